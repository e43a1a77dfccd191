/*
 * Represents an IFC4x2 relationship that ties one constraint to a set of definitions, and turns
 * its seven attributes into a STEP line. Values arrive through the constructor, setParameters or
 * initialize, which takes a parsed list by position. Each of these then calls resolveInverses,
 * which adds this relation to the HasAssociations_Inverse set of every related object definition
 * or property definition. getStepLine writes the attributes in the same seven-slot order as
 * nonInverseAttributes and getNonInverseAttributeClasses, so the three must stay aligned.
 * setIntent and setRelatingConstraint notify registered listeners, and clone and shallowCopy build
 * new instances through setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * IFC4x2 Entity Class<br>
 * IfcRelAssociatesConstraint
 */
public class IfcRelAssociatesConstraint extends IfcRelAssociates implements ClassInterface {
    /**
     * Type names of the seven non-inverse attributes in STEP parameter order. Index i here matches
     * parameters.get(i) in initialize and the i-th class in getNonInverseAttributeClasses.
     */
    private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel",
            "IfcText", "SET<IfcDefinitionSelect>", "IfcLabel", "IfcConstraint" };
    /**
     * Raw parameter list stored by setStepParameter and handed back by getStepParameter; nothing
     * else in this class reads it.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Created on the first addObjectChangeListener and set back to null once emptied, so null
     * means no listeners and fireChangeEvent returns at once.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * Written as "#n" both at the head of this entity's own STEP line and wherever another line
     * refers to it.
     */
    protected int stepLineNumber;

    // attributes
    /** IfcRelAssociatesConstraint.Intent */
    protected IfcLabel Intent;
    /** IfcRelAssociatesConstraint.RelatingConstraint */
    protected IfcConstraint RelatingConstraint;

    /** Default Constructor */
    public IfcRelAssociatesConstraint() {
    }

    /** Parameter Constructor */
    public IfcRelAssociatesConstraint(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
            IfcText Description, SET<IfcDefinitionSelect> RelatedObjects, IfcLabel Intent,
            IfcConstraint RelatingConstraint) {
        // super attributes
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.RelatedObjects = RelatedObjects;
        // attributes
        this.Intent = Intent;
        this.RelatingConstraint = RelatingConstraint;
        // Fields are assigned directly rather than through setters, so no change event fires, and
        // resolveInverses runs last because it reads RelatedObjects.
        resolveInverses();
    }

    /** Parameter Setter */
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
            IfcText Description, SET<IfcDefinitionSelect> RelatedObjects, IfcLabel Intent,
            IfcConstraint RelatingConstraint) {
        // super attributes
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.RelatedObjects = RelatedObjects;
        // attributes
        this.Intent = Intent;
        this.RelatingConstraint = RelatingConstraint;
        // As in the constructor, no change event fires here, unlike setIntent and
        // setRelatingConstraint.
        resolveInverses();
    }

    /**
     * Casts the parsed parameters by position 0 to 6. A list of fewer than seven entries throws
     * IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException, except
     * for the SET cast, which is unchecked.
     */
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        // super attributes
        GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        Name = (IfcLabel) parameters.get(2);
        Description = (IfcText) parameters.get(3);
        RelatedObjects = (SET<IfcDefinitionSelect>) parameters.get(4);
        // attributes
        Intent = (IfcLabel) parameters.get(5);
        RelatingConstraint = (IfcConstraint) parameters.get(6);
        resolveInverses();
    }

    @Override
    void destruct() {
        // The superclass tears down its state first, then the listeners are dropped so no later
        // change reaches them.
        super.destruct();
        listenerList = null;
    }

    /** Managing inverse-attributes */
    private void resolveInverses() {
        // A null RelatedObjects registers nothing. Members that are neither IfcObjectDefinition
        // nor IfcPropertyDefinition are skipped, and a member's inverse set is created on first
        // use before this relation is added.
        if (RelatedObjects != null)
            for (IfcDefinitionSelect RelatedObjects$ : RelatedObjects) {
                if (RelatedObjects$ instanceof IfcObjectDefinition) {
                    if (((IfcObjectDefinition) RelatedObjects$).HasAssociations_Inverse == null)
                        ((IfcObjectDefinition) RelatedObjects$).HasAssociations_Inverse = new SET<>();
                    ((IfcObjectDefinition) RelatedObjects$).HasAssociations_Inverse.add(this);
                } else if (RelatedObjects$ instanceof IfcPropertyDefinition) {
                    if (((IfcPropertyDefinition) RelatedObjects$).HasAssociations_Inverse == null)
                        ((IfcPropertyDefinition) RelatedObjects$).HasAssociations_Inverse = new SET<>();
                    ((IfcPropertyDefinition) RelatedObjects$).HasAssociations_Inverse.add(this);
                }
            }
    }

    @Override
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        // Built anew on each call in the same order as nonInverseAttributes; the collection
        // attribute is given as the raw SET class.
        return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class,
                SET.class, IfcLabel.class, IfcConstraint.class, };
    }

    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // Always empty, so every contains check in getStepLine is false and no attribute is ever
        // written as "*".
        final HashSet<String> redefinedDerivedAttributes = new HashSet<>();
        return redefinedDerivedAttributes;
    }

    /** Java to StepLine */
    @Override
    public String getStepLine() {
        // Each null attribute becomes "$" and each set one the text its getStepParameter returns,
        // joined by commas and closed with ");". With stepLineNumber 12 and only GlobalId g and
        // RelatingConstraint c set, the result is "#12=
        // IFCRELASSOCIATESCONSTRAINT(g,$,$,$,$,$,c);".
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCRELASSOCIATESCONSTRAINT(");
        // getRedefinedDerivedAttributeTypes builds a fresh set on every call, so one STEP line
        // builds it seven times.
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
            stepString = stepString.concat("*,");
        else if (GlobalId != null)
            stepString = stepString.concat(
                    ((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
            stepString = stepString.concat("*,");
        else if (OwnerHistory != null)
            stepString = stepString.concat(
                    ((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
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
        // The flag passed is whether the set's element type IfcDefinitionSelect is an interface,
        // not whether SET is.
        if (getRedefinedDerivedAttributeTypes().contains("RelatedObjects"))
            stepString = stepString.concat("*,");
        else if (RelatedObjects != null)
            stepString = stepString.concat(((RootInterface) RelatedObjects)
                    .getStepParameter(IfcDefinitionSelect.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Intent"))
            stepString = stepString.concat("*,");
        else if (Intent != null)
            stepString = stepString.concat(((RootInterface) Intent).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        // The last attribute closes the parameter list with ");" instead of a trailing comma.
        if (getRedefinedDerivedAttributeTypes().contains("RelatingConstraint"))
            stepString = stepString.concat("*);");
        else if (RelatingConstraint != null)
            stepString = stepString.concat(
                    ((RootInterface) RelatingConstraint).getStepParameter(IfcConstraint.class.isInterface()) + ");");
        else
            stepString = stepString.concat("$);");
        return stepString;
    }

    @Override
    public String getStepParameter(boolean isSelectType) {
        // Other entities refer to this one only by its line number, so isSelectType has no effect
        // here.
        return "#" + stepLineNumber;
    }

    @Override
    public int getStepLineNumber() {
        return stepLineNumber;
    }

    @Override
    void setStepLineNumber(int number) {
        this.stepLineNumber = number;
    }

    /** IfcRelAssociatesConstraint.Intent */
    public void setIntent(IfcLabel Intent) {
        this.Intent = Intent;
        // Assigns before notifying, so listeners read the new value; the event fires even when the
        // value is null or unchanged.
        fireChangeEvent();
    }

    /** IfcRelAssociatesConstraint.Intent */
    public IfcLabel getIntent() {
        return Intent;
    }

    /** IfcRelAssociatesConstraint.RelatingConstraint */
    public void setRelatingConstraint(IfcConstraint RelatingConstraint) {
        this.RelatingConstraint = RelatingConstraint;
        // Like setIntent, the event fires after the assignment and for any value, including null.
        fireChangeEvent();
    }

    /** IfcRelAssociatesConstraint.RelatingConstraint */
    public IfcConstraint getRelatingConstraint() {
        return RelatingConstraint;
    }

    @Override
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        // Only GlobalId, RelatedObjects and RelatingConstraint are reported as demanded;
        // OwnerHistory, Name, Description and Intent may stay null.
        report.addDemandedAttribute("GlobalId", GlobalId != null);
        report.addDemandedAttribute("RelatedObjects", RelatedObjects != null);
        report.addDemandedAttribute("RelatingConstraint", RelatingConstraint != null);
        return report;
    }

    @Override
    void setStepParameter(ArrayList<CloneableObject> parameter) {
        this.stepParameter = parameter;
    }

    @Override
    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

    @Override
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null)
            listenerList = new HashSet<ObjectChangeListener>(1, 1f);
        listenerList.add(listener);
    }

    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null)
            return;
        listenerList.remove(listener);
        // Going back to null when the last listener leaves keeps null as the one "no listeners"
        // state that fireChangeEvent checks.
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
        // Iterates over a copy, so a listener may add or remove listeners during notification
        // without a ConcurrentModificationException.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
            listener.ifcModelObjectChange(this);
    }

    @Override
    public Object clone() {
        // Deep copy. Each non-null attribute is cloned and passed through its setter, so setIntent
        // and setRelatingConstraint fire on the new object, which has no listeners yet.
        // stepLineNumber is not copied and stays 0.
        IfcRelAssociatesConstraint ifcRelAssociatesConstraint = new IfcRelAssociatesConstraint();
        if (GlobalId != null)
            ifcRelAssociatesConstraint.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
        if (OwnerHistory != null)
            ifcRelAssociatesConstraint.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
        if (Name != null)
            ifcRelAssociatesConstraint.setName((IfcLabel) Name.clone());
        if (Description != null)
            ifcRelAssociatesConstraint.setDescription((IfcText) Description.clone());
        if (RelatedObjects != null)
            ifcRelAssociatesConstraint.setRelatedObjects((SET<IfcDefinitionSelect>) RelatedObjects.clone());
        if (Intent != null)
            ifcRelAssociatesConstraint.setIntent((IfcLabel) Intent.clone());
        if (RelatingConstraint != null)
            ifcRelAssociatesConstraint.setRelatingConstraint((IfcConstraint) RelatingConstraint.clone());
        return ifcRelAssociatesConstraint;
    }

    @Override
    public Object shallowCopy() {
        // Same steps as clone, but the copy shares the attribute objects themselves, so a change
        // inside a shared attribute shows in both instances.
        IfcRelAssociatesConstraint ifcRelAssociatesConstraint = new IfcRelAssociatesConstraint();
        if (GlobalId != null)
            ifcRelAssociatesConstraint.setGlobalId(GlobalId);
        if (OwnerHistory != null)
            ifcRelAssociatesConstraint.setOwnerHistory(OwnerHistory);
        if (Name != null)
            ifcRelAssociatesConstraint.setName(Name);
        if (Description != null)
            ifcRelAssociatesConstraint.setDescription(Description);
        if (RelatedObjects != null)
            ifcRelAssociatesConstraint.setRelatedObjects(RelatedObjects);
        if (Intent != null)
            ifcRelAssociatesConstraint.setIntent(Intent);
        if (RelatingConstraint != null)
            ifcRelAssociatesConstraint.setRelatingConstraint(RelatingConstraint);
        return ifcRelAssociatesConstraint;
    }

    @Override
    public String toString() {
        // For example, "#12 IfcRelAssociatesConstraint"; getSimpleName reads the runtime class, so
        // a subclass shows its own name, unlike getClassName.
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    @Override
    public String getClassName() {
        return "IfcRelAssociatesConstraint";
    }

    /**
     * This entity has no inverse attributes of its own, so setInverse ignores its arguments,
     * getInverse returns null and hasInverse returns false for any name.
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
