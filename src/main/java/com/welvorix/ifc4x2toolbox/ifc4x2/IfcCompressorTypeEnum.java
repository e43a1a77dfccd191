/*
 * Wraps a Java enum of compressor kinds so one constant can be stored as an attribute and written
 * as a STEP enumeration value. The value stays null until it is set.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

 public class IfcCompressorTypeEnum extends com.welvorix.step.core.ENUM implements com.welvorix.step.core.TypeInterface, com.welvorix.step.core.RootInterface {

	public IfcCompressorTypeEnum_internal value;

	//	ENUM CONSTANTS
	public enum IfcCompressorTypeEnum_internal {
		DYNAMIC, RECIPROCATING, ROTARY, SCROLL, TROCHOIDAL, SINGLESTAGE, BOOSTER, OPENTYPE, HERMETIC, SEMIHERMETIC, WELDEDSHELLHERMETIC, ROLLINGPISTON, ROTARYVANE, SINGLESCREW, TWINSCREW, USERDEFINED, NOTDEFINED;
	}

	//	INITIALIZATION
	public IfcCompressorTypeEnum() {
	}

	public IfcCompressorTypeEnum(IfcCompressorTypeEnum_internal value) {
		this.value = value;
	}

	/**
	 * Goes through setValue(String), so the same lookup rules apply.
	 */
	public IfcCompressorTypeEnum(String value) {
		this.setValue(value);
	}
	//	--------------------------------------------------------------
	public IfcCompressorTypeEnum_internal getValue() {
		return this.value;
	}

	public void setValue(Object value) {
		this.value = (IfcCompressorTypeEnum_internal) value;
	}

	public void setValue(String value) {
		// valueOf needs the exact constant name: "rotary" throws IllegalArgumentException and null
		// throws NullPointerException.
		this.value = IfcCompressorTypeEnum_internal.valueOf(value);
	}

	public Object clone() {
		IfcCompressorTypeEnum ifcCompressorTypeEnum = new IfcCompressorTypeEnum();
		ifcCompressorTypeEnum.setValue(this.value);
		return ifcCompressorTypeEnum;
	}

	public String getStepLine() {
		//  not implemented
		return null;
	}

	public String toString() {
		return value == null ? "null" : value.toString();
	}

	public String getClassName() {
		return "IfcCompressorTypeEnum";
	}

	/**
	 * For ROTARY, true gives "IFCCOMPRESSORTYPEENUM(.ROTARY.)" and false gives ".ROTARY.". A null
	 * value throws NullPointerException.
	 */
	public String getStepParameter(boolean isSelectType) {
		if (isSelectType) {
			return new String("IFCCOMPRESSORTYPEENUM(."+ this.value.toString() +".)");
		} else {
			return "." + this.value.toString() + ".";
		}
	}
}
