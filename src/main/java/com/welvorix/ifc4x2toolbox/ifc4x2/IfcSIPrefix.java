package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcSIPrefix extends ENUM implements TypeInterface, RootInterface
{
	public IfcSIPrefix_internal value;
	
	/**
	 * The constants run from the largest prefix to the smallest, so reordering them changes
	 * ordinal() and compareTo results.
	 */
	public static enum IfcSIPrefix_internal { EXA, PETA, TERA, GIGA, MEGA, KILO, HECTO, DECA, DECI, CENTI, MILLI, MICRO, NANO, PICO, FEMTO, ATTO  };
	
	public IfcSIPrefix() {}
	/**
	 * Constructor with parameters.
	 * @param value_ The value as enum.
	 */
	public IfcSIPrefix(IfcSIPrefix_internal value_)
	{
		value = value_;
	}
	
	/**
	 * Constructor with parameters.
	 * @param value_ The value as string.
	 */
	public IfcSIPrefix(String value_)
	{
		setValue(value_);
	}
	
	/**
	 * Getter of internal data abstraction.
	 * @return The value as enum.
	 */
	public IfcSIPrefix_internal getValue()
	{
		return value;
	}
	
	/**
	 * Setter of internal data abstraction.
	 * @param valueObject The internal value of the correct type.
	 */
	public void setValue(Object valueObject)
	{
		// A null value is accepted. Any object other than an IfcSIPrefix_internal throws
		// ClassCastException.
		value = (IfcSIPrefix_internal) valueObject;
	}
	
	/**
	 * Setter of internal data abstraction.
	 * @param value_ The value to be set as a string.
	 */
	public void setValue(String value_)
	{
		// valueOf needs the exact upper-case constant name, such as "MILLI". Any other string
		// throws IllegalArgumentException, and null throws NullPointerException.
		value = IfcSIPrefix_internal.valueOf(value_);
	}

	public Object clone()
	{
		IfcSIPrefix clone = new IfcSIPrefix();
		// Enum constants are singletons, so the clone holds the same constant.
		clone.setValue(this.value);
		return clone;
	}
	/**
	 * Enumeration values have no STEP line of their own.
	 * @return always null.
	 */
	public String getStepLine()
	{
		return null;
	}
	
	/**
	 * Get the data as string without type information.
	 */
	public java.lang.String toString()
	{
		return (value==null) ? "null" : value.toString();
	}

	public String getClassName()
	{
		return "IfcSIPrefix";
	}
	
	public String getStepParameter(boolean writeDefinedType)
	{
		// value must be set before this call, since null throws NullPointerException here. For
		// example, MILLI is written ".MILLI." or "IFCSIPREFIX(.MILLI.)".
		if(writeDefinedType)
			return new String("IFCSIPREFIX(."+value.toString()+".)");
		else
			return "."+value.toString()+".";
	}
}
