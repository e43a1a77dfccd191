package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcMaterialConstituent
    extends IfcMaterialDefinition implements ClassInterface
{
    /**
     *  an ordered list with the types of all non inverse attributes
     */
    private final static String[] nonInverseAttributes = new String[]
    {
        "IfcLabel",
        "IfcText",
        "IfcMaterial",
        "IfcNormalisedRatioMeasure",
        "IfcLabel"
    };

    /**
     *  Auxiliary data.
     */
    private ArrayList<CloneableObject> stepParameter = null;

    /**
     * a List of all the registered ChangeListeners
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * the current step line number. Is set by calling setStepLineNumber().
     */
    protected int stepLineNumber;
    /*-------------------------*/
    /* non-inverse attributes  */
    /*-------------------------*/
    protected IfcLabel Name;
    protected IfcText Description;
    protected IfcMaterial Material;
    protected IfcNormalisedRatioMeasure Fraction;
    protected IfcLabel Category;
    /*---------------------*/
    /* inverse attributes  */
    /*---------------------*/
    protected IfcMaterialConstituentSet ToMaterialConstituentSet_Inverse;

    /**
     *  Default constructor.
     */
    public IfcMaterialConstituent()
    {
    }

    /**
     *  Constructor with all non-inverse attributes.
     */
    public IfcMaterialConstituent( IfcLabel Name, IfcText Description, IfcMaterial Material, IfcNormalisedRatioMeasure Fraction, IfcLabel Category )
    {
        // Fields are assigned directly, so unlike the setters no change event is fired.
        this.Name = Name;
        this.Description = Description;
        this.Material = Material;
        this.Fraction = Fraction;
        this.Category = Category;
        resolveInverses();
    }

    /**
     *  Sets the non-inverse parameters of this object.
     */
    public void setParameters( IfcLabel Name, IfcText Description, IfcMaterial Material, IfcNormalisedRatioMeasure Fraction, IfcLabel Category )
    {
        // Assigns all five fields without firing a change event; listeners are notified only
        // through the single setters.
        this.Name = Name;
        this.Description = Description;
        this.Material = Material;
        this.Fraction = Fraction;
        this.Category = Category;
        resolveInverses();
    }

    /**
     *    Contains all initializations, which normally are done by a constructor.
     */
    @Override
    void initialize( ArrayList<CloneableObject> parameters )
    {
        // Indices 0 to 4 follow the STEP parameter order Name, Description, Material, Fraction,
        // Category, the same order as nonInverseAttributes. A list with fewer than five entries
        // throws IndexOutOfBoundsException, and an entry of another type throws
        // ClassCastException.
        Name = (IfcLabel) parameters.get( 0 ); //(non-inverse)
        Description = (IfcText) parameters.get( 1 ); //(non-inverse)
        Material = (IfcMaterial) parameters.get( 2 ); //(non-inverse)
        Fraction = (IfcNormalisedRatioMeasure) parameters.get( 3 ); //(non-inverse)
        Category = (IfcLabel) parameters.get( 4 ); //(non-inverse)
        resolveInverses();
    }

    /**
     *    Clears/deletes objects stored in class fields
     */
    @Override
    void destruct()
    {
        // super.destruct() clears the superclass's own private listener list and the inherited
        // inverse sets. The listener list this class actually uses is a separate field and is
        // cleared on the next line.
        super.destruct();
        listenerList = null;
        ToMaterialConstituentSet_Inverse = null;
    }

    /**
     *    Resolves reference to inverse objects
     */
    private void resolveInverses()
    {
    }

    @Override
    String[] getNonInverseAttributeTypes()
    {
        // Returns the shared static array itself. Its order must match
        // getNonInverseAttributeClasses, initialize and getStepLine.
        return nonInverseAttributes;
    }

    @Override
    Class<?>[] getNonInverseAttributeClasses()
    {
        return new Class<?>[] {
            IfcLabel.class,
            IfcText.class,
            IfcMaterial.class,
            IfcNormalisedRatioMeasure.class,
            IfcLabel.class
        };
    }

    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes()
    {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    /**
     *    Returns the STEP line of this object.
     */
    @Override
    public String getStepLine()
    {
        // With all five attributes null and step line number 12, the result is "#12=
        // IFCMATERIALCONSTITUENT($,$,$,$,$);". A null attribute is written as $ and a redefined
        // derived one as *.
        String stepString = new String("#" + this.stepLineNumber + "= ");
        stepString = stepString.concat("IFCMATERIALCONSTITUENT(");

        // getRedefinedDerivedAttributeTypes returns a new empty set on every call, so the * branch
        // is never taken here. Each of the five checks builds its own set.
        if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
        else if (this.Name != null) stepString = stepString.concat(((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
        else if (this.Description != null) stepString = stepString.concat(((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("Material")) stepString = stepString.concat("*,");
        else if (this.Material != null) stepString = stepString.concat(((RootInterface) this.Material).getStepParameter(IfcMaterial.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("Fraction")) stepString = stepString.concat("*,");
        else if (this.Fraction != null) stepString = stepString.concat(((RootInterface) this.Fraction).getStepParameter(IfcNormalisedRatioMeasure.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");

        // The last attribute ends the line with ");" instead of a comma, so an attribute appended
        // after Category must take over this terminator.
        if (getRedefinedDerivedAttributeTypes().contains("Category")) stepString = stepString.concat("*);");
        else if (this.Category != null) stepString = stepString.concat(((RootInterface) this.Category).getStepParameter(IfcLabel.class.isInterface()) + ");");
        else stepString = stepString.concat("$);");
        return stepString;
    }

    /**
     *    Returns the reference to this object's STEP line.
     */
    @Override
    public String getStepParameter(boolean isSelectType)
    {
        // Other entities write this "#12" form when they refer to this one; isSelectType does not
        // change it.
        return "#" + stepLineNumber;
    }

    /**
     *    Returns the current step line number
     */
    @Override
    public int getStepLineNumber()
    {
        return stepLineNumber;
    }

    /**
     *    Sets the current step line number
     */
    @Override
    void setStepLineNumber( int number )
    {
        this.stepLineNumber = number;
    }

    /**
     *    Returns the attribute IfcMaterialConstituent.ToMaterialConstituentSet_Inverse - is only available if
     *    objects resolve the inverse attribute pointer.
     */
    public IfcMaterialConstituentSet getToMaterialConstituentSet_Inverse()
    {
        // Returns the field itself. resolveInverses and setInverse never assign it, so it stays
        // null unless code outside this class sets it.
        return ToMaterialConstituentSet_Inverse;
    }

    /**
     *    Sets the value of this.Name.
     */
    public void setName( IfcLabel Name )
    {
        // The event fires after the assignment, so listeners already see the new value. Null is
        // accepted and is written as $ by getStepLine.
        this.Name = Name;
        fireChangeEvent();
    }

    /**
     *    Returns the value of this.Name.
     */
    public IfcLabel getName()
    {
        return Name;
    }

    /**
     *    Sets the value of this.Description.
     */
    public void setDescription( IfcText Description )
    {
        this.Description = Description;
        fireChangeEvent();
    }

    /**
     *    Returns the value of this.Description.
     */
    public IfcText getDescription()
    {
        return Description;
    }

    /**
     *    Sets the value of this.Material.
     */
    public void setMaterial( IfcMaterial Material )
    {
        this.Material = Material;
        fireChangeEvent();
    }

    /**
     *    Returns the value of this.Material.
     */
    public IfcMaterial getMaterial()
    {
        return Material;
    }

    /**
     *    Sets the value of this.Fraction.
     */
    public void setFraction( IfcNormalisedRatioMeasure Fraction )
    {
        this.Fraction = Fraction;
        fireChangeEvent();
    }

    /**
     *    Returns the value of this.Fraction.
     */
    public IfcNormalisedRatioMeasure getFraction()
    {
        return Fraction;
    }

    /**
     *    Sets the value of this.Category.
     */
    public void setCategory( IfcLabel Category )
    {
        this.Category = Category;
        fireChangeEvent();
    }

    /**
     *    Returns the value of this.Category.
     */
    public IfcLabel getCategory()
    {
        return Category;
    }

    /**
     * Checks the demanded attributes of the current object.<br>
     * The following attributes are required to be set:
     * <ul>
     * <li> @see IfcMaterialConstituent#Material the value of this attribute has to be set</li>
     * </ul>
     */
    @Override
    AttributeCheckReport checkDemandedAttributes()
    {
        // Only Material is demanded; a null Material marks its entry as not set, while the other
        // four may stay null.
        AttributeCheckReport report = new AttributeCheckReport();

        /* generate demanded attribute report */
        report.addDemandedAttribute("Material", Material != null);

        return report;
    }

    /**
     *  Stores the auxiliary step parameters.
     */
    @Override
    void setStepParameter( ArrayList<CloneableObject> parameter )
    {
        stepParameter = parameter;
    }

    /**
     *  Returns the auxiliary step parameters.
     */
    @Override
    ArrayList<CloneableObject> getStepParameter()
    {
        return stepParameter;
    }

    /**
     *    Adds a listener to the object change event.
     *    The listener is informed, if IfcModelObject is changed.
     */
    @Override
    public void addObjectChangeListener( ObjectChangeListener listener )
    {
        if( listenerList == null )
        {
            // Created lazily with capacity 1 and load factor 1.0, which fits a single listener.
            // Adding the same listener twice keeps one entry.
            listenerList = new HashSet<ObjectChangeListener>( 1, 1.0F );
        }

        listenerList.add( listener );
    }

    /**
     *    Removes a listener from the object change event.
     */
    @Override
    public void removeObjectChangeListener( ObjectChangeListener listener )
    {
        if( listenerList == null )
        {
            return;
        }

        listenerList.remove( listener );

        // delete the listener list
        if( listenerList.size() == 0 )
        {
            // Dropping the empty set lets fireChangeEvent return on its null check, and the next
            // add starts a fresh set.
            listenerList = null;
        }
    }

    /**
     *    Removes all listeners.
     */
    @Override
    public void removeAllObjectChangeListeners()
    {
        listenerList = null;
    }

    /**
     *    Fires a change event.
     */
    @Override
    protected void fireChangeEvent()
    {
        if( listenerList == null )
        {
            return;
        }

        // Iteration order over the HashSet is unspecified.
        for( ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList) )
        {
            listener.ifcModelObjectChange( this );
        }
    }

    /**
     *    Overridden clone() method. Creates a deep copy of this object and all containing objects.
     */
    @Override
    public Object clone()
    {
        // Each attribute is cloned, including the referenced IfcMaterial, so the copy shares no
        // attribute objects with this one. The setters fire change events, but the new object has
        // no listeners yet. Listeners, step line number, auxiliary step parameters and the inverse
        // reference are not copied, so the copy starts at line number 0.
        IfcMaterialConstituent ifcMaterialConstituent = new IfcMaterialConstituent();

        if( Name != null )
        {
            ifcMaterialConstituent.setName( (IfcLabel) Name.clone() );
        }

        if( Description != null )
        {
            ifcMaterialConstituent.setDescription( (IfcText) Description.clone() );
        }

        if( Material != null )
        {
            ifcMaterialConstituent.setMaterial( (IfcMaterial) Material.clone() );
        }

        if( Fraction != null )
        {
            ifcMaterialConstituent.setFraction( (IfcNormalisedRatioMeasure) Fraction.clone() );
        }

        if( Category != null )
        {
            ifcMaterialConstituent.setCategory( (IfcLabel) Category.clone() );
        }

        return ifcMaterialConstituent;
    }

    /**
     *    Creates a shallow copy of this object, sharing the attribute objects.
     */
    @Override
    public Object shallowCopy()
    {
        // The copy holds the same attribute objects, so a change made to one of them through
        // either object shows in both. Listeners and step line number are not carried over.
        IfcMaterialConstituent ifcMaterialConstituent = new IfcMaterialConstituent();

        if( Name != null )
        {
            ifcMaterialConstituent.setName( Name );
        }

        if( Description != null )
        {
            ifcMaterialConstituent.setDescription( Description );
        }

        if( Material != null )
        {
            ifcMaterialConstituent.setMaterial( Material );
        }

        if( Fraction != null )
        {
            ifcMaterialConstituent.setFraction( Fraction );
        }

        if( Category != null )
        {
            ifcMaterialConstituent.setCategory( Category );
        }

        return ifcMaterialConstituent;
    }

    @Override
    public String toString()
    {
        // Uses the runtime class name, so for line number 12 this gives "#12
        // IfcMaterialConstituent", while getClassName always returns the fixed name.
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    @Override
    public String getClassName()
    {
        return "IfcMaterialConstituent";
    }

    /**
     *    Does nothing. All IFC classes without model-wide inverse attributes use this implementation.
     */
    @Override
    void setInverse( String attributeName, Object value )
    {
        // since this object has no model-accessible inverse attributes nothing has to be set
    }

    /**
     *    Returns null. All IFC classes without model-wide inverse attributes use this implementation.
     */
    @Override
    Object getInverse( String attributeName )
    {
        // attributeName is ignored; no inverse attribute of this class is reachable by name.
        return null;
    }

    /**
     *    Returns always false. All IFC classes without model-wide inverse attributes use this implementation.
     */
    @Override
    boolean hasInverse( String attributeName )
    {
        // since this object has no model-accessible inverse attributes always false is returned
        return false;
    }
}
