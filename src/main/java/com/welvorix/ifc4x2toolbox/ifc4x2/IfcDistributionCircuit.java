package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Definition   A distribution circuit is a non-recursive assembly of distribution elements that
 * might either stand alone or be one of several networks within a distribution system.
 * Attributes
 * 
 * PredefinedType IfcDistributionSystemEnum 
 * Identifies the predefined types of a circuit from which the type required may be set. 
 * Note that in addition to the normal values defined in the enumeration IfcDistributionSystemEnum 
 * two additional values are provided:
 * NOTDEFINED - as always when no predefined value is provided, or when no applicable value from the list provided, then the associated property set should be used to indicate the type of the distribution element
 * USERDEFINED - can be used to explicitly indicate that the application modifies the type of this instance with the assigned object type name of this instance, which itself must be unique. 
 */
public class IfcDistributionCircuit extends IfcDistributionSystem implements ClassInterface
{
  // Constants
  private static final String[] nonInverseAttributes =
  { "IfcGloballyUniqueId", //GlobalId
    "IfcOwnerHistory", //OwnerHistory
    "IfcLabel", //Name
    "IfcText", //Description
    "IfcLabel", //ObjectType
    "IfcLabel", //LongName
    "IfcDistributionSystemEnum" //PredefinedType
  };

  ////////////////////////////////////////////////////////////////////
  ////////////////////////////////////////////////////////////////////
  /////////// Constructors

  public IfcDistributionCircuit()
  {
    super();
  }

  public IfcDistributionCircuit(
    IfcGloballyUniqueId GlobalId,
    IfcOwnerHistory     OwnerHistory,
    IfcLabel            Name,
    IfcText             Description,
    IfcLabel            ObjectType,
    IfcLabel            LongName,
    IfcDistributionSystemEnum             PredefinedType)
  {
  // inherited
    this.GlobalId       = GlobalId;
    this.OwnerHistory   = OwnerHistory;
    this.Name           = Name;
    this.Description    = Description;
    // from IfcObject
    this.ObjectType     = ObjectType;
    // from IfcSystem
    this.LongName       = LongName;
    // from IfcDistributionSystem
    this.PredefinedType = PredefinedType;

    // This class has no inverse attributes, so the call does nothing. It is kept so that both
    // construction paths end the same way.
    resolveInverses();
  }

  ////////////////////////////////////////////////////////////////////
  // Functions
  ////////////////////////////////////////////////////////////////////

  @Override
  void initialize(ArrayList<CloneableObject> parameters)
  {
  // inherited
    GlobalId         =  (IfcGloballyUniqueId) parameters.get(0);
    // Indices 0 to 6 must follow the order of getNonInverseAttributeClasses. A shorter list throws
    // IndexOutOfBoundsException, and a wrong element type throws ClassCastException.
    OwnerHistory     =  (IfcOwnerHistory)     parameters.get(1);
    Name             =  (IfcLabel)            parameters.get(2);
    Description      =  (IfcText)             parameters.get(3);
    // from IfcObject
    ObjectType       =  (IfcLabel)            parameters.get(4);
    // from IfcSystem
    LongName         =  (IfcLabel)            parameters.get(5);
    // from IfcDistributionSystem
    PredefinedType   =  (IfcDistributionSystemEnum)             parameters.get(6);

    resolveInverses();
  }

  @Override
  void destruct()
  {
    // The superclass is torn down first, and then the listeners are released.
    super.destruct();
    listenerList = null;
  }

  ////////////////////////////////////////////////////////////////////
  /////////// Inverse attribute specific methods

  private void resolveInverses()
  {
    // this class has no inverse attributes
  }

  ////////////////////////////////////////////////////////////////////
  // returns attribute types of the nonInverse attributes
  // first attributes of super class followed by own attributes

  @Override
  String[] getNonInverseAttributeTypes()
  {
     // The same static array is returned to every caller, so callers must not modify it.
     return nonInverseAttributes;
  }

  @Override
  Class<?>[] getNonInverseAttributeClasses()
  {
    //List of classes which are implemented by
    // initialized committed objects of that class type
    Class<?>[] classes=
    { IfcGloballyUniqueId.class, //GlobalId
      IfcOwnerHistory.class, //OwnerHistory
      IfcLabel.class, //Name
      IfcText.class, //Description
      IfcLabel.class, //ObjectType
      IfcLabel.class, //LongName
      IfcDistributionSystemEnum.class //PredefinedType
    };

    return classes;
  }

