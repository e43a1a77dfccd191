/*
 * Represents one IFC distribution chamber element type with ten attributes, filled by the full
 * constructor, by setParameters or by initialize from a positional parameter list, and written
 * back out as a single STEP entity line by getStepLine. Whenever the property-set collection is
 * assigned, each property set in it gets this object added to its DefinesType_Inverse set, so
 * links stay navigable in both directions. Registered listeners are told about changes made
 * through setPredefinedType. clone copies every non-null attribute value, while shallowCopy shares
 * the same attribute objects with the original.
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

public class IfcDistributionChamberElementType extends IfcDistributionFlowElementType implements ClassInterface {
	/**
	 * Type names in the same order as the indexes read by initialize and the classes returned by
	 * getNonInverseAttributeClasses; index 9 is the enum, and all three orderings must stay
	 * aligned.
	 */
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel", "IfcDistributionChamberElementTypeEnum" };
	/**
	 * Raw parameter list kept only for getStepParameter(); nothing else in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Number printed after '#' by getStepLine, getStepParameter and toString; it stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	protected IfcDistributionChamberElementTypeEnum PredefinedType;

	/**
	 * Stays null while no listener is registered, and goes back to null when the last one is
	 * removed, so fireChangeEvent can return at once.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Leaves every attribute null and touches no inverse links; clone and shallowCopy start from
	 * this.
	 */
	public IfcDistributionChamberElementType() {
	}

	public IfcDistributionChamberElementType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcDistributionChamberElementTypeEnum PredefinedType) {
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
		// Runs after HasPropertySets is assigned, so each given property set gets a back-reference
		// to this new object.
		resolveInverses();
	}

	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcDistributionChamberElementTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// Passes the old set to the removal step while it is still reachable, because the next
		// line overwrites the field; resolveInverses at the end then links the new set.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	@Override
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters) {
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		this.HasPropertySets = ((SET<IfcPropertySetDefinition>) parameters.get(5));
		this.RepresentationMaps = ((LIST<IfcRepresentationMap>) parameters.get(6));
		this.Tag = (IfcLabel) parameters.get(7);
		this.ElementType = (IfcLabel) parameters.get(8);
		this.PredefinedType = (IfcDistributionChamberElementTypeEnum) parameters.get(9);
		resolveInverses();
	}

	@Override
	void destruct() {
		super.destruct();
		// Listeners are dropped after the parent's teardown, so later setPredefinedType calls
		// notify nobody.
		listenerList = null;
	}

	/**
	 * A null HasPropertySets is skipped; otherwise each property set's inverse set is created on
	 * first use and this object is added to it.
	 */
	private void resolveInverses() {
		if (HasPropertySets != null) {
			for (IfcPropertySetDefinition propertySet : HasPropertySets) {
				if (propertySet.DefinesType_Inverse == null) {
					propertySet.DefinesType_Inverse = new SET<>();
				}
				propertySet.DefinesType_Inverse.add(this);
			}
		}
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Builds a new array on each call, with entries matching nonInverseAttributes position by
		// position.
		return new Class[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcDistributionChamberElementTypeEnum.class };
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// The set is always empty here, so none of the "*" branches in getStepLine are taken for
		// this class.
		HashSet<String> redefinedDerivedAttributes = new HashSet<>();

		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// With stepLineNumber 12 and every attribute null, the result is "#12=
		// IFCDISTRIBUTIONCHAMBERELEMENTTYPE($,$,$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCDISTRIBUTIONCHAMBERELEMENTTYPE(");

		// Each attribute is written as "*" if listed as redefined-derived, as its own STEP
		// parameter if set, or as "$" if null; the set is rebuilt for every check.
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else if (GlobalId != null) {
			// The flag passed is whether the attribute's declared type is a Java interface, which
			// lets the value choose how to render itself.
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else if (OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else if (Name != null) {
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else if (Description != null) {
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
			stepString = stepString.concat("*,");
		} else if (ApplicableOccurrence != null) {
			stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
			stepString = stepString.concat("*,");
		} else if (HasPropertySets != null) {
			stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
			stepString = stepString.concat("*,");
		} else if (RepresentationMaps != null) {
			stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		} else if (Tag != null) {
			stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("ElementType")) {
			stepString = stepString.concat("*,");
		} else if (ElementType != null) {
			stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		// The last attribute closes the entity with ");" rather than a comma.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			stepString = stepString.concat("*);");
		} else if (PredefinedType != null) {
			stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcDistributionChamberElementTypeEnum.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}

		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// When this object is referenced from another entity, only its "#n" reference is written.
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

	public void setPredefinedType(IfcDistributionChamberElementTypeEnum value) {
		PredefinedType = value;
		fireChangeEvent();
	}

	public IfcDistributionChamberElementTypeEnum getPredefinedType() {
		return PredefinedType;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", (GlobalId != null));
		report.addDemandedAttribute("PredefinedType", (PredefinedType != null));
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
		if (listenerList == null) {
			// Initial capacity 1 with load factor 1, since most objects have at most one listener.
			listenerList = new HashSet<>(1, 1);
		}
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// Returns to the null state so fireChangeEvent's early exit works again.
		if (listenerList.size() == 0) {
			listenerList = null;
		}
	}

	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}

		// Iterates over a copy, so a listener can add or remove listeners during its callback
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public Object clone() {
		IfcDistributionChamberElementType ifcDistributionChamberElementType = new IfcDistributionChamberElementType();

		if (GlobalId != null) {
			ifcDistributionChamberElementType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		}

		if (OwnerHistory != null) {
			ifcDistributionChamberElementType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		}

		if (Name != null) {
			ifcDistributionChamberElementType.setName((IfcLabel) Name.clone());
		}

		if (Description != null) {
			ifcDistributionChamberElementType.setDescription((IfcText) Description.clone());
		}

		if (ApplicableOccurrence != null) {
			ifcDistributionChamberElementType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
		}

		if (HasPropertySets != null) {
			ifcDistributionChamberElementType.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());
		}

		if (RepresentationMaps != null) {
			ifcDistributionChamberElementType.setRepresentationMaps((LIST<IfcRepresentationMap>) RepresentationMaps.clone());
		}

		if (Tag != null) {
			ifcDistributionChamberElementType.setTag((IfcLabel) Tag.clone());
		}

		if (ElementType != null) {
			ifcDistributionChamberElementType.setElementType((IfcLabel) ElementType.clone());
		}

		if (PredefinedType != null) {
			ifcDistributionChamberElementType.setPredefinedType((IfcDistributionChamberElementTypeEnum) PredefinedType.clone());
		}

		return ifcDistributionChamberElementType;
	}

	@Override
	public Object shallowCopy() {
		IfcDistributionChamberElementType ifcDistributionChamberElementType = new IfcDistributionChamberElementType();

		if (GlobalId != null) {
			ifcDistributionChamberElementType.setGlobalId(GlobalId);
		}

		if (OwnerHistory != null) {
			ifcDistributionChamberElementType.setOwnerHistory(OwnerHistory);
		}

		if (Name != null) {
			ifcDistributionChamberElementType.setName(Name);
		}

		if (Description != null) {
			ifcDistributionChamberElementType.setDescription(Description);
		}

		if (ApplicableOccurrence != null) {
			ifcDistributionChamberElementType.setApplicableOccurrence(ApplicableOccurrence);
		}

		if (HasPropertySets != null) {
			ifcDistributionChamberElementType.setHasPropertySets(HasPropertySets);
		}

		if (RepresentationMaps != null) {
			ifcDistributionChamberElementType.setRepresentationMaps(RepresentationMaps);
		}

		if (Tag != null) {
			ifcDistributionChamberElementType.setTag(Tag);
		}

		if (ElementType != null) {
			ifcDistributionChamberElementType.setElementType(ElementType);
		}

		if (PredefinedType != null) {
			ifcDistributionChamberElementType.setPredefinedType(PredefinedType);
		}

		return ifcDistributionChamberElementType;
	}

	@Override
	public String toString() {
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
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
		return false;
	}

	@Override
	public String getClassName() {
		// A fixed string, so unlike toString it does not change for subclasses.
		return "IfcDistributionChamberElementType";
	}
}
