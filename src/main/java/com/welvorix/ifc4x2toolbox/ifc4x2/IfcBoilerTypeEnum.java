/*
 * Wraps one of four boiler type constants, set either from the constant or from its exact name. It
 * is written as a STEP enumeration such as '.STEAM.', or as 'IFCBOILERTYPEENUM(.STEAM.)' when the
 * select flag is true.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcBoilerTypeEnum extends ENUM implements TypeInterface, RootInterface {
//Values of IfcBoilerTypeEnum
	public enum IfcBoilerTypeEnum_internal {	WATER,	 	STEAM, 	USERDEFINED,	NOTDEFINED };
	public  IfcBoilerTypeEnum_internal value;
	
	public  IfcBoilerTypeEnum(){}

	public  IfcBoilerTypeEnum(IfcBoilerTypeEnum_internal value) {
		this.value = value;
	}
	
	public  IfcBoilerTypeEnum(String value) {
		this.setValue(value);
	}

	public  IfcBoilerTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = (IfcBoilerTypeEnum_internal) value;
	}
	
	/**
	 * valueOf needs the exact constant name: 'STEAM' works, while 'steam' throws
	 * IllegalArgumentException.
	 */
	public void setValue(String value) {
		this.value = IfcBoilerTypeEnum_internal.valueOf(value);
	}

	public Object clone() {
		IfcBoilerTypeEnum c = new IfcBoilerTypeEnum();
		c.setValue(value);
		return c;
	}
	
	/**
	 * Returns null, so this value produces no line of its own and is written only inline through
	 * getStepParameter.
	 */
	public String getStepLine(){
		return null;
	}

	public String toString(){
		return value == null ? "null" : value.toString();
	}
	
	public String getClassName() { return "IfcBoilerTypeEnum";}

	public String getStepParameter(boolean isSelectType) {
		if (isSelectType)
			return new String("IFCBOILERTYPEENUM(" + "." + value.toString() + ".)");
		else
			return "."+value.toString()+".";
	}
}
