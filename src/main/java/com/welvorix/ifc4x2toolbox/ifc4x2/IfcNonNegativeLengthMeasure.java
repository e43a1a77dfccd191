/*
 * Length measure subtype that reuses its parent's value handling. It changes only the class name
 * and the type wrapper written when the value stands inside a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.TypeInterface;

public class IfcNonNegativeLengthMeasure extends IfcLengthMeasure implements TypeInterface, IfcMeasureValue 
{
	public IfcNonNegativeLengthMeasure()
	{
		super();
	}
	
	public IfcNonNegativeLengthMeasure(IfcNonNegativeLengthMeasure value)
	{
		super(value);
	}
	
	public IfcNonNegativeLengthMeasure(double value)
	{
		super(value);
	}
	
	public IfcNonNegativeLengthMeasure(Number value)
	{
		super(value);
	}
	
	/**
	 * The cast throws ClassCastException for anything that is not a length measure, such as a
	 * plain Double.
	 */
	public void setValue(Object value)
	{
		super.setValue((IfcLengthMeasure) value);
	}

	public Object clone()
	{
		IfcNonNegativeLengthMeasure thisClone = new IfcNonNegativeLengthMeasure();
		thisClone.setValue(super.clone());
		return thisClone;
	}
	
	public String getClassName()
	{
		return "IfcNonNegativeLengthMeasure";
	}


	/**
	 * The parent is always asked for its plain form, so a select value gets exactly one wrapper,
	 * IFCNONNEGATIVELENGTHMEASURE(x), rather than two nested ones.
	 */
	public String getStepParameter(boolean isSelectType)
	{
	    if (isSelectType)
	    {
		    return new String("IFCNONNEGATIVELENGTHMEASURE(" + super.getStepParameter(false) + ")");
	    }
	    return super.getStepParameter(false);
	}
}
