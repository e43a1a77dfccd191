/*
 * Models one spatial zone type record: eleven attributes in STEP parameter order, filled by the
 * constructor, by setParameters or by the positional initialize, and written back out as one STEP
 * line by getStepLine. All three of these paths also add this object to the DefinesType_Inverse
 * set of each property set definition, so the back-reference follows HasPropertySets. The two
 * attributes declared here fire change events to registered listeners when set through their
 * setters, while the other nine come from the superclass. clone deep-copies each attribute, and
 * shallowCopy shares the same attribute objects.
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
* IfcSpatialZoneType
* <p>ENTITY IfcSpatialZoneType SUBTYPE OF IfcSpatialElementType;</p>
*/
public class IfcSpatialZoneType extends IfcSpatialElementType implements ClassInterface {
    /**
     * Type names of the eleven stored attributes, index by index in the order initialize reads and
     * getStepLine writes them; getNonInverseAttributeClasses must keep the same order and length.
     */
    private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcIdentifier","SET<IfcPropertySetDefinition>","LIST<IfcRepresentationMap>","IfcLabel","IfcLabel","IfcSpatialZoneTypeEnum","IfcLabel"};
    /**
     * Raw parameter list, kept only through setStepParameter and getStepParameter; initialize
     * reads its own argument and does not store it here.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Null whenever no listener is registered, so fireChangeEvent can return at once; the add and
     * remove methods keep this rule.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * Number written in the '#n' reference and line prefix; it stays zero until setStepLineNumber
     * runs.
     */
    protected int stepLineNumber;
    protected IfcSpatialZoneTypeEnum PredefinedType;
    protected IfcLabel LongName;
    
    public IfcSpatialZoneType() {
    }
    
    /**
     * Fields are assigned directly, so no change events fire; resolveInverses runs last so it sees
     * the final HasPropertySets.
     */
    public IfcSpatialZoneType(IfcGloballyUniqueId __GlobalId, IfcOwnerHistory __OwnerHistory, IfcLabel __Name, IfcText __Description, IfcIdentifier __ApplicableOccurrence, SET<IfcPropertySetDefinition> __HasPropertySets, LIST<IfcRepresentationMap> __RepresentationMaps, IfcLabel __Tag, IfcLabel __ElementType, IfcSpatialZoneTypeEnum __PredefinedType, IfcLabel __LongName) {
        GlobalId = __GlobalId;
        OwnerHistory = __OwnerHistory;
        Name = __Name;
        Description = __Description;
        ApplicableOccurrence = __ApplicableOccurrence;
        HasPropertySets = __HasPropertySets;
        RepresentationMaps = __RepresentationMaps;
        Tag = __Tag;
        ElementType = __ElementType;
        PredefinedType = __PredefinedType;
        LongName = __LongName;
        resolveInverses();
    }
    
    public void setParameters(IfcGloballyUniqueId __GlobalId, IfcOwnerHistory __OwnerHistory, IfcLabel __Name, IfcText __Description, IfcIdentifier __ApplicableOccurrence, SET<IfcPropertySetDefinition> __HasPropertySets, LIST<IfcRepresentationMap> __RepresentationMaps, IfcLabel __Tag, IfcLabel __ElementType, IfcSpatialZoneTypeEnum __PredefinedType, IfcLabel __LongName) {
        GlobalId = __GlobalId;
        OwnerHistory = __OwnerHistory;
        Name = __Name;
        Description = __Description;
        ApplicableOccurrence = __ApplicableOccurrence;
        // The old set is handed over before the field is overwritten, because afterwards it is no
        // longer reachable; resolveInverses then links the new set.
        synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
        HasPropertySets = __HasPropertySets;
        RepresentationMaps = __RepresentationMaps;
        Tag = __Tag;
        ElementType = __ElementType;
        PredefinedType = __PredefinedType;
        LongName = __LongName;
        resolveInverses();
    }
    
    /**
     * Positional load where element i goes to attribute i as listed in nonInverseAttributes. A
     * list shorter than eleven throws IndexOutOfBoundsException, and a wrong element type throws
     * ClassCastException. A null entry leaves that attribute empty.
     */
    void initialize(ArrayList<CloneableObject> stepParameter) {
        GlobalId = (IfcGloballyUniqueId)stepParameter.get(0);
        OwnerHistory = (IfcOwnerHistory)stepParameter.get(1);
        Name = (IfcLabel)stepParameter.get(2);
        Description = (IfcText)stepParameter.get(3);
        ApplicableOccurrence = (IfcIdentifier)stepParameter.get(4);
        HasPropertySets = (SET<IfcPropertySetDefinition>)stepParameter.get(5);
        RepresentationMaps = (LIST<IfcRepresentationMap>)stepParameter.get(6);
        Tag = (IfcLabel)stepParameter.get(7);
        ElementType = (IfcLabel)stepParameter.get(8);
        PredefinedType = (IfcSpatialZoneTypeEnum)stepParameter.get(9);
        LongName = (IfcLabel)stepParameter.get(10);
        resolveInverses();
    }
    
