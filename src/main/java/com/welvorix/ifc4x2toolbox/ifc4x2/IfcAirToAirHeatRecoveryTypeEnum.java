package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Wraps one IfcAirToAirHeatRecoveryTypeEnum_internal constant, written in STEP as .NAME.
 */
public class IfcAirToAirHeatRecoveryTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcAirToAirHeatRecoveryTypeEnum_internal {
		FIXEDPLATECOUNTERFLOWEXCHANGER,
		FIXEDPLATECROSSFLOWEXCHANGER,
		FIXEDPLATEPARALLELFLOWEXCHANGER,
		ROTARYWHEEL,
		RUNAROUNDCOILLOOP,
		HEATPIPE,
		TWINTOWERENTHALPYRECOVERYLOOPS,
		THERMOSIPHONSEALEDTUBEHEATEXCHANGERS,
		THERMOSIPHONCOILTYPEHEATEXCHANGERS,
		USERDEFINED,
		NOTDEFINED,
		}

	/**
	 * Stays null after the no-arg constructor. In that state toString returns "null" and
	 * getStepParameter throws.
	 */
	public IfcAirToAirHeatRecoveryTypeEnum_internal value;

	public IfcAirToAirHeatRecoveryTypeEnum() {
	}

	public IfcAirToAirHeatRecoveryTypeEnum(IfcAirToAirHeatRecoveryTypeEnum_internal value) {
		this.value = value;
	}

	public IfcAirToAirHeatRecoveryTypeEnum(String value) {
		setValue(value);
	}

	@Override
	public IfcAirToAirHeatRecoveryTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		// Any value other than an IfcAirToAirHeatRecoveryTypeEnum_internal or null throws ClassCastException.
		// String arguments go to the overload below.
		this.value = (IfcAirToAirHeatRecoveryTypeEnum_internal) value;
	}

	/**
	 * @param value the name of an IfcAirToAirHeatRecoveryTypeEnum_internal constant, without surrounding dots.
	 * Will call IfcAirToAirHeatRecoveryTypeEnum_internal.valueOf(value) on the string, so the value must exist
	 */
	public void setValue(String value) {
		// Case-sensitive. An unknown name throws IllegalArgumentException.
		this.value = IfcAirToAirHeatRecoveryTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcAirToAirHeatRecoveryTypeEnum cloned = new IfcAirToAirHeatRecoveryTypeEnum();
		cloned.setValue(this.value);
		return cloned;
	}

	public String getStepLine() {
		return null;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// For FIXEDPLATECROSSFLOWEXCHANGER, true gives "IFCAIRTOAIRHEATRECOVERYTYPEENUM(.FIXEDPLATECROSSFLOWEXCHANGER.)" and false gives
		// ".FIXEDPLATECROSSFLOWEXCHANGER.".
		if (isSelectType == true) {
			return new String("IFCAIRTOAIRHEATRECOVERYTYPEENUM(." + value.toString() + ".)");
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
		return "IfcAirToAirHeatRecoveryTypeEnum";
	}
}
