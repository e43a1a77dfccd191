/*
 * Wraps one value from the fixed set of B-spline surface forms and writes it in STEP enumeration
 * syntax, either bare or wrapped in the type name when used as a select value.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcBSplineSurfaceForm extends ENUM implements TypeInterface, RootInterface {
	public enum IfcBSplineSurfaceForm_internal { PLANE_SURF, CYLINDRICAL_SURF, CONICAL_SURF, SPHERICAL_SURF, TOROIDAL_SURF, SURF_OF_REVOLUTION, RULED_SURF, GENERALISED_CONE, QUADRIC_SURF, SURF_OF_LINEAR_EXTRUSION, UNSPECIFIED };
	public IfcBSplineSurfaceForm_internal value;

	public IfcBSplineSurfaceForm() {
		super();
	}

	public IfcBSplineSurfaceForm(IfcBSplineSurfaceForm_internal value) {
		super();
		this.value = value;
	}

	/**
	 * The name must match a constant exactly, for example "PLANE_SURF"; any other name makes
	 * valueOf throw IllegalArgumentException.
	 */
	public IfcBSplineSurfaceForm(String value) {
		super();
		setValue(value);
	}

	public IfcBSplineSurfaceForm_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = (IfcBSplineSurfaceForm_internal)value;
	}

	public void setValue(String value) {
		this.value = IfcBSplineSurfaceForm_internal.valueOf(value);
	}

	public Object clone() {
		IfcBSplineSurfaceForm fcBSplineSurfaceForm = new IfcBSplineSurfaceForm();
		// The argument's static type is the inner enum, so setValue(Object) is chosen, not the
		// String overload.
		fcBSplineSurfaceForm.setValue(value);
		return fcBSplineSurfaceForm;
	}

	public String getStepLine() {
		return null;
	}

	public String toString() {
		return value==null ? "null" : value.toString();
	}

	public String getClassName() {
		return "IfcBSplineSurfaceForm";
	}

	/**
	 * Needs a non-null value. PLANE_SURF gives ".PLANE_SURF." or, as a select value,
	 * "IFCBSPLINESURFACEFORM(.PLANE_SURF.)".
	 */
	public String getStepParameter(boolean isSelectType) {
		if (isSelectType)
			return new String("IFCBSPLINESURFACEFORM(."+value.toString()+".)");
		return "."+value.toString()+".";
	}
}