    /**
     * Drops listeners after the superclass teardown so no later change reaches them.
     */
    void destruct() {
        super.destruct();
        listenerList = null;
    }
    
    /**
     * Creates each property set definition's DefinesType_Inverse set on first use and adds this
     * object to it; a null HasPropertySets links nothing.
     */
    private void resolveInverses() {
        if(HasPropertySets != null) {
            for(IfcPropertySetDefinition propertySetDefinition : HasPropertySets) {
                if(propertySetDefinition.DefinesType_Inverse == null) {
                    propertySetDefinition.DefinesType_Inverse = new SET();
                }
                propertySetDefinition.DefinesType_Inverse.add(this);
            }
        }
    }
    
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }
    
    /**
     * Builds a new array on each call, one class per attribute in the order of
     * nonInverseAttributes; SET and LIST stand for the whole collection without its element type.
     */
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class<?>[]{IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcIdentifier.class,SET.class,LIST.class,IfcLabel.class,IfcLabel.class,IfcSpatialZoneTypeEnum.class,IfcLabel.class};
    }
    
    /**
     * This class keeps no inverse attributes of its own: setInverse ignores every name, getInverse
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
    
    /**
     * Empty here, so getStepLine never writes '*'; a subclass can return attribute names to have
     * them written as '*' instead of their values.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }
    
    /**
     * Writes '#n= IFCSPATIALZONETYPE(' and then each attribute in turn: '*' if redefined as
     * derived, its own parameter text if set, or '$' if null, separated by commas and closed by
     * ');'. For example, with stepLineNumber 12 and every attribute null, the result is '#12=
     * IFCSPATIALZONETYPE($,$,$,$,$,$,$,$,$,$,$);'.
     */
    public String getStepLine() {
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCSPATIALZONETYPE(");
        // Each value's getStepParameter gets true only when the declared attribute type is an
        // interface, which asks for the embedded typed form; class types write the bare value.
        if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
            stepString = stepString.concat("*,");
        else if(GlobalId != null)
            stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
            stepString = stepString.concat("*,");
        else if(OwnerHistory != null)
            stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if(getRedefinedDerivedAttributeTypes().contains("Name"))
            stepString = stepString.concat("*,");
        else if(Name != null)
            stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if(getRedefinedDerivedAttributeTypes().contains("Description"))
            stepString = stepString.concat("*,");
        else if(Description != null)
            stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
            stepString = stepString.concat("*,");
        else if(ApplicableOccurrence != null)
            stepString = stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
            stepString = stepString.concat("*,");
        else if(HasPropertySets != null)
            stepString = stepString.concat(((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
            stepString = stepString.concat("*,");
        else if(RepresentationMaps != null)
            stepString = stepString.concat(((RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if(getRedefinedDerivedAttributeTypes().contains("Tag"))
            stepString = stepString.concat("*,");
        else if(Tag != null)
            stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if(getRedefinedDerivedAttributeTypes().contains("ElementType"))
            stepString = stepString.concat("*,");
        else if(ElementType != null)
            stepString = stepString.concat(((RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        // PredefinedType is passed false and so is written without its type wrapper, for example
        // '.THERMAL.'.
        if(getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
            stepString = stepString.concat("*,");
        else if(PredefinedType != null)
            stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcSpatialZoneTypeEnum.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        // The last attribute closes the list with ');' instead of a comma.
        if(getRedefinedDerivedAttributeTypes().contains("LongName"))
            stepString = stepString.concat("*);");
        else if(LongName != null)
            stepString = stepString.concat(((RootInterface)LongName).getStepParameter(IfcLabel.class.isInterface()) + ");");
        else
            stepString = stepString.concat("$);");
        return stepString;
    }
    
    /**
     * Other records refer to this one only by '#n', so the embedded flag has no effect here.
     */
    public String getStepParameter(boolean embedded) {
        return "#" + stepLineNumber;
    }
    
    public int getStepLineNumber() {
        return stepLineNumber;
    }
    
    void setStepLineNumber(int stepLineNumber) {
        this.stepLineNumber = stepLineNumber;
    }
    
    /**
     * Fires a change event after the field is set, even when the new value equals the old one.
     */
    public void setPredefinedType(IfcSpatialZoneTypeEnum PredefinedType) {
        this.PredefinedType = PredefinedType;
        fireChangeEvent();
    }
    
    public IfcSpatialZoneTypeEnum getPredefinedType() {
        return this.PredefinedType;
    }
    
    public void setLongName(IfcLabel LongName) {
        this.LongName = LongName;
        fireChangeEvent();
    }
    
    public IfcLabel getLongName() {
        return this.LongName;
    }
    
    /**
     * Only GlobalId and PredefinedType are reported as required, each flagged missing when null;
     * every other attribute may be null.
     */
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("GlobalId", GlobalId != null);
        report.addDemandedAttribute("PredefinedType", PredefinedType != null);
        return report;
    }
    
    void setStepParameter(ArrayList<CloneableObject> stepParameter) {
        this.stepParameter = stepParameter;
    }
    
    ArrayList<CloneableObject> getStepParameter() {
        return this.stepParameter;
    }
    
    /**
     * A HashSet, so a listener added twice is notified once; capacity 1 with load factor 1 keeps a
     * single-listener set small.
     */
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, 1);
        listenerList.add(listener);
    }
    
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) return;
        listenerList.remove(listener);
        // Resets to null once the last listener leaves, which keeps the rule that an empty list is
        // stored as null.
        if (listenerList.size() == 0) listenerList = null;
    }
    
    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }
    
    /**
     * Notification order is unspecified.
     */
    protected void fireChangeEvent() {
        if (listenerList == null) return;
        // Iterates over a copy so a listener may add or remove listeners during notification
        // without a ConcurrentModificationException.
        for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
            listener.ifcModelObjectChange(this);
    }
    
    /**
     * Each non-null attribute is cloned and applied through the setters. The new object has no
     * listeners, so setPredefinedType and setLongName fire no events. stepLineNumber is not copied
     * and stays zero.
     */
    public Object clone() {
        IfcSpatialZoneType ifcSpatialZoneType = new IfcSpatialZoneType();
        if(GlobalId != null) ifcSpatialZoneType.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
        if(OwnerHistory != null) ifcSpatialZoneType.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
        if(Name != null) ifcSpatialZoneType.setName((IfcLabel)Name.clone());
        if(Description != null) ifcSpatialZoneType.setDescription((IfcText)Description.clone());
        if(ApplicableOccurrence != null) ifcSpatialZoneType.setApplicableOccurrence((IfcIdentifier)ApplicableOccurrence.clone());
        if(HasPropertySets != null) ifcSpatialZoneType.setHasPropertySets((SET<IfcPropertySetDefinition>)HasPropertySets.clone());
        if(RepresentationMaps != null) ifcSpatialZoneType.setRepresentationMaps((LIST<IfcRepresentationMap>)RepresentationMaps.clone());
        if(Tag != null) ifcSpatialZoneType.setTag((IfcLabel)Tag.clone());
        if(ElementType != null) ifcSpatialZoneType.setElementType((IfcLabel)ElementType.clone());
        if(PredefinedType != null) ifcSpatialZoneType.setPredefinedType((IfcSpatialZoneTypeEnum)PredefinedType.clone());
        if(LongName != null) ifcSpatialZoneType.setLongName((IfcLabel)LongName.clone());
        return ifcSpatialZoneType;
    }
    
    /**
     * Works like clone, but the copy shares each attribute object, so changes to a shared
     * attribute's contents show in both objects.
     */
    public Object shallowCopy() {
        IfcSpatialZoneType ifcSpatialZoneType = new IfcSpatialZoneType();
        if(GlobalId != null) ifcSpatialZoneType.setGlobalId(GlobalId);
        if(OwnerHistory != null) ifcSpatialZoneType.setOwnerHistory(OwnerHistory);
        if(Name != null) ifcSpatialZoneType.setName(Name);
        if(Description != null) ifcSpatialZoneType.setDescription(Description);
        if(ApplicableOccurrence != null) ifcSpatialZoneType.setApplicableOccurrence(ApplicableOccurrence);
        if(HasPropertySets != null) ifcSpatialZoneType.setHasPropertySets(HasPropertySets);
        if(RepresentationMaps != null) ifcSpatialZoneType.setRepresentationMaps(RepresentationMaps);
        if(Tag != null) ifcSpatialZoneType.setTag(Tag);
        if(ElementType != null) ifcSpatialZoneType.setElementType(ElementType);
        if(PredefinedType != null) ifcSpatialZoneType.setPredefinedType(PredefinedType);
        if(LongName != null) ifcSpatialZoneType.setLongName(LongName);
        return ifcSpatialZoneType;
    }
    
    /**
     * Uses the runtime class name, so a subclass prints its own name; for example, '#12
     * IfcSpatialZoneType'.
     */
    public String toString() {
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }
    
    public String getClassName() {
        return "IfcSpatialZoneType";
    }

}
