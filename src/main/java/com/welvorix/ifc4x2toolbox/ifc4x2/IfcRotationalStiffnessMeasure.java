package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;

public class IfcRotationalStiffnessMeasure extends DOUBLE implements com.welvorix.step.core.TypeInterface, com.welvorix.ifc4x2toolbox.ifc4x2.IfcDerivedMeasureValue, com.welvorix.ifc4x2toolbox.ifc4x2.IfcRotationalStiffnessSelect
{
	/**
	 * Constructor for an empty object.
	 */
	public IfcRotationalStiffnessMeasure()
	{
		super();
	}
	
	public IfcRotationalStiffnessMeasure(IfcRotationalStiffnessMeasure initValue)
	{
		super(initValue);
	}

	/**
	 * Constructor with parameters.
	 * @param initValue The value as double.
	 */
	public IfcRotationalStiffnessMeasure(double initValue)
	{
		super(initValue);
	}
	
	/**
	 * Constructor with parameters.
	 * @param initValue The value as Number.
	 */
	public IfcRotationalStiffnessMeasure(Number initValue)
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
		IfcRotationalStiffnessMeasure clone = new IfcRotationalStiffnessMeasure();
		// The copy is built from DOUBLE's own clone, so the two instances do not share a value
		// holder.
		clone.setValue(super.clone());
		return clone;
	}

	public String getClassName()
	{
		return "IfcRotationalStiffnessMeasure";
	}
	
	public String getStepParameter(boolean writeDefinedType)
	{
		// This type also implements IfcRotationalStiffnessSelect, so callers writing it as a
		// select value pass true to get the wrapped form. The inner call passes false so the
		// wrapper appears once.
		if(writeDefinedType)
			return new String("IFCROTATIONALSTIFFNESSMEASURE("+super.getStepParameter(false)+")");
		else
			return super.getStepParameter(false);
	}
}
