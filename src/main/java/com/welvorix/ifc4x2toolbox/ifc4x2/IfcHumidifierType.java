/*
 * Models one humidifier type entity with ten attributes in a fixed order and moves it into and out
 * of STEP lines. Values come from the full constructor, from setParameters, or from a parsed
 * parameter list through initialize. Each of these ends in resolveInverses, which adds this object
 * to the DefinesType_Inverse set of every property set in HasPropertySets. getStepLine writes the
 * attributes in that same order, and getStepParameter gives the "#n" reference that other entities
 * use; both use 0 until setStepLineNumber runs. Listeners registered here are told of changes made
 * through setPredefinedType.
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

public class IfcHumidifierType extends IfcEnergyConversionDeviceType
        implements ClassInterface {
 /**
  * Type names of attributes 0 to 9 in declaration order; entry i must match index i of
  * getNonInverseAttributeClasses and of the list read by initialize.
  */
 private static final String [] nonInverseAttributes = new String[] {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel", "IfcHumidifierTypeEnum"};
	
 
 /**
  * Raw parameters of the line last read, stored only by setStepParameter and returned unchanged by
  * getStepParameter().
  */
 private java.util.ArrayList<CloneableObject> stepParameter = null;
 /**
  * Created by the first addObjectChangeListener and set back to null when the last listener
  * leaves, so null means no listeners.
  */
 private java.util.HashSet<ObjectChangeListener> listenerList = null;
/**
 * The number n written as "#n" by getStepLine, getStepParameter and toString; it stays 0 until
 * set, and clone and shallowCopy do not copy it.
 */
protected int stepLineNumber;
  /**
   * Required: checkDemandedAttributes reports it missing when null.
   */
  protected IfcHumidifierTypeEnum PredefinedType; //AttributeNumber=9
    /**
   * Default constructor
   */
  public IfcHumidifierType() {
  }
 /**
    * Constructor using all attributes
    */
  public IfcHumidifierType(
      IfcGloballyUniqueId GlobalId, //AttributeNumber=0
      IfcOwnerHistory OwnerHistory, //AttributeNumber=1
      IfcLabel Name, //AttributeNumber=2
      IfcText Description, //AttributeNumber=3
      IfcIdentifier ApplicableOccurrence, //AttributeNumber=4
      SET<IfcPropertySetDefinition> HasPropertySets, //AttributeNumber=5
      LIST<IfcRepresentationMap> RepresentationMaps, //AttributeNumber=6
      IfcLabel Tag, //AttributeNumber=7
      IfcLabel ElementType, //AttributeNumber=8
      IfcHumidifierTypeEnum PredefinedType //AttributeNumber=9
  ) {
    // Plain assignments, because a new object has no earlier property sets whose inverses would
    // need removing.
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
    // Must come after HasPropertySets is assigned, since it walks that field to link each property
    // set back to this object.
    resolveInverses();
  }
 //simple setter for all attributes
  public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcHumidifierTypeEnum PredefinedType) {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ApplicableOccurrence = ApplicableOccurrence;
    // The old property sets are passed on before the field is overwritten, because afterwards only
    // the new set is reachable; resolveInverses then registers this object with the new sets.
    synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
    this.HasPropertySets = HasPropertySets;
    this.RepresentationMaps = RepresentationMaps;
    this.Tag = Tag;
    this.ElementType = ElementType;
    this.PredefinedType = PredefinedType;
    resolveInverses();
  }
 /**
  * initialize object
  * @param parameter
  */
  @SuppressWarnings("unchecked")
  void initialize(java.util.ArrayList<CloneableObject> parameter){
    // Indices 0 to 9 follow the attribute order; a list of fewer than ten entries throws
    // IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException, while
    // null entries pass the cast unchanged.
    this.GlobalId = (IfcGloballyUniqueId)parameter.get(0); // AttributeNumber=0
    this.OwnerHistory = (IfcOwnerHistory)parameter.get(1); // AttributeNumber=1
    this.Name = (IfcLabel)parameter.get(2); // AttributeNumber=2
    this.Description = (IfcText)parameter.get(3); // AttributeNumber=3
    this.ApplicableOccurrence = (IfcIdentifier)parameter.get(4); // AttributeNumber=4
    this.HasPropertySets = (SET<IfcPropertySetDefinition>)parameter.get(5); // AttributeNumber=5
    this.RepresentationMaps = (LIST<IfcRepresentationMap>)parameter.get(6); // AttributeNumber=6
    this.Tag = (IfcLabel)parameter.get(7); // AttributeNumber=7
    this.ElementType = (IfcLabel)parameter.get(8); // AttributeNumber=8
    this.PredefinedType = (IfcHumidifierTypeEnum)parameter.get(9); // AttributeNumber=9
    resolveInverses();
    }
  /**
   * Only the listeners are dropped here; any other teardown is left to the superclass.
   */
  void destruct() {
  	super.destruct();
  	this.listenerList = null;
  }
  private void resolveInverses() {
      // With HasPropertySets null, nothing is linked.
      if(HasPropertySets != null){
        
        for (IfcPropertySetDefinition temp:HasPropertySets){
          // Only the creation of the set is guarded by this if; the add below runs for every
          // element, whether its inverse set already existed or was just created.
          if(temp.DefinesType_Inverse == null)
            temp.DefinesType_Inverse = new SET<IfcTypeObject>();
            temp.DefinesType_Inverse.add(this);
        }
      }
  }
  
  @Override
  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
  }
  @Override
  Class[] getNonInverseAttributeClasses() {
    // Builds a new array on each call; its order matches nonInverseAttributes entry for entry.
    return new Class[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcHumidifierTypeEnum.class};
  }
  /**
   * Returns a new empty set on each call, so none of the "*" branches in getStepLine is taken for
   * this class.
   */
  protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes(){
    java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();
   return redefinedDerivedAttributes;
  }
  
  /**
   * Each attribute is written as "*" if redefined as derived, as its own step parameter if set, or
   * as "$" if null, separated by commas; the last one closes with ");". With stepLineNumber 12 and
   * only PredefinedType set to ADIABATICPAN, the result is "#12=
   * IFCHUMIDIFIERTYPE($,$,$,$,$,$,$,$,$,.ADIABATICPAN.);".
   */
  public String getStepLine() {
    String stepString = new String("#"+stepLineNumber + "= ");
    stepString = stepString.concat("IFCHUMIDIFIERTYPE(");
    if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString = stepString.concat("*,");
    else if(GlobalId != null) stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
else stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString = stepString.concat("*,");
    else if(OwnerHistory != null) stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
else stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
    else if(Name != null) stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
else stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
    else if(Description != null) stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
else stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) stepString = stepString.concat("*,");
    else if(ApplicableOccurrence != null) stepString = stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface())+",");
else stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) stepString = stepString.concat("*,");
    else if(HasPropertySets != null) stepString = stepString.concat(((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface())+",");
else stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) stepString = stepString.concat("*,");
    else if(RepresentationMaps != null) stepString = stepString.concat(((RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface())+",");
else stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("Tag")) stepString = stepString.concat("*,");
    else if(Tag != null) stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface())+",");
else stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("ElementType")) stepString = stepString.concat("*,");
    else if(ElementType != null) stepString = stepString.concat(((RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface())+",");
else stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) stepString = stepString.concat("*);");
    else if(PredefinedType != null) stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcHumidifierTypeEnum.class.isInterface())+");");
else stepString = stepString.concat("$);");
    return stepString;
  }
  
  /**
   * isSelectType is ignored: other entities refer to this one only by its line reference, e.g.
   * "#12".
   */
  public String getStepParameter(boolean isSelectType){
    return "#"+stepLineNumber;
  }
/**
   * @return Returns the stepLineNumber.
   */
  public int getStepLineNumber() {
    return stepLineNumber;
  }
  /**
   * @param stepLineNumber The stepLineNumber to set.
   */
  void setStepLineNumber(int stepLineNumber) {
    this.stepLineNumber = stepLineNumber;
  }
  /**
   * @param PredefinedType The PredefinedType to set.
   */
  public void setPredefinedType(IfcHumidifierTypeEnum PredefinedType) {
    // Unlike the constructors, setParameters and initialize, this setter notifies listeners after
    // the assignment.
    this.PredefinedType = PredefinedType;
 fireChangeEvent();
  }
  /**
   * 
   * @return PredefinedType
   */  
  public IfcHumidifierTypeEnum getPredefinedType() {
    return this.PredefinedType;
  }
  /**
   * Only GlobalId and PredefinedType are checked as required, and each is reported present when it
   * is non-null.
   */
  AttributeCheckReport checkDemandedAttributes(){
    AttributeCheckReport report = new AttributeCheckReport();
    report.addDemandedAttribute("GlobalId", GlobalId!=null);
      report.addDemandedAttribute("PredefinedType", PredefinedType!=null);
  return report;
  }
  /**
   * set the stepparameter from currently read line
   * @param params
   */
  void setStepParameter(java.util.ArrayList<CloneableObject> params){
    this.stepParameter = params;
  }
  
  /**
   * @return ArrayList of incomming params
   */
  ArrayList<CloneableObject> getStepParameter(){
    return this.stepParameter;
  }
  public void addObjectChangeListener(ObjectChangeListener listener) {
// Capacity 1 and load factor 1 keep the usual single listener small; adding the same listener
// twice stores it once.
if(this.listenerList == null) this.listenerList = new java.util.HashSet<ObjectChangeListener>(1, 1);
    this.listenerList.add(listener);
  }
  public void removeObjectChangeListener(ObjectChangeListener listener) {
    if(this.listenerList == null) return;
    this.listenerList.remove(listener);
    // Dropping the empty set restores the null state that fireChangeEvent tests first.
    if(listenerList.size() == 0) listenerList = null;
  }
  public void removeAllObjectChangeListeners() {
    this.listenerList = null;
  }
  protected void fireChangeEvent() {
    if(this.listenerList == null) return;
    // Iterates over a copy, so a listener may add or remove listeners during notification without
    // a ConcurrentModificationException.
    for(ObjectChangeListener ol : new ArrayList<ObjectChangeListener>(listenerList))
      ol.ifcModelObjectChange(this);
  }
  /**
   * Each non-null attribute is cloned and applied through its setter, and null attributes stay
   * null because their setters are skipped. The copy starts with no listeners and a line number of
   * 0.
   */
  public Object clone() {
  IfcHumidifierType ifcHumidifierType = new IfcHumidifierType();
    if(this.GlobalId != null) ifcHumidifierType.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone()); // AttributeNumber=0
    if(this.OwnerHistory != null) ifcHumidifierType.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone()); // AttributeNumber=1
    if(this.Name != null) ifcHumidifierType.setName((IfcLabel)this.Name.clone()); // AttributeNumber=2
    if(this.Description != null) ifcHumidifierType.setDescription((IfcText)this.Description.clone()); // AttributeNumber=3
    if(this.ApplicableOccurrence != null) ifcHumidifierType.setApplicableOccurrence((IfcIdentifier)this.ApplicableOccurrence.clone()); // AttributeNumber=4
    if(this.HasPropertySets != null) ifcHumidifierType.setHasPropertySets((SET<IfcPropertySetDefinition>)this.HasPropertySets.clone()); // AttributeNumber=5
    if(this.RepresentationMaps != null) ifcHumidifierType.setRepresentationMaps((LIST<IfcRepresentationMap>)this.RepresentationMaps.clone()); // AttributeNumber=6
    if(this.Tag != null) ifcHumidifierType.setTag((IfcLabel)this.Tag.clone()); // AttributeNumber=7
    if(this.ElementType != null) ifcHumidifierType.setElementType((IfcLabel)this.ElementType.clone()); // AttributeNumber=8
    if(this.PredefinedType != null) ifcHumidifierType.setPredefinedType((IfcHumidifierTypeEnum)this.PredefinedType.clone()); // AttributeNumber=9
