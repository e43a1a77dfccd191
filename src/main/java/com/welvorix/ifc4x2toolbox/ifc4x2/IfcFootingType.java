/*
 * Represents one IFC footing type entity and moves it between three forms: a positional parameter
 * list read from a STEP file (initialize), typed Java fields set through constructors and setters,
 * and one STEP data line written back out by getStepLine. The ten attributes keep one fixed order,
 * shared by nonInverseAttributes, getNonInverseAttributeClasses, the constructor, setParameters,
 * initialize and getStepLine, so a change to one must be mirrored in all. Whenever HasPropertySets
 * is assigned through the constructor, setParameters or initialize, resolveInverses registers this
 * object in each property set's DefinesType_Inverse. Changes made through setPredefinedType are
 * pushed to registered ObjectChangeListeners.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcFootingType extends IfcBuildingElementType implements ClassInterface {

  /**
   * STEP type names of the ten non-inverse attributes in parameter order; the two IfcLabel entries
   * near the end are Tag and ElementType, and index 9 is PredefinedType.
   */
  static private final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier",
                                                         "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel",
                                                         "IfcFootingTypeEnum" };
  /**
   * Raw parameter list kept as handed over by setStepParameter; this class only stores and returns
   * it.
   */
  private ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
  /**
   * Created on the first addObjectChangeListener call and reset to null when the last listener is
   * removed, so null means there are no listeners.
   */
  private HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;

  
  /**
   * Number written after '#' both in this entity's own line and wherever another entity refers to
   * it; it stays 0 until setStepLineNumber is called.
   */
  protected int stepLineNumber;
  
  
  protected IfcFootingTypeEnum PredefinedType;

  
  public IfcFootingType() {
    super();
  }

  
  /**
   * Assigns all ten attributes directly, without firing change events, then links this type into
   * the inverse sets of the given property sets.
   */
  public IfcFootingType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description,
                        IfcIdentifier ApplicableOccurrence, com.welvorix.step.core.SET<IfcPropertySetDefinition> HasPropertySets,
                        com.welvorix.step.core.LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType,
                        IfcFootingTypeEnum PredefinedType) {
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
   * Reassigns every attribute like the constructor but on an existing object; unlike
   * setPredefinedType it never calls fireChangeEvent.
   */
  public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description,
                            IfcIdentifier ApplicableOccurrence, com.welvorix.step.core.SET<IfcPropertySetDefinition> HasPropertySets,
                            com.welvorix.step.core.LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType,
                            IfcFootingTypeEnum PredefinedType) {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ApplicableOccurrence = ApplicableOccurrence;
    // Called with the old set before the field is replaced; once the next line runs, the old set
    // is no longer reachable from this object.
    synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
    this.HasPropertySets = HasPropertySets;
    this.RepresentationMaps = RepresentationMaps;
    this.Tag = Tag;
    this.ElementType = ElementType;
    this.PredefinedType = PredefinedType;
    resolveInverses();
  }
  
  
  /**
   * Fills the attributes by position 0 to 9, matching nonInverseAttributes; a shorter list throws
   * IndexOutOfBoundsException, an entry of the wrong type throws ClassCastException, and a null
   * entry leaves its attribute null.
   */
  void initialize(ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
    GlobalId = (IfcGloballyUniqueId) parameters.get(0);
    OwnerHistory = (IfcOwnerHistory) parameters.get(1);
    Name = (IfcLabel) parameters.get(2);
    Description = (IfcText) parameters.get(3);
    ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
    HasPropertySets = (com.welvorix.step.core.SET<IfcPropertySetDefinition>) parameters.get(5);
    RepresentationMaps = (com.welvorix.step.core.LIST<IfcRepresentationMap>) parameters.get(6);
    Tag = (IfcLabel) parameters.get(7);
    ElementType = (IfcLabel) parameters.get(8);
    PredefinedType = (IfcFootingTypeEnum) parameters.get(9);
    resolveInverses();
  }
  
  
  /**
   * Clears listeners after the superclass teardown, so later setPredefinedType calls notify no
   * one.
   */
  void destruct() {
    super.destruct();
    listenerList = null;
  }
  
  
  /**
   * Adds this object to the DefinesType_Inverse set of every property set in HasPropertySets,
   * creating that set on first use; a null HasPropertySets does nothing.
   */
  private void resolveInverses() {
    if (HasPropertySets != null)
      for (com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition o : HasPropertySets) {
        if (((IfcPropertySetDefinition) o).DefinesType_Inverse == null)
          ((IfcPropertySetDefinition) o).DefinesType_Inverse = new com.welvorix.step.core.SET<IfcTypeObject>();
        ((IfcPropertySetDefinition) o).DefinesType_Inverse.add(this);
      }
  }

  
  /**
   * Returns the static array itself rather than a copy, so every instance shares it.
   */
  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
  }


  /**
   * Java classes parallel to nonInverseAttributes, index for index; a new array is built on every
   * call.
   */
  Class[] getNonInverseAttributeClasses() {
    return new Class[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class,
                         com.welvorix.step.core.SET.class, com.welvorix.step.core.LIST.class, IfcLabel.class, IfcLabel.class, IfcFootingTypeEnum.class };
  }
  
  
  /**
   * Always empty here, so every '*' branch in getStepLine is skipped unless a subclass returns
   * attribute names.
   */
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }


  /**
   * Builds '#n= IFCFOOTINGTYPE(...);' with one entry per attribute in parameter order: '*' for a
   * redefined derived attribute, '$' for null, otherwise the value's own parameter text. Example:
   * with stepLineNumber 12 and only PredefinedType set to PAD_FOOTING, the result is '#12=
   * IFCFOOTINGTYPE($,$,$,$,$,$,$,$,$,.PAD_FOOTING.);'.
   */
  public String getStepLine() {
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString.concat("IFCFOOTINGTYPE(");
    // The boolean passed to each value's getStepParameter is whether the declared attribute type
    // is an interface; it selects whether the value is written wrapped in its type name, as
    // IfcFootingTypeEnum.getStepParameter shows.
    if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
      stepString = stepString.concat("*,");
    else if (GlobalId != null)
      stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
      stepString = stepString.concat("*,");
    else if (OwnerHistory != null)
      stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("Name"))
      stepString = stepString.concat("*,");
    else if (Name != null)
      stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("Description"))
      stepString = stepString.concat("*,");
    else if (Description != null)
      stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
      stepString = stepString.concat("*,");
    else if (ApplicableOccurrence != null)
      stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
      stepString = stepString.concat("*,");
    else if (HasPropertySets != null)
      stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
      stepString = stepString.concat("*,");
    else if (RepresentationMaps != null)
      stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("Tag"))
      stepString = stepString.concat("*,");
    else if (Tag != null)
      stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("ElementType"))
      stepString = stepString.concat("*,");
    else if (ElementType != null)
      stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");
    // The last attribute closes the list with ');' instead of a trailing comma.
    if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
      stepString = stepString.concat("*);");
    else if (PredefinedType != null)
      stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcFootingTypeEnum.class.isInterface()) + ");");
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
   * Unlike setParameters, notifies listeners after the assignment.
   */
  public void setPredefinedType(IfcFootingTypeEnum PredefinedType) {
    this.PredefinedType = PredefinedType;
    fireChangeEvent();
  }
  
  
  public IfcFootingTypeEnum getPredefinedType() {
    return PredefinedType;
  }
  
  
  /**
   * Only GlobalId and PredefinedType are reported as required; each entry records whether that
   * attribute is non-null.
   */
  AttributeCheckReport checkDemandedAttributes() {
    AttributeCheckReport report = new AttributeCheckReport();
    report.addDemandedAttribute("GlobalId", GlobalId != null);
    report.addDemandedAttribute("PredefinedType", PredefinedType != null);
    return report;
  }
  
  
  void setStepParameter(ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
    stepParameter = parameter;
  }
  
  
  ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
    return stepParameter;
  }

  
  /**
   * This type adds no inverse attributes of its own, so setting does nothing, lookup returns null
   * and hasInverse is false for any name.
   */
  void setInverse(String attributeName, Object value) {
  }

  
  Object getInverse(String attributeName) {
    return null;
  }
  
  
  boolean hasInverse(String attributeName) {
    return false;
  }
  
  
  /**
   * The set starts with capacity 1 and load factor 1.0, sized for one listener; adding the same
   * listener twice keeps a single entry.
   */
  public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
    if (listenerList == null)
      listenerList = new HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1.0f);
    listenerList.add(listener);
  }
  
  
  /**
   * Drops the set once it empties, keeping the null-means-none rule that fireChangeEvent checks
   * first.
   */
  public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
    if (listenerList == null)
      return;
    listenerList.remove(listener);
    if (listenerList.size() == 0)
      listenerList = null;
  }
  
  
  public void removeAllObjectChangeListeners() {
    listenerList = null;
  }

  
  /**
   * Iterates over a copy of the set, so a listener that adds or removes listeners during the
   * callback does not disturb the loop.
   */
  protected void fireChangeEvent() {
    if (listenerList == null)
      return;
    for (com.welvorix.step.core.ObjectChangeListener li : new ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList))
      li.ifcModelObjectChange(this);
  }
  
  
  public Object clone() {
    IfcFootingType ifcFootingType = new IfcFootingType();
    if (GlobalId != null)
      ifcFootingType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
    if (OwnerHistory != null)
      ifcFootingType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
    if (Name != null)
      ifcFootingType.setName((IfcLabel) Name.clone());
    if (Description != null)
      ifcFootingType.setDescription((IfcText) Description.clone());
    if (ApplicableOccurrence != null)
      ifcFootingType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
    if (HasPropertySets != null)
      ifcFootingType.setHasPropertySets((com.welvorix.step.core.SET<IfcPropertySetDefinition>) HasPropertySets.clone());
    if (RepresentationMaps != null)
      ifcFootingType.setRepresentationMaps((com.welvorix.step.core.LIST<IfcRepresentationMap>) RepresentationMaps.clone());
    if (Tag != null)
      ifcFootingType.setTag((IfcLabel) Tag.clone());
    if (ElementType != null)
      ifcFootingType.setElementType((IfcLabel) ElementType.clone());
    if (PredefinedType != null)
      ifcFootingType.setPredefinedType((IfcFootingTypeEnum) PredefinedType.clone());
    return ifcFootingType;
  }
  

  /**
   * Like clone, but hands the very same attribute objects to the new instance, so a change made to
   * a shared value shows in both.
   */
  public Object shallowCopy() {
    IfcFootingType ifcFootingType = new IfcFootingType();
    if (GlobalId != null)
      ifcFootingType.setGlobalId((IfcGloballyUniqueId) GlobalId);
    if (OwnerHistory != null)
      ifcFootingType.setOwnerHistory((IfcOwnerHistory) OwnerHistory);
    if (Name != null)
      ifcFootingType.setName((IfcLabel) Name);
    if (Description != null)
      ifcFootingType.setDescription((IfcText) Description);
    if (ApplicableOccurrence != null)
      ifcFootingType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence);
    if (HasPropertySets != null)
      ifcFootingType.setHasPropertySets((com.welvorix.step.core.SET<IfcPropertySetDefinition>) HasPropertySets);
    if (RepresentationMaps != null)
      ifcFootingType.setRepresentationMaps((com.welvorix.step.core.LIST<IfcRepresentationMap>) RepresentationMaps);
    if (Tag != null)
      ifcFootingType.setTag((IfcLabel) Tag);
    if (ElementType != null)
      ifcFootingType.setElementType((IfcLabel) ElementType);
    if (PredefinedType != null)
      ifcFootingType.setPredefinedType((IfcFootingTypeEnum) PredefinedType);
    return ifcFootingType;
  }
  
  
  /**
   * Uses the runtime class name, e.g. '#12 IfcFootingType'.
   */
  public String toString() {
    return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
  }
  
  
  public String getClassName() {
    return "IfcFootingType";
  }
  
}
