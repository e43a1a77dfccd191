/*
 * Holds one IFCELECTRICTIMECONTROLTYPE entity with ten attributes: nine fields declared higher in
 * the class hierarchy plus PredefinedType. The constructor, setParameters and initialize (a
 * positional list) fill those fields, then resolveInverses adds this object to the
 * DefinesType_Inverse set of each property set. getStepLine writes the attributes in the same
 * order as nonInverseAttributes and getNonInverseAttributeClasses. Listeners live in a lazily
 * created set that setPredefinedType notifies. clone copies each attribute value, while
 * shallowCopy shares them.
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
public class IfcElectricTimeControlType extends IfcFlowControllerType implements ClassInterface {
    /**
     * Attribute type names in attribute order: index i matches parameters.get(i) in initialize and
     * the i-th class in getNonInverseAttributeClasses. The three IfcLabel entries, at 2, 7 and 8,
     * are Name, Tag and ElementType.
     */
    private static final String[] nonInverseAttributes = {
        "IfcGloballyUniqueId",
        "IfcOwnerHistory",
        "IfcLabel",
        "IfcText",
        "IfcIdentifier",
        "SET<IfcPropertySetDefinition>",
        "LIST<IfcRepresentationMap>",
        "IfcLabel",
        "IfcLabel",
        "IfcElectricTimeControlTypeEnum"
    };
    /**
     * Raw parameter list stored and returned by the package-private accessors; nothing else in
     * this class reads it.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Null means no listeners: created on the first add and reset to null when the last one is
     * removed.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    /**
     * The n of "#n" used by getStepLine, getStepParameter and toString; stays 0 until
     * setStepLineNumber runs.
     */
    protected int stepLineNumber;
    protected IfcElectricTimeControlTypeEnum PredefinedType;

    public IfcElectricTimeControlType() {

    }

    /**
     * Stores every attribute directly without firing change events, then links this object into
     * each property set's inverse.
     */
    public IfcElectricTimeControlType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcElectricTimeControlTypeEnum PredefinedType) {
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
        this.resolveInverses();
    }

    /**
     * The old HasPropertySets must go to synchronizeInversesRemoveHasPropertySets before the field
     * is overwritten, because the old reference is lost afterwards; resolveInverses then links the
     * new set. Unlike setPredefinedType, this fires no change event.
     */
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcElectricTimeControlTypeEnum PredefinedType) {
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
        this.resolveInverses();
    }

    /**
     * Needs at least ten entries in nonInverseAttributes order. A shorter list throws
     * IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException at its
     * cast.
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
        this.PredefinedType = (IfcElectricTimeControlTypeEnum) parameters.get(9);
        this.resolveInverses();
    }

    /**
     * Runs the superclass teardown first, then drops the listeners so no further change events
     * reach them.
     */
    void destruct() {
        super.destruct();
        this.listenerList = null;
    }

    /**
     * A null HasPropertySets skips the linking. Each property set's DefinesType_Inverse is created
     * on first use, so a set that has never been linked still receives this object.
     */
    private void resolveInverses() {
        if (HasPropertySets != null) {
            for (IfcPropertySetDefinition hasPropertySet : HasPropertySets) {
                if (hasPropertySet.DefinesType_Inverse == null) {
                    hasPropertySet.DefinesType_Inverse = new SET();
                }
                hasPropertySet.DefinesType_Inverse.add(this);
            }
        }
    }

     String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

     /**
      * Builds a new array on each call, in the same order as nonInverseAttributes.
      */
     Class[] getNonInverseAttributeClasses() {
        return new Class[] { com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class,
                com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
                com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class,
                com.welvorix.step.core.SET.class, com.welvorix.step.core.LIST.class,
                com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
                com.welvorix.ifc4x2toolbox.ifc4x2.IfcElectricTimeControlTypeEnum.class
        };
    }

    /**
     * Always empty here, so getStepLine never writes "*" for this class. A new set is built on
     * every call.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }


    /**
     * Example: with line number 12, only GlobalId (parameter text g) and PredefinedType RELAY set,
     * this yields "#12= IFCELECTRICTIMECONTROLTYPE(g,$,$,$,$,$,$,$,$,.RELAY.);". Each value gets
     * isSelectType true only when its declared class is a Java interface.
     */
    public String getStepLine() {
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCELECTRICTIMECONTROLTYPE(");
        // Each attribute is handled in three ways: "*" if listed as redefined derived, the value's
        // own parameter text if non-null, otherwise "$" for unset.
        if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId"))
            stepString = stepString.concat("*,");
        else if (this.GlobalId != null)
            stepString = stepString.concat(((RootInterface) this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
            stepString = stepString.concat("*,");
        else if (this.OwnerHistory != null)
            stepString = stepString.concat(((RootInterface) this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (this.getRedefinedDerivedAttributeTypes().contains("Name"))
            stepString = stepString.concat("*,");
        else if (this.Name != null)
            stepString = stepString.concat(((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (this.getRedefinedDerivedAttributeTypes().contains("Description"))
            stepString = stepString.concat("*,");
        else if (this.Description != null)
            stepString = stepString.concat(((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (this.getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
            stepString = stepString.concat("*,");
        else if (this.ApplicableOccurrence != null)
            stepString = stepString.concat(((RootInterface) this.ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (this.getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
            stepString = stepString.concat("*,");
        else if (this.HasPropertySets != null)
            stepString = stepString.concat(((RootInterface) this.HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (this.getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
            stepString = stepString.concat("*,");
        else if (this.RepresentationMaps != null)
            stepString = stepString.concat(((RootInterface) this.RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (this.getRedefinedDerivedAttributeTypes().contains("Tag"))
            stepString = stepString.concat("*,");
        else if (this.Tag != null)
            stepString = stepString.concat(((RootInterface) this.Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (this.getRedefinedDerivedAttributeTypes().contains("ElementType"))
            stepString = stepString.concat("*,");
        else if (this.ElementType != null)
            stepString = stepString.concat(((RootInterface) this.ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        // The last attribute closes the parameter list with ");" instead of a trailing comma.
        if (this.getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
            stepString = stepString.concat("*);");
        else if (this.PredefinedType != null)
            stepString = stepString.concat(((RootInterface) this.PredefinedType).getStepParameter(IfcElectricTimeControlTypeEnum.class.isInterface()) + ");");
        else
            stepString = stepString.concat("$);");
        return stepString;
    }

    /**
     * Another entity that references this one writes only "#n", whatever isSelectType is.
     */
    public String getStepParameter(boolean isSelectType) {
        return "#" + this.stepLineNumber;
    }

    public int getStepLineNumber() {
        return this.stepLineNumber;
    }

    /**
     * Set this before calling getStepLine; otherwise every reference prints "#0".
     */
    void setStepLineNumber(int number) {
        this.stepLineNumber = number;
    }

    /**
     * Stores the value first and then notifies listeners, so they already see the new value.
     */
    public void setPredefinedType(IfcElectricTimeControlTypeEnum PredefinedType) {
        this.PredefinedType = PredefinedType;
        this.fireChangeEvent();
    }

    public IfcElectricTimeControlTypeEnum getPredefinedType() {
        return this.PredefinedType;
    }

    /**
     * Only GlobalId and PredefinedType are reported as required; any other attribute may be null.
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
        return this.stepParameter;
    }

    /**
     * Capacity 1 with load factor 1 keeps a lone listener cheap; adding the same listener twice
     * leaves one entry.
     */
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null)
            listenerList = new HashSet<ObjectChangeListener>(1, 1);
        listenerList.add(listener);
    }

    /**
     * Restores the null-means-none rule once the last listener is gone.
     */
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null)
            return;
        listenerList.remove(listener);
        if (listenerList.size() == 0)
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
        Iterator<ObjectChangeListener> iter = new ArrayList<ObjectChangeListener>(listenerList).iterator();
        while (iter.hasNext())
            iter.next().ifcModelObjectChange(this);
    }

    @Override
    public Object clone() {
        // Goes through the setters with a clone of each non-null value. stepLineNumber and
        // listeners aren't copied, so the copy prints as "#0" and has no listeners.
        IfcElectricTimeControlType ifcElectricTimeControlType = new IfcElectricTimeControlType();
        if (GlobalId != null)
            ifcElectricTimeControlType.setGlobalId((com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId) this.GlobalId.clone());
        if (OwnerHistory != null)
            ifcElectricTimeControlType.setOwnerHistory((com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory) this.OwnerHistory.clone());
        if (Name != null)
            ifcElectricTimeControlType.setName((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) this.Name.clone());
        if (Description != null)
            ifcElectricTimeControlType.setDescription((com.welvorix.ifc4x2toolbox.ifc4x2.IfcText) this.Description.clone());
        if (ApplicableOccurrence != null)
            ifcElectricTimeControlType.setApplicableOccurrence((com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier) this.ApplicableOccurrence.clone());
        if (HasPropertySets != null)
            ifcElectricTimeControlType.setHasPropertySets((com.welvorix.step.core.SET) this.HasPropertySets.clone());
        if (RepresentationMaps != null)
            ifcElectricTimeControlType.setRepresentationMaps((com.welvorix.step.core.LIST) this.RepresentationMaps.clone());
        if (Tag != null)
            ifcElectricTimeControlType.setTag((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) this.Tag.clone());
        if (ElementType != null)
            ifcElectricTimeControlType.setElementType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) this.ElementType.clone());
        if (PredefinedType != null)
            ifcElectricTimeControlType.setPredefinedType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcElectricTimeControlTypeEnum) this.PredefinedType.clone());
        return ifcElectricTimeControlType;
    }

    /**
     * The copy shares the same attribute objects, so a change made inside a shared value shows in
     * both entities.
     */
    public Object shallowCopy() {
        IfcElectricTimeControlType ifcElectricTimeControlType = new IfcElectricTimeControlType();
        if (GlobalId != null)
            ifcElectricTimeControlType.setGlobalId(this.GlobalId);
        if (OwnerHistory != null)
            ifcElectricTimeControlType.setOwnerHistory(this.OwnerHistory);
        if (Name != null)
            ifcElectricTimeControlType.setName(this.Name);
        if (Description != null)
            ifcElectricTimeControlType.setDescription(this.Description);
        if (ApplicableOccurrence != null)
            ifcElectricTimeControlType.setApplicableOccurrence(this.ApplicableOccurrence);
        if (HasPropertySets != null)
            ifcElectricTimeControlType.setHasPropertySets(this.HasPropertySets);
        if (RepresentationMaps != null)
            ifcElectricTimeControlType.setRepresentationMaps(this.RepresentationMaps);
        if (Tag != null)
            ifcElectricTimeControlType.setTag(this.Tag);
        if (ElementType != null)
            ifcElectricTimeControlType.setElementType(this.ElementType);
        if (PredefinedType != null)
            ifcElectricTimeControlType.setPredefinedType(this.PredefinedType);
        return ifcElectricTimeControlType;
    }

    /**
     * This class defines no inverse attributes of its own, so setInverse ignores input, getInverse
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
     * Example: line number 12 gives "#12 IfcElectricTimeControlType". It uses the runtime class
     * name, so a subclass prints its own name.
     */
    public String toString() {
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    public String getClassName() {
        return "IfcElectricTimeControlType";
    }

}
