/*
 * Wraps one of five access-state constants for STEP input and output, set directly, by Object cast
 * or by constant name through valueOf, and written as a dotted name, wrapped in the type name
 * inside a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcStateEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcStateEnum_internal {
		READWRITE,
		READONLY,
		LOCKED,
		READWRITELOCKED,
		READONLYLOCKED,
		}

	public IfcStateEnum_internal value;

	public IfcStateEnum() {
	}

	public IfcStateEnum(IfcStateEnum_internal value) {
		this.value = value;
	}

	public IfcStateEnum(String value) {
		setValue(value);
	}

	@Override
	public IfcStateEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		// Non-constant objects throw ClassCastException; null leaves the value unset.
		this.value = (IfcStateEnum_internal) value;
	}

	/**
	 * @param value the name of an IfcStateEnum_internal constant, without surrounding dots.
	 * Will call IfcStateEnum_internal.valueOf(value) on the string, so the value must exist
	 */
	public void setValue(String value) {
		// Unknown names throw IllegalArgumentException; the dots must already be stripped.
		this.value = IfcStateEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcStateEnum cloned = new IfcStateEnum();
		// Picks the Object overload, so a null value is copied as null.
		cloned.setValue(this.value);
		return cloned;
	}

	public String getStepLine() {
		return null;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		if (isSelectType == true) {
			// READONLY gives "IFCSTATEENUM(.READONLY.)" or ".READONLY."; a null value throws
			// NullPointerException here.
			return new String("IFCSTATEENUM(." + value.toString() + ".)");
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
		return "IfcStateEnum";
	}
}
