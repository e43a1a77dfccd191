/*
 * Holds one electric generator type record and writes it back out as a STEP line. Its ten
 * attributes are filled by the constructor, by setParameters, or by initialize from a parsed
 * parameter list. Each of these paths ends in resolveInverses, which adds this object to the
 * DefinesType_Inverse set of every property set it holds. getStepLine writes the attributes in a
 * fixed order, and other records refer to this one through the "#n" string from getStepParameter.
 * setPredefinedType notifies the listeners kept in listenerList. clone and shallowCopy build new
 * instances through the setters.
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

public class IfcElectricGeneratorType extends IfcEnergyConversionDeviceType implements ClassInterface {
    /**
     * STEP parameter types in positional order, matching getNonInverseAttributeClasses and the
     * indexes 0 to 9 read by initialize. IfcLabel appears three times (Name, Tag, ElementType), so
     * entries are matched by position and not by name.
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
            "IfcElectricGeneratorTypeEnum",
    };
    /**
     * Raw parameter list handed in through setStepParameter. It is only stored and returned here,
     * never read by the other methods of this class.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Created lazily on the first listener and reset to null when the last one is removed, so a
     * null value means there are no listeners.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    /**
     * The number written after "#" in getStepLine and getStepParameter. It stays 0 until
     * setStepLineNumber is called.
     */
    protected int stepLineNumber;
    protected IfcElectricGeneratorTypeEnum PredefinedType;

    public IfcElectricGeneratorType() {
    }

    /**
     * Assigns all ten attributes and then registers this object as an inverse on each property
     * set. A new object has no earlier property sets, so unlike setParameters nothing needs to be
     * unregistered first.
     */
    public IfcElectricGeneratorType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcElectricGeneratorTypeEnum PredefinedType) {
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

    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcElectricGeneratorTypeEnum PredefinedType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        // The old set must be handed over before the field is overwritten, because afterwards its
        // reference is lost. resolveInverses below then registers this object with the new set.
        // This method does not call fireChangeEvent.
        synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
        this.HasPropertySets = HasPropertySets;
        this.RepresentationMaps = RepresentationMaps;
        this.Tag = Tag;
        this.ElementType = ElementType;
        this.PredefinedType = PredefinedType;
        this.resolveInverses();
    }

    /**
     * Index i of parameters maps to the i-th entry of nonInverseAttributes. A list with fewer than
     * ten entries throws IndexOutOfBoundsException, and an element of the wrong type throws
     * ClassCastException. The SET and LIST casts are raw, so their element types are not checked
     * here.
     */
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        Name = (IfcLabel) parameters.get(2);
        Description = (IfcText) parameters.get(3);
        ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
        HasPropertySets = (SET) parameters.get(5);
        RepresentationMaps = (LIST) parameters.get(6);
        Tag = (IfcLabel) parameters.get(7);
        ElementType = (IfcLabel) parameters.get(8);
        PredefinedType = (IfcElectricGeneratorTypeEnum) parameters.get(9);
        this.resolveInverses();
    }

    @Override
    void destruct() {
        // Lets the parent class release its state before the listeners are dropped, so no further
        // change events reach them.
        super.destruct();
        listenerList = null;
    }

    /**
     * Does nothing when HasPropertySets is null. Otherwise it creates each property set's
     * DefinesType_Inverse set on first use and then adds this object, linking property sets back
     * to the types that carry them.
     */
    private void resolveInverses() {
        if (HasPropertySets != null) {
            for (IfcPropertySetDefinition propertySetDefinition : HasPropertySets) {
                if (propertySetDefinition.DefinesType_Inverse == null) {
                    propertySetDefinition.DefinesType_Inverse = new SET();
                }
                propertySetDefinition.DefinesType_Inverse.add(this);
            }
        }
    }

    @Override
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        // A new array is built on each call. Its order and length must stay in step with
        // nonInverseAttributes and with initialize.
        Class<?>[] list = {
                IfcGloballyUniqueId.class,
                IfcOwnerHistory.class,
                IfcLabel.class,
                IfcText.class,
                IfcIdentifier.class,
                SET.class,
                LIST.class,
                IfcLabel.class,
                IfcLabel.class,
                IfcElectricGeneratorTypeEnum.class,
        };
        return list;
    }

    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // Always empty for this class, so none of the "*" branches in getStepLine are taken.
        // getStepLine builds this set again for each of its ten checks.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    @Override
    public String getStepLine() {

        // Each attribute is written as "*" if it is listed as a redefined derived attribute, as
        // its own STEP parameter if it is set, or as "$" if it is null. The attributes are
        // separated by commas, and the last one closes with ");". Example: with stepLineNumber 12
        // and only PredefinedType set to CHP, the result is "#12=
        // IFCELECTRICGENERATORTYPE($,$,$,$,$,$,$,$,$,.CHP.);".
        String stepString = new String("#" + stepLineNumber + "= ");

        stepString = stepString.concat("IFCELECTRICGENERATORTYPE(");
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
            stepString = stepString.concat("*);");
        } else if (PredefinedType != null) {
            // IfcElectricGeneratorTypeEnum is a class, so isInterface() is false and the bare
            // ".CHP." form is written rather than the typed wrapper.
            stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcElectricGeneratorTypeEnum.class.isInterface()) + ");");
        } else {
            stepString = stepString.concat("$);");
        }
        return stepString;
    }

    @Override
    public String getStepParameter(boolean isSelectType) {
        // Other records that point to this one write only this reference, so isSelectType is
        // ignored.
        return "#" + stepLineNumber;
    }

    @Override
    public int getStepLineNumber() {
        return this.stepLineNumber;
    }

    @Override
    void setStepLineNumber(int number) {
        this.stepLineNumber = number;
    }

    public void setPredefinedType(IfcElectricGeneratorTypeEnum PredefinedType) {
        // Fires after the assignment, so listeners already see the new value when they are called.
        this.PredefinedType = PredefinedType;
        fireChangeEvent();
    }

    public IfcElectricGeneratorTypeEnum getPredefinedType() {
        return PredefinedType;
    }

    @Override
    AttributeCheckReport checkDemandedAttributes() {
        // Only GlobalId and PredefinedType are reported as required. The other eight attributes
        // may be null without being flagged.
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("GlobalId", GlobalId != null);
        report.addDemandedAttribute("PredefinedType", PredefinedType != null);
        return report;
    }

    @Override
    void setStepParameter(ArrayList<CloneableObject> parameter) {
        stepParameter = parameter;
    }

    @Override
    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

    @Override
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (this.listenerList == null) {
            // Initial capacity 1 with load factor 1.0 keeps the set small for the common case of a
            // single listener. Adding the same listener twice has no effect because it is a
            // HashSet.
            listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
        }
        this.listenerList.add(listener);
    }

    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (this.listenerList == null) {
            return;
        }
        this.listenerList.remove(listener);
        // Going back to null lets fireChangeEvent return at once, without iterating over an empty
        // set.
        if (this.listenerList.size() == 0) {
            this.listenerList = null;
        }
    }

    @Override
    public void removeAllObjectChangeListeners() {
        this.listenerList = null;
    }

    @Override
    protected void fireChangeEvent() {
        if (this.listenerList == null) {
            return;
        }
        // Iterates over a copy, so a listener may add or remove listeners during notification
        // without causing a ConcurrentModificationException.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    @Override
    public Object clone() {
        // Each non-null attribute is cloned and set on a new instance. stepLineNumber and
        // listeners are not carried over, so the copy reports line number 0. Its setPredefinedType
        // call fires on an object with no listeners, so no listener of the original is notified.
        IfcElectricGeneratorType ifcElectricGeneratorType = new IfcElectricGeneratorType();
        if (GlobalId != null) {
            ifcElectricGeneratorType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
        }
        if (OwnerHistory != null) {
            ifcElectricGeneratorType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
        }
        if (Name != null) {
            ifcElectricGeneratorType.setName((IfcLabel) Name.clone());
        }
        if (Description != null) {
            ifcElectricGeneratorType.setDescription((IfcText) Description.clone());
        }
        if (ApplicableOccurrence != null) {
            ifcElectricGeneratorType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
        }
        if (HasPropertySets != null) {
            ifcElectricGeneratorType.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());
        }
        if (RepresentationMaps != null) {
            ifcElectricGeneratorType.setRepresentationMaps((LIST<IfcRepresentationMap>) RepresentationMaps.clone());
        }
        if (Tag != null) {
            ifcElectricGeneratorType.setTag((IfcLabel) Tag.clone());
        }
        if (ElementType != null) {
            ifcElectricGeneratorType.setElementType((IfcLabel) ElementType.clone());
        }
        if (PredefinedType != null) {
            ifcElectricGeneratorType.setPredefinedType((IfcElectricGeneratorTypeEnum) PredefinedType.clone());
        }
        return ifcElectricGeneratorType;
    }

    @Override
    public Object shallowCopy() {
        // The copy shares the same attribute objects, including the same HasPropertySets and
        // RepresentationMaps collections, so a change to one of those collections shows through
        // both objects.
        IfcElectricGeneratorType ifcElectricGeneratorType = new IfcElectricGeneratorType();
        if (GlobalId != null) {
            ifcElectricGeneratorType.setGlobalId(GlobalId);
        }
        if (OwnerHistory != null) {
            ifcElectricGeneratorType.setOwnerHistory(OwnerHistory);
        }
        if (Name != null) {
            ifcElectricGeneratorType.setName(Name);
        }
        if (Description != null) {
            ifcElectricGeneratorType.setDescription(Description);
        }
        if (ApplicableOccurrence != null) {
            ifcElectricGeneratorType.setApplicableOccurrence(ApplicableOccurrence);
        }
        if (HasPropertySets != null) {
            ifcElectricGeneratorType.setHasPropertySets(HasPropertySets);
        }
        if (RepresentationMaps != null) {
            ifcElectricGeneratorType.setRepresentationMaps(RepresentationMaps);
        }
        if (Tag != null) {
            ifcElectricGeneratorType.setTag(Tag);
        }
        if (ElementType != null) {
            ifcElectricGeneratorType.setElementType(ElementType);
        }
        if (PredefinedType != null) {
            ifcElectricGeneratorType.setPredefinedType(PredefinedType);
        }
        return ifcElectricGeneratorType;
    }

    @Override
    public String toString() {
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    @Override
    public String getClassName() {
        return "IfcElectricGeneratorType";
    }

    @Override
    void setInverse(String attributeName, Object value) {
    }

    @Override
    Object getInverse(String attribute) {
        // Returns null for any attribute name, matching hasInverse below, which returns false for
        // every name.
        return null;
    }

    @Override
    boolean hasInverse(String attribute) {
        return false;
    }
}
