/*
 * Wraps one constant of a bearing displacement enumeration (fixed, guided in two directions, free,
 * or not defined) as a STEP enumeration value. It can be built from a constant or from the
 * constant's name, and it is written inline as a parameter, never as a record of its own.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcBearingTypeDisplacementEnum extends ENUM implements TypeInterface, RootInterface {

	public IfcBearingTypeDisplacementEnum_internal value;

	public enum IfcBearingTypeDisplacementEnum_internal {
		FIXED_MOVEMENT,
		GUIDED_LONGITUDINAL,
		GUIDED_TRANSVERSAL,
		FREE_MOVEMENT,
		NOTDEFINED
	}

	public IfcBearingTypeDisplacementEnum() {

	}

	public IfcBearingTypeDisplacementEnum(IfcBearingTypeDisplacementEnum_internal value) {

		this.value = value;
	}

	/**
	 * valueOf needs the exact, case-sensitive constant name: an unknown name throws
	 * IllegalArgumentException and null throws NullPointerException.
	 */
	public IfcBearingTypeDisplacementEnum(String value) {

		setValue(value);
	}

	public IfcBearingTypeDisplacementEnum_internal getValue() {

		return value;
	}

	/**
	 * Anything other than an IfcBearingTypeDisplacementEnum_internal, or null, throws
	 * ClassCastException. clone reaches this overload because the constant is not a String.
	 */
	public void setValue(Object value) {

		this.value = (IfcBearingTypeDisplacementEnum_internal) value;
	}

	public void setValue(String value) {

		this.value = IfcBearingTypeDisplacementEnum_internal.valueOf(value);
	}
	
	public Object clone() {

		IfcBearingTypeDisplacementEnum copy = new IfcBearingTypeDisplacementEnum();
		copy.setValue(this.value);
		return copy;
	}

	/**
	 * Returns null because this value only ever appears inside another record's parameters.
	 */
	public String getStepLine() {

		return null;
	}

	public String toString() {

		return (value == null) ? "null" : value.toString();
	}

	public String getClassName() {

		return ("IfcBearingTypeDisplacementEnum");
	}
	
	/**
	 * For FREE_MOVEMENT this gives ".FREE_MOVEMENT.", or
	 * "IFCBEARINGTYPEDISPLACEMENTENUM(.FREE_MOVEMENT.)" when the value fills a select type. value
	 * must be set first.
	 */
	public String getStepParameter(boolean isSelectType) {
		if( isSelectType )
			return new String("IFCBEARINGTYPEDISPLACEMENTENUM(." + value.toString() + ".)");
		else
			return new String("." + value.toString() + ".");
	}
}
