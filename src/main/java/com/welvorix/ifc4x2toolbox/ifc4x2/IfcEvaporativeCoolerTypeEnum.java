package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Wraps one IfcEvaporativeCoolerTypeEnum_internal constant, written in STEP as .NAME.
 */
public class IfcEvaporativeCoolerTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcEvaporativeCoolerTypeEnum_internal {
		DIRECTEVAPORATIVERANDOMMEDIAAIRCOOLER,
		DIRECTEVAPORATIVERIGIDMEDIAAIRCOOLER,
		DIRECTEVAPORATIVESLINGERSPACKAGEDAIRCOOLER,
		DIRECTEVAPORATIVEPACKAGEDROTARYAIRCOOLER,
		DIRECTEVAPORATIVEAIRWASHER,
		INDIRECTEVAPORATIVEPACKAGEAIRCOOLER,
		INDIRECTEVAPORATIVEWETCOIL,
		INDIRECTEVAPORATIVECOOLINGTOWERORCOILCOOLER,
		INDIRECTDIRECTCOMBINATION,
		USERDEFINED,
		NOTDEFINED,
		}

	/**
	 * Stays null after the no-arg constructor. In that state toString returns "null" and
	 * getStepParameter throws.
	 */
	public IfcEvaporativeCoolerTypeEnum_internal value;

	public IfcEvaporativeCoolerTypeEnum() {
	}

	public IfcEvaporativeCoolerTypeEnum(IfcEvaporativeCoolerTypeEnum_internal value) {
		this.value = value;
	}

	public IfcEvaporativeCoolerTypeEnum(String value) {
		setValue(value);
	}

	@Override
	public IfcEvaporativeCoolerTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		// Any value other than an IfcEvaporativeCoolerTypeEnum_internal or null throws ClassCastException.
		// String arguments go to the overload below.
		this.value = (IfcEvaporativeCoolerTypeEnum_internal) value;
	}

	/**
	 * @param value the name of an IfcEvaporativeCoolerTypeEnum_internal constant, without surrounding dots.
	 * Will call IfcEvaporativeCoolerTypeEnum_internal.valueOf(value) on the string, so the value must exist
	 */
	public void setValue(String value) {
		// Case-sensitive. An unknown name throws IllegalArgumentException.
		this.value = IfcEvaporativeCoolerTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcEvaporativeCoolerTypeEnum cloned = new IfcEvaporativeCoolerTypeEnum();
		cloned.setValue(this.value);
		return cloned;
	}

	public String getStepLine() {
		return null;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// For DIRECTEVAPORATIVERIGIDMEDIAAIRCOOLER, true gives "IFCEVAPORATIVECOOLERTYPEENUM(.DIRECTEVAPORATIVERIGIDMEDIAAIRCOOLER.)" and false gives
		// ".DIRECTEVAPORATIVERIGIDMEDIAAIRCOOLER.".
		if (isSelectType == true) {
			return new String("IFCEVAPORATIVECOOLERTYPEENUM(." + value.toString() + ".)");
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
		return "IfcEvaporativeCoolerTypeEnum";
	}
}
