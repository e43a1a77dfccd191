package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Wraps one IfcActionTypeEnum_internal constant, written in STEP as .NAME.
 */
public class IfcActionTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcActionTypeEnum_internal {
		PERMANENT_G,
		VARIABLE_Q,
		EXTRAORDINARY_A,
		USERDEFINED,
		NOTDEFINED,
		}

	/**
	 * Stays null after the no-arg constructor. In that state toString returns "null" and
	 * getStepParameter throws.
	 */
	public IfcActionTypeEnum_internal value;

	public IfcActionTypeEnum() {
	}

	public IfcActionTypeEnum(IfcActionTypeEnum_internal value) {
		this.value = value;
	}

	public IfcActionTypeEnum(String value) {
		setValue(value);
	}

	@Override
	public IfcActionTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		// Any value other than an IfcActionTypeEnum_internal or null throws ClassCastException.
		// String arguments go to the overload below.
		this.value = (IfcActionTypeEnum_internal) value;
	}

	/**
	 * @param value the name of an IfcActionTypeEnum_internal constant, without surrounding dots.
	 * Will call IfcActionTypeEnum_internal.valueOf(value) on the string, so the value must exist
	 */
	public void setValue(String value) {
		// Case-sensitive. An unknown name throws IllegalArgumentException.
		this.value = IfcActionTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcActionTypeEnum cloned = new IfcActionTypeEnum();
		cloned.setValue(this.value);
		return cloned;
	}

	public String getStepLine() {
		return null;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// For VARIABLE_Q, true gives "IFCACTIONTYPEENUM(.VARIABLE_Q.)" and false gives
		// ".VARIABLE_Q.".
		if (isSelectType == true) {
			return new String("IFCACTIONTYPEENUM(." + value.toString() + ".)");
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
		return "IfcActionTypeEnum";
	}
}
