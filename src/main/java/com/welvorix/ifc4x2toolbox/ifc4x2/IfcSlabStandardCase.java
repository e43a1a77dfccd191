/*
 * Represents a slab standard-case entity carrying the nine attributes it inherits from IfcSlab,
 * and writes it as one STEP line. An instance is filled either by the full constructor or by
 * initialize from a parsed parameter list. Both paths then call resolveInverses, which records
 * this object in the back-reference sets of its placement and shape. getStepLine serializes the
 * attributes in a fixed order, and other entities refer to this one through getStepParameter as
 * "#n". Change listeners sit in a set that is created on demand and dropped when empty; clone
 * deep-copies the attributes while shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcSlabStandardCase extends IfcSlab implements ClassInterface {
	/**
	 * Entries are positional and follow the constructor's parameter order, so "IfcLabel" appears
	 * twice: once for Name and once for ObjectType.
	 */
	private static final String[] nonInverseAttributes = new String[] { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier", "IfcSlabTypeEnum" };

	/**
	 * Raw parameter list stored by setStepParameter; this class only hands it back through the
	 * getter and never reads it itself.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Stays null while there are no listeners; it is created on the first add and reset to null
	 * when the last listener is removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Printed after '#' by getStepLine, getStepParameter and toString; it stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;

	public IfcSlabStandardCase() {
	}

	/**
	 * All fields must be assigned before resolveInverses runs, because that method reads
	 * ObjectPlacement and Representation.
	 */
	public IfcSlabStandardCase(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcSlabTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Reads indices 0 to 8 in the same order as nonInverseAttributes; a shorter list throws
		// IndexOutOfBoundsException, and an element of the wrong type throws ClassCastException.
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ObjectType = (IfcLabel) parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		this.Representation = (IfcProductRepresentation) parameters.get(6);
		this.Tag = (IfcIdentifier) parameters.get(7);
		this.PredefinedType = (IfcSlabTypeEnum) parameters.get(8);
		resolveInverses();
	}

	@Override
	void destruct() {
		// Runs the parent cleanup first, then drops every listener of this object.
		super.destruct();
		listenerList = null;
	}

	/**
	 * Adds this object to the placement's PlacesObject_Inverse set and to the shape's
	 * ShapeOfProduct_Inverse set, creating either set when it is still null.
	 */
	private void resolveInverses() {
		if (ObjectPlacement != null) {
			if (ObjectPlacement.PlacesObject_Inverse == null)
				ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only an IfcProductDefinitionShape gets the back-link; any other representation type is
		// left untouched.
		if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
			if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null)
				((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Builds a new array on every call, and its class order matches nonInverseAttributes entry
		// for entry.
		return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class, IfcSlabTypeEnum.class };
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// The set is always empty, so each contains check in getStepLine is false and "*" is never
		// written for this class.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// Example: with stepLineNumber 12, only GlobalId set, and g standing for GlobalId's
		// parameter text, the result is "#12= IFCSLABSTANDARDCASE(g,$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCSLABSTANDARDCASE(");
		// Each attribute gets "*" when it is a redefined derived attribute, its own parameter text
		// when set, and "$" when null; the flag passed in tells the callee whether the declared
		// attribute type is an interface.
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if (GlobalId != null)
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if (OwnerHistory != null)
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if (Name != null)
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if (Description != null)
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
			stepString = stepString.concat("*,");
		else if (ObjectType != null)
			stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
			stepString = stepString.concat("*,");
		else if (ObjectPlacement != null)
			stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Representation"))
			stepString = stepString.concat("*,");
		else if (Representation != null)
			stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Tag"))
			stepString = stepString.concat("*,");
		else if (Tag != null)
			stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// The final attribute ends the line with ");" instead of a comma.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString = stepString.concat("*);");
		else if (PredefinedType != null)
			stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcSlabTypeEnum.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// Referencing entities write only this entity's line number, whatever value isSelectType
		// has.
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// GlobalId is the only required attribute, so the other eight may be null without being
		// reported.
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// Setting the field back to null lets fireChangeEvent return immediately.
		if (listenerList.size() == 0)
			listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent() {
		if (listenerList == null)
			return;

		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}

	@Override
	public Object clone() {
		// Each non-null attribute is cloned and passed through its setter; stepLineNumber,
		// listeners and stepParameter are not copied, so the copy starts at line number 0.
		IfcSlabStandardCase ifcSlabStandardCase = new IfcSlabStandardCase();
		if (GlobalId != null)
			ifcSlabStandardCase.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if (OwnerHistory != null)
			ifcSlabStandardCase.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if (Name != null)
			ifcSlabStandardCase.setName((IfcLabel) Name.clone());
		if (Description != null)
			ifcSlabStandardCase.setDescription((IfcText) Description.clone());
		if (ObjectType != null)
			ifcSlabStandardCase.setObjectType((IfcLabel) ObjectType.clone());
		if (ObjectPlacement != null)
			ifcSlabStandardCase.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
		if (Representation != null)
			ifcSlabStandardCase.setRepresentation((IfcProductRepresentation) Representation.clone());
		if (Tag != null)
			ifcSlabStandardCase.setTag((IfcIdentifier) Tag.clone());
		if (PredefinedType != null)
			ifcSlabStandardCase.setPredefinedType((IfcSlabTypeEnum) PredefinedType.clone());
		return ifcSlabStandardCase;
	}

	@Override
	public Object shallowCopy() {
		// The copy shares the very same attribute objects as this one, so changing a shared
		// attribute object is seen by both.
		IfcSlabStandardCase ifcSlabStandardCase = new IfcSlabStandardCase();
		if (GlobalId != null)
			ifcSlabStandardCase.setGlobalId(GlobalId);
		if (OwnerHistory != null)
			ifcSlabStandardCase.setOwnerHistory(OwnerHistory);
		if (Name != null)
			ifcSlabStandardCase.setName(Name);
		if (Description != null)
			ifcSlabStandardCase.setDescription(Description);
		if (ObjectType != null)
			ifcSlabStandardCase.setObjectType(ObjectType);
		if (ObjectPlacement != null)
			ifcSlabStandardCase.setObjectPlacement(ObjectPlacement);
		if (Representation != null)
			ifcSlabStandardCase.setRepresentation(Representation);
		if (Tag != null)
			ifcSlabStandardCase.setTag(Tag);
		if (PredefinedType != null)
			ifcSlabStandardCase.setPredefinedType(PredefinedType);
		return ifcSlabStandardCase;
	}

	@Override
	public String toString() {
		// For example "#12 IfcSlabStandardCase"; getSimpleName reports a subclass's name if called
		// on a subclass.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcSlabStandardCase";
	}
	
	@Override
	void setInverse(String attributeName, Object value) {
		// Do nothing
	}

	@Override
	Object getInverse(String attributeName) {
		return null;
	}
	
	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}
}
