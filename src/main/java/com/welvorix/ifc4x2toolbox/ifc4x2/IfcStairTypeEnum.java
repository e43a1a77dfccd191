/*
 * Wraps one of sixteen stair-shape constants for STEP input and output. The value can be set from
 * a constant, from an Object cast to the constant type, or by name through valueOf.
 * getStepParameter writes it between dots, wrapped in the type name when it is used in a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcStairTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcStairTypeEnum_internal {
		STRAIGHT_RUN_STAIR,
		TWO_STRAIGHT_RUN_STAIR,
		QUARTER_WINDING_STAIR,
		QUARTER_TURN_STAIR,
		HALF_WINDING_STAIR,
		HALF_TURN_STAIR,
		TWO_QUARTER_WINDING_STAIR,
		TWO_QUARTER_TURN_STAIR,
		THREE_QUARTER_WINDING_STAIR,
		THREE_QUARTER_TURN_STAIR,
		SPIRAL_STAIR,
		DOUBLE_RETURN_STAIR,
		CURVED_RUN_STAIR,
		TWO_CURVED_RUN_STAIR,
		USERDEFINED,
		NOTDEFINED,
		}

	public IfcStairTypeEnum_internal value;

	public IfcStairTypeEnum() {
	}

	public IfcStairTypeEnum(IfcStairTypeEnum_internal value) {
		this.value = value;
	}

	/**
	 * The String overload of setValue is chosen, so an unknown name throws
	 * IllegalArgumentException and null throws NullPointerException.
	 */
	public IfcStairTypeEnum(String value) {
		setValue(value);
	}

	@Override
	public IfcStairTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		// Any non-null object that is not an IfcStairTypeEnum_internal constant throws
		// ClassCastException; null is stored as an unset value.
		this.value = (IfcStairTypeEnum_internal) value;
	}

	/**
	 * @param value the name of an IfcStairTypeEnum_internal constant, without surrounding dots.
	 * Will call IfcStairTypeEnum_internal.valueOf(value) on the string, so the value must exist
	 */
	public void setValue(String value) {
		this.value = IfcStairTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcStairTypeEnum cloned = new IfcStairTypeEnum();
		// this.value has the constant type, so the Object overload is chosen, which copies a null
		// value without calling valueOf.
		cloned.setValue(this.value);
		return cloned;
	}

	public String getStepLine() {
		return null;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		if (isSelectType == true) {
			// For SPIRAL_STAIR this gives "IFCSTAIRTYPEENUM(.SPIRAL_STAIR.)", or ".SPIRAL_STAIR."
			// when not in a select; a null value throws NullPointerException, whereas toString
			// prints "null".
			return new String("IFCSTAIRTYPEENUM(." + value.toString() + ".)");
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
		return "IfcStairTypeEnum";
	}
}
