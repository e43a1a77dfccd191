/*
 * Holds a duct segment type entity with ten STEP attributes: nine inherited fields plus its own
 * PredefinedType. The entity can be filled by the full constructor, by setParameters or by
 * initialize from a parsed parameter list, and each path ends in resolveInverses, which adds this
 * object to the DefinesType inverse of every referenced property set. getStepLine writes the
 * attributes in declaration order as one STEP instance line, and getStepParameter gives the "#n"
 * reference other entities print. Listeners registered here are notified only by
 * setPredefinedType. clone copies attribute values deeply, while shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

@SuppressWarnings("serial")
public class IfcDuctSegmentType extends IfcFlowSegmentType implements com.welvorix.step.core.ClassInterface {

  /**
   * Order matches the constructor parameters, the indices 0 to 9 read in initialize, and the class
   * array from getNonInverseAttributeClasses.
   */
  private static final String[] nonInverseAttributes = new String[] { "IfcGloballyUniqueId", "IfcOwnerHistory",
      "IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>",
      "IfcLabel", "IfcLabel", "IfcDuctSegmentTypeEnum" };

  /**
   * Holds the raw parsed parameter list exactly as handed to setStepParameter; nothing in this
   * class reads it apart from the getter.
   */
  private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
  /**
   * Created on the first listener and set back to null when the last one leaves, so null means no
   * listeners.
   */
  private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;

  /**
   * Printed as "#n" both at the start of getStepLine and in every reference to this entity.
   */
  protected int stepLineNumber;

  protected IfcDuctSegmentTypeEnum PredefinedType;

  public IfcDuctSegmentType() {
  }

  /**
   * Assigns all ten attributes and then links this type into the inverse of each property set; no
   * change event is fired.
   */
  public IfcDuctSegmentType(final IfcGloballyUniqueId GlobalId, final IfcOwnerHistory OwnerHistory,
      final IfcLabel Name, final IfcText Description, final IfcIdentifier ApplicableOccurrence,
      final com.welvorix.step.core.SET<IfcPropertySetDefinition> HasPropertySets,
      final com.welvorix.step.core.LIST<IfcRepresentationMap> RepresentationMaps, final IfcLabel Tag,
      final IfcLabel ElementType, final IfcDuctSegmentTypeEnum PredefinedType) {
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

  public void setParameters(final IfcGloballyUniqueId GlobalId, final IfcOwnerHistory OwnerHistory,
      final IfcLabel Name, final IfcText Description, final IfcIdentifier ApplicableOccurrence,
      final com.welvorix.step.core.SET<IfcPropertySetDefinition> HasPropertySets,
      final com.welvorix.step.core.LIST<IfcRepresentationMap> RepresentationMaps, final IfcLabel Tag,
      final IfcLabel ElementType, final IfcDuctSegmentTypeEnum PredefinedType) {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ApplicableOccurrence = ApplicableOccurrence;
    // Runs with the previous HasPropertySets before the field is overwritten, because afterwards
    // the old set is no longer reachable from this object.
    synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
    this.HasPropertySets = HasPropertySets;
    this.RepresentationMaps = RepresentationMaps;
    this.Tag = Tag;
    this.ElementType = ElementType;
    this.PredefinedType = PredefinedType;
    // Adds links for the new property sets; like the constructor, this does not notify listeners.
    resolveInverses();
  }

  @SuppressWarnings("unchecked")
  void initialize(final java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
    GlobalId = (IfcGloballyUniqueId) parameters.get(0);
    OwnerHistory = (IfcOwnerHistory) parameters.get(1);
    Name = (IfcLabel) parameters.get(2);
    Description = (IfcText) parameters.get(3);
    ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
    HasPropertySets = (com.welvorix.step.core.SET<IfcPropertySetDefinition>) parameters.get(5);
    RepresentationMaps = (com.welvorix.step.core.LIST<IfcRepresentationMap>) parameters.get(6);
    Tag = (IfcLabel) parameters.get(7);
    ElementType = (IfcLabel) parameters.get(8);
    PredefinedType = (IfcDuctSegmentTypeEnum) parameters.get(9);
    resolveInverses();
  }

  void destruct() {
    // Superclass teardown runs first; dropping the listener set afterwards means later change
    // events are ignored.
    super.destruct();
    listenerList = null;
  }

  // Registers this type in the DefinesType inverse of each referenced property set.
  @SuppressWarnings({ "unchecked", "rawtypes" })
  private void resolveInverses() {
    if (this.HasPropertySets != null) {
      for (final IfcPropertySetDefinition propertySet : this.HasPropertySets) {
        // The inverse set is created lazily on the first property set that is linked to any type.
        if (propertySet.DefinesType_Inverse == null) {
          propertySet.DefinesType_Inverse = new com.welvorix.step.core.SET();
        }
        propertySet.DefinesType_Inverse.add(this);
      }
    }
  }

  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
  }

  /**
   * Returns a new array on each call; SET and LIST appear as raw classes because their element
   * types are not available at runtime.
   */
  Class<?>[] getNonInverseAttributeClasses() {
    return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class,
        IfcIdentifier.class, com.welvorix.step.core.SET.class, com.welvorix.step.core.LIST.class, IfcLabel.class,
        IfcLabel.class, IfcDuctSegmentTypeEnum.class };
  }

  /**
   * In this class the set is always empty, so getStepLine takes the "*" branch only if a subclass
   * overrides this; a new set is built on every one of the ten calls.
   */
  protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes() {
    final java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<>();
    return redefinedDerivedAttributes;
  }

  /**
   * Example: with stepLineNumber 12, only GlobalId and PredefinedType RIGIDSEGMENT set, the result
   * is "#12= IFCDUCTSEGMENTTYPE(<GlobalId>,$,$,$,$,$,$,$,$,.RIGIDSEGMENT.);". Null attributes
   * print "$", and redefined derived ones print "*".
   */
  public String getStepLine() {
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString.concat("IFCDUCTSEGMENTTYPE(");

    if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
      stepString = stepString.concat("*,");
    } else {
      if (GlobalId != null) {
        stepString = stepString
            .concat(
                ((com.welvorix.step.core.RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())
                    + ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }

    if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
      stepString = stepString.concat("*,");
    } else {
      if (OwnerHistory != null) {
        stepString = stepString
            .concat(((com.welvorix.step.core.RootInterface) OwnerHistory)
                .getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }

    if (getRedefinedDerivedAttributeTypes().contains("Name")) {
      stepString = stepString.concat("*,");
    } else {
      if (Name != null) {
        stepString = stepString
            .concat(((com.welvorix.step.core.RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }

    if (getRedefinedDerivedAttributeTypes().contains("Description")) {
      stepString = stepString.concat("*,");
    } else {
      if (Description != null) {
        stepString = stepString
            .concat(((com.welvorix.step.core.RootInterface) Description).getStepParameter(IfcText.class.isInterface())
                + ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }

    if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
      stepString = stepString.concat("*,");
    } else {
      if (ApplicableOccurrence != null) {
        stepString = stepString.concat(((com.welvorix.step.core.RootInterface) ApplicableOccurrence)
            .getStepParameter(IfcIdentifier.class.isInterface()) + ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }

    if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
      stepString = stepString.concat("*,");
    } else {
      if (HasPropertySets != null) {
        stepString = stepString.concat(((com.welvorix.step.core.RootInterface) HasPropertySets)
            .getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }

    if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
      stepString = stepString.concat("*,");
    } else {
      if (RepresentationMaps != null) {
        stepString = stepString.concat(((com.welvorix.step.core.RootInterface) RepresentationMaps)
            .getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }

    if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
      stepString = stepString.concat("*,");
    } else {
      if (Tag != null) {
        stepString = stepString
            .concat(((com.welvorix.step.core.RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }

    if (getRedefinedDerivedAttributeTypes().contains("ElementType")) {
      stepString = stepString.concat("*,");
    } else {
      if (ElementType != null) {
        stepString = stepString
            .concat(((com.welvorix.step.core.RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface())
                + ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }

    // The last attribute closes the line with ");" instead of a trailing comma.
    if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
      stepString = stepString.concat("*);");
    } else {
      if (PredefinedType != null) {
        // IfcDuctSegmentTypeEnum is a class, so isInterface() is false and the value prints in
        // bare ".X." form without the type name wrapper.
        stepString = stepString
            .concat(((com.welvorix.step.core.RootInterface) PredefinedType)
                .getStepParameter(IfcDuctSegmentTypeEnum.class.isInterface()) + ");");
      } else {
        stepString = stepString.concat("$);");
      }
    }
    return stepString;
  }

  /**
   * Gives the reference form whatever isSelectType is, because an entity is always cited by its
   * instance number.
   */
  public String getStepParameter(final boolean isSelectType) {
    return "#" + stepLineNumber;
  }

  public int getStepLineNumber() {
    return stepLineNumber;
  }

  void setStepLineNumber(final int number) {
    stepLineNumber = number;
  }

  /**
   * This is the only setter here that notifies listeners; the constructor, setParameters and
   * initialize do not.
   */
  public void setPredefinedType(final IfcDuctSegmentTypeEnum PredefinedType) {
    this.PredefinedType = PredefinedType;
    fireChangeEvent();
  }

  public IfcDuctSegmentTypeEnum getPredefinedType() {
    return PredefinedType;
  }

  @Override
  AttributeCheckReport checkDemandedAttributes() {
    final com.welvorix.ifc4x2toolbox.ifc4x2.AttributeCheckReport report = new AttributeCheckReport();
    report.addDemandedAttribute("GlobalId", GlobalId != null);
    report.addDemandedAttribute("PredefinedType", PredefinedType != null);
    return report;
  }

  void setStepParameter(final java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
    stepParameter = parameter;
  }

  java.util.ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
    return stepParameter;
  }

  /**
   * This class has no inverse attributes of its own: setting one is ignored, reading one gives
   * null, and hasInverse answers false.
   */
  void setInverse(final String attributeName, final Object value) {
  }

  Object getInverse(final String attributeName) {
    return null;
  }

  boolean hasInverse(final String attributeName) {
    return false;
  }

  public void addObjectChangeListener(final com.welvorix.step.core.ObjectChangeListener l) {
    if (listenerList == null) {
      // Capacity 1 with load factor 1 keeps the usual single-listener case small.
      listenerList = new java.util.HashSet<>(1, 1);
    }
    listenerList.add(l);
  }

  public void removeObjectChangeListener(final com.welvorix.step.core.ObjectChangeListener l) {
    if (listenerList == null) {
      return;
    }
    listenerList.remove(l);
    // Resetting to null keeps the invariant that an empty listener set is represented as null.
    if (listenerList.size() == 0) {
      listenerList = null;
    }
  }

  public void removeAllObjectChangeListeners() {
    listenerList = null;
  }

  protected void fireChangeEvent() {
    if (listenerList == null) {
      return;
    }
    // Iterates over a copy, so a listener can add or remove listeners while it is being notified
    // without a ConcurrentModificationException.
    for (final com.welvorix.step.core.ObjectChangeListener listener : new java.util.ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList)) {
      listener.ifcModelObjectChange(this);
    }
  }

  /**
   * The copy keeps the default stepLineNumber 0 and has no listeners, so setPredefinedType on it
   * notifies nobody; each non-null attribute is replaced by its own clone.
   */
  public Object clone() {
    final IfcDuctSegmentType ifcDuctSegmentType = new IfcDuctSegmentType();
    if (GlobalId != null) {
      ifcDuctSegmentType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
    }
    if (OwnerHistory != null) {
      ifcDuctSegmentType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
    }
    if (Name != null) {
      ifcDuctSegmentType.setName((IfcLabel) Name.clone());
    }
    if (Description != null) {
      ifcDuctSegmentType.setDescription((IfcText) Description.clone());
    }
    if (ApplicableOccurrence != null) {
      ifcDuctSegmentType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
    }
    if (HasPropertySets != null) {
      ifcDuctSegmentType.setHasPropertySets((com.welvorix.step.core.SET<IfcPropertySetDefinition>) HasPropertySets.clone());
    }
    if (RepresentationMaps != null) {
      ifcDuctSegmentType
          .setRepresentationMaps((com.welvorix.step.core.LIST<IfcRepresentationMap>) RepresentationMaps.clone());
    }
    if (Tag != null) {
      ifcDuctSegmentType.setTag((IfcLabel) Tag.clone());
    }
    if (ElementType != null) {
      ifcDuctSegmentType.setElementType((IfcLabel) ElementType.clone());
    }
    if (PredefinedType != null) {
      ifcDuctSegmentType.setPredefinedType((IfcDuctSegmentTypeEnum) PredefinedType.clone());
    }
    return ifcDuctSegmentType;
  }

  /**
   * Same as clone, but the new object shares the attribute instances, so changes to a shared SET
   * or LIST show in both objects.
   */
  public Object shallowCopy() {
    final IfcDuctSegmentType ifcDuctSegmentType = new IfcDuctSegmentType();
    if (GlobalId != null) {
      ifcDuctSegmentType.setGlobalId(GlobalId);
    }
    if (OwnerHistory != null) {
      ifcDuctSegmentType.setOwnerHistory(OwnerHistory);
    }
    if (Name != null) {
      ifcDuctSegmentType.setName(Name);
    }
    if (Description != null) {
      ifcDuctSegmentType.setDescription(Description);
    }
    if (ApplicableOccurrence != null) {
      ifcDuctSegmentType.setApplicableOccurrence(ApplicableOccurrence);
    }
    if (HasPropertySets != null) {
      ifcDuctSegmentType.setHasPropertySets(HasPropertySets);
    }
    if (RepresentationMaps != null) {
      ifcDuctSegmentType.setRepresentationMaps(RepresentationMaps);
    }
    if (Tag != null) {
      ifcDuctSegmentType.setTag(Tag);
    }
    if (ElementType != null) {
      ifcDuctSegmentType.setElementType(ElementType);
    }
    if (PredefinedType != null) {
      ifcDuctSegmentType.setPredefinedType(PredefinedType);
    }
    return ifcDuctSegmentType;
  }

  public String toString() {
    // Uses the runtime class, so a subclass prints its own name, for example "#12
    // IfcDuctSegmentType".
    return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
  }

  public String getClassName() {
    // Fixed string, so unlike toString it does not follow the runtime subclass.
    return "IfcDuctSegmentType";
  }

}