return ifcHumidifierType;
  }
  /**
   * Same as clone, but the new object shares the very attribute objects of this one, so a change
   * made inside one of them shows through both.
   */
  public Object shallowCopy() {
  IfcHumidifierType ifcHumidifierType = new IfcHumidifierType();
    if(this.GlobalId != null) ifcHumidifierType.setGlobalId(this.GlobalId); // AttributeNumber=0
    if(this.OwnerHistory != null) ifcHumidifierType.setOwnerHistory(this.OwnerHistory); // AttributeNumber=1
    if(this.Name != null) ifcHumidifierType.setName(this.Name); // AttributeNumber=2
    if(this.Description != null) ifcHumidifierType.setDescription(this.Description); // AttributeNumber=3
    if(this.ApplicableOccurrence != null) ifcHumidifierType.setApplicableOccurrence(this.ApplicableOccurrence); // AttributeNumber=4
    if(this.HasPropertySets != null) ifcHumidifierType.setHasPropertySets(this.HasPropertySets); // AttributeNumber=5
    if(this.RepresentationMaps != null) ifcHumidifierType.setRepresentationMaps(this.RepresentationMaps); // AttributeNumber=6
    if(this.Tag != null) ifcHumidifierType.setTag(this.Tag); // AttributeNumber=7
    if(this.ElementType != null) ifcHumidifierType.setElementType(this.ElementType); // AttributeNumber=8
    if(this.PredefinedType != null) ifcHumidifierType.setPredefinedType(this.PredefinedType); // AttributeNumber=9
  	return ifcHumidifierType;
  }
  
  public String toString() {
    // For example "#12 IfcHumidifierType"; getSimpleName gives the runtime class, so a subclass
    // shows its own name.
    return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
  }
public String getClassName() {
	return "IfcHumidifierType";
}
/**
 * No inverse attributes are handled here: setInverse ignores its input, getInverse returns null,
 * and hasInverse returns false for any name.
 */
void setInverse(String attribute, Object value) {
}
Object getInverse(String inverseName) {
	return null;
}
boolean hasInverse(String inverseName) {
	return false;
}
}
