/*
 * Holds a double as a temperature rate-of-change measure. Constructors and setValue hand values to
 * DOUBLE, and clone builds a new instance holding a clone of the inherited state. getStepParameter
 * writes the plain number, or wraps it as IFCTEMPERATURERATEOFCHANGEMEASURE(...) when it fills a
 * select-type slot.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcTemperatureRateOfChangeMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue
{

	public IfcTemperatureRateOfChangeMeasure()
	{
	}
	
	public IfcTemperatureRateOfChangeMeasure(IfcTemperatureRateOfChangeMeasure value)
	{
		super(value);
	}
	
	public IfcTemperatureRateOfChangeMeasure(double value)
	{
		super(value);
	}

	public IfcTemperatureRateOfChangeMeasure(Number value)
	{
		super(value);
	}

	public void setValue(Object value)
	{
		// Passing anything other than a DOUBLE throws ClassCastException at this cast.
		super.setValue((DOUBLE) value);
	}
	
	@Override
	public Object clone()
	{
		IfcTemperatureRateOfChangeMeasure ifcTemperatureRateOfChangeMeasure = new IfcTemperatureRateOfChangeMeasure();
		ifcTemperatureRateOfChangeMeasure.setValue((Object) super.clone());
		return ifcTemperatureRateOfChangeMeasure;
	}

	public String getClassName()
	{
		return "IfcTemperatureRateOfChangeMeasure";
	}

	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// If the base writes v, a select slot gets "IFCTEMPERATURERATEOFCHANGEMEASURE(v)" and a
		// plain slot gets v alone.
		if (isSelectType)
			return new String("IFCTEMPERATURERATEOFCHANGEMEASURE("+super.getStepParameter(false)+")");
		else return super.getStepParameter(false);
	}

}
