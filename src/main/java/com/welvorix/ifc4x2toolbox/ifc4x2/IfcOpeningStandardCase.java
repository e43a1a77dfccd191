/*
 * Models an IFC opening entity with nine STEP attributes, filled either by the full constructor or
 * by initialize from a parsed parameter list. Both paths then call resolveInverses, which adds
 * this object to back-reference sets held by its placement and shape. getStepLine writes the
 * attributes in a fixed order as one STEP instance line. clone and shallowCopy build a fresh
 * instance through the setters, and change listeners live in a set that is created on first add
 * and dropped once empty.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcOpeningStandardCase extends IfcOpeningElement implements ClassInterface {

	//non inverse attributes
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel",
			"IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier",
			"IfcOpeningElementTypeEnum" };

	
	//step attribute holder
	private ArrayList<CloneableObject> stepParameter = null;
	//listener list:
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Number written after "#" in getStepLine, getStepParameter and toString; it is 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;

	public IfcOpeningStandardCase() {
	}

	public IfcOpeningStandardCase(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcOpeningElementTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		// Runs after every field is assigned, since it reads ObjectPlacement and Representation.
		resolveInverses();
	}

	/**
	 * The list must follow the order of nonInverseAttributes, index 0 to 8; a shorter list throws
	 * IndexOutOfBoundsException and an element of the wrong type throws ClassCastException, while
	 * null entries simply leave the attribute unset.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ObjectType = (IfcLabel) parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		Representation = (IfcProductRepresentation) parameters.get(6);
		Tag = (IfcIdentifier) parameters.get(7);
		PredefinedType = (IfcOpeningElementTypeEnum) parameters.get(8);
		resolveInverses();
	}

	@Override
	void destruct() {
		// Parent cleanup runs first, then the listener set is released so no further change events
		// reach old listeners.
		super.destruct();		
		listenerList = null;
	}
	
	/**
	 * Creates each inverse set on first use before adding this object; a representation that is
	 * not an IfcProductDefinitionShape gets no back link.
	 */
	private void resolveInverses() {
		if (ObjectPlacement != null) {
			if (ObjectPlacement.PlacesObject_Inverse == null) {
				ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if (Representation == null) {
		} else if (Representation instanceof IfcProductDefinitionShape) {
			// resolve inverse of type IfcProductDefinitionShape
			if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null) {
				((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			}
			((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * Builds a new array on each call, parallel to the names returned by
	 * getNonInverseAttributeTypes.
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class,
				IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class, IfcOpeningElementTypeEnum.class};
	}

	/**
	 * Returns an empty set, so the "*" branches in getStepLine are never taken for this class; a
	 * new set is built on every call.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		//none;
		return redefinedDerivedAttributes;
	}

	/**
	 * Example: with stepLineNumber 42 and only GlobalId set, the result is "#42=
	 * IFCOPENINGSTANDARDCASE(" followed by the GlobalId parameter text, then ",$,$,$,$,$,$,$,$);"
	 * with eight "$" in all.
	 */
	public String getStepLine() {

		String stepString = new String("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCOPENINGSTANDARDCASE(");

		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else if (GlobalId != null) {
			// The isSelectType flag passed on is whether the declared attribute type is a Java
			// interface, computed from the class literal and not from the runtime object.
			stepString = stepString.concat(((RootInterface) this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ","); 
		} else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else if (OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface) this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ","); 
		} else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else if (Name != null) {
			stepString = stepString.concat(((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ","); 
		} else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else if (Description != null) {
			stepString = stepString.concat(((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ","); 
		} else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,");
		} else if (ObjectType != null) {
			stepString = stepString.concat(((RootInterface) this.ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ","); 
		} else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
			stepString = stepString.concat("*,");
		} else if (ObjectPlacement != null) {
			stepString = stepString.concat(((RootInterface) this.ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ","); 
		} else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
			stepString = stepString.concat("*,");
		} else if (Representation != null) {
			stepString = stepString.concat(((RootInterface) this.Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ","); 
		} else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		} else if (Tag != null) {
			stepString = stepString.concat(((RootInterface) this.Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ","); 
		} else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			// The last attribute closes the instance with ");" instead of a trailing comma.
			stepString = stepString.concat("*);");
		} else if (PredefinedType != null) {
			stepString = stepString.concat(((RootInterface) this.PredefinedType).getStepParameter(IfcOpeningElementTypeEnum.class.isInterface()) + ");"); 
		} else {
			stepString = stepString.concat("$);");
		}

		return stepString;
	}

	/**
	 * Other entities refer to this object only as "#n", so the flag is ignored here.
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	/**
	 * Only GlobalId is reported as required; every other attribute may be null.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}
	
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/**
	 * These three inverse accessors do nothing because this class declares no inverse attributes
	 * of its own.
	 */
	void setInverse(String attributeName, Object value) {
		//no Inverse Attributes in this class
	}

	Object getInverse(String attributeName) {
		//no Inverse Attributes in this class
		return null;
	}

	boolean hasInverse(String attributeName) {
		//no Inverse Attributes in this class
		return false;
	}
	
	//essential for events
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Initial capacity 1 with load factor 1 keeps the set as small as possible when it is
			// first created.
			listenerList = new HashSet<ObjectChangeListener>(1, 1f);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// Resetting to null lets fireChangeEvent return early again and frees the empty set.
		if (listenerList.size() == 0) {
			listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}
		// Iterates over a copy so a listener may add or remove listeners during notification
		// without a ConcurrentModificationException.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Deep copy: each non-null attribute is cloned and passed through its setter; stepLineNumber,
	 * stepParameter and listeners are not carried over, so the copy starts at line number 0.
	 */
	public Object clone() {
		IfcOpeningStandardCase ifcOpeningStandardCase = new IfcOpeningStandardCase();
		if (GlobalId != null){
			ifcOpeningStandardCase.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		}
		if (OwnerHistory != null){
			ifcOpeningStandardCase.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		}
		if (Name != null){
			ifcOpeningStandardCase.setName((IfcLabel) Name.clone());
		}
		if (Description != null){
			ifcOpeningStandardCase.setDescription((IfcText) Description.clone());
		}
		if (ObjectType != null){
			ifcOpeningStandardCase.setObjectType((IfcLabel) ObjectType.clone());
		}
		if (ObjectPlacement != null){
			ifcOpeningStandardCase.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
		}
		if (Representation != null){
			ifcOpeningStandardCase.setRepresentation((IfcProductRepresentation) Representation.clone());
		}
		if (Tag != null){
			ifcOpeningStandardCase.setTag((IfcIdentifier) Tag.clone());
		}
		if (PredefinedType != null){
			ifcOpeningStandardCase.setPredefinedType((IfcOpeningElementTypeEnum) PredefinedType.clone());
		}

		return ifcOpeningStandardCase;
	}

	/**
	 * Same as clone except the new instance shares the very same attribute objects instead of
	 * clones.
	 */
	public Object shallowCopy() {

		IfcOpeningStandardCase ifcOpeningStandardCase = new IfcOpeningStandardCase();
		if (GlobalId != null){
			ifcOpeningStandardCase.setGlobalId(GlobalId);
		}
		if (OwnerHistory != null){
			ifcOpeningStandardCase.setOwnerHistory(OwnerHistory);
		}
		if (Name != null){
			ifcOpeningStandardCase.setName(Name);
		}
		if (Description != null){
			ifcOpeningStandardCase.setDescription(Description);
		}
		if (ObjectType != null){
			ifcOpeningStandardCase.setObjectType(ObjectType);
		}
		if (ObjectPlacement != null){
			ifcOpeningStandardCase.setObjectPlacement(ObjectPlacement);
		}
		if (Representation != null){
			ifcOpeningStandardCase.setRepresentation(Representation);
		}
		if (Tag != null){
			ifcOpeningStandardCase.setTag(Tag);
		}
		if (PredefinedType != null){
			ifcOpeningStandardCase.setPredefinedType(PredefinedType);
		}

		return ifcOpeningStandardCase;
	}

	public String toString() {

		// Example: line number 42 gives "#42 IfcOpeningStandardCase", though a subclass would
		// print its own simple name.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();

	}
	
	public String getClassName() {
		
		return "IfcOpeningStandardCase";
		
	}
}
