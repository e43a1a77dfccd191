package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Abstract STEP entity with one attribute, Coordinates. Concrete subclasses supply clone and
 * shallowCopy. The derived Dim is not stored and not written. It can stand wherever an
 * IfcBooleanOperand is expected.
 */
public abstract class IfcTessellatedFaceSet extends IfcTessellatedItem implements ClassInterface, IfcBooleanOperand
{

    
    /**
     * Creates a new instance of IfcTessellatedFaceSet.
     */
    public IfcTessellatedFaceSet()
    {
    }

    /**
     * Creates a new instance of IfcTessellatedFaceSet and resolves the inverse attributes.
     * @param Coordinates
     */
    public IfcTessellatedFaceSet(IfcCartesianPointList3D Coordinates)
    {
        this.Coordinates = Coordinates;
        resolveInverses();
    }

    /**
     * Sets all attributes at once without firing a change event.
     * @param Coordinates
     */
    public void setParameters(IfcCartesianPointList3D Coordinates)
    {
        this.Coordinates = Coordinates;
        resolveInverses();
    }

    /**
     * Internal method to fill all attributes of the instance by a generic vector.
     * The attributes are in the given list retrieved.
     * The order of the vector is as in the STEP-File.
     * @param parameters
     */
    void initialize(ArrayList<CloneableObject> parameters)
    {
        
        // Coordinates is the only parameter, at index 0. A wrong type throws ClassCastException.
        Coordinates = (IfcCartesianPointList3D)parameters.get(0);
        resolveInverses();
    }

    void destruct()
    {
        super.destruct();
        listenerList = null;
        HasTextures_Inverse = null;
    }

    
    
    /**
     * Empty because Coordinates has no inverse; HasTextures_Inverse is filled by the texture maps.
     */
    private void resolveInverses()
    {
    }

    String[] getNonInverseAttributeTypes()
    {
        // The shared static array is returned, not a copy, so callers must not modify it.
        return nonInverseAttributes;
    }

    Class<?>[] getNonInverseAttributeClasses()
    {
        Class<?>[] tempArray = new Class<?>[]{
            IfcCartesianPointList3D.class
        };
        return tempArray;
    }

    protected HashSet<String> getRedefinedDerivedAttributeTypes()
    {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    
    
    
    
    public String getStepLine()
    {
        String stepString = new String("#"+stepLineNumber+"= ");
        stepString = stepString.concat("IFCTESSELLATEDFACESET(");
        if(getRedefinedDerivedAttributeTypes().contains("Coordinates"))
            stepString = stepString.concat("*);");
        else if(Coordinates != null)
            stepString = stepString.concat(((RootInterface)Coordinates).getStepParameter(IfcCartesianPointList3D.class.isInterface())+");");
        else
            stepString = stepString.concat("$);");
        return stepString;
    }
    
    public String getStepParameter(boolean isSelectType)
    {
        return "#" +stepLineNumber;
    }
    
    public int getStepLineNumber()
    {
        return stepLineNumber;
    }    

    void setStepLineNumber(int number)
    {
        stepLineNumber = number;
    }    
    
    
    
    
    public void setCoordinates(IfcCartesianPointList3D Coordinates)
    {
        this.Coordinates = Coordinates;
        fireChangeEvent();
    }
    
    public IfcCartesianPointList3D getCoordinates()
    {
        return Coordinates;
    }
    
    /**
     * Returns a new SET built from the stored one, or null when no texture map refers to this
     * face set.
     */
    public SET<IfcIndexedTextureMap> getHasTextures_Inverse()
    {
        if(HasTextures_Inverse != null)
            return new SET<IfcIndexedTextureMap>(HasTextures_Inverse);
        return null;
    }
    
    
    
    
    AttributeCheckReport checkDemandedAttributes()
    {
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("Coordinates", Coordinates != null);
        return report;
    } 
    
    
    
    
    
    
    void setStepParameter(ArrayList<CloneableObject> parameter)
    {
        stepParameter = parameter;
    }

    ArrayList<CloneableObject> getStepParameter()
    {
        return stepParameter;
    }
    
    /**
     * The set is sized for a single listener with load factor 1.0; adding a second listener grows
     * the table.
     */
    public void addObjectChangeListener(ObjectChangeListener listener)
    {
        if(listenerList == null)
            listenerList = new HashSet<ObjectChangeListener>(1,(float)1.0);           
        listenerList.add(listener);
    }
    
    public void removeObjectChangeListener(ObjectChangeListener listener)
    {
        if(listenerList == null)
            return;
        
        listenerList.remove(listener);
        // Dropping the empty set keeps listenerList either null or non-empty, so fireChangeEvent
        // needs only the null check.
        if(listenerList.size() == 0)
            listenerList = null;
    }    

    public void removeAllObjectChangeListeners()
    {
        listenerList = null;
    }

    protected void fireChangeEvent()
    {
        if(listenerList == null)
            return;
        
        Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
        while(iterator.hasNext())
        {
            ObjectChangeListener listener = (ObjectChangeListener)(iterator.next());
            listener.ifcModelObjectChange(this);
        }
    }
    
    public abstract Object clone();
    public abstract Object shallowCopy() ;
    
    public String toString()
    {
        // This uses the runtime class, so a subclass prints "#45 " followed by its own name.
        // getClassName still returns "IfcTessellatedFaceSet" unless it is overridden.
        return "#"+this.getStepLineNumber()+" "+this.getClass().getSimpleName();
    }
    
    public String getClassName()
    {
        return "IfcTessellatedFaceSet";
    }
    
    void setInverse(String attributeName, Object object)
    {
        
    }
    
    Object getInverse(String attributeName)
    {
        return null;
    }
    
    boolean hasInverse(String attributeName)
    {
        return false;
    }
    
    
    private ArrayList<CloneableObject>  stepParameter    = null;
    private HashSet<ObjectChangeListener>  listenerList     = null;
    protected int stepLineNumber;
    
    protected IfcCartesianPointList3D Coordinates;
    protected SET<IfcIndexedTextureMap> HasTextures_Inverse;
    
    private static final String[] nonInverseAttributes = {"IfcCartesianPointList3D"};
}
