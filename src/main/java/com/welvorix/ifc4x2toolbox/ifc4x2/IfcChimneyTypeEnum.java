/*
 * Wraps one chimney type constant as a STEP enumeration value. The value can be set from the
 * internal constant, from an Object or from a constant's name. getStepParameter writes it as
 * ".NAME.", or wrapped in IFCCHIMNEYTYPEENUM(...) when used in a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcChimneyTypeEnum extends ENUM implements TypeInterface, RootInterface {

	/**
	 * Null after the no-arg constructor; it must be set before getStepParameter, which
	 * dereferences it.
	 */
	public IfcChimneyTypeEnum_internal value;

	/**
	 * The ENUM values were made into an enumeration type for internal use.
	 *
	 */
	public enum IfcChimneyTypeEnum_internal {
		// ENUM values
		USERDEFINED, NOTDEFINED
	};

	public IfcChimneyTypeEnum() {
	}

	public IfcChimneyTypeEnum(IfcChimneyTypeEnum_internal value) {
		this.value = value;
	}

	public IfcChimneyTypeEnum(String value) {
		setValue(value);
	}

	public IfcChimneyTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = (IfcChimneyTypeEnum_internal) value;
	}

	public void setValue(String value) {
		// Needs the exact constant name without dots, e.g. "NOTDEFINED"; any other string throws
		// IllegalArgumentException.
		this.value = IfcChimneyTypeEnum_internal.valueOf(value);
	}

	public Object clone() {
		IfcChimneyTypeEnum ifcChimneyTypeEnum = new IfcChimneyTypeEnum();
		// The argument's static type is the internal enum, so this resolves to setValue(Object)
		// and shares the same constant.
		ifcChimneyTypeEnum.setValue(value);
		return ifcChimneyTypeEnum;
	}

	public String getStepLine() {
		return null;
	}

	public String toString() {
		return (value == null ? "null" : value.toString());
	}

	public String getClassName() {
		return "IfcChimneyTypeEnum";
	}

	public String getStepParameter(boolean isSelectType) {

		if (isSelectType)
			return new String("IFCCHIMNEYTYPEENUM(." + value.toString() + ".)");

		return "." + value.toString() + ".";
	}

}
