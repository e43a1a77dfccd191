/*
 * Holds an IFC column type entity and renders it as one STEP line. Nine of its ten attributes are
 * inherited fields, and PredefinedType is declared here. Attributes arrive through the full
 * constructor, setParameters or initialize, and each of these ends in resolveInverses, which adds
 * this object to the DefinesType_Inverse set of every property set in HasPropertySets. getStepLine
 * writes the attributes in the order of nonInverseAttributes, using "$" for null. Change listeners
 * are created lazily and notified by setPredefinedType, while clone and shallowCopy build new
 * instances through the setters.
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

public class IfcColumnType extends IfcBuildingElementType implements ClassInterface
{
  /**
   * STEP type names in attribute order; entry i matches class i of getNonInverseAttributeClasses
   * and parameter index i in initialize, so all three must be kept aligned.
   */
  private static final String nonInverseAttributes[] = {
    "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", 
    "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>",  
    "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel",
    "IfcColumnTypeEnum"
  };

  /**
   * Raw parameter list handed in through setStepParameter; this class only stores and returns it.
   */
  private ArrayList<CloneableObject> stepParameter = null;
  /**
   * Null until the first listener is added and set back to null when the last one is removed, so
   * null means no listeners.
   */
  private HashSet<ObjectChangeListener> listenerList = null;

  /**
   * Label written as "#n" by getStepLine, getStepParameter and toString; it stays 0 until
   * setStepLineNumber is called.
   */
  protected int stepLineNumber;
  protected IfcColumnTypeEnum PredefinedType;
  

  /**
   * Leaves every attribute null and registers no inverses; clone and shallowCopy start from this
   * and fill attributes through setters.
   */
  public IfcColumnType()
  {

  }

  public IfcColumnType(
  IfcGloballyUniqueId GlobalId, 
  IfcOwnerHistory OwnerHistory, 
  IfcLabel Name, 
  IfcText Description, 
  IfcIdentifier ApplicableOccurrence, 
   SET<IfcPropertySetDefinition>  HasPropertySets, 
   LIST<IfcRepresentationMap>  RepresentationMaps, 
  IfcLabel Tag, 
  IfcLabel ElementType, 
  IfcColumnTypeEnum PredefinedType
  )
  {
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
    // Must run after HasPropertySets is assigned, since it walks that set to register this object
    // with each property set.
    resolveInverses();
  }

  public void setParameters(
  IfcGloballyUniqueId GlobalId, 
  IfcOwnerHistory OwnerHistory, 
  IfcLabel Name, 
  IfcText Description, 
  IfcIdentifier ApplicableOccurrence, 
   SET<IfcPropertySetDefinition>  HasPropertySets, 
   LIST<IfcRepresentationMap>  RepresentationMaps, 
  IfcLabel Tag, 
  IfcLabel ElementType, 
  IfcColumnTypeEnum PredefinedType
  )
  {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ApplicableOccurrence = ApplicableOccurrence;
    synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
    this.HasPropertySets = HasPropertySets;
    this.RepresentationMaps = RepresentationMaps;
    this.Tag = Tag;
    this.ElementType = ElementType;
    this.PredefinedType = PredefinedType;
    resolveInverses();
  }

 /**
  * Reads a positional list in which index i matches entry i of nonInverseAttributes. A list
  * shorter than ten throws IndexOutOfBoundsException, and an element of the wrong type throws
  * ClassCastException.
  */
 @Override
  void initialize(ArrayList<CloneableObject> parameters)
  {
    GlobalId = (IfcGloballyUniqueId) parameters.get(0);
    OwnerHistory = (IfcOwnerHistory) parameters.get(1);
    Name = (IfcLabel) parameters.get(2);
    Description = (IfcText) parameters.get(3);
    ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
    HasPropertySets = (SET<IfcPropertySetDefinition> ) parameters.get(5);
    RepresentationMaps = (LIST<IfcRepresentationMap> ) parameters.get(6);
    Tag = (IfcLabel) parameters.get(7);
    ElementType = (IfcLabel) parameters.get(8);
    PredefinedType = (IfcColumnTypeEnum) parameters.get(9);
    resolveInverses();
  }

 @Override
  void destruct()
  {
    super.destruct();
    // Clears listeners after the superclass teardown has run.
    listenerList = null;
  }

  private void resolveInverses()
  {
  // A null HasPropertySets registers nothing. A property set without an inverse set gets a new SET
  // before this object is added to it.
  if (HasPropertySets != null)
    for (IfcPropertySetDefinition propertySet : HasPropertySets)
    {
      if (propertySet.DefinesType_Inverse == null)
        propertySet.DefinesType_Inverse = new SET();
      propertySet.DefinesType_Inverse.add(this);
    }
  }

  @Override
  String[] getNonInverseAttributeTypes()
  {
    return nonInverseAttributes;
  }

  @Override
  Class<?>[] getNonInverseAttributeClasses()
  {
    return new Class<?>[] {
      IfcGloballyUniqueId.class,
      IfcOwnerHistory.class,
      IfcLabel.class,
      IfcText.class,
      IfcIdentifier.class,
      SET.class,
      LIST.class,
      IfcLabel.class,
      IfcLabel.class,
      IfcColumnTypeEnum.class
    };
  }

  /**
   * Builds a new empty set on each call, so getStepLine never takes the "*" branch for any
   * attribute.
   */
  @Override
  protected HashSet<String> getRedefinedDerivedAttributeTypes()
{
  HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
  return redefinedDerivedAttributes;
}

  @Override
  public String getStepLine()
  {
    // Example: line number 12, a GlobalId, PredefinedType COLUMN and all else null gives "#12=
    // IFCCOLUMNTYPE(<id>,$,$,$,$,$,$,$,$,.COLUMN.);".
    String stepString = new String("#" + stepLineNumber + "= ");

    stepString = stepString.concat("IFCCOLUMNTYPE(");   
    // Every attribute makes the same three-way choice: "*" if its name is in the redefined set,
    // its own parameter text if non-null, else "$".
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
   
    // The last attribute closes the record with ");" instead of a trailing comma.
    if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
      stepString = stepString.concat("*);");
    else if (PredefinedType != null)
      stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcColumnTypeEnum.class.isInterface()) + ");");
    else
      stepString = stepString.concat("$);");
   

    return stepString;
  }

  @Override
  public String getStepParameter(boolean isSelectType)
  {
    // An entity is always referenced by its line label.
    return new String("#" + stepLineNumber);
  }

   @Override
  public int getStepLineNumber()
  {
    return stepLineNumber;
  }


  @Override
  void setStepLineNumber(int number)
  {
    stepLineNumber = number;
  }
  

  /**
   * No inverse is reachable by name here: setInverse ignores its input, getInverse returns null
   * and hasInverse returns false for every name.
   */
  @Override
  void setInverse(String attributeName, Object value)
  {
    
  }

  @Override
  Object getInverse(String attributeName)
  {
    return null;
  }

  @Override
  boolean hasInverse(String attributeName)
  {
    return false;
  }

  /**
   * Unlike setParameters and the constructors, this setter notifies the listeners after the
   * assignment.
   */
  public void setPredefinedType(IfcColumnTypeEnum PredefinedType)
  {
    this.PredefinedType = PredefinedType;
    fireChangeEvent();
  }

  public IfcColumnTypeEnum getPredefinedType()
  {
    return PredefinedType;
  }
  

  @Override
  AttributeCheckReport checkDemandedAttributes()
  {
    AttributeCheckReport report = new AttributeCheckReport();
    // Only GlobalId and PredefinedType are reported as demanded; every other attribute may be
    // null.
    report.addDemandedAttribute("GlobalId", GlobalId != null );
    report.addDemandedAttribute("PredefinedType", PredefinedType != null );
    return report;
  }

  @Override
  void setStepParameter(ArrayList<CloneableObject> parameter)
  {
    stepParameter = parameter;
  }

  @Override
  ArrayList<CloneableObject> getStepParameter()
  {
    return stepParameter;
  }


  @Override
  public void addObjectChangeListener(ObjectChangeListener listener)
  {
    // Initial capacity 1 with load factor 1.0 keeps the set small for the usual single listener.
    if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1,1.0f);
    listenerList.add(listener);
  }

  @Override
  public void removeObjectChangeListener(ObjectChangeListener listener)
  {
    if (listenerList == null) return;
    listenerList.remove(listener);
    // Dropping the empty set keeps the rule that null means no listeners, which fireChangeEvent
    // relies on for its early return.
    if (listenerList.size() == 0) listenerList = null;   
  }

  @Override
  public void removeAllObjectChangeListeners()
  {
    listenerList = null;
  }

  @Override
  protected void fireChangeEvent()
  {
    if (listenerList == null) return;
    // Iterates over a copy, so a listener may add or remove listeners during its callback without
    // a ConcurrentModificationException.
    for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList))
      listener.ifcModelObjectChange(this);
  }

  @Override
  public Object clone()
  {
    // Deep copy: each non-null attribute is cloned and passed to its setter. The step line number
    // is not copied, so the copy reports 0 until it is renumbered.
    IfcColumnType ifcColumnType = new IfcColumnType();

    if (GlobalId != null)
      ifcColumnType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
    if (OwnerHistory != null)
      ifcColumnType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
    if (Name != null)
      ifcColumnType.setName((IfcLabel) Name.clone());
    if (Description != null)
      ifcColumnType.setDescription((IfcText) Description.clone());
    if (ApplicableOccurrence != null)
      ifcColumnType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
    if (HasPropertySets != null)
      ifcColumnType.setHasPropertySets((SET<IfcPropertySetDefinition> ) HasPropertySets.clone());
    if (RepresentationMaps != null)
      ifcColumnType.setRepresentationMaps((LIST<IfcRepresentationMap> ) RepresentationMaps.clone());
    if (Tag != null)
      ifcColumnType.setTag((IfcLabel) Tag.clone());
    if (ElementType != null)
      ifcColumnType.setElementType((IfcLabel) ElementType.clone());
    if (PredefinedType != null)
      ifcColumnType.setPredefinedType((IfcColumnTypeEnum) PredefinedType.clone());
    return ifcColumnType;
  }

  @Override
  public Object shallowCopy()
  {
    // Shares the same attribute objects with this instance, so changing one of them is visible
    // through both; only the entity object is new.
    IfcColumnType ifcColumnType = new IfcColumnType();
    if (GlobalId != null)
      ifcColumnType.setGlobalId(GlobalId);
    if (OwnerHistory != null)
      ifcColumnType.setOwnerHistory(OwnerHistory);
    if (Name != null)
      ifcColumnType.setName(Name);
    if (Description != null)
      ifcColumnType.setDescription(Description);
    if (ApplicableOccurrence != null)
      ifcColumnType.setApplicableOccurrence(ApplicableOccurrence);
    if (HasPropertySets != null)
      ifcColumnType.setHasPropertySets(HasPropertySets);
    if (RepresentationMaps != null)
      ifcColumnType.setRepresentationMaps(RepresentationMaps);
    if (Tag != null)
      ifcColumnType.setTag(Tag);
    if (ElementType != null)
      ifcColumnType.setElementType(ElementType);
    if (PredefinedType != null)
      ifcColumnType.setPredefinedType(PredefinedType);
    return ifcColumnType;
  }


  @Override
  public String toString()
  {
    return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
  }

  @Override
  public String getClassName()
  {
    return "IfcColumnType";
  }
}
