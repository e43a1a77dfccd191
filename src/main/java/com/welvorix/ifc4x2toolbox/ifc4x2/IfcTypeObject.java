/*
 * Models one STEP entity record with six direct attributes, and keeps a two-way link with each
 * property set definition it holds: whenever HasPropertySets is assigned, extended or shrunk, the
 * object adds itself to or removes itself from that element's DefinesType_Inverse set. The
 * constructor, setParameters and initialize (from a parsed list in index order 0 to 5) all finish
 * with resolveInverses. getStepLine writes the attributes in that same index order. The
 * single-attribute setters and mutators notify registered ObjectChangeListeners through
 * fireChangeEvent. clone passes cloned values through the setters, while shallowCopy shares the
 * same objects.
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

/**
 * STEP Entity IfcTypeObject
 */
 
public class IfcTypeObject extends IfcObjectDefinition  implements ClassInterface
{
// BEGIN ATTRIBUTE_SECTION (Do not modify or add comments here!)
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcIdentifier","SET<IfcPropertySetDefinition>"};
	/**
	 * Holds the list given to setStepParameter; this class only stores and returns it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created lazily on the first listener and reset to null when the last one leaves, so null
	 * means there are no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Used as the "#n" label at the head of getStepLine and as the reference text that
	 * getStepParameter returns.
	 */
	protected int stepLineNumber;

	/** Attribute Index: 4 */
	protected IfcIdentifier ApplicableOccurrence;
	/** Attribute Index: 5 */
	protected SET<IfcPropertySetDefinition> HasPropertySets;
	/**
	 * No code in this class stores a non-null value here; destruct clears it and getTypes_Inverse
	 * reads it.
	 */
	protected SET<IfcRelDefinesByType> Types_Inverse;

// END ATTRIBUTE_SECTION

	/**
	 * Default constructor of the class
	 */
	public IfcTypeObject()
	{}

	/**
	 * Assigns the fields directly, so no change event fires. Because the object is new, there is
	 * no earlier set to unlink before resolveInverses links the given one.
	 */
	public IfcTypeObject(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		this.HasPropertySets = HasPropertySets;
		resolveInverses();
	}

	/**
	 * Sets all attributes of the class
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// Unlinks the elements of the old set before it is replaced; without this they would keep
		// listing this object in DefinesType_Inverse. The new set is linked by resolveInverses
		// below.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		resolveInverses();
	}

	/**
	 * The list must follow the index order of getNonInverseAttributeClasses; a value of another
	 * type throws ClassCastException and a list of fewer than six throws
	 * IndexOutOfBoundsException. Unlike setParameters, it does not unlink a previous
	 * HasPropertySets.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Attribute: 0
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		// Attribute: 1
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		// Attribute: 2
		Name = (IfcLabel) parameters.get(2);
		// Attribute: 3
		Description = (IfcText) parameters.get(3);
		// Attribute: 4
		ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		// Attribute: 5
		HasPropertySets = (SET) parameters.get(5);
		resolveInverses();
	}

	@Override
	void destruct()
	{
		// The superclass is torn down first, then this class drops its listeners and its inverse
		// set.
		super.destruct();
		listenerList = null;
		Types_Inverse = null;
	}

	/**
	 * Adds this object to each element's DefinesType_Inverse and creates that set if it is absent.
	 * A null element in HasPropertySets throws NullPointerException here, whereas
	 * synchronizeInversesAddHasPropertySets skips null.
	 */
	private void resolveInverses()
	{
		// Attribute: 5
		if (HasPropertySets != null)
		{
			for (IfcPropertySetDefinition hasPropertySet : HasPropertySets)
			{
				if (hasPropertySet.DefinesType_Inverse == null)
					hasPropertySet.DefinesType_Inverse = new SET<>();
				hasPropertySet.DefinesType_Inverse.add(this);
			}
		}
	}

