package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Wraps one IfcChillerTypeEnum_internal constant, written in STEP as .NAME.
 */
public class IfcChillerTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcChillerTypeEnum_internal {
		AIRCOOLED,
		WATERCOOLED,
		HEATRECOVERY,
		USERDEFINED,
		NOTDEFINED,
		}

	/**
	 * Stays null after the no-arg constructor. In that state toString returns "null" and
	 * getStepParameter throws.
	 */
	public IfcChillerTypeEnum_internal value;

	public IfcChillerTypeEnum() {
	}

	public IfcChillerTypeEnum(IfcChillerTypeEnum_internal value) {
		this.value = value;
	}

	public IfcChillerTypeEnum(String value) {
		setValue(value);
	}

	@Override
	public IfcChillerTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		// Any value other than an IfcChillerTypeEnum_internal or null throws ClassCastException.
		// String arguments go to the overload below.
		this.value = (IfcChillerTypeEnum_internal) value;
	}

	/**
	 * @param value the name of an IfcChillerTypeEnum_internal constant, without surrounding dots.
	 * Will call IfcChillerTypeEnum_internal.valueOf(value) on the string, so the value must exist
	 */
	public void setValue(String value) {
		// Case-sensitive. An unknown name throws IllegalArgumentException.
		this.value = IfcChillerTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcChillerTypeEnum cloned = new IfcChillerTypeEnum();
		cloned.setValue(this.value);
		return cloned;
	}

	public String getStepLine() {
		return null;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// For WATERCOOLED, true gives "IFCCHILLERTYPEENUM(.WATERCOOLED.)" and false gives
		// ".WATERCOOLED.".
		if (isSelectType == true) {
			return new String("IFCCHILLERTYPEENUM(." + value.toString() + ".)");
		}
		else {
			return ("." + value.toString() + ".");
		}
	}

	@Override
	public String toString() {
		return value == null ? "null" : value.toString();
	}

	public String getClassName() {
		return "IfcChillerTypeEnum";
	}
}
