package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;

public class IfcRotationalMassMeasure extends DOUBLE implements com.welvorix.step.core.TypeInterface, com.welvorix.ifc4x2toolbox.ifc4x2.IfcDerivedMeasureValue
{
	/**
	 * Constructor for an empty object.
	 */
	public IfcRotationalMassMeasure()
	{
		super();
	}
	
	public IfcRotationalMassMeasure(IfcRotationalMassMeasure initValue)
	{
		super(initValue);
	}

	/**
	 * Constructor with parameters.
	 * @param initValue The value as double.
	 */
	public IfcRotationalMassMeasure(double initValue)
	{
		super(initValue);
	}
	
	/**
	 * Constructor with parameters.
	 * @param initValue The value as Number.
	 */
	public IfcRotationalMassMeasure(Number initValue)
	{
		super(initValue);
	}
	
	/**
	 * Setter of internal data abstraction.
	 * @param valueObject The internal value of the correct type.
	 */
	public void setValue(Object valueObject)
	{
		// A value that is not a DOUBLE fails here with a ClassCastException, even though the
		// parameter type accepts any Object.
		super.setValue((DOUBLE)valueObject);
	}

	public Object clone()
	{
		IfcRotationalMassMeasure clone = new IfcRotationalMassMeasure();
		// The copy holds the result of DOUBLE's own clone, so this instance and the copy do not
		// share a value holder.
		clone.setValue(super.clone());
		return clone;
	}

	public String getClassName()
	{
		return "IfcRotationalMassMeasure";
	}
	
	@Override
	public String getStepParameter(boolean writeDefinedType)
	{
		// Passing false to the inner call keeps the type-name wrapper from being written twice.
		if(writeDefinedType)
			return new String("IFCROTATIONALMASSMEASURE("+super.getStepParameter(false)+")");
		else
			return super.getStepParameter(false);
	}
}
