/*
 * Ratio measure subtype that can be used in colour-or-factor, measure-value and size selects. It
 * reuses the parent's value handling and changes only the class name and the select wrapper in
 * STEP output.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.TypeInterface;

public class IfcNormalisedRatioMeasure extends IfcRatioMeasure implements TypeInterface, IfcColourOrFactor, IfcMeasureValue, IfcSizeSelect 
{
	public IfcNormalisedRatioMeasure()
	{
		super();
	}
	
	public IfcNormalisedRatioMeasure(IfcNormalisedRatioMeasure value)
	{
		super(value);
	}
	
	public IfcNormalisedRatioMeasure(double value)
	{
		super(value);
	}
	
	public IfcNormalisedRatioMeasure(Number value)
	{
		super(value);
	}
	
	/**
	 * The cast throws ClassCastException for anything that is not a ratio measure.
	 */
	public void setValue(Object value)
	{
		super.setValue((IfcRatioMeasure) value);
	}

	public Object clone()
	{
		IfcNormalisedRatioMeasure thisClone = new IfcNormalisedRatioMeasure();
		thisClone.setValue(super.clone());
		return thisClone;
	}
	
	public String getClassName()
	{
		return "IfcNormalisedRatioMeasure";
	}


	/**
	 * Passing false to the parent keeps the parent's own wrapper out, so inside a select the text
	 * is IFCNORMALISEDRATIOMEASURE(x), with x the parent's plain form.
	 */
	public String getStepParameter(boolean isSelectType)
	{
	    if (isSelectType)
	    {
		    return new String("IFCNORMALISEDRATIOMEASURE(" + super.getStepParameter(false) + ")");
	    }
	    return super.getStepParameter(false);
	}
}
