package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

//EXPRESS ATTRIBUTE               CORRESPONDING JAVA VARIABLE
//PredefinedType               -> PredefinedType

/**
 * Java class representing ifc entity IfcRoof
 *
 */
public class IfcRoof
    extends IfcBuildingElement
    implements ClassInterface
{

	/**
	 * Nine entries whose order is the index order in initialize and the output order in
	 * getStepLine. Name and ObjectType are both IfcLabel, so position, not type, tells them apart.
	 */
	private final static String[] nonInverseAttributes =
		{	"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", 
			"IfcProductRepresentation", "IfcIdentifier", "IfcRoofTypeEnum"
		};

    private ArrayList<CloneableObject> stepParameter = null;
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * Reference to parsed step line
     */
    protected int stepLineNumber;

    /**
     * ifc attribute PredefinedType
     */
    protected IfcRoofTypeEnum PredefinedType;

    /**
     *  No-op constructor
     */
    public IfcRoof( )
    {
    }

    /**
     *  Constructor to fill all Ifc attributes at once
     *
     *
     *  @param GlobalId IfcRoot.GlobalId
     *  @param OwnerHistory IfcRoot.OwnerHistory
     *  @param Name IfcRoot.Name
     *  @param Description IfcRoot.Description
     *  @param ObjectType IfcObject.ObjectType
     *  @param ObjectPlacement IfcProduct.ObjectPlacement
     *  @param Representation IfcProduct.Representation
     *  @param Tag IfcElement.Tag
     *  @param PredefinedType IfcRoof.PredefinedType
     */
    public IfcRoof(
            IfcGloballyUniqueId GlobalId,
            IfcOwnerHistory OwnerHistory
            ,IfcLabel Name
            ,IfcText Description
            ,IfcLabel ObjectType
            ,IfcObjectPlacement ObjectPlacement
            ,IfcProductRepresentation Representation
            ,IfcIdentifier Tag
            ,IfcRoofTypeEnum PredefinedType
        )
    {
        // Supertype fields are assigned directly. resolveInverses must come after ObjectPlacement
        // and Representation are set, because it reads them.
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.Tag = Tag;
        this.PredefinedType = PredefinedType;
        resolveInverses( );
    }


    /**
     *  Sets all Ifc attributes at once
     *
     *
     *  @param GlobalId IfcRoot.GlobalId
     *  @param OwnerHistory IfcRoot.OwnerHistory
     *  @param Name IfcRoot.Name
     *  @param Description IfcRoot.Description
     *  @param ObjectType IfcObject.ObjectType
     *  @param ObjectPlacement IfcProduct.ObjectPlacement
     *  @param Representation IfcProduct.Representation
     *  @param Tag IfcElement.Tag
     *  @param PredefinedType IfcRoof.PredefinedType
     */
    public void setParameters(
            IfcGloballyUniqueId GlobalId,
            IfcOwnerHistory OwnerHistory
            ,IfcLabel Name
            ,IfcText Description
            ,IfcLabel ObjectType
            ,IfcObjectPlacement ObjectPlacement
            ,IfcProductRepresentation Representation
            ,IfcIdentifier Tag
            ,IfcRoofTypeEnum PredefinedType
        )
    {
        // Assigns without a change event, then registers this roof in the inverse sets of the
        // given placement and representation.
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.Tag = Tag;
        this.PredefinedType = PredefinedType;
        resolveInverses( );
    }


    /*
     * Fills the Ifc attributes at once from a list of parsed parameters
     *
     */
    @Override
    void initialize( ArrayList<CloneableObject> parameters )
    {
        // Expects at least nine parameters in EXPRESS order. A wrong type throws
        // ClassCastException, and too few throws IndexOutOfBoundsException.
        GlobalId = (IfcGloballyUniqueId)parameters.get(0);
        OwnerHistory = (IfcOwnerHistory)parameters.get(1);
        Name = (IfcLabel)parameters.get(2);
        Description = (IfcText)parameters.get(3);
        ObjectType = (IfcLabel)parameters.get(4);
        ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
        Representation = (IfcProductRepresentation)parameters.get(6);
        Tag = (IfcIdentifier)parameters.get(7);
        PredefinedType = (IfcRoofTypeEnum)parameters.get(8);

        // Runs after all fields are filled, since it needs the placement and representation from
        // indices 5 and 6.
        resolveInverses();
    }


    /*
     * Destructs the supertype part and drops all change listeners
     *
     */
    @Override
    void destruct( )
    {
        super.destruct( );
        listenerList = null;
    }

   
    /*
     * Describes which non-inverse attributes (inherited from supertypes and supertypes of a subtype)
     * are ifc-entities or selections that contain ifc-entities.
     *  
     * @return Returns an array of strings that contains the type names.
     *  
     */
    @Override
    String[] getNonInverseAttributeTypes()
    {
    	// Returns the shared static array, not a copy, so a write to it is seen by every instance.
    	return IfcRoof.nonInverseAttributes;
    }
    
    /*
     * Describes which non-inverse attributes (inherited from supertypes and supertypes of a subtype)
     * are ifc-entities or selections that contain ifc-entities.
     *  
     * @return Returns an array of classes that contains the non-inverse attributes.
     *  
     */
    @Override
    Class<?>[] getNonInverseAttributeClasses()
    {
    	// A new array is built on each call. Its order must stay in step with
    	// nonInverseAttributes.
    	Class<?>[] classes =
    		{	
    			IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, 
    			IfcProductRepresentation.class, IfcIdentifier.class, IfcRoofTypeEnum.class
    		};
    	return classes;
    }

    /*
     * Returns the types of the derived attributes (inherited from supertypes and supertypes of a subtype)
     * that are redefined in the current class.
     *  
     * @return Returns a hash set that contains the attribute types.
     *  
     */
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes()
    {
    	// Always empty here, so no attribute is written as "*".
    	HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    	
        return redefinedDerivedAttributes;
    }

    /*
     * Returns a string, which is written to a step file
     * 
     * Calls the getStepParameter() methods of the attributes 
     * and concatenates the results. Redefined derived attributes
     * are written as "*", unset attributes as "$".
     *           
     */
	@Override
    public String getStepLine()
    {
        // With nothing set and stepLineNumber 7, the result is "#7= IFCROOF($,$,$,$,$,$,$,$,$);",
        // which has nine "$".
        String stepString = new String( "#" + stepLineNumber + "= ");
        
        // Start with the entity name

        stepString = stepString.concat("IFCROOF(");

        // Add the step parameters of the preceding subtypes and the current subtype.

        if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
        	stepString = stepString.concat("*,");
        else if ( GlobalId != null )
            stepString = stepString.concat( ((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
        else
            stepString = stepString.concat( "$,");
        
        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
        	stepString = stepString.concat("*,");
        else if ( OwnerHistory != null )
            stepString = stepString.concat( ((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
        else
            stepString = stepString.concat( "$,");
        
        if (getRedefinedDerivedAttributeTypes().contains("Name"))
        	stepString = stepString.concat("*,");
        else if ( Name != null )
            stepString = stepString.concat( ((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat( "$,");
        
        if (getRedefinedDerivedAttributeTypes().contains("Description"))
        	stepString = stepString.concat("*,");
        else if ( Description != null )
            stepString = stepString.concat( ((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
        else
            stepString = stepString.concat( "$,");
        
        if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
        	stepString = stepString.concat("*,");
        else if ( ObjectType != null )
            stepString = stepString.concat( ((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat( "$,");
        
        if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
        	stepString = stepString.concat("*,");
        else if ( ObjectPlacement != null )
            stepString = stepString.concat( ((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
        else
            stepString = stepString.concat( "$,");
        
        if (getRedefinedDerivedAttributeTypes().contains("Representation"))
        	stepString = stepString.concat("*,");
        else if ( Representation != null )
            stepString = stepString.concat( ((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
        else
            stepString = stepString.concat( "$,");
        
        if (getRedefinedDerivedAttributeTypes().contains("Tag"))
        	stepString = stepString.concat("*,");
        else if ( Tag != null )
            stepString = stepString.concat( ((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
        else
            stepString = stepString.concat( "$,");
        
        // PredefinedType is last and closes the line with ");".
        if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
        	stepString = stepString.concat("*);");
        else if ( PredefinedType != null )
            stepString = stepString.concat( ((RootInterface)PredefinedType).getStepParameter(IfcRoofTypeEnum.class.isInterface()) + ");");
        else
            stepString = stepString.concat( "$);");

        return stepString;
    }

	
	/*
	 * Returns a string, which is written to a step file
	 * 
	 * Returns simply the step line number.
	 * If an ifc attribute of another object refers to this entity, the other 
	 * object puts the result of this method on its step line. 
	 * 
     * @param isSelectType If true, then any feature has to add the simple data type of this object (if available), formatted for step.
     *               Select types or classes, that do not implement select (for instance Boolean), do not need to use this.
	 *
	 */
    @Override
	public String getStepParameter(boolean isSelectType)
    {	
        // Other entities refer to this roof only as "#n", so the number must be set before their
        // lines are written.
        return  "#" + stepLineNumber;

    }

    /**
     *  Returns the stepLineNumber
     */
	@Override
    public int getStepLineNumber()
    {
        return stepLineNumber;
    }

    /**
     *  Sets the stepLineNumber
     */
    @Override
    void setStepLineNumber( int number )
    {
        stepLineNumber = number;
    }

    /**
     *  Set ifc attribute PredefinedType
     *  
     *  @param PredefinedType new value
     */
    public void setPredefinedType(IfcRoofTypeEnum PredefinedType)
    {
        // Fires a change event but does not touch the inverse sets, which do not depend on
        // PredefinedType.
        this.PredefinedType = PredefinedType;
        fireChangeEvent();
    }
    
    /**
     *  Get ifc attribute PredefinedType
     *  
     */
    public IfcRoofTypeEnum getPredefinedType()
    {
        return PredefinedType;
    }

    /**
     * Only GlobalId is demanded. The other eight attributes may be null and are written as "$".
     */
    @Override
    AttributeCheckReport checkDemandedAttributes()
    {
        AttributeCheckReport report = new AttributeCheckReport();

        report.addDemandedAttribute( "GlobalId", GlobalId != null );

        return report;
    }

    /**
     *  Sets the stepParameter.
     */
    @Override
    void setStepParameter( ArrayList<CloneableObject> parameter )
    {
        stepParameter = parameter;
    }

    @Override
    ArrayList<CloneableObject> getStepParameter()
    {
        return stepParameter;
    }

    /*
     *  This method is called to resolve inverse attribute relations.
     *  Registers this roof at its placement and its product definition shape.
     */
    private void resolveInverses( )
    {
        // Creates the placement's inverse set on first use, then adds this roof so the placement
        // knows which objects it places.
        if ( ObjectPlacement != null )
        {

            if ( ObjectPlacement.PlacesObject_Inverse == null )
            {
                ObjectPlacement.PlacesObject_Inverse = new SET();
            }

            ObjectPlacement.PlacesObject_Inverse.add( this );
        }

        // False for null and for representations that are not IfcProductDefinitionShape, so only
        // product definition shapes record the roof.
        if ( Representation instanceof IfcProductDefinitionShape )
        {

            // Created lazily, like the placement's inverse set.
            if ( ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null )
            {
                ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET();
            }

            ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add( this );
        }

    }

    @Override
    public void addObjectChangeListener( ObjectChangeListener listener )
    {
        if ( listenerList == null )
        {
            // Sized for one listener; the set grows if more are added.
            listenerList = new HashSet<ObjectChangeListener>(1,1); 
        }

        listenerList.add(listener);

    }

    @Override
    public void removeObjectChangeListener( ObjectChangeListener listener )
    {
        if ( listenerList == null )
        {
            return;
        }

        listenerList.remove(listener);

        // Setting the set back to null when empty keeps "null means no listeners" true for
        // fireChangeEvent.
        if ( listenerList.size() == 0 )
        {
            listenerList = null;
        }

    }

    @Override
    public void removeAllObjectChangeListeners()
    {
        listenerList = null;
    }

    @Override
    protected void fireChangeEvent()
    {
        if ( listenerList == null )
        {
            return;
        }

        for( ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList) )
        {
            listener.ifcModelObjectChange(this);
        }

    }


    /**
     * The copy gets its own attribute objects but keeps stepLineNumber 0 and no listeners.
     */
    @Override
    public Object clone()
    {
        IfcRoof ifcRoof = new IfcRoof();

        if (GlobalId != null) ifcRoof.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
        if (OwnerHistory != null) ifcRoof.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
        if (Name != null) ifcRoof.setName((IfcLabel)Name.clone());
        if (Description != null) ifcRoof.setDescription((IfcText)Description.clone());
        if (ObjectType != null) ifcRoof.setObjectType((IfcLabel)ObjectType.clone());
        // The placement is cloned too, so the copy does not point at this roof's placement object.
        if (ObjectPlacement != null) ifcRoof.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
        if (Representation != null) ifcRoof.setRepresentation((IfcProductRepresentation)Representation.clone());
        if (Tag != null) ifcRoof.setTag((IfcIdentifier)Tag.clone());
        if (PredefinedType != null) ifcRoof.setPredefinedType((IfcRoofTypeEnum)PredefinedType.clone());


        return ifcRoof;
    }

    /**
     * The copy shares every attribute object with this roof, including placement and
     * representation.
     */
    @Override
    public Object shallowCopy()
    {
        IfcRoof ifcRoof = new IfcRoof();

        if (GlobalId != null) ifcRoof.setGlobalId(GlobalId);
        if (OwnerHistory != null) ifcRoof.setOwnerHistory(OwnerHistory);
        if (Name != null) ifcRoof.setName(Name);
        if (Description != null) ifcRoof.setDescription(Description);
        if (ObjectType != null) ifcRoof.setObjectType(ObjectType);
        if (ObjectPlacement != null) ifcRoof.setObjectPlacement(ObjectPlacement);
        if (Representation != null) ifcRoof.setRepresentation(Representation);
        if (Tag != null) ifcRoof.setTag(Tag);
        if (PredefinedType != null) ifcRoof.setPredefinedType(PredefinedType);


        return ifcRoof;
    }

    /**
     * This entity has no inverse attributes: setInverse ignores its input, getInverse returns null
     * and hasInverse returns false.
     */
    @Override
    void setInverse( String attributeName, Object value )
    {
    }

    @Override
    Object getInverse( String attributeName )
    {
        return null;
    }

    @Override
    boolean hasInverse( String attributeName )
    {
        return false;
    }


    /*
     * Returns this step line number and the name of this class. 
     *
     */

    @Override
    public String toString()
    {
        // Uses the runtime class name, so a subclass prints its own name here while getClassName
        // stays fixed.
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    /**
     * Returns name of this class (Ifc name).
     * Avoids reflection.
     */
    @Override
    public String getClassName()
    {
        return "IfcRoof";
    }
}
