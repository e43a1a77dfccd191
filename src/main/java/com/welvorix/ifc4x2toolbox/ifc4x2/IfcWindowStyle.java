/*
 * Holds an IFC4x2 window style type object: eight attributes kept by IfcTypeProduct plus four
 * declared here, all filled in one fixed order by the full constructor, setParameters or
 * initialize from a parsed parameter list. Each of those three paths ends in resolveInverses,
 * which adds this object to the DefinesType_Inverse set of every assigned property set definition.
 * getStepLine writes the object as a whole STEP line numbered by stepLineNumber, while
 * getStepParameter gives only its #number reference for use inside other lines. The four own
 * setters notify registered change listeners; clone copies attributes deeply and shallowCopy
 * reuses them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

public class IfcWindowStyle extends IfcTypeProduct  implements ClassInterface
{
  /**
   * STEP type names of the twelve explicit attributes in constructor order; index i matches entry
   * i of getNonInverseAttributeClasses and parameters.get(i) in initialize, so all three must
   * change together.
   */
  private final static String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcWindowStyleConstructionEnum", "IfcWindowStyleOperationEnum", "IfcBoolean", "IfcBoolean" };

  /**
   * Number written after # by getStepLine, getStepParameter and toString; it stays 0 until
   * setStepLineNumber is called.
   */
  protected int stepLineNumber;

  private java.util.ArrayList<CloneableObject> stepParameter = null;
  /**
   * Created on the first addObjectChangeListener and set back to null when the last listener is
   * removed, so null means there are no listeners.
   */
  private java.util.HashSet<ObjectChangeListener> listenerList = null;

  protected IfcWindowStyleConstructionEnum ConstructionType;
  protected IfcWindowStyleOperationEnum OperationType;
  protected IfcBoolean ParameterTakesPrecedence;
  protected IfcBoolean Sizeable;

  /**
   * Leaves every attribute null and registers no inverses; clone and shallowCopy start from this
   * and fill attributes through setters.
   */
  public IfcWindowStyle()
  {
  }

  public IfcWindowStyle( IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcWindowStyleConstructionEnum ConstructionType, IfcWindowStyleOperationEnum OperationType, IfcBoolean ParameterTakesPrecedence, IfcBoolean Sizeable )
  {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ApplicableOccurrence = ApplicableOccurrence;
    this.HasPropertySets = HasPropertySets;
    this.RepresentationMaps = RepresentationMaps;
    this.Tag = Tag;
    this.ConstructionType = ConstructionType;
    this.OperationType = OperationType;
    this.ParameterTakesPrecedence = ParameterTakesPrecedence;
    this.Sizeable = Sizeable;

    // Has to run after HasPropertySets is assigned, because it iterates that field.
    resolveInverses();
  }

  public void setParameters( IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcWindowStyleConstructionEnum ConstructionType, IfcWindowStyleOperationEnum OperationType, IfcBoolean ParameterTakesPrecedence, IfcBoolean Sizeable )
  {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ApplicableOccurrence = ApplicableOccurrence;
    // Receives the previous HasPropertySets, so it has to run before the field is overwritten;
    // resolveInverses at the end then registers the new sets.
    synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
    this.HasPropertySets = HasPropertySets;
    this.RepresentationMaps = RepresentationMaps;
    this.Tag = Tag;
    this.ConstructionType = ConstructionType;
    this.OperationType = OperationType;
    this.ParameterTakesPrecedence = ParameterTakesPrecedence;
    this.Sizeable = Sizeable;

    resolveInverses();
  }

  /**
   * Expects at least twelve entries in the order of nonInverseAttributes; an entry of the wrong
   * type throws ClassCastException, while the SET and LIST casts are unchecked and do not verify
   * element types.
   */
  void initialize( java.util.ArrayList<CloneableObject> parameters )
  {
    GlobalId = (IfcGloballyUniqueId) parameters.get( 0 );
    OwnerHistory = (IfcOwnerHistory) parameters.get( 1 );
    Name = (IfcLabel) parameters.get( 2 );
    Description = (IfcText) parameters.get( 3 );
    ApplicableOccurrence = (IfcIdentifier) parameters.get( 4 );
    HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get( 5 );
    RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get( 6 );
    Tag = (IfcLabel) parameters.get( 7 );
    ConstructionType = (IfcWindowStyleConstructionEnum) parameters.get( 8 );
    OperationType = (IfcWindowStyleOperationEnum) parameters.get( 9 );
    ParameterTakesPrecedence = (IfcBoolean) parameters.get( 10 );
    Sizeable = (IfcBoolean) parameters.get( 11 );

    resolveInverses();
  }

  void destruct()
  {
    // Listeners are dropped after the superclass teardown, so no later change event reaches them.
    super.destruct();
    listenerList = null;
  }

  /**
   * Creates a definition's DefinesType_Inverse set on first use and adds this object to it; a null
   * HasPropertySets is skipped, but every element in it must be non-null.
   */
  private void resolveInverses()
  {
    /* add inverse for HasPropertySets */
    if( HasPropertySets != null )
    {
      for( IfcPropertySetDefinition propertySetDefinition : HasPropertySets )
      {
        if( propertySetDefinition.DefinesType_Inverse == null ) propertySetDefinition.DefinesType_Inverse = new SET<IfcTypeObject>();
        propertySetDefinition.DefinesType_Inverse.add( this );
      }
    }
  }

  String[] getNonInverseAttributeTypes()
  {
    return nonInverseAttributes;
  }

  Class<?>[] getNonInverseAttributeClasses()
  {
    // Builds a new array on each call; SET and LIST appear as raw classes because element types
    // are erased, which the strings in nonInverseAttributes still carry.
    return new Class<?>[]{ IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcWindowStyleConstructionEnum.class, IfcWindowStyleOperationEnum.class, IfcBoolean.class, IfcBoolean.class };
  }

  protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes()
  {
    // Returns a new empty set, so the * branches in getStepLine are never taken for this class; a
    // subclass can override this to mark attributes as derived.
    java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();
    return redefinedDerivedAttributes;
  }

  public String getStepLine()
  {
    // With stepLineNumber 7, OperationType SINGLE_PANEL and every other attribute null, the result
    // is #7= IFCWINDOWSTYLE($,$,$,$,$,$,$,$,$,.SINGLE_PANEL.,$,$);
    String stepString = new String( "#" + stepLineNumber + "= " );
    stepString = stepString.concat( "IFCWINDOWSTYLE(" );
   // Each attribute is written as * when marked derived, as its own getStepParameter text when
   // set, or as $ when null, then a comma; the flag passed is Class.isInterface() of the declared
   // type, which is false for IfcWindowStyleOperationEnum, so that enum is written bare and not
   // wrapped in its type name.
   if( getRedefinedDerivedAttributeTypes().contains( "GlobalId" ) ) stepString = stepString.concat( "*," );
   else if( GlobalId != null ) stepString = stepString.concat( ((RootInterface) GlobalId).getStepParameter( IfcGloballyUniqueId.class.isInterface() ) + "," );
   else stepString = stepString.concat( "$," );
   if( getRedefinedDerivedAttributeTypes().contains( "OwnerHistory" ) ) stepString = stepString.concat( "*," );
   else if( OwnerHistory != null ) stepString = stepString.concat( ((RootInterface) OwnerHistory).getStepParameter( IfcOwnerHistory.class.isInterface() ) + "," );
   else stepString = stepString.concat( "$," );
   if( getRedefinedDerivedAttributeTypes().contains( "Name" ) ) stepString = stepString.concat( "*," );
   else if( Name != null ) stepString = stepString.concat( ((RootInterface) Name).getStepParameter( IfcLabel.class.isInterface() ) + "," );
   else stepString = stepString.concat( "$," );
   if( getRedefinedDerivedAttributeTypes().contains( "Description" ) ) stepString = stepString.concat( "*," );
   else if( Description != null ) stepString = stepString.concat( ((RootInterface) Description).getStepParameter( IfcText.class.isInterface() ) + "," );
   else stepString = stepString.concat( "$," );
   if( getRedefinedDerivedAttributeTypes().contains( "ApplicableOccurrence" ) ) stepString = stepString.concat( "*," );
   else if( ApplicableOccurrence != null ) stepString = stepString.concat( ((RootInterface) ApplicableOccurrence).getStepParameter( IfcIdentifier.class.isInterface() ) + "," );
   else stepString = stepString.concat( "$," );
   if( getRedefinedDerivedAttributeTypes().contains( "HasPropertySets" ) ) stepString = stepString.concat( "*," );
   else if( HasPropertySets != null ) stepString = stepString.concat( ((RootInterface) HasPropertySets).getStepParameter( IfcPropertySetDefinition.class.isInterface() ) + "," );
   else stepString = stepString.concat( "$," );
   if( getRedefinedDerivedAttributeTypes().contains( "RepresentationMaps" ) ) stepString = stepString.concat( "*," );
   else if( RepresentationMaps != null ) stepString = stepString.concat( ((RootInterface) RepresentationMaps).getStepParameter( IfcRepresentationMap.class.isInterface() ) + "," );
   else stepString = stepString.concat( "$," );
   if( getRedefinedDerivedAttributeTypes().contains( "Tag" ) ) stepString = stepString.concat( "*," );
   else if( Tag != null ) stepString = stepString.concat( ((RootInterface) Tag).getStepParameter( IfcLabel.class.isInterface() ) + "," );
   else stepString = stepString.concat( "$," );
   if( getRedefinedDerivedAttributeTypes().contains( "ConstructionType" ) ) stepString = stepString.concat( "*," );
   else if( ConstructionType != null ) stepString = stepString.concat( ((RootInterface) ConstructionType).getStepParameter( IfcWindowStyleConstructionEnum.class.isInterface() ) + "," );
   else stepString = stepString.concat( "$," );
   if( getRedefinedDerivedAttributeTypes().contains( "OperationType" ) ) stepString = stepString.concat( "*," );
   else if( OperationType != null ) stepString = stepString.concat( ((RootInterface) OperationType).getStepParameter( IfcWindowStyleOperationEnum.class.isInterface() ) + "," );
   else stepString = stepString.concat( "$," );
   if( getRedefinedDerivedAttributeTypes().contains( "ParameterTakesPrecedence" ) ) stepString = stepString.concat( "*," );
   else if( ParameterTakesPrecedence != null ) stepString = stepString.concat( ((RootInterface) ParameterTakesPrecedence).getStepParameter( IfcBoolean.class.isInterface() ) + "," );
   else stepString = stepString.concat( "$," );
   // The last attribute closes the argument list with ); instead of a comma.
   if( getRedefinedDerivedAttributeTypes().contains( "Sizeable" ) ) stepString = stepString.concat( "*);" );
   else if( Sizeable != null ) stepString = stepString.concat( ((RootInterface) Sizeable).getStepParameter( IfcBoolean.class.isInterface() ) + ");" );
   else stepString = stepString.concat( "$);" );
    return stepString;
  }

 public String getStepParameter( boolean isSelectType )
 {
   // Returns only the reference #n, which is how other lines point at this object; the flag is
   // ignored.
   return "#" + stepLineNumber;
 }

  public int getStepLineNumber()
  {
    return stepLineNumber;
  }

  void setStepLineNumber( int number )
  {
    // Until this is called, getStepLine and getStepParameter both write #0.
    stepLineNumber = number;
  }

  /**
   * Set the ConstructionType attribute of this IfcWindowStyle object.
   */
  public void setConstructionType( IfcWindowStyleConstructionEnum ConstructionType )
  {
    this.ConstructionType = ConstructionType;
    // Listeners are notified after the field changes, so they read the new value.
    fireChangeEvent();
  }
  /**
   * Get the ConstructionType attribute of this IfcWindowStyle object.
   */
  public IfcWindowStyleConstructionEnum getConstructionType()
  {
    return ConstructionType;
  }

  /**
   * Set the OperationType attribute of this IfcWindowStyle object.
   */
  public void setOperationType( IfcWindowStyleOperationEnum OperationType )
  {
    this.OperationType = OperationType;
    fireChangeEvent();
  }
  /**
   * Get the OperationType attribute of this IfcWindowStyle object.
   */
  public IfcWindowStyleOperationEnum getOperationType()
  {
    return OperationType;
  }

  /**
   * Set the ParameterTakesPrecedence attribute of this IfcWindowStyle object.
   */
  public void setParameterTakesPrecedence( IfcBoolean ParameterTakesPrecedence )
  {
    this.ParameterTakesPrecedence = ParameterTakesPrecedence;
    fireChangeEvent();
  }
  /**
   * Get the ParameterTakesPrecedence attribute of this IfcWindowStyle object.
   */
  public IfcBoolean getParameterTakesPrecedence()
  {
    return ParameterTakesPrecedence;
  }

  /**
   * Set the Sizeable attribute of this IfcWindowStyle object.
   */
  public void setSizeable( IfcBoolean Sizeable )
  {
    this.Sizeable = Sizeable;
    fireChangeEvent();
  }
  /**
   * Get the Sizeable attribute of this IfcWindowStyle object.
   */
  public IfcBoolean getSizeable()
  {
    return Sizeable;
  }

  AttributeCheckReport checkDemandedAttributes()
  {
    AttributeCheckReport report = new AttributeCheckReport();
    // Only GlobalId and the four attributes declared here are demanded; the other seven are not
    // added to the report, and each entry records whether the value is non-null.
    report.addDemandedAttribute( "GlobalId", GlobalId != null );
    report.addDemandedAttribute( "ConstructionType", ConstructionType != null );
    report.addDemandedAttribute( "OperationType", OperationType != null );
    report.addDemandedAttribute( "ParameterTakesPrecedence", ParameterTakesPrecedence != null );
    report.addDemandedAttribute( "Sizeable", Sizeable != null );
    return report;
  }

  /**
   * No inverse attributes are declared at this level, so setInverse ignores every name, getInverse
   * returns null and hasInverse returns false.
   */
  void setInverse( String attributeName, Object value )
  {
  }

  Object getInverse( String attributeName )
  {
    return null;
  }

  boolean hasInverse( String attributeName )
  {
    return false;
  }

  void setStepParameter( java.util.ArrayList<CloneableObject> parameter )
  {
    // Keeps the given list reference as it is; nothing here reads it back into the attributes.
    stepParameter = parameter;
  }

  java.util.ArrayList<CloneableObject> getStepParameter()
  {
    return stepParameter;
  }

  /**
  * Adds a ChangeListener to this IfcModelObject
  */
  public void addObjectChangeListener( ObjectChangeListener listener )
  {
    // A HashSet with capacity 1 and load factor 1 keeps the single-listener case small; adding the
    // same listener twice keeps one entry.
    if ( listenerList == null ) listenerList = new java.util.HashSet<ObjectChangeListener> ( 1, 1 );
    listenerList.add( listener );
  }

  /**
  * Removes a ChangeListener from this IfcModelObject
  */
  public void removeObjectChangeListener( ObjectChangeListener listener )
  {
    if ( listenerList == null ) return;
    listenerList.remove( listener );
    // Setting the empty set to null keeps the rule that null means no listeners, which
    // fireChangeEvent checks first.
    if ( listenerList.size() == 0 ) listenerList = null;
  }

  /**
  * Removes all ChangeListeners of this IfcModelObject
  */
  public void removeAllObjectChangeListeners()
  {
    listenerList = null;
  }

  /**
  * Fire a change event to all ObjectChangeListeners of this IfcModelObject
  */
  protected void fireChangeEvent()
  {
    if ( listenerList == null ) return;

    // Iterates over a copy, so a listener may add or remove listeners during its callback without
    // a ConcurrentModificationException.
    for ( ObjectChangeListener listener : new java.util.ArrayList<ObjectChangeListener>(listenerList) ) listener.ifcModelObjectChange( this );
  }

  public Object clone()
  {
    // Every non-null attribute is cloned; the copy gets step line number 0, no listeners and no
    // stored step parameters.
    IfcWindowStyle ifcWindowStyle = new IfcWindowStyle();

    if( GlobalId != null ) ifcWindowStyle.setGlobalId( (IfcGloballyUniqueId) GlobalId.clone() );
    if( OwnerHistory != null ) ifcWindowStyle.setOwnerHistory( (IfcOwnerHistory) OwnerHistory.clone() );
    if( Name != null ) ifcWindowStyle.setName( (IfcLabel) Name.clone() );
    if( Description != null ) ifcWindowStyle.setDescription( (IfcText) Description.clone() );
    if( ApplicableOccurrence != null ) ifcWindowStyle.setApplicableOccurrence( (IfcIdentifier) ApplicableOccurrence.clone() );
    if( HasPropertySets != null ) ifcWindowStyle.setHasPropertySets( (SET<IfcPropertySetDefinition>) HasPropertySets.clone() );
    if( RepresentationMaps != null ) ifcWindowStyle.setRepresentationMaps( (LIST<IfcRepresentationMap>) RepresentationMaps.clone() );
    if( Tag != null ) ifcWindowStyle.setTag( (IfcLabel) Tag.clone() );
    // These setters call fireChangeEvent, which returns at once because the new object has no
    // listeners yet.
    if( ConstructionType != null ) ifcWindowStyle.setConstructionType( (IfcWindowStyleConstructionEnum) ConstructionType.clone() );
    if( OperationType != null ) ifcWindowStyle.setOperationType( (IfcWindowStyleOperationEnum) OperationType.clone() );
    if( ParameterTakesPrecedence != null ) ifcWindowStyle.setParameterTakesPrecedence( (IfcBoolean) ParameterTakesPrecedence.clone() );
    if( Sizeable != null ) ifcWindowStyle.setSizeable( (IfcBoolean) Sizeable.clone() );

    return ifcWindowStyle;
  }

  /**
  * Do the same as clone does, but only one level to base objects.
  */
  public Object shallowCopy()
  {
    IfcWindowStyle ifcWindowStyle = new IfcWindowStyle();

    // Each non-null attribute reference is handed to the setter as it is, instead of a clone.
    if( GlobalId != null ) ifcWindowStyle.setGlobalId( GlobalId );
    if( OwnerHistory != null ) ifcWindowStyle.setOwnerHistory( OwnerHistory );
    if( Name != null ) ifcWindowStyle.setName( Name );
    if( Description != null ) ifcWindowStyle.setDescription( Description );
    if( ApplicableOccurrence != null ) ifcWindowStyle.setApplicableOccurrence( ApplicableOccurrence );
    if( HasPropertySets != null ) ifcWindowStyle.setHasPropertySets( HasPropertySets );
    if( RepresentationMaps != null ) ifcWindowStyle.setRepresentationMaps( RepresentationMaps );
    if( Tag != null ) ifcWindowStyle.setTag( Tag );
    if( ConstructionType != null ) ifcWindowStyle.setConstructionType( ConstructionType );
    if( OperationType != null ) ifcWindowStyle.setOperationType( OperationType );
    if( ParameterTakesPrecedence != null ) ifcWindowStyle.setParameterTakesPrecedence( ParameterTakesPrecedence );
    if( Sizeable != null ) ifcWindowStyle.setSizeable( Sizeable );

    return ifcWindowStyle;
  }

  public String toString()
  {
    // For stepLineNumber 7 this gives #7 IfcWindowStyle; getSimpleName reports the runtime class,
    // so a subclass shows its own name.
    return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
  }

  public String getClassName()
  {
    // Returns this fixed name even on a subclass, unlike toString.
    return "IfcWindowStyle";
  }
}