	/**
	 * Returns the shared static array itself, not a new one.
	 */
	@Override
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses()
	{
		// The order must match the indices read in initialize and the names in
		// nonInverseAttributes.
		return new Class<?>[]
		{
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcIdentifier.class,
			SET.class
		};
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// The set is empty, so none of the "*" branches in getStepLine apply to this class. A new
		// set is built on each call, which is once per attribute during getStepLine.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine()
	{
		// Example: line number 12 with every attribute null gives "#12=
		// IFCTYPEOBJECT($,$,$,$,$,$);". Each attribute except the last ends in ",", and the last
		// one closes the record with ");".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCTYPEOBJECT(");
		// Attribute: 0
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if (GlobalId != null)
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// Attribute: 1
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if (OwnerHistory != null)
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// Attribute: 2
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if (Name != null)
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// Attribute: 3
		if (getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if (Description != null)
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// Attribute: 4
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
			stepString = stepString.concat("*,");
		else if (ApplicableOccurrence != null)
			stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// Attribute: 5
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
			stepString = stepString.concat("*);");
		else if (HasPropertySets != null)
			stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");
		return stepString;
	}

	/**
	 * Other records refer to this one only as "#" plus its line number; the flag is not used.
	 */
	@Override
	public String getStepParameter(boolean isSelectType)
	{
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
		this.stepLineNumber = number;
	}

	/**
	 * INVERSE Attribute: Types - Entity:IfcRelDefinesByType
	 */
	public SET<IfcRelDefinesByType> getTypes_Inverse()
	{
		// Returns null, not an empty set, when no inverse set exists.
		if (Types_Inverse != null)
			return new SET<IfcRelDefinesByType>(Types_Inverse);
		return null;
	}

	/**
	 * DIRECT Attribute: ApplicableOccurrence - Index: 4
	 */
	public void setApplicableOccurrence(IfcIdentifier ApplicableOccurrence)
	{
		this.ApplicableOccurrence = ApplicableOccurrence;
		fireChangeEvent();
	}

	public IfcIdentifier getApplicableOccurrence()
	{
		return ApplicableOccurrence;
	}

	/**
	 * DIRECT Attribute: HasPropertySets - Index: 5
	 */
	public void setHasPropertySets(SET<IfcPropertySetDefinition> HasPropertySets)
	{
		// The order of steps is remove, then replace, then add: the old elements lose their
		// back-link to this object and the new ones gain it.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		synchronizeInversesAddHasPropertySets(this.HasPropertySets);
		fireChangeEvent();
	}

	public SET<IfcPropertySetDefinition> getHasPropertySets()
	{
		if (HasPropertySets != null)
			return new SET<IfcPropertySetDefinition>(HasPropertySets);
		return null;
	}

	public void addHasPropertySets(IfcPropertySetDefinition HasPropertySets)
	{
		// Creates the set on demand, so adding works even when HasPropertySets was null.
		if (this.HasPropertySets == null)
			this.HasPropertySets = new SET<IfcPropertySetDefinition>();
		this.HasPropertySets.add(HasPropertySets);
		synchronizeInversesAddHasPropertySets(HasPropertySets);
		fireChangeEvent();
	}

	public void addAllHasPropertySets(Collection<IfcPropertySetDefinition> HasPropertySets)
	{
		if (this.HasPropertySets == null)
			this.HasPropertySets = new SET<IfcPropertySetDefinition>();
		this.HasPropertySets.addAll(HasPropertySets);
		synchronizeInversesAddHasPropertySets(HasPropertySets);
		fireChangeEvent();
	}

	public void clearHasPropertySets()
	{
		if (this.HasPropertySets != null)
		{
			// Elements are unlinked before the clear, because afterwards they can no longer be
			// reached. The emptied set is kept rather than nulled, so getHasPropertySets then
			// returns an empty set.
			synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
			this.HasPropertySets.clear();
			fireChangeEvent();
		}
	}

	public void removeHasPropertySets(IfcPropertySetDefinition HasPropertySets)
	{
		// When HasPropertySets is null, nothing happens and no change event fires.
		if (this.HasPropertySets != null)
		{
			this.HasPropertySets.remove(HasPropertySets);
			// The back-link is removed even when the given element was not in the set.
			synchronizeInversesRemoveHasPropertySets(HasPropertySets);
			fireChangeEvent();
		}
	}

	public void removeAllHasPropertySets(Collection<IfcPropertySetDefinition> HasPropertySets)
	{
		if (this.HasPropertySets != null)
		{
			this.HasPropertySets.removeAll(HasPropertySets);
			synchronizeInversesRemoveHasPropertySets(HasPropertySets);
			fireChangeEvent();
		}
	}

	/**
	 * A null element is ignored.
	 */
	private void synchronizeInversesAddHasPropertySets(IfcPropertySetDefinition HasPropertySets)
	{
		if (HasPropertySets != null)
		{
			if (HasPropertySets.DefinesType_Inverse == null)
				HasPropertySets.DefinesType_Inverse = new SET<>();
			HasPropertySets.DefinesType_Inverse.add(this);
		}
	}

	private void synchronizeInversesAddHasPropertySets(Collection<IfcPropertySetDefinition> HasPropertySets)
	{
		if (HasPropertySets != null)
		{
			for (IfcPropertySetDefinition hasPropertySet : HasPropertySets)
			{
				synchronizeInversesAddHasPropertySets(hasPropertySet);
			}
		}
	}

	private void synchronizeInversesRemoveHasPropertySets(IfcPropertySetDefinition HasPropertySets)
	{
		if (HasPropertySets != null && HasPropertySets.DefinesType_Inverse != null)
		{
			HasPropertySets.DefinesType_Inverse.remove(this);
		}
	}

	/**
	 * Package-private, unlike the three related helpers, so that IfcTypeProcess.setParameters can
	 * call it.
	 */
	void synchronizeInversesRemoveHasPropertySets(Collection<IfcPropertySetDefinition> HasPropertySets)
	{
		if (HasPropertySets != null)
		{
			for (IfcPropertySetDefinition hasPropertySet : HasPropertySets)
			{
				synchronizeInversesRemoveHasPropertySets(hasPropertySet);
			}
		}
	}

	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		// GlobalId is the only attribute reported as demanded.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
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
			this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// Goes back to null when the set is empty, so the null check in fireChangeEvent remains
		// the quick exit.
		if (listenerList.size() == 0)
			listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners()
	{
		this.listenerList = null;
	}

	@Override
	protected void fireChangeEvent()
	{
		if (listenerList == null)
			return;
		// Iterates over a copy, so a listener that adds or removes listeners during its callback
		// does not cause a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}

	@Override
	public Object clone()
	{
		// Values are set through the setters, so the cloned HasPropertySets is linked by
		// setHasPropertySets and each of its elements gains a back-link to the copy. The copy has
		// no listeners, so its change events reach no one.
		IfcTypeObject ifcTypeObject = new IfcTypeObject();
		if (GlobalId != null)
			ifcTypeObject.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if (OwnerHistory != null)
			ifcTypeObject.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if (Name != null)
			ifcTypeObject.setName((IfcLabel) Name.clone());
		if (Description != null)
			ifcTypeObject.setDescription((IfcText) Description.clone());
		if (ApplicableOccurrence != null)
			ifcTypeObject.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
		if (HasPropertySets != null)
			ifcTypeObject.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());
		return ifcTypeObject;
	}

	@Override
	public Object shallowCopy()
	{
		// The same attribute objects are shared, including the HasPropertySets set instance
		// itself, so a later add or remove on either object changes the set both of them hold.
		IfcTypeObject ifcTypeObject = new IfcTypeObject();
		if (GlobalId != null)
			ifcTypeObject.setGlobalId(GlobalId);
		if (OwnerHistory != null)
			ifcTypeObject.setOwnerHistory(OwnerHistory);
		if (Name != null)
			ifcTypeObject.setName(Name);
		if (Description != null)
			ifcTypeObject.setDescription(Description);
		if (ApplicableOccurrence != null)
			ifcTypeObject.setApplicableOccurrence(ApplicableOccurrence);
		if (HasPropertySets != null)
			ifcTypeObject.setHasPropertySets(HasPropertySets);
		return ifcTypeObject;
	}

	@Override
	public String toString()
	{
		// getSimpleName reports the runtime class, so a subclass prints its own name, for example
		// "#12 IfcTypeObject".
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	@Override
	public String getClassName()
	{
		return "IfcTypeObject";
	}

	/**
	 * Looking up inverses by name is not supported here: the setter does nothing, the getter
	 * returns null and hasInverse returns false.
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
