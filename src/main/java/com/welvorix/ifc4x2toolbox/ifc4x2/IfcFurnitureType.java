/*
 * Models a furniture type entity that can be built from parsed STEP parameters and written back
 * out as one STEP data line. Objects are filled positionally by initialize, by a constructor or by
 * setParameters. Each of these then runs resolveInverses, which registers this object in the
 * DefinesType_Inverse set of every property set it holds. Only the two setters declared here
 * notify registered change listeners. getStepLine serializes all eleven attributes in the same
 * order used by nonInverseAttributes and getNonInverseAttributeClasses.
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
 * IfcFurnitureType inherits all information from IfcFurnishingElementType.
 */
public class IfcFurnitureType extends IfcFurnishingElementType implements ClassInterface {
  /**
   * Eleven type names in STEP parameter order, index for index with initialize and
   * getNonInverseAttributeClasses. The list repeats "IfcLabel" because the entries are matched by
   * position, not by name.
   */
  private static final String[] nonInverseAttributes = new String[]{"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText",
                                                                    "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel",
                                                                    "IfcAssemblyPlaceEnum", "IfcFurnitureTypeEnum"};

  /**
   * Holds whatever parameter list was handed to setStepParameter. This class only stores it and
   * returns it.
   */
  private ArrayList<CloneableObject> stepParameter = null;
  /**
   * Created on the first addObjectChangeListener call. It is set back to null when the last
   * listener is removed, so null means there are no listeners.
   */
  private HashSet<ObjectChangeListener> listenerList = null;
  /**
   * Stays 0 until setStepLineNumber is called. It is the number behind every "#n" reference this
   * object writes.
   */
  protected int stepLineNumber;

  /* IfcFurnitureType attributes */
  /**
   * Assembly place specifies the type of the place of the furniture specified by this type.
   */
  protected IfcAssemblyPlaceEnum AssemblyPlace;
  /**
   * Identifies the predefined type of the furniture element.
   */
  protected IfcFurnitureTypeEnum PredefinedType;

  // =================================================================================
  // Constructors
  // =================================================================================
  public IfcFurnitureType() {

  }

