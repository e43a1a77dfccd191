package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Class representing the IfcPlanarExtent class, part of the IFC object model.
 * 
 */
public class IfcPlanarExtent
	extends IfcGeometricRepresentationItem
	implements ClassInterface
{

	/**
	 * The type names of all non inverse attributes from IfcPlanarExtent.
	 */
	private final static String[] nonInverseAttributes = {"IfcLengthMeasure", "IfcLengthMeasure"};

	/**
	 * The arraylist to hold parameters read from STEP file.
	 */
	private ArrayList<CloneableObject> stepParameter = null;

	/**
	 * list to hold all registered ObjectChangeListeners
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * The number of the STEP line, if this class was directly instantiated from one.
	 */
	protected int stepLineNumber;

	/**
	 * Attribute 1
	 */
	protected IfcLengthMeasure SizeInX;

	/**
	 * Attribute 2
	 */
	protected IfcLengthMeasure SizeInY;

	/**
	 * Constructs a new IfcPlanarExtent.
	 */
	public IfcPlanarExtent()
	{
	}

	/**
	 * Constructs a new IfcPlanarExtent.
	 * 
	 * @param p_SizeInX Attribute 1.
	 * @param p_SizeInY Attribute 2.
	 */
	public IfcPlanarExtent(IfcLengthMeasure p_SizeInX,
	                       IfcLengthMeasure p_SizeInY)
	{
		// Unlike the setters, the constructor assigns fields directly and fires no change event.
		SizeInX = p_SizeInX;
		SizeInY = p_SizeInY;
		resolveInverses();
	}

	/**
	 * Sets all Attributes of this class.
	 * 
	 * @param p_SizeInX Attribute 1.
	 * @param p_SizeInY Attribute 2.
	 */
	public void setParameters(IfcLengthMeasure p_SizeInX,
	                          IfcLengthMeasure p_SizeInY)
	{
		// Replaces both attributes at once without notifying listeners; use setSizeInX or
		// setSizeInY when listeners must be told.
		SizeInX = p_SizeInX;
		SizeInY = p_SizeInY;
		resolveInverses();
	}

	/**
	 * Constructs a new IfcPlanarExtent.
	 * <br><br>
	 * This method is called by the framework and should not be used for any other purpose.
	 * 
	 * @param parameters the parameters yet to be interpreted
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Parameters are read by position: index 0 is SizeInX and index 1 is SizeInY, the same
		// order as nonInverseAttributes. A list shorter than two throws IndexOutOfBoundsException,
		// and an element of another type throws ClassCastException.
		SizeInX = (IfcLengthMeasure) parameters.get(0);
		SizeInY = (IfcLengthMeasure) parameters.get(1);
		resolveInverses();
	}

	/**
	 * Removes the object from all Models and does some clean up.
	 *
	 * @see com.welvorix.step.core.RootInterface#destruct()
	 */
	void destruct()
	{
		// Listeners are dropped only after the superclass has removed the object from its models.
		super.destruct();
		listenerList = null;
	}

	/**
	 * Handles the resolving of all inverse IFC attributes with a maximum cardinality of 1.
	 */
	private void resolveInverses()
	{
	}

	/**
	 * Provides an array with all non-inverse attributetypes.
	 * 
	 * @see ClassInterface#getNonInverseAttributeTypes()
	 */
	String[] getNonInverseAttributeTypes()
	{
		// Every caller gets the same static array, so its contents must not be changed.
		return nonInverseAttributes;
	}

	/**
	 * Provides an array with all non-inverse attribute classes.
	 * 
	 * @see ClassInterface#getNonInverseAttributeClasses()
	 */
	Class<?>[] getNonInverseAttributeClasses()
	{
		// The order must match nonInverseAttributes and the indices read in initialize.
		return new Class<?>[]{IfcLengthMeasure.class,
		                      IfcLengthMeasure.class};
	}

	/**
	 * Returns a list of those redefined derived attributes that have to be written to STEP
	 * 
	 * @return list of redefined derived attribute names
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// This set is always empty here, so the "*" branches in getStepLine run only if a subclass
		// overrides this method.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}

	/**
	 * Creates a step compatible line of this object.
	 * @return the step line
	 */
	public String getStepLine()
	{
		// With stepLineNumber 12 and both sizes null, the result is "#12= IFCPLANAREXTENT($,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCPLANAREXTENT(");

		// handle attribute SizeInX
		if (this.getRedefinedDerivedAttributeTypes().contains("SizeInX"))
		{
			stepString = stepString.concat("*,");
		}
		else if (SizeInX != null)
		{
			// The flag tells the value whether the declared type is an interface, so a select
			// value would be wrapped in its type name.
			stepString = stepString.concat(((RootInterface) SizeInX).
					getStepParameter(IfcLengthMeasure.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		// handle attribute SizeInY
		if (this.getRedefinedDerivedAttributeTypes().contains("SizeInY"))
		{
			// The last attribute closes the line with ");" instead of a comma.
			stepString = stepString.concat("*);");
		}
		else if (SizeInY != null)
		{
			stepString = stepString.concat(((RootInterface) SizeInY).
					getStepParameter(IfcLengthMeasure.class.isInterface()) + ");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}

		return stepString;
	}

	/**
	 * Returns the STEP reference of this object.
	 * 
	 * @return the step parameter
	 */
	public String getStepParameter(boolean isSelectType)
	{
		// Other lines refer to this object only by its number, which stays 0 until
		// setStepLineNumber is called.
		return "#" + stepLineNumber;
	}

	/**
	 * Returns the stepLineNumber the object.
	 * 
	 * @see com.welvorix.step.core.ClassInterface#getStepLineNumber()
	 */
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	/**
	 * Sets the stepLineNumber of the object.
	 * <br><br>
	 * This method is to be used by the framework and should not be used for any other purpose.
	 * 
	 * @param number The new line number
	 * @see com.welvorix.step.core.ClassInterface#setStepLineNumber(int)
	 */
	void setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}

	/**
	 * Sets the Attribute SizeInX
	 * 
	 * @param p_SizeInX the value for SizeInX
	 */
	public void setSizeInX(IfcLengthMeasure p_SizeInX)
	{
		// A null value is accepted, and checkDemandedAttributes then reports the attribute as
		// missing.
		SizeInX = p_SizeInX;

		fireChangeEvent();
	}

	/**
	 * Returns the Attribute SizeInX.
	 */
	public IfcLengthMeasure getSizeInX()
	{
		return SizeInX;
	}

	/**
	 * Sets the Attribute SizeInY
	 * 
	 * @param p_SizeInY the value for SizeInY
	 */
	public void setSizeInY(IfcLengthMeasure p_SizeInY)
	{
		SizeInY = p_SizeInY;

		fireChangeEvent();
	}

	/**
	 * Returns the Attribute SizeInY.
	 */
	public IfcLengthMeasure getSizeInY()
	{
		return SizeInY;
	}

	/**
	 * Returns a report that indicates which demanded attributes
	 * are actually set.
	 * 
	 * @return the attribute check report
	 * @see com.welvorix.step.core.ClassInterface#checkDemandedAttributes()
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Both sizes are demanded; a null value counts as not set.
		report.addDemandedAttribute("SizeInX", SizeInX != null);
		report.addDemandedAttribute("SizeInY", SizeInY != null);
		return report;
	}

	/**
	 * Sets the stepParameter list
	 *
	 * @param parameter The new stepParameter value
	 */
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		stepParameter = parameter;
	}

	/**
	 * Returns the stepParameter list.
	 * <br><br>
	 * This method is to be used by the framework and should not be used for any other purpose.
	 */
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	/**
	 * Registers an ObjectChangeListener.
	 *
	 * @param listener The feature to be added to the ObjectChangeListener attribute
	 */
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			// A capacity of 1 with load factor 1.0 keeps the set minimal for the usual case of a
			// single listener.
			listenerList = new HashSet<ObjectChangeListener>(1, (float) 1.0);
		}
		listenerList.add(listener);
	}

	/**
	 * Removes a registered ObjectChangeListener.
	 *
	 * @param listener The ObjectChangeListener to be removed.
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			return;
		}
		listenerList.remove(listener);
		// An empty set is released so fireChangeEvent can return early; addObjectChangeListener
		// creates a new one when needed.
		if (listenerList.size() == 0)
		{
			listenerList = null;
		}
	}

	/**
	 * Removes all registered ObjectChangeListeners.
	 */
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	/**
	 * Fires a change event to all registered ObjectChangeListeners
	 */
	protected void fireChangeEvent()
	{
		if (listenerList == null)
		{
			return;
		}

		// The order of calls is not defined.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Creates a copy of this object.
	 *
	 * @return the cloned object
	 */
	public Object clone()
	{
		// The copy gets cloned attribute values but no listeners, and its stepLineNumber starts at
		// 0.
		IfcPlanarExtent ifcPlanarExtent = new IfcPlanarExtent();
		if (SizeInX != null)
		{
			ifcPlanarExtent.setSizeInX((IfcLengthMeasure) SizeInX.clone());
		}
		if (SizeInY != null)
		{
			ifcPlanarExtent.setSizeInY((IfcLengthMeasure) SizeInY.clone());
		}
		return ifcPlanarExtent;
	}

	/**
	 * Creates a shallow-copy of this object and all ifc-attributes pointing to the
	 * original objects.
	 *
	 * @return the cloned object
	 */
	public Object shallowCopy()
	{
		// The copy shares the same attribute objects, so changing one of them affects both
		// objects.
		IfcPlanarExtent ifcPlanarExtent = new IfcPlanarExtent();
		if (SizeInX != null)
		{
			ifcPlanarExtent.setSizeInX(SizeInX);
		}
		if (SizeInY != null)
		{
			ifcPlanarExtent.setSizeInY(SizeInY);
		}
		return ifcPlanarExtent;
	}

	/**
	 * Returns a human readable representation of the object described by its
	 * STEP-number and class name.
	 *
	 * @return a human readable name
	 */
	public String toString()
	{
		// For example "#12 IfcPlanarExtent"; a subclass shows its own simple name.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/**
	 * Returns the name of the IFC class represented by this object.
	 * 
	 * @return the name of the IFC class
	 */
	public String getClassName()
	{
		return "IfcPlanarExtent";
	}

	/**
	 * Sets the value of an inverse attribute; this class has none,
	 * part of inverse framework, see ClassInterface
	 */
	void setInverse(String attributeName, Object value)
	{
		// The class has no inverse attributes, so the value is ignored.
		return;
	}

	/**
	 * Returns the values of an inverse attribute or null
	 * if no such attribute exist, part of inverse framework, see ClassInterface
	 */
	Object getInverse(String attributeName)
	{
		return null;
	}

	/**
	 * Returns true if the inverse attributeName exists for this class, part of
	 * inverse framework, see ClassInterface
	 */
	boolean hasInverse(String attributeName)
	{
		return false;
	}
}
