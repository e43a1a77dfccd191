package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Wraps one IfcOccupantTypeEnum_internal constant, written in STEP as .NAME.
 */
public class IfcOccupantTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcOccupantTypeEnum_internal {
		ASSIGNEE,
		ASSIGNOR,
		LESSEE,
		LESSOR,
		LETTINGAGENT,
		OWNER,
		TENANT,
		USERDEFINED,
		NOTDEFINED,
		}

	/**
	 * Stays null after the no-arg constructor. In that state toString returns "null" and
	 * getStepParameter throws.
	 */
	public IfcOccupantTypeEnum_internal value;

	public IfcOccupantTypeEnum() {
	}

	public IfcOccupantTypeEnum(IfcOccupantTypeEnum_internal value) {
		this.value = value;
	}

	public IfcOccupantTypeEnum(String value) {
		setValue(value);
	}

	@Override
	public IfcOccupantTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		// Any value other than an IfcOccupantTypeEnum_internal or null throws ClassCastException.
		// String arguments go to the overload below.
		this.value = (IfcOccupantTypeEnum_internal) value;
	}

	/**
	 * @param value the name of an IfcOccupantTypeEnum_internal constant, without surrounding dots.
	 * Will call IfcOccupantTypeEnum_internal.valueOf(value) on the string, so the value must exist
	 */
	public void setValue(String value) {
		// Case-sensitive. An unknown name throws IllegalArgumentException.
		this.value = IfcOccupantTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcOccupantTypeEnum cloned = new IfcOccupantTypeEnum();
		cloned.setValue(this.value);
		return cloned;
	}

	public String getStepLine() {
		return null;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// For ASSIGNOR, true gives "IFCOCCUPANTTYPEENUM(.ASSIGNOR.)" and false gives
		// ".ASSIGNOR.".
		if (isSelectType == true) {
			return new String("IFCOCCUPANTTYPEENUM(." + value.toString() + ".)");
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
		return "IfcOccupantTypeEnum";
	}
}
