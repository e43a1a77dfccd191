/*
 * Holds an IFC cable segment type: nine attributes inherited from the parent classes plus
 * PredefinedType, written in one fixed order. The attributes can be filled through the
 * constructor, setParameters or initialize (from a parsed parameter list). Each of these paths
 * ends in resolveInverses, which adds this object to the DefinesType_Inverse set of every
 * referenced property set. getStepLine writes the attributes in that same order as one STEP line,
 * and stepLineNumber gives both the "#n=" prefix and the "#n" reference, so the number should be
 * set before writing. setPredefinedType notifies registered listeners, clone deep-copies the
 * attributes and shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcCableSegmentType extends IfcFlowSegmentType implements ClassInterface
{
    /**
     * Tenth and last attribute. It is written last in the STEP line, and checkDemandedAttributes
     * treats it as required.
     */
    protected IfcCableSegmentTypeEnum PredefinedType;

    public IfcCableSegmentType()
    {
        super();
    }

    /**
     * Assigns the fields directly, without firing change events. A new object has no earlier
     * inverse links to remove, so it only registers itself with the given property sets at the
     * end.
     */
    public IfcCableSegmentType( IfcGloballyUniqueId newGlobalId, IfcOwnerHistory newOwnerHistory, IfcLabel newName,
                                IfcText newDescription, IfcIdentifier newApplicableOccurrence,
                                SET<IfcPropertySetDefinition> newHasPropertySets,
                                LIST<IfcRepresentationMap> newRepresentationMaps, IfcLabel newTag,
                                IfcLabel newElementType, IfcCableSegmentTypeEnum newPredefinedType )
    {
        GlobalId = newGlobalId;
        OwnerHistory = newOwnerHistory;
        Name = newName;
        Description = newDescription;
        ApplicableOccurrence = newApplicableOccurrence;
        HasPropertySets = newHasPropertySets;
        RepresentationMaps = newRepresentationMaps;
        Tag = newTag;
        ElementType = newElementType;
        PredefinedType = newPredefinedType;
        resolveInverses();
    }

    /**
     * Same assignments as the constructor, but for an object that may already be linked to
     * property sets, so the old links are handled before HasPropertySets is replaced.
     */
    public void setParameters( IfcGloballyUniqueId newGlobalId, IfcOwnerHistory newOwnerHistory, IfcLabel newName,
                               IfcText newDescription, IfcIdentifier newApplicableOccurrence,
                               SET<IfcPropertySetDefinition> newHasPropertySets,
                               LIST<IfcRepresentationMap> newRepresentationMaps, IfcLabel newTag,
                               IfcLabel newElementType, IfcCableSegmentTypeEnum newPredefinedType )
    {
        GlobalId = newGlobalId;
        OwnerHistory = newOwnerHistory;
        Name = newName;
        Description = newDescription;
        ApplicableOccurrence = newApplicableOccurrence;
        // The current HasPropertySets must be passed before the field is overwritten, because
        // afterwards the old set is no longer reachable from this object; resolveInverses then
        // links the new sets.
        synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
        HasPropertySets = newHasPropertySets;
        RepresentationMaps = newRepresentationMaps;
        Tag = newTag;
        ElementType = newElementType;
        PredefinedType = newPredefinedType;
        resolveInverses();
    }

    /**
     * Expects at least ten elements, in the same order as nonInverseAttributes (index 0 GlobalId
     * through index 9 PredefinedType). A shorter list throws IndexOutOfBoundsException, and an
     * element of the wrong class throws ClassCastException. The generic SET and LIST casts check
     * only the container class, not its elements.
     */
    void initialize( ArrayList<CloneableObject> parameter )
    {
        GlobalId = ( IfcGloballyUniqueId ) parameter.get( 0 );
        OwnerHistory = ( IfcOwnerHistory ) parameter.get( 1 );
        Name = ( IfcLabel ) parameter.get( 2 );
        Description = ( IfcText ) parameter.get( 3 );
        ApplicableOccurrence = ( IfcIdentifier ) parameter.get( 4 );
        HasPropertySets = ( SET<IfcPropertySetDefinition> ) parameter.get( 5 );
        RepresentationMaps = ( LIST<IfcRepresentationMap> ) parameter.get( 6 );
        Tag = ( IfcLabel ) parameter.get( 7 );
        ElementType = ( IfcLabel ) parameter.get( 8 );
        PredefinedType = ( IfcCableSegmentTypeEnum ) parameter.get( 9 );

        // resolve inverse attributes
        resolveInverses();
    }

    /**
     * Clearing the listeners after the parent cleanup means fireChangeEvent returns at once for
     * this object from then on.
     */
    void destruct()
    {
        super.destruct();
        listenerList = null;
    }

    /**
     * A null HasPropertySets is skipped. Otherwise the inverse set of each property set is created
     * on first use, so several type objects can share one property set's inverse.
     */
    private void resolveInverses()
    {
        if( HasPropertySets != null )
        {
            for( IfcPropertySetDefinition property_set : HasPropertySets )
            {
                if( property_set.DefinesType_Inverse == null )
                    property_set.DefinesType_Inverse = new SET();

                property_set.DefinesType_Inverse.add( this );
            }
        }
    }

    // ------------------- Attributes -------------------
    // types of all non inverse attributes
    private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId",
                                                           "IfcOwnerHistory",
                                                           "IfcLabel",
                                                           "IfcText",
                                                           "IfcIdentifier",
                                                           "SET<IfcPropertySetDefinition>",
                                                           "LIST<IfcRepresentationMap>",
                                                           "IfcLabel",
                                                           "IfcLabel",
                                                           "IfcCableSegmentTypeEnum" };

    /**
     * Returns the shared static array itself, so a caller that changes its elements changes it for
     * every instance.
     */
    String[] getNonInverseAttributeTypes()
    {
        return nonInverseAttributes;
    }

    /**
     * Builds a new array on each call. SET and LIST lose their element type through erasure, so
     * only nonInverseAttributes keeps the full generic name.
     */
    Class<?>[] getNonInverseAttributeClasses()
    {
        return new Class<?>[] { IfcGloballyUniqueId.class,    IfcOwnerHistory.class, IfcLabel.class,
                                IfcText.class,                IfcIdentifier.class,   SET.class,
                                LIST.class,                   IfcLabel.class,        IfcLabel.class,
                                IfcCableSegmentTypeEnum.class };
    }

    /**
     * Returns a new empty set each time, so for this class none of the "*" branches in getStepLine
     * is ever taken; a subclass can override this to mark attributes as redefined.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes()
    {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    /**
     * Example: with stepLineNumber 12, only GlobalId set and PredefinedType CABLESEGMENT, the
     * result is "#12= IFCCABLESEGMENTTYPE(<GlobalId parameter>,$,$,$,$,$,$,$,$,.CABLESEGMENT.);",
     * with eight "$" for the unset attributes.
     */
    public String getStepLine()
    {
        String stepString = new String( "#" + stepLineNumber + "= " );

        stepString = stepString.concat( "IFCCABLESEGMENTTYPE(" );

        // Each attribute calls getRedefinedDerivedAttributeTypes again, building a new set each
        // time. A redefined attribute is written as "*" whether or not it holds a value.
        if( getRedefinedDerivedAttributeTypes().contains( "GlobalId" ) )
        {
            stepString = stepString.concat( "*," );
        }
        else
        {
            if( GlobalId != null )
            {
                // The declared class's isInterface() result is passed as the value's isSelectType
                // flag. For the enum this is false, which gives the bare ".VALUE." form instead of
                // a typed wrapper.
                stepString = stepString.concat( ( ( RootInterface ) GlobalId )
                        .getStepParameter( IfcGloballyUniqueId.class.isInterface() )
                        + "," );
            }
            else
            {
                // An unset attribute is written as "$".
                stepString = stepString.concat( "$," );
            }
        }
        if( getRedefinedDerivedAttributeTypes().contains( "OwnerHistory" ) )
        {
            stepString = stepString.concat( "*," );
        }
        else
        {
            if( OwnerHistory != null )
            {
                stepString = stepString.concat( ( ( RootInterface ) OwnerHistory )
                        .getStepParameter( IfcOwnerHistory.class.isInterface() )
                        + "," );
            }
            else
            {
                stepString = stepString.concat( "$," );
            }
        }
        if( getRedefinedDerivedAttributeTypes().contains( "Name" ) )
        {
            stepString = stepString.concat( "*," );
        }
        else
        {
            if( Name != null )
            {
                stepString = stepString.concat( ( ( RootInterface ) Name )
                        .getStepParameter( IfcLabel.class.isInterface() )
                        + "," );
            }
            else
            {
                stepString = stepString.concat( "$," );
            }
        }
        if( getRedefinedDerivedAttributeTypes().contains( "Description" ) )
        {
            stepString = stepString.concat( "*," );
        }
        else
        {
            if( Description != null )
            {
                stepString = stepString.concat( ( ( RootInterface ) Description )
                        .getStepParameter( IfcText.class.isInterface() )
                        + "," );
            }
            else
            {
                stepString = stepString.concat( "$," );
            }
        }
        if( getRedefinedDerivedAttributeTypes().contains( "ApplicableOccurrence" ) )
        {
            stepString = stepString.concat( "*," );
        }
        else
        {
            if( ApplicableOccurrence != null )
            {
                stepString = stepString.concat( ( ( RootInterface ) ApplicableOccurrence )
                        .getStepParameter( IfcIdentifier.class.isInterface() )
                        + "," );
            }
            else
            {
                stepString = stepString.concat( "$," );
            }
        }
        if( getRedefinedDerivedAttributeTypes().contains( "HasPropertySets" ) )
        {
            stepString = stepString.concat( "*," );
        }
        else
        {
            if( HasPropertySets != null )
            {
                // The element type's isInterface flag is passed here, not that of SET, because
                // that flag controls how the members are written.
                stepString = stepString.concat( ( ( RootInterface ) HasPropertySets )
                        .getStepParameter( IfcPropertySetDefinition.class.isInterface() )
                        + "," );
            }
            else
            {
                stepString = stepString.concat( "$," );
            }
        }
        if( getRedefinedDerivedAttributeTypes().contains( "RepresentationMaps" ) )
        {
            stepString = stepString.concat( "*," );
        }
        else
        {
            if( RepresentationMaps != null )
            {
                stepString = stepString.concat( ( ( RootInterface ) RepresentationMaps )
                        .getStepParameter( IfcRepresentationMap.class.isInterface() )
                        + "," );
            }
            else
            {
                stepString = stepString.concat( "$," );
            }
        }
        if( getRedefinedDerivedAttributeTypes().contains( "Tag" ) )
        {
            stepString = stepString.concat( "*," );
        }
        else
        {
            if( Tag != null )
            {
                stepString = stepString.concat( ( ( RootInterface ) Tag )
                        .getStepParameter( IfcLabel.class.isInterface() )
                        + "," );
            }
            else
            {
                stepString = stepString.concat( "$," );
            }
        }
        if( getRedefinedDerivedAttributeTypes().contains( "ElementType" ) )
        {
            stepString = stepString.concat( "*," );
        }
        else
        {
            if( ElementType != null )
            {
                stepString = stepString.concat( ( ( RootInterface ) ElementType )
                        .getStepParameter( IfcLabel.class.isInterface() )
                        + "," );
            }
            else
            {
                stepString = stepString.concat( "$," );
            }
        }
        // As the last attribute, every branch closes the parameter list with ");" instead of a
        // trailing comma.
        if( getRedefinedDerivedAttributeTypes().contains( "PredefinedType" ) )
        {
            stepString = stepString.concat( "*);" );
        }
        else
        {
            if( PredefinedType != null )
            {
                stepString = stepString.concat( ( ( RootInterface ) PredefinedType )
                        .getStepParameter( IfcCableSegmentTypeEnum.class.isInterface() )
                        + ");" );
            }
            else
            {
                stepString = stepString.concat( "$);" );
            }
        }

        return stepString;
    }

    /**
     * When another entity refers to this one, it is written as a reference such as "#12".
     * isSelectType is ignored because an entity is never wrapped like a typed value.
     */
    public String getStepParameter( boolean isSelectType )
    {
        // return reference as default
        return "#" + stepLineNumber;
    }

    // step line
    protected int stepLineNumber;

    /**
     * Stays 0 until setStepLineNumber is called, and 0 would then appear in both getStepLine and
     * getStepParameter.
     */
    public int getStepLineNumber()
    {
        return stepLineNumber;
    }

    /**
     * Should be assigned before any writing, because references from other entities and this
     * object's own line both read this number.
     */
    void setStepLineNumber( int number )
    {
        stepLineNumber = number;
    }

    // set this attribute (overwrite old)
    public void setPredefinedType( IfcCableSegmentTypeEnum newPredefinedType )
    {
        // Unlike the constructor, setParameters and initialize, this setter notifies listeners
        // after the assignment.
        PredefinedType = newPredefinedType;
        fireChangeEvent();
    }

    // return referenced attribute
    public IfcCableSegmentTypeEnum getPredefinedType()
    {
        return PredefinedType;
    }

    /**
     * Only GlobalId and PredefinedType are reported as required; a null in either is recorded as
     * false, and the other eight attributes are not checked.
     */
    AttributeCheckReport checkDemandedAttributes()
    {
        AttributeCheckReport report = new AttributeCheckReport();

        // check GlobalId ( IfcGloballyUniqueId )
        report.addDemandedAttribute( "GlobalId", GlobalId != null );
        // check PredefinedType ( IfcCableSegmentTypeEnum )
        report.addDemandedAttribute( "PredefinedType", PredefinedType != null );

        return report;
    }

    // ------------------- Inverse Attributes -------------------
    void setInverse( String inverse, Object value )
    {
    }

    /**
     * This class has no inverse attributes of its own here, so any name gives null, and hasInverse
     * below gives false.
     */
    Object getInverse( String inverse )
    {
        return null;
    }

    boolean hasInverse( String inverse )
    {
        return false;
    }


    // --------------------- Cloning ----------------------------------
    private ArrayList<CloneableObject> stepParameter = null;

    /**
     * Stores the raw parameter list as given; this class only keeps it and returns it, and never
     * reads its elements.
     */
    void setStepParameter( ArrayList<CloneableObject> newStepParameter )
    {
        stepParameter = newStepParameter;
    }

    ArrayList<CloneableObject> getStepParameter()
    {
        return stepParameter;
    }


    // --------------------- Listener ----------------------------------
    private HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;

    /**
     * Created on first use with capacity 1 and load factor 1, which suits the common case of a
     * single listener; adding the same listener twice keeps one entry.
     */
    public void addObjectChangeListener( com.welvorix.step.core.ObjectChangeListener listener )
    {
        if( listenerList == null )
            listenerList = new HashSet<com.welvorix.step.core.ObjectChangeListener>( 1, ( float ) 1 );

        listenerList.add( listener );
    }

    public void removeObjectChangeListener( com.welvorix.step.core.ObjectChangeListener listener )
    {
        if( listenerList == null )
            return;

        listenerList.remove( listener );
        // An empty set is turned back into null, so fireChangeEvent keeps taking its early return
        // when nothing is registered.
        if( listenerList.size() == 0 )
            listenerList = null;
    }

    public void removeAllObjectChangeListeners()
    {
        listenerList = null;
    }

    /**
     * Iterating over a copy lets a listener add or remove listeners during notification without a
     * ConcurrentModificationException.
     */
    protected void fireChangeEvent()
    {
        if( listenerList == null )
            return;

        // The iteration order is unspecified.
        for( com.welvorix.step.core.ObjectChangeListener listener : new ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList) )
            ( listener ).ifcModelObjectChange( this );
    }


    // ******************* cloning *************************

    /**
     * Creates a deep copy of this object by cloning every set non inverse attribute.
     *
     * @return clone instance
     */
    public Object clone()
    {
        // clone instance
        IfcCableSegmentType ifcCableSegmentType = new IfcCableSegmentType();

        // clone GlobalId
        if( GlobalId != null )
            ifcCableSegmentType.setGlobalId( ( IfcGloballyUniqueId ) GlobalId.clone() );

        // clone OwnerHistory
        if( OwnerHistory != null )
            ifcCableSegmentType.setOwnerHistory( ( IfcOwnerHistory ) OwnerHistory.clone() );

        // clone Name
        if( Name != null )
            ifcCableSegmentType.setName( ( IfcLabel ) Name.clone() );

        // clone Description
        if( Description != null )
            ifcCableSegmentType.setDescription( ( IfcText ) Description.clone() );

        // clone ApplicableOccurrence
        if( ApplicableOccurrence != null )
            ifcCableSegmentType.setApplicableOccurrence( ( IfcIdentifier ) ApplicableOccurrence.clone() );

        // clone HasPropertySets
        if( HasPropertySets != null )
            ifcCableSegmentType.setHasPropertySets(
                    ( SET<IfcPropertySetDefinition> ) HasPropertySets.clone() );

        // clone RepresentationMaps
        if( RepresentationMaps != null )
            ifcCableSegmentType.setRepresentationMaps(
                    ( LIST<IfcRepresentationMap> ) RepresentationMaps.clone() );

        // clone Tag
        if( Tag != null )
            ifcCableSegmentType.setTag( ( IfcLabel ) Tag.clone() );

        // clone ElementType
        if( ElementType != null )
            ifcCableSegmentType.setElementType( ( IfcLabel ) ElementType.clone() );

        // clone PredefinedType
        if( PredefinedType != null )
            ifcCableSegmentType.setPredefinedType(
                    ( IfcCableSegmentTypeEnum ) PredefinedType.clone() );

        // The copy keeps stepLineNumber 0 and no listeners, so the setPredefinedType call above
        // fired no event; a line number must be assigned before the copy is written.
        return ifcCableSegmentType;
    }

    /**
     * Creates a shallow copy of this object. The new instance references the same attribute
     * objects as this one.
     *
     * @return shallow copied instance
     */
    public Object shallowCopy()
    {
        // copy instance
        IfcCableSegmentType ifcCableSegmentType = new IfcCableSegmentType();

        // copy GlobalId
        if( GlobalId != null )
            ifcCableSegmentType.setGlobalId( GlobalId );

        // copy OwnerHistory
        if( OwnerHistory != null )
            ifcCableSegmentType.setOwnerHistory( OwnerHistory );

        // copy Name
        if( Name != null )
            ifcCableSegmentType.setName( Name );

        // copy Description
        if( Description != null )
            ifcCableSegmentType.setDescription( Description );

        // copy ApplicableOccurrence
        if( ApplicableOccurrence != null )
            ifcCableSegmentType.setApplicableOccurrence( ApplicableOccurrence );

        // copy HasPropertySets
        if( HasPropertySets != null )
            ifcCableSegmentType.setHasPropertySets( HasPropertySets );

        // copy RepresentationMaps
        if( RepresentationMaps != null )
            ifcCableSegmentType.setRepresentationMaps( RepresentationMaps );

        // copy Tag
        if( Tag != null )
            ifcCableSegmentType.setTag( Tag );

        // copy ElementType
        if( ElementType != null )
            ifcCableSegmentType.setElementType( ElementType );

        // copy PredefinedType
        if( PredefinedType != null )
            ifcCableSegmentType.setPredefinedType( PredefinedType );

        // The copy refers to the same attribute objects, including the same HasPropertySets set,
        // so a change to one shared value shows in both objects.
        return ifcCableSegmentType;
    }

    // readable name: step line number and class name
    public String toString()
    {
        // Example: "#12 IfcCableSegmentType". getSimpleName reports the runtime class, so a
        // subclass shows its own name.
        return "#" + this.getStepLineNumber() + " " + ( this.getClass().getSimpleName() );
    }

    public String getClassName()
    {
        // Always returns the fixed name, even for a subclass, unlike toString.
        return "IfcCableSegmentType";
    }
}
