/*
 * Describes the abstract type object shared by flow moving device types: nine inherited
 * attributes, their conversion to and from one STEP file line, back-links to property sets, and
 * change listeners. Attributes come from the full constructor or from initialize with a positional
 * list. Either way, resolveInverses then adds this type to the DefinesType_Inverse set of each
 * property set. getStepLine writes the attributes in the same order as initialize and the two
 * attribute-description arrays, so these four must stay aligned. Copying is left to concrete
 * subclasses through the abstract clone and shallowCopy.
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

public abstract class IfcFlowMovingDeviceType extends IfcDistributionFlowElementType implements ClassInterface {

    //non-inverse attribute
    private final static String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel",
            "IfcText", "IfcIdentifier",
            "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel"};


    private ArrayList<CloneableObject> stepParameter = null;


    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * The stepLineNumber is the line number of this entry as given in a step-file.
     */
    protected int stepLineNumber;

    public IfcFlowMovingDeviceType() {

    }


    /**
     * Any argument may be null; a null HasPropertySets adds no back-links, and RepresentationMaps
     * is stored without back-linking its maps.
     */
    public IfcFlowMovingDeviceType
            (IfcGloballyUniqueId GlobalId,
             IfcOwnerHistory OwnerHistory,
             IfcLabel Name,
             IfcText Description,
             IfcIdentifier ApplicableOccurrence,
             SET<IfcPropertySetDefinition> HasPropertySets,
             LIST<IfcRepresentationMap> RepresentationMaps,
             IfcLabel Tag,
             IfcLabel ElementType) {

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

    /**
     * Expects at least nine parameters in STEP order, GlobalId at index 0 through ElementType at
     * index 8. The SET and LIST casts are unchecked because of erasure, so a wrong element type
     * surfaces only later, for example in resolveInverses.
     */
    void initialize(ArrayList<CloneableObject> parameters) {
        GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        Name = (IfcLabel) parameters.get(2);
        Description = (IfcText) parameters.get(3);
        ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
        HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
        RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
        Tag = (IfcLabel) parameters.get(7);
        ElementType = (IfcLabel) parameters.get(8);

        // Runs last so the property sets just assigned are back-linked.
        resolveInverses();
    }

    void destruct() {
        super.destruct();
        listenerList = null;
    }


    /**
     * Only HasPropertySets is back-linked, and each element must be non-null because its
     * DefinesType_Inverse is read directly; the reverse set is created on first use.
     */
    private void resolveInverses() {


        if (HasPropertySets != null) {
            for (IfcPropertySetDefinition propertySet : HasPropertySets) {
                if (propertySet.DefinesType_Inverse == null) {
                    propertySet.DefinesType_Inverse = new SET<IfcTypeObject>();
                }
                propertySet.DefinesType_Inverse.add(this);
            }
        }
    }


    /**
     * Returns the shared static array itself, so a caller that writes into it changes the
     * description for every instance.
     */
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    /**
     * SET and LIST appear as raw classes, so element types are known only from
     * nonInverseAttributes, e.g. "SET<IfcPropertySetDefinition>" at index 5.
     */
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class<?>[]{IfcGloballyUniqueId.class,
                IfcOwnerHistory.class,
                IfcLabel.class,
                IfcText.class,
                IfcIdentifier.class,
                SET.class,
                LIST.class,
                IfcLabel.class,
                IfcLabel.class};

    }

    /**
     * Empty here, so no attribute is written as "*".
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

        return redefinedDerivedAttributes;
    }

    /**
     * Writes "$" for each null attribute. With stepLineNumber 7 and only GlobalId and Name set,
     * the line is "#7= IFCFLOWMOVINGDEVICETYPE(" + GlobalId's parameter + ",$," + Name's parameter
     * + ",$,$,$,$,$,$);".
     */
    public String getStepLine() {

        String stepString = new String("#" + stepLineNumber + "= ");

        stepString = stepString.concat("IFCFLOWMOVINGDEVICETYPE(");

        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");
        } else {
            if (GlobalId != null) {
                stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$" + ",");
            }
        }

        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
            stepString = stepString.concat("*,");
        } else {
            if (OwnerHistory != null) {
                stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$" + ",");
            }
        }

        if (getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*,");
        } else {
            if (Name != null) {
                stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$" + ",");
            }
        }

        if (getRedefinedDerivedAttributeTypes().contains("Description")) {
            stepString = stepString.concat("*,");
        } else {
            if (Description != null) {
                stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$" + ",");
            }
        }

        if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
            stepString = stepString.concat("*,");
        } else {
            if (ApplicableOccurrence != null) {
                stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$" + ",");
            }
        }

        if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
            stepString = stepString.concat("*,");
        } else {
            if (HasPropertySets != null) {
                // For this collection the select flag comes from the element type,
                // IfcPropertySetDefinition, not from SET itself.
                stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$" + ",");
            }
        }

        if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
            stepString = stepString.concat("*,");
        } else {
            if (RepresentationMaps != null) {
                stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$" + ",");
            }
        }

        if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
            stepString = stepString.concat("*,");
        } else {
            if (Tag != null) {
                stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$" + ",");
            }
        }

        if (getRedefinedDerivedAttributeTypes().contains("ElementType")) {
            stepString = stepString.concat("*);");
        } else {
            if (ElementType != null) {
                stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ");");
            } else {
                stepString = stepString.concat("$" + ");");
            }
        }

        return stepString;
    }

    /**
     * Other entities point to this type by "#n"; the flag is ignored.
     */
    public String getStepParameter(boolean isSelectType) {
        return "#" + stepLineNumber;
    }

    public int getStepLineNumber() {
        return stepLineNumber;
    }

    void setStepLineNumber(int number) {
        stepLineNumber = number;
    }

    /**
     * Checks if all demanded attributes are set.
     *
     * @return The report with all unset attributes.
     */
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();

        // Only GlobalId is required; the other eight attributes may be null without appearing in
        // the report.
        report.addDemandedAttribute("GlobalId", this.GlobalId != null);

        return report;
    }

    /**
     * Sets the stepParameter ArrayList.
     *
     * @param parameter This corresponds to the atribute stepParameter of this entity.
     */
    void setStepParameter(ArrayList<CloneableObject> parameter) {
        stepParameter = parameter;
    }

    /**
     * Returns the stepParameter ArrayList.
     *
     * @return The stepParameter ArrayList.
     */
    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

    public void addObjectChangeListener(ObjectChangeListener listener) {

        if (listenerList == null) {
            // Capacity 1 and load factor 1 size the set for a single listener; it is reset to null
            // when emptied, so null means no listeners.
            listenerList = new HashSet<ObjectChangeListener>(1, 1);
        }

        listenerList.add(listener);
    }

    public void removeObjectChangeListener(ObjectChangeListener listener) {

        if (listenerList == null) {
            return;
        }

        listenerList.remove(listener);

        if (listenerList.size() == 0) {
            listenerList = null;
        }

    }

    public void removeAllObjectChangeListeners() {

        listenerList = null;

    }

    protected void fireChangeEvent() {

        if (listenerList == null) {
            return;
        }

        // A copy is iterated so listeners may unregister during the callback without a
        // ConcurrentModificationException.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }

    }

    /**
     * This level declares no inverse attributes: values passed in are ignored, getInverse yields
     * null and hasInverse false for any name.
     */
    @Override
    void setInverse(String attributeName, Object value) {
        //No inverse Attributes for this class.
    }

    @Override
    Object getInverse(String attributeName) {
        //No inverse Attributes for this class.
        return null;
    }

    @Override
    boolean hasInverse(String attributeName) {
        return false;
    }

    /**
     * Abstract because this class cannot instantiate itself; each concrete subclass must build its
     * own deep copy here and its own shallow copy below.
     */
    @Override
    public abstract Object clone();

    @Override
    public abstract Object shallowCopy();

    /**
     * Shows the runtime subclass name, e.g. "#7 " followed by that name, while getClassName always
     * returns the abstract type's name.
     */
    public String toString() {
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    public String getClassName() {
        return "IfcFlowMovingDeviceType";
    }


}
