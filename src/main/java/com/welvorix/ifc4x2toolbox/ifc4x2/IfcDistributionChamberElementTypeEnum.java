package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Wraps one IfcDistributionChamberElementTypeEnum_internal constant, written in STEP as .NAME.
 */
public class IfcDistributionChamberElementTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcDistributionChamberElementTypeEnum_internal {
		FORMEDDUCT,
		INSPECTIONCHAMBER,
		INSPECTIONPIT,
		MANHOLE,
		METERCHAMBER,
		SUMP,
		TRENCH,
		VALVECHAMBER,
		USERDEFINED,
		NOTDEFINED,
		}

	/**
	 * Stays null after the no-arg constructor. In that state toString returns "null" and
	 * getStepParameter throws.
	 */
	public IfcDistributionChamberElementTypeEnum_internal value;

	public IfcDistributionChamberElementTypeEnum() {
	}

	public IfcDistributionChamberElementTypeEnum(IfcDistributionChamberElementTypeEnum_internal value) {
		this.value = value;
	}

	public IfcDistributionChamberElementTypeEnum(String value) {
		setValue(value);
	}

	@Override
	public IfcDistributionChamberElementTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		// Any value other than an IfcDistributionChamberElementTypeEnum_internal or null throws ClassCastException.
		// String arguments go to the overload below.
		this.value = (IfcDistributionChamberElementTypeEnum_internal) value;
	}

	/**
	 * @param value the name of an IfcDistributionChamberElementTypeEnum_internal constant, without surrounding dots.
	 * Will call IfcDistributionChamberElementTypeEnum_internal.valueOf(value) on the string, so the value must exist
	 */
	public void setValue(String value) {
		// Case-sensitive. An unknown name throws IllegalArgumentException.
		this.value = IfcDistributionChamberElementTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcDistributionChamberElementTypeEnum cloned = new IfcDistributionChamberElementTypeEnum();
		cloned.setValue(this.value);
		return cloned;
	}

	public String getStepLine() {
		return null;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// For INSPECTIONCHAMBER, true gives "IFCDISTRIBUTIONCHAMBERELEMENTTYPEENUM(.INSPECTIONCHAMBER.)" and false gives
		// ".INSPECTIONCHAMBER.".
		if (isSelectType == true) {
			return new String("IFCDISTRIBUTIONCHAMBERELEMENTTYPEENUM(." + value.toString() + ".)");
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
		return "IfcDistributionChamberElementTypeEnum";
	}
}
