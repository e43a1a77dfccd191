/*
 * Represents a labor resource type entity. It holds twelve STEP attributes, eleven of them in
 * inherited fields plus PredefinedType, and writes them out as one STEP instance line. Attributes
 * arrive through the full constructor, setParameters, or initialize, which takes a positional
 * list. Each of those paths ends with resolveInverses, so every property set in HasPropertySets
 * records this object in its DefinesType_Inverse. The order in nonInverseAttributes,
 * getNonInverseAttributeClasses, initialize's indices and getStepLine's output must stay aligned
 * position by position.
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
 * <!-- begin-model-doc -->
 * The ifcLaborResourceType defines the resource type 'labor', that is required to perform an activity within a process.
 * <!-- end-model-doc -->
 */
public class IfcLaborResourceType extends IfcConstructionResourceType implements ClassInterface {

  /**
   * Attribute type names in STEP parameter order: entry i matches parameters.get(i) in initialize
   * and the i-th slot written by getStepLine; only the last entry is declared in this class.
   */
  private static final String[] nonInverseAttributes =
      {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier",
       "SET<IfcPropertySetDefinition>", "IfcIdentifier", "IfcText", "IfcLabel",
       "LIST<IfcAppliedValue>", "IfcPhysicalQuantity", "IfcLaborResourceTypeEnum"};

  /**
   * Raw parameter list stored by setStepParameter and returned unchanged by getStepParameter();
   * nothing else in this class reads it.
   */
  private ArrayList<CloneableObject> stepParameter = null;
  /**
   * Created on the first addObjectChangeListener and reset to null when the last listener goes, so
   * null means no listeners and fireChangeEvent can return early.
   */
  private HashSet<ObjectChangeListener> listenerList = null;

  /**
   * Written after '#' both in getStepLine and in every reference to this entity produced by
   * getStepParameter(boolean); it stays 0 until setStepLineNumber is called.
   */
  protected int stepLineNumber; 

  protected IfcLaborResourceTypeEnum PredefinedType;

  /**
   * Constructor to instantiate an object without parameters
   */
  public IfcLaborResourceType() {
  }

