/*
 * Models one protective-device tripping unit type as a STEP entity, holding nine inherited
 * attributes plus PredefinedType and writing them out as a single exchange-file line. Objects are
 * filled through the constructors, setParameters or initialize, and each of those ends in
 * resolveInverses, which adds this object to the DefinesType_Inverse set of every property set it
 * lists. getStepLine writes the attributes in the order given by nonInverseAttributes, while
 * getStepParameter supplies the "#n" reference that other entities use to point here. Change
 * listeners are created lazily and notified through fireChangeEvent, which setPredefinedType
 * triggers.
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

public class IfcProtectiveDeviceTrippingUnitType extends IfcDistributionControlElementType implements ClassInterface {
    /**
     * Attribute type names in exchange-file order; index i here matches parameters.get(i) in
     * initialize, the i-th constructor argument and the i-th entry of
     * getNonInverseAttributeClasses, so all four must change together.
     */
    private static final String[] nonInverseAttributes = new String[]{"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcIdentifier","SET<IfcPropertySetDefinition>","LIST<IfcRepresentationMap>","IfcLabel","IfcLabel","IfcProtectiveDeviceTrippingUnitTypeEnum"};
    /**
     * Parameter list kept as handed to setStepParameter; within this class only its getter reads
     * it.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Null until the first listener is added and reset to null when the last one is removed, so
     * null means "no listeners" throughout.
     */
    private HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;
    /**
     * Number used for the "#n" label in getStepLine, getStepParameter and toString; it stays 0
     * until setStepLineNumber is called.
     */
    protected int stepLineNumber;
    protected IfcProtectiveDeviceTrippingUnitTypeEnum PredefinedType;

    public IfcProtectiveDeviceTrippingUnitType(){}

    /**
     * Sets all ten attributes directly, without firing change events, and then registers this
     * object with each member of HasPropertySets.
     */
    public IfcProtectiveDeviceTrippingUnitType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcProtectiveDeviceTrippingUnitTypeEnum PredefinedType){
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
        resolveInverses();
    }

    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcProtectiveDeviceTrippingUnitTypeEnum PredefinedType){
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        // The outgoing set is passed in before the field is replaced, so the call still sees the
        // old members; resolveInverses below then registers this object with the new ones.
        synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
        this.HasPropertySets = HasPropertySets;
        this.RepresentationMaps = RepresentationMaps;
        this.Tag = Tag;
        this.ElementType = ElementType;
        this.PredefinedType = PredefinedType;
        resolveInverses();
    }

    /**
     * Expects at least ten entries laid out as in nonInverseAttributes; an entry of the wrong type
     * throws ClassCastException at its cast, and a shorter list throws IndexOutOfBoundsException.
     */
    void initialize(ArrayList<CloneableObject> parameters) {
        this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        this.Name = (IfcLabel) parameters.get(2);
        this.Description = (IfcText) parameters.get(3);
        this.ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
        this.HasPropertySets = (SET) parameters.get(5);
        this.RepresentationMaps = (LIST) parameters.get(6);
        this.Tag = (IfcLabel) parameters.get(7);
        this.ElementType = (IfcLabel) parameters.get(8);
        this.PredefinedType = (IfcProtectiveDeviceTrippingUnitTypeEnum) parameters.get(9);
        resolveInverses();
    }

    /**
     * Runs the superclass teardown first, then drops every listener so no later change event
     * reaches them.
     */
    void destruct() {
        super.destruct();
        listenerList = null;
    }

    /**
     * Back-links each listed property set to this object; a null HasPropertySets leaves everything
     * untouched.
     */
    private void resolveInverses(){
        if(this.HasPropertySets != null){
            for(IfcPropertySetDefinition ifcPropertySetDefinition : this.HasPropertySets){
                // The inverse set is created on first use, so property sets never linked to a type
                // keep it null.
                if(ifcPropertySetDefinition.DefinesType_Inverse == null){
                    ifcPropertySetDefinition.DefinesType_Inverse = new SET<>();
                }
                ifcPropertySetDefinition.DefinesType_Inverse.add(this);
            }
        }
    }

    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    /**
     * Classes parallel to nonInverseAttributes; SET and LIST appear as raw classes, so their
     * element types are recorded only in the string names.
     */
    Class<?>[] getNonInverseAttributeClasses(){
        return new Class<?>[]{IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcIdentifier.class,SET.class,LIST.class,IfcLabel.class,IfcLabel.class,IfcProtectiveDeviceTrippingUnitTypeEnum.class};
    }

    /**
     * Empty here, so every "*" branch in getStepLine is skipped unless a subclass overrides this
     * to list attributes it redefines as derived.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes(){
        HashSet<String> redefinedDerivedAttributes = new HashSet<>();
        return redefinedDerivedAttributes;
    }

    /**
     * Builds one line of the form "#n= IFCPROTECTIVEDEVICETRIPPINGUNITTYPE(a1,...,a10);" where
     * each attribute becomes "*" when redefined as derived, "$" when null, or its own parameter
     * text. With stepLineNumber 12, PredefinedType THERMAL and every other attribute null, the
     * result is "#12= IFCPROTECTIVEDEVICETRIPPINGUNITTYPE($,$,$,$,$,$,$,$,$,.THERMAL.);".
     */
    public String getStepLine() {
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCPROTECTIVEDEVICETRIPPINGUNITTYPE(");

        // Each attribute block appends its text followed by a comma; the isInterface() result
        // tells the attribute's getStepParameter whether to write the select-type wrapped form.
        if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");
        }else if(this.GlobalId != null){
            stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class.isInterface()) + ",");
        }else{
            stepString = stepString.concat("$,");
        }

        if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
            stepString = stepString.concat("*,");
        }else if(this.OwnerHistory != null){
            stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class.isInterface()) + ",");
        }else{
            stepString = stepString.concat("$,");
        }

        if(getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*,");
        }else if(this.Name != null){
            stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
        }else{
            stepString = stepString.concat("$,");
        }

        if(getRedefinedDerivedAttributeTypes().contains("Description")) {
            stepString = stepString.concat("*,");
        }else if(this.Description != null){
            stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class.isInterface()) + ",");
        }else{
            stepString = stepString.concat("$,");
        }

        if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
            stepString = stepString.concat("*,");
        }else if(this.ApplicableOccurrence != null){
            stepString = stepString.concat(((RootInterface)this.ApplicableOccurrence).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class.isInterface()) + ",");
        }else{
            stepString = stepString.concat("$,");
        }

        if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
            stepString = stepString.concat("*,");
        }else if(this.HasPropertySets != null){
            // The whole set is written through its own getStepParameter, with the element class
            // deciding between the plain and wrapped form.
            stepString = stepString.concat(((RootInterface)this.HasPropertySets).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition.class.isInterface()) + ",");
        }else{
            stepString = stepString.concat("$,");
        }

        if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
            stepString = stepString.concat("*,");
        }else if(this.RepresentationMaps != null){
            stepString = stepString.concat(((RootInterface)this.RepresentationMaps).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcRepresentationMap.class.isInterface()) + ",");
        }else{
            stepString = stepString.concat("$,");
        }

        if(getRedefinedDerivedAttributeTypes().contains("Tag")) {
            stepString = stepString.concat("*,");
        }else if(this.Tag != null){
            stepString = stepString.concat(((RootInterface)this.Tag).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
        }else{
            stepString = stepString.concat("$,");
        }

        if(getRedefinedDerivedAttributeTypes().contains("ElementType")) {
            stepString = stepString.concat("*,");
        }else if(this.ElementType != null){
            stepString = stepString.concat(((RootInterface)this.ElementType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
        }else{
            stepString = stepString.concat("$,");
        }

        // The last attribute closes the parameter list with ");" instead of a comma.
        if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
            stepString = stepString.concat("*);");
        }else if(this.PredefinedType != null){
            // IfcProtectiveDeviceTrippingUnitTypeEnum is a class, so isInterface() is false and
            // the value is written in its plain ".VALUE." form.
            stepString = stepString.concat(((RootInterface)this.PredefinedType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcProtectiveDeviceTrippingUnitTypeEnum.class.isInterface()) + ");");
        }else{
            stepString = stepString.concat("$);");
        }

        return stepString;
    };

    /**
     * Other entities refer to this one by its line label, so the flag is ignored and the result is
     * "#" plus stepLineNumber, e.g. "#12".
     */
    public String getStepParameter(boolean isSelectType) {
        return "#" + stepLineNumber;
    }

    public int getStepLineNumber() {
        return this.stepLineNumber;
    }

    void setStepLineNumber(int number) {
        this.stepLineNumber = number;
    }

    /**
     * Unlike the constructors and setParameters, this setter notifies listeners after the field
     * changes.
     */
    public void setPredefinedType(IfcProtectiveDeviceTrippingUnitTypeEnum PredefinedType){
        this.PredefinedType = PredefinedType;
        fireChangeEvent();
    }

    public IfcProtectiveDeviceTrippingUnitTypeEnum getPredefinedType(){
        return this.PredefinedType;
    }

    /**
     * Only GlobalId and PredefinedType are checked for presence; the other eight attributes may be
     * null without being reported.
     */
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();

        report.addDemandedAttribute("GlobalId", this.GlobalId != null);
        report.addDemandedAttribute("PredefinedType", this.PredefinedType != null);
        return report;
    }

    void setStepParameter(ArrayList<CloneableObject> parameter) {
        this.stepParameter = parameter;
    }

    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

    /**
     * This class declares no inverse attributes of its own, so setting does nothing, lookups
     * return null and hasInverse reports false for every name.
     */
    void setInverse(String attributeName, Object value){
    }

    Object getInverse(String attributeName){
        return null;
    }

    boolean hasInverse(String attributeName){
        return false;
    }

    public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
        // The set is created with initial capacity 1 and load factor 1 for the usual single
        // listener; adding the same listener twice keeps one entry.
        if (listenerList == null)
            listenerList = new HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1);
        listenerList.add(listener);
    }

    public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
        if (listenerList == null)
            return;
        listenerList.remove(listener);
        // Resetting to null when the last listener leaves lets fireChangeEvent return early.
        if (listenerList.size() == 0)
            listenerList = null;
    }

    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    protected void fireChangeEvent() {
        if (listenerList == null)
            return;
        // Iterates over a copy, so a listener that adds or removes listeners during its callback
        // does not trigger a ConcurrentModificationException in this loop.
        for (com.welvorix.step.core.ObjectChangeListener listener : new ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    /**
     * Builds a new object with each non-null attribute cloned and passed through the setters;
     * stepLineNumber stays 0 and listeners are not carried over, so the copy has no exchange-file
     * label until one is assigned.
     */
    public Object clone(){
        IfcProtectiveDeviceTrippingUnitType ifcProtectiveDeviceTrippingUnitType = new IfcProtectiveDeviceTrippingUnitType();

        if(this.GlobalId != null)
            ifcProtectiveDeviceTrippingUnitType.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
        if(this.OwnerHistory != null)
            ifcProtectiveDeviceTrippingUnitType.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
        if(this.Name != null)
            ifcProtectiveDeviceTrippingUnitType.setName((IfcLabel)this.Name.clone());
        if(this.Description != null)
            ifcProtectiveDeviceTrippingUnitType.setDescription((IfcText)this.Description.clone());
        if(this.ApplicableOccurrence != null)
            ifcProtectiveDeviceTrippingUnitType.setApplicableOccurrence((IfcIdentifier)this.ApplicableOccurrence.clone());
        if(this.HasPropertySets != null)
            ifcProtectiveDeviceTrippingUnitType.setHasPropertySets((SET)this.HasPropertySets.clone());
        if(this.RepresentationMaps != null)
            ifcProtectiveDeviceTrippingUnitType.setRepresentationMaps((LIST)this.RepresentationMaps.clone());
        if(this.Tag != null)
            ifcProtectiveDeviceTrippingUnitType.setTag((IfcLabel)this.Tag.clone());
        if(this.ElementType != null)
            ifcProtectiveDeviceTrippingUnitType.setElementType((IfcLabel)this.ElementType.clone());
        if(this.PredefinedType != null)
            ifcProtectiveDeviceTrippingUnitType.setPredefinedType((IfcProtectiveDeviceTrippingUnitTypeEnum)this.PredefinedType.clone());

        return ifcProtectiveDeviceTrippingUnitType;
    }

    /**
     * Like clone, but the new object shares the same attribute objects, so changing a shared
     * attribute in place shows in both; stepLineNumber and listeners are again not copied.
     */
    public Object shallowCopy(){
        IfcProtectiveDeviceTrippingUnitType ifcProtectiveDeviceTrippingUnitType = new IfcProtectiveDeviceTrippingUnitType();

        if(this.GlobalId != null)
            ifcProtectiveDeviceTrippingUnitType.setGlobalId(this.GlobalId);
        if(this.OwnerHistory != null)
            ifcProtectiveDeviceTrippingUnitType.setOwnerHistory(this.OwnerHistory);
        if(this.Name != null)
            ifcProtectiveDeviceTrippingUnitType.setName(this.Name);
        if(this.Description != null)
            ifcProtectiveDeviceTrippingUnitType.setDescription(this.Description);
        if(this.ApplicableOccurrence != null)
            ifcProtectiveDeviceTrippingUnitType.setApplicableOccurrence(this.ApplicableOccurrence);
        if(this.HasPropertySets != null)
            ifcProtectiveDeviceTrippingUnitType.setHasPropertySets(this.HasPropertySets);
        if(this.RepresentationMaps != null)
            ifcProtectiveDeviceTrippingUnitType.setRepresentationMaps(this.RepresentationMaps);
        if(this.Tag != null)
            ifcProtectiveDeviceTrippingUnitType.setTag(this.Tag);
        if(this.ElementType != null)
            ifcProtectiveDeviceTrippingUnitType.setElementType(this.ElementType);
        if(this.PredefinedType != null)
            ifcProtectiveDeviceTrippingUnitType.setPredefinedType(this.PredefinedType);

        return ifcProtectiveDeviceTrippingUnitType;
    }

    /**
     * Gives e.g. "#12 IfcProtectiveDeviceTrippingUnitType", using the runtime class name so
     * subclasses show their own.
     */
    public String toString() {
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    public String getClassName() {
        return "IfcProtectiveDeviceTrippingUnitType";
    }
}
