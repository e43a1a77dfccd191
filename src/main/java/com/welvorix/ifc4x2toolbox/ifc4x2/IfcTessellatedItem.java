/*
 * Abstract entity with no attributes of its own, so its attribute arrays are empty and initialize
 * only resolves inverses, which does nothing. Each instance keeps a STEP line number, a raw STEP
 * parameter list and a listener set that is created on first add and reset to null when emptied.
 * Subclasses supply clone and shallowCopy. getStepLine returns only the record prefix for its
 * number.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public abstract class IfcTessellatedItem extends IfcGeometricRepresentationItem implements ClassInterface
{

    
    /**
     * Creates a new instance of IfcTessellatedItem and resolves the inverse attributes.
     */
    public IfcTessellatedItem()
    {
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
        
        // The parameter list is not read, because this entity declares no attributes to fill from
        // it.
        resolveInverses();
    }

    void destruct()
    {
        super.destruct();
        // Nulling the set after the superclass teardown makes any later fireChangeEvent return at
        // once, so former listeners hear nothing more.
        listenerList = null;
    }

    
    
    private void resolveInverses()
    {
    }

    String[] getNonInverseAttributeTypes()
    {
        return nonInverseAttributes;
    }

    Class<?>[] getNonInverseAttributeClasses()
    {
        Class<?>[] tempArray = new Class<?>[]{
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
        // With stepLineNumber 12 the result is "#12= IFCTESSELLATEDITEM(".
        String stepString = new String("#"+stepLineNumber+"= ");
        stepString = stepString.concat("IFCTESSELLATEDITEM(");
        return stepString;
    }
    
    public String getStepParameter(boolean isSelectType)
    {
        // Whatever isSelectType is, the instance is written as a reference to its line, e.g.
        // "#12".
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
    
    
    
    
    AttributeCheckReport checkDemandedAttributes()
    {
        // The report stays empty since there are no mandatory attributes to check.
        AttributeCheckReport report = new AttributeCheckReport();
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
    
    public void addObjectChangeListener(ObjectChangeListener listener)
    {
        // The set is built with capacity 1 and load factor 1.0, so one listener fits without
        // resizing; adding the same listener twice keeps one entry.
        if(listenerList == null)
            listenerList = new HashSet<ObjectChangeListener>(1,(float)1.0);           
        listenerList.add(listener);
    }
    
    public void removeObjectChangeListener(ObjectChangeListener listener)
    {
        if(listenerList == null)
            return;
        
        listenerList.remove(listener);
        // An emptied set goes back to null, so fireChangeEvent's null check covers both cases.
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
        
        // Listeners are iterated over a copy, so one that adds or removes listeners during
        // notification does not disturb the loop.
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
        // getClass gives the concrete subclass, e.g. "#12 " plus that subclass's simple name.
        return "#"+this.getStepLineNumber()+" "+this.getClass().getSimpleName();
    }
    
    public String getClassName()
    {
        return "IfcTessellatedItem";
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
    
    /**
     * The same shared empty array is returned to every caller.
     */
    private static final String[] nonInverseAttributes = {};
}
