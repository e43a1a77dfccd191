/*
 * Holds the ten attributes of an outlet type entity and writes them out as one STEP line. Values
 * arrive by the full constructor, by setParameters or by initialize from a positional parameter
 * list; each of these paths ends in resolveInverses, which registers this object on the
 * DefinesType_Inverse set of every attached property set. getStepLine emits the attributes in the
 * same order as nonInverseAttributes and getNonInverseAttributeClasses. Change listeners are kept
 * in a lazily created set and notified by fireChangeEvent, which setPredefinedType calls. clone
 * copies attribute values, while shallowCopy shares them.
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

/**
 * <h3>ENTITY IfcOutletType</h3>
 * <p>
 * The definition of type information that is shared by occurrences of electric outlets
 * (related to instances of IfcOutlet).
 *
 * This includes both, commonly shared information and optionally a set of property
 * templates for type specific property definitions. Instances of type IfcOutletType
 * only collect those properties that are common to a specific type of the related
 * instances of type IfcOutlet.
 *
 * @see AttributeCheckReport
 */
public class IfcOutletType extends IfcFlowTerminalType implements ClassInterface {
    /**
     * Attribute type names in declaration order; index i matches
     * getNonInverseAttributeClasses()[i] and parameters.get(i) in initialize, so all three must be
     * reordered together. IfcLabel appears three times, for Name, Tag and ElementType.
     */
    private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcIdentifier","SET<IfcPropertySetDefinition>","LIST<IfcRepresentationMap>","IfcLabel","IfcLabel","IfcOutletTypeEnum"};

    /**
     * Raw parameter list stored and returned by setStepParameter and getStepParameter(); nothing
     * else in this class reads it.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Null means no listeners: it is created on the first add and reset to null when the last
     * listener is removed or on destruct.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * Written as "#n" by getStepLine, getStepParameter and toString; it stays 0 until
     * setStepLineNumber is called.
     */
    protected int stepLineNumber;
    /**
     * Predefined generic types for an outlet that are specified in an enumeration. There
     * may be a property set given specifying additional type information.
     */
    protected IfcOutletTypeEnum PredefinedType;

    /**
     * Leaves every attribute null; clone and shallowCopy start from this and fill in the non-null
     * values through setters.
     */
    public IfcOutletType() {
    }

    /**
     * Assigns fields directly, so no change event is fired; any previous inverse links do not
     * exist yet, so nothing is detached.
     */
    public IfcOutletType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory,
                         IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence,
                         SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag,
                         IfcLabel ElementType, IfcOutletTypeEnum PredefinedType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        this.HasPropertySets = HasPropertySets;
        this.RepresentationMaps = RepresentationMaps;
        this.Tag = Tag;
        this.ElementType = ElementType;
        this.PredefinedType = PredefinedType;

