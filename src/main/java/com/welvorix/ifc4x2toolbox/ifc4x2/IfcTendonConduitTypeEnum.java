/*
 * Wraps one constant of the nested enumeration as a STEP enumeration value. The value can be set
 * directly, or parsed from a constant name by the String constructor and setValue(String).
 * getStepParameter writes it either bare as ".NAME." or wrapped in the type name when it is used
 * as a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;

public class IfcTendonConduitTypeEnum extends ENUM implements com.welvorix.step.core.TypeInterface, com.welvorix.step.core.RootInterface{

	public enum IfcTendonConduitTypeEnum_internal{
		DUCT,
		COUPLER,
		GROUTING_DUCT,
		TRUMPET,
		DIABOLO,
		USERDEFINED,
		NOTDEFINED;
	}

	public IfcTendonConduitTypeEnum_internal value;

	public IfcTendonConduitTypeEnum(){}

	public IfcTendonConduitTypeEnum(IfcTendonConduitTypeEnum_internal value){
		this.value = value;
	}

	public IfcTendonConduitTypeEnum(String value){
		setValue(value);
	}

	public IfcTendonConduitTypeEnum_internal getValue(){
		return value;
	}

	public void setValue(Object value){
		this.value = (IfcTendonConduitTypeEnum_internal)value;
	}

	public void setValue(String value){
		// valueOf needs the exact constant name, so "duct" in lower case throws
		// IllegalArgumentException.
		this.value = IfcTendonConduitTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone(){
		IfcTendonConduitTypeEnum fcTendonConduitTypeEnum = new IfcTendonConduitTypeEnum();
		// The argument is the nested enumeration, so this resolves to setValue(Object), and the
		// constant is copied without parsing.
		fcTendonConduitTypeEnum.setValue(value);
		return fcTendonConduitTypeEnum;
	}

	public String getStepLine() {
		return null;
	}

	public String toString(){
		return value == null ? "null" : value.toString();
	}

	public String getClassName(){
		return "IfcTendonConduitTypeEnum";
	}

	/**
	 * return a string representation of the object
	 * @return
	 * 		wrapped simple type
	 */
	public String getStepParameter(boolean isSelectType){
		// GROUTING_DUCT gives "IFCTENDONCONDUITTYPEENUM(.GROUTING_DUCT.)" here and
		// ".GROUTING_DUCT." below; a null value makes toString() throw NullPointerException.
		if(isSelectType) return new String("IFCTENDONCONDUITTYPEENUM(." + value.toString() + ".)");
		return "." + value.toString() + ".";
	}
}
