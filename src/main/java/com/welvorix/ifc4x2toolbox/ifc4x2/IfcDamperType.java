/*
 * Models a damper type entity: nine attributes inherited from the superclass plus PredefinedType.
 * It can be filled by the constructor, by setParameters or from a parsed parameter list through
 * initialize, and each of these paths ends in resolveInverses, which adds this object to the
 * DefinesType_Inverse set of every property set in HasPropertySets. getStepLine writes the ten
 * attributes in a fixed order as one STEP data line, while other lines refer to this object only
 * as "#" plus its line number. Change listeners live in a lazily created set that fireChangeEvent
 * notifies; clone and shallowCopy rebuild a fresh object through the setters.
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

@SuppressWarnings("all")
public class IfcDamperType extends IfcFlowControllerType implements ClassInterface {

	/**
	 * This attribute indicates the special type of damper as specified by enumerations.
	 */
	protected IfcDamperTypeEnum PredefinedType;
		
	/**
	 * Type names in the same order as the constructor parameters and the indices read by
	 * initialize; IfcLabel appears three times, for Name, Tag and ElementType.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel", "IfcDamperTypeEnum"};
	
	/**
	 * Parameter list kept by setStepParameter and handed back unchanged by getStepParameter();
	 * nothing else in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	
	/**
	 * Written after "#" by getStepLine, getStepParameter and toString; it stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	
	/**
	 * Stays null until the first listener is added and goes back to null when the last one is
	 * removed, so fireChangeEvent can return at once when no one listens.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	public IfcDamperType(){
		super();
	}
	
	/**
	 * Assigns the fields directly, so no change event fires, then registers this object with the
	 * given property sets.
	 */
	public IfcDamperType(
			IfcGloballyUniqueId GlobalId, 
			IfcOwnerHistory OwnerHistory, 
			IfcLabel Name, 
			IfcText Description, 
			IfcIdentifier ApplicableOccurrence, 
			SET<IfcPropertySetDefinition> HasPropertySets, 
			LIST<IfcRepresentationMap> RepresentationMaps, 
			IfcLabel Tag, 
			IfcLabel ElementType, 
			IfcDamperTypeEnum PredefinedType) {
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
		resolveInverses();	
	}
	
	/**
	 * Replaces all ten attributes without firing a change event.
	 */
	public void setParameters(
			IfcGloballyUniqueId GlobalId, 
			IfcOwnerHistory OwnerHistory, 
			IfcLabel Name, 
			IfcText Description, 
			IfcIdentifier ApplicableOccurrence, 
			SET<IfcPropertySetDefinition> HasPropertySets, 
			LIST<IfcRepresentationMap> RepresentationMaps, 
			IfcLabel Tag, 
			IfcLabel ElementType, 
			IfcDamperTypeEnum PredefinedType){
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// The previous set must be handed over before the field is overwritten, because its
		// reference is lost afterwards; resolveInverses at the end registers this object with the
		// new set.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}
	
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters){
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
		HasPropertySets = (SET<IfcPropertySetDefinition>)parameters.get(5);
		RepresentationMaps = (LIST<IfcRepresentationMap>)parameters.get(6);
		Tag = (IfcLabel)parameters.get(7);
		ElementType = (IfcLabel)parameters.get(8);
		PredefinedType = (IfcDamperTypeEnum)parameters.get(9);
		resolveInverses();
	}
	
	/**
	 * Listeners are dropped after the superclass cleanup, so no further change events reach them.
	 */
	void destruct(){
		super.destruct();
		listenerList = null;
	}
	
	/**
	 * A null HasPropertySets registers nothing. A property set whose inverse set is still null
	 * gets a new one before this object is added.
	 */
	private void resolveInverses() {
		// register this type in the DefinesType inverse of each assigned property set
		if (HasPropertySets != null) {
			for (IfcPropertySetDefinition propertySet : HasPropertySets) {
				if (propertySet.DefinesType_Inverse == null)
					propertySet.DefinesType_Inverse = new SET<IfcTypeObject>();
				propertySet.DefinesType_Inverse.add(this);
			}
		}
	}


	/**
	 * This class declares no inverse attributes of its own, so setInverse ignores every name,
	 * getInverse returns null and hasInverse returns false.
	 */
	void setInverse(String attributeName, Object value) {
	}


	Object getInverse(String attributeName) {
		return null;
	}
	
	boolean hasInverse(String attributeName) {
		return false;
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * Parallel to nonInverseAttributes, but the two collection attributes give only the raw SET
	 * and LIST classes; a new array is built on each call.
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcDamperTypeEnum.class};
	}

	/**
	 * Returns a new, empty set on every call, so getStepLine never writes "*" for any attribute of
	 * this type.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	/**
	 * Each attribute becomes "*" if redefined, its own step parameter if non-null, or "$"
	 * otherwise. The flag passed tells whether the declared class is an interface. Example: with
	 * stepLineNumber 12, only PredefinedType set to FIREDAMPER gives "#12=
	 * IFCDAMPERTYPE($,$,$,$,$,$,$,$,$,.FIREDAMPER.);".
	 */
	public String getStepLine(){
		String stepString = new String("#" + stepLineNumber + "= ");
	    // start of entity name
	    stepString = stepString.concat("IFCDAMPERTYPE(");
	    // GlobalId
	    if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
	    	stepString = stepString.concat("*,");
	    else if(GlobalId != null)
 		    stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
	    else
	    	stepString = stepString.concat("$,");
	    // OwnerHistory
	    if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
	    	stepString = stepString.concat("*,");
	    else if(OwnerHistory != null)
 		    stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
	    else
	    	stepString = stepString.concat("$,");
	    // Name
	    if(getRedefinedDerivedAttributeTypes().contains("Name"))
	    	stepString = stepString.concat("*,");
	    else if(Name != null)
 		    stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
	    else
	    	stepString = stepString.concat("$,");
	    // Description
	    if(getRedefinedDerivedAttributeTypes().contains("Description"))
	    	stepString = stepString.concat("*,");
	    else if(Description != null)
 		    stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
	    else
	    	stepString = stepString.concat("$,");
	    // ApplicableOccurrence
	    if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
	    	stepString = stepString.concat("*,");
	    else if(ApplicableOccurrence != null)
 		    stepString = stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
	    else
	    	stepString = stepString.concat("$,");
	    // HasPropertySets
	    if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
	    	stepString = stepString.concat("*,");
	    else if(HasPropertySets != null)
 		    stepString = stepString.concat(((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
	    else
	    	stepString = stepString.concat("$,");
	    // RepresentationMaps
	    if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
	    	stepString = stepString.concat("*,");
	    else if(RepresentationMaps != null)
 		    stepString = stepString.concat(((RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
	    else
	    	stepString = stepString.concat("$,");
	    // Tag
	    if(getRedefinedDerivedAttributeTypes().contains("Tag"))
	    	stepString = stepString.concat("*,");
	    else if(Tag != null)
 		    stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
	    else
	    	stepString = stepString.concat("$,");
	    // ElementType
	    if(getRedefinedDerivedAttributeTypes().contains("ElementType"))
	    	stepString = stepString.concat("*,");
	    else if(ElementType != null)
 		    stepString = stepString.concat(((RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
	    else
	    	stepString = stepString.concat("$,");
	    // PredefinedType
	    if(getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
	    	stepString = stepString.concat("*);");
	    else if(PredefinedType != null)
 		    stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcDamperTypeEnum.class.isInterface()) + ");");
	    else
	    	stepString = stepString.concat("$);");
	    // Only the last attribute closes with ");" instead of ",", so the attribute order in this
	    // method must match nonInverseAttributes.
	    return stepString;
	}	
   
	/**
	 * isSelectType is ignored: an entity is always referenced by its line number, e.g. "#12".
	 */
	public String getStepParameter(boolean isSelectType){
		return new String("#" + stepLineNumber);
	}
	
	public int getStepLineNumber(){
		return stepLineNumber;
	}
	
	void setStepLineNumber(int number){
		stepLineNumber = number;
	}
	
	/**
	 * Unlike the constructor and setParameters, this setter notifies listeners.
	 */
	public void setPredefinedType(IfcDamperTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}
	
	public IfcDamperTypeEnum getPredefinedType() {
		return this.PredefinedType;
	}
	
	/**
	 * Only GlobalId and PredefinedType are reported as demanded, each marked as present when the
	 * field is non-null.
	 */
	AttributeCheckReport checkDemandedAttributes(){
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("PredefinedType", PredefinedType != null);
		return report;
    }
	
	void setStepParameter(ArrayList<CloneableObject> parameter){
		stepParameter = parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter(){
		return stepParameter;
	}
	
    public void addObjectChangeListener(ObjectChangeListener listener) {
    	// Capacity 1 with load factor 1 keeps the set small for the common single-listener case;
    	// adding the same listener twice leaves one entry.
    	if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1,1);
    	listenerList.add(listener);
    }
	
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) return;
		listenerList.remove(listener);
		if (listenerList.size() == 0) listenerList = null;
	}
	
	public void removeAllObjectChangeListeners() {
		 listenerList = null;
	}
	
	protected void fireChangeEvent() {
		if (listenerList == null) return;
		// Iterates over a copy, so a listener may add or remove listeners during notification
		// without a ConcurrentModificationException.
		for (ObjectChangeListener l : new ArrayList<ObjectChangeListener>(listenerList)) {
			l.ifcModelObjectChange(this);
		}
	}
	
	public Object clone() {
	    // Each non-null attribute is cloned through its own clone and set through the setters.
	    // setPredefinedType fires on the new object, but that object has no listeners yet.
	    // stepLineNumber is not copied and stays 0.
	    IfcDamperType ifcDamperType = new IfcDamperType();
	    if (GlobalId != null) ifcDamperType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
	    if (OwnerHistory != null) ifcDamperType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
	    if (Name != null) ifcDamperType.setName((IfcLabel) Name.clone());
	    if (Description != null) ifcDamperType.setDescription((IfcText) Description.clone());
	    if (ApplicableOccurrence != null) ifcDamperType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
	    if (HasPropertySets != null) ifcDamperType.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());
	    if (RepresentationMaps != null) ifcDamperType.setRepresentationMaps((LIST<IfcRepresentationMap>) RepresentationMaps.clone());
	    if (Tag != null) ifcDamperType.setTag((IfcLabel) Tag.clone());
	    if (ElementType != null) ifcDamperType.setElementType((IfcLabel) ElementType.clone());
	    if (PredefinedType != null) ifcDamperType.setPredefinedType((IfcDamperTypeEnum) PredefinedType.clone());
	    return ifcDamperType;
	}
	
	
	public Object shallowCopy() {
	    // The copy shares the same attribute objects, so a change made to the shared SET or LIST
	    // shows in both objects.
	    IfcDamperType ifcDamperType = new IfcDamperType();
	    if (GlobalId != null) ifcDamperType.setGlobalId(GlobalId);
	    if (OwnerHistory != null) ifcDamperType.setOwnerHistory(OwnerHistory);
	    if (Name != null) ifcDamperType.setName(Name);
	    if (Description != null) ifcDamperType.setDescription(Description);
	    if (ApplicableOccurrence != null) ifcDamperType.setApplicableOccurrence(ApplicableOccurrence);
	    if (HasPropertySets != null) ifcDamperType.setHasPropertySets(HasPropertySets);
	    if (RepresentationMaps != null) ifcDamperType.setRepresentationMaps(RepresentationMaps);
	    if (Tag != null) ifcDamperType.setTag(Tag);
	    if (ElementType != null) ifcDamperType.setElementType(ElementType);
	    if (PredefinedType != null) ifcDamperType.setPredefinedType(PredefinedType);
	    return ifcDamperType;
	}
	
	public String toString() {
		// Uses the runtime class name, e.g. "#12 IfcDamperType".
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
    
    public String getClassName() {
    	return "IfcDamperType";
    }
}
