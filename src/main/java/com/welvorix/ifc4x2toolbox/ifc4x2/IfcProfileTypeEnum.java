/*
 * Wraps one of two profile kinds, CURVE or AREA, as a STEP enumeration value. It can be set from
 * the exact constant name, cloned, and written in the dot-delimited STEP form.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

public class IfcProfileTypeEnum extends com.welvorix.step.core.ENUM implements com.welvorix.step.core.TypeInterface, com.welvorix.step.core.RootInterface {
	
	public enum IfcProfileTypeEnum_internal {
		CURVE,
		AREA,
	}	
	public IfcProfileTypeEnum_internal value;

	
	public IfcProfileTypeEnum() {
	}

	public IfcProfileTypeEnum(IfcProfileTypeEnum_internal value) {
		this.value = value;
	}
	
	public IfcProfileTypeEnum(String value) {
		setValue(value);
	}
	
	public IfcProfileTypeEnum_internal getValue() {
		return value;
	}
	
	public void setValue(Object value) {
		this.value = (IfcProfileTypeEnum_internal) value;
	}
	
	public void setValue(String value) {
		// The match is exact and case-sensitive, so "area" fails. An unknown name makes valueOf
		// throw IllegalArgumentException, and null makes it throw NullPointerException.
		this.value = IfcProfileTypeEnum_internal.valueOf(value);
	}

	public Object clone() {
		IfcProfileTypeEnum ifcProfileTypeEnum = new IfcProfileTypeEnum();
		// Since value is typed as the inner enum, this resolves to setValue(Object), and the copy
		// holds the same constant.
		ifcProfileTypeEnum.setValue(value);
		return ifcProfileTypeEnum;
	}

	public String getStepLine() {
		// An enum value has no numbered entity line of its own; it appears only inside another
		// entity through getStepParameter.
		return null;
	}

	public String toString() {
		return value == null ? "null" : value.toString();
	}
	
	public String getClassName() {
		return "IfcProfileTypeEnum";
	}
	
	public String getStepParameter(boolean isSelectType) {
		if(isSelectType) {
			// For AREA this gives "IFCPROFILETYPEENUM(.AREA.)" inside a select and ".AREA."
			// otherwise. A null value throws NullPointerException here.
			return new String(getClassName().toUpperCase() + "(." + value.toString() + ".)");
		} else {
			return new String("." + value.toString() + ".");
		}
	}
}
