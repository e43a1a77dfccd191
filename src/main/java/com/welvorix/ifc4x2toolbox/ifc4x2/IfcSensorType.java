/*
 * Models a sensor type entity and writes it as one STEP line. Attributes arrive through the full
 * constructor, setParameters or initialize, and each of them ends with resolveInverses, which adds
 * this object to the DefinesType_Inverse set of every entry in HasPropertySets. getStepLine writes
 * the attributes in the order of nonInverseAttributes, using the number given to
 * setStepLineNumber, and getStepParameter gives the "#N" reference that other lines use. Listeners
 * live in a set that exists only while it has members, and setPredefinedType notifies them.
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

public class IfcSensorType extends IfcDistributionControlElementType implements ClassInterface {

  // Internal data members
  private static final String[] nonInverseAttributes = new String[] { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel", "IfcSensorTypeEnum" };

  /**
   * Raw list stored by setStepParameter and returned unchanged by getStepParameter(); nothing in
   * this class reads it to fill the attributes.
   */
  private ArrayList<CloneableObject> stepParameter = null;
  /**
   * Null whenever no listener is registered, so fireChangeEvent needs only one null check; the add
   * and remove methods keep this rule.
   */
  private HashSet<ObjectChangeListener> listenerList = null;

  /**
   * Written after '#' by getStepLine, getStepParameter and toString; it stays 0 until
   * setStepLineNumber is called, also on copies made by clone or shallowCopy.
   */
  protected int stepLineNumber;

  // Attribute data members
  protected IfcSensorTypeEnum PredefinedType;

  public IfcSensorType() {
  }

  /**
   * Assigns fields directly, so no change event fires, then links each entry of HasPropertySets
   * back to this object.
   */
  public IfcSensorType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description,
      IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets,
      LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType,
      IfcSensorTypeEnum PredefinedType) {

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

  public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
      IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets,
      LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType,
      IfcSensorTypeEnum PredefinedType) {

    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ApplicableOccurrence = ApplicableOccurrence;
    // The old set is passed before the field is overwritten, because afterwards its entries are no
    // longer reachable from this object.
    synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
    this.HasPropertySets = HasPropertySets;
    this.RepresentationMaps = RepresentationMaps;
    this.Tag = Tag;
    this.ElementType = ElementType;
    this.PredefinedType = PredefinedType;
    resolveInverses();
  }

  /**
   * Index i must hold an instance of class i from getNonInverseAttributeClasses, or the cast
   * throws ClassCastException; a list with fewer than ten entries throws
   * IndexOutOfBoundsException.
   */
  void initialize(ArrayList<CloneableObject> parameters) {

    this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
    this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
    this.Name = (IfcLabel) parameters.get(2);
    this.Description = (IfcText) parameters.get(3);
    this.ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
    this.HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
    this.RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
    this.Tag = (IfcLabel) parameters.get(7);
    this.ElementType = (IfcLabel) parameters.get(8);
    this.PredefinedType = (IfcSensorTypeEnum) parameters.get(9);
    resolveInverses();
  }

  /**
   * The superclass tears down its own state first, then all listeners are dropped.
   */
  void destruct() {
    super.destruct();
    listenerList = null;
  }

  /**
   * Creates each definition's DefinesType_Inverse set on first use before adding this object; a
   * null HasPropertySets links nothing.
   */
  private void resolveInverses() {
    // Call inverse setters for all relevant attributes
    if (this.HasPropertySets != null)
      for (Iterator it = this.HasPropertySets.iterator(); it.hasNext();) {
        IfcPropertySetDefinition obj = (IfcPropertySetDefinition) it.next();
        if (obj.DefinesType_Inverse == null)
          obj.DefinesType_Inverse = new SET();
        obj.DefinesType_Inverse.add(this);
      }
  }

  /**
   * No inverse attributes are declared here, so setInverse ignores its input, getInverse returns
   * null and hasInverse returns false for every name.
   */
  void setInverse(String attributeName, Object object) {
  }

  Object getInverse(String attributeName) {
    return null;
  }

  boolean hasInverse(String attributeName) {
    return false;
  }

  /**
   * Returns the shared static array itself, not a copy.
   */
  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
  }

  /**
   * Builds a new array on each call; both collection attributes appear only as their raw SET and
   * LIST classes.
   */
  Class<?>[] getNonInverseAttributeClasses() {
    return new Class[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class,
        IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcSensorTypeEnum.class };
  }

  /**
   * Empty here, so getStepLine never writes '*' unless a subclass overrides this.
   */
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

    return redefinedDerivedAttributes;
  }

  public String getStepLine() {
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString.concat("IFCSENSORTYPE(");

    if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
      stepString = stepString.concat("*,");
    else if (this.GlobalId != null)
      stepString = stepString
          .concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");

    if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
      stepString = stepString.concat("*,");
    else if (this.OwnerHistory != null)
      stepString = stepString
          .concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");

    if (getRedefinedDerivedAttributeTypes().contains("Name"))
      stepString = stepString.concat("*,");
    else if (this.Name != null)
      stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");

    if (getRedefinedDerivedAttributeTypes().contains("Description"))
      stepString = stepString.concat("*,");
    else if (this.Description != null)
      stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");

    if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
      stepString = stepString.concat("*,");
    else if (this.ApplicableOccurrence != null)
      stepString = stepString.concat(
          ((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");

    if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
      stepString = stepString.concat("*,");
    else if (this.HasPropertySets != null)
      stepString = stepString.concat(
          ((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");

    if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
      stepString = stepString.concat("*,");
    else if (this.RepresentationMaps != null)
      stepString = stepString.concat(
          ((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");

    if (getRedefinedDerivedAttributeTypes().contains("Tag"))
      stepString = stepString.concat("*,");
    else if (this.Tag != null)
      stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");

    if (getRedefinedDerivedAttributeTypes().contains("ElementType"))
      stepString = stepString.concat("*,");
    else if (this.ElementType != null)
      stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
    else
      stepString = stepString.concat("$,");

    if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
      stepString = stepString.concat("*);");
    else if (this.PredefinedType != null)
      stepString = stepString
          .concat(((RootInterface) PredefinedType).getStepParameter(IfcSensorTypeEnum.class.isInterface()) + ");");
    else
      stepString = stepString.concat("$);");

    return stepString;
  }

  public String getStepParameter(boolean isSelectType) {
    return "#" + stepLineNumber;
  }

  public int getStepLineNumber() {
    return this.stepLineNumber;
  }

  void setStepLineNumber(int stepLineNumber) {
    this.stepLineNumber = stepLineNumber;
  }

  /**
   * Unlike the constructors and setParameters, this setter notifies listeners.
   */
  public void setPredefinedType(IfcSensorTypeEnum PredefinedType) {
    this.PredefinedType = PredefinedType;
    fireChangeEvent();
  }

  public IfcSensorTypeEnum getPredefinedType() {
    return this.PredefinedType;
  }

  /**
   * Checks only GlobalId and PredefinedType, recording for each whether it is non-null.
   */
  AttributeCheckReport checkDemandedAttributes() {
    AttributeCheckReport report = new AttributeCheckReport();
    report.addDemandedAttribute("GlobalId", (this.GlobalId != null));
    report.addDemandedAttribute("PredefinedType", (this.PredefinedType != null));
    return report;
  }

  void setStepParameter(ArrayList<CloneableObject> parameter) {
    this.stepParameter = parameter;
  }

  ArrayList<CloneableObject> getStepParameter() {
    return this.stepParameter;
  }

  /**
   * Starts with capacity 1 and load factor 1; adding a listener that is already present keeps one
   * entry.
   */
  public void addObjectChangeListener(ObjectChangeListener listener) {
    if (listenerList == null)
      listenerList = new HashSet<ObjectChangeListener>(1, 1);
    listenerList.add(listener);
  }

  /**
   * An emptied set is reset to null to keep the rule that fireChangeEvent relies on.
   */
  public void removeObjectChangeListener(ObjectChangeListener listener) {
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
   * Iterating over a copy lets a listener add or remove listeners during notification without a
   * ConcurrentModificationException.
   */
  protected void fireChangeEvent() {
    if (listenerList == null)
      return;
    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
      listener.ifcModelObjectChange(this);
  }

  /**
   * Each non-null attribute is cloned and assigned through a setter; the copy has no listeners, so
   * the event from setPredefinedType reaches nobody.
   */
  public Object clone() {
    IfcSensorType ifcSensorType = new IfcSensorType();
    if (GlobalId != null)
      ifcSensorType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
    if (OwnerHistory != null)
      ifcSensorType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
    if (Name != null)
      ifcSensorType.setName((IfcLabel) Name.clone());
    if (Description != null)
      ifcSensorType.setDescription((IfcText) Description.clone());
    if (ApplicableOccurrence != null)
      ifcSensorType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
    if (HasPropertySets != null)
      ifcSensorType.setHasPropertySets((SET) HasPropertySets.clone());
    if (RepresentationMaps != null)
      ifcSensorType.setRepresentationMaps((LIST) RepresentationMaps.clone());
    if (Tag != null)
      ifcSensorType.setTag((IfcLabel) Tag.clone());
    if (ElementType != null)
      ifcSensorType.setElementType((IfcLabel) ElementType.clone());
    if (PredefinedType != null)
      ifcSensorType.setPredefinedType((IfcSensorTypeEnum) PredefinedType.clone());

    return ifcSensorType;
  }

  /**
   * The copy shares the very same attribute objects, so a change made in place to one of them
   * shows in both.
   */
  public Object shallowCopy() {
    IfcSensorType ifcSensorType = new IfcSensorType();
    if (GlobalId != null)
      ifcSensorType.setGlobalId(GlobalId);
    if (OwnerHistory != null)
      ifcSensorType.setOwnerHistory(OwnerHistory);
    if (Name != null)
      ifcSensorType.setName(Name);
    if (Description != null)
      ifcSensorType.setDescription(Description);
    if (ApplicableOccurrence != null)
      ifcSensorType.setApplicableOccurrence(ApplicableOccurrence);
    if (HasPropertySets != null)
      ifcSensorType.setHasPropertySets(HasPropertySets);
    if (RepresentationMaps != null)
      ifcSensorType.setRepresentationMaps(RepresentationMaps);
    if (Tag != null)
      ifcSensorType.setTag(Tag);
    if (ElementType != null)
      ifcSensorType.setElementType(ElementType);
    if (PredefinedType != null)
      ifcSensorType.setPredefinedType(PredefinedType);

    return ifcSensorType;
  }

  public String toString() {
    return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
  }

  public String getClassName() {
    return "IfcSensorType";
  }

}
