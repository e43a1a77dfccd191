package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.INTEGER;

/**
 * <p>The <em>IfcDerivedUnitElement</em> is a unit that is one part of a derived unit: a named
 * unit raised to an exponent.</p>
 * <p><strong>EXPRESS specification:</strong></p>
 * <pre>
 * *
 * ENTITY IfcDerivedUnitElement;
 *    Unit : IfcNamedUnit;
 *    Exponent : INTEGER;
 * END_ENTITY;
 * *
 * </pre>
 * <p><strong>Attributes:</strong></p>
 * <table summary='Attributes' border="1" cellpadding="3">
 * <caption>Attributes</caption>
 * <tr><th>Name</th><th>Type</th><th>Description</th></tr>
 * <tr><td valign='top'> Unit</td><td valign='top'> <em>IfcNamedUnit</em></td><td  valign='top'>
 * The fixed quantity which is used as the mathematical factor.
 * </td></tr>
 * <tr><td valign='top'> Exponent</td><td valign='top'> <em>INTEGER</em></td><td  valign='top'>
 * The power that is applied to the unit attribute.
 * </td></tr>
 * </table>
 */
public class IfcDerivedUnitElement extends InternalAccessClass implements ClassInterface {
    /**
     * There is one type name per explicit attribute, in EXPRESS order, parallel to
     * getNonInverseAttributeClasses and to the indexes read in initialize.
     */
    private static final String[] nonInverseAttributes = new String[]{"IfcNamedUnit",
            "INTEGER"
    };
    private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
    private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;
    /**
     * Written as "#n" in getStepLine, getStepParameter and toString. It stays 0 until
     * setStepLineNumber is called.
     */
    protected int stepLineNumber;
    /**
     * Both attributes are mandatory, according to checkDemandedAttributes. For example, the
     * element "second to the power -1" of a frequency unit is (#s,-1).
     */
    protected IfcNamedUnit Unit;
    protected INTEGER Exponent;

    /**
     * Instantiates a new {@link IfcDerivedUnitElement}
     */
    public IfcDerivedUnitElement() {
    }

    // constructor with mandatory and optional parameters
    public IfcDerivedUnitElement(IfcNamedUnit Unit, INTEGER Exponent) {
        // Constructors and setParameters assign fields directly and fire no change event. Only the
        // single-attribute setters notify listeners.
        this.Unit = Unit;
        this.Exponent = Exponent;
        resolveInverses();
    }

    /**
     * Initialize attributes with specified parameters.
     */
    public void setParameters(IfcNamedUnit Unit, INTEGER Exponent) {
        this.Unit = Unit;
        this.Exponent = Exponent;
        resolveInverses();
    }

    /**
     * Initialize attributes from the specified parameters.
     */

