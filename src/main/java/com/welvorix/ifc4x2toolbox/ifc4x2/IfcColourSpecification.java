/*
 * Abstract base for colour specifications that hold one optional Name label. The label is set by a
 * constructor, by setParameters or by initialize, and setName changes it and fires a change event.
 * getStepLine writes it into a STEP line, and getStepParameter(boolean) gives the "#n" reference.
 * Subclasses supply copying through the abstract clone and shallowCopy.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcColourSpecification extends IfcPresentationItem implements ClassInterface, IfcColour {
    
    /**
     * A single entry, matching IfcLabel.class in getNonInverseAttributeClasses and index 0 read in
     * initialize.
     */
    private static final String[] nonInverseAttributes = {

        "IfcLabel"
    
    };

    private ArrayList<CloneableObject> stepParameter = null;

    /**
     * Created on the first addObjectChangeListener and reset to null when emptied or on destruct.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    
    protected int            stepLineNumber;
    protected IfcLabel Name;
    
    public IfcColourSpecification() {
        this.Name = null;
    }
    
    public IfcColourSpecification(IfcLabel Name) {
        this.Name = Name;
        resolveInverses();
    }
    
    public void setParameters(IfcLabel Name) {
        this.Name = Name;
        resolveInverses();
    }

    void initialize(ArrayList<CloneableObject> parameters) {
        // Reads the label from index 0. An empty list throws IndexOutOfBoundsException, and a
        // value that is not an IfcLabel throws ClassCastException. No change event fires.
        this.Name = (IfcLabel) parameters.get(0);
        resolveInverses();
    }
    
    void destruct() {
        super.destruct();
        
        listenerList = null;
    }
    
    private void resolveInverses()  {
        
    }

    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }
    
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class[]  {
            IfcLabel.class
        };
            
    }
    
    /**
     * An empty set on each call, so Name is never written as "*" here unless a subclass overrides
     * this.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        
        return redefinedDerivedAttributes;
    }
    
    public String getStepLine() {
        
        String stepString = new String("#" + stepLineNumber + "= ");
        // With stepLineNumber 3 and no name, the result is "#3= IFCCOLOURSPECIFICATION($);".
        // Otherwise the label's own step parameter text goes inside the parentheses.
        stepString = stepString.concat("IFCCOLOURSPECIFICATION(");
        
        if (getRedefinedDerivedAttributeTypes().contains("Name"))
            stepString = stepString.concat("*);"); 
        else if (this.Name != null)
            stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ");"); 
        else
            stepString = stepString.concat("$);");
        
        return stepString;
    }
   
    public String getStepParameter(boolean isSelectType) {
        return "#" + stepLineNumber;
    }

    public int getStepLineNumber() {
        return stepLineNumber;
    }
    
    void setStepLineNumber(int number) {
        stepLineNumber = number;
    }

    public void setName(IfcLabel Name) {
        this.Name = Name;
        fireChangeEvent();
    }

    public IfcLabel getName() {
        // Returns the stored label object itself, unlike IfcColourRgbList.getColourList, which
        // wraps its list in a new one.
        return Name;
    }

    AttributeCheckReport checkDemandedAttributes() {
        // Name is optional, so the report demands nothing.
        AttributeCheckReport report = new AttributeCheckReport();
        return report;
    }
    
    void setStepParameter(ArrayList<CloneableObject> parameter) {
        stepParameter = parameter;
    }
    
    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) 
            listenerList = new HashSet<ObjectChangeListener>(1,1);

        listenerList.add(listener);
    }
    
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null)
            return;
        
        listenerList.remove(listener);
        
        if (listenerList.size() == 0)
            listenerList = null;
    }
    
    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }
    
    /**
     * Listeners are called on a snapshot of the set, so a listener that removes itself during the
     * callback does not break the iteration.
     */
    protected void fireChangeEvent() {
        if (listenerList == null)
            return;
        
        for (ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList))
            listener.ifcModelObjectChange(this);
    }

    /**
     * Each subclass decides how Name and its own attributes are copied.
     */
    public abstract Object clone();
    
    public abstract Object shallowCopy();
    
    public String toString() {
        return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
    }

    public String getClassName() {
        return "IfcColourSpecification";

    }    
    
    /**
     * There are no inverse attributes: setInverse ignores its input, getInverse returns null and
     * hasInverse returns false.
     */
    void setInverse(String attributeName, Object value) {
    }
    
    Object getInverse(String attributeName) {
        return null;
    }
    
    boolean hasInverse(String attributeName) {
        return false;
    }


    
}
