/*
 * Wraps a DOUBLE as a typed IFC measure value, adding a STEP type name for select contexts and a
 * clone that keeps this subtype.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcAbsorbedDoseMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue
{

	public IfcAbsorbedDoseMeasure()
	{
		super();
	}

	public IfcAbsorbedDoseMeasure(IfcAbsorbedDoseMeasure value)
	{
		super(value);
	}

	public IfcAbsorbedDoseMeasure(double value)
	{
		super(value);
	}

	public IfcAbsorbedDoseMeasure(java.lang.Number value)
	{
		super(value);
	}

	public void setValue(Object value)
	{
		super.setValue((DOUBLE) value);
	}

	@Override
	public Object clone()
	{
		IfcAbsorbedDoseMeasure ifcAbsorbedDoseMeasure = new IfcAbsorbedDoseMeasure();
		// setValue casts its argument to DOUBLE, so the copy from super.clone() must be a DOUBLE
		// or a ClassCastException follows.
		ifcAbsorbedDoseMeasure.setValue(super.clone());
		return ifcAbsorbedDoseMeasure;
	}

	public String getClassName()
	{
		return "IfcAbsorbedDoseMeasure";
	}

	public String getStepParameter(boolean isSelectType)
	{
		// As a select value the plain text v is wrapped as IFCABSORBEDDOSEMEASURE(v); otherwise v
		// is returned unchanged.
		if (isSelectType)
			return new String("IFCABSORBEDDOSEMEASURE(" + super.getStepParameter(false) + ")");
		else
			return super.getStepParameter(false);
	}

}
