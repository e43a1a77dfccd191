/*
 * Wraps one constant of the nested Java enum so it can serve as a STEP attribute value. It writes
 * itself as ".NAME.", or wrapped in the type name when used as a select value, and it has no STEP
 * line of its own, so getStepLine returns null.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcConstructionEquipmentResourceTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcConstructionEquipmentResourceTypeEnum_internal {
		DEMOLISHING,
		EARTHMOVING,
		ERECTING,
		HEATING,
		LIGHTING,
		PAVING,
		PUMPING,
		TRANSPORTING,
		USERDEFINED,
		NOTDEFINED;
	}

	public IfcConstructionEquipmentResourceTypeEnum_internal value;

	public IfcConstructionEquipmentResourceTypeEnum() {
	}

	public IfcConstructionEquipmentResourceTypeEnum(IfcConstructionEquipmentResourceTypeEnum_internal value) {
		this.value = value;
	}

	public IfcConstructionEquipmentResourceTypeEnum(String value) {
		this.setValue(value);
	}

	@Override
	public IfcConstructionEquipmentResourceTypeEnum_internal getValue() {
		return value;
	}

	/**
	 * Casts without a check, so any object other than a constant of the nested enum throws
	 * ClassCastException. clone uses this overload.
	 */
	public void setValue (Object value) {
		this.value = (IfcConstructionEquipmentResourceTypeEnum_internal) value;
	}

	/**
	 * valueOf needs the exact constant name: "heating" or an unknown name throws
	 * IllegalArgumentException, and null throws NullPointerException.
	 */
	public void setValue(String value) {
		this.value = IfcConstructionEquipmentResourceTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcConstructionEquipmentResourceTypeEnum constructionEquipmentResourceTypeEnum = new IfcConstructionEquipmentResourceTypeEnum();
		constructionEquipmentResourceTypeEnum.setValue(this.value);
		return constructionEquipmentResourceTypeEnum;
	}

	public String getStepLine() {
		return null;
	}

	@Override
	public String toString() {
		return this.value == null ? "null" : value.toString();
	}

	public String getClassName() {
		return "IfcConstructionEquipmentResourceTypeEnum";
	}

	/**
	 * Requires value to be set, because the toString call throws NullPointerException on null. For
	 * example, HEATING gives ".HEATING.", or "IFCCONSTRUCTIONEQUIPMENTRESOURCETYPEENUM(.HEATING.)"
	 * when isSelectType is true.
	 */
	@Override
	public String getStepParameter(boolean isSelectType) {
		if (isSelectType) {
			return new String("IFCCONSTRUCTIONEQUIPMENTRESOURCETYPEENUM(." + this.value.toString() + ".)");
		}
		return "." + this.value.toString() + ".";
	}
}
