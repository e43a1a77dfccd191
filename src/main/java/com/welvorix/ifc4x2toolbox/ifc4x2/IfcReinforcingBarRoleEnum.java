/*
 * Holds one reinforcing-bar role constant in the public value field, which can be set from the
 * inner enum, an untyped object or its exact name. clone copies the constant into a new wrapper,
 * and getStepParameter writes it as a STEP enumeration literal, wrapped in the type name when it
 * appears in a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcReinforcingBarRoleEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcReinforcingBarRoleEnum_internal {

		MAIN, // = 0
		SHEAR, // = 1
		LIGATURE, // = 2
		STUD, // = 3
		PUNCHING, // = 4
		EDGE, // = 5
		RING, // = 6
		ANCHORING, // = 7
		USERDEFINED, // = 8
		NOTDEFINED, // = 9

	};

	public IfcReinforcingBarRoleEnum() {
	}

	public IfcReinforcingBarRoleEnum(IfcReinforcingBarRoleEnum_internal value) {
		this.value = value;
	}

	/**
	 * The name must match a constant exactly, including case; otherwise valueOf throws
	 * IllegalArgumentException.
	 */
	public IfcReinforcingBarRoleEnum(String value) {
		setValue(value);
	}

	public IfcReinforcingBarRoleEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = (IfcReinforcingBarRoleEnum_internal) value;
	}

	public void setValue(String value) {
		this.value = IfcReinforcingBarRoleEnum_internal.valueOf(value);
	}

	/**
	 * Because value is typed as the inner enum, this call resolves to setValue(Object), not the
	 * String overload.
	 */
	public Object clone() {
		IfcReinforcingBarRoleEnum object = new IfcReinforcingBarRoleEnum();
		object.setValue(value);
		return object;
	}

	public String getStepLine() {
		return null;
	}

	public String toString() {
		return  value == null ? "null" : value.toString();
	}

	public String getClassName() {
		return "IfcReinforcingBarRoleEnum";
	}

	/**
	 * The value must be set. For SHEAR this returns ".SHEAR.", or
	 * "IFCREINFORCINGBARROLEENUM(.SHEAR.)" for a select.
	 */
	@Override
	public String getStepParameter(boolean isSelectType) {
		if (isSelectType) {
			return new String("IFCREINFORCINGBARROLEENUM(." + value.toString() + ".)");
		} else {
			return "." + value.toString() + ".";
		}
	}

	public IfcReinforcingBarRoleEnum_internal value;
}
