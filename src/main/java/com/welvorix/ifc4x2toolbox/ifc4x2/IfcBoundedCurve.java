/*
 * Abstract base for bounded curve entities that adds no attributes of its own. It holds the STEP
 * line number and the raw parameter list used when an entity is written or read, a set of change
 * listeners created only when first needed, and a back-reference to a linear positioning element.
 * Subclasses supply clone and shallowCopy. Changes reach listeners through fireChangeEvent.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/** 
 * A bounded curve is a curve of limited extent.
 * The supertype IfcBoundedCurve shall not be instantiated, only one of its subtypes.
 */
public abstract class IfcBoundedCurve extends IfcCurve
 implements ClassInterface, IfcCurveOrEdgeCurve
{







    /**
     * Empty because this level declares no explicit attributes, so getNonInverseAttributeTypes and
     * getNonInverseAttributeClasses both report zero entries and stay aligned.
     */
    private static final String[] nonInverseAttributes = new String[]{

    };

    /**
     * Creates an empty object.
     */
    public IfcBoundedCurve() {
    // There is nothing to resolve here, but the call keeps the constructor and initialize on the
    // same path.
    resolveInverses();
    }



    /**
     * The parameters are ignored because there are no attributes to fill, so only the inverse step
     * runs.
     */
    void initialize(ArrayList<CloneableObject> parameters) {
    resolveInverses();
    }





    /**
     * Runs the superclass teardown first, then drops the listeners and the positioning-element
     * back-reference so this object keeps no links into the model.
     */
    void destruct() {super.destruct();listenerList = null;PositioningElement_Inverse = null;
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
        // With stepLineNumber 12 this yields "#12= IFCBOUNDEDCURVE(", with no parameters and no
        // closing parenthesis.
        String stepString = new String("#" + stepLineNumber +"= ");
        stepString = stepString.concat(("IFCBOUNDEDCURVE("));
return stepString;
    }
    
    public String getStepParameter(boolean isSelectType) {
        return "#" + stepLineNumber;
    }

    public int getStepLineNumber() {
        return stepLineNumber;
    }
    
    void setStepLineNumber(int number) {
        this.stepLineNumber = number;
    }

    public IfcLinearPositioningElement getPositioningElement_Inverse() {
        return PositioningElement_Inverse;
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
            // The set is created on the first add with capacity 1 and load factor 1, which keeps
            // the table small for a single listener. A null set means there are no listeners.
            listenerList = new HashSet<ObjectChangeListener>(1, 1);
        }

        listenerList.add(listener);
    }

    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            return;
        }

        listenerList.remove(listener);

        // Setting the set back to null when the last listener leaves restores the empty-state
        // convention that fireChangeEvent checks.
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

        // Iterating over a copy lets a listener add or remove listeners during notification
        // without causing a ConcurrentModificationException on the set.
        Iterator<ObjectChangeListener> i = new ArrayList<ObjectChangeListener>(listenerList).iterator();
        
        while (i.hasNext()) {
            ((ObjectChangeListener)i.next()).ifcModelObjectChange(this);
        }
    }




    public abstract Object clone();




    public abstract Object shallowCopy();

    public String toString() {
        return new String("#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName());
    }






    /**
     * Returns a fixed string that subclasses inherit unless they override it.
     */
    public String getClassName() {
        return "IfcBoundedCurve";
    }




    /**
     * No inverse attributes are handled at this level: setInverse ignores every name, getInverse
     * returns null, and hasInverse returns false.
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




    protected IfcLinearPositioningElement PositioningElement_Inverse;




}
