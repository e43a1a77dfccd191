/*
 * Represents one IFC cable carrier fitting entity that holds nine attributes and writes them out
 * as a STEP data line. Attributes arrive through the all-arguments constructor, through
 * setParameters, or through initialize from a parsed parameter list. Each of these paths ends in
 * resolveInverses, which adds this object to the back-reference sets of its placement and shape
 * representation. getStepLine turns the attributes into one "#n= IFCCABLECARRIERFITTING(...);"
 * line, and a lazily created listener set is notified when setPredefinedType changes the type.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class IfcCableCarrierFitting extends IfcFlowFitting implements ClassInterface {
  /**
   * Attribute type names in declaration order, matching getNonInverseAttributeClasses and the
   * indexes read by initialize; "IfcLabel" appears twice because both Name and ObjectType are
   * labels.
   */
  private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId" , "IfcOwnerHistory" , "IfcLabel" , "IfcText" , "IfcLabel" , "IfcObjectPlacement" , "IfcProductRepresentation" , "IfcIdentifier" , "IfcCableCarrierFittingTypeEnum" };
  /**
   * Raw parameter list kept by setStepParameter and handed back by getStepParameter(); getStepLine
   * does not read it.
   */
  private ArrayList<CloneableObject> stepParameter = null;
  /**
   * Created on the first addObjectChangeListener and set back to null once it is empty, so null
   * means no listeners.
   */
  private HashSet<ObjectChangeListener> listenerList = null;
  /**
   * Entity number written as "#n" both in this object's own line and wherever other entities refer
   * to it.
   */
  protected int stepLineNumber;
  protected IfcCableCarrierFittingTypeEnum PredefinedType;
  public IfcCableCarrierFitting(){
  }
  /**
  * All arguments object constructor
  */
  public IfcCableCarrierFitting(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation,IfcIdentifier Tag,IfcCableCarrierFittingTypeEnum PredefinedType){
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.ObjectPlacement = ObjectPlacement;
    this.Representation = Representation;
    this.Tag = Tag;
    this.PredefinedType = PredefinedType;
    // Runs last because it reads ObjectPlacement and Representation, which must already be
    // assigned.
    resolveInverses();
  }
  /**
   * Overwrites all nine attributes at once, including with nulls, and then registers the
   * back-references again.
   */
  public void setParameters(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation,IfcIdentifier Tag,IfcCableCarrierFittingTypeEnum PredefinedType){
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.ObjectPlacement = ObjectPlacement;
    this.Representation = Representation;
    this.Tag = Tag;
    this.PredefinedType = PredefinedType;
    resolveInverses();
  }
  @SuppressWarnings("unchecked")
  void initialize(ArrayList<CloneableObject> parameters){
    GlobalId = (IfcGloballyUniqueId)parameters.get(0);
    OwnerHistory = (IfcOwnerHistory)parameters.get(1);
    Name = (IfcLabel)parameters.get(2);
    Description = (IfcText)parameters.get(3);
    ObjectType = (IfcLabel)parameters.get(4);
    ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
    Representation = (IfcProductRepresentation)parameters.get(6);
    Tag = (IfcIdentifier)parameters.get(7);
    PredefinedType = (IfcCableCarrierFittingTypeEnum)parameters.get(8);
    resolveInverses();
  }
  void destruct(){
    // Parent cleanup runs first, then the listeners held here are dropped.
    super.destruct();
    listenerList = null;
  }
  // registers this object in the inverse sets of its placement and shape representation
  @SuppressWarnings("unchecked")
  private void resolveInverses(){
    if(ObjectPlacement != null){
      // The inverse set on the placement may not exist yet, so it is created on first use.
      if(ObjectPlacement.PlacesObject_Inverse == null){
        ObjectPlacement.PlacesObject_Inverse = new SET();
      }
      ObjectPlacement.PlacesObject_Inverse.add(this);
    }
    // Only an IfcProductDefinitionShape carries ShapeOfProduct_Inverse; any other representation
    // type gets no back-reference.
    if(Representation != null && Representation instanceof IfcProductDefinitionShape){
      if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null){
        ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET();
      }
      ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
    }
  }
  String[] getNonInverseAttributeTypes(){
    return nonInverseAttributes;
  }
  Class[] getNonInverseAttributeClasses(){
    // Builds a new array on every call, in the same order as nonInverseAttributes.
    return new Class[]{IfcGloballyUniqueId.class , IfcOwnerHistory.class , IfcLabel.class , IfcText.class , IfcLabel.class , IfcObjectPlacement.class , IfcProductRepresentation.class , IfcIdentifier.class , IfcCableCarrierFittingTypeEnum.class };
  }
  protected HashSet<String> getRedefinedDerivedAttributeTypes(){
    // Returns an empty set, so none of the "*" branches in getStepLine are taken for this class; a
    // subclass can override this protected method to mark attributes as redefined.
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }
  @Override
  public String getStepLine(){
    // Each attribute adds its value followed by ",", "$," when null or "*," when redefined, and
    // the last one closes the line with ");". For example, stepLineNumber 12 with every attribute
    // null gives "#12= IFCCABLECARRIERFITTING($,$,$,$,$,$,$,$,$);".
    String stepString=new String("#"+stepLineNumber+"= ");
    stepString=stepString.concat("IFCCABLECARRIERFITTING(");
    if(getRedefinedDerivedAttributeTypes().contains("GlobalId")){
      stepString=stepString.concat("*,");
    }
    else{
      if(GlobalId != null){
        // Each value writes its own parameter text, and the flag passed in tells it whether the
        // declared attribute type is an interface.
        stepString=stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
      }
      else{
        stepString=stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")){
      stepString=stepString.concat("*,");
    }
    else{
      if(OwnerHistory != null){
        stepString=stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
      }
      else{
        stepString=stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("Name")){
      stepString=stepString.concat("*,");
    }
    else{
      if(Name != null){
        stepString=stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
      }
      else{
        stepString=stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("Description")){
      stepString=stepString.concat("*,");
    }
    else{
      if(Description != null){
        stepString=stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
      }
      else{
        stepString=stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("ObjectType")){
      stepString=stepString.concat("*,");
    }
    else{
      if(ObjectType != null){
        stepString=stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
      }
      else{
        stepString=stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")){
      stepString=stepString.concat("*,");
    }
    else{
      if(ObjectPlacement != null){
        stepString=stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
      }
      else{
        stepString=stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("Representation")){
      stepString=stepString.concat("*,");
    }
    else{
      if(Representation != null){
        stepString=stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
      }
      else{
        stepString=stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("Tag")){
      stepString=stepString.concat("*,");
    }
    else{
      if(Tag != null){
        stepString=stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface())+",");
      }
      else{
        stepString=stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")){
      // The last attribute ends the entity with ");" in place of the separating comma.
      stepString=stepString.concat("*);");
    }
    else{
      if(PredefinedType != null){
        stepString=stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcCableCarrierFittingTypeEnum.class.isInterface())+");");
      }
      else{
        stepString=stepString.concat("$);");
      }
    }
    return stepString;
  }
  public String getStepParameter(boolean isSelectType){
    // Other lines refer to this entity only by its number, so isSelectType has no effect here.
    return "#"+stepLineNumber;
  }
  @Override
  public int getStepLineNumber(){
    return stepLineNumber;
  }
  @Override
  void setStepLineNumber(int number){
    stepLineNumber = number;
  }
  public void setPredefinedType(IfcCableCarrierFittingTypeEnum PredefinedType){
    // Among the setters in this class, only this one notifies listeners after the change.
    this.PredefinedType=PredefinedType;
    fireChangeEvent();
  }
  public IfcCableCarrierFittingTypeEnum getPredefinedType(){
    return PredefinedType;
  }
  AttributeCheckReport checkDemandedAttributes(){
    // Only GlobalId is reported as a demanded attribute; the other eight may be null.
    AttributeCheckReport report = new AttributeCheckReport();
    report.addDemandedAttribute("GlobalId",GlobalId != null);
    return report;
  }
  @Override
  void setStepParameter(ArrayList<CloneableObject> parameter){
    this.stepParameter = parameter;
  }
  @Override
  ArrayList<CloneableObject> getStepParameter(){
    return stepParameter;
  }
  @Override
  public void addObjectChangeListener(ObjectChangeListener listener){
    // Starts at capacity 1 with load factor 1, since most objects have few listeners.
    if(listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1,1);
    listenerList.add(listener);
  }
  @Override
  public void removeObjectChangeListener(ObjectChangeListener listener){
    if(listenerList == null) return;
    listenerList.remove(listener);
    // Going back to null keeps the rule that an empty listener set is never kept.
    if(listenerList.size()==0) listenerList=null;
  }
  @Override
  public void removeAllObjectChangeListeners(){
    listenerList=null;
  }
  @Override
  protected void fireChangeEvent(){
    if(listenerList == null) return;
    // Iterating over a copy lets a listener add or remove listeners during the callback without a
    // ConcurrentModificationException.
    Iterator<ObjectChangeListener> iter = new ArrayList<ObjectChangeListener>(listenerList).iterator();
    while(iter.hasNext()){
      iter.next().ifcModelObjectChange(this);
    }
  }
  @Override
  public Object clone(){
    // Each non-null attribute is cloned before it is set, so the copy shares no attribute objects
    // with this one. The copy starts with stepLineNumber 0 and no listeners, so its
    // setPredefinedType call notifies no one.
    IfcCableCarrierFitting ifcCableCarrierFitting = new IfcCableCarrierFitting();
    if(GlobalId != null){
      ifcCableCarrierFitting.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
    }
    if(OwnerHistory != null){
      ifcCableCarrierFitting.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
    }
    if(Name != null){
      ifcCableCarrierFitting.setName((IfcLabel)Name.clone());
    }
    if(Description != null){
      ifcCableCarrierFitting.setDescription((IfcText)Description.clone());
    }
    if(ObjectType != null){
      ifcCableCarrierFitting.setObjectType((IfcLabel)ObjectType.clone());
    }
    if(ObjectPlacement != null){
      ifcCableCarrierFitting.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
    }
    if(Representation != null){
      ifcCableCarrierFitting.setRepresentation((IfcProductRepresentation)Representation.clone());
    }
    if(Tag != null){
      ifcCableCarrierFitting.setTag((IfcIdentifier)Tag.clone());
    }
    if(PredefinedType != null){
      ifcCableCarrierFitting.setPredefinedType((IfcCableCarrierFittingTypeEnum)PredefinedType.clone());
    }
    return ifcCableCarrierFitting;
  }
  @Override
  public Object shallowCopy(){
    // Same as clone, except the copy refers to the very same attribute objects as this one.
    IfcCableCarrierFitting ifcCableCarrierFitting = new IfcCableCarrierFitting();
    if(GlobalId != null){
      ifcCableCarrierFitting.setGlobalId(GlobalId);
    }
    if(OwnerHistory != null){
      ifcCableCarrierFitting.setOwnerHistory(OwnerHistory);
    }
    if(Name != null){
      ifcCableCarrierFitting.setName(Name);
    }
    if(Description != null){
      ifcCableCarrierFitting.setDescription(Description);
    }
    if(ObjectType != null){
      ifcCableCarrierFitting.setObjectType(ObjectType);
    }
    if(ObjectPlacement != null){
      ifcCableCarrierFitting.setObjectPlacement(ObjectPlacement);
    }
    if(Representation != null){
      ifcCableCarrierFitting.setRepresentation(Representation);
    }
    if(Tag != null){
      ifcCableCarrierFitting.setTag(Tag);
    }
    if(PredefinedType != null){
      ifcCableCarrierFitting.setPredefinedType(PredefinedType);
    }
    return ifcCableCarrierFitting;
  }
  @Override
  public String toString(){
    // Uses the runtime class, so a fitting with number 12 prints "#12 IfcCableCarrierFitting" and
    // a subclass prints its own simple name.
    return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
  }
  @Override
  public String getClassName(){
    return "IfcCableCarrierFitting";
  }
  @Override
  void setInverse(String attributeName, Object value){
  }
  @Override
  Object getInverse(String attributeName){
    // No inverse attribute of this class has a value to return, whatever name is asked for.
    return null;
  }
  @Override
  boolean hasInverse(String attributeName){
    // Reports false for every name, in line with getInverse.
    return false;
  }
}
