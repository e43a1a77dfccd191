/*
 * Wraps one of four junction box kinds and writes it in STEP enumeration syntax. A value can be
 * set from a constant, from a generic Object or from the exact constant name. There is no entity
 * line, so the value is only ever written inside its owner's line.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcJunctionBoxTypeEnum extends ENUM implements TypeInterface, RootInterface {
	public static enum IfcJunctionBoxTypeEnum_internal {
		DATA, POWER, USERDEFINED, NOTDEFINED;
	}
	
	public IfcJunctionBoxTypeEnum_internal value;
	
	public IfcJunctionBoxTypeEnum() {
	}

	public IfcJunctionBoxTypeEnum(IfcJunctionBoxTypeEnum_internal value) {
		this.value = value;
	}

	public IfcJunctionBoxTypeEnum(String value) {
		// Java picks the String overload of setValue here, so the text is parsed by name.
		this.setValue(value);
	}

	public IfcJunctionBoxTypeEnum_internal getValue() {
		return this.value;
	}

	public void setValue(Object value) {
		// Any object that is not an IfcJunctionBoxTypeEnum_internal throws ClassCastException.
		this.value = (IfcJunctionBoxTypeEnum_internal)value;
	}

	public void setValue(String value) {
		// valueOf is case-sensitive: "POWER" is accepted, while "power" or an unknown name throws
		// IllegalArgumentException.
		this.value = IfcJunctionBoxTypeEnum_internal.valueOf(value);
	}

	public Object clone() {
		IfcJunctionBoxTypeEnum ifcJunctionBoxTypeEnum;
		ifcJunctionBoxTypeEnum = new IfcJunctionBoxTypeEnum();
		// The constant can be shared because enum constants have a single instance.
		ifcJunctionBoxTypeEnum.setValue(this.value);
		return ifcJunctionBoxTypeEnum;
	}

	public String getStepLine() {
		return null;
	}

	public String toString() {
		return this.value == null ? "null" : this.value.toString();
	}

	public String getClassName() {
		return "IfcJunctionBoxTypeEnum";
	}

	public String getStepParameter(boolean isSelectType) {
		if(isSelectType) {
			// For POWER this gives "IFCJUNCTIONBOXTYPEENUM(.POWER.)" as a select value and
			// ".POWER." otherwise; a null value throws NullPointerException in both branches.
			return new String("IFCJUNCTIONBOXTYPEENUM(." + this.value.toString() + ".)");
		} else {
			return "." + this.value.toString() + ".";
		}
	}
}
