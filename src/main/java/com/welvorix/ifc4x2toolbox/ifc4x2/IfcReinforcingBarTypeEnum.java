/*
 * Wraps a single constant of a nested enum of reinforcing-bar kinds so it can be written as a STEP
 * enumeration parameter. The value is set directly from the enum, from an Object by casting, or
 * from a name resolved with valueOf. getStepParameter writes the constant's name between dots,
 * wrapped in the type name when asked.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcReinforcingBarTypeEnum extends ENUM implements TypeInterface, RootInterface {

public enum IfcReinforcingBarTypeEnum_internal {
	ANCHORING, 
	EDGE, 
	LIGATURE, 
	MAIN, 
	PUNCHING, 
	RING, 
	SHEAR, 
	STUD, 
	SPACEBAR, 
	USERDEFINED, 
	NOTDEFINED };

public IfcReinforcingBarTypeEnum_internal value;

public IfcReinforcingBarTypeEnum() {
}

public IfcReinforcingBarTypeEnum(IfcReinforcingBarTypeEnum_internal value) {
	this.value = value;
}

public IfcReinforcingBarTypeEnum(String value) {
	setValue(value);
}

public IfcReinforcingBarTypeEnum_internal getValue() {
	return this.value;
}

public void setValue(Object value) {
	// Any argument that is not an IfcReinforcingBarTypeEnum_internal throws ClassCastException;
	// null is accepted and leaves the value unset.
	this.value = (IfcReinforcingBarTypeEnum_internal) value;
}

public void setValue(String value) {
	// valueOf needs the exact, case-sensitive constant name, such as "MAIN"; an unknown name
	// throws IllegalArgumentException and null throws NullPointerException.
	this.value = IfcReinforcingBarTypeEnum_internal.valueOf(value);
}

public Object clone() {
	IfcReinforcingBarTypeEnum result = new IfcReinforcingBarTypeEnum();
	result.setValue(this.value);
	return result;
}

/**
 * Always returns null; the value is written only through getStepParameter.
 */
public String getStepLine() {
	return null;
}

public String toString() {
	if (value == null) {
		return "null";
	} else {
		return this.value.toString();
	}
}

public String getClassName() {
	return "IfcReinforcingBarTypeEnum";
}

public String getStepParameter(boolean writeTypeName) {
	// With value MAIN this gives "IFCREINFORCINGBARTYPEENUM(.MAIN.)" or ".MAIN.". Unlike toString,
	// it needs a value to be set.
	if (writeTypeName)
		return new String("IFCREINFORCINGBARTYPEENUM(."+this.value.toString()+".)");
	else
		return "."+this.value.toString()+".";
}

}
