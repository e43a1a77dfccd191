/*
 * Abstract base for storage-device type objects that carry nine attributes, including a set of
 * property set definitions and a list of representation maps. The attributes are filled by the
 * constructor or by a positional parameter list. Either path then adds the object to each property
 * set's DefinesType_Inverse. getStepLine writes the nine values as one STEP record, and change
 * listeners use the same lazily created set that is reset to null when empty. clone and
 * shallowCopy are left abstract, so each concrete subclass decides how copies are built.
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

public abstract class IfcFlowStorageDeviceType extends IfcDistributionFlowElementType implements ClassInterface {

    /**
     * Nine type names in parameter order. The collection entries spell out their element type
     * here, while getNonInverseAttributeClasses can only give the raw SET and LIST classes.
     */
    private final static String[] nonInverseAttributes = { //
            "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel" //
    };
    private ArrayList<CloneableObject> stepParameter = null;
    private HashSet<ObjectChangeListener> listenerList = null;

    protected int stepLineNumber;

    public IfcFlowStorageDeviceType() {
    }

    /**
     * The SET and LIST arguments are stored as the same references rather than copied, so later
     * changes to them by the caller show up in this object.
     */
    public IfcFlowStorageDeviceType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        this.HasPropertySets = HasPropertySets;
        this.RepresentationMaps = RepresentationMaps;
        this.Tag = Tag;
        this.ElementType = ElementType;
        resolveInverses();
    }

    /*
     * Construct IfcFlowStorageDeviceType instance
     * for a given list of parameters and resolve inverse links.
     */
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        Name = (IfcLabel) parameters.get(2);
        Description = (IfcText) parameters.get(3);
        ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
        // The unchecked cast does not verify element types; an element that is not an
        // IfcPropertySetDefinition fails only when resolveInverses iterates the set.
        @SuppressWarnings("unchecked")
        SET<IfcPropertySetDefinition> HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
        this.HasPropertySets = HasPropertySets;
        @SuppressWarnings("unchecked")
        LIST<IfcRepresentationMap> RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
        this.RepresentationMaps = RepresentationMaps;
        Tag = (IfcLabel) parameters.get(7);
        ElementType = (IfcLabel) parameters.get(8);
        // Runs after every field is assigned, because it walks the HasPropertySets value just read
        // from index 5.
        resolveInverses();
    }

    @Override
    void destruct() {
        super.destruct();
        // listener
        listenerList = null;
    }

    /**
     * Links each property set back to this type object through DefinesType_Inverse, creating that
     * set when null. A null HasPropertySets skips the loop, and RepresentationMaps get no
     * back-link here.
     */
    private void resolveInverses() {
        if (HasPropertySets != null) {
            for (IfcPropertySetDefinition propertySet : HasPropertySets) {
                if (propertySet.DefinesType_Inverse == null) {
                    propertySet.DefinesType_Inverse = new SET<IfcTypeObject>();
                }
                @SuppressWarnings("unchecked")
                SET<IfcTypeObject> inverse = (SET<IfcTypeObject>) propertySet.DefinesType_Inverse;
                inverse.add(this);
            }
        }
    }

    /*
     * All occurrences within the non-inverse
     * attributes of IfcFlowStorageDeviceType
     */
    @Override
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    /*
     * All occurrence classes of the non-inverse
     * attributes of IfcFlowStorageDeviceType
     */
    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        // Generic type arguments are erased at runtime, so the collection slots can only report
        // SET.class and LIST.class.
        return new Class<?>[] { //
                IfcGloballyUniqueId.class, //
                IfcOwnerHistory.class, //
                IfcLabel.class, //
                IfcText.class, //
                IfcIdentifier.class, //
                SET.class, //
                LIST.class, //
                IfcLabel.class, //
                IfcLabel.class //
        };
    }

    /*
     * Returns all defined attributes
     * that are derived or redefined from their
     * supertype
     */
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    @Override
    public String getStepLine() {
        // Each slot emits "*", the value's own STEP parameter, or "$". Example: stepLineNumber 7
        // with only GlobalId set gives "#7= IFCFLOWSTORAGEDEVICETYPE(<GlobalId>,$,$,$,$,$,$,$,$);"
        // with nine slots.
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCFLOWSTORAGEDEVICETYPE(");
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
            // The collection formats itself through RootInterface. The flag passed is whether the
            // element type, not SET itself, is an interface.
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
            // The ninth attribute closes the record with ");" instead of a comma.
            stepString = stepString.concat("*);");
        } else if (ElementType != null) {
            stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ");");
        } else {
            stepString = stepString.concat("$);");
        }
        return stepString;
    }

    @Override
    public String getStepParameter(boolean isSelectType) {
        // Only the record number is used as a reference, and isSelectType has no effect.
        return "#" + stepLineNumber;
    }

    @Override
    public int getStepLineNumber() {
        return stepLineNumber;
    }

    @Override
    void setStepLineNumber(int number) {
        stepLineNumber = number;
    }

    /*
     * Checks whether IfcFlowStorageDeviceType provides
     * all demanded attributes of its supertypes
     * according to the specification.
     */
    @Override
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        // Only GlobalId is reported as demanded; the other eight attributes may be null without
        // affecting this report.
        report.addDemandedAttribute("GlobalId", GlobalId != null);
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

    // change listener code
    @Override
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            // The small initial capacity and load factor fit the usual zero- or one-listener case.
            listenerList = new HashSet<ObjectChangeListener>(1, 1.00f);
        }
        listenerList.add(listener);
    }

    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            return;
        }
        listenerList.remove(listener);
        // Dropping the emptied set restores the null state that fireChangeEvent tests before
        // notifying.
        if (listenerList.size() == 0) {
            listenerList = null;
        }
    }

    @Override
    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    @Override
    protected void fireChangeEvent() {
        if (listenerList == null) {
            return;
        }
        // notify all listeners
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    /**
     * Left abstract: this class cannot be instantiated, so only concrete subclasses can build
     * copies of their own type.
     */
    @Override
    public abstract Object clone();

    @Override
    public abstract Object shallowCopy();

    @Override
    public String toString() {
        // The runtime subclass name is printed, so output names the concrete type rather than this
        // abstract one.
        return "#" + (getStepLineNumber()) + " " + this.getClass().getSimpleName();
    }

    @Override
    public String getClassName() {
        // Always returns this abstract type's name, even when called on a subclass.
        return "IfcFlowStorageDeviceType";
    }

    /**
     * No inverse attributes are kept at this level: setInverse does nothing, getInverse returns
     * null, and hasInverse answers false for every name.
     */
    @Override
    void setInverse(String attributeName, Object value) {
        return;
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
