/*
 * Wraps one tank kind value for STEP output. getStepParameter writes STORAGE as ".STORAGE.", or as
 * "IFCTANKTYPEENUM(.STORAGE.)" when the value fills a select slot.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcTankTypeEnum extends ENUM implements TypeInterface, RootInterface {
	public static enum IfcTankTypeEnum_internal {BASIN, BREAKPRESSURE, EXPANSION, FEEDANDEXPANSION, PRESSUREVESSEL, STORAGE, VESSEL, USERDEFINED, NOTDEFINED}
	public IfcTankTypeEnum_internal value;
	public IfcTankTypeEnum() {}
	public IfcTankTypeEnum(IfcTankTypeEnum_internal value) {
		this.value = value;
	}
	public IfcTankTypeEnum(String value) {
		setValue(value);
	}
	public IfcTankTypeEnum_internal getValue() {
		return value;
	}
	/**
	 * Casts the argument, so anything other than an IfcTankTypeEnum_internal throws
	 * ClassCastException.
	 */
	public void setValue(Object value) {
		this.value = (IfcTankTypeEnum_internal)value;
	}
	/**
	 * valueOf matches the constant name exactly, case included, and throws
	 * IllegalArgumentException for any other text.
	 */
	public void setValue(String value) {
		this.value = IfcTankTypeEnum_internal.valueOf(value);
	}
	public Object clone() {
		IfcTankTypeEnum ifcTankTypeEnum = new IfcTankTypeEnum();
		ifcTankTypeEnum.setValue(value);
		return ifcTankTypeEnum;
	}
	/**
	 * Returns null because an enum value is written inline, never as a line of its own.
	 */
	public String getStepLine() {
		return null;
	}
	public String toString() {
		return value == null ? "null" : value.toString();
	}
	public String getClassName() {
		return "IfcTankTypeEnum";
	}
	public String getStepParameter( boolean isSelectType ) {
		if( isSelectType )
			return new String("IFCTANKTYPEENUM(." + value.toString() + ".)");
		return "." + value.toString() + ".";
	}
}
