package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/** 
 * The IfcPumpTypeEnum defines the predefined types of a pump type.
 */

public class IfcPumpTypeEnum extends ENUM implements TypeInterface, RootInterface
{

	/**
	 * Constant names are written verbatim between dots and parsed back with valueOf, so renaming
	 * one changes both output and accepted input.
	 */
	public enum IfcPumpTypeEnum_internal 	
	{
		CIRCULATOR,		
		ENDSUCTION,		
		SPLITCASE,		
		SUBMERSIBLEPUMP,		
		SUMPPUMP,		
		VERTICALINLINE,		
		VERTICALTURBINE,		
		USERDEFINED,	// The actual type is not defined as a value of the enumeration list.
		NOTDEFINED	// It is known that there is a type, but the value of the enumeration list for that type is not known.
	}

	public IfcPumpTypeEnum_internal value;

	public IfcPumpTypeEnum()
	{
	}
	
	public IfcPumpTypeEnum(IfcPumpTypeEnum_internal value)
	{
		this.value = value;
	}
	
	public IfcPumpTypeEnum(String value)
	{
		setValue(value);
	}
	
	public IfcPumpTypeEnum_internal getValue()
	{
		return value;
	}
	
	/**setValue(Object value)
	 * 
	 * Sets the value of the ENUM.
	 * 
	 * @param value The value of the ENUM. The object must be a constant of the ENUM constant list of the defined ENUM.
	 */
	public void setValue(Object value)
	{
		// Anything other than a constant of this enum or null throws ClassCastException.
		this.value = (IfcPumpTypeEnum_internal) value;
	}

	/**setValue(String value)
	 * 
	 * Sets the value of the ENUM.
	 * 
	 * @param value The value of the ENUM. The object must be a constant of the ENUM constant list of the defined ENUM.
	 */
	public void setValue(String value)
	{
		// Matching is case-sensitive. An unknown name throws IllegalArgumentException, and null
		// throws NullPointerException.
		this.value = IfcPumpTypeEnum_internal.valueOf(value);
	}

	public Object clone()
	{
		IfcPumpTypeEnum ifcPumpTypeEnum = new IfcPumpTypeEnum();
		ifcPumpTypeEnum.setValue(value);
		return ifcPumpTypeEnum;
	}

	public String getStepLine()
	{
		return null;
	}
	
	public String toString()
	{
		return (value == null) ? "null" : value.toString();
	}

	public String getClassName()
	{
		return "IfcPumpTypeEnum";
	}
	
	public String getStepParameter(boolean isSelectType)
	{
		// With value SUMPPUMP this gives "IFCPUMPTYPEENUM(.SUMPPUMP.)" as a select and
		// ".SUMPPUMP." otherwise. A null value throws NullPointerException.
		if(isSelectType)
		{
			return new String("IFCPUMPTYPEENUM(."+value.toString()+".)");
		}
		return "."+value.toString()+".";
	}
}
