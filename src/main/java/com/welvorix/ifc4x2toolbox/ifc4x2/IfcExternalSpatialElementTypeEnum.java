package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Wraps one IfcExternalSpatialElementTypeEnum_internal constant, written in STEP as .NAME.
 */
public class IfcExternalSpatialElementTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcExternalSpatialElementTypeEnum_internal {
		EXTERNAL,
		EXTERNAL_EARTH,
		EXTERNAL_WATER,
		EXTERNAL_FIRE,
		USERDEFINED,
		NOTDEFINED,
		}

	/**
	 * Stays null after the no-arg constructor. In that state toString returns "null" and
	 * getStepParameter throws.
	 */
	public IfcExternalSpatialElementTypeEnum_internal value;

	public IfcExternalSpatialElementTypeEnum() {
	}

	public IfcExternalSpatialElementTypeEnum(IfcExternalSpatialElementTypeEnum_internal value) {
		this.value = value;
	}

	public IfcExternalSpatialElementTypeEnum(String value) {
		setValue(value);
	}

	@Override
	public IfcExternalSpatialElementTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		// Any value other than an IfcExternalSpatialElementTypeEnum_internal or null throws ClassCastException.
		// String arguments go to the overload below.
		this.value = (IfcExternalSpatialElementTypeEnum_internal) value;
	}

	/**
	 * @param value the name of an IfcExternalSpatialElementTypeEnum_internal constant, without surrounding dots.
	 * Will call IfcExternalSpatialElementTypeEnum_internal.valueOf(value) on the string, so the value must exist
	 */
	public void setValue(String value) {
		// Case-sensitive. An unknown name throws IllegalArgumentException.
		this.value = IfcExternalSpatialElementTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcExternalSpatialElementTypeEnum cloned = new IfcExternalSpatialElementTypeEnum();
		cloned.setValue(this.value);
		return cloned;
	}

	public String getStepLine() {
		return null;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// For EXTERNAL_EARTH, true gives "IFCEXTERNALSPATIALELEMENTTYPEENUM(.EXTERNAL_EARTH.)" and false gives
		// ".EXTERNAL_EARTH.".
		if (isSelectType == true) {
			return new String("IFCEXTERNALSPATIALELEMENTTYPEENUM(." + value.toString() + ".)");
		}
		else {
			return ("." + value.toString() + ".");
		}
	}

	@Override
	public String toString() {
		return value == null ? "null" : value.toString();
	}

	public String getClassName() {
		return "IfcExternalSpatialElementTypeEnum";
	}
}
