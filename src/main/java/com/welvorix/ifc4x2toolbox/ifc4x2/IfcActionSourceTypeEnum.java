package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Wraps one IfcActionSourceTypeEnum_internal constant, written in STEP as .NAME.
 */
public class IfcActionSourceTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcActionSourceTypeEnum_internal {
		DEAD_LOAD_G,
		COMPLETION_G1,
		LIVE_LOAD_Q,
		SNOW_S,
		WIND_W,
		PRESTRESSING_P,
		SETTLEMENT_U,
		TEMPERATURE_T,
		EARTHQUAKE_E,
		FIRE,
		IMPULSE,
		IMPACT,
		TRANSPORT,
		ERECTION,
		PROPPING,
		SYSTEM_IMPERFECTION,
		SHRINKAGE,
		CREEP,
		LACK_OF_FIT,
		BUOYANCY,
		ICE,
		CURRENT,
		WAVE,
		RAIN,
		BRAKES,
		USERDEFINED,
		NOTDEFINED,
		}

	/**
	 * Stays null after the no-arg constructor. In that state toString returns "null" and
	 * getStepParameter throws.
	 */
	public IfcActionSourceTypeEnum_internal value;

	public IfcActionSourceTypeEnum() {
	}

	public IfcActionSourceTypeEnum(IfcActionSourceTypeEnum_internal value) {
		this.value = value;
	}

	public IfcActionSourceTypeEnum(String value) {
		setValue(value);
	}

	@Override
	public IfcActionSourceTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		// Any value other than an IfcActionSourceTypeEnum_internal or null throws ClassCastException.
		// String arguments go to the overload below.
		this.value = (IfcActionSourceTypeEnum_internal) value;
	}

	/**
	 * @param value the name of an IfcActionSourceTypeEnum_internal constant, without surrounding dots.
	 * Will call IfcActionSourceTypeEnum_internal.valueOf(value) on the string, so the value must exist
	 */
	public void setValue(String value) {
		// Case-sensitive. An unknown name throws IllegalArgumentException.
		this.value = IfcActionSourceTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcActionSourceTypeEnum cloned = new IfcActionSourceTypeEnum();
		cloned.setValue(this.value);
		return cloned;
	}

	public String getStepLine() {
		return null;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// For COMPLETION_G1, true gives "IFCACTIONSOURCETYPEENUM(.COMPLETION_G1.)" and false gives
		// ".COMPLETION_G1.".
		if (isSelectType == true) {
			return new String("IFCACTIONSOURCETYPEENUM(." + value.toString() + ".)");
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
		return "IfcActionSourceTypeEnum";
	}
}
