/*
 * Builds and serializes one IFCEVENTTYPE STEP entity with twelve attributes: the first nine are
 * fields inherited from the superclass chain and the last three are declared here. Values arrive
 * through the full constructor, setParameters, or initialize, which takes a positional list in
 * STEP attribute order. Each of these three paths ends in resolveInverses, which records this
 * object in the DefinesType_Inverse set of every referenced property set definition. getStepLine
 * writes the attributes back in the same order. The single-attribute setters notify any registered
 * ObjectChangeListeners, and clone and shallowCopy build a fresh instance through those setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Defined
 * ATTR0: GlobalId : IfcGloballyUniqueId
 * ATTR1: OwnerHistory : OPTIONAL IfcOwnerHistory
 * ATTR2: Name : OPTIONAL IfcLabel
 * ATTR3: Description : OPTIONAL IfcText
 * ATTR4: ApplicableOccurrence : OPTIONAL IfcIdentifier
 * ATTR5: HasPropertySets : OPTIONAL SET<IfcPropertySetDefinition>
 * ATTR6: Identification : OPTIONAL IfcIdentifier
 * ATTR7: LongDescription : OPTIONAL IfcText
 * ATTR8: ProcessType : OPTIONAL IfcLabel
 * ATTR9: PredefinedType : IfcEventTypeEnum
 * ATTR10: EventTriggerType : IfcEventTriggerTypeEnum
 * ATTR11: UserDefinedEventTriggerType : OPTIONAL IfcLabel
 */
