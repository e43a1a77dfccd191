/*
 * Wraps a NUMBER as a count measure, adding copy construction, cloning into a new IfcCountMeasure
 * and STEP output.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.NUMBER;
import com.welvorix.step.core.TypeInterface;

public class IfcCountMeasure extends NUMBER implements TypeInterface, IfcMeasureValue
{
	public IfcCountMeasure() { super(); }

	public IfcCountMeasure(IfcCountMeasure value) { super(value); }

	public IfcCountMeasure(int value) { super(value); }

	public IfcCountMeasure(double value) { super(value); }

	public IfcCountMeasure(Number value) { super(value); }

	/**
	 * Any value that is not a NUMBER fails with ClassCastException.
	 */
	public void setValue(Object value) { super.setValue((NUMBER) value); }

	public Object clone()
	{
		IfcCountMeasure fcCountMeasure = new IfcCountMeasure();
		fcCountMeasure.setValue((Object) super.clone());
		return fcCountMeasure;
	}
	
	public String getClassName() { return "IfcCountMeasure"; }

	public String getStepParameter(boolean isSelectType)
	{
		// Inside a select the value is tagged with its type, so a plain form of 5 becomes
		// IFCCOUNTMEASURE(5); otherwise the plain NUMBER text is returned.
		if (isSelectType)
		{
			return new String("IFCCOUNTMEASURE(" + super.getStepParameter(false) + ")");
		}
		else
		{
			return super.getStepParameter(false);
		}
	}
}
