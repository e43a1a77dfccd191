/*
 * Wraps one of five shading device kinds as an IFC enumeration value, set from the Java enum or
 * from its exact constant name, and written as a STEP enumeration token.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

@SuppressWarnings("all")
public class IfcShadingDeviceTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public static enum IfcShadingDeviceTypeEnum_internal {
		JALOUSIE,
		SHUTTER,
		AWNING,
		USERDEFINED,
		NOTDEFINED
	}

	public IfcShadingDeviceTypeEnum_internal value;

	public IfcShadingDeviceTypeEnum( ) {
		super();
	}

	public IfcShadingDeviceTypeEnum( IfcShadingDeviceTypeEnum_internal e) {
		super();
		this.value = e;
	}

	public IfcShadingDeviceTypeEnum( String e) {
		super();
		this.setValue(e);
	}

	
	public IfcShadingDeviceTypeEnum_internal getValue() {
		return value;
	}

	/**
	 * Casts the argument, so any object that is not an IfcShadingDeviceTypeEnum_internal throws
	 * ClassCastException.
	 */
	public void setValue(Object value) {
    	this.value = (IfcShadingDeviceTypeEnum_internal)value;
	}

	public void setValue(String value) {
    	// valueOf is case-sensitive and throws IllegalArgumentException for an unknown name.
    	this.value = IfcShadingDeviceTypeEnum_internal.valueOf(value);
	}

	public Object clone(){
    	IfcShadingDeviceTypeEnum fcShadingDeviceTypeEnum = new IfcShadingDeviceTypeEnum();
    	fcShadingDeviceTypeEnum.setValue(this.value);
    	return fcShadingDeviceTypeEnum;
	}

	public String getStepLine(){
		// An enumeration has no line of its own; it is written inline through getStepParameter.
		return null;
	}

	public String toString() {
		return value == null ? "null" : value.toString();
	}

	public String getClassName(){
		return "IfcShadingDeviceTypeEnum";
	}

	/**
	 * SHUTTER gives ".SHUTTER." or, inside a select, "IFCSHADINGDEVICETYPEENUM(.SHUTTER.)"; a null
	 * value throws NullPointerException.
	 */
	public String getStepParameter(boolean isSelectType){
		if ( isSelectType) {
			return new String("IFCSHADINGDEVICETYPEENUM(." + value.toString() + ".)");
		}
		return "." + value.toString() + ".";
	}

}
