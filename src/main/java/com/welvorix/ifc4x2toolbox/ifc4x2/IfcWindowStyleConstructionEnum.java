package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Wraps one IfcWindowStyleConstructionEnum_internal constant, written in STEP as .NAME.
 */
public class IfcWindowStyleConstructionEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcWindowStyleConstructionEnum_internal {
		ALUMINIUM,
		HIGH_GRADE_STEEL,
		STEEL,
		WOOD,
		ALUMINIUM_WOOD,
		PLASTIC,
		OTHER_CONSTRUCTION,
		NOTDEFINED,
		}

	/**
	 * Stays null after the no-arg constructor. In that state toString returns "null" and
	 * getStepParameter throws.
	 */
	public IfcWindowStyleConstructionEnum_internal value;

	public IfcWindowStyleConstructionEnum() {
	}

	public IfcWindowStyleConstructionEnum(IfcWindowStyleConstructionEnum_internal value) {
		this.value = value;
	}

	public IfcWindowStyleConstructionEnum(String value) {
		setValue(value);
	}

	@Override
	public IfcWindowStyleConstructionEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		// Any value other than an IfcWindowStyleConstructionEnum_internal or null throws ClassCastException.
		// String arguments go to the overload below.
		this.value = (IfcWindowStyleConstructionEnum_internal) value;
	}

	/**
	 * @param value the name of an IfcWindowStyleConstructionEnum_internal constant, without surrounding dots.
	 * Will call IfcWindowStyleConstructionEnum_internal.valueOf(value) on the string, so the value must exist
	 */
	public void setValue(String value) {
		// Case-sensitive. An unknown name throws IllegalArgumentException.
		this.value = IfcWindowStyleConstructionEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcWindowStyleConstructionEnum cloned = new IfcWindowStyleConstructionEnum();
		cloned.setValue(this.value);
		return cloned;
	}

	public String getStepLine() {
		return null;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// For HIGH_GRADE_STEEL, true gives "IFCWINDOWSTYLECONSTRUCTIONENUM(.HIGH_GRADE_STEEL.)" and false gives
		// ".HIGH_GRADE_STEEL.".
		if (isSelectType == true) {
			return new String("IFCWINDOWSTYLECONSTRUCTIONENUM(." + value.toString() + ".)");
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
		return "IfcWindowStyleConstructionEnum";
	}
}
