/*
 * Wraps an int as a count rate measure and writes it as a STEP parameter. When used as a select
 * value, the number is wrapped in the type keyword.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.INTEGER;
import com.welvorix.step.core.TypeInterface;

public class IfcIntegerCountRateMeasure extends INTEGER implements TypeInterface, IfcDerivedMeasureValue
{
	public IfcIntegerCountRateMeasure()
	{
	}

	public IfcIntegerCountRateMeasure(IfcIntegerCountRateMeasure value)
	{
		super(value);
	}

	public IfcIntegerCountRateMeasure(int value)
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
		IfcIntegerCountRateMeasure copy = new IfcIntegerCountRateMeasure();
		// The copy is filled from the superclass clone rather than sharing this object.
		copy.setValue((Object)super.clone());

		return copy;
	}

	public String getClassName()
	{
		return "IfcIntegerCountRateMeasure";
	}

	public String getStepParameter(boolean isSelectType)
	{
		if (isSelectType)
		{
			// Inside a select, the value is written as IFCINTEGERCOUNTRATEMEASURE(<number>).
			// Otherwise it is the plain number.
			return new String("IFCINTEGERCOUNTRATEMEASURE(" + super.getStepParameter(false) + ")");
		}
		else
		{
			return super.getStepParameter(false);
		}
	}
}
