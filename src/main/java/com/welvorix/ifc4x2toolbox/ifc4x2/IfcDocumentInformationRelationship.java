/*
 * Models a relationship that links one relating document-information object to a set of related
 * ones, with optional name, description and relationship-type labels. Every path that sets the two
 * document references also registers this object in inverse sets on the referenced objects. The
 * relating document gets it in IsPointer_Inverse, and each related document gets it in
 * IsPointedTo_Inverse. The individual setters first withdraw it from the previous targets.
 * Attributes arrive in one fixed order, by constructor, by setParameters or by initialize from a
 * parsed parameter list, and getStepLine writes them back as a STEP line in that same order.
 * Setters that change state notify registered change listeners.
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
 * Name and Description are inherited rather than declared here, so they take the first two
 * positions in every ordered attribute list of this class.
 */
public class IfcDocumentInformationRelationship
extends IfcResourceLevelRelationship 
implements ClassInterface {

    /**
     * The order of these type names is binding: it matches the parameter indices read in
     * initialize, the classes in getNonInverseAttributeClasses and the field order written by
     * getStepLine.
     */
    private static final String[] nonInverseAttributes = new String[] {"IfcLabel", "IfcText", "IfcDocumentInformation", "SET<IfcDocumentInformation>", "IfcLabel"};

    /**
     * Holds the raw parameter list passed to setStepParameter; this class only stores and returns
     * it.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Created only when the first listener is added and reset to null when the last one is
     * removed, so null means no listeners.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * Used as the "#n" label in getStepLine, getStepParameter and toString; it stays 0 until
     * setStepLineNumber is called.
     */
    protected int stepLineNumber;
    protected IfcDocumentInformation RelatingDocument;
    protected SET<IfcDocumentInformation> RelatedDocuments;
    protected IfcLabel RelationshipType;

    /**
     * Constructor
     */
    public IfcDocumentInformationRelationship() {
    }

    /**
     * Constructor for all inherited and non-derived attributes
     */
    public IfcDocumentInformationRelationship(IfcLabel Name, IfcText Description, IfcDocumentInformation RelatingDocument, SET<IfcDocumentInformation> RelatedDocuments, IfcLabel RelationshipType) {
        this.Name = Name;
        this.Description = Description;
        this.RelatingDocument = RelatingDocument;
        this.RelatedDocuments = RelatedDocuments;
        this.RelationshipType = RelationshipType;
        resolveInverses();
    }

    /**
     * Sets all inherited and non-derived attributes.
     * 
     * @param   Name  EXPRESS datatype: IfcLabel
     * @param   Description  EXPRESS datatype: IfcText
     * @param   RelatingDocument  EXPRESS datatype: IfcDocumentInformation
     * @param   RelatedDocuments  EXPRESS datatype: SET<IfcDocumentInformation>
     * @param   RelationshipType  EXPRESS datatype: IfcLabel
     */
    public void setParameters(IfcLabel Name, IfcText Description, IfcDocumentInformation RelatingDocument, SET<IfcDocumentInformation> RelatedDocuments, IfcLabel RelationshipType) {
        // Like the constructor, this only adds inverse entries for the new values; the individual
        // setters are the ones that also withdraw this object from the inverse sets of replaced
        // documents.
        this.Name = Name;
        this.Description = Description;
        this.RelatingDocument = RelatingDocument;
        this.RelatedDocuments = RelatedDocuments;
        this.RelationshipType = RelationshipType;
        resolveInverses();
    }

    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        // Indices 0 to 4 follow the nonInverseAttributes order; a parameter of another type throws
        // ClassCastException here, and a list shorter than five throws IndexOutOfBoundsException.
        this.Name = (IfcLabel) parameters.get(0);
        this.Description = (IfcText) parameters.get(1);
        this.RelatingDocument = (IfcDocumentInformation) parameters.get(2);
        // This generic cast is unchecked, so a wrong element type only surfaces as a
        // ClassCastException while resolveInverses iterates the set.
        this.RelatedDocuments = (SET<IfcDocumentInformation>) parameters.get(3);
        this.RelationshipType = (IfcLabel) parameters.get(4);
        resolveInverses();
    }

    @Override
    void destruct() {
        // Only the listeners are dropped here; the inverse sets on the referenced documents are
        // not touched.
        super.destruct();
        listenerList = null;
    }

    /**
     * Creates each inverse set on first use before adding this object. A null element inside
     * RelatedDocuments throws NullPointerException in the loop, whereas the single-element helper
     * used by the setters skips null.
     */
    private void resolveInverses() {
        if (RelatingDocument != null) {
            if (RelatingDocument.IsPointer_Inverse == null) RelatingDocument.IsPointer_Inverse = new SET<IfcDocumentInformationRelationship>();
            RelatingDocument.IsPointer_Inverse.add(this);
        }
        if (RelatedDocuments != null) {
            for (IfcDocumentInformation obj: RelatedDocuments) {
                if (obj.IsPointedTo_Inverse == null) obj.IsPointedTo_Inverse = new SET<IfcDocumentInformationRelationship>();
                obj.IsPointedTo_Inverse.add(this);
            }
        }
    }

    @Override
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        // Parallel to nonInverseAttributes; SET.class is the raw class, so the element type
        // appears only in the string form.
        return new Class<?>[] {IfcLabel.class, IfcText.class, IfcDocumentInformation.class, SET.class, IfcLabel.class};
    }

    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // No derived attributes are redefined here, so the "*" branches in getStepLine are not
        // taken unless a subclass overrides this method.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    @Override
    public String getStepLine() {
        // Each attribute adds "*" when redefined as derived, "$" when null, or its own parameter
        // text; a comma follows every value except the last, which closes with ");". With line
        // number 12 and every attribute null, the result is "#12=
        // IFCDOCUMENTINFORMATIONRELATIONSHIP($,$,$,$,$);".
        String stepString = new String("#" + this.stepLineNumber + "= ");
        stepString = stepString.concat("IFCDOCUMENTINFORMATIONRELATIONSHIP(");
    
        if (getRedefinedDerivedAttributeTypes().contains("Name"))
            stepString = stepString.concat("*,");
        else if (this.Name != null) stepString = stepString.concat(((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("Description"))
            stepString = stepString.concat("*,");
        else if (this.Description != null) stepString = stepString.concat(((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("RelatingDocument"))
            stepString = stepString.concat("*,");
        else if (this.RelatingDocument != null) stepString = stepString.concat(((RootInterface) this.RelatingDocument).getStepParameter(IfcDocumentInformation.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("RelatedDocuments"))
            stepString = stepString.concat("*,");
        else if (this.RelatedDocuments != null) stepString = stepString.concat(((RootInterface) this.RelatedDocuments).getStepParameter(IfcDocumentInformation.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("RelationshipType"))
            stepString = stepString.concat("*);");
        else if (this.RelationshipType != null) stepString = stepString.concat(((RootInterface) this.RelationshipType).getStepParameter(IfcLabel.class.isInterface()) + ");");
        else stepString = stepString.concat("$);");

        return stepString;
    }

    @Override
    public String getStepParameter(boolean isSelectType) {
        // An entity is always referenced by its line label, for example "#12".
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

    public void setRelatingDocument(IfcDocumentInformation RelatingDocument) {
        // The order is required: withdraw this object from the old document's inverse set, assign,
        // then register with the new one. Passing the current value removes and re-adds the entry;
        // passing null only removes it.
        this.synchronizeInversesRemoveRelatingDocument(this.RelatingDocument);
        this.RelatingDocument = RelatingDocument;
        this.synchronizeInversesAddRelatingDocument(this.RelatingDocument);
        fireChangeEvent();
    }

    public IfcDocumentInformation getRelatingDocument() {
        return this.RelatingDocument;
    }

    private void synchronizeInversesAddRelatingDocument(IfcDocumentInformation RelatingDocument) {
        if (RelatingDocument != null) {
            if (RelatingDocument.IsPointer_Inverse == null) RelatingDocument.IsPointer_Inverse = new SET<IfcDocumentInformationRelationship>();
            RelatingDocument.IsPointer_Inverse.add(this);
        }
    }

    private void synchronizeInversesRemoveRelatingDocument(IfcDocumentInformation RelatingDocument) {
        if (RelatingDocument != null) {
            if (RelatingDocument.IsPointer_Inverse != null) RelatingDocument.IsPointer_Inverse.remove(this);
        }
    }

    public void setRelatedDocuments(SET<IfcDocumentInformation> RelatedDocuments) {
        // The caller's set is stored by reference, so later direct changes to it do not pass
        // through the inverse bookkeeping done by the add and remove methods.
        this.synchronizeInversesRemoveRelatedDocuments(this.RelatedDocuments);
        this.RelatedDocuments = RelatedDocuments;
        this.synchronizeInversesAddRelatedDocuments(this.RelatedDocuments);
        fireChangeEvent();
    }

    public SET<IfcDocumentInformation> getRelatedDocuments() {
        if (RelatedDocuments == null) return null;
        // Callers receive a new SET built from the stored one, not the stored set itself, so edits
        // must go through the add and remove methods to keep inverses in step.
        return new SET<IfcDocumentInformation>(RelatedDocuments);
    }

    public void addRelatedDocuments(IfcDocumentInformation RelatedDocuments) {
        // The set is created on first use; a null argument is added to the set, but the inverse
        // helper skips it.
        if (this.RelatedDocuments == null) this.RelatedDocuments = new SET<IfcDocumentInformation>();
        this.RelatedDocuments.add(RelatedDocuments);
        this.synchronizeInversesAddRelatedDocuments(RelatedDocuments);
        fireChangeEvent();
    }

    public void addAllRelatedDocuments(Collection<IfcDocumentInformation> RelatedDocuments) {
        if (this.RelatedDocuments == null) this.RelatedDocuments = new SET<IfcDocumentInformation>();
        this.RelatedDocuments.addAll(RelatedDocuments);
        // Inverses are registered for each element of the argument collection, not for the whole
        // stored set.
        this.synchronizeInversesAddRelatedDocuments(RelatedDocuments);
        fireChangeEvent();
    }

    public void clearRelatedDocuments() {
        if (this.RelatedDocuments != null) {
            // Inverses must be withdrawn before clearing, because after clear the loop would have
            // no elements to visit. A null set means no change and no event.
            this.synchronizeInversesRemoveRelatedDocuments(this.RelatedDocuments);
            this.RelatedDocuments.clear();
            fireChangeEvent();
        }
    }

    public void removeRelatedDocuments(IfcDocumentInformation RelatedDocuments) {
        if (this.RelatedDocuments != null) {
            // The inverse entry is removed and an event is fired even when the element was not in
            // the set.
            this.RelatedDocuments.remove(RelatedDocuments);
            this.synchronizeInversesRemoveRelatedDocuments(RelatedDocuments);
            fireChangeEvent();
        }
    }

    public void removeAllRelatedDocuments(Collection<IfcDocumentInformation> RelatedDocuments) {
        if (this.RelatedDocuments != null) {
            this.RelatedDocuments.removeAll(RelatedDocuments);
            this.synchronizeInversesRemoveRelatedDocuments(RelatedDocuments);
            fireChangeEvent();
        }
    }

    private void synchronizeInversesAddRelatedDocuments(IfcDocumentInformation RelatedDocuments) {
        if (RelatedDocuments != null) {
            if (RelatedDocuments.IsPointedTo_Inverse == null) RelatedDocuments.IsPointedTo_Inverse = new SET<IfcDocumentInformationRelationship>();
            RelatedDocuments.IsPointedTo_Inverse.add(this);
        }
    }

    /**
     * Delegates to the single-element overload, which skips null elements.
     */
    private void synchronizeInversesAddRelatedDocuments(Collection<IfcDocumentInformation> RelatedDocuments) {
        if (RelatedDocuments != null) {
            for (IfcDocumentInformation obj: RelatedDocuments) {
                this.synchronizeInversesAddRelatedDocuments(obj);
            }
        }
    }

    private void synchronizeInversesRemoveRelatedDocuments(IfcDocumentInformation RelatedDocuments) {
        if (RelatedDocuments != null) {
            if (RelatedDocuments.IsPointedTo_Inverse != null) RelatedDocuments.IsPointedTo_Inverse.remove(this);
        }
    }

    /**
     * Delegates to the single-element overload, so null elements are skipped.
     */
    private void synchronizeInversesRemoveRelatedDocuments(Collection<IfcDocumentInformation> RelatedDocuments) {
        if (RelatedDocuments != null) {
            for (IfcDocumentInformation obj: RelatedDocuments) {
                this.synchronizeInversesRemoveRelatedDocuments(obj);
            }
        }
    }

    public void setRelationshipType(IfcLabel RelationshipType) {
        // A plain label with no inverse, so this setter only stores the value and notifies
        // listeners.
        this.RelationshipType = RelationshipType;
        fireChangeEvent();
    }

    public IfcLabel getRelationshipType() {
        return this.RelationshipType;
    }

    @Override
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        // Only the two document references are required, and only null is checked, so an empty
        // RelatedDocuments set still counts as present.
        report.addDemandedAttribute("RelatingDocument", RelatingDocument != null);
        report.addDemandedAttribute("RelatedDocuments", RelatedDocuments != null);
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
        // Sized for a single listener, since the set only grows as listeners are added.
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
        // Going back to null lets fireChangeEvent return at its first check.
        if (listenerList.size() == 0) listenerList = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    /**
     * Notifies all registered ObjectChangeListeners of a change to this object.
     */
    @Override
    protected void fireChangeEvent() {
        if (listenerList == null) return;
        // Iterating over a copy lets a listener add or remove listeners during notification
        // without a ConcurrentModificationException.
        for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    @Override
    public Object clone() {
        // The copy starts with line number 0 and no listeners. Because it is filled through the
        // setters, it is registered in the inverse sets of the cloned document objects it
        // receives.
        IfcDocumentInformationRelationship ifcDocumentInformationRelationship = new IfcDocumentInformationRelationship();
        if (Name != null) ifcDocumentInformationRelationship.setName((IfcLabel) Name.clone());
        if (Description != null) ifcDocumentInformationRelationship.setDescription((IfcText) Description.clone());
        if (RelatingDocument != null) ifcDocumentInformationRelationship.setRelatingDocument((IfcDocumentInformation) RelatingDocument.clone());
        if (RelatedDocuments != null) ifcDocumentInformationRelationship.setRelatedDocuments((SET<IfcDocumentInformation>) RelatedDocuments.clone());
        if (RelationshipType != null) ifcDocumentInformationRelationship.setRelationshipType((IfcLabel) RelationshipType.clone());
        return ifcDocumentInformationRelationship;
    }

    @Override
    public Object shallowCopy() {
        // References are shared, not cloned: the copy joins the same documents' inverse sets as
        // the original and holds the very same RelatedDocuments set instance.
        IfcDocumentInformationRelationship ifcDocumentInformationRelationship = new IfcDocumentInformationRelationship();
        if (Name != null) ifcDocumentInformationRelationship.setName(this.Name);
        if (Description != null) ifcDocumentInformationRelationship.setDescription(this.Description);
        if (RelatingDocument != null) ifcDocumentInformationRelationship.setRelatingDocument(this.RelatingDocument);
        if (RelatedDocuments != null) ifcDocumentInformationRelationship.setRelatedDocuments(this.RelatedDocuments);
        if (RelationshipType != null) ifcDocumentInformationRelationship.setRelationshipType(this.RelationshipType);
        return ifcDocumentInformationRelationship;
    }

    /**
     * Returns the STEP line number followed by the class name
     *
     * @return  a String, e.g. for debugging
     */
    @Override
    public String toString() {
        // Uses the runtime class, so a subclass prints its own name, for example "#12
        // IfcDocumentInformationRelationship" for this class.
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getClassName() {
        return "IfcDocumentInformationRelationship";
    }

    /**
     * This entity keeps no inverse attributes of its own, so setInverse ignores its input,
     * getInverse returns null and hasInverse returns false for every name.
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
