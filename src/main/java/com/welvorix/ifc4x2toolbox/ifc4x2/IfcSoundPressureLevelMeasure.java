package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * <p><dl>
 * <dt><h3>IfcSoundPressureLevelMeasure</h3></dt>
 * <dt>defined type from IFC4X2</dt>
 * </dl><p>
 */

public class IfcSoundPressureLevelMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue
{

	/**
	 * Creates a double wrapper object with the default value.
	 */
	public IfcSoundPressureLevelMeasure()
	{
		// Leaves the value at whatever default DOUBLE supplies.
		super();
	}

	/**
	 * Creates a wrapper holding the value of the given instance.
	 *
	 * @param value the instance to copy the value from
	 */
	public IfcSoundPressureLevelMeasure(IfcSoundPressureLevelMeasure value)
	{
		super(value);
	}

	/**
	 * Creates a wrapper for the given primitive double value.
	 *
	 * @param value the <code>double</code> value
	 */
	public IfcSoundPressureLevelMeasure(double value)
	{
		super(value);
	}

	/**
	 * Creates a wrapper for the given object implementing 
	 * the <code>java.lang.Number</code> interface.
	 *
	 * @param value the <code>Number</code>
	 */
	public IfcSoundPressureLevelMeasure(Number value)
	{
		super(value);
	}

	/**
	 * Sets the value of this instance object to the value of the 
	 * &quot;in&quot; parameter.
	 *
	 * @param value a <code>DOUBLE</code>
	 */
	public void setValue(Object value)
	{
		// The argument must be a DOUBLE, or this cast throws ClassCastException.
		super.setValue((DOUBLE)value);
	}

	/***************************************************************
	    * java standard method of the object class                  *
	  ***************************************************************/

	/**
	 * Returns a clone of this instance object. The cloning of step file
	 * instances is used to create clones of definitive entities.
	 *
	 * @return      the clone of this object.
	 */
	public Object clone()
	{
		IfcSoundPressureLevelMeasure instance = new IfcSoundPressureLevelMeasure();
		// A fresh instance of this class is created so the clone keeps this type. setValue casts
		// the result of super.clone() to DOUBLE, so that clone has to return a DOUBLE.
		instance.setValue(super.clone());
		return instance;
	}

	/****************************************************************
	 * methods of com.welvorix.step.core.RootInterface.java           *
	 ****************************************************************/

	/**
	 * This method returns the step classname of the instance. In the case of
	 * a defined type, it is the classname of the supertype. For entities the
	 * classname is equal to the entity name.
	 *
	 */
	public String getClassName()
	{
		return "IfcSoundPressureLevelMeasure";
	}

	/**
	 * This method returns the StepParameter of the instance.
	 *
	 */
	public String getStepParameter(boolean writeTypes)
	{
		String s="";
		if (writeTypes) 
		{
			// Passing false to the supertype keeps the number unwrapped, so a value written as x
			// becomes IFCSOUNDPRESSURELEVELMEASURE(x) and is not wrapped twice.
			s = "IFCSOUNDPRESSURELEVELMEASURE(" + super.getStepParameter(false) + ")";
		}
		else
		{
			s = super.getStepParameter(false);
		}
		return new String(s);
	}


}
