/*
 * Represents a composite curve on a surface built from an ordered list of curve segments plus a
 * self-intersection flag, and writes it as a STEP instance line. Building it through the
 * two-argument constructor or through initialize links each segment back to this curve via the
 * segment's UsingCurves_Inverse set. It keeps its own step line number, parsed parameters and
 * lazily created listener set, and offers a deep clone and a shallow copy that differ in whether
 * the attribute objects are cloned or passed on as they are.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcBoundaryCurve extends IfcCompositeCurveOnSurface implements ClassInterface {

    /**
     * Type names of Segments and SelfIntersect in STEP order, matched index by index with
     * getNonInverseAttributeClasses.
     */
    private static final String[] nonInverseAttributes = {"LIST<IfcCompositeCurveSegment>", "IfcLogical"};
    private ArrayList<CloneableObject> stepParameter = null;
    private HashSet<ObjectChangeListener> listenerList = null;
    protected int stepLineNumber;

    public IfcBoundaryCurve() {

    }

    public IfcBoundaryCurve(LIST<IfcCompositeCurveSegment> Segments, IfcLogical SelfIntersect) {
        this.Segments = Segments;
        this.SelfIntersect = SelfIntersect;
        this.resolveInverses();
    }

    void initialize(ArrayList<CloneableObject> parameters) {
        // Index 0 must hold the segment list and index 1 the logical; the list cast is unchecked,
        // so wrong element types fail later, at the latest when resolveInverses reads the
        // elements.
        this.Segments = (LIST<IfcCompositeCurveSegment>) parameters.get(0);
        this.SelfIntersect = (IfcLogical)parameters.get(1);
        this.resolveInverses();
    }

    void destruct() {
        // Lets the parent run its own clean-up before the listeners held here are dropped.
        super.destruct();
        this.listenerList = null;
    }

    private void resolveInverses() {
        // Registers this curve with every segment, creating a segment's inverse set when it is
        // still null; the add runs for each segment whatever the indentation suggests, and a null
        // Segments list links nothing.
        if(this.Segments != null) {
            for(IfcCompositeCurveSegment value: this.Segments) {
                if(value.UsingCurves_Inverse == null) value.UsingCurves_Inverse = new SET();
                    value.UsingCurves_Inverse.add(this);
            }
        }


    }

    String[] getNonInverseAttributeTypes() {
        return this.nonInverseAttributes;
    }

    Class<?>[] getNonInverseAttributeClasses() {
        Class<?>[] nonInverseAttributeClasses = new Class<?>[2];
        nonInverseAttributeClasses[0] = LIST.class;
        nonInverseAttributeClasses[1] = IfcLogical.class;
        return nonInverseAttributeClasses;
    }

    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

        return redefinedDerivedAttributes;
    }

    public String getStepLine() {
        // For step line number 7 with segments set and no SelfIntersect this yields #7=
        // IFCBOUNDARYCURVE(<segments>,$); each attribute is written as * if redefined as derived,
        // as its own parameter if set, or as $ if null.
        String stepString = new String("#" + this.stepLineNumber + "= ");
        stepString = stepString.concat("IFCBOUNDARYCURVE(");
        if(getRedefinedDerivedAttributeTypes().contains("Segments")) {
            stepString = stepString.concat("*,");
        }
        else if(this.Segments != null) stepString = stepString.concat(((RootInterface)this.Segments).getStepParameter(IfcCompositeCurveSegment.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if(getRedefinedDerivedAttributeTypes().contains("SelfIntersect")) {
            stepString = stepString.concat("*);");
        }
        else if(this.SelfIntersect != null) stepString = stepString.concat(((RootInterface)this.SelfIntersect).getStepParameter(IfcLogical.class.isInterface()) + ");");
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

    AttributeCheckReport checkDemandedAttributes() {
        // Both attributes are demanded; each entry records whether that attribute is currently
        // non-null.
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("Segments", this.Segments != null);
        report.addDemandedAttribute("SelfIntersect", this.SelfIntersect != null);
        return report;
    }

    void setStepParameter(ArrayList<CloneableObject> parameter) {
        this.stepParameter = parameter;
    }

    ArrayList<CloneableObject> getStepParameter() {
        return this.stepParameter;
    }

    public void addObjectChangeListener(ObjectChangeListener listener) {
        // Created only on first use; removeObjectChangeListener sets it back to null once it is
        // empty.
        if(this.listenerList == null) this.listenerList = new HashSet<ObjectChangeListener>(1,1f);
        this.listenerList.add(listener);
    }

    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if(this.listenerList == null) return;
        this.listenerList.remove(listener);
        if(this.listenerList.size() == 0) this.listenerList = null;
    }

    public void removeAllObjectChangeListeners() {
        this.listenerList = null;
    }

    protected void fireChangeEvent() {
        if(this.listenerList == null) return;
        // Notifies from a copy so listeners may change the set during the loop.
        for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(this.listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    /**
     * Returns a deep copy of the object, meaning the directly referenced attribute objects are also cloned.
     */
    @Override
    public Object clone() {
        // The copy starts with step line number 0 and no listeners; null attributes are left unset
        // rather than passed to the setters.
        IfcBoundaryCurve ifcBoundaryCurve = new IfcBoundaryCurve();
        if(this.Segments != null) ifcBoundaryCurve.setSegments((LIST<IfcCompositeCurveSegment>) this.Segments.clone());
        if(this.SelfIntersect != null) ifcBoundaryCurve.setSelfIntersect((IfcLogical)this.SelfIntersect.clone());
        return ifcBoundaryCurve;
    }

    /**
     * Passes the same list and logical objects to the setters instead of clones.
     */
    public Object shallowCopy() {
        IfcBoundaryCurve ifcBoundaryCurve = new IfcBoundaryCurve();
        if(this.Segments != null) ifcBoundaryCurve.setSegments(this.Segments);
        if(this.SelfIntersect != null) ifcBoundaryCurve.setSelfIntersect(this.SelfIntersect);
        return ifcBoundaryCurve;
    }

    public String toString() {
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    @Override
    public String getClassName() {
        return "IfcBoundaryCurve";
    }

    /**
     * No inverse attributes are kept at this level, so these accessors do nothing, return null and
     * report false.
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
