package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

//EXPRESS ATTRIBUTE               CORRESPONDING JAVA VARIABLE
//Height                       -> Height
//Radius                       -> Radius

/**
 * Java class representing ifc entity IfcRightCircularCylinder
 *
 */
public class IfcRightCircularCylinder
    extends IfcCsgPrimitive3D
    implements ClassInterface
{

	/**
	 * Order must match the parameter indices in initialize and the attribute order in getStepLine:
	 * Position, Height, Radius.
	 */
	private final static String[] nonInverseAttributes =
		{	"IfcAxis2Placement3D", "IfcPositiveLengthMeasure", "IfcPositiveLengthMeasure"
		};

    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Null means no listeners. The set is created on the first add and dropped again when it
     * becomes empty.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * Reference to parsed step line
     */
    protected int stepLineNumber;

    /**
     * ifc attribute Height
     */
    protected IfcPositiveLengthMeasure Height;

    /**
     * ifc attribute Radius
     */
    protected IfcPositiveLengthMeasure Radius;

    /**
     *  No-op constructor
     */
    public IfcRightCircularCylinder( )
    {
    }

    /**
     *  Constructor to fill all Ifc attributes at once
     *
     *
     *  @param Position IfcCsgPrimitive3D.Position
     *  @param Height IfcRightCircularCylinder.Height
     *  @param Radius IfcRightCircularCylinder.Radius
     */
    public IfcRightCircularCylinder(
            IfcAxis2Placement3D Position,
            IfcPositiveLengthMeasure Height
            ,IfcPositiveLengthMeasure Radius
        )
    {
        this.Position = Position;
        this.Height = Height;
        this.Radius = Radius;
        resolveInverses( );
    }


    /**
     *  Sets all Ifc attributes at once
     *
     *
     *  @param Position IfcCsgPrimitive3D.Position
     *  @param Height IfcRightCircularCylinder.Height
     *  @param Radius IfcRightCircularCylinder.Radius
     */
    public void setParameters(
            IfcAxis2Placement3D Position,
            IfcPositiveLengthMeasure Height
            ,IfcPositiveLengthMeasure Radius
        )
    {
        // Unlike setHeight and setRadius, this assigns the fields directly and fires no change
        // event, so listeners are not told.
        this.Position = Position;
        this.Height = Height;
        this.Radius = Radius;
        resolveInverses( );
    }


    /*
     * Fills the Ifc attributes at once from a list of parsed parameters
     *
     */
    @Override
    void initialize( ArrayList<CloneableObject> parameters )
    {
        // Expects at least three parameters in EXPRESS order. Too few throws
        // IndexOutOfBoundsException, and a wrong type throws ClassCastException. Null elements
        // pass the casts and leave the attribute unset.
        Position = (IfcAxis2Placement3D)parameters.get(0);
        Height = (IfcPositiveLengthMeasure)parameters.get(1);
        Radius = (IfcPositiveLengthMeasure)parameters.get(2);

        resolveInverses();
    }


    /*
     * Destructs the supertype part and drops all change listeners
     *
     */
    @Override
    void destruct( )
    {
        // After this, fireChangeEvent returns at once because the listener set is gone.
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
    	return IfcRightCircularCylinder.nonInverseAttributes;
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
    			IfcAxis2Placement3D.class, IfcPositiveLengthMeasure.class, IfcPositiveLengthMeasure.class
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
    	// Always empty here, so the "*" branches in getStepLine never apply to this class.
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
        // With nothing set and stepLineNumber 12, the result is "#12=
        // IFCRIGHTCIRCULARCYLINDER($,$,$);".
        String stepString = new String( "#" + stepLineNumber + "= ");
        
        // Start with the entity name

        stepString = stepString.concat("IFCRIGHTCIRCULARCYLINDER(");

        // Add the step parameters of the preceding subtypes and the current subtype.

        if (getRedefinedDerivedAttributeTypes().contains("Position"))
        	stepString = stepString.concat("*,");
        else if ( Position != null )
            stepString = stepString.concat( ((RootInterface)Position).getStepParameter(IfcAxis2Placement3D.class.isInterface()) + ",");
        else
            stepString = stepString.concat( "$,");
        
        // isInterface() is true only when the declared attribute type is an interface. In that
        // case the value writes itself wrapped in its type name, as IfcRoleEnum.getStepParameter
        // does.
        if (getRedefinedDerivedAttributeTypes().contains("Height"))
        	stepString = stepString.concat("*,");
        else if ( Height != null )
            stepString = stepString.concat( ((RootInterface)Height).getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ",");
        else
            stepString = stepString.concat( "$,");

        // The last attribute closes the line with ");" instead of ",".
        if (getRedefinedDerivedAttributeTypes().contains("Radius"))
        	stepString = stepString.concat("*);");
        else if ( Radius != null )
            stepString = stepString.concat( ((RootInterface)Radius).getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ");");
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
        // Referencing entities write only "#n". The number must therefore be assigned before any
        // line referring to this one is written, or the reference reads "#0".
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
     *  Set ifc attribute Height
     *  
     *  @param Height new value
     */
    public void setHeight(IfcPositiveLengthMeasure Height)
    {
        // Null is accepted. getStepLine then writes "$", and checkDemandedAttributes reports
        // Height as missing.
        this.Height = Height;
        fireChangeEvent();
    }
    
    /**
     *  Get ifc attribute Height
     *  
     */
    public IfcPositiveLengthMeasure getHeight()
    {
        return Height;
    }

    /**
     *  Set ifc attribute Radius
     *  
     *  @param Radius new value
     */
    public void setRadius(IfcPositiveLengthMeasure Radius)
    {
        this.Radius = Radius;
        fireChangeEvent();
    }
    
    /**
     *  Get ifc attribute Radius
     *  
     */
    public IfcPositiveLengthMeasure getRadius()
    {
        return Radius;
    }

    /**
     * All three attributes are demanded, and each null one is reported.
     */
    @Override
    AttributeCheckReport checkDemandedAttributes()
    {
        AttributeCheckReport report = new AttributeCheckReport();

        report.addDemandedAttribute( "Position", Position != null );
        report.addDemandedAttribute( "Height", Height != null );
        report.addDemandedAttribute( "Radius", Radius != null );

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
     *  This entity has none.
     */
    private void resolveInverses( )
    {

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

        // Call order is unspecified.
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
        IfcRightCircularCylinder ifcRightCircularCylinder = new IfcRightCircularCylinder();

        if (Position != null) ifcRightCircularCylinder.setPosition((IfcAxis2Placement3D)Position.clone());
        if (Height != null) ifcRightCircularCylinder.setHeight((IfcPositiveLengthMeasure)Height.clone());
        if (Radius != null) ifcRightCircularCylinder.setRadius((IfcPositiveLengthMeasure)Radius.clone());


        return ifcRightCircularCylinder;
    }

    /**
     * The copy shares the attribute objects with this one, so a change inside a shared attribute
     * shows in both.
     */
    @Override
    public Object shallowCopy()
    {
        IfcRightCircularCylinder ifcRightCircularCylinder = new IfcRightCircularCylinder();

        if (Position != null) ifcRightCircularCylinder.setPosition(Position);
        if (Height != null) ifcRightCircularCylinder.setHeight(Height);
        if (Radius != null) ifcRightCircularCylinder.setRadius(Radius);


        return ifcRightCircularCylinder;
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
        return "IfcRightCircularCylinder";
    }
}
