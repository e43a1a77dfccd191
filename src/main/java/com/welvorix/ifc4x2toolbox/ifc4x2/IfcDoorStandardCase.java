/*
 * Represents one standard-case door entity of a STEP model. Its thirteen attribute values live in
 * fields declared higher in the class hierarchy. They are filled either by the full constructor or
 * by initialize from a parsed parameter list. Both paths end in resolveInverses, which adds this
 * object to the back-reference sets of its placement and, when the representation is a product
 * definition shape, of that shape too. getStepLine writes the attributes back out in the same
 * fixed order as one instance line. Listener bookkeeping, deep and shallow copying, and
 * line-number handling complete the object's lifecycle.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcDoorStandardCase extends IfcDoor implements ClassInterface
 {
  /**
   * Type names in the exact attribute order that initialize reads and getStepLine writes: thirteen
   * entries, with IfcLabel three times and IfcPositiveLengthMeasure twice. The array must stay
   * position-aligned with getNonInverseAttributeClasses.
   */
  private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier", "IfcPositiveLengthMeasure", "IfcPositiveLengthMeasure", "IfcDoorTypeEnum", "IfcDoorTypeOperationEnum", "IfcLabel" };
  /**
   * Raw parsed parameter list, kept only through setStepParameter and getStepParameter; it stays
   * null until set and is not read anywhere else here.
   */
  private ArrayList<CloneableObject> stepParameter = null;
  /**
   * Created lazily by addObjectChangeListener and reset to null once emptied, so null here means
   * no listeners are registered.
   */
  private HashSet<ObjectChangeListener> listenerList = null;
  /**
   * Entity number used in "#n" references and line headers; it stays 0 until setStepLineNumber is
   * called.
   */
  protected int stepLineNumber;


  /* Constructors */
  public IfcDoorStandardCase() 
   {
   }
   
  /**
   * Assigns every attribute and then registers inverses; a null placement or representation simply
   * skips the matching registration.
   */
  public IfcDoorStandardCase( final IfcGloballyUniqueId GlobalId, final IfcOwnerHistory OwnerHistory, final IfcLabel Name, final IfcText Description, final IfcLabel ObjectType, final IfcObjectPlacement ObjectPlacement, final IfcProductRepresentation Representation, final IfcIdentifier Tag, final IfcPositiveLengthMeasure OverallHeight, final IfcPositiveLengthMeasure OverallWidth, final IfcDoorTypeEnum PredefinedType, final IfcDoorTypeOperationEnum OperationType, final IfcLabel UserDefinedOperationType )
    {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.ObjectPlacement = ObjectPlacement;
    this.Representation = Representation;
    this.Tag = Tag;
    this.OverallHeight = OverallHeight;
    this.OverallWidth = OverallWidth;
    this.PredefinedType = PredefinedType;
    this.OperationType = OperationType;
    this.UserDefinedOperationType = UserDefinedOperationType;
    
    resolveInverses();
    }

  /**
   * Expects at least thirteen entries in nonInverseAttributes order; a shorter list throws
   * IndexOutOfBoundsException and a value of the wrong type throws ClassCastException. For
   * example, index 8 becomes OverallHeight and index 9 becomes OverallWidth.
   */
  void initialize( final ArrayList<CloneableObject> parameters )
   {
   GlobalId = (IfcGloballyUniqueId)parameters.get( 0 );
   OwnerHistory = (IfcOwnerHistory)parameters.get( 1 );
   Name = (IfcLabel)parameters.get( 2 );
   Description = (IfcText)parameters.get( 3 );
   ObjectType = (IfcLabel)parameters.get( 4 );
   ObjectPlacement = (IfcObjectPlacement)parameters.get( 5 );
   Representation = (IfcProductRepresentation)parameters.get( 6 );
   Tag = (IfcIdentifier)parameters.get( 7 );
   OverallHeight = (IfcPositiveLengthMeasure)parameters.get( 8 );
   OverallWidth = (IfcPositiveLengthMeasure)parameters.get( 9 );
   PredefinedType = (IfcDoorTypeEnum)parameters.get( 10 );
   OperationType = (IfcDoorTypeOperationEnum)parameters.get( 11 );
   UserDefinedOperationType = (IfcLabel)parameters.get( 12 );

   // Must run after all assignments, because it reads ObjectPlacement and Representation to decide
   // which back-reference sets to join.
   resolveInverses();
   }
   

  /**
   * Superclass cleanup runs first; then the listeners are dropped so that no further change events
   * reach them.
   */
  void destruct()
   {
   super.destruct();
   listenerList = null;
   }
   
  /**
   * Creates each back-reference set on first use and then adds this door to it. A representation
   * that is an IfcProductRepresentation but not an IfcProductDefinitionShape is not linked back at
   * all.
   */
  private void resolveInverses()
   {
   if( ObjectPlacement != null )
    {
    if( ObjectPlacement.PlacesObject_Inverse == null )
     {
     ObjectPlacement.PlacesObject_Inverse = new SET();
     }
    
    ObjectPlacement.PlacesObject_Inverse.add( this );
    }
    
   if( Representation != null && Representation instanceof IfcProductDefinitionShape )
    {
    if( ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null )
     {
     ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET();
     }
    
    ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add( this );
    }
   }
   
  /**
   * Accepts any attribute name and ignores it, because this class declares no inverse attributes
   * of its own to store.
   */
  void setInverse( String attributeName, Object value )
   {
   }

  /**
   * Returns null for every name, consistent with setInverse storing nothing.
   */
  Object getInverse( String attributeName )
   {
   return null;
   }

  /**
   * Reports false for every name, so callers never expect an inverse value from this class.
   */
  boolean hasInverse( String attributeName )
   {
   return false;
   }

  String[] getNonInverseAttributeTypes()
   {
   // Returns the shared static array itself, so a caller that writes into it changes the type list
   // for every instance.
   return nonInverseAttributes;
   }
   
  Class<?>[] getNonInverseAttributeClasses()
   {
   // Builds a fresh array on each call, in the same order as nonInverseAttributes, so callers can
   // cast parsed values position by position.
   return new Class<?>[] { IfcGloballyUniqueId.class , IfcOwnerHistory.class , IfcLabel.class , IfcText.class , IfcLabel.class , IfcObjectPlacement.class , IfcProductRepresentation.class , IfcIdentifier.class , IfcPositiveLengthMeasure.class , IfcPositiveLengthMeasure.class , IfcDoorTypeEnum.class , IfcDoorTypeOperationEnum.class , IfcLabel.class };
   }

  /**
   * 
   * This method returns a HashSet with redefined attribute names.
   * Note that the returned set is only valid for the instanced class. Redefinitions in sub classes are ignored.
   *
   * @return      Set with the redefined derived attribute names as Strings.
   */
   
  protected HashSet<String> getRedefinedDerivedAttributeTypes()
   {
   // The set is always empty for this class, so every "*" branch in getStepLine is skipped. The
   // set is rebuilt on every call, which means thirteen times per getStepLine.
   HashSet<String> redefinedDerivedAttributes = new HashSet<>();
   
   return redefinedDerivedAttributes;
   }
   
  public String getStepLine()
   {
   // With stepLineNumber 42 the line starts as "#42= IFCDOORSTANDARDCASE(".
   String stepString = new String( "#" + stepLineNumber + "= " );
   
   stepString = stepString.concat( "IFCDOORSTANDARDCASE(" );
   // Each attribute follows the same three-way choice: "*" if redefined as derived, the value's
   // own parameter text if non-null, otherwise "$". Each branch appends a comma.
   if ( getRedefinedDerivedAttributeTypes().contains( "GlobalId" ) )
    {
    stepString = stepString.concat( "*," );
    }
   else if ( GlobalId != null )
    {
    // The declared type's isInterface() result is passed as isSelectType, so the value learns
    // whether it is being written in a SELECT position.
    stepString = stepString.concat( ((RootInterface)GlobalId).getStepParameter( IfcGloballyUniqueId.class.isInterface() ) + "," );
    }
   else
    {
    stepString = stepString.concat( "$," );
    }

   if ( getRedefinedDerivedAttributeTypes().contains( "OwnerHistory" ) )
    {
    stepString = stepString.concat( "*," );
    }
   else if ( OwnerHistory != null )
    {
    stepString = stepString.concat( ((RootInterface)OwnerHistory).getStepParameter( IfcOwnerHistory.class.isInterface() ) + "," );
    }
   else
    {
    stepString = stepString.concat( "$," );
    }

   if ( getRedefinedDerivedAttributeTypes().contains( "Name" ) )
    {
    stepString = stepString.concat( "*," );
    }
   else if ( Name != null )
    {
    stepString = stepString.concat( ((RootInterface)Name).getStepParameter( IfcLabel.class.isInterface() ) + "," );
    }
   else
    {
    stepString = stepString.concat( "$," );
    }

   if ( getRedefinedDerivedAttributeTypes().contains( "Description" ) )
    {
    stepString = stepString.concat( "*," );
    }
   else if ( Description != null )
    {
    stepString = stepString.concat( ((RootInterface)Description).getStepParameter( IfcText.class.isInterface() ) + "," );
    }
   else
    {
    stepString = stepString.concat( "$," );
    }

   if ( getRedefinedDerivedAttributeTypes().contains( "ObjectType" ) )
    {
    stepString = stepString.concat( "*," );
    }
   else if ( ObjectType != null )
    {
    stepString = stepString.concat( ((RootInterface)ObjectType).getStepParameter( IfcLabel.class.isInterface() ) + "," );
    }
   else
    {
    stepString = stepString.concat( "$," );
    }

   if ( getRedefinedDerivedAttributeTypes().contains( "ObjectPlacement" ) )
    {
    stepString = stepString.concat( "*," );
    }
   else if ( ObjectPlacement != null )
    {
    // Placement and representation are entity references, so they serialize as their own "#n"
    // numbers, not as inline values.
    stepString = stepString.concat( ((RootInterface)ObjectPlacement).getStepParameter( IfcObjectPlacement.class.isInterface() ) + "," );
    }
   else
    {
    stepString = stepString.concat( "$," );
    }

   if ( getRedefinedDerivedAttributeTypes().contains( "Representation" ) )
    {
    stepString = stepString.concat( "*," );
    }
   else if ( Representation != null )
    {
    stepString = stepString.concat( ((RootInterface)Representation).getStepParameter( IfcProductRepresentation.class.isInterface() ) + "," );
    }
   else
    {
    stepString = stepString.concat( "$," );
    }

   if ( getRedefinedDerivedAttributeTypes().contains( "Tag" ) )
    {
    stepString = stepString.concat( "*," );
    }
   else if ( Tag != null )
    {
    stepString = stepString.concat( ((RootInterface)Tag).getStepParameter( IfcIdentifier.class.isInterface() ) + "," );
    }
   else
    {
    stepString = stepString.concat( "$," );
    }

   if ( getRedefinedDerivedAttributeTypes().contains( "OverallHeight" ) )
    {
    stepString = stepString.concat( "*," );
    }
   else if ( OverallHeight != null )
    {
    stepString = stepString.concat( ((RootInterface)OverallHeight).getStepParameter( IfcPositiveLengthMeasure.class.isInterface() ) + "," );
    }
   else
    {
    stepString = stepString.concat( "$," );
    }

   if ( getRedefinedDerivedAttributeTypes().contains( "OverallWidth" ) )
    {
    stepString = stepString.concat( "*," );
    }
   else if ( OverallWidth != null )
    {
    stepString = stepString.concat( ((RootInterface)OverallWidth).getStepParameter( IfcPositiveLengthMeasure.class.isInterface() ) + "," );
    }
   else
    {
    stepString = stepString.concat( "$," );
    }

   if ( getRedefinedDerivedAttributeTypes().contains( "PredefinedType" ) )
    {
    stepString = stepString.concat( "*," );
    }
   else if ( PredefinedType != null )
    {
    stepString = stepString.concat( ((RootInterface)PredefinedType).getStepParameter( IfcDoorTypeEnum.class.isInterface() ) + "," );
    }
   else
    {
    stepString = stepString.concat( "$," );
    }

   if ( getRedefinedDerivedAttributeTypes().contains( "OperationType" ) )
    {
    stepString = stepString.concat( "*," );
    }
   else if ( OperationType != null )
    {
    stepString = stepString.concat( ((RootInterface)OperationType).getStepParameter( IfcDoorTypeOperationEnum.class.isInterface() ) + "," );
    }
   else
    {
    stepString = stepString.concat( "$," );
    }

   if ( getRedefinedDerivedAttributeTypes().contains( "UserDefinedOperationType" ) )
    {
    // The final attribute closes the argument list with ");" instead of ",". With every attribute
    // null, the whole line reads "#42= IFCDOORSTANDARDCASE($,$,$,$,$,$,$,$,$,$,$,$,$);".
    stepString = stepString.concat( "*);" );
    }
   else if ( UserDefinedOperationType != null )
    {
    stepString = stepString.concat( ((RootInterface)UserDefinedOperationType).getStepParameter( IfcLabel.class.isInterface() ) + ");" );
    }
   else
    {
    stepString = stepString.concat( "$);" );
    }



   return stepString;
   }
   
  /**
   * 
   * This method serializes the object and returns a String representation.
   *
   * @param   isSelectType               True if a SELECT type is used as parameter
   *
   * @return                             Object serialized as String
   */
  public String getStepParameter( boolean isSelectType )
   {
   // Other entities refer to this door only by number, so the isSelectType flag is ignored; with
   // number 42 the result is "#42".
   return "#" + stepLineNumber;
   }

  public int getStepLineNumber()
   {
   return stepLineNumber;
   }
   
  void setStepLineNumber( int number )
   {
   stepLineNumber = number;
   }
   
  AttributeCheckReport checkDemandedAttributes()
   {
   AttributeCheckReport report = new AttributeCheckReport();
   // GlobalId is the only attribute checked as demanded; every other attribute may be null without
   // being reported.
   report.addDemandedAttribute( "GlobalId", GlobalId != null );

   return report;
   }
   
  void setStepParameter( ArrayList<CloneableObject> parameter )
   {
   stepParameter = parameter;
   }

  ArrayList<CloneableObject> getStepParameter()
   {
   return stepParameter;
   }

  public void addObjectChangeListener( ObjectChangeListener listener )
   {
   if ( listenerList == null )
    {
    // A capacity of 1 with load factor 1.0 keeps the set minimal for the usual single-listener
    // case.
    listenerList = new HashSet<>( 1, 1.0f );
    }
   listenerList.add( listener );
   }

  public void removeObjectChangeListener( ObjectChangeListener listener )
   {
   if ( listenerList == null )
    return;
   listenerList.remove( listener );
   // Resetting to null restores the null-means-none rule that fireChangeEvent's early return
   // relies on.
   if ( listenerList.size() == 0 )
    {
    listenerList = null;
    }
   }

  public void removeAllObjectChangeListeners()
   {
   listenerList = null;
   }

  protected void fireChangeEvent()
   {
   if ( listenerList == null )
    return;
   // The loop runs over a copy, so a listener may add or remove listeners during notification
   // without a ConcurrentModificationException.
   for ( ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList) )
    {
    listener.ifcModelObjectChange( this );
    }
   }

  /**
   * Builds a deep copy by cloning each non-null attribute and passing it through the setters; null
   * attributes stay unset. The line number and listeners are not copied, so the copy starts with
   * number 0 and no listeners.
   */
  public Object clone()
   {
   IfcDoorStandardCase ifcDoorStandardCase = new IfcDoorStandardCase();
   if ( GlobalId != null )
    {
    ifcDoorStandardCase.setGlobalId( (IfcGloballyUniqueId)GlobalId.clone() );
    }
   if ( OwnerHistory != null )
    {
    ifcDoorStandardCase.setOwnerHistory( (IfcOwnerHistory)OwnerHistory.clone() );
    }
   if ( Name != null )
    {
    ifcDoorStandardCase.setName( (IfcLabel)Name.clone() );
    }
   if ( Description != null )
    {
    ifcDoorStandardCase.setDescription( (IfcText)Description.clone() );
    }
   if ( ObjectType != null )
    {
    ifcDoorStandardCase.setObjectType( (IfcLabel)ObjectType.clone() );
    }
   if ( ObjectPlacement != null )
    {
    ifcDoorStandardCase.setObjectPlacement( (IfcObjectPlacement)ObjectPlacement.clone() );
    }
   if ( Representation != null )
    {
    ifcDoorStandardCase.setRepresentation( (IfcProductRepresentation)Representation.clone() );
    }
   if ( Tag != null )
    {
    ifcDoorStandardCase.setTag( (IfcIdentifier)Tag.clone() );
    }
   if ( OverallHeight != null )
    {
    ifcDoorStandardCase.setOverallHeight( (IfcPositiveLengthMeasure)OverallHeight.clone() );
    }
   if ( OverallWidth != null )
    {
    ifcDoorStandardCase.setOverallWidth( (IfcPositiveLengthMeasure)OverallWidth.clone() );
    }
   if ( PredefinedType != null )
    {
    ifcDoorStandardCase.setPredefinedType( (IfcDoorTypeEnum)PredefinedType.clone() );
    }
   if ( OperationType != null )
    {
    ifcDoorStandardCase.setOperationType( (IfcDoorTypeOperationEnum)OperationType.clone() );
    }
   if ( UserDefinedOperationType != null )
    {
    ifcDoorStandardCase.setUserDefinedOperationType( (IfcLabel)UserDefinedOperationType.clone() );
    }
   return ifcDoorStandardCase;
   }

  /**
   * Hands the very same attribute objects to the new instance, so both doors share their
   * placement, representation and values. The line number and listeners are not carried over.
   */
  public Object shallowCopy()
   {
   IfcDoorStandardCase ifcDoorStandardCase = new IfcDoorStandardCase();
   if ( GlobalId != null )
    {
    ifcDoorStandardCase.setGlobalId( GlobalId );
    }
   if ( OwnerHistory != null )
    {
    ifcDoorStandardCase.setOwnerHistory( OwnerHistory );
    }
   if ( Name != null )
    {
    ifcDoorStandardCase.setName( Name );
    }
   if ( Description != null )
    {
    ifcDoorStandardCase.setDescription( Description );
    }
   if ( ObjectType != null )
    {
    ifcDoorStandardCase.setObjectType( ObjectType );
    }
   if ( ObjectPlacement != null )
    {
    ifcDoorStandardCase.setObjectPlacement( ObjectPlacement );
    }
   if ( Representation != null )
    {
    ifcDoorStandardCase.setRepresentation( Representation );
    }
   if ( Tag != null )
    {
    ifcDoorStandardCase.setTag( Tag );
    }
   if ( OverallHeight != null )
    {
    ifcDoorStandardCase.setOverallHeight( OverallHeight );
    }
   if ( OverallWidth != null )
    {
    ifcDoorStandardCase.setOverallWidth( OverallWidth );
    }
   if ( PredefinedType != null )
    {
    ifcDoorStandardCase.setPredefinedType( PredefinedType );
    }
   if ( OperationType != null )
    {
    ifcDoorStandardCase.setOperationType( OperationType );
    }
   if ( UserDefinedOperationType != null )
    {
    ifcDoorStandardCase.setUserDefinedOperationType( UserDefinedOperationType );
    }
   return ifcDoorStandardCase;
   }

  public String toString()
   {
   // Uses the runtime class name, so an instance numbered 42 prints "#42 IfcDoorStandardCase", and
   // a subclass would show its own name.
   return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
   }

  public String getClassName()
   {
   // A fixed string, so, unlike toString, it does not change for subclasses.
   return "IfcDoorStandardCase";
   }
 }
