package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * Class representing the IfcPlaneAngleMeasure type, part of the IFC object model.
 * 
 */
public class IfcPlaneAngleMeasure
	extends DOUBLE
	implements TypeInterface, IfcBendingParameterSelect, IfcMeasureValue
{

	/**
	 * Constructor of IfcPlaneAngleMeasure.
	 */
	public IfcPlaneAngleMeasure()
	{
		super();
	}

	/**
	 * Constructor of IfcPlaneAngleMeasure.
	 *
	 * @param p_value the value to set
	 */
	public IfcPlaneAngleMeasure(IfcPlaneAngleMeasure p_value)
	{
		super(p_value);
	}

	/**
	 * Constructor of IfcPlaneAngleMeasure.
	 *
	 * @param p_value the value to set
	 */
	public IfcPlaneAngleMeasure(double p_value)
	{
		super(p_value);
	}

	/**
	 * Constructor of IfcPlaneAngleMeasure.
	 *
	 * @param p_value the value to set
	 */
	public IfcPlaneAngleMeasure(Number p_value)
	{
		super(p_value);
	}

	/**
	 * Sets the inherited value
	 *
	 * @param p_value the value to set
	 */
	public void setValue(Object p_value)
	{
		// Any argument that is not a DOUBLE throws ClassCastException.
		super.setValue((DOUBLE) p_value);
	}

	/**
	 * Creates a copy of this object.
	 *
	 * @return the cloned object
	 */
	public Object clone()
	{
		IfcPlaneAngleMeasure clone = new IfcPlaneAngleMeasure();
		// The copy takes the value from the inherited clone rather than sharing this instance.
		clone.setValue((Object) super.clone());
		return clone;
	}

	/**
	 * Returns the name of the IFC class represented by this object.
	 * 
	 * @return the name of the IFC class
	 */
	public String getClassName()
	{
		return "IfcPlaneAngleMeasure";
	}

	/**
	 * Returns the STEP parameter, wrapped in the type name when used as a select type.
	 *
	 * @return the step parameter
	 */
	public String getStepParameter(boolean isSelectType)
	{
		if (isSelectType)
		{
			// In select position the value is wrapped in its type name, for example
			// IFCPLANEANGLEMEASURE(<value>); otherwise the bare value is written.
			return new String("IFCPLANEANGLEMEASURE(" + super.getStepParameter(false) + ")");
		}
		return super.getStepParameter(false);
	}
}