  @Override
  protected HashSet<String> getRedefinedDerivedAttributeTypes()
  {
    // A new set is built on every call, and getStepLine calls this once per attribute.
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    //no attribute of this class is redefined in this class.

    return redefinedDerivedAttributes;
  }

  ////////////////////////////////////////////////////////////////////
  // returns a comma separated parameter/attribute list
  // for the step file

  @Override
  public String getStepLine()
  {
    // Attributes are written in the same order as nonInverseAttributes and as read by initialize,
    // with "$" for a null value and "*" for a redefined derived one. With every attribute null and
    // stepLineNumber 7 the result is #7= IFCDISTRIBUTIONCIRCUIT($,$,$,$,$,$,$);
    String stepString = new String("#" + stepLineNumber + "= ");

    stepString = stepString.concat("IFCDISTRIBUTIONCIRCUIT" + "(");
    // In this class the redefined set is always empty, so the "*" branches are taken only if a
    // subclass overrides getRedefinedDerivedAttributeTypes.
    if( getRedefinedDerivedAttributeTypes().contains("GlobalId") )
        stepString = stepString.concat("*,"); //derived inherited attribute
    else if( GlobalId != null )
      stepString = stepString.concat(((RootInterface) GlobalId).
        getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
    else
      stepString = stepString.concat("$,");

    if( getRedefinedDerivedAttributeTypes().contains("OwnerHistory") )
        stepString = stepString.concat("*,"); //derived inherited attribute
    else if( OwnerHistory != null )
      stepString = stepString.concat(((RootInterface) OwnerHistory).
        getStepParameter(IfcOwnerHistory.class.isInterface())+",");
    else
      stepString = stepString.concat("$,");

    if( getRedefinedDerivedAttributeTypes().contains("Name") )
        stepString = stepString.concat("*,"); //derived inherited attribute
    else if( Name != null )
      stepString = stepString.concat(((RootInterface) Name).
        getStepParameter(IfcLabel.class.isInterface())+",");
    else
      stepString = stepString.concat("$,");

    if( getRedefinedDerivedAttributeTypes().contains("Description") )
        stepString = stepString.concat("*,"); //derived inherited attribute
    else if( Description != null )
      stepString = stepString.concat(((RootInterface) Description).
        getStepParameter(IfcText.class.isInterface())+",");
    else
      stepString = stepString.concat("$,");

    if( getRedefinedDerivedAttributeTypes().contains("ObjectType") )
        stepString = stepString.concat("*,"); //derived inherited attribute
    else if( ObjectType != null )
      stepString = stepString.concat(((RootInterface) ObjectType).
        getStepParameter(IfcLabel.class.isInterface())+",");
    else
      stepString = stepString.concat("$,");

    if( getRedefinedDerivedAttributeTypes().contains("LongName") )
        stepString = stepString.concat("*,"); //derived inherited attribute
    else if( LongName != null )
      stepString = stepString.concat(((RootInterface) LongName).
        getStepParameter(IfcLabel.class.isInterface())+",");
    else
      stepString = stepString.concat("$,");

    // The last attribute closes the entity with ");" instead of a trailing comma, so a new
    // attribute added after it must move the closing text.
    if( getRedefinedDerivedAttributeTypes().contains("PredefinedType") )
        stepString = stepString.concat("*);"); //derived inherited attribute
    else if( PredefinedType != null )
      stepString = stepString.concat(((RootInterface) PredefinedType).
        getStepParameter(IfcDistributionSystemEnum.class.isInterface())+");");
    else
      stepString = stepString.concat("$);");
    return stepString;
  }

  ////////////////////////////////////////////////////////////////////
  // returns a reference to the IfcDistributionCircuit instance
  // to be used as parameter in a STEP file line
  // #<instance number>

  @Override
  public String getStepParameter(boolean isSelectType)
  {
    // The flag is ignored, because an entity is always referenced by its instance number, for
    // example "#7".
    return "#" + stepLineNumber;
  }

  ////////////////////////////////////////////////////////////////////
  /////////// Attribute Get Methods

  ////////////////////////////////////////////////////////////////////
  // returns the Step line number of the instance

  @Override
  public int getStepLineNumber()
  {
    return stepLineNumber;
  }

  @Override
  void setStepLineNumber(int number)
  {
    stepLineNumber = number;
  }

  ////////////////////////////////////////////////////////////////////
  //  get the required attributes not having a nil value
  //  and returns a report

  @Override
  AttributeCheckReport checkDemandedAttributes() {
    // Only GlobalId is required; every other attribute may be null without being reported.
    AttributeCheckReport report = new AttributeCheckReport();
    // from IfcRoot
    report.addDemandedAttribute("GlobalId", GlobalId != null);
    // from IfcRoot all optional
    // from IfcObjectDefinition all optional
    // from IfcObject all optional
    // from IfcDistributionSystem all optional
    // from IfcSystem all optional
    return report;
  }

  @Override
  void setStepParameter(ArrayList<CloneableObject> parameter)
  {
    stepParameter = parameter;
  }

  @Override
  ArrayList<CloneableObject> getStepParameter()
  {
    return stepParameter;
  }

  ////////////////////////////////////////////////////////////////////
  /////////// Object change listener methods

  @Override
  public void addObjectChangeListener(ObjectChangeListener listener)
  {
    // The set is created lazily with capacity 1 and load factor 1.0, which keeps the common
    // single-listener case small. Adding the same listener twice has no effect.
    if( listenerList == null )
      listenerList = new HashSet<ObjectChangeListener>(1, 1.0F);
    listenerList.add(listener);
  }

  @Override
  public void removeObjectChangeListener(ObjectChangeListener listener)
  {
    if( listenerList == null )
      return;
    // Setting an empty set back to null lets fireChangeEvent return early.
    listenerList.remove(listener);
    // drop the empty set
    if( listenerList.size() == 0 )
      listenerList = null;
  }

  @Override
  public void removeAllObjectChangeListeners()
  {
    listenerList = null;
  }

  @Override
  protected void fireChangeEvent()
  {
    if( listenerList == null )
      return;
    for( ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList) )
      listener.ifcModelObjectChange(this);
  }

