/*
 * Holds one of five load-group kinds as an IfcLoadGroupTypeEnum_internal constant, settable from
 * the constant itself or from its exact name. getStepParameter writes the STEP enumeration form,
 * such as ".LOAD_CASE.", or "IFCLOADGROUPTYPEENUM(.LOAD_CASE.)" in a select slot.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcLoadGroupTypeEnum extends ENUM implements TypeInterface, RootInterface {
	
	public enum IfcLoadGroupTypeEnum_internal {
		LOAD_GROUP,
		LOAD_CASE,
		LOAD_COMBINATION,
		USERDEFINED,
		NOTDEFINED
	}
	
	public IfcLoadGroupTypeEnum_internal value;
	
	public IfcLoadGroupTypeEnum() {
		
	}
	
	public IfcLoadGroupTypeEnum(IfcLoadGroupTypeEnum_internal value) {
		this.value = value ;
	}
	
	public IfcLoadGroupTypeEnum(String value) {
		setValue(value);
	}
	
	public IfcLoadGroupTypeEnum_internal getValue() {
		return value;
	}
	
	public void setValue(Object value) {
		this.value = (IfcLoadGroupTypeEnum_internal) value;
	}

	public void setValue(String value) {
		// valueOf needs the exact constant name: "load_case" throws IllegalArgumentException and
		// null throws NullPointerException.
		this.value = IfcLoadGroupTypeEnum_internal.valueOf(value);
	}	
	
	public Object clone() {
		IfcLoadGroupTypeEnum ifcLoadGroupTypeEnum = new IfcLoadGroupTypeEnum();
		// value is an internal constant, so the Object overload is chosen, not the String one.
		ifcLoadGroupTypeEnum.setValue(value);
		return ifcLoadGroupTypeEnum;
	}
	
	public String getStepLine() {
		// An enumeration has no instance line of its own and is written only through
		// getStepParameter.
		return null;
	}
	
	public String toString() {
		return value == null ? "null" : value.toString();
	}
	
	public String getClassName() {
		return "IfcLoadGroupTypeEnum";
	}
	
	public String getStepParameter(boolean isSelectType) {
		// value must be set here, otherwise this throws NullPointerException, unlike toString,
		// which prints "null".
		String stepString;
		if (isSelectType)
			stepString = new String("IFCLOADGROUPTYPEENUM(." + value.toString() + ".)");
		else
			stepString = "." + value.toString() + ".";
		return stepString;
	}
}
