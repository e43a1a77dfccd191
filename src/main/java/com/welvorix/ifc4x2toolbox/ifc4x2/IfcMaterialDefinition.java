package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Abstract base with no non-inverse attributes of its own, so its attribute arrays are empty. It
 * holds the three inverse sets shared by material definitions.
 */
public abstract class IfcMaterialDefinition
    extends InternalAccessClass implements ClassInterface, IfcMaterialSelect, IfcObjectReferenceSelect, IfcResourceObjectSelect
{
    /**
     *  an ordered list with the types of all non inverse attributes
     */
    private final static String[] nonInverseAttributes = new String[]
    {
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

    /*---------------------*/
    /* inverse attributes  */
    /*---------------------*/
    /**
     *    inverse Set of IfcRelAssociatesMaterial where the referenceable entity plays the relating role.
     */
    protected SET<IfcRelAssociatesMaterial> AssociatedTo_Inverse;
    /**
     *    inverse Set of IfcExternalReferenceRelationship where this object plays the role of related resource.
     */
    protected SET<IfcExternalReferenceRelationship> HasExternalReferences_Inverse;
    protected SET<IfcMaterialProperties> HasProperties_Inverse;

    /**
     *  Constructor.
     */
    public IfcMaterialDefinition()
    {
        // resolveInverses is empty, so construction leaves all three inverse sets null.
        resolveInverses();
    }

    /**
     *    Contains all initializations, which normally are done by a constructor.
     */
    @Override
    void initialize( ArrayList<CloneableObject> parameters )
    {
        // The parameter list is not read because this class has no non-inverse attributes;
        // subclasses read their own indices.
        resolveInverses();
    }

    /**
     *    Clears/deletes objects stored in class fields
     */
    @Override
    void destruct()
    {
        // Only this class's fields are cleared. A subclass with its own listener list must clear
        // that list as well.
        listenerList = null;
        AssociatedTo_Inverse = null;
        HasExternalReferences_Inverse = null;
        HasProperties_Inverse = null;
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
        return nonInverseAttributes;
    }

    @Override
    Class<?>[] getNonInverseAttributeClasses()
    {
        return new Class<?>[] {
        };
    }

    /**
     * Returns a new empty set on each call. A subclass whose getStepLine checks this set writes *
     * for every name it contains.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes()
    {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    /**
     *    Returns the beginning of this object's STEP line.
     */
    @Override
    public String getStepLine()
    {
        // Returns only the opening, e.g. "#5= IFCMATERIALDEFINITION(", with no parameters and no
        // closing ");". Subclasses that write a complete entity override this.
        String stepString = new String("#" + this.stepLineNumber + "= ");
        stepString = stepString.concat("IFCMATERIALDEFINITION(");
        return stepString;
    }

    /**
     *    Returns the reference to this object's STEP line.
     */
    @Override
    public String getStepParameter(boolean isSelectType)
    {
        // Other entities refer to this object by "#" plus its line number, e.g. "#5"; isSelectType
        // is ignored.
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
        // getStepLine and getStepParameter both use this number; it is 0 until set.
        this.stepLineNumber = number;
    }

    /**
     *    Returns the attribute IfcMaterialDefinition.AssociatedTo_Inverse - is only available if
     *    objects resolve the inverse attribute pointer.
     */
    public SET<IfcRelAssociatesMaterial> getAssociatedTo_Inverse()
    {
        // Returns a new SET built from the stored one rather than the field itself. The result is
        // null, not empty, while the field was never assigned.
        if( this.AssociatedTo_Inverse != null )
        {
            return new SET<IfcRelAssociatesMaterial>( this.AssociatedTo_Inverse );
        }
        else return null;
    }

    /**
     *    Returns the attribute IfcMaterialDefinition.HasExternalReferences_Inverse - is only available if
     *    objects resolve the inverse attribute pointer.
     */
    public SET<IfcExternalReferenceRelationship> getHasExternalReferences_Inverse()
    {
        if( this.HasExternalReferences_Inverse != null )
        {
            return new SET<IfcExternalReferenceRelationship>( this.HasExternalReferences_Inverse );
        }
        else return null;
    }

    /**
     *    Returns the attribute IfcMaterialDefinition.HasProperties_Inverse - is only available if
     *    objects resolve the inverse attribute pointer.
     */
    public SET<IfcMaterialProperties> getHasProperties_Inverse()
    {
        if( this.HasProperties_Inverse != null )
        {
            return new SET<IfcMaterialProperties>( this.HasProperties_Inverse );
        }
        else return null;
    }

    /**
     * Checks the demanded attributes of the current object.<br>
     * No attributes are demanded here.
     */
    @Override
    AttributeCheckReport checkDemandedAttributes()
    {
        AttributeCheckReport report = new AttributeCheckReport();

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
    public void addObjectChangeListener( ObjectChangeListener listener )
    {
        if( listenerList == null )
        {
            // Created only on the first add, with capacity 1; a listener added twice is kept once.
            listenerList = new HashSet<ObjectChangeListener>( 1, 1.0F );
        }

        listenerList.add( listener );
    }

    /**
     *    Removes a listener from the object change event.
     */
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
            // The empty set is dropped so fireChangeEvent can return on its null check.
            listenerList = null;
        }
    }

    /**
     *    Removes all listeners.
     */
    public void removeAllObjectChangeListeners()
    {
        listenerList = null;
    }

    /**
     *    Fires a change event.
     */
    protected void fireChangeEvent()
    {
        if( listenerList == null )
        {
            return;
        }

        // HashSet defines no call order.
        for( ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList) )
        {
            listener.ifcModelObjectChange( this );
        }
    }

    /**
     *    Overridden clone() method. Creates a deep copy of this object and all containing objects.
     */
    @Override
    public abstract Object clone();

    /**
     *    Creates a shallow copy of this object.
     */
    public abstract Object shallowCopy();

    @Override
    public String toString()
    {
        // Prints the runtime class, so a subclass object at line 5 shows "#5
        // IfcMaterialConstituent".
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    public String getClassName()
    {
        return "IfcMaterialDefinition";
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
        // Always null whatever the name; the inverse sets are read only through their getters.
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
