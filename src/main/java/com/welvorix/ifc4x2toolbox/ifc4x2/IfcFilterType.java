/*
 * Holds one filter type entity of an IFC model and converts it to and from a STEP file line. Its
 * ten attributes arrive through the constructor, setParameters or initialize, in the order given
 * by nonInverseAttributes. Each of these paths ends in resolveInverses, which adds this instance
 * to the DefinesType_Inverse set of every property set it holds. getStepLine writes the attributes
 * back in the same order, with stepLineNumber as the entity reference. Within this class only
 * setPredefinedType notifies the registered listeners, and clone and shallowCopy build a new
 * instance through the setters.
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
import java.util.Iterator;

@SuppressWarnings("all")
public class IfcFilterType extends IfcFlowTreatmentDeviceType implements ClassInterface {
    /**
     * Parallel to getNonInverseAttributeClasses: entry i names the type of parameter i that
     * initialize reads, so both arrays and the index order in initialize must change together.
     */
    private final static String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier",   "SET<IfcPropertySetDefinition>",   "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel", "IfcFilterTypeEnum"};
    /**
     * Raw parameter list kept by setStepParameter; initialize fills the attribute fields
     * separately, so the two can differ.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Null until the first listener is added and reset to null when the last one is removed, so
     * fireChangeEvent can return early.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    /**
    * step Line Number in the SPF file.
    */
    protected int stepLineNumber;
    /**
     * checkDemandedAttributes treats this as demanded, and getStepLine writes it as the last STEP
     * parameter.
     */
    protected IfcFilterTypeEnum PredefinedType;

    /**
     * Default constructor
     */
    public IfcFilterType() {}

    /**
     * The parameterized constructor of the class IfcFilterType.
     */
    public IfcFilterType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcFilterTypeEnum PredefinedType)  {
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
        // Runs after HasPropertySets is assigned, because it walks that field to add the
        // back-links.
        resolveInverses();
    }

    /**
     * Set all attributes of this instance.
     */
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcFilterTypeEnum PredefinedType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        // Called with the old set before the field is overwritten, since after the assignment that
        // set can no longer be reached from this instance.
        synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
        this.HasPropertySets = HasPropertySets;
        this.RepresentationMaps = RepresentationMaps;
        this.Tag = Tag;
        this.ElementType = ElementType;
        this.PredefinedType = PredefinedType;
        // Each call adds this instance again to the inverse sets of the property sets it is given.
        resolveInverses();
    }

    /**
     * Expects at least ten entries, indexed as in nonInverseAttributes. A shorter list throws
     * IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException. Null
     * entries are accepted and leave that attribute unset.
     */
    void initialize(ArrayList<CloneableObject> parameters) {
        this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
        this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
        this.Name = (IfcLabel)parameters.get(2);
        this.Description = (IfcText)parameters.get(3);
        this.ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
        this.HasPropertySets = (SET<IfcPropertySetDefinition>)parameters.get(5);
        this.RepresentationMaps = (LIST<IfcRepresentationMap>)parameters.get(6);
        this.Tag = (IfcLabel)parameters.get(7);
        this.ElementType = (IfcLabel)parameters.get(8);
        this.PredefinedType = (IfcFilterTypeEnum)parameters.get(9);
        resolveInverses();
    }

    void destruct() {
        // The parent is torn down first; the listeners are then dropped, so a later
        // fireChangeEvent returns without notifying anyone.
        super.destruct();
        listenerList = null;
    }

    /**
     * A null HasPropertySets adds no links. Each property set's inverse set is created on first
     * use, so a property set shared by several types collects all of them. A null element throws
     * NullPointerException.
     */
    private void resolveInverses() {
        if( HasPropertySets != null ) {
            for(IfcPropertySetDefinition o:HasPropertySets ) {
                if( o.DefinesType_Inverse == null ) {
                    o.DefinesType_Inverse = new com.welvorix.step.core.SET();
                }
                o.DefinesType_Inverse.add(this);
            }
        }
    }

    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    Class<?>[]  getNonInverseAttributeClasses(){
        // SET and LIST attributes map to the raw collection classes, so their element types appear
        // only in the strings of nonInverseAttributes.
        return new Class[]{
            com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class,
            com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class,
            com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
            com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class,
            com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class,
            com.welvorix.step.core.SET.class,
            com.welvorix.step.core.LIST.class,
            com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
            com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
            com.welvorix.ifc4x2toolbox.ifc4x2.IfcFilterTypeEnum.class,
        };
    }

    /**
     * Returns the names of the redefined derived attributes.
	 * @return a HashSet with all redefined Attributes.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // Always empty here, so getStepLine never takes any of its '*' branches for this class.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

	/**
	 * Generate the StepLine for the current instance.
	 * 
	 * @return a String wich ist representing the StepLine
	 */
	public String getStepLine() {
        // Example: stepLineNumber 12 with only PredefinedType set to WATERFILTER gives #12=
        // IFCFILTERTYPE($,$,$,$,$,$,$,$,$,.WATERFILTER.); with nine $ for the unset attributes.
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCFILTERTYPE(");

        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");
        } else if (GlobalId != null) {
            stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
            stepString = stepString.concat("*,");
        } else if (OwnerHistory != null) {
            stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        if (getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*,");
        } else if (Name != null) {
            stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        if (getRedefinedDerivedAttributeTypes().contains("Description")) {
            stepString = stepString.concat("*,");
        } else if (Description != null) {
            stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
            stepString = stepString.concat("*,");
        } else if (ApplicableOccurrence != null) {
            stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
            stepString = stepString.concat("*,");
        } else if (HasPropertySets != null) {
            // The whole set is written by its own getStepParameter; the element class only decides
            // the select-type flag.
            stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
            stepString = stepString.concat("*,");
        } else if (RepresentationMaps != null) {
            stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
            stepString = stepString.concat("*,");
        } else if (Tag != null) {
            stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        if (getRedefinedDerivedAttributeTypes().contains("ElementType")) {
            stepString = stepString.concat("*,");
        } else if (ElementType != null) {
            stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
            // The last attribute closes the parameter list with ');' instead of a comma separator.
            stepString = stepString.concat("*);");
        } else if (PredefinedType != null) {
            // IfcFilterTypeEnum is a class, so isInterface() passes false and the enum writes
            // .VALUE. without its type name.
            stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcFilterTypeEnum.class.isInterface()) + ");");
        } else {
            stepString = stepString.concat("$);");
        }

        return stepString;
	}

    /**
	 * This method returns the reference to this object.
	 * @return a String which represents the reference on this object
	 */
    public String getStepParameter(boolean isSelectType) {
        // Other entities refer to this one as #n whether or not the slot is a select type, so the
        // flag is ignored.
        return "#"+stepLineNumber;
    }

    public int getStepLineNumber() {
        return stepLineNumber;
    }

    /**
     * Package-private, so only code in this package numbers instances. New instances and clones
     * keep 0 until it is called.
     */
    void setStepLineNumber(int number) {
        this.stepLineNumber = number;
    }

    /************** attribute access methods***********************/

    public void setPredefinedType(IfcFilterTypeEnum PredefinedType) {
        this.PredefinedType = PredefinedType;
        // Notifies after the value is stored, so listeners read the new value.
        fireChangeEvent();
    }

    public IfcFilterTypeEnum getPredefinedType() {
        return PredefinedType;
    }

    /**
     * For inverse link of objects.
     */
    void setInverse(String attributeName, Object value) {}

    /**
     * For inverse link of objects.
     */
    Object getInverse(String attributeName) {
        // This type has no inverse attributes of its own, so every name returns null.
        return null;
    }

    /**
     * For inverse link of objects.
     */
    boolean hasInverse(String attributeName) {
        // Returns false for every name, matching getInverse.
        return false;
    }

    /**
     * checks the Attributes of this instance for correctness (Minimal Requirement)
     * @return a AttributeCheckReport which describes wether the minimal demand is fullfilled or not.
     */
    AttributeCheckReport checkDemandedAttributes() {
        // Only GlobalId and PredefinedType are checked. For example, GlobalId set and
        // PredefinedType null yields true for GlobalId and false for PredefinedType.
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("GlobalId", GlobalId != null);
        report.addDemandedAttribute("PredefinedType", PredefinedType != null);
        return report;
    }

    /**
     * Store the parameter list of the StepLine for this instance.
     */
    void setStepParameter(ArrayList<CloneableObject> parameter) {
        this.stepParameter = parameter;
    }

    /**
     * Get the stored step Parameter.
     * @return the attribute List of the StepLine.
     */
    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

    /**
     * Add a listener to this instance that will be notified when a change occur in any step-attribute.
     */
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if(listenerList == null){
            // Capacity 1 with load factor 1.0 keeps the set small for a single listener; adding
            // the same listener twice has no effect.
            listenerList = new HashSet<ObjectChangeListener>( 1 ,(float)1.0);
        }
        listenerList.add(listener);
    }

    /**
     * Remove a listener from this instance.
     */
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if(listenerList == null){
            return;
        }
        listenerList.remove(listener);
        // An emptied set is discarded, so the null check in fireChangeEvent covers both the
        // never-used and the emptied case.
        if(listenerList.size() == 0){
            listenerList = null;
        }
    }

    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    protected void fireChangeEvent() {
        if( listenerList == null ){
            return;
        }
        // Iterates over a copy, so a listener can add or remove listeners during its callback
        // without a ConcurrentModificationException.
        Iterator iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
        while(iterator.hasNext()){
            ((ObjectChangeListener)iterator.next()).ifcModelObjectChange(this);
        }
    }

    /**
     * Copy the current instance, cloning each attribute.
     * @return a new instance of IfcFilterType
     */
    public Object clone () {
        // The copy starts from the default constructor, so it has stepLineNumber 0, no listeners
        // and a null stepParameter. Each non-null attribute is cloned and passed through its
        // setter.
        IfcFilterType ifcFilterType = new IfcFilterType();
        if (GlobalId != null) {
            ifcFilterType.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
        }
        if (OwnerHistory != null) {
            ifcFilterType.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
        }
        if (Name != null) {
            ifcFilterType.setName((IfcLabel)Name.clone());
        }
        if (Description != null) {
            ifcFilterType.setDescription((IfcText)Description.clone());
        }
        if (ApplicableOccurrence != null) {
            ifcFilterType.setApplicableOccurrence((IfcIdentifier)ApplicableOccurrence.clone());
        }
        if (HasPropertySets != null) {
            ifcFilterType.setHasPropertySets((SET<IfcPropertySetDefinition>)HasPropertySets.clone());
        }
        if (RepresentationMaps != null) {
            ifcFilterType.setRepresentationMaps((LIST<IfcRepresentationMap>)RepresentationMaps.clone());
        }
        if (Tag != null) {
            ifcFilterType.setTag((IfcLabel)Tag.clone());
        }
        if (ElementType != null) {
            ifcFilterType.setElementType((IfcLabel)ElementType.clone());
        }
        if (PredefinedType != null) {
            // The new instance has no listeners yet, so the change event fired by this setter
            // reaches no one.
            ifcFilterType.setPredefinedType((IfcFilterTypeEnum)PredefinedType.clone());
        }
        return ifcFilterType;
    }

    /**
     * Copy the current instance. Shallow Copy.
     * @return a new instance of IfcFilterType
     */
    public Object shallowCopy () {
        // The original and the copy share the same attribute objects, so an in-place change to a
        // mutable attribute such as HasPropertySets shows in both.
        IfcFilterType ifcFilterType = new IfcFilterType();
        if (GlobalId != null) {
            ifcFilterType.setGlobalId(GlobalId);
        }
        if (OwnerHistory != null) {
            ifcFilterType.setOwnerHistory(OwnerHistory);
        }
        if (Name != null) {
            ifcFilterType.setName(Name);
        }
        if (Description != null) {
            ifcFilterType.setDescription(Description);
        }
        if (ApplicableOccurrence != null) {
            ifcFilterType.setApplicableOccurrence(ApplicableOccurrence);
        }
        if (HasPropertySets != null) {
            ifcFilterType.setHasPropertySets(HasPropertySets);
        }
        if (RepresentationMaps != null) {
            ifcFilterType.setRepresentationMaps(RepresentationMaps);
        }
        if (Tag != null) {
            ifcFilterType.setTag(Tag);
        }
        if (ElementType != null) {
            ifcFilterType.setElementType(ElementType);
        }
        if (PredefinedType != null) {
            ifcFilterType.setPredefinedType(PredefinedType);
        }
        return ifcFilterType;
    }

    public String toString() {
        // Uses the runtime class, so a subclass prints its own name, e.g. #12 IfcFilterType;
        // getClassName returns a fixed string instead.
        return "#" + getStepLineNumber() +" "+ this.getClass().getSimpleName();
    }

    public String getClassName(){
        return "IfcFilterType";
    }
}
