package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * <p><dl>
 * <dt><h3>IfcSoundPressureMeasure</h3></dt>
 * <dt>defined type from IFC4X2</dt>
 * </dl><p>
 */

public class IfcSoundPressureMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue
{

	/**
	 * Creates a double wrapper object with the default value.
	 */
	public IfcSoundPressureMeasure()
	{
		// Leaves the value at whatever default DOUBLE supplies.
		super();
	}

	/**
	 * Creates a wrapper holding the value of the given instance.
	 *
	 * @param value the instance to copy the value from
	 */
	public IfcSoundPressureMeasure(IfcSoundPressureMeasure value)
	{
		super(value);
	}

	/**
	 * Creates a wrapper for the given primitive double value.
	 *
	 * @param value the <code>double</code> value
	 */
	public IfcSoundPressureMeasure(double value)
	{
		super(value);
	}

	/**
	 * Creates a wrapper for the given object implementing 
	 * the <code>java.lang.Number</code> interface.
	 *
	 * @param value the <code>Number</code>
	 */
	public IfcSoundPressureMeasure(Number value)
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
		IfcSoundPressureMeasure instance = new IfcSoundPressureMeasure();
		// A fresh instance is created so the clone keeps this type. The result of super.clone()
		// must be a DOUBLE for the cast in setValue to succeed.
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
		return "IfcSoundPressureMeasure";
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
			// The inner call uses false, so a value written as x becomes
			// IFCSOUNDPRESSUREMEASURE(x) with a single type wrapper.
			s = "IFCSOUNDPRESSUREMEASURE(" + super.getStepParameter(false) + ")";
		}
		else
		{
			s = super.getStepParameter(false);
		}
		return new String(s);
	}


}
