/*
 * Wraps one of seven space type constants and writes it as a STEP enumeration value, either bare
 * or wrapped in its type name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcSpaceTypeEnum extends ENUM implements TypeInterface, RootInterface {
	public enum IfcSpaceTypeEnum_internal {
		SPACE, PARKING, GFA, INTERNAL, EXTERNAL, USERDEFINED, NOTDEFINED
	}

	public IfcSpaceTypeEnum_internal value;

	public IfcSpaceTypeEnum() {
	}

	public IfcSpaceTypeEnum(IfcSpaceTypeEnum_internal value) {
		this.value = value;
	}

	public IfcSpaceTypeEnum(String value) {
		this.setValue(value);
	}

	@Override
	public IfcSpaceTypeEnum_internal getValue() {
		return this.value;
	}

	public void setValue(Object value) {
		// Throws ClassCastException for anything that is not an IfcSpaceTypeEnum_internal.
		this.value = (IfcSpaceTypeEnum_internal) value;
	}

	public void setValue(String value) {
		// valueOf needs the exact constant name, such as "PARKING"; other text throws
		// IllegalArgumentException and null throws NullPointerException.
		this.value = IfcSpaceTypeEnum_internal.valueOf(value);
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		if (isSelectType) {
			// A null value throws NullPointerException here and on the bare path.
			return new String("IFCSPACETYPEENUM(." + value.toString() + ".)");
		}
		return "." + value.toString() + ".";
	}

	@Override
	public Object clone() {
		IfcSpaceTypeEnum fcSpaceTypeEnum = new IfcSpaceTypeEnum();
		// Enum constants are single instances, so the copy refers to the same constant.
		fcSpaceTypeEnum.setValue(this.value);
		return fcSpaceTypeEnum;
	}

	public String getStepLine() {
		return null;
	}

	@Override
	public String toString() {
		return (this.value == null) ? "null" : this.value.toString();
	}

	public String getClassName() {
		return "IfcSpaceTypeEnum";
	}
}
