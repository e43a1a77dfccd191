/*
 * Holds one constant of the nested pile kind enum, set through a constructor or either setValue
 * overload, and writes it in STEP enumeration form, for example ".DRIVEN.".
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
* The IfcPileTypeEnum defines the built in types of piles that might be used within the application context.
*/
public class IfcPileTypeEnum extends ENUM implements TypeInterface, RootInterface
{
	public static enum IfcPileTypeEnum_internal
	{
		BORED,
		DRIVEN,
		JETGROUTING,
		COHESION,
		FRICTION,
		SUPPORT,
		USERDEFINED,
		NOTDEFINED;
	}
	public IfcPileTypeEnum_internal value;
	
	public IfcPileTypeEnum() 
	{
	}
	
	public IfcPileTypeEnum(IfcPileTypeEnum_internal value) 
	{
		this.value = value;
	}
	
	public IfcPileTypeEnum(String value) 
	{
		setValue(value);
	}
	
	public IfcPileTypeEnum_internal getValue()
	{
		return this.value;
	}
	
	public void setValue(Object value)
	{
		// The cast accepts only an IfcPileTypeEnum_internal or null; any other object throws
		// ClassCastException.
		this.value = ((IfcPileTypeEnum_internal)value);
	}
	
	public void setValue(String value)
	{
		// valueOf needs the exact constant name: "DRIVEN" works, while "driven" or an unknown name
		// throws IllegalArgumentException.
		this.value = IfcPileTypeEnum_internal.valueOf(value);
	}
	
	public Object clone() 
	{
		IfcPileTypeEnum ifcPileTypeEnum = new IfcPileTypeEnum();
		// The field is not a String, so this call uses the Object overload.
		ifcPileTypeEnum.setValue(this.value);
		return ifcPileTypeEnum;
	}
	
	public String getStepLine()
	{
		return null;
	}
	
	
	public String toString()
	{
		return (value == null ? "null" : value.toString());
	}
	
	public String getClassName()
	{
		return "IfcPileTypeEnum";
	}
	
	
	public String getStepParameter(boolean isSelectType)
	{
		// With isSelectType true, SUPPORT becomes "IFCPILETYPEENUM(.SUPPORT.)"; otherwise it
		// becomes ".SUPPORT.". A null value throws NullPointerException.
		if (isSelectType)
		{
			return new String("IFCPILETYPEENUM(." + this.value.toString() + ".)");
		}
		else
		{
			return "." + this.value.toString() + ".";
		}
	}
}
