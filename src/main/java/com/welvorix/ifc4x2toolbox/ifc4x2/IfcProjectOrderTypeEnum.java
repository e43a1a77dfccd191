/*
 * Holds one of seven project order type constants in a public field that constructors and setters
 * fill, and writes it as a STEP enumeration literal.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcProjectOrderTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcProjectOrderTypeEnum_internal {
		CHANGEORDER, 
		MAINTENANCEWORKORDER, 
		MOVEORDER, 
		PURCHASEORDER, 
		WORKORDER, 
		USERDEFINED, 
		NOTDEFINED
	}
	
	public IfcProjectOrderTypeEnum_internal value;
	
	public IfcProjectOrderTypeEnum() {
	}
	
	public IfcProjectOrderTypeEnum(IfcProjectOrderTypeEnum_internal item ) {
		value = item;
	}

	/**
	 * The name must match a constant exactly, such as "WORKORDER".
	 */
	public IfcProjectOrderTypeEnum(String item ) {
		setValue(item);
	}
	
	
	public IfcProjectOrderTypeEnum_internal getValue() {
		return value;
	}
	
	
	public void setValue(Object val) {
		value = (IfcProjectOrderTypeEnum_internal)val;	
	}
	

	public void setValue(String val) {
		value = IfcProjectOrderTypeEnum_internal.valueOf(val);
	}
	
	
	/**
	 * Passing value picks the Object overload, so the copy holds the same constant.
	 */
	public Object clone() {
		IfcProjectOrderTypeEnum item = new IfcProjectOrderTypeEnum();
		item.setValue(value);
		return item;
	}
	
	
	public String getStepLine() {
		return null;
	}
	

	public String toString() {
		if (value == null)
			return "null";
		return value.toString();
	}
	

	public String getClassName() {
		return "IfcProjectOrderTypeEnum";
	}
	
	
	/**
	 * With PURCHASEORDER, typed gives IFCPROJECTORDERTYPEENUM(.PURCHASEORDER.) and untyped gives
	 * .PURCHASEORDER.; a null value throws NullPointerException.
	 */
	public String getStepParameter( boolean typed ) {
		if (typed) {
			return new String ("IFCPROJECTORDERTYPEENUM(." + value.toString() + ".)");
		} 
		else {
			return "." + value.toString() + ".";
		}
	}
	

}
