/*
 * Represents one reinforcing mesh entity in an in-memory STEP model and writes it out as one STEP
 * data line. The entity has eighteen positional attributes: nine are inherited and nine are
 * declared here. The full constructor, setParameters and initialize each fill all of them in the
 * fixed order used by the static type-name table and the class table. Each of these paths then
 * registers the mesh in the inverse sets of its placement and, for a product definition shape, of
 * its representation. getStepLine serializes the attributes in that order, and its line number is
 * whatever setStepLineNumber last stored, 0 until then.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcReinforcingMesh extends IfcReinforcingElement implements com.welvorix.step.core.ClassInterface {
	/**
	 * Type names of the 18 non-inverse attributes in STEP order. Index i names the type that
	 * initialize reads from parameters.get(i) and matches entry i of
	 * getNonInverseAttributeClasses, so all three must change together. Repeated names such as
	 * IfcLabel stand for different positions and must stay.
	 */
	private static final String[] nonInverseAttributes = new String[] { "IfcGloballyUniqueId", "IfcOwnerHistory",
			"IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier",
			"IfcLabel", "IfcPositiveLengthMeasure", "IfcPositiveLengthMeasure", "IfcPositiveLengthMeasure",
			"IfcPositiveLengthMeasure", "IfcAreaMeasure", "IfcAreaMeasure", "IfcPositiveLengthMeasure",
			"IfcPositiveLengthMeasure", "IfcReinforcingMeshTypeEnum" };
	/**
	 * Raw parameter list handed in by setStepParameter and returned as is by getStepParameter();
	 * it is null until set.
	 */
	private ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
	/**
	 * Change listeners. The set is created on the first add and reset to null when the last one is
	 * removed, so null means no listeners and lets fireChangeEvent return at once.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Written as #n by getStepLine, getStepParameter and toString; it stays 0 until
	 * setStepLineNumber runs.
	 */
	protected int stepLineNumber;
	/**
	 * These nine mesh-specific attributes take positions 9 to 17 of the STEP line, with MeshLength
	 * at 9 through PredefinedType at 17. Any of them may be null, which is written as $.
	 */
	protected IfcPositiveLengthMeasure MeshLength;
	protected IfcPositiveLengthMeasure MeshWidth;
	protected IfcPositiveLengthMeasure LongitudinalBarNominalDiameter;
	protected IfcPositiveLengthMeasure TransverseBarNominalDiameter;
	protected IfcAreaMeasure LongitudinalBarCrossSectionArea;
	protected IfcAreaMeasure TransverseBarCrossSectionArea;
	protected IfcPositiveLengthMeasure LongitudinalBarSpacing;
	protected IfcPositiveLengthMeasure TransverseBarSpacing;
	protected IfcReinforcingMeshTypeEnum PredefinedType;

	/**
	 * Leaves every attribute null and, unlike the full constructor, registers no inverses; clone
	 * and shallowCopy start from this.
	 */
	public IfcReinforcingMesh() {
		super();
	}

	/**
	 * Assigns all 18 attributes in STEP order, then links this mesh into the inverse sets of its
	 * placement and representation. Any argument may be null and leaves that attribute unset.
	 */
	public IfcReinforcingMesh(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation, IfcIdentifier Tag, IfcLabel SteelGrade,
			IfcPositiveLengthMeasure MeshLength, IfcPositiveLengthMeasure MeshWidth,
			IfcPositiveLengthMeasure LongitudinalBarNominalDiameter,
			IfcPositiveLengthMeasure TransverseBarNominalDiameter, IfcAreaMeasure LongitudinalBarCrossSectionArea,
			IfcAreaMeasure TransverseBarCrossSectionArea, IfcPositiveLengthMeasure LongitudinalBarSpacing,
			IfcPositiveLengthMeasure TransverseBarSpacing, IfcReinforcingMeshTypeEnum PredefinedType) {
		super();
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.SteelGrade = SteelGrade;
		this.MeshLength = MeshLength;
		this.MeshWidth = MeshWidth;
		this.LongitudinalBarNominalDiameter = LongitudinalBarNominalDiameter;
		this.TransverseBarNominalDiameter = TransverseBarNominalDiameter;
		this.LongitudinalBarCrossSectionArea = LongitudinalBarCrossSectionArea;
		this.TransverseBarCrossSectionArea = TransverseBarCrossSectionArea;
		this.LongitudinalBarSpacing = LongitudinalBarSpacing;
		this.TransverseBarSpacing = TransverseBarSpacing;
		this.PredefinedType = PredefinedType;
		// Must come after the assignments above, because it reads ObjectPlacement and
		// Representation.
		resolveInverses();
	}

	/**
	 * Replaces all 18 attributes at once, and unlike the single-attribute setters it fires no
	 * change event. Its call to resolveInverses only adds this mesh to the new placement's and
	 * representation's inverse sets. It never removes the mesh from the sets of objects it
	 * referred to before.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation, IfcIdentifier Tag, IfcLabel SteelGrade,
			IfcPositiveLengthMeasure MeshLength, IfcPositiveLengthMeasure MeshWidth,
			IfcPositiveLengthMeasure LongitudinalBarNominalDiameter,
			IfcPositiveLengthMeasure TransverseBarNominalDiameter, IfcAreaMeasure LongitudinalBarCrossSectionArea,
			IfcAreaMeasure TransverseBarCrossSectionArea, IfcPositiveLengthMeasure LongitudinalBarSpacing,
			IfcPositiveLengthMeasure TransverseBarSpacing, IfcReinforcingMeshTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.SteelGrade = SteelGrade;
		this.MeshLength = MeshLength;
		this.MeshWidth = MeshWidth;
		this.LongitudinalBarNominalDiameter = LongitudinalBarNominalDiameter;
		this.TransverseBarNominalDiameter = TransverseBarNominalDiameter;
		this.LongitudinalBarCrossSectionArea = LongitudinalBarCrossSectionArea;
		this.TransverseBarCrossSectionArea = TransverseBarCrossSectionArea;
		this.LongitudinalBarSpacing = LongitudinalBarSpacing;
		this.TransverseBarSpacing = TransverseBarSpacing;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	/**
	 * Fills the attributes from a parsed list whose positions 0 to 17 follow nonInverseAttributes.
	 * A shorter list throws IndexOutOfBoundsException, and an entry of the wrong type throws
	 * ClassCastException after the earlier fields are already assigned. Null entries are accepted
	 * and leave that attribute null.
	 */
	@Override
	void initialize(ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ObjectType = (IfcLabel) parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		this.Representation = (IfcProductRepresentation) parameters.get(6);
		this.Tag = (IfcIdentifier) parameters.get(7);
		this.SteelGrade = (IfcLabel) parameters.get(8);
		this.MeshLength = (IfcPositiveLengthMeasure) parameters.get(9);
		this.MeshWidth = (IfcPositiveLengthMeasure) parameters.get(10);
		this.LongitudinalBarNominalDiameter = (IfcPositiveLengthMeasure) parameters.get(11);
		this.TransverseBarNominalDiameter = (IfcPositiveLengthMeasure) parameters.get(12);
		this.LongitudinalBarCrossSectionArea = (IfcAreaMeasure) parameters.get(13);
		this.TransverseBarCrossSectionArea = (IfcAreaMeasure) parameters.get(14);
		this.LongitudinalBarSpacing = (IfcPositiveLengthMeasure) parameters.get(15);
		this.TransverseBarSpacing = (IfcPositiveLengthMeasure) parameters.get(16);
		this.PredefinedType = (IfcReinforcingMeshTypeEnum) parameters.get(17);
		// Runs last so the inverse links see the final placement and representation.
		resolveInverses();
	}

	/**
	 * Lets the superclass release its state, then drops all listeners so later setter calls notify
	 * no one. The attribute values and stepParameter are kept.
	 */
	@Override
	void destruct() {
		super.destruct();
		listenerList = null;
	}

	/**
	 * Maintains back-references. The placement's PlacesObject_Inverse always receives this mesh,
	 * and the representation's ShapeOfProduct_Inverse receives it only when the representation is
	 * an IfcProductDefinitionShape. Each set is created on first use, so add is never called on a
	 * null set.
	 */
	private void resolveInverses() {
		if (ObjectPlacement != null) {
			if (ObjectPlacement.PlacesObject_Inverse == null) {
				ObjectPlacement.PlacesObject_Inverse = new SET();
			}
			// Runs on each call of the constructor, setParameters or initialize, so repeated calls
			// add this mesh to the same set again.
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// instanceof is false for null, and a representation of any other type gets no
		// back-reference.
		if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
			if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null) {
				((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET();
			}
			((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	/**
	 * Returns the shared static array itself rather than a copy, so a caller that changes it
	 * changes it for every instance.
	 */
	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * Builds a new array on each call. Its length of 18 and its order must match
	 * nonInverseAttributes and the indices in initialize.
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class,
				IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class,
				IfcLabel.class, IfcPositiveLengthMeasure.class, IfcPositiveLengthMeasure.class,
				IfcPositiveLengthMeasure.class, IfcPositiveLengthMeasure.class, IfcAreaMeasure.class,
				IfcAreaMeasure.class, IfcPositiveLengthMeasure.class, IfcPositiveLengthMeasure.class,
				IfcReinforcingMeshTypeEnum.class };
	}

	/**
	 * Always returns a new empty set, so none of the * branches in getStepLine is taken for this
	 * class. Every attribute is written from its value or as $.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Builds #n= IFCREINFORCINGMESH( followed by the 18 attributes in order, separated by commas
	 * and closed by );. Each attribute is written as * if redefined-derived, as its own
	 * getStepParameter text if set, or as $ if null. With stepLineNumber 42 and every attribute
	 * null the result is #42= IFCREINFORCINGMESH($,$,$,$,$,$,$,$,$,$,$,$,$,$,$,$,$,$);.
	 */
	@Override
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		// Write type
		stepString = stepString.concat("IFCREINFORCINGMESH(");
		// Write attribute GlobalId
		if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else if (GlobalId != null) {
			// The flag passed is whether the declared attribute type is a Java interface. The
			// value is cast to RootInterface, so a set attribute that does not implement it throws
			// ClassCastException.
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) GlobalId)
					.getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {
			// A null attribute becomes $, the STEP marker for an unset value; the same three-way
			// pattern repeats for every attribute below.
			stepString = stepString.concat("$,");
		}
		// Write attribute OwnerHistory
		if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else if (OwnerHistory != null) {
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) OwnerHistory)
					.getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		// Write attribute Name
		if (this.getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else if (Name != null) {
			stepString = stepString
					.concat(((com.welvorix.step.core.RootInterface) Name).getStepParameter(IfcLabel.class.isInterface())
							+ ",");
		} else {
			stepString = stepString.concat("$,");
		}
		// Write attribute Description
		if (this.getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else if (Description != null) {
			stepString = stepString.concat(
					((com.welvorix.step.core.RootInterface) Description).getStepParameter(IfcText.class.isInterface())
							+ ",");
		} else {
			stepString = stepString.concat("$,");
		}
		// Write attribute ObjectType
		if (this.getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,");
		} else if (ObjectType != null) {
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) ObjectType)
					.getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		// Write attribute ObjectPlacement
		if (this.getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
			stepString = stepString.concat("*,");
		} else if (ObjectPlacement != null) {
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) ObjectPlacement)
					.getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		// Write attribute Representation
		if (this.getRedefinedDerivedAttributeTypes().contains("Representation")) {
			stepString = stepString.concat("*,");
		} else if (Representation != null) {
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Representation)
					.getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		// Write attribute Tag
		if (this.getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		} else if (Tag != null) {
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Tag)
					.getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		// Write attribute SteelGrade
		if (this.getRedefinedDerivedAttributeTypes().contains("SteelGrade")) {
			stepString = stepString.concat("*,");
		} else if (SteelGrade != null) {
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) SteelGrade)
					.getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		// Write attribute MeshLength
		if (this.getRedefinedDerivedAttributeTypes().contains("MeshLength")) {
			stepString = stepString.concat("*,");
		} else if (MeshLength != null) {
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) MeshLength)
					.getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		// Write attribute MeshWidth
		if (this.getRedefinedDerivedAttributeTypes().contains("MeshWidth")) {
			stepString = stepString.concat("*,");
		} else if (MeshWidth != null) {
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) MeshWidth)
					.getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		// Write attribute LongitudinalBarNominalDiameter
		if (this.getRedefinedDerivedAttributeTypes().contains("LongitudinalBarNominalDiameter")) {
			stepString = stepString.concat("*,");
		} else if (LongitudinalBarNominalDiameter != null) {
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) LongitudinalBarNominalDiameter)
					.getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		// Write attribute TransverseBarNominalDiameter
		if (this.getRedefinedDerivedAttributeTypes().contains("TransverseBarNominalDiameter")) {
			stepString = stepString.concat("*,");
		} else if (TransverseBarNominalDiameter != null) {
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) TransverseBarNominalDiameter)
					.getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		// Write attribute LongitudinalBarCrossSectionArea
		if (this.getRedefinedDerivedAttributeTypes().contains("LongitudinalBarCrossSectionArea")) {
			stepString = stepString.concat("*,");
		} else if (LongitudinalBarCrossSectionArea != null) {
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) LongitudinalBarCrossSectionArea)
					.getStepParameter(IfcAreaMeasure.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		// Write attribute TransverseBarCrossSectionArea
		if (this.getRedefinedDerivedAttributeTypes().contains("TransverseBarCrossSectionArea")) {
			stepString = stepString.concat("*,");
		} else if (TransverseBarCrossSectionArea != null) {
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) TransverseBarCrossSectionArea)
					.getStepParameter(IfcAreaMeasure.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		// Write attribute LongitudinalBarSpacing
		if (this.getRedefinedDerivedAttributeTypes().contains("LongitudinalBarSpacing")) {
			stepString = stepString.concat("*,");
		} else if (LongitudinalBarSpacing != null) {
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) LongitudinalBarSpacing)
					.getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		// Write attribute TransverseBarSpacing
		if (this.getRedefinedDerivedAttributeTypes().contains("TransverseBarSpacing")) {
			stepString = stepString.concat("*,");
		} else if (TransverseBarSpacing != null) {
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) TransverseBarSpacing)
					.getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		// Write attribute PredefinedType
		if (this.getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			// The last attribute ends both the parameter list and the statement, so each of its
			// branches closes with ); instead of a comma.
			stepString = stepString.concat("*);");
		} else if (PredefinedType != null) {
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface) PredefinedType)
					.getStepParameter(IfcReinforcingMeshTypeEnum.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	/**
	 * Ignores the flag and returns a reference such as #42, which is the text another entity gets
	 * when it writes this mesh as one of its attributes.
	 */
	@Override
	public String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	/**
	 * Only changes the text produced for this mesh; nothing here checks that the number is unique
	 * or positive.
	 */
	@Override
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	/**
	 * Each setter assigns first and then fires the change event, so listeners see the new value.
	 * None of them touches inverse sets, since these attributes are neither placement nor
	 * representation.
	 */
	public void setMeshLength(IfcPositiveLengthMeasure MeshLength) {
		this.MeshLength = MeshLength;
		fireChangeEvent();
	}

	public IfcPositiveLengthMeasure getMeshLength() {
		return MeshLength;
	}

	public void setMeshWidth(IfcPositiveLengthMeasure MeshWidth) {
		this.MeshWidth = MeshWidth;
		fireChangeEvent();
	}

	public IfcPositiveLengthMeasure getMeshWidth() {
		return MeshWidth;
	}

	public void setLongitudinalBarNominalDiameter(IfcPositiveLengthMeasure LongitudinalBarNominalDiameter) {
		this.LongitudinalBarNominalDiameter = LongitudinalBarNominalDiameter;
		fireChangeEvent();
	}

	public IfcPositiveLengthMeasure getLongitudinalBarNominalDiameter() {
		return LongitudinalBarNominalDiameter;
	}

	public void setTransverseBarNominalDiameter(IfcPositiveLengthMeasure TransverseBarNominalDiameter) {
		this.TransverseBarNominalDiameter = TransverseBarNominalDiameter;
		fireChangeEvent();
	}

	public IfcPositiveLengthMeasure getTransverseBarNominalDiameter() {
		return TransverseBarNominalDiameter;
	}

	public void setLongitudinalBarCrossSectionArea(IfcAreaMeasure LongitudinalBarCrossSectionArea) {
		this.LongitudinalBarCrossSectionArea = LongitudinalBarCrossSectionArea;
		fireChangeEvent();
	}

	public IfcAreaMeasure getLongitudinalBarCrossSectionArea() {
		return LongitudinalBarCrossSectionArea;
	}

	public void setTransverseBarCrossSectionArea(IfcAreaMeasure TransverseBarCrossSectionArea) {
		this.TransverseBarCrossSectionArea = TransverseBarCrossSectionArea;
		fireChangeEvent();
	}

	public IfcAreaMeasure getTransverseBarCrossSectionArea() {
		return TransverseBarCrossSectionArea;
	}

	public void setLongitudinalBarSpacing(IfcPositiveLengthMeasure LongitudinalBarSpacing) {
		this.LongitudinalBarSpacing = LongitudinalBarSpacing;
		fireChangeEvent();
	}

	public IfcPositiveLengthMeasure getLongitudinalBarSpacing() {
		return LongitudinalBarSpacing;
	}

	public void setTransverseBarSpacing(IfcPositiveLengthMeasure TransverseBarSpacing) {
		this.TransverseBarSpacing = TransverseBarSpacing;
		fireChangeEvent();
	}

	public IfcPositiveLengthMeasure getTransverseBarSpacing() {
		return TransverseBarSpacing;
	}

	public void setPredefinedType(IfcReinforcingMeshTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	public IfcReinforcingMeshTypeEnum getPredefinedType() {
		return PredefinedType;
	}

	/**
	 * This class declares no inverse attributes of its own. setInverse ignores every name and
	 * value, getInverse returns null for any name, and hasInverse returns false for any name.
	 */
	@Override
	void setInverse(String attributeName, Object value) {
	}

	@Override
	Object getInverse(String attributeName) {
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}

	/**
	 * Only GlobalId is reported as demanded; every other attribute may be null without being
	 * flagged here.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}

	@Override
	void setStepParameter(ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
		// Keeps the caller's list by reference, so later changes to that list show through
		// getStepParameter().
		stepParameter = parameter;
	}

	@Override
	ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/**
	 * A HashSet with capacity 1 and load factor 1 keeps a single listener cheap. Adding the same
	 * listener again has no effect.
	 */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// Dropping the empty set restores the null state that fireChangeEvent checks first.
		if (listenerList.size() == 0) {
			listenerList = null;
		}
	}

	/**
	 * Discards the set instead of clearing it, matching the rule that null means no listeners.
	 */
	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent() {
		// Null here means no listener was ever added or all were removed, so nothing is allocated
		// or iterated.
		if (listenerList == null) {
			return;
		}
		// Iterates over a copy, so a listener may add or remove listeners during notification
		// without a ConcurrentModificationException. The call order follows HashSet iteration and
		// is not defined.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Deep copy: each non-null attribute is replaced by its own clone(), cast back to the declared
	 * type, and null ones stay null. The copy gets stepLineNumber 0, no listeners and no
	 * stepParameter. The mesh-specific setters it calls fire into the copy's empty listener set.
	 */
	@Override
	public Object clone() {
		IfcReinforcingMesh ifcReinforcingMesh = new IfcReinforcingMesh();
		if (GlobalId != null) {
			ifcReinforcingMesh.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		}
		if (OwnerHistory != null) {
			ifcReinforcingMesh.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		}
		if (Name != null) {
			ifcReinforcingMesh.setName((IfcLabel) Name.clone());
		}
		if (Description != null) {
			ifcReinforcingMesh.setDescription((IfcText) Description.clone());
		}
		if (ObjectType != null) {
			ifcReinforcingMesh.setObjectType((IfcLabel) ObjectType.clone());
		}
		if (ObjectPlacement != null) {
			ifcReinforcingMesh.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
		}
		if (Representation != null) {
			ifcReinforcingMesh.setRepresentation((IfcProductRepresentation) Representation.clone());
		}
		if (Tag != null) {
			ifcReinforcingMesh.setTag((IfcIdentifier) Tag.clone());
		}
		if (SteelGrade != null) {
			ifcReinforcingMesh.setSteelGrade((IfcLabel) SteelGrade.clone());
		}
		if (MeshLength != null) {
			ifcReinforcingMesh.setMeshLength((IfcPositiveLengthMeasure) MeshLength.clone());
		}
		if (MeshWidth != null) {
			ifcReinforcingMesh.setMeshWidth((IfcPositiveLengthMeasure) MeshWidth.clone());
		}
		if (LongitudinalBarNominalDiameter != null) {
			ifcReinforcingMesh.setLongitudinalBarNominalDiameter(
					(IfcPositiveLengthMeasure) LongitudinalBarNominalDiameter.clone());
		}
		if (TransverseBarNominalDiameter != null) {
			ifcReinforcingMesh
					.setTransverseBarNominalDiameter((IfcPositiveLengthMeasure) TransverseBarNominalDiameter.clone());
		}
		if (LongitudinalBarCrossSectionArea != null) {
			ifcReinforcingMesh
					.setLongitudinalBarCrossSectionArea((IfcAreaMeasure) LongitudinalBarCrossSectionArea.clone());
		}
		if (TransverseBarCrossSectionArea != null) {
			ifcReinforcingMesh
					.setTransverseBarCrossSectionArea((IfcAreaMeasure) TransverseBarCrossSectionArea.clone());
		}
		if (LongitudinalBarSpacing != null) {
			ifcReinforcingMesh
					.setLongitudinalBarSpacing((IfcPositiveLengthMeasure) LongitudinalBarSpacing.clone());
		}
		if (TransverseBarSpacing != null) {
			ifcReinforcingMesh
					.setTransverseBarSpacing((IfcPositiveLengthMeasure) TransverseBarSpacing.clone());
		}
		if (PredefinedType != null) {
			ifcReinforcingMesh.setPredefinedType((IfcReinforcingMeshTypeEnum) PredefinedType.clone());
		}
		return ifcReinforcingMesh;
	}

	/**
	 * Like clone, but the copy refers to the very same attribute objects. A change inside an
	 * attribute object is therefore seen through both meshes, while reassigning a field on one
	 * mesh does not affect the other.
	 */
	@Override
	public Object shallowCopy() {
		IfcReinforcingMesh ifcReinforcingMesh = new IfcReinforcingMesh();
		if (GlobalId != null) {
			ifcReinforcingMesh.setGlobalId(GlobalId);
		}
		if (OwnerHistory != null) {
			ifcReinforcingMesh.setOwnerHistory(OwnerHistory);
		}
		if (Name != null) {
			ifcReinforcingMesh.setName(Name);
		}
		if (Description != null) {
			ifcReinforcingMesh.setDescription(Description);
		}
		if (ObjectType != null) {
			ifcReinforcingMesh.setObjectType(ObjectType);
		}
		if (ObjectPlacement != null) {
			ifcReinforcingMesh.setObjectPlacement(ObjectPlacement);
		}
		if (Representation != null) {
			ifcReinforcingMesh.setRepresentation(Representation);
		}
		if (Tag != null) {
			ifcReinforcingMesh.setTag(Tag);
		}
		if (SteelGrade != null) {
			ifcReinforcingMesh.setSteelGrade(SteelGrade);
		}
		if (MeshLength != null) {
			ifcReinforcingMesh.setMeshLength(MeshLength);
		}
		if (MeshWidth != null) {
			ifcReinforcingMesh.setMeshWidth(MeshWidth);
		}
		if (LongitudinalBarNominalDiameter != null) {
			ifcReinforcingMesh.setLongitudinalBarNominalDiameter(LongitudinalBarNominalDiameter);
		}
		if (TransverseBarNominalDiameter != null) {
			ifcReinforcingMesh.setTransverseBarNominalDiameter(TransverseBarNominalDiameter);
		}
		if (LongitudinalBarCrossSectionArea != null) {
			ifcReinforcingMesh.setLongitudinalBarCrossSectionArea(LongitudinalBarCrossSectionArea);
		}
		if (TransverseBarCrossSectionArea != null) {
			ifcReinforcingMesh.setTransverseBarCrossSectionArea(TransverseBarCrossSectionArea);
		}
		if (LongitudinalBarSpacing != null) {
			ifcReinforcingMesh.setLongitudinalBarSpacing(LongitudinalBarSpacing);
		}
		if (TransverseBarSpacing != null) {
			ifcReinforcingMesh.setTransverseBarSpacing(TransverseBarSpacing);
		}
		if (PredefinedType != null) {
			ifcReinforcingMesh.setPredefinedType(PredefinedType);
		}
		return ifcReinforcingMesh;
	}

	/**
	 * Uses the runtime class name, giving #42 IfcReinforcingMesh for this class with line number
	 * 42, while a subclass prints its own name.
	 */
	@Override
	public String toString() {
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/**
	 * Returns a fixed literal rather than the runtime class name, so a subclass that does not
	 * override it still reports IfcReinforcingMesh.
	 */
	@Override
	public String getClassName() {
		return "IfcReinforcingMesh";
	}
}
