package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Machine generated class corresponding to the IfcSpatialZone entity in the IFC specification
 */
public class IfcSpatialZone extends IfcSpatialElement implements ClassInterface {

  /**
   * Positional list, one entry per STEP attribute, in the same order as the constructor
   * parameters, the indices read in initialize and getNonInverseAttributeClasses. The repeated
   * "IfcLabel" entries are separate slots, so none may be removed.
   */
  private static final String[] nonInverseAttributes = {
    "IfcGloballyUniqueId",
    "IfcOwnerHistory",
    "IfcLabel",
    "IfcText",
    "IfcLabel",
    "IfcObjectPlacement",
    "IfcProductRepresentation",
    "IfcLabel",
    "IfcSpatialZoneTypeEnum"
  };
  private ArrayList<CloneableObject> stepParameter = null;
  private HashSet<ObjectChangeListener> listenerList = null;    
                  
  /**
   * Remains 0 until setStepLineNumber is called, so getStepLine and getStepParameter emit "#0"
   * before then.
   */
  protected int stepLineNumber;
  protected IfcSpatialZoneTypeEnum PredefinedType;

  public IfcSpatialZone() {}

  /**
   * Creates a new IfcSpatialZone instance.
   */
  public IfcSpatialZone(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcLabel LongName, IfcSpatialZoneTypeEnum PredefinedType) {
    // Unlike the setters, direct field assignment fires no change events.
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.ObjectPlacement = ObjectPlacement;
    this.Representation = Representation;
    this.LongName = LongName;
    this.PredefinedType = PredefinedType;
    
    // Runs after all fields are assigned, because resolveInverses reads ObjectPlacement and
    // Representation.
    resolveInverses();
    
  }

