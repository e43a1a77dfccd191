package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.INTEGER;

/**
 * <p>The <em>IfcDimensionalExponents</em> defines the set of base units.
 * These are used in the definition of units for physical quantities (IfcPhysicalQuantity)</p>
 * <p><strong>EXPRESS specification:</strong></p>
 * <pre>
 * *
 * ENTITY IfcDimensionalExponents;
 *    LengthExponent : INTEGER;
 *    MassExponent : INTEGER;
 *    TimeExponent : INTEGER;
 *    ElectricCurrentExponent : INTEGER;
 *    ThermodynamicTemperatureExponent : INTEGER;
 *    AmountOfSubstanceExponent : INTEGER;
 *    LuminousIntensityExponent : INTEGER;
 * END_ENTITY;
 * *
 * </pre>
 * <p><strong>Attributes:</strong></p>
 * <table summary='Attributes' border="1" cellpadding="3">
 * <caption>Attributes</caption>
 * <tr><th>Name</th><th>Type</th><th>Description</th></tr>
 * <tr><td valign='top'> LengthExponent</td><td valign='top'> <em>INTEGER</em></td><td  valign='top'>
 * The power of the length, with negative values denoting the reciprocal.
 * </td></tr>
 * <tr><td valign='top'> MassExponent</td><td valign='top'> <em>INTEGER</em></td><td  valign='top'>
 * The power of the mass, with negative values denoting the reciprocal.
 * </td></tr>
 * <tr><td valign='top'> TimeExponent</td><td valign='top'> <em>INTEGER</em></td><td  valign='top'>
 * The power of the time, with negative values denoting the reciprocal.
 * </td></tr>
 * <tr><td valign='top'> ElectricCurrentExponent</td><td valign='top'> <em>INTEGER</em></td><td  valign='top'>
 * The power of the electric current, with negative values denoting the reciprocal.
 * </td></tr>
 * <tr><td valign='top'> ThermodynamicTemperatureExponent</td><td valign='top'> <em>INTEGER</em></td><td  valign='top'>
 * The power of the thermodynamic temperature, with negative values denoting the reciprocal.
 * </td></tr>
 * <tr><td valign='top'> AmountOfSubstanceExponent</td><td valign='top'> <em>INTEGER</em></td><td  valign='top'>
 * The power of the amount of substance, with negative values denoting the reciprocal.
 * </td></tr>
 * <tr><td valign='top'> LuminousIntensityExponent</td><td valign='top'> <em>INTEGER</em></td><td  valign='top'>
 * The power of the luminous intensity, with negative values denoting the reciprocal.
 * </td></tr>
 * </table>
 */
