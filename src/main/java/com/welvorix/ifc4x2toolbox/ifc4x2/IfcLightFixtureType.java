/*
 * Holds one light fixture type of an IFC model: nine attributes from its supertype plus its own
 * PredefinedType, written out as a single STEP line. Values come in through the full constructor,
 * setParameters, or initialize, which reads them by position 0 to 9 in the order of
 * nonInverseAttributes. Each of these ends with resolveInverses, which adds this object to the
 * DefinesType_Inverse set of every property set in HasPropertySets. getStepLine writes the
 * attributes in that same order, and getStepParameter writes only the "#n" reference, so
 * stepLineNumber should be set before either is used. Listeners registered here are told when
 * PredefinedType changes through its setter.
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

public class IfcLightFixtureType extends IfcFlowTerminalType implements ClassInterface {

	/**
	 * Ten attribute type names in STEP order; each position matches the index read in initialize
	 * and the entry at the same index in getNonInverseAttributeClasses. "IfcLabel" appears three
	 * times because Name, Tag and ElementType share that type.
	 */
	private static final String nonInverseAttributes[] = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel",
			"IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel",
			"IfcLabel", "IfcLightFixtureTypeEnum" };
	/**
	 * Stored by setStepParameter and handed back unchanged by getStepParameter; nothing else in
	 * this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first addObjectChangeListener and set back to null once it empties, so null
	 * means "no listeners" and fireChangeEvent can return at once.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Written as "#n" by getStepLine, getStepParameter and toString; it stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;

	protected IfcLightFixtureTypeEnum PredefinedType;

	public IfcLightFixtureType() {
	}

	public IfcLightFixtureType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets,
			LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType,
			IfcLightFixtureTypeEnum PredefinedType) {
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

		// Registers this type with each given property set, so the link can be followed from the
		// property set side as well.
		resolveInverses();
	}

	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets,
			LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType,
			IfcLightFixtureTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// The old HasPropertySets is handed over before it is replaced, because resolveInverses
		// below only adds links for the new set and never removes any.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;

		this.PredefinedType = PredefinedType;

		resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		this.HasPropertySets = (SET) parameters.get(5);
		this.RepresentationMaps = (LIST) parameters.get(6);
		this.Tag = (IfcLabel) parameters.get(7);
		this.ElementType = (IfcLabel) parameters.get(8);
		this.PredefinedType = (IfcLightFixtureTypeEnum) parameters.get(9);

		resolveInverses();
	}

	@Override
	void destruct() {
		super.destruct();
		// Listeners are dropped after the supertype cleanup so no later change event reaches them.
		this.listenerList = null;
	}

	private void resolveInverses() {
		// process inverse of HasPropertySets
		{
			if (HasPropertySets != null) {
				for (IfcPropertySetDefinition v : HasPropertySets) {
					// The inverse set is created on first use, so a property set that has never
					// been attached to a type starts with null here.
					if (v.DefinesType_Inverse == null) {
						v.DefinesType_Inverse = new SET();
					}

					v.DefinesType_Inverse.add(this);
				}
			}
		}
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Parallel to nonInverseAttributes; the containers appear only as raw SET and LIST, so
		// their element types are kept just in the type names.
		return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class,
				IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class,
				IfcLightFixtureTypeEnum.class };
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Always empty, so every contains check in getStepLine is false and no attribute is ever
		// written as "*". A new set is built on each call, ten times per getStepLine.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// With stepLineNumber 12 and every attribute null the result is "#12=
		// IFCLIGHTFIXTURETYPE($,$,$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCLIGHTFIXTURETYPE(");

		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.GlobalId != null) {
				// Each present attribute writes itself through getStepParameter; the flag is
				// isInterface() of the declared attribute class, so it is true only when that
				// class is an interface.
				stepString = stepString
						.concat(((RootInterface) this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())
								+ ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.OwnerHistory != null) {
				stepString = stepString.concat(((RootInterface) this.OwnerHistory)
						.getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.Name != null) {
				stepString = stepString
						.concat(((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.Description != null) {
				stepString = stepString
						.concat(((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.ApplicableOccurrence != null) {
				stepString = stepString.concat(((RootInterface) this.ApplicableOccurrence)
						.getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.HasPropertySets != null) {
				// For the container the flag is taken from the element class
				// IfcPropertySetDefinition, not from SET.
				stepString = stepString
						.concat(((RootInterface) this.HasPropertySets)
								.getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.RepresentationMaps != null) {
				// Likewise taken from the element class IfcRepresentationMap, not from LIST.
				stepString = stepString
						.concat(((RootInterface) this.RepresentationMaps)
								.getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.Tag != null) {
				stepString = stepString
						.concat(((RootInterface) this.Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("ElementType")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.ElementType != null) {
				stepString = stepString
						.concat(((RootInterface) this.ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			// The last attribute closes the entity with ");" in place of the comma used for the
			// nine before it.
			stepString = stepString.concat("*);");
		} else {
			if (this.PredefinedType != null) {
				stepString = stepString.concat(((RootInterface) this.PredefinedType)
						.getStepParameter(IfcLightFixtureTypeEnum.class.isInterface()) + ");");
			} else {
				stepString = stepString.concat("$);");
			}
		}

		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// Other entities refer to this one only by its line number, so the select flag makes no
		// difference here.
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

	public void setPredefinedType(IfcLightFixtureTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		// Listeners hear about the change only after the field already holds the new value.
		fireChangeEvent();
	}

	public IfcLightFixtureTypeEnum getPredefinedType() {
		return this.PredefinedType;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		// Only GlobalId and PredefinedType are reported as required; the other eight may be null
		// and are then written as "$".
		AttributeCheckReport report = new AttributeCheckReport();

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
		// Initial capacity 1 with load factor 1 keeps the set small for the usual case of one
		// listener.
		if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}
	
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) return;
		listenerList.remove(listener);
		// Returning to null after the last removal restores the state that fireChangeEvent checks
		// first.
		if (listenerList.size() == 0) listenerList = null;
	}
	
	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	@Override
	protected void fireChangeEvent() {
		if (listenerList == null) return;
		// Iterates over a copy so a listener may add or remove listeners during its callback
		// without a ConcurrentModificationException.
		for (ObjectChangeListener l : new ArrayList<ObjectChangeListener>(listenerList)) {
			l.ifcModelObjectChange(this);
		}
	}


	@Override
	public Object clone() {
		// Each non-null attribute is cloned and set on a fresh object; stepLineNumber,
		// stepParameter and listeners are not carried over, so the copy starts at line number 0
		// with no listeners.
		IfcLightFixtureType ifcLightFixtureType = new IfcLightFixtureType();

		if (this.GlobalId != null) {
			ifcLightFixtureType.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
		}
		if (this.OwnerHistory != null) {
			ifcLightFixtureType.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
		}
		if (this.Name != null) {
			ifcLightFixtureType.setName((IfcLabel) this.Name.clone());
		}
		if (this.Description != null) {
			ifcLightFixtureType.setDescription((IfcText) this.Description.clone());
		}
		if (this.ApplicableOccurrence != null) {
			ifcLightFixtureType.setApplicableOccurrence((IfcIdentifier) this.ApplicableOccurrence.clone());
		}
		if (this.HasPropertySets != null) {
			ifcLightFixtureType.setHasPropertySets((SET<IfcPropertySetDefinition>) this.HasPropertySets.clone());
		}
		if (this.RepresentationMaps != null) {
			ifcLightFixtureType.setRepresentationMaps((LIST<IfcRepresentationMap>) this.RepresentationMaps.clone());
		}
		if (this.Tag != null) {
			ifcLightFixtureType.setTag((IfcLabel) this.Tag.clone());
		}
		if (this.ElementType != null) {
			ifcLightFixtureType.setElementType((IfcLabel) this.ElementType.clone());
		}

		if (this.PredefinedType != null) {
			ifcLightFixtureType.setPredefinedType((IfcLightFixtureTypeEnum) this.PredefinedType.clone());
		}

		return ifcLightFixtureType;
	}

	@Override
	public Object shallowCopy() {
		// Unlike clone, the copy shares the very same attribute objects, including the
		// HasPropertySets and RepresentationMaps containers themselves.
		IfcLightFixtureType ifcLightFixtureType = new IfcLightFixtureType();

		if (this.GlobalId != null) {
			ifcLightFixtureType.setGlobalId(this.GlobalId);
		}
		if (this.OwnerHistory != null) {
			ifcLightFixtureType.setOwnerHistory(this.OwnerHistory);
		}
		if (this.Name != null) {
			ifcLightFixtureType.setName(this.Name);
		}
		if (this.Description != null) {
			ifcLightFixtureType.setDescription(this.Description);
		}
		if (this.ApplicableOccurrence != null) {
			ifcLightFixtureType.setApplicableOccurrence(this.ApplicableOccurrence);
		}
		if (this.HasPropertySets != null) {
			ifcLightFixtureType.setHasPropertySets(this.HasPropertySets);
		}
		if (this.RepresentationMaps != null) {
			ifcLightFixtureType.setRepresentationMaps(this.RepresentationMaps);
		}
		if (this.Tag != null) {
			ifcLightFixtureType.setTag(this.Tag);
		}
		if (this.ElementType != null) {
			ifcLightFixtureType.setElementType(this.ElementType);
		}

		if (this.PredefinedType != null) {
			ifcLightFixtureType.setPredefinedType(this.PredefinedType);
		}

		return ifcLightFixtureType;
	}

	@Override
	public String toString() {
		// For line number 12 this gives "#12 IfcLightFixtureType".
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcLightFixtureType";
	}

	@Override
	void setInverse(String attributeName, Object inverse) {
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