  /**
   * Assigns the fields directly, so no change event fires, and then links this object into the
   * inverse sets of HasPropertySets.
   */
  public IfcFurnitureType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description,
                          IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets,
                          LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcAssemblyPlaceEnum AssemblyPlace,
                          IfcFurnitureTypeEnum PredefinedType) {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ApplicableOccurrence = ApplicableOccurrence;
    this.HasPropertySets = HasPropertySets;
    this.RepresentationMaps = RepresentationMaps;
    this.Tag = Tag;
    this.ElementType = ElementType;
    this.AssemblyPlace = AssemblyPlace;
    this.PredefinedType = PredefinedType;
    resolveInverses();
  }

  /**
   * Like the constructor, this bypasses the setters and fires no change event.
   */
  public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description,
                            IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets,
                            LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcAssemblyPlaceEnum AssemblyPlace,
                            IfcFurnitureTypeEnum PredefinedType) {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ApplicableOccurrence = ApplicableOccurrence;
    // Has to run before the field is overwritten, because it receives the previous set while
    // this.HasPropertySets still refers to it.
    synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
    this.HasPropertySets = HasPropertySets;
    this.RepresentationMaps = RepresentationMaps;
    this.Tag = Tag;
    this.ElementType = ElementType;
    this.AssemblyPlace = AssemblyPlace;
    this.PredefinedType = PredefinedType;
    // Registers this object with the property sets in the new HasPropertySets.
    resolveInverses();
  }

  /**
   * The casts are unchecked because generic element types are erased at runtime.
   */
  @SuppressWarnings ({"unchecked"})
  void initialize(ArrayList<CloneableObject> parameters) {
    // Each index must hold the type named at the same index of nonInverseAttributes. For example,
    // index 9 must be an IfcAssemblyPlaceEnum or the cast throws ClassCastException. A list
    // shorter than eleven entries throws IndexOutOfBoundsException.
    this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
    this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
    this.Name = (IfcLabel) parameters.get(2);
    this.Description = (IfcText) parameters.get(3);
    this.ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
    this.HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
    this.RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
    this.Tag = (IfcLabel) parameters.get(7);
    this.ElementType = (IfcLabel) parameters.get(8);
    this.AssemblyPlace = (IfcAssemblyPlaceEnum) parameters.get(9);
    this.PredefinedType = (IfcFurnitureTypeEnum) parameters.get(10);
    resolveInverses();
  }

  /**
   * Runs the superclass teardown first, then drops every listener so later setter calls notify
   * nobody.
   */
  void destruct() {
    super.destruct();
    listenerList = null;
  }

  /**
   * Adds this object to the DefinesType_Inverse set of each property set, creating that set on
   * first use. A null HasPropertySets is skipped.
   */
  private void resolveInverses() {
    if (HasPropertySets != null)
      for (IfcPropertySetDefinition propertySet : HasPropertySets) {
        if (propertySet.DefinesType_Inverse == null)
          propertySet.DefinesType_Inverse = new SET<>();
        propertySet.DefinesType_Inverse.add(this);
      }

  }
  // =================================================================================
  // Getter for non inverse attributes and redefined derived attributes
  // =================================================================================

  /**
   * Returns the type names of the non inverse attributes of this entity, in STEP parameter order.
   */
  String[] getNonInverseAttributeTypes() {
    // Every instance returns the same static array.
    return nonInverseAttributes;
  }

  /**
   * A new array is built on each call. SET and LIST appear as raw classes here, so their element
   * types are known only from the strings in nonInverseAttributes.
   */
  Class<?>[] getNonInverseAttributeClasses() {
    return new Class<?>[]{IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class,
        SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcAssemblyPlaceEnum.class, IfcFurnitureTypeEnum.class};
  }

  /**
   * Returns the names of the attributes that are redeclared as derived; this entity has none.
   */
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    // Always empty, so no "*" branch in getStepLine is ever taken and each attribute is written
    // either as its value or as "$". A fresh set is built each time, which means one per attribute
    // during serialization.
    final HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  // =================================================================================
  // STEP serialization
  // =================================================================================

  public String getStepLine() {
    // Example trace: with stepLineNumber 42, PredefinedType CHAIR and every other attribute null,
    // the result is "#42= IFCFURNITURETYPE($,$,$,$,$,$,$,$,$,$,.CHAIR.);".
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString.concat("IFCFURNITURETYPE(");

    // Each non-null attribute must implement RootInterface or the cast throws. The isInterface()
    // flag is true only when the declared type is an interface. The value uses it to decide
    // whether to wrap itself in its type name, as IfcFurnitureTypeEnum does with
    // "IFCFURNITURETYPEENUM(...)".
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

    // The flag is taken from the element class IfcPropertySetDefinition, not from SET, and the
    // same applies to RepresentationMaps.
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

    // Every attribute before the last one ends with a comma.
    if (getRedefinedDerivedAttributeTypes().contains("AssemblyPlace"))
      stepString = stepString.concat("*,");
    else if (AssemblyPlace != null)
      stepString = stepString.concat(((RootInterface) AssemblyPlace).getStepParameter(IfcAssemblyPlaceEnum.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");

    /* last attribute closes the parameter list */
    if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
      stepString = stepString.concat("*);");
    else if (PredefinedType != null)
      stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcFurnitureTypeEnum.class.isInterface()) + ");");
    else
      stepString = stepString.concat("$);");
    // A null attribute yields "$" and never throws.
    return stepString;
  }

  /**
   * The flag is ignored because other lines refer to this entity only through its "#n" line
   * reference.
   */
  public String getStepParameter(boolean isSelectType) {
    return "#" + stepLineNumber;
  }

  public int getStepLineNumber() {
    return stepLineNumber;
  }

  /**
   * Must be set before getStepLine or getStepParameter is used, or both will write "#0".
   */
  void setStepLineNumber(int number) {
    this.stepLineNumber = number;
  }

  // =================================================================================
  // Entity attribute getter and setter
  // =================================================================================

  /**
   * Assembly place specifies the type of the place of the furniture specified by this type.
   */
  public void setAssemblyPlace(IfcAssemblyPlaceEnum AssemblyPlace) {
    this.AssemblyPlace = AssemblyPlace;
    // Fires only after the assignment, so listeners that read the object see the new value.
    fireChangeEvent();
  }

  public IfcAssemblyPlaceEnum getAssemblyPlace() {
    return AssemblyPlace;
  }

  /**
   * Identifies the predefined type of the furniture element.
   */
  public void setPredefinedType(IfcFurnitureTypeEnum PredefinedType) {
    this.PredefinedType = PredefinedType;
    // Fires only after the assignment, so listeners see the new predefined type.
    fireChangeEvent();
  }

  public IfcFurnitureTypeEnum getPredefinedType() {
    return PredefinedType;
  }

  // =================================================================================
  // Method for checking if demanded attributes were given to the IFC-Objects by the IFC file
  // =================================================================================
  /**
   * Creates a new report to check the demanded attributes values. These are the attributes that must be provided acc. to the IFC
   * specifications.
   *
   * @return a report to check the information of the attribute states.
   */
  AttributeCheckReport checkDemandedAttributes() {
    // Only GlobalId and AssemblyPlace are recorded as demanded. A null PredefinedType is not
    // reported.
    AttributeCheckReport report = new AttributeCheckReport();
    report.addDemandedAttribute("GlobalId", GlobalId != null);
    report.addDemandedAttribute("AssemblyPlace", AssemblyPlace != null);
    return report;
  }

  /**
   * Declares no inverse attributes of its own, so any name is ignored here.
   */
  void setInverse(String attributeName, Object value) {
  }

  /**
   * Returns null for any attribute name.
   */
  Object getInverse(String attributeName) {
    return null;
  }

  /**
   * Returns false for any attribute name.
   */
  boolean hasInverse(String attributeName) {
    return false;
  }

  void setStepParameter(ArrayList<CloneableObject> step) {
    this.stepParameter = step;
  }

  ArrayList<CloneableObject> getStepParameter() {
    return stepParameter;
  }

  // =================================================================================
  // Methods for implementing the ObjectChangeListener interface
  // =================================================================================

  public void addObjectChangeListener(ObjectChangeListener listener) {
    // A set with capacity 1 and load factor 1 keeps the common single-listener case small. Adding
    // the same listener twice keeps only one entry.
    if (listenerList == null)
      listenerList = new HashSet<ObjectChangeListener>(1, 1f);
    listenerList.add(listener);
  }

  public void removeObjectChangeListener(ObjectChangeListener listener) {
    if (listenerList == null)
      return;
    listenerList.remove(listener);
    // Going back to null lets fireChangeEvent return at once through its null check.
    if (listenerList.size() == 0)
      listenerList = null;
  }

  public void removeAllObjectChangeListeners() {
    listenerList = null;
  }

  protected void fireChangeEvent() {
    if (listenerList == null)
      return;
    // Iterates over a copy, so a listener that adds or removes listeners during its callback does
    // not cause a ConcurrentModificationException.
    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
      listener.ifcModelObjectChange(this);
  }

  // =================================================================================
  // Cloneable interface
  // =================================================================================

  @SuppressWarnings ({"unchecked"})
  public Object clone() {
    // The copy starts with stepLineNumber 0 and no listeners, so the setter calls below notify
    // nobody.
    IfcFurnitureType ifcFurnitureType = new IfcFurnitureType();

    if (GlobalId != null)
      ifcFurnitureType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());

    if (OwnerHistory != null)
      ifcFurnitureType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());

    if (Name != null)
      ifcFurnitureType.setName((IfcLabel) Name.clone());

    if (Description != null)
      ifcFurnitureType.setDescription((IfcText) Description.clone());

    if (ApplicableOccurrence != null)
      ifcFurnitureType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());

    // The container is cloned. Whether its elements are cloned as well depends on SET.clone.
    if (HasPropertySets != null)
      ifcFurnitureType.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());

    if (RepresentationMaps != null)
      ifcFurnitureType.setRepresentationMaps((LIST<IfcRepresentationMap>) RepresentationMaps.clone());

    if (Tag != null)
      ifcFurnitureType.setTag((IfcLabel) Tag.clone());

    if (ElementType != null)
      ifcFurnitureType.setElementType((IfcLabel) ElementType.clone());

    if (AssemblyPlace != null)
      ifcFurnitureType.setAssemblyPlace((IfcAssemblyPlaceEnum) AssemblyPlace.clone());

    // For the enum this creates a new wrapper that holds the same constant.
    if (PredefinedType != null)
      ifcFurnitureType.setPredefinedType((IfcFurnitureTypeEnum) PredefinedType.clone());

    // Inverse links of the copy are whatever the inherited setters establish. resolveInverses is
    // not called here.
    return ifcFurnitureType;
  }

  public Object shallowCopy() {
    // Copies the references themselves, so the copy and the original share every attribute object,
    // including the same HasPropertySets set.
    IfcFurnitureType ifcFurnitureType = new IfcFurnitureType();

    if (GlobalId != null)
      ifcFurnitureType.setGlobalId(GlobalId);

    if (OwnerHistory != null)
      ifcFurnitureType.setOwnerHistory(OwnerHistory);

    if (Name != null)
      ifcFurnitureType.setName(Name);

    if (Description != null)
      ifcFurnitureType.setDescription(Description);

    if (ApplicableOccurrence != null)
      ifcFurnitureType.setApplicableOccurrence(ApplicableOccurrence);

    if (HasPropertySets != null)
      ifcFurnitureType.setHasPropertySets(HasPropertySets);

    if (RepresentationMaps != null)
      ifcFurnitureType.setRepresentationMaps(RepresentationMaps);

    if (Tag != null)
      ifcFurnitureType.setTag(Tag);

    if (ElementType != null)
      ifcFurnitureType.setElementType(ElementType);

    if (AssemblyPlace != null)
      ifcFurnitureType.setAssemblyPlace(AssemblyPlace);

    if (PredefinedType != null)
      ifcFurnitureType.setPredefinedType(PredefinedType);

    // Like clone, the copy keeps line number 0 and starts with no listeners.
    return ifcFurnitureType;
  }

  // =================================================================================
  // Object methods
  // =================================================================================
  public String toString() {
    // For example "#42 IfcFurnitureType". getSimpleName reports a subclass's name when called on a
    // subclass, whereas getClassName always returns this fixed name.
    return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
  }

  public String getClassName() {
    return "IfcFurnitureType";
  }
}
