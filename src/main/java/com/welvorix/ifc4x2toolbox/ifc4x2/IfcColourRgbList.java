/*
 * Models a list of colour rows for a STEP model. The ColourList attribute is filled by a
 * constructor, by setParameters, or by initialize from parsed parameters. The set, add and remove
 * methods then edit it and notify any registered listeners. getStepLine writes the entity as a
 * numbered STEP line, while getStepParameter(boolean) gives only the "#n" reference that other
 * entities write. The entity has no inverse attributes, so resolveInverses and the inverse
 * accessors do nothing.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class IfcColourRgbList extends IfcPresentationItem implements ClassInterface {
    
    /**
     * Type names of the stored attributes in declaration order; each index matches
     * getNonInverseAttributeClasses, which lists LIST.class in the same position.
     */
    private static final String[] nonInverseAttributes = {

        "LIST<LIST<IfcNormalisedRatioMeasure>>"
    
    };

    /**
     * Parameter list kept exactly as passed to setStepParameter; only getStepParameter() reads it
     * back.
     */
    private ArrayList<CloneableObject> stepParameter = null;

    /**
     * Stays null until the first listener is added and is set back to null when the last one is
     * removed, so fireChangeEvent can return early.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    
    /**
     * Number written after "#" in both the STEP line and the reference; it stays 0 until
     * setStepLineNumber is called.
     */
    protected int            stepLineNumber;
    protected LIST<LIST<IfcNormalisedRatioMeasure>> ColourList;
    
    public IfcColourRgbList() {
        this.ColourList = null;
    }
    
    public IfcColourRgbList(LIST<LIST<IfcNormalisedRatioMeasure>> ColourList) {
        this.ColourList = ColourList;
        resolveInverses();
    }
    
    public void setParameters(LIST<LIST<IfcNormalisedRatioMeasure>> ColourList) {
        this.ColourList = ColourList;
        resolveInverses();
    }

    @SuppressWarnings("unchecked")
    void initialize(ArrayList<CloneableObject> parameters) {
        // Expects the list at index 0. An empty parameter list throws IndexOutOfBoundsException,
        // and a value of another type fails the unchecked cast with ClassCastException. Unlike the
        // setters, this fires no change event.
        this.ColourList = (LIST<LIST<IfcNormalisedRatioMeasure>>) parameters.get(0);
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
            LIST.class
        };
            
    }
    
    /**
     * Returns a fresh empty set on each call, so in this class the "*" branch of getStepLine is
     * not taken unless a subclass overrides this method.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        
        return redefinedDerivedAttributes;
    }
    
    public String getStepLine() {
        
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCCOLOURRGBLIST(");
        
        // With stepLineNumber 12 and no colour list set, the result is "#12=
        // IFCCOLOURRGBLIST($);".
        if (getRedefinedDerivedAttributeTypes().contains("ColourList"))
            stepString = stepString.concat("*);"); 
        else if (this.ColourList != null)
            stepString = stepString.concat(((RootInterface)ColourList).getStepParameter(LIST.class.isInterface()) + ");"); 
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

    public void setColourList(LIST<LIST<IfcNormalisedRatioMeasure>> ColourList) {
        this.ColourList = ColourList;
        fireChangeEvent();
    }

    /**
     * Hands back a new LIST built from the stored one rather than the field itself, so adding to
     * or removing from the result leaves this entity's outer list unchanged; returns null when
     * unset.
     */
    public LIST<LIST<IfcNormalisedRatioMeasure>> getColourList() {
        if (ColourList != null)
            return new LIST<LIST<IfcNormalisedRatioMeasure>>(ColourList);
        return null;
    }

    /**
     * Creates the outer list on first use, so adding works even on an instance built with no list.
     */
    public void addColourList(LIST<IfcNormalisedRatioMeasure> ColourList) {
        if (this.ColourList == null)
            this.ColourList = new LIST<LIST<IfcNormalisedRatioMeasure>>();
        this.ColourList.add(ColourList);
        fireChangeEvent();
    }
    
    public void addAllColourList(Collection<LIST<IfcNormalisedRatioMeasure>> ColourList) {
        if (this.ColourList == null)
            this.ColourList = new LIST<LIST<IfcNormalisedRatioMeasure>>();
        this.ColourList.addAll(ColourList);
        fireChangeEvent();
    }
    
    public void clearColourList() {
        // With no list set, clearing and removing neither create a list nor fire an event; when a
        // list exists the event fires even if nothing was removed.
        if (ColourList != null) {
            ColourList.clear();
            fireChangeEvent();
        }
    }
    
    public void removeColourList(LIST<IfcNormalisedRatioMeasure> ColourList) {
        if (this.ColourList != null) {
            this.ColourList.remove(ColourList);
            fireChangeEvent();
        }
    }
    
    public void removeAllColourList(Collection<LIST<IfcNormalisedRatioMeasure>> ColourList) {
        if (this.ColourList != null) {
            this.ColourList.removeAll(ColourList);
            fireChangeEvent();
        }
        
    }

    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        // ColourList is the only demanded attribute; the report records false while it is null.
        report.addDemandedAttribute("ColourList", this.ColourList != null);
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
     * Listeners are called on a snapshot copy of the set, so a listener that adds or removes
     * listeners during its callback does not disturb the loop.
     */
    protected void fireChangeEvent() {
        if (listenerList == null)
            return;
        
        // Iteration order is unspecified.
        for (ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList))
            listener.ifcModelObjectChange(this);
    }

    @SuppressWarnings("unchecked")
    public Object clone() {
        // The copy starts from the no-arg constructor, so it has no listeners and a step line
        // number of 0; setColourList then fires on the copy, which has nobody to notify.
        IfcColourRgbList ifcColourRgbList = new IfcColourRgbList();
        
        if (ColourList != null)
            ifcColourRgbList.setColourList((LIST<LIST<IfcNormalisedRatioMeasure>>)ColourList.clone());
    
        return ifcColourRgbList;
    }
    
    public Object shallowCopy() {
        // The copy shares the same ColourList object, so list edits made through either entity are
        // seen by both.
        IfcColourRgbList ifcColourRgbList = new IfcColourRgbList();

        if (ColourList != null)
            ifcColourRgbList.setColourList(ColourList);

        return ifcColourRgbList;
    }
   
    public String toString() {
        // For stepLineNumber 12 this gives "#12 IfcColourRgbList"; a subclass shows its own
        // runtime name.
        return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
    }

    public String getClassName() {
        return "IfcColourRgbList";

    }    
    
    /**
     * There are no inverse attributes: values passed in are ignored, lookups return null and
     * hasInverse is false for every name.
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
