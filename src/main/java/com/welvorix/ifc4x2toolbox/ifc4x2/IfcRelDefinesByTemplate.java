/*
 * Holds a relationship from a set of property set definitions to one property set template and
 * keeps both sides linked: every path that stores RelatedPropertySets or RelatingTemplate also
 * adds this object to IsDefinedBy_Inverse of each related set and to Defines_Inverse of the
 * template. Construction, setParameters and initialize register the new values without firing
 * events. The public setters and the add, remove and clear methods first unregister what leaves,
 * then register what arrives, then notify the registered ObjectChangeListeners. getStepLine
 * serialises the six attributes into one STEP instance line, while getStepParameter yields only
 * the "#n" reference that other lines use to point here.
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
 * Objectified relationship that assigns a property set template to one or several property
 * sets defined by it.
 */
public class IfcRelDefinesByTemplate extends IfcRelDefines implements ClassInterface {
    /**
     * STEP types of the non-inverse attributes in declaration order:
     * GlobalId, OwnerHistory, Name, Description, RelatedPropertySets, RelatingTemplate.
     */
    private final static String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "SET<IfcPropertySetDefinition>", "IfcPropertySetTemplate" };
    /**
     * Raw parameter list stored by setStepParameter and handed back unchanged by
     * getStepParameter(); no other method in this class reads it.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Created on the first addObjectChangeListener and reset to null when the last listener is
     * removed, by removeAllObjectChangeListeners or by destruct, so null means no one is listening
     * and fireChangeEvent returns at once.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    /**
     * Line number of this instance in a STEP file; it stays 0 until setStepLineNumber is called,
     * and both getStepLine and getStepParameter print it after "#".
     */
    protected int stepLineNumber;
    /**
     * Property sets defined by the template; null and empty are distinct states, since only null
     * prints "$" in getStepLine.
     */
    protected com.welvorix.step.core.SET<IfcPropertySetDefinition> RelatedPropertySets;
    /**
     * The single template; while an object is held here, its Defines_Inverse lists this relation.
     */
    protected IfcPropertySetTemplate RelatingTemplate;


    /**
     * Leaves every attribute null and registers no inverses; the attributes are filled later
     * through initialize, setParameters or the setters.
     */
    public IfcRelDefinesByTemplate() {
        super();
    }

    /**
     * Stores the six values directly, bypassing the setters, so no change event fires;
     * resolveInverses then links this relation into the related sets and the template. The SET
     * passed in is kept as given, so later changes the caller makes to it skip inverse syncing.
     */
    public IfcRelDefinesByTemplate(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, com.welvorix.step.core.SET<IfcPropertySetDefinition> RelatedPropertySets, IfcPropertySetTemplate RelatingTemplate) {
        super();
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.RelatedPropertySets = RelatedPropertySets;
        this.RelatingTemplate = RelatingTemplate;
        resolveInverses();
    }

    /**
     * Performs the same assignments as the full constructor on an existing object: no event fires,
     * and resolveInverses registers the new related sets and template.
     */
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, com.welvorix.step.core.SET<IfcPropertySetDefinition> RelatedPropertySets, IfcPropertySetTemplate RelatingTemplate) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.RelatedPropertySets = RelatedPropertySets;
        this.RelatingTemplate = RelatingTemplate;
        resolveInverses();
    }

    /**
     * Fills the attributes from a parsed parameter list whose indices 0 to 5 follow the order of
     * nonInverseAttributes. A list shorter than six throws IndexOutOfBoundsException, and a value
     * of the wrong type throws ClassCastException at its cast. Index 4 is cast to a generic SET
     * without checking its element type, so a wrong element type surfaces only when
     * resolveInverses iterates the set.
     */
    @SuppressWarnings("unchecked")
    void initialize(ArrayList<CloneableObject> parameters) {
        GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        Name = (IfcLabel) parameters.get(2);
        Description = (IfcText) parameters.get(3);
        RelatedPropertySets = (com.welvorix.step.core.SET<IfcPropertySetDefinition>) parameters.get(4);
        RelatingTemplate = (IfcPropertySetTemplate) parameters.get(5);
        resolveInverses();
    }

    /**
     * Runs the superclass teardown, then drops all listeners so later changes notify no one.
     */
    void destruct() {
        super.destruct();
        listenerList = null;
    }

    /**
     * Registers this relationship in the inverse attributes of the related property sets
     * and of the relating property set template.
     */
    @SuppressWarnings("unchecked")
    private void resolveInverses() {
        // A null set is skipped; each member gets its inverse set created on first use before this
        // relation is added to it.
        if (RelatedPropertySets != null) {
            for (IfcPropertySetDefinition relatedPropertySet : RelatedPropertySets) {
                // A null element would throw NullPointerException here.
                if (relatedPropertySet.IsDefinedBy_Inverse == null) {
                    relatedPropertySet.IsDefinedBy_Inverse = new com.welvorix.step.core.SET<>();
                }
                relatedPropertySet.IsDefinedBy_Inverse.add(this);
            }
        }

        if (RelatingTemplate != null) {
            if (RelatingTemplate.Defines_Inverse == null) {
                RelatingTemplate.Defines_Inverse = new com.welvorix.step.core.SET<>();
            }
            RelatingTemplate.Defines_Inverse.add(this);
        }
    }

    /**
     * Returns the shared static array itself, not a copy, so callers must not modify it; its six
     * entries match the indices that initialize reads.
     */
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    Class<?>[] getNonInverseAttributeClasses() {
        // Same order as nonInverseAttributes; a new array is built on every call, and
        // RelatedPropertySets is reported only as SET, without its element type.
        return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, com.welvorix.step.core.SET.class, IfcPropertySetTemplate.class };
    }

    /**
     * Returns a fresh empty set on each call, so getStepLine never takes its "*" branch for this
     * class; because the method is protected, a subclass can override it to name attributes that
     * should print as "*".
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    public String getStepLine() {
        // Each attribute is written as "*" when redefined derived, "$" when null, otherwise as its
        // own STEP parameter, all separated by commas; the last one closes with ");". With line
        // number 12 and only GlobalId missing, the text starts "#12=
        // IFCRELDEFINESBYTEMPLATE($,".
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCRELDEFINESBYTEMPLATE(");
        // getRedefinedDerivedAttributeTypes is called once per attribute, building a new set each
        // time. Each present value is printed through the RootInterface cast, with a flag passed
        // as isSelectType that tells whether the declared type is a Java interface.
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");
        } else {
            if (GlobalId != null) {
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
        if (getRedefinedDerivedAttributeTypes().contains("RelatedPropertySets")) {
            stepString = stepString.concat("*,");
        } else {
            if (RelatedPropertySets != null) {
                // For the set, the flag comes from the element type IfcPropertySetDefinition, not
                // from SET itself.
                stepString = stepString.concat(((RootInterface) RelatedPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        // The last attribute closes the instance with ");" instead of a trailing comma.
        if (getRedefinedDerivedAttributeTypes().contains("RelatingTemplate")) {
            stepString = stepString.concat("*);");
        } else {
            if (RelatingTemplate != null) {
                stepString = stepString.concat(((RootInterface) RelatingTemplate).getStepParameter(IfcPropertySetTemplate.class.isInterface()) + ");");
            } else {
                stepString = stepString.concat("$);");
            }
        }
        return stepString;
    }

    /**
     * Ignores isSelectType and returns only the reference, so with line number 12 the result is
     * "#12"; other entities' lines embed this text when they point here.
     */
    public String getStepParameter(boolean isSelectType) {
        return new String("#" + stepLineNumber);
    }

    public int getStepLineNumber() {
        return stepLineNumber;
    }

    void setStepLineNumber(int number) {
        stepLineNumber = number;
    }

    /**
     * Unregisters the old set's members before replacing the field and registers the new ones
     * afterwards. Passing null unregisters all members and leaves RelatedPropertySets null, which
     * checkDemandedAttributes then reports as missing. Passing the set already held removes this
     * relation from each member and adds it again.
     */
    public void setRelatedPropertySets(com.welvorix.step.core.SET<IfcPropertySetDefinition> RelatedPropertySets) {
        synchronizeInversesRemoveRelatedPropertySets(this.RelatedPropertySets);
        this.RelatedPropertySets = RelatedPropertySets;
        synchronizeInversesAddRelatedPropertySets(this.RelatedPropertySets);
        fireChangeEvent();
    }

    /**
     * returns a copy of RelatedPropertySets
     * 
     */
    public com.welvorix.step.core.SET<IfcPropertySetDefinition> getRelatedPropertySets() {
        // Because a new SET is returned, adding to or removing from it leaves this relation's
        // field untouched and syncs no inverse; use the add and remove methods for that.
        if (this.RelatedPropertySets != null) {
            return new com.welvorix.step.core.SET<IfcPropertySetDefinition>(this.RelatedPropertySets);
        } else {
            return null;
        }
    }

    /**
     * Creates the set on first use, so after one call on a relation with a null set the attribute
     * passes checkDemandedAttributes. The element's IsDefinedBy_Inverse receives this relation
     * even if the element was already a member, and a null element is skipped by the inverse sync.
     */
    public void addRelatedPropertySets(IfcPropertySetDefinition RelatedPropertySets) {
        if (this.RelatedPropertySets == null) {
            this.RelatedPropertySets = new com.welvorix.step.core.SET<IfcPropertySetDefinition>();
        }
        this.RelatedPropertySets.add(RelatedPropertySets);
        synchronizeInversesAddRelatedPropertySets(RelatedPropertySets);
        fireChangeEvent();
    }

    /**
     * Adds every member of the given collection, then registers this relation with each of them,
     * firing one change event for the whole batch.
     */
    public void addAllRelatedPropertySets(Collection<IfcPropertySetDefinition> RelatedPropertySets) {
        if (this.RelatedPropertySets == null) {
            this.RelatedPropertySets = new com.welvorix.step.core.SET<IfcPropertySetDefinition>();
        }
        this.RelatedPropertySets.addAll(RelatedPropertySets);
        synchronizeInversesAddRelatedPropertySets(RelatedPropertySets);
        fireChangeEvent();
    }

    /**
     * When the field is null, nothing is cleared and no change event fires.
     */
    public void clearRelatedPropertySets() {
        if (RelatedPropertySets != null) {
            // Inverses must be dropped before clear(), since clearing first leaves nothing to
            // iterate. The emptied set stays non-null, so checkDemandedAttributes still reports
            // RelatedPropertySets as present.
            synchronizeInversesRemoveRelatedPropertySets(this.RelatedPropertySets);
            this.RelatedPropertySets.clear();
            fireChangeEvent();
        }
    }

    public void removeRelatedPropertySets(IfcPropertySetDefinition RelatedPropertySets) {
        // When RelatedPropertySets is null nothing is removed and no change event fires.
        if (this.RelatedPropertySets != null) {
            this.RelatedPropertySets.remove(RelatedPropertySets);
            // The element is unregistered from this relation even if it was not a member of the
            // set.
            synchronizeInversesRemoveRelatedPropertySets(RelatedPropertySets);
            fireChangeEvent();
        }
    }

    /**
     * Removes the members of the collection, then unregisters each of them; one change event
     * covers the batch, and a null field makes the whole call a no-op.
     */
    public void removeAllRelatedPropertySets(Collection<IfcPropertySetDefinition> RelatedPropertySets) {
        if (this.RelatedPropertySets != null) {
            this.RelatedPropertySets.removeAll(RelatedPropertySets);
            synchronizeInversesRemoveRelatedPropertySets(RelatedPropertySets);
            fireChangeEvent();
        }
    }

    /**
     * A null argument does nothing; otherwise the element's inverse set is created on demand and
     * this relation is added. The collection overload below loops over this method.
     */
    @SuppressWarnings("unchecked")
    private void synchronizeInversesAddRelatedPropertySets(IfcPropertySetDefinition RelatedPropertySets) {
        if (RelatedPropertySets != null) {
            if (RelatedPropertySets.IsDefinedBy_Inverse == null) {
                RelatedPropertySets.IsDefinedBy_Inverse = new com.welvorix.step.core.SET<>();
            }
            RelatedPropertySets.IsDefinedBy_Inverse.add(this);
        }
    }

    private void synchronizeInversesAddRelatedPropertySets(Collection<IfcPropertySetDefinition> RelatedPropertySets) {
        if (RelatedPropertySets != null) {
            for (IfcPropertySetDefinition relatedPropertySet : RelatedPropertySets) {
                synchronizeInversesAddRelatedPropertySets(relatedPropertySet);
            }
        }
    }

    /**
     * Removes only this relation from the element's inverse set, which stays in place even when it
     * becomes empty; a null element or a null inverse set does nothing.
     */
    private void synchronizeInversesRemoveRelatedPropertySets(IfcPropertySetDefinition RelatedPropertySets) {
        if (RelatedPropertySets != null) {
            if (RelatedPropertySets.IsDefinedBy_Inverse != null) {
                RelatedPropertySets.IsDefinedBy_Inverse.remove(this);
            }
        }
    }

    private void synchronizeInversesRemoveRelatedPropertySets(Collection<IfcPropertySetDefinition> RelatedPropertySets) {
        if (RelatedPropertySets != null) {
            for (IfcPropertySetDefinition relatedPropertySet : RelatedPropertySets) {
                synchronizeInversesRemoveRelatedPropertySets(relatedPropertySet);
            }
        }
    }

    /**
     * Follows the same order as setRelatedPropertySets: the old template drops this relation from
     * Defines_Inverse before the field changes, and the new one gains it afterwards, so each
     * template lists only the relations that point at it. Setting null only unregisters.
     */
    public void setRelatingTemplate(IfcPropertySetTemplate RelatingTemplate) {
        synchronizeInversesRemoveRelatingTemplate(this.RelatingTemplate);
        this.RelatingTemplate = RelatingTemplate;
        synchronizeInversesAddRelatingTemplate(this.RelatingTemplate);
        fireChangeEvent();
    }

    /**
     * returns RelatingTemplate
     * 
     */
    public IfcPropertySetTemplate getRelatingTemplate() {
        return RelatingTemplate;
    }

    /**
     * Creates the template's Defines_Inverse on first use; a null template is ignored.
     */
    @SuppressWarnings("unchecked")
    private void synchronizeInversesAddRelatingTemplate(IfcPropertySetTemplate RelatingTemplate) {
        if (RelatingTemplate != null) {
            if (RelatingTemplate.Defines_Inverse == null) {
                RelatingTemplate.Defines_Inverse = new com.welvorix.step.core.SET<>();
            }
            RelatingTemplate.Defines_Inverse.add(this);
        }
    }

    /**
     * Leaves Defines_Inverse in place even if removing this relation empties it.
     */
    private void synchronizeInversesRemoveRelatingTemplate(IfcPropertySetTemplate RelatingTemplate) {
        if (RelatingTemplate != null) {
            if (RelatingTemplate.Defines_Inverse != null) {
                RelatingTemplate.Defines_Inverse.remove(this);
            }
        }
    }

    /**
     * Checks the subset of attributes, that demands the following attributes have a value:
     * GlobalId
     * RelatedPropertySets
     * RelatingTemplate
     * 
     */
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        // Only null is tested; an empty RelatedPropertySets set passes.
        report.addDemandedAttribute("GlobalId", GlobalId != null);
        report.addDemandedAttribute("RelatedPropertySets", RelatedPropertySets != null);
        report.addDemandedAttribute("RelatingTemplate", RelatingTemplate != null);
        return report;
    }

    void setStepParameter(ArrayList<CloneableObject> parameter) {
        stepParameter = parameter;
    }

    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

    /**
     * An initial capacity of 1 and a load factor of 1 keep the set minimal for a single listener;
     * adding the same listener twice keeps one entry, because HashSet ignores duplicates.
     */
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            listenerList = new HashSet<ObjectChangeListener>(1,1);
        }
        listenerList.add(listener);
    }

    /**
     * Unknown listeners are ignored; when the set empties, it is reset to null.
     */
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            return;
        }
        listenerList.remove(listener);
        if (listenerList.size() == 0) {
            listenerList = null;
        }
    }

    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    /**
     * Iterates over a snapshot copy, so a listener may add or remove listeners during the callback
     * without a ConcurrentModificationException; each listener receives this object as the changed
     * one.
     */
    protected void fireChangeEvent() {
        if (listenerList == null) {
            return;
        }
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
            // The copy is filled through the setters, so it registers itself in the inverse sets
            // of the cloned related property sets and template; the change events it fires
            // reach no one, as the new object has no listeners.
            IfcRelDefinesByTemplate ifcRelDefinesByTemplate = new IfcRelDefinesByTemplate();
            if (GlobalId != null) {
                ifcRelDefinesByTemplate.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
            }
            if (OwnerHistory != null) {
                ifcRelDefinesByTemplate.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
            }
            if (Name != null) {
                ifcRelDefinesByTemplate.setName((IfcLabel) Name.clone());
            }
            if (Description != null) {
                ifcRelDefinesByTemplate.setDescription((IfcText) Description.clone());
            }
            if (RelatedPropertySets != null) {
                ifcRelDefinesByTemplate.setRelatedPropertySets((com.welvorix.step.core.SET<IfcPropertySetDefinition>) RelatedPropertySets.clone());
            }
            if (RelatingTemplate != null) {
                ifcRelDefinesByTemplate.setRelatingTemplate((IfcPropertySetTemplate) RelatingTemplate.clone());
            }
            return ifcRelDefinesByTemplate;
        } catch (Throwable thrown) {
            // Any throwable from the clone calls, checked or not, leaves this method unchanged
            // through rethrow; the throw keyword here only tells the compiler that this path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Creates a copy that shares the attribute values of this object.
     */
    public Object shallowCopy() {
        // The copy holds the same SET instance as this object, so adding to or removing from
        // either one's RelatedPropertySets changes both. It also registers itself in the inverse
        // sets of the same related property sets and template.
        IfcRelDefinesByTemplate ifcRelDefinesByTemplate = new IfcRelDefinesByTemplate();
        if (GlobalId != null) {
            ifcRelDefinesByTemplate.setGlobalId(GlobalId);
        }
        if (OwnerHistory != null) {
            ifcRelDefinesByTemplate.setOwnerHistory(OwnerHistory);
        }
        if (Name != null) {
            ifcRelDefinesByTemplate.setName(Name);
        }
        if (Description != null) {
            ifcRelDefinesByTemplate.setDescription(Description);
        }
        if (RelatedPropertySets != null) {
            ifcRelDefinesByTemplate.setRelatedPropertySets(RelatedPropertySets);
        }
        if (RelatingTemplate != null) {
            ifcRelDefinesByTemplate.setRelatingTemplate(RelatingTemplate);
        }
        return ifcRelDefinesByTemplate;
    }

    public String toString() {
        // getSimpleName reports the runtime class, so a subclass prints its own name, e.g. "#42
        // IfcRelDefinesByTemplate" for this class.
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    /**
     * Returns a fixed name, unlike toString, which reads the runtime class; a subclass that does
     * not override this method still reports "IfcRelDefinesByTemplate".
     */
    @Override
    public String getClassName() {
        return "IfcRelDefinesByTemplate";
    }

    /**
     * This class handles no inverse attributes by name; the inverse links it maintains live in the
     * related property sets and the template.
     */
    void setInverse(String attributeName, Object value) {
    }

    /**
     * Returns null for any name, and hasInverse below returns false for any name, matching the
     * empty setInverse.
     */
    Object getInverse(String attributeName) {
        return null;
    }

    boolean hasInverse(String attributeName) {
        return false;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed there;
        // the cast to T is erased at runtime, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
