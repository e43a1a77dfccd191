/*
 * Holds one constraint literal as a STEP enumeration value, set from a constant or its exact name,
 * and renders it as a STEP parameter.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcConstraintEnum extends ENUM implements TypeInterface, RootInterface {
	public enum IfcConstraintEnum_internal {
		HARD
		,SOFT
		,ADVISORY
		,USERDEFINED
		,NOTDEFINED
	}
	public IfcConstraintEnum_internal value;
	public IfcConstraintEnum() { }
	public IfcConstraintEnum(IfcConstraintEnum_internal new_value) { value = new_value; }
	/**
	 * Binds to setValue(String), so the name must match a constant exactly: "SOFT" works, while
	 * "soft" throws IllegalArgumentException.
	 */
	public IfcConstraintEnum(String new_value) { setValue(new_value); }
	@Override
	public IfcConstraintEnum_internal getValue() { return value; }
	public void setValue(Object new_value) { this.value = (IfcConstraintEnum_internal) new_value; }
	public void setValue(String new_value) { this.value = IfcConstraintEnum_internal.valueOf(new_value); }
	@Override
	public Object clone() { IfcConstraintEnum clone = new IfcConstraintEnum(); clone.setValue(this.value); return clone; }
	public String getStepLine() { return null; }
	@Override
	public String toString() { return value == null ? "null" : value.toString(); }
	public String getClassName() { return "IfcConstraintEnum"; }
	// Typed form wraps the enumeration literal in the type name, e.g. IFCCONSTRAINTENUM(.HARD.)
	@Override
	public String getStepParameter(boolean typed) { if (typed) { return new String("IFCCONSTRAINTENUM" + "(." + value.toString() + ".)"); } else { return "." + value.toString() + "."; }}
}
