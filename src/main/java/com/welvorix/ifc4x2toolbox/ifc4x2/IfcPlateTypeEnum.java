package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Wraps one IfcPlateTypeEnum_internal constant, written in STEP as .NAME.
 */
public class IfcPlateTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcPlateTypeEnum_internal {
		CURTAIN_PANEL,
		SHEET,
		FLANGE_PLATE,
		WEB_PLATE,
		STIFFENER_PLATE,
		GUSSET_PLATE,
		COVER_PLATE,
		SPLICE_PLATE,
		BASE_PLATE,
		USERDEFINED,
		NOTDEFINED,
		}

	/**
	 * Stays null after the no-arg constructor. In that state toString returns "null" and
	 * getStepParameter throws.
	 */
	public IfcPlateTypeEnum_internal value;

	public IfcPlateTypeEnum() {
	}

	public IfcPlateTypeEnum(IfcPlateTypeEnum_internal value) {
		this.value = value;
	}

	public IfcPlateTypeEnum(String value) {
		setValue(value);
	}

	@Override
	public IfcPlateTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		// Any value other than an IfcPlateTypeEnum_internal or null throws ClassCastException.
		// String arguments go to the overload below.
		this.value = (IfcPlateTypeEnum_internal) value;
	}

	/**
	 * @param value the name of an IfcPlateTypeEnum_internal constant, without surrounding dots.
	 * Will call IfcPlateTypeEnum_internal.valueOf(value) on the string, so the value must exist
	 */
	public void setValue(String value) {
		// Case-sensitive. An unknown name throws IllegalArgumentException.
		this.value = IfcPlateTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcPlateTypeEnum cloned = new IfcPlateTypeEnum();
		cloned.setValue(this.value);
		return cloned;
	}

	public String getStepLine() {
		return null;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// For SHEET, true gives "IFCPLATETYPEENUM(.SHEET.)" and false gives
		// ".SHEET.".
		if (isSelectType == true) {
			return new String("IFCPLATETYPEENUM(." + value.toString() + ".)");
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
		return "IfcPlateTypeEnum";
	}
}
