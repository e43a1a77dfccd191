/*
 * Holds one nesting relation: a single relating object and an ordered list of related objects,
 * plus the four root attributes kept in the superclass. Whenever references are set, it adds
 * itself to the relating object's IsNestedBy_Inverse set and to each related object's
 * Nests_Inverse set, creating those sets on first use; the setter and remove paths take it out
 * again. The public mutators notify registered ObjectChangeListeners afterwards. getStepLine
 * writes the instance as one STEP data line, and other instances refer to it by its step line
 * number.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public class IfcRelNests extends IfcRelDecomposes implements ClassInterface {
	
	//Non-inverse Attributes
	protected int stepLineNumber;
	protected IfcObjectDefinition RelatingObject;
	/**
	 * May be null; the add, remove, clear and set methods keep the Nests_Inverse sets of its
	 * elements in step with its contents.
	 */
	protected LIST<IfcObjectDefinition> RelatedObjects;
	
	//additional members
	private ArrayList<CloneableObject> stepParameter = null;
	
	//Non-inverse Attributes order
	private static final String[] nonInverseAttributes ={
			"IfcGloballyUniqueId",
			"IfcOwnerHistory",
			"IfcLabel",
			"IfcText",
			"IfcObjectDefinition",
			"LIST<IfcObjectDefinition>"
	};
	
	//Constructors
	
	public IfcRelNests() {
	}
	
	/**
	 * Assigns the fields directly and then registers the inverses; no change event is fired, since
	 * a new instance has no listeners yet.
	 */
	public IfcRelNests(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory,
			IfcLabel Name, IfcText Description, IfcObjectDefinition RelatingObject,
			LIST<IfcObjectDefinition> RelatedObjects) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatingObject = RelatingObject;
		this.RelatedObjects = RelatedObjects;
		//resolve inverse attributes
		resolveInverses();
	}
	
	//Public Set Method
	
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory,
			IfcLabel Name, IfcText Description, IfcObjectDefinition RelatingObject,
			LIST<IfcObjectDefinition> RelatedObjects) {
		// Replaces all six attributes at once. Objects referenced before this call keep this
		// relation in their inverse sets, and no change event fires; only setRelatingObject and
		// setRelatedObjects unregister old targets.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatingObject = RelatingObject;
		this.RelatedObjects = RelatedObjects;
		//resolve inverse attributes
		resolveInverses();
	}
	
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Indexes 0 to 5 follow the nonInverseAttributes order. A list with fewer than six entries
		// throws IndexOutOfBoundsException, and an entry of another type throws
		// ClassCastException. Null entries pass the casts.
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		RelatingObject = (IfcObjectDefinition) parameters.get(4);
		RelatedObjects = (LIST<IfcObjectDefinition>) parameters.get(5);

		//resolve inverse attributes
		resolveInverses();
	}
	
	void destruct() {
		super.destruct();
		
		// Dropping the listener set after the superclass teardown means later mutations notify no
		// one.
		listenerList = null;			
	}
	
	//register this relation in the inverse attributes of the referenced objects
	private void resolveInverses() {
		
		// #: RelatingObject, IfcObjectDefinition
		if( RelatingObject != null ) {
			//Resolve inverse of IsNestedBy
			if(RelatingObject.IsNestedBy_Inverse == null)
				RelatingObject.IsNestedBy_Inverse = new SET<>();
			RelatingObject.IsNestedBy_Inverse.add(this);
		}		
		
		// #: RelatedObjects, LIST of IfcObjectDefinition
		if( RelatedObjects != null ) {
			//Resolve inverse of Nests
			Iterator<IfcObjectDefinition> i = RelatedObjects.iterator();
			// The list is walked directly. A null element would throw NullPointerException at the
			// Nests_Inverse check below, whereas the collection overload of
			// synchronizeInversesAddRelatedObjects skips nulls.
			while (i.hasNext()) {
				IfcObjectDefinition relatedObject = i.next();		
				
				if(relatedObject.Nests_Inverse == null)
					relatedObject.Nests_Inverse = new SET<>();
				relatedObject.Nests_Inverse.add(this);
			}
		}
	}
	
	//return String array of all non-inverse Attributes in STEP-file order
	String[] getNonInverseAttributeTypes() {
		// Every caller gets the same static array, so a change to its entries would be seen by all
		// instances.
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() {
		// Same order as nonInverseAttributes. The list attribute appears as the raw LIST.class
		// because its element type is erased at run time.
		Class<?>[] classes = {
				IfcGloballyUniqueId.class,
				IfcOwnerHistory.class,
				IfcLabel.class,
				IfcText.class,
				IfcObjectDefinition.class,
				LIST.class
		};
		return classes;
	}	
	
	//return all redefined derived attributes definition as Strings
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// A new empty set on every call, so none of the attributes in getStepLine is ever written
		// as "*".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	/**
	 * Each attribute becomes "*" if it is a redefined derived attribute, the value's own step
	 * parameter if set, or "$" if null. The flag passed is Class.isInterface() of the declared
	 * type. The last attribute closes with ");". Example: line number 12 with all six attributes
	 * null gives "#12= IFCRELNESTS($,$,$,$,$,$);".
	 */
	public String getStepLine() {
		//start data line
		String stepString = new String("#" + stepLineNumber + "= ");

		//KeyWord
		stepString = stepString.concat("IFCRELNESTS(");

		//Attribute: IfcGloballyUniqueId
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if(GlobalId != null)
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		//Attribute: IfcOwnerHistory
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if(OwnerHistory != null)
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		//Attribute: IfcLabel
		if(getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if(Name != null)
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		//Attribute: IfcText
		if(getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if(Description != null)
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		//Attribute: IfcObjectDefinition
		if(getRedefinedDerivedAttributeTypes().contains("RelatingObject"))
			stepString = stepString.concat("*,");
		else if(RelatingObject != null)
			stepString = stepString.concat(((RootInterface) RelatingObject).getStepParameter(IfcObjectDefinition.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		//Attribute: LIST<IfcObjectDefinition>
		if(getRedefinedDerivedAttributeTypes().contains("RelatedObjects"))
			stepString = stepString.concat("*);");
		else if(RelatedObjects != null)
			stepString = stepString.concat(((RootInterface) RelatedObjects).getStepParameter(IfcObjectDefinition.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");

		return stepString;
	}

	/**
	 * The flag is ignored: a reference to an entity is always its instance name, e.g. "#12" for
	 * line number 12.
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber;
	}

	//step line number memory
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	/**
	 * Must be set before serialising, or every reference to this relation reads "#0".
	 */
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}
	
	private void synchronizeInversesAddRelatingObject(IfcObjectDefinition RelatingObject) {
		// #: RelatingObject, IfcObjectDefinition
		if( RelatingObject != null ) { //Resolve Inverse of IsNestedBy
			if(RelatingObject.IsNestedBy_Inverse == null)
				RelatingObject.IsNestedBy_Inverse = new SET<>();
			RelatingObject.IsNestedBy_Inverse.add(this);
		}	
	}
	
	/**
	 * Does nothing when the object never had an IsNestedBy set, so a relating object that was
	 * never registered is left alone.
	 */
	private void synchronizeInversesRemoveRelatingObject(IfcObjectDefinition RelatingObject) {
		// #: RelatingObject, IfcObjectDefinition
		if( RelatingObject != null ) { //Resolve Inverse of IsNestedBy
			if(RelatingObject.IsNestedBy_Inverse != null)
				RelatingObject.IsNestedBy_Inverse.remove(this);
		}	
	}		

	//Attribute: RelatingObject, IfcObjectDefinition
	public void setRelatingObject(IfcObjectDefinition RelatingObject) {		
		//remove old inverse
		synchronizeInversesRemoveRelatingObject(this.RelatingObject);
		// set new attribute
		this.RelatingObject = RelatingObject;
		//add new inverse
		synchronizeInversesAddRelatingObject(this.RelatingObject);

		// Fired only after both inverse updates. The old target is unregistered before the field
		// is overwritten, since afterwards the old reference would be lost.
		fireChangeEvent();
	}

	public IfcObjectDefinition getRelatingObject() {
		return this.RelatingObject;
	}
	
	private void synchronizeInversesAddRelatedObjects(IfcObjectDefinition RelatedObjects) {
		// #: RelatedObjects, IfcObjectDefinition
		if( RelatedObjects != null ) { //Resolve Inverse of Nests
			if(RelatedObjects.Nests_Inverse == null)
				RelatedObjects.Nests_Inverse = new SET<>();
			RelatedObjects.Nests_Inverse.add(this);
		}
	}
		
	/**
	 * Delegates per element, so null elements are skipped here.
	 */
	private void synchronizeInversesAddRelatedObjects(Collection<IfcObjectDefinition> RelatedObjects) {
		// #: RelatedObjects, IfcObjectDefinition
		if( RelatedObjects != null ) { //Resolve Inverse of Nests
			Iterator<IfcObjectDefinition> i = RelatedObjects.iterator();
			while (i.hasNext()) {
				synchronizeInversesAddRelatedObjects(i.next());	
			}
		}
	}
	
	private void synchronizeInversesRemoveRelatedObjects(IfcObjectDefinition RelatedObjects) {
		// #: RelatedObjects, IfcObjectDefinition
		if( RelatedObjects != null ) { //Resolve Inverse of Nests
			if(RelatedObjects.Nests_Inverse != null)
				RelatedObjects.Nests_Inverse.remove(this);
		}	
	}
	
	private void synchronizeInversesRemoveRelatedObjects(Collection<IfcObjectDefinition> RelatedObjects) {
		// #: RelatedObjects, IfcObjectDefinition
		if( RelatedObjects != null ) { //Resolve Inverse of Nests
			Iterator<IfcObjectDefinition> i = RelatedObjects.iterator();
			while (i.hasNext()) {
				synchronizeInversesRemoveRelatedObjects(i.next());		
			}
		}	
	}
	
	//Attribute: RelatedObjects, LIST of IfcObjectDefinition
	public void setRelatedObjects(LIST<IfcObjectDefinition> RelatedObjects) {
		//remove old inverses
		synchronizeInversesRemoveRelatedObjects(this.RelatedObjects);
		// set new attribute
		this.RelatedObjects = RelatedObjects;
		//add new inverses
		synchronizeInversesAddRelatedObjects(this.RelatedObjects);

		// The old list is unregistered before the assignment. Passing the list already held
		// removes and then re-adds the same inverses.
		fireChangeEvent();
	}

	/**
	 * Returns a new LIST built from the current one rather than the field itself, or null when the
	 * attribute was never set.
	 */
	public LIST<IfcObjectDefinition> getRelatedObjects() {
		if(this.RelatedObjects != null)
			return new LIST<IfcObjectDefinition>(this.RelatedObjects);
		else
			return null;
	}
	
	/**
	 * Creates the list on first use. A null argument is stored in the list, but no inverse is
	 * registered because the single-object overload skips null.
	 */
	public void addRelatedObjects(IfcObjectDefinition RelatedObjects) {
		if(this.RelatedObjects == null)
			this.RelatedObjects = new LIST<IfcObjectDefinition>();
		//add new value
		this.RelatedObjects.add(RelatedObjects);
		//add new inverse
		synchronizeInversesAddRelatedObjects(RelatedObjects);

		fireChangeEvent();
	}

	public void addAllRelatedObjects(Collection<IfcObjectDefinition> RelatedObjects) {
		if(this.RelatedObjects == null)
			this.RelatedObjects = new LIST<IfcObjectDefinition>();
		// add new values
		this.RelatedObjects.addAll(RelatedObjects);
		//add new inverse
		synchronizeInversesAddRelatedObjects(RelatedObjects);

		fireChangeEvent();
	}
	
	/**
	 * Inverses are removed before clearing, because clearing first would leave nothing to iterate.
	 * When the list is null nothing happens and no event fires.
	 */
	public void clearRelatedObjects() {	
		if(this.RelatedObjects != null) {
			//remove inverse
			synchronizeInversesRemoveRelatedObjects(this.RelatedObjects);
			// clear values
			this.RelatedObjects.clear();

			fireChangeEvent();
		}
	}
	
	/**
	 * The inverse is removed even if the object was not in the list. With a null list, neither the
	 * list nor any inverse changes and no event fires.
	 */
	public void removeRelatedObjects(IfcObjectDefinition RelatedObjects) {
		if(this.RelatedObjects != null) {
			//remove value
			this.RelatedObjects.remove(RelatedObjects);
			//remove inverse
			synchronizeInversesRemoveRelatedObjects(RelatedObjects);

			fireChangeEvent();
		}
	}
	
	public void removeAllRelatedObjects(Collection<IfcObjectDefinition> RelatedObjects) {
		if(this.RelatedObjects != null) {
			// remove values
			this.RelatedObjects.removeAll(RelatedObjects);
			//remove inverse
			synchronizeInversesRemoveRelatedObjects(RelatedObjects);

			fireChangeEvent();
		}
	}
	
	//check if demanded attributes are filled
	AttributeCheckReport checkDemandedAttributes() {
		//holding all messages of check procedure
		AttributeCheckReport report = new AttributeCheckReport();

		//check own attributes
		//Attribute: IfcGloballyUniqueId
		report.addDemandedAttribute("GlobalId", GlobalId != null);				
		//Attribute: RelatingObject
		report.addDemandedAttribute("RelatingObject", RelatingObject != null);				
		//Attribute: RelatedObjects
		report.addDemandedAttribute("RelatedObjects", RelatedObjects != null);	
		
		// Only GlobalId, RelatingObject and RelatedObjects are checked, and only against null, so
		// an empty RelatedObjects list counts as filled.
		return report;
	}
	
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;			
	}
	
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}
	
	//Inverse Attributes
		
	void setInverse(String attributeName, Object value) {
		
	}

	/**
	 * Reports no inverse attribute for any name; this relation's inverse links are kept in the
	 * referenced objects instead.
	 */
	Object getInverse(String attributeName) {
				
		return null;		
	}
	
	boolean hasInverse(String attributeName) {		
				
		return false;
	}
	
	//Event Handling
	private HashSet<ObjectChangeListener> listenerList = null;
	
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Created lazily with capacity 1 and load factor 1. As a HashSet, it holds a listener
		// added twice only once.
		if(listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		
		listenerList.add(listener);
	}
		
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null)
			return;
		
		listenerList.remove(listener);
		
		// An empty set is reset to null so that fireChangeEvent returns at its null check.
		if(listenerList.size() == 0)
			listenerList = null;
	}
		
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	protected void fireChangeEvent() {
		if(listenerList == null)
			return;
		
		// Iterates over a copy so a listener can add or remove listeners during notification
		// without a ConcurrentModificationException.
		for(ObjectChangeListener e : new ArrayList<ObjectChangeListener>(listenerList)) {
			e.ifcModelObjectChange(this);
		}
	}
	
	//Cloning
	public Object clone() {		
		//creating new instance
		IfcRelNests ifcRelNests = new IfcRelNests();
		
		//adding non-inverse attributes
		if(GlobalId != null) {
			// Each set attribute is cloned and passed through its setter. The new relation is
			// therefore registered in the inverse sets of the cloned objects, starts with no
			// listeners and has step line number 0.
			ifcRelNests.setGlobalId((com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId) GlobalId.clone());
		}
		if(OwnerHistory != null) {
			ifcRelNests.setOwnerHistory((com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory) OwnerHistory.clone());
		}
		if(Name != null) {
			ifcRelNests.setName((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) Name.clone());
		}
		if(Description != null) {
			ifcRelNests.setDescription((com.welvorix.ifc4x2toolbox.ifc4x2.IfcText) Description.clone());
		}
		if(RelatingObject != null) {
			ifcRelNests.setRelatingObject((com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectDefinition) RelatingObject.clone());
		}
		if(RelatedObjects != null) {
			ifcRelNests.setRelatedObjects((com.welvorix.step.core.LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectDefinition>) RelatedObjects.clone());
		}
		
		//returns cloned object
		return ifcRelNests;
	}
	
	//Shallow Copy
	public Object shallowCopy() {
		//creating shallow copy
		IfcRelNests ifcRelNests = new IfcRelNests();
		
		//adding non-inverse attributes
		if(GlobalId != null) {
			// The copy shares the same attribute objects, including the same RelatedObjects list
			// instance. Its setters add the copy to those objects' inverse sets, so they are
			// nested by both relations, and list changes made through either relation affect the
			// list both hold.
			ifcRelNests.setGlobalId(GlobalId);
		}
		if(OwnerHistory != null) {
			ifcRelNests.setOwnerHistory(OwnerHistory);
		}
		if(Name != null) {
			ifcRelNests.setName(Name);
		}
		if(Description != null) {
			ifcRelNests.setDescription(Description);
		}
		if(RelatingObject != null) {
			ifcRelNests.setRelatingObject(RelatingObject);
		}
		if(RelatedObjects != null) {
			ifcRelNests.setRelatedObjects(RelatedObjects);
		}
		
		//returns copied object
		return ifcRelNests;
	}
		
	//String
	public String toString() {
		// Uses the runtime class name, e.g. "#12 IfcRelNests", so a subclass shows its own name.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	public String getClassName() {
		// A fixed string, unlike toString, even when called on a subclass.
		return "IfcRelNests";
	}
	
}
