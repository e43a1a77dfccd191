/*
 * Models an IFC flow instrument type as a STEP entity with ten attributes in a fixed order: nine
 * inherited, then PredefinedType. The constructor, setParameters and initialize fill all ten and
 * then call resolveInverses, which adds this object to each property set's DefinesType_Inverse
 * set. getStepLine writes the attributes as one STEP record under stepLineNumber, and
 * getStepParameter writes only a "#n" reference to that record. setPredefinedType notifies the
 * registered change listeners. clone copies each attribute in depth, while shallowCopy shares the
 * attribute objects.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import java.util.HashSet;

/*
 * Internal implementation class for IFC entity IfcFlowInstrumentType
 */
public class IfcFlowInstrumentType extends IfcDistributionControlElementType implements com.welvorix.step.core.ClassInterface {

	/**
	 * Declared attribute types in STEP order; index i matches position i in
	 * getNonInverseAttributeClasses and parameters.get(i) in initialize.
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
		"IfcFlowInstrumentTypeEnum" 
	};

	// internal variable for step parameter
	private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
	// internal variable for listeners
	private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;
	
	// line number in step file
	protected int stepLineNumber;

	/**
	 * One of only two attributes that checkDemandedAttributes reports as required.
	 */
	protected IfcFlowInstrumentTypeEnum PredefinedType;




	/**
	 * Leaves every attribute null; clone and shallowCopy start from this and fill the attributes
	 * through setters.
	 */
	public IfcFlowInstrumentType() {
		super();
	}

