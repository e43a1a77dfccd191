package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Abstract base for single-value properties. Concrete subclasses must supply clone and
 * shallowCopy. The STEP handling here covers Name and Description only.
 */
public abstract class IfcSimpleProperty extends IfcProperty implements ClassInterface
{
	/**
	 * This field contains the names of all non-inverse attributes of the IfcSimpleProperty class.
	 */
        private static final String[] __nonInverseAttributes = {
            "IfcIdentifier",
            "IfcText",
        };

	/**
	 * The receptacle for STEP parameters before being passed to the initialize() method.
	 */
	private ArrayList<CloneableObject> stepParameter = null;

	/**
	 * The listenerList keeps all listeners registered for this class.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * The STEP line number of this object.
	 */
	protected int stepLineNumber;

	/**
	 * This constructor creates an empty object where all attributes are undefined. It
	 * is necessary for the construction of an object from a STEP file.
	 */
	public IfcSimpleProperty()
	{
		super();
	}

	/**
	 * This constructor creates an object and initializes its attributes with the values of
	 * its parameters.
	 *
	 * @param Name Name is the name by which the property or property template
	 * is known.
	 * @param Description Definition is used to define the semantic meaning of the property
	 * or property template. That is, under which conditions the property
	 * or property template occurs and how the property is interpreted and
	 * measured.
	 */
	public IfcSimpleProperty(IfcIdentifier Name, IfcText Description)
	{
		this.Name = Name;
		this.Description = Description;

		this.resolveInverses();
	}

	/**
	 * This method completes the object construction from a STEP file by setting the
	 * attributes from the given STEP parameters and resolving the inverse attributes.
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Expects at least two entries, Name then Description. Fewer entries throw
		// IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
		this.Name = (IfcIdentifier) parameters.get(0);
		this.Description = (IfcText) parameters.get(1);

		this.resolveInverses();
	}

	/**
	 * This method calls the destruction of the supertype and deletes the listenerList,
	 * but retains the attributes.<br>
	 * <br>
	 * <b>ATTENTION:</b> <br>
	 * As soon as the method destruct is called, the objects life cycle is finished
	 * and it ends up in an undetermined state. It is recommended to not use the object any
	 * more.
	 */
	void destruct()
	{
		super.destruct();
		// The attributes stay set. Only the listener registrations are dropped.
		this.listenerList = null;
	}

	/**
	 * This method resolves all inverse attributes; this class has none to resolve.
	 */
	private void resolveInverses()
	{
	}

