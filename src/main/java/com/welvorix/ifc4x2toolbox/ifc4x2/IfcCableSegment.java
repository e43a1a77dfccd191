/*
 * Represents an IFC cable segment entity with nine attributes: eight inherited fields plus
 * PredefinedType. The attributes can be filled by the constructor, by setParameters, or by
 * initialize from a positional parameter list. Each of these ends in resolveInverses, which adds
 * this object to the inverse sets of its placement and shape. getStepLine writes the entity as a
 * STEP instance line numbered by stepLineNumber, and other entities refer to it through
 * getStepParameter as "#n". Registered listeners are told about changes made through
 * setPredefinedType, and clone and shallowCopy build a new instance whose attributes are either
 * copied or shared.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcCableSegment extends IfcFlowSegment implements ClassInterface {

	/**
	 * Attribute type names in STEP parameter order, the same order that
	 * getNonInverseAttributeClasses and the indices in initialize follow; IfcLabel appears twice
	 * because Name and ObjectType share that type.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcIdentifier","IfcCableSegmentTypeEnum"};
	/**
	 * Holds the raw list passed to setStepParameter; this class only stores it and hands it back.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created lazily on the first listener; null stands for "no listeners", and
	 * removeObjectChangeListener resets it to null once it empties.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Number used after "#" in getStepLine, getStepParameter and toString; it stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;

	protected IfcCableSegmentTypeEnum PredefinedType;



	public IfcCableSegment() {}

	/**
	 * Assigns fields directly instead of calling setters, so no change event fires; the inverse
	 * links are then built from ObjectPlacement and Representation.
	 */
	public IfcCableSegment(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcCableSegmentTypeEnum PredefinedType) {

		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;

		this.PredefinedType = PredefinedType;
		this.resolveInverses();
	}

	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcCableSegmentTypeEnum PredefinedType) {

		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;

		this.PredefinedType = PredefinedType;
		this.resolveInverses();

	}

	/**
	 * Reads indices 0 to 8 in nonInverseAttributes order, so the list needs at least nine entries
	 * or get throws IndexOutOfBoundsException. An entry of the wrong type causes a
	 * ClassCastException, while a null entry simply leaves that attribute null.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {

		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ObjectType = (IfcLabel) parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		this.Representation = (IfcProductRepresentation) parameters.get(6);
		this.Tag = (IfcIdentifier) parameters.get(7);

		this.PredefinedType = (IfcCableSegmentTypeEnum) parameters.get(8);
		this.resolveInverses();
	}

	/**
	 * Also drops every listener, so later changes notify no one.
	 */
	void destruct() {

		super.destruct();
		this.listenerList = null;
	}

	/**
	 * Back-links are added to sets that are created on demand. A Representation that is not an
	 * IfcProductDefinitionShape gets no back-link.
	 */
	private void resolveInverses() {

		if (this.ObjectPlacement != null) {
			if (this.ObjectPlacement.PlacesObject_Inverse == null) this.ObjectPlacement.PlacesObject_Inverse = new SET();
			this.ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if (this.Representation != null && this.Representation instanceof IfcProductDefinitionShape) {
			if (((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse == null) ((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse = new SET();
			((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * Builds a new array on each call, in the same order as nonInverseAttributes.
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		Class<?>[] nonInverseAttributeClasses = {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcObjectPlacement.class,IfcProductRepresentation.class,IfcIdentifier.class,IfcCableSegmentTypeEnum.class};
		return nonInverseAttributeClasses;
	}

	/**
	 * Returns a new empty set on each call, so in getStepLine no attribute is ever written as "*".
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {

		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * For each attribute, the line gets "*" if it is a redefined derived attribute, the
	 * attribute's own parameter text if it is set, or "$" if it is null. For example, with number
	 * 12 and only GlobalId and PredefinedType set, the result is "#12=
	 * IFCCABLESEGMENT(g,$,$,$,$,$,$,$,p);", where g and p are those attributes' parameter texts.
	 */
	public String getStepLine() {

		String stepString = new String("#"+ this.stepLineNumber + "= ");

		stepString = stepString.concat("IFCCABLESEGMENT(");

		if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else if (this.GlobalId != null) {
			// The flag passed on tells whether the declared attribute type is a Java interface,
			// and the callee receives it as isSelectType.
			stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else if (this.OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else if (this.Name != null) {
			stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else if (this.Description != null) {
			stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,");
		} else if (this.ObjectType != null) {
			stepString = stepString.concat(((RootInterface)this.ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
			stepString = stepString.concat("*,");
		} else if (this.ObjectPlacement != null) {
			stepString = stepString.concat(((RootInterface)this.ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("Representation")) {
			stepString = stepString.concat("*,");
		} else if (this.Representation != null) {
			stepString = stepString.concat(((RootInterface)this.Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		} else if (this.Tag != null) {
			stepString = stepString.concat(((RootInterface)this.Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		// The last attribute closes the parameter list with ");" instead of a comma.
		if (this.getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			stepString = stepString.concat("*);");
		} else if (this.PredefinedType != null) {
			stepString = stepString.concat(((RootInterface)this.PredefinedType).getStepParameter(IfcCableSegmentTypeEnum.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}

		return stepString;
	}

	/**
	 * A reference from another entity's line is only "#" plus this line number; isSelectType makes
	 * no difference here.
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#" + this.stepLineNumber;
	}

	public int getStepLineNumber() {
		return this.stepLineNumber;
	}

	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	/**
	 * Unlike the constructor and setParameters, this setter notifies listeners.
	 */
	public void setPredefinedType(IfcCableSegmentTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		this.fireChangeEvent();
	}

	public IfcCableSegmentTypeEnum getPredefinedType() {
			return this.PredefinedType;
	}

	/**
	 * GlobalId is the only attribute reported as demanded; the report records whether it is
	 * non-null.
	 */
	AttributeCheckReport checkDemandedAttributes() {

		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId",  this.GlobalId != null);

		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {

		// Capacity 1 with load factor 1 keeps the set small for the usual single listener. Adding
		// the same listener twice has no effect because it is a HashSet.
		if (this.listenerList == null) this.listenerList = new HashSet<ObjectChangeListener>(1, 1);

		this.listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {

		if (this.listenerList == null) return;

		this.listenerList.remove(listener);

		// Resetting to null lets fireChangeEvent return early.
		if (this.listenerList.size() == 0) this.listenerList = null;
	}

	public void removeAllObjectChangeListeners() {

		this.listenerList = null;
	}

	protected void fireChangeEvent() {

		if (this.listenerList == null) return;

		// Iterating over a copy lets a listener add or remove listeners during the callback
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(this.listenerList)) listener.ifcModelObjectChange(this);
	}

	/**
	 * Each non-null attribute is cloned before being set, so the copy does not share attribute
	 * objects with the original. The copy gets neither this object's line number nor its
	 * listeners; its line number stays 0.
	 */
	public Object clone() {

		IfcCableSegment ifcCableSegment = new IfcCableSegment();

		if (this.GlobalId != null) ifcCableSegment.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
		if (this.OwnerHistory != null) ifcCableSegment.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
		if (this.Name != null) ifcCableSegment.setName((IfcLabel) this.Name.clone());
		if (this.Description != null) ifcCableSegment.setDescription((IfcText) this.Description.clone());
		if (this.ObjectType != null) ifcCableSegment.setObjectType((IfcLabel) this.ObjectType.clone());
		if (this.ObjectPlacement != null) ifcCableSegment.setObjectPlacement((IfcObjectPlacement) this.ObjectPlacement.clone());
		if (this.Representation != null) ifcCableSegment.setRepresentation((IfcProductRepresentation) this.Representation.clone());
		if (this.Tag != null) ifcCableSegment.setTag((IfcIdentifier) this.Tag.clone());

		if (this.PredefinedType != null) ifcCableSegment.setPredefinedType((IfcCableSegmentTypeEnum) this.PredefinedType.clone());

		return ifcCableSegment;
	}

	/**
	 * Unlike clone, the new object references the very same attribute objects as this one.
	 */
	public Object shallowCopy() {

		IfcCableSegment ifcCableSegment = new IfcCableSegment();

		if (this.GlobalId != null) ifcCableSegment.setGlobalId(this.GlobalId);
		if (this.OwnerHistory != null) ifcCableSegment.setOwnerHistory(this.OwnerHistory);
		if (this.Name != null) ifcCableSegment.setName(this.Name);
		if (this.Description != null) ifcCableSegment.setDescription(this.Description);
		if (this.ObjectType != null) ifcCableSegment.setObjectType(this.ObjectType);
		if (this.ObjectPlacement != null) ifcCableSegment.setObjectPlacement(this.ObjectPlacement);
		if (this.Representation != null) ifcCableSegment.setRepresentation(this.Representation);
		if (this.Tag != null) ifcCableSegment.setTag(this.Tag);

		if (this.PredefinedType != null) ifcCableSegment.setPredefinedType(this.PredefinedType);

		return ifcCableSegment;
	}

	/**
	 * For example, "#12 IfcCableSegment"; getSimpleName reports the runtime class, so a subclass
	 * shows its own name.
	 */
	public String toString() {

		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName() { return "IfcCableSegment"; }
	/**
	 * This class declares no inverse attributes: setInverse ignores its input, getInverse returns
	 * null and hasInverse returns false for any name.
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
