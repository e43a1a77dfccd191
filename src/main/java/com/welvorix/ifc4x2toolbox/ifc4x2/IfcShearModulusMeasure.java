package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * Double-valued measure. It is written bare as an attribute and wrapped in its type name when it
 * fills a select.
 */
public class IfcShearModulusMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue
{
	/**
	 * This constructor creates an object with an undefined value.
	 */
	public IfcShearModulusMeasure()
	{
		super();
	}

	/**
	 * This constructor creates an object and initializes it with the value of the
	 * non-default type IfcShearModulusMeasure.
	 *
	 * @param value is an object of the type IfcShearModulusMeasure
	 */
	public IfcShearModulusMeasure(IfcShearModulusMeasure value)
	{
		super(value);
	}
	/**
	 * This constructor creates an object and initializes it with the value
	 * of the type double.
	 *
	 * @param value is an object of the type double
	 */
	public IfcShearModulusMeasure(double value)
	{
		super(value);
	}
	/**
	 * This constructor creates an object and initializes it with the value
	 * of the type Number to handle Integer or Float values.
	 *
	 * @param value is an object of the type Number
	 */
	public IfcShearModulusMeasure(Number value)
	{
		super(value);
	}

	/**
	 * This method sets the value from the given object.
	 *
	 * The parameter has to be of the type DOUBLE.
	 *
	 * @param value the delivered value
	 */
	public void setValue(Object value)
	{
		// Accepts only DOUBLE instances. Any other object throws ClassCastException.
		super.setValue((DOUBLE) value);
	}

	/**
	 * Clones the IfcShearModulusMeasure by creating a new object with the default
	 * constructor and setting a clone of the value.
	 *
	 * @return a cloned object from the type
	 */
	@Override
	public Object clone()
	{
		IfcShearModulusMeasure cloned = new IfcShearModulusMeasure();
		// The result of the superclass clone is passed on to setValue, so it has to be a DOUBLE.
		cloned.setValue((Object) super.clone());
		return cloned;
	}

	/**
	 * Returns the name of the class as a String object.
	 *
	 * @return the name of the class
	 */
	public String getClassName()
	{
		return("IfcShearModulusMeasure");
	}

	@Override
	public String getStepParameter(boolean isSelectType)
	{
		if (isSelectType)
		{
			// Example: inside a select the value is written as "IFCSHEARMODULUSMEASURE(x)", where
			// x is the bare form the superclass returns for false.
			return new String("IFCSHEARMODULUSMEASURE(" + super.getStepParameter(false) + ")");
		}
		return(super.getStepParameter(false));
	}
}
