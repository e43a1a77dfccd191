/*
 * Wraps one of twelve enumeration literals in the public field value. A literal can be set from
 * the enum itself, from a matching Object, or from its exact name. It is written as a STEP
 * enumeration token.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcSanitaryTerminalTypeEnum extends ENUM implements TypeInterface, RootInterface {
	
	public static enum IfcSanitaryTerminalTypeEnum_internal {
		BATH,
		BIDET,
		CISTERN,
		SHOWER,
		SINK,
		SANITARYFOUNTAIN,
		TOILETPAN,
		URINAL,
		WASHHANDBASIN,
		WCSEAT,
		USERDEFINED,
		NOTDEFINED
	}
	
	public IfcSanitaryTerminalTypeEnum_internal value;
	
	
	public IfcSanitaryTerminalTypeEnum() {
		
	}
	
	public IfcSanitaryTerminalTypeEnum(IfcSanitaryTerminalTypeEnum_internal value) {
		this.value = value;
	}

	/**
	 * Goes through setValue(String), so an unknown name throws IllegalArgumentException.
	 */
	public IfcSanitaryTerminalTypeEnum(String value) {
		setValue(value);
	}
	
	
	
	public IfcSanitaryTerminalTypeEnum_internal getValue() {
		return value;
	}

	
	
	/**
	 * Any argument that is not an IfcSanitaryTerminalTypeEnum_internal throws ClassCastException.
	 */
	public void setValue(Object value) {
		this.value = (IfcSanitaryTerminalTypeEnum_internal) value;
	}

	
	
	public void setValue(String value) {
		// valueOf matches case-sensitively: "BATH" works but "bath" throws, and null throws
		// NullPointerException.
		this.value = IfcSanitaryTerminalTypeEnum_internal.valueOf(value);
	}
	
	
	
	public Object clone() {
		IfcSanitaryTerminalTypeEnum ifcSanitaryTerminalTypeEnum = new IfcSanitaryTerminalTypeEnum();
		ifcSanitaryTerminalTypeEnum.setValue(this.value);
		return ifcSanitaryTerminalTypeEnum;
	}

	
	
	public String getStepLine() {
		// An enumeration value only appears inside another entity's line, so it has no STEP line
		// of its own.
		return null;
	}
	
	
	
	public String toString() {
		return (value == null ? "null" : value.toString());
	}


	
	public String getClassName() {
		return "IfcSanitaryTerminalTypeEnum";
	}


	
	/**
	 * SHOWER gives ".SHOWER." when isSelectType is false and
	 * "IFCSANITARYTERMINALTYPEENUM(.SHOWER.)" when it is true. A null value throws
	 * NullPointerException here, although toString prints "null".
	 */
	public String getStepParameter(boolean isSelectType) {
		if (isSelectType) {
			return new String("IFCSANITARYTERMINALTYPEENUM(." + value.toString() + ".)");
		} else {
			return ("." + value.toString() + ".");
		}
	}
	
	
}
