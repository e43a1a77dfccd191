package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Wraps one IfcSectionTypeEnum_internal constant, written in STEP as .NAME.
 */
public class IfcSectionTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcSectionTypeEnum_internal {
		UNIFORM,
		TAPERED,
		}

	/**
	 * Stays null after the no-arg constructor. In that state toString returns "null" and
	 * getStepParameter throws.
	 */
	public IfcSectionTypeEnum_internal value;

	public IfcSectionTypeEnum() {
	}

	public IfcSectionTypeEnum(IfcSectionTypeEnum_internal value) {
		this.value = value;
	}

	public IfcSectionTypeEnum(String value) {
		setValue(value);
	}

	@Override
	public IfcSectionTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		// Any value other than an IfcSectionTypeEnum_internal or null throws ClassCastException.
		// String arguments go to the overload below.
		this.value = (IfcSectionTypeEnum_internal) value;
	}

	/**
	 * @param value the name of an IfcSectionTypeEnum_internal constant, without surrounding dots.
	 * Will call IfcSectionTypeEnum_internal.valueOf(value) on the string, so the value must exist
	 */
	public void setValue(String value) {
		// Case-sensitive. An unknown name throws IllegalArgumentException.
		this.value = IfcSectionTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcSectionTypeEnum cloned = new IfcSectionTypeEnum();
		cloned.setValue(this.value);
		return cloned;
	}

	public String getStepLine() {
		return null;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// For TAPERED, true gives "IFCSECTIONTYPEENUM(.TAPERED.)" and false gives
		// ".TAPERED.".
		if (isSelectType == true) {
			return new String("IFCSECTIONTYPEENUM(." + value.toString() + ".)");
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
		return "IfcSectionTypeEnum";
	}
}
