/*
 * Holds the IFC fastener type entity's ten explicit attributes, links itself as the type of each
 * assigned property set definition, and writes itself as one STEP line. Attributes arrive through
 * the full constructor, setParameters or initialize. initialize takes a positional list in the
 * order of nonInverseAttributes. All three end by calling resolveInverses so that each property
 * set points back here. getStepLine emits the attributes in that same order under the number set
 * by setStepLineNumber, and getStepParameter gives the '#n' reference that other lines use.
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

/**
 * Type definition shared by fastener occurrences such as glue, mortar or welds.
 * <br>
 * NOTE	This type does not represent individual fastener objects, but only type information.
 */
public class IfcFastenerType extends IfcElementComponentType implements ClassInterface 
{
    /**
     * Declared types of the ten explicit attributes in STEP order. Position i here matches
     * parameters.get(i) in initialize, entry i of getNonInverseAttributeClasses and the i-th field
     * written by getStepLine, so all four must change together.
     */
    private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel", "IfcFastenerTypeEnum"};
   
    /**
     * Positional parameter list stored by setStepParameter and returned unchanged by
     * getStepParameter(); no other method in this class reads it.
     */
    private ArrayList<CloneableObject> stepParameter = null;

    /**
     * Created on the first addObjectChangeListener and reset to null when the last listener is
     * removed, so null means there are no listeners and fireChangeEvent can return at once.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * Entity instance number written as '#n'. It stays 0 until setStepLineNumber is called, so a
     * line written before that starts with '#0='.
     */
    protected int stepLineNumber;

    /**
     * Predefined type enumeration for FASTENER that defines GLUE, MORTAR, WELD or User Defined.
     */
    protected IfcFastenerTypeEnum PredefinedType;

    /**
     * Leaves every attribute null and registers no inverses; clone and shallowCopy start from this
     * and fill attributes through setters.
     */
    public IfcFastenerType() 
    { 
    }
    
