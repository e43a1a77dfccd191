/*
 * Models an air terminal entity with nine attributes, eight inherited and PredefinedType declared
 * here, and writes it out as a STEP instance line. The object can be filled by the full
 * constructor, by setParameters, or by initialize from a positional parameter list. Each of these
 * assigns every attribute and then calls resolveInverses, which adds this object to the
 * back-reference sets of its placement and shape representation. setPredefinedType notifies
 * registered listeners through fireChangeEvent. clone copies each attribute deeply, while
 * shallowCopy shares the same attribute objects.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcAirTerminal extends IfcFlowTerminal implements ClassInterface {

  /**
   * Type names in declared attribute order, the same order as getNonInverseAttributeClasses and
   * the indexes read in initialize; IfcLabel appears twice because both Name and ObjectType have
   * that type.
   */
  private static final String[] nonInverseAttributes = new String[] {"IfcGloballyUniqueId",
      "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement",
      "IfcProductRepresentation", "IfcIdentifier", "IfcAirTerminalTypeEnum"};

  /**
   * Raw parameter list stored by setStepParameter and handed back unchanged by getStepParameter();
   * nothing else in this class reads it.
   */
  private ArrayList<CloneableObject> stepParameter = null;
  /**
   * Stays null until the first listener is added, and removeObjectChangeListener sets it back to
   * null when the set empties, so null means there are no listeners.
   */
  private HashSet<ObjectChangeListener> listenerList = null;

  /**
   * Number written after "#" by getStepLine, getStepParameter and toString; it is 0 until
   * setStepLineNumber is called.
   */
  protected int stepLineNumber;

  // attributes
  protected IfcAirTerminalTypeEnum PredefinedType;

  // constructors
  public IfcAirTerminal() {}

  /**
   * Attributes are assigned before resolveInverses runs, because that method reads ObjectPlacement
   * and Representation.
   */
  public IfcAirTerminal(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
      IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement,
      IfcProductRepresentation Representation, IfcIdentifier Tag,
      IfcAirTerminalTypeEnum PredefinedType) {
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
   * Assigns all nine attributes without firing a change event, then adds this to the inverse sets
   * of the given placement and representation.
   */
  public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory,
      IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement,
      IfcProductRepresentation Representation, IfcIdentifier Tag,
      IfcAirTerminalTypeEnum PredefinedType) {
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

  // internal methods
  void initialize(ArrayList<CloneableObject> parameters) {
    // supertype attributes
    this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
    // Indexes 0 to 8 follow nonInverseAttributes; a list shorter than nine throws
    // IndexOutOfBoundsException and an element of the wrong type throws ClassCastException.
    this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
    this.Name = (IfcLabel) parameters.get(2);
    this.Description = (IfcText) parameters.get(3);
    this.ObjectType = (IfcLabel) parameters.get(4);
    this.ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
    this.Representation = (IfcProductRepresentation) parameters.get(6);
    this.Tag = (IfcIdentifier) parameters.get(7);

    // attributes
    this.PredefinedType = (IfcAirTerminalTypeEnum) parameters.get(8);

    // Runs only after every slot is read, since it needs ObjectPlacement from index 5 and
    // Representation from index 6.
    resolveInverses();
  }

  /**
   * Dropping the listener set after the supertype teardown means no later fireChangeEvent reaches
   * old listeners.
   */
  void destruct() {
    super.destruct();
    listenerList = null;
  }

  /**
   * Records this product on the objects it points to, creating each target set on first use.
   */
  private void resolveInverses() {
    // add this to ObjectPlacement inverse:
    if (ObjectPlacement != null) {
      if (ObjectPlacement.PlacesObject_Inverse == null) {
        // The set is created lazily on first use.
        ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
      }
      ObjectPlacement.PlacesObject_Inverse.add(this);
    }
    // add this to Representation inverse:
    if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
      // Only IfcProductDefinitionShape carries ShapeOfProduct_Inverse, so other representation
      // kinds get no back reference.
      if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null) {
        ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
      }
      ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
    }
  }

  /**
   * Returns the shared static array itself, so writing into it changes it for every instance.
   */
  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
  }

  /**
   * Builds a new array on each call, in the same order as nonInverseAttributes.
   */
  Class<?>[] getNonInverseAttributeClasses() {
    return new Class[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class,
        IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class,
        IfcIdentifier.class, IfcAirTerminalTypeEnum.class,};
  }

  /**
   * Always empty for this type, so every "*" branch in getStepLine is skipped.
   */
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  /**
   * Each attribute is written as "*" if redefined-derived, as its own parameter text if set, or as
   * "$" if null. For example, stepLineNumber 12 with only GlobalId set gives "#12=
   * IFCAIRTERMINAL(" plus the GlobalId text, then ",$,$,$,$,$,$,$,$);".
   */
  public String getStepLine() {
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString.concat("IFCAIRTERMINAL(");
    if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
      stepString = stepString.concat("*,");
    } else if (GlobalId != null) {
      // The boolean passed is whether the declared attribute type is an interface, which
      // getStepParameter receives as isSelectType.
      stepString =
          stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class
              .isInterface()) + ",");
    } else
      stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
      stepString = stepString.concat("*,");
    } else if (OwnerHistory != null) {
      stepString =
          stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class
              .isInterface()) + ",");
    } else
      stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("Name")) {
      stepString = stepString.concat("*,");
    } else if (Name != null) {
      stepString =
          stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface())
              + ",");
    } else
      stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("Description")) {
      stepString = stepString.concat("*,");
    } else if (Description != null) {
      stepString =
          stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class
              .isInterface()) + ",");
    } else
      stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
      stepString = stepString.concat("*,");
    } else if (ObjectType != null) {
      stepString =
          stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class
              .isInterface()) + ",");
    } else
      stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
      stepString = stepString.concat("*,");
    } else if (ObjectPlacement != null) {
      stepString =
          stepString.concat(((RootInterface) ObjectPlacement)
              .getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
    } else
      stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
      stepString = stepString.concat("*,");
    } else if (Representation != null) {
      stepString =
          stepString.concat(((RootInterface) Representation)
              .getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
    } else
      stepString = stepString.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
      stepString = stepString.concat("*,");
    } else if (Tag != null) {
      stepString =
          stepString.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class
              .isInterface()) + ",");
    } else
      stepString = stepString.concat("$,");
    // The last attribute ends the line with ");" instead of a trailing comma.
    if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
      stepString = stepString.concat("*);");
    } else if (PredefinedType != null) {
      stepString =
          stepString.concat(((RootInterface) PredefinedType)
              .getStepParameter(IfcAirTerminalTypeEnum.class.isInterface()) + ");");
    } else
      stepString = stepString.concat("$);");
    return stepString;
  }

  /**
   * Other lines refer to this entity only by "#" and its number, whatever isSelectType is.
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

  // public methods
  public void setPredefinedType(IfcAirTerminalTypeEnum PredefinedType) {
    // Listeners are told of the change only after the new value is stored.
    this.PredefinedType = PredefinedType;
    fireChangeEvent();
  }

  public IfcAirTerminalTypeEnum getPredefinedType() {
    return PredefinedType;
  }

  /**
   * Only GlobalId is reported as demanded; the other eight attributes may be null without
   * appearing in the report.
   */
  AttributeCheckReport checkDemandedAttributes() {
    AttributeCheckReport report = new AttributeCheckReport();
    report.addDemandedAttribute("GlobalId", GlobalId != null);

    return report;
  }

  void setStepParameter(ArrayList<CloneableObject> parameter) {
    this.stepParameter = parameter;
  }

  ArrayList<CloneableObject> getStepParameter() {
    return this.stepParameter;
  }

  /**
   * This type keeps no inverse attributes of its own, so the name and value are ignored.
   */
  void setInverse(String attributeName, Object value) {}

  /**
   * Returns null for every attribute name, in line with hasInverse returning false.
   */
  Object getInverse(String attributeName) {
    return null;
  }

  boolean hasInverse(String attributeName) {
    return false;
  }

  public void addObjectChangeListener(ObjectChangeListener listener) {
    if (listenerList == null) {
      // Initial capacity 1 with load factor 1.0 holds one listener before the set has to grow.
      listenerList = new HashSet<ObjectChangeListener>(1, (float) 1.0);
    }
    listenerList.add(listener);
  }

  public void removeObjectChangeListener(ObjectChangeListener listener) {
    if (listenerList == null)
      return;
    listenerList.remove(listener);
    // Emptying the set resets it to null, the same state as before any listener was added.
    if (listenerList.size() == 0) {
      listenerList = null;
    }
  }

  public void removeAllObjectChangeListeners() {
    this.listenerList = null;
  }

  protected void fireChangeEvent() {
    if (listenerList == null)
      return;
    // Iterating over a copy lets a listener add or remove listeners during its callback without a
    // ConcurrentModificationException.
    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
      listener.ifcModelObjectChange(this);
    }
  }

  /**
   * Each non-null attribute is cloned and passed to its setter; null attributes stay null. The
   * copy's stepLineNumber stays 0 and no listeners are copied.
   */
  public Object clone() {
    IfcAirTerminal ifcAirTerminal = new IfcAirTerminal();
    if (GlobalId != null)
      ifcAirTerminal.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
    if (OwnerHistory != null)
      ifcAirTerminal.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
    if (Name != null)
      ifcAirTerminal.setName((IfcLabel) Name.clone());
    if (Description != null)
      ifcAirTerminal.setDescription((IfcText) Description.clone());
    if (ObjectType != null)
      ifcAirTerminal.setObjectType((IfcLabel) ObjectType.clone());
    if (ObjectPlacement != null)
      ifcAirTerminal.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
    if (Representation != null)
      ifcAirTerminal.setRepresentation((IfcProductRepresentation) Representation.clone());
    if (Tag != null)
      ifcAirTerminal.setTag((IfcIdentifier) Tag.clone());
    if (PredefinedType != null)
      ifcAirTerminal.setPredefinedType((IfcAirTerminalTypeEnum) PredefinedType.clone());
    return ifcAirTerminal;
  }

  /**
   * The new object points to the same attribute objects as this one; the line number and listeners
   * are not copied.
   */
  public Object shallowCopy() {
    IfcAirTerminal ifcAirTerminal = new IfcAirTerminal();
    if (GlobalId != null)
      ifcAirTerminal.setGlobalId(GlobalId);
    if (OwnerHistory != null)
      ifcAirTerminal.setOwnerHistory(OwnerHistory);
    if (Name != null)
      ifcAirTerminal.setName(Name);
    if (Description != null)
      ifcAirTerminal.setDescription(Description);
    if (ObjectType != null)
      ifcAirTerminal.setObjectType(ObjectType);
    if (ObjectPlacement != null)
      ifcAirTerminal.setObjectPlacement(ObjectPlacement);
    if (Representation != null)
      ifcAirTerminal.setRepresentation(Representation);
    if (Tag != null)
      ifcAirTerminal.setTag(Tag);
    if (PredefinedType != null)
      ifcAirTerminal.setPredefinedType(PredefinedType);
    return ifcAirTerminal;
  }

  public String toString() {
    String typeName = this.getClass().getSimpleName();
    // Uses the runtime class name, so with stepLineNumber 12 this gives "#12 IfcAirTerminal", or a
    // subclass's own name.
    return "#" + getStepLineNumber() + " " + typeName;
  }

  public String getClassName() {
    // A fixed literal, so a subclass that does not override this still reports IfcAirTerminal,
    // unlike toString.
    return "IfcAirTerminal";
  }
}
