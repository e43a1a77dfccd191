/*
 * Models a burner type record of an IFC schema and writes it as one STEP line. It holds ten
 * attributes: nine inherited fields plus PredefinedType. They are filled by a constructor, by
 * setParameters, or by initialize from a positional list. After each fill, resolveInverses adds
 * this object to the DefinesType_Inverse set of every property set in HasPropertySets, so the link
 * can be followed both ways. Change listeners are created lazily and are notified when
 * PredefinedType is set. clone copies each attribute, while shallowCopy shares them.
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

public class IfcBurnerType extends IfcEnergyConversionDeviceType implements ClassInterface {

	/**
	 * Type names of the ten explicit attributes in STEP order. Each position matches the index
	 * read in initialize and the class at the same index in getNonInverseAttributeClasses.
	 * IfcLabel appears three times, for Name, Tag and ElementType.
	 */
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel",
			"IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel",
			"IfcLabel", "IfcBurnerTypeEnum" };

	/**
	 * Raw parameter list stored by setStepParameter and handed back unchanged by
	 * getStepParameter(). It stays null until set.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null means no listeners. It is created by the first addObjectChangeListener and reset to
	 * null when the last listener is removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Written as "#n" by getStepLine, getStepParameter and toString. It stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;

	protected IfcBurnerTypeEnum PredefinedType;

	public IfcBurnerType() {
		// nothing to do
	}

	/**
	 * No earlier property sets can hold this new object, so unlike setParameters nothing is
	 * unregistered before resolveInverses runs.
	 */
	public IfcBurnerType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets,
			LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType,
			IfcBurnerTypeEnum PredefinedType) {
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

	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets,
			LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType,
			IfcBurnerTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// Called with the old set before the field is overwritten, because after the assignment
		// the previous property sets are no longer reachable from this object.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		// Registers this object with the new property sets. If the same set was passed again, its
		// entries first go through the call above and are then added back here.
		resolveInverses();
	}
	@Override
	void initialize(ArrayList<CloneableObject> parameter) {
		// Indices 0 to 9 follow the nonInverseAttributes order. The list needs at least ten
		// entries. A null entry simply leaves that attribute null, but an entry of another type
		// fails its cast with ClassCastException.
		GlobalId = (IfcGloballyUniqueId) parameter.get(0);
		OwnerHistory = (IfcOwnerHistory) parameter.get(1);
		Name = (IfcLabel) parameter.get(2);
		Description = (IfcText) parameter.get(3);
		ApplicableOccurrence = (IfcIdentifier) parameter.get(4);
		HasPropertySets = (SET<IfcPropertySetDefinition>) parameter.get(5);
		RepresentationMaps = (LIST<IfcRepresentationMap>) parameter.get(6);
		Tag = (IfcLabel) parameter.get(7);
		ElementType = (IfcLabel) parameter.get(8);
		PredefinedType = (IfcBurnerTypeEnum) parameter.get(9);

		resolveInverses();
	}
	@Override
	void destruct() {
		// Listeners are dropped after the inherited teardown, so none stay reachable from a
		// destroyed object.
		super.destruct();
		listenerList = null;
	}

	/**
	 * A null HasPropertySets does nothing. Otherwise each property set gets an inverse set if it
	 * has none, then this object is added. For example, with two property sets, both inverse sets
	 * end up containing this type.
	 */
	private void resolveInverses() {
		SET<IfcPropertySetDefinition> propertySetList;
		if (HasPropertySets != null) {
			propertySetList = HasPropertySets;
			for (IfcPropertySetDefinition set : propertySetList) {
				if (set.DefinesType_Inverse == null) {
					set.DefinesType_Inverse = new SET<>();
				}
				set.DefinesType_Inverse.add(this);
			}
		}
	}
	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Builds a new array on each call, in the same order as nonInverseAttributes. The two
		// collection attributes are reported only as the raw SET and LIST classes.
		return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class,
				IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcBurnerTypeEnum.class };
	}
	@Override
  protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		// This override always returns an empty set, so every contains check in getStepLine is
		// false here and no attribute of this class is written as "*".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	@Override
	public String getStepLine() {
		// Each attribute is followed by ",", a null attribute becomes "$", and the last one closes
		// with ");". For example, with stepLineNumber 12 and only GlobalId (written g) and
		// PredefinedType NOTDEFINED set, the result is "#12=
		// IFCBURNERTYPE(g,$,$,$,$,$,$,$,$,.NOTDEFINED.);".
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCBURNERTYPE(");

		// GlobalId
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")){
			stepString = stepString.concat("*,");
		} else if (GlobalId != null) {
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		// OwnerHistory
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")){
			stepString = stepString.concat("*,");
		} else if (OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		// Name
		if (getRedefinedDerivedAttributeTypes().contains("Name")){
			stepString = stepString.concat("*,");
		} else if (Name != null) {
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		// Description
		if (getRedefinedDerivedAttributeTypes().contains("Description")){
			stepString = stepString.concat("*,");
		} else if (Description != null) {
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		// ApplicableOccurrence
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")){
			stepString = stepString.concat("*,");
		} else if (ApplicableOccurrence != null) {
			stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		// HasPropertySets
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")){
			stepString = stepString.concat("*,");
		} else if (HasPropertySets != null) {
			// The flag comes from the element class of the set, not from SET itself.
			stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		// RepresentationMaps
		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")){
			stepString = stepString.concat("*,");
		} else if (RepresentationMaps != null) {
			stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		// Tag
		if (getRedefinedDerivedAttributeTypes().contains("Tag")){
			stepString = stepString.concat("*,");
		} else if (Tag != null) {
			stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		// ElementType
		if (getRedefinedDerivedAttributeTypes().contains("ElementType")){
			stepString = stepString.concat("*,");
		} else if (ElementType != null) {
			stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		// PredefinedType
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")){
			stepString = stepString.concat("*);");
		} else if (PredefinedType != null) {
			// IfcBurnerTypeEnum is a class, so isInterface() is false and the enum writes its bare
			// ".VALUE." form without the type-name wrapper.
			stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcBurnerTypeEnum.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}

		return stepString;
	}
	@Override
	public String getStepParameter(boolean ignore) {
		// Other records refer to this one only by "#n", so the flag is ignored.
		return "#"+stepLineNumber;
	}
	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}
  @Override
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	public void setPredefinedType(IfcBurnerTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		// Listeners are notified after the assignment, so they see the new value.
		fireChangeEvent();
	}

	public  IfcBurnerTypeEnum getPredefinedType() {
		return PredefinedType;
	}
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		// Only GlobalId and PredefinedType are reported as demanded; the other eight attributes
		// are not checked.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute( "GlobalId", (GlobalId != null) );
		report.addDemandedAttribute( "PredefinedType", (PredefinedType != null) );
		return report;
	}
  @Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}
  @Override
  ArrayList<CloneableObject> getStepParameter(){
		return stepParameter;
	}
  @Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// A capacity of 1 with load factor 1 keeps the usual single listener small, and the
			// set grows if more are added.
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		listenerList.add(listener);
	}
  @Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// Dropping the empty set restores the null state that addObjectChangeListener and
		// fireChangeEvent test for.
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
		// The loop walks a copy, so a listener may add or remove listeners during notification
		// without causing ConcurrentModificationException.
		for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}
	@Override
	public Object clone() {
		// Each non-null attribute is cloned and passed through its setter, and null attributes
		// stay null. stepLineNumber and listeners are not copied, so the copy reports "#0" until
		// it is numbered.
		IfcBurnerType ifcBurnerType  = new IfcBurnerType();

    if (GlobalId != null) {
			ifcBurnerType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		}
    if (OwnerHistory != null) {
			ifcBurnerType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		}
    if (Name != null) {
			ifcBurnerType.setName((IfcLabel) Name.clone());
		}
    if (Description != null) {
			ifcBurnerType.setDescription((IfcText) Description.clone());
		}
    if (ApplicableOccurrence != null) {
			ifcBurnerType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
		}
    if (HasPropertySets != null) {
			ifcBurnerType.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());
		}
    if (RepresentationMaps != null) {
			ifcBurnerType.setRepresentationMaps((LIST<IfcRepresentationMap>) RepresentationMaps.clone());
		}
    if (Tag != null) {
			ifcBurnerType.setTag((IfcLabel) Tag.clone());
		}
    if (ElementType != null) {
			ifcBurnerType.setElementType((IfcLabel) ElementType.clone());
		}
    if (PredefinedType != null) {
			// setPredefinedType fires a change event, but the fresh copy has no listeners yet, so
			// nobody is notified.
			ifcBurnerType.setPredefinedType((IfcBurnerTypeEnum) PredefinedType.clone());
		}

		return ifcBurnerType;
	}
	@Override
	public Object shallowCopy() {
		// The copy refers to the same attribute objects, so changing one of them in place affects
		// both objects.
		IfcBurnerType ifcBurnerType  = new IfcBurnerType();

    if (GlobalId != null) {
			ifcBurnerType.setGlobalId(GlobalId);
		}
    if (OwnerHistory != null) {
			ifcBurnerType.setOwnerHistory(OwnerHistory);
		}
    if (Name != null) {
			ifcBurnerType.setName(Name);
		}
    if (Description != null) {
			ifcBurnerType.setDescription(Description);
		}
    if (ApplicableOccurrence != null) {
			ifcBurnerType.setApplicableOccurrence(ApplicableOccurrence);
		}
    if (HasPropertySets != null) {
			ifcBurnerType.setHasPropertySets(HasPropertySets);
		}
    if (RepresentationMaps != null) {
			ifcBurnerType.setRepresentationMaps(RepresentationMaps);
		}
    if (Tag != null) {
			ifcBurnerType.setTag(Tag);
		}
    if (ElementType != null) {
			ifcBurnerType.setElementType(ElementType);
		}
    if (PredefinedType != null) {
			ifcBurnerType.setPredefinedType(PredefinedType);
		}

		return ifcBurnerType;
	}
	@Override
	public String toString() {
        // The runtime class name is used, so with stepLineNumber 12 this gives "#12
        // IfcBurnerType", or the subclass name for a subclass.
        return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
    }
    @Override
	public String getClassName() {
		return "IfcBurnerType";
	}
	/**
	 * This type has no inverse attributes of its own: setInverse ignores its input, getInverse
	 * returns null and hasInverse returns false for every name.
	 */
	@Override
	void setInverse(String attribute, Object inverse) {
	}
	@Override
	Object getInverse(String attribute) {
		return null;
	}
  @Override
	boolean hasInverse(String attribute){
		return false;
	}
}
