/*
 * Wraps one value of the nested appliance-kind enum so that it can serve as an IFC enumeration
 * attribute and be written to STEP. The value comes either from a constant or, through
 * setValue(String), from its exact name via valueOf, which throws IllegalArgumentException for any
 * other text. getStepParameter writes it in STEP enumeration form.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcElectricApplianceTypeEnum extends ENUM implements TypeInterface, RootInterface {


	public enum IfcElectricApplianceTypeEnum_internal {
		DISHWASHER, ELECTRICCOOKER, FREESTANDINGELECTRICHEATER, FREESTANDINGFAN, FREESTANDINGWATERHEATER, FREESTANDINGWATERCOOLER, FREEZER,
		FRIDGE_FREEZER, HANDDRYER, KITCHENMACHINE, MICROWAVE, PHOTOCOPIER, REFRIGERATOR, TUMBLEDRYER, VENDINGMACHINE, WASHINGMACHINE,
		USERDEFINED, NOTDEFINED
	}

	public IfcElectricApplianceTypeEnum_internal value;

	public IfcElectricApplianceTypeEnum() {
	}
	public IfcElectricApplianceTypeEnum(IfcElectricApplianceTypeEnum_internal value) {
		this.value = value;
	}

	public IfcElectricApplianceTypeEnum(String value) {
		this.setValue(value);
	}

	public IfcElectricApplianceTypeEnum_internal getValue() {
		return this.value;
	}
	/**
	 * Throws ClassCastException unless value is an IfcElectricApplianceTypeEnum_internal constant
	 * or null.
	 */
	public void setValue(Object value) {
		this.value = (IfcElectricApplianceTypeEnum_internal) value;
	}
	public void setValue(String value) {
		this.value = IfcElectricApplianceTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		// Enum constants are single instances, so the copy refers to the same constant.
		IfcElectricApplianceTypeEnum ifcElectricApplianceTypeEnum = new IfcElectricApplianceTypeEnum();
		ifcElectricApplianceTypeEnum.setValue(value);
		return ifcElectricApplianceTypeEnum;
	}

	/**
	 * A bare enumeration has no record of its own and appears only inside other records, hence
	 * null.
	 */
	public String getStepLine() {
		return null;
	}

	@Override
	public String toString() {
		return (value == null) ? "null" : value.toString();
	}

	public String getClassName() {
		return "IfcElectricApplianceTypeEnum";
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		String stepString = new String();
		// value must be set, since both branches call value.toString(); for MICROWAVE this gives
		// .MICROWAVE. or, as a select, IFCELECTRICAPPLIANCETYPEENUM(.MICROWAVE.).
		if (isSelectType) {
			stepString = stepString.concat(new String("IFCELECTRICAPPLIANCETYPEENUM(." + value.toString() + ".)"));
		} else {
			stepString = new String("." + value.toString() + ".");
		}
		return stepString;
	}
}
