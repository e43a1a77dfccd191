/*
 * Adds two attributes, a list of IfcDistanceExpression values and an IfcBoolean, to the inherited
 * directrix and profile list, and writes all four in that order as #n=
 * IFCSECTIONEDSOLIDHORIZONTAL(...);. It declares its own stepParameter, listenerList and
 * stepLineNumber fields, which hide the parent's. Because it also overrides each method that reads
 * them, including fireChangeEvent, inherited setters such as setDirectrix notify this class's
 * listeners. clone and shallowCopy build a fresh instance and fill it through the setters.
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

public class IfcSectionedSolidHorizontal extends IfcSectionedSolid implements ClassInterface {

    /**
     * Four type names in parameter order: directrix, profiles, distance expressions, boolean;
     * parallel to getNonInverseAttributeClasses, where both lists map to the raw LIST.class.
     */
    @SuppressWarnings("unused")
    private static final String[] nonInverseAttributes = {"IfcCurve", "LIST<IfcProfileDef>",
            "LIST<IfcDistanceExpression>", "IfcBoolean"};

    private ArrayList<CloneableObject> stepParameter = null;
    private HashSet<ObjectChangeListener> listenerList = null;
    /**
     * Hides the parent's field of the same name; getStepLine, getStepParameter, getStepLineNumber
     * and toString all read this one.
     */
    protected int stepLineNumber;

    /**
     * @ifc.attribute CrossSectionPositions : LIST&lt;IfcDistanceExpression&gt;
     */
    protected LIST<IfcDistanceExpression> CrossSectionPositions;

    /**
     * @ifc.attribute FixedAxisVertical : IfcBoolean
     */
    protected IfcBoolean FixedAxisVertical;


    public IfcSectionedSolidHorizontal() {
    }

    /**
     * Sets the inherited protected fields directly and, like setParameters, fires no change event.
     */
    public IfcSectionedSolidHorizontal(
            IfcCurve Directrix,
            LIST<IfcProfileDef> CrossSections,
            LIST<IfcDistanceExpression> CrossSectionPositions,
            IfcBoolean FixedAxisVertical) {
        this.Directrix = Directrix;
        this.CrossSections = CrossSections;
        this.CrossSectionPositions = CrossSectionPositions;
        this.FixedAxisVertical = FixedAxisVertical;
        resolveInverses();
    }

    public void setParameters(
            IfcCurve Directrix,
            LIST<IfcProfileDef> CrossSections,
            LIST<IfcDistanceExpression> CrossSectionPositions,
            IfcBoolean FixedAxisVertical) {
        this.Directrix = Directrix;
        this.CrossSections = CrossSections;
        this.CrossSectionPositions = CrossSectionPositions;
        this.FixedAxisVertical = FixedAxisVertical;
        resolveInverses();
    }


    /**
     * Reads four positional entries: indexes 0 and 1 fill the inherited fields and 2 and 3 the new
     * ones, so the list needs at least four elements or get throws IndexOutOfBoundsException.
     */
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        Directrix = (IfcCurve) parameters.get(0);
        CrossSections = (LIST<IfcProfileDef>) parameters.get(1);
        CrossSectionPositions = (LIST<IfcDistanceExpression>) parameters.get(2);
        FixedAxisVertical = (IfcBoolean) parameters.get(3);
        resolveInverses();
    }

    @Override
    void destruct() {
        super.destruct();
        listenerList = null;
    }

    private void resolveInverses() {
    }


    @Override
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class<?>[]{
                IfcCurve.class,
                LIST.class,
                LIST.class,
                IfcBoolean.class
        };
    }

    /**
     * Always an empty set, so getStepLine never writes '*' for any of the four attributes.
     */
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        @SuppressWarnings("unused")
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    /**
     * Follows the parent's per-attribute rule over four slots, and only the last slot closes with
     * ');'. With line number 20 and all attributes null, the result is '#20=
     * IFCSECTIONEDSOLIDHORIZONTAL($,$,$,$);'.
     */
    @Override
    public String getStepLine() {
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCSECTIONEDSOLIDHORIZONTAL(");
        if (getRedefinedDerivedAttributeTypes().contains("Directrix")) {
            stepString = stepString.concat("*,");
        } else if (Directrix != null) {
            stepString = stepString.concat(((RootInterface) Directrix).getStepParameter(IfcCurve.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("CrossSections")) {
            stepString = stepString.concat("*,");
        } else if (CrossSections != null) {
            stepString = stepString.concat(((RootInterface) CrossSections).getStepParameter(IfcProfileDef.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("CrossSectionPositions")) {
            stepString = stepString.concat("*,");
        } else if (CrossSectionPositions != null) {
            // The flag is whether IfcDistanceExpression is a Java interface, passed as
            // isSelectType just as for the other attributes.
            stepString = stepString
                    .concat(((RootInterface) CrossSectionPositions).getStepParameter(IfcDistanceExpression.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("FixedAxisVertical")) {
            stepString = stepString.concat("*);");
        } else if (FixedAxisVertical != null) {
            stepString = stepString.concat(((RootInterface) FixedAxisVertical).getStepParameter(IfcBoolean.class.isInterface()) + ");");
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

    /**
     * Sets only this class's field; the hidden parent field keeps its own value.
     */
    @Override
    void setStepLineNumber(int number) {
        stepLineNumber = number;
    }

    // methods for attribute CrossSectionPositions: LIST<IfcDistanceExpression>

    public void setCrossSectionPositions(LIST<IfcDistanceExpression> CrossSectionPositions) {
        this.CrossSectionPositions = CrossSectionPositions;
        fireChangeEvent();
    }

    /**
     * Hands out a new LIST built from the stored one; to change the attribute and notify
     * listeners, use the set, add, remove and clear methods.
     */
    public LIST<IfcDistanceExpression> getCrossSectionPositions() {
        if (CrossSectionPositions != null)
            return new LIST<IfcDistanceExpression>(CrossSectionPositions);
        else
            return null;
    }

    /**
     * Creates the list on the first add and fires a change event every time, whether or not the
     * add changed the list.
     */
    public void addCrossSectionPositions(IfcDistanceExpression CrossSectionPositions) {
        if (this.CrossSectionPositions == null)
            this.CrossSectionPositions = new LIST<IfcDistanceExpression>();
        this.CrossSectionPositions.add(CrossSectionPositions);
        fireChangeEvent();
    }

    public void addAllCrossSectionPositions(Collection<IfcDistanceExpression> CrossSectionPositions) {
        if (this.CrossSectionPositions == null)
            this.CrossSectionPositions = new LIST<IfcDistanceExpression>();
        this.CrossSectionPositions.addAll(CrossSectionPositions);
        fireChangeEvent();
    }

    /**
     * Empties the list but keeps it non-null, so checkDemandedAttributes still reports
     * CrossSectionPositions as present.
     */
    public void clearCrossSectionPositions() {
        if (CrossSectionPositions != null) {
            CrossSectionPositions.clear();
            fireChangeEvent();
        }
    }

    /**
     * Fires a change event whenever the list exists, even if the element was absent; does nothing
     * when the list is null.
     */
    public void removeCrossSectionPositions(IfcDistanceExpression CrossSectionPositions) {
        if (this.CrossSectionPositions != null) {
            this.CrossSectionPositions.remove(CrossSectionPositions);
            fireChangeEvent();
        }
    }

    public void removeAllCrossSectionPositions(Collection<IfcDistanceExpression> CrossSectionPositions) {
        if (this.CrossSectionPositions != null) {
            this.CrossSectionPositions.removeAll(CrossSectionPositions);
            fireChangeEvent();
        }
    }

    // method for attribute FixedAxisVertical: IfcBoolean

    public void setFixedAxisVertical(IfcBoolean FixedAxisVertical) {
        this.FixedAxisVertical = FixedAxisVertical;
        fireChangeEvent();
    }

    public IfcBoolean getFixedAxisVertical() {
        return FixedAxisVertical;
    }


    /**
     * All four attributes are demanded; FixedAxisVertical counts as present whenever the
     * IfcBoolean object is non-null, whatever value it holds.
     */
    @Override
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("Directrix", Directrix != null);
        report.addDemandedAttribute("CrossSections", CrossSections != null);
        report.addDemandedAttribute("CrossSectionPositions", CrossSectionPositions != null);
        report.addDemandedAttribute("FixedAxisVertical", FixedAxisVertical != null);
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
     * Registers on this class's own set, which is the one fireChangeEvent reads for both inherited
     * and new setters.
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
        if (listenerList.size() == 0)
            listenerList = null;
    }

    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    /**
     * Overrides the parent's version so inherited setters reach this class's listenerList; copying
     * to an ArrayList first means listeners that add or remove listeners during the callback do
     * not change the set under iteration.
     */
    protected void fireChangeEvent() {
        if (listenerList == null)
            return;
        for (Iterator<ObjectChangeListener> i = new ArrayList<ObjectChangeListener>(listenerList).iterator(); i.hasNext(); )
            ((ObjectChangeListener) i.next()).ifcModelObjectChange(this);
    }

    /**
     * Each non-null attribute is cloned and passed through a setter on a new instance; that
     * instance has no listeners, so each fireChangeEvent returns at once. Line number, step
     * parameters and listeners are not carried over, so the copy starts at line number 0.
     */
    public Object clone() {
        IfcSectionedSolidHorizontal ifcSectionedSolidHorizontal = new IfcSectionedSolidHorizontal();
        if (Directrix != null)
            ifcSectionedSolidHorizontal.setDirectrix((IfcCurve) Directrix.clone());
        if (CrossSections != null)
            ifcSectionedSolidHorizontal.setCrossSections((LIST<IfcProfileDef>) CrossSections.clone());
        if (CrossSectionPositions != null)
            ifcSectionedSolidHorizontal
                    .setCrossSectionPositions((LIST<IfcDistanceExpression>) CrossSectionPositions.clone());
        if (FixedAxisVertical != null)
            ifcSectionedSolidHorizontal.setFixedAxisVertical((IfcBoolean) FixedAxisVertical.clone());
        return ifcSectionedSolidHorizontal;
    }

    /**
     * Passes the same attribute objects, including the same list instances, to the new object, so
     * a change made to a list through one object shows in the other.
     */
    public Object shallowCopy() {
        IfcSectionedSolidHorizontal ifcSectionedSolidHorizontal = new IfcSectionedSolidHorizontal();
        if (Directrix != null)
            ifcSectionedSolidHorizontal.setDirectrix(Directrix);
        if (CrossSections != null)
            ifcSectionedSolidHorizontal.setCrossSections(CrossSections);
        if (CrossSectionPositions != null)
            ifcSectionedSolidHorizontal.setCrossSectionPositions(CrossSectionPositions);
        if (FixedAxisVertical != null)
            ifcSectionedSolidHorizontal.setFixedAxisVertical(FixedAxisVertical);
        return ifcSectionedSolidHorizontal;
    }

    @Override
    public String toString() {
        return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
    }

    /**
     * Fixed entity name, unlike toString, which uses the runtime class.
     */
    @Override
    public String getClassName() {
        return "IfcSectionedSolidHorizontal";
    }

    /**
     * No inverse attributes: these three methods ignore their input, getInverse returns null and
     * hasInverse returns false.
     */
    void setInverse(String string, Object inverseObject) {
    }

    Object getInverse(String string) {
        return null;
    }

    boolean hasInverse(String string) {
        return false;
    }

}