	/**
	 * This method returns the names of IfcSimpleProperty's non-inverse attributes.
	 *
	 * @see #__nonInverseAttributes
	 * @return The list of all non-inverse attribute names
	 */
	String[] getNonInverseAttributeTypes()
	{
		// Returns the shared static array, so changing an element changes it for every instance.
		return __nonInverseAttributes;
	}
	/**
	 * This method provides the class for every IfcSimpleProperty's non-inverse attribute.
	 *
	 * @see #__nonInverseAttributes
	 * returns The list of all corresponding attribute classes.
	 */
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class[]
                {
			IfcIdentifier.class,
			IfcText.class,
		};
	}

	/**
	 * This returns a list of the names of all redefined derived attributes.
	 * It is used by the STEP line getter.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// Empty here, so getStepLine never writes "*" for this class itself. Subclasses may
		// override it to mark redefined attributes.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * This method changes an object to a STEP line for an output file. <br>
	 * <br>
	 * Redefined derived attributes are written as "*", undefined attributes as "$".
	 *
	 * @return The corresponding STEP line for the object.
	 */
	public String getStepLine()
	{
		// Example: with stepLineNumber 7 and both Name and Description unset, the result is "#7=
		// IFCSIMPLEPROPERTY($,$);".
		String stepString = new String("#" + this.stepLineNumber + "= ");
		stepString = stepString.concat("IFCSIMPLEPROPERTY(");
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		}
		else if (this.Name != null)
		{
			stepString = stepString.concat(((RootInterface) this.Name).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*);");
		}
		else if (this.Description != null)
		{
			stepString = stepString.concat(((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}

		return stepString;
	}

	/**
	 * This method provides the STEP reference for an object.
	 *
	 * @return STEP line number of object prefixed with "#"
	 */
	@Override
	public String getStepParameter(boolean isSelectType)
	{
		return "#" + this.stepLineNumber;
	}

	/**
	 * This method provides the STEP line number of an object.
	 *
	 * @return STEP line number of object
	 */
	public int getStepLineNumber()
	{
		return this.stepLineNumber;
	}

	/**
	 * This method sets the STEP line number of the object.
	 *
	 * @param number the line number for the class instance
	 */
	void setStepLineNumber(int number)
	{
		this.stepLineNumber=number;
	}

	/**
	 * This method checks whether the demanded attributes of this class are set.
	 *
	 * @return a report that will hold the not set demanded attributes
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Only Name is demanded. Description may stay unset.
		report.addDemandedAttribute("Name", (this.Name != null));
		return report;
	}

	/**
	 * This method receives the STEP parameters in the form of an ArrayList.
	 *
	 * @param parameter STEP parameter to be given to the object
	 */
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}

	/**
	 * This method is a getter for the STEP parameter.
	 *
	 * @return the stored STEP parameter
	 */
	ArrayList<CloneableObject> getStepParameter()
	{
		return (this.stepParameter);
	}

	/**
	 * This method adds the listener given as a parameter as a new listener to the object.
	 *
	 * @param listener ObjectChangeListener
	 */
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (this.listenerList == null)
		{
			// Capacity 1 with load factor 1 fits one listener without spare buckets. Adding a
			// listener that is already present has no effect.
			this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		this.listenerList.add(listener);
	}

	/**
	 * This method removes the listener given as a parameter from the list of
	 * all listeners of the object.
	 *
	 * @param listener ObjectChangeListener
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (this.listenerList == null)
		{
			return;
		}
		this.listenerList.remove(listener);
		// The emptied set becomes null again, which is the state fireChangeEvent returns early on.
		if (this.listenerList.size() == 0)
		{
			this.listenerList = null;
		}
	}

	/**
	 * This method removes all listeners of the object.
	 */
	public void removeAllObjectChangeListeners()
	{
		this.listenerList = null;
	}

	/**
	 * This method notifies all listeners to the object about a change.
	 */
	protected void fireChangeEvent()
	{
		if (this.listenerList == null)
		{
			return;
		}

		Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(this.listenerList).iterator();
		while (iterator.hasNext())
		{
			((ObjectChangeListener) iterator.next()).ifcModelObjectChange(this);
		}
	}

	/**
	 * Every concrete subclass must implement both copy methods.
	 */
	@Override
	public abstract Object clone();

	@Override
	public abstract Object shallowCopy();

	public String toString()
	{
		// The runtime class name is used, so an instance prints its subclass name, while
		// getClassName returns "IfcSimpleProperty" unless it is overridden.
		return ("#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName());
	}

	/* (non-Javadoc)
	 * @see com.welvorix.step.core.ClassInterface#getClassName()
	 */
	@Override
	public String getClassName()
	{
		return("IfcSimpleProperty");
	}

	/**
	 * This is currently a dummy, because the element does not have any direct inverse attributes.
	 *
	 * @param attributeName String
	 * @param value Any
	 */
	void setInverse(String attributeName, Object value)
	{
		;
	}
	/**
	 * This is currently a dummy,because the element does not have any direct inverse attributes.
	 *
	 * @param attributeName String
	 * @return always null
	 */
	Object getInverse(String attributeName)
	{
		return null;
	}
	/**
	 * This is currently a dummy, because the element does not have any direct inverse attributes.
	 *
	 * @param attributeName String
	 * @return always false
	 */
	boolean hasInverse(String attributeName)
	{
		return false;
	}

} // end of IfcSimpleProperty class definition