public class IfcDimensionalExponents extends InternalAccessClass implements ClassInterface {
    /**
     * There is one type name per explicit attribute, in EXPRESS order, parallel to
     * getNonInverseAttributeClasses and to the indexes read in initialize.
     */
    private static final String[] nonInverseAttributes = new String[]{"INTEGER",
            "INTEGER",
            "INTEGER",
            "INTEGER",
            "INTEGER",
            "INTEGER",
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
     * All seven exponents are mandatory, according to checkDemandedAttributes. For example, a
     * length unit is (1,0,0,0,0,0,0) and a velocity is (1,0,-1,0,0,0,0).
     */
    protected INTEGER LengthExponent;
    protected INTEGER MassExponent;
    protected INTEGER TimeExponent;
    protected INTEGER ElectricCurrentExponent;
    protected INTEGER ThermodynamicTemperatureExponent;
    protected INTEGER AmountOfSubstanceExponent;
    protected INTEGER LuminousIntensityExponent;

    /**
     * Instantiates a new {@link IfcDimensionalExponents}
     */
    public IfcDimensionalExponents() {
    }

    // constructor with mandatory and optional parameters
    public IfcDimensionalExponents(INTEGER LengthExponent, INTEGER MassExponent, INTEGER TimeExponent, INTEGER ElectricCurrentExponent, INTEGER ThermodynamicTemperatureExponent, INTEGER AmountOfSubstanceExponent, INTEGER LuminousIntensityExponent) {
        // Constructors and setParameters assign fields directly and fire no change event. Only the
        // single-attribute setters notify listeners.
        this.LengthExponent = LengthExponent;
        this.MassExponent = MassExponent;
        this.TimeExponent = TimeExponent;
        this.ElectricCurrentExponent = ElectricCurrentExponent;
        this.ThermodynamicTemperatureExponent = ThermodynamicTemperatureExponent;
        this.AmountOfSubstanceExponent = AmountOfSubstanceExponent;
        this.LuminousIntensityExponent = LuminousIntensityExponent;
        resolveInverses();
    }

    /**
     * Initialize attributes with specified parameters.
     */
    public void setParameters(INTEGER LengthExponent, INTEGER MassExponent, INTEGER TimeExponent, INTEGER ElectricCurrentExponent, INTEGER ThermodynamicTemperatureExponent, INTEGER AmountOfSubstanceExponent, INTEGER LuminousIntensityExponent) {
        this.LengthExponent = LengthExponent;
        this.MassExponent = MassExponent;
        this.TimeExponent = TimeExponent;
        this.ElectricCurrentExponent = ElectricCurrentExponent;
        this.ThermodynamicTemperatureExponent = ThermodynamicTemperatureExponent;
        this.AmountOfSubstanceExponent = AmountOfSubstanceExponent;
        this.LuminousIntensityExponent = LuminousIntensityExponent;
        resolveInverses();
    }

    /**
     * Initialize attributes from the specified parameters.
     */

    void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter) {
        // Indexes 0 to 6 follow the EXPRESS attribute order. A list with fewer than seven entries
        // throws IndexOutOfBoundsException, and a non-INTEGER entry throws ClassCastException.
        LengthExponent = (INTEGER) stepParameter.get(0);
        MassExponent = (INTEGER) stepParameter.get(1);
        TimeExponent = (INTEGER) stepParameter.get(2);
        ElectricCurrentExponent = (INTEGER) stepParameter.get(3);
        ThermodynamicTemperatureExponent = (INTEGER) stepParameter.get(4);
        AmountOfSubstanceExponent = (INTEGER) stepParameter.get(5);
        LuminousIntensityExponent = (INTEGER) stepParameter.get(6);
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
        return new Class<?>[]{INTEGER.class
                , INTEGER.class
                , INTEGER.class
                , INTEGER.class
                , INTEGER.class
                , INTEGER.class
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
        // written as "$", and the last attribute closes with ");". INTEGER.class.isInterface() is
        // false, so values are written without a type wrapper. For example, line 12 for a length
        // unit gives "#12= IFCDIMENSIONALEXPONENTS(1,0,0,0,0,0,0);".
        st = st.concat("IFCDIMENSIONALEXPONENTS(");
        // 1. LengthExponent
        if (getRedefinedDerivedAttributeTypes().contains("LengthExponent"))
            st = st.concat("*,");
        else if (LengthExponent != null) st = st.concat(((com.welvorix.step.core.RootInterface) LengthExponent).getStepParameter(INTEGER.class.isInterface()) + ",");
        else st = st.concat("$,");
        // 2. MassExponent
        if (getRedefinedDerivedAttributeTypes().contains("MassExponent"))
            st = st.concat("*,");
        else if (MassExponent != null) st = st.concat(((com.welvorix.step.core.RootInterface) MassExponent).getStepParameter(INTEGER.class.isInterface()) + ",");
        else st = st.concat("$,");
        // 3. TimeExponent
        if (getRedefinedDerivedAttributeTypes().contains("TimeExponent"))
            st = st.concat("*,");
        else if (TimeExponent != null) st = st.concat(((com.welvorix.step.core.RootInterface) TimeExponent).getStepParameter(INTEGER.class.isInterface()) + ",");
        else st = st.concat("$,");
        // 4. ElectricCurrentExponent
        if (getRedefinedDerivedAttributeTypes().contains("ElectricCurrentExponent"))
            st = st.concat("*,");
        else if (ElectricCurrentExponent != null) st = st.concat(((com.welvorix.step.core.RootInterface) ElectricCurrentExponent).getStepParameter(INTEGER.class.isInterface()) + ",");
        else st = st.concat("$,");
        // 5. ThermodynamicTemperatureExponent
        if (getRedefinedDerivedAttributeTypes().contains("ThermodynamicTemperatureExponent"))
            st = st.concat("*,");
        else if (ThermodynamicTemperatureExponent != null) st = st.concat(((com.welvorix.step.core.RootInterface) ThermodynamicTemperatureExponent).getStepParameter(INTEGER.class.isInterface()) + ",");
        else st = st.concat("$,");
        // 6. AmountOfSubstanceExponent
        if (getRedefinedDerivedAttributeTypes().contains("AmountOfSubstanceExponent"))
            st = st.concat("*,");
        else if (AmountOfSubstanceExponent != null) st = st.concat(((com.welvorix.step.core.RootInterface) AmountOfSubstanceExponent).getStepParameter(INTEGER.class.isInterface()) + ",");
        else st = st.concat("$,");
        // 7. LuminousIntensityExponent
        if (getRedefinedDerivedAttributeTypes().contains("LuminousIntensityExponent"))
            st = st.concat("*);");
        else if (LuminousIntensityExponent != null) st = st.concat(((com.welvorix.step.core.RootInterface) LuminousIntensityExponent).getStepParameter(INTEGER.class.isInterface()) + ");");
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

    public void setLengthExponent(INTEGER LengthExponent) {
        this.LengthExponent = LengthExponent;
        fireChangeEvent();
    }

    public INTEGER getLengthExponent() {
        return LengthExponent;
    }

    public void setMassExponent(INTEGER MassExponent) {
        this.MassExponent = MassExponent;
        fireChangeEvent();
    }

    public INTEGER getMassExponent() {
        return MassExponent;
    }

    public void setTimeExponent(INTEGER TimeExponent) {
        this.TimeExponent = TimeExponent;
        fireChangeEvent();
    }

    public INTEGER getTimeExponent() {
        return TimeExponent;
    }

    public void setElectricCurrentExponent(INTEGER ElectricCurrentExponent) {
        this.ElectricCurrentExponent = ElectricCurrentExponent;
        fireChangeEvent();
    }

    public INTEGER getElectricCurrentExponent() {
        return ElectricCurrentExponent;
    }

    public void setThermodynamicTemperatureExponent(INTEGER ThermodynamicTemperatureExponent) {
        this.ThermodynamicTemperatureExponent = ThermodynamicTemperatureExponent;
        fireChangeEvent();
    }

    public INTEGER getThermodynamicTemperatureExponent() {
        return ThermodynamicTemperatureExponent;
    }

    public void setAmountOfSubstanceExponent(INTEGER AmountOfSubstanceExponent) {
        this.AmountOfSubstanceExponent = AmountOfSubstanceExponent;
        fireChangeEvent();
    }

    public INTEGER getAmountOfSubstanceExponent() {
        return AmountOfSubstanceExponent;
    }

    public void setLuminousIntensityExponent(INTEGER LuminousIntensityExponent) {
        this.LuminousIntensityExponent = LuminousIntensityExponent;
        fireChangeEvent();
    }

    public INTEGER getLuminousIntensityExponent() {
        return LuminousIntensityExponent;
    }

    /**
     * Check mandatory attributes defined in the schema.
     */
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport acr = new AttributeCheckReport();
        acr.addDemandedAttribute("LengthExponent", LengthExponent != null);
        acr.addDemandedAttribute("MassExponent", MassExponent != null);
        acr.addDemandedAttribute("TimeExponent", TimeExponent != null);
        acr.addDemandedAttribute("ElectricCurrentExponent", ElectricCurrentExponent != null);
        acr.addDemandedAttribute("ThermodynamicTemperatureExponent", ThermodynamicTemperatureExponent != null);
        acr.addDemandedAttribute("AmountOfSubstanceExponent", AmountOfSubstanceExponent != null);
        acr.addDemandedAttribute("LuminousIntensityExponent", LuminousIntensityExponent != null);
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
        // The copy gets fresh INTEGER instances but no line number (0) and no listeners. Its
        // setters therefore fire into an empty listener list.
        IfcDimensionalExponents returnValue = new IfcDimensionalExponents();
        if (LengthExponent != null) returnValue.setLengthExponent((INTEGER) LengthExponent.clone());
        if (MassExponent != null) returnValue.setMassExponent((INTEGER) MassExponent.clone());
        if (TimeExponent != null) returnValue.setTimeExponent((INTEGER) TimeExponent.clone());
        if (ElectricCurrentExponent != null) returnValue.setElectricCurrentExponent((INTEGER) ElectricCurrentExponent.clone());
        if (ThermodynamicTemperatureExponent != null) returnValue.setThermodynamicTemperatureExponent((INTEGER) ThermodynamicTemperatureExponent.clone());
        if (AmountOfSubstanceExponent != null) returnValue.setAmountOfSubstanceExponent((INTEGER) AmountOfSubstanceExponent.clone());
        if (LuminousIntensityExponent != null) returnValue.setLuminousIntensityExponent((INTEGER) LuminousIntensityExponent.clone());
        return returnValue;
    }

    /**
     * Returns a shallow copy of this object.
     */
    public Object shallowCopy() {
        // The copy shares the same INTEGER instances with this object, so changing one of them in
        // place shows in both. Like clone, it carries no line number or listeners.
        IfcDimensionalExponents returnValue = new IfcDimensionalExponents();
        if (LengthExponent != null) returnValue.setLengthExponent(LengthExponent);
        if (MassExponent != null) returnValue.setMassExponent(MassExponent);
        if (TimeExponent != null) returnValue.setTimeExponent(TimeExponent);
        if (ElectricCurrentExponent != null) returnValue.setElectricCurrentExponent(ElectricCurrentExponent);
        if (ThermodynamicTemperatureExponent != null) returnValue.setThermodynamicTemperatureExponent(ThermodynamicTemperatureExponent);
        if (AmountOfSubstanceExponent != null) returnValue.setAmountOfSubstanceExponent(AmountOfSubstanceExponent);
        if (LuminousIntensityExponent != null) returnValue.setLuminousIntensityExponent(LuminousIntensityExponent);
        return returnValue;
    }

    public String toString() {
        // Uses the line number and not the values, for example "#12 IfcDimensionalExponents".
        // Before numbering it shows "#0".
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    public String getClassName() {
        return "IfcDimensionalExponents";
    }
}
