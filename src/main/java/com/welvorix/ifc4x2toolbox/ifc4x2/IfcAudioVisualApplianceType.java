/*
 * Models one audio-visual appliance type record with ten attributes: nine inherited ones plus
 * PredefinedType, which is declared here. The values can be set through the constructor, through
 * setParameters, or by initialize from parsed STEP parameters, and getStepLine writes them back as
 * one STEP line. Every one of these entry paths ends in resolveInverses, which adds this object to
 * the DefinesType_Inverse set of each property set it holds. A lazily created listener set is
 * notified when setPredefinedType runs, and clone and shallowCopy build new instances through the
 * setters.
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

public class IfcAudioVisualApplianceType extends IfcFlowTerminalType implements ClassInterface { 
	/** predefined type */
	protected IfcAudioVisualApplianceTypeEnum PredefinedType; 

	/**
	 * Declared STEP types of the ten written attributes, in the same order as positions 0 to 9
	 * read by initialize and the classes from getNonInverseAttributeClasses; the three IfcLabel
	 * entries stand for Name, Tag and ElementType, so the list must stay parallel to those
	 * positions.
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
		"IfcAudioVisualApplianceTypeEnum",
	};

	/* Required for parsing */
	private ArrayList<CloneableObject> stepParameter = null; 

	/* Required for change notification */
	private HashSet<ObjectChangeListener> listenerList = null;

	/* Required for Step-file output generation */
	protected int stepLineNumber; 

	/**
	 * Leaves every attribute null and links no inverses; clone and shallowCopy start from this and
	 * fill attributes through setters, and initialize can fill it from parsed parameters.
	 */
	public IfcAudioVisualApplianceType() {
	}

	@SuppressWarnings("unchecked")
	public IfcAudioVisualApplianceType(
		IfcGloballyUniqueId GlobalId,
		IfcOwnerHistory OwnerHistory,
		IfcLabel Name,
		IfcText Description,
		IfcIdentifier ApplicableOccurrence,
		SET<IfcPropertySetDefinition> HasPropertySets,
		LIST<IfcRepresentationMap> RepresentationMaps,
		IfcLabel Tag,
		IfcLabel ElementType,
		IfcAudioVisualApplianceTypeEnum PredefinedType
	) {
		super();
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
		// Called last so the back-links come from the final HasPropertySets; a null set adds none.
		resolveInverses();
	}

	/**
	 * method to set the parameters of this object instance
	 */
	@SuppressWarnings("unchecked")
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
			IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets,
			LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType,
			IfcAudioVisualApplianceTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// The current set, before it is replaced, goes to
		// synchronizeInversesRemoveHasPropertySets, and resolveInverses below then registers the
		// new one; swapping the two steps would pass the new set to the removal instead.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	/**
	 * initialize parameters from step file (internal object creation)
	 */
	@SuppressWarnings("unchecked")
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Positions 0 to 9 follow nonInverseAttributes; a list shorter than ten entries throws
		// IndexOutOfBoundsException and an element of the wrong class throws ClassCastException,
		// while the SET and LIST casts check only the collection class, not its elements.
		this.GlobalId = (IfcGloballyUniqueId)parameters.get(0); 
		this.OwnerHistory = (IfcOwnerHistory)parameters.get(1); 
		this.Name = (IfcLabel)parameters.get(2); 
		this.Description = (IfcText)parameters.get(3); 
		this.ApplicableOccurrence = (IfcIdentifier)parameters.get(4); 
		this.HasPropertySets = (SET<IfcPropertySetDefinition>)parameters.get(5); 
		this.RepresentationMaps = (LIST<IfcRepresentationMap>)parameters.get(6); 
		this.Tag = (IfcLabel)parameters.get(7); 
		this.ElementType = (IfcLabel)parameters.get(8); 
		this.PredefinedType = (IfcAudioVisualApplianceTypeEnum)parameters.get(9); 
		resolveInverses();
	}

	@Override
	void destruct() {
		// Runs the parent clean-up first, then drops the listeners so no later change event
		// reaches them.
		super.destruct();
		this.listenerList = null;
	}

	/**
	 * set inverses
	 */
	private void resolveInverses() {
		// Links each property set back to this type: a missing DefinesType_Inverse set is created
		// on first use, then this object is added to it; nothing happens when HasPropertySets is
		// null.
		if (this.HasPropertySets != null) { 
			for(IfcPropertySetDefinition propertySet: this.HasPropertySets) { 
				if (propertySet.DefinesType_Inverse == null) { 
					propertySet.DefinesType_Inverse = new SET<IfcTypeObject>();
				}
				propertySet.DefinesType_Inverse.add(this); 
			}
		}
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return IfcAudioVisualApplianceType.nonInverseAttributes;
	}

	@SuppressWarnings("rawtypes")
	@Override
	Class[] getNonInverseAttributeClasses() {
		// A new array on each call, matching nonInverseAttributes entry for entry; the two
		// collections are given only as the raw SET and LIST classes.
		Class[] clazz = {
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcIdentifier.class,
			SET.class,
			LIST.class,
			IfcLabel.class,
			IfcLabel.class,
			IfcAudioVisualApplianceTypeEnum.class,
		};
		return clazz;
	};


	/**
	 * This method returns a list of redefined derived attributes in this class
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Returns a fresh empty set, so none of the contains checks in getStepLine match here and
		// each attribute is written either as its value or as $.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// Each attribute is written as * when listed as redefined-derived, as its own step
		// parameter when set, or as $ when null. For example, with stepLineNumber 12 and only
		// GlobalId (text g) and PredefinedType SPEAKER set, the result is #12=
		// IFCAUDIOVISUALAPPLIANCETYPE(g,$,$,$,$,$,$,$,$,.SPEAKER.);
		String stepString = new String("#"+this.stepLineNumber+"= "); 
		stepString = stepString.concat("IFCAUDIOVISUALAPPLIANCETYPE(");
		if ( getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		}
		else if (this.GlobalId != null)
		{
			// The flag passed is whether the attribute's declared type is an interface; an enum
			// value, for instance, uses it to choose between .X. and the wrapped form
			// TYPENAME(.X.).
			stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if ( getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		}
		else if (this.OwnerHistory != null)
		{
			stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if ( getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		}
		else if (this.Name != null)
		{
			stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if ( getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		}
		else if (this.Description != null)
		{
			stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if ( getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
			stepString = stepString.concat("*,");
		}
		else if (this.ApplicableOccurrence != null)
		{
			stepString = stepString.concat(((RootInterface)this.ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if ( getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
			stepString = stepString.concat("*,");
		}
		else if (this.HasPropertySets != null)
		{
			// The flag comes from the element type IfcPropertySetDefinition, not from SET, and the
			// whole set is written by its own getStepParameter.
			stepString = stepString.concat(((RootInterface)this.HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if ( getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
			stepString = stepString.concat("*,");
		}
		else if (this.RepresentationMaps != null)
		{
			stepString = stepString.concat(((RootInterface)this.RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if ( getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepString = stepString.concat("*,");
		}
		else if (this.Tag != null)
		{
			stepString = stepString.concat(((RootInterface)this.Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if ( getRedefinedDerivedAttributeTypes().contains("ElementType")) {
			stepString = stepString.concat("*,");
		}
		else if (this.ElementType != null)
		{
			stepString = stepString.concat(((RootInterface)this.ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if ( getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			// The last attribute closes the record with ); instead of a comma, in all three
			// branches.
			stepString = stepString.concat("*);");
		}
		else if (this.PredefinedType != null)
		{
			stepString = stepString.concat(((RootInterface)this.PredefinedType).getStepParameter(IfcAudioVisualApplianceTypeEnum.class.isInterface()) + ");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}

		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// Other records refer to this object by its line number alone, as #n; the flag is ignored.
		return "#"+this.stepLineNumber ;
	}

	@Override
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		// Must be set before getStepLine or getStepParameter is used, since both print this
		// number; until then it is 0.
		this.stepLineNumber = number;
	}

	/**
	 * PredefinedType of this instance
	 */
	public void setPredefinedType(IfcAudioVisualApplianceTypeEnum PredefinedType) {
		// Unlike setParameters, this setter notifies listeners, and only after the value is
		// stored, so they see the new value.
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	/**
	 * PredefinedType of this instance
	 */
	public IfcAudioVisualApplianceTypeEnum getPredefinedType() {
		return PredefinedType;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId and PredefinedType are reported as demanded; the other eight attributes
		// may stay null.
		report.addDemandedAttribute("GlobalId",this.GlobalId!=null);
		report.addDemandedAttribute("PredefinedType",this.PredefinedType!=null);
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		// Stores the reference to the parsed list as given, without copying it.
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) {
			// Created on the first add with capacity 1 and load factor 1.0, which keeps memory
			// small for objects with zero or one listener.
			this.listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		}
		this.listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) {
			return;
		}
		this.listenerList.remove(listener);
		// Drops the emptied set so fireChangeEvent returns at its null check and the next add
		// starts a new set.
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
		// HashSet gives no call order.
		for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(this.listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public Object clone() {
		// Each non-null attribute is cloned and passed through a setter, the collections by their
		// own clone, and null attributes stay null; listeners, the step line number and stored
		// step parameters are not carried over, so the copy starts at line number 0.
		IfcAudioVisualApplianceType ifcAudioVisualApplianceType = new IfcAudioVisualApplianceType();
		if (this.GlobalId!=null) {
			ifcAudioVisualApplianceType.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		}
		if (this.OwnerHistory!=null) {
			ifcAudioVisualApplianceType.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		}
		if (this.Name!=null) {
			ifcAudioVisualApplianceType.setName((IfcLabel)this.Name.clone());
		}
		if (this.Description!=null) {
			ifcAudioVisualApplianceType.setDescription((IfcText)this.Description.clone());
		}
		if (this.ApplicableOccurrence!=null) {
			ifcAudioVisualApplianceType.setApplicableOccurrence((IfcIdentifier)this.ApplicableOccurrence.clone());
		}
		if (this.HasPropertySets!=null) {
			ifcAudioVisualApplianceType.setHasPropertySets((SET)(((SET) this.HasPropertySets).clone()));
		}
		if (this.RepresentationMaps!=null) {
			ifcAudioVisualApplianceType.setRepresentationMaps((LIST)(((LIST) this.RepresentationMaps).clone()));
		}
		if (this.Tag!=null) {
			ifcAudioVisualApplianceType.setTag((IfcLabel)this.Tag.clone());
		}
		if (this.ElementType!=null) {
			ifcAudioVisualApplianceType.setElementType((IfcLabel)this.ElementType.clone());
		}
		if (this.PredefinedType!=null) {
			ifcAudioVisualApplianceType.setPredefinedType((IfcAudioVisualApplianceTypeEnum)this.PredefinedType.clone());
		}
		return ifcAudioVisualApplianceType;
	}

	@Override
	public Object shallowCopy() {
		// Same path as clone, but the new object shares the very same attribute objects, including
		// the HasPropertySets and RepresentationMaps collections, so a change made inside one is
		// seen through both.
		IfcAudioVisualApplianceType ifcAudioVisualApplianceType = new IfcAudioVisualApplianceType();
		if (this.GlobalId!=null) {
			ifcAudioVisualApplianceType.setGlobalId(this.GlobalId);
		}
		if (this.OwnerHistory!=null) {
			ifcAudioVisualApplianceType.setOwnerHistory(this.OwnerHistory);
		}
		if (this.Name!=null) {
			ifcAudioVisualApplianceType.setName(this.Name);
		}
		if (this.Description!=null) {
			ifcAudioVisualApplianceType.setDescription(this.Description);
		}
		if (this.ApplicableOccurrence!=null) {
			ifcAudioVisualApplianceType.setApplicableOccurrence(this.ApplicableOccurrence);
		}
		if (this.HasPropertySets!=null) {
			ifcAudioVisualApplianceType.setHasPropertySets(this.HasPropertySets);
		}
		if (this.RepresentationMaps!=null) {
			ifcAudioVisualApplianceType.setRepresentationMaps(this.RepresentationMaps);
		}
		if (this.Tag!=null) {
			ifcAudioVisualApplianceType.setTag(this.Tag);
		}
		if (this.ElementType!=null) {
			ifcAudioVisualApplianceType.setElementType(this.ElementType);
		}
		if (this.PredefinedType!=null) {
			ifcAudioVisualApplianceType.setPredefinedType(this.PredefinedType);
		}
		return ifcAudioVisualApplianceType;
	}

	@Override
	public String toString() {
		// For example #12 IfcAudioVisualApplianceType; getSimpleName gives the subclass name when
		// called on a subclass.
		return "#"+this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcAudioVisualApplianceType";
	}

	/**
	 * This type declares no inverse attributes of its own, so setInverse ignores any name,
	 * getInverse returns null and hasInverse returns false.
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

}
