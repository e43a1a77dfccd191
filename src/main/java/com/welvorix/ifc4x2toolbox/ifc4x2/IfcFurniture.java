/*
 * Models an IFC furniture object whose eight inherited product attributes and PredefinedType can
 * be written out as one STEP data line. The full constructor, setParameters and initialize all
 * fill the fields and then call resolveInverses, which adds this object to the back-reference sets
 * of its placement and, for a product definition shape, of its representation. The attribute order
 * in nonInverseAttributes, getNonInverseAttributeClasses, initialize and getStepLine is the same
 * positional order and must stay aligned. Calls to setPredefinedType notify registered listeners
 * through fireChangeEvent.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Furniture element; the kind of furniture is given by the PredefinedType attribute.
 */
public class IfcFurniture extends IfcFurnishingElement implements  ClassInterface
{
/**
 * Type names of the nine positional attributes; IfcLabel appears twice because both Name and
 * ObjectType use it, so the array has nine entries for eight distinct types.
 */
private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier", "IfcFurnitureTypeEnum" };
/**
 * Raw parameter list kept by setStepParameter and handed back by getStepParameter(); nothing else
 * in this class reads it.
 */
private ArrayList<CloneableObject> stepParameter = null;
/**
 * Created on the first addObjectChangeListener and reset to null once emptied, so null means there
 * are no listeners.
 */
private HashSet<ObjectChangeListener> listenerList = null; 
/**
 * Written after '#' by getStepLine and used as the reference text by getStepParameter(boolean); it
 * stays 0 until setStepLineNumber is called.
 */
protected int stepLineNumber;  
    /**
     * A null value is written as '$' in the STEP line.
     */
    protected IfcFurnitureTypeEnum PredefinedType;
    /**
     * Empty constructor with initialization to default values.
     * 
     */
    public IfcFurniture( )
    {
        // Leaves every attribute unset and does not call resolveInverses; clone and shallowCopy
        // start from this and then fill attributes through setters.
        super( );
    }
    /**
     * Full attribute constructor, assigns all attributes.
     * @param GlobalId
     * @param OwnerHistory
     * @param Name
     * @param Description
     * @param ObjectType
     * @param ObjectPlacement
     * @param Representation
     * @param Tag
     * @param PredefinedType
     */
    public IfcFurniture( IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcFurnitureTypeEnum PredefinedType )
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
        // Runs last so the placement and representation it registers with are the ones just
        // assigned.
        resolveInverses( );
    }
    /**
     * Set model object parameters.
     * @param GlobalId
     * @param OwnerHistory
     * @param Name
     * @param Description
     * @param ObjectType
     * @param ObjectPlacement
     * @param Representation
     * @param Tag
     * @param PredefinedType
     */
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcFurnitureTypeEnum PredefinedType)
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
        // Fields are assigned directly, so fireChangeEvent is not called here; any previous
        // placement or representation keeps its entry for this object, and only the new ones gain
        // one.
        resolveInverses( );
    }
    /**
     * Initializes all attributes and references directly after creation.
     */
    @Override void initialize( ArrayList<CloneableObject> parameters )
    {
        // Index mapping is 0 GlobalId through 8 PredefinedType; a list shorter than nine entries
        // throws IndexOutOfBoundsException, and an entry of the wrong type throws
        // ClassCastException.
        GlobalId = (IfcGloballyUniqueId) parameters.get( 0 );
        OwnerHistory = (IfcOwnerHistory) parameters.get( 1 );
        Name        = (IfcLabel) parameters.get( 2 );
        Description = (IfcText) parameters.get( 3 );
        ObjectType  = (IfcLabel) parameters.get( 4 );
        ObjectPlacement = (IfcObjectPlacement) parameters.get( 5 );
        Representation  = (IfcProductRepresentation) parameters.get( 6 );
        Tag             = (IfcIdentifier) parameters.get( 7 );
        /* additional attributes for class */
        PredefinedType = (IfcFurnitureTypeEnum) parameters.get( 8 );
        resolveInverses( );
    }
    /**
     * Clean up, make this class unfunctional or avoid memory leaks.
     * 
     */
    @Override void destruct( )
    {
        // The parent cleanup runs first; dropping the listener set afterwards means a later
        // fireChangeEvent returns without notifying anyone.
        super.destruct( );
        listenerList = null;
    }
    /**
     * Creates the inverse set when it is still null before adding this object; a representation
     * that is not an IfcProductDefinitionShape gets no back-reference.
     */
    private void resolveInverses( )
    {
        /* resolve PlacesObject_Inverse of ObjectPlacement */
        if ( ObjectPlacement != null )
        {
            if ( ObjectPlacement.PlacesObject_Inverse == null )
                ObjectPlacement.PlacesObject_Inverse = new SET<>( );
            ObjectPlacement.PlacesObject_Inverse.add( this );
        }
        /* resolve ShapeOfProduct_Inverse of Representation */
        if ( Representation != null )
        {
            if ( Representation instanceof IfcProductDefinitionShape )
            {
                if ( ( ( IfcProductDefinitionShape )Representation).ShapeOfProduct_Inverse == null )
                    ( ( IfcProductDefinitionShape )Representation).ShapeOfProduct_Inverse = new SET<>( );
                ( ( IfcProductDefinitionShape )Representation).ShapeOfProduct_Inverse.add( this );
            }

        }

    }
    /**
     * Returns the shared static array itself rather than a copy.
     */
    @Override String[] getNonInverseAttributeTypes( )
    {
        return nonInverseAttributes;
    }
    /**
     * Parallel to nonInverseAttributes: entry i is the class for the attribute named at position
     * i.
     */
    @Override Class<?>[] getNonInverseAttributeClasses( )
    {
        return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class, IfcFurnitureTypeEnum.class };
    }
    /**
     * A fresh empty set on each call, so in this class the '*' branches in getStepLine are not
     * taken and each attribute is written as its value or '$'.
     */
    @Override protected HashSet<String> getRedefinedDerivedAttributeTypes( )
    {
        final HashSet<String> redefinedDerivedAttributes = new HashSet<String>( );
        return redefinedDerivedAttributes;
    }
    /**
     * Creates the corresponding step line for this class.
     * @return String    
     */
    @Override public String getStepLine( )
    {
        // Example: with stepLineNumber 12, GlobalId set and all other attributes null, the result
        // is "#12= IFCFURNITURE(" then GlobalId's parameter text, a comma, then eight '$'
        // separated by commas and a closing ");".
        String stepString = new String( "#" + stepLineNumber + "= " );
        stepString = stepString.concat( "IFCFURNITURE(" );
        // Each attribute follows one pattern: '*' when listed as redefined-derived, otherwise the
        // value's own parameter text, or '$' when null; the isInterface flag tells the value
        // whether its declared type is an interface.
        if ( getRedefinedDerivedAttributeTypes( ).contains( "GlobalId" ) )
            stepString = stepString.concat( "*," );
        else
            if ( GlobalId != null )
                stepString = stepString.concat( ( ( RootInterface )GlobalId ).getStepParameter( IfcGloballyUniqueId.class.isInterface( ) ) + "," );
            else
                stepString = stepString.concat( "$," );
        if ( getRedefinedDerivedAttributeTypes( ).contains( "OwnerHistory" ) )
            stepString = stepString.concat( "*," );
        else
            if ( OwnerHistory != null )
                stepString = stepString.concat( ( ( RootInterface )OwnerHistory ).getStepParameter( IfcOwnerHistory.class.isInterface( ) ) + "," );
            else
                stepString = stepString.concat( "$," );
        if ( getRedefinedDerivedAttributeTypes( ).contains( "Name" ) )
            stepString = stepString.concat( "*," );
        else
            if ( Name != null )
                stepString = stepString.concat( ( ( RootInterface )Name ).getStepParameter( IfcLabel.class.isInterface( ) ) + "," );
            else
                stepString = stepString.concat( "$," );
        if ( getRedefinedDerivedAttributeTypes( ).contains( "Description" ) )
            stepString = stepString.concat( "*," );
        else
            if ( Description != null )
                stepString = stepString.concat( ( ( RootInterface )Description ).getStepParameter( IfcText.class.isInterface( ) ) + "," );
            else
                stepString = stepString.concat( "$," );
        if ( getRedefinedDerivedAttributeTypes( ).contains( "ObjectType" ) )
            stepString = stepString.concat( "*," );
        else
            if ( ObjectType != null )
                stepString = stepString.concat( ( ( RootInterface )ObjectType ).getStepParameter( IfcLabel.class.isInterface( ) ) + "," );
            else
                stepString = stepString.concat( "$," );
        if ( getRedefinedDerivedAttributeTypes( ).contains( "ObjectPlacement" ) )
            stepString = stepString.concat( "*," );
        else
            if ( ObjectPlacement != null )
                stepString = stepString.concat( ( ( RootInterface )ObjectPlacement ).getStepParameter( IfcObjectPlacement.class.isInterface( ) ) + "," );
            else
                stepString = stepString.concat( "$," );
        if ( getRedefinedDerivedAttributeTypes( ).contains( "Representation" ) )
            stepString = stepString.concat( "*," );
        else
            if ( Representation != null )
                stepString = stepString.concat( ( ( RootInterface )Representation ).getStepParameter( IfcProductRepresentation.class.isInterface( ) ) + "," );
            else
                stepString = stepString.concat( "$," );
        if ( getRedefinedDerivedAttributeTypes( ).contains( "Tag" ) )
            stepString = stepString.concat( "*," );
        else
            if ( Tag != null )
                stepString = stepString.concat( ( ( RootInterface )Tag ).getStepParameter( IfcIdentifier.class.isInterface( ) ) + "," );
            else
                stepString = stepString.concat( "$," );
        // The last attribute closes the line with ");" instead of a trailing comma.
        if ( getRedefinedDerivedAttributeTypes( ).contains( "PredefinedType" ) )
            stepString = stepString.concat( "*);" );
        else
            if ( PredefinedType != null )
                stepString = stepString.concat( ( ( RootInterface )PredefinedType ).getStepParameter( IfcFurnitureTypeEnum.class.isInterface( ) ) + ");" );
            else
                stepString = stepString.concat( "$);" );
        return stepString;
    }
    /**
     * Generates the corresponding stepParameter.
     * @param isSelectType
     * @return String
     */
    @Override public String getStepParameter( boolean isSelectType )
    {
        // Other objects refer to this one by "#n" alone, not by its full line; isSelectType does
        // not change the result.
        return "#" + stepLineNumber;
    }
    @Override public int getStepLineNumber( )
    {
        return stepLineNumber;
    }
    @Override void setStepLineNumber( int number )
    {
        stepLineNumber = number;
    }
    public void setPredefinedType( IfcFurnitureTypeEnum PredefinedType )
    {
            this.PredefinedType = PredefinedType;
            // Listeners are notified even when the new value equals the old one or is null.
            fireChangeEvent( );

    }
    public IfcFurnitureTypeEnum getPredefinedType( )
    {
        return PredefinedType;
    }
    @Override AttributeCheckReport checkDemandedAttributes( )
    {
        final AttributeCheckReport report = new AttributeCheckReport( );
        // Only GlobalId is checked as demanded; every other attribute may be null without
        // appearing in the report.
        report.addDemandedAttribute( "GlobalId", GlobalId != null );
        return report;
    }
    @Override void setStepParameter( ArrayList<CloneableObject> parameter )
    {
        stepParameter = parameter;
    }
    @Override ArrayList<CloneableObject> getStepParameter( )
    {
        return stepParameter;
    }
    /**
     * This class declares no inverse attributes of its own, so the value is ignored.
     */
    @Override void setInverse( String attributeName, Object value )
    {
    }
    /**
     * Returns null for any name, consistent with hasInverse reporting false.
     */
    @Override Object getInverse( String attributeName )
    {
        return null;
    }
    @Override boolean hasInverse( String attributeName )
    {
        return false;
    }

    @Override public void addObjectChangeListener( ObjectChangeListener listener )
    {

        // Capacity 1 with load factor 1 keeps the set small; adding the same listener twice keeps
        // one entry.
        if ( listenerList == null )
            listenerList = new HashSet<ObjectChangeListener>( 1, 1 );
        listenerList.add( listener );

    }

    @Override public void removeObjectChangeListener( ObjectChangeListener listener )
    {
        if ( listenerList == null )
            return;
        listenerList.remove( listener );
        // Going back to null keeps the rule that an empty set is never stored.
        if ( listenerList.size( ) == 0 )
            listenerList = null;

    }

    @Override public void removeAllObjectChangeListeners( )
    {
        listenerList = null;
    }
    @Override protected void fireChangeEvent( )
    {
        if ( listenerList == null )
            return;
        // Iterating over a copy lets a listener add or remove listeners during its callback
        // without a ConcurrentModificationException.
        for ( ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList) )
            listener.ifcModelObjectChange( this );
    }
     /**
     * <p>
     * Creates a deep copy of this model object.
     * Attributes referring again to a model object are cloned recursively.
     * </p>
     */
    @Override public Object clone( )
    {
        // The copy starts with no listeners, step line number 0 and no step parameters; only the
        // non-null attributes are cloned and assigned.
        IfcFurniture ifcFurniture = new IfcFurniture( );
        if ( GlobalId != null )
            ifcFurniture.setGlobalId( ( IfcGloballyUniqueId )GlobalId.clone( ) );
        if ( OwnerHistory != null )
            ifcFurniture.setOwnerHistory( ( IfcOwnerHistory )OwnerHistory.clone( ) );
        if ( Name != null )
            ifcFurniture.setName( ( IfcLabel )Name.clone( ) );
        if ( Description != null )
            ifcFurniture.setDescription( ( IfcText )Description.clone( ) );
        if ( ObjectType != null )
            ifcFurniture.setObjectType( ( IfcLabel )ObjectType.clone( ) );
        if ( ObjectPlacement != null )
            ifcFurniture.setObjectPlacement( ( IfcObjectPlacement )ObjectPlacement.clone( ) );
        if ( Representation != null )
            ifcFurniture.setRepresentation( ( IfcProductRepresentation )Representation.clone( ) );
        if ( Tag != null )
            ifcFurniture.setTag( ( IfcIdentifier )Tag.clone( ) );
        if ( PredefinedType != null )
            ifcFurniture.setPredefinedType( ( IfcFurnitureTypeEnum )PredefinedType.clone( ) );
        return ifcFurniture;
    }
    @Override public Object shallowCopy( )
    {
        // The copy shares the same attribute objects as this one, so a change made inside a shared
        // attribute shows up in both.
        IfcFurniture ifcFurniture = new IfcFurniture( );
        if ( GlobalId != null )
            ifcFurniture.setGlobalId( GlobalId );
        if ( OwnerHistory != null )
            ifcFurniture.setOwnerHistory( OwnerHistory );
        if ( Name != null )
            ifcFurniture.setName( Name );
        if ( Description != null )
            ifcFurniture.setDescription( Description );
        if ( ObjectType != null )
            ifcFurniture.setObjectType( ObjectType );
        if ( ObjectPlacement != null )
            ifcFurniture.setObjectPlacement( ObjectPlacement );
        if ( Representation != null )
            ifcFurniture.setRepresentation( Representation );
        if ( Tag != null )
            ifcFurniture.setTag( Tag );
        if ( PredefinedType != null )
            ifcFurniture.setPredefinedType( PredefinedType );
        return ifcFurniture;
    }
    @Override public String toString( )
    {
        // Example: stepLineNumber 12 gives "#12 IfcFurniture"; getSimpleName reports a subclass
        // name if called on one, unlike the fixed text from getClassName.
        return "#" + getStepLineNumber( ) + " " + this.getClass( ).getSimpleName( );
    }
    @Override public String getClassName( )
    {
        return "IfcFurniture";
    }
}
