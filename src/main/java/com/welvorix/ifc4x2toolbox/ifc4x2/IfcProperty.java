package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Abstract base for all properties. Concrete subclasses must supply clone and shallowCopy. The
 * STEP handling here covers Name and Description only; the three inverse sets are filled by
 * IfcPropertySet, IfcComplexProperty and IfcResourceApprovalRelationship.
 */
public abstract class IfcProperty extends IfcPropertyAbstraction implements ClassInterface
{
	/**
	 * This field contains the names of all non-inverse attributes of the IfcProperty class.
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
	 * Name for this property. It is the only demanded attribute.
	 */
	protected IfcIdentifier Name;

	/**
	 * Informative text to explain the property.
	 */
	protected IfcText Description;

	/**
	 * Inverse: the property sets listing this property in HasProperties.
	 */
	protected SET<IfcPropertySet> PartOfPset_Inverse;

	/**
	 * Inverse: the complex properties listing this property in HasProperties.
	 */
	protected SET<IfcComplexProperty> PartOfComplex_Inverse;

	/**
	 * Inverse: the approval relationships listing this property in RelatedResourceObjects.
	 */
	protected SET<IfcResourceApprovalRelationship> HasApprovals_Inverse;

	/**
	 * This constructor creates an empty object where all attributes are undefined. It
	 * is necessary for the construction of an object from a STEP file.
	 */
	public IfcProperty()
	{
		super();
	}

	/**
	 * This constructor creates an object and initializes its attributes with the values of
	 * its parameters.
	 *
	 * @param Name Name is the name by which the property is known.
	 * @param Description Informative text to explain the property.
	 */
	public IfcProperty(IfcIdentifier Name, IfcText Description)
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
	 * This method calls the destruction of the supertype and deletes the listenerList and
	 * the inverse sets, but retains the attributes.<br>
	 * <br>
	 * <b>ATTENTION:</b> <br>
	 * As soon as the method destruct is called, the objects life cycle is finished
	 * and it ends up in an undetermined state. It is recommended to not use the object any
	 * more.
	 */
	void destruct()
	{
		super.destruct();
		// The attributes stay set. Only the listener registrations and inverse sets are dropped.
		this.listenerList = null;
		this.PartOfPset_Inverse = null;
		this.PartOfComplex_Inverse = null;
		this.HasApprovals_Inverse = null;
	}

	/**
	 * This method resolves all inverse attributes; Name and Description refer to no entity, so
	 * this class has none to resolve.
	 */
	private void resolveInverses()
	{
	}

	/**
	 * This method returns the names of IfcProperty's non-inverse attributes.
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
	 * This method provides the class for every IfcProperty's non-inverse attribute.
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
		// Empty here, so getStepLine never writes "*" for this class itself.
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
		// IFCPROPERTY($,$);".
		String stepString = new String("#" + this.stepLineNumber + "= ");
		stepString = stepString.concat("IFCPROPERTY(");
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
	 * This method sets the attribute Name.
	 *
	 * @param Name the new value of the attribute
	 */
	public void setName(IfcIdentifier Name)
	{
		this.Name = Name;
		fireChangeEvent();
	}

	/**
	 * This method returns the attribute Name.
	 *
	 * @return the value of the attribute
	 */
	public IfcIdentifier getName()
	{
		return this.Name;
	}

	/**
	 * This method sets the attribute Description.
	 *
	 * @param Description the new value of the attribute
	 */
	public void setDescription(IfcText Description)
	{
		this.Description = Description;
		fireChangeEvent();
	}

	/**
	 * This method returns the attribute Description.
	 *
	 * @return the value of the attribute
	 */
	public IfcText getDescription()
	{
		return this.Description;
	}

	/**
	 * This method returns a copy of the inverse attribute PartOfPset.
	 *
	 * @return a new SET, or null while no property set lists this property
	 */
	public SET<IfcPropertySet> getPartOfPset_Inverse()
	{
		if (this.PartOfPset_Inverse != null)
		{
			return new SET<IfcPropertySet>(this.PartOfPset_Inverse);
		}
		return null;
	}

	/**
	 * This method returns a copy of the inverse attribute PartOfComplex.
	 *
	 * @return a new SET, or null while no complex property lists this property
	 */
	public SET<IfcComplexProperty> getPartOfComplex_Inverse()
	{
		if (this.PartOfComplex_Inverse != null)
		{
			return new SET<IfcComplexProperty>(this.PartOfComplex_Inverse);
		}
		return null;
	}

	/**
	 * This method returns a copy of the inverse attribute HasApprovals.
	 *
	 * @return a new SET, or null while no approval relationship lists this property
	 */
	public SET<IfcResourceApprovalRelationship> getHasApprovals_Inverse()
	{
		if (this.HasApprovals_Inverse != null)
		{
			return new SET<IfcResourceApprovalRelationship>(this.HasApprovals_Inverse);
		}
		return null;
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
		// getClassName returns "IfcProperty" unless it is overridden.
		return ("#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName());
	}

	/* (non-Javadoc)
	 * @see com.welvorix.step.core.ClassInterface#getClassName()
	 */
	@Override
	public String getClassName()
	{
		return("IfcProperty");
	}

	/**
	 * This is currently a dummy; the inverse sets are written directly by the relating classes.
	 *
	 * @param attributeName String
	 * @param value Any
	 */
	void setInverse(String attributeName, Object value)
	{
		;
	}
	/**
	 * This is currently a dummy; use the get..._Inverse methods instead.
	 *
	 * @param attributeName String
	 * @return always null
	 */
	Object getInverse(String attributeName)
	{
		return null;
	}
	/**
	 * This is currently a dummy; use the get..._Inverse methods instead.
	 *
	 * @param attributeName String
	 * @return always false
	 */
	boolean hasInverse(String attributeName)
	{
		return false;
	}

} // end of IfcProperty class definition