  /**
   * Sets the attributeParameters for the object. The parameters must correspond to the
   * non-derived attributes of the class as defined in the IFC specification.
   *
   * @param GlobalId attribute parameter of type IfcGloballyUniqueId.
   * @param OwnerHistory attribute parameter of type IfcOwnerHistory.
   * @param Name attribute parameter of type IfcLabel.
   * @param Description attribute parameter of type IfcText.
   * @param ObjectType attribute parameter of type IfcLabel.
   * @param ObjectPlacement attribute parameter of type IfcObjectPlacement.
   * @param Representation attribute parameter of type IfcProductRepresentation.
   * @param LongName attribute parameter of type IfcLabel.
   * @param PredefinedType attribute parameter of type IfcSpatialZoneTypeEnum.
   */
  public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcLabel LongName, IfcSpatialZoneTypeEnum PredefinedType) {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.ObjectPlacement = ObjectPlacement;
    this.Representation = Representation;
    this.LongName = LongName;
    this.PredefinedType = PredefinedType;
    
    resolveInverses();
    
  }
  
  /**
   * Sets the attribute parameters for the object. The parameters must correspond to the
   * non-derived attributes of the class as defined in the IFC specification.
   *
   * @param parameters arraylist containing the attribute parameters.
   */
  @SuppressWarnings("unchecked")
  void initialize(ArrayList<CloneableObject> parameters) {
    // Expects at least nine parameters in STEP attribute order. A shorter list throws
    // IndexOutOfBoundsException, and an element of the wrong type throws ClassCastException before
    // any inverse is registered.
    GlobalId = (IfcGloballyUniqueId)parameters.get(0);
	  OwnerHistory = (IfcOwnerHistory)parameters.get(1);
	  Name = (IfcLabel)parameters.get(2);
	  Description = (IfcText)parameters.get(3);
	  ObjectType = (IfcLabel)parameters.get(4);
	  ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
	  Representation = (IfcProductRepresentation)parameters.get(6);
	  LongName = (IfcLabel)parameters.get(7);
	  PredefinedType = (IfcSpatialZoneTypeEnum)parameters.get(8);

    
    resolveInverses();
    
  }

  void destruct() 
  {
    super.destruct();
    // Listeners are discarded after the superclass teardown, so later changes notify no one.
    listenerList = null;
  }
  
  /**
   * Resolves and sets this object as inverse for forward attributes of other objects.
   */
  private void resolveInverses() {

    // Adds this zone to the placement's PlacesObject_Inverse set and creates that set on first
    // use. This step only adds; it never removes this zone from a placement referenced earlier.
    if (ObjectPlacement != null) {   
      if (ObjectPlacement.PlacesObject_Inverse == null) {
        ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
      }
      ObjectPlacement.PlacesObject_Inverse.add(this);
    }

    // Only an IfcProductDefinitionShape representation gets a ShapeOfProduct_Inverse back-link.
    // Any other IfcProductRepresentation is left without one.
    if (Representation != null  &&  Representation instanceof IfcProductDefinitionShape) {
      if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) {
        ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
      }
      ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
    }

  }

  /**
   * Returns the attribute types excluding inverse attributes.
   *
   * <p><b>This is an internal method.</b></p>
   */
  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
  }

  /**
   * Returns the attribute classes excluding inverse attributes.
   *
   * <p><b>This is an internal method.</b></p>
   */
  Class<?>[] getNonInverseAttributeClasses() {
    return  new Class[] {
      IfcGloballyUniqueId.class,
      IfcOwnerHistory.class,
      IfcLabel.class,
      IfcText.class,
      IfcLabel.class,
      IfcObjectPlacement.class,
      IfcProductRepresentation.class,
      IfcLabel.class,
      IfcSpatialZoneTypeEnum.class
    };
  }

  /**
   * Returns a set containing the names of redefined derived attributes.
   *
   * <p><b>This is an internal method.</b></p>
   */
  @Override
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    // Always empty, so none of the "*" branches in getStepLine fire for this class. getStepLine
    // builds a new set for each of its nine checks.
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  /**
   * Returns the string representing the object in the STEP-file format as it should appear in a STEP-file.
   *
   * <p><b>This is an internal method.</b></p>
   */
  public String getStepLine() {

    // With stepLineNumber 12 and every attribute null, the result is "#12=
    // IFCSPATIALZONE($,$,$,$,$,$,$,$,$);".
    String stepString = new String("#"+this.stepLineNumber+"= ");

    stepString = stepString.concat("IFCSPATIALZONE(");

    if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
      stepString = stepString.concat("*,");
    }
    else if (GlobalId != null) {
      // The isInterface() result of the declared attribute type is passed as the isSelectType flag
      // of the referenced value.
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
      
    if (getRedefinedDerivedAttributeTypes().contains("LongName")) {
      stepString = stepString.concat("*,");
    }
    else if (LongName != null) {
      stepString = stepString.concat(((RootInterface)LongName).getStepParameter(IfcLabel.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
      
    // The last attribute closes the record with ");" instead of a trailing comma.
    if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
      stepString = stepString.concat("*);");
    }
    else if (PredefinedType != null) {
      stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcSpatialZoneTypeEnum.class.isInterface()) + ");");
    }
    else {
      stepString = stepString.concat("$);");
    }
      

    return stepString;

  }

  /**
   * Returns the string representing a pointer to this object, i.e. "#" followed by the step line number.
   *
   * <p><b>This is an internal method.</b></p>
   */
  public String getStepParameter(boolean isSelectType) {

    // The flag is ignored, and references to this zone are always "#" plus the line number, for
    // example "#12".
    return "#"+this.stepLineNumber;
  }

  /**
   * Returns the step line number associated with this IFC object.
   */
  public int getStepLineNumber() {

    return stepLineNumber;
  }

  /**
   * Sets the step line number associated with this IFC object.      
   *
   * <p><b>This is an internal method.</b></p>
   */
  void setStepLineNumber(int number) {
    this.stepLineNumber = number;
  }

  /**
   * Sets the PredefinedType attribute and fires a change event to all change listeners.
   */
  public void setPredefinedType(IfcSpatialZoneTypeEnum PredefinedType) {
    // Only this setter fires a change event here. The constructor, setParameters and initialize
    // assign fields without notifying listeners.
    this.PredefinedType = PredefinedType;
    fireChangeEvent();
  }

  /**
   * Returns the PredefinedType attribute.
   */
  public IfcSpatialZoneTypeEnum getPredefinedType() {
    return this.PredefinedType;
  }
          
  /**
   * Returns an object of AttributeCheckReport. The object
   * contains info about which of the demanded non-derived attributes are missing, i.e. have value null.
   * For this class only the attribute /IfcRoot::GlobalId is part of the report.
   *
   * <p><b>This is an internal method.</b></p>
   */
  AttributeCheckReport checkDemandedAttributes() {
    AttributeCheckReport report = new AttributeCheckReport();
    // Only GlobalId is checked. The flag is true when GlobalId is present.
    report.addDemandedAttribute("GlobalId",(GlobalId != null));
    
    return report;
  }

  /**
   * Sets the STEP parameter specification associated with this object. This information is used when serializing the object according to the STEP- file format.
   *
   * <p><b>This is an internal method.</b></p>
   */
  void setStepParameter(ArrayList<CloneableObject> parameter) {
    // Stores the given list reference as it is.
    this.stepParameter = parameter;
  }

  /**
   * Returns the STEP parameter specification associated with this object. This information is used when serializing the object according to the STEP- file format.
   *
   * <p><b>This is an internal method.</b></p>
   */
  ArrayList<CloneableObject> getStepParameter() {
    return this.stepParameter;
  }

  /**
   * Registeres a change listener.
   *
   * @param listener the change listener to be registered
   */
  public void addObjectChangeListener(ObjectChangeListener listener) {

    if (this.listenerList == null) {
      // Initial capacity 1 with load factor 1 keeps the set small for the common case of a single
      // listener.
      this.listenerList = new HashSet<ObjectChangeListener>(1,1);
    }
    listenerList.add(listener);
  }

  /**
   * Removes a registered change listener.
   *
   * @param listener the change listener to be removed
   */
  public void removeObjectChangeListener(ObjectChangeListener listener) {

    if (this.listenerList == null) return;

    listenerList.remove(listener);

    // An empty set is dropped so that fireChangeEvent and later removals take the null shortcut.
    if (listenerList.size() == 0) {
      this.listenerList = null;
    }
  }

  /**
   * Removes all registered change listeners.
   */
  public void removeAllObjectChangeListeners() {

    this.listenerList = null;
  }

  /**
   * Fires a change event to all registered change listeners.
   */
  protected void fireChangeEvent(){
      
    if (listenerList == null) {
      return;
    }

    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
      listener.ifcModelObjectChange(this);
    }
  }
  
  /**
   * Creates a deep-copy clone of this object.
   */
  public Object clone() {

    // The copy starts with stepLineNumber 0, no listeners and no stored STEP parameters. Each
    // attribute is cloned individually, and null attributes stay null.
    IfcSpatialZone ifcSpatialZone = new IfcSpatialZone();

    if (GlobalId != null) {
      ifcSpatialZone.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
    }

    if (OwnerHistory != null) {
      ifcSpatialZone.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
    }

    if (Name != null) {
      ifcSpatialZone.setName((IfcLabel)Name.clone());
    }

    if (Description != null) {
      ifcSpatialZone.setDescription((IfcText)Description.clone());
    }

    if (ObjectType != null) {
      ifcSpatialZone.setObjectType((IfcLabel)ObjectType.clone());
    }

    if (ObjectPlacement != null) {
      ifcSpatialZone.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
    }

    if (Representation != null) {
      ifcSpatialZone.setRepresentation((IfcProductRepresentation)Representation.clone());
    }

    if (LongName != null) {
      ifcSpatialZone.setLongName((IfcLabel)LongName.clone());
    }

    if (PredefinedType != null) {
      ifcSpatialZone.setPredefinedType((IfcSpatialZoneTypeEnum)PredefinedType.clone());
    }

    return ifcSpatialZone;
  }
  
  /**
   * Creates a shallow-copy clone of this object.
   */
  public Object shallowCopy() {

    // The copy shares every attribute object with this zone, so changes to a shared attribute show
    // up in both.
    IfcSpatialZone ifcSpatialZone = new IfcSpatialZone();

    if (GlobalId != null) {
      ifcSpatialZone.setGlobalId(GlobalId);
    }

    if (OwnerHistory != null) {
      ifcSpatialZone.setOwnerHistory(OwnerHistory);
    }

    if (Name != null) {
      ifcSpatialZone.setName(Name);
    }

    if (Description != null) {
      ifcSpatialZone.setDescription(Description);
    }

    if (ObjectType != null) {
      ifcSpatialZone.setObjectType(ObjectType);
    }

    if (ObjectPlacement != null) {
      ifcSpatialZone.setObjectPlacement(ObjectPlacement);
    }

    if (Representation != null) {
      ifcSpatialZone.setRepresentation(Representation);
    }

    if (LongName != null) {
      ifcSpatialZone.setLongName(LongName);
    }

    if (PredefinedType != null) {
      ifcSpatialZone.setPredefinedType(PredefinedType);
    }

    return ifcSpatialZone;
  }
  
  public String toString() {
    // Uses the runtime class name, so a subclass prints its own name, for example "#12
    // IfcSpatialZone".
    return ("#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName());
  }
  
  
  public String getClassName() {
    return "IfcSpatialZone";
  }
      
  /**
   * This class keeps no inverse attributes of its own, so the name is ignored.
   */
  void setInverse(String attributeName, Object value) {
  }
  
  /**
   * Always null, whatever attribute name is given.
   */
  Object getInverse(String attributeName) {
    return null;
  }

  /**
   * Always false, whatever attribute name is given.
   */
  boolean hasInverse(String attributeName) {
    return false;
  }
  

}
