/*
 * Wraps a single constant of a nested enum that offers only USERDEFINED and NOTDEFINED, so it can
 * be written as a STEP enumeration parameter. The value comes from the enum directly, from an
 * Object by casting, or from a name resolved with valueOf.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcReinforcingMeshTypeEnum extends ENUM implements TypeInterface, RootInterface {

public enum IfcReinforcingMeshTypeEnum_internal {
	USERDEFINED, 
	NOTDEFINED };

public IfcReinforcingMeshTypeEnum_internal value;

public IfcReinforcingMeshTypeEnum() {
}

public IfcReinforcingMeshTypeEnum(IfcReinforcingMeshTypeEnum_internal value) {
	this.value = value;
}

public IfcReinforcingMeshTypeEnum(String value) {
	setValue(value);
}

public IfcReinforcingMeshTypeEnum_internal getValue() {
	return this.value;
}

public void setValue(Object value) {
	// A non-matching type throws ClassCastException; null leaves the value unset.
	this.value = (IfcReinforcingMeshTypeEnum_internal) value;
}

public void setValue(String value) {
	// Only "USERDEFINED" and "NOTDEFINED" are accepted, matched exactly. Any other name throws
	// IllegalArgumentException.
	this.value = IfcReinforcingMeshTypeEnum_internal.valueOf(value);
}

/**
 * The copy shares the same immutable constant.
 */
public Object clone() {
	IfcReinforcingMeshTypeEnum result = new IfcReinforcingMeshTypeEnum();
	result.setValue(this.value);
	return result;
}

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
	return "IfcReinforcingMeshTypeEnum";
}

public String getStepParameter(boolean writeTypeName) {
	// USERDEFINED gives "IFCREINFORCINGMESHTYPEENUM(.USERDEFINED.)" or ".USERDEFINED."; a value
	// must be set first.
	if (writeTypeName)
		return new String("IFCREINFORCINGMESHTYPEENUM(."+this.value.toString()+".)");
	else
		return "."+this.value.toString()+".";
}

}
