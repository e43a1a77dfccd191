/*
 * Models a stack terminal type entity with ten attributes: nine fields it inherits plus
 * PredefinedType. The attributes can be set by the full constructor, by setParameters, or by
 * initialize from a positional parameter list. Each of these paths ends in resolveInverses, which
 * adds this object to the DefinesType_Inverse set of every property set in HasPropertySets.
 * getStepLine writes the attributes in the order given by nonInverseAttributes, and other entities
 * refer to this one through getStepParameter as "#" plus its line number. Listeners are notified
 * only through fireChangeEvent, which setPredefinedType calls.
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
import java.util.Iterator;

public class IfcStackTerminalType extends IfcFlowTerminalType implements ClassInterface  {
    
    /**
     * Positional type names. Index i here matches index i in getNonInverseAttributeClasses, the
     * parameters.get(i) cast in initialize, and the i-th value written by getStepLine.
     */
    private static final String [] nonInverseAttributes = {
		"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcIdentifier","SET<IfcPropertySetDefinition>","LIST<IfcRepresentationMap>","IfcLabel","IfcLabel","IfcStackTerminalTypeEnum"};
    
    //Attributes
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Null means there are no listeners. addObjectChangeListener creates the set on demand, and it
     * goes back to null when the last listener is removed, so fireChangeEvent can return early.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    /**
     * Stays 0 until setStepLineNumber is called. It is both the "#n=" prefix of getStepLine and
     * the "#n" reference returned by getStepParameter.
     */
    protected int stepLineNumber;
    protected IfcStackTerminalTypeEnum PredefinedType;
    
    public IfcStackTerminalType(){
    }
    
    /**
     * Assigns the fields directly, so no change event is fired. Only the new HasPropertySets is
     * linked back, because a new object has no previous set to unlink.
     */
    public IfcStackTerminalType(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcIdentifier ApplicableOccurrence,SET<IfcPropertySetDefinition> HasPropertySets,LIST<IfcRepresentationMap> RepresentationMaps,IfcLabel Tag,IfcLabel ElementType,IfcStackTerminalTypeEnum PredefinedType){
	//Attributes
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
	
	//Inverse Attributes
	resolveInverses();
	
    }
    
    public void setParameters(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcIdentifier ApplicableOccurrence,SET<IfcPropertySetDefinition> HasPropertySets,LIST<IfcRepresentationMap> RepresentationMaps,IfcLabel Tag,IfcLabel ElementType,IfcStackTerminalTypeEnum PredefinedType){
	//Attributes
	this.GlobalId = GlobalId;
	this.OwnerHistory = OwnerHistory;
	this.Name = Name;
	this.Description = Description;
	this.ApplicableOccurrence = ApplicableOccurrence;
	// Runs before the field is overwritten, while this.HasPropertySets still holds the old set.
	// resolveInverses below only adds links for the new set.
	synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
	this.HasPropertySets = HasPropertySets;
	this.RepresentationMaps = RepresentationMaps;
	this.Tag = Tag;
	this.ElementType = ElementType;
	this.PredefinedType = PredefinedType;
	
	//Inverse Attributes
	resolveInverses();
    }
    
    /**
     * Relies on the list order 0..9 from nonInverseAttributes. A list shorter than ten entries
     * throws IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
     * The SET and LIST casts do not check element types.
     */
    void initialize(ArrayList<CloneableObject> parameters) {
	
	//Attributes
	this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
	this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
	this.Name = (IfcLabel)parameters.get(2);
	this.Description = (IfcText)parameters.get(3);
	this.ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
	this.HasPropertySets = (SET<IfcPropertySetDefinition>)parameters.get(5);
	this.RepresentationMaps = (LIST<IfcRepresentationMap>)parameters.get(6);
	this.Tag = (IfcLabel)parameters.get(7);
	this.ElementType = (IfcLabel)parameters.get(8);
	this.PredefinedType = (IfcStackTerminalTypeEnum)parameters.get(9);
	
	//Inverse Attributes
	resolveInverses();
    }
    
    /**
     * Runs the superclass teardown first and then drops all listeners, so later fireChangeEvent
     * calls do nothing.
     */
    void destruct() {
	super.destruct();
	
	listenerList = null;
	
    }
    /**
    * Resolve inverse attributes.
    * 
    */
    private void resolveInverses(){
	// A null HasPropertySets links nothing. Each member's inverse set is created on demand before
	// this object is added, so members that start with a null DefinesType_Inverse do not fail.
	if(this.HasPropertySets != null){
	    for(IfcPropertySetDefinition HasPropertySets$ : this.HasPropertySets){
		if(HasPropertySets$.DefinesType_Inverse == null){
		    HasPropertySets$.DefinesType_Inverse = new SET();
		}
		HasPropertySets$.DefinesType_Inverse.add(this);
	    }
	}
    }
    
    String [] getNonInverseAttributeTypes() {
	return nonInverseAttributes;
    }
    
    Class<?>[] getNonInverseAttributeClasses() {
	return new Class[] { IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcIdentifier.class,SET.class,LIST.class,IfcLabel.class,IfcLabel.class,IfcStackTerminalTypeEnum.class };
    }
    
    /**
    * Get a set of redefined attributes that are non inverse.
    * 
    * @return Set<String>
    */
    protected HashSet<String> getRedefinedDerivedAttributeTypes(){
	// The set is always empty here, so every redefined check in getStepLine is false and "*" is
	// never written.
	HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
	
	return redefinedDerivedAttributes;
    }
    
    /**
    * Get step line.
    * 
    *@return String
    */
    public String getStepLine() {
	// Each attribute becomes "*" if redefined, its own step parameter if set, or "$" if null.
	// Example: line number 5, GlobalId set, PredefinedType COWL and the rest null gives "#5=
	// IFCSTACKTERMINALTYPE(<GlobalId>,$,$,$,$,$,$,$,$,.COWL.);".
	String stepString = new String("#"+stepLineNumber+"= ");	
	
	stepString  = stepString.concat("IFCSTACKTERMINALTYPE(");
	if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId")){
	    stepString = stepString.concat("*,");
	}else if(this.GlobalId != null){
	    // The flag passed is whether the declared attribute class is an interface. For the enum at
	    // the end it is false, so the bare ".COWL." form is produced.
	    stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
	}else{
	    stepString = stepString.concat("$,");
	}
	
	if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory")){
	    stepString = stepString.concat("*,");
	}else if(this.OwnerHistory != null){
	    stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
	}else{
	    stepString = stepString.concat("$,");
	}
	
	if (this.getRedefinedDerivedAttributeTypes().contains("Name")){
	    stepString = stepString.concat("*,");
	}else if(this.Name != null){
	    stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
	}else{
	    stepString = stepString.concat("$,");
	}
	
	if (this.getRedefinedDerivedAttributeTypes().contains("Description")){
	    stepString = stepString.concat("*,");
	}else if(this.Description != null){
	    stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
	}else{
	    stepString = stepString.concat("$,");
	}
	
	if (this.getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")){
	    stepString = stepString.concat("*,");
	}else if(this.ApplicableOccurrence != null){
	    stepString = stepString.concat(((RootInterface)this.ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
	}else{
	    stepString = stepString.concat("$,");
	}
	
	if (this.getRedefinedDerivedAttributeTypes().contains("HasPropertySets")){
	    stepString = stepString.concat("*,");
	}else if(this.HasPropertySets != null){
	    stepString = stepString.concat(((RootInterface)this.HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
	}else{
	    stepString = stepString.concat("$,");
	}
	
	if (this.getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")){
	    stepString = stepString.concat("*,");
	}else if(this.RepresentationMaps != null){
	    stepString = stepString.concat(((RootInterface)this.RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
	}else{
	    stepString = stepString.concat("$,");
	}
	
	if (this.getRedefinedDerivedAttributeTypes().contains("Tag")){
	    stepString = stepString.concat("*,");
	}else if(this.Tag != null){
	    stepString = stepString.concat(((RootInterface)this.Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
	}else{
	    stepString = stepString.concat("$,");
	}
	
	if (this.getRedefinedDerivedAttributeTypes().contains("ElementType")){
	    stepString = stepString.concat("*,");
	}else if(this.ElementType != null){
	    stepString = stepString.concat(((RootInterface)this.ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
	}else{
	    stepString = stepString.concat("$,");
	}
	
	// This is the last attribute, so it closes the record with ");" instead of a trailing comma.
	if (this.getRedefinedDerivedAttributeTypes().contains("PredefinedType")){
	    stepString = stepString.concat("*);");
	}else if(this.PredefinedType != null){
	    stepString = stepString.concat(((RootInterface)this.PredefinedType).getStepParameter(IfcStackTerminalTypeEnum.class.isInterface()) + ");");
	}else{
	    stepString = stepString.concat("$);");
	}
	
	return stepString;
    }
    
    /**
     * Get the step parameter of the class.
     * 
     * 
     * @param isSelectType true if select type parameter
     * 
     * @return String
     * */
    public String getStepParameter(boolean isSelectType) {
	// Ignores isSelectType. An entity is always referenced by its line number, for example "#5".
	return "#"+stepLineNumber;
    }
    
    /**
     * Get the step line number.
     * 
     * @return int
     * */
    public int getStepLineNumber() {
	return stepLineNumber;
    }
    
    /**
     * Set the step line number.
     * 
     * @param number int
     * */
    void setStepLineNumber(int number) {
	this.stepLineNumber = number;
    }
    
    // Method for attribute: PredefinedType
    /**
    * Set PredefinedType.
    * 
    *@param PredefinedType IfcStackTerminalTypeEnum
    * @return void
    */
    public void setPredefinedType(IfcStackTerminalTypeEnum PredefinedType)
    {
	this.PredefinedType = PredefinedType;
	// Listeners hear about this change only after the field already holds the new value.
	fireChangeEvent();
	
    }
    /**
    * Get PredefinedType.
    * 
    * @return IfcStackTerminalTypeEnum
    */
    public IfcStackTerminalTypeEnum getPredefinedType()
    {
	return PredefinedType;
    }
    
    /**
     * GlobalId and PredefinedType are the only attributes checked. Each is reported as present
     * when its field is non-null.
     */
    AttributeCheckReport checkDemandedAttributes(){
	AttributeCheckReport report = new AttributeCheckReport();
	
	report.addDemandedAttribute("GlobalId", !(this.GlobalId == null));
	report.addDemandedAttribute("PredefinedType", !(this.PredefinedType == null));
	
	return report;
    }
    
    /**
     * Set the step parameter.
     * @param parameter A parameter of the step model.
     * */
    void setStepParameter(ArrayList<CloneableObject> parameter) {
	this.stepParameter = parameter;
    }
    
    /**
     * Get the step parameter.
     * @return ArrayList A parameter of the step model.
     * */
    ArrayList<CloneableObject> getStepParameter() {
	return this.stepParameter;
    }
    
    /**
     * Add an object change listener to the listener list.
     * 
     * @param listener Object change listener.
     * 
     * @return void 
     * */
    public void addObjectChangeListener(ObjectChangeListener listener) {
	
	if(this.listenerList == null) {
	    // Starts with capacity 1 and load factor 1, sized for the common case of a single
	    // listener.
	    this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
	}
	this.listenerList.add(listener);
    }
    
    /**
     * Remove an object change listener from the listener list.
     * @param listener Object change listener.
     * 
     * @return void 
     * */
    public void removeObjectChangeListener(ObjectChangeListener listener) {
	if(this.listenerList == null) {
	    return;
	}
	this.listenerList.remove(listener);
	// Resets to null when the set becomes empty, which keeps the null-means-no-listeners rule.
	if(this.listenerList.size() == 0) {
	    this.listenerList = null;
	}
    }
    
    public void removeAllObjectChangeListeners() {
	this.listenerList = null;
    }
    
    /**
     * Fire an object change event to all listeners.
     * @return void 
     * */
    protected void fireChangeEvent() {
	if(this.listenerList == null) {
	    return;
	}
	// Iterates over a copy, so a listener that adds or removes listeners during notification does
	// not cause a ConcurrentModificationException.
	Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(this.listenerList).iterator();
	while(iterator.hasNext()) {
	    ObjectChangeListener listener = (ObjectChangeListener)iterator.next();
	    listener.ifcModelObjectChange(this); 
	}
    }
    
    public Object clone() {
	// Each non-null attribute is replaced by its own clone() result and passed through the
	// setters. stepLineNumber stays 0, and neither listeners nor stepParameter are carried over.
	IfcStackTerminalType ifcStackTerminalType = new IfcStackTerminalType();
	
	//Attributes
	if(this.GlobalId != null){
	    ifcStackTerminalType.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
	}
	if(this.OwnerHistory != null){
	    ifcStackTerminalType.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
	}
	if(this.Name != null){
	    ifcStackTerminalType.setName((IfcLabel)this.Name.clone());
	}
	if(this.Description != null){
	    ifcStackTerminalType.setDescription((IfcText)this.Description.clone());
	}
	if(this.ApplicableOccurrence != null){
	    ifcStackTerminalType.setApplicableOccurrence((IfcIdentifier)this.ApplicableOccurrence.clone());
	}
	if(this.HasPropertySets != null){
	    // Passes the cloned set through setHasPropertySets rather than assigning the field.
	    // Whether inverse links are updated therefore depends on that setter.
	    ifcStackTerminalType.setHasPropertySets((SET<IfcPropertySetDefinition>)this.HasPropertySets.clone());
	}
	if(this.RepresentationMaps != null){
	    ifcStackTerminalType.setRepresentationMaps((LIST<IfcRepresentationMap>)this.RepresentationMaps.clone());
	}
	if(this.Tag != null){
	    ifcStackTerminalType.setTag((IfcLabel)this.Tag.clone());
	}
	if(this.ElementType != null){
	    ifcStackTerminalType.setElementType((IfcLabel)this.ElementType.clone());
	}
	if(this.PredefinedType != null){
	    ifcStackTerminalType.setPredefinedType((IfcStackTerminalTypeEnum)this.PredefinedType.clone());
	}
	
	return ifcStackTerminalType;
    }
    
    /**
     * Unlike clone, the copy shares the very same attribute objects, so changing a shared
     * attribute object affects both entities. Line number and listeners are again left out.
     */
    public Object shallowCopy() {
	IfcStackTerminalType ifcStackTerminalType = new IfcStackTerminalType();
	
	//Attributes
	if(this.GlobalId != null){
	    ifcStackTerminalType.setGlobalId(this.GlobalId);
	}
	if(this.OwnerHistory != null){
	    ifcStackTerminalType.setOwnerHistory(this.OwnerHistory);
	}
	if(this.Name != null){
	    ifcStackTerminalType.setName(this.Name);
	}
	if(this.Description != null){
	    ifcStackTerminalType.setDescription(this.Description);
	}
	if(this.ApplicableOccurrence != null){
	    ifcStackTerminalType.setApplicableOccurrence(this.ApplicableOccurrence);
	}
	if(this.HasPropertySets != null){
	    ifcStackTerminalType.setHasPropertySets(this.HasPropertySets);
	}
	if(this.RepresentationMaps != null){
	    ifcStackTerminalType.setRepresentationMaps(this.RepresentationMaps);
	}
	if(this.Tag != null){
	    ifcStackTerminalType.setTag(this.Tag);
	}
	if(this.ElementType != null){
	    ifcStackTerminalType.setElementType(this.ElementType);
	}
	if(this.PredefinedType != null){
	    ifcStackTerminalType.setPredefinedType(this.PredefinedType);
	}
	
	return ifcStackTerminalType;
    }
    
    public String toString() {
	// For example "#5 IfcStackTerminalType". It uses the runtime class, so for a subclass it can
	// differ from getClassName.
	return "#"+this.getStepLineNumber()+ " " + this.getClass().getSimpleName();
    }
    
    public String getClassName(){
	return "IfcStackTerminalType";
    }
    
    /**
     * This type declares no inverse attributes of its own. Setting one is ignored, getInverse
     * returns null, and hasInverse returns false for every name.
     */
    void setInverse(String attributeName,Object value){
	
    }
    
    Object getInverse(String attributeName){
	return null;
    }
    
    boolean hasInverse(String attributeName){
	return false;
    }
    
}
