/*
 * Holds the ten optional attributes of an IFC applied value and writes them out as one STEP line.
 * Objects are filled in one of three ways: the full constructor, setParameters, or initialize from
 * a positional parameter list, and each way ends by calling resolveInverses. After that, single
 * setters and the Components list helpers change attributes and notify any registered
 * ObjectChangeListener. getStepLine reads every attribute to build the line "#n=
 * IFCAPPLIEDVALUE(...);", while getStepParameter gives only the "#n" reference that other entities
 * write. clone copies each attribute through its own clone; shallowCopy shares the same attribute
 * objects.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class IfcAppliedValue extends InternalAccessClass implements
    ClassInterface,IfcMetricValueSelect,IfcObjectReferenceSelect,IfcResourceObjectSelect {

    /**
     * Type names of the ten written attributes in STEP order; index i here matches index i in
     * getNonInverseAttributeClasses, in initialize and in the slots of getStepLine, so all four
     * must be kept in the same order. ApplicableDate and FixedUntilDate both appear as IfcDate,
     * and Name, Category and Condition all appear as IfcLabel.
     */
    private static final String nonInverseAttributes[] = {"IfcLabel","IfcText","IfcAppliedValueSelect","IfcMeasureWithUnit","IfcDate","IfcDate","IfcLabel","IfcLabel",
        "IfcArithmeticOperatorEnum","LIST<IfcAppliedValue>"};

    /**
     * Raw parameter list stored by setStepParameter and handed back unchanged by
     * getStepParameter(); nothing else in this class reads it.
     */
    private ArrayList<CloneableObject> stepParameter = null;

    /**
     * Null until the first listener is added, and set back to null when the last one is removed,
     * so fireChangeEvent can return at once when nobody is listening.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * Entity number used as "#n" in both the full line and in references; it stays 0 until
     * setStepLineNumber is called, including on objects made by clone or shallowCopy.
     */
    protected int stepLineNumber;

    protected IfcLabel Name; //OPTIONAL

    protected IfcText Description; //OPTIONAL

    protected IfcAppliedValueSelect AppliedValue; //OPTIONAL

    protected IfcMeasureWithUnit UnitBasis; //OPTIONAL

    protected IfcDate ApplicableDate; //OPTIONAL

    protected IfcDate FixedUntilDate; //OPTIONAL

    protected IfcLabel Category; //OPTIONAL

    protected IfcLabel Condition; //OPTIONAL

    protected IfcArithmeticOperatorEnum ArithmeticOperator; //OPTIONAL

    protected LIST<IfcAppliedValue> Components; //OPTIONAL

    /**
     * Back-links from external reference relationships; nothing in this class fills it, and
     * destruct sets it to null.
     */
    protected SET<IfcExternalReferenceRelationship> HasExternalReference_Inverse;

    public IfcAppliedValue() {
    }

    /**
     * Stores every argument as given, with null meaning the attribute is unset, and does not fire
     * change events because no listener can be registered yet.
     */
    public IfcAppliedValue(IfcLabel Name,IfcText Description,IfcAppliedValueSelect AppliedValue,IfcMeasureWithUnit UnitBasis,IfcDate ApplicableDate,
                           IfcDate FixedUntilDate,IfcLabel Category,IfcLabel Condition,IfcArithmeticOperatorEnum ArithmeticOperator,LIST<IfcAppliedValue> Components) {
        this.Name = Name;
        this.Description = Description;
        this.AppliedValue = AppliedValue;
        this.UnitBasis = UnitBasis;
        this.ApplicableDate = ApplicableDate;
        this.FixedUntilDate = FixedUntilDate;
        this.Category = Category;
        this.Condition = Condition;
        this.ArithmeticOperator = ArithmeticOperator;
        this.Components = Components;

        resolveInverses();
    }

    /**
     * Replaces all ten attributes at once without firing a change event, unlike the single
     * setters, so listeners are not told about this change.
     */
    public void setParameters(IfcLabel Name,IfcText Description,IfcAppliedValueSelect AppliedValue,IfcMeasureWithUnit UnitBasis,IfcDate ApplicableDate,
                              IfcDate FixedUntilDate,IfcLabel Category,IfcLabel Condition,IfcArithmeticOperatorEnum ArithmeticOperator,LIST<IfcAppliedValue> Components) {
        this.Name = Name;
        this.Description = Description;
        this.AppliedValue = AppliedValue;
        this.UnitBasis = UnitBasis;
        this.ApplicableDate = ApplicableDate;
        this.FixedUntilDate = FixedUntilDate;
        this.Category = Category;
        this.Condition = Condition;
        this.ArithmeticOperator = ArithmeticOperator;
        this.Components = Components;

        resolveInverses();
    }

    @Override
    void initialize(ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
        Name = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)parameters.get(0);
        Description = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcText)parameters.get(1);
        AppliedValue = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcAppliedValueSelect)parameters.get(2);
        UnitBasis = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcMeasureWithUnit)parameters.get(3);
        ApplicableDate = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcDate)parameters.get(4);
        FixedUntilDate = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcDate)parameters.get(5);
        Category = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)parameters.get(6);
        Condition = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)parameters.get(7);
        ArithmeticOperator = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcArithmeticOperatorEnum)parameters.get(8);
        // The cast to LIST<IfcAppliedValue> is unchecked because of type erasure, so a list
        // holding other element types is only caught later, when an element is used as an
        // IfcAppliedValue.
        Components = (com.welvorix.step.core.LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcAppliedValue>)parameters.get(9);

        resolveInverses();
    }

    @Override
    void destruct() {
        listenerList = null;

        HasExternalReference_Inverse = null;
    }

    /**
     * Called at the end of each of the three set-up paths; for this type it does nothing, so
     * setting an attribute does not add a back-link on the referenced object.
     */
    private void resolveInverses() {
    }

    @Override
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        // Components is listed as the raw LIST class because the element type is erased at
        // runtime; its element type is known only from the string "LIST<IfcAppliedValue>" in
        // nonInverseAttributes.
        return new Class[]{com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class,
            com.welvorix.ifc4x2toolbox.ifc4x2.IfcAppliedValueSelect.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcMeasureWithUnit.class,
            com.welvorix.ifc4x2toolbox.ifc4x2.IfcDate.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcDate.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
            com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcArithmeticOperatorEnum.class,
            com.welvorix.step.core.LIST.class};
    }

    /**
     * Builds a new empty set on each call, so getStepLine never writes "*" here; a subclass that
     * overrides this to return an attribute name gets "*" written in that slot instead of the
     * value.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<>();
        return redefinedDerivedAttributes;
    }

    @Override
    public String getStepLine() {
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCAPPLIEDVALUE(");
        if (getRedefinedDerivedAttributeTypes().contains("Name"))
            stepString = stepString.concat("*,");
        else if (Name != null)
            stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Description"))
            stepString = stepString.concat("*,");
        else if (Description != null)
            stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("AppliedValue"))
            stepString = stepString.concat("*,");
        else if (AppliedValue != null)
            stepString = stepString.concat(((RootInterface) AppliedValue).getStepParameter(IfcAppliedValueSelect.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("UnitBasis"))
            stepString = stepString.concat("*,");
        else if (UnitBasis != null)
            stepString = stepString.concat(((RootInterface) UnitBasis).getStepParameter(IfcMeasureWithUnit.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("ApplicableDate"))
            stepString = stepString.concat("*,");
        else if (ApplicableDate != null)
            stepString = stepString.concat(((RootInterface) ApplicableDate).getStepParameter(IfcDate.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("FixedUntilDate"))
            stepString = stepString.concat("*,");
        else if (FixedUntilDate != null)
            stepString = stepString.concat(((RootInterface) FixedUntilDate).getStepParameter(IfcDate.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Category"))
            stepString = stepString.concat("*,");
        else if (Category != null)
            stepString = stepString.concat(((RootInterface) Category).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Condition"))
            stepString = stepString.concat("*,");
        else if (Condition != null)
            stepString = stepString.concat(((RootInterface) Condition).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("ArithmeticOperator"))
            stepString = stepString.concat("*,");
        else if (ArithmeticOperator != null)
            stepString = stepString.concat(((RootInterface) ArithmeticOperator).getStepParameter(IfcArithmeticOperatorEnum.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        // The last slot closes the parameter list with ");" instead of adding a trailing comma.
        if (getRedefinedDerivedAttributeTypes().contains("Components"))
            stepString = stepString.concat("*);");
        else if (Components != null)
            stepString = stepString.concat(((RootInterface) Components).getStepParameter(IfcAppliedValue.class.isInterface()) + ");");
        else
            stepString = stepString.concat("$);");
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

    /**
     * Returns a new SET holding the same relationships, so changing the returned set does not
     * change this object; returns null, not an empty set, when no inverse set exists.
     */
    public SET<IfcExternalReferenceRelationship> getHasExternalReference_Inverse() {
        if (HasExternalReference_Inverse != null)
            return new SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcExternalReferenceRelationship>(HasExternalReference_Inverse);
        return null;
    }

    /**
     * Each single setter stores the value by reference and then notifies listeners, even if the
     * new value equals the old one.
     */
    public void setName(IfcLabel Name) {
        this.Name = Name;
        fireChangeEvent();
    }

    public IfcLabel getName() {
        return Name;
    }

    public void setDescription(IfcText Description) {
        this.Description = Description;
        fireChangeEvent();
    }

    public IfcText getDescription() {
        return Description;
    }

    public void setAppliedValue(IfcAppliedValueSelect AppliedValue) {
        this.AppliedValue = AppliedValue;
        fireChangeEvent();
    }

    public IfcAppliedValueSelect getAppliedValue() {
        return AppliedValue;
    }

    public void setUnitBasis(IfcMeasureWithUnit UnitBasis) {
        this.UnitBasis = UnitBasis;
        fireChangeEvent();
    }

    public IfcMeasureWithUnit getUnitBasis() {
        return UnitBasis;
    }

    public void setApplicableDate(IfcDate ApplicableDate) {
        this.ApplicableDate = ApplicableDate;
        fireChangeEvent();
    }

    public IfcDate getApplicableDate() {
        return ApplicableDate;
    }

    public void setFixedUntilDate(IfcDate FixedUntilDate) {
        this.FixedUntilDate = FixedUntilDate;
        fireChangeEvent();
    }

    public IfcDate getFixedUntilDate() {
        return FixedUntilDate;
    }

    public void setCategory(IfcLabel Category) {
        this.Category = Category;
        fireChangeEvent();
    }

    public IfcLabel getCategory() {
        return Category;
    }

    public void setCondition(IfcLabel Condition) {
        this.Condition = Condition;
        fireChangeEvent();
    }

    public IfcLabel getCondition() {
        return Condition;
    }

    public void setArithmeticOperator(IfcArithmeticOperatorEnum ArithmeticOperator) {
        this.ArithmeticOperator = ArithmeticOperator;
        fireChangeEvent();
    }

    public IfcArithmeticOperatorEnum getArithmeticOperator() {
        return ArithmeticOperator;
    }

    public void setComponents(LIST<IfcAppliedValue> Components) {
        this.Components = Components;
        fireChangeEvent();
    }

    /**
     * Returns a new LIST with the same elements, so adding to or removing from the result has no
     * effect here; use the add, remove and clear methods to change the stored list. Returns null
     * when no list exists.
     */
    public LIST<IfcAppliedValue> getComponents() {
        if (Components != null)
            return new LIST<IfcAppliedValue>(Components);
        return null;
    }

    /**
     * Creates the list on first use, so adding to an unset Components attribute works; the list is
     * never set back to null afterwards, so an emptied list is written as an empty list and not as
     * "$".
     */
    public void addComponents(IfcAppliedValue Components) {
        if (this.Components == null)
            this.Components = new LIST();
        this.Components.add(Components);
        fireChangeEvent();
    }

    public void addAllComponents(Collection<IfcAppliedValue> Components) {
        if (this.Components == null)
            this.Components = new LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcAppliedValue>();
        this.Components.addAll(Components);
        fireChangeEvent();
    }

    /**
     * Does nothing and fires no event when Components is null; otherwise it fires even if the list
     * was already empty.
     */
    public void clearComponents() {
        if (this.Components != null) {
            this.Components.clear();
            fireChangeEvent();
        }
    }

    /**
     * Fires a change event whenever the list exists, whether or not the element was actually
     * present.
     */
    public void removeComponents(IfcAppliedValue Components) {
        if (this.Components != null) {
            this.Components.remove(Components);
            fireChangeEvent();
        }
    }

    public void removeAllComponents(Collection<IfcAppliedValue> Components) {
        if (this.Components != null) {
            this.Components.removeAll(Components);
            fireChangeEvent();
        }
    }

    @Override
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();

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

    public void addObjectChangeListener(ObjectChangeListener listener) {
        // Capacity 1 with load factor 1 keeps the set small, since most objects have one listener
        // or none.
        if (listenerList == null)
            listenerList = new HashSet<ObjectChangeListener>(1, 1);
        listenerList.add(listener);
    }

    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null)
            return;
        listenerList.remove(listener);
        // Releasing the empty set returns the object to the no-listener state that fireChangeEvent
        // checks for first.
        if (listenerList.size() == 0)
            listenerList = null;
    }

    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    protected void fireChangeEvent() {
        if (listenerList == null)
            return;
        // Loops over a copy of the set so a listener may add or remove listeners during its
        // callback without a ConcurrentModificationException.
        for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    @Override
    public Object clone() {
        com.welvorix.ifc4x2toolbox.ifc4x2.IfcAppliedValue ifcAppliedValue =
            new com.welvorix.ifc4x2toolbox.ifc4x2.IfcAppliedValue();
        if (Name != null)
            ifcAppliedValue.setName((IfcLabel)Name.clone());
        if (Description != null)
            ifcAppliedValue.setDescription((IfcText)Description.clone());
        if (AppliedValue != null)
            ifcAppliedValue.setAppliedValue((IfcAppliedValueSelect)AppliedValue.clone());
        if (UnitBasis != null)
            ifcAppliedValue.setUnitBasis((IfcMeasureWithUnit)UnitBasis.clone());
        if (ApplicableDate != null)
            ifcAppliedValue.setApplicableDate((IfcDate)ApplicableDate.clone());
        if (FixedUntilDate != null)
            ifcAppliedValue.setFixedUntilDate((IfcDate)FixedUntilDate.clone());
        if (Category != null)
            ifcAppliedValue.setCategory((IfcLabel)Category.clone());
        if (Condition != null)
            ifcAppliedValue.setCondition((IfcLabel)Condition.clone());
        if (ArithmeticOperator != null)
            ifcAppliedValue.setArithmeticOperator((IfcArithmeticOperatorEnum)ArithmeticOperator.clone());
        if (Components != null)
            ifcAppliedValue.setComponents((LIST<IfcAppliedValue>)Components.clone());
        return ifcAppliedValue;
    }

    /**
     * The copy shares the same attribute objects, including the same Components list, because
     * setComponents stores the reference; adding to the list through either object changes both.
     */
    public Object shallowCopy() {
        com.welvorix.ifc4x2toolbox.ifc4x2.IfcAppliedValue ifcAppliedValue =
            new com.welvorix.ifc4x2toolbox.ifc4x2.IfcAppliedValue();
        if (Name != null)
            ifcAppliedValue.setName(Name);
        if (Description != null)
            ifcAppliedValue.setDescription(Description);
        if (AppliedValue != null)
            ifcAppliedValue.setAppliedValue(AppliedValue);
        if (UnitBasis != null)
            ifcAppliedValue.setUnitBasis(UnitBasis);
        if (ApplicableDate != null)
            ifcAppliedValue.setApplicableDate(ApplicableDate);
        if (FixedUntilDate != null)
            ifcAppliedValue.setFixedUntilDate(FixedUntilDate);
        if (Category != null)
            ifcAppliedValue.setCategory(Category);
        if (Condition != null)
            ifcAppliedValue.setCondition(Condition);
        if (ArithmeticOperator != null)
            ifcAppliedValue.setArithmeticOperator(ArithmeticOperator);
        if (Components != null)
            ifcAppliedValue.setComponents(Components);
        return ifcAppliedValue;
    }

    @Override
    public String toString() {
        // Uses the runtime simple class name, so a subclass shows its own name, for example "#12
        // IfcAppliedValue" for this class with step number 12.
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    public String getClassName() {
        // Returns the fixed name "IfcAppliedValue" even when called on a subclass, unlike
        // toString.
        return "IfcAppliedValue";
    }

    @Override
    void setInverse(String attributeName, Object value) {
    }

    @Override
    Object getInverse(String attributeName) {
        return null;
    }

    @Override
    boolean hasInverse(String attributeName) {
        // Reports false for every attribute name, matching getInverse, which returns null for any
        // name.
        return false;
    }
}
