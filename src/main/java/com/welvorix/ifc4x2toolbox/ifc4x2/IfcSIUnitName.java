/*
 * Wraps one value from a fixed set of SI unit names so that it can be held in the model and
 * written as a STEP enumeration token. The token is written bare, like .METRE., or wrapped in the
 * type name when the value is used inside a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcSIUnitName extends ENUM implements TypeInterface, RootInterface {

	public enum IfcSIUnitName_internal {
		AMPERE, BECQUEREL, CANDELA, COULOMB, CUBIC_METRE, DEGREE_CELSIUS, FARAD,
		GRAM, GRAY, HENRY, HERTZ, JOULE, KELVIN, LUMEN, LUX,
		METRE, MOLE, NEWTON, OHM, PASCAL, RADIAN, SECOND, SIEMENS, SIEVERT, 
		SQUARE_METRE, STERADIAN, TESLA, VOLT, WATT, WEBER
	}

	public IfcSIUnitName_internal value;

	public IfcSIUnitName() {
	}
	public IfcSIUnitName(IfcSIUnitName_internal value) {
		this.value = value;
	}
	public IfcSIUnitName(String value) {
		setValue(value);
	}

	public IfcSIUnitName_internal getValue() {
		return this.value;
	}
	public void setValue(Object value) {
		this.value = (IfcSIUnitName_internal)value;
	}
	public void setValue(String value) {
		// valueOf accepts only the exact constant name, so "METRE" works, while "metre" throws
		// IllegalArgumentException and a null string throws NullPointerException.
		this.value = IfcSIUnitName_internal.valueOf(value);
	}

	public Object clone() {
		IfcSIUnitName copy = new IfcSIUnitName();
		copy.setValue(this.value);
		return copy;
	}

	public String getStepLine() {
		return null;
	}
	public String toString() {
		return this.value == null ? "null" : this.value.toString();
	}
	public String getClassName() {
		return "IfcSIUnitName";
	}

	/**
	 * Example: with SECOND, true gives IFCSIUNITNAME(.SECOND.) and false gives .SECOND.
	 */
	public String getStepParameter(boolean isSelectType) {
		if (isSelectType)
			return new String("IFCSIUNITNAME(." + this.value.toString() + ".)");
		else
			return "." + this.value.toString() + ".";
	}

}
