/*
 * Holds one deep-foundation type object with nine attributes, two of them collections: a set of
 * property sets and a list of representation maps. The constructor and initialize both fill the
 * attributes in a fixed order and then call resolveInverses, which adds this object to each
 * property set's DefinesType_Inverse. getStepLine serializes the nine attributes in that order as
 * "#n= IFCDEEPFOUNDATIONTYPE(...);", writing "$" for null, and other objects refer to it as "#n".
 * Listener handling, clone and shallowCopy follow the same pattern as the occurrence class, with
 * the collections cloned or shared as a whole.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcDeepFoundationType extends IfcBuildingElementType implements ClassInterface {
	///////////////////////////////
	//Static fields:
	///////////////////////////////
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcIdentifier","SET<IfcPropertySetDefinition>","LIST<IfcRepresentationMap>","IfcLabel","IfcLabel"};
	
	
	///////////////////////////////
	//Auxiliary fields:
	///////////////////////////////
	private ArrayList<CloneableObject> stepParameter = null; //IFC-Step parameter strings of subclass
	/**
	 * Null means no listeners; created on the first add and reset to null once the last listener
	 * is removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null; //List of all ObjectChangeListeners
	/**
	 * Stays 0 until setStepLineNumber is called, which affects getStepLine, getStepParameter and
	 * toString.
	 */
	protected int stepLineNumber; //where does this object appear in the step ifc file
	
	
	///////////////////////////////
	//Constructors:
	///////////////////////////////
	public IfcDeepFoundationType() {
	}

	/**
	 * Assigns every attribute before resolveInverses, since that step walks HasPropertySets.
	 */
	public IfcDeepFoundationType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		resolveInverses();
	}
	
	///////////////////////////////
	//Intern code:
	///////////////////////////////
	void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		// These casts to SET and LIST are unchecked, so a wrong element type inside the collection
		// is not caught here but only when an element is later read.
		HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
		RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
		Tag = (IfcLabel) parameters.get(7);
		ElementType = (IfcLabel) parameters.get(8);
		
		// Must come after HasPropertySets is set; with a null set nothing is registered.
		resolveInverses();
	}
	
	void destruct() {
		// Calls the superclass teardown before clearing listeners.
		super.destruct();
		listenerList = null;
	}
	
	/**
	 * Unlike the occurrence class, the back-references go from each property set to this type;
	 * each element gets its DefinesType_Inverse created on demand and this added.
	 */
	private void resolveInverses() {
		if (HasPropertySets != null) {
			// A null element in HasPropertySets would throw a NullPointerException on the field
			// access below.
			for (IfcPropertySetDefinition propertySet : HasPropertySets) {
				if (propertySet.DefinesType_Inverse == null) {
					propertySet.DefinesType_Inverse = new SET<IfcTypeObject>();
				}
				propertySet.DefinesType_Inverse.add(this);
			}
		}
	}

	//Methods
	String[] getNonInverseAttributeTypes() {
		// Returns the shared static array; its nine positions match the indexes used by
		// initialize.
		return nonInverseAttributes;
	}
	Class<?>[] getNonInverseAttributeClasses() {
		// The collection positions use raw SET.class and LIST.class, so the element types are
		// known only from the strings in nonInverseAttributes.
		return new Class[] {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcIdentifier.class,SET.class,LIST.class,IfcLabel.class,IfcLabel.class};
	}
	void setInverse(String attributeName, Object value) {

	}
	Object getInverse(String attributeName) {

		// No inverse is stored by name, so any name gives null.
		return null;
	}
	boolean hasInverse(String attributeName) {
		// No inverse attributes are declared here, so the answer is false for any name.
		return false;
	}
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {//attributes which are derived or overwritten by a subtype
		// Always empty here, so getStepLine writes every attribute from its value; a subtype may
		// override it to mark names for "*".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	public String getStepLine() {
		// Example: with stepLineNumber 7 and only GlobalId set, the output is "#7=
		// IFCDEEPFOUNDATIONTYPE(" then the GlobalId parameter, eight "$" fields and ");".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCDEEPFOUNDATIONTYPE(");
		// 1.
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else {
			if (GlobalId != null) {
				stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		// 2.
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else {
			if (OwnerHistory != null) {
				stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		// 3.
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else {
			if (Name != null) {
				stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		// 4.
		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else {
			if (Description != null) {
				stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		// 5.
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
			stepString = stepString.concat("*,");
		} else {
			if (ApplicableOccurrence != null) {
				stepString = stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		// 6.
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
			stepString = stepString.concat("*,");
		} else {
			if (HasPropertySets != null) {
				// For the collection the flag passed is whether the element type is an interface,
				// not the collection type.
				stepString = stepString.concat(((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		// 7.
		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
			stepString = stepString.concat("*,");
		} else {
			if (RepresentationMaps != null) {
				stepString = stepString.concat(((RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		// 8.
		if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		} else {
			if (Tag != null) {
				stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		// 9.
		if (getRedefinedDerivedAttributeTypes().contains("ElementType")) {
			// The ninth attribute ends the record with ");" rather than a comma.
			stepString = stepString.concat("*);");
		} else {
			if (ElementType != null) {
				stepString = stepString.concat(((RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface() ) +");");
			} else {
				stepString = stepString.concat("$);");
			}
		}
		
		return stepString;
	}
	public String getStepParameter(boolean isSelectType) {
		// The flag is not used; this entity is always referenced as "#" and its line number.
		return "#" + stepLineNumber;
	}
	
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId is checked as required; the remaining eight attributes are not reported.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}
	
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		// Keeps the given list reference as is.
		stepParameter = parameter;
	}
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}
	
	
	///////////////////////////////
	//Methods for change listeners:
	///////////////////////////////
	public void addObjectChangeListener(ObjectChangeListener listener) { //register a listener for a calculator / gui object
		if (listenerList == null) {
			// Capacity 1 and load factor 1 size the set for a single listener.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}

		// Adding a listener that is already present changes nothing, since this is a HashSet.
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) { //there are no listener
			return;
		} else { //there is a list
			listenerList.remove(listener);

			if (listenerList.size() == 0) { //last listener was removed --> set list to null
				// Returning to null keeps "no listeners" represented one way only.
				listenerList = null; //we don't need an empty list
			}
		}
	}
	
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	protected void fireChangeEvent() { //syncs changed elements with caclulator and GUI-elements
		if (listenerList == null) return;
		
		// A snapshot copy lets listeners change the registration during notification without a
		// ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}
	
	
	///////////////////////////////
	//Additional methods:
	///////////////////////////////
	public Object clone() {
		// Non-null attributes, including the two collections, are cloned via their own clone
		// methods; line number and listeners are not copied.
		IfcDeepFoundationType ifcDeepFoundationType = new IfcDeepFoundationType();
		
		if (GlobalId != null) { //attribute is not optional
			ifcDeepFoundationType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		}
		if (OwnerHistory != null) { //attribute is optional
			ifcDeepFoundationType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		}
		if (Name != null) { //attribute is optional
			ifcDeepFoundationType.setName((IfcLabel) Name.clone());
		}
		if (Description != null) { //attribute is optional
			ifcDeepFoundationType.setDescription((IfcText) Description.clone());
		}
		if (ApplicableOccurrence != null) { //attribute is optional
			ifcDeepFoundationType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
		}
		if (HasPropertySets != null) { //attribute is optional
			ifcDeepFoundationType.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());
		}
		if (RepresentationMaps != null) { //attribute is optional
			ifcDeepFoundationType.setRepresentationMaps((LIST<IfcRepresentationMap>) RepresentationMaps.clone());
		}
		if (Tag != null) { //attribute is optional
			ifcDeepFoundationType.setTag((IfcLabel) Tag.clone());
		}
		if (ElementType != null) { //attribute is optional
			ifcDeepFoundationType.setElementType((IfcLabel) ElementType.clone());
		}
		
		return ifcDeepFoundationType;
	}
	
	public Object shallowCopy() {
		// Passes the same attribute and collection objects to the setters rather than clones.
		IfcDeepFoundationType ifcDeepFoundationType = new IfcDeepFoundationType();
		
		if (GlobalId != null) { //attribute is not optional
			ifcDeepFoundationType.setGlobalId(GlobalId);
		}
		if (OwnerHistory != null) { //attribute is optional
			ifcDeepFoundationType.setOwnerHistory(OwnerHistory);
		}
		if (Name != null) { //attribute is optional
			ifcDeepFoundationType.setName(Name);
		}
		if (Description != null) { //attribute is optional
			ifcDeepFoundationType.setDescription(Description);
		}
		if (ApplicableOccurrence != null) { //attribute is optional
			ifcDeepFoundationType.setApplicableOccurrence(ApplicableOccurrence);
		}
		if (HasPropertySets != null) { //attribute is optional
			ifcDeepFoundationType.setHasPropertySets(HasPropertySets);
		}
		if (RepresentationMaps != null) { //attribute is optional
			ifcDeepFoundationType.setRepresentationMaps(RepresentationMaps);
		}
		if (Tag != null) { //attribute is optional
			ifcDeepFoundationType.setTag(Tag);
		}
		if (ElementType != null) { //attribute is optional
			ifcDeepFoundationType.setElementType(ElementType);
		}
		
		return ifcDeepFoundationType;
	}
	
	public String toString() {
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	public String getClassName() {
		// Returns a fixed literal regardless of the runtime class.
		return "IfcDeepFoundationType";
	}
	}
