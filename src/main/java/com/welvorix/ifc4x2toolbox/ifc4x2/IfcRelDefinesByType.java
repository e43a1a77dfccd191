/*
 * Models a relation that ties a set of objects to one type object, and keeps the back-references
 * on both ends in step: each related object's IsTypedBy_Inverse and the type's Types_Inverse hold
 * this relation. The constructor, setParameters and initialize assign all six attributes and then
 * call resolveInverses to register this relation. The RelatedObjects and RelatingType setters and
 * the add/remove methods unregister old values, register new ones and then notify listeners.
 * getStepLine writes the instance as one STEP line, asking each attribute for its own parameter
 * text.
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

public class IfcRelDefinesByType extends IfcRelDefines implements ClassInterface
{
	/**
	 * Entry i matches parameter index i in initialize and class i in
	 * getNonInverseAttributeClasses, so the three must keep the same order.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","SET<IfcObject>","IfcTypeObject"};
	/**
	 * Raw parameter list stored and returned by setStepParameter/getStepParameter; nothing else in
	 * this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Stays null while there are no listeners: it is created on the first add and reset to null
	 * when the last one is removed, and fireChangeEvent treats null as no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Written as "#n" by getStepLine, getStepParameter and toString; it stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	protected SET<IfcObject> RelatedObjects;
	protected IfcTypeObject RelatingType;

	public IfcRelDefinesByType()
	{
		super();
	}

	public IfcRelDefinesByType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, SET<IfcObject> RelatedObjects, IfcTypeObject RelatingType)
	{
		super();
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatedObjects = RelatedObjects;
		this.RelatingType = RelatingType;
		// Registers inverses but fires no change event, so listeners are not notified of
		// construction.
		resolveInverses();
	}

	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, SET<IfcObject> RelatedObjects, IfcTypeObject RelatingType)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatedObjects = RelatedObjects;
		this.RelatingType = RelatingType;
		resolveInverses();
	}

	/**
	 * Expects at least six entries in attribute order; a shorter list throws
	 * IndexOutOfBoundsException and an entry of the wrong type throws ClassCastException, while
	 * index 4 is an unchecked generic cast.
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		this.Name = (IfcLabel)parameters.get(2);
		this.Description = (IfcText)parameters.get(3);
		this.RelatedObjects = (SET<IfcObject>)parameters.get(4);
		this.RelatingType = (IfcTypeObject)parameters.get(5);
		resolveInverses();
	}

	/**
	 * Drops all listeners after the superclass cleanup; the inverse sets on related objects and
	 * the type are not touched here.
	 */
	void destruct()
	{
		super.destruct();
		listenerList = null;
	}

	/**
	 * Only adds this relation to the inverse sets and removes nothing, which is why the
	 * RelatedObjects and RelatingType setters call the remove helpers themselves before assigning.
	 */
	private void resolveInverses()
	{
		if(this.RelatedObjects != null)
		{
			for(IfcObject relatedObject : this.RelatedObjects)
			{
				if(relatedObject.IsTypedBy_Inverse == null)
				{
					relatedObject.IsTypedBy_Inverse = new SET<IfcRelDefinesByType>();
				}
				relatedObject.IsTypedBy_Inverse.add(this);
			}
		}
		if(this.RelatingType != null)
		{
			if(this.RelatingType.Types_Inverse == null)
			{
				this.RelatingType.Types_Inverse = new SET<IfcRelDefinesByType>();
			}
			this.RelatingType.Types_Inverse.add(this);
		}
	}

	String[] getNonInverseAttributeTypes()
	{
		return this.nonInverseAttributes;
	}

	Class[] getNonInverseAttributeClasses()
	{
		return new Class[] {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,SET.class,IfcTypeObject.class};
	}

	/**
	 * Always empty, so no attribute check in getStepLine matches and "*" is never written for this
	 * class.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Example: with stepLineNumber 12 and all attributes null, the result is "#12=
	 * IFCRELDEFINESBYTYPE($,$,$,$,$,$);" since each null attribute falls to its "$" branch and
	 * only the last closes with ");".
	 */
	public String getStepLine()
	{
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCRELDEFINESBYTYPE(");
		if(this.getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		{
			stepString = stepString.concat("*,");
		}
		else if(this.GlobalId != null)
		{
			// The flag passed says whether the declared attribute class is an interface, which the
			// value uses as its select-type hint when formatting itself.
			stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
		{
			stepString = stepString.concat("*,");
		}
		else if(this.OwnerHistory != null)
		{
			stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(this.getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		}
		else if(this.Name != null)
		{
			stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(this.getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*,");
		}
		else if(this.Description != null)
		{
			stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(this.getRedefinedDerivedAttributeTypes().contains("RelatedObjects"))
		{
			stepString = stepString.concat("*,");
		}
		else if(this.RelatedObjects != null)
		{
			// The flag comes from the element type IfcObject, not from SET.
			stepString = stepString.concat(((RootInterface)this.RelatedObjects).getStepParameter(IfcObject.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if(this.getRedefinedDerivedAttributeTypes().contains("RelatingType"))
		{
			stepString = stepString.concat("*);");
		}
		else if(this.RelatingType != null)
		{
			stepString = stepString.concat(((RootInterface)this.RelatingType).getStepParameter(IfcTypeObject.class.isInterface()) + ");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	/**
	 * A reference to this instance is always "#n"; the select-type flag is ignored.
	 */
	public String getStepParameter(boolean isSelectType)
	{
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	void setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}

	// --- Property Access Functions ---

	public void setRelatedObjects(SET<IfcObject> RelatedObjects)
	{
		// The old set is unregistered before the field is replaced, because afterwards its
		// elements are no longer reachable. Objects present in both the old and new set end up
		// registered again.
		synchronizeInversesRemoveRelatedObjects(this.RelatedObjects);
		this.RelatedObjects = RelatedObjects;
		synchronizeInversesAddRelatedObjects(this.RelatedObjects);
		this.fireChangeEvent();
	}

	public SET<IfcObject> getRelatedObjects()
	{
		if(this.RelatedObjects != null)
		{
			// Returns a copy, so callers who change it cannot alter the relation without going
			// through the methods that keep the inverses in step.
			return new SET<IfcObject>(this.RelatedObjects);
		}
		else
		{
			return null;
		}
	}

	public void addRelatedObjects(IfcObject RelatedObjects)
	{
		if(this.RelatedObjects == null)
		{
			this.RelatedObjects = new SET<IfcObject>();
		}
		this.RelatedObjects.add(RelatedObjects);
		// Only this one element is registered; elements already in the set are not touched.
		synchronizeInversesAddRelatedObjects(RelatedObjects);
		this.fireChangeEvent();
	}

	public void addAllRelatedObjects(Collection<IfcObject> RelatedObjects)
	{
		if(this.RelatedObjects == null)
		{
			this.RelatedObjects = new SET<IfcObject>();
		}
		this.RelatedObjects.addAll(RelatedObjects);
		synchronizeInversesAddRelatedObjects(RelatedObjects);
		this.fireChangeEvent();
	}

	public void clearRelatedObjects()
	{
		if(this.RelatedObjects != null)
		{
			// Inverses must be removed before clear(), since the helper iterates over this same
			// set.
			synchronizeInversesRemoveRelatedObjects(this.RelatedObjects);
			this.RelatedObjects.clear();
			this.fireChangeEvent();
		}
	}

	public void removeRelatedObjects(IfcObject RelatedObjects)
	{
		if(this.RelatedObjects != null)
		{
			this.RelatedObjects.remove(RelatedObjects);
			// The inverse entry is removed even when the element was not in the set.
			synchronizeInversesRemoveRelatedObjects(RelatedObjects);
			this.fireChangeEvent();
		}
	}

	public void removeAllRelatedObjects(Collection<IfcObject> RelatedObjects)
	{
		if(this.RelatedObjects != null)
		{
			this.RelatedObjects.removeAll(RelatedObjects);
			synchronizeInversesRemoveRelatedObjects(RelatedObjects);
			this.fireChangeEvent();
		}
	}

	// inverse functions
	private void synchronizeInversesAddRelatedObjects(IfcObject RelatedObjects)
	{
		if(RelatedObjects != null)
		{
			if(RelatedObjects.IsTypedBy_Inverse == null)
			{
				RelatedObjects.IsTypedBy_Inverse = new SET<IfcRelDefinesByType>();
			}
			RelatedObjects.IsTypedBy_Inverse.add(this);
		}
	}

	/**
	 * A null collection is ignored; each element goes through the single-object overload, which
	 * skips null elements.
	 */
	private void synchronizeInversesAddRelatedObjects(Collection<IfcObject> RelatedObjects)
	{
		if(RelatedObjects != null)
		{
			for(IfcObject relatedObject : RelatedObjects)
			{
				synchronizeInversesAddRelatedObjects(relatedObject);
			}
		}
	}

	private void synchronizeInversesRemoveRelatedObjects(IfcObject RelatedObjects)
	{
		if(RelatedObjects != null)
		{
			if(RelatedObjects.IsTypedBy_Inverse != null)
			{
				// An emptied inverse set is left in place rather than reset to null.
				RelatedObjects.IsTypedBy_Inverse.remove(this);
			}
		}
	}

	private void synchronizeInversesRemoveRelatedObjects(Collection<IfcObject> RelatedObjects)
	{
		if(RelatedObjects != null)
		{
			for(IfcObject relatedObject : RelatedObjects)
			{
				synchronizeInversesRemoveRelatedObjects(relatedObject);
			}
		}
	}

	public void setRelatingType(IfcTypeObject RelatingType)
	{
		// Same order as setRelatedObjects: unregister from the old type, assign, then register
		// with the new one. Passing null just detaches.
		synchronizeInversesRemoveRelatingType(this.RelatingType);
		this.RelatingType = RelatingType;
		synchronizeInversesAddRelatingType(this.RelatingType);
		this.fireChangeEvent();
	}

	public  IfcTypeObject getRelatingType()
	{
		return this.RelatingType;
	}

	// inverse functions
	private void synchronizeInversesAddRelatingType(IfcTypeObject RelatingType)
	{
		if(RelatingType != null)
		{
			if(RelatingType.Types_Inverse == null)
			{
				RelatingType.Types_Inverse = new SET<IfcRelDefinesByType>();
			}
			RelatingType.Types_Inverse.add(this);
		}
	}

	private void synchronizeInversesRemoveRelatingType(IfcTypeObject RelatingType)
	{
		if(RelatingType != null)
		{
			if(RelatingType.Types_Inverse != null)
			{
				RelatingType.Types_Inverse.remove(this);
			}
		}
	}

	/**
	 * Only GlobalId, RelatedObjects and RelatingType are required; OwnerHistory, Name and
	 * Description may be null.
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId",(this.GlobalId != null));
		report.addDemandedAttribute("RelatedObjects",(this.RelatedObjects != null));
		report.addDemandedAttribute("RelatingType",(this.RelatingType != null));
		return report;
	}

	/**
	 * This class declares no inverse attributes of its own, so setInverse ignores its input,
	 * getInverse returns null and hasInverse returns false.
	 */
	void setInverse(String attributeName, Object value)
	{
		
	}

	Object getInverse(String attributeName)
	{
		return null;
	}

	boolean hasInverse(String attributeName)
	{
		return false;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if(this.listenerList == null)
		{
			// Initial capacity 1 with load factor 1 keeps the usual single-listener case small.
			this.listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		this.listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(this.listenerList == null)
		{
			return;
		}
		this.listenerList.remove(listener);
		// Resetting to null lets fireChangeEvent return early instead of iterating an empty set.
		if(this.listenerList.size() == 0)
		{
			this.listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners()
	{
		this.listenerList = null;
	}

	protected void fireChangeEvent()
	{
		if(listenerList == null)
		{
			return;
		}
		// Iterates over a copy, so a listener may add or remove listeners during notification
		// without a ConcurrentModificationException.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Builds the copy through setters, so the copy registers itself in the inverse sets of the
	 * cloned RelatedObjects elements and of the cloned type. Listeners and stepLineNumber are not
	 * copied, so the copy starts at 0.
	 */
	public Object clone()
	{
		IfcRelDefinesByType ifcRelDefinesByType = new IfcRelDefinesByType();
		if(this.GlobalId  != null) 
		{
			ifcRelDefinesByType.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		}
		if(this.OwnerHistory  != null) 
		{
			ifcRelDefinesByType.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		}
		if(this.Name  != null) 
		{
			ifcRelDefinesByType.setName((IfcLabel)this.Name.clone());
		}
		if(this.Description  != null) 
		{
			ifcRelDefinesByType.setDescription((IfcText)this.Description.clone());
		}
		if(this.RelatedObjects  != null) 
		{
			ifcRelDefinesByType.setRelatedObjects((SET<IfcObject>)this.RelatedObjects.clone());
		}
		if(this.RelatingType  != null) 
		{
			ifcRelDefinesByType.setRelatingType((IfcTypeObject)this.RelatingType.clone());
		}
		return ifcRelDefinesByType;
	}

	/**
	 * The copy gets the same attribute references, including the same RelatedObjects SET instance,
	 * so later adds or removes through either relation change the set both hold, while only the
	 * calling relation's inverse entries change.
	 */
	public Object shallowCopy()
	{
		IfcRelDefinesByType ifcRelDefinesByType = new IfcRelDefinesByType();
		if(this.GlobalId  != null) 
		{
			ifcRelDefinesByType.setGlobalId(this.GlobalId);
		}
		if(this.OwnerHistory  != null) 
		{
			ifcRelDefinesByType.setOwnerHistory(this.OwnerHistory);
		}
		if(this.Name  != null) 
		{
			ifcRelDefinesByType.setName(this.Name);
		}
		if(this.Description  != null) 
		{
			ifcRelDefinesByType.setDescription(this.Description);
		}
		if(this.RelatedObjects  != null) 
		{
			ifcRelDefinesByType.setRelatedObjects(this.RelatedObjects);
		}
		if(this.RelatingType  != null) 
		{
			ifcRelDefinesByType.setRelatingType(this.RelatingType);
		}
		return ifcRelDefinesByType;
	}

	public String toString()
	{
		// Uses the runtime class name, so a subclass prints its own name here.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName()
	{
		// Fixed string, unlike toString, so a subclass that does not override this still reports
		// this name.
		return "IfcRelDefinesByType";
	}

}
