/*
 * Wraps one of seven cable fitting type constants in an object that an entity can hold as an
 * attribute and write into a STEP line.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcCableFittingTypeEnum extends ENUM implements TypeInterface, RootInterface{
	//Basic
	public IfcCableFittingTypeEnum_internal value;
	
	public static enum IfcCableFittingTypeEnum_internal{ CONNECTOR,ENTRY,EXIT,JUNCTION,TRANSITION,USERDEFINED,NOTDEFINED}
	
	public IfcCableFittingTypeEnum(){
		super();
	}
	
	public IfcCableFittingTypeEnum(IfcCableFittingTypeEnum_internal value) {
		super();
		this.value = value;
	}

	public IfcCableFittingTypeEnum(String value) {
		super();
		setValue(value);
	}

	@Override
	public IfcCableFittingTypeEnum_internal getValue() {
		return value;
	}
	
	/**
	 * The cast throws ClassCastException unless the value is an internal constant or null.
	 */
	public void setValue(Object value) {
		this.value = (IfcCableFittingTypeEnum_internal)value;
	}
	
	/**
	 * valueOf needs the exact constant name, such as "CONNECTOR". Any other string throws
	 * IllegalArgumentException, and null throws NullPointerException.
	 */
	public void setValue(String value) {
		this.value = IfcCableFittingTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcCableFittingTypeEnum ifcCableFittingTypeEnum = new IfcCableFittingTypeEnum();
		ifcCableFittingTypeEnum.setValue(value);
		return ifcCableFittingTypeEnum;
	}

	public String getStepLine() {
		return null;
	}

	@Override
	public String toString() {
		return value == null ? "null" : value.toString();
	}

	public String getClassName() {
		return "IfcCableFittingTypeEnum";
	}

	/**
	 * Inside a select the value is wrapped in its type name, as in
	 * IFCCABLEFITTINGTYPEENUM(.EXIT.); otherwise only .EXIT. is written. value must be set before
	 * this is called.
	 */
	@Override
	public String getStepParameter(boolean isSelectType) {
		if(isSelectType)
			return new String("IFCCABLEFITTINGTYPEENUM(." + value.toString() + ".)");
		else
			return "." + value.toString() + ".";
	}
}
