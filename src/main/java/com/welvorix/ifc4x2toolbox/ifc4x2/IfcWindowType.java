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
 * The IfcWindowType defines a type of window that is characterized by its
 * PredefinedType, PartitioningType, ParameterTakesPrecedence and
 * UserDefinedPartitioningType attributes.
 */
public class IfcWindowType extends IfcBuildingElementType implements ClassInterface {

    /**
     * Type names of the non-inverse attributes in STEP parameter order.
     */
    private final static String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel",
            "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel",
            "IfcLabel", "IfcWindowTypeEnum", "IfcWindowTypePartitioningEnum", "IfcBoolean", "IfcLabel" };

    /**
     * STEP parameters read from the file for this entity.
     */
    private ArrayList<CloneableObject> stepParameter = null;

    /** List of listeners */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * Instance number of this entity in the STEP file.
     */
    protected int stepLineNumber;

    /**
     * Predefined generic type for a window that is specified in an enumeration.
     */
    protected IfcWindowTypeEnum PredefinedType;

    /**
     * Type of partitioning to subdivide the overall area of the window into panels.
     */
    protected IfcWindowTypePartitioningEnum PartitioningType;

    /**
     * Whether the parameters given on the type take precedence.
     */
    protected IfcBoolean ParameterTakesPrecedence;

    /**
     * Attribute defined only when PartitioningType = USERDEFINED.
     */
    protected IfcLabel UserDefinedPartitioningType;

    /**
     * Creates an IfcWindowType object.
     */
    public IfcWindowType() {
    }

    /**
     * Creates an IfcWindowType object and sets the attribute fields.
     * 
     * @see #setParameters
     */
    public IfcWindowType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description,
            IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets,
            LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType,
            IfcWindowTypeEnum PredefinedType, IfcWindowTypePartitioningEnum PartitioningType,
            IfcBoolean ParameterTakesPrecedence, IfcLabel UserDefinedPartitioningType) {
        // The fields are assigned before resolveInverses so that it sees the new HasPropertySets.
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
        this.PartitioningType = PartitioningType;
        this.ParameterTakesPrecedence = ParameterTakesPrecedence;
        this.UserDefinedPartitioningType = UserDefinedPartitioningType;
        resolveInverses();
    }

    /**
     * Sets the attribute fields of this object.
     */
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
            IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets,
            LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType,
            IfcWindowTypeEnum PredefinedType, IfcWindowTypePartitioningEnum PartitioningType,
            IfcBoolean ParameterTakesPrecedence, IfcLabel UserDefinedPartitioningType) {
        // Unlike the single-attribute setters, this does not call fireChangeEvent, so listeners
        // are not told of the change.
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
        this.HasPropertySets = HasPropertySets;
        this.RepresentationMaps = RepresentationMaps;
        this.Tag = Tag;
        this.ElementType = ElementType;
        this.PredefinedType = PredefinedType;
        this.PartitioningType = PartitioningType;
        this.ParameterTakesPrecedence = ParameterTakesPrecedence;
        this.UserDefinedPartitioningType = UserDefinedPartitioningType;
        resolveInverses();
    }

    /**
     * Initializes the attributes from the ArrayList of STEP parameters.
     */
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        // The indexes follow nonInverseAttributes. A list with fewer than 13 entries throws
        // IndexOutOfBoundsException. An entry of the wrong type throws ClassCastException. The SET
        // and LIST casts are unchecked, so element types are not verified here.
        GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        Name = (IfcLabel) parameters.get(2);
        Description = (IfcText) parameters.get(3);
        ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
        HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
        RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
        Tag = (IfcLabel) parameters.get(7);
        ElementType = (IfcLabel) parameters.get(8);
        PredefinedType = (IfcWindowTypeEnum) parameters.get(9);
        PartitioningType = (IfcWindowTypePartitioningEnum) parameters.get(10);
        ParameterTakesPrecedence = (IfcBoolean) parameters.get(11);
        UserDefinedPartitioningType = (IfcLabel) parameters.get(12);
        // This runs after HasPropertySets is assigned, so the property sets read from the file
        // learn about this type.
        resolveInverses();
    }

    /**
     * Destructs this object and drops its listeners.
     */
    @Override
    void destruct() {
        // The superclass is torn down first, and then the listeners are dropped so that no later
        // change event reaches them.
        super.destruct();
        listenerList = null;
    }

    /**
     * Resolves inverse attributes defined in the attribute fields.
     */
    private void resolveInverses() {

        // A null HasPropertySets leaves no inverse to record.
        if (HasPropertySets != null) {
            for (IfcPropertySetDefinition HasPropertySets$ : HasPropertySets) {
                // The inverse set is created on first use, so a property set that is not yet
                // shared by any type keeps a null set.
                if (HasPropertySets$.DefinesType_Inverse == null) {
                    HasPropertySets$.DefinesType_Inverse = new SET<IfcTypeObject>();
                }
                // Every call adds this type again. Calling setParameters or initialize again does
                // not remove it from property sets that were dropped.
                HasPropertySets$.DefinesType_Inverse.add(this);
            }
        }
    }

    /**
     * Returns the type names of the non-inverse attributes for this class including
     * those inherited from superclasses in the order in which they appear as parameters
     * in the STEP file.
     */
    @Override
    String[] getNonInverseAttributeTypes() {
        // This returns the shared static array. Changing its elements changes the result for every
        // instance.
        return nonInverseAttributes;
    }

    /**
     * Returns the classes of the non-inverse attributes for this class including
     * those inherited from superclasses in the order in which they appear as parameters
     * in the STEP file.
     */
    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        // This must match nonInverseAttributes index by index. SET and LIST appear as raw classes,
        // so the element type is lost here.
        return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class,
                IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcWindowTypeEnum.class,
                IfcWindowTypePartitioningEnum.class, IfcBoolean.class, IfcLabel.class };
    }

    /**
     * Returns redefined derived attributes for this class. These attributes need to be
     * output as '*' in the STEP file.
     */
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // The set is empty, so no attribute is ever written as '*'. A new set is built on every
        // call, and getStepLine calls this once per attribute.
        HashSet<String> redefinedDerivedAttributes;
        redefinedDerivedAttributes = new HashSet<String>();

        return redefinedDerivedAttributes;
    }

    /**
     * Returns an entry in the STEP file for this object.
     */
    @Override
    public String getStepLine() {

        // Each entry has the form "#<number>= IFCWINDOWTYPE(<13 parameters>);". For example,
        // instance 12 with every attribute null gives "#12=
        // IFCWINDOWTYPE($,$,$,$,$,$,$,$,$,$,$,$,$);".
        String stepString = new String("#" + this.stepLineNumber + "= ");

        stepString = stepString.concat("IFCWINDOWTYPE(");

        // Each attribute writes '*' if it is redefined as derived, otherwise its parameter,
        // otherwise '$' for null. The blocks must stay in the same order as nonInverseAttributes,
        // because STEP parameters are positional.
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
            stepString = stepString.concat(
                    ((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
            stepString = stepString.concat("*,");
        else if (ApplicableOccurrence != null)
            stepString = stepString.concat(
                    ((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        // The select flag comes from the element class of the aggregate, not from SET itself.
        if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
            stepString = stepString.concat("*,");
        else if (HasPropertySets != null)
            stepString = stepString.concat(((RootInterface) HasPropertySets)
                    .getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
            stepString = stepString.concat("*,");
        else if (RepresentationMaps != null)
            stepString = stepString.concat(((RootInterface) RepresentationMaps)
                    .getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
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
            stepString = stepString
                    .concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        // An enum value is written as ".WINDOW." unless the flag marks a select type.
        if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
            stepString = stepString.concat("*,");
        else if (PredefinedType != null)
            stepString = stepString.concat(
                    ((RootInterface) PredefinedType).getStepParameter(IfcWindowTypeEnum.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("PartitioningType"))
            stepString = stepString.concat("*,");
        else if (PartitioningType != null)
            stepString = stepString.concat(((RootInterface) PartitioningType)
                    .getStepParameter(IfcWindowTypePartitioningEnum.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("ParameterTakesPrecedence"))
            stepString = stepString.concat("*,");
        else if (ParameterTakesPrecedence != null)
            stepString = stepString.concat(
                    ((RootInterface) ParameterTakesPrecedence).getStepParameter(IfcBoolean.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        // The last attribute closes the entity with ");" instead of a trailing comma.
        if (getRedefinedDerivedAttributeTypes().contains("UserDefinedPartitioningType"))
            stepString = stepString.concat("*);");
        else if (UserDefinedPartitioningType != null)
            stepString = stepString.concat(
                    ((RootInterface) UserDefinedPartitioningType).getStepParameter(IfcLabel.class.isInterface()) + ");");
        else
            stepString = stepString.concat("$);");

        return stepString;
    }

    /**
     * Returns an entry in the STEP file for this object when it is used as a STEP
     * parameter. For this class it returns #number.
     */
    @Override
    public String getStepParameter(boolean isSelectType) {
        // A reference to this entity is only its instance number, for example "#12", whatever the
        // value of isSelectType.
        return "#" + this.stepLineNumber;
    }

    /**
     * Returns the instance number of this entity in the STEP file.
     */
    @Override
    public int getStepLineNumber() {
        return this.stepLineNumber;
    }

    /**
     * Sets the STEP line number of the object.
     */
    @Override
    void setStepLineNumber(int number) {
        this.stepLineNumber = number;
    }

    /**
     * Predefined generic type for a window that is specified in an enumeration.
     * 
     * @param newPredefinedType
     *            new value of PredefinedType
     */
    public void setPredefinedType(IfcWindowTypeEnum newPredefinedType) {
        // The field is assigned before the event fires, so listeners read the new value.
        this.PredefinedType = newPredefinedType;

        fireChangeEvent();
    }

    /**
     * Predefined generic type for a window that is specified in an enumeration.
     * 
     * @return the value of PredefinedType
     */
    public IfcWindowTypeEnum getPredefinedType() {
        return this.PredefinedType;
    }

    /**
     * Type of partitioning to subdivide the overall area of the window into panels.
     * 
     * @param newPartitioningType
     *            new value of PartitioningType
     */
    public void setPartitioningType(IfcWindowTypePartitioningEnum newPartitioningType) {
        this.PartitioningType = newPartitioningType;

        fireChangeEvent();
    }

    /**
     * Type of partitioning to subdivide the overall area of the window into panels.
     * 
     * @return the value of PartitioningType
     */
    public IfcWindowTypePartitioningEnum getPartitioningType() {
        return this.PartitioningType;
    }

    /**
     * Whether the parameters given on the type take precedence.
     * 
     * @param newParameterTakesPrecedence
     *            new value of ParameterTakesPrecedence
     */
    public void setParameterTakesPrecedence(IfcBoolean newParameterTakesPrecedence) {
        this.ParameterTakesPrecedence = newParameterTakesPrecedence;

        fireChangeEvent();
    }

    /**
     * Whether the parameters given on the type take precedence.
     * 
     * @return the value of ParameterTakesPrecedence
     */
    public IfcBoolean getParameterTakesPrecedence() {
        return this.ParameterTakesPrecedence;
    }

    /**
     * Attribute defined only when PartitioningType = USERDEFINED.
     * 
     * @param newUserDefinedPartitioningType
     *            new value of UserDefinedPartitioningType
     */
    public void setUserDefinedPartitioningType(IfcLabel newUserDefinedPartitioningType) {
        // Nothing here checks that PartitioningType is USERDEFINED.
        this.UserDefinedPartitioningType = newUserDefinedPartitioningType;

        fireChangeEvent();
    }

    /**
     * Attribute defined only when PartitioningType = USERDEFINED.
     * 
     * @return the value of UserDefinedPartitioningType
     */
    public IfcLabel getUserDefinedPartitioningType() {
        return this.UserDefinedPartitioningType;
    }

    /**
     * Returns an AttributeCheckReport telling whether the demanded attributes
     * GlobalId, PredefinedType and PartitioningType are set.
     * 
     * @return object with demanded attributes and their check results
     */
    @Override
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        // Only null is checked. UserDefinedPartitioningType is never demanded, even when
        // PartitioningType is USERDEFINED.
        report.addDemandedAttribute("GlobalId", GlobalId != null);
        report.addDemandedAttribute("PredefinedType", PredefinedType != null);
        report.addDemandedAttribute("PartitioningType", PartitioningType != null);

        return report;
    }

    /**
     * Stores the parameters read from the ifc file.
     * 
     * @param parameter
     *            parameters from the ifc file
     */
    @Override
    void setStepParameter(ArrayList<CloneableObject> parameter) {
        // The list is stored by reference, so later changes by the caller show through
        // getStepParameter.
        this.stepParameter = parameter;
    }

    /**
     * Returns the parameters read from the ifc file.
     * 
     * @return stepParameter from the ifc file.
     */
    @Override
    ArrayList<CloneableObject> getStepParameter() {
        return (this.stepParameter);
    }

    /**
     * Adds a ObjectChangeListener to this object. If this is the first listener added,
     * a new set is created.
     * 
     * @param listener
     *            listener to be notified when this object changes
     */
    @Override
    public void addObjectChangeListener(ObjectChangeListener listener) {
        // A set of capacity 1 with load factor 1.0 keeps the usual single-listener case small. It
        // grows when a second listener is added.
        if (listenerList == null)
            listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
        listenerList.add(listener);
    }

    /**
     * Removes a listener; does nothing if the listener is not registered.
     * 
     * @param listener
     *            listener to be removed
     */
    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null)
            return;
        listenerList.remove(listener);
        // The set goes back to null when it is empty, so fireChangeEvent can return at once.
        if (listenerList.size() == 0)
            listenerList = null;
    }

    /**
     * Removes all listeners of this object.
     */
    @Override
    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    /**
     * Notifies all listeners for this object that it has changed.
     */
    @Override
    protected void fireChangeEvent() {
        if (listenerList == null)
            return;
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    /**
     * Copies the Ifc object and clones all non-inverse attributes. The returned object
     * is not added to the model.
     */
    @Override
    public Object clone() {

        // The copy gets its attributes through the setters. It starts with no listeners and no
        // stored STEP parameters, and its stepLineNumber keeps the int default 0.
        IfcWindowType ifcWindowType = new IfcWindowType();
        if (GlobalId != null)
            ifcWindowType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
        if (OwnerHistory != null)
            ifcWindowType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
        if (Name != null)
            ifcWindowType.setName((IfcLabel) Name.clone());
        if (Description != null)
            ifcWindowType.setDescription((IfcText) Description.clone());
        if (ApplicableOccurrence != null)
            ifcWindowType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
        // The aggregate is cloned, but whether its elements are copied depends on SET.clone.
        if (HasPropertySets != null)
            ifcWindowType.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());
        if (RepresentationMaps != null)
            ifcWindowType.setRepresentationMaps((LIST<IfcRepresentationMap>) RepresentationMaps.clone());
        if (Tag != null)
            ifcWindowType.setTag((IfcLabel) Tag.clone());
        if (ElementType != null)
            ifcWindowType.setElementType((IfcLabel) ElementType.clone());
        if (PredefinedType != null)
            ifcWindowType.setPredefinedType((IfcWindowTypeEnum) PredefinedType.clone());
        if (PartitioningType != null)
            ifcWindowType.setPartitioningType((IfcWindowTypePartitioningEnum) PartitioningType.clone());
        if (ParameterTakesPrecedence != null)
            ifcWindowType.setParameterTakesPrecedence((IfcBoolean) ParameterTakesPrecedence.clone());
        if (UserDefinedPartitioningType != null)
            ifcWindowType.setUserDefinedPartitioningType((IfcLabel) UserDefinedPartitioningType.clone());

        return ifcWindowType;
    }

    /**
     * Creates a new object that shares the non-inverse attribute values of this one.
     * The returned object is not added to the model.
     */
    @Override
    public Object shallowCopy() {
        // The copy shares each attribute object, so changing a shared SET or LIST through one
        // object is seen by both.
        IfcWindowType ifcWindowType = new IfcWindowType();
        if (GlobalId != null) {
            ifcWindowType.setGlobalId(GlobalId);
        }
        if (OwnerHistory != null) {
            ifcWindowType.setOwnerHistory(OwnerHistory);
        }
        if (Name != null) {
            ifcWindowType.setName(Name);
        }
        if (Description != null) {
            ifcWindowType.setDescription(Description);
        }
        if (ApplicableOccurrence != null) {
            ifcWindowType.setApplicableOccurrence(ApplicableOccurrence);
        }
        if (HasPropertySets != null) {
            ifcWindowType.setHasPropertySets(HasPropertySets);
        }
        if (RepresentationMaps != null) {
            ifcWindowType.setRepresentationMaps(RepresentationMaps);
        }
        if (Tag != null) {
            ifcWindowType.setTag(Tag);
        }
        if (ElementType != null) {
            ifcWindowType.setElementType(ElementType);
        }
        if (PredefinedType != null) {
            ifcWindowType.setPredefinedType(PredefinedType);
        }
        if (PartitioningType != null) {
            ifcWindowType.setPartitioningType(PartitioningType);
        }
        if (ParameterTakesPrecedence != null) {
            ifcWindowType.setParameterTakesPrecedence(ParameterTakesPrecedence);
        }
        if (UserDefinedPartitioningType != null) {
            ifcWindowType.setUserDefinedPartitioningType(UserDefinedPartitioningType);
        }
        return ifcWindowType;
    }

    /**
     * Returns a string representation of the object: its instance number and class name.
     */
    @Override
    public String toString() {
        // This prints, for example, "#12 IfcWindowType". getSimpleName gives a subclass its own
        // name, while getClassName always returns the fixed literal.
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    /**
     * Returns the name of this class, IfcWindowType.
     */
    @Override
    public String getClassName() {
        return "IfcWindowType";
    }

    /**
     * Does nothing for this class.
     */
    @Override
    void setInverse(String attributeName, Object value) {
    }

    /**
     * Always returns null for this class.
     */
    @Override
    Object getInverse(String attributeName) {
        // No inverse attributes are declared on this class, so every name yields null.
        return null;
    }

    /**
     * Always returns false for this class.
     */
    @Override
    boolean hasInverse(String attributeName) {
        return false;
    }

}
