/*
 * Models a civil element type entity that can be filled from parsed STEP parameters or from a
 * constructor, and written back as one STEP data line. Construction and initialize both store the
 * nine attributes in the same fixed order. Both then register this object in the
 * DefinesType_Inverse set of each attached property set definition. getStepLine walks the
 * attributes in that order and emits each value's own parameter text, or "$" for null. Other
 * entities refer to this one through "#" plus stepLineNumber, and change listeners are kept in a
 * set that is created on first use and dropped again once empty.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Declares no attribute fields of its own: the nine fields written here are inherited. This class
 * supplies the entity keyword, the serialization order, the required-attribute check and the copy
 * logic.
 */
public class IfcCivilElementType extends IfcElementType implements com.welvorix.step.core.ClassInterface {
	/**
	 * Create an empty instance of IfcCivilElementType.
	 */
	public IfcCivilElementType() {
		
	}
	
	/**
	 * Create an instance of IfcCivilElementType with the specified attributes.
	 * <p>
	 * @param GlobalId IfcGloballyUniqueId of the IfcCivilElementType object.
	 * @param OwnerHistory Optional IfcOwnerHistory of the IfcCivilElementType object.
	 * @param Name Optional IfcLabel with the name of the IfcCivilElementType object.
	 * @param Description Optional IfcText with a description of the IfcCivilElementType object.
	 * @param ApplicableOccurrence Optional IfcIdentifier naming the element class this type applies to.
	 * @param HasPropertySets Optional set of IfcPropertySetDefinition assigned to this type.
	 * @param RepresentationMaps Optional list of IfcRepresentationMap holding the type representations.
	 * @param Tag Optional IfcLabel with a tag of the IfcCivilElementType object.
	 * @param ElementType Optional IfcLabel giving the element type name.
	 */
	public IfcCivilElementType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, com.welvorix.step.core.SET<IfcPropertySetDefinition> HasPropertySets, com.welvorix.step.core.LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType) {
		// Plain field assignment calls no setter and fires no change event, and a new object has
		// no listeners anyway.
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		// Must run after HasPropertySets is assigned, because it links each property set
		// definition back to this type through that field.
		resolveInverses();
	}

	/**
	 * Sets the attributes from the given parameter list.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Indices follow the STEP argument order, which is also the order of nonInverseAttributes
		// and getNonInverseAttributeClasses. The list needs at least nine entries, and an entry of
		// the wrong type fails with ClassCastException at its cast; null entries become null
		// attributes.
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		this.HasPropertySets = (com.welvorix.step.core.SET<IfcPropertySetDefinition>) parameters.get(5);
		this.RepresentationMaps = (com.welvorix.step.core.LIST<IfcRepresentationMap>) parameters.get(6);
		this.Tag = (IfcLabel) parameters.get(7);
		this.ElementType = (IfcLabel) parameters.get(8);
		// Back-links are built from the HasPropertySets just read, as in the constructor.
		resolveInverses();
	}
	
	/**
	 * This method is used to free the memory of an object instance.
	 * <p>
	 * Use this with caution.
	 */
	@Override
	void destruct() {
		// Clears the inherited state first, then drops the listener set, so a later
		// fireChangeEvent reaches no old listener.
		super.destruct();
		listenerList = null;
	}
	
	/**
	 * Creates each property set definition's DefinesType_Inverse set on first use and adds this
	 * type to it, so the definition can find the types it is attached to. A null HasPropertySets
	 * does nothing, but a null element inside it would throw NullPointerException.
	 */
	private void resolveInverses() {
		if (HasPropertySets != null) {
			for (IfcPropertySetDefinition HasPropertySets$ : HasPropertySets) {
				// The set is created only here, on demand, so definitions never attached to a type
				// keep a null inverse.
				if(HasPropertySets$.DefinesType_Inverse==null) HasPropertySets$.DefinesType_Inverse = new com.welvorix.step.core.SET();
				HasPropertySets$.DefinesType_Inverse.add(this);
			}
		}
	}
	/**
	 * STEP type names of the nine stored attributes in argument order; the two trailing "IfcLabel"
	 * entries belong to Tag and ElementType. The same array instance is returned to every caller.
	 */
	private static final String [] nonInverseAttributes = {
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcIdentifier",
		"SET<IfcPropertySetDefinition>",
		"LIST<IfcRepresentationMap>",
		"IfcLabel",
		"IfcLabel"
	};

	/**
	 * Instance number written as "#n". It stays 0 until setStepLineNumber is called, and both
	 * getStepLine and getStepParameter read it.
	 */
	protected int stepLineNumber;

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Matches nonInverseAttributes entry by entry, with the collection attributes given by
		// their raw SET and LIST classes. A new array is built on each call.
		Class<?>[] cls = {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, com.welvorix.step.core.SET.class, com.welvorix.step.core.LIST.class, IfcLabel.class, IfcLabel.class};
		return cls;
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// The set is always empty here, so the "*" branches in getStepLine are never taken for
		// this class and each attribute becomes either its value or "$".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// Example: with stepLineNumber 12, only GlobalId set and every other attribute null, the
		// result is "#12= IFCCIVILELEMENTTYPE(", then the GlobalId parameter text, then
		// ",$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCCIVILELEMENTTYPE(");
		// A new set is built for every attribute test, nine in all per call. Each attribute ends
		// with a comma except the last, which closes with ");".
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString = stepString.concat("*,");
		else if (GlobalId != null) {
			// Each value writes its own parameter text through RootInterface, given
			// Class.isInterface() of the attribute's declared class.
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString = stepString.concat("*,");
		else if (OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
		else if (Name != null) {
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
		else if (Description != null) {
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) stepString = stepString.concat("*,");
		else if (ApplicableOccurrence != null) {
			stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) stepString = stepString.concat("*,");
		else if (HasPropertySets != null) {
			stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) stepString = stepString.concat("*,");
		else if (RepresentationMaps != null) {
			stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Tag")) stepString = stepString.concat("*,");
		else if (Tag != null) {
			stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		// As the final attribute, every branch here closes the argument list with ");" instead of
		// a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("ElementType")) stepString = stepString.concat("*);");
		else if (ElementType != null) {
			stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ");");
		}
		else stepString = stepString.concat("$);");
		return stepString;
	}
	
	@Override
	public String getStepParameter(boolean isSelectType) {
		// Other entities refer to this one only by its instance number, so the select flag does
		// not change the result.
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

	@SuppressWarnings("unused")
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// GlobalId is the only attribute reported as required, and the entry records whether it is
		// present.
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		return report;
	}
	
	/**
	 * Raw parameter list stored by setStepParameter; getStepParameter() returns this same list,
	 * not a copy.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}
	
	private HashSet<ObjectChangeListener> listenerList = null;
	
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Created on first registration with capacity 1 and load factor 1, so a single listener
		// fits without resizing.
		if(listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}
	
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) return;
		listenerList.remove(listener);
		// Going back to null when empty lets fireChangeEvent return at its null check.
		if(listenerList.size() == 0) listenerList = null;
	}
	
	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	@Override
	protected void fireChangeEvent() {
		if(listenerList == null) return;
		// Iterates over a copy, so a listener may add or remove listeners during notification
		// without a ConcurrentModificationException on the set.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}
	
	@Override
	public Object clone() {
		IfcCivilElementType ifcCivilElementType = new IfcCivilElementType();
		// Deep copy: each non-null attribute is cloned and passed through the inherited setter.
		// The copy keeps stepLineNumber 0 and starts with no listeners and no stored step
		// parameter list.
		if (GlobalId != null) ifcCivilElementType.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
		if (OwnerHistory != null) ifcCivilElementType.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
		if (Name != null) ifcCivilElementType.setName((IfcLabel) this.Name.clone());
		if (Description != null) ifcCivilElementType.setDescription((IfcText) this.Description.clone());
		if (ApplicableOccurrence != null) ifcCivilElementType.setApplicableOccurrence((IfcIdentifier) this.ApplicableOccurrence.clone());
		// The property set collection object itself is cloned, not shared.
		if (HasPropertySets != null) ifcCivilElementType.setHasPropertySets((com.welvorix.step.core.SET<IfcPropertySetDefinition>) this.HasPropertySets.clone());
		if (RepresentationMaps != null) ifcCivilElementType.setRepresentationMaps((com.welvorix.step.core.LIST<IfcRepresentationMap>) this.RepresentationMaps.clone());
		if (Tag != null) ifcCivilElementType.setTag((IfcLabel) this.Tag.clone());
		if (ElementType != null) ifcCivilElementType.setElementType((IfcLabel) this.ElementType.clone());
		return ifcCivilElementType;
	}
	
	@Override
	public Object shallowCopy() {
		IfcCivilElementType ifcCivilElementType = new IfcCivilElementType();
		// Shallow copy: the new instance shares every attribute object with this one, including
		// the HasPropertySets and RepresentationMaps collections.
		if (GlobalId != null) ifcCivilElementType.setGlobalId(this.GlobalId);
		if (OwnerHistory != null) ifcCivilElementType.setOwnerHistory(this.OwnerHistory);
		if (Name != null) ifcCivilElementType.setName(this.Name);
		if (Description != null) ifcCivilElementType.setDescription(this.Description);
		if (ApplicableOccurrence != null) ifcCivilElementType.setApplicableOccurrence(this.ApplicableOccurrence);
		if (HasPropertySets != null) ifcCivilElementType.setHasPropertySets(this.HasPropertySets);
		if (RepresentationMaps != null) ifcCivilElementType.setRepresentationMaps(this.RepresentationMaps);
		if (Tag != null) ifcCivilElementType.setTag(this.Tag);
		if (ElementType != null) ifcCivilElementType.setElementType(this.ElementType);
		return ifcCivilElementType;
	}
	
	@Override
	public String toString() {
		// Example: instance number 12 gives "#12 IfcCivilElementType". getSimpleName reports the
		// runtime class, so a subclass shows its own name.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	@Override
	public String getClassName() {
		return "IfcCivilElementType";
	}
}
