/*
 * Holds one IFC space type in memory, with eleven attributes, nine of them inherited fields, and
 * writes it out as a STEP line. Values come in through the full constructor, setParameters, or
 * initialize from a parsed parameter list, and each path ends with resolveInverses so that every
 * property set in HasPropertySets points back to this type. getStepLine writes the attributes in
 * the same order as nonInverseAttributes and getNonInverseAttributeClasses. Listeners registered
 * here are told when PredefinedType or LongName is changed through its setter.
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

public class IfcSpaceType extends IfcSpatialStructureElementType implements ClassInterface {
	/**
	 * Attribute type names indexed by position, 0 to 10, matching the class array in
	 * getNonInverseAttributeClasses and the parameter order in initialize. The getter hands out
	 * this one static array itself, so a caller that changes it changes it for every instance.
	 */
	private static final String[] nonInverseAttributes = new String[] { "IfcGloballyUniqueId", "IfcOwnerHistory",
			"IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>",
			"IfcLabel", "IfcLabel", "IfcSpaceTypeEnum", "IfcLabel" };
	private ArrayList<CloneableObject> stepParameter = null; // This attribute allows to store an unresolved step line
	/**
	 * Null while no listener is registered; addObjectChangeListener creates it and
	 * removeObjectChangeListener drops it again once it is empty.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Used as the "#n" entity reference in getStepLine and getStepParameter; clone and shallowCopy
	 * do not copy it, so copies keep 0.
	 */
	protected int stepLineNumber;
	/**
	 * <p>
	 * When present, a variant sub-classification to the performance classification
	 * provided at the IFCSPACETYPE level. Enumerated items that are not applicable,
	 * but for which the space requires user definition, are delivered through
	 * Pset_SpaceTypeCommon.SpaceUserDefinedType in the constraint property set. The
	 * enumeration data type is extensible, but only through extensibility available
	 * in the defining type schema (an extension of this enumeration includes the
	 * additional enumeration as an extended IFCSPACETYPE).
	 * </p>
	 */
	protected IfcSpaceTypeEnum PredefinedType;
	/**
	 * <p>
	 * A complimentary or a fuller description providing name for the space whereby
	 * a more descriptive naming is provided whilst Name may be provided as a short
	 * term code name.
	 * </p>
	 */
	protected IfcLabel LongName;

	public IfcSpaceType() {
	}

	public IfcSpaceType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description,
			IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets,
			LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType,
			IfcSpaceTypeEnum PredefinedType, IfcLabel LongName) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		this.LongName = LongName;
		// Registers this type in DefinesType_Inverse of each given property set.
		resolveInverses();
	}

	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets,
			LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType,
			IfcSpaceTypeEnum PredefinedType, IfcLabel LongName) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// Receives the old set before the field is overwritten; resolveInverses then registers
		// this type with the new set.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		this.LongName = LongName;
		resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Expects at least eleven entries in schema order; a shorter list throws
		// IndexOutOfBoundsException and a wrong entry type throws ClassCastException.
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
		RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
		Tag = (IfcLabel) parameters.get(7);
		ElementType = (IfcLabel) parameters.get(8);
		PredefinedType = (IfcSpaceTypeEnum) parameters.get(9);
		LongName = (IfcLabel) parameters.get(10);
		resolveInverses();
	}

	@Override
	void destruct() {
		super.destruct();
		this.listenerList = null;
	}

	/**
	 * Creates a property set's DefinesType_Inverse on first use, then adds this type to it; a null
	 * HasPropertySets is skipped.
	 */
	private void resolveInverses() {
		if (this.HasPropertySets != null) {
			for (IfcPropertySetDefinition HasPropertySets$ : this.HasPropertySets) {
				if (HasPropertySets$.DefinesType_Inverse == null) {
					HasPropertySets$.DefinesType_Inverse = new SET<IfcTypeObject>();
				}
				HasPropertySets$.DefinesType_Inverse.add(this);
			}
		}
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Builds a new array on each call; SET and LIST appear as raw classes because generic
		// arguments are erased at run time.
		Class<?>[] classes = new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class,
				IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class,
				IfcSpaceTypeEnum.class, IfcLabel.class };
		return classes;
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Empty and rebuilt on each call, so none of the "*" branches in getStepLine are taken for
		// this class.
		HashSet<String> redefinedDerivedAttributes = new HashSet<>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// Each attribute is written as "*" when listed as redefined derived, "$" when null, or
		// else by the value's getStepParameter, with commas between and ");" after the last.
		// Example: stepLineNumber 5, only PredefinedType set to SPACE gives "#5=
		// IFCSPACETYPE($,$,$,$,$,$,$,$,$,.SPACE.,$);".
		String stepString = new String("#" + this.stepLineNumber + "= ");
		stepString = stepString.concat("IFCSPACETYPE(");
		if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else if (this.GlobalId != null) {
			// The flag is true only when the declared attribute type is an interface, which makes
			// the value wrap itself in its type name, as IfcSpaceTypeEnum does.
			stepString = stepString
					.concat(((RootInterface) this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else if (this.OwnerHistory != null) {
			stepString = stepString.concat(
					((RootInterface) this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else if (this.Name != null) {
			stepString = stepString.concat(((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else if (this.Description != null) {
			stepString = stepString
					.concat(((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
			stepString = stepString.concat("*,");
		} else if (this.ApplicableOccurrence != null) {
			stepString = stepString.concat(
					((RootInterface) this.ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
			stepString = stepString.concat("*,");
		} else if (this.HasPropertySets != null) {
			stepString = stepString.concat(((RootInterface) this.HasPropertySets)
					.getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
			stepString = stepString.concat("*,");
		} else if (this.RepresentationMaps != null) {
			stepString = stepString.concat(
					((RootInterface) this.RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		} else if (this.Tag != null) {
			stepString = stepString.concat(((RootInterface) this.Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("ElementType")) {
			stepString = stepString.concat("*,");
		} else if (this.ElementType != null) {
			stepString = stepString
					.concat(((RootInterface) this.ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			stepString = stepString.concat("*,");
		} else if (this.PredefinedType != null) {
			// IfcSpaceTypeEnum is a class, so the flag is false and the bare form such as
			// ".SPACE." is written.
			stepString = stepString.concat(
					((RootInterface) this.PredefinedType).getStepParameter(IfcSpaceTypeEnum.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if (this.getRedefinedDerivedAttributeTypes().contains("LongName")) {
			// Last attribute, so the closing ");" replaces the comma.
			stepString = stepString.concat("*);");
		} else if (this.LongName != null) {
			stepString = stepString
					.concat(((RootInterface) this.LongName).getStepParameter(IfcLabel.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		return "#" + this.stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	public void setPredefinedType(IfcSpaceTypeEnum PredefinedType) {
		// Fires after the field is set, so listeners read the new value.
		this.PredefinedType = PredefinedType;
		this.fireChangeEvent();
	}

	public IfcSpaceTypeEnum getPredefinedType() {
		return PredefinedType;
	}

	public void setLongName(IfcLabel LongName) {
		this.LongName = LongName;
		this.fireChangeEvent();
	}

	public IfcLabel getLongName() {
		return LongName;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId and PredefinedType are reported as required; every other attribute may
		// stay null.
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		report.addDemandedAttribute("PredefinedType", this.PredefinedType != null);
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) {
			// Capacity 1 with load factor 1 keeps the set small for the usual single listener.
			this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		this.listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) {
			return;
		}
		this.listenerList.remove(listener);
		// Dropping an empty set back to null lets fireChangeEvent return at once.
		if (this.listenerList.size() == 0) {
			this.listenerList = null;
		}
	}

	@Override
	public void removeAllObjectChangeListeners() {
		this.listenerList = null;
	}

	@Override
	protected void fireChangeEvent() {
		if (this.listenerList == null) {
			return;
		}
		// Loops over a copy, so a listener may add or remove listeners during notification without
		// a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(this.listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public Object clone() {
		// Fills a new object through setters, and each non-null attribute gets its own clone()
		// result. The copy has no listeners, so the setters that fire events notify no one.
		IfcSpaceType ifcSpaceType = new IfcSpaceType();
		if (this.GlobalId != null) {
			ifcSpaceType.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
		}
		if (this.OwnerHistory != null) {
			ifcSpaceType.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
		}
		if (this.Name != null) {
			ifcSpaceType.setName((IfcLabel) this.Name.clone());
		}
		if (this.Description != null) {
			ifcSpaceType.setDescription((IfcText) this.Description.clone());
		}
		if (this.ApplicableOccurrence != null) {
			ifcSpaceType.setApplicableOccurrence((IfcIdentifier) this.ApplicableOccurrence.clone());
		}
		if (this.HasPropertySets != null) {
			ifcSpaceType.setHasPropertySets((SET<IfcPropertySetDefinition>) this.HasPropertySets.clone());
		}
		if (this.RepresentationMaps != null) {
			ifcSpaceType.setRepresentationMaps((LIST<IfcRepresentationMap>) this.RepresentationMaps.clone());
		}
		if (this.Tag != null) {
			ifcSpaceType.setTag((IfcLabel) this.Tag.clone());
		}
		if (this.ElementType != null) {
			ifcSpaceType.setElementType((IfcLabel) this.ElementType.clone());
		}
		if (this.PredefinedType != null) {
			ifcSpaceType.setPredefinedType((IfcSpaceTypeEnum) this.PredefinedType.clone());
		}
		if (this.LongName != null) {
			ifcSpaceType.setLongName((IfcLabel) this.LongName.clone());
		}
		return ifcSpaceType;
	}

	@Override
	public Object shallowCopy() {
		// Like clone, but the new object shares the same attribute objects, so a change made
		// inside a shared value shows in both.
		IfcSpaceType ifcSpaceType = new IfcSpaceType();
		if (this.GlobalId != null) {
			ifcSpaceType.setGlobalId((IfcGloballyUniqueId) this.GlobalId);
		}
		if (this.OwnerHistory != null) {
			ifcSpaceType.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory);
		}
		if (this.Name != null) {
			ifcSpaceType.setName((IfcLabel) this.Name);
		}
		if (this.Description != null) {
			ifcSpaceType.setDescription((IfcText) this.Description);
		}
		if (this.ApplicableOccurrence != null) {
			ifcSpaceType.setApplicableOccurrence((IfcIdentifier) this.ApplicableOccurrence);
		}
		if (this.HasPropertySets != null) {
			ifcSpaceType.setHasPropertySets((SET<IfcPropertySetDefinition>) this.HasPropertySets);
		}
		if (this.RepresentationMaps != null) {
			ifcSpaceType.setRepresentationMaps((LIST<IfcRepresentationMap>) this.RepresentationMaps);
		}
		if (this.Tag != null) {
			ifcSpaceType.setTag((IfcLabel) this.Tag);
		}
		if (this.ElementType != null) {
			ifcSpaceType.setElementType((IfcLabel) this.ElementType);
		}
		if (this.PredefinedType != null) {
			ifcSpaceType.setPredefinedType((IfcSpaceTypeEnum) this.PredefinedType);
		}
		if (this.LongName != null) {
			ifcSpaceType.setLongName((IfcLabel) this.LongName);
		}
		return ifcSpaceType;
	}

	@Override
	void setInverse(String attributeName, Object value) {
	}

	@Override
	Object getInverse(String attributeName) {
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		// Returns false for any name.
		return false;
	}

	@Override
	public String toString() {
		// Uses the run-time class, so a subclass prints its own name, for example "#5
		// IfcSpaceType".
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcSpaceType";
	}
}
