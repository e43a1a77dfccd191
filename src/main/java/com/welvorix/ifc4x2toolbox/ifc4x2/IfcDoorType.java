/*
 * Models a door type record of an IFC model in STEP form, with thirteen attributes: nine held
 * through IfcBuildingElementType and four declared here. The attributes are filled by the full
 * constructor, setParameters or initialize, and each of those three ends in resolveInverses, so
 * every property set in HasPropertySets lists this object in its DefinesType_Inverse set.
 * getStepLine writes the whole record as one "#N= IFCDOORTYPE(...);" line, while
 * getStepParameter(boolean) gives only the "#N" reference that other records embed. The four own
 * setters notify registered ObjectChangeListeners. clone copies each attribute through its own
 * clone, whereas shallowCopy shares the same attribute objects.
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

public class IfcDoorType extends IfcBuildingElementType implements ClassInterface {
    /**
     * Attribute type names in STEP order. Each position matches the constructor parameter order,
     * the index read in initialize and the entry in getNonInverseAttributeClasses, so all four
     * must change together.
     */
    private final static String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel", "IfcDoorTypeEnum", "IfcDoorTypeOperationEnum", "IfcBoolean", "IfcLabel"};

    /**
     * Raw parameter list stored by setStepParameter and returned unchanged by getStepParameter();
     * nothing else in this class reads it.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Created lazily by addObjectChangeListener and reset to null once empty, so null means no
     * listeners and fireChangeEvent can return at once.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * Printed as the "#N" identifier by getStepLine, getStepParameter and toString; it stays 0
     * until setStepLineNumber is called, also on copies from clone and shallowCopy.
     */
    protected int stepLineNumber;
    /**
     * Own attributes, following the inherited ElementType; they occupy positions 9 to 12 of the
     * parameter list.
     */
    protected IfcDoorTypeEnum PredefinedType;
    protected IfcDoorTypeOperationEnum OperationType;
    protected IfcBoolean ParameterTakesPrecedence;
    protected IfcLabel UserDefinedOperationType;

    /**
     * Leaves every attribute null and links to no property set; clone and shallowCopy start from
     * this and then fill fields through setters.
     */
    public IfcDoorType() {
    }

    /**
     * Assigns attributes directly rather than through setters, so no change event fires;
     * resolveInverses runs last because it reads HasPropertySets.
     */
    public IfcDoorType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcDoorTypeEnum PredefinedType, IfcDoorTypeOperationEnum OperationType, IfcBoolean ParameterTakesPrecedence, IfcLabel UserDefinedOperationType) {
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
        this.OperationType = OperationType;
        this.ParameterTakesPrecedence = ParameterTakesPrecedence;
        this.UserDefinedOperationType = UserDefinedOperationType;
        resolveInverses();
    }

    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcDoorTypeEnum PredefinedType, IfcDoorTypeOperationEnum OperationType, IfcBoolean ParameterTakesPrecedence, IfcLabel UserDefinedOperationType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        // The outgoing HasPropertySets is handed to the inherited
        // synchronizeInversesRemoveHasPropertySets before it is overwritten, and resolveInverses
        // then links the new set, so this order of calls must be kept.
        synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
        this.HasPropertySets = HasPropertySets;
        this.RepresentationMaps = RepresentationMaps;
        this.Tag = Tag;
        this.ElementType = ElementType;
        this.PredefinedType = PredefinedType;
        this.OperationType = OperationType;
        this.ParameterTakesPrecedence = ParameterTakesPrecedence;
        this.UserDefinedOperationType = UserDefinedOperationType;
        resolveInverses();
    }

    /**
     * Reads the attributes by position from a parsed list, index 0 being GlobalId and 12
     * UserDefinedOperationType. The list needs at least 13 entries, an entry of the wrong type
     * throws ClassCastException at its cast, and a null entry leaves that attribute null.
     */
    void initialize(ArrayList<CloneableObject> parameters) {
        this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        this.Name = (IfcLabel) parameters.get(2);
        this.Description = (IfcText) parameters.get(3);
        this.ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
        this.HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
        this.RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
        this.Tag = (IfcLabel) parameters.get(7);
        this.ElementType = (IfcLabel) parameters.get(8);
        this.PredefinedType = (IfcDoorTypeEnum) parameters.get(9);
        this.OperationType = (IfcDoorTypeOperationEnum) parameters.get(10);
        this.ParameterTakesPrecedence = (IfcBoolean) parameters.get(11);
        this.UserDefinedOperationType = (IfcLabel) parameters.get(12);

        resolveInverses();
    }

    /**
     * Drops the listeners after the inherited teardown, so later setter calls notify nobody.
     */
    void destruct() {
        super.destruct();
        listenerList = null;
    }

    /**
     * A null HasPropertySets links nothing; otherwise each property set gets this object added to
     * its DefinesType_Inverse, which is created on first use.
     */
    private void resolveInverses() {
        if (HasPropertySets != null) {
            for (IfcPropertySetDefinition propertySetDefinition : HasPropertySets) {
                if (propertySetDefinition.DefinesType_Inverse == null)
                    propertySetDefinition.DefinesType_Inverse = new SET<IfcTypeObject>();
                propertySetDefinition.DefinesType_Inverse.add(this);
            }
        }
    }

    String[] getNonInverseAttributeTypes() {
        // Returns the shared static array itself, so a caller writing into it changes it for every
        // IfcDoorType.
        return nonInverseAttributes;
    }

    /**
     * Builds a fresh array on each call; SET and LIST appear as raw classes, their element types
     * kept only in the string names.
     */
    Class[] getNonInverseAttributeClasses() {
        return new Class[]{IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcDoorTypeEnum.class, IfcDoorTypeOperationEnum.class, IfcBoolean.class, IfcLabel.class};
    }

    /**
     * Empty here, so getStepLine never writes "*". A subclass overriding this to return an
     * attribute name turns that slot into "*". getStepLine calls it once per attribute, building a
     * new set each time.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

        return redefinedDerivedAttributes;
    }

    /**
     * Each attribute becomes "*" when listed as redefined-derived, "$" when null, or else its own
     * getStepParameter text. The values are joined with commas and closed by ");" after the last.
     * With stepLineNumber 12 and every attribute null, the result is "#12=
     * IFCDOORTYPE($,$,$,$,$,$,$,$,$,$,$,$,$);".
     */
    public String getStepLine() {
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCDOORTYPE(");
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
            stepString = stepString.concat("*,");
        else
            if(GlobalId != null)
                stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
            stepString = stepString.concat("*,");
        else
            if(OwnerHistory != null)
                stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("Name"))
            stepString = stepString.concat("*,");
        else
            if(Name != null)
                stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("Description"))
            stepString = stepString.concat("*,");
        else
            if(Description != null)
                stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
            stepString = stepString.concat("*,");
        else
            if(ApplicableOccurrence != null)
                stepString = stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");

        // The set is cast to RootInterface and writes itself; the flag comes from the element
        // class IfcPropertySetDefinition, not from SET.
        if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
            stepString = stepString.concat("*,");
        else
            if(HasPropertySets != null)
                stepString = stepString.concat(((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
            stepString = stepString.concat("*,");
        else
            if(RepresentationMaps != null)
                stepString = stepString.concat(((RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("Tag"))
            stepString = stepString.concat("*,");
        else
            if(Tag != null)
                stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("ElementType"))
            stepString = stepString.concat("*,");
        else
            if(ElementType != null)
                stepString = stepString.concat(((RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");

        // The flag passed is whether the declared class is an interface; IfcDoorTypeEnum is a
        // class, so it yields ".DOOR." rather than the wrapped "IFCDOORTYPEENUM(.DOOR.)".
        if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
            stepString = stepString.concat("*,");
        else
            if(PredefinedType != null)
                stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcDoorTypeEnum.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("OperationType"))
            stepString = stepString.concat("*,");
        else
            if(OperationType != null)
                stepString = stepString.concat(((RootInterface)OperationType).getStepParameter(IfcDoorTypeOperationEnum.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("ParameterTakesPrecedence"))
            stepString = stepString.concat("*,");
        else
            if(ParameterTakesPrecedence != null)
                stepString = stepString.concat(((RootInterface)ParameterTakesPrecedence).getStepParameter(IfcBoolean.class.isInterface()) + ",");
            else
                stepString = stepString.concat("$,");

        // The last attribute ends with ");" instead of ","; adding an attribute after it means
        // moving that closing text.
        if (getRedefinedDerivedAttributeTypes().contains("UserDefinedOperationType"))
            stepString = stepString.concat("*);");
        else
            if(UserDefinedOperationType != null)
                stepString = stepString.concat(((RootInterface)UserDefinedOperationType).getStepParameter(IfcLabel.class.isInterface()) + ");");
            else
                stepString = stepString.concat("$);");
        return stepString;
    }

    /**
     * Returns only the "#N" reference for use inside other records; the flag is ignored.
     */
    public String getStepParameter(boolean isSelectType) {
        return "#" + stepLineNumber;
    }

    public int getStepLineNumber() {
        return stepLineNumber;
    }

    /**
     * Nothing here checks that the number is unique or positive.
     */
    void setStepLineNumber(int number) {
        stepLineNumber = number;
    }

    /**
     * Each of the four own setters fires a change event after assigning, so listeners see the new
     * value; the constructor, setParameters and initialize fire none.
     */
    public void setPredefinedType(IfcDoorTypeEnum PredefinedType) {
        this.PredefinedType = PredefinedType;
        fireChangeEvent();
    }

    public IfcDoorTypeEnum getPredefinedType() {
        return PredefinedType;
    }

    public void setOperationType(IfcDoorTypeOperationEnum OperationType) {
        this.OperationType = OperationType;
        fireChangeEvent();
    }

    public IfcDoorTypeOperationEnum getOperationType() {
        return OperationType;
    }

    public void setParameterTakesPrecedence(IfcBoolean ParameterTakesPrecedence) {
        this.ParameterTakesPrecedence = ParameterTakesPrecedence;
        fireChangeEvent();
    }

    public IfcBoolean getParameterTakesPrecedence() {
        return ParameterTakesPrecedence;
    }

    public void setUserDefinedOperationType(IfcLabel UserDefinedOperationType) {
        this.UserDefinedOperationType = UserDefinedOperationType;
        fireChangeEvent();
    }

    public IfcLabel getUserDefinedOperationType() {
        return UserDefinedOperationType;
    }

    /**
     * Only GlobalId, PredefinedType and OperationType are reported as demanded, each with whether
     * it is non-null; the other ten may stay null.
     */
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("GlobalId", GlobalId != null);
        report.addDemandedAttribute("PredefinedType", PredefinedType != null);
        report.addDemandedAttribute("OperationType", OperationType != null);
        return report;
    }

    void setStepParameter(ArrayList<CloneableObject> parameter) {
        stepParameter = parameter;
    }

    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

    /**
     * Starts with capacity 1 and load factor 1; adding the same listener twice keeps a single
     * entry.
     */
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null)
            listenerList = new HashSet<ObjectChangeListener>(1, 1);
        listenerList.add(listener);
    }

    /**
     * Removing an unknown listener changes nothing; when the last one is removed, the set goes
     * back to null.
     */
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null)
            return;
        listenerList.remove(listener);
        if(listenerList.size() == 0)
            listenerList = null;
    }

    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    /**
     * Iterates over a copy, so a listener may add or remove listeners during its callback without
     * a ConcurrentModificationException.
     */
    protected void fireChangeEvent() {
        if (listenerList == null)
            return;
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    /**
     * The events fired by the new object's setters reach nobody, as it has no listeners yet.
     * Listeners, stepLineNumber and stepParameter are not copied.
     */
    public Object clone() {
        // Clones all the attributes of the object
        // Use shallowCopy() to create a Object of this class which shares the same attributes as the current object
        IfcDoorType ifcDoorType = new IfcDoorType();
        if (this.GlobalId != null)
            ifcDoorType.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
        if (this.OwnerHistory != null)
            ifcDoorType.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
        if (this.Name != null)
            ifcDoorType.setName((IfcLabel)this.Name.clone());
        if (this.Description != null)
            ifcDoorType.setDescription((IfcText)this.Description.clone());
        if (this.ApplicableOccurrence != null)
            ifcDoorType.setApplicableOccurrence((IfcIdentifier)this.ApplicableOccurrence.clone());
        if (this.HasPropertySets != null)
            ifcDoorType.setHasPropertySets((SET<IfcPropertySetDefinition>)this.HasPropertySets.clone());
        if (this.RepresentationMaps != null)
            ifcDoorType.setRepresentationMaps((LIST<IfcRepresentationMap>)this.RepresentationMaps.clone());
        if (this.Tag != null)
            ifcDoorType.setTag((IfcLabel)this.Tag.clone());
        if (this.ElementType != null)
            ifcDoorType.setElementType((IfcLabel)this.ElementType.clone());
        if (this.PredefinedType != null)
            ifcDoorType.setPredefinedType((IfcDoorTypeEnum)this.PredefinedType.clone());
        if (this.OperationType != null)
            ifcDoorType.setOperationType((IfcDoorTypeOperationEnum)this.OperationType.clone());
        if (this.ParameterTakesPrecedence != null)
            ifcDoorType.setParameterTakesPrecedence((IfcBoolean)this.ParameterTakesPrecedence.clone());
        if (this.UserDefinedOperationType != null)
            ifcDoorType.setUserDefinedOperationType((IfcLabel)this.UserDefinedOperationType.clone());
        return ifcDoorType;
    }

    /**
     * Each non-null attribute object is shared, so a change made inside one through either copy
     * shows in both; listeners and stepLineNumber keep their defaults.
     */
    public Object shallowCopy() {
        // Creates a Object of this class which shares the same attributes as the current object
        // Use clone() to clone all the attributes of the object
        IfcDoorType ifcDoorType = new IfcDoorType();
        if (this.GlobalId != null)
            ifcDoorType.setGlobalId(this.GlobalId);
        if (this.OwnerHistory != null)
            ifcDoorType.setOwnerHistory(this.OwnerHistory);
        if (this.Name != null)
            ifcDoorType.setName(this.Name);
        if (this.Description != null)
            ifcDoorType.setDescription(this.Description);
        if (this.ApplicableOccurrence != null)
            ifcDoorType.setApplicableOccurrence(this.ApplicableOccurrence);
        if (this.HasPropertySets != null)
            ifcDoorType.setHasPropertySets(this.HasPropertySets);
        if (this.RepresentationMaps != null)
            ifcDoorType.setRepresentationMaps(this.RepresentationMaps);
        if (this.Tag != null)
            ifcDoorType.setTag(this.Tag);
        if (this.ElementType != null)
            ifcDoorType.setElementType(this.ElementType);
        if (this.PredefinedType != null)
            ifcDoorType.setPredefinedType(this.PredefinedType);
        if (this.OperationType != null)
            ifcDoorType.setOperationType(this.OperationType);
        if (this.ParameterTakesPrecedence != null)
            ifcDoorType.setParameterTakesPrecedence(this.ParameterTakesPrecedence);
        if (this.UserDefinedOperationType != null)
            ifcDoorType.setUserDefinedOperationType(this.UserDefinedOperationType);
        return ifcDoorType;
    }

    public String toString() {
        // For example "#12 IfcDoorType"; getSimpleName reports the runtime class, so a subclass
        // shows its own name.
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    public String getClassName() {
        return "IfcDoorType";
    }

    /**
     * This class declares no inverse attributes of its own: setInverse ignores every name,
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

}
