/*
 * Wraps one of five fixed values as a STEP enumeration value, set from an internal enum constant
 * or from its exact name. It never produces its own STEP line; getStepParameter writes the value
 * inline between dots, wrapped in the type name when the select flag is set.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcLightFixtureTypeEnum extends ENUM implements TypeInterface, RootInterface {
	public enum IfcLightFixtureTypeEnum_internal {
		POINTSOURCE, DIRECTIONSOURCE, SECURITYLIGHTING, USERDEFINED, NOTDEFINED
	}

	public IfcLightFixtureTypeEnum_internal value;

	public IfcLightFixtureTypeEnum() {
	}

	public IfcLightFixtureTypeEnum(IfcLightFixtureTypeEnum_internal value) {
		this.value = value;
	}

	public IfcLightFixtureTypeEnum(String value) {
		setValue(value);
	}

	@Override
	public IfcLightFixtureTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = (IfcLightFixtureTypeEnum_internal) value;
	}

	public void setValue(String value) {
		// valueOf matches names exactly, including case; an unknown name throws
		// IllegalArgumentException and null throws NullPointerException.
		this.value = IfcLightFixtureTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcLightFixtureTypeEnum fcLightFixtureTypeEnum = new IfcLightFixtureTypeEnum();
		fcLightFixtureTypeEnum.setValue(this.value);
		return fcLightFixtureTypeEnum;
	}

	/**
	 * any IFC object of type IfcLightFixtureTypeEnum will not produce a step line
	 */
	public String getStepLine() {
		return null;
	}

	@Override
	public String toString() {
		return (value == null) ? "null" : value.toString();
	}

	public String getClassName() {
		return "IfcLightFixtureTypeEnum";
	}
	
	@Override
	public String getStepParameter(boolean isSelectType) {
		if (isSelectType) {
			// For POINTSOURCE this gives "IFCLIGHTFIXTURETYPEENUM(.POINTSOURCE.)" when the flag is
			// true and ".POINTSOURCE." otherwise; a null value throws NullPointerException here,
			// whereas toString returns "null".
			return new String("IFCLIGHTFIXTURETYPEENUM(." + this.value.toString() + ".)");
		} else {
			return "."+this.value.toString() + ".";
		}
	}
	
}
