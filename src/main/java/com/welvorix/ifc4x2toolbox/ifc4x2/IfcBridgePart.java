/*
 * Represents one bridge part entity of the IFC4x2 model and writes it as a STEP line. It holds
 * eleven attributes: ten inherited ones plus PredefinedType. Attributes arrive through the full
 * constructor, through setParameters, or through initialize from a positional parameter list whose
 * order matches nonInverseAttributes and getNonInverseAttributeClasses. Each of these routes then
 * calls resolveInverses, which registers this object on the back-reference sets of its placement
 * and shape. getStepLine writes the attributes in that same order and uses stepLineNumber as the
 * id that other lines reference through getStepParameter.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public  class IfcBridgePart extends IfcFacilityPart implements ClassInterface {

  /**
   * Attribute type names in STEP order. Entry i here matches parameter.get(i) in initialize, entry
   * i of getNonInverseAttributeClasses and the i-th value written by getStepLine, so all four must
   * change together. Repeated names such as IfcLabel are expected because several attributes share
   * one type.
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
    "IfcElementCompositionEnum",
    "IfcFacilityUsageEnum",
    "IfcBridgePartTypeEnum" };
  /**
   * Raw parameter list stored by setStepParameter and returned unchanged by getStepParameter(); no
   * other method here reads it.
   */
  private ArrayList<CloneableObject> stepParameter = null;
  /**
   * Registered change listeners. The set is null rather than empty when none are registered, so
   * fireChangeEvent can return at once.
   */
  private HashSet<ObjectChangeListener> listenerList = null;
  /**
   * Instance id written as "#n" by getStepLine, getStepParameter and toString. It stays 0 until
   * setStepLineNumber is called, and neither clone nor shallowCopy copies it.
   */
  protected int stepLineNumber;
  protected com.welvorix.ifc4x2toolbox.ifc4x2.IfcBridgePartTypeEnum PredefinedType;



  /**
   * Leaves every attribute null and registers no back-links; clone and shallowCopy use this and
   * then fill attributes in through setters.
   */
  public  IfcBridgePart() {
     	   	
    super();
  }
  
  public  IfcBridgePart(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId GlobalId, com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory OwnerHistory, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name, com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel ObjectType, com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement ObjectPlacement, com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation Representation, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel LongName, com.welvorix.ifc4x2toolbox.ifc4x2.IfcElementCompositionEnum CompositionType, com.welvorix.ifc4x2toolbox.ifc4x2.IfcFacilityUsageEnum UsageType, com.welvorix.ifc4x2toolbox.ifc4x2.IfcBridgePartTypeEnum PredefinedType) {
    super();
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.ObjectPlacement = ObjectPlacement;
    this.Representation = Representation;
    this.LongName = LongName;
    this.CompositionType = CompositionType;
    this.UsageType = UsageType;
    this.PredefinedType = PredefinedType;
    // Registers this part on its placement's and shape's back-reference sets; without this call
    // those objects would not list this part.
    resolveInverses();
  }

		
  //set all attributes 
  public void setParameters(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId GlobalId, com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory OwnerHistory, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name, com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel ObjectType, com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement ObjectPlacement, com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation Representation, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel LongName, com.welvorix.ifc4x2toolbox.ifc4x2.IfcElementCompositionEnum CompositionType, com.welvorix.ifc4x2toolbox.ifc4x2.IfcFacilityUsageEnum UsageType, com.welvorix.ifc4x2toolbox.ifc4x2.IfcBridgePartTypeEnum PredefinedType) {
    // Overwrites all eleven attributes without firing a change event, then registers the
    // back-links for the new placement and shape.
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.ObjectPlacement = ObjectPlacement;
    this.Representation = Representation;
    this.LongName = LongName;
    this.CompositionType = CompositionType;
    this.UsageType = UsageType;
    this.PredefinedType = PredefinedType;
    resolveInverses();
  }


  //initialize all attributes 
  void initialize( ArrayList<CloneableObject> parameter  ) {
    // Positional load where indices 0 to 10 follow nonInverseAttributes. A list shorter than 11
    // throws IndexOutOfBoundsException, and an element of the wrong type throws
    // ClassCastException. A null element simply leaves that attribute null.
    GlobalId =              (com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId)parameter.get(0);
    OwnerHistory =          (com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory)parameter.get(1);
    Name =                  (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) parameter.get(2);
    Description =           (com.welvorix.ifc4x2toolbox.ifc4x2.IfcText)  parameter.get(3);
    ObjectType =            (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) parameter.get(4);
    ObjectPlacement =       (com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement)parameter.get(5);
    Representation =        (com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation)parameter.get(6);
    LongName =              (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)parameter.get(7);
    CompositionType =       (com.welvorix.ifc4x2toolbox.ifc4x2.IfcElementCompositionEnum)parameter.get(8);
    UsageType =             (com.welvorix.ifc4x2toolbox.ifc4x2.IfcFacilityUsageEnum)parameter.get(9);
    PredefinedType =        (com.welvorix.ifc4x2toolbox.ifc4x2.IfcBridgePartTypeEnum)parameter.get(10);
    resolveInverses();
  }

  /**
   * Runs the parent teardown first, then drops all listeners so no further change events are
   * delivered.
   */
  void destruct() {
    super.destruct();
    listenerList = null;
  }

  /**
   * Adds this part to ObjectPlacement.PlacesObject_Inverse, creating the set on first use. It also
   * adds this part to ShapeOfProduct_Inverse, but only when Representation is an
   * IfcProductDefinitionShape; other representation kinds get no back-link. Null attributes are
   * skipped.
   */
  private void resolveInverses() {
    if (ObjectPlacement != null)
    {
      if (ObjectPlacement.PlacesObject_Inverse == null) ObjectPlacement.PlacesObject_Inverse = new SET();
      ObjectPlacement.PlacesObject_Inverse.add(this);
    }
    if (Representation != null && Representation instanceof com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductDefinitionShape )
    {
      if (((com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) ((com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET();
      ((com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
    }
  }

  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
  }

  /**
   * Builds a fresh array on each call, in the same order as nonInverseAttributes, so a caller
   * changing it does not affect later calls.
   */
  Class<?>[] getNonInverseAttributeClasses() {
    return new Class[] {
      com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class,
      com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class,
      com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
      com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class,
      com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
      com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class,
      com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation.class,
      com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
      com.welvorix.ifc4x2toolbox.ifc4x2.IfcElementCompositionEnum.class,
      com.welvorix.ifc4x2toolbox.ifc4x2.IfcFacilityUsageEnum.class,
      com.welvorix.ifc4x2toolbox.ifc4x2.IfcBridgePartTypeEnum.class
      };
  }


  //get redefined derived attributes
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    // No attribute is redefined as derived for this entity, so the set is empty and getStepLine
    // never takes its "*" branches.
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();    
    return redefinedDerivedAttributes;
  }

	
  //get StepLine
  public String getStepLine() {
    String stepString;
    // Appends each attribute in STEP order: "*" for a redefined derived attribute, "$" for null,
    // otherwise the value's own parameter text. For example, with stepLineNumber 12,
    // PredefinedType DECK and every other attribute null, the result is "#12=
    // IFCBRIDGEPART($,$,$,$,$,$,$,$,$,$,.DECK.);".
    stepString = new String("#"+stepLineNumber+"= ");
    stepString = stepString.concat("IFCBRIDGEPART(");
    // The argument passed to getStepParameter says whether the declared attribute type is an
    // interface. For the enum classes here it is false, so an enum is written bare as ".DECK."
    // rather than wrapped in its type name.
    if(getRedefinedDerivedAttributeTypes().contains("GlobalId") )
     stepString = stepString.concat("*,");
    else if(GlobalId != null)
     stepString = stepString.concat(((com.welvorix.step.core.RootInterface)GlobalId).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class.isInterface()) + ",");
   else stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory") )
     stepString = stepString.concat("*,");
    else if(OwnerHistory != null)
     stepString = stepString.concat(((com.welvorix.step.core.RootInterface)OwnerHistory).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class.isInterface()) + ",");
   else stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("Name") )
     stepString = stepString.concat("*,");
    else if(Name != null)
     stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Name).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
   else stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("Description") )
     stepString = stepString.concat("*,");
    else if(Description != null)
     stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Description).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class.isInterface()) + ",");
   else stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("ObjectType") )
     stepString = stepString.concat("*,");
    else if(ObjectType != null)
     stepString = stepString.concat(((com.welvorix.step.core.RootInterface)ObjectType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
   else stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement") )
     stepString = stepString.concat("*,");
    else if(ObjectPlacement != null)
     stepString = stepString.concat(((com.welvorix.step.core.RootInterface)ObjectPlacement).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class.isInterface()) + ",");
   else stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("Representation") )
     stepString = stepString.concat("*,");
    else if(Representation != null)
     stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Representation).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation.class.isInterface()) + ",");
   else stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("LongName") )
     stepString = stepString.concat("*,");
    else if(LongName != null)
     stepString = stepString.concat(((com.welvorix.step.core.RootInterface)LongName).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
   else stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("CompositionType") )
     stepString = stepString.concat("*,");
    else if(CompositionType != null)
     stepString = stepString.concat(((com.welvorix.step.core.RootInterface)CompositionType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcElementCompositionEnum.class.isInterface()) + ",");
   else stepString = stepString.concat("$,");
    if(getRedefinedDerivedAttributeTypes().contains("UsageType") )
     stepString = stepString.concat("*,");
    else if(UsageType != null)
     stepString = stepString.concat(((com.welvorix.step.core.RootInterface)UsageType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcFacilityUsageEnum.class.isInterface()) + ",");
   else stepString = stepString.concat("$,");
    // The last attribute closes the parameter list with ");" instead of a trailing comma.
    if(getRedefinedDerivedAttributeTypes().contains("PredefinedType") )
     stepString = stepString.concat("*);");
    else if(PredefinedType != null)
     stepString = stepString.concat(((com.welvorix.step.core.RootInterface)PredefinedType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcBridgePartTypeEnum.class.isInterface()) + ");");
   else stepString = stepString.concat("$);");
    return stepString;
  }
	
  /**
   * Other entities reference this one by its id alone, so the select-type flag is ignored.
   */
  public String getStepParameter(boolean isSelectType) {
    return "#"+stepLineNumber;
  }

  public int getStepLineNumber() {
    return stepLineNumber;
  }
	
  void setStepLineNumber(int number) {
    stepLineNumber=number;
  }



  /**
   * Unlike the constructors and setParameters, this setter notifies listeners after the change.
   */
  public void setPredefinedType(com.welvorix.ifc4x2toolbox.ifc4x2.IfcBridgePartTypeEnum PredefinedType) {
    this.PredefinedType = PredefinedType;
    fireChangeEvent();
  }

  public com.welvorix.ifc4x2toolbox.ifc4x2.IfcBridgePartTypeEnum getPredefinedType() {
    return PredefinedType;
  }

  /**
   * Builds the report only from null checks; no attribute value is inspected beyond that.
   */
  AttributeCheckReport checkDemandedAttributes() {
    AttributeCheckReport report = new AttributeCheckReport();
    // GlobalId and UsageType are checked here. Every other attribute may be null and is then
    // written as "$".
    report.addDemandedAttribute("GlobalId", GlobalId != null);
    report.addDemandedAttribute("UsageType", UsageType != null);
    return report;
  }
 

  void setStepParameter(ArrayList<CloneableObject> parameter) {
	  stepParameter = parameter;
  }

  ArrayList<CloneableObject> getStepParameter() {
	  return stepParameter;
  }

  public void addObjectChangeListener(ObjectChangeListener listener) {
    // The set is created lazily with capacity 1 and load factor 1.0, sized for a single listener.
    // Adding the same listener twice keeps one entry, since it is a set.
    if (listenerList == null)
      listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
    listenerList.add(listener);
  }

  public void removeObjectChangeListener(ObjectChangeListener listener) {
    if (listenerList == null)
      return;
    listenerList.remove(listener);
    // Resets the set to null once it is empty, so fireChangeEvent returns early and the next add
    // creates a new set.
    if (listenerList.size() == 0)
      listenerList = null;
  }

  public void removeAllObjectChangeListeners() {
    listenerList = null;
  }

  protected void fireChangeEvent() {
    if (listenerList == null) {
      return;
    }
    // Iterates over a copy so a listener may add or remove listeners during its callback without a
    // ConcurrentModificationException.
    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
      listener.ifcModelObjectChange(this);
    }
  }
	
	
  /**
   * Builds a new part whose attributes are clones of this part's, set through the setters. Null
   * attributes stay null, and neither the step line number nor the listeners are carried over.
   */
  public Object clone() {
    IfcBridgePart ifcBridgePart = new IfcBridgePart();
    if( GlobalId != null )
      ifcBridgePart.setGlobalId( (com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId) GlobalId.clone() );
    if( OwnerHistory != null )
      ifcBridgePart.setOwnerHistory( (com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory) OwnerHistory.clone() );
    if( Name != null )
      ifcBridgePart.setName( (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) Name.clone() );
    if( Description != null )
      ifcBridgePart.setDescription( (com.welvorix.ifc4x2toolbox.ifc4x2.IfcText) Description.clone() );
    if( ObjectType != null )
      ifcBridgePart.setObjectType( (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) ObjectType.clone() );
    if( ObjectPlacement != null )
      ifcBridgePart.setObjectPlacement( (com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement) ObjectPlacement.clone() );
    if( Representation != null )
      ifcBridgePart.setRepresentation( (com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation) Representation.clone() );
    if( LongName != null )
      ifcBridgePart.setLongName( (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) LongName.clone() );
    if( CompositionType != null )
      ifcBridgePart.setCompositionType( (com.welvorix.ifc4x2toolbox.ifc4x2.IfcElementCompositionEnum) CompositionType.clone() );
    if( UsageType != null )
      ifcBridgePart.setUsageType( (com.welvorix.ifc4x2toolbox.ifc4x2.IfcFacilityUsageEnum) UsageType.clone() );
    if( PredefinedType != null )
      ifcBridgePart.setPredefinedType( (com.welvorix.ifc4x2toolbox.ifc4x2.IfcBridgePartTypeEnum) PredefinedType.clone() );
    return ifcBridgePart;
  }
	
  /**
   * Works like clone, except the new part shares the same attribute objects, so changing a shared
   * attribute affects both parts.
   */
  public Object shallowCopy() {
    IfcBridgePart ifcBridgePart = new IfcBridgePart();
    if( GlobalId != null )
      ifcBridgePart.setGlobalId(GlobalId);
    if( OwnerHistory != null )
      ifcBridgePart.setOwnerHistory(OwnerHistory);
    if( Name != null )
      ifcBridgePart.setName(Name);
    if( Description != null )
      ifcBridgePart.setDescription(Description);
    if( ObjectType != null )
      ifcBridgePart.setObjectType(ObjectType);
    if( ObjectPlacement != null )
      ifcBridgePart.setObjectPlacement(ObjectPlacement);
    if( Representation != null )
      ifcBridgePart.setRepresentation(Representation);
    if( LongName != null )
      ifcBridgePart.setLongName(LongName);
    if( CompositionType != null )
      ifcBridgePart.setCompositionType(CompositionType);
    if( UsageType != null )
      ifcBridgePart.setUsageType(UsageType);
    if( PredefinedType != null )
      ifcBridgePart.setPredefinedType(PredefinedType);
    return ifcBridgePart;
  }

  public String toString()
  {
   // For stepLineNumber 12 this gives "#12 IfcBridgePart". getSimpleName reflects the runtime
   // class, so a subclass prints its own name.
   return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
  }
  
  //returns the Class name
  public String getClassName() {
   return "IfcBridgePart";
  }

  /**
   * This entity declares no inverse attributes of its own: setInverse ignores every name,
   * getInverse returns null and hasInverse returns false.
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
