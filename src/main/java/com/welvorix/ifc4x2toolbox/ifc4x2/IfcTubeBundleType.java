/*
 * Models a tube bundle type for STEP exchange: ten attribute values (nine inherited fields plus
 * PredefinedType) are filled by the full constructor, setParameters or the positional initialize
 * list. Each of these ends by linking this object into the DefinesType_Inverse set of every
 * attached property set definition. getStepLine writes the values in the order fixed by
 * nonInverseAttributes and getNonInverseAttributeClasses, and getStepParameter turns
 * stepLineNumber into a "#n" reference. setPredefinedType notifies registered listeners. clone and
 * shallowCopy start from an empty instance and pass each non-null value through its setter, either
 * cloned or as the same reference.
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

/** 
 * <p>
 * Definition
 * 
 * <p>
 * A tube bundle type defines a bundle of pipes that are combined for heat transfer.
 */
@SuppressWarnings("all")
public class IfcTubeBundleType extends IfcEnergyConversionDeviceType implements ClassInterface {
  /**
   * The ten type names follow STEP parameter order, the same order as the indexes read in
   * initialize and the classes in getNonInverseAttributeClasses, so all three must change together
   * in length and order.
   */
  private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel", "IfcTubeBundleTypeEnum"};
  
  /** 
   * The specific predefined types that are provided by the tube bundle type for duct element, which includes finned and user-defined.
   */
  protected IfcTubeBundleTypeEnum PredefinedType;
  
  
  /**
   * Leaves every attribute null and links no inverses; clone and shallowCopy start here and fill
   * fields through setters afterwards.
   */
  public IfcTubeBundleType() {}
  
