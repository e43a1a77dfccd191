/*
 * Models a beam entity of an IFC STEP model with nine attributes: eight held in superclass fields
 * plus PredefinedType held here. The attributes are filled by a constructor, by setParameters or
 * by the package-private initialize from a positional list. Each of these then registers the beam
 * in the inverse sets of its placement and product-definition shape. getStepLine writes the entity
 * back as one STEP line, numbered by stepLineNumber, which stays 0 until setStepLineNumber is
 * called. Change listeners live in a set that exists only while at least one is registered, and
 * setPredefinedType notifies them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

public class IfcBeam
extends IfcBuildingElement
implements ClassInterface {

	/**
	 * Order matters: entry i is the type name of parameters.get(i) in initialize and matches the
	 * i-th class of getNonInverseAttributeClasses. IfcLabel appears twice, at positions 2 (Name)
	 * and 4 (ObjectType).
	 */
	private static final String[] nonInverseAttributes = {
	"IfcGloballyUniqueId", //GlobalId 
	"IfcOwnerHistory", //OwnerHistory 
	"IfcLabel", //Name 
	"IfcText", //Description 
	"IfcLabel", //ObjectType 
	"IfcObjectPlacement", //ObjectPlacement 
	"IfcProductRepresentation", //Representation 
	"IfcIdentifier", //Tag 
	"IfcBeamTypeEnum" //PredefinedType 
	};
	/**
	 * Only the package-private setStepParameter and getStepParameter touch this list; nothing else
	 * here reads it.
	 */
	private java.util.ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null means no listeners; the set is created on the first add and dropped again when it
	 * empties.
	 */
	private java.util.HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Storage for the entity-id.
	 */
	protected int stepLineNumber;

	/**
	 * The only attribute stored in this class. Null means unset and is written as $ in the STEP
	 * line.
	 */
	protected IfcBeamTypeEnum	PredefinedType; 		// IfcBeamTypeEnum 

	/**
	 * Creates a new instance of IfcBeam, optional attributes will be set to undefined.
	 */
	public IfcBeam() {
		// No attribute is set yet, so resolveInverses has nothing to register and is not called.
		super();
	}

	/**
	 * Creates a new instance of IfcBeam and sets the attributes of this instance.
	 */
	public IfcBeam(
			IfcGloballyUniqueId GlobalId, //IfcRoot 
			IfcOwnerHistory OwnerHistory, //IfcRoot 
			IfcLabel Name, //IfcRoot 
			IfcText Description, //IfcRoot 
			IfcLabel ObjectType, //IfcObject 
			IfcObjectPlacement ObjectPlacement, //IfcProduct 
			IfcProductRepresentation Representation, //IfcProduct 
			IfcIdentifier Tag, //IfcElement 
			IfcBeamTypeEnum PredefinedType) {super();
		// Fields are assigned directly rather than through setters, so no change event fires
		// during construction.
		super.GlobalId = GlobalId;		// IfcRoot
		super.OwnerHistory = OwnerHistory;		// IfcRoot
		super.Name = Name;		// IfcRoot
		super.Description = Description;		// IfcRoot
		super.ObjectType = ObjectType;		// IfcObject
		super.ObjectPlacement = ObjectPlacement;		// IfcProduct
		super.Representation = Representation;		// IfcProduct
		super.Tag = Tag;		// IfcElement
		this.PredefinedType = PredefinedType;
		// Runs last because it reads ObjectPlacement and Representation, which must already be
		// assigned.
		resolveInverses();
	}

	/**
	 * Sets the attributes of this instance.
	 */
	public void setParameters(
			IfcGloballyUniqueId GlobalId, //IfcRoot 
			IfcOwnerHistory OwnerHistory, //IfcRoot 
			IfcLabel Name, //IfcRoot 
			IfcText Description, //IfcRoot 
			IfcLabel ObjectType, //IfcObject 
			IfcObjectPlacement ObjectPlacement, //IfcProduct 
			IfcProductRepresentation Representation, //IfcProduct 
			IfcIdentifier Tag, //IfcElement 
			IfcBeamTypeEnum PredefinedType) {
		// Same assignments as the full constructor; listeners are not notified of these changes.
		super.GlobalId = GlobalId;		// IfcRoot
		super.OwnerHistory = OwnerHistory;		// IfcRoot
		super.Name = Name;		// IfcRoot
		super.Description = Description;		// IfcRoot
		super.ObjectType = ObjectType;		// IfcObject
		super.ObjectPlacement = ObjectPlacement;		// IfcProduct
		super.Representation = Representation;		// IfcProduct
		super.Tag = Tag;		// IfcElement
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	@Override
	@SuppressWarnings("unchecked")
	void initialize(java.util.ArrayList<CloneableObject> parameters) {
		// The list needs at least nine elements in nonInverseAttributes order. A wrong element
		// type throws ClassCastException, while a null element just leaves that attribute unset.
		super.GlobalId = (IfcGloballyUniqueId)parameters.get(0); 
		super.OwnerHistory = (IfcOwnerHistory)parameters.get(1); 
		super.Name = (IfcLabel)parameters.get(2); 
		super.Description = (IfcText)parameters.get(3); 
		super.ObjectType = (IfcLabel)parameters.get(4); 
		super.ObjectPlacement = (IfcObjectPlacement)parameters.get(5); 
		super.Representation = (IfcProductRepresentation)parameters.get(6); 
		super.Tag = (IfcIdentifier)parameters.get(7); 
		this.PredefinedType = (IfcBeamTypeEnum)parameters.get(8); 
		resolveInverses();
	}

	@Override
	void destruct() {
		super.destruct();
		// Runs after the superclass teardown and drops every listener, so later changes notify no
		// one.
		listenerList = null;
	}

	/**
	 * Registers this instance in the inverse attributes of its placement and representation.
	 */
	private void resolveInverses() {
		// The placement's inverse set is created lazily the first time any product is placed with
		// it.
		if (super.ObjectPlacement != null) {
			if (super.ObjectPlacement.PlacesObject_Inverse == null) {
				super.ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
		}
		super.ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if (super.Representation != null) {
			// Representations of other types are not registered anywhere.
			if (super.Representation instanceof IfcProductDefinitionShape) {
				if (((IfcProductDefinitionShape)super.Representation).ShapeOfProduct_Inverse == null) {
			((IfcProductDefinitionShape)super.Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
		}
		((IfcProductDefinitionShape)super.Representation).ShapeOfProduct_Inverse.add(this);
			}
		}
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Builds a new array on each call, in the same order as nonInverseAttributes.
		return new Class<?>[] {
			IfcGloballyUniqueId.class, //GlobalId 
			IfcOwnerHistory.class, //OwnerHistory 
			IfcLabel.class, //Name 
			IfcText.class, //Description 
			IfcLabel.class, //ObjectType 
			IfcObjectPlacement.class, //ObjectPlacement 
			IfcProductRepresentation.class, //Representation 
			IfcIdentifier.class, //Tag 
			IfcBeamTypeEnum.class //PredefinedType 
		};
	}

	protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes() {
		// A fresh empty set, so every contains check in getStepLine is false here and no attribute
		// is written as *. A subclass can override this to mark names.
		java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();
		return redefinedDerivedAttributes;
	}

	public String getStepLine() {
		// Example: with stepLineNumber 12, only GlobalId set, and G its parameter text, the result
		// is "#12= IFCBEAM(G,$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCBEAM(");
		// Each attribute follows the same three-way pattern: * if the name is redefined as
		// derived, the value's own parameter text if it is non-null, else $. The boolean passed is
		// whether the declared attribute type is a Java interface, forwarded as isSelectType.
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if (super.GlobalId != null)
			stepString = stepString.concat(((RootInterface)super.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if (super.OwnerHistory != null)
			stepString = stepString.concat(((RootInterface)super.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if (super.Name != null)
			stepString = stepString.concat(((RootInterface)super.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if (super.Description != null)
			stepString = stepString.concat(((RootInterface)super.Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
			stepString = stepString.concat("*,");
		else if (super.ObjectType != null)
			stepString = stepString.concat(((RootInterface)super.ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
			stepString = stepString.concat("*,");
		else if (super.ObjectPlacement != null)
			stepString = stepString.concat(((RootInterface)super.ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Representation"))
			stepString = stepString.concat("*,");
		else if (super.Representation != null)
			stepString = stepString.concat(((RootInterface)super.Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Tag"))
			stepString = stepString.concat("*,");
		else if (super.Tag != null)
			stepString = stepString.concat(((RootInterface)super.Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// The last attribute ends the line with ");" instead of a comma.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString = stepString.concat("*);");
		else if (PredefinedType != null)
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcBeamTypeEnum.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// Returns the reference form, for example "#12", whatever the flag; other entities embed
		// this text when they point at this beam.
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	/**
	 * Sets the <B>PredefinedType</B> attribute of this instance.<br>
	 */
	public void setPredefinedType(IfcBeamTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	/**
	 * Returns the <B>PredefinedType</B> attribute of this instance.<br>
	 */
	public IfcBeamTypeEnum getPredefinedType() {
		return PredefinedType;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// GlobalId is the only attribute checked as demanded.
		report.addDemandedAttribute("GlobalId", (GlobalId != null));
		return report;
	}

	void setStepParameter(java.util.ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	java.util.ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Initial capacity 1 with load factor 1.0 keeps the set minimal for the usual single
		// listener.
		if (listenerList == null) listenerList = new java.util.HashSet<ObjectChangeListener>(1,(float)1.0);
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) return;
		listenerList.remove(listener);
		// Resetting to null keeps null as the single "no listeners" state that fireChangeEvent
		// tests.
		if (listenerList.size() == 0) listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null) return;
		// Iterates over a copy, so a listener may add or remove listeners during notification
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new java.util.ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public Object clone() {
		// Each non-null attribute is cloned and set through its setter. The copy keeps
		// stepLineNumber 0 and gets no listeners, so the setPredefinedType call notifies nobody.
		IfcBeam ifcBeam = new IfcBeam();
		if (super.GlobalId != null) 
			ifcBeam.setGlobalId((IfcGloballyUniqueId)super.GlobalId.clone());
		if (super.OwnerHistory != null) 
			ifcBeam.setOwnerHistory((IfcOwnerHistory)super.OwnerHistory.clone());
		if (super.Name != null) 
			ifcBeam.setName((IfcLabel)super.Name.clone());
		if (super.Description != null) 
			ifcBeam.setDescription((IfcText)super.Description.clone());
		if (super.ObjectType != null) 
			ifcBeam.setObjectType((IfcLabel)super.ObjectType.clone());
		if (super.ObjectPlacement != null) 
			ifcBeam.setObjectPlacement((IfcObjectPlacement)super.ObjectPlacement.clone());
		if (super.Representation != null) 
			ifcBeam.setRepresentation((IfcProductRepresentation)super.Representation.clone());
		if (super.Tag != null) 
			ifcBeam.setTag((IfcIdentifier)super.Tag.clone());
		if (PredefinedType != null) 
			ifcBeam.setPredefinedType((IfcBeamTypeEnum)PredefinedType.clone());
		return ifcBeam;
	}

	@Override
	public Object shallowCopy() {
		// Same as clone, but the new beam shares the attribute objects instead of copying them.
		IfcBeam ifcBeam = new IfcBeam();
		if (super.GlobalId != null) 
			ifcBeam.setGlobalId(super.GlobalId);
		if (super.OwnerHistory != null) 
			ifcBeam.setOwnerHistory(super.OwnerHistory);
		if (super.Name != null) 
			ifcBeam.setName(super.Name);
		if (super.Description != null) 
			ifcBeam.setDescription(super.Description);
		if (super.ObjectType != null) 
			ifcBeam.setObjectType(super.ObjectType);
		if (super.ObjectPlacement != null) 
			ifcBeam.setObjectPlacement(super.ObjectPlacement);
		if (super.Representation != null) 
			ifcBeam.setRepresentation(super.Representation);
		if (super.Tag != null) 
			ifcBeam.setTag(super.Tag);
		if (PredefinedType != null) 
			ifcBeam.setPredefinedType(PredefinedType);
		return ifcBeam;
	}

	@Override
	public String toString() {
		// Example: "#12 IfcBeam". The name comes from the runtime class, so a subclass instance
		// shows its own name.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcBeam";
	}

	/**
	 * This class resolves no inverse attribute by name: set ignores the value, get returns null
	 * and has returns false.
	 */
	void setInverse(String attributeName,Object value) {
	}

	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}
}
