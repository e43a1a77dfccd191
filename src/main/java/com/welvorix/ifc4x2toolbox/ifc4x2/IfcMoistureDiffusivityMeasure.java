/*
 * Wraps a double as a moisture diffusivity measure. The constructors and setValue store the number
 * in DOUBLE. clone keeps this subclass's type. getStepParameter wraps the base text in the type
 * keyword when embedded and returns it plain otherwise.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

@SuppressWarnings("serial")
public class IfcMoistureDiffusivityMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue
{
	public IfcMoistureDiffusivityMeasure()
	{
		// empty
	}

	public IfcMoistureDiffusivityMeasure(IfcMoistureDiffusivityMeasure value)
	{
		super(value);
	}

	public IfcMoistureDiffusivityMeasure(double value)
	{
		super(value);
	}

	public IfcMoistureDiffusivityMeasure(Number value)
	{
		super(value);
	}

	public void setValue(Object value)
	{
		// Non-DOUBLE arguments fail with ClassCastException at this cast.
		super.setValue((DOUBLE) value);
	}

	@Override
	public Object clone()
	{
		IfcMoistureDiffusivityMeasure value = new IfcMoistureDiffusivityMeasure();
		// A fresh instance receives the copied base value, so the clone's class matches this one.
		value.setValue((Object) super.clone());
		return value;
	}

	public String getClassName()
	{
		return "IfcMoistureDiffusivityMeasure";
	}

	@Override
	public String getStepParameter(boolean embedded)
	{
		// The base is always asked for non-embedded text, so only this override decides whether
		// the keyword wrapper appears.
		if (embedded)
			return new String("IFCMOISTUREDIFFUSIVITYMEASURE(" + super.getStepParameter(false) + ")");
		else
			return super.getStepParameter(false);
	}
}
