/*
 * Represents an interceptor type entity of an IFC model and converts it to and from a STEP
 * physical file line. Attribute values come in by position through initialize, the full
 * constructor or setParameters, and each of these ends with resolveInverses, which registers this
 * object in the DefinesType_Inverse set of every attached property set definition. getStepLine
 * writes the attributes back in the order given by nonInverseAttributes, writing $ for a null
 * attribute. getStepParameter gives the #number reference that other lines use. Change listeners
 * live in a lazily created set that setPredefinedType notifies, and clone and shallowCopy build a
 * new instance through the setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

public class IfcInterceptorType extends IfcFlowTreatmentDeviceType implements com.welvorix.step.core.ClassInterface {
  /**
   * STEP type names of the ten explicit attributes, in the positional order used by initialize,
   * the constructors and getStepLine. IfcLabel appears three times because Name, Tag and
   * ElementType share that type.
   */
  private static final String[] nonInverseAttributes = {
      "IfcGloballyUniqueId",
      "IfcOwnerHistory",
      "IfcLabel",
      "IfcText",
      "IfcIdentifier",
      "SET<IfcPropertySetDefinition>",
      "LIST<IfcRepresentationMap>",
      "IfcLabel",
      "IfcLabel",
      "IfcInterceptorTypeEnum",
      };
  /**
   * Raw parameter list as handed over through setStepParameter; it is stored and returned as the
   * same reference and is not used to fill the attribute fields.
   */
  private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
  /**
   * Stays null while no listener is registered, so objects without listeners carry no set.
   */
  private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;
  /**
   * Number written after # in getStepLine, getStepParameter and toString; it stays 0 until
   * setStepLineNumber is called.
   */
  protected int stepLineNumber;
  /**
   * Required attribute: checkDemandedAttributes reports it as missing when it is null.
   */
  protected IfcInterceptorTypeEnum PredefinedType;


  public IfcInterceptorType() {}
  /**
   * Assigns the inherited attributes directly instead of going through their setters, then links
   * the property sets back to this object.
   */
  public IfcInterceptorType (
      IfcGloballyUniqueId GlobalId,
      IfcOwnerHistory OwnerHistory,
      IfcLabel Name,
      IfcText Description,
      IfcIdentifier ApplicableOccurrence,
      com.welvorix.step.core.SET<IfcPropertySetDefinition> HasPropertySets,
      com.welvorix.step.core.LIST<IfcRepresentationMap> RepresentationMaps,
      IfcLabel Tag,
      IfcLabel ElementType,
      IfcInterceptorTypeEnum PredefinedType ) {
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
    this.resolveInverses();
    }
  /**
   * Unlike the constructor, hands the previous HasPropertySets to
   * synchronizeInversesRemoveHasPropertySets before overwriting it, then links the new set through
   * resolveInverses.
   */
  public void setParameters (
      IfcGloballyUniqueId GlobalId,
      IfcOwnerHistory OwnerHistory,
      IfcLabel Name,
      IfcText Description,
      IfcIdentifier ApplicableOccurrence,
      com.welvorix.step.core.SET<IfcPropertySetDefinition> HasPropertySets,
      com.welvorix.step.core.LIST<IfcRepresentationMap> RepresentationMaps,
      IfcLabel Tag,
      IfcLabel ElementType,
      IfcInterceptorTypeEnum PredefinedType ) {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ApplicableOccurrence = ApplicableOccurrence;
    // Must run before the assignment below, because afterwards the reference to the old set is
    // gone.
    synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
    this.HasPropertySets = HasPropertySets;
    this.RepresentationMaps = RepresentationMaps;
    this.Tag = Tag;
    this.ElementType = ElementType;
    this.PredefinedType = PredefinedType;
    this.resolveInverses();
    }

  /**
   * Casts parameters by position 0 to 9 in nonInverseAttributes order. A list shorter than ten
   * throws IndexOutOfBoundsException, and an element of the wrong type throws ClassCastException.
   */
  void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
    GlobalId = (IfcGloballyUniqueId) parameters.get(0);
    OwnerHistory = (IfcOwnerHistory) parameters.get(1);
    Name = (IfcLabel) parameters.get(2);
    Description = (IfcText) parameters.get(3);
    ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
    HasPropertySets = (com.welvorix.step.core.SET<IfcPropertySetDefinition>) parameters.get(5);
    RepresentationMaps = (com.welvorix.step.core.LIST<IfcRepresentationMap>) parameters.get(6);
    Tag = (IfcLabel) parameters.get(7);
    ElementType = (IfcLabel) parameters.get(8);
    PredefinedType = (IfcInterceptorTypeEnum) parameters.get(9);
    resolveInverses();
    }
  /**
   * Runs the superclass teardown and then drops every registered listener.
   */
  void destruct() {
    super.destruct();
    this.listenerList = null;
    }
  /**
   * A null HasPropertySets is skipped. Otherwise each member gets this object added to its
   * DefinesType_Inverse set.
   */
  private void resolveInverses() {
    if (HasPropertySets != null ) {
      for (IfcPropertySetDefinition hasPropertySet : HasPropertySets) {
        // The inverse set is created on first use, so a property set definition that was never
        // linked before gets an empty set here before the add.
        if (hasPropertySet.DefinesType_Inverse == null) {
          hasPropertySet.DefinesType_Inverse = new com.welvorix.step.core.SET<IfcTypeObject>();
          }
        hasPropertySet.DefinesType_Inverse.add(this);
        }
      }
    }
  String[] getNonInverseAttributeTypes() {
    return IfcInterceptorType.nonInverseAttributes;
    }
  /**
   * Same order as nonInverseAttributes, but SET and LIST appear as their raw classes because the
   * element type exists only in the string form.
   */
  Class<?>[] getNonInverseAttributeClasses() {
    return new Class[] {
        IfcGloballyUniqueId.class,
        IfcOwnerHistory.class,
        IfcLabel.class,
        IfcText.class,
        IfcIdentifier.class,
        com.welvorix.step.core.SET.class,
        com.welvorix.step.core.LIST.class,
        IfcLabel.class,
        IfcLabel.class,
        IfcInterceptorTypeEnum.class,
        };
    }
  /**
   * Builds a new empty set on each call, so as returned here none of the contains checks in
   * getStepLine pick the * branch.
   */
  protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes() {
    java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();
    return redefinedDerivedAttributes;
    }
  /**
   * Each attribute is written as *, $ or its own step parameter, and the last one closes with );
   * instead of a comma. For example, with stepLineNumber 12, PredefinedType OIL and everything
   * else null, the result is #12= IFCINTERCEPTORTYPE($,$,$,$,$,$,$,$,$,.OIL.);
   */
  public String getStepLine() {
    String stepString = new String("#" + this.stepLineNumber + "= ");
    stepString = stepString.concat("IFCINTERCEPTORTYPE(");
    if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
      stepString = stepString.concat("*,");
    } else {
        if (this.GlobalId != null) {
          // The isInterface flag is passed so the value can choose between plain and type-wrapped
          // output. Here it is false for a class type.
          stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
        } else {
          stepString = stepString.concat("$,");
          }
      }
    if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
      stepString = stepString.concat("*,");
    } else {
        if (this.OwnerHistory != null) {
          stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
        } else {
          stepString = stepString.concat("$,");
          }
      }
    if (this.getRedefinedDerivedAttributeTypes().contains("Name")) {
      stepString = stepString.concat("*,");
    } else {
        if (this.Name != null) {
          stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else {
          stepString = stepString.concat("$,");
          }
      }
    if (this.getRedefinedDerivedAttributeTypes().contains("Description")) {
      stepString = stepString.concat("*,");
    } else {
        if (this.Description != null) {
          stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
        } else {
          stepString = stepString.concat("$,");
          }
      }
    if (this.getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
      stepString = stepString.concat("*,");
    } else {
        if (this.ApplicableOccurrence != null) {
          stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
        } else {
          stepString = stepString.concat("$,");
          }
      }
    if (this.getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
      stepString = stepString.concat("*,");
    } else {
        if (this.HasPropertySets != null) {
          // The element type IfcPropertySetDefinition, not the SET class, supplies the isInterface
          // flag.
          stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
        } else {
          stepString = stepString.concat("$,");
          }
      }
    if (this.getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
      stepString = stepString.concat("*,");
    } else {
        if (this.RepresentationMaps != null) {
          stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
        } else {
          stepString = stepString.concat("$,");
          }
      }
    if (this.getRedefinedDerivedAttributeTypes().contains("Tag")) {
      stepString = stepString.concat("*,");
    } else {
        if (this.Tag != null) {
          stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else {
          stepString = stepString.concat("$,");
          }
      }
    if (this.getRedefinedDerivedAttributeTypes().contains("ElementType")) {
      stepString = stepString.concat("*,");
    } else {
        if (this.ElementType != null) {
          stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else {
          stepString = stepString.concat("$,");
          }
      }
    if (this.getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
      stepString = stepString.concat("*);");
    } else {
        if (this.PredefinedType != null) {
          // IfcInterceptorTypeEnum is a class, so isInterface gives false and the value is written
          // bare, as in .OIL.
          stepString = stepString.concat(((com.welvorix.step.core.RootInterface) this.PredefinedType).getStepParameter(IfcInterceptorTypeEnum.class.isInterface()) + ");");
        } else {
          stepString = stepString.concat("$);");
          }
      }
    return stepString;
    }
  /**
   * When another entity refers to this one, it is written as a reference such as #12, whatever the
   * isSelectType flag.
   */
  public String getStepParameter(boolean isSelectType) {
    return "#" + this.stepLineNumber;
    }
  public int getStepLineNumber() {
    return this.stepLineNumber;
    }
  void setStepLineNumber(int number) {
    this.stepLineNumber = number;
    }
  /**
   * Unlike initialize and setParameters, this setter notifies the registered listeners.
   */
  public void setPredefinedType(IfcInterceptorTypeEnum PredefinedType) {
    this.PredefinedType = PredefinedType;
    fireChangeEvent();
    }
  public IfcInterceptorTypeEnum getPredefinedType() {
    return this.PredefinedType;
    }
  /**
   * Only GlobalId and PredefinedType are demanded, and each is reported as present or not by a
   * null check.
   */
  AttributeCheckReport checkDemandedAttributes() {
    AttributeCheckReport report = new AttributeCheckReport();
    report.addDemandedAttribute("GlobalId", this.GlobalId != null);
    report.addDemandedAttribute("PredefinedType", this.PredefinedType != null);
    return report;
    }
  void setStepParameter(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
    this.stepParameter = parameter;
    }
  java.util.ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
    return this.stepParameter;
    }
  public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
    if (this.listenerList == null) {
      // Initial capacity 1 with load factor 1.0 keeps the set small for the common case of a
      // single listener.
      this.listenerList = new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1.0f);
      }
    this.listenerList.add(listener);
    }
  public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
    if (this.listenerList == null) {
      return;
      }
    this.listenerList.remove(listener);
    // The set is released once it is empty, which returns the object to the no-listener state that
    // fireChangeEvent checks for.
    if (this.listenerList.size() == 0) {
      this.listenerList = null;
      }
    }
  public void removeAllObjectChangeListeners() {
    this.listenerList = null;
    }
  /**
   * Loops over a copy of the listener set, so a listener may add or remove listeners during the
   * callback without disturbing the loop.
   */
  protected void fireChangeEvent() {
    if (this.listenerList == null) {
      return;
      }
    // Iteration order is unspecified.
    for (com.welvorix.step.core.ObjectChangeListener listener : new java.util.ArrayList<com.welvorix.step.core.ObjectChangeListener>(this.listenerList)) {
      listener.ifcModelObjectChange(this);
      }
    }
  /**
   * Each non-null attribute is cloned and set on a fresh instance. The step line number, stored
   * parameter list and listeners are not copied, so the clone starts at #0 with no listeners.
   */
  public Object clone() {
    IfcInterceptorType ifcInterceptorType = new IfcInterceptorType();
    if (this.GlobalId != null) {
      ifcInterceptorType.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
    }
    if (this.OwnerHistory != null) {
      ifcInterceptorType.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
    }
    if (this.Name != null) {
      ifcInterceptorType.setName((IfcLabel) this.Name.clone());
    }
    if (this.Description != null) {
      ifcInterceptorType.setDescription((IfcText) this.Description.clone());
    }
    if (this.ApplicableOccurrence != null) {
      ifcInterceptorType.setApplicableOccurrence((IfcIdentifier) this.ApplicableOccurrence.clone());
    }
    if (this.HasPropertySets != null) {
      ifcInterceptorType.setHasPropertySets((com.welvorix.step.core.SET<IfcPropertySetDefinition>) this.HasPropertySets.clone());
    }
    if (this.RepresentationMaps != null) {
      ifcInterceptorType.setRepresentationMaps((com.welvorix.step.core.LIST<IfcRepresentationMap>) this.RepresentationMaps.clone());
    }
    if (this.Tag != null) {
      ifcInterceptorType.setTag((IfcLabel) this.Tag.clone());
    }
    if (this.ElementType != null) {
      ifcInterceptorType.setElementType((IfcLabel) this.ElementType.clone());
    }
    if (this.PredefinedType != null) {
      // The new instance has no listeners yet, so the change event fired by this setter reaches no
      // one.
      ifcInterceptorType.setPredefinedType((IfcInterceptorTypeEnum) this.PredefinedType.clone());
    }
    return ifcInterceptorType;
  }
  /**
   * Copies the references themselves, so the copy shares its attribute objects and collections
   * with this one.
   */
  public Object shallowCopy() {
    IfcInterceptorType ifcInterceptorType = new IfcInterceptorType();
    if (this.GlobalId != null) {
      ifcInterceptorType.setGlobalId(this.GlobalId);
    }
    if (this.OwnerHistory != null) {
      ifcInterceptorType.setOwnerHistory(this.OwnerHistory);
    }
    if (this.Name != null) {
      ifcInterceptorType.setName(this.Name);
    }
    if (this.Description != null) {
      ifcInterceptorType.setDescription(this.Description);
    }
    if (this.ApplicableOccurrence != null) {
      ifcInterceptorType.setApplicableOccurrence(this.ApplicableOccurrence);
    }
    if (this.HasPropertySets != null) {
      ifcInterceptorType.setHasPropertySets(this.HasPropertySets);
    }
    if (this.RepresentationMaps != null) {
      ifcInterceptorType.setRepresentationMaps(this.RepresentationMaps);
    }
    if (this.Tag != null) {
      ifcInterceptorType.setTag(this.Tag);
    }
    if (this.ElementType != null) {
      ifcInterceptorType.setElementType(this.ElementType);
    }
    if (this.PredefinedType != null) {
      ifcInterceptorType.setPredefinedType(this.PredefinedType);
    }
    return ifcInterceptorType;
  }
  /**
   * Uses the runtime class name, so with stepLineNumber 12 this gives #12 IfcInterceptorType, and
   * a subclass gives its own name.
   */
  public String toString() {
    return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

  public String getClassName() {
    return "IfcInterceptorType";
    }

  /**
   * No inverse attribute is handled at this level, so any name is ignored.
   */
  @Override
  void setInverse(String attributeName, Object value) {
    ;
    }

  /**
   * Returns null for every name, matching hasInverse, which reports none.
   */
  @Override
  Object getInverse(String attributeName) {
    return null;
    }

  @Override
  boolean hasInverse(String attributeName) {
    return false;
  }

}
