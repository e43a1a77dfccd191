/*
 * Holds one of thirteen objective-kind constants for the STEP model. The value is assigned by
 * constant, by exact constant name through valueOf, or by an untyped setter. It is serialized only
 * as a parameter of another entity's line, since getStepLine returns null.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

public class IfcObjectiveEnum extends com.welvorix.step.core.ENUM implements
		com.welvorix.step.core.TypeInterface, com.welvorix.step.core.RootInterface {
	public enum IfcObjectiveEnum_internal {
		CODECOMPLIANCE, CODEWAIVER, DESIGNINTENT, EXTERNAL, HEALTHANDSAFETY, MERGECONFLICT, MODELVIEW, PARAMETER, REQUIREMENT, SPECIFICATION, TRIGGERCONDITION, USERDEFINED, NOTDEFINED
	}

	public IfcObjectiveEnum_internal value;

	public IfcObjectiveEnum() {
	}

	public IfcObjectiveEnum(IfcObjectiveEnum_internal value) {
		this.value = value;
	}

	public IfcObjectiveEnum(String value) {
		setValue(value);
	}

	public IfcObjectiveEnum_internal getValue() {
		return this.value;
	}

	public void setValue(Object value) {
		this.value = (IfcObjectiveEnum_internal) value;
	}

	public void setValue(String value) {
		this.value = IfcObjectiveEnum_internal.valueOf(value);
	}

	public Object clone() {
		IfcObjectiveEnum instance = new IfcObjectiveEnum();
		// The field's static type is the inner enum, not String, so this call resolves to
		// setValue(Object); the copy shares the same constant, because each enum constant is a
		// single shared instance.
		instance.setValue(this.value);
		return instance;
	}

	public String getStepLine() {
		return null;
	}

	public String toString() {
		return value == null ? "null" : value.toString();
	}

	public String getClassName() {
		return "IfcObjectiveEnum";
	}

	public String getStepParameter(boolean isSelectType) {
		if (isSelectType)
			return new String("IFCOBJECTIVEENUM(." + this.value.toString()
					+ ".)");
		else
			return "." + this.value.toString() + ".";
	}
}
