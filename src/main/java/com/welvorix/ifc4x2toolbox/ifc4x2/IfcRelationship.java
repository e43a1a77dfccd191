package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * <p>
 * The inter-relationships and connections between objects.
 *</p>
 */
@SuppressWarnings("javadoc")
public abstract class IfcRelationship extends IfcRoot implements
        ClassInterface {

    /**
     * Type names of the non-inverse attributes.
     */
    private final static String[] nonInverseAttributes = {
            "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText"};
    /**
     * Only setStepParameter and getStepParameter use this; initialize does not read it.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Null until the first listener is added, and null again after the last one is removed.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    /**
     * A subclass that declares its own stepLineNumber hides this field; the methods here use only
     * this one.
     */
    protected int stepLineNumber;

    /**
     * <p>
     * Constructor sets all attributes to null.
     *</p>
     */
    public IfcRelationship() {
        // No attributes are set. GlobalId stays null until assigned, and checkDemandedAttributes
        // reports it as missing.
        super();
    }

    /**
     * <p>
     * Defines an object having the given attributes.
     * </p>
     *
     * @param GlobalId parameter value of type IfcGloballyUniqueId.
     * @param OwnerHistory parameter value of type IfcOwnerHistory.
     * @param Name parameter value of type IfcLabel.
     * @param Description parameter value of type IfcText.
     */
    public IfcRelationship(IfcGloballyUniqueId GlobalId,
            IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description) {

        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        // resolveInverses is empty at this level, so this constructor only assigns the four
        // attributes.
        resolveInverses();
    }

    /**
     * <p>
     * Defines an object having the given attributes.
     * </p>
     *
     * @param parameters the ArrayList instance having the attributes.
     */
    void initialize(ArrayList<CloneableObject> parameters) {
        // Indices 0 to 3 follow nonInverseAttributes. Extra entries are ignored; fewer than four
        // throw IndexOutOfBoundsException.
        GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        Name = (IfcLabel) parameters.get(2);
        Description = (IfcText) parameters.get(3);
        resolveInverses();
    }

    /**
     * <p>
     * Runs the superclass cleanup and drops all change listeners.
     * </p>
     *
     * @see com.welvorix.step.core.ClassInterface
     */
    void destruct() {
        super.destruct();
        // Listeners are dropped after the superclass cleanup, so none are notified afterwards.
        listenerList = null;
    }

    /**
     * Synchronizes inverse relationships after the attributes have been
     * initialized. This entity has none.
     */
    private void resolveInverses() {
    }

    /**
     * Returns an array with all Non-inverse Attributetypes.
     * @return an array with all Non-inverse Attributetypes.
     */
    String[] getNonInverseAttributeTypes() {
        // Shared static array; callers must not modify it.
        return nonInverseAttributes;
    }


    /**
     * Returns an array with all Non-inverse Attribute classes.
     * Used for selecting a method by its parameter class.
     * @return an array with all Non-inverse Attribute classes.
     */
    Class<?>[] getNonInverseAttributeClasses() {
        // Same order as nonInverseAttributes and initialize; a fresh array is built on each call.
        return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class,
                IfcText.class };
    }


    /**
     * Returns a Set with all Redefined Derived Attributetypes.
     * @return a Set with all Redefined Derived Attributetypes.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // A new empty set on each call, so no attribute is written as "*" at this level.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    /**
     * <p>
     * Returns the step instance line.
     * </p>
     *
     * @return the step instance line.
     */
    public String getStepLine() {
        // With line number 7 and all four attributes null this yields "#7=
        // IFCRELATIONSHIP($,$,$,$);".
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCRELATIONSHIP" + "(");

        // **** GlobalId (inverse/redefined/derived[*]) *****
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");
        } else if (GlobalId != null) {
            // The flag passed is whether the declared attribute type is a Java interface.
            stepString = stepString.concat(((RootInterface) GlobalId)
                    .getStepParameter(IfcGloballyUniqueId.class
                            .isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        // **** OwnerHistory (inverse/redefined/derived[*]) *****
        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
            stepString = stepString.concat("*,");
        } else if (OwnerHistory != null) {
            stepString = stepString.concat(((RootInterface) OwnerHistory)
                    .getStepParameter(IfcOwnerHistory.class
                            .isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        // **** Name (inverse/redefined/derived[*]) *****
        if (getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*,");
        } else if (Name != null) {
            stepString = stepString.concat(((RootInterface) Name)
                    .getStepParameter(IfcLabel.class.isInterface())
                    + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        // **** Description (inverse/redefined/derived[*]) *****
        if (getRedefinedDerivedAttributeTypes().contains("Description")) {
            // Description is the last attribute here, so it closes the list with ");".
            stepString = stepString.concat("*);");
        } else if (Description != null) {
            stepString = stepString.concat(((RootInterface) Description)
                    .getStepParameter(IfcText.class.isInterface())
                    + ");");
        } else {
            stepString = stepString.concat("$);");
        }


        return stepString;
    }

    /**
     * <p>
     * Returns the parameter value.
     * </p>
     *
     * @return the parameter value.
     */
    public String getStepParameter(boolean isSelectType) {
        // Reference form used by other lines, for example "#7"; isSelectType is ignored.
        return "#" + stepLineNumber;
    }

    /**
     * <p>
     * Returns the line number of the step file.
     * </p>
     *
     * @return the line number of the step file.
     */
    public int getStepLineNumber() {
        return stepLineNumber;
    }

    /**
     * <p>
     * Sets the line number of the step file.
     * </p>
     *
     * @param number the line number of the step file.
     */
    void setStepLineNumber(int number) {
        stepLineNumber = number;
    }

    /**
     * <p>
     * Checks presence of all demanded attributes and returns the results in a
     * new AttributeCheckReport.
     * </p>
     *
     * @return an instance of {@link AttributeCheckReport}.
     */
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();

        // Only GlobalId is mandatory at this level; the other three may stay null.
        report.addDemandedAttribute("GlobalId", GlobalId != null);

        return report;
    }


    /**
     * <p>
     * Sets the stepParameter ArrayList for Attribute concretization.
     * </p>
     *
     * @param parameter the ClassInterface parameters.
     */
    void setStepParameter(ArrayList<CloneableObject> parameter) {
        stepParameter = parameter;
    }

    /**
     * <p>
     * Returns the stepParameter ArrayList for Attribute concretization.
     * </p>
     *
     * @return the ClassInterface parameters.
     */
    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

    // ---------------------------------------------------------------------------------------------------------
    // OBSERVABLE OBJECT
    // ---------------------------------------------------------------------------------------------------------

    /**
     * Adds an ObjectChangeListener to the ListenerList.
     */
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            // Capacity 1 with load factor 1 holds one listener without resizing.
            listenerList = new HashSet<ObjectChangeListener>(1, 1);
        }
        listenerList.add(listener);
    }

    /**
     * Removes an ObjectChangeListener from the ListenerList.
     */
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            return;
        }
        listenerList.remove(listener);
        if (listenerList.size() == 0) {
            // Resetting to null lets fireChangeEvent skip iteration entirely.
            listenerList = null;
        }
    }

    /**
     * Removes all ObjectChangeListeners from the ListenerList.
     */
    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    /**
     * Fires a change event to all ObjectChangeListeners from the ListenerList
     */
    protected void fireChangeEvent() {
        if (listenerList == null) {
            return;
        }
        for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    /**
     * <p>
     * Generates and returns a deep copy of the object.
     * </p>
     *
     * @return A deep copy of the object.
     */
    public abstract Object clone();

    /**
     * <p>
     * Generates and returns a shallow copy of the object.
     * </p>
     *
     * @return A shallow copy of the object.
     */
    public abstract Object shallowCopy();

    /**
     * <p>
     * Returns the step line number and the simple class name of the object.
     * </p>
     *
     * @return the step line number and the simple class name of the object.
     */
    public String toString() {
        // Runtime class name, so a concrete subclass prints its own simple name.
        return "#" + getStepLineNumber() + " "
                + this.getClass().getSimpleName();
    }

    /**
     * <p>
     * Returns the EXPRESS entity name.
     * </p>
     *
     * @return the EXPRESS entity name.
     */
    public String getClassName() {
        // Fixed string; a subclass that does not override this reports IfcRelationship.
        return "IfcRelationship";
    }

    /**
     * No inverse attributes are addressable by name at this level: setting does nothing, getting
     * returns null and hasInverse returns false.
     */
    void setInverse(String attributeName, Object value) {
    }
    Object getInverse(String attributeName) {
        return null;
    }
    boolean hasInverse(String attributeName) {
        return false;
    }
}
