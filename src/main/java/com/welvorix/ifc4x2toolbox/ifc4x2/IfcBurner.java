/*
 * Models a burner as a STEP/IFC entity with nine attributes: eight held by the superclass and
 * PredefinedType held here. It can be filled three ways: the constructor, setParameters, or
 * initialize with a positional parameter list. Each of these then calls resolveInverses to add
 * this object to the back-reference sets of its placement and shape representation. getStepLine
 * writes the attributes back out in the same positional order as one STEP instance line. Change
 * listeners are stored lazily and notified by setPredefinedType.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

public class IfcBurner extends IfcEnergyConversionDevice implements com.welvorix.step.core.ClassInterface {
    /**
     * Nine type names in attribute order (GlobalId through PredefinedType), kept in step with
     * getNonInverseAttributeClasses and the indices 0 to 8 read by initialize. IfcLabel appears
     * twice because both Name and ObjectType use it.
     */
    private static final String[] nonInverseAttributes = new String[]{"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier", "IfcBurnerTypeEnum"};

    /**
     * Raw parameter list kept as given by setStepParameter. It stays null until that method is
     * called.
     */
    private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
    /**
     * Created on the first addObjectChangeListener and set back to null once it empties, so null
     * means no listeners.
     */
    private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;

    /**
     * Instance number written as "#n" by getStepLine, getStepParameter and toString. It is 0 until
     * setStepLineNumber is called.
     */
    protected int stepLineNumber;

    protected com.welvorix.ifc4x2toolbox.ifc4x2.IfcBurnerTypeEnum PredefinedType;

    // Constructors
    public IfcBurner() {
    }

    /**
     * Assigns the fields directly, so no change event fires, and only then links back-references.
     * resolveInverses needs ObjectPlacement and Representation to be set before it runs.
     */
    public IfcBurner(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId GlobalId, com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory OwnerHistory, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name, com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel ObjectType, com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement ObjectPlacement, com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation Representation, com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier Tag, com.welvorix.ifc4x2toolbox.ifc4x2.IfcBurnerTypeEnum PredefinedType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.Tag = Tag;
        this.PredefinedType = PredefinedType;

        // resolve inverses
        resolveInverses();
    }

    /**
     * Same assignments and inverse linking as the full constructor, applied to an existing object.
     * Listeners are not notified.
     */
    public void setParameters(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId GlobalId, com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory OwnerHistory, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name, com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel ObjectType, com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement ObjectPlacement, com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation Representation, com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier Tag, com.welvorix.ifc4x2toolbox.ifc4x2.IfcBurnerTypeEnum PredefinedType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.Tag = Tag;
        this.PredefinedType = PredefinedType;

        // resolve inverses
        resolveInverses();
    }

    /**
     * Reads attributes by position, so the list needs at least nine entries ordered like
     * nonInverseAttributes. A shorter list throws IndexOutOfBoundsException, and a value of the
     * wrong type throws ClassCastException at its cast. Null entries are allowed and leave that
     * attribute unset.
     */
    @Override
    void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
        GlobalId = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId) parameters.get(0);
        OwnerHistory = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory) parameters.get(1);
        Name = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) parameters.get(2);
        Description = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcText) parameters.get(3);
        ObjectType = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) parameters.get(4);
        ObjectPlacement = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement) parameters.get(5);
        Representation = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation) parameters.get(6);
        Tag = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier) parameters.get(7);
        PredefinedType = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcBurnerTypeEnum) parameters.get(8);

        // resolve inverses
        resolveInverses();
    }

    /**
     * Runs the superclass teardown first, then drops every listener.
     */
    @Override
    void destruct() {
        super.destruct();
        listenerList = null;
    }

    /**
     * Adds this burner to the referenced objects' inverse sets, creating each set on first use.
     * The representation is linked only when it is an IfcProductDefinitionShape; other
     * representation types get no back-reference, and a null placement or representation is
     * skipped.
     */
    private void resolveInverses() {
        if (ObjectPlacement != null) {
            if (ObjectPlacement.PlacesObject_Inverse == null)
                ObjectPlacement.PlacesObject_Inverse = new com.welvorix.step.core.SET<>();
            ObjectPlacement.PlacesObject_Inverse.add(this);
        }
        if (Representation != null && Representation instanceof com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductDefinitionShape) {
            if (((com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null)
                ((com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new com.welvorix.step.core.SET<>();
            ((com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
        }
    }

    /**
     * Returns the shared static array itself, not a copy.
     */
    @Override
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    /**
     * Builds a new array on each call, parallel to nonInverseAttributes.
     */
    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class[]{com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcBurnerTypeEnum.class};
    }

    /**
     * Returns a new empty set on each call. Because of this, none of the "*" branches in
     * getStepLine match for this class.
     */
    @Override
    protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes() {
        final java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<>();
        return redefinedDerivedAttributes;
    }

    /**
     * Appends one segment per attribute, in declaration order: "*" when the attribute is redefined
     * as derived, its getStepParameter text when set, otherwise "$". The last segment closes the
     * line with ");". Each call passes whether the declared attribute type is an interface as the
     * isSelectType flag. For example, stepLineNumber 12 with every attribute null gives "#12=
     * IFCBURNER($,$,$,$,$,$,$,$,$);".
     */
    @Override
    public String getStepLine() {
        // Starts with the instance reference and "= ", for example "#12= ".
        String stepString = new String("#" + stepLineNumber + "= ");
        // Keyword of the entity, followed by the opening parenthesis of the attribute list.
        stepString = stepString.concat("IFCBURNER(");

        // GlobalId: IfcGloballyUniqueId
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString = stepString.concat("*,");
        else if (GlobalId != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) GlobalId).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        // OwnerHistory: IfcOwnerHistory
        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString = stepString.concat("*,");
        else if (OwnerHistory != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) OwnerHistory).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        // Name: IfcLabel
        if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
        else if (Name != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Name).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        // Description: IfcText
        if (getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
        else if (Description != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Description).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");

        // ObjectType: IfcLabel
        if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) stepString = stepString.concat("*,");
        else if (ObjectType != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) ObjectType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        // ObjectPlacement: IfcObjectPlacement
        if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) stepString = stepString.concat("*,");
        else if (ObjectPlacement != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) ObjectPlacement).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        // Representation: IfcProductRepresentation
        if (getRedefinedDerivedAttributeTypes().contains("Representation")) stepString = stepString.concat("*,");
        else if (Representation != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Representation).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");

        // Tag: IfcIdentifier
        if (getRedefinedDerivedAttributeTypes().contains("Tag")) stepString = stepString.concat("*,");
        else if (Tag != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) Tag).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");

        // PredefinedType: IfcBurnerTypeEnum
        if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) stepString = stepString.concat("*);");
        else if (PredefinedType != null)
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface) PredefinedType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcBurnerTypeEnum.class.isInterface()) + ");");
        else stepString = stepString.concat("$);");

        // The result has no trailing newline.
        return stepString;
    }

    /**
     * Entity instances are always written as a reference such as "#12", so the select-type flag is
     * ignored.
     */
    @Override
    public String getStepParameter(boolean isSelectType) {
        return "#" + stepLineNumber;
    }

    @Override
    public int getStepLineNumber() {
        return stepLineNumber;
    }

    /**
     * Sets the number used by every "#n" this object produces. Call it before getStepLine so
     * references come out right.
     */
    @Override
    void setStepLineNumber(int number) {
        stepLineNumber = number;
    }

    // Getters and Setters
    public void setPredefinedType(com.welvorix.ifc4x2toolbox.ifc4x2.IfcBurnerTypeEnum PredefinedType) {
        this.PredefinedType = PredefinedType;
        // Notifies listeners after the assignment, so they see the new value.
        fireChangeEvent();
    }

    public com.welvorix.ifc4x2toolbox.ifc4x2.IfcBurnerTypeEnum getPredefinedType() {
        return PredefinedType;
    }

    /**
     * Only GlobalId is reported as demanded, and it passes only when non-null. The other
     * attributes are not checked here.
     */
    @Override
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("GlobalId", GlobalId != null);
        return report;
    }

    @Override
    void setStepParameter(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
        // Keeps the caller's list reference without copying it.
        stepParameter = parameter;
    }

    @Override
    java.util.ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
        return stepParameter;
    }

    @Override
    public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
        // Initial capacity 1 with load factor 1 suits the common single-listener case. Because it
        // is a set, adding the same listener twice registers it once.
        if (listenerList == null) listenerList = new java.util.HashSet<>(1, 1);
        listenerList.add(listener);
    }

    @Override
    public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
        // Removing from a null list is a no-op.
        if (listenerList == null) {
            return;
        }
        listenerList.remove(listener);
        // Goes back to null when empty so fireChangeEvent can return early.
        if (listenerList.size() == 0)
            listenerList = null;
    }

    @Override
    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    @Override
    protected void fireChangeEvent() {
        // Without listeners there is nothing to notify.
        if (listenerList == null) {
            return;
        }
        // Iterates over a snapshot, so a listener may add or remove listeners during notification
        // without a ConcurrentModificationException.
        for (com.welvorix.step.core.ObjectChangeListener listener : new java.util.ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    @Override
    public Object clone() {
        // Deep copy: each non-null attribute is cloned and passed through its setter. The copy
        // does not get stepLineNumber (it stays 0), the listeners, or the stored step parameters.
        com.welvorix.ifc4x2toolbox.ifc4x2.IfcBurner ifcBurner = new com.welvorix.ifc4x2toolbox.ifc4x2.IfcBurner();
        // GlobalId: IfcGloballyUniqueId
        if (GlobalId != null)
            ifcBurner.setGlobalId((com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId) GlobalId.clone());
        // OwnerHistory: IfcOwnerHistory
        if (OwnerHistory != null)
            ifcBurner.setOwnerHistory((com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory) OwnerHistory.clone());
        // Name: IfcLabel
        if (Name != null)
            ifcBurner.setName((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) Name.clone());
        // Description: IfcText
        if (Description != null)
            ifcBurner.setDescription((com.welvorix.ifc4x2toolbox.ifc4x2.IfcText) Description.clone());

        // ObjectType: IfcLabel
        if (ObjectType != null)
            ifcBurner.setObjectType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) ObjectType.clone());
        // ObjectPlacement: IfcObjectPlacement
        if (ObjectPlacement != null)
            ifcBurner.setObjectPlacement((com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement) ObjectPlacement.clone());
        // Representation: IfcProductRepresentation
        if (Representation != null)
            ifcBurner.setRepresentation((com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation) Representation.clone());

        // Tag: IfcIdentifier
        if (Tag != null)
            ifcBurner.setTag((com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier) Tag.clone());

        // PredefinedType: IfcBurnerTypeEnum
        if (PredefinedType != null)
            ifcBurner.setPredefinedType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcBurnerTypeEnum) PredefinedType.clone());
        // The setPredefinedType call above fires on the new object, which has no listeners yet, so
        // nobody is notified.
        return ifcBurner;
    }

    @Override
    public Object shallowCopy() {
        // Copies the attribute references themselves, so the copy shares placement, representation
        // and the other values with this object. As in clone, stepLineNumber and listeners are not
        // carried over.
        com.welvorix.ifc4x2toolbox.ifc4x2.IfcBurner ifcBurner = new com.welvorix.ifc4x2toolbox.ifc4x2.IfcBurner();
        // GlobalId: IfcGloballyUniqueId
        if (GlobalId != null)
            ifcBurner.setGlobalId(GlobalId);
        // OwnerHistory: IfcOwnerHistory
        if (OwnerHistory != null)
            ifcBurner.setOwnerHistory(OwnerHistory);
        // Name: IfcLabel
        if (Name != null)
            ifcBurner.setName(Name);
        // Description: IfcText
        if (Description != null)
            ifcBurner.setDescription(Description);

        // ObjectType: IfcLabel
        if (ObjectType != null)
            ifcBurner.setObjectType(ObjectType);
        // ObjectPlacement: IfcObjectPlacement
        if (ObjectPlacement != null)
            ifcBurner.setObjectPlacement(ObjectPlacement);
        // Representation: IfcProductRepresentation
        if (Representation != null)
            ifcBurner.setRepresentation(Representation);

        // Tag: IfcIdentifier
        if (Tag != null)
            ifcBurner.setTag(Tag);

        // PredefinedType: IfcBurnerTypeEnum
        if (PredefinedType != null)
            ifcBurner.setPredefinedType(PredefinedType);
        return ifcBurner;
    }

    @Override
    public String toString() {
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    /**
     * This class has no inverse attributes of its own, so any name is ignored.
     */
    @Override
    void setInverse(String attributeName, java.lang.Object value) {

    }

    @Override
    java.lang.Object getInverse(String attributeName) {
        // Returns null for every attribute name.
        return null;
    }

    @Override
    boolean hasInverse(String attributeName) {
        // Returns false for every attribute name.
        return false;
    }

    @Override
    public String getClassName() {
        // Fixed name, returned even for subclasses, unlike toString, which uses the runtime class.
        return "IfcBurner";
    }
}
