package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Wraps one IfcVibrationDamperTypeEnum_internal constant, written in STEP as .NAME.
 */
public class IfcVibrationDamperTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcVibrationDamperTypeEnum_internal {
		BENDING_YIELD,
		SHEAR_YIELD,
		AXIAL_YIELD,
		FRICTION,
		VISCOUS,
		RUBBER,
		USERDEFINED,
		NOTDEFINED,
		}

	/**
	 * Stays null after the no-arg constructor. In that state toString returns "null" and
	 * getStepParameter throws.
	 */
	public IfcVibrationDamperTypeEnum_internal value;

	public IfcVibrationDamperTypeEnum() {
	}

	public IfcVibrationDamperTypeEnum(IfcVibrationDamperTypeEnum_internal value) {
		this.value = value;
	}

	public IfcVibrationDamperTypeEnum(String value) {
		setValue(value);
	}

	@Override
	public IfcVibrationDamperTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		// Any value other than an IfcVibrationDamperTypeEnum_internal or null throws ClassCastException.
		// String arguments go to the overload below.
		this.value = (IfcVibrationDamperTypeEnum_internal) value;
	}

	/**
	 * @param value the name of an IfcVibrationDamperTypeEnum_internal constant, without surrounding dots.
	 * Will call IfcVibrationDamperTypeEnum_internal.valueOf(value) on the string, so the value must exist
	 */
	public void setValue(String value) {
		// Case-sensitive. An unknown name throws IllegalArgumentException.
		this.value = IfcVibrationDamperTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcVibrationDamperTypeEnum cloned = new IfcVibrationDamperTypeEnum();
		cloned.setValue(this.value);
		return cloned;
	}

	public String getStepLine() {
		return null;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// For SHEAR_YIELD, true gives "IFCVIBRATIONDAMPERTYPEENUM(.SHEAR_YIELD.)" and false gives
		// ".SHEAR_YIELD.".
		if (isSelectType == true) {
			return new String("IFCVIBRATIONDAMPERTYPEENUM(." + value.toString() + ".)");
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
		return "IfcVibrationDamperTypeEnum";
	}
}
