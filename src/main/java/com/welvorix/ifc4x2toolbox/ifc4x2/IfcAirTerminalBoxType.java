/*
 * Represents an air terminal box type entity of an IFC model and moves it between typed fields and
 * one STEP text line. The fields are filled by the constructor, by setParameters or by initialize
 * from a parsed parameter list, and each of these ends in resolveInverses. That call records this
 * object in the DefinesType_Inverse set of each of its property sets, keeping the back link in
 * step with HasPropertySets. The attribute type names, the attribute classes, the initialize
 * indices and the getStepLine output all follow one fixed ten-attribute order. Registered
 * listeners hear of changes through fireChangeEvent.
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

public class IfcAirTerminalBoxType extends IfcFlowControllerType implements ClassInterface {
    /**
     * Type names of the ten written attributes in STEP argument order: Name, Tag and ElementType
     * each account for one of the three IfcLabel entries. This order must match
     * getNonInverseAttributeClasses and the indices read in initialize.
     */
    private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId",    "IfcOwnerHistory",    "IfcLabel",    "IfcText",    "IfcIdentifier",    "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel",    "IfcLabel", "IfcAirTerminalBoxTypeEnum"};
    /**
     * Raw parameter list stored by setStepParameter and returned unchanged by getStepParameter().
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Created on the first added listener and reset to null once empty, so null means there are no
     * listeners.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    /**
     * Entity number, written as "#n" both in this entity's own line and wherever other entities
     * refer to it.
     */
    protected int stepLineNumber;
    protected IfcAirTerminalBoxTypeEnum PredefinedType;
    
    public IfcAirTerminalBoxType() {
    }

    /**
     * Builds a fully set entity, then links it into each property set's DefinesType_Inverse; there
     * is no earlier set to unlink at this point.
     */
    public IfcAirTerminalBoxType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcAirTerminalBoxTypeEnum PredefinedType) {
        this.GlobalId =  GlobalId;
        this.OwnerHistory =  OwnerHistory;
        this.Name =  Name;
        this.Description =  Description;
        this.ApplicableOccurrence =  ApplicableOccurrence;
        this.HasPropertySets =  HasPropertySets;
        this.RepresentationMaps =  RepresentationMaps;
        this.Tag =  Tag;
        this.ElementType =  ElementType;
        this.PredefinedType =  PredefinedType;

        resolveInverses();
    }
    
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcAirTerminalBoxTypeEnum PredefinedType) {
        this.GlobalId =  GlobalId;
        this.OwnerHistory =  OwnerHistory;
        this.Name =  Name;
        this.Description =  Description;
        this.ApplicableOccurrence =  ApplicableOccurrence;
        // Unlinks the old property sets before the new set is stored and linked, so a set dropped
        // from this object no longer points back to it. No change event is fired by this method.
        synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
        this.HasPropertySets =  HasPropertySets;
        this.RepresentationMaps =  RepresentationMaps;
        this.Tag =  Tag;
        this.ElementType =  ElementType;
        this.PredefinedType =  PredefinedType;
        resolveInverses();
    }
    
    /**
     * Reads positions 0 to 9 in the nonInverseAttributes order, so the list needs at least ten
     * entries. An entry of the wrong class throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        Name = (IfcLabel) parameters.get(2);
        Description = (IfcText) parameters.get(3);
        ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
        HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
        RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
        Tag = (IfcLabel) parameters.get(7);
        ElementType = (IfcLabel) parameters.get(8);
        PredefinedType = (IfcAirTerminalBoxTypeEnum) parameters.get(9);
        resolveInverses();
    }

    /**
     * After the superclass cleanup, drops all listeners so that no further change events reach
     * them.
     */
    @Override
    void destruct() {
        super.destruct();
        listenerList = null;
    }

    /**
     * Creates the back-link set on a property set's first use; each element is dereferenced, so
     * the collection must not hold null.
     */
    private void resolveInverses() {
        if (HasPropertySets != null) {
            for (IfcPropertySetDefinition propertySet : HasPropertySets) {
                if (propertySet.DefinesType_Inverse == null) {
                    propertySet.DefinesType_Inverse = new SET<IfcTypeObject>();
                }
                propertySet.DefinesType_Inverse.add(this);
            }
        }
    }
    
    @Override
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }
    
    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        // Built fresh on each call; positions line up with nonInverseAttributes, with SET and LIST
        // standing for the generic collection attributes.
        Class<?>[] c = {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcAirTerminalBoxTypeEnum.class};
        return c;
    }

    /**
     * Returns a new empty set on every call, so getStepLine never takes the "*" branch and writes
     * each attribute as its value or "$".
     */
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

        return redefinedDerivedAttributes;
    }
    
    @Override
    public String getStepLine() {
        // Each attribute appends "*" if redefined as derived, its parameter text if set, or "$" if
        // null, followed by a comma. The flag passed on is the declared type's isInterface(),
        // which gives an interface-typed value its type-wrapped form. Example: number 12 with only
        // PredefinedType set to CONSTANTFLOW gives "#12=
        // IFCAIRTERMINALBOXTYPE($,$,$,$,$,$,$,$,$,.CONSTANTFLOW.);".
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCAIRTERMINALBOXTYPE(");
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
            stepString = stepString.concat("*,");
        else if (GlobalId != null)
            stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
            stepString = stepString.concat("*,");
        else if (OwnerHistory != null)
            stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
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
        if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
            stepString = stepString.concat("*,");
        else if (ApplicableOccurrence != null)
            stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
            stepString = stepString.concat("*,");
        else if (HasPropertySets != null)
            stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
            stepString = stepString.concat("*,");
        else if (RepresentationMaps != null)
            stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Tag"))
            stepString = stepString.concat("*,");
        else if (Tag != null)
            stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("ElementType"))
            stepString = stepString.concat("*,");
        else if (ElementType != null)
            stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        // The last attribute closes the entity with ");" instead of a comma.
        if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
            stepString = stepString.concat("*);");
        else if (PredefinedType != null)
            stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcAirTerminalBoxTypeEnum.class.isInterface()) + ");");
        else
            stepString = stepString.concat("$);");
        return stepString;
    }
    
    /**
     * Other entities refer to this one by its number alone, so the flag plays no part.
     */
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
     * Notifies listeners after storing the value; the direct field writes in setParameters and
     * initialize do not.
     */
    public void setPredefinedType(IfcAirTerminalBoxTypeEnum PredefinedType) {
        this.PredefinedType = PredefinedType;
        fireChangeEvent();
    }
    public IfcAirTerminalBoxTypeEnum getPredefinedType() {
        return PredefinedType;
    }
    
    @Override
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("GlobalId", GlobalId != null);
        report.addDemandedAttribute("PredefinedType", PredefinedType != null);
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
        // Capacity 1 with load factor 1 keeps the set small for a single listener; adding the same
        // listener twice keeps one entry.
        if (listenerList == null)
            listenerList = new HashSet<ObjectChangeListener>(1, 1f);
        listenerList.add(listener);
    }
    
    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null)
            return;
        listenerList.remove(listener);
        // Dropping the emptied set returns the object to the no-listener state that
        // fireChangeEvent checks.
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
        // Iterating over a copy lets a listener add or remove listeners during its callback
        // without a ConcurrentModificationException.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public Object clone() {
        // Each non-null attribute is replaced by its own clone and stored through the setters,
        // giving a new object with step number 0 and no listeners.
        IfcAirTerminalBoxType ifcAirTerminalBoxType = new IfcAirTerminalBoxType();
        if (GlobalId != null)
             ifcAirTerminalBoxType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
        if (OwnerHistory != null)
             ifcAirTerminalBoxType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
        if (Name != null)
             ifcAirTerminalBoxType.setName((IfcLabel) Name.clone());
        if (Description != null)
             ifcAirTerminalBoxType.setDescription((IfcText) Description.clone());
        if (ApplicableOccurrence != null)
             ifcAirTerminalBoxType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
        if (HasPropertySets != null)
             ifcAirTerminalBoxType.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());
        if (RepresentationMaps != null)
             ifcAirTerminalBoxType.setRepresentationMaps((LIST<IfcRepresentationMap>) RepresentationMaps.clone());
        if (Tag != null)
             ifcAirTerminalBoxType.setTag((IfcLabel) Tag.clone());
        if (ElementType != null)
             ifcAirTerminalBoxType.setElementType((IfcLabel) ElementType.clone());
        if (PredefinedType != null)
             ifcAirTerminalBoxType.setPredefinedType((IfcAirTerminalBoxTypeEnum) PredefinedType.clone());

        return ifcAirTerminalBoxType;
    }
    
    @Override
    public Object shallowCopy() {
        // Uses the same setters but hands over the very same attribute objects, so both objects
        // share them, including the HasPropertySets collection.
        IfcAirTerminalBoxType ifcAirTerminalBoxType = new IfcAirTerminalBoxType();
        if (GlobalId != null)
            ifcAirTerminalBoxType.setGlobalId(GlobalId);
        if (OwnerHistory != null)
            ifcAirTerminalBoxType.setOwnerHistory(OwnerHistory);
        if (Name != null)
            ifcAirTerminalBoxType.setName(Name);
        if (Description != null)
            ifcAirTerminalBoxType.setDescription(Description);
        if (ApplicableOccurrence != null)
            ifcAirTerminalBoxType.setApplicableOccurrence(ApplicableOccurrence);
        if (HasPropertySets != null)
            ifcAirTerminalBoxType.setHasPropertySets(HasPropertySets);
        if (RepresentationMaps != null)
            ifcAirTerminalBoxType.setRepresentationMaps(RepresentationMaps);
        if (Tag != null)
            ifcAirTerminalBoxType.setTag(Tag);
        if (ElementType != null)
            ifcAirTerminalBoxType.setElementType(ElementType);
        if (PredefinedType != null)
             ifcAirTerminalBoxType.setPredefinedType(PredefinedType);
    
        return ifcAirTerminalBoxType;
    }

    @Override
    public String toString() {
        // For step number 12 this gives "#12 IfcAirTerminalBoxType"; a subclass would show its own
        // simple name.
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }
    
    @Override
    public String getClassName() {
        return "IfcAirTerminalBoxType";
    }
    
    /**
     * This type declares no inverse attributes of its own: setInverse ignores every name,
     * getInverse returns null and hasInverse returns false.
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
