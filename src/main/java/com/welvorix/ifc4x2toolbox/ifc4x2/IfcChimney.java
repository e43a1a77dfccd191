/*
 * Models one IFC chimney entity. Its nine non-inverse attributes are filled by the full
 * constructor, by setParameters or by initialize from a parsed parameter list, and each of these
 * then links this object back into the inverse sets of its placement and shape. To write the
 * entity, call setStepLineNumber first: getStepLine emits "#n= IFCCHIMNEY(...)", and other
 * entities refer to it through getStepParameter as "#n". Change listeners are created lazily, and
 * setPredefinedType notifies them. clone deep-copies the attribute values, while shallowCopy
 * shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcChimney extends IfcBuildingElement implements com.welvorix.step.core.ClassInterface {

	// ENTITY attribute declarations

	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel",
			"IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier",
			"IfcChimneyTypeEnum" };

	/**
	 * Holds the raw parsed parameter list handed over by setStepParameter; this class only stores
	 * and returns it.
	 */
	private ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
	/**
	 * Stays null until the first listener is added, and goes back to null once the last one is
	 * removed.
	 */
	private java.util.HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Stays at the int default of 0 until setStepLineNumber runs, so an unset entity is written
	 * and referenced as "#0".
	 */
	protected int stepLineNumber;
	protected IfcChimneyTypeEnum PredefinedType;

	public IfcChimney() {
	}

	public IfcChimney(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description,
			IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation,
			IfcIdentifier Tag, IfcChimneyTypeEnum PredefinedType) {

		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		// Runs after every field is assigned, so the back-links see the final placement and
		// representation.
		resolveInverses();
	}

	/**
	 * Overwrites all nine attributes at once and re-registers the back-links, but unlike
	 * setPredefinedType it fires no change event.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation, IfcIdentifier Tag, IfcChimneyTypeEnum PredefinedType) {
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

		// Indices 0 to 8 follow the nonInverseAttributes order; a shorter list throws
		// IndexOutOfBoundsException, and a value of another type throws ClassCastException.
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ObjectType = (IfcLabel) parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		Representation = (IfcProductRepresentation) parameters.get(6);
		Tag = (IfcIdentifier) parameters.get(7);
		PredefinedType = (IfcChimneyTypeEnum) parameters.get(8);
		resolveInverses();
	}

	/**
	 * Prepare the entity for garbage collection
	 */
	@Override
	void destruct() {
		super.destruct();
		// Drops the listeners after the parent's cleanup so that no further notifications reach
		// them.
		listenerList = null;
	}

	/**
	 * Creates each inverse set on first use, then adds this chimney to it; a representation only
	 * gets the back-link when it is an IfcProductDefinitionShape.
	 */
	private void resolveInverses() {
		if (ObjectPlacement != null) {
			if (ObjectPlacement.PlacesObject_Inverse == null)
				ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
			if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null)
				((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() {
		// Builds a new array on each call, in the same order as nonInverseAttributes.
		return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class,
				IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class,
				IfcChimneyTypeEnum.class };
	}

	/**
	 * Returns the set of redefined derived attributes.
	 * 
	 * @return an empty HashSet<String>
	 */
	@Override
	protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes() {

		// Because this set is always empty, every contains check in getStepLine is false and the
		// "*" branch is never taken here.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	public String getStepLine() {
		// With stepLineNumber 42 and every attribute null, the result is "#42=
		// IFCCHIMNEY($,$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCCHIMNEY(");

		// Each attribute follows the same pattern: "*" if it is a redefined derived attribute, its
		// own STEP parameter if set, otherwise "$", followed by a comma.
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if (GlobalId != null)
			stepString = stepString
					.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if (OwnerHistory != null)
			stepString = stepString
					.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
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
			stepString = stepString
					.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
			stepString = stepString.concat("*,");
		else if (ObjectType != null)
			stepString = stepString
					.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
			stepString = stepString.concat("*,");
		else if (ObjectPlacement != null)
			stepString = stepString.concat(
					((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Representation"))
			stepString = stepString.concat("*,");
		else if (Representation != null)
			stepString = stepString.concat(((RootInterface) Representation)
					.getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Tag"))
			stepString = stepString.concat("*,");
		else if (Tag != null)
			stepString = stepString
					.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		// The last attribute closes the list with ");" instead of a comma; IfcChimneyTypeEnum is a
		// class, so isInterface is false and the enum writes its bare form, such as
		// ".USERDEFINED.".
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString = stepString.concat("*);");
		else if (PredefinedType != null)
			stepString = stepString
					.concat(((RootInterface) PredefinedType).getStepParameter(IfcChimneyTypeEnum.class.isInterface())
							+ ");");
		else
			stepString = stepString.concat("$);");

		return stepString;
	}

	public String getStepParameter(boolean isSelectType) {
		// Other entities refer to this one only by its line number, so the select flag is ignored.
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	public void setPredefinedType(final IfcChimneyTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		// This is the only setter declared in this class that notifies listeners.
		fireChangeEvent();
	}

	public IfcChimneyTypeEnum getPredefinedType() {
		return PredefinedType;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {

		// GlobalId is the only attribute checked: it is reported as present (true) or missing
		// (false).
		AttributeCheckReport report = new AttributeCheckReport();

		// GlobalId

		if (GlobalId != null)
			report.addDemandedAttribute("GlobalId", true);
		else
			report.addDemandedAttribute("GlobalId", false);

		return report;
	}

	void setStepParameter(ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
		stepParameter = parameter;
	}

	ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			listenerList = new java.util.HashSet<ObjectChangeListener>(1, 1f);
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// Releases the empty set so that the next add starts from null again.
		if (listenerList.size() == 0)
			listenerList = null; // clear memory
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null)
			return;
		// Notifies listeners from a copy, so a listener can add or remove listeners during the
		// loop without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}

	public Object clone() {

		// The copy starts with step line number 0 and no listeners; null attributes are skipped,
		// so they stay null in the copy.
		IfcChimney ifcChimney = new IfcChimney();
		if (GlobalId != null)
			ifcChimney.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if (OwnerHistory != null)
			ifcChimney.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if (Name != null)
			ifcChimney.setName((IfcLabel) Name.clone());
		if (Description != null)
			ifcChimney.setDescription((IfcText) Description.clone());
		if (ObjectType != null)
			ifcChimney.setObjectType((IfcLabel) ObjectType.clone());
		if (ObjectPlacement != null)
			ifcChimney.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
		if (Representation != null)
			ifcChimney.setRepresentation((IfcProductRepresentation) Representation.clone());
		if (Tag != null)
			ifcChimney.setTag((IfcIdentifier) Tag.clone());
		if (PredefinedType != null)
			ifcChimney.setPredefinedType((IfcChimneyTypeEnum) (PredefinedType.clone()));
		return ifcChimney;
	}

	public Object shallowCopy() {
		// Unlike clone, the copy holds the same attribute objects as this one, so changing a
		// shared value affects both.
		IfcChimney ifcChimney = new IfcChimney();
		if (GlobalId != null)
			ifcChimney.setGlobalId(GlobalId);
		if (OwnerHistory != null)
			ifcChimney.setOwnerHistory(OwnerHistory);
		if (Name != null)
			ifcChimney.setName(Name);
		if (Description != null)
			ifcChimney.setDescription(Description);
		if (ObjectType != null)
			ifcChimney.setObjectType(ObjectType);
		if (ObjectPlacement != null)
			ifcChimney.setObjectPlacement(ObjectPlacement);
		if (Representation != null)
			ifcChimney.setRepresentation(Representation);
		if (Tag != null)
			ifcChimney.setTag(Tag);
		if (PredefinedType != null)
			ifcChimney.setPredefinedType(PredefinedType);
		return ifcChimney;
	}

	public String toString() {

		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcChimney";
	}

	/**
	 * This entity declares no inverse attributes of its own, so setInverse ignores the call,
	 * getInverse returns null and hasInverse returns false.
	 */
	void setInverse(String attributeName, Object value) {
	}

	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}

}