	/**
	 * Assigns fields directly, so no change event fires; HasPropertySets must be set before
	 * resolveInverses runs, which is why that call comes last.
	 */
	public IfcFlowInstrumentType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, com.welvorix.step.core.SET<IfcPropertySetDefinition> HasPropertySets, com.welvorix.step.core.LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcFlowInstrumentTypeEnum PredefinedType) {
		this.GlobalId=GlobalId;
		this.OwnerHistory=OwnerHistory;
		this.Name=Name;
		this.Description=Description;
		this.ApplicableOccurrence=ApplicableOccurrence;
		this.HasPropertySets=HasPropertySets;
		this.RepresentationMaps=RepresentationMaps;
		this.Tag=Tag;
		this.ElementType=ElementType;
		this.PredefinedType=PredefinedType;
		resolveInverses();
	}

	/**
	 * Same assignments as the full constructor but on an existing object; no listener is notified,
	 * unlike setPredefinedType.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, com.welvorix.step.core.SET<IfcPropertySetDefinition> HasPropertySets, com.welvorix.step.core.LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcFlowInstrumentTypeEnum PredefinedType) {
		this.GlobalId=GlobalId;
		this.OwnerHistory=OwnerHistory;
		this.Name=Name;
		this.Description=Description;
		this.ApplicableOccurrence=ApplicableOccurrence;
		this.HasPropertySets=HasPropertySets;
		this.RepresentationMaps=RepresentationMaps;
		this.Tag=Tag;
		this.ElementType=ElementType;
		this.PredefinedType=PredefinedType;
		resolveInverses();
	}




	/**
	 * Expects at least ten parsed values in nonInverseAttributes order; a shorter list throws
	 * IndexOutOfBoundsException and a value of the wrong type throws ClassCastException at its
	 * cast.
	 */
	void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
		GlobalId=(IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory=(IfcOwnerHistory)parameters.get(1);
		Name=(IfcLabel)parameters.get(2);
		Description=(IfcText)parameters.get(3);
		ApplicableOccurrence=(IfcIdentifier)parameters.get(4);
		HasPropertySets=(com.welvorix.step.core.SET<IfcPropertySetDefinition>)parameters.get(5);
		RepresentationMaps=(com.welvorix.step.core.LIST<IfcRepresentationMap>)parameters.get(6);
		Tag=(IfcLabel)parameters.get(7);
		ElementType=(IfcLabel)parameters.get(8);
		PredefinedType=(IfcFlowInstrumentTypeEnum)parameters.get(9);
		resolveInverses();
	}



	/**
	 * Clearing the listeners after the superclass cleanup makes any later fireChangeEvent return
	 * at once.
	 */
	void destruct(){
		super.destruct();
		listenerList = null;
	}

	/**
	 * Links each referenced property set back to this type; a null HasPropertySets is skipped, and
	 * a property set whose inverse set is still null gets an empty SET first.
	 */
	private void resolveInverses(){
		if(HasPropertySets!=null){
			for(IfcPropertySetDefinition HasPropertySets$ : HasPropertySets){
				if(HasPropertySets$.DefinesType_Inverse==null){
					HasPropertySets$.DefinesType_Inverse=new com.welvorix.step.core.SET<IfcTypeObject>();
				}
				HasPropertySets$.DefinesType_Inverse.add(this);
			}
		}
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * Builds a new array on each call, parallel to nonInverseAttributes.
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class[] { 
			IfcGloballyUniqueId.class, 
			IfcOwnerHistory.class, 
			IfcLabel.class, 
			IfcText.class, 
			IfcIdentifier.class, 
			com.welvorix.step.core.SET.class, 
			com.welvorix.step.core.LIST.class, 
			IfcLabel.class, 
			IfcLabel.class, 
			IfcFlowInstrumentTypeEnum.class 
		};
	}

	/**
	 * This class's version returns a fresh empty set, so getStepLine never writes "*" for any
	 * attribute here.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Each attribute becomes "*" if redefined-derived, its own STEP form if set, or "$" if null;
	 * e.g. stepLineNumber 42 with all attributes null gives "#42=
	 * IFCFLOWINSTRUMENTTYPE($,$,$,$,$,$,$,$,$,$);".
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCFLOWINSTRUMENTTYPE(");


		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")){
			stepString = stepString.concat("*,");
		} else if(GlobalId!=null){
			// The isInterface flag of the declared type tells the value whether to write itself in
			// wrapped select form.
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")){
			stepString = stepString.concat("*,");
		} else if(OwnerHistory!=null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Name")){
			stepString = stepString.concat("*,");
		} else if(Name!=null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Description")){
			stepString = stepString.concat("*,");
		} else if(Description!=null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")){
			stepString = stepString.concat("*,");
		} else if(ApplicableOccurrence!=null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		} else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets")){
			stepString = stepString.concat("*,");
		} else if(HasPropertySets!=null){
			// For the collection, the flag comes from the element class IfcPropertySetDefinition,
			// not from SET.
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		} else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")){
			stepString = stepString.concat("*,");
		} else if(RepresentationMaps!=null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		} else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Tag")){
			stepString = stepString.concat("*,");
		} else if(Tag!=null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else{
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("ElementType")){
			stepString = stepString.concat("*,");
		} else if(ElementType!=null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else{
			stepString = stepString.concat("$,");
		}
		// The last attribute closes the record with ");" instead of a trailing comma.
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")){
			stepString = stepString.concat("*);");
		} else if(PredefinedType!=null){
			// IfcFlowInstrumentTypeEnum is a class, so false is passed and the value writes itself
			// bare, e.g. ".THERMOMETER.".
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)PredefinedType).getStepParameter(IfcFlowInstrumentTypeEnum.class.isInterface()) + ");");
		} else{
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	/**
	 * Other records refer to this entity as "#n", e.g. "#42"; the select flag is ignored because
	 * an entity reference has the same form either way.
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber; 
	}

	public int getStepLineNumber() {
		return stepLineNumber; 
	}
	void setStepLineNumber(int number){
		stepLineNumber = number;
	}

	/**
	 * Unlike the constructor and setParameters, this notifies listeners after the field is set.
	 */
	public void setPredefinedType(IfcFlowInstrumentTypeEnum PredefinedType){
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	public IfcFlowInstrumentTypeEnum getPredefinedType(){
		return(PredefinedType);
	}

	/**
	 * Adds a check for GlobalId and PredefinedType only; true means the attribute is present.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();

		report.addDemandedAttribute("GlobalId", GlobalId!=null);
		report.addDemandedAttribute("PredefinedType", PredefinedType!=null);

		return report;
	}

	/**
	 * Keeps the raw parsed parameter list; this class itself reads it back only through the
	 * getter.
	 */
	void setStepParameter(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
		stepParameter = parameter;
	}

	java.util.ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
		return stepParameter;
	}
	/**
	 * Creates the set lazily with capacity 1 and load factor 1.0 so a single listener stays small;
	 * adding the same listener twice has no further effect.
	 */
	public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
		if (listenerList == null) {
			listenerList = new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1.0f);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// Dropping the empty set keeps the rule that null means no listeners, which
		// fireChangeEvent relies on.
		if (listenerList.size() == 0) {
			listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners(){
		listenerList = null;
	}

	protected void fireChangeEvent() {

		if (listenerList == null) {
			return;
		}
		// Iterating over a copy lets a listener add or remove listeners during its callback
		// without a ConcurrentModificationException.
		for (com.welvorix.step.core.ObjectChangeListener listener : new java.util.ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}
	/**
	 * Clone object and all of its properties.
	 */
	public Object clone() {

		// stepLineNumber and listeners are not copied; setPredefinedType fires on the new object,
		// which has no listeners yet.
		IfcFlowInstrumentType ifcFlowInstrumentType = new IfcFlowInstrumentType();


		if(this.GlobalId!=null){
			ifcFlowInstrumentType.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		}
		if(this.OwnerHistory!=null){
			ifcFlowInstrumentType.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		}
		if(this.Name!=null){
			ifcFlowInstrumentType.setName((IfcLabel)this.Name.clone());
		}
		if(this.Description!=null){
			ifcFlowInstrumentType.setDescription((IfcText)this.Description.clone());
		}
		if(this.ApplicableOccurrence!=null){
			ifcFlowInstrumentType.setApplicableOccurrence((IfcIdentifier)this.ApplicableOccurrence.clone());
		}
		if(this.HasPropertySets!=null){
			ifcFlowInstrumentType.setHasPropertySets((com.welvorix.step.core.SET)this.HasPropertySets.clone());
		}
		if(this.RepresentationMaps!=null){
			ifcFlowInstrumentType.setRepresentationMaps((com.welvorix.step.core.LIST)this.RepresentationMaps.clone());
		}
		if(this.Tag!=null){
			ifcFlowInstrumentType.setTag((IfcLabel)this.Tag.clone());
		}
		if(this.ElementType!=null){
			ifcFlowInstrumentType.setElementType((IfcLabel)this.ElementType.clone());
		}
		if(this.PredefinedType!=null){
			ifcFlowInstrumentType.setPredefinedType((IfcFlowInstrumentTypeEnum)this.PredefinedType.clone());
		}




		return ifcFlowInstrumentType;
	}
	/**
	 * Copy object, sharing the references of all properties.
	 */
	public Object shallowCopy() {

		// Each attribute object is shared with this instance, so a change made through one copy's
		// attribute is visible through the other.
		IfcFlowInstrumentType ifcFlowInstrumentType = new IfcFlowInstrumentType();


		if(this.GlobalId!=null){
			ifcFlowInstrumentType.setGlobalId(this.GlobalId);
		}
		if(this.OwnerHistory!=null){
			ifcFlowInstrumentType.setOwnerHistory(this.OwnerHistory);
		}
		if(this.Name!=null){
			ifcFlowInstrumentType.setName(this.Name);
		}
		if(this.Description!=null){
			ifcFlowInstrumentType.setDescription(this.Description);
		}
		if(this.ApplicableOccurrence!=null){
			ifcFlowInstrumentType.setApplicableOccurrence(this.ApplicableOccurrence);
		}
		if(this.HasPropertySets!=null){
			ifcFlowInstrumentType.setHasPropertySets(this.HasPropertySets);
		}
		if(this.RepresentationMaps!=null){
			ifcFlowInstrumentType.setRepresentationMaps(this.RepresentationMaps);
		}
		if(this.Tag!=null){
			ifcFlowInstrumentType.setTag(this.Tag);
		}
		if(this.ElementType!=null){
			ifcFlowInstrumentType.setElementType(this.ElementType);
		}
		if(this.PredefinedType!=null){
			ifcFlowInstrumentType.setPredefinedType(this.PredefinedType);
		}


		return ifcFlowInstrumentType;
	}

	/**
	 * @return Step line number and simple class name
	 */
	public String toString() {
		// E.g. "#42 IfcFlowInstrumentType"; a subclass instance shows its own simple name.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/**
	 * @return Class name 
	 */
	public String getClassName() {
		return "IfcFlowInstrumentType";
	}
	/**
	 * This class adds no inverse attributes of its own: setInverse ignores its input, getInverse
	 * returns null and hasInverse returns false for every name.
	 */
	void setInverse(String attributeName, Object value) {
			}
	Object getInverse(String attributeName) {
		return(null);
	}
	boolean hasInverse(String attributeName) {
		return(false);
	}

}