  ////////////////////////////////////////////////////////////////////
  /////////// Copy methods

  @Override
  public Object clone()
  {
    // Each non-null attribute is copied through its own clone. The step line number, step
    // parameters and listeners are not carried over.
    IfcDistributionCircuit ifcDistributionCircuit = new IfcDistributionCircuit();
    if( GlobalId != null )
      ifcDistributionCircuit.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
    if( OwnerHistory != null )
      ifcDistributionCircuit.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
    if( Name != null )
      ifcDistributionCircuit.setName((IfcLabel) Name.clone());
    if( Description != null )
      ifcDistributionCircuit.setDescription((IfcText) Description.clone());
    if( ObjectType != null )
      ifcDistributionCircuit.setObjectType((IfcLabel) ObjectType.clone());
    if( LongName != null )
      ifcDistributionCircuit.setLongName((IfcLabel) LongName.clone());
    if( PredefinedType != null )
      ifcDistributionCircuit.setPredefinedType((IfcDistributionSystemEnum) PredefinedType.clone());
    return ifcDistributionCircuit;
  }

  @Override
  public Object shallowCopy()
  {
    // The copy shares the attribute objects with this instance, so a change to a shared attribute
    // object shows in both.
    IfcDistributionCircuit ifcDistributionCircuit = new IfcDistributionCircuit();
    if( GlobalId != null )
      ifcDistributionCircuit.setGlobalId(GlobalId);
    if( OwnerHistory != null )
      ifcDistributionCircuit.setOwnerHistory(OwnerHistory);
    if( Name != null )
      ifcDistributionCircuit.setName(Name);
    if( Description != null )
      ifcDistributionCircuit.setDescription(Description);
    if( ObjectType != null )
      ifcDistributionCircuit.setObjectType(ObjectType);
    if( LongName != null )
      ifcDistributionCircuit.setLongName(LongName);
    if( PredefinedType != null )
      ifcDistributionCircuit.setPredefinedType(PredefinedType);
    return ifcDistributionCircuit;
  }

  @Override
  public String toString()
  {
    // getSimpleName gives a subclass its own name here, while getClassName always returns the
    // fixed IFC name.
    return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
  }

  @Override
  public String getClassName()
  {
    return "IfcDistributionCircuit";
  }

  ////////////////////////////////////////////////////////////////////
  // this class has no inverse attributes

  @Override
  void setInverse(String attributeName, Object value)
  {
  }

  @Override
  Object getInverse(String attributeName)
  {
    return null;
  }

  @Override
  boolean hasInverse(String attributeName)
  {
    return false;
  }

  ////////////////////////////////////////////////////////////////////
  //  Fields
  ////////////////////////////////////////////////////////////////////
  private ArrayList<CloneableObject> stepParameter = null;

  private HashSet<ObjectChangeListener> listenerList = null;
  /**
   * The value stays 0 until setStepLineNumber is called, so references written before then read
   * "#0".
   */
  protected int stepLineNumber;
}