    /**
     * Assigns the fields directly rather than through setters, so no change event fires while the
     * object is built.
     */
    public IfcFastenerType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, 
                        IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, 
                        LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, 
                        IfcFastenerTypeEnum PredefinedType)  
    {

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

        // Must follow the assignments, because it reads HasPropertySets to add this object to each
        // property set's DefinesType_Inverse.
        resolveInverses();
    }

    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, 
                        IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, 
                        LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, 
                        IfcFastenerTypeEnum PredefinedType)  
    {

        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        // Receives the old set before it is overwritten, since afterwards the previous collection
        // is no longer referenced here. resolveInverses below then registers this object with the
        // new one.
        synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
        this.HasPropertySets = HasPropertySets;
        this.RepresentationMaps = RepresentationMaps;
        this.Tag = Tag;
        this.ElementType = ElementType;
        this.PredefinedType = PredefinedType;

        resolveInverses();

    }

    /**
     * Indices 0 to 9 follow nonInverseAttributes. A list with fewer than ten entries throws
     * IndexOutOfBoundsException, and an entry of the wrong class throws ClassCastException. The
     * SET and LIST casts are unchecked, so their element types are not verified.
     */
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        super.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
        super.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
        super.Name = (IfcLabel)parameters.get(2);
        super.Description = (IfcText)parameters.get(3);
        super.ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
        super.HasPropertySets = (SET<IfcPropertySetDefinition>)parameters.get(5);
        super.RepresentationMaps = (LIST<IfcRepresentationMap>)parameters.get(6);
        super.Tag = (IfcLabel)parameters.get(7);
        super.ElementType = (IfcLabel)parameters.get(8);
        PredefinedType = (IfcFastenerTypeEnum)parameters.get(9);

        resolveInverses();
    }
    
    /**
     * Superclass cleanup runs first, then all listeners are dropped so none is notified
     * afterwards.
     */
    void destruct() {
        super.destruct();
        listenerList = null;
    }

    /**
     * For each property set definition, creates its DefinesType_Inverse set on first use and adds
     * this type to it; nothing happens when HasPropertySets is null. Example: two property sets
     * each gain a back-reference to this object.
     */
    private void resolveInverses() {

        if (super.HasPropertySets != null) {
            for (IfcPropertySetDefinition HasPropertySets$ : super.HasPropertySets) {
                if (HasPropertySets$.DefinesType_Inverse == null) {
                    HasPropertySets$.DefinesType_Inverse = new SET<IfcTypeObject>();
                }
                HasPropertySets$.DefinesType_Inverse.add(this);
            }
        }

    }

    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    /**
     * The raw SET and LIST classes stand for the aggregate attributes at positions 5 and 6,
     * because generic element types are not available at run time.
     */
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcFastenerTypeEnum.class};
    }

    /**
     * Returns a new empty set, so getStepLine writes each attribute as its value or '$'. An
     * attribute is printed as '*' only if an override names it.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {

        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

        return redefinedDerivedAttributes;
    }

    /**
     * Builds '#n= IFCFASTENERTYPE(' and then one field per attribute: '*' if redefined as derived,
     * the value's own parameter text if set, or '$' if null. Example: number 42 with only
     * PredefinedType set to WELD gives '#42= IFCFASTENERTYPE($,$,$,$,$,$,$,$,$,.WELD.);'.
     */
    public String getStepLine() {
        String stepString = new String("#" + stepLineNumber + "= ");

        stepString = stepString.concat("IFCFASTENERTYPE(");

        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");
        }
        else if (super.GlobalId != null) {
            // The flag passed to each value is true only when its declared attribute type is a
            // Java interface.
            stepString = stepString.concat(((RootInterface)super.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
            stepString = stepString.concat("*,");
        }
        else if (super.OwnerHistory != null) {
            stepString = stepString.concat(((RootInterface)super.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*,");
        }
        else if (super.Name != null) {
            stepString = stepString.concat(((RootInterface)super.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("Description")) {
            stepString = stepString.concat("*,");
        }
        else if (super.Description != null) {
            stepString = stepString.concat(((RootInterface)super.Description).getStepParameter(IfcText.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
            stepString = stepString.concat("*,");
        }
        else if (super.ApplicableOccurrence != null) {
            stepString = stepString.concat(((RootInterface)super.ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
            stepString = stepString.concat("*,");
        }
        else if (super.HasPropertySets != null) {
            stepString = stepString.concat(((RootInterface)super.HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
            stepString = stepString.concat("*,");
        }
        else if (super.RepresentationMaps != null) {
            stepString = stepString.concat(((RootInterface)super.RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
            stepString = stepString.concat("*,");
        }
        else if (super.Tag != null) {
            stepString = stepString.concat(((RootInterface)super.Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("ElementType")) {
            stepString = stepString.concat("*,");
        }
        else if (super.ElementType != null) {
            stepString = stepString.concat(((RootInterface)super.ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        // PredefinedType is the last attribute, so its field closes the list with ');' instead of
        // a comma.
        if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
            stepString = stepString.concat("*);");
        }
        else if (PredefinedType != null) {
            // IfcFastenerTypeEnum is a class, so false is passed and the bare '.WELD.' form is
            // written rather than 'IFCFASTENERTYPEENUM(.WELD.)'.
            stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcFastenerTypeEnum.class.isInterface()) + ");");
        }
        else {
            stepString = stepString.concat("$);");
        }

        return stepString;
    }

    /**
     * Other lines refer to this entity only by its '#n' number, so the select-type flag is
     * ignored.
     */
    public String getStepParameter(boolean isSelectType) {
        return "#" + stepLineNumber;
    }

    /**
     * Returns the unique step line number for this object.
     *
     * @return the corresponding step line number.
     */
    public int getStepLineNumber() {
        return stepLineNumber;
    }

    /**
     * Sets the unique step line number for this object.
     *
     * @param number the step line number that shall be set
     */
    void setStepLineNumber(int number) {
        stepLineNumber = number;
    }

    /**
     * Attribute contains the assigned value.
     * 
     * @param PredefinedType the value to set
     */
    public void setPredefinedType(IfcFastenerTypeEnum PredefinedType) {
        // Listeners are notified after the assignment, so they see the new value.
        this.PredefinedType = PredefinedType;
        fireChangeEvent();
    }
    
    /**
     * Attribute contains the assigned value.
     * 
     * @return value the value to return
     */
    public IfcFastenerTypeEnum getPredefinedType() {
        return this.PredefinedType;
    }

    /**
     * GlobalId and PredefinedType are the only demanded attributes, each reported present when
     * non-null; the other eight are optional.
     */
    AttributeCheckReport checkDemandedAttributes() 
    {
        AttributeCheckReport report = new AttributeCheckReport();

        report.addDemandedAttribute("GlobalId", super.GlobalId != null);
        report.addDemandedAttribute("PredefinedType", PredefinedType != null);
 
        return report;
    }

    void setStepParameter(ArrayList<CloneableObject> parameter) {
        stepParameter = parameter;
    }

    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

    /**
     * Initial capacity 1 with load factor 1 keeps the set small for the common single listener;
     * adding the same listener twice keeps one entry.
     */
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null)
            listenerList = new HashSet<ObjectChangeListener>(1,(float)1);
        listenerList.add(listener);
    }

    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null)
            return;
        listenerList.remove(listener);
        // Dropping an emptied set keeps listenerList either null or non-empty.
        if (listenerList.size() == 0)
            listenerList = null;
    }

    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    /**
     * Iterates over a copy so that a listener may add or remove listeners during notification
     * without a ConcurrentModificationException.
     */
    protected void fireChangeEvent() {
        if (listenerList == null)
            return;
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
            listener.ifcModelObjectChange(this);
    }

    /**
     * Create a deep copy of this IfcFastenerType object.
     * Also clones every non-null attribute value.
     * 
     * @return the deep copy of this object
     */
    public Object clone() {
        // The copy keeps stepLineNumber at 0 and has no listeners, so setPredefinedType on it
        // notifies no one.
        IfcFastenerType ifcFastenerType = new IfcFastenerType();

        if (GlobalId != null) {
            ifcFastenerType.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
        }
        if (OwnerHistory != null) {
            ifcFastenerType.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
        }
        if (Name != null) {
            ifcFastenerType.setName((IfcLabel)Name.clone());
        }
        if (Description != null) {
            ifcFastenerType.setDescription((IfcText)Description.clone());
        }
        if (ApplicableOccurrence != null) {
            ifcFastenerType.setApplicableOccurrence((IfcIdentifier)ApplicableOccurrence.clone());
        }
        if (HasPropertySets != null) {
            ifcFastenerType.setHasPropertySets((SET<IfcPropertySetDefinition>)HasPropertySets.clone());
        }
        if (RepresentationMaps != null) {
            ifcFastenerType.setRepresentationMaps((LIST<IfcRepresentationMap>)RepresentationMaps.clone());
        }
        if (Tag != null) {
            ifcFastenerType.setTag((IfcLabel)Tag.clone());
        }
        if (ElementType != null) {
            ifcFastenerType.setElementType((IfcLabel)ElementType.clone());
        }
        if (PredefinedType != null) {
            ifcFastenerType.setPredefinedType((IfcFastenerTypeEnum)PredefinedType.clone());
        }

        return ifcFastenerType;
    }

    /**
     * Uses the same setter sequence as clone but shares every attribute object, so a change to a
     * shared HasPropertySets set through one object is visible through the other.
     */
    public Object shallowCopy() {
        IfcFastenerType ifcFastenerType = new IfcFastenerType();

        if (GlobalId != null) {
            ifcFastenerType.setGlobalId(GlobalId);
        }
        if (OwnerHistory != null) {
            ifcFastenerType.setOwnerHistory(OwnerHistory);
        }
        if (Name != null) {
            ifcFastenerType.setName(Name);
        }
        if (Description != null) {
            ifcFastenerType.setDescription(Description);
        }
        if (ApplicableOccurrence != null) {
            ifcFastenerType.setApplicableOccurrence(ApplicableOccurrence);
        }
        if (HasPropertySets != null) {
            ifcFastenerType.setHasPropertySets(HasPropertySets);
        }
        if (RepresentationMaps != null) {
            ifcFastenerType.setRepresentationMaps(RepresentationMaps);
        }
        if (Tag != null) {
            ifcFastenerType.setTag(Tag);
        }
        if (ElementType != null) {
            ifcFastenerType.setElementType(ElementType);
        }
        if (PredefinedType != null) {
            ifcFastenerType.setPredefinedType(PredefinedType);
        }

        return ifcFastenerType;
    }

    /**
     * Example: instance 42 prints '#42 IfcFastenerType'. The runtime class is used, so a subclass
     * prints its own simple name.
     */
    public String toString() {
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    /** 
     * Returns the name of the underlying EXPRESS entity.
     *
     * @return the entity name.
     */
    public String getClassName() {
        return "IfcFastenerType";
    }

    /**
     * This entity level handles no inverse attributes: lookups return null, hasInverse returns
     * false and setInverse ignores its input.
     */
    Object getInverse(String attributeName) {
        return null;
    }
    
    boolean hasInverse(String attributeName) {
        return false;
    }
    void setInverse(String attributeName, Object objectReference) {
    }
}
