/*
 * Holds one furnishing element's eight attributes and converts it to a STEP entity line. It is
 * filled either by the typed constructor or by initialize from a positional parameter list, and
 * both then call resolveInverses so the referenced placement and shape point back to this element.
 * getStepLine writes the attributes in that same order, getStepParameter gives the "#n" reference
 * used by other lines, and registered listeners are told of changes through fireChangeEvent.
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

/**
  IfcFurnishingElement
*/

public class IfcFurnishingElement
extends IfcElement
implements ClassInterface {

  /**
   * Attribute type names in the positional order used by initialize and getStepLine. IfcLabel
   * appears twice, for Name at index 2 and ObjectType at index 4. The array is shared by all
   * instances, so callers must not write into it.
   */
  private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId",
        "IfcOwnerHistory",
        "IfcLabel",
        "IfcText",
        "IfcLabel",
        "IfcObjectPlacement",
        "IfcProductRepresentation",
        "IfcIdentifier"};
    
  private ArrayList<CloneableObject> stepParameter = null;
  /**
   * Null until the first listener is added and set back to null when the last is removed, so each
   * use checks for null.
   */
  private HashSet<ObjectChangeListener> listenerList = null;
  protected int stepLineNumber;

    
  public IfcFurnishingElement() {
    super();
  }

    
  /**
   * Any attribute may be null. resolveInverses then adds this element to the inverse sets of the
   * given placement and shape, so constructing changes those objects too.
   */
  public IfcFurnishingElement(IfcGloballyUniqueId GlobalId,
        IfcOwnerHistory OwnerHistory,
        IfcLabel Name,
        IfcText Description,
        IfcLabel ObjectType,
        IfcObjectPlacement ObjectPlacement,
        IfcProductRepresentation Representation,
        IfcIdentifier Tag){

    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.ObjectPlacement = ObjectPlacement;
    this.Representation = Representation;
    this.Tag = Tag;
    resolveInverses();
  }

    
  /**
   * Indexes 0 to 7 follow nonInverseAttributes. A shorter list throws IndexOutOfBoundsException, a
   * mistyped entry throws ClassCastException, and null entries leave the attribute null. Inverses
   * are resolved last because they read ObjectPlacement and Representation.
   */
  void initialize(ArrayList<CloneableObject> parameters){

    GlobalId = (IfcGloballyUniqueId)parameters.get(0);
    OwnerHistory = (IfcOwnerHistory)parameters.get(1);
    Name = (IfcLabel)parameters.get(2);
    Description = (IfcText)parameters.get(3);
    ObjectType = (IfcLabel)parameters.get(4);
    ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
    Representation = (IfcProductRepresentation)parameters.get(6);
    Tag = (IfcIdentifier)parameters.get(7);
    resolveInverses();
  }

    
  /**
   * Parent teardown runs first, then the listeners are dropped so fireChangeEvent reaches no one
   * afterwards.
   */
  void destruct() {

    super.destruct();
    listenerList = null;
  }

    
  /**
   * Each inverse set is created on first use. A representation that is not an
   * IfcProductDefinitionShape gets no back link.
   */
  private void resolveInverses() {

    if(ObjectPlacement != null) {
      if(ObjectPlacement.PlacesObject_Inverse == null)
        ObjectPlacement.PlacesObject_Inverse = new SET<>();
      ObjectPlacement.PlacesObject_Inverse.add(this);
    }
    if(Representation != null && Representation instanceof IfcProductDefinitionShape) {
      if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null)
        ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<>();
      ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
    }
  }

    
  String[] getNonInverseAttributeTypes() {

    return nonInverseAttributes;
  }

    
  /**
   * Parallel to nonInverseAttributes, but a new array is built on each call.
   */
  Class<?>[] getNonInverseAttributeClasses() {

    return new Class<?>[] {IfcGloballyUniqueId.class,
        IfcOwnerHistory.class,
        IfcLabel.class,
        IfcText.class,
        IfcLabel.class,
        IfcObjectPlacement.class,
        IfcProductRepresentation.class,
        IfcIdentifier.class};
  }

    
  /**
   * No inverse attributes exist at this level: any name is ignored here, getInverse answers null
   * and hasInverse answers false.
   */
  void setInverse(String attributeName,
        Object attributeValue) {

  }

    
  Object getInverse(String attributeName) {

    return null;
  }

    
  boolean hasInverse(String attributeName) {

    return false;
  }

    
  /**
   * A new empty set on each call, so getStepLine writes "*" for no attribute unless a subclass
   * overrides this.
   */
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {

    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }
  
  /**
   * Each attribute in order becomes "*" if named by getRedefinedDerivedAttributeTypes, its own
   * step parameter if set, or "$" if null, and the last one closes with ");". With stepLineNumber
   * 12 and only GlobalId set, the line is "#12= IFCFURNISHINGELEMENT(" followed by GlobalId's
   * parameter and then ",$,$,$,$,$,$,$);".
   */
  public String getStepLine() {

    String stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString.concat("IFCFURNISHINGELEMENT(");

    // The flag passed on is whether the attribute's declared type is a Java interface, which the
    // value reads as its select-type flag.
    if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
      stepString = stepString.concat("*,");
    else if(GlobalId != null)
      stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
      stepString = stepString.concat("*,");
    else if(OwnerHistory != null)
      stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("Name"))
      stepString = stepString.concat("*,");
    else if(Name != null)
      stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("Description"))
      stepString = stepString.concat("*,");
    else if(Description != null)
      stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("ObjectType"))
      stepString = stepString.concat("*,");
    else if(ObjectType != null)
      stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
      stepString = stepString.concat("*,");
    else if(ObjectPlacement != null)
      stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("Representation"))
      stepString = stepString.concat("*,");
    else if(Representation != null)
      stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("Tag"))
      stepString = stepString.concat("*);");
    else if(Tag != null)
      stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ");");
    else
      stepString = stepString.concat("$);");

    return stepString;
  }

    
  public String getStepParameter(boolean isSelectType) {

    return "#" + stepLineNumber;
  }

    
  public int getStepLineNumber() {

    return stepLineNumber;
  }

    
  void setStepLineNumber(int number) {

    stepLineNumber = number;
  }

    
  /**
   * GlobalId is the only attribute checked; the rest may be null without a report entry.
   */
  AttributeCheckReport checkDemandedAttributes() {

    AttributeCheckReport report = new AttributeCheckReport();

    // 0
    report.addDemandedAttribute("GlobalId", (GlobalId != null));
    return report;
  }

    
  void setStepParameter(ArrayList<CloneableObject> parameter){

    stepParameter = parameter;
  }

    
  ArrayList<CloneableObject> getStepParameter(){

    return stepParameter;
  }

    
  /**
   * The set starts sized for one listener, and a listener added twice is kept once.
   */
  public void addObjectChangeListener(ObjectChangeListener listener){

    if(listenerList == null)
      listenerList = new HashSet<ObjectChangeListener>(1, (float)1.0);
    listenerList.add(listener);
  }

    
  /**
   * No-op when there are no listeners; an emptied set is reset to null.
   */
  public void removeObjectChangeListener(ObjectChangeListener listener){

    if(listenerList == null) return;
    listenerList.remove(listener);
    if(listenerList.size() == 0) listenerList = null;
  }

  public void removeAllObjectChangeListeners() {

    listenerList = null;
  }

    
  /**
   * Notifies a copy of the set so a listener can add or remove listeners during the call without
   * breaking the loop.
   */
  protected void fireChangeEvent(){

    if(listenerList == null) return;
    Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
    while(iterator.hasNext())
      iterator.next().ifcModelObjectChange(this);
  }

    
  /**
   * Null attributes stay unset in the copy, and stepLineNumber, listeners and the stored parameter
   * list are not carried over.
   */
  public Object clone() {

    IfcFurnishingElement ifcFurnishingElement = new IfcFurnishingElement();
    if(this.GlobalId != null)
      ifcFurnishingElement.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
    if(this.OwnerHistory != null)
      ifcFurnishingElement.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
    if(this.Name != null)
      ifcFurnishingElement.setName((IfcLabel)this.Name.clone());
    if(this.Description != null)
      ifcFurnishingElement.setDescription((IfcText)this.Description.clone());
    if(this.ObjectType != null)
      ifcFurnishingElement.setObjectType((IfcLabel)this.ObjectType.clone());
    if(this.ObjectPlacement != null)
      ifcFurnishingElement.setObjectPlacement((IfcObjectPlacement)this.ObjectPlacement.clone());
    if(this.Representation != null)
      ifcFurnishingElement.setRepresentation((IfcProductRepresentation)this.Representation.clone());
    if(this.Tag != null)
      ifcFurnishingElement.setTag((IfcIdentifier)this.Tag.clone());
    return ifcFurnishingElement;
  }

    
  /**
   * Like clone but hands over the same attribute objects, so original and copy share them.
   */
  public Object shallowCopy() {

    IfcFurnishingElement ifcFurnishingElement = new IfcFurnishingElement();
    if(this.GlobalId != null)
      ifcFurnishingElement.setGlobalId(this.GlobalId);
    if(this.OwnerHistory != null)
      ifcFurnishingElement.setOwnerHistory(this.OwnerHistory);
    if(this.Name != null)
      ifcFurnishingElement.setName(this.Name);
    if(this.Description != null)
      ifcFurnishingElement.setDescription(this.Description);
    if(this.ObjectType != null)
      ifcFurnishingElement.setObjectType(this.ObjectType);
    if(this.ObjectPlacement != null)
      ifcFurnishingElement.setObjectPlacement(this.ObjectPlacement);
    if(this.Representation != null)
      ifcFurnishingElement.setRepresentation(this.Representation);
    if(this.Tag != null)
      ifcFurnishingElement.setTag(this.Tag);
    return ifcFurnishingElement;
  }

    
  public String toString() {

    return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
  }

  
  public String getClassName(){
	  return "IfcFurnishingElement";
  }
}
