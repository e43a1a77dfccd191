/*
 * Holds one deep-foundation product with eight attributes, filled either by the full constructor
 * or by initialize from a parsed parameter list in a fixed order. Both paths then call
 * resolveInverses, which registers this object in the back-reference sets of its placement and
 * shape representation. getStepLine writes the attributes in that same order as one STEP line, and
 * other objects point to it through getStepParameter as "#n". Change listeners are kept in a
 * lazily created set that fireChangeEvent notifies. clone copies attribute values, while
 * shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcDeepFoundation extends IfcBuildingElement implements ClassInterface {
	///////////////////////////////
	//Static fields:
	///////////////////////////////
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcIdentifier"};
	
	
	///////////////////////////////
	//Auxiliary fields:
	///////////////////////////////
	private ArrayList<CloneableObject> stepParameter = null; //IFC-Step parameter strings of subclass
	/**
	 * Stays null while nobody listens: it is created on the first add and dropped again when the
	 * last listener leaves, so every reader checks for null first.
	 */
	private HashSet<ObjectChangeListener> listenerList = null; //List of all ObjectChangeListeners
	/**
	 * Defaults to 0 until setStepLineNumber runs, so getStepLine, getStepParameter and toString
	 * would print "#0" before then.
	 */
	protected int stepLineNumber; //where does this object appear in the step ifc file
	
	
	///////////////////////////////
	//Constructors:
	///////////////////////////////
	public IfcDeepFoundation() {
	}

	/**
	 * Assigns all eight attributes before resolving inverses, because resolveInverses reads
	 * ObjectPlacement and Representation.
	 */
	public IfcDeepFoundation(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		resolveInverses();
	}
	
	///////////////////////////////
	//Intern code:
	///////////////////////////////
	void initialize(ArrayList<CloneableObject> parameters) {
		// Indexes must match the order of nonInverseAttributes; a list shorter than eight throws
		// IndexOutOfBoundsException, and a wrong type at an index throws ClassCastException.
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ObjectType = (IfcLabel) parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		Representation = (IfcProductRepresentation) parameters.get(6);
		Tag = (IfcIdentifier) parameters.get(7);
		
		resolveInverses();
	}
	
	void destruct() {
		// Runs the superclass teardown first, then forgets listeners so no later change event
		// reaches them.
		super.destruct();
		listenerList = null;
	}
	
	/**
	 * Adds this object to each referenced object's back-reference set, creating the set the first
	 * time it is needed.
	 */
	private void resolveInverses() {
		if (ObjectPlacement != null) {
			if (ObjectPlacement.PlacesObject_Inverse == null) {
				ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only an IfcProductDefinitionShape carries ShapeOfProduct_Inverse, so other
		// representation types get no back-reference.
		if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
			if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null) {
				((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			}
			((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	//Methods
	String[] getNonInverseAttributeTypes() {
		// Returns the same static array on every call; its positions line up with initialize and
		// getNonInverseAttributeClasses.
		return nonInverseAttributes;
	}
	Class<?>[] getNonInverseAttributeClasses() {
		// Builds a new array per call; IfcLabel appears twice because Name and ObjectType share
		// that type.
		return new Class[] {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcObjectPlacement.class,IfcProductRepresentation.class,IfcIdentifier.class};
	}
	void setInverse(String attributeName, Object value) {

	}
	Object getInverse(String attributeName) {

		// This class keeps no inverse by name, so every name yields null.
		return null;
	}
	/**
	 * This class declares no inverse attributes, so the result is always false.
	 */
	boolean hasInverse(String attributeName) {
		return false;
	}
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {//attributes which are derived or overwritten by a subtype
		// The set is empty here, so every "*" branch in getStepLine is skipped; a subtype
		// overriding this could list names to print as "*".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	public String getStepLine() {
		// Example: with stepLineNumber 12, only GlobalId set, the result is "#12=
		// IFCDEEPFOUNDATION(" plus the GlobalId parameter followed by seven "$" fields and ");".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCDEEPFOUNDATION(");
		// 1.
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else {
			if (GlobalId != null) {
				// Passes whether the declared attribute type is an interface as the select-type
				// flag of the referenced value's own formatter.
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
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,");
		} else {
			if (ObjectType != null) {
				stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		// 6.
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
			stepString = stepString.concat("*,");
		} else {
			if (ObjectPlacement != null) {
				stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		// 7.
		if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
			stepString = stepString.concat("*,");
		} else {
			if (Representation != null) {
				stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		// 8.
		if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
			// The last attribute closes the record with ");" instead of a trailing comma.
			stepString = stepString.concat("*);");
		} else {
			if (Tag != null) {
				stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface() ) +");");
			} else {
				stepString = stepString.concat("$);");
			}
		}
		
		return stepString;
	}
	public String getStepParameter(boolean isSelectType) {
		// Ignores the flag: references to this entity are always "#" plus its line number.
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
		// Only GlobalId is reported as demanded; the other seven attributes are not checked.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}
	
	void setStepParameter(ArrayList<CloneableObject> parameter) {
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
			// Initial capacity 1 with load factor 1 keeps the set small, as most objects have at
			// most one listener.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}

		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) { //there are no listener
			return;
		} else { //there is a list
			listenerList.remove(listener);

			// Resets to null so the null checks in the other listener methods keep meaning "no
			// listeners".
			if (listenerList.size() == 0) { //last listener was removed --> set list to null
				listenerList = null; //we don't need an empty list
			}
		}
	}
	
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	protected void fireChangeEvent() { //syncs changed elements with caclulator and GUI-elements
		if (listenerList == null) return;
		
		// Iterates over a copy so a listener may add or remove listeners during its callback
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}
	
	
	///////////////////////////////
	//Additional methods:
	///////////////////////////////
	public Object clone() {
		IfcDeepFoundation ifcDeepFoundation = new IfcDeepFoundation();
		
		if (GlobalId != null) { //attribute is not optional
			ifcDeepFoundation.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		}
		if (OwnerHistory != null) { //attribute is optional
			ifcDeepFoundation.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		}
		if (Name != null) { //attribute is optional
			ifcDeepFoundation.setName((IfcLabel) Name.clone());
		}
		if (Description != null) { //attribute is optional
			ifcDeepFoundation.setDescription((IfcText) Description.clone());
		}
		if (ObjectType != null) { //attribute is optional
			ifcDeepFoundation.setObjectType((IfcLabel) ObjectType.clone());
		}
		if (ObjectPlacement != null) { //attribute is optional
			ifcDeepFoundation.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
		}
		if (Representation != null) { //attribute is optional
			ifcDeepFoundation.setRepresentation((IfcProductRepresentation) Representation.clone());
		}
		if (Tag != null) { //attribute is optional
			ifcDeepFoundation.setTag((IfcIdentifier) Tag.clone());
		}
		
		return ifcDeepFoundation;
	}
	
	public Object shallowCopy() {
		// Passes the same attribute objects to the setters rather than clones.
		IfcDeepFoundation ifcDeepFoundation = new IfcDeepFoundation();
		
		if (GlobalId != null) { //attribute is not optional
			ifcDeepFoundation.setGlobalId(GlobalId);
		}
		if (OwnerHistory != null) { //attribute is optional
			ifcDeepFoundation.setOwnerHistory(OwnerHistory);
		}
		if (Name != null) { //attribute is optional
			ifcDeepFoundation.setName(Name);
		}
		if (Description != null) { //attribute is optional
			ifcDeepFoundation.setDescription(Description);
		}
		if (ObjectType != null) { //attribute is optional
			ifcDeepFoundation.setObjectType(ObjectType);
		}
		if (ObjectPlacement != null) { //attribute is optional
			ifcDeepFoundation.setObjectPlacement(ObjectPlacement);
		}
		if (Representation != null) { //attribute is optional
			ifcDeepFoundation.setRepresentation(Representation);
		}
		if (Tag != null) { //attribute is optional
			ifcDeepFoundation.setTag(Tag);
		}
		
		return ifcDeepFoundation;
	}
	
	public String toString() {
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	public String getClassName() {
		// A fixed literal, so a subclass that does not override this still returns
		// "IfcDeepFoundation".
		return "IfcDeepFoundation";
	}
	}