  /**
   * Fields are assigned directly rather than through setters, so no change event fires;
   * resolveInverses must come last so that HasPropertySets is already set when it walks it.
   */
  public IfcTubeBundleType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcTubeBundleTypeEnum PredefinedType) {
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
   * May run on an object that is already linked, so the old property sets are handed to
   * synchronizeInversesRemoveHasPropertySets before being replaced; resolveInverses at the end
   * only adds links for the new set.
   */
  public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcTubeBundleTypeEnum PredefinedType) {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ApplicableOccurrence = ApplicableOccurrence;
    // Must come before the next assignment while the field still holds the previous set;
    // afterwards that set is no longer reachable from here.
    synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
    this.HasPropertySets = HasPropertySets;
    this.RepresentationMaps = RepresentationMaps;
    this.Tag = Tag;
    this.ElementType = ElementType;
    this.PredefinedType = PredefinedType;
    resolveInverses();
  }
  
  /**
   * Fills attributes by position, index 0 GlobalId through 9 PredefinedType; the list needs at
   * least ten entries or get throws IndexOutOfBoundsException, and an entry of the wrong type
   * throws ClassCastException, while null entries simply leave the attribute null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  void initialize(ArrayList<CloneableObject> parameters){
    this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
    this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
    this.Name = (IfcLabel) parameters.get(2);
    this.Description = (IfcText) parameters.get(3);
    this.ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
    this.HasPropertySets = (SET) parameters.get(5);
    this.RepresentationMaps = (LIST) parameters.get(6);
    this.Tag = (IfcLabel) parameters.get(7);
    this.ElementType = (IfcLabel) parameters.get(8);
    this.PredefinedType = (IfcTubeBundleTypeEnum) parameters.get(9);
    resolveInverses();
  }
  
  /**
   * After the superclass teardown, dropping the listener set means later fireChangeEvent calls
   * return at once.
   */
  void destruct() {
    super.destruct();
    listenerList = null;
  }
  
  // Registers this type as the defining type of each attached property set
  private void resolveInverses() {
    // A null HasPropertySets links nothing; an empty set loops zero times.
    if(HasPropertySets!=null) {
      for(IfcPropertySetDefinition HasPropertySets$ : HasPropertySets) {
        // The inverse set is created lazily the first time any type object is linked to this
        // property set definition.
        if(HasPropertySets$.DefinesType_Inverse == null) {
          HasPropertySets$.DefinesType_Inverse = new SET<IfcTypeObject>();
        }
        HasPropertySets$.DefinesType_Inverse.add(this);
      }
    }
  }
  
  String[] getNonInverseAttributeTypes(){
    return nonInverseAttributes;
  }
  
  /**
   * Builds a new array on each call; SET and LIST appear as raw classes, so their element types
   * are known only from the strings in nonInverseAttributes.
   */
  Class[] getNonInverseAttributeClasses(){
    return new Class[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcTubeBundleTypeEnum.class};
  }
  
  
  // LISTENER
  private HashSet<ObjectChangeListener> listenerList = null;
  
  // Line number
  protected int stepLineNumber;
  
  
  /**
   * Always returns an empty set, so every contains check in getStepLine is false and the "*"
   * branches are never taken for this class.
   */
  protected HashSet<String> getRedefinedDerivedAttributeTypes(){
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    
    return redefinedDerivedAttributes;
  }
  
  
  /**
   * For example, with stepLineNumber 12, GlobalId set, PredefinedType FINNED and all else null,
   * the result is "#12= IFCTUBEBUNDLETYPE(" + GlobalId's own parameter text +
   * ",$,$,$,$,$,$,$,$,.FINNED.);". Each non-null value writes itself via getStepParameter, given
   * whether its declared class is an interface.
   */
  public String getStepLine() {
    // stepLineNumber is 0 until setStepLineNumber is called, which would give "#0= ".
    String stepString = new String("#" + this.stepLineNumber + "= ");
    stepString = stepString.concat("IFCTUBEBUNDLETYPE(");
    if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
      stepString = stepString.concat("*,");
    }else if(this.GlobalId!=null){
      stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
    }else{
      stepString = stepString.concat("$,");
    }
    if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
      stepString = stepString.concat("*,");
    }else if(this.OwnerHistory!=null){
      stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
    }else{
      stepString = stepString.concat("$,");
    }
    if(getRedefinedDerivedAttributeTypes().contains("Name")) {
      stepString = stepString.concat("*,");
    }else if(this.Name!=null){
      stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
    }else{
      stepString = stepString.concat("$,");
    }
    if(getRedefinedDerivedAttributeTypes().contains("Description")) {
      stepString = stepString.concat("*,");
    }else if(this.Description!=null){
      stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
    }else{
      stepString = stepString.concat("$,");
    }
    if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
      stepString = stepString.concat("*,");
    }else if(this.ApplicableOccurrence!=null){
      stepString = stepString.concat(((RootInterface)this.ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
    }else{
      stepString = stepString.concat("$,");
    }
    if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
      stepString = stepString.concat("*,");
    }else if(this.HasPropertySets!=null){
      stepString = stepString.concat(((RootInterface)this.HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
    }else{
      stepString = stepString.concat("$,");
    }
    if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
      stepString = stepString.concat("*,");
    }else if(this.RepresentationMaps!=null){
      stepString = stepString.concat(((RootInterface)this.RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
    }else{
      stepString = stepString.concat("$,");
    }
    if(getRedefinedDerivedAttributeTypes().contains("Tag")) {
      stepString = stepString.concat("*,");
    }else if(this.Tag!=null){
      stepString = stepString.concat(((RootInterface)this.Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
    }else{
      stepString = stepString.concat("$,");
    }
    if(getRedefinedDerivedAttributeTypes().contains("ElementType")) {
      stepString = stepString.concat("*,");
    }else if(this.ElementType!=null){
      stepString = stepString.concat(((RootInterface)this.ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
    }else{
      stepString = stepString.concat("$,");
    }
    // The last attribute closes the line with ");" instead of a trailing comma, so adding an
    // attribute means moving that closing text.
    if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
      stepString = stepString.concat("*);");
    }else if(this.PredefinedType!=null){
      // IfcTubeBundleTypeEnum is a class, so false is passed and the enum is written in its bare
      // ".FINNED." form rather than the wrapped select form.
      stepString = stepString.concat(((RootInterface)this.PredefinedType).getStepParameter(IfcTubeBundleTypeEnum.class.isInterface()) + ");");
    }else{
      stepString = stepString.concat("$);");
    }
    return stepString;
  }
  
  /**
   * The form other entities use to point at this one, for example "#12"; isSelectType has no
   * effect for an entity reference.
   */
  public String getStepParameter(boolean isSelectType) {
    return "#" + this.stepLineNumber;
  }
  
  public int getStepLineNumber(){
    return this.stepLineNumber;
  }
  
  void setStepLineNumber(int number){
    this.stepLineNumber = number;
  }
  
  // Setters und Getters für die Attribute
  
  public void setPredefinedType(IfcTubeBundleTypeEnum PredefinedType) {
    // The value is assigned before fireChangeEvent so that listeners see the new value; no inverse
    // update is needed because the enum keeps no back-reference.
    this.PredefinedType = PredefinedType;
    fireChangeEvent();
  }
  
  public IfcTubeBundleTypeEnum getPredefinedType(){
    return this.PredefinedType;
  }
  
  /**
   * Only GlobalId and PredefinedType are marked as required, and the report records whether each
   * is present; every other attribute may be null.
   */
  AttributeCheckReport checkDemandedAttributes() {
  AttributeCheckReport report = new AttributeCheckReport ();
    report.addDemandedAttribute("GlobalId", this.GlobalId != null);
    report.addDemandedAttribute("PredefinedType", this.PredefinedType != null);
  return report;
  }
  
  /**
   * Raw parameter list kept through setStepParameter; nothing in this class reads it except its
   * getter.
   */
  private ArrayList<CloneableObject> stepParameter = null;

  void setStepParameter(ArrayList<CloneableObject> parameter){
    this.stepParameter = parameter;
  }

  ArrayList<CloneableObject> getStepParameter(){
    return this.stepParameter;
  }
  
  public void addObjectChangeListener(ObjectChangeListener listener) {
    // Created lazily with capacity 1 and load factor 1 since most objects have few listeners;
    // adding the same listener twice has no effect.
    if(this.listenerList==null) this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
    this.listenerList.add(listener);
  }
  
  public void removeObjectChangeListener(ObjectChangeListener listener){
    if(this.listenerList==null){return;}
    this.listenerList.remove(listener);
    // Going back to null when empty restores the initial state, so fireChangeEvent and
    // removeObjectChangeListener take their early return.
    if(this.listenerList.size() == 0){
      this.listenerList = null;
    }
  }
  
  public void removeAllObjectChangeListeners(){
    this.listenerList = null;
  }

  protected void fireChangeEvent() {
    if(this.listenerList==null){return;}
    // Iterates over a copy so a listener can add or remove listeners during its callback without a
    // ConcurrentModificationException.
    for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)){
      listener.ifcModelObjectChange(this);
    }
  }
  
  /**
   * Null attributes stay null in the copy; stepLineNumber and listeners are not copied, so the
   * copy starts at 0 with none, and its setPredefinedType event reaches no one.
   */
  public Object clone() {
    IfcTubeBundleType ifcTubeBundleType = new IfcTubeBundleType();
    if(this.GlobalId != null) ifcTubeBundleType.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
    if(this.OwnerHistory != null) ifcTubeBundleType.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
    if(this.Name != null) ifcTubeBundleType.setName((IfcLabel) this.Name.clone());
    if(this.Description != null) ifcTubeBundleType.setDescription((IfcText) this.Description.clone());
    if(this.ApplicableOccurrence != null) ifcTubeBundleType.setApplicableOccurrence((IfcIdentifier) this.ApplicableOccurrence.clone());
    if(this.HasPropertySets != null) ifcTubeBundleType.setHasPropertySets((SET<IfcPropertySetDefinition>) this.HasPropertySets.clone());
    if(this.RepresentationMaps != null) ifcTubeBundleType.setRepresentationMaps((LIST<IfcRepresentationMap>) this.RepresentationMaps.clone());
    if(this.Tag != null) ifcTubeBundleType.setTag((IfcLabel) this.Tag.clone());
    if(this.ElementType != null) ifcTubeBundleType.setElementType((IfcLabel) this.ElementType.clone());
    if(this.PredefinedType != null) ifcTubeBundleType.setPredefinedType((IfcTubeBundleTypeEnum) this.PredefinedType.clone());
    return ifcTubeBundleType;
  }
  
  /**
   * Same pattern as clone, but the copy shares the very same attribute objects, so a change made
   * through one value object is seen by both.
   */
  public Object shallowCopy() {
    IfcTubeBundleType ifcTubeBundleType = new IfcTubeBundleType();
    if(this.GlobalId != null) ifcTubeBundleType.setGlobalId(this.GlobalId);
    if(this.OwnerHistory != null) ifcTubeBundleType.setOwnerHistory(this.OwnerHistory);
    if(this.Name != null) ifcTubeBundleType.setName(this.Name);
    if(this.Description != null) ifcTubeBundleType.setDescription(this.Description);
    if(this.ApplicableOccurrence != null) ifcTubeBundleType.setApplicableOccurrence(this.ApplicableOccurrence);
    if(this.HasPropertySets != null) ifcTubeBundleType.setHasPropertySets(this.HasPropertySets);
    if(this.RepresentationMaps != null) ifcTubeBundleType.setRepresentationMaps(this.RepresentationMaps);
    if(this.Tag != null) ifcTubeBundleType.setTag(this.Tag);
    if(this.ElementType != null) ifcTubeBundleType.setElementType(this.ElementType);
    if(this.PredefinedType != null) ifcTubeBundleType.setPredefinedType(this.PredefinedType);
    return ifcTubeBundleType;
  }
  
  public String toString() {
    // For example "#12 IfcTubeBundleType"; getSimpleName uses the runtime class, so a subclass
    // prints its own name, whereas getClassName returns a fixed string.
    return "#"+this.getStepLineNumber()+" "+this.getClass().getSimpleName();
  }
  
  public String getClassName() {
    return "IfcTubeBundleType";
  }
  
  /**
   * This type keeps no inverse attributes of its own: setInverse ignores every name, getInverse
   * returns null and hasInverse returns false for any attribute.
   */
  void setInverse(String attributeName, Object value) {
    
  }
  
  Object getInverse(String attributeName) {
    
    return null;
  }
  
  boolean hasInverse(String attributeName) {
    
    return false;
  }
  
  
}
