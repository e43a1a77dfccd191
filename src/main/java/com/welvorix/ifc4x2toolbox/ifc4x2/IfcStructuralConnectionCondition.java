/*
 * Holds the Name of a structural connection condition, filled from the constructor, from
 * setParameters or from a one-element list in initialize, and written as one STEP line. The class
 * has no back-references, so resolveInverses does nothing and the inverse accessors ignore every
 * name. Only setName notifies the listeners, which are kept in a set created lazily and dropped
 * when it becomes empty. Subclasses supply clone and shallowCopy.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Abstract base for conditions of structural connections.
 * @inheritDoc
 */
public abstract class IfcStructuralConnectionCondition extends InternalAccessClass implements ClassInterface {
    /**
     * Single entry, matching index 0 in initialize and the one class in
     * getNonInverseAttributeClasses.
     */
    private static final String[] nonInverseAttributes = new String[] { "IfcLabel" };

    private ArrayList<CloneableObject> stepParameter = null;
    private HashSet<ObjectChangeListener> listenerList = null;

    protected int stepLineNumber;

    /**
     IfcStructuralConnectionCondition.Name : IfcLabel
     A name of the structural condition.
     */ 
    protected IfcLabel Name;

    public IfcStructuralConnectionCondition() { }
    /**
     * Sets Name without firing a change event; resolveInverses has nothing to link.
     */
    public IfcStructuralConnectionCondition(IfcLabel Name) {
        this.Name = Name;
        resolveInverses();
    }

    public void setParameters(IfcLabel Name) {
        this.Name = Name;
        resolveInverses();
    }

    /**
     * An empty list throws IndexOutOfBoundsException and a non-IfcLabel entry throws
     * ClassCastException; a null entry leaves Name null.
     */
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        // Attributes of IfcStructuralConnectionCondition:
        this.Name = (IfcLabel)parameters.get(0);

        // resolve inverses
        resolveInverses();
    }

    @Override
    void destruct() {
        // Only the listener set is cleared; Name and stepLineNumber keep their values.
        this.listenerList = null;
    }

    private void resolveInverses() {
        // no inverses to resolve
    }

    @Override
    String[] getNonInverseAttributeTypes() { return nonInverseAttributes; }

    @Override
    Class<?>[] getNonInverseAttributeClasses() { return new Class<?>[] { IfcLabel.class }; }

    /**
     * Always empty here, so getStepLine never writes "*" for Name.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    /**
     * For example, with stepLineNumber 5 and Name null the result is "#5=
     * IFCSTRUCTURALCONNECTIONCONDITION($);".
     */
    @Override
    public String getStepLine() {
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCSTRUCTURALCONNECTIONCONDITION(");
        // attributes of IfcStructuralConnectionCondition:
        if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*);");
        else if (Name != null) stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ");");
        else stepString = stepString.concat("$);");
        return stepString;
    }

    @Override
    public String getStepParameter(boolean isSelectType) {
        // Instances are always referenced by number, so isSelectType has no effect.
        return "#" + stepLineNumber;
    }

    @Override
    public int getStepLineNumber() {
        return stepLineNumber;
    }

    @Override
    void setStepLineNumber(int number) {
        stepLineNumber = number;
    }

    /**
     * @param Name : IfcLabel
     * A name of the structural condition.
     */
    public void setName(IfcLabel Name) {
        this.Name = Name;
        fireChangeEvent();
    }
    /**
     * @return IfcStructuralConnectionCondition.Name : IfcLabel
     * A name of the structural condition.
     */
    public IfcLabel getName() {
        return this.Name;
    }

    @Override
    AttributeCheckReport checkDemandedAttributes() {
        // The report is always empty, so no attribute is demanded and a null Name passes.
        AttributeCheckReport report = new AttributeCheckReport();
        return report;
    }

    @Override
    void setStepParameter(ArrayList<CloneableObject> parameter) { stepParameter = parameter; }

    @Override
    ArrayList<CloneableObject> getStepParameter() { return stepParameter; }

    public void addObjectChangeListener(ObjectChangeListener listener) {
        // Null means no listeners; the set is created on the first registration.
        if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, 1);
        listenerList.add(listener);
    }

    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) return;
        listenerList.remove(listener);
        // Dropping the empty set lets fireChangeEvent return at once.
        if (listenerList.size() == 0) listenerList = null;
    }

    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    protected void fireChangeEvent() {
        if (listenerList == null) return;
        // A snapshot is iterated so listeners may change registrations during their callback.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    @Override
    public abstract Object clone();

    public abstract Object shallowCopy();

    @Override
    public String toString() {
        return new String("#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName());
    }

    public String getClassName() {
        return "IfcStructuralConnectionCondition";
    }

    /**
     * The class has no inverses: setInverse ignores its input, getInverse returns null and
     * hasInverse returns false for any name.
     */
    @Override
    void setInverse(String attributeName, Object value) { }

    @Override
    Object getInverse(String attributeName) {
        return null;
    }

    @Override
    boolean hasInverse(String attributeName) {
        return false;
    }

}
