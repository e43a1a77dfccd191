package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Wraps one IfcAnalysisTheoryTypeEnum_internal constant, written in STEP as .NAME.
 */
public class IfcAnalysisTheoryTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcAnalysisTheoryTypeEnum_internal {
		FIRST_ORDER_THEORY,
		SECOND_ORDER_THEORY,
		THIRD_ORDER_THEORY,
		FULL_NONLINEAR_THEORY,
		USERDEFINED,
		NOTDEFINED,
		}

	/**
	 * Stays null after the no-arg constructor. In that state toString returns "null" and
	 * getStepParameter throws.
	 */
	public IfcAnalysisTheoryTypeEnum_internal value;

	public IfcAnalysisTheoryTypeEnum() {
	}

	public IfcAnalysisTheoryTypeEnum(IfcAnalysisTheoryTypeEnum_internal value) {
		this.value = value;
	}

	public IfcAnalysisTheoryTypeEnum(String value) {
		setValue(value);
	}

	@Override
	public IfcAnalysisTheoryTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		// Any value other than an IfcAnalysisTheoryTypeEnum_internal or null throws ClassCastException.
		// String arguments go to the overload below.
		this.value = (IfcAnalysisTheoryTypeEnum_internal) value;
	}

	/**
	 * @param value the name of an IfcAnalysisTheoryTypeEnum_internal constant, without surrounding dots.
	 * Will call IfcAnalysisTheoryTypeEnum_internal.valueOf(value) on the string, so the value must exist
	 */
	public void setValue(String value) {
		// Case-sensitive. An unknown name throws IllegalArgumentException.
		this.value = IfcAnalysisTheoryTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcAnalysisTheoryTypeEnum cloned = new IfcAnalysisTheoryTypeEnum();
		cloned.setValue(this.value);
		return cloned;
	}

	public String getStepLine() {
		return null;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// For SECOND_ORDER_THEORY, true gives "IFCANALYSISTHEORYTYPEENUM(.SECOND_ORDER_THEORY.)" and false gives
		// ".SECOND_ORDER_THEORY.".
		if (isSelectType == true) {
			return new String("IFCANALYSISTHEORYTYPEENUM(." + value.toString() + ".)");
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
		return "IfcAnalysisTheoryTypeEnum";
	}
}
