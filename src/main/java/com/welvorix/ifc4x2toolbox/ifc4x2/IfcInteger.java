/*
 * Wraps an int as a simple integer value and writes it as a STEP parameter, tagged with its type
 * name when it appears in a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.INTEGER;
import com.welvorix.step.core.TypeInterface;

public class IfcInteger extends INTEGER implements TypeInterface, IfcSimpleValue
{
	public IfcInteger()
	{
	}

	public IfcInteger(IfcInteger value)
	{
		super(value);
	}

	public IfcInteger(int value)
	{
		super(value);
	}

	public void setValue(Object value)
	{
		// Any value that is not an INTEGER throws ClassCastException.
		super.setValue((INTEGER)value);
	}

	public Object clone()
	{
		IfcInteger copy = new IfcInteger();
		copy.setValue((Object)super.clone());

		return copy;
	}

	public String getClassName()
	{
		return "IfcInteger";
	}

	public String getStepParameter(boolean isSelectType)
	{
		if (isSelectType)
		{
			// Inside a select, the value is written as IFCINTEGER(<number>). Otherwise it is
			// written bare.
			return new String("IFCINTEGER(" + super.getStepParameter(false) + ")");
		}
		else
		{
			return super.getStepParameter(false);
		}
	}
}
