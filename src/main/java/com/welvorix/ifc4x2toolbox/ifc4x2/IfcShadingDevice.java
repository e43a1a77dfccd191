/*
 * Models a shading device entity with nine attributes that can be read from a STEP file and
 * written back as one STEP instance line. The full constructor, setParameters and initialize each
 * assign all nine attributes and then call resolveInverses, which adds this object to the
 * back-reference sets of its placement and shape. getStepLine turns the attributes into text,
 * while the listener methods tell observers when PredefinedType changes through its setter. clone
 * and shallowCopy build a new instance by passing each non-null attribute through its setter.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcShadingDevice extends IfcBuildingElement implements ClassInterface {
  /**
   * Holds one type name per attribute, in constructor order. IfcLabel appears twice because both
   * Name and ObjectType use it. getNonInverseAttributeClasses lists the same order.
   */
  private static final String[] nonInverseAttributes = new String[] {
    "IfcGloballyUniqueId",
    "IfcOwnerHistory",
    "IfcLabel",
    "IfcText",
    "IfcLabel",
    "IfcObjectPlacement",
    "IfcProductRepresentation",
    "IfcIdentifier",
    "IfcShadingDeviceTypeEnum",
  };
  /**
   * Holds the raw parameter list given to setStepParameter, which getStepParameter() returns
   * unchanged.
   */
  private ArrayList<CloneableObject> stepParameter = null;
  /**
   * Stays null until the first listener is added, and goes back to null when the last one is
   * removed, so a null check means there are no listeners.
   */
  private HashSet<ObjectChangeListener> listenerList = null;

  /**
   * Used as the instance id in getStepLine, getStepParameter and toString. It stays 0 until
   * setStepLineNumber is called.
   */
  protected int stepLineNumber;
  protected IfcShadingDeviceTypeEnum PredefinedType;

  /**
   * Leaves every attribute null and does not call resolveInverses, so no back-references are
   * registered.
   */
  public IfcShadingDevice() {}

  public IfcShadingDevice(
    IfcGloballyUniqueId GlobalId,
    IfcOwnerHistory OwnerHistory,
    IfcLabel Name,
    IfcText Description,
    IfcLabel ObjectType,
    IfcObjectPlacement ObjectPlacement,
    IfcProductRepresentation Representation,
    IfcIdentifier Tag,
    IfcShadingDeviceTypeEnum PredefinedType) {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.ObjectPlacement = ObjectPlacement;
    this.Representation = Representation;
    this.Tag = Tag;
    this.PredefinedType = PredefinedType;

    this.resolveInverses();
  }

  public void setParameters(
    IfcGloballyUniqueId GlobalId,
    IfcOwnerHistory OwnerHistory,
    IfcLabel Name,
    IfcText Description,
    IfcLabel ObjectType,
    IfcObjectPlacement ObjectPlacement,
    IfcProductRepresentation Representation,
    IfcIdentifier Tag,
    IfcShadingDeviceTypeEnum PredefinedType) {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.ObjectPlacement = ObjectPlacement;
    this.Representation = Representation;
    this.Tag = Tag;
    this.PredefinedType = PredefinedType;

    this.resolveInverses();
  }

  /**
   * Expects at least nine entries in the constructor's attribute order. A shorter list throws
   * IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException before any
   * back-reference is registered.
   */
  void initialize(ArrayList<CloneableObject> parameters) {
    this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
    this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
    this.Name = (IfcLabel) parameters.get(2);
    this.Description = (IfcText) parameters.get(3);
    this.ObjectType = (IfcLabel) parameters.get(4);
    this.ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
    this.Representation = (IfcProductRepresentation) parameters.get(6);
    this.Tag = (IfcIdentifier) parameters.get(7);
    this.PredefinedType = (IfcShadingDeviceTypeEnum) parameters.get(8);

    this.resolveInverses();
  }

  /**
   * Runs the superclass cleanup first and then drops the listeners, so later change events reach
   * no one.
   */
  void destruct() {
    super.destruct();
    this.listenerList = null;
  }

  // Registers this object in the inverse attributes of its placement and shape representation
  private void resolveInverses() {
    if (this.ObjectPlacement != null) {
      // Creates the placement's back-reference set lazily, the first time any object registers
      // with it.
      if (this.ObjectPlacement.PlacesObject_Inverse == null) {
        this.ObjectPlacement.PlacesObject_Inverse = new SET();
      }
      this.ObjectPlacement.PlacesObject_Inverse.add(this);
    }
    // Only a product definition shape has a ShapeOfProduct back-reference, so any other
    // representation type is not registered.
    if (this.Representation != null && this.Representation instanceof IfcProductDefinitionShape) {
      if (((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse == null) {
        ((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse = new SET();
      }
      ((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse.add(this);
    }
  }

  String[] getNonInverseAttributeTypes() {
    return this.nonInverseAttributes;
  }

  /**
   * Builds a new array on each call. Index i gives the Java class for the name at index i of
   * nonInverseAttributes.
   */
  Class<?>[] getNonInverseAttributeClasses() {
    return new Class<?>[] {
      IfcGloballyUniqueId.class,
      IfcOwnerHistory.class,
      IfcLabel.class,
      IfcText.class,
      IfcLabel.class,
      IfcObjectPlacement.class,
      IfcProductRepresentation.class,
      IfcIdentifier.class,
      IfcShadingDeviceTypeEnum.class,
    };
  }

  /**
   * Always returns a new empty set here, so the "*" branches in getStepLine are never taken for
   * this class. The method is protected, though, so a subclass can override it.
   */
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

    return redefinedDerivedAttributes;
  }

  public String getStepLine() {
    // The line has the form "#<number>= IFCSHADINGDEVICE(a1,...,a9);". Each attribute is written
    // as "*" if it is redefined as derived, "$" if it is null, and otherwise as its own step
    // parameter. For example, with stepLineNumber 12 and only GlobalId set, the result is "#12=
    // IFCSHADINGDEVICE(<GlobalId parameter>,$,$,$,$,$,$,$,$);".
    String stepString = new String("#" + this.stepLineNumber + "= ");

    stepString = stepString.concat("IFCSHADINGDEVICE(");
    // Each attribute is cast to RootInterface to render itself. The argument passed is true only
    // when the declared attribute type is a Java interface.
    if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString = stepString.concat("*,");
    else if (this.GlobalId != null)
      stepString = stepString.concat(
          ((RootInterface) this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
    else stepString = stepString.concat("$,");

    if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString = stepString.concat("*,");
    else if (this.OwnerHistory != null)
      stepString = stepString.concat(
          ((RootInterface) this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
    else stepString = stepString.concat("$,");

    if (this.getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
    else if (this.Name != null)
      stepString = stepString.concat(((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
    else stepString = stepString.concat("$,");

    if (this.getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
    else if (this.Description != null)
      stepString =
          stepString.concat(((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
    else stepString = stepString.concat("$,");

    if (this.getRedefinedDerivedAttributeTypes().contains("ObjectType")) stepString = stepString.concat("*,");
    else if (this.ObjectType != null)
      stepString =
          stepString.concat(((RootInterface) this.ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
    else stepString = stepString.concat("$,");

    if (this.getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) stepString = stepString.concat("*,");
    else if (this.ObjectPlacement != null)
      stepString = stepString.concat(
          ((RootInterface) this.ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
    else stepString = stepString.concat("$,");

    if (this.getRedefinedDerivedAttributeTypes().contains("Representation")) stepString = stepString.concat("*,");
    else if (this.Representation != null)
      stepString = stepString.concat(
          ((RootInterface) this.Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
    else stepString = stepString.concat("$,");

    if (this.getRedefinedDerivedAttributeTypes().contains("Tag")) stepString = stepString.concat("*,");
    else if (this.Tag != null)
      stepString =
          stepString.concat(((RootInterface) this.Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
    else stepString = stepString.concat("$,");

    // As the last attribute, it closes the list with ");" instead of a trailing comma.
    if (this.getRedefinedDerivedAttributeTypes().contains("PredefinedType")) stepString = stepString.concat("*);");
    else if (this.PredefinedType != null)
      stepString = stepString.concat(
          ((RootInterface) this.PredefinedType).getStepParameter(IfcShadingDeviceTypeEnum.class.isInterface()) + ");");
    else stepString = stepString.concat("$);");

    return stepString;
  }

  public String getStepParameter(boolean isSelectType) {
    // Returns the same "#<number>" reference whether or not isSelectType is set.
    return isSelectType ? "#" + this.stepLineNumber : "#" + this.stepLineNumber;
  }

  public int getStepLineNumber() {
    return this.stepLineNumber;
  }

  void setStepLineNumber(int number) {
    this.stepLineNumber = number;
  }

  /**
   * Unlike the bulk setters, this setter notifies the registered listeners after the assignment.
   */
  public void setPredefinedType(
    IfcShadingDeviceTypeEnum PredefinedType) {
    this.PredefinedType = PredefinedType;

    this.fireChangeEvent();
  }

  public IfcShadingDeviceTypeEnum getPredefinedType() {
    return this.PredefinedType;
  }

  /**
   * Reports GlobalId as the only demanded attribute of this class. Every other attribute may be
   * null without being flagged.
   */
  AttributeCheckReport checkDemandedAttributes() {
    AttributeCheckReport report = new AttributeCheckReport();

    report.addDemandedAttribute("GlobalId", this.GlobalId != null);

    return report;
  }

  void setStepParameter(ArrayList<CloneableObject> parameter) {
    this.stepParameter = parameter;
  }

  ArrayList<CloneableObject> getStepParameter() {
    return this.stepParameter;
  }

  public void addObjectChangeListener(ObjectChangeListener listener) {
    if (this.listenerList == null) {
      // Uses an initial capacity of 1 and a load factor of 1 because most objects have few
      // listeners. Adding the same listener twice keeps a single entry.
      this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
    }
    this.listenerList.add(listener);
  }

  public void removeObjectChangeListener(ObjectChangeListener listener) {
    if (this.listenerList == null) return;

    this.listenerList.remove(listener);

    // Resets the set to null when it becomes empty, which keeps the null check in fireChangeEvent
    // accurate.
    if (this.listenerList.size() == 0) this.listenerList = null;
  }

  public void removeAllObjectChangeListeners() {
    this.listenerList = null;
  }

  protected void fireChangeEvent() {
    if (this.listenerList == null) return;

    // Loops over a copy, so a listener can add or remove listeners during notification without a
    // ConcurrentModificationException.
    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(this.listenerList)) {
      listener.ifcModelObjectChange(this);
    }
  }

  /**
   * Clones each non-null attribute and passes it through its setter. The copy keeps the default
   * step line number of 0, and it gets neither the listeners nor the stored parameter list. The
   * copy's setPredefinedType fires a change event, but the new object has no listeners yet.
   */
  public Object clone() {
    IfcShadingDevice ifcShadingDevice = new IfcShadingDevice();

    if (this.GlobalId != null) ifcShadingDevice.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
    if (this.OwnerHistory != null) ifcShadingDevice.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
    if (this.Name != null) ifcShadingDevice.setName((IfcLabel) this.Name.clone());
    if (this.Description != null) ifcShadingDevice.setDescription((IfcText) this.Description.clone());
    if (this.ObjectType != null) ifcShadingDevice.setObjectType((IfcLabel) this.ObjectType.clone());
    if (this.ObjectPlacement != null)
      ifcShadingDevice.setObjectPlacement((IfcObjectPlacement) this.ObjectPlacement.clone());
    if (this.Representation != null) ifcShadingDevice.setRepresentation((IfcProductRepresentation) this.Representation.clone());
    if (this.Tag != null) ifcShadingDevice.setTag((IfcIdentifier) this.Tag.clone());
    if (this.PredefinedType != null)
      ifcShadingDevice.setPredefinedType((IfcShadingDeviceTypeEnum) this.PredefinedType.clone());

    return ifcShadingDevice;
  }

  /**
   * Passes the same attribute objects to the copy's setters, so both instances share them. As with
   * clone, the step line number, the listeners and the stored parameter list are not carried over.
   */
  public Object shallowCopy() {
    IfcShadingDevice ifcShadingDevice = new IfcShadingDevice();

    if (this.GlobalId != null) ifcShadingDevice.setGlobalId(this.GlobalId);
    if (this.OwnerHistory != null) ifcShadingDevice.setOwnerHistory(this.OwnerHistory);
    if (this.Name != null) ifcShadingDevice.setName(this.Name);
    if (this.Description != null) ifcShadingDevice.setDescription(this.Description);
    if (this.ObjectType != null) ifcShadingDevice.setObjectType(this.ObjectType);
    if (this.ObjectPlacement != null) ifcShadingDevice.setObjectPlacement(this.ObjectPlacement);
    if (this.Representation != null) ifcShadingDevice.setRepresentation(this.Representation);
    if (this.Tag != null) ifcShadingDevice.setTag(this.Tag);
    if (this.PredefinedType != null) ifcShadingDevice.setPredefinedType(this.PredefinedType);

    return ifcShadingDevice;
  }

  public String toString() {
    // Uses the simple name of the runtime class, so a subclass instance shows its own name, for
    // example "#12 IfcShadingDevice". getClassName, by contrast, always returns the fixed literal.
    return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
  }

  public String getClassName() {
    return "IfcShadingDevice";
  }

  /**
   * This class declares no inverse attributes of its own, so setInverse ignores every name,
   * getInverse always returns null and hasInverse always returns false.
   */
  void setInverse(String attributeName, Object value) {}

  Object getInverse(String attributeName) {
    return null;
  }

  boolean hasInverse(String attributeName) {
    return false;
  }
}
