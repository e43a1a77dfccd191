package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Class representing the IfcPlane class, part of the IFC object model.
 * 
 */
public class IfcPlane
	extends IfcElementarySurface
	implements ClassInterface
{

	/**
	 * The type names of all non inverse attributes from IfcPlane.
	 */
	private final static String[] nonInverseAttributes = {"IfcAxis2Placement3D"};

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
	 * Constructs a new IfcPlane.
	 */
	public IfcPlane()
	{
	}

	/**
	 * Constructs a new IfcPlane.
	 * 
	 * @param p_position Attribute.
	 */
	public IfcPlane(IfcAxis2Placement3D p_position)
	{
		// Position is inherited from the superclass and is assigned here without firing a change
		// event.
		Position = p_position;
		resolveInverses();
	}

	/**
	 * Constructs a new IfcPlane.
	 * <br><br>
	 * This method is called by the framework and should not be used for any other purpose.
	 * 
	 * @param parameters the parameters yet to be interpreted
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// The single parameter at index 0 must be an IfcAxis2Placement3D; an empty list throws
		// IndexOutOfBoundsException.
		Position = (IfcAxis2Placement3D) parameters.get(0);
		resolveInverses();
	}

	/**
	 * Removes the object from all Models and does some clean up.
	 *
	 * @see com.welvorix.step.core.RootInterface#destruct()
	 */
	void destruct()
	{
		super.destruct();
		// Listeners are dropped only after the superclass clean-up has run.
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
		// This must stay in step with nonInverseAttributes and the index read in initialize.
		return new Class<?>[]{IfcAxis2Placement3D.class};
	}

	/**
	 * Returns a list of those redefined derived attributes that have to be written to STEP
	 * 
	 * @return list of redefined derived attribute names
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// This set is always empty here, so the "*" branch in getStepLine runs only if a subclass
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
		String stepString = new String("#" + stepLineNumber + "= ");
		// With stepLineNumber 5 and Position null, the result is "#5= IFCPLANE($);".
		stepString = stepString.concat("IFCPLANE(");

		// handle attribute Position
		if (this.getRedefinedDerivedAttributeTypes().contains("Position"))
		{
			stepString = stepString.concat("*);");
		}
		else if (Position != null)
		{
			// Position is the only attribute, so its value closes the line with ");".
			stepString = stepString.concat(((RootInterface) Position).
					getStepParameter(IfcAxis2Placement3D.class.isInterface()) + ");");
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
		// The reference is only the line number, which stays 0 until one is assigned.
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
	 * Returns a report that indicates which demanded attributes
	 * are actually set.
	 * 
	 * @return the attribute check report
	 * @see com.welvorix.step.core.ClassInterface#checkDemandedAttributes()
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Position is demanded; a null value counts as not set.
		report.addDemandedAttribute("Position", Position != null);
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
			// A capacity of 1 with load factor 1.0 keeps the set minimal for a single listener.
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
		// An empty set is released so fireChangeEvent can return early.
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
		// The copy clones Position but gets no listeners, and its stepLineNumber starts at 0.
		IfcPlane ifcPlane = new IfcPlane();
		if (Position != null)
		{
			ifcPlane.setPosition((IfcAxis2Placement3D) Position.clone());
		}
		return ifcPlane;
	}

	/**
	 * Creates a shallow-copy of this object and all ifc-attributes pointing to the
	 * original objects.
	 *
	 * @return the cloned object
	 */
	public Object shallowCopy()
	{
		// The copy shares the same Position object.
		IfcPlane ifcPlane = new IfcPlane();
		if (Position != null)
		{
			ifcPlane.setPosition(Position);
		}
		return ifcPlane;
	}

	/**
	 * Returns a human readable representation of the object described by its
	 * STEP-number and class name.
	 *
	 * @return a human readable name
	 */
	public String toString()
	{
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/**
	 * Returns the name of the IFC class represented by this object.
	 * 
	 * @return the name of the IFC class
	 */
	public String getClassName()
	{
		return "IfcPlane";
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
