/*
 * Wraps one constant of the nested enum as a STEP enumeration value, set from a constant, from an
 * Object by cast or from its exact name. getStepParameter writes it in bare or wrapped select
 * form.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

/*
 * Internal implementation class for IFC enum IfcFlowInstrumentTypeEnum
 */
public class IfcFlowInstrumentTypeEnum extends com.welvorix.step.core.ENUM implements com.welvorix.step.core.TypeInterface, com.welvorix.step.core.RootInterface {

	static public enum IfcFlowInstrumentTypeEnum_internal {
		PRESSUREGAUGE,
		THERMOMETER,
		AMMETER,
		FREQUENCYMETER,
		POWERFACTORMETER,
		PHASEANGLEMETER,
		VOLTMETER_PEAK,
		VOLTMETER_RMS,
		USERDEFINED,
		NOTDEFINED
	};

	public IfcFlowInstrumentTypeEnum_internal value;

	public IfcFlowInstrumentTypeEnum(){

	}
	
	public IfcFlowInstrumentTypeEnum(IfcFlowInstrumentTypeEnum_internal value){
		this.value =  value;
	}
	
	/**
	 * valueOf is case-sensitive; an unknown name throws IllegalArgumentException and null throws
	 * NullPointerException.
	 */
	public IfcFlowInstrumentTypeEnum(String value){
		this.setValue(value);
	}

	public IfcFlowInstrumentTypeEnum_internal getValue(){
		return( value );
	}

	/**
	 * internal - don't use
	 */ 
	public void setValue(Object value){
		// Any argument that is not an IfcFlowInstrumentTypeEnum_internal throws
		// ClassCastException.
		this.value =  (IfcFlowInstrumentTypeEnum.IfcFlowInstrumentTypeEnum_internal) value;
	}

	public void setValue(String value){
		this.value =  IfcFlowInstrumentTypeEnum.IfcFlowInstrumentTypeEnum_internal.valueOf(value);
	}

	/**
	 * The constant is shared, which is enough because enum constants are single instances.
	 */
	public Object clone(){
		IfcFlowInstrumentTypeEnum fcFlowInstrumentTypeEnum= new IfcFlowInstrumentTypeEnum();
		fcFlowInstrumentTypeEnum.setValue(this.value); 
		return fcFlowInstrumentTypeEnum;
	}

	public String getStepLine(){
		return(null);
	}

	public String toString(){
		return( value == null ? "null" : value.toString() );
	}

	public String getClassName(){
		return( "IfcFlowInstrumentTypeEnum" );
	}

	/**
	 * Requires value to be set; e.g. AMMETER gives "IFCFLOWINSTRUMENTTYPEENUM(.AMMETER.)" as a
	 * select, otherwise ".AMMETER.".
	 */
	public String getStepParameter(boolean isSelectType){
		if(isSelectType){
			return(new String( "IFCFLOWINSTRUMENTTYPEENUM(." + this.value.toString() + ".)"));
		}else{
			return("." + this.value.toString() + ".");
		}
	}
}
