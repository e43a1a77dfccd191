/*
 * Stores and formats its number through DOUBLE, adding only a type-specific copy and the
 * select-type wrapper around the base STEP text.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * The value of a rotational frequency measure in revolutions per unit of time.
 */
public class IfcRotationalFrequencyMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue
{
	public IfcRotationalFrequencyMeasure()
	{
	}

	public IfcRotationalFrequencyMeasure(IfcRotationalFrequencyMeasure value)
	{
		super(value);
	}

	public IfcRotationalFrequencyMeasure(double value)
	{
		super(value);
	}

	public IfcRotationalFrequencyMeasure(Number value)
	{
		super(value);
	}

	public void setValue(Object value)
	{
		// Only a DOUBLE is accepted; any other object fails the cast.
		super.setValue((DOUBLE) value);
	}

	public Object clone()
	{
		IfcRotationalFrequencyMeasure ifcRotationalFrequencyMeasure = new IfcRotationalFrequencyMeasure();
		// The base copy is passed through setValue so the result keeps this subclass type.
		ifcRotationalFrequencyMeasure.setValue((Object) super.clone());
		return ifcRotationalFrequencyMeasure;
	}

	public String getClassName()
	{
		return "IfcRotationalFrequencyMeasure";
	}

	public String getStepParameter(boolean isSelectType)
	{
		if (isSelectType)
		{
			// If the base text is 2.5, this yields IFCROTATIONALFREQUENCYMEASURE(2.5).
			return new String("IFCROTATIONALFREQUENCYMEASURE(" + super.getStepParameter(false) + ")");
		}
		else
		{
			return new String(super.getStepParameter(false));
		}
	}
}
