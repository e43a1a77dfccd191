/*
 * Models a STEP/IFC valve entity with nine attributes: eight inherited from its supertypes plus
 * PredefinedType. Attributes are filled by the full constructor, by setParameters, or during STEP
 * import by initialize, which reads a positional parameter list. All three paths finish with
 * resolveInverses, which adds this object to the back-reference sets of its placement and shape.
 * getStepLine writes the attributes out in the same positional order that initialize reads them.
 * clone and shallowCopy rebuild a new instance through setters, and setPredefinedType notifies
 * registered change listeners.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/*
 * Java interface class for STEP entity IfcValve.
 */

public class IfcValve extends IfcFlowController implements ClassInterface {

  /*
   * List of non inverse attribute types.
   */
  private static final String[] nonInverseAttributes = {
      "IfcGloballyUniqueId",
      "IfcOwnerHistory",
      "IfcLabel",
      "IfcText",
      "IfcLabel",
      "IfcObjectPlacement",
      "IfcProductRepresentation",
      "IfcIdentifier",
      "IfcValveTypeEnum"
  };

  /*
   * Raw parameters stored during STEP import.
   */
  private ArrayList<CloneableObject> stepParameter = null;

  /*
   * This attribute is needed to store registered listeners that 
   * are notified when this object changes
   */
  private HashSet<ObjectChangeListener> listenerList = null;
  
  /*
   * An identifier (a number) that uniquely identifies 
   * this object within a step file.
   */
  protected int stepLineNumber;

  /*
   * Attributes of IfcValve.
   */
  protected IfcValveTypeEnum PredefinedType;

  /*
   * Constructors.
   */
  public IfcValve() {
    // Leaves every attribute null and registers no inverses; clone and shallowCopy start from this
    // and then fill attributes through setters.
    super();
  }

  public IfcValve(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcValveTypeEnum PredefinedType) {
    super();
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.ObjectPlacement = ObjectPlacement;
    this.Representation = Representation;
    this.Tag = Tag;
    this.PredefinedType = PredefinedType;    
    // Runs only after all fields are assigned, because it reads ObjectPlacement and Representation
    // to register this object in their inverse sets.
    resolveInverses();
  }

  /*
   * Methods for setting attribute values.
   */
  public void setParameters(
      IfcGloballyUniqueId GlobalId,
      IfcOwnerHistory OwnerHistory,
      IfcLabel Name,
      IfcText Description,
      IfcLabel ObjectType,
      IfcObjectPlacement ObjectPlacement,
      IfcProductRepresentation Representation,
      IfcIdentifier Tag,
      IfcValveTypeEnum PredefinedType) 
  {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.ObjectPlacement = ObjectPlacement;
    this.Representation = Representation;
    this.Tag = Tag;
    this.PredefinedType = PredefinedType;    
    // Unlike setPredefinedType, this bulk setter fires no change event, so listeners are not told
    // about these assignments.
    resolveInverses();
  }

  @Override
  void initialize(ArrayList<CloneableObject> parameters) {
    // Starts at -1 so each pre-increment reads indices 0 through 8 in order, matching
    // nonInverseAttributes; a list shorter than nine throws IndexOutOfBoundsException, and an
    // entry of the wrong type throws ClassCastException.
    int paramIndex = -1;
    GlobalId = (IfcGloballyUniqueId) (parameters.get(++paramIndex));
    OwnerHistory = (IfcOwnerHistory) (parameters.get(++paramIndex));
    Name = (IfcLabel) (parameters.get(++paramIndex));
    Description = (IfcText) (parameters.get(++paramIndex));
    ObjectType = (IfcLabel) (parameters.get(++paramIndex));
    ObjectPlacement = (IfcObjectPlacement) (parameters.get(++paramIndex));
    Representation = (IfcProductRepresentation) (parameters.get(++paramIndex));
    Tag = (IfcIdentifier) (parameters.get(++paramIndex));
    PredefinedType = (IfcValveTypeEnum) (parameters.get(++paramIndex));
    
    resolveInverses();
  }

  @Override
  void destruct() {
    super.destruct();
    // Listeners are dropped after the superclass cleanup, so a destructed object notifies nobody.
    this.listenerList = null;
  }

