/*
 * Models the same nine-attribute beam as IfcBeam but writes it with the IFCBEAMSTANDARDCASE
 * keyword. It inherits the attribute fields, setParameters and the PredefinedType accessors, yet
 * keeps its own stepLineNumber, step-parameter list and listener set. Its constructor and
 * initialize assign the inherited fields directly and then run this class's own resolveInverses to
 * register with the placement and shape. Because fireChangeEvent is overridden, the inherited
 * setPredefinedType notifies the listeners registered on this class's set.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

public class IfcBeamStandardCase
extends IfcBeam
implements ClassInterface {

	/**
	 * Same positional type names as IfcBeam's list, returned through this class's override.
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
	 * These fields and stepLineNumber are declared again here, hiding IfcBeam's copies. This
	 * class's overrides of getStepLine, getStepParameter, the step-number accessors and the
	 * listener methods all use these copies.
	 */
	private java.util.ArrayList<CloneableObject> stepParameter = null;
	private java.util.HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Storage for the entity-id.
	 */
	protected int stepLineNumber;


	/**
	 * Creates a new instance of IfcBeamStandardCase, optional attributes will be set to undefined.
	 */
	public IfcBeamStandardCase() {
		// No attribute is set yet, so no inverse registration happens.
		super();
	}

	/**
	 * Creates a new instance of IfcBeamStandardCase and sets the attributes of this instance.
	 */
	public IfcBeamStandardCase(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation,IfcIdentifier Tag,IfcBeamTypeEnum PredefinedType) {super();
		// Direct field assignment, so no change event fires while constructing.
		super.GlobalId = GlobalId;
		super.OwnerHistory = OwnerHistory;
		super.Name = Name;
		super.Description = Description;
		super.ObjectType = ObjectType;
		super.ObjectPlacement = ObjectPlacement;
		super.Representation = Representation;
		super.Tag = Tag;
		// PredefinedType is IfcBeam's field, reached through super.
		super.PredefinedType = PredefinedType;
		// Calls this class's private resolveInverses, because IfcBeam's is private and not
		// inherited.
		resolveInverses();
	}

	@Override
	@SuppressWarnings("unchecked")
	void initialize(java.util.ArrayList<CloneableObject> parameters) {
		// Same positional contract as IfcBeam.initialize: at least nine elements, index i typed as
		// nonInverseAttributes entry i, and a null element leaves that attribute unset.
		super.GlobalId = (IfcGloballyUniqueId)parameters.get(0); 
		super.OwnerHistory = (IfcOwnerHistory)parameters.get(1); 
		super.Name = (IfcLabel)parameters.get(2); 
		super.Description = (IfcText)parameters.get(3); 
		super.ObjectType = (IfcLabel)parameters.get(4); 
		super.ObjectPlacement = (IfcObjectPlacement)parameters.get(5); 
		super.Representation = (IfcProductRepresentation)parameters.get(6); 
		super.Tag = (IfcIdentifier)parameters.get(7); 
		super.PredefinedType = (IfcBeamTypeEnum)parameters.get(8); 
		resolveInverses();
	}

	@Override
	void destruct() {
		// IfcBeam.destruct also nulls its own hidden listener set; this line clears the one this
		// class actually uses.
		super.destruct();
		listenerList = null;
	}

	/**
	 * Registers this instance in the inverse attributes of its placement and representation.
	 */
	private void resolveInverses() {
		// Adds this object to the placement's inverse set, creating the set on first use.
		if (super.ObjectPlacement != null) {
			if (super.ObjectPlacement.PlacesObject_Inverse == null) {
				super.ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
		}
		super.ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if (super.Representation != null) {
			// Only an IfcProductDefinitionShape representation records this object; other
			// representation types are left alone.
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
		// A new array on each call, ordered like nonInverseAttributes.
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
		// Always empty here, so getStepLine never writes * unless a subclass overrides this.
		java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();
		return redefinedDerivedAttributes;
	}

	public String getStepLine() {
		// Example: stepLineNumber 7 with every attribute null gives "#7=
		// IFCBEAMSTANDARDCASE($,$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCBEAMSTANDARDCASE(");
		// The pattern per attribute is * if redefined as derived, the value's parameter text if
		// non-null, else $. The interface check on the declared type is passed on as isSelectType.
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
		// Closes the entity with ");" after the ninth attribute.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString = stepString.concat("*);");
		else if (super.PredefinedType != null)
			stepString = stepString.concat(((RootInterface)super.PredefinedType).getStepParameter(IfcBeamTypeEnum.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// Reference text such as "#7", built from this class's own stepLineNumber.
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		// Reads this class's field, which setStepLineNumber below writes. IfcBeam's hidden field
		// is not involved.
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId is reported as demanded.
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
		// A minimal set is created on the first registration.
		if (listenerList == null) listenerList = new java.util.HashSet<ObjectChangeListener>(1,(float)1.0);
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) return;
		listenerList.remove(listener);
		// An emptied set goes back to null, the state fireChangeEvent checks.
		if (listenerList.size() == 0) listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null) return;
		// Notifies from a snapshot so listeners can change the set while being called. The
		// inherited setPredefinedType reaches this override.
		for (ObjectChangeListener listener : new java.util.ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public Object clone() {
		// Deep copy through setters. The new object starts with stepLineNumber 0 and no listeners.
		IfcBeamStandardCase ifcBeamStandardCase = new IfcBeamStandardCase();
		if (super.GlobalId != null) 
			ifcBeamStandardCase.setGlobalId((IfcGloballyUniqueId)super.GlobalId.clone());
		if (super.OwnerHistory != null) 
			ifcBeamStandardCase.setOwnerHistory((IfcOwnerHistory)super.OwnerHistory.clone());
		if (super.Name != null) 
			ifcBeamStandardCase.setName((IfcLabel)super.Name.clone());
		if (super.Description != null) 
			ifcBeamStandardCase.setDescription((IfcText)super.Description.clone());
		if (super.ObjectType != null) 
			ifcBeamStandardCase.setObjectType((IfcLabel)super.ObjectType.clone());
		if (super.ObjectPlacement != null) 
			ifcBeamStandardCase.setObjectPlacement((IfcObjectPlacement)super.ObjectPlacement.clone());
		if (super.Representation != null) 
			ifcBeamStandardCase.setRepresentation((IfcProductRepresentation)super.Representation.clone());
		if (super.Tag != null) 
			ifcBeamStandardCase.setTag((IfcIdentifier)super.Tag.clone());
		if (super.PredefinedType != null) 
			ifcBeamStandardCase.setPredefinedType((IfcBeamTypeEnum)super.PredefinedType.clone());
		return ifcBeamStandardCase;
	}

	@Override
	public Object shallowCopy() {
		// Copies attribute references only, so both objects share the same attribute instances.
		IfcBeamStandardCase ifcBeamStandardCase = new IfcBeamStandardCase();
		if (super.GlobalId != null) 
			ifcBeamStandardCase.setGlobalId(super.GlobalId);
		if (super.OwnerHistory != null) 
			ifcBeamStandardCase.setOwnerHistory(super.OwnerHistory);
		if (super.Name != null) 
			ifcBeamStandardCase.setName(super.Name);
		if (super.Description != null) 
			ifcBeamStandardCase.setDescription(super.Description);
		if (super.ObjectType != null) 
			ifcBeamStandardCase.setObjectType(super.ObjectType);
		if (super.ObjectPlacement != null) 
			ifcBeamStandardCase.setObjectPlacement(super.ObjectPlacement);
		if (super.Representation != null) 
			ifcBeamStandardCase.setRepresentation(super.Representation);
		if (super.Tag != null) 
			ifcBeamStandardCase.setTag(super.Tag);
		if (super.PredefinedType != null) 
			ifcBeamStandardCase.setPredefinedType(super.PredefinedType);
		return ifcBeamStandardCase;
	}

	@Override
	public String toString() {
		// Example: "#7 IfcBeamStandardCase".
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcBeamStandardCase";
	}

	/**
	 * No inverse attribute is handled by name here: set is a no-op, get returns null and has
	 * returns false.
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
