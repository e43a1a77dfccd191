/*
 * Wraps one of five change-action constants and writes it as a STEP enumeration token. The value
 * can be set from the internal enum, from an Object cast to it, or from its constant name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcChangeActionEnum extends ENUM implements TypeInterface, RootInterface {
	public IfcChangeActionEnum_internal value;

	public enum IfcChangeActionEnum_internal {NOCHANGE,MODIFIED,ADDED,DELETED,NOTDEFINED};

	public IfcChangeActionEnum() {
	}

	public IfcChangeActionEnum(IfcChangeActionEnum_internal value) {
		this.value = value;
	}

	public IfcChangeActionEnum(String value) {
		setValue(value);
	}

	public IfcChangeActionEnum_internal getValue() {
		return this.value;
	
	}

	public void setValue(Object value) {
		// Throws ClassCastException for anything but an IfcChangeActionEnum_internal; null leaves
		// the value unset.
		this.value = (IfcChangeActionEnum_internal)value;
	}

	public void setValue(String value) {
		// valueOf is case-sensitive, so "ADDED" works while "added" throws
		// IllegalArgumentException.
		this.value = IfcChangeActionEnum_internal.valueOf(value);
	}

	public Object clone() {
		IfcChangeActionEnum fcChangeActionEnum = new IfcChangeActionEnum();
		fcChangeActionEnum.setValue(this.value);
		return fcChangeActionEnum;
	}

	public String getStepLine() {
		return null;
	}

	public String toString() {
		return value == null ? "null" : value.toString();
	}

	public String getClassName() {
		return "IfcChangeActionEnum";
	}

	/**
	 * Example: MODIFIED gives ".MODIFIED.", or "IFCCHANGEACTIONENUM(.MODIFIED.)" when it is
	 * written as a select value.
	 */
	public String getStepParameter(boolean isSelectType){ 
		if(isSelectType)
			return  new String("IFCCHANGEACTIONENUM(." + value.toString() + ".)");
		else
			return "." + value.toString() + ".";
	}
	
}
