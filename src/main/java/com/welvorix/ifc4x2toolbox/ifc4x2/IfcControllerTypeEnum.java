/*
 * Wraps one controller-type enumeration constant and writes it in STEP form: ".VALUE." as a plain
 * parameter, or wrapped in IFCCONTROLLERTYPEENUM(...) when embedded.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcControllerTypeEnum extends ENUM implements 
TypeInterface, RootInterface {

	 public enum IfcControllerTypeEnum_internal{FLOATING,PROGRAMMABLE,PROPORTIONAL,MULTIPOSITION,TWOPOSITION,USERDEFINED,NOTDEFINED};

	public IfcControllerTypeEnum_internal value;
		
	public IfcControllerTypeEnum(){}

	public IfcControllerTypeEnum(IfcControllerTypeEnum_internal value) 
	{this.value = value;}	
	public IfcControllerTypeEnum(String value) 
	{setValue(value);}	
	public IfcControllerTypeEnum_internal getValue() 
	{return value;}
	public void setValue(Object value) 
	{this.value = (IfcControllerTypeEnum_internal)value;}
	/**
	 * valueOf requires the exact constant name, such as "TWOPOSITION"; any other string throws
	 * IllegalArgumentException.
	 */
	public void setValue(String value) 
	{this.value = IfcControllerTypeEnum_internal.valueOf(value);}

	// copy
	public Object clone() {
		// Passes the same enum constant through setValue(Object), since value is not a String.
		IfcControllerTypeEnum copy = new IfcControllerTypeEnum();
		copy.setValue(value);
		return copy;
	}		
	public String getStepLine(){return null;}
	public String toString(){if (value==null){return "null";}else{return value.toString();}}			
	public String getClassName(){return "IfcControllerTypeEnum";	}

	@Override
	public String getStepParameter(boolean embedded) 
	{
		// Example with FLOATING: embedded gives "IFCCONTROLLERTYPEENUM(.FLOATING.)", otherwise
		// ".FLOATING.".
		if(embedded) return new String("IFCCONTROLLERTYPEENUM(." + value.toString() + ".)");
		else return "." + value.toString() + ".";
	}

}
