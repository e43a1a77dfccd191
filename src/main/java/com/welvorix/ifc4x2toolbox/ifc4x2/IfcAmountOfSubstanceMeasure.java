/*
 * REAL measure type that stores its number through DOUBLE; each constructor passes its argument
 * straight to DOUBLE. The only added behaviour is the STEP form: the bare value, or
 * IFCAMOUNTOFSUBSTANCEMEASURE(value) when it is used as a select value.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * Schema Definition:
 * 
 * TYPE IfcAmountOfSubstanceMeasure = REAL;
 * END_TYPE;
 */

public class IfcAmountOfSubstanceMeasure extends DOUBLE implements TypeInterface, IfcMeasureValue
{
	public IfcAmountOfSubstanceMeasure()
	{
		super();
	}

	public IfcAmountOfSubstanceMeasure(IfcAmountOfSubstanceMeasure value)
	{
		super(value);
	}

	public IfcAmountOfSubstanceMeasure(double value)
	{
		super(value);
	}

	public IfcAmountOfSubstanceMeasure(Number value)
	{
		super(value);
	}

    public void setValue(Object value)
    {
    	// Any argument that is not a DOUBLE throws ClassCastException.
    	super.setValue((DOUBLE)value);
    }

	@Override
    public Object clone()
	{
		IfcAmountOfSubstanceMeasure copy = new IfcAmountOfSubstanceMeasure();
		// The result of super.clone() goes through setValue(Object), so it must be a DOUBLE or the
		// cast fails.
		copy.setValue((Object)super.clone());
		return copy;
    }

	public String getClassName()
	{
		return "IfcAmountOfSubstanceMeasure";
	}

    @Override
	public String getStepParameter(boolean isSelectType)
    {
		if(isSelectType)
		{
			// Passes false to the superclass so the number is written bare and wrapped exactly
			// once in the type name.
			return new String("IFCAMOUNTOFSUBSTANCEMEASURE(" + super.getStepParameter(false) + ")");
		}
		return super.getStepParameter(false);
    }

}
