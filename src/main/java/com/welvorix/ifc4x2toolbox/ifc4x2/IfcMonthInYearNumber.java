/*
 * Wraps an int as a typed month-in-year value. The constructors and setValue store the number in
 * INTEGER. clone keeps this subclass's type. getStepParameter adds the IFCMONTHINYEARNUMBER(...)
 * wrapper only when embedded.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.INTEGER;
import com.welvorix.step.core.TypeInterface;

@SuppressWarnings("serial")
public class IfcMonthInYearNumber extends INTEGER implements TypeInterface
{
	public IfcMonthInYearNumber()
	{
		// empty
	}

	public IfcMonthInYearNumber(IfcMonthInYearNumber value)
	{
		super(value);
	}

	public IfcMonthInYearNumber(int value)
	{
		super(value);
	}

	public void setValue(Object value)
	{
		// The cast accepts only INTEGER, and any other object throws ClassCastException.
		super.setValue((INTEGER) value);
	}

	@Override
	public Object clone()
	{
		IfcMonthInYearNumber value = new IfcMonthInYearNumber();
		// The base copy is moved into a fresh instance, so the clone is an IfcMonthInYearNumber
		// and not a bare INTEGER.
		value.setValue((Object) super.clone());
		return value;
	}

	public String getClassName()
	{
		return "IfcMonthInYearNumber";
	}

	@Override
	public String getStepParameter(boolean embedded)
	{
		if (embedded)
			return new String("IFCMONTHINYEARNUMBER(" + super.getStepParameter(false) + ")");
		else
			return super.getStepParameter(false);
	}
}
