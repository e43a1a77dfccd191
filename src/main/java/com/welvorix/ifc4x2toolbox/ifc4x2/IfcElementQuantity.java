/*
 * Element quantity set: to the four attributes inherited from its parent quantity set it adds a
 * measurement-method label and a set of physical quantities. Values arrive through the
 * constructor, setParameters or the positional initialize, and each of these paths ends in
 * resolveInverses, which does nothing here. The public setters for the two local attributes and
 * the add, remove and clear methods for Quantities notify registered listeners through
 * fireChangeEvent; the bulk fill paths do not. getStepLine turns the six attributes into one STEP
 * entity line, and clone and shallowCopy build a new object through the setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "rawtypes"})
public class IfcElementQuantity
    extends IfcQuantitySet
    implements ClassInterface {

    // Declared types of the six attributes in write order. Entry i matches parameters.get(i) in
    // initialize and entry i of getNonInverseAttributeClasses.
    private final static String[] nonInverseAttributes = {
        "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", 
        "SET<IfcPhysicalQuantity>"
    };
    // Raw parameter list stored by setStepParameter and returned unchanged by getStepParameter();
    // no other method here reads it.
    private ArrayList<CloneableObject> stepParameter = null;
    private HashSet<ObjectChangeListener> listenerList = null;
    protected int stepLineNumber;
    // Optional; written as '$' when null.
    protected IfcLabel MethodOfMeasurement;
    // Demanded by checkDemandedAttributes. Null and an empty set are treated differently, because
    // only null fails that check.
    protected SET<IfcPhysicalQuantity> Quantities;

    public IfcElementQuantity() {
        super();
    }

    public IfcElementQuantity(
        IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, 
        IfcLabel MethodOfMeasurement, SET<IfcPhysicalQuantity> Quantities) {

        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.MethodOfMeasurement = MethodOfMeasurement;
        this.Quantities = Quantities;
        resolveInverses();
    }

    // Makes the same assignments as the constructor, but on an existing object. It fires no change
    // event, so listeners are not told about these values.
    public void setParameters(
        IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, 
        IfcLabel MethodOfMeasurement, SET<IfcPhysicalQuantity> Quantities) {

        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.MethodOfMeasurement = MethodOfMeasurement;
        this.Quantities = Quantities;
        resolveInverses();
    }

    // Expects at least six entries in nonInverseAttributes order. Index 5 must hold a SET or null,
    // otherwise the cast throws ClassCastException.
    void initialize(ArrayList<CloneableObject> parameters) {
        this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
        this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
        this.Name = (IfcLabel)parameters.get(2);
        this.Description = (IfcText)parameters.get(3);
        this.MethodOfMeasurement = (IfcLabel)parameters.get(4);
        this.Quantities = (SET)parameters.get(5);
        resolveInverses();
    }

    void destruct() {
        super.destruct();
        this.listenerList = null;
    }

    private void resolveInverses() {
    }

    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    Class[] getNonInverseAttributeClasses() {
        return new Class[] {
            IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, 
            SET.class
        };
    }

    // Returns a fresh empty set on each call, so no attribute is written as '*' unless a subclass
    // overrides this.
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    // Builds the line one attribute at a time: '*' when redefined-derived, the value's step
    // parameter when set, '$' when null. Quantities is last, so its branch closes with ');'.
    // Example: stepLineNumber 5 with every attribute null gives '#5=
    // IFCELEMENTQUANTITY($,$,$,$,$,$);'.
    public String getStepLine() {
        String stepString =  new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCELEMENTQUANTITY(");
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
            stepString = stepString.concat("*,");
        else if (this.GlobalId != null)
            stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
            stepString = stepString.concat("*,");
        else if (this.OwnerHistory != null)
            stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Name"))
            stepString = stepString.concat("*,");
        else if (this.Name != null)
            stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Description"))
            stepString = stepString.concat("*,");
        else if (this.Description != null)
            stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("MethodOfMeasurement"))
            stepString = stepString.concat("*,");
        else if (this.MethodOfMeasurement != null)
            stepString = stepString.concat(((RootInterface)this.MethodOfMeasurement).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Quantities"))
            stepString = stepString.concat("*);");
        else if (this.Quantities != null)
            stepString = stepString.concat(((RootInterface)this.Quantities).getStepParameter(IfcPhysicalQuantity.class.isInterface()) + ");");
        else
            stepString = stepString.concat("$);");
        return stepString;
    }

    // Other lines refer to this entity as '#' plus its line number, for example '#5'.
    public String getStepParameter(boolean isSelectType) {
        return "#" + stepLineNumber;
    }

    public int getStepLineNumber() {
        return stepLineNumber;
    }

    void setStepLineNumber(int number) {
        stepLineNumber = number; 
    }

    public void setMethodOfMeasurement(IfcLabel MethodOfMeasurement) {
        this.MethodOfMeasurement = MethodOfMeasurement;
        fireChangeEvent();
    }

    public IfcLabel getMethodOfMeasurement() {
        return this.MethodOfMeasurement;
    }

    // Stores the given SET itself, so later changes the caller makes to that set show up here
    // without a change event.
    public void setQuantities(SET<IfcPhysicalQuantity> Quantities) {
        this.Quantities = Quantities;
        fireChangeEvent();
    }

    // Returns a new SET instance built from the stored one rather than the field itself, or null
    // when no set has been assigned.
    public SET<IfcPhysicalQuantity> getQuantities() {
        if (Quantities != null)
            return new SET(this.Quantities);
        else
            return null;
    }

    // Creates the set on first use, so adding works without a prior setQuantities. The change
    // event fires every time, even when the quantity was already present.
    public void addQuantities(IfcPhysicalQuantity Quantities) {
        if (this.Quantities == null)
            this.Quantities = new SET();
        this.Quantities.add(Quantities);
        fireChangeEvent();
    }

    // Creates the set on first use like addQuantities, then fires a single event for the whole
    // collection.
    public void addAllQuantities(Collection<IfcPhysicalQuantity> Quantities) {
        if (this.Quantities == null)
            this.Quantities = new SET();
        this.Quantities.addAll(Quantities);
        fireChangeEvent();
    }

    public void clearQuantities() {
        // Leaves an empty set rather than null, so checkDemandedAttributes still counts Quantities
        // as present after clearing.
        if (Quantities == null)
            return;
        this.Quantities.clear();
        fireChangeEvent();
    }

    public void removeQuantities(IfcPhysicalQuantity Quantities) {
        // With no set yet there is nothing to remove and no event fires; otherwise the event fires
        // whether or not the quantity was present.
        if (this.Quantities == null)
            return;
        this.Quantities.remove(Quantities);
        fireChangeEvent();
    }

    public void removeAllQuantities(Collection<IfcPhysicalQuantity> Quantities) {
        if (this.Quantities == null)
            return;
        this.Quantities.removeAll(Quantities);
        fireChangeEvent();
    }

    // GlobalId and Quantities are demanded, and each is checked only against null.
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("GlobalId", this.GlobalId != null);
        report.addDemandedAttribute("Quantities", this.Quantities != null);
        return report;
    }

    void setStepParameter(ArrayList<CloneableObject> parameter) {
        this.stepParameter = parameter;
    }

    ArrayList<CloneableObject> getStepParameter() {
        return this.stepParameter;
    }

    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) 
            listenerList = new HashSet(1, 1);
        listenerList.add(listener) ;
    }
    
    // Once the last listener is removed the set is dropped, so fireChangeEvent returns at its null
    // check.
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
    
    protected void fireChangeEvent() {
        if (listenerList == null)
            return;
        // Iterates over a copy, so a listener may register or remove listeners during notification
        // without a ConcurrentModificationException.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
            listener.ifcModelObjectChange(this);
    }
    
    // Clones every attribute that is set through that attribute's own clone() and assigns the
    // result with the setters. The setters for MethodOfMeasurement and Quantities call
    // fireChangeEvent on the new object, but it has no listeners yet, so nothing is notified.
    // Listeners and the step line number are not carried over, so the copy starts at line number
    // 0.
    public Object clone() {
        IfcElementQuantity ifcElementQuantity = new IfcElementQuantity();
        if (this.GlobalId != null)
            ifcElementQuantity.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
        if (this.OwnerHistory != null)
            ifcElementQuantity.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
        if (this.Name != null)
            ifcElementQuantity.setName((IfcLabel)this.Name.clone());
        if (this.Description != null)
            ifcElementQuantity.setDescription((IfcText)this.Description.clone());
        if (this.MethodOfMeasurement != null)
            ifcElementQuantity.setMethodOfMeasurement((IfcLabel)this.MethodOfMeasurement.clone());
        if (this.Quantities != null)
            ifcElementQuantity.setQuantities((SET)this.Quantities.clone());
        return ifcElementQuantity;
    }

    // Shares every attribute reference with this object. In particular both objects hold the same
    // Quantities SET, so addQuantities on one also changes the other's contents.
    public Object shallowCopy() {
        IfcElementQuantity ifcElementQuantity = new IfcElementQuantity();
        if (this.GlobalId != null)
            ifcElementQuantity.setGlobalId(this.GlobalId);
        if (this.OwnerHistory != null)
            ifcElementQuantity.setOwnerHistory(this.OwnerHistory);
        if (this.Name != null)
            ifcElementQuantity.setName(this.Name);
        if (this.Description != null)
            ifcElementQuantity.setDescription(this.Description);
        if (this.MethodOfMeasurement != null)
            ifcElementQuantity.setMethodOfMeasurement(this.MethodOfMeasurement);
        if (this.Quantities != null)
            ifcElementQuantity.setQuantities(this.Quantities);
        return ifcElementQuantity;
    }

    // Uses the runtime class name, for example '#5 IfcElementQuantity'.
    public String toString() {
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    // Returns a fixed name, whereas toString uses the runtime class.
    public String getClassName() {
        return "IfcElementQuantity";
    }

    // SUBCLASS INTERFACE

    void setInverse(String attributeName, Object value) {
    }

    Object getInverse(String attributeName) {
        return null;
    }

    // No inverse attribute is declared here, so every lookup by name misses.
    boolean hasInverse(String attributeName) {
        return false;
    }
}
