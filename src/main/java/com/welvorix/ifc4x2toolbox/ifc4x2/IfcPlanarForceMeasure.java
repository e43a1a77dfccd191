package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * Class representing the IfcPlanarForceMeasure type, part of the IFC object model.
 * 
 */
public class IfcPlanarForceMeasure
	extends DOUBLE
	implements TypeInterface, IfcDerivedMeasureValue
{

	/**
	 * Constructor of IfcPlanarForceMeasure.
	 */
	public IfcPlanarForceMeasure()
	{
		super();
	}

	/**
	 * Constructor of IfcPlanarForceMeasure.
	 *
	 * @param p_value the value to set
	 */
	public IfcPlanarForceMeasure(IfcPlanarForceMeasure p_value)
	{
		super(p_value);
	}

	/**
	 * Constructor of IfcPlanarForceMeasure.
	 *
	 * @param p_value the value to set
	 */
	public IfcPlanarForceMeasure(double p_value)
	{
		super(p_value);
	}

	/**
	 * Constructor of IfcPlanarForceMeasure.
	 *
	 * @param p_value the value to set
	 */
	public IfcPlanarForceMeasure(Number p_value)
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
		IfcPlanarForceMeasure clone = new IfcPlanarForceMeasure();
		// The copy takes the value from the inherited clone, so it holds the same number but
		// shares no state with this object.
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
		return "IfcPlanarForceMeasure";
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
			// IFCPLANARFORCEMEASURE(<value>).
			return new String("IFCPLANARFORCEMEASURE(" + super.getStepParameter(false) + ")");
		}
		return super.getStepParameter(false);
	}
}
