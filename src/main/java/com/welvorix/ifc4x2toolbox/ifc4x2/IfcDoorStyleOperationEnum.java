package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Wraps one IfcDoorStyleOperationEnum_internal constant, written in STEP as .NAME.
 */
public class IfcDoorStyleOperationEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcDoorStyleOperationEnum_internal {
		SINGLE_SWING_LEFT,
		SINGLE_SWING_RIGHT,
		DOUBLE_DOOR_SINGLE_SWING,
		DOUBLE_DOOR_SINGLE_SWING_OPPOSITE_LEFT,
		DOUBLE_DOOR_SINGLE_SWING_OPPOSITE_RIGHT,
		DOUBLE_SWING_LEFT,
		DOUBLE_SWING_RIGHT,
		DOUBLE_DOOR_DOUBLE_SWING,
		SLIDING_TO_LEFT,
		SLIDING_TO_RIGHT,
		DOUBLE_DOOR_SLIDING,
		FOLDING_TO_LEFT,
		FOLDING_TO_RIGHT,
		DOUBLE_DOOR_FOLDING,
		REVOLVING,
		ROLLINGUP,
		USERDEFINED,
		NOTDEFINED,
		}

	/**
	 * Stays null after the no-arg constructor. In that state toString returns "null" and
	 * getStepParameter throws.
	 */
	public IfcDoorStyleOperationEnum_internal value;

	public IfcDoorStyleOperationEnum() {
	}

	public IfcDoorStyleOperationEnum(IfcDoorStyleOperationEnum_internal value) {
		this.value = value;
	}

	public IfcDoorStyleOperationEnum(String value) {
		setValue(value);
	}

	@Override
	public IfcDoorStyleOperationEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		// Any value other than an IfcDoorStyleOperationEnum_internal or null throws ClassCastException.
		// String arguments go to the overload below.
		this.value = (IfcDoorStyleOperationEnum_internal) value;
	}

	/**
	 * @param value the name of an IfcDoorStyleOperationEnum_internal constant, without surrounding dots.
	 * Will call IfcDoorStyleOperationEnum_internal.valueOf(value) on the string, so the value must exist
	 */
	public void setValue(String value) {
		// Case-sensitive. An unknown name throws IllegalArgumentException.
		this.value = IfcDoorStyleOperationEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcDoorStyleOperationEnum cloned = new IfcDoorStyleOperationEnum();
		cloned.setValue(this.value);
		return cloned;
	}

	public String getStepLine() {
		return null;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// For SINGLE_SWING_RIGHT, true gives "IFCDOORSTYLEOPERATIONENUM(.SINGLE_SWING_RIGHT.)" and false gives
		// ".SINGLE_SWING_RIGHT.".
		if (isSelectType == true) {
			return new String("IFCDOORSTYLEOPERATIONENUM(." + value.toString() + ".)");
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
		return "IfcDoorStyleOperationEnum";
	}
}
