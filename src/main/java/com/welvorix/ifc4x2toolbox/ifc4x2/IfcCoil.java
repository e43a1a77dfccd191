/*
 * Models an IFC coil entity: nine attribute values that can be set by constructor, by
 * setParameters, or positionally from parsed STEP parameters, each path then registering this coil
 * in the inverse sets of its placement and shape representation. getStepLine writes the attributes
 * back out as one STEP instance line keyed by stepLineNumber, and other lines refer to it as "#n".
 * A lazily created listener set is notified when PredefinedType is set through its setter. clone
 * and shallowCopy build a fresh coil with copied or shared attribute values.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcCoil extends IfcEnergyConversionDevice implements com.welvorix.step.core.ClassInterface {

  //  Attribute name       Attribute type   Derived  Inverse
  //  ---------------------
  //  GlobalId             IfcGloballyUniqueId
  //  OwnerHistory         IfcOwnerHistory
  //  Name                 IfcLabel
  //  Description          IfcText
  //  ObjectType           IfcLabel
  //  ObjectPlacement      IfcObjectPlacement
  //  Representation       IfcProductRepresentation
  //  Tag                  IfcIdentifier
  //  PredefinedType       IfcCoilTypeEnum

  protected IfcCoilTypeEnum PredefinedType;

  /**
   * One type name per attribute in declaration order, so IfcLabel appears twice (Name and
   * ObjectType); this array must stay index-aligned with getNonInverseAttributeClasses and with
   * the positions read in initialize.
   */
  private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel",
                                                         "IfcText", "IfcLabel", "IfcObjectPlacement",
                                                         "IfcProductRepresentation", "IfcIdentifier",
                                                         "IfcCoilTypeEnum" };

  /**
   * Holds whatever list setStepParameter is given; this class only stores and returns it.
   */
  private ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;

  /**
   * Stays null while there are no listeners, and removal sets it back to null when it empties, so
   * a null check is enough to skip notification.
   */
  private HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;

  /**
   * Printed after '#' by getStepLine, getStepParameter and toString; it stays 0 until
   * setStepLineNumber is called, including on objects made by clone or shallowCopy.
   */
  protected int stepLineNumber;

  public IfcCoil() {
  }

  /**
   * Assigning every field before resolveInverses matters, because that method reads
   * ObjectPlacement and Representation to add back-references to this coil.
   */
  public IfcCoil(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description,
                 IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation,
                 IfcIdentifier Tag, IfcCoilTypeEnum PredefinedType) {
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

  /**
   * Unlike setPredefinedType, this assigns the fields directly and fires no change event; it does
   * run resolveInverses for the new placement and representation.
   */
  public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
                            IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement,
                            IfcProductRepresentation Representation, IfcIdentifier Tag, IfcCoilTypeEnum PredefinedType) {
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

  /**
   * Reads positions 0 to 8 in the order of nonInverseAttributes; a list shorter than nine raises
   * IndexOutOfBoundsException, and an element of the wrong type raises ClassCastException.
   */
  void initialize(ArrayList< com.welvorix.step.core.CloneableObject > parameters) {
    GlobalId = (IfcGloballyUniqueId) parameters.get(0);
    OwnerHistory = (IfcOwnerHistory) parameters.get(1);
    Name = (IfcLabel) parameters.get(2);
    Description = (IfcText) parameters.get(3);
    ObjectType = (IfcLabel) parameters.get(4);
    ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
    Representation = (IfcProductRepresentation) parameters.get(6);
    Tag = (IfcIdentifier) parameters.get(7);
    PredefinedType = (IfcCoilTypeEnum) parameters.get(8);
    resolveInverses();
  }

  /**
   * Parent cleanup runs first, then the listener set is dropped so no further change events reach
   * old listeners.
   */
  void destruct() {
    super.destruct();
    listenerList = null;
  }

  /**
   * Each inverse set is created on first use, so a placement or shape shared by several products
   * collects all of them.
   */
  private void resolveInverses() {

    // resolve inverses of attribute ObjectPlacement
    // This is an inverse reference. Internal ObjectPlacement will be connected with
    // its external counterpart ObjectPlacement
    if (ObjectPlacement != null) {
      if (ObjectPlacement.PlacesObject_Inverse == null) {
        ObjectPlacement.PlacesObject_Inverse = new com.welvorix.step.core.SET();
      }
      ObjectPlacement.PlacesObject_Inverse.add(this);
    }

    // resolve inverses of attribute Representation
    // This is an inverse reference. Internal Representation will be connected with
    // its external counterpart Representation
    if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
      if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null) {
        ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new com.welvorix.step.core.SET();
      }
      ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
    }
  }

  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
  }

  /**
   * Builds a new array on each call, parallel to nonInverseAttributes, with IfcLabel.class at both
   * the Name and ObjectType positions.
   */
  Class<?>[] getNonInverseAttributeClasses() {
    return new Class<?>[] { com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class,
                            com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class,
                            com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class,
                            com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
                            com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class,
                            com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation.class,
                            com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class,
                            com.welvorix.ifc4x2toolbox.ifc4x2.IfcCoilTypeEnum.class };
  }

  /**
   * Returns an empty set here, so every "*" branch in getStepLine is skipped for a plain IfcCoil;
   * an override that names an attribute makes it print as "*".
   */
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  /**
   * Each attribute becomes "*" if redefined as derived, its own STEP parameter if set, or "$" if
   * null; with stepLineNumber 12 and every attribute null the result is "#12=
   * IFCCOIL($,$,$,$,$,$,$,$,$);" with nine "$" tokens.
   */
  public String getStepLine() {
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString.concat("IFCCOIL(");

    if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
      stepString = stepString.concat("*,");
    } else if (GlobalId != null) {
      // The declared type's isInterface() result is passed as the isSelectType flag, so the
      // value's own getStepParameter decides how to print itself.
      stepString = stepString
                       .concat(((com.welvorix.step.core.RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class
                                                                                                    .isInterface())
                                   + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
      stepString = stepString.concat("*,");
    } else if (OwnerHistory != null) {
      stepString = stepString
                       .concat(((com.welvorix.step.core.RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class
                                                                                                        .isInterface())
                                   + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("Name")) {
      stepString = stepString.concat("*,");
    } else if (Name != null) {
      stepString = stepString
                       .concat(((com.welvorix.step.core.RootInterface) Name).getStepParameter(IfcLabel.class
                                                                                                .isInterface())
                                   + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("Description")) {
      stepString = stepString.concat("*,");
    } else if (Description != null) {
      stepString = stepString
                       .concat(((com.welvorix.step.core.RootInterface) Description).getStepParameter(IfcText.class
                                                                                                       .isInterface())
                                   + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
      stepString = stepString.concat("*,");
    } else if (ObjectType != null) {
      stepString = stepString
                       .concat(((com.welvorix.step.core.RootInterface) ObjectType).getStepParameter(IfcLabel.class
                                                                                                      .isInterface())
                                   + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
      stepString = stepString.concat("*,");
    } else if (ObjectPlacement != null) {
      // How the placement is written depends entirely on that object's getStepParameter, since
      // only the reference text is taken from it.
      stepString = stepString.concat(((com.welvorix.step.core.RootInterface) ObjectPlacement)
                                         .getStepParameter(IfcObjectPlacement.class.isInterface())
                                         + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
      stepString = stepString.concat("*,");
    } else if (Representation != null) {
      stepString = stepString
                       .concat(((com.welvorix.step.core.RootInterface) Representation)
                                   .getStepParameter(IfcProductRepresentation.class.isInterface())
                                   + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
      stepString = stepString.concat("*,");
    } else if (Tag != null) {
      stepString = stepString
                       .concat(((com.welvorix.step.core.RootInterface) Tag).getStepParameter(IfcIdentifier.class
                                                                                               .isInterface())
                                   + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    // As the last attribute, PredefinedType closes the line with ");" instead of a trailing comma
    // in all three branches.
    if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
      stepString = stepString.concat("*);");
    } else if (PredefinedType != null) {
      stepString = stepString
                       .concat(((com.welvorix.step.core.RootInterface) PredefinedType)
                                   .getStepParameter(IfcCoilTypeEnum.class.isInterface())
                                   + ");");
    } else {
      stepString = stepString.concat("$);");
    }
    return stepString;
  }

  /**
   * Another line refers to this entity by its line number alone; isSelectType does not change the
   * result.
   */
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
   * The field is assigned before listeners are notified, so a listener reading getPredefinedType
   * sees the new value.
   */
  public void setPredefinedType(IfcCoilTypeEnum PredefinedType) {
    this.PredefinedType = PredefinedType;
    fireChangeEvent();
  }

  public IfcCoilTypeEnum getPredefinedType() {
    return PredefinedType;
  }

  /**
   * GlobalId is the only attribute reported as demanded here; a null in any other attribute is not
   * flagged.
   */
  AttributeCheckReport checkDemandedAttributes() {
    AttributeCheckReport report = new AttributeCheckReport();
    report.addDemandedAttribute("GlobalId", GlobalId != null);
    return report;
  }

  void setStepParameter(ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
    stepParameter = parameter;
  }

  ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
    return stepParameter;
  }

  public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
    if (listenerList == null) {
      // Initial capacity 1 with load factor 1 keeps the set small, since most objects have one
      // listener or none.
      listenerList = new HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1);
    }
    listenerList.add(listener);
  }

  public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
    if (listenerList == null) {
      return;
    }
    listenerList.remove(listener);
    // Resetting to null keeps the rule that an empty listener set is never kept.
    if (listenerList.size() == 0) {
      listenerList = null;
    }
  }

  /**
   * Drops every listener at once; fireChangeEvent then returns immediately.
   */
  public void removeAllObjectChangeListeners() {
    listenerList = null;
  }

  protected void fireChangeEvent() {
    if (listenerList == null) {
      return;
    }
    // Iterating over a copy lets a listener add or remove listeners during notification without a
    // ConcurrentModificationException on the live set.
    for (com.welvorix.step.core.ObjectChangeListener listener : new ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList)) {
      listener.ifcModelObjectChange(this);
    }
  }

  /**
   * Each non-null attribute is cloned and handed to the copy's setter, so placement and
   * representation objects are duplicated rather than shared; listeners are not copied.
   */
  public Object clone() {
    IfcCoil ifcCoil = new IfcCoil();
    if (GlobalId != null) {
      ifcCoil.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
    }
    if (OwnerHistory != null) {
      ifcCoil.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
    }
    if (Name != null) {
      ifcCoil.setName((IfcLabel) Name.clone());
    }
    if (Description != null) {
      ifcCoil.setDescription((IfcText) Description.clone());
    }
    if (ObjectType != null) {
      ifcCoil.setObjectType((IfcLabel) ObjectType.clone());
    }
    if (ObjectPlacement != null) {
      ifcCoil.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
    }
    if (Representation != null) {
      ifcCoil.setRepresentation((IfcProductRepresentation) Representation.clone());
    }
    if (Tag != null) {
      ifcCoil.setTag((IfcIdentifier) Tag.clone());
    }
    if (PredefinedType != null) {
      // The copy has no listeners yet, so the change event fired by setPredefinedType reaches
      // nobody.
      ifcCoil.setPredefinedType((IfcCoilTypeEnum) PredefinedType.clone());
    }
    return ifcCoil;
  }

  /**
   * The copy receives the same attribute objects as this coil, so changing a shared attribute
   * object is seen by both.
   */
  public Object shallowCopy() {
    IfcCoil ifcCoil = new IfcCoil();
    if (GlobalId != null) {
      ifcCoil.setGlobalId(GlobalId);
    }
    if (OwnerHistory != null) {
      ifcCoil.setOwnerHistory(OwnerHistory);
    }
    if (Name != null) {
      ifcCoil.setName(Name);
    }
    if (Description != null) {
      ifcCoil.setDescription(Description);
    }
    if (ObjectType != null) {
      ifcCoil.setObjectType(ObjectType);
    }
    if (ObjectPlacement != null) {
      ifcCoil.setObjectPlacement(ObjectPlacement);
    }
    if (Representation != null) {
      ifcCoil.setRepresentation(Representation);
    }
    if (Tag != null) {
      ifcCoil.setTag(Tag);
    }
    if (PredefinedType != null) {
      ifcCoil.setPredefinedType(PredefinedType);
    }
    return ifcCoil;
  }

  /**
   * Uses the runtime class's simple name, so an object with stepLineNumber 12 prints "#12
   * IfcCoil", and a subclass instance prints its own name.
   */
  public String toString() {
    return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
  }

  /**
   * Returns a fixed name even for subclasses, unlike toString.
   */
  public String getClassName() {
    return "IfcCoil";
  }

  /**
   * IfcCoil declares no inverse attributes of its own, so setting an inverse by name is ignored,
   * getInverse returns null, and hasInverse returns false for any name.
   */
  void setInverse(String attributeName, Object value) {
  }

  Object getInverse(String attributeName) {
    return null;
  }

  boolean hasInverse(String attributeName) {
    return false;
  }
}
