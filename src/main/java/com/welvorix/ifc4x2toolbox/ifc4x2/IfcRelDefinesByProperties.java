/*
 * Models an IFC relationship that attaches one property definition to a set of object definitions,
 * and keeps the back-references on both sides consistent. The constructor, setParameters and
 * initialize assign attributes directly and then call resolveInverses. The public set, add, remove
 * and clear methods update the matching inverse sets on the affected objects and then notify
 * registered change listeners. getStepLine turns the six non-inverse attributes into one STEP data
 * line, and getStepParameter yields the "#n" reference that other entities use to point at this
 * one. clone and shallowCopy build a new instance through the setters, so the copy registers its
 * own back-references.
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

/**
 * Objectified relationship that assigns a property set definition to one or several
 * object definitions.
 */
public class IfcRelDefinesByProperties extends IfcRelDefines implements ClassInterface {
    /**
     * STEP types of the non-inverse attributes in declaration order:
     * GlobalId, OwnerHistory, Name, Description, RelatedObjects, RelatingPropertyDefinition.
     */
    private final static String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "SET<IfcObjectDefinition>", "IfcPropertySetDefinitionSelect" };
    /**
     * Raw parsed parameter list. It is only stored by setStepParameter and returned by
     * getStepParameter and is not read elsewhere in this class.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Stays null while no listener is registered. It is created by addObjectChangeListener and
     * reset to null when the last listener is removed, so the null check in fireChangeEvent covers
     * the empty case.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    /**
     * Entity number written as "#n" by getStepLine, getStepParameter and toString; it is 0 until
     * setStepLineNumber is called.
     */
    protected int stepLineNumber;
    /**
     * Each member that is an IfcContext or IfcObject carries this relationship in its
     * IsDefinedBy_Inverse set; members of any other IfcObjectDefinition kind get no
     * back-reference.
     */
    protected com.welvorix.step.core.SET<IfcObjectDefinition> RelatedObjects;
    protected IfcPropertySetDefinitionSelect RelatingPropertyDefinition;


    /**
     * Leaves every attribute null and registers no inverses; clone and shallowCopy start from here
     * and fill values in through the setters.
     */
    public IfcRelDefinesByProperties() {
        super();
    }

    public IfcRelDefinesByProperties(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, com.welvorix.step.core.SET<IfcObjectDefinition> RelatedObjects, IfcPropertySetDefinitionSelect RelatingPropertyDefinition) {
        super();
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.RelatedObjects = RelatedObjects;
        this.RelatingPropertyDefinition = RelatingPropertyDefinition;
        // Back-references are added only after all fields are set. No change event is fired, since
        // a new object has no listeners yet.
        resolveInverses();
    }

    /**
     * Overwrites all six attributes and adds this relationship to the inverse sets of the new
     * related objects and property definition. Unlike the single-attribute setters, it fires no
     * change event.
     */
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, com.welvorix.step.core.SET<IfcObjectDefinition> RelatedObjects, IfcPropertySetDefinitionSelect RelatingPropertyDefinition) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.RelatedObjects = RelatedObjects;
        this.RelatingPropertyDefinition = RelatingPropertyDefinition;
        resolveInverses();
    }

    @SuppressWarnings("unchecked")
    void initialize(ArrayList<CloneableObject> parameters) {
        // Positions follow the order of nonInverseAttributes, with the object set at index 4 and
        // the property definition at index 5. A list shorter than six entries throws
        // IndexOutOfBoundsException, and a value of the wrong type throws ClassCastException.
        GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        Name = (IfcLabel) parameters.get(2);
        Description = (IfcText) parameters.get(3);
        RelatedObjects = (com.welvorix.step.core.SET<IfcObjectDefinition>) parameters.get(4);
        RelatingPropertyDefinition = (IfcPropertySetDefinitionSelect) parameters.get(5);
        resolveInverses();
    }

    void destruct() {
        super.destruct();
        // Dropping the listener set means later mutations on this object notify nobody.
        listenerList = null;
    }

    /**
     * Registers this relationship in the inverse attributes of the related objects
     * and of the relating property set definition.
     */
    @SuppressWarnings("unchecked")
    private void resolveInverses() {
        if (RelatedObjects != null) {
            for (IfcObjectDefinition relatedObject : RelatedObjects) {
                // IfcContext is tested before IfcObject. Both branches do the same thing on their
                // own field: create the inverse set on first use, then add this relationship.
                if (relatedObject instanceof IfcContext) {
                    if (((IfcContext) relatedObject).IsDefinedBy_Inverse == null) {
                        ((IfcContext) relatedObject).IsDefinedBy_Inverse = new com.welvorix.step.core.SET<>();
                    }
                    ((IfcContext) relatedObject).IsDefinedBy_Inverse.add(this);
                } else if (relatedObject instanceof IfcObject) {
                    if (((IfcObject) relatedObject).IsDefinedBy_Inverse == null) {
                        ((IfcObject) relatedObject).IsDefinedBy_Inverse = new com.welvorix.step.core.SET<>();
                    }
                    ((IfcObject) relatedObject).IsDefinedBy_Inverse.add(this);
                }
            }
        }

        if (RelatingPropertyDefinition != null) {
            // Only IfcPropertySetDefinition members of the select get a DefinesOccurrence_Inverse
            // entry; other select members are left untouched.
            if (RelatingPropertyDefinition instanceof IfcPropertySetDefinition) {
                if (((IfcPropertySetDefinition) RelatingPropertyDefinition).DefinesOccurrence_Inverse == null) {
                    ((IfcPropertySetDefinition) RelatingPropertyDefinition).DefinesOccurrence_Inverse = new com.welvorix.step.core.SET<>();
                }
                ((IfcPropertySetDefinition) RelatingPropertyDefinition).DefinesOccurrence_Inverse.add(this);
            }
        }
    }

    String[] getNonInverseAttributeTypes() {
        // Index order matches the positions read in initialize and the order written by
        // getStepLine.
        return nonInverseAttributes;
    }

    Class<?>[] getNonInverseAttributeClasses() {
        // Same order as getNonInverseAttributeTypes. The object set appears as the raw SET class
        // because the element type is erased at runtime.
        return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, com.welvorix.step.core.SET.class, IfcPropertySetDefinitionSelect.class };
    }

    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // Returns an empty set, so every contains check in getStepLine is false here and no
        // attribute is written as "*". A subclass that overrides this can make a named attribute
        // print "*".
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    public String getStepLine() {
        // With stepLineNumber 12 and every attribute null, the result is "#12=
        // IFCRELDEFINESBYPROPERTIES($,$,$,$,$,$);"; each present value is replaced by its own
        // getStepParameter text.
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCRELDEFINESBYPROPERTIES(");
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");
        } else {
            if (GlobalId != null) {
                // Passes whether the declared attribute type is a Java interface as the flag to
                // the value's own getStepParameter.
                stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
            stepString = stepString.concat("*,");
        } else {
            if (OwnerHistory != null) {
                stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*,");
        } else {
            if (Name != null) {
                stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("Description")) {
            stepString = stepString.concat("*,");
        } else {
            if (Description != null) {
                stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("RelatedObjects")) {
            stepString = stepString.concat("*,");
        } else {
            if (RelatedObjects != null) {
                // For the set, the flag comes from the element type IfcObjectDefinition, not from
                // SET.
                stepString = stepString.concat(((RootInterface) RelatedObjects).getStepParameter(IfcObjectDefinition.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("RelatingPropertyDefinition")) {
            // The last attribute closes the parameter list with ");" instead of a trailing comma.
            stepString = stepString.concat("*);");
        } else {
            if (RelatingPropertyDefinition != null) {
                stepString = stepString.concat(((RootInterface) RelatingPropertyDefinition).getStepParameter(IfcPropertySetDefinitionSelect.class.isInterface()) + ");");
            } else {
                stepString = stepString.concat("$);");
            }
        }
        return stepString;
    }

    public String getStepParameter(boolean isSelectType) {
        // Ignores the flag and returns only the entity reference, for example "#12", which is how
        // other lines refer to this relationship.
        return new String("#" + stepLineNumber);
    }

    public int getStepLineNumber() {
        return stepLineNumber;
    }

    void setStepLineNumber(int number) {
        stepLineNumber = number;
    }

    public void setRelatedObjects(com.welvorix.step.core.SET<IfcObjectDefinition> RelatedObjects) {
        // Old members lose their back-reference before the field changes, and new members gain one
        // afterwards. A member present in both sets ends up registered again, and passing null
        // just unregisters the old members. The given set is stored as is, not copied.
        synchronizeInversesRemoveRelatedObjects(this.RelatedObjects);
        this.RelatedObjects = RelatedObjects;
        synchronizeInversesAddRelatedObjects(this.RelatedObjects);
        fireChangeEvent();
    }

    /**
     * returns a copy of RelatedObjects
     * 
     */
    public com.welvorix.step.core.SET<IfcObjectDefinition> getRelatedObjects() {
        if (this.RelatedObjects != null) {
            // Changing the returned copy does not affect this relationship or any inverse set; use
            // the add and remove methods for that.
            return new com.welvorix.step.core.SET<IfcObjectDefinition>(this.RelatedObjects);
        } else {
            return null;
        }
    }

    public void addRelatedObjects(IfcObjectDefinition RelatedObjects) {
        // The set is created on first use, so adding to a relationship with no objects still
        // works.
        if (this.RelatedObjects == null) {
            this.RelatedObjects = new com.welvorix.step.core.SET<IfcObjectDefinition>();
        }
        this.RelatedObjects.add(RelatedObjects);
        // The back-reference is added only after the element is in the set; a null element gets no
        // inverse entry.
        synchronizeInversesAddRelatedObjects(RelatedObjects);
        fireChangeEvent();
    }

    public void addAllRelatedObjects(Collection<IfcObjectDefinition> RelatedObjects) {
        if (this.RelatedObjects == null) {
            this.RelatedObjects = new com.welvorix.step.core.SET<IfcObjectDefinition>();
        }
        // Every element of the given collection is registered in its inverse set, including
        // elements that were already in the set.
        this.RelatedObjects.addAll(RelatedObjects);
        synchronizeInversesAddRelatedObjects(RelatedObjects);
        fireChangeEvent();
    }

    public void clearRelatedObjects() {
        if (RelatedObjects != null) {
            // Inverses must be removed before clear(), because afterwards the members can no
            // longer be found. The field stays as an empty set, and no event fires when it was
            // null.
            synchronizeInversesRemoveRelatedObjects(this.RelatedObjects);
            this.RelatedObjects.clear();
            fireChangeEvent();
        }
    }

    public void removeRelatedObjects(IfcObjectDefinition RelatedObjects) {
        if (this.RelatedObjects != null) {
            // The argument's back-reference is removed and the event fires whenever the set
            // exists, whether or not the element was a member.
            this.RelatedObjects.remove(RelatedObjects);
            synchronizeInversesRemoveRelatedObjects(RelatedObjects);
            fireChangeEvent();
        }
    }

    public void removeAllRelatedObjects(Collection<IfcObjectDefinition> RelatedObjects) {
        if (this.RelatedObjects != null) {
            // Back-references are removed for every element of the argument collection, including
            // elements that were not members.
            this.RelatedObjects.removeAll(RelatedObjects);
            synchronizeInversesRemoveRelatedObjects(RelatedObjects);
            fireChangeEvent();
        }
    }

    @SuppressWarnings("unchecked")
    private void synchronizeInversesAddRelatedObjects(IfcObjectDefinition RelatedObjects) {
        if (RelatedObjects != null) {
            if (RelatedObjects instanceof IfcContext) {
                if (((IfcContext) RelatedObjects).IsDefinedBy_Inverse == null) {
                    ((IfcContext) RelatedObjects).IsDefinedBy_Inverse = new com.welvorix.step.core.SET<>();
                }
                ((IfcContext) RelatedObjects).IsDefinedBy_Inverse.add(this);
            } else if (RelatedObjects instanceof IfcObject) {
                if (((IfcObject) RelatedObjects).IsDefinedBy_Inverse == null) {
                    ((IfcObject) RelatedObjects).IsDefinedBy_Inverse = new com.welvorix.step.core.SET<>();
                }
                ((IfcObject) RelatedObjects).IsDefinedBy_Inverse.add(this);
            }
        }
    }

    private void synchronizeInversesAddRelatedObjects(Collection<IfcObjectDefinition> RelatedObjects) {
        // A null collection is ignored. Otherwise each element goes through the single-element
        // overload.
        if (RelatedObjects != null) {
            for (IfcObjectDefinition relatedObject : RelatedObjects) {
                synchronizeInversesAddRelatedObjects(relatedObject);
            }
        }
    }

    private void synchronizeInversesRemoveRelatedObjects(IfcObjectDefinition RelatedObjects) {
        // If the target's inverse set was never created there is nothing to remove. An inverse set
        // that becomes empty stays allocated rather than being reset to null.
        if (RelatedObjects != null) {
            if (RelatedObjects instanceof IfcContext) {
                if (((IfcContext) RelatedObjects).IsDefinedBy_Inverse != null) {
                    ((IfcContext) RelatedObjects).IsDefinedBy_Inverse.remove(this);
                }
            } else if (RelatedObjects instanceof IfcObject) {
                if (((IfcObject) RelatedObjects).IsDefinedBy_Inverse != null) {
                    ((IfcObject) RelatedObjects).IsDefinedBy_Inverse.remove(this);
                }
            }
        }
    }

    private void synchronizeInversesRemoveRelatedObjects(Collection<IfcObjectDefinition> RelatedObjects) {
        // A null collection is ignored; each element is handled by the single-element overload.
        if (RelatedObjects != null) {
            for (IfcObjectDefinition relatedObject : RelatedObjects) {
                synchronizeInversesRemoveRelatedObjects(relatedObject);
            }
        }
    }

    public void setRelatingPropertyDefinition(IfcPropertySetDefinitionSelect RelatingPropertyDefinition) {
        // Same order as setRelatedObjects: unregister from the old definition, assign, register
        // with the new one, then notify listeners. Setting null leaves only the removal.
        synchronizeInversesRemoveRelatingPropertyDefinition(this.RelatingPropertyDefinition);
        this.RelatingPropertyDefinition = RelatingPropertyDefinition;
        synchronizeInversesAddRelatingPropertyDefinition(this.RelatingPropertyDefinition);
        fireChangeEvent();
    }

    /**
     * returns RelatingPropertyDefinition
     * 
     */
    public IfcPropertySetDefinitionSelect getRelatingPropertyDefinition() {
        return RelatingPropertyDefinition;
    }

    @SuppressWarnings("unchecked")
    private void synchronizeInversesAddRelatingPropertyDefinition(IfcPropertySetDefinitionSelect RelatingPropertyDefinition) {
        if (RelatingPropertyDefinition != null) {
            if (RelatingPropertyDefinition instanceof IfcPropertySetDefinition) {
                if (((IfcPropertySetDefinition) RelatingPropertyDefinition).DefinesOccurrence_Inverse == null) {
                    ((IfcPropertySetDefinition) RelatingPropertyDefinition).DefinesOccurrence_Inverse = new com.welvorix.step.core.SET<>();
                }
                ((IfcPropertySetDefinition) RelatingPropertyDefinition).DefinesOccurrence_Inverse.add(this);
            }
        }
    }

    private void synchronizeInversesRemoveRelatingPropertyDefinition(IfcPropertySetDefinitionSelect RelatingPropertyDefinition) {
        // Definitions that are not IfcPropertySetDefinition, or whose inverse set is still null,
        // are left alone.
        if (RelatingPropertyDefinition != null) {
            if (RelatingPropertyDefinition instanceof IfcPropertySetDefinition) {
                if (((IfcPropertySetDefinition) RelatingPropertyDefinition).DefinesOccurrence_Inverse != null) {
                    ((IfcPropertySetDefinition) RelatingPropertyDefinition).DefinesOccurrence_Inverse.remove(this);
                }
            }
        }
    }

    /**
     * Checks the subset of attributes, that demands the following attributes have a value:
     * GlobalId
     * RelatedObjects
     * RelatingPropertyDefinition
     * 
     */
    AttributeCheckReport checkDemandedAttributes() {
        // Only checks that a value is present, so an empty RelatedObjects set still passes.
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("GlobalId", GlobalId != null);
        report.addDemandedAttribute("RelatedObjects", RelatedObjects != null);
        report.addDemandedAttribute("RelatingPropertyDefinition", RelatingPropertyDefinition != null);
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
            // An initial capacity of 1 with load factor 1 keeps the set small for the usual single
            // listener. Registering the same listener twice has no effect because it is a HashSet.
            listenerList = new HashSet<ObjectChangeListener>(1,1);
        }
        listenerList.add(listener);
    }

    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            return;
        }
        listenerList.remove(listener);
        // Going back to null keeps the empty case the same as "never registered" for
        // fireChangeEvent.
        if (listenerList.size() == 0) {
            listenerList = null;
        }
    }

    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    protected void fireChangeEvent() {
        if (listenerList == null) {
            return;
        }
        // Iterates over a copy, so a listener can add or remove listeners during its callback
        // without a ConcurrentModificationException.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    /**
     * Creates a copy whose attribute values are cloned as well.
     */
    @SuppressWarnings("unchecked")
    public Object clone() {
        try {
            // Attributes are copied through the setters, so the copy registers itself in the
            // inverse sets of its own related objects and property definition. It starts with no
            // listeners.
            IfcRelDefinesByProperties ifcRelDefinesByProperties = new IfcRelDefinesByProperties();
            if (GlobalId != null) {
                ifcRelDefinesByProperties.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
            }
            if (OwnerHistory != null) {
                ifcRelDefinesByProperties.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
            }
            if (Name != null) {
                ifcRelDefinesByProperties.setName((IfcLabel) Name.clone());
            }
            if (Description != null) {
                ifcRelDefinesByProperties.setDescription((IfcText) Description.clone());
            }
            if (RelatedObjects != null) {
                // Every member of the set returned by SET.clone gets the copy added to its
                // IsDefinedBy_Inverse set.
                ifcRelDefinesByProperties.setRelatedObjects((com.welvorix.step.core.SET<IfcObjectDefinition>) RelatedObjects.clone());
            }
            if (RelatingPropertyDefinition != null) {
                ifcRelDefinesByProperties.setRelatingPropertyDefinition((IfcPropertySetDefinitionSelect) RelatingPropertyDefinition.clone());
            }
            return ifcRelDefinesByProperties;
        } catch (Throwable thrown) {
            // Any throwable from a cloned value is passed on unchanged, even a checked one,
            // because clone declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Creates a copy that shares the attribute values of this object.
     */
    public Object shallowCopy() {
        // The copy shares the same SET instance, so a later add or remove on either object changes
        // the other's membership too. The shared members also list the copy as a defining
        // relationship.
        IfcRelDefinesByProperties ifcRelDefinesByProperties = new IfcRelDefinesByProperties();
        if (GlobalId != null) {
            ifcRelDefinesByProperties.setGlobalId(GlobalId);
        }
        if (OwnerHistory != null) {
            ifcRelDefinesByProperties.setOwnerHistory(OwnerHistory);
        }
        if (Name != null) {
            ifcRelDefinesByProperties.setName(Name);
        }
        if (Description != null) {
            ifcRelDefinesByProperties.setDescription(Description);
        }
        if (RelatedObjects != null) {
            ifcRelDefinesByProperties.setRelatedObjects(RelatedObjects);
        }
        if (RelatingPropertyDefinition != null) {
            ifcRelDefinesByProperties.setRelatingPropertyDefinition(RelatingPropertyDefinition);
        }
        return ifcRelDefinesByProperties;
    }

    public String toString() {
        // For example "#12 IfcRelDefinesByProperties". getSimpleName reports the runtime class, so
        // a subclass prints its own name.
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    @Override
    public String getClassName() {
        return "IfcRelDefinesByProperties";
    }

    /**
     * This class declares no inverse attributes of its own, so setInverse ignores every call,
     * getInverse returns null and hasInverse returns false.
     */
    void setInverse(String attributeName, Object value) {
    }

    Object getInverse(String attributeName) {
        return null;
    }

    boolean hasInverse(String attributeName) {
        return false;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write "throw rethrow(x)" so the compiler sees the method
        // ends there.
        throw (T) thrown;
    }
}