    void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter) {
        // Indexes 0 and 1 follow the EXPRESS attribute order. A list with fewer than two entries
        // throws IndexOutOfBoundsException, and an entry of another type throws ClassCastException.
        Unit = (IfcNamedUnit) stepParameter.get(0);
        Exponent = (INTEGER) stepParameter.get(1);
        resolveInverses();
    }

    void destruct() {
        // Only the listeners are dropped. The attribute values and the line number stay in place.
        listenerList = null;
    }

    /**
     * This entity has no inverse relations to create.
     */
    private void resolveInverses() {
    }

    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    Class<?>[] getNonInverseAttributeClasses() {
        return new Class<?>[]{IfcNamedUnit.class
                , INTEGER.class
        };
    }

    /**
     * Gets the names of attributes which are redefined derived in this and all super classes of this class. This
     * method is used in writing step file.
     *
     * @return the set of derived attribute names.
     */
    protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes() {
        // The set is always empty here, so getStepLine never writes "*" for this entity.
        java.util.HashSet<String> redefiningAttributeList = new java.util.HashSet<String>();
        // no redefined derived attribute
        return redefiningAttributeList;
    }

    // This is used to get step line to write step file.
    public String getStepLine() {
        // 0. ObjectType
        String st = new String("#" + stepLineNumber + "= ");
        // Each attribute is written in EXPRESS order. A value is written as its parameter, null is
        // written as "$", and the last attribute closes with ");". For example, line 12 for the
        // unit at line 5 squared gives "#12= IFCDERIVEDUNITELEMENT(#5,2);".
        st = st.concat("IFCDERIVEDUNITELEMENT(");
        // 1. Unit
        if (getRedefinedDerivedAttributeTypes().contains("Unit"))
            st = st.concat("*,");
        else if (Unit != null) st = st.concat(((com.welvorix.step.core.RootInterface) Unit).getStepParameter(IfcNamedUnit.class.isInterface()) + ",");
        else st = st.concat("$,");
        // 2. Exponent
        if (getRedefinedDerivedAttributeTypes().contains("Exponent"))
            st = st.concat("*);");
        else if (Exponent != null) st = st.concat(((com.welvorix.step.core.RootInterface) Exponent).getStepParameter(INTEGER.class.isInterface()) + ");");
        else st = st.concat("$);");
        return st;
    }

    // This method always returns step number of this object.
    public String getStepParameter(boolean embedded) {
        // Other entities refer to this one by reference, for example "#12", and never inline it.
        // The embedded flag is therefore ignored.
        return new String("#" + stepLineNumber);
    }

    public int getStepLineNumber() {
        return stepLineNumber;
    }

    void setStepLineNumber(int stepLineNumber) {
        this.stepLineNumber = stepLineNumber;
    }

    public void setUnit(IfcNamedUnit Unit) {
        this.Unit = Unit;
        fireChangeEvent();
    }

    public IfcNamedUnit getUnit() {
        return Unit;
    }

    public void setExponent(INTEGER Exponent) {
        this.Exponent = Exponent;
        fireChangeEvent();
    }

    public INTEGER getExponent() {
        return Exponent;
    }

    /**
     * Check mandatory attributes defined in the schema.
     */
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport acr = new AttributeCheckReport();
        acr.addDemandedAttribute("Unit", Unit != null);
        acr.addDemandedAttribute("Exponent", Exponent != null);
        return acr;
    }

    void setStepParameter(java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter) {
        this.stepParameter = stepParameter;
    }

    java.util.ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
        return stepParameter;
    }

    void setInverse(String inverseAttributeName, Object object) {
    }

    Object getInverse(String attributeName) {
        return null;
    }

    boolean hasInverse(String attributeName) {
        return false;
    }

    public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
        // The set starts with room for a single listener, because most objects have at most one.
        if (listenerList == null) listenerList = new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(1,
                1f);
        listenerList.add(listener);
    }

    public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
        if (listenerList == null)
            return;
        listenerList.remove(listener);
        // An emptied set is reset to null, so fireChangeEvent returns at once and a listener-free
        // object holds no set.
        if (listenerList.size() == 0)
            listenerList = null;
    }

    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    protected void fireChangeEvent() {
        if (listenerList == null)
            return;
        java.util.Iterator<com.welvorix.step.core.ObjectChangeListener> it = new java.util.ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList).iterator();
        while (it.hasNext())
            ((com.welvorix.step.core.ObjectChangeListener) it.next()).ifcModelObjectChange(this);
    }

    /**
     * Returns a deep copy of this object.
     */
    public Object clone() {
        // The copy gets clones of the unit and the exponent but no line number (0) and no
        // listeners. Its setters therefore fire into an empty listener list.
        IfcDerivedUnitElement returnValue = new IfcDerivedUnitElement();
        if (Unit != null) returnValue.setUnit((IfcNamedUnit) Unit.clone());
        if (Exponent != null) returnValue.setExponent((INTEGER) Exponent.clone());
        return returnValue;
    }

    /**
     * Returns a shallow copy of this object.
     */
    public Object shallowCopy() {
        // The copy shares the same unit and INTEGER instances with this object. Like clone, it
        // carries no line number or listeners.
        IfcDerivedUnitElement returnValue = new IfcDerivedUnitElement();
        if (Unit != null) returnValue.setUnit(Unit);
        if (Exponent != null) returnValue.setExponent(Exponent);
        return returnValue;
    }

    public String toString() {
        // Uses the line number and not the values, for example "#12 IfcDerivedUnitElement".
        // Before numbering it shows "#0".
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    public String getClassName() {
        return "IfcDerivedUnitElement";
    }
}
