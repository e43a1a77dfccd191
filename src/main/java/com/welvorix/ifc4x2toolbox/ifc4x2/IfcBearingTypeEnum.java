/*
 * Holds one bearing kind, such as cylindrical, pot, roller, user defined or not defined, as a STEP
 * enumeration value that another record's parameter list writes inline.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcBearingTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public IfcBearingTypeEnum_internal value;

	public enum IfcBearingTypeEnum_internal {
		CYLINDRICAL,
		SPHERICAL,
		ELASTOMERIC,
		POT,
		GUIDE,
		ROCKER,
		ROLLER,
		DISK,
		USERDEFINED,
		NOTDEFINED
	}

	public IfcBearingTypeEnum() {

	}

	public IfcBearingTypeEnum(IfcBearingTypeEnum_internal value) {

		this.value = value;
	}

	public IfcBearingTypeEnum(String value) {

		setValue(value);
	}

	public IfcBearingTypeEnum_internal getValue() {

		return value;
	}

	public void setValue(Object value) {

		this.value = (IfcBearingTypeEnum_internal) value;
	}

	public void setValue(String value) {

		// Expects the exact constant name, for example "POT"; "pot" or an unknown name throws
		// IllegalArgumentException.
		this.value = IfcBearingTypeEnum_internal.valueOf(value);
	}
	
	/**
	 * Shares the same constant with the copy, since enum constants are never changed.
	 */
	public Object clone() {

		IfcBearingTypeEnum copy = new IfcBearingTypeEnum();
		copy.setValue(this.value);
		return copy;
	}

	public String getStepLine() {

		return null;
	}

	public String toString() {

		return (value == null) ? "null" : value.toString();
	}

	public String getClassName() {

		return ("IfcBearingTypeEnum");
	}
	
	/**
	 * ROCKER is written as ".ROCKER.", or as "IFCBEARINGTYPEENUM(.ROCKER.)" when the value stands
	 * in a select. It expects value to be set.
	 */
	public String getStepParameter(boolean isSelectType) {
		if( isSelectType )
			return new String("IFCBEARINGTYPEENUM(." + value.toString() + ".)");
		else
			return new String("." + value.toString() + ".");
	}
}
