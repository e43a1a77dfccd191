/*
 * Wraps one constant of the IFC procedure type enumeration in an object that can be cloned, set
 * from a constant or a name string, and written as a STEP enumeration literal.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcProcedureTypeEnum extends ENUM implements TypeInterface, RootInterface {
	public static enum IfcProcedureTypeEnum_internal {
		ADVICE_CAUTION, ADVICE_NOTE, ADVICE_WARNING, CALIBRATION, DIAGNOSTIC, SHUTDOWN, STARTUP, USERDEFINED, NOTDEFINED
	};

	public IfcProcedureTypeEnum_internal value;

	public IfcProcedureTypeEnum() {
		super();
	}

	public IfcProcedureTypeEnum(IfcProcedureTypeEnum_internal value) {
		super();
		this.value = value;
	}

	public IfcProcedureTypeEnum(String value) {
		super();
		// Enum.valueOf throws IllegalArgumentException for a name not in the list and
		// NullPointerException for null.
		setValue(value);
	}

	public IfcProcedureTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		// Any argument other than an IfcProcedureTypeEnum_internal, or null, makes this cast throw
		// ClassCastException.
		this.value = (IfcProcedureTypeEnum_internal) value;
	}

	public void setValue(String value) {
		this.value = IfcProcedureTypeEnum_internal.valueOf(value);
	}

	public Object clone() {
		IfcProcedureTypeEnum fcProcedureTypeEnum = new IfcProcedureTypeEnum();

		// The argument's static type is the internal enum, so this call resolves to
		// setValue(Object), not the String overload.
		fcProcedureTypeEnum.setValue(value);

		return fcProcedureTypeEnum;
	}

	/**
	 * Returns null because an enum value is written inline through getStepParameter, not as its
	 * own data line.
	 */
	public String getStepLine() {
		return null;
	}

	public String toString() {
		return value == null ? "null" : value.toString();
	}

	public String getClassName() {
		return "IfcProcedureTypeEnum";
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		if (isSelectType) {
			return new String("IFCPROCEDURETYPEENUM(." + value.toString() + ".)");
		} else {
			return "." + value.toString() + ".";
		}
	}
}
