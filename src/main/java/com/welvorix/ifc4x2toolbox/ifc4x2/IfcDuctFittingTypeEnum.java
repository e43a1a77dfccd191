/*
 * Wraps one of nine duct fitting type constants so that it can be stored as an attribute and
 * written as a STEP enumeration value. The value is public and may be null until it is set.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcDuctFittingTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public static enum IfcDuctFittingTypeEnum_internal {
		BEND,
		CONNECTOR,
		ENTRY,
		EXIT,
		JUNCTION,
		OBSTRUCTION,
		TRANSITION,
		USERDEFINED,
		NOTDEFINED
	}

	public IfcDuctFittingTypeEnum() {
	}

	public IfcDuctFittingTypeEnum(IfcDuctFittingTypeEnum_internal value) {
		this.value = value;
	}

	public IfcDuctFittingTypeEnum(String value) {
		setValue(value);
	}

	public IfcDuctFittingTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = (IfcDuctFittingTypeEnum_internal)value;
	}

	public void setValue(String value) {
		// valueOf matches names exactly and is case sensitive. Any other string, such as "bend",
		// throws IllegalArgumentException.
		this.value = IfcDuctFittingTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcDuctFittingTypeEnum fcDuctFittingTypeEnum = new IfcDuctFittingTypeEnum();
		// The copy holds the same enum constant, since constants are singletons.
		fcDuctFittingTypeEnum.setValue(value);
		return fcDuctFittingTypeEnum;
	}

	public String getStepLine() {
		// Always null: text for this value comes from getStepParameter instead.
		return null;
	}

	public String toString() {
		return value == null ?"null":value.toString();
	}

	public String getClassName() {
		return "IfcDuctFittingTypeEnum";
	}
	@Override
	public String getStepParameter(boolean isSelectType) {
		// For BEND, a select context gives "IFCDUCTFITTINGTYPEENUM(.BEND.)" and any other context
		// gives ".BEND.".
		if (isSelectType)
			return new String("IFCDUCTFITTINGTYPEENUM(." + value.toString() + ".)");
		else
			return "." + value.toString() + ".";
	}

	public IfcDuctFittingTypeEnum_internal value;
}
