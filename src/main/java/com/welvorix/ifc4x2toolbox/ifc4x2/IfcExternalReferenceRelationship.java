/*
 * Links one IfcExternalReference, RelatingReference, to a set of resource objects and keeps the
 * back-references on both sides in step. Name and Description come from
 * IfcResourceLevelRelationship. Values arrive through a constructor, setParameters, or initialize
 * with a parsed parameter list, and each of these ends in resolveInverses, which adds this
 * relationship to the inverse sets of the reference and of every related object. The
 * single-attribute setters and the add, remove and clear methods unlink old targets before linking
 * new ones, then fire a change event to the registered listeners. getStepLine writes the four
 * attributes back in STEP order, and getStepParameter writes this object as "#n".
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
 * Name and Description are used below but are not declared here. destruct passes teardown up to
 * IfcResourceLevelRelationship first.
 */
public class IfcExternalReferenceRelationship
extends IfcResourceLevelRelationship 
implements ClassInterface {

    /**
     * Order and count must match the parameter indexes 0 to 3 read in initialize and the classes
     * in getNonInverseAttributeClasses.
     */
    private static final String[] nonInverseAttributes = new String[] {"IfcLabel", "IfcText", "IfcExternalReference", "SET<IfcResourceObjectSelect>"};

    /**
     * Holds the raw parsed parameter list exactly as passed to setStepParameter; it is null until
     * that is called.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Null means no listener is registered. The set is created on the first
     * addObjectChangeListener and set back to null when the last listener is removed.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * Stays 0 until setStepLineNumber is called. getStepLine, getStepParameter and toString all
     * print this value.
     */
    protected int stepLineNumber;
    /**
     * The reference whose ExternalReferenceForResources_Inverse contains this relationship while
     * it is set here.
     */
    protected IfcExternalReference RelatingReference;
    /**
     * Owned by this relationship. getRelatedResourceObjects hands out copies, but shallowCopy
     * passes this same instance to the copy.
     */
    protected SET<IfcResourceObjectSelect> RelatedResourceObjects;

    /**
     * Constructor
     */
    public IfcExternalReferenceRelationship() {
    }

    /**
     * Constructor for all inherited and non-derived attributes
     */
    public IfcExternalReferenceRelationship(IfcLabel Name, IfcText Description, IfcExternalReference RelatingReference, SET<IfcResourceObjectSelect> RelatedResourceObjects) {
        // Fields are assigned directly, so no change event fires. resolveInverses then links the
        // new values.
        this.Name = Name;
        this.Description = Description;
        this.RelatingReference = RelatingReference;
        this.RelatedResourceObjects = RelatedResourceObjects;
        resolveInverses();
    }

    /**
     * Sets all inherited and non-derived attributes.
     * 
     * @param   Name  EXPRESS datatype: IfcLabel
     * @param   Description  EXPRESS datatype: IfcText
     * @param   RelatingReference  EXPRESS datatype: IfcExternalReference
     * @param   RelatedResourceObjects  EXPRESS datatype: SET<IfcResourceObjectSelect>
     */
    public void setParameters(IfcLabel Name, IfcText Description, IfcExternalReference RelatingReference, SET<IfcResourceObjectSelect> RelatedResourceObjects) {
        // No change event fires here, unlike setRelatingReference and setRelatedResourceObjects.
        this.Name = Name;
        this.Description = Description;
        this.RelatingReference = RelatingReference;
        this.RelatedResourceObjects = RelatedResourceObjects;
        resolveInverses();
    }

    /**
     * Expects exactly four parsed parameters in STEP attribute order; a wrong type at any index
     * fails the cast.
     */
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        // A list with fewer than four entries throws IndexOutOfBoundsException from get. The cast
        // at index 3 is unchecked, so a SET holding other element types gets through here and
        // fails only when resolveInverses iterates it.
        this.Name = (IfcLabel) parameters.get(0);
        this.Description = (IfcText) parameters.get(1);
        this.RelatingReference = (IfcExternalReference) parameters.get(2);
        this.RelatedResourceObjects = (SET<IfcResourceObjectSelect>) parameters.get(3);
        resolveInverses();
    }

    @Override
    void destruct() {
        // Listeners are dropped only after the superclass has run its own teardown.
        super.destruct();
        listenerList = null;
    }

    /**
     * Adds this relationship to ExternalReferenceForResources_Inverse of RelatingReference and to
     * the HasExternalReference(s)_Inverse set of each related object, creating a set where it is
     * null. Related objects of a kind without such a set get no back-reference.
     */
    private void resolveInverses() {
        // With a null RelatingReference only the related objects are linked. With a null set only
        // the reference is linked.
        if (RelatingReference != null) {
            // The inverse set on the reference is created on first use, so a reference that was
            // never related keeps null there.
            if (RelatingReference.ExternalReferenceForResources_Inverse == null) RelatingReference.ExternalReferenceForResources_Inverse = new SET<IfcExternalReferenceRelationship>();
            RelatingReference.ExternalReferenceForResources_Inverse.add(this);
        }
        if (RelatedResourceObjects != null) {
            // Each element goes through the per-kind chain, so an element of a kind not listed
            // there is skipped without error.
            for (IfcResourceObjectSelect obj: RelatedResourceObjects) {
                this.synchronizeInversesAddRelatedResourceObjects(obj);
            }
        }
    }

    @Override
    String[] getNonInverseAttributeTypes() {
        // Returns the shared static array itself, not a copy, so a caller that writes into it
        // changes it for every instance.
        return nonInverseAttributes;
    }

    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        // A new array is built on each call. SET.class stands for the fourth attribute because the
        // element type is erased at runtime.
        return new Class<?>[] {IfcLabel.class, IfcText.class, IfcExternalReference.class, SET.class};
    }

    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // Always empty here, so none of the four contains checks in getStepLine matches and "*" is
        // never written for this class.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    @Override
    public String getStepLine() {
        // With stepLineNumber 12, the line starts "#12= IFCEXTERNALREFERENCERELATIONSHIP(" and any
        // null attribute is written as "$". The last attribute closes with ");" instead of ",".
        String stepString = new String("#" + this.stepLineNumber + "= ");
        stepString = stepString.concat("IFCEXTERNALREFERENCERELATIONSHIP(");
    
        // A null Name gives "$,". A present Name is asked for its parameter with false, because
        // IfcLabel.class.isInterface() is false for a class.
        if (getRedefinedDerivedAttributeTypes().contains("Name"))
            stepString = stepString.concat("*,");
        else if (this.Name != null) stepString = stepString.concat(((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("Description"))
            stepString = stepString.concat("*,");
        else if (this.Description != null) stepString = stepString.concat(((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("RelatingReference"))
            stepString = stepString.concat("*,");
        else if (this.RelatingReference != null) stepString = stepString.concat(((RootInterface) this.RelatingReference).getStepParameter(IfcExternalReference.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");

        // The flag passed is true, because IfcResourceObjectSelect is an interface, as
        // IfcExternalReference implementing it shows.
        if (getRedefinedDerivedAttributeTypes().contains("RelatedResourceObjects"))
            stepString = stepString.concat("*);");
        else if (this.RelatedResourceObjects != null) stepString = stepString.concat(((RootInterface) this.RelatedResourceObjects).getStepParameter(IfcResourceObjectSelect.class.isInterface()) + ");");
        else stepString = stepString.concat("$);");

        return stepString;
    }

    @Override
    public String getStepParameter(boolean isSelectType) {
        // isSelectType is ignored, because an entity instance is always referenced by its line
        // number, e.g. "#12".
        return "#" + this.stepLineNumber;
    }

    @Override
    public int getStepLineNumber() {
        return this.stepLineNumber;
    }

    @Override
    void setStepLineNumber(int number) {
        this.stepLineNumber = number;
    }

    public void setRelatingReference(IfcExternalReference RelatingReference) {
        // Order matters: the old reference is unlinked while this.RelatingReference still holds
        // it, and the new one is linked only after assignment.
        this.synchronizeInversesRemoveRelatingReference(this.RelatingReference);
        this.RelatingReference = RelatingReference;
        this.synchronizeInversesAddRelatingReference(this.RelatingReference);
        fireChangeEvent();
    }

    public IfcExternalReference getRelatingReference() {
        return this.RelatingReference;
    }

    /**
     * Same linking as the first half of resolveInverses, split out so that setRelatingReference
     * can call it for a single new value.
     */
    private void synchronizeInversesAddRelatingReference(IfcExternalReference RelatingReference) {
        if (RelatingReference != null) {
            if (RelatingReference.ExternalReferenceForResources_Inverse == null) RelatingReference.ExternalReferenceForResources_Inverse = new SET<IfcExternalReferenceRelationship>();
            RelatingReference.ExternalReferenceForResources_Inverse.add(this);
        }
    }

    /**
     * The inverse set is left in place even when it becomes empty, so
     * getExternalReferenceForResources_Inverse then returns an empty copy rather than null.
     */
    private void synchronizeInversesRemoveRelatingReference(IfcExternalReference RelatingReference) {
        if (RelatingReference != null) {
            if (RelatingReference.ExternalReferenceForResources_Inverse != null) RelatingReference.ExternalReferenceForResources_Inverse.remove(this);
        }
    }

    /**
     * Every object in the old set is unlinked before any object in the new set is linked. Passing
     * null unlinks everything and leaves the attribute null. Passing the instance already held
     * unlinks and then relinks the same objects.
     */
    public void setRelatedResourceObjects(SET<IfcResourceObjectSelect> RelatedResourceObjects) {
        this.synchronizeInversesRemoveRelatedResourceObjects(this.RelatedResourceObjects);
        this.RelatedResourceObjects = RelatedResourceObjects;
        this.synchronizeInversesAddRelatedResourceObjects(this.RelatedResourceObjects);
        fireChangeEvent();
    }

    /**
     * Returns a copy, so adding to or removing from the result changes neither this relationship
     * nor any inverse set. Use the add/remove methods to keep both sides in step.
     */
    public SET<IfcResourceObjectSelect> getRelatedResourceObjects() {
        // A null field gives null, not an empty set, so callers must check before iterating.
        if (RelatedResourceObjects == null) return null;
        return new SET<IfcResourceObjectSelect>(RelatedResourceObjects);
    }

    /**
     * The set is created on first use. A null argument is passed to add, but the inverse step
     * skips it.
     */
    public void addRelatedResourceObjects(IfcResourceObjectSelect RelatedResourceObjects) {
        if (this.RelatedResourceObjects == null) this.RelatedResourceObjects = new SET<IfcResourceObjectSelect>();
        this.RelatedResourceObjects.add(RelatedResourceObjects);
        this.synchronizeInversesAddRelatedResourceObjects(RelatedResourceObjects);
        fireChangeEvent();
    }

    /**
     * Only the objects in the argument are linked, not the whole set. Objects already present are
     * therefore added to their inverse sets again.
     */
    public void addAllRelatedResourceObjects(Collection<IfcResourceObjectSelect> RelatedResourceObjects) {
        if (this.RelatedResourceObjects == null) this.RelatedResourceObjects = new SET<IfcResourceObjectSelect>();
        this.RelatedResourceObjects.addAll(RelatedResourceObjects);
        this.synchronizeInversesAddRelatedResourceObjects(RelatedResourceObjects);
        fireChangeEvent();
    }

    /**
     * A null set means no work and no change event. After clearing, the set stays non-null and
     * empty, which checkDemandedAttributes still counts as present.
     */
    public void clearRelatedResourceObjects() {
        if (this.RelatedResourceObjects != null) {
            // Unlinking must come before clear(), because after clearing the loop would find no
            // objects and their inverse sets would keep this relationship.
            this.synchronizeInversesRemoveRelatedResourceObjects(this.RelatedResourceObjects);
            this.RelatedResourceObjects.clear();
            fireChangeEvent();
        }
    }

    /**
     * Does nothing, and fires no event, when the set is null. Otherwise the object's inverse entry
     * is removed even if the object was not in the set.
     */
    public void removeRelatedResourceObjects(IfcResourceObjectSelect RelatedResourceObjects) {
        if (this.RelatedResourceObjects != null) {
            this.RelatedResourceObjects.remove(RelatedResourceObjects);
            this.synchronizeInversesRemoveRelatedResourceObjects(RelatedResourceObjects);
            fireChangeEvent();
        }
    }

    /**
     * Only the objects named in the argument are unlinked. Objects that stay in the set keep their
     * links.
     */
    public void removeAllRelatedResourceObjects(Collection<IfcResourceObjectSelect> RelatedResourceObjects) {
        if (this.RelatedResourceObjects != null) {
            this.RelatedResourceObjects.removeAll(RelatedResourceObjects);
            this.synchronizeInversesRemoveRelatedResourceObjects(RelatedResourceObjects);
            fireChangeEvent();
        }
    }

    /**
     * IFC4x2 names the inverse HasExternalReference on some kinds and HasExternalReferences on
     * others; both are handled here.
     */
    private void synchronizeInversesAddRelatedResourceObjects(IfcResourceObjectSelect RelatedResourceObjects) {
        // Only the first matching instanceof branch runs. IfcExternalReference implements
        // IfcResourceObjectSelect but has no branch, so an external reference listed among the
        // related objects gets no back-reference.
        if (RelatedResourceObjects != null) {
            if (RelatedResourceObjects instanceof IfcActorRole) {
                if (((IfcActorRole) RelatedResourceObjects).HasExternalReference_Inverse == null) ((IfcActorRole) RelatedResourceObjects).HasExternalReference_Inverse = new SET<IfcExternalReferenceRelationship>();
                ((IfcActorRole) RelatedResourceObjects).HasExternalReference_Inverse.add(this);
            } else if (RelatedResourceObjects instanceof IfcAppliedValue) {
                if (((IfcAppliedValue) RelatedResourceObjects).HasExternalReference_Inverse == null) ((IfcAppliedValue) RelatedResourceObjects).HasExternalReference_Inverse = new SET<IfcExternalReferenceRelationship>();
                ((IfcAppliedValue) RelatedResourceObjects).HasExternalReference_Inverse.add(this);
            } else if (RelatedResourceObjects instanceof IfcApproval) {
                if (((IfcApproval) RelatedResourceObjects).HasExternalReferences_Inverse == null) ((IfcApproval) RelatedResourceObjects).HasExternalReferences_Inverse = new SET<IfcExternalReferenceRelationship>();
                ((IfcApproval) RelatedResourceObjects).HasExternalReferences_Inverse.add(this);
            } else if (RelatedResourceObjects instanceof IfcConstraint) {
                if (((IfcConstraint) RelatedResourceObjects).HasExternalReferences_Inverse == null) ((IfcConstraint) RelatedResourceObjects).HasExternalReferences_Inverse = new SET<IfcExternalReferenceRelationship>();
                ((IfcConstraint) RelatedResourceObjects).HasExternalReferences_Inverse.add(this);
            } else if (RelatedResourceObjects instanceof IfcConversionBasedUnit) {
                if (((IfcConversionBasedUnit) RelatedResourceObjects).HasExternalReference_Inverse == null) ((IfcConversionBasedUnit) RelatedResourceObjects).HasExternalReference_Inverse = new SET<IfcExternalReferenceRelationship>();
                ((IfcConversionBasedUnit) RelatedResourceObjects).HasExternalReference_Inverse.add(this);
            } else if (RelatedResourceObjects instanceof IfcMaterialDefinition) {
                if (((IfcMaterialDefinition) RelatedResourceObjects).HasExternalReferences_Inverse == null) ((IfcMaterialDefinition) RelatedResourceObjects).HasExternalReferences_Inverse = new SET<IfcExternalReferenceRelationship>();
                ((IfcMaterialDefinition) RelatedResourceObjects).HasExternalReferences_Inverse.add(this);
            } else if (RelatedResourceObjects instanceof IfcPhysicalQuantity) {
                if (((IfcPhysicalQuantity) RelatedResourceObjects).HasExternalReferences_Inverse == null) ((IfcPhysicalQuantity) RelatedResourceObjects).HasExternalReferences_Inverse = new SET<IfcExternalReferenceRelationship>();
                ((IfcPhysicalQuantity) RelatedResourceObjects).HasExternalReferences_Inverse.add(this);
            } else if (RelatedResourceObjects instanceof IfcProfileDef) {
                if (((IfcProfileDef) RelatedResourceObjects).HasExternalReference_Inverse == null) ((IfcProfileDef) RelatedResourceObjects).HasExternalReference_Inverse = new SET<IfcExternalReferenceRelationship>();
                ((IfcProfileDef) RelatedResourceObjects).HasExternalReference_Inverse.add(this);
            } else if (RelatedResourceObjects instanceof IfcPropertyAbstraction) {
                if (((IfcPropertyAbstraction) RelatedResourceObjects).HasExternalReferences_Inverse == null) ((IfcPropertyAbstraction) RelatedResourceObjects).HasExternalReferences_Inverse = new SET<IfcExternalReferenceRelationship>();
                ((IfcPropertyAbstraction) RelatedResourceObjects).HasExternalReferences_Inverse.add(this);
            } else if (RelatedResourceObjects instanceof IfcShapeAspect) {
                if (((IfcShapeAspect) RelatedResourceObjects).HasExternalReferences_Inverse == null) ((IfcShapeAspect) RelatedResourceObjects).HasExternalReferences_Inverse = new SET<IfcExternalReferenceRelationship>();
                ((IfcShapeAspect) RelatedResourceObjects).HasExternalReferences_Inverse.add(this);
            } else if (RelatedResourceObjects instanceof IfcTimeSeries) {
                if (((IfcTimeSeries) RelatedResourceObjects).HasExternalReference_Inverse == null) ((IfcTimeSeries) RelatedResourceObjects).HasExternalReference_Inverse = new SET<IfcExternalReferenceRelationship>();
                ((IfcTimeSeries) RelatedResourceObjects).HasExternalReference_Inverse.add(this);
            }
        }
    }

    /**
     * Null-safe over the collection. Each element goes through the single-object chain above.
     */
    private void synchronizeInversesAddRelatedResourceObjects(Collection<IfcResourceObjectSelect> RelatedResourceObjects) {
        if (RelatedResourceObjects != null) {
            for (IfcResourceObjectSelect obj: RelatedResourceObjects) {
                this.synchronizeInversesAddRelatedResourceObjects(obj);
            }
        }
    }

    /**
     * Mirrors the add chain kind by kind. Emptied inverse sets are kept rather than set back to
     * null.
     */
    private void synchronizeInversesRemoveRelatedResourceObjects(IfcResourceObjectSelect RelatedResourceObjects) {
        if (RelatedResourceObjects != null) {
            if (RelatedResourceObjects instanceof IfcActorRole) {
                if (((IfcActorRole) RelatedResourceObjects).HasExternalReference_Inverse != null) ((IfcActorRole) RelatedResourceObjects).HasExternalReference_Inverse.remove(this);
            } else if (RelatedResourceObjects instanceof IfcAppliedValue) {
                if (((IfcAppliedValue) RelatedResourceObjects).HasExternalReference_Inverse != null) ((IfcAppliedValue) RelatedResourceObjects).HasExternalReference_Inverse.remove(this);
            } else if (RelatedResourceObjects instanceof IfcApproval) {
                if (((IfcApproval) RelatedResourceObjects).HasExternalReferences_Inverse != null) ((IfcApproval) RelatedResourceObjects).HasExternalReferences_Inverse.remove(this);
            } else if (RelatedResourceObjects instanceof IfcConstraint) {
                if (((IfcConstraint) RelatedResourceObjects).HasExternalReferences_Inverse != null) ((IfcConstraint) RelatedResourceObjects).HasExternalReferences_Inverse.remove(this);
            } else if (RelatedResourceObjects instanceof IfcConversionBasedUnit) {
                if (((IfcConversionBasedUnit) RelatedResourceObjects).HasExternalReference_Inverse != null) ((IfcConversionBasedUnit) RelatedResourceObjects).HasExternalReference_Inverse.remove(this);
            } else if (RelatedResourceObjects instanceof IfcMaterialDefinition) {
                if (((IfcMaterialDefinition) RelatedResourceObjects).HasExternalReferences_Inverse != null) ((IfcMaterialDefinition) RelatedResourceObjects).HasExternalReferences_Inverse.remove(this);
            } else if (RelatedResourceObjects instanceof IfcPhysicalQuantity) {
                if (((IfcPhysicalQuantity) RelatedResourceObjects).HasExternalReferences_Inverse != null) ((IfcPhysicalQuantity) RelatedResourceObjects).HasExternalReferences_Inverse.remove(this);
            } else if (RelatedResourceObjects instanceof IfcProfileDef) {
                if (((IfcProfileDef) RelatedResourceObjects).HasExternalReference_Inverse != null) ((IfcProfileDef) RelatedResourceObjects).HasExternalReference_Inverse.remove(this);
            } else if (RelatedResourceObjects instanceof IfcPropertyAbstraction) {
                if (((IfcPropertyAbstraction) RelatedResourceObjects).HasExternalReferences_Inverse != null) ((IfcPropertyAbstraction) RelatedResourceObjects).HasExternalReferences_Inverse.remove(this);
            } else if (RelatedResourceObjects instanceof IfcShapeAspect) {
                if (((IfcShapeAspect) RelatedResourceObjects).HasExternalReferences_Inverse != null) ((IfcShapeAspect) RelatedResourceObjects).HasExternalReferences_Inverse.remove(this);
            } else if (RelatedResourceObjects instanceof IfcTimeSeries) {
                if (((IfcTimeSeries) RelatedResourceObjects).HasExternalReference_Inverse != null) ((IfcTimeSeries) RelatedResourceObjects).HasExternalReference_Inverse.remove(this);
            }
        }
    }

    /**
     * Iterates the argument collection. In clearRelatedResourceObjects that is the set itself,
     * before it is cleared.
     */
    private void synchronizeInversesRemoveRelatedResourceObjects(Collection<IfcResourceObjectSelect> RelatedResourceObjects) {
        if (RelatedResourceObjects != null) {
            for (IfcResourceObjectSelect obj: RelatedResourceObjects) {
                this.synchronizeInversesRemoveRelatedResourceObjects(obj);
            }
        }
    }

    @Override
    AttributeCheckReport checkDemandedAttributes() {
        // Name and Description are not checked here, so leaving them null never shows up in this
        // report.
        AttributeCheckReport report = new AttributeCheckReport();
        // Only these two attributes are reported as demanded. An empty but non-null set counts as
        // present.
        report.addDemandedAttribute("RelatingReference", RelatingReference != null);
        report.addDemandedAttribute("RelatedResourceObjects", RelatedResourceObjects != null);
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

    /**
     * {@inheritDoc}
     */
    @Override
    public void addObjectChangeListener(ObjectChangeListener listener) {
        // Capacity 1 and load factor 1 keep the set small, since objects usually have at most one
        // listener.
        if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, 1);
        listenerList.add(listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) return;
        listenerList.remove(listener);
        // Going back to null lets fireChangeEvent return at once on its null check.
        if (listenerList.size() == 0) listenerList = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeAllObjectChangeListeners() {
        // Drops every listener in one step, without notifying any of them.
        listenerList = null;
    }

    /**
     * Notifies all registered ObjectChangeListeners of a change to this object.
     */
    @Override
    protected void fireChangeEvent() {
        // The loop runs over a copy, so a listener that adds or removes listeners during
        // notification does not disturb the iteration.
        if (listenerList == null) return;
        // Listeners are called in HashSet order, which is not the order in which they were added.
        for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    @Override
    public Object clone() {
        // The clone gets no step line number, stored parameters or listeners, so its
        // stepLineNumber is 0 and a STEP line for it would start "#0= ".
        IfcExternalReferenceRelationship ifcExternalReferenceRelationship = new IfcExternalReferenceRelationship();
        if (Name != null) ifcExternalReferenceRelationship.setName((IfcLabel) Name.clone());
        if (Description != null) ifcExternalReferenceRelationship.setDescription((IfcText) Description.clone());
        // Going through the setters links the cloned reference back to the new relationship,
        // rather than to the original.
        if (RelatingReference != null) ifcExternalReferenceRelationship.setRelatingReference((IfcExternalReference) RelatingReference.clone());
        // The setter links each element of the cloned set back to the new relationship.
        if (RelatedResourceObjects != null) ifcExternalReferenceRelationship.setRelatedResourceObjects((SET<IfcResourceObjectSelect>) RelatedResourceObjects.clone());
        return ifcExternalReferenceRelationship;
    }

    @Override
    public Object shallowCopy() {
        // Calls the setters, so the copy is linked into the same inverse sets. Change events fire
        // on the copy, which has no listeners yet.
        IfcExternalReferenceRelationship ifcExternalReferenceRelationship = new IfcExternalReferenceRelationship();
        if (Name != null) ifcExternalReferenceRelationship.setName(this.Name);
        if (Description != null) ifcExternalReferenceRelationship.setDescription(this.Description);
        if (RelatingReference != null) ifcExternalReferenceRelationship.setRelatingReference(this.RelatingReference);
        // The copy is given the very same RelatedResourceObjects set instance and the same
        // objects, so both relationships appear in their inverse sets.
        if (RelatedResourceObjects != null) ifcExternalReferenceRelationship.setRelatedResourceObjects(this.RelatedResourceObjects);
        // Because the set instance is shared, a later add or remove through either relationship
        // changes the attribute of both. Only the one that made the call updates its own inverse
        // links.
        return ifcExternalReferenceRelationship;
    }

    /**
     * Returns the STEP line number followed by the class name
     *
     * @return  a String, e.g. for debugging
     */
    @Override
    public String toString() {
        // For stepLineNumber 12 this gives "#12 IfcExternalReferenceRelationship". getSimpleName
        // makes a subclass print its own name.
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getClassName() {
        // A fixed literal, so unlike toString it does not follow the runtime subclass.
        return "IfcExternalReferenceRelationship";
    }

    /**
     * This class declares no inverse attributes of its own, so setting does nothing, getting
     * returns null and hasInverse is always false.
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
