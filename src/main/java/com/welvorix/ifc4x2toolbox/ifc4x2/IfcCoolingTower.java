/*
 * Represents an IFC cooling tower entity: eight product attributes from the superclass plus an
 * optional predefined type enum. The attributes can be filled by the full constructor, by
 * setParameters, or by initialize from a parsed STEP parameter list. Each of these three paths
 * ends in resolveInverses, which registers the object in the inverse sets of its placement and,
 * for a product definition shape, of its representation. getStepLine writes the nine attributes in
 * a fixed order. Listeners live in a set that is created when first needed and are notified by
 * setPredefinedType. clone deep-copies the attributes, while shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcCoolingTower extends IfcEnergyConversionDevice implements ClassInterface {

  // Attributes
  protected IfcCoolingTowerTypeEnum PredefinedType;     // Optional
  /**
   * The nine type names are positional and must stay in the same order as
   * getNonInverseAttributeClasses, the indices 0 to 8 in initialize and the fields written by
   * getStepLine. IfcLabel appears twice because Name and ObjectType share that type.
   */
  private static final String nonInverseAttributes[] = {
    "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier", "IfcCoolingTowerTypeEnum"
  };

  // class internal variables
  private ArrayList<CloneableObject> stepParameter = null;
  /**
   * Stays null while no listener is registered: addObjectChangeListener creates it and
   * removeObjectChangeListener resets it to null once it empties, so every reader must check for
   * null first.
   */
  private HashSet<ObjectChangeListener> listenerList = null;
  /**
   * Supplies the "#n" used in getStepLine, getStepParameter and toString; it stays 0 until
   * setStepLineNumber is called.
   */
  protected int stepLineNumber;

  public IfcCoolingTower() {
  }

  // Constructor for all attributes
  public IfcCoolingTower(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType,
          IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcCoolingTowerTypeEnum PredefinedType) {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.ObjectPlacement = ObjectPlacement;
    this.Representation = Representation;
    this.Tag = Tag;
    this.PredefinedType = PredefinedType;
    // Registers the object in its placement's and shape's inverse sets straight away, so a fully
    // built object is reachable from them.
    resolveInverses();
  }

  // Method for setting all parameters
  public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType,
          IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcCoolingTowerTypeEnum PredefinedType) {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.ObjectPlacement = ObjectPlacement;
    this.Representation = Representation;
    this.Tag = Tag;
    this.PredefinedType = PredefinedType;
    // Unlike setPredefinedType, this method fires no change event, so listeners are not told about
    // a bulk update.
    resolveInverses();
  }

  // Method to set parameter while parsing step file
  @Override
  void initialize(ArrayList<CloneableObject> parameters) {
    // The parameter list must hold at least nine entries in the attribute order; a parsed value of
    // the wrong type throws ClassCastException at its cast, and index 8 is the enum.
    GlobalId = (IfcGloballyUniqueId) parameters.get(0);
    OwnerHistory = (IfcOwnerHistory) parameters.get(1);
    Name = (IfcLabel) parameters.get(2);
    Description = (IfcText) parameters.get(3);
    ObjectType = (IfcLabel) parameters.get(4);
    ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
    Representation = (IfcProductRepresentation) parameters.get(6);
    Tag = (IfcIdentifier) parameters.get(7);
    PredefinedType = (IfcCoolingTowerTypeEnum) parameters.get(8);
    resolveInverses();
  }

  // Method to call to release listeners
  @Override
  void destruct() {
    // The superclass cleanup runs first; dropping the listener set afterwards stops any later
    // change from reaching old listeners.
    super.destruct();
    listenerList = null;
  }

  // Method to resolve inverse relation ship on parameters
  private void resolveInverses() {
    if (ObjectPlacement != null) {
      // The inverse set is created only when the first product refers to this placement, so
      // placements with no products keep a null set.
      if (ObjectPlacement.PlacesObject_Inverse == null) {
        ObjectPlacement.PlacesObject_Inverse = new SET();
      }

      ObjectPlacement.PlacesObject_Inverse.add(this);
    }
    // Only IfcProductDefinitionShape carries ShapeOfProduct_Inverse; other
    // IfcProductRepresentation subtypes get no inverse link.
    if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
      if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null) {
        ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET();
      }

      ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
    }
  }

  // Method to get not inverse attribute types as Strings
  @Override
  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
  }

  // Method to get not inverse attribute as Classes
  @Override
  Class<?>[] getNonInverseAttributeClasses() {
    return new Class[]{IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class, IfcCoolingTowerTypeEnum.class};
  }

  // Method to get redefined derived attribute types
  @Override
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    // The set is always empty because this entity redefines no attribute as derived, so every "*"
    // branch in getStepLine is skipped; it is rebuilt on each of the nine calls per line.
    HashSet<String> redefinedDerivedAttributes = new HashSet<>();

    return redefinedDerivedAttributes;
  }

  // Method to get line output for step files
  @Override
  public String getStepLine() {
    // Example: with stepLineNumber 42, GlobalId g set and all other attributes null, the result is
    // "#42= IFCCOOLINGTOWER(g,$,$,$,$,$,$,$,$);", where g is GlobalId's own step parameter.
    String stepString = new String("#" + stepLineNumber + "= ");

    stepString = stepString.concat("IFCCOOLINGTOWER(");
    if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
      stepString = stepString.concat("*,");
    } else if (GlobalId != null) {
      // The flag passed on tells the referenced value whether the attribute's declared type is an
      // interface, which can change how that value writes itself.
      stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
      stepString = stepString.concat("*,");
    } else if (OwnerHistory != null) {
      stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if (this.getRedefinedDerivedAttributeTypes().contains("Name")) {
      stepString = stepString.concat("*,");
    } else if (Name != null) {
      stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if (this.getRedefinedDerivedAttributeTypes().contains("Description")) {
      stepString = stepString.concat("*,");
    } else if (Description != null) {
      stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if (this.getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
      stepString = stepString.concat("*,");
    } else if (ObjectType != null) {
      stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if (this.getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
      stepString = stepString.concat("*,");
    } else if (ObjectPlacement != null) {
      stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if (this.getRedefinedDerivedAttributeTypes().contains("Representation")) {
      stepString = stepString.concat("*,");
    } else if (Representation != null) {
      stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    if (this.getRedefinedDerivedAttributeTypes().contains("Tag")) {
      stepString = stepString.concat("*,");
    } else if (Tag != null) {
      stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
    }

    // As the last attribute, PredefinedType closes the entity with ");" instead of ",", so no
    // trailing comma is left.
    if (this.getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
      stepString = stepString.concat("*);");
    } else if (PredefinedType != null) {
      stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcCoolingTowerTypeEnum.class.isInterface()) + ");");
    } else {
      stepString = stepString.concat("$);");
    }
    return stepString;
  }

  @Override
  public String getStepParameter(boolean isSelectType) {
    // Other entities refer to this one by its "#n" reference, never inline, so the flag is ignored
    // here.
    return "#" + stepLineNumber;
  }

  @Override
  public int getStepLineNumber() {
    return stepLineNumber;
  }

  @Override
  void setStepLineNumber(int number) {
    stepLineNumber = number;
  }

  public void setPredefinedType(IfcCoolingTowerTypeEnum PredefinedType) {
    this.PredefinedType = PredefinedType;
    // Inside this class, this is the only setter that notifies listeners after the field changes.
    fireChangeEvent();
  }

  public IfcCoolingTowerTypeEnum getPredefinedType() {
    return this.PredefinedType;
  }

  // Method to check existence of demanded attributes
  @Override
  AttributeCheckReport checkDemandedAttributes() {
    AttributeCheckReport report = new AttributeCheckReport();

    // Only GlobalId is checked as demanded; a null GlobalId gives a false entry, and the optional
    // PredefinedType is not checked.
    report.addDemandedAttribute("GlobalId", GlobalId != null);

    return report;
  }

  // Method to get parameter for checked listing during parsing step-files
  @Override
  void setStepParameter(ArrayList<CloneableObject> parameter) {
    // Keeps the raw parsed list so the parser can list it later; this class only stores and
    // returns it.
    stepParameter = parameter;
  }

  @Override
  ArrayList<CloneableObject> getStepParameter() {
    return stepParameter;
  }

  // Methods for listener handling
  @Override
  public void addObjectChangeListener(ObjectChangeListener listener) {
    if (listenerList == null) {
      // Initial capacity 1 and load factor 1 keep the set small, since an entity usually has few
      // listeners.
      listenerList = new HashSet<>(1, 1);
    }

    listenerList.add(listener);
  }

  @Override
  public void removeObjectChangeListener(ObjectChangeListener listener) {
    if (listenerList == null) {
      return;
    }

    listenerList.remove(listener);
    // Resetting to null once the set is empty lets fireChangeEvent return early and frees the set.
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

    // Notifying through a copy lets a listener add or remove listeners during the callback without
    // a ConcurrentModificationException.
    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
      listener.ifcModelObjectChange(this);
    }
  }

  // Method to output object as text
  @Override
  public String toString() {
    // Example: with line number 42 this returns "#42 IfcCoolingTower"; getSimpleName reports the
    // runtime class, so a subclass would show its own name.
    return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
  }

  // Method to get ifc class name
  @Override
  public String getClassName() {
    return "IfcCoolingTower";
  }

  // Methods to handle Inverse attributes
  @Override
  void setInverse(String attributeName, Object value) {

  }

  /**
   * This entity declares no inverse attributes of its own, so getInverse returns null and
   * hasInverse returns false for any name, and setInverse above ignores what it is given.
   */
  @Override
  Object getInverse(String attributeName) {
    return null;
  }

  @Override
  boolean hasInverse(String attributeName) {
    return false;
  }

  // Cloning of objects
  @Override
  public Object clone() {
    // The copy starts with step line number 0, no listeners and no stored step parameters; each
    // attribute that is set is cloned and passed through its setter.
    IfcCoolingTower ifcCoolingTower = new IfcCoolingTower();
    if (GlobalId != null) {
      ifcCoolingTower.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
    }
    if (OwnerHistory != null) {
      ifcCoolingTower.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
    }
    if (Name != null) {
      ifcCoolingTower.setName((IfcLabel) Name.clone());
    }
    if (Description != null) {
      ifcCoolingTower.setDescription((IfcText) Description.clone());
    }
    if (ObjectType != null) {
      ifcCoolingTower.setObjectType((IfcLabel) ObjectType.clone());
    }
    if (ObjectPlacement != null) {
      ifcCoolingTower.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
    }
    if (Representation != null) {
      ifcCoolingTower.setRepresentation((IfcProductRepresentation) Representation.clone());
    }
    if (Tag != null) {
      ifcCoolingTower.setTag((IfcIdentifier) Tag.clone());
    }
    if (PredefinedType != null) {
      // setPredefinedType fires a change event on the new object, but no listener is registered
      // yet, so nothing is notified.
      ifcCoolingTower.setPredefinedType((IfcCoolingTowerTypeEnum) PredefinedType.clone());
    }

    return ifcCoolingTower;
  }

  // Shallow copy of object
  @Override
  public Object shallowCopy() {
    // Unlike clone, the copy shares the same attribute objects, so a change to a shared attribute
    // object shows in both entities.
    IfcCoolingTower ifcCoolingTower = new IfcCoolingTower();
    if (GlobalId != null) {
      ifcCoolingTower.setGlobalId(GlobalId);
    }
    if (OwnerHistory != null) {
      ifcCoolingTower.setOwnerHistory(OwnerHistory);
    }
    if (Name != null) {
      ifcCoolingTower.setName(Name);
    }
    if (Description != null) {
      ifcCoolingTower.setDescription(Description);
    }
    if (ObjectType != null) {
      ifcCoolingTower.setObjectType(ObjectType);
    }
    if (ObjectPlacement != null) {
      ifcCoolingTower.setObjectPlacement(ObjectPlacement);
    }
    if (Representation != null) {
      ifcCoolingTower.setRepresentation(Representation);
    }
    if (Tag != null) {
      ifcCoolingTower.setTag(Tag);
    }
    if (PredefinedType != null) {
      ifcCoolingTower.setPredefinedType(PredefinedType);
    }

    return ifcCoolingTower;
  }
}
