/*
 * Holds one stair-type record of a STEP model: ten positional attributes, nine of them inherited
 * fields, plus PredefinedType declared here. A parser fills it through initialize from a list,
 * while code fills it through the ten-argument constructor or setParameters; all three end in
 * resolveInverses, which adds this object to each property set definition's DefinesType_Inverse
 * set. getStepLine writes the attributes back out in the same fixed order that
 * nonInverseAttributes and getNonInverseAttributeClasses give. stepLineNumber must be set before
 * writing, because it forms both the "#n= " prefix and every reference to this object.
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

public class IfcStairType extends IfcBuildingElementType implements ClassInterface {

	/**
	 * Instance number used as "#n" in this object's own line and wherever another entity refers to
	 * it; it stays 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;

	// AttributeList start
	protected IfcStairTypeEnum PredefinedType;// IfcStairTypeEnum
	// AttributeList end

	@Override
	void setInverse(String attributeName, Object object) {
	}

	/**
	 * hasInverse is false for every name, so setInverse ignores its arguments and getInverse
	 * returns null; inverse links from property sets are kept on the other side, in
	 * DefinesType_Inverse.
	 */
	@Override
	Object getInverse(String attributeName) {
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameter) {
		// The list must hold at least ten entries in nonInverseAttributes order, with index 9 for
		// PredefinedType. A shorter list throws IndexOutOfBoundsException and a wrong type in a
		// slot throws ClassCastException, while null entries pass through as unset attributes.
		GlobalId = (IfcGloballyUniqueId) parameter.get(0);
		OwnerHistory = (IfcOwnerHistory) parameter.get(1);
		Name = (IfcLabel) parameter.get(2);
		Description = (IfcText) parameter.get(3);
		ApplicableOccurrence = (IfcIdentifier) parameter.get(4);
		HasPropertySets = (SET<IfcPropertySetDefinition>) parameter.get(5);
		RepresentationMaps = (LIST<IfcRepresentationMap>) parameter.get(6);
		Tag = (IfcLabel) parameter.get(7);
		ElementType = (IfcLabel) parameter.get(8);
		PredefinedType = (IfcStairTypeEnum) parameter.get(9);
		// Runs after every field is assigned, so it registers against the HasPropertySets just
		// read at index 5.
		resolveInverses();
	}

	@Override
	void destruct() {
		super.destruct();
		// Listeners are dropped after the superclass has torn down its own state; a later
		// fireChangeEvent then returns at once.
		listenerList = null;
	}

	/**
	 * For each property set definition, creates its DefinesType_Inverse set when it is still null
	 * and then adds this type to it; a null HasPropertySets registers nothing.
	 */
	private void resolveInverses() {
		if (HasPropertySets != null) {
			for (IfcPropertySetDefinition object : HasPropertySets) {
				if (object.DefinesType_Inverse == null) {
					object.DefinesType_Inverse = new SET<>();
				}
				object.DefinesType_Inverse.add(this);
			}
		}
	}

	/**
	 * Type names by attribute position, where index i matches parameter.get(i) in initialize.
	 * IfcLabel appears three times, for Name, Tag and ElementType. The same static array is
	 * returned to every caller, so it must not be modified.
	 */
	private static final String[] nonInverseAttributes = 
		{	"IfcGloballyUniqueId", "IfcOwnerHistory",
			"IfcLabel", "IfcText", "IfcIdentifier",
			"SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>",
			"IfcLabel", "IfcLabel", "IfcStairTypeEnum"
		};

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Parallel to nonInverseAttributes, but a new array is built on each call, and SET and
		// LIST appear as raw classes without their element type.
		return new Class<?>[] {
			IfcGloballyUniqueId.class, IfcOwnerHistory.class,
			IfcLabel.class, IfcText.class, IfcIdentifier.class,
			SET.class, LIST.class,
			IfcLabel.class, IfcLabel.class, IfcStairTypeEnum.class
		};
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Empty, so every contains check in getStepLine is false for this class and no "*" is
		// written; a new set is allocated on each of the ten checks.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCSTAIRTYPE(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		}
		else if (GlobalId != null){
			// The flag passed is true only when the declared attribute type is an interface, which
			// asks the value to write itself in its select form.
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		}
		else if (OwnerHistory != null){
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		}
		else if (Name != null){
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		}
		else if (Description != null){
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
			stepString = stepString.concat("*,");
		}
		else if (ApplicableOccurrence != null){
			stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
			stepString = stepString.concat("*,");
		}
		else if (HasPropertySets != null){
			// Collections go through the same cast to RootInterface; the flag comes from the
			// element type rather than from SET.
			stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
			stepString = stepString.concat("*,");
		}
		else if (RepresentationMaps != null){
			stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		}
		else if (Tag != null){
			stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("ElementType")) {
			stepString = stepString.concat("*,");
		}
		else if (ElementType != null){
			stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			// The tenth attribute closes the record with ");" rather than ","; adding or
			// reordering attributes means moving this terminator.
			stepString = stepString.concat("*);");
		}
		else if (PredefinedType != null){
			stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcStairTypeEnum.class.isInterface()) + ");");
		}
		else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	@Override
	public String getStepParameter(boolean inSelect) {
		// Other entities refer to this one by number alone, whatever inSelect is.
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int stepLineNumber) {
		this.stepLineNumber = stepLineNumber;
	}

	/**
	 * Leaves every attribute null and registers no inverses; clone and shallowCopy start from this
	 * and fill fields through setters.
	 */
	public IfcStairType() {
	}

	public IfcStairType(
		IfcGloballyUniqueId GlobalId,					// IfcGloballyUniqueId
		IfcOwnerHistory OwnerHistory,					// IfcOwnerHistory
		IfcLabel Name,									// IfcLabel
		IfcText Description,							// IfcText
		IfcIdentifier ApplicableOccurrence,				// IfcIdentifier
		SET<IfcPropertySetDefinition> HasPropertySets,	// SET<IfcPropertySetDefinition>
		LIST<IfcRepresentationMap> RepresentationMaps,	// LIST<IfcRepresentationMap>
		IfcLabel Tag,									// IfcLabel
		IfcLabel ElementType,							// IfcLabel
		IfcStairTypeEnum PredefinedType					// IfcStairTypeEnum
		) {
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
		// Runs after HasPropertySets is assigned, as in initialize.
		resolveInverses();
	}

	public void setParameters(
		IfcGloballyUniqueId GlobalId,					// IfcGloballyUniqueId
		IfcOwnerHistory OwnerHistory,					// IfcOwnerHistory
		IfcLabel Name,									// IfcLabel
		IfcText Description,							// IfcText
		IfcIdentifier ApplicableOccurrence,				// IfcIdentifier
		SET<IfcPropertySetDefinition> HasPropertySets,	// SET<IfcPropertySetDefinition>
		LIST<IfcRepresentationMap> RepresentationMaps,	// LIST<IfcRepresentationMap>
		IfcLabel Tag,									// IfcLabel
		IfcLabel ElementType,							// IfcLabel
		IfcStairTypeEnum PredefinedType					// IfcStairTypeEnum
		) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// Handed the outgoing set before the field is overwritten, so it still sees the old
		// members; resolveInverses then registers this type with the new set. Unlike
		// setPredefinedType, no change event is fired here.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	public void setPredefinedType(IfcStairTypeEnum PredefinedType) {
		// Event fires after assignment, so listeners reading getPredefinedType see the new value.
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	public IfcStairTypeEnum getPredefinedType() {
		return PredefinedType;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		// Only GlobalId and PredefinedType are checked, so the other eight attributes may be null
		// and still pass.
		AttributeCheckReport attributeCheckReport = new AttributeCheckReport();
		attributeCheckReport.addDemandedAttribute("GlobalId", GlobalId != null);
		attributeCheckReport.addDemandedAttribute("PredefinedType", PredefinedType != null);
		return attributeCheckReport;
	}

	/**
	 * The parsed parameter list as given to setStepParameter; the same reference is stored and
	 * returned, not a copy.
	 */
	private ArrayList<CloneableObject> stepParameter;

	@Override
	void setStepParameter(ArrayList<CloneableObject> stepParameter) {
		this.stepParameter = stepParameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Initial capacity 1 with load factor 1 suits the usual case of a single listener;
			// adding a listener that is already present changes nothing.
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
		// An empty set is turned back into null, so fireChangeEvent's null check covers both the
		// never-registered and the all-removed cases.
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
		// The loop below walks a snapshot copy, so a listener may add or remove listeners inside
		// ifcModelObjectChange without a ConcurrentModificationException.
		if (listenerList == null) {
			return;
		}
		// HashSet order is unspecified.
		for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Null means no listeners; it is created on first add and reset by removal of the last one,
	 * removeAllObjectChangeListeners or destruct.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	@Override
	public Object clone() {
		// Each attribute that is set is cloned before assignment; stepLineNumber and listeners are
		// not copied, so the copy keeps number 0 until renumbered. setPredefinedType fires on an
		// object with no listeners, so it has no effect here.
		IfcStairType cloned = new IfcStairType();
		if (GlobalId != null) {
			cloned.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		}
		if (OwnerHistory != null) {
			cloned.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		}
		if (Name != null) {
			cloned.setName((IfcLabel) Name.clone());
		}
		if (Description != null) {
			cloned.setDescription((IfcText) Description.clone());
		}
		if (ApplicableOccurrence != null) {
			cloned.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
		}
		if (HasPropertySets != null) {
			cloned.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());
		}
		if (RepresentationMaps != null) {
			cloned.setRepresentationMaps((LIST<IfcRepresentationMap>) RepresentationMaps.clone());
		}
		if (Tag != null) {
			cloned.setTag((IfcLabel) Tag.clone());
		}
		if (ElementType != null) {
			cloned.setElementType((IfcLabel) ElementType.clone());
		}
		if (PredefinedType != null) {
			cloned.setPredefinedType((IfcStairTypeEnum) PredefinedType.clone());
		}
		return cloned;
	}

	@Override
	public Object shallowCopy() {
		// The copy shares every attribute object with this one, so changing an attribute object
		// through either is seen by both.
		IfcStairType shallowCopy = new IfcStairType();
		if (GlobalId != null) {
			shallowCopy.setGlobalId(GlobalId);
		}
		if (OwnerHistory != null) {
			shallowCopy.setOwnerHistory(OwnerHistory);
		}
		if (Name != null) {
			shallowCopy.setName(Name);
		}
		if (Description != null) {
			shallowCopy.setDescription(Description);
		}
		if (ApplicableOccurrence != null) {
			shallowCopy.setApplicableOccurrence(ApplicableOccurrence);
		}
		if (HasPropertySets != null) {
			shallowCopy.setHasPropertySets(HasPropertySets);
		}
		if (RepresentationMaps != null) {
			shallowCopy.setRepresentationMaps(RepresentationMaps);
		}
		if (Tag != null) {
			shallowCopy.setTag(Tag);
		}
		if (ElementType != null) {
			shallowCopy.setElementType(ElementType);
		}
		if (PredefinedType != null) {
			shallowCopy.setPredefinedType(PredefinedType);
		}
		return shallowCopy;
	}

	@Override
	public String toString() {
		// For example, "#12 IfcStairType". It uses the runtime class name, so a subclass prints
		// its own name, whereas getClassName always returns the fixed literal.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcStairType";
	}

}
