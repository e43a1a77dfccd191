package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * This enumeration includes the predefined types as well as a type for USERDEFINED and NOTDEFINED to further specify the enumeration.
 * IfcRampFlightTypeEnum = ENUMERATION OF
 *	 (STRAIGHT
 *	 ,SPIRAL
 *	 ,USERDEFINED
 *	 ,NOTDEFINED);
 *   USERDEFINED : user-defined type of ramp flight.
 *   NOTDEFINED : undefined type of ramp flight.
 */
public class IfcRampFlightTypeEnum extends ENUM implements TypeInterface, RootInterface { 

	/**
	 * Null after the no-argument constructor. In that case toString prints "null" and
	 * getStepParameter throws NullPointerException.
	 */
	public IfcRampFlightTypeEnum_internal value;
	
	public enum IfcRampFlightTypeEnum_internal {
		STRAIGHT, SPIRAL, USERDEFINED, NOTDEFINED
	}
	
	public IfcRampFlightTypeEnum() { }

	public IfcRampFlightTypeEnum(IfcRampFlightTypeEnum_internal value) {
		this.value = value;
	}

	public IfcRampFlightTypeEnum(String value) {
		setValue(value);
	}
	
	public IfcRampFlightTypeEnum_internal getValue() { 
		return value;
	}
	
	public void setValue(Object value){
		this.value = (IfcRampFlightTypeEnum_internal) value; 
	}
	
	public void setValue(String value) {
		// The name must match a constant exactly, including case. Any other name throws
		// IllegalArgumentException.
		this.value = IfcRampFlightTypeEnum_internal.valueOf(value);
	}
	
	public Object clone() {

		IfcRampFlightTypeEnum ifcRampFlightTypeEnum = new IfcRampFlightTypeEnum();
		ifcRampFlightTypeEnum.setValue(this.value);
		return ifcRampFlightTypeEnum;
	}
	
	public String getStepLine() {
		return null;
	}
	
	public String toString() {
		return value == null ? "null" : value.toString();
	}
	
	public String getClassName() {
		return "IfcRampFlightTypeEnum";
	}
	
	/**
	 * SPIRAL gives "IFCRAMPFLIGHTTYPEENUM(.SPIRAL.)" when used as a select value and ".SPIRAL."
	 * otherwise.
	 */
	public String getStepParameter(boolean isSelectType) {
		if (isSelectType) {
			return new String("IFCRAMPFLIGHTTYPEENUM(." + value.toString() + ".)");
		}
		return "." + value.toString() + ".";
	}
}
