package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Wraps one IfcUnitaryEquipmentTypeEnum_internal constant, written in STEP as .NAME.
 */
public class IfcUnitaryEquipmentTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcUnitaryEquipmentTypeEnum_internal {
		AIRHANDLER,
		AIRCONDITIONINGUNIT,
		DEHUMIDIFIER,
		SPLITSYSTEM,
		ROOFTOPUNIT,
		USERDEFINED,
		NOTDEFINED,
		}

	/**
	 * Stays null after the no-arg constructor. In that state toString returns "null" and
	 * getStepParameter throws.
	 */
	public IfcUnitaryEquipmentTypeEnum_internal value;

	public IfcUnitaryEquipmentTypeEnum() {
	}

	public IfcUnitaryEquipmentTypeEnum(IfcUnitaryEquipmentTypeEnum_internal value) {
		this.value = value;
	}

	public IfcUnitaryEquipmentTypeEnum(String value) {
		setValue(value);
	}

	@Override
	public IfcUnitaryEquipmentTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		// Any value other than an IfcUnitaryEquipmentTypeEnum_internal or null throws ClassCastException.
		// String arguments go to the overload below.
		this.value = (IfcUnitaryEquipmentTypeEnum_internal) value;
	}

	/**
	 * @param value the name of an IfcUnitaryEquipmentTypeEnum_internal constant, without surrounding dots.
	 * Will call IfcUnitaryEquipmentTypeEnum_internal.valueOf(value) on the string, so the value must exist
	 */
	public void setValue(String value) {
		// Case-sensitive. An unknown name throws IllegalArgumentException.
		this.value = IfcUnitaryEquipmentTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcUnitaryEquipmentTypeEnum cloned = new IfcUnitaryEquipmentTypeEnum();
		cloned.setValue(this.value);
		return cloned;
	}

	public String getStepLine() {
		return null;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// For AIRCONDITIONINGUNIT, true gives "IFCUNITARYEQUIPMENTTYPEENUM(.AIRCONDITIONINGUNIT.)" and false gives
		// ".AIRCONDITIONINGUNIT.".
		if (isSelectType == true) {
			return new String("IFCUNITARYEQUIPMENTTYPEENUM(." + value.toString() + ".)");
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
		return "IfcUnitaryEquipmentTypeEnum";
	}
}
