/*
 * Holds one of seven stair flight kinds and converts between the Java constant, its name and the
 * STEP dotted text used when writing parameters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcStairFlightTypeEnum extends ENUM implements TypeInterface,RootInterface{

	public static enum IfcStairFlightTypeEnum_internal { STRAIGHT, WINDER, SPIRAL, CURVED, FREEFORM, USERDEFINED, NOTDEFINED };

	public IfcStairFlightTypeEnum_internal value;

	public IfcStairFlightTypeEnum_internal getValue() {
		return this.value;
	}
	public void setValue(Object value) {
		// The cast throws ClassCastException for anything but an IfcStairFlightTypeEnum_internal;
		// null is stored as null.
		this.value = (IfcStairFlightTypeEnum_internal)value;
	}
	public void setValue(String value) {
		// valueOf matches the exact, case-sensitive constant name and throws
		// IllegalArgumentException otherwise.
		this.value = IfcStairFlightTypeEnum_internal.valueOf(value);
	}

public IfcStairFlightTypeEnum() {}

public IfcStairFlightTypeEnum(IfcStairFlightTypeEnum_internal value) {
	this.value=value;
}

public IfcStairFlightTypeEnum(String value) {
	this.setValue(value);
}

@Override
public Object clone() {
	IfcStairFlightTypeEnum obj=new IfcStairFlightTypeEnum();
	// This resolves to setValue(Object), so the copy gets the same constant, or null.
	obj.setValue(this.value);
	return obj;
}

public String getStepLine() {
	return null;
}

public String toString() {
	return value==null?"null":value.toString();
}

public String getClassName() {
	return "IfcStairFlightTypeEnum";
}

public String getStepParameter(boolean embedded) {
	// Needs a set value; WINDER gives IFCSTAIRFLIGHTTYPEENUM(.WINDER.) when embedded and .WINDER.
	// otherwise.
	if(embedded)
		return new String("IFCSTAIRFLIGHTTYPEENUM("+"."+value.toString()+"."+")");
	else
		return "."+value.toString()+".";
}

}