  /**
   * Constructor to instantiate an object with all parameters
   */
  public IfcLaborResourceType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory,
      IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence,
      SET<IfcPropertySetDefinition> HasPropertySets, IfcIdentifier Identification,
      IfcText LongDescription, IfcLabel ResourceType, LIST<IfcAppliedValue> BaseCosts,
      IfcPhysicalQuantity BaseQuantity, IfcLaborResourceTypeEnum PredefinedType) {
    // Fields are assigned directly rather than through setters, so no change event fires during
    // construction.
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ApplicableOccurrence = ApplicableOccurrence;
    this.HasPropertySets = HasPropertySets;
    this.Identification = Identification;
    this.LongDescription = LongDescription;
    this.ResourceType = ResourceType;
    this.BaseCosts = BaseCosts;
    this.BaseQuantity = BaseQuantity;
    this.PredefinedType = PredefinedType;
    resolveInverses();
  }

  /**
   * Setter method to add parameters to an already instantiated object.
   */
  public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory,
      IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence,
      SET<IfcPropertySetDefinition> HasPropertySets, IfcIdentifier Identification,
      IfcText LongDescription, IfcLabel ResourceType, LIST<IfcAppliedValue> BaseCosts,
      IfcPhysicalQuantity BaseQuantity, IfcLaborResourceTypeEnum PredefinedType) {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ApplicableOccurrence = ApplicableOccurrence;
    // Receives the old set before the field is overwritten, so it works on the property sets being
    // replaced; resolveInverses below then registers this object with the new ones.
    synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
    this.HasPropertySets = HasPropertySets;
    this.Identification = Identification;
    this.LongDescription = LongDescription;
    this.ResourceType = ResourceType;
    this.BaseCosts = BaseCosts;
    this.BaseQuantity = BaseQuantity;
    this.PredefinedType = PredefinedType;
    resolveInverses();
  }

  @Override
  void initialize(ArrayList<CloneableObject> parameters) {
    // Casts are positional: index i must hold the type named at position i of
    // nonInverseAttributes, or a ClassCastException follows, and a list shorter than twelve throws
    // IndexOutOfBoundsException; null entries become null attributes.
    GlobalId = (IfcGloballyUniqueId)parameters.get(0);
    OwnerHistory = (IfcOwnerHistory)parameters.get(1);
    Name = (IfcLabel)parameters.get(2);
    Description = (IfcText)parameters.get(3);
    ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
    HasPropertySets = (SET<IfcPropertySetDefinition>)parameters.get(5);
    Identification = (IfcIdentifier)parameters.get(6);
    LongDescription = (IfcText)parameters.get(7);
    ResourceType = (IfcLabel)parameters.get(8);
    BaseCosts = (LIST<IfcAppliedValue>)parameters.get(9);
    BaseQuantity = (IfcPhysicalQuantity)parameters.get(10);
    PredefinedType = (IfcLaborResourceTypeEnum)parameters.get(11);
    resolveInverses();
  }

  @Override
  void destruct() {
    // The superclass is torn down first, then the listeners are dropped so no later change reaches
    // them.
    super.destruct();
    listenerList = null;
  }

  private void resolveInverses() {
    // A null HasPropertySets is skipped; otherwise each property set gets its DefinesType_Inverse
    // created on first use before this object is added.
    if (HasPropertySets != null) {
      for (IfcPropertySetDefinition propertySet : HasPropertySets) {
        if (propertySet.DefinesType_Inverse == null) {
          propertySet.DefinesType_Inverse = new SET();
        }
        propertySet.DefinesType_Inverse.add(this);
      }
    }
  }

  @Override
  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
  }

  @Override
  Class<?>[] getNonInverseAttributeClasses() {
    return new Class<?>[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class,
        IfcText.class, IfcIdentifier.class, SET.class, IfcIdentifier.class, IfcText.class,
        IfcLabel.class, LIST.class, IfcPhysicalQuantity.class, IfcLaborResourceTypeEnum.class};
  }

  @Override
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    // Always empty, so every contains check in getStepLine is false and no attribute is written as
    // '*'.
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  @Override
  public String getStepLine() {
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString.concat("IFCLABORRESOURCETYPE(");
    if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
      stepString = stepString.concat("*,");
    } else if (GlobalId != null) {
      // The flag passed is whether the declared attribute class is a Java interface; as the enum
      // class shows, true wraps the value in its type name and false writes it bare.
      stepString = stepString
          .concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())
              + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
      stepString = stepString.concat("*,");
    } else if (OwnerHistory != null) {
      stepString = stepString
          .concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())
              + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("Name")) {
      stepString = stepString.concat("*,");
    } else if (Name != null) {
      stepString = stepString
          .concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("Description")) {
      stepString = stepString.concat("*,");
    } else if (Description != null) {
      stepString = stepString
          .concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
      stepString = stepString.concat("*,");
    } else if (ApplicableOccurrence != null) {
      stepString = stepString.concat(
          ((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface())
              + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
      stepString = stepString.concat("*,");
    } else if (HasPropertySets != null) {
      // The collection formats itself, and the flag comes from the element class,
      // IfcPropertySetDefinition, not from SET.
      stepString = stepString.concat(
          ((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class
              .isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("Identification")) {
      stepString = stepString.concat("*,");
    } else if (Identification != null) {
      stepString = stepString.concat(
          ((RootInterface)Identification).getStepParameter(IfcIdentifier.class.isInterface())
              + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("LongDescription")) {
      stepString = stepString.concat("*,");
    } else if (LongDescription != null) {
      stepString = stepString
          .concat(((RootInterface)LongDescription).getStepParameter(IfcText.class.isInterface())
              + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("ResourceType")) {
      stepString = stepString.concat("*,");
    } else if (ResourceType != null) {
      stepString = stepString
          .concat(((RootInterface)ResourceType).getStepParameter(IfcLabel.class.isInterface())
              + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("BaseCosts")) {
      stepString = stepString.concat("*,");
    } else if (BaseCosts != null) {
      stepString = stepString.concat(
          ((RootInterface)BaseCosts).getStepParameter(IfcAppliedValue.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("BaseQuantity")) {
      stepString = stepString.concat("*,");
    } else if (BaseQuantity != null) {
      stepString = stepString
          .concat(((RootInterface)BaseQuantity)
              .getStepParameter(IfcPhysicalQuantity.class.isInterface())
              + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
      // The last attribute closes the parameter list with ");" instead of a trailing comma.
      stepString = stepString.concat("*);");
    } else if (PredefinedType != null) {
      stepString = stepString.concat(
          ((RootInterface)PredefinedType).getStepParameter(IfcLaborResourceTypeEnum.class
              .isInterface()) + ");");
    } else {
      stepString = stepString.concat("$);");
    }

    return stepString;
  }

  @Override
  public String getStepParameter(boolean isSelectType) {
    // Other entities reference this one only as "#n", so the line number must be assigned before
    // any line that refers to this object is written.
    return "#" + stepLineNumber;
  }

  @Override
  public int getStepLineNumber() {
    return stepLineNumber;
  }

  @Override
  void setStepLineNumber(int number) {
    this.stepLineNumber = number;
  }

  /**
   * Setter method for the attribute 'PredefinedType':<br>
   * Identifies the predefined types of a labor resource from which the type required may be set.
   * 
   * @param PredefinedType data of the type IfcLaborResourceTypeEnum
   */
  public void setPredefinedType(IfcLaborResourceTypeEnum PredefinedType) {
    // Unlike the constructor, setParameters and initialize, this setter notifies listeners.
    this.PredefinedType = PredefinedType;
    fireChangeEvent();
  }

  /**
   * Getter method for the attribute 'PredefinedType':<br>
   * Identifies the predefined types of a labor resource from which the type required may be set.
   * 
   * @return data of the type IfcLaborResourceTypeEnum
   */
  public IfcLaborResourceTypeEnum getPredefinedType() {
    return this.PredefinedType;
  }

  @Override
  AttributeCheckReport checkDemandedAttributes() {
    AttributeCheckReport report = new AttributeCheckReport();
    // Only GlobalId and PredefinedType are reported as demanded; the other attributes may stay
    // null and are written as '$'.
    report.addDemandedAttribute("GlobalId", this.GlobalId != null);
    report.addDemandedAttribute("PredefinedType", this.PredefinedType != null);
    return report;
  }

  @Override
  void setStepParameter(ArrayList<CloneableObject> parameter) {
    this.stepParameter = parameter;
  }

  @Override
  ArrayList<CloneableObject> getStepParameter() {
    return stepParameter;
  }

  @Override
  public void addObjectChangeListener(ObjectChangeListener listener) {
    if (listenerList == null) {
      // Initial capacity 1 with load factor 1 keeps the set minimal for a single listener; adding
      // the same listener twice has no effect.
      listenerList = new HashSet<ObjectChangeListener>(1, 1F);
    }
    listenerList.add(listener);
  }

  @Override
  public void removeObjectChangeListener(ObjectChangeListener listener) {
    if (listenerList == null) {
      return;
    }
    listenerList.remove(listener);
    // Returning an empty set to null keeps the rule that null means no listeners.
    if (listenerList.size() == 0) {
      listenerList = null;
    }
  }

  @Override
  public void removeAllObjectChangeListeners() {
    listenerList = null;
  }

  @Override
  protected void fireChangeEvent() {
    if (listenerList == null) {
      return;
    }
    // Iterating over a copy lets a listener add or remove listeners during notification without a
    // ConcurrentModificationException.
    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
      listener.ifcModelObjectChange(this);
    }
  }

  @Override
  void setInverse(String attributeName, Object value) {
    // This class declares no inverse attributes of its own, so setInverse ignores input,
    // getInverse returns null and hasInverse returns false.
    return;
  }

  @Override
  Object getInverse(String attributeName) {
    return null;
  }

  @Override
  boolean hasInverse(String attributeName) {
    return false;
  }

  @Override
  public Object clone() {
    IfcLaborResourceType ifcLaborResourceType = new IfcLaborResourceType();
    if (GlobalId != null) {
      ifcLaborResourceType.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
    }
    if (OwnerHistory != null) {
      ifcLaborResourceType.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
    }
    if (Name != null) {
      ifcLaborResourceType.setName((IfcLabel)Name.clone());
    }
    if (Description != null) {
      ifcLaborResourceType.setDescription((IfcText)Description.clone());
    }
    if (ApplicableOccurrence != null) {
      ifcLaborResourceType.setApplicableOccurrence((IfcIdentifier)ApplicableOccurrence.clone());
    }
    if (HasPropertySets != null) {
      ifcLaborResourceType.setHasPropertySets((SET<IfcPropertySetDefinition>)HasPropertySets
          .clone());
    }
    if (Identification != null) {
      ifcLaborResourceType.setIdentification((IfcIdentifier)Identification.clone());
    }
    if (LongDescription != null) {
      ifcLaborResourceType.setLongDescription((IfcText)LongDescription.clone());
    }
    if (ResourceType != null) {
      ifcLaborResourceType.setResourceType((IfcLabel)ResourceType.clone());
    }
    if (BaseCosts != null) {
      ifcLaborResourceType.setBaseCosts((LIST<IfcAppliedValue>)BaseCosts.clone());
    }
    if (BaseQuantity != null) {
      ifcLaborResourceType.setBaseQuantity((IfcPhysicalQuantity)BaseQuantity.clone());
    }
    if (PredefinedType != null) {
      ifcLaborResourceType.setPredefinedType((IfcLaborResourceTypeEnum)PredefinedType.clone());
    }
    return ifcLaborResourceType;
  }

  @Override
  public Object shallowCopy() {
    // Same as clone, except the new object shares the very same attribute objects instead of
    // copies.
    IfcLaborResourceType ifcLaborResourceType = new IfcLaborResourceType();
    if (GlobalId != null) {
      ifcLaborResourceType.setGlobalId(this.GlobalId);
    }
    if (OwnerHistory != null) {
      ifcLaborResourceType.setOwnerHistory(this.OwnerHistory);
    }
    if (Name != null) {
      ifcLaborResourceType.setName(this.Name);
    }
    if (Description != null) {
      ifcLaborResourceType.setDescription(this.Description);
    }
    if (ApplicableOccurrence != null) {
      ifcLaborResourceType.setApplicableOccurrence(this.ApplicableOccurrence);
    }
    if (HasPropertySets != null) {
      ifcLaborResourceType.setHasPropertySets(this.HasPropertySets);
    }
    if (Identification != null) {
      ifcLaborResourceType.setIdentification(this.Identification);
    }
    if (LongDescription != null) {
      ifcLaborResourceType.setLongDescription(this.LongDescription);
    }
    if (ResourceType != null) {
      ifcLaborResourceType.setResourceType(this.ResourceType);
    }
    if (BaseCosts != null) {
      ifcLaborResourceType.setBaseCosts(this.BaseCosts);
    }
    if (BaseQuantity != null) {
      ifcLaborResourceType.setBaseQuantity(this.BaseQuantity);
    }
    if (PredefinedType != null) {
      ifcLaborResourceType.setPredefinedType(this.PredefinedType);
    }
    return ifcLaborResourceType;
  }

  @Override
  public String toString() {
    // Example: "#42 IfcLaborResourceType"; the runtime class name is used, so a subclass shows its
    // own name.
    return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
  }

  @Override
  public String getClassName() {
    // A fixed string, unlike toString, so a subclass reports this name unless it overrides this
    // method.
    return "IfcLaborResourceType";
  }
}
