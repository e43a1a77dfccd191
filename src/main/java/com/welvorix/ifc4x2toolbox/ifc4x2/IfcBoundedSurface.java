/*
 * Abstract base for bounded surface entities that contributes no attributes of its own. It keeps
 * the STEP line number and the raw parameter list for writing and reading, plus a set of change
 * listeners created only when needed. Subclasses provide clone and shallowCopy. Changes are
 * announced through fireChangeEvent.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/** 
 * A bounded surface determines the spatial extent of a surface.
 */
public abstract class IfcBoundedSurface extends IfcSurface
 implements ClassInterface
{







    /**
     * Holds no entries because no explicit attributes are declared here. The class array returned
     * below is also empty, so the two stay aligned.
     */
    private static final String[] nonInverseAttributes = new String[]{

    };

    /**
     * Creates an empty object.
     */
    public IfcBoundedSurface() {
    // This is a no-op here, shared with initialize so both creation paths behave alike.
    resolveInverses();
    }



    /**
     * The parameter list is unused because there is nothing to populate at this level.
     */
    void initialize(ArrayList<CloneableObject> parameters) {
    resolveInverses();
    }




    /**
     * Calls the superclass teardown before discarding the listener set.
     */
    void destruct() {super.destruct();listenerList = null;
    }








    private void resolveInverses() {
    }







    String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
    }
    Class<?>[] getNonInverseAttributeClasses() {
    return new Class<?>[]{

    };
    }
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

        return redefinedDerivedAttributes;
    }
    
    protected int stepLineNumber;

    public String getStepLine() {
        String stepString = new String("#" + stepLineNumber +"= ");
        // With stepLineNumber 7 the result is "#7= IFCBOUNDEDSURFACE(", which is left open with no
        // parameters.
        stepString = stepString.concat(("IFCBOUNDEDSURFACE("));
return stepString;
    }
    
    public String getStepParameter(boolean isSelectType) {
        // Gives the reference form used by other entities, for example "#7", whatever the value of
        // isSelectType.
        return "#" + stepLineNumber;
    }

    public int getStepLineNumber() {
        return stepLineNumber;
    }
    
    void setStepLineNumber(int number) {
        this.stepLineNumber = number;
    }

    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        
        return report;
    }




    private ArrayList<CloneableObject> stepParameter = null;
    
    void setStepParameter(ArrayList<CloneableObject> parameter) {
        this.stepParameter = parameter;
    }
    
    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }




    private HashSet<ObjectChangeListener> listenerList = null;
    
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            // Allocated lazily with capacity 1 and load factor 1. A null set stands for no
            // listeners.
            listenerList = new HashSet<ObjectChangeListener>(1, 1);
        }

        listenerList.add(listener);
    }

    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            return;
        }

        listenerList.remove(listener);

        // Dropping an empty set returns the field to null, the state fireChangeEvent tests for.
        if (listenerList.size() == 0) {
            listenerList = null;
        }
    }
    
    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }
    
    protected void fireChangeEvent() {
        if (listenerList == null) {
            return;
        }

        // Listeners are notified from a snapshot, so one that unregisters itself mid-loop does not
        // disturb the iteration.
        Iterator<ObjectChangeListener> i = new ArrayList<ObjectChangeListener>(listenerList).iterator();
        
        while (i.hasNext()) {
            ((ObjectChangeListener)i.next()).ifcModelObjectChange(this);
        }
    }




    public abstract Object clone();




    public abstract Object shallowCopy();

    public String toString() {
        // Prints the runtime subclass name, for example "#7 " followed by that name.
        return new String("#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName());
    }






    public String getClassName() {
        return "IfcBoundedSurface";
    }




    /**
     * Inverse lookups are inert here: names are ignored, getInverse gives null, and hasInverse
     * gives false.
     */
    @Override
    void setInverse(String attributeName, Object value) {

    }

    @Override
    Object getInverse(String attributeName) {
        return null;
    }

    @Override
    boolean hasInverse(String attributeName) {
        return false;
    }






}
