/*
 * Wraps a DOUBLE as a typed IFC measure value, adding a STEP type name for select contexts and a
 * clone that keeps this subtype.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcAccelerationMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue
{

	public IfcAccelerationMeasure()
	{
		super();
	}

	public IfcAccelerationMeasure(IfcAccelerationMeasure value)
	{
		super(value);
	}

	public IfcAccelerationMeasure(double value)
	{
		super(value);
	}

	public IfcAccelerationMeasure(java.lang.Number value)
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
		IfcAccelerationMeasure ifcAccelerationMeasure = new IfcAccelerationMeasure();
		// setValue casts its argument to DOUBLE, so the copy from super.clone() must be a DOUBLE
		// or a ClassCastException follows.
		ifcAccelerationMeasure.setValue(super.clone());
		return ifcAccelerationMeasure;
	}

	public String getClassName()
	{
		return "IfcAccelerationMeasure";
	}

	public String getStepParameter(boolean isSelectType)
	{
		// As a select value the plain text v is wrapped as IFCACCELERATIONMEASURE(v); otherwise v
		// is returned unchanged.
		if (isSelectType)
			return new String("IFCACCELERATIONMEASURE(" + super.getStepParameter(false) + ")");
		else
			return super.getStepParameter(false);
	}

}