public class IfcEventType extends IfcTypeProcess implements com.welvorix.step.core.ClassInterface {
    /**
     * Holds the type names of the twelve attributes, indexed exactly as initialize reads its
     * parameter list and as getNonInverseAttributeClasses lists classes, so all three must change
     * together.
     */
    private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId",
            "IfcOwnerHistory",
            "IfcLabel",
            "IfcText",
            "IfcIdentifier",
            "SET<IfcPropertySetDefinition>",
            "IfcIdentifier",
            "IfcText",
            "IfcLabel",
            "IfcEventTypeEnum",
            "IfcEventTriggerTypeEnum",
            "IfcLabel"};

    /**
     * Stores the raw parameter list set through setStepParameter; this class only keeps it and
     * hands it back.
     */
    private ArrayList<CloneableObject> stepParameter = null;

    /**
     * Created lazily by addObjectChangeListener and reset to null once it is empty, so null means
     * there are no listeners and fireChangeEvent returns at once.
     */
    private HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;

    /**
     * Becomes the '#n' entity reference in getStepLine and getStepParameter; it stays 0 until
     * setStepLineNumber is called.
     */
    protected int stepLineNumber;
    protected com.welvorix.ifc4x2toolbox.ifc4x2.IfcEventTypeEnum PredefinedType;
    protected com.welvorix.ifc4x2toolbox.ifc4x2.IfcEventTriggerTypeEnum EventTriggerType;
    protected com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel UserDefinedEventTriggerType;

    /**
     * Leaves every attribute null and links no inverses; initialize or setParameters is expected
     * to fill it in.
     */
    public IfcEventType() {
        super();
    }

    public IfcEventType(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId GlobalId, com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory OwnerHistory, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name, com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description, com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier ApplicableOccurrence, com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition> HasPropertySets, com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier Identification, com.welvorix.ifc4x2toolbox.ifc4x2.IfcText LongDescription, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel ProcessType, com.welvorix.ifc4x2toolbox.ifc4x2.IfcEventTypeEnum PredefinedType, com.welvorix.ifc4x2toolbox.ifc4x2.IfcEventTriggerTypeEnum EventTriggerType, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel UserDefinedEventTriggerType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        this.HasPropertySets = HasPropertySets;
        this.Identification = Identification;
        this.LongDescription = LongDescription;
        this.ProcessType = ProcessType;
        this.PredefinedType = PredefinedType;
        this.EventTriggerType = EventTriggerType;
        this.UserDefinedEventTriggerType = UserDefinedEventTriggerType;
        // Runs after HasPropertySets is assigned, so each referenced property set definition
        // already points back to this new object when the constructor returns.
        resolveInverses();
    }

    /**
     * Replaces all twelve attributes at once without firing a change event, so listeners are not
     * told about this bulk update.
     */
    public void setParameters(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId GlobalId, com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory OwnerHistory, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name, com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description, com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier ApplicableOccurrence, com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition> HasPropertySets, com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier Identification, com.welvorix.ifc4x2toolbox.ifc4x2.IfcText LongDescription, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel ProcessType, com.welvorix.ifc4x2toolbox.ifc4x2.IfcEventTypeEnum PredefinedType, com.welvorix.ifc4x2toolbox.ifc4x2.IfcEventTriggerTypeEnum EventTriggerType, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel UserDefinedEventTriggerType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        // Unlinks this object from the old property sets before the field is overwritten, because
        // afterwards the old set can no longer be reached to clean up its back-references.
        synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
        this.HasPropertySets = HasPropertySets;
        this.Identification = Identification;
        this.LongDescription = LongDescription;
        this.ProcessType = ProcessType;
        this.PredefinedType = PredefinedType;
        this.EventTriggerType = EventTriggerType;
        this.UserDefinedEventTriggerType = UserDefinedEventTriggerType;
        // Re-links this object into the new HasPropertySets, completing the swap of inverse links.
        resolveInverses();
    }

    /**
     * Requires at least twelve entries in attribute order; a shorter list throws
     * IndexOutOfBoundsException and an entry of the wrong type throws ClassCastException, while
     * null entries simply leave that attribute null.
     */
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        GlobalId = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId) parameters.get(0);
        OwnerHistory = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory) parameters.get(1);
        Name = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) parameters.get(2);
        Description = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcText) parameters.get(3);
        ApplicableOccurrence = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier) parameters.get(4);
        HasPropertySets = (com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition>) parameters.get(5);
        Identification = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier) parameters.get(6);
        LongDescription = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcText) parameters.get(7);
        ProcessType = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) parameters.get(8);
        PredefinedType = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcEventTypeEnum) parameters.get(9);
        EventTriggerType = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcEventTriggerTypeEnum) parameters.get(10);
        UserDefinedEventTriggerType = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) parameters.get(11);
        resolveInverses();
    }

    /**
     * Clears the listeners after the superclass teardown, so no change events can reach old
     * listeners once the object is destructed.
     */
    @Override
    void destruct() {
        super.destruct();
        listenerList = null;
    }


    /**
     * Keeps each property set definition's DefinesType_Inverse in step with HasPropertySets. For
     * example, with two definitions in HasPropertySets, both end up with this object in their
     * inverse set. A definition whose inverse set is still null gets a new SET first.
     */
    private void resolveInverses() {

        if (HasPropertySets != null) {
            for (com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition ifcPropertySetDefinition : HasPropertySets) {
                if (ifcPropertySetDefinition.DefinesType_Inverse == null) {
                    ifcPropertySetDefinition.DefinesType_Inverse = new com.welvorix.step.core.SET();
                }
                ifcPropertySetDefinition.DefinesType_Inverse.add(this);
            }
        }
    }

    /**
     * Returns the shared static array itself rather than a copy.
     */
    @Override
    String[] getNonInverseAttributeTypes() {
        return IfcEventType.nonInverseAttributes;
    }

    /**
     * Builds a new array on every call. SET.class stands in for the generic
     * SET<IfcPropertySetDefinition> at index 5, since generic types have no distinct runtime
     * class.
     */
    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class[]{
                com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class,
                com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class,
                com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
                com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class,
                com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class,
                com.welvorix.step.core.SET.class,
                com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class,
                com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class,
                com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
                com.welvorix.ifc4x2toolbox.ifc4x2.IfcEventTypeEnum.class,
                com.welvorix.ifc4x2toolbox.ifc4x2.IfcEventTriggerTypeEnum.class,
                com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class};
    }

    /**
     * A new empty set is built on every call, so for this class every contains check in
     * getStepLine is false and the '*' branch is never taken.
     */
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

        return redefinedDerivedAttributes;
    }

    @Override
    public String getStepLine() {
        String stepString = new String("#" + stepLineNumber + "= ");

        stepString = stepString.concat("IFCEVENTTYPE(");
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString = stepString.concat("*,");
        else if (GlobalId != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) GlobalId).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString = stepString.concat("*,");
        else if (OwnerHistory != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) OwnerHistory).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
        else if (Name != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Name).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
        else if (Description != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Description).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
            stepString = stepString.concat("*,");
        else if (ApplicableOccurrence != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) ApplicableOccurrence).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) stepString = stepString.concat("*,");
        else if (HasPropertySets != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) HasPropertySets).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Identification")) stepString = stepString.concat("*,");
        else if (Identification != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Identification).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("LongDescription")) stepString = stepString.concat("*,");
        else if (LongDescription != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) LongDescription).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("ProcessType")) stepString = stepString.concat("*,");
        else if (ProcessType != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) ProcessType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) stepString = stepString.concat("*,");
        else if (PredefinedType != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) PredefinedType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcEventTypeEnum.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("EventTriggerType")) stepString = stepString.concat("*,");
        else if (EventTriggerType != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) EventTriggerType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcEventTriggerTypeEnum.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        // Uses the closing ');' in place of ',' in all three branches because this is the last
        // attribute.
        if (getRedefinedDerivedAttributeTypes().contains("UserDefinedEventTriggerType"))
            stepString = stepString.concat("*);");
        else if (UserDefinedEventTriggerType != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) UserDefinedEventTriggerType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ");");
        else stepString = stepString.concat("$);");
        return stepString;
    }

    /**
     * Returns the same '#n' reference whatever the flag is, because an entity is always written as
     * a reference to its own line and never inline.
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
     * Each setter assigns first and then notifies, so listeners already see the new value when
     * they are called back.
     */
    public void setPredefinedType(com.welvorix.ifc4x2toolbox.ifc4x2.IfcEventTypeEnum PredefinedType) {
        this.PredefinedType = PredefinedType;
        fireChangeEvent();
    }

    public com.welvorix.ifc4x2toolbox.ifc4x2.IfcEventTypeEnum getPredefinedType() {
        return PredefinedType;
    }

    public void setEventTriggerType(com.welvorix.ifc4x2toolbox.ifc4x2.IfcEventTriggerTypeEnum EventTriggerType) {
        this.EventTriggerType = EventTriggerType;
        fireChangeEvent();
    }

    public com.welvorix.ifc4x2toolbox.ifc4x2.IfcEventTriggerTypeEnum getEventTriggerType() {
        return EventTriggerType;
    }

    public void setUserDefinedEventTriggerType(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel UserDefinedEventTriggerType) {
        this.UserDefinedEventTriggerType = UserDefinedEventTriggerType;
        fireChangeEvent();
    }

    public com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel getUserDefinedEventTriggerType() {
        return UserDefinedEventTriggerType;
    }

    /**
     * Checks only the three non-OPTIONAL attributes, and only for null. No check is made on the
     * content of a value.
     */
    @Override
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("GlobalId", GlobalId != null);
        report.addDemandedAttribute("PredefinedType", PredefinedType != null);
        report.addDemandedAttribute("EventTriggerType", EventTriggerType != null);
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
     * Uses a HashSet, so registering the same listener twice still leads to a single callback per
     * change.
     */
    @Override
    public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
        if (listenerList == null) {
            // Starts with capacity 1 and load factor 1 because most objects have one listener or
            // none.
            listenerList = new HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1f);
        }
        listenerList.add(listener);
    }

    /**
     * Returns the set to null once the last listener is removed, which keeps the null-means-none
     * rule that fireChangeEvent relies on.
     */
    @Override
    public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
        if (listenerList == null) return;
        listenerList.remove(listener);
        if (listenerList.size() == 0) listenerList = null;
    }

    @Override
    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    @Override
    protected void fireChangeEvent() {
        if (listenerList == null) return;
        // Iterates over a snapshot copy, so a listener may add or remove listeners during the
        // callback without causing a ConcurrentModificationException on listenerList.
        for (com.welvorix.step.core.ObjectChangeListener listener : new ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    @Override
    public Object clone() {
        com.welvorix.ifc4x2toolbox.ifc4x2.IfcEventType ifcEventType = new IfcEventType();

        if (GlobalId != null) {
            ifcEventType.setGlobalId((com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId) GlobalId.clone());
        }
        if (OwnerHistory != null) {
            ifcEventType.setOwnerHistory((com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory) OwnerHistory.clone());
        }
        if (Name != null) {
            ifcEventType.setName((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) Name.clone());
        }
        if (Description != null) {
            ifcEventType.setDescription((com.welvorix.ifc4x2toolbox.ifc4x2.IfcText) Description.clone());
        }
        if (ApplicableOccurrence != null) {
            ifcEventType.setApplicableOccurrence((com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier) ApplicableOccurrence.clone());
        }
        if (HasPropertySets != null) {
            ifcEventType.setHasPropertySets((com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition>) HasPropertySets.clone());
        }
        if (Identification != null) {
            ifcEventType.setIdentification((com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier) Identification.clone());
        }
        if (LongDescription != null) {
            ifcEventType.setLongDescription((com.welvorix.ifc4x2toolbox.ifc4x2.IfcText) LongDescription.clone());
        }
        if (ProcessType != null) {
            ifcEventType.setProcessType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) ProcessType.clone());
        }
        if (PredefinedType != null) {
            ifcEventType.setPredefinedType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcEventTypeEnum) PredefinedType.clone());
        }
        if (EventTriggerType != null) {
            ifcEventType.setEventTriggerType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcEventTriggerTypeEnum) EventTriggerType.clone());
        }
        if (UserDefinedEventTriggerType != null) {
            ifcEventType.setUserDefinedEventTriggerType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) UserDefinedEventTriggerType.clone());
        }
        return ifcEventType;
    }

    /**
     * Works like clone, except that the new object shares the same attribute instances, including
     * the HasPropertySets collection. A change made inside a shared value is therefore seen by
     * both objects.
     */
    @Override
    public Object shallowCopy() {
        com.welvorix.ifc4x2toolbox.ifc4x2.IfcEventType ifcEventType = new IfcEventType();

        if (GlobalId != null) {
            ifcEventType.setGlobalId(GlobalId);
        }
        if (OwnerHistory != null) {
            ifcEventType.setOwnerHistory(OwnerHistory);
        }
        if (Name != null) {
            ifcEventType.setName(Name);
        }
        if (Description != null) {
            ifcEventType.setDescription(Description);
        }
        if (ApplicableOccurrence != null) {
            ifcEventType.setApplicableOccurrence(ApplicableOccurrence);
        }
        if (HasPropertySets != null) {
            ifcEventType.setHasPropertySets(HasPropertySets);
        }
        if (Identification != null) {
            ifcEventType.setIdentification(Identification);
        }
        if (LongDescription != null) {
            ifcEventType.setLongDescription(LongDescription);
        }
        if (ProcessType != null) {
            ifcEventType.setProcessType(ProcessType);
        }
        if (PredefinedType != null) {
            ifcEventType.setPredefinedType(PredefinedType);
        }
        if (EventTriggerType != null) {
            ifcEventType.setEventTriggerType(EventTriggerType);
        }
        if (UserDefinedEventTriggerType != null) {
            ifcEventType.setUserDefinedEventTriggerType(UserDefinedEventTriggerType);
        }
        return ifcEventType;
    }

    /**
     * Uses the runtime class name, so a subclass instance prints its own name, e.g. "#12
     * IfcEventType" for this class.
     */
    @Override
    public String toString() {
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    /**
     * Returns the fixed string even for subclasses, unlike toString.
     */
    @Override
    public String getClassName() {
        return "IfcEventType";
    }

    /**
     * The three inverse accessors do nothing: getInverse returns null and hasInverse returns false
     * for any name.
     */
    @Override
    void setInverse(String attributeName, Object value) {
        //not used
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
