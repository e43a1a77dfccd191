/*
 * Holds the single Name attribute shared by boundary-condition entities and turns it into a STEP
 * instance line, keeping a step line number, the raw parsed parameters and a lazily created set of
 * change listeners. Objects are filled either through the constructors and setParameters or
 * through initialize with parsed parameters, and of these paths only setName notifies listeners.
 * Concrete subclasses supply clone and shallowCopy, and may override
 * getRedefinedDerivedAttributeTypes so that an attribute is written as a derived *.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcBoundaryCondition extends InternalAccessClass implements ClassInterface {

    /**
     * Type names of the written attributes in STEP order; getNonInverseAttributeClasses returns
     * the matching classes at the same index.
     */
    private static final String[] nonInverseAttributes = {"IfcLabel"};
    private ArrayList<CloneableObject> stepParameter = null;
    private HashSet<ObjectChangeListener> listenerList = null;
    protected int stepLineNumber;
    protected IfcLabel Name;

    public IfcBoundaryCondition() {

    }

    public IfcBoundaryCondition(IfcLabel Name) {
        this.Name = Name;
        this.resolveInverses();
    }

    public void setParameters(IfcLabel Name) {
        this.Name = Name;
        this.resolveInverses();
    }

    /**
     * Expects the parsed parameter list with the Name value at index 0; any other type there fails
     * the cast with ClassCastException.
     */
    void initialize(ArrayList<CloneableObject> parameters) {
        this.Name = (IfcLabel)parameters.get(0);
        this.resolveInverses();
    }

    void destruct() {
        this.listenerList = null;
    }

    private void resolveInverses() {


    }

    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    Class<?>[] getNonInverseAttributeClasses() {
        Class<?>[] nonInverseAttributeClasses = new Class<?>[1];
        nonInverseAttributeClasses[0] = IfcLabel.class;
        return nonInverseAttributeClasses;
    }

    /**
     * Returns an empty set here, so getStepLine never takes the * branch unless a subclass
     * overrides this method.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

        return redefinedDerivedAttributes;
    }

    public String getStepLine() {
        // With step line number 5 and no Name this yields #5= IFCBOUNDARYCONDITION($); a set Name
        // is written by its own getStepParameter in place of $.
        String stepString = new String("#" + this.stepLineNumber + "= ");
        stepString = stepString.concat("IFCBOUNDARYCONDITION(");
        if(getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*);");
        }
        else if(this.Name != null) stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface()) + ");");
        else stepString = stepString.concat("$);");

        return stepString;
    }

    public String getStepParameter(boolean isSelectType) {
        return "#" + this.stepLineNumber;
    }

    public int getStepLineNumber() {
        return this.stepLineNumber;
    }

    void setStepLineNumber(int number) {
        this.stepLineNumber = number;
    }

    public void setName(IfcLabel Name) {
        this.Name = Name;
        this.fireChangeEvent();
    }

    public IfcLabel getName() {
        return this.Name;
    }

    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();

        return report;
    }

    void setStepParameter(ArrayList<CloneableObject> parameter) {
        this.stepParameter = parameter;
    }

    ArrayList<CloneableObject> getStepParameter() {
        return this.stepParameter;
    }

    public void addObjectChangeListener(ObjectChangeListener listener) {
        // Created only on first use, sized for a single listener.
        if(this.listenerList == null) this.listenerList = new HashSet<ObjectChangeListener>(1,1f);
        this.listenerList.add(listener);
    }

    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if(this.listenerList == null) return;
        this.listenerList.remove(listener);
        // Dropping the empty set lets fireChangeEvent return at once on its null check.
        if(this.listenerList.size() == 0) this.listenerList = null;
    }

    public void removeAllObjectChangeListeners() {
        this.listenerList = null;
    }

    protected void fireChangeEvent() {
        if(this.listenerList == null) return;
        // Iterates over a copy so a listener may add or remove listeners during notification
        // without a ConcurrentModificationException.
        for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(this.listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    /**
     * This method should return a deep copy of the object, meaning the directly referenced attribute objects are
     * also cloned.
     */
    @Override
    public abstract Object clone();

    public abstract Object shallowCopy();

    public String toString() {
        // Uses the runtime class name, so a subclass instance with step line number 12 prints as
        // #12 followed by that subclass's simple name.
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    public String getClassName() {
        return "IfcBoundaryCondition";
    }

    /**
     * No inverse attributes exist at this level, so the inverse accessors do nothing, return null
     * and report false.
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
