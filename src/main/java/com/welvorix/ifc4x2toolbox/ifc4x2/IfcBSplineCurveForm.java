/*
 * Wraps one IfcBSplineCurveForm_internal constant and writes it as a STEP enumeration, ".NAME.",
 * or wrapped in the type name when used as a select value. It can be set from a constant or from
 * its exact name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcBSplineCurveForm extends ENUM implements TypeInterface, RootInterface {
	public enum IfcBSplineCurveForm_internal { POLYLINE_FORM, CIRCULAR_ARC, ELLIPTIC_ARC, PARABOLIC_ARC, HYPERBOLIC_ARC, UNSPECIFIED };
	public IfcBSplineCurveForm_internal value;

	public IfcBSplineCurveForm() {
		super();
	}

	public IfcBSplineCurveForm(IfcBSplineCurveForm_internal value) {
		super();
		this.value = value;
	}

	public IfcBSplineCurveForm(String value) {
		super();
		setValue(value);
	}

	public IfcBSplineCurveForm_internal getValue() {
		return value;
	}

	/**
	 * Accepts only IfcBSplineCurveForm_internal or null. Any other object throws
	 * ClassCastException.
	 */
	public void setValue(Object value) {
		this.value = (IfcBSplineCurveForm_internal)value;
	}

	/**
	 * Enum.valueOf needs the exact, case-sensitive constant name: an unknown name throws
	 * IllegalArgumentException and null throws NullPointerException.
	 */
	public void setValue(String value) {
		this.value = IfcBSplineCurveForm_internal.valueOf(value);
	}

	/**
	 * The copy holds the same enum constant, which is fine because enum constants are shared
	 * singletons.
	 */
	public Object clone() {
		IfcBSplineCurveForm fcBSplineCurveForm = new IfcBSplineCurveForm();
		fcBSplineCurveForm.setValue(value);
		return fcBSplineCurveForm;
	}

	/**
	 * Returns null because this value is written inline through getStepParameter and has no
	 * numbered line.
	 */
	public String getStepLine() {
		return null;
	}

	public String toString() {
		return value==null ? "null" : value.toString();
	}

	public String getClassName() {
		return "IfcBSplineCurveForm";
	}

	/**
	 * value must be non-null. For example, POLYLINE_FORM gives ".POLYLINE_FORM.", or
	 * "IFCBSPLINECURVEFORM(.POLYLINE_FORM.)" when isSelectType is true.
	 */
	public String getStepParameter(boolean isSelectType) {
		if (isSelectType)
			return new String("IFCBSPLINECURVEFORM(."+value.toString()+".)");
		return "."+value.toString()+".";
	}
}
