/*
 * Wraps one ramp kind as a STEP enumeration value, set by Java constant or by name, and writes it
 * either as ".NAME." or wrapped with its type name when used as a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcRampTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcRampTypeEnum_internal {
		STRAIGHT_RUN_RAMP, TWO_STRAIGHT_RUN_RAMP, QUARTER_TURN_RAMP, TWO_QUARTER_TURN_RAMP, HALF_TURN_RAMP, SPIRAL_RAMP, USERDEFINED, NOTDEFINED;
	};

	public IfcRampTypeEnum_internal value;

	public IfcRampTypeEnum () {
	}

	public IfcRampTypeEnum (IfcRampTypeEnum_internal value) {
		this.value = value;
	}

	public IfcRampTypeEnum (String value) {
		setValue(value);
	}

	public IfcRampTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value) {
		// Casts, so any argument other than an IfcRampTypeEnum_internal throws a
		// ClassCastException; clone reaches this overload.
		this.value = (IfcRampTypeEnum_internal) value;
	}

	public void setValue(String value) {
		// Uses valueOf, which matches the exact constant name: "SPIRAL_RAMP" works, while
		// "spiral_ramp" throws an IllegalArgumentException.
		this.value = IfcRampTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone() {
		IfcRampTypeEnum ifcRampTypeEnum = new IfcRampTypeEnum();
		ifcRampTypeEnum.setValue(value);
		return ifcRampTypeEnum;
	}

	public String getStepLine () {
		return null;
	}

	public String toString() {
		return value == null ? "null" : value.toString();
	}

	public String getClassName() {
		return "IfcRampTypeEnum";
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// For SPIRAL_RAMP, gives "IFCRAMPTYPEENUM(.SPIRAL_RAMP.)" as a select and ".SPIRAL_RAMP."
		// otherwise; a null value throws here.
		if (isSelectType) {
			return new String("IFCRAMPTYPEENUM(." + value.toString() + ".)");
		} else {
			return "." + value.toString() + ".";
		}
	}
}
