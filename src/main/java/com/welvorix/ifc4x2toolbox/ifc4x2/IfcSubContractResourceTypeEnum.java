package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Wraps one IfcSubContractResourceTypeEnum_internal constant, written in STEP as .NAME.
 */
public class IfcSubContractResourceTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcSubContractResourceTypeEnum_internal {
		PURCHASE,
		WORK,
		USERDEFINED,
		NOTDEFINED,
		}

	/**
	 * Stays null after the no-arg constructor. In that state toString returns "null" and
	 * getStepParameter throws.
	 */
	public IfcSubContractResourceTypeEnum_internal value;

	public IfcSubContractResourceTypeEnum() {
	}

	public IfcSubContractResourceTypeEnum(IfcSubContractResourceTypeEnum_internal value) {
		this.value = value;
	}

	public IfcSubContractResourceTypeEnum(String value) {
		setValue(value);
	}

	@Override
	public IfcSubContractResourceTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		// Any value other than an IfcSubContractResourceTypeEnum_internal or null throws ClassCastException.
		// String arguments go to the overload below.
		this.value = (IfcSubContractResourceTypeEnum_internal) value;
	}

	/**
	 * @param value the name of an IfcSubContractResourceTypeEnum_internal constant, without surrounding dots.
	 * Will call IfcSubContractResourceTypeEnum_internal.valueOf(value) on the string, so the value must exist
	 */
	public void setValue(String value) {
		// Case-sensitive. An unknown name throws IllegalArgumentException.
		this.value = IfcSubContractResourceTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcSubContractResourceTypeEnum cloned = new IfcSubContractResourceTypeEnum();
		cloned.setValue(this.value);
		return cloned;
	}

	public String getStepLine() {
		return null;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// For WORK, true gives "IFCSUBCONTRACTRESOURCETYPEENUM(.WORK.)" and false gives
		// ".WORK.".
		if (isSelectType == true) {
			return new String("IFCSUBCONTRACTRESOURCETYPEENUM(." + value.toString() + ".)");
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
		return "IfcSubContractResourceTypeEnum";
	}
}
