/*
 * Holds an abstract relationship that links a set of definition objects and keeps each linked
 * object's HasAssociations_Inverse set pointing back at it. Values arrive through the full
 * constructor, setParameters or initialize, and each of these then calls resolveInverses to
 * register this relation on every member. The RelatedObjects mutators unlink and relink
 * back-references around each change to the set, then notify registered listeners through
 * fireChangeEvent. getStepLine renders the five attributes as one STEP instance line, writing "$"
 * for null and "*" for attributes listed as redefined derived.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public abstract class IfcRelAssociates
	extends IfcRelationship
	implements ClassInterface
{
	/**
	 * Type names of the five non-inverse attributes in parameter order;
	 * getNonInverseAttributeClasses returns the matching classes at the same positions.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "SET<IfcDefinitionSelect>"};
	/**
	 * Raw parameter list stored and returned by the package-level setStepParameter and
	 * getStepParameter; nothing else in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created lazily on the first listener and reset to null once it empties, so null means there
	 * are no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Number used in "#n" references and instance lines; it stays 0 until setStepLineNumber is
	 * called.
	 */
	protected int stepLineNumber;
	protected SET<IfcDefinitionSelect> RelatedObjects;

	public IfcRelAssociates()
	{
	}

	/**
	 * Constructor for an instance of IfcRelAssociates.
	 * When not providing an adequate value the function setRelatedObjects() can be used
	 * to assign a proper value.
	 * @param GlobalId
	 * @param OwnerHistory
	 * @param Name
	 * @param Description
	 * @param RelatedObjects
	 */
	public IfcRelAssociates(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, SET<IfcDefinitionSelect> RelatedObjects)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatedObjects = RelatedObjects;
		// Registers back-references at construction; a null RelatedObjects leaves every inverse
		// untouched.
		resolveInverses();
	}

	/**
	 * Adds the attributes to the instance.
	 * When not providing an adequate value the function setRelatedObjects() can be used
	 * to assign a proper value.
	 * @param GlobalId
	 * @param OwnerHistory
	 * @param Name
	 * @param Description
	 * @param RelatedObjects
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, SET<IfcDefinitionSelect> RelatedObjects)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatedObjects = RelatedObjects;
		// Only adds back-references: members of a previously assigned set keep theirs, unlike
		// setRelatedObjects, which unlinks them first, and no change event fires here.
		resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Positions must match nonInverseAttributes, index 0 GlobalId through index 4
		// RelatedObjects; an element of the wrong type at a position throws ClassCastException.
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		RelatedObjects = (SET<IfcDefinitionSelect>) parameters.get(4);
		resolveInverses();
	}


	@Override
	void destruct()
	{
		// The superclass releases its resources first; this class only drops its listeners.
		super.destruct();
		// Destruct resources specific to this class
		listenerList = null;
	}

	private void resolveInverses()
	{
		// Members that are neither IfcObjectDefinition nor IfcPropertyDefinition get no
		// back-reference.
		if (RelatedObjects != null)
		{
			for (IfcDefinitionSelect relatedObject : RelatedObjects)
			{
				if (relatedObject instanceof IfcObjectDefinition)
				{
					// The inverse set is created on demand, so the first relation attached to an
					// object allocates it.
					if (((IfcObjectDefinition) relatedObject).HasAssociations_Inverse == null)
					{
						((IfcObjectDefinition) relatedObject).HasAssociations_Inverse = new SET<IfcRelAssociates>();
					}
					((IfcObjectDefinition) relatedObject).HasAssociations_Inverse.add(this);
				}
				else if (relatedObject instanceof IfcPropertyDefinition)
				{
					if (((IfcPropertyDefinition) relatedObject).HasAssociations_Inverse == null)
					{
						((IfcPropertyDefinition) relatedObject).HasAssociations_Inverse = new SET<IfcRelAssociates>();
					}
					((IfcPropertyDefinition) relatedObject).HasAssociations_Inverse.add(this);
				}
			}
		}
	}

	@Override
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses()
	{
		Class<?>[] classParameter = {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, SET.class};
		return classParameter;
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// A new empty set on each call, so every contains check in getStepLine is false and each
		// attribute is written as its value or "$".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine()
	{
		// Example: with stepLineNumber 12, GlobalId set and the other four attributes null, the
		// result is "#12= IFCRELASSOCIATES(" then the GlobalId's parameter text and ",$,$,$,$);".
		String stepString = new String("#"+ stepLineNumber + "= ");
		stepString = stepString.concat("IFCRELASSOCIATES(");
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		{
			stepString = stepString.concat("*,");
		}
		else if (GlobalId != null)
		{
			// Passes whether the declared attribute type is an interface, which the callee
			// receives as its isSelectType flag.
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())  + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
		{
			stepString = stepString.concat("*,");
		}
		else if (OwnerHistory != null)
		{
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())  + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		}
		else if (Name != null)
		{
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface())  + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*,");
		}
		else if (Description != null)
		{
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface())  + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("RelatedObjects"))
		{
			// The last attribute closes the instance with ");" instead of a trailing comma.
			stepString = stepString.concat("*" + ");");
		}
		else if (RelatedObjects != null)
		{
			stepString = stepString.concat(((RootInterface) RelatedObjects).getStepParameter(IfcDefinitionSelect.class.isInterface())  + ");");
		}
		else
		{
			stepString = stepString.concat("$" + ");");
		}
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// Other instance lines refer to this object as "#n"; the isSelectType flag is ignored.
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}

	/**
	 * Sets the RelatedObjects attribute.
	 * @param RelatedObjects
	 */
	public void setRelatedObjects(SET<IfcDefinitionSelect> RelatedObjects)
	{
		// Old members lose their back-reference before the field is replaced, then new members
		// gain it; doing the removal last would strip the reference from objects present in both
		// sets.
		this.synchronizeInversesRemoveRelatedObjects(this.RelatedObjects);
		this.RelatedObjects = RelatedObjects;
		this.synchronizeInversesAddRelatedObjects(this.RelatedObjects);
		this.fireChangeEvent();
	}

	/**
	 * Gets the RelatedObjects attribute.
	 * @return RelatedObjects
	 */
	public SET<IfcDefinitionSelect> getRelatedObjects()
	{
		// Returns a new SET instance rather than the field itself, and null rather than an empty
		// set when nothing was assigned.
		if(this.RelatedObjects != null)
			return new SET<IfcDefinitionSelect>(this.RelatedObjects);
		else
			return null;
	}


	/**
	 * Adds a new value to the set RelatedObjects.
	 * The set is created, when it is null.
	 * @param RelatedObjects
	 */
	public void addRelatedObjects(IfcDefinitionSelect RelatedObjects)
	{
		if (this.RelatedObjects == null)
		{
			// Lazy creation lets add be used on a relation whose set was never assigned.
			this.RelatedObjects = new SET<IfcDefinitionSelect>();
		}
		this.RelatedObjects.add(RelatedObjects);
		// The back-reference is added after insertion, and an event fires on every call, even when
		// the object was already a member.
		this.synchronizeInversesAddRelatedObjects(RelatedObjects);
		this.fireChangeEvent();
	}

	/**
	 * Adds all new values to the set RelatedObjects.
	 * The set is created, when it is null.
	 * @param RelatedObjects
	 */
	public void addAllRelatedObjects(Collection<IfcDefinitionSelect> RelatedObjects)
	{
		if (this.RelatedObjects == null)
		{
			this.RelatedObjects = new SET<IfcDefinitionSelect>();
		}
		this.RelatedObjects.addAll(RelatedObjects);
		this.synchronizeInversesAddRelatedObjects(RelatedObjects);
		this.fireChangeEvent();
	}

	/**
	 * Removes all values from the set RelatedObjects.
	 * All values are not removed, when the set of values is null.
	 */
	public void clearRelatedObjects()
	{
		if (this.RelatedObjects != null)
		{
			// Inverses are unlinked while the members are still in the set to iterate; clearing
			// first would leave nothing to unregister. The set is left empty, not null.
			this.synchronizeInversesRemoveRelatedObjects(this.RelatedObjects);
			this.RelatedObjects.clear();
			this.fireChangeEvent();
		}
	}

	/**
	 * Removes a value from the set RelatedObjects.
	 * The new value is not removed, when the set of values is null.
	 * @param RelatedObjects
	 */
	public void removeRelatedObjects(IfcDefinitionSelect RelatedObjects)
	{
		// A null set means nothing to remove, so no inverse changes and no event fires.
		if (this.RelatedObjects != null)
		{
			this.RelatedObjects.remove(RelatedObjects);
			this.synchronizeInversesRemoveRelatedObjects(RelatedObjects);
			this.fireChangeEvent();
		}
	}


	/**
	 * Removes all new values from the set RelatedObjects.
	 * The new values are not removed, when the set of values is null.
	 * @param RelatedObjects
	 */
	public void removeAllRelatedObjects(Collection<IfcDefinitionSelect> RelatedObjects)
	{
		if (this.RelatedObjects != null)
		{
			// Each element of the argument is unlinked through the single-object overload.
			this.RelatedObjects.removeAll(RelatedObjects);
			this.synchronizeInversesRemoveRelatedObjects(RelatedObjects);
			this.fireChangeEvent();
		}
	}

	private void synchronizeInversesAddRelatedObjects(IfcDefinitionSelect RelatedObjects)
	{
		if (RelatedObjects != null)
		{
			if (RelatedObjects instanceof IfcObjectDefinition)
			{
				if (((IfcObjectDefinition) RelatedObjects).HasAssociations_Inverse == null)
				{
					((IfcObjectDefinition) RelatedObjects).HasAssociations_Inverse = new SET<IfcRelAssociates>();
				}
				((IfcObjectDefinition) RelatedObjects).HasAssociations_Inverse.add(this);
			}
			else if (RelatedObjects instanceof IfcPropertyDefinition)
			{
				if (((IfcPropertyDefinition) RelatedObjects).HasAssociations_Inverse == null)
				{
					((IfcPropertyDefinition) RelatedObjects).HasAssociations_Inverse = new SET<IfcRelAssociates>();
				}
				((IfcPropertyDefinition) RelatedObjects).HasAssociations_Inverse.add(this);
			}
		}
	}


	/**
	 * Delegates each element to the single-object overload, so the type dispatch lives in one
	 * place.
	 */
	private void synchronizeInversesAddRelatedObjects(Collection<IfcDefinitionSelect> RelatedObjects)
	{
		if (RelatedObjects != null)
		{
			for (IfcDefinitionSelect relatedObject : RelatedObjects)
			{
				synchronizeInversesAddRelatedObjects(relatedObject);
			}
		}
	}

	private void synchronizeInversesRemoveRelatedObjects(IfcDefinitionSelect RelatedObjects)
	{
		if (RelatedObjects != null)
		{
			if (RelatedObjects instanceof IfcObjectDefinition)
			{
				// Only removes this relation; an inverse set that becomes empty stays allocated
				// rather than being reset to null.
				if (((IfcObjectDefinition) RelatedObjects).HasAssociations_Inverse != null)
				{
					((IfcObjectDefinition) RelatedObjects).HasAssociations_Inverse.remove(this);
				}
			}
			else if (RelatedObjects instanceof IfcPropertyDefinition)
			{
				if (((IfcPropertyDefinition) RelatedObjects).HasAssociations_Inverse != null)
				{
					((IfcPropertyDefinition) RelatedObjects).HasAssociations_Inverse.remove(this);
				}
			}
		}
	}

	private void synchronizeInversesRemoveRelatedObjects(Collection<IfcDefinitionSelect> RelatedObjects)
	{
		if (RelatedObjects != null)
		{
			for (IfcDefinitionSelect relatedObject : RelatedObjects)
			{
				synchronizeInversesRemoveRelatedObjects(relatedObject);
			}
		}
	}


	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		// Only GlobalId and RelatedObjects are demanded; the other three may stay null and are
		// written as "$".
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("RelatedObjects", RelatedObjects != null);
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			// Initial capacity 1 with load factor 1.0 keeps the set small for the common
			// single-listener case.
			listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		}
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			return;
		}
		listenerList.remove(listener);
		// Dropping the empty set restores the null state that fireChangeEvent checks first.
		if (listenerList.size() == 0)
		{
			listenerList = null;
		}
	}

	@Override
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent()
	{
		if (listenerList == null)
		{
			return;
		}
		// Iterates over a copy so a listener can add or remove listeners during its callback
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public abstract Object clone();

	@Override
	public abstract Object shallowCopy();

	@Override
	public String toString()
	{
		// Uses the runtime class, so a subclass instance numbered 7 prints "#7 " followed by that
		// subclass's simple name.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName()
	{
		// A fixed name, unlike toString, which reports the runtime subclass.
		return "IfcRelAssociates";
	}
	/**
	 * No inverse attributes are declared at this level, so setInverse ignores its input,
	 * getInverse returns null and hasInverse returns false for any name.
	 */
	@Override
	void setInverse(String attributeName, Object value)
	{
	}

	@Override
	Object getInverse(String attributeName)
	{
		return null;
	}

	@Override
	boolean hasInverse(String attributeName)
	{
		return false;
	}

}