  /*
   * If this object contains inverse relationships, this function initializes these inverses.
   */
  private void resolveInverses() {
    // Creates the placement's PlacesObject_Inverse set on first use, then adds this valve so the
    // placement can reach the products it places.
    if (ObjectPlacement != null) {
      if (ObjectPlacement.PlacesObject_Inverse == null)
        ObjectPlacement.PlacesObject_Inverse = new SET();
      ObjectPlacement.PlacesObject_Inverse.add(this);
    }
    // Only a Representation that is an IfcProductDefinitionShape gets a back reference; any other
    // representation subtype is left untouched.
    if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
      if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null)
        ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET();
      ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
    }
  }

  @Override
  String[] getNonInverseAttributeTypes() {
    // Order is positional and must match initialize and getStepLine; IfcLabel appears twice
    // because both Name and ObjectType use it.
    return nonInverseAttributes;
  }

  @Override
  Class<?>[] getNonInverseAttributeClasses() {
    // Parallel to nonInverseAttributes entry by entry, but returned as a fresh array on every
    // call.
    Class<?>[] classes = {
        IfcGloballyUniqueId.class,
        IfcOwnerHistory.class,
        IfcLabel.class,
        IfcText.class,
        IfcLabel.class,
        IfcObjectPlacement.class,
        IfcProductRepresentation.class,
        IfcIdentifier.class,
        IfcValveTypeEnum.class
    };
    return classes;
  }

  @Override
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    // Always empty here, so no attribute of this entity is written as "*" and every
    // derived-attribute check in getStepLine falls through.
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  @Override
  public String getStepLine() {
    // Example: with stepLineNumber 12 and every attribute null, the method returns "#12=
    // IFCVALVE($,$,$,$,$,$,$,$,$);".
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString.concat("IFCVALVE(");
    
    // parameter GlobalId
    if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
      stepString = stepString.concat("*,");
    }
    else if (GlobalId != null) {
      // The boolean passed says whether the declared attribute type is a Java interface, which the
      // value uses to decide how to format itself as a possibly select-typed parameter.
      stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    
    // parameter OwnerHistory
    if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
      stepString = stepString.concat("*,");
    }
    else if (OwnerHistory != null) {
      stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    
    // parameter Name
    if (getRedefinedDerivedAttributeTypes().contains("Name")) {
      stepString = stepString.concat("*,");
    }
    else if (Name != null) {
      stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    
    // parameter Description
    if (getRedefinedDerivedAttributeTypes().contains("Description")) {
      stepString = stepString.concat("*,");
    }
    else if (Description != null) {
      stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    
    // parameter ObjectType
    if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
      stepString = stepString.concat("*,");
    }
    else if (ObjectType != null) {
      stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    
    // parameter ObjectPlacement
    if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
      stepString = stepString.concat("*,");
    }
    else if (ObjectPlacement != null) {
      stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    
    // parameter Representation
    if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
      stepString = stepString.concat("*,");
    }
    else if (Representation != null) {
      stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    
    // parameter Tag
    if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
      stepString = stepString.concat("*,");
    }
    else if (Tag != null) {
      stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
    }
    else {
      stepString = stepString.concat("$,");
    }
    
    // parameter PredefinedType
    if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
      // The last parameter closes the record with ");" instead of a trailing comma.
      stepString = stepString.concat("*);");
    }
    else if (PredefinedType != null) {
      // For the enumeration value the text comes from the enum's own getStepParameter, joined with
      // the closing ");".
      stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcValveTypeEnum.class.isInterface()) + ");");
    }
    else {
      stepString = stepString.concat("$);");
    }
    
    return stepString;
  }
  
  @Override
  public String getStepParameter(boolean isSelectType) {
    // Other entities reference this one by line number only, for example "#12", and the flag is
    // ignored.
    return "#" + stepLineNumber;
  }

  @Override
  public int getStepLineNumber() {
    return stepLineNumber;
  }
  
  @Override
  void setStepLineNumber(int number) {
    // The number assigned here is what getStepLine, getStepParameter and toString all print; an
    // object never numbered prints 0.
    this.stepLineNumber = number;
  }

  // All get and set methods of this class.    
  public void setPredefinedType(IfcValveTypeEnum PredefinedType) {
    this.PredefinedType = PredefinedType;
    // The event fires after the assignment, so listeners reading the object see the new value.
    fireChangeEvent();
  }
  
  public IfcValveTypeEnum getPredefinedType() {
    return PredefinedType;
  }
  
  @Override
  AttributeCheckReport checkDemandedAttributes() {
    AttributeCheckReport report = new AttributeCheckReport();

    // GlobalId is the only attribute checked here, and it counts as present whenever it is
    // non-null.
    report.addDemandedAttribute("GlobalId", GlobalId != null);
    return report;
  }
  
  /*
   * This method is needed for STEP import.
   */
  @Override
  void setStepParameter(ArrayList<CloneableObject> parameter) {
    // Keeps the raw import list as given; getStepParameter() returns that same reference
    // unchanged.
    stepParameter = parameter;
  }
  
  @Override
  ArrayList<CloneableObject> getStepParameter() {
    return stepParameter;
  }
  
  /*
   * Methods for managing listeners.
   */
  @Override
  public void addObjectChangeListener(ObjectChangeListener listener) {
    if (listenerList == null)
      listenerList = new HashSet<ObjectChangeListener>(1, (float)1.00);
    listenerList.add(listener);
  }

  @Override
  public void removeObjectChangeListener(ObjectChangeListener listener) {
    if (listenerList == null)
      return;
    listenerList.remove(listener);
	// An emptied set is reset to null, so the null checks in fireChangeEvent and
	// addObjectChangeListener treat it as having no listeners.
	if (listenerList.size() == 0)
	  listenerList = null;
  }

  @Override
  public void removeAllObjectChangeListeners() {
    listenerList = null;
  }
  
  /*
   * This method notifies all registered listeners about a change event.
   */
  @Override
  protected void fireChangeEvent() {
    if (listenerList == null)
      return;
    // The order of notification is not defined by HashSet.
    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
      listener.ifcModelObjectChange(this);
    }
  }
  
  @Override
  public Object clone() {
    // Deep copy: each non-null attribute is cloned and set on a fresh instance. The step line
    // number, the raw import parameters and the listeners are not copied, and the copy's
    // setPredefinedType notifies nobody because the copy has no listeners yet.
    IfcValve ifcValve = new IfcValve();
    
    // parameter GlobalId
    if (GlobalId != null) {
      ifcValve.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
    }
    
    // parameter OwnerHistory
    if (OwnerHistory != null) {
      ifcValve.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
    }
    
    // parameter Name
    if (Name != null) {
      ifcValve.setName((IfcLabel) Name.clone());
    }
    
    // parameter Description
    if (Description != null) {
      ifcValve.setDescription((IfcText) Description.clone());
    }
    
    // parameter ObjectType
    if (ObjectType != null) {
      ifcValve.setObjectType((IfcLabel) ObjectType.clone());
    }
    
    // parameter ObjectPlacement
    if (ObjectPlacement != null) {
      ifcValve.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
    }
    
    // parameter Representation
    if (Representation != null) {
      ifcValve.setRepresentation((IfcProductRepresentation) Representation.clone());
    }
    
    // parameter Tag
    if (Tag != null) {
      ifcValve.setTag((IfcIdentifier) Tag.clone());
    }
    
    // parameter PredefinedType
    if (PredefinedType != null) {
      ifcValve.setPredefinedType((IfcValveTypeEnum) PredefinedType.clone());
    }
    
    return ifcValve;
  }
  
  @Override
  public Object shallowCopy() {
    // Copies references only, so the copy shares its attribute objects, including placement and
    // representation, with this valve.
    IfcValve ifcValve = new IfcValve();
    
    // parameter GlobalId
    if (GlobalId != null) {
      ifcValve.setGlobalId(GlobalId);
    }
    
    // parameter OwnerHistory
    if (OwnerHistory != null) {
      ifcValve.setOwnerHistory(OwnerHistory);
    }
    
    // parameter Name
    if (Name != null) {
      ifcValve.setName(Name);
    }
    
    // parameter Description
    if (Description != null) {
      ifcValve.setDescription(Description);
    }
    
    // parameter ObjectType
    if (ObjectType != null) {
      ifcValve.setObjectType(ObjectType);
    }
    
    // parameter ObjectPlacement
    if (ObjectPlacement != null) {
      ifcValve.setObjectPlacement(ObjectPlacement);
    }
    
    // parameter Representation
    if (Representation != null) {
      ifcValve.setRepresentation(Representation);
    }
    
    // parameter Tag
    if (Tag != null) {
      ifcValve.setTag(Tag);
    }
    
    // parameter PredefinedType
    if (PredefinedType != null) {
      ifcValve.setPredefinedType(PredefinedType);
    }
    
    return ifcValve;
  }
  
  @Override
  public String toString() {
    return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
  }
  
  @Override
  public String getClassName() {
    // Returns the fixed entity name even for subclasses, unlike toString.
    return "IfcValve";
  }
  
  /**
   * IfcValve declares no inverse attributes of its own, so setInverse ignores every name,
   * getInverse returns null and hasInverse returns false.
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
