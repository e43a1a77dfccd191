/*
 * Wraps one constant of the nested six-value enum and writes it as a STEP enumeration, either bare
 * between dots or wrapped in its type name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcFlowMeterTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public static enum IfcFlowMeterTypeEnum_internal {
		ENERGYMETER, GASMETER, OILMETER, WATERMETER, USERDEFINED, NOTDEFINED
	};

	public IfcFlowMeterTypeEnum_internal value;

	public IfcFlowMeterTypeEnum() {
		super();
	}

	public IfcFlowMeterTypeEnum(IfcFlowMeterTypeEnum_internal value) {
		this.value = value;
	}

	public IfcFlowMeterTypeEnum(String value) {
		setValue(value);
	}

	public IfcFlowMeterTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		// Any object other than an IfcFlowMeterTypeEnum_internal or null throws
		// ClassCastException; clone passes its internal value here, since that argument type
		// selects this overload, not the String one.
		this.value = ((IfcFlowMeterTypeEnum_internal) value);
	}

	public void setValue(String value) {
		// valueOf is case-sensitive and throws IllegalArgumentException for an unknown name such
		// as "watermeter".
		this.value = IfcFlowMeterTypeEnum_internal.valueOf(value);
	}
	
	public Object clone() {
		IfcFlowMeterTypeEnum fcFlowMeterTypeEnum = new IfcFlowMeterTypeEnum();
		fcFlowMeterTypeEnum.setValue(value);
		return fcFlowMeterTypeEnum;
	}

	/**
	 * Enumeration values are written inline inside their owner's record, never as a record of
	 * their own.
	 */
	public String getStepLine() {return null;}

	public String toString() {
		return value == null ? "null" : value.toString();
	}

	public String getClassName() {
		return "IfcFlowMeterTypeEnum";
	}

	public String getStepParameter(boolean isSelectType) {
		// value must be non-null; GASMETER gives "IFCFLOWMETERTYPEENUM(.GASMETER.)" as a select
		// type and ".GASMETER." otherwise.
		if (isSelectType)
			return new String("IFCFLOWMETERTYPEENUM(." + value.toString() + ".)");
		else
			return "." + value.toString() + ".";
	}

}
