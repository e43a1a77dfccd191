package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Wraps one IfcActuatorTypeEnum_internal constant, written in STEP as .NAME.
 */
public class IfcActuatorTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcActuatorTypeEnum_internal {
		ELECTRICACTUATOR,
		HANDOPERATEDACTUATOR,
		HYDRAULICACTUATOR,
		PNEUMATICACTUATOR,
		THERMOSTATICACTUATOR,
		USERDEFINED,
		NOTDEFINED,
		}

	/**
	 * Stays null after the no-arg constructor. In that state toString returns "null" and
	 * getStepParameter throws.
	 */
	public IfcActuatorTypeEnum_internal value;

	public IfcActuatorTypeEnum() {
	}

	public IfcActuatorTypeEnum(IfcActuatorTypeEnum_internal value) {
		this.value = value;
	}

	public IfcActuatorTypeEnum(String value) {
		setValue(value);
	}

	@Override
	public IfcActuatorTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		// Any value other than an IfcActuatorTypeEnum_internal or null throws ClassCastException.
		// String arguments go to the overload below.
		this.value = (IfcActuatorTypeEnum_internal) value;
	}

	/**
	 * @param value the name of an IfcActuatorTypeEnum_internal constant, without surrounding dots.
	 * Will call IfcActuatorTypeEnum_internal.valueOf(value) on the string, so the value must exist
	 */
	public void setValue(String value) {
		// Case-sensitive. An unknown name throws IllegalArgumentException.
		this.value = IfcActuatorTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcActuatorTypeEnum cloned = new IfcActuatorTypeEnum();
		cloned.setValue(this.value);
		return cloned;
	}

	public String getStepLine() {
		return null;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// For HANDOPERATEDACTUATOR, true gives "IFCACTUATORTYPEENUM(.HANDOPERATEDACTUATOR.)" and false gives
		// ".HANDOPERATEDACTUATOR.".
		if (isSelectType == true) {
			return new String("IFCACTUATORTYPEENUM(." + value.toString() + ".)");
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
		return "IfcActuatorTypeEnum";
	}
}
