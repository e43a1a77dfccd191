/*
 * Abstract base for element component types: it holds nine attributes and writes them out as one
 * STEP entity line. The attributes are filled either from constructor arguments or from a
 * positional parameter list. Both paths end in resolveInverses, which adds this object to the
 * DefinesType_Inverse set of each property set in HasPropertySets, so the back-reference exists as
 * soon as the attributes are assigned. getStepLine writes the full line, getStepParameter gives
 * the short reference other lines use, and the listener set is created on the first add and
 * dropped when the last listener is removed. clone and shallowCopy are left to concrete
 * subclasses.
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

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class IfcElementComponentType
    extends IfcElementType
    implements ClassInterface {

    // Declared STEP types of the nine attributes in write order. Entry i matches parameters.get(i)
    // in initialize and entry i of getNonInverseAttributeClasses.
    private final static String[] nonInverseAttributes = {
        "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>",
        "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel"
    };
    // Raw parameter list stored by setStepParameter and returned unchanged by getStepParameter();
    // no other method in this class reads it.
    private ArrayList<CloneableObject> stepParameter = null;
    // Null until the first listener is added and set back to null when the last one is removed, so
    // fireChangeEvent needs only a null check to skip notification.
    private HashSet<ObjectChangeListener> listenerList = null;
    protected int stepLineNumber;

    public IfcElementComponentType() {
        super();
    }

    public IfcElementComponentType(
        IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, 
        IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, 
        LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType) {

        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        this.HasPropertySets = HasPropertySets;
        this.RepresentationMaps = RepresentationMaps;
        this.Tag = Tag;
        this.ElementType = ElementType;
        resolveInverses();
    }

    // Expects at least nine entries in the order of nonInverseAttributes. A shorter list throws
    // IndexOutOfBoundsException, and a value of the wrong type at any position throws
    // ClassCastException. A null entry leaves that attribute unset.
    void initialize(ArrayList<CloneableObject> parameters) {
        this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
        this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
        this.Name = (IfcLabel)parameters.get(2);
        this.Description = (IfcText)parameters.get(3);
        this.ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
        this.HasPropertySets = (SET)parameters.get(5);
        this.RepresentationMaps = (LIST)parameters.get(6);
        this.Tag = (IfcLabel)parameters.get(7);
        this.ElementType = (IfcLabel)parameters.get(8);
        resolveInverses();
    }

    void destruct() {
        super.destruct();
        this.listenerList = null;
    }

    // HasPropertySets is the only attribute with a back-reference here. Each property set gets
    // this object added to its DefinesType_Inverse set, and that set is created if it is still
    // null. When HasPropertySets is null, nothing happens.
    private void resolveInverses() {
        if (HasPropertySets != null) {
            for (IfcPropertySetDefinition propertySet : HasPropertySets)
                if (propertySet.DefinesType_Inverse == null) {
                    propertySet.DefinesType_Inverse = new SET();
                    propertySet.DefinesType_Inverse.add(this);
                } else
                    propertySet.DefinesType_Inverse.add(this);
        }
    }

    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    // Runs parallel to nonInverseAttributes. Generic collections appear only as SET.class and
    // LIST.class because type arguments are erased at runtime.
    Class[] getNonInverseAttributeClasses() {
        return new Class[] {
            IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, 
            IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class
        };
    }

    // Returns a fresh empty set on every call, so at this level no attribute is ever written as
    // '*'. A subclass that overrides this can mark an inherited attribute as derived.
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    // Each attribute is written as '*' if it is listed as redefined-derived, as its own step
    // parameter if set, or as '$' if null, and is followed by a comma; the last one closes with
    // ');' instead. Passing the declared class's isInterface() tells the value whether it sits in
    // a select type. Example: stepLineNumber 12 with only GlobalId set gives '#12=
    // IFCELEMENTCOMPONENTTYPE(g,$,$,$,$,$,$,$,$);', where g is the GlobalId's own parameter text.
    public String getStepLine() {
        String stepString =  new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCELEMENTCOMPONENTTYPE(");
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
        if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
            stepString = stepString.concat("*,");
        else if (this.ApplicableOccurrence != null)
            stepString = stepString.concat(((RootInterface)this.ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        // The element class IfcPropertySetDefinition, not SET, supplies the select flag for the
        // whole collection.
        if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
            stepString = stepString.concat("*,");
        else if (this.HasPropertySets != null)
            stepString = stepString.concat(((RootInterface)this.HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
            stepString = stepString.concat("*,");
        else if (this.RepresentationMaps != null)
            stepString = stepString.concat(((RootInterface)this.RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Tag"))
            stepString = stepString.concat("*,");
        else if (this.Tag != null)
            stepString = stepString.concat(((RootInterface)this.Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("ElementType"))
            stepString = stepString.concat("*);");
        else if (this.ElementType != null)
            stepString = stepString.concat(((RootInterface)this.ElementType).getStepParameter(IfcLabel.class.isInterface()) + ");");
        else
            stepString = stepString.concat("$);");
        return stepString;
    }

    // Other entities refer to this one only by its line number, for example '#12', whatever the
    // select flag.
    public String getStepParameter(boolean isSelectType) {
        return "#" + stepLineNumber;
    }

    public int getStepLineNumber() {
        return stepLineNumber;
    }

    void setStepLineNumber(int number) {
        stepLineNumber = number; 
    }

    // Only GlobalId is reported as demanded; the other eight attributes may be null and are then
    // written as '$'.
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("GlobalId", this.GlobalId != null);
        return report;
    }

    void setStepParameter(ArrayList<CloneableObject> parameter) {
        this.stepParameter = parameter;
    }

    ArrayList<CloneableObject> getStepParameter() {
        return this.stepParameter;
    }

    public void addObjectChangeListener(ObjectChangeListener listener) {
        // An initial capacity of 1 with load factor 1 starts the set at its smallest size, which
        // suits the usual single listener.
        if (listenerList == null) 
            listenerList = new HashSet(1, 1);
        listenerList.add(listener) ;
    }
    
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) 
            return;
        listenerList.remove(listener); 
        // Dropping the emptied set returns the object to its listener-free state, which
        // fireChangeEvent tests for.
        if (listenerList.size() == 0) 
            listenerList = null;
    }
    
    public void removeAllObjectChangeListeners() {
        listenerList = null; 
    }
    
    protected void fireChangeEvent() {
        if (listenerList == null)
            return;
        // Iterates over a copy, so a listener may add or remove listeners during notification
        // without a ConcurrentModificationException.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
            listener.ifcModelObjectChange(this);
    }
    
    public abstract Object clone();

    public abstract Object shallowCopy();

    // Uses the runtime class, so a subclass instance prints its own name after the line number.
    public String toString() {
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    // Returns a fixed name rather than the runtime class name, so a subclass that does not
    // override this reports this type.
    public String getClassName() {
        return "IfcElementComponentType";
    }

    // SUBCLASS INTERFACE

    void setInverse(String attributeName, Object value) {
    }

    Object getInverse(String attributeName) {
        return null;
    }

    // No inverse attribute is declared at this level, so every lookup by name misses.
    boolean hasInverse(String attributeName) {
        return false;
    }
}
