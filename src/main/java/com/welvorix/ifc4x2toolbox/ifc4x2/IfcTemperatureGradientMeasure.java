/*
 * Holds a double as a temperature gradient measure. Construction and setValue pass straight to
 * DOUBLE, and clone makes a new instance holding a clone of the inherited DOUBLE state.
 * getStepParameter writes the bare number, or wraps it in the type name when the value fills a
 * select-type slot.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcTemperatureGradientMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue
{

	public IfcTemperatureGradientMeasure()
	{
	}
	
	public IfcTemperatureGradientMeasure(IfcTemperatureGradientMeasure value)
	{
		super(value);
	}
	
	public IfcTemperatureGradientMeasure(double value)
	{
		super(value);
	}

	public IfcTemperatureGradientMeasure(Number value)
	{
		super(value);
	}

	public void setValue(Object value)
	{
		// The cast means any argument that is not a DOUBLE throws ClassCastException.
		super.setValue((DOUBLE) value);
	}
	
	@Override
	public Object clone()
	{
		IfcTemperatureGradientMeasure ifcTemperatureGradientMeasure = new IfcTemperatureGradientMeasure();
		ifcTemperatureGradientMeasure.setValue((Object) super.clone());
		return ifcTemperatureGradientMeasure;
	}

	public String getClassName()
	{
		return "IfcTemperatureGradientMeasure";
	}

	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// If the base writes v, a select slot gets "IFCTEMPERATUREGRADIENTMEASURE(v)" and a plain
		// slot gets just v.
		if (isSelectType)
			return new String("IFCTEMPERATUREGRADIENTMEASURE("+super.getStepParameter(false)+")");
		else return super.getStepParameter(false);
	}

}
