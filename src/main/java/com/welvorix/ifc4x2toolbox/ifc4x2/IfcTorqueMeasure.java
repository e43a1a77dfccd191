/*
 * Holds a torque value as a DOUBLE and renders it as a STEP parameter, wrapped in its type name
 * only when used as a select value.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

public class    IfcTorqueMeasure extends com.welvorix.step.core.DOUBLE implements com.welvorix.step.core.TypeInterface, IfcDerivedMeasureValue {

	public IfcTorqueMeasure(){
	}

	
	public IfcTorqueMeasure(IfcTorqueMeasure value){	
		super(value);
	}

	
	public IfcTorqueMeasure(double value){	
		super(value);
	}

	
	public IfcTorqueMeasure(Number value){	
		super(value);
	}


	/**
	 * Casts to DOUBLE, so any other type throws ClassCastException.
	 */
	public void setValue(Object value){
		super.setValue(((com.welvorix.step.core.DOUBLE)value));
	}	

	public Object clone(){
		IfcTorqueMeasure ifcTorqueMeasure = new IfcTorqueMeasure();
		ifcTorqueMeasure.setValue((Object)super.clone());
		return ifcTorqueMeasure;
	}

	public String getClassName(){
		return new String("IfcTorqueMeasure");
	}

	/**
	 * When isSelectType is true, base text x becomes "IFCTORQUEMEASURE(x)"; otherwise x is
	 * returned unchanged.
	 */
	public String getStepParameter(boolean isSelectType){
		if (isSelectType)
			return new String("IFCTORQUEMEASURE("+super.getStepParameter(false)+")");
		else
			return super.getStepParameter(false);
	}


}