        resolveInverses();
    }

    /**
     * Unlike the constructor, this can replace an existing property set collection, so the old one
     * is passed for detaching before the new one is linked.
     */
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory,
                              IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence,
                              SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps,
                              IfcLabel Tag, IfcLabel ElementType, IfcOutletTypeEnum PredefinedType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        // Must run before the next line, because the reference to the old HasPropertySets is lost
        // once the field is reassigned.
        synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
        this.HasPropertySets = HasPropertySets;
        this.RepresentationMaps = RepresentationMaps;
        this.Tag = Tag;
        this.ElementType = ElementType;
        this.PredefinedType = PredefinedType;

        resolveInverses();
    }

    /**
     * Expects at least ten entries in the nonInverseAttributes order; fewer throw
     * IndexOutOfBoundsException and a wrong type at an index throws ClassCastException. The SET
     * and LIST casts are unchecked, so their element types are not verified here.
     */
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
        PredefinedType = (IfcOutletTypeEnum) parameters.get(9);

        resolveInverses();
    }

    void destruct() {
        // The superclass teardown runs first, then the listener set is dropped so no further
        // events reach old listeners.
        super.destruct();

        listenerList = null;
    }

    /**
     * Skips a null HasPropertySets; for each property set it creates DefinesType_Inverse on first
     * use, then adds this object, so every caller that assigns HasPropertySets needs this call
     * afterwards.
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

    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    /**
     * Parallel to nonInverseAttributes; SET and LIST appear as raw classes, because the element
     * type is not available at runtime.
     */
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class[] {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcIdentifier.class,SET.class,LIST.class,IfcLabel.class,IfcLabel.class,IfcOutletTypeEnum.class};
    }

    /**
     * Returns a new empty set on each call, so in this class every contains check in getStepLine
     * is false and no attribute is written as "*". Subclasses can override it to mark attributes
     * as redefined derived.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    /**
     * Each attribute becomes "*" if redefined derived, its own STEP parameter if set, or "$" if
     * null, followed by a comma. Example: stepLineNumber 12, with only PredefinedType set to
     * POWEROUTLET, gives "#12= IFCOUTLETTYPE($,$,$,$,$,$,$,$,$,.POWEROUTLET.);".
     */
    public String getStepLine() {
        String stepString = new String("#" + stepLineNumber + "= ");

        stepString = stepString.concat("IFCOUTLETTYPE(");

        /*
         * GlobalId : IfcGloballyUniqueId;
         */
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");                    
        }
        else if (GlobalId != null) {
            // The isInterface() flag tells the value whether its declared type is an interface (a
            // select); for class-typed attributes it is false, so the plain parameter form is
            // written.
            stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }

        /*
         * OwnerHistory : IfcOwnerHistory;
         */
        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
            stepString = stepString.concat("*,");                    
        }
        else if (OwnerHistory != null) {
            stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }

        /*
         * Name : IfcLabel;
         */
        if (getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*,");                    
        }
        else if (Name != null) {
            stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }

        /*
         * Description : IfcText;
         */
        if (getRedefinedDerivedAttributeTypes().contains("Description")) {
            stepString = stepString.concat("*,");                    
        }
        else if (Description != null) {
            stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }

        /*
         * ApplicableOccurrence : IfcIdentifier;
         */
        if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
            stepString = stepString.concat("*,");                    
        }
        else if (ApplicableOccurrence != null) {
            stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }

        /*
         * HasPropertySets : SET <IfcPropertySetDefinition>;
         */
        if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
            stepString = stepString.concat("*,");                    
        }
        else if (HasPropertySets != null) {
            // For the collection, the flag comes from the element type, not from SET itself.
            stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }

        /*
         * RepresentationMaps : LIST <IfcRepresentationMap>;
         */
        if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
            stepString = stepString.concat("*,");                    
        }
        else if (RepresentationMaps != null) {
            stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }

        /*
         * Tag : IfcLabel;
         */
        if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
            stepString = stepString.concat("*,");                    
        }
        else if (Tag != null) {
            stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }

        /*
         * ElementType : IfcLabel;
         */
        if (getRedefinedDerivedAttributeTypes().contains("ElementType")) {
            stepString = stepString.concat("*,");                    
        }
        else if (ElementType != null) {
            stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }

        /*
         * PredefinedType : IfcOutletTypeEnum;
         */
        if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
            // The last attribute closes the entity with ");" instead of ",".
            stepString = stepString.concat("*);");                    
        }
        else if (PredefinedType != null) {
            // IfcOutletTypeEnum is a class, so false is passed and the value is written in dotted
            // form, e.g. ".POWEROUTLET.".
            stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcOutletTypeEnum.class.isInterface()) + ");");
        }
        else {
            stepString = stepString.concat("$);");
        }

        return stepString;
    }

    /**
     * The reference form other entities write when they point to this one; isSelectType is
     * ignored.
     */
    public String getStepParameter(boolean isSelectType) {
        return "#"+stepLineNumber;
    }

    public int getStepLineNumber() {
        return stepLineNumber;
    }

    void setStepLineNumber(int number) {
        this.stepLineNumber = number;
    }

    /**
     * Sets the demanded attribute PredefinedType of this object.
     *
     * @param PredefinedType the attribute value
     * @see #getPredefinedType()
     * @see #PredefinedType
     */
    public void setPredefinedType(IfcOutletTypeEnum PredefinedType) {
        this.PredefinedType = PredefinedType;
        // Listeners are told after the field is updated, so a listener reading getPredefinedType
        // sees the new value.
        fireChangeEvent();
    }

    /**
     * Gets the demanded attribute PredefinedType of this object.
     *
     * @return the attribute value
     * @see #setPredefinedType(IfcOutletTypeEnum)
     * @see #PredefinedType
     */
    public IfcOutletTypeEnum getPredefinedType() {
        return PredefinedType;
    }

    /**
     * Only GlobalId and PredefinedType are reported as demanded; the other eight attributes may
     * stay null without being flagged.
     */
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();

        report.addDemandedAttribute("GlobalId", GlobalId != null);
        report.addDemandedAttribute("PredefinedType", PredefinedType != null);

        return report;
    }

    void setStepParameter(ArrayList<CloneableObject> parameter) {
        stepParameter = parameter;
    }

    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            // Initial capacity 1 with load factor 1 keeps the common single-listener case small;
            // adding the same listener twice keeps one entry.
            listenerList = new HashSet<ObjectChangeListener>(1, (float) 1);
        }

        listenerList.add(listener);
    }

    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) return;

        listenerList.remove(listener);

        // Going back to null keeps the rule that a null listenerList means no listeners, which
        // fireChangeEvent relies on for its early return.
        if (listenerList.size() == 0) {
            listenerList = null;
        }
    }

    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    protected void fireChangeEvent() {
        if (listenerList == null) return;

        // Iterates over a copy, so a listener may add or remove listeners during the callback
        // without a ConcurrentModificationException.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    /**
     * Each non-null attribute is copied with its own clone() and set on a fresh object.
     * stepLineNumber, listeners and stepParameter are not copied, so the clone starts at line
     * number 0 with no listeners.
     */
    public Object clone() {
        IfcOutletType ifcOutletType = new IfcOutletType();

        if (GlobalId != null) {
            ifcOutletType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
        }
        if (OwnerHistory != null) {
            ifcOutletType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
        }
        if (Name != null) {
            ifcOutletType.setName((IfcLabel) Name.clone());
        }
        if (Description != null) {
            ifcOutletType.setDescription((IfcText) Description.clone());
        }
        if (ApplicableOccurrence != null) {
            ifcOutletType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
        }
        if (HasPropertySets != null) {
            // How deep the property set copy goes depends on SET.clone.
            ifcOutletType.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());
        }
        if (RepresentationMaps != null) {
            ifcOutletType.setRepresentationMaps((LIST<IfcRepresentationMap>) RepresentationMaps.clone());
        }
        if (Tag != null) {
            ifcOutletType.setTag((IfcLabel) Tag.clone());
        }
        if (ElementType != null) {
            ifcOutletType.setElementType((IfcLabel) ElementType.clone());
        }
        if (PredefinedType != null) {
            // Goes through setPredefinedType, which fires a change event on the new object; it has
            // no listeners at this point, so none are notified.
            ifcOutletType.setPredefinedType((IfcOutletTypeEnum) PredefinedType.clone());
        }

        return ifcOutletType;
    }

    /**
     * The copy refers to the same attribute objects as this one, so a change to a shared value or
     * collection shows in both.
     */
    public Object shallowCopy() {
        IfcOutletType ifcOutletType = new IfcOutletType();

        if (GlobalId != null) {
            ifcOutletType.setGlobalId(GlobalId);
        }
        if (OwnerHistory != null) {
            ifcOutletType.setOwnerHistory(OwnerHistory);
        }
        if (Name != null) {
            ifcOutletType.setName(Name);
        }
        if (Description != null) {
            ifcOutletType.setDescription(Description);
        }
        if (ApplicableOccurrence != null) {
            ifcOutletType.setApplicableOccurrence(ApplicableOccurrence);
        }
        if (HasPropertySets != null) {
            ifcOutletType.setHasPropertySets(HasPropertySets);
        }
        if (RepresentationMaps != null) {
            ifcOutletType.setRepresentationMaps(RepresentationMaps);
        }
        if (Tag != null) {
            ifcOutletType.setTag(Tag);
        }
        if (ElementType != null) {
            ifcOutletType.setElementType(ElementType);
        }
        if (PredefinedType != null) {
            ifcOutletType.setPredefinedType(PredefinedType);
        }

        return ifcOutletType;
    }

    public String toString() {
        // Uses the runtime class, e.g. "#12 IfcOutletType", so a subclass prints its own name,
        // while getClassName returns the fixed string.
        return "#"+getStepLineNumber()+" "+getClass().getSimpleName();
    }

    public String getClassName() {
        return "IfcOutletType";
    }

    /**
     * Inverse attributes are not handled at this level: setInverse ignores the value, getInverse
     * returns null and hasInverse returns false for every name.
     */
    void setInverse(String attributeName, Object value) {
        return;
    }

    Object getInverse(String attributeName) {
        return null;
    }

    boolean hasInverse(String attributeName) {
        return false;
    }
}
