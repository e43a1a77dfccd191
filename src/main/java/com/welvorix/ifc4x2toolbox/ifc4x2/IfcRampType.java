/*
 * Models an IFC ramp type entity: it holds ten attributes and writes itself as one STEP line. An
 * instance is filled by the full constructor, setParameters, or initialize from a parsed parameter
 * list. Each of these paths ends in resolveInverses, which adds this type to the
 * DefinesType_Inverse set of every property set it holds. The attribute order in
 * nonInverseAttributes, getNonInverseAttributeClasses, initialize's indices and getStepLine must
 * match. Listeners added through addObjectChangeListener are notified by setPredefinedType.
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

public class IfcRampType extends IfcBuildingElementType implements ClassInterface {

	/**
	 * Declared STEP type of each non-inverse attribute, in file order; entry i matches
	 * parameters.get(i) in initialize. The three "IfcLabel" entries are Name, Tag and ElementType.
	 */
	private static final String[] nonInverseAttributes = {
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcIdentifier",
		"SET<IfcPropertySetDefinition>",
		"LIST<IfcRepresentationMap>",
		"IfcLabel",
		"IfcLabel",
		"IfcRampTypeEnum"
	};

	/**
	 * Parsed parameter list stored by setStepParameter and handed back by getStepParameter; this
	 * class only holds it.
	 */
	private java.util.ArrayList<CloneableObject> stepParameter = null;

	/**
	 * Created on the first listener add and set back to null when emptied, so null means there are
	 * no listeners.
	 */
	private java.util.HashSet<ObjectChangeListener> listenerList = null;

	public IfcRampType () {
	}

	public IfcRampType (IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, 
			IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, 
			LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcRampTypeEnum PredefinedType) {
		// Fields are assigned directly, so no change event fires here; only the inverses are
		// resolved afterwards.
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
		resolveInverses();
	}
	
	public void setParameters (IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, 
			IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, 
			LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcRampTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// The old set's back-references are removed before the field is replaced, and
		// resolveInverses then adds this type to the new set's inverses. The constructor has no
		// earlier set, so it skips this step.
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
		this.HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
		this.RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
		this.Tag = (IfcLabel) parameters.get(7);
		this.ElementType = (IfcLabel) parameters.get(8);
		this.PredefinedType = (IfcRampTypeEnum) parameters.get(9);
		resolveInverses();
	}

	@Override
	void destruct() {
		// Listeners are dropped after the superclass teardown, which makes later fireChangeEvent
		// calls return at once.
		super.destruct();
		listenerList = null;
	}

	/**
	 * For each property set, creates its DefinesType_Inverse set on first use and adds this type
	 * to it. A null HasPropertySets adds nothing.
	 */
	private void resolveInverses() {
		if (HasPropertySets != null) {
			for (IfcPropertySetDefinition HasPropertySets$ : HasPropertySets) {
				if (HasPropertySets$.DefinesType_Inverse == null) {
					HasPropertySets$.DefinesType_Inverse = new SET<>();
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
		// Same order as nonInverseAttributes. SET and LIST appear as raw classes, so their element
		// types are known only from the string table.
		return new Class<?>[] {
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcIdentifier.class,
			SET.class,
			LIST.class,
			IfcLabel.class,
			IfcLabel.class,
			IfcRampTypeEnum.class
		};
	}
	
	/**
	 * Returns a new empty set on each call, so getStepLine never writes "*" for any attribute of
	 * this type.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes () {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	protected IfcRampTypeEnum PredefinedType;
	/**
	 * Unlike the constructors and setParameters, this setter notifies listeners.
	 */
	public void setPredefinedType(IfcRampTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}
	public IfcRampTypeEnum getPredefinedType() { return PredefinedType; }

	AttributeCheckReport checkDemandedAttributes() {
		// Only GlobalId and PredefinedType are checked, and each entry records whether that field
		// is non-null.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", (GlobalId != null));
		report.addDemandedAttribute("PredefinedType", (PredefinedType != null));
		return report;
	}

	@Override
	public String getStepLine() {
		// Writes "#<line>= IFCRAMPTYPE(" and then ten parameters, each "$" for null or else the
		// value's STEP parameter. For example, with stepLineNumber 12 and only PredefinedType set
		// to SPIRAL_RAMP, the result is "#12= IFCRAMPTYPE($,$,$,$,$,$,$,$,$,.SPIRAL_RAMP.);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCRAMPTYPE(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		} else {
			if (GlobalId != null) {
				// The isInterface() result serves as the select flag, so a declared type that is a
				// Java interface gets its value wrapped with a type name, while a concrete class
				// gets the bare value.
				stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		} else {
			if (OwnerHistory != null) {
				stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else {
			if (Name != null) {
				stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		} else {
			if (Description != null) {
				stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
			stepString = stepString.concat("*,");
		} else {
			if (ApplicableOccurrence != null) {
				stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
			stepString = stepString.concat("*,");
		} else {
			if (HasPropertySets != null) {
				// For collections, the element class decides the flag, not SET or LIST.
				stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
			stepString = stepString.concat("*,");
		} else {
			if (RepresentationMaps != null) {
				stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		} else {
			if (Tag != null) {
				stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("ElementType")) {
			stepString = stepString.concat("*,");
		} else {
			if (ElementType != null) {
				stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			// The last attribute closes the parameter list with ");" instead of a trailing comma.
			stepString = stepString.concat("*);");
		} else {
			if (PredefinedType != null) {
				stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcRampTypeEnum.class.isInterface()) + ");");
			} else {
				stepString = stepString.concat("$);");
			}
		}
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// Other entities refer to this one as "#" plus its line number. That number keeps its
		// default of 0 until setStepLineNumber runs, so it must be set before writing.
		return "#" + stepLineNumber;
	}
	protected int stepLineNumber;

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	@Override
	void setStepParameter(java.util.ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	@Override
	java.util.ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Initial capacity 1 with load factor 1.0 suits the common case of a single listener.
			listenerList = new java.util.HashSet<ObjectChangeListener>(1, 1.0f);
		}
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener (ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// When the last listener is removed, the set returns to the null state that means no
		// listeners.
		if (listenerList.size() == 0) {
			listenerList = null;
		}
	}

	@Override
	public void removeAllObjectChangeListeners () {
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}
		// Iterates over a copy, so a listener can add or remove listeners during notification
		// without a ConcurrentModificationException.
		for (java.util.Iterator<ObjectChangeListener> it = new ArrayList<ObjectChangeListener>(listenerList).iterator(); it.hasNext();) {
			ObjectChangeListener listener = it.next();
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public Object clone() {
		// Deep copy: each non-null attribute is cloned and passed to its setter, and null
		// attributes stay null. The copy has no line number, step parameters or listeners.
		IfcRampType ifcRampType = new IfcRampType();
		if (GlobalId != null) {
			ifcRampType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		}
		if (OwnerHistory != null) {
			ifcRampType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		}
		if (Name != null) {
			ifcRampType.setName((IfcLabel) Name.clone());
		}
		if (Description != null) {
			ifcRampType.setDescription((IfcText) Description.clone());
		}
		if (ApplicableOccurrence != null) {
			ifcRampType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
		}
		if (HasPropertySets != null) {
			ifcRampType.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());
		}
		if (RepresentationMaps != null) {
			ifcRampType.setRepresentationMaps((LIST<IfcRepresentationMap>) RepresentationMaps.clone());
		}
		if (Tag != null) {
			ifcRampType.setTag((IfcLabel) Tag.clone());
		}
		if (ElementType != null) {
			ifcRampType.setElementType((IfcLabel) ElementType.clone());
		}
		if (PredefinedType != null) {
			ifcRampType.setPredefinedType((IfcRampTypeEnum) PredefinedType.clone());
		}
		return ifcRampType;
	}

	@Override
	public Object shallowCopy() {
		// Passes the same attribute objects to the copy's setters, so the copy and the original
		// share them.
		IfcRampType ifcRampType = new IfcRampType();
		if (GlobalId != null) {
			ifcRampType.setGlobalId(GlobalId);
		}
		if (OwnerHistory != null) {
			ifcRampType.setOwnerHistory(OwnerHistory);
		}
		if (Name != null) {
			ifcRampType.setName(Name);
		}
		if (Description != null) {
			ifcRampType.setDescription(Description);
		}
		if (ApplicableOccurrence != null) {
			ifcRampType.setApplicableOccurrence(ApplicableOccurrence);
		}
		if (HasPropertySets != null) {
			ifcRampType.setHasPropertySets(HasPropertySets);
		}
		if (RepresentationMaps != null) {
			ifcRampType.setRepresentationMaps(RepresentationMaps);
		}
		if (Tag != null) {
			ifcRampType.setTag(Tag);
		}
		if (ElementType != null) {
			ifcRampType.setElementType(ElementType);
		}
		if (PredefinedType != null) {
			ifcRampType.setPredefinedType(PredefinedType);
		}
		return ifcRampType;
	}
	
	public String toString () {
		// For example, "#12 IfcRampType".
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcRampType";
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
}
