/*
 * Wraps a double as an inductance measure and writes it as a STEP parameter. When used as a select
 * value, the number is wrapped in the type keyword.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcInductanceMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue
{
	public IfcInductanceMeasure()
	{
	}

	public IfcInductanceMeasure(IfcInductanceMeasure value)
	{
		super(value);
	}

	public IfcInductanceMeasure(double value)
	{
		super(value);
	}

	public IfcInductanceMeasure(Number value)
	{
		super(value);
	}

	public void setValue(Object value)
	{
		// Any value that is not a DOUBLE throws ClassCastException.
		super.setValue((DOUBLE)value);
	}

	public Object clone()
	{
		IfcInductanceMeasure copy = new IfcInductanceMeasure();
		// The copy gets its value from the superclass clone, so it stays separate from this
		// instance.
		copy.setValue((Object)super.clone());

		return copy;
	}

	public String getClassName()
	{
		return "IfcInductanceMeasure";
	}

	public String getStepParameter(boolean isSelectType)
	{
		if (isSelectType)
		{
			// Inside a select, the value is written as IFCINDUCTANCEMEASURE(<number>). Elsewhere
			// it is the bare number.
			return new String("IFCINDUCTANCEMEASURE(" + super.getStepParameter(false) + ")");
		}
		else
		{
			return super.getStepParameter(false);
		}
	}
}
