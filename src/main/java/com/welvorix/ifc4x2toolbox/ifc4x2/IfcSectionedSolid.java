/*
 * Holds the two attributes shared by sectioned solids, a directrix curve and an ordered list of
 * profile cross sections, and writes them as one STEP entity line of the form #n=
 * IFCSECTIONEDSOLID(...);. Attributes arrive through the constructor, setParameters or initialize,
 * and none of these notify listeners. The individual setters and list mutators each call
 * fireChangeEvent. Listeners live in a set that is created on first use and set back to null when
 * it becomes empty or on destruct. Concrete subclasses must supply clone and shallowCopy.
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
import java.util.Iterator;

public abstract class IfcSectionedSolid extends IfcSolidModel implements ClassInterface {

    /**
     * Attribute type names in STEP parameter order; entry i matches entry i of
     * getNonInverseAttributeClasses and parameters.get(i) in initialize.
     */
    @SuppressWarnings("unused")
    private static final String[] nonInverseAttributes = {"IfcCurve", "LIST<IfcProfileDef>"};

    private ArrayList<CloneableObject> stepParameter = null;
    private HashSet<ObjectChangeListener> listenerList = null;
    /**
     * Written as #n by getStepLine, getStepParameter and toString; stays 0 until setStepLineNumber
     * is called.
     */
    protected int stepLineNumber;

    /**
     * @ifc.attribute Directrix : IfcCurve
     */
    protected IfcCurve Directrix;

    /**
     * @ifc.attribute CrossSections : LIST&lt;IfcProfileDef&gt;
     */
    protected LIST<IfcProfileDef> CrossSections;


    public IfcSectionedSolid() {
    }

    public IfcSectionedSolid(
            IfcCurve Directrix,
            LIST<IfcProfileDef> CrossSections) {
        this.Directrix = Directrix;
        this.CrossSections = CrossSections;
        resolveInverses();
    }

    /**
     * Replaces both attributes at once but, unlike setDirectrix and setCrossSections, does not
     * call fireChangeEvent, so registered listeners are not told.
     */
    public void setParameters(
            IfcCurve Directrix,
            LIST<IfcProfileDef> CrossSections) {
        this.Directrix = Directrix;
        this.CrossSections = CrossSections;
        resolveInverses();
    }


    /**
     * Expects index 0 to hold the directrix and index 1 the profile list; a shorter list throws
     * IndexOutOfBoundsException and an element of the wrong type throws ClassCastException.
     */
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        Directrix = (IfcCurve) parameters.get(0);
        CrossSections = (LIST<IfcProfileDef>) parameters.get(1);
        resolveInverses();
    }

    @Override
    void destruct() {
        super.destruct();
        listenerList = null;
    }

    /**
     * Empty because this entity has no inverse attributes to link; each attribute-loading path
     * still ends by calling it.
     */
    private void resolveInverses() {
    }


    @Override
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    Class<?>[] getNonInverseAttributeClasses() {
        return new Class<?>[]{
                IfcCurve.class,
                LIST.class
        };
    }

    /**
     * A new empty set is built on every call, so each contains check in getStepLine is false and
     * no attribute is written as '*'.
     */
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        @SuppressWarnings("unused")
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    /**
     * Each attribute becomes '*' if listed as redefined-derived, its own STEP parameter if set, or
     * '$' if null; with line number 12 and both attributes null the result is '#12=
     * IFCSECTIONEDSOLID($,$);'.
     */
    @Override
    public String getStepLine() {
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCSECTIONEDSOLID(");
        if (getRedefinedDerivedAttributeTypes().contains("Directrix")) {
            stepString = stepString.concat("*,");
        } else if (Directrix != null) {
            // The flag passed is whether the declared attribute type is a Java interface, given as
            // the isSelectType argument.
            stepString = stepString.concat(((RootInterface) Directrix).getStepParameter(IfcCurve.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("CrossSections")) {
            stepString = stepString.concat("*);");
        } else if (CrossSections != null) {
            stepString = stepString.concat(((RootInterface) CrossSections).getStepParameter(IfcProfileDef.class.isInterface()) + ");");
        } else {
            stepString = stepString.concat("$);");
        }
        return stepString;
    }

    @Override
    public String getStepParameter(boolean isSelectType) {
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

    // method for attribute Directrix: IfcCurve

    public void setDirectrix(IfcCurve Directrix) {
        this.Directrix = Directrix;
        fireChangeEvent();
    }

    public IfcCurve getDirectrix() {
        return Directrix;
    }

    // methods for attribute CrossSections: LIST<IfcProfileDef>

    public void setCrossSections(LIST<IfcProfileDef> CrossSections) {
        this.CrossSections = CrossSections;
        fireChangeEvent();
    }

    /**
     * Returns a new LIST constructed from the stored one rather than the stored instance, or null
     * when no list is set.
     */
    public LIST<IfcProfileDef> getCrossSections() {
        if (CrossSections != null)
            return new LIST<IfcProfileDef>(CrossSections);
        else
            return null;
    }

    public void addCrossSections(IfcProfileDef CrossSections) {
        if (this.CrossSections == null)
            this.CrossSections = new LIST<IfcProfileDef>();
        this.CrossSections.add(CrossSections);
        fireChangeEvent();
    }

    public void addAllCrossSections(Collection<IfcProfileDef> CrossSections) {
        if (this.CrossSections == null)
            this.CrossSections = new LIST<IfcProfileDef>();
        this.CrossSections.addAll(CrossSections);
        fireChangeEvent();
    }

    /**
     * Leaves an empty list rather than null, so checkDemandedAttributes still reports
     * CrossSections as present; does nothing and fires nothing when the list is null.
     */
    public void clearCrossSections() {
        if (CrossSections != null) {
            CrossSections.clear();
            fireChangeEvent();
        }
    }

    public void removeCrossSections(IfcProfileDef CrossSections) {
        if (this.CrossSections != null) {
            this.CrossSections.remove(CrossSections);
            fireChangeEvent();
        }
    }

    public void removeAllCrossSections(Collection<IfcProfileDef> CrossSections) {
        if (this.CrossSections != null) {
            this.CrossSections.removeAll(CrossSections);
            fireChangeEvent();
        }
    }


    /**
     * An attribute counts as present whenever its field is non-null, so an empty cross-section
     * list passes.
     */
    @Override
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("Directrix", Directrix != null);
        report.addDemandedAttribute("CrossSections", CrossSections != null);
        return report;
    }

    @Override
    void setStepParameter(ArrayList<CloneableObject> parameter) {
        stepParameter = parameter;
    }

    @Override
    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

    /**
     * Creates the set with initial capacity 1 and load factor 1 on first use; adding the same
     * listener twice keeps a single entry.
     */
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null)
            listenerList = new HashSet<ObjectChangeListener>(1, 1);
        listenerList.add(listener);
    }

    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null)
            return;
        listenerList.remove(listener);
        // Dropping the empty set lets fireChangeEvent return at its null check.
        if (listenerList.size() == 0)
            listenerList = null;
    }

    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    /**
     * Called through dynamic dispatch, so a subclass that overrides this method gets its own
     * listeners notified by these inherited setters. Iterating over an ArrayList snapshot keeps a
     * listener that adds or removes listeners during its callback from changing the set being
     * iterated.
     */
    protected void fireChangeEvent() {
        if (listenerList == null)
            return;
        for (Iterator<ObjectChangeListener> i = new ArrayList<ObjectChangeListener>(listenerList).iterator(); i.hasNext(); )
            ((ObjectChangeListener) i.next()).ifcModelObjectChange(this);
    }

    public abstract Object clone();

    public abstract Object shallowCopy();

    /**
     * Uses the runtime class name, so a subclass instance prints like '#12
     * IfcSectionedSolidHorizontal', while getClassName returns a fixed string.
     */
    @Override
    public String toString() {
        return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
    }

    @Override
    public String getClassName() {
        return "IfcSectionedSolid";
    }

    /**
     * With no inverse attributes, setInverse ignores its input, getInverse returns null and
     * hasInverse returns false for every name.
     */
    @Override
    void setInverse(String string, Object inverseObject) {
    }

    @Override
    Object getInverse(String string) {
        return null;
    }

    @Override
    boolean hasInverse(String string) {
        return false;
    }

}
