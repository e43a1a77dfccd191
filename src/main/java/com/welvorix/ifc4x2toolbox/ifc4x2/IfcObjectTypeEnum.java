/*
 * Holds one of eight object-type constants in a mutable holder that the STEP writer can serialize.
 * The value is set by constant, by exact constant name through valueOf (an unknown name throws
 * IllegalArgumentException), or by an untyped setter that casts. It appears only as a parameter
 * inside another entity's line, since getStepLine returns null.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

public class IfcObjectTypeEnum extends com.welvorix.step.core.ENUM implements
		com.welvorix.step.core.TypeInterface, com.welvorix.step.core.RootInterface {
	public enum IfcObjectTypeEnum_internal {
		PRODUCT, PROCESS, CONTROL, RESOURCE, ACTOR, GROUP, PROJECT, NOTDEFINED
	}

	public IfcObjectTypeEnum_internal value;

	public IfcObjectTypeEnum() {
	}

	public IfcObjectTypeEnum(IfcObjectTypeEnum_internal value) {
		this.value = value;
	}

	public IfcObjectTypeEnum(String value) {
		setValue(value);
	}

	public IfcObjectTypeEnum_internal getValue() {
		return this.value;
	}

	public void setValue(Object value) {
		this.value = (IfcObjectTypeEnum_internal) value;
	}

	public void setValue(String value) {
		this.value = IfcObjectTypeEnum_internal.valueOf(value);
	}

	public Object clone() {
		IfcObjectTypeEnum instance = new IfcObjectTypeEnum();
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
		return "IfcObjectTypeEnum";
	}

	public String getStepParameter(boolean isSelectType) {
		// With value PRODUCT this yields .PRODUCT., or IFCOBJECTTYPEENUM(.PRODUCT.) when the slot
		// is select-typed.
		if (isSelectType)
			return new String("IFCOBJECTTYPEENUM(." + this.value.toString()
					+ ".)");
		else
			return "." + this.value.toString() + ".";
	}
}
