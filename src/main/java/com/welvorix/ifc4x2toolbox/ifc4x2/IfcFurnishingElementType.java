/*
 * Holds one furnishing element type's nine attributes, two of them collections, and converts it to
 * a STEP entity line. The typed constructor or initialize fills the attributes in one fixed order,
 * after which resolveInverses registers this type with every property set definition in
 * HasPropertySets. getStepLine writes the attributes back in that order, getStepParameter supplies
 * the "#n" reference other lines use, and listeners kept here are notified through
 * fireChangeEvent.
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

/**
  IfcFurnishingElementType
*/

public class IfcFurnishingElementType
extends IfcElementType
implements ClassInterface {

  /**
   * Positional type names matching initialize and getStepLine. The two collection attributes are
   * named with their element types at indexes 5 and 6, and IfcLabel appears for both Tag and
   * ElementType at indexes 7 and 8.
   */
  private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId",
        "IfcOwnerHistory",
        "IfcLabel",
        "IfcText",
        "IfcIdentifier",
        "SET<IfcPropertySetDefinition>",
        "LIST<IfcRepresentationMap>",
        "IfcLabel",
        "IfcLabel"};
    
  private ArrayList<CloneableObject> stepParameter = null;
  private HashSet<ObjectChangeListener> listenerList = null;
  protected int stepLineNumber;

    
  public IfcFurnishingElementType() {
    super();
  }

    
  /**
   * Null is accepted for any argument. HasPropertySets is stored as given, not copied here, and
   * each of its entries is changed by resolveInverses to point back to this type.
   */
  public IfcFurnishingElementType(IfcGloballyUniqueId GlobalId,
        IfcOwnerHistory OwnerHistory,
        IfcLabel Name,
        IfcText Description,
        IfcIdentifier ApplicableOccurrence,
        SET<IfcPropertySetDefinition> HasPropertySets,
        LIST<IfcRepresentationMap> RepresentationMaps,
        IfcLabel Tag,
        IfcLabel ElementType){

    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ApplicableOccurrence = ApplicableOccurrence;
    this.HasPropertySets = HasPropertySets;
    this.RepresentationMaps = RepresentationMaps;
    this.Tag = Tag;
    this.ElementType = ElementType;
    resolveInverses();
  }

    
  /**
   * Entries 0 to 8 follow nonInverseAttributes, and fewer than nine entries throws
   * IndexOutOfBoundsException. The casts to SET and LIST check only the collection class, since
   * generic element types are erased, so a wrongly typed element only fails later, for example
   * while resolveInverses iterates HasPropertySets.
   */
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
    resolveInverses();
  }

    
  /**
   * Parent teardown first, then the listeners go, so no later change event is delivered.
   */
  void destruct() {

    super.destruct();
    listenerList = null;
  }

    
  /**
   * Adds this type to DefinesType_Inverse of each property set in HasPropertySets, creating that
   * set on first use; a null element in HasPropertySets would throw NullPointerException.
   * RepresentationMaps gets no back link here. With two property sets, both end up listing this
   * type.
   */
  private void resolveInverses() {

    if(HasPropertySets != null) {
      Iterator<IfcPropertySetDefinition> iterator = HasPropertySets.iterator();
      while(iterator.hasNext()) {
        IfcPropertySetDefinition propertySetDefinition = iterator.next();
        if(propertySetDefinition.DefinesType_Inverse == null)
          propertySetDefinition.DefinesType_Inverse = new SET<>();
        propertySetDefinition.DefinesType_Inverse.add(this);
      }
    }
  }

    
  String[] getNonInverseAttributeTypes() {

    return nonInverseAttributes;
  }

    
  /**
   * Same order as nonInverseAttributes, but the collection slots give only SET and LIST, without
   * element types; built fresh on each call.
   */
  Class<?>[] getNonInverseAttributeClasses() {

    return new Class<?>[] {IfcGloballyUniqueId.class,
        IfcOwnerHistory.class,
        IfcLabel.class,
        IfcText.class,
        IfcIdentifier.class,
        SET.class,
        LIST.class,
        IfcLabel.class,
        IfcLabel.class};
  }

    
  /**
   * This level declares no inverse attributes, so any name is ignored here, getInverse returns
   * null and hasInverse returns false.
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
   * Always a new empty set, so no position prints "*" unless a subclass overrides this method.
   */
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {

    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }
  
  public String getStepLine() {

    String stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString.concat("IFCFURNISHINGELEMENTTYPE(");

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
    if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
      stepString = stepString.concat("*,");
    else if(ApplicableOccurrence != null)
      stepString = stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");
    // The collections write themselves; the flag passed is whether the element type, not SET or
    // LIST, is a Java interface.
    if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
      stepString = stepString.concat("*,");
    else if(HasPropertySets != null)
      stepString = stepString.concat(((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
      stepString = stepString.concat("*,");
    else if(RepresentationMaps != null)
      stepString = stepString.concat(((RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("Tag"))
      stepString = stepString.concat("*,");
    else if(Tag != null)
      stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("ElementType"))
      stepString = stepString.concat("*);");
    else if(ElementType != null)
      stepString = stepString.concat(((RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface()) + ");");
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
   * Reports GlobalId's presence as the single demanded attribute; nothing else is checked.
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
   * The first call creates a one-slot set; re-adding a listener already present changes nothing.
   */
  public void addObjectChangeListener(ObjectChangeListener listener){

    if(listenerList == null)
      listenerList = new HashSet<ObjectChangeListener>(1, (float)1.0);
    listenerList.add(listener);
  }

    
  /**
   * Unknown listeners or an empty list are ignored; removing the last listener returns the field
   * to null.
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
   * A snapshot of the listeners is taken first, so listeners that register or unregister during
   * notification do not affect this pass.
   */
  protected void fireChangeEvent(){

    if(listenerList == null) return;
    Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
    while(iterator.hasNext())
      iterator.next().ifcModelObjectChange(this);
  }

    
  /**
   * Each non-null attribute, including both collections, goes through its own clone and setter;
   * whether collection elements are also copied depends on SET.clone and LIST.clone. Line number,
   * listeners and stored parameters are not copied.
   */
  public Object clone() {

    IfcFurnishingElementType ifcFurnishingElementType = new IfcFurnishingElementType();
    if(this.GlobalId != null)
      ifcFurnishingElementType.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
    if(this.OwnerHistory != null)
      ifcFurnishingElementType.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
    if(this.Name != null)
      ifcFurnishingElementType.setName((IfcLabel)this.Name.clone());
    if(this.Description != null)
      ifcFurnishingElementType.setDescription((IfcText)this.Description.clone());
    if(this.ApplicableOccurrence != null)
      ifcFurnishingElementType.setApplicableOccurrence((IfcIdentifier)this.ApplicableOccurrence.clone());
    if(this.HasPropertySets != null)
      ifcFurnishingElementType.setHasPropertySets((SET<IfcPropertySetDefinition>)this.HasPropertySets.clone());
    if(this.RepresentationMaps != null)
      ifcFurnishingElementType.setRepresentationMaps((LIST<IfcRepresentationMap>)this.RepresentationMaps.clone());
    if(this.Tag != null)
      ifcFurnishingElementType.setTag((IfcLabel)this.Tag.clone());
    if(this.ElementType != null)
      ifcFurnishingElementType.setElementType((IfcLabel)this.ElementType.clone());
    return ifcFurnishingElementType;
  }

    
  /**
   * Passes the same attribute objects to the setters, including both collections, with no cloning.
   */
  public Object shallowCopy() {

    IfcFurnishingElementType ifcFurnishingElementType = new IfcFurnishingElementType();
    if(this.GlobalId != null)
      ifcFurnishingElementType.setGlobalId(this.GlobalId);
    if(this.OwnerHistory != null)
      ifcFurnishingElementType.setOwnerHistory(this.OwnerHistory);
    if(this.Name != null)
      ifcFurnishingElementType.setName(this.Name);
    if(this.Description != null)
      ifcFurnishingElementType.setDescription(this.Description);
    if(this.ApplicableOccurrence != null)
      ifcFurnishingElementType.setApplicableOccurrence(this.ApplicableOccurrence);
    if(this.HasPropertySets != null)
      ifcFurnishingElementType.setHasPropertySets(this.HasPropertySets);
    if(this.RepresentationMaps != null)
      ifcFurnishingElementType.setRepresentationMaps(this.RepresentationMaps);
    if(this.Tag != null)
      ifcFurnishingElementType.setTag(this.Tag);
    if(this.ElementType != null)
      ifcFurnishingElementType.setElementType(this.ElementType);
    return ifcFurnishingElementType;
  }

    
  /**
   * Puts the runtime class name after the line number, for example "#7 IfcFurnishingElementType",
   * so subclasses show their own name.
   */
  public String toString() {

    return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
  }

  
  public String getClassName(){
	  return "IfcFurnishingElementType";
  }
}
