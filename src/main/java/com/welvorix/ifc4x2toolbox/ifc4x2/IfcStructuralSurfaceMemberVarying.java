package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcStructuralSurfaceMemberVarying
  extends IfcStructuralSurfaceMember
  implements ClassInterface {

  /**
   * Type names of the non inverse attributes, in step parameter order.
   */
  private static final String[] nonInverseAttributes = {
    "IfcGloballyUniqueId",                             // GlobalId
    "IfcOwnerHistory",                                 // OwnerHistory
    "IfcLabel",                                        // Name
    "IfcText",                                         // Description
    "IfcLabel",                                        // ObjectType
    "IfcObjectPlacement",                              // ObjectPlacement
    "IfcProductRepresentation",                        // Representation
    "IfcStructuralSurfaceMemberTypeEnum",              // PredefinedType
    "IfcPositiveLengthMeasure"                         // Thickness
  };

  /**
   * This variable holds the parameter data, which is transfered from the parser
   * to the object.
   */
  private ArrayList<CloneableObject> stepParameter = null;

  /**
   * HashSet as list implementation containing the ChangeListeners.
   * With the ChangeListeners the changes of the object will be signalized.
   */
  private HashSet<ObjectChangeListener> listenerList = null;

  /**
   * Step line number of the object in the step file.
   */
  protected int   stepLineNumber;



  /**
   * Default constructor, the attributes are set with the initialize method.
   */
  public IfcStructuralSurfaceMemberVarying(){
  }

  /**
   * Constructor.
   *
   * @param localGlobalId Set attribute GlobalId.
   * @param localOwnerHistory Set attribute OwnerHistory.
   * @param localName Set attribute Name.
   * @param localDescription Set attribute Description.
   * @param localObjectType Set attribute ObjectType.
   * @param localObjectPlacement Set attribute ObjectPlacement.
   * @param localRepresentation Set attribute Representation.
   * @param localPredefinedType Set attribute PredefinedType.
   * @param localThickness Set attribute Thickness.
   */
  public IfcStructuralSurfaceMemberVarying(
    IfcGloballyUniqueId localGlobalId,
    IfcOwnerHistory localOwnerHistory,
    IfcLabel localName,
    IfcText localDescription,
    IfcLabel localObjectType,
    IfcObjectPlacement localObjectPlacement,
    IfcProductRepresentation localRepresentation,
    IfcStructuralSurfaceMemberTypeEnum localPredefinedType,
    IfcPositiveLengthMeasure localThickness) {
      GlobalId = localGlobalId;
      OwnerHistory = localOwnerHistory;
      Name = localName;
      Description = localDescription;
      ObjectType = localObjectType;
      ObjectPlacement = localObjectPlacement;
      Representation = localRepresentation;
      PredefinedType = localPredefinedType;
      Thickness = localThickness;

    // Back references are registered as soon as the attributes are set, so the placement and shape
    // already list this member when the constructor returns.
    resolveInverses();
  }

  /**
   * Initialize the attributes of the class. Attributes are the inherited but
   * not the inverse attributes.
   *
   * @param parameter Complete list of non inverse attributes of this class.
   */
  @Override
  void initialize(final ArrayList<CloneableObject> parameter) {

    // Indexes 0 to 8 follow nonInverseAttributes. A list in another order or of another type fails
    // with ClassCastException, and a shorter list fails with IndexOutOfBoundsException.
    GlobalId = (IfcGloballyUniqueId)parameter.get(0);
    OwnerHistory = (IfcOwnerHistory)parameter.get(1);
    Name = (IfcLabel)parameter.get(2);
    Description = (IfcText)parameter.get(3);
    ObjectType = (IfcLabel)parameter.get(4);
    ObjectPlacement = (IfcObjectPlacement)parameter.get(5);
    Representation = (IfcProductRepresentation)parameter.get(6);
    PredefinedType = (IfcStructuralSurfaceMemberTypeEnum)parameter.get(7);
    Thickness = (IfcPositiveLengthMeasure)parameter.get(8);

    // This runs after all nine fields are set, because resolveInverses reads ObjectPlacement and
    // Representation.
    resolveInverses();
  }

  @Override
  void destruct() {
    // The parent is torn down first, then the listeners are dropped, so no listener is kept after
    // destruction.
    super.destruct();
    listenerList = null;
  }

  /**
   * Resolve the inverse relations.
   */
  private void resolveInverses() {

    // Each object this member points to keeps a reverse set of the products that use it. The set
    // is created on first use, then this member is added to it.
    if (ObjectPlacement != null) {
      if (ObjectPlacement.PlacesObject_Inverse == null)                  // definition class IfcObjectPlacement
        ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
      ObjectPlacement.PlacesObject_Inverse.add(this);
    }
    // Only the IfcProductDefinitionShape subtype carries a ShapeOfProduct_Inverse set, so other
    // representation types get no back reference.
    if ((Representation != null) && Representation instanceof IfcProductDefinitionShape){
      if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null)    // definition class IfcProductDefinitionShape
        ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
      ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
    }
  }

  /**
   * Returns the attribute types of the class - inverse attributes are not included.
   */
  @Override
  String[] getNonInverseAttributeTypes(){
    // This returns the shared static array, not a copy, so a change made by a caller shows in
    // every instance.
    return nonInverseAttributes;
  }

  /**
   * Returns the attribute classes of the class - inverse attributes are not included.
   */
  @Override
  Class<?>[] getNonInverseAttributeClasses(){
    // The order must match nonInverseAttributes and the indexes read in initialize.
    return new Class<?>[] {
      IfcGloballyUniqueId.class,
      IfcOwnerHistory.class,
      IfcLabel.class,
      IfcText.class,
      IfcLabel.class,
      IfcObjectPlacement.class,
      IfcProductRepresentation.class,
      IfcStructuralSurfaceMemberTypeEnum.class,
      IfcPositiveLengthMeasure.class
    };
  }

  /**
   * Returns the redefined derived attributes, which are redefined in subtypes of the class.
   *
   * @return Set of redefined derived attribute types.
   */
  @Override
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    // This class redefines nothing, so the set is always empty and getStepLine never writes "*". A
    // new set is built on each of the nine calls per step line.
    final HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  /**
   * Returns the step line of the object; redefined derived attributes are written as "*",
   * missing ones as "$".
   */
  @Override
  public String getStepLine(){
    String rc = new String("#"+stepLineNumber+"= ");
    rc = rc.concat("IFCSTRUCTURALSURFACEMEMBERVARYING(");
    // Each attribute is written as "*" if it is in the redefined set, as its own step parameter if
    // set, or as "$" if null. With all nine null and stepLineNumber 12, the line is "#12=
    // IFCSTRUCTURALSURFACEMEMBERVARYING($,$,$,$,$,$,$,$,$);".
    if (getRedefinedDerivedAttributeTypes().contains("GlobalId") == true)
      rc = rc.concat("*,");
    else
      if (GlobalId != null)
        rc = rc.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
      else
        rc = rc.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory") == true)
      rc = rc.concat("*,");
    else
      if (OwnerHistory != null)
        rc = rc.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
      else
        rc = rc.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("Name") == true)
      rc = rc.concat("*,");
    else
      if (Name != null)
        rc = rc.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
      else
        rc = rc.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("Description") == true)
      rc = rc.concat("*,");
    else
      if (Description != null)
        rc = rc.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
      else
        rc = rc.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("ObjectType") == true)
      rc = rc.concat("*,");
    else
      if (ObjectType != null)
        rc = rc.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
      else
        rc = rc.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement") == true)
      rc = rc.concat("*,");
    else
      if (ObjectPlacement != null)
        rc = rc.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
      else
        rc = rc.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("Representation") == true)
      rc = rc.concat("*,");
    else
      if (Representation != null)
        rc = rc.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
      else
        rc = rc.concat("$,");
    if (getRedefinedDerivedAttributeTypes().contains("PredefinedType") == true)
      rc = rc.concat("*,");
    else
      if (PredefinedType != null)
        rc = rc.concat(((RootInterface)PredefinedType).getStepParameter(IfcStructuralSurfaceMemberTypeEnum.class.isInterface())+",");
      else
        rc = rc.concat("$,");
    // Thickness is the last parameter, so it closes the list with ");" instead of ",".
    if (getRedefinedDerivedAttributeTypes().contains("Thickness") == true)
      rc = rc.concat("*);");
    else
      if (Thickness != null)
        rc = rc.concat(((RootInterface)Thickness).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+");");
      else
        rc = rc.concat("$);");
    return rc;
  }

  /**
   * Returns the step parameter string of the class.
   *
   * @return "#" followed by the stepLineNumber of the class object.
   */
  @Override
  public String getStepParameter(final boolean typeNecessary){
    // A reference to this object from another step line is just "#" and the line number, for
    // example "#12".
    return "#" + stepLineNumber;
  }

  /**
   * @return the stepLineNumber
   */
  @Override
  public int getStepLineNumber() {
    return stepLineNumber;
  }

  /**
   * Set the step line number of the object in the step file.
   */
  @Override
  void setStepLineNumber(final int stepLineNumber) {
    this.stepLineNumber = stepLineNumber;
  }

  /**
   * Reports whether the demanded attributes are set.
   */
  @Override
  AttributeCheckReport checkDemandedAttributes() {
    final AttributeCheckReport rc = new AttributeCheckReport();
    // Only GlobalId and PredefinedType are reported as demanded, and the other seven may be null.
    rc.addDemandedAttribute("GlobalId", GlobalId != null);
    rc.addDemandedAttribute("PredefinedType", PredefinedType != null);
    return rc;
  }

  @Override
  void setStepParameter(final ArrayList<CloneableObject> parameterList){
    // The list is kept by reference, not copied.
    stepParameter = parameterList;
  }

  @Override
  ArrayList<CloneableObject> getStepParameter() {
    return stepParameter;
  }

  // -----------------------------------------------------------------------------------------------
  // ObjectChangeListener
  // -----------------------------------------------------------------------------------------------

  /**
   * Add a ChangeListener to the class.
   *
   * @param changeListener The listener to add.
   */
  @Override
  public void addObjectChangeListener(final ObjectChangeListener changeListener) {
    // The listener set is created only when the first listener is added. The capacity of 1 with
    // load factor 1 suits a single listener.
    if (listenerList == null)
      listenerList = new HashSet<ObjectChangeListener>(1,1);  // Capacity 1, one listener expected
    listenerList.add(changeListener);
  }

  /**
   * Remove a ChangeListener from the class.
   *
   * @param changeListener The listener to remove.
   */
  @Override
  public void removeObjectChangeListener(final ObjectChangeListener changeListener) {
    if (listenerList == null)
      return;
    listenerList.remove(changeListener);
    // An empty set is turned back into null, so null is the only "no listeners" state that
    // fireChangeEvent has to check.
    if (listenerList.size() == 0)
      listenerList = null;
  }

  /**
   * Remove all ChangeListener of the class.
   */
  @Override
  public void removeAllObjectChangeListeners() {
    listenerList = null;
  }

  /**
   * Signalize in a call of fireChangeListener to the ChangeListeners that
   * the class has changed.
   */
  @Override
  protected void fireChangeEvent(){
    // Nothing is built or iterated when no listener was ever added.
    if (listenerList == null)
      return;
    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
      listener.ifcModelObjectChange(this);
    }
  }

  /**
   * Clone the whole object tree of this object.
   */
  @Override
  public Object clone(){
    // Each non-null attribute is cloned and set through the setters. The copy keeps stepLineNumber
    // 0 and has no listeners.
    final IfcStructuralSurfaceMemberVarying ifcStructuralSurfaceMemberVarying = new IfcStructuralSurfaceMemberVarying();

    if (GlobalId != null)
      ifcStructuralSurfaceMemberVarying.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
    if (OwnerHistory != null)
      ifcStructuralSurfaceMemberVarying.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
    if (Name != null)
      ifcStructuralSurfaceMemberVarying.setName((IfcLabel) Name.clone());
    if (Description != null)
      ifcStructuralSurfaceMemberVarying.setDescription((IfcText) Description.clone());
    if (ObjectType != null)
      ifcStructuralSurfaceMemberVarying.setObjectType((IfcLabel) ObjectType.clone());
    if (ObjectPlacement != null)
      ifcStructuralSurfaceMemberVarying.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
    if (Representation != null)
      ifcStructuralSurfaceMemberVarying.setRepresentation((IfcProductRepresentation) Representation.clone());
    if (PredefinedType != null)
      ifcStructuralSurfaceMemberVarying.setPredefinedType((IfcStructuralSurfaceMemberTypeEnum) PredefinedType.clone());
    if (Thickness != null)
      ifcStructuralSurfaceMemberVarying.setThickness((IfcPositiveLengthMeasure) Thickness.clone());

    return ifcStructuralSurfaceMemberVarying;
  }

  /**
   * Clone this object. All object references will pointed on the referenced objects of
   * the original object.
   */
  @Override
  public Object shallowCopy(){
    // The copy shares every attribute object with this one. It also starts with stepLineNumber 0
    // and no listeners.
    final IfcStructuralSurfaceMemberVarying ifcStructuralSurfaceMemberVarying = new IfcStructuralSurfaceMemberVarying();

    if (GlobalId != null)
      ifcStructuralSurfaceMemberVarying.setGlobalId(GlobalId);
    if (OwnerHistory != null)
      ifcStructuralSurfaceMemberVarying.setOwnerHistory(OwnerHistory);
    if (Name != null)
      ifcStructuralSurfaceMemberVarying.setName(Name);
    if (Description != null)
      ifcStructuralSurfaceMemberVarying.setDescription(Description);
    if (ObjectType != null)
      ifcStructuralSurfaceMemberVarying.setObjectType(ObjectType);
    if (ObjectPlacement != null)
      ifcStructuralSurfaceMemberVarying.setObjectPlacement(ObjectPlacement);
    if (Representation != null)
      ifcStructuralSurfaceMemberVarying.setRepresentation(Representation);
    if (PredefinedType != null)
      ifcStructuralSurfaceMemberVarying.setPredefinedType(PredefinedType);
    if (Thickness != null)
      ifcStructuralSurfaceMemberVarying.setThickness(Thickness);


    return ifcStructuralSurfaceMemberVarying;
  }

  @Override
  public String toString() {
    return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
  }

  @Override
  public String getClassName(){
    // This is a fixed string, unlike toString, which uses the runtime class name and so names a
    // subclass if there is one.
    return "IfcStructuralSurfaceMemberVarying";
  }

  /**
   * Set inverse relationship between this object and another object by Attribute name.
   */
  @Override
  void setInverse(String attributeName, Object inverse){
  }

  /**
   * Get the inverse relationship between this object and another object by Attribute name.
   */
  @Override
  Object getInverse(String attributeName){
    // This class declares no inverse attributes of its own, so every name gives null.
    return null;
  }

  /**
   * Check whether this class has inverse relationships to other objects by Attribute name.
   */
  @Override
  boolean hasInverse(String attributeName){
    // This is false for any name, for the same reason.
    return false;
  }

}
