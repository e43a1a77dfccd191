/*
 * Holds one flow controller entity as eight inherited STEP attributes, in this order: GlobalId,
 * OwnerHistory, Name, Description, ObjectType, ObjectPlacement, Representation and Tag. Values
 * come in through the constructor or through initialize. resolveInverses then records this object
 * in the back-reference set of its placement and, when the representation is a product definition
 * shape, in that shape's set as well. getStepLine writes the attributes as one STEP instance line,
 * and getStepParameter gives the "#n" reference used elsewhere. Listener bookkeeping, copying and
 * inverse lookups follow the same pattern as in IfcFixedReferenceSweptAreaSolid.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

@SuppressWarnings("all")
public class IfcFlowController extends IfcDistributionFlowElement implements ClassInterface {

  /**
   * Type names of the eight attributes in STEP order, index-aligned with
   * getNonInverseAttributeClasses and with the positions read by initialize. IfcLabel appears
   * twice, once for Name and once for ObjectType.
   */
  private static final String[] nonInverseAttributes = new String[] {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier"};

  /**
   * Raw parameter list kept only for setStepParameter and getStepParameter; it is never read back
   * into the fields.
   */
  private ArrayList<CloneableObject> stepParameter = null;
  private HashSet<ObjectChangeListener> listenerList = null;
  /**
   * Instance number for the written line and for references to this object; it stays 0 until
   * setStepLineNumber is called.
   */
  protected int stepLineNumber;


  public IfcFlowController() {
  }

  /**
   * Assigns all eight attributes, then registers back-references on the placement and
   * representation; no change event is fired.
   */
  public IfcFlowController(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag) {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.ObjectPlacement = ObjectPlacement;
    this.Representation = Representation;
    this.Tag = Tag;
    resolveInverses();
  }



  @Override
  void initialize(ArrayList<CloneableObject> parameters) {
    GlobalId = (IfcGloballyUniqueId)parameters.get(0);
    OwnerHistory = (IfcOwnerHistory)parameters.get(1);
    Name = (IfcLabel)parameters.get(2);
    Description = (IfcText)parameters.get(3);
    ObjectType = (IfcLabel)parameters.get(4);
    ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
    Representation = (IfcProductRepresentation)parameters.get(6);
    Tag = (IfcIdentifier)parameters.get(7);
    resolveInverses();
  }
  
  @Override
  void destruct() {
    super.destruct();
    listenerList = null;
  }

  private void resolveInverses() {
      // Creates the placement's PlacesObject_Inverse set on first use, then adds this object to
      // it, so the placement can reach the products it places.
      if (ObjectPlacement != null) {
        if (ObjectPlacement.PlacesObject_Inverse == null) ObjectPlacement.PlacesObject_Inverse = new SET();
        ObjectPlacement.PlacesObject_Inverse.add(this);
      }

      // Only an IfcProductDefinitionShape carries ShapeOfProduct_Inverse, so other kinds of
      // representation get no back-reference. The instanceof test alone already excludes null.
      if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
        if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET();
        ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
      }

  }

  @Override
  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
  }

  @Override
  Class<?>[] getNonInverseAttributeClasses() {
    return new Class<?>[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class };
  }

  @Override
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    // Empty, so no attribute of this type is ever written as *.
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  @Override
  public String getStepLine() {
    // Emits one token per attribute in STEP order: * for a redefined derived attribute, the
    // value's step parameter if it is set, and $ if it is null. Commas separate the tokens and
    // ");" closes the line. With stepLineNumber 7 and only ObjectPlacement set, whose step
    // parameter is #3, the result is "#7= IFCFLOWCONTROLLER($,$,$,$,$,#3,$,$);".
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString.concat("IFCFLOWCONTROLLER(");
    if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
      stepString = stepString.concat("*,");
    }
    else if (GlobalId != null) {
      // Passes as the select-type flag whether the declared attribute type is a Java interface.
      stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
      stepString = stepString.concat("*,");
    }
    else if (OwnerHistory != null) {
      stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    if (getRedefinedDerivedAttributeTypes().contains("Name")) {
      stepString = stepString.concat("*,");
    }
    else if (Name != null) {
      stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    if (getRedefinedDerivedAttributeTypes().contains("Description")) {
      stepString = stepString.concat("*,");
    }
    else if (Description != null) {
      stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
      stepString = stepString.concat("*,");
    }
    else if (ObjectType != null) {
      stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
      stepString = stepString.concat("*,");
    }
    else if (ObjectPlacement != null) {
      stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
      stepString = stepString.concat("*,");
    }
    else if (Representation != null) {
      stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
      stepString = stepString.concat("*);");
    }
    else if (Tag != null) {
      stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ");");
    }
    else {
      stepString = stepString.concat("$);");
    }
    return stepString;
  }

  @Override
  public String getStepParameter(boolean isSelectType) {
    // References to this object use only its instance number, so the flag has no effect here.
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

  @Override
  AttributeCheckReport checkDemandedAttributes() {
    // Only GlobalId is reported, as true when non-null; the other seven attributes may be null
    // without appearing in the report.
    AttributeCheckReport report = new AttributeCheckReport();
    report.addDemandedAttribute("GlobalId", GlobalId != null ? true : false);
    return report;
  }

  @Override
  void setStepParameter(ArrayList<CloneableObject> parameter) {
    stepParameter = parameter;
  }

  @Override
  ArrayList<CloneableObject> getStepParameter() {
    return stepParameter;
  }

  @Override
  public void addObjectChangeListener(ObjectChangeListener listener) {
    if (listenerList == null) {
      // Created on first use with room for one listener; a null set means there are no listeners.
      listenerList = new HashSet<ObjectChangeListener>(1,(float)1);
    }
    listenerList.add(listener);
  }

  @Override
  public void removeObjectChangeListener(ObjectChangeListener listener) {
    if (listenerList == null) {
      return;
    }
    listenerList.remove(listener);
    // Resetting the empty set to null keeps the "no listeners" state that the other listener
    // methods test for.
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
    // Loops over a snapshot, so callbacks may change the listener set without breaking the
    // iteration.
    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
      listener.ifcModelObjectChange(this);
    }
  }
  
  @Override
  public Object clone() {
    // Deep copy through the inherited setters, with each non-null attribute cloned first. The copy
    // starts with no listeners, stepLineNumber 0 and a null stepParameter.
    IfcFlowController ifcFlowController = new IfcFlowController();
    if (GlobalId != null) {
      ifcFlowController.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
    }
    if (OwnerHistory != null) {
      ifcFlowController.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
    }
    if (Name != null) {
      ifcFlowController.setName((IfcLabel)Name.clone());
    }
    if (Description != null) {
      ifcFlowController.setDescription((IfcText)Description.clone());
    }
    if (ObjectType != null) {
      ifcFlowController.setObjectType((IfcLabel)ObjectType.clone());
    }
    if (ObjectPlacement != null) {
      ifcFlowController.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
    }
    if (Representation != null) {
      ifcFlowController.setRepresentation((IfcProductRepresentation)Representation.clone());
    }
    if (Tag != null) {
      ifcFlowController.setTag((IfcIdentifier)Tag.clone());
    }
    return ifcFlowController;
  }
  
  @Override
  public Object shallowCopy() {
    // Like clone, but the copy points at the same attribute objects as the original instead of at
    // clones of them.
    IfcFlowController ifcFlowController = new IfcFlowController();
    if (GlobalId != null) {
      ifcFlowController.setGlobalId(GlobalId);
    }
    if (OwnerHistory != null) {
      ifcFlowController.setOwnerHistory(OwnerHistory);
    }
    if (Name != null) {
      ifcFlowController.setName(Name);
    }
    if (Description != null) {
      ifcFlowController.setDescription(Description);
    }
    if (ObjectType != null) {
      ifcFlowController.setObjectType(ObjectType);
    }
    if (ObjectPlacement != null) {
      ifcFlowController.setObjectPlacement(ObjectPlacement);
    }
    if (Representation != null) {
      ifcFlowController.setRepresentation(Representation);
    }
    if (Tag != null) {
      ifcFlowController.setTag(Tag);
    }
    return ifcFlowController;
  }
  
  @Override
  public String toString() {
    // Built from the runtime class name and the current instance number, for example "#7
    // IfcFlowController".
    return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
  }

  @Override
  public String getClassName() {
    return "IfcFlowController";
  }

  /**
   * Inverse lookups are not handled at this level: set does nothing, get returns null, and
   * hasInverse is false for every name.
   */
  @Override
  void setInverse(String attributeName, Object value) {
  }

  @Override
  Object getInverse(String attributeName) {
    return null;
  }

  @Override
  boolean hasInverse(String attributeName) {
    return false;
  }
}
