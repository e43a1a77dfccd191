/*
 * Wraps one of four knot-type constants as a STEP enumeration value. The value is set from the
 * constant, from its exact name, or left null. toString gives the bare name or "null", and
 * getStepParameter writes the dotted STEP form.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcKnotType extends ENUM implements TypeInterface, RootInterface {
	public enum IfcKnotType_internal { UNIFORM_KNOTS, QUASI_UNIFORM_KNOTS, PIECEWISE_BEZIER_KNOTS, UNSPECIFIED };
	public IfcKnotType_internal value;

	public IfcKnotType() {
		super();
	}

	public IfcKnotType(IfcKnotType_internal value) {
		super();
		this.value = value;
	}

	public IfcKnotType(String value) {
		super();
		setValue(value);
	}

	public IfcKnotType_internal getValue() {
		return value;
	}

	/**
	 * Accepts only IfcKnotType_internal or null. Any other object throws
	 * ClassCastException.
	 */
	public void setValue(Object value) {
		this.value = (IfcKnotType_internal)value;
	}

	/**
	 * The string must be the constant's exact name without dots, such as "UNIFORM_KNOTS". valueOf
	 * throws IllegalArgumentException for any other name and NullPointerException for null.
	 */
	public void setValue(String value) {
		this.value = IfcKnotType_internal.valueOf(value);
	}

	public Object clone() {
		IfcKnotType fcKnotType = new IfcKnotType();
		// value has the enum's static type, so this call resolves to setValue(Object). The copy
		// holds the same constant, because enum constants are single shared instances.
		fcKnotType.setValue(value);
		return fcKnotType;
	}

	public String getStepLine() {
		return null;
	}

	public String toString() {
		return value==null ? "null" : value.toString();
	}

	public String getClassName() {
		return "IfcKnotType";
	}

	/**
	 * value must be non-null. For example, UNIFORM_KNOTS gives ".UNIFORM_KNOTS.", or
	 * "IFCKNOTTYPE(.UNIFORM_KNOTS.)" when isSelectType is true.
	 */
	public String getStepParameter(boolean isSelectType) {
		if (isSelectType)
			return new String("IFCKNOTTYPE(."+value.toString()+".)");
		return "."+value.toString()+".";
	}
}
