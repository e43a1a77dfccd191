package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 
 * <pre>
 * EXPRESS specification:
 * 
 * ENTITY IfcDistanceExpression
 * 	SUBTYPE OF (IfcGeometricRepresentationItem);
 * 	DistanceAlong : IfcLengthMeasure;
 * 	OffsetLateral : OPTIONAL IfcLengthMeasure;
 * 	OffsetVertical : OPTIONAL IfcLengthMeasure;
 * 	OffsetLongitudinal : OPTIONAL IfcLengthMeasure;
 * 	AlongHorizontal : OPTIONAL IfcBoolean;
 * END_ENTITY;
 * </pre>
 * 
 * @ifc4x2stepJavaToolbox
 */
public class IfcDistanceExpression extends IfcGeometricRepresentationItem
        implements ClassInterface {
    /**
     * Attribute type names in explicit-attribute order. Index i here must match parameters.get(i)
     * in initialize and entry i of getNonInverseAttributeClasses. getNonInverseAttributeTypes
     * hands out this shared array itself, so callers must not modify it.
     */
    private static final String[] nonInverseAttributes = {
            "IfcLengthMeasure",
            "IfcLengthMeasure",
            "IfcLengthMeasure",
            "IfcLengthMeasure",
            "IfcBoolean"
    };

    /**
     * Only stored and returned through set/getStepParameter; nothing in this class reads it.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Created on the first addObjectChangeListener and reset to null when the last listener goes,
     * so an object with no listeners holds no set.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * Stays 0 until setStepLineNumber is called. It is the n in the "#n" reference written for
     * this entity.
     */
    protected int stepLineNumber;

    /**
     * IfcDistanceExpression has 5 explicit attributes
     * 
     * listed in order in which they are defined in the EXPRESS schema file.
     * 
     * @explicitAttributeOrderIndex 0
     */
    protected IfcLengthMeasure DistanceAlong;

    /**
     *
     * IfcDistanceExpression has 5 explicit attributes
     * 
     * listed in order in which they are defined in the EXPRESS schema file.
     * 
     * @explicitAttributeOrderIndex 1
     */
    protected IfcLengthMeasure OffsetLateral;

    /**
     *
     * IfcDistanceExpression has 5 explicit attributes
     * 
     * listed in order in which they are defined in the EXPRESS schema file.
     * 
     * @explicitAttributeOrderIndex 2
     */
    protected IfcLengthMeasure OffsetVertical;

    /**
     *
     * IfcDistanceExpression has 5 explicit attributes
     * 
     * listed in order in which they are defined in the EXPRESS schema file.
     * 
     * @explicitAttributeOrderIndex 3
     */
    protected IfcLengthMeasure OffsetLongitudinal;

    /**
     *
     * IfcDistanceExpression has 5 explicit attributes
     * 
     * listed in order in which they are defined in the EXPRESS schema file.
     * 
     * @explicitAttributeOrderIndex 4
     */
    protected IfcBoolean AlongHorizontal;

    public IfcDistanceExpression() {
    }

    /**
     * 
     * @param DistanceAlong the value of
     *                      <code>IfcDistanceExpression.DistanceAlong</code>
     * @param OffsetLateral the value of
     *                      <code>IfcDistanceExpression.OffsetLateral</code>
     * @param OffsetVertical the value of
     *                       <code>IfcDistanceExpression.OffsetVertical</code>
     * @param OffsetLongitudinal the value of
     *                           <code>IfcDistanceExpression.OffsetLongitudinal</code>
     * @param AlongHorizontal the value of
     *                        <code>IfcDistanceExpression.AlongHorizontal</code>
     * 
     * @ifc4x2stepJavaToolbox
     */
    public IfcDistanceExpression(IfcLengthMeasure DistanceAlong,
            IfcLengthMeasure OffsetLateral,
            IfcLengthMeasure OffsetVertical,
            IfcLengthMeasure OffsetLongitudinal,
            IfcBoolean AlongHorizontal) {
        this.DistanceAlong = DistanceAlong;
        this.OffsetLateral = OffsetLateral;
        this.OffsetVertical = OffsetVertical;
        this.OffsetLongitudinal = OffsetLongitudinal;
        this.AlongHorizontal = AlongHorizontal;
        // Nothing is registered for this entity, but the call keeps the constructor, setParameters
        // and initialize alike. No listener is notified here.
        resolveInverses();
    }

    /**
     * 
     * @param DistanceAlong the value of
     *                      <code>IfcDistanceExpression.DistanceAlong</code>
     * @param OffsetLateral the value of
     *                      <code>IfcDistanceExpression.OffsetLateral</code>
     * @param OffsetVertical the value of
     *                       <code>IfcDistanceExpression.OffsetVertical</code>
     * @param OffsetLongitudinal the value of
     *                           <code>IfcDistanceExpression.OffsetLongitudinal</code>
     * @param AlongHorizontal the value of
     *                        <code>IfcDistanceExpression.AlongHorizontal</code>
     * 
     * @ifc4x2stepJavaToolbox
     */
    public void setParameters(IfcLengthMeasure DistanceAlong,
            IfcLengthMeasure OffsetLateral,
            IfcLengthMeasure OffsetVertical,
            IfcLengthMeasure OffsetLongitudinal,
            IfcBoolean AlongHorizontal) {
        // Unlike the single-attribute setters, this replaces all five attributes without firing a
        // change event, so listeners are not told of it.
        this.DistanceAlong = DistanceAlong;
        this.OffsetLateral = OffsetLateral;
        this.OffsetVertical = OffsetVertical;
        this.OffsetLongitudinal = OffsetLongitudinal;
        this.AlongHorizontal = AlongHorizontal;
        resolveInverses();
    }

    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        // Casts by position. A list shorter than five throws IndexOutOfBoundsException, and a
        // value of another type throws ClassCastException. Null entries are accepted and leave
        // that attribute unset.
        DistanceAlong = (IfcLengthMeasure) parameters.get(0);
        OffsetLateral = (IfcLengthMeasure) parameters.get(1);
        OffsetVertical = (IfcLengthMeasure) parameters.get(2);
        OffsetLongitudinal = (IfcLengthMeasure) parameters.get(3);
        AlongHorizontal = (IfcBoolean) parameters.get(4);
        resolveInverses();
    }

    @Override
    void destruct() {
        super.destruct();
        listenerList = null;
    }

    /**
     * The five attributes are length measures and a boolean, so there is no referenced entity to
     * add a back-reference to.
     */
    private void resolveInverses() {
    }

    @Override
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        // A fresh array on each call, so one caller's changes do not reach another. Its order
        // matches nonInverseAttributes.
        return new Class<?>[] {
                IfcLengthMeasure.class,
                IfcLengthMeasure.class,
                IfcLengthMeasure.class,
                IfcLengthMeasure.class,
                IfcBoolean.class
        };
    }

    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // Always empty for this class, so getStepLine writes "*" for an attribute only if a
        // subclass overrides this method. A new set is built on each of the five lookups.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    @Override
    public String getStepLine() {
        // Each attribute becomes one STEP parameter, with "$" when it is null. With stepLineNumber
        // 12 and all five unset, the result is "#12= IFCDISTANCEEXPRESSION($,$,$,$,$);".
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCDISTANCEEXPRESSION(");

        // The flag passed to getStepParameter is true only when the declared attribute type is a
        // Java interface.
        if (getRedefinedDerivedAttributeTypes().contains("DistanceAlong"))
            stepString = stepString.concat("*,");
        else if (DistanceAlong != null)
            stepString = stepString.concat(((RootInterface) DistanceAlong)
                    .getStepParameter(IfcLengthMeasure.class.isInterface())
                    + ",");
        else
            stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("OffsetLateral"))
            stepString = stepString.concat("*,");
        else if (OffsetLateral != null)
            stepString = stepString.concat(((RootInterface) OffsetLateral)
                    .getStepParameter(IfcLengthMeasure.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("OffsetVertical"))
            stepString = stepString.concat("*,");
        else if (OffsetVertical != null)
            stepString = stepString.concat(((RootInterface) OffsetVertical)
                    .getStepParameter(IfcLengthMeasure.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("OffsetLongitudinal"))
            stepString = stepString.concat("*,");
        else if (OffsetLongitudinal != null)
            stepString = stepString.concat(((RootInterface) OffsetLongitudinal)
                    .getStepParameter(IfcLengthMeasure.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        // The last attribute closes the list with ");" instead of a trailing comma.
        if (getRedefinedDerivedAttributeTypes().contains("AlongHorizontal"))
            stepString = stepString.concat("*);");
        else if (AlongHorizontal != null)
            stepString = stepString.concat(((RootInterface) AlongHorizontal)
                    .getStepParameter(IfcBoolean.class.isInterface()) + ");");
        else
            stepString = stepString.concat("$);");
        return stepString;
    }

    @Override
    public String getStepParameter(boolean isSelectType) {
        // Other entities refer to this one by its line number alone, for example "#12", whatever
        // isSelectType is.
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
     * Sets the value of the <code>DistanceAlong</code> attribute.
     * 
     * @param DistanceAlong
     * 
     * @ifc4x2stepJavaToolbox
     */
    public void setDistanceAlong(IfcLengthMeasure DistanceAlong) {
        this.DistanceAlong = DistanceAlong;
        fireChangeEvent();
    }

    /**
     * Returns the value of the <code>DistanceAlong</code> attribute.
     * 
     * @return the value of the <code>DistanceAlong</code> attribute
     * 
     * @ifc4x2stepJavaToolbox
     */
    public IfcLengthMeasure getDistanceAlong() {
        return DistanceAlong;
    }

    /**
     * Sets the value of the <code>OffsetLateral</code> attribute.
     * 
     * @param OffsetLateral
     * 
     * @ifc4x2stepJavaToolbox
     */
    public void setOffsetLateral(IfcLengthMeasure OffsetLateral) {
        this.OffsetLateral = OffsetLateral;
        fireChangeEvent();
    }

    /**
     * Returns the value of the <code>OffsetLateral</code> attribute.
     * 
     * @return the value of the <code>OffsetLateral</code> attribute
     * 
     * @ifc4x2stepJavaToolbox
     */
    public IfcLengthMeasure getOffsetLateral() {
        return OffsetLateral;
    }

    /**
     * Sets the value of the <code>OffsetVertical</code> attribute.
     * 
     * @param OffsetVertical
     * 
     * @ifc4x2stepJavaToolbox
     */
    public void setOffsetVertical(IfcLengthMeasure OffsetVertical) {
        this.OffsetVertical = OffsetVertical;
        fireChangeEvent();
    }

    /**
     * Returns the value of the <code>OffsetVertical</code> attribute.
     * 
     * @return the value of the <code>OffsetVertical</code> attribute
     * 
     * @ifc4x2stepJavaToolbox
     */
    public IfcLengthMeasure getOffsetVertical() {
        return OffsetVertical;
    }

    /**
     * Sets the value of the <code>OffsetLongitudinal</code> attribute.
     * 
     * @param OffsetLongitudinal
     * 
     * @ifc4x2stepJavaToolbox
     */
    public void setOffsetLongitudinal(IfcLengthMeasure OffsetLongitudinal) {
        this.OffsetLongitudinal = OffsetLongitudinal;
        fireChangeEvent();
    }

    /**
     * Returns the value of the <code>OffsetLongitudinal</code> attribute.
     * 
     * @return the value of the <code>OffsetLongitudinal</code> attribute
     * 
     * @ifc4x2stepJavaToolbox
     */
    public IfcLengthMeasure getOffsetLongitudinal() {
        return OffsetLongitudinal;
    }

    /**
     * Sets the value of the <code>AlongHorizontal</code> attribute.
     * 
     * @param AlongHorizontal
     * 
     * @ifc4x2stepJavaToolbox
     */
    public void setAlongHorizontal(IfcBoolean AlongHorizontal) {
        this.AlongHorizontal = AlongHorizontal;
        fireChangeEvent();
    }

    /**
     * Returns the value of the <code>AlongHorizontal</code> attribute.
     * 
     * @return the value of the <code>AlongHorizontal</code> attribute
     * 
     * @ifc4x2stepJavaToolbox
     */
    public IfcBoolean getAlongHorizontal() {
        return AlongHorizontal;
    }

    @Override
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        // Only DistanceAlong is required. The other four are OPTIONAL in the schema and are not
        // checked.
        report.addDemandedAttribute("DistanceAlong", DistanceAlong != null);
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

    @Override
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            // Capacity 1 with load factor 1 keeps the table minimal for the common single-listener
            // case. A listener added twice is held once.
            listenerList = new HashSet<ObjectChangeListener>(1, 1);
        }
        listenerList.add(listener);
    }

    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null)
            return;
        listenerList.remove(listener);
        // Dropping the empty set lets fireChangeEvent return at once through its null check.
        if (listenerList.size() == 0)
            listenerList = null;
    }

    @Override
    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    @Override
    protected void fireChangeEvent() {
        if (listenerList == null)
            return;
        // Notification order follows the HashSet and is not fixed.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    @Override
    public Object clone() {
        // The copy gets clones of each non-null value, no listeners and stepLineNumber 0. Its
        // setters fire no event because the copy has no listeners yet.
        IfcDistanceExpression ifcDistanceExpression = new IfcDistanceExpression();
        if (DistanceAlong != null)
            ifcDistanceExpression.setDistanceAlong((IfcLengthMeasure) DistanceAlong.clone());
        if (OffsetLateral != null)
            ifcDistanceExpression.setOffsetLateral((IfcLengthMeasure) OffsetLateral.clone());
        if (OffsetVertical != null)
            ifcDistanceExpression.setOffsetVertical((IfcLengthMeasure) OffsetVertical.clone());
        if (OffsetLongitudinal != null)
            ifcDistanceExpression.setOffsetLongitudinal((IfcLengthMeasure) OffsetLongitudinal.clone());
        if (AlongHorizontal != null)
            ifcDistanceExpression.setAlongHorizontal((IfcBoolean) AlongHorizontal.clone());
        return ifcDistanceExpression;
    }

    @Override
    public Object shallowCopy() {
        // Unlike clone, the copy shares the same attribute objects, so changing one of them in
        // place shows in both.
        IfcDistanceExpression ifcDistanceExpression = new IfcDistanceExpression();
        if (DistanceAlong != null)
            ifcDistanceExpression.setDistanceAlong(DistanceAlong);
        if (OffsetLateral != null)
            ifcDistanceExpression.setOffsetLateral(OffsetLateral);
        if (OffsetVertical != null)
            ifcDistanceExpression.setOffsetVertical(OffsetVertical);
        if (OffsetLongitudinal != null)
            ifcDistanceExpression.setOffsetLongitudinal(OffsetLongitudinal);
        if (AlongHorizontal != null)
            ifcDistanceExpression.setAlongHorizontal(AlongHorizontal);
        return ifcDistanceExpression;
    }

    @Override
    public String toString() {
        // Uses the runtime class, so a subclass prints its own name, for example "#12
        // IfcDistanceExpression". getClassName always returns the fixed name.
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    @Override
    public String getClassName() {
        return "IfcDistanceExpression";
    }

    /**
     * This entity has no inverse attributes. Any name is ignored here, getInverse returns null and
     * hasInverse returns false.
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
