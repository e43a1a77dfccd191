/*
 * Models a railing type entity of an IFC STEP model with ten attributes: nine in inherited fields
 * and PredefinedType declared here. They are filled by the constructor, by setParameters, or by
 * initialize from a parsed parameter list. Each of these paths ends in resolveInverses, which adds
 * this object to the DefinesType_Inverse set of each property set definition in HasPropertySets.
 * getStepLine writes the attributes in the order of nonInverseAttributes as one "#n=
 * IFCRAILINGTYPE(...);" line, with $ for null. Listeners added through addObjectChangeListener are
 * called when setPredefinedType runs.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * ENTITY Ifc Railing Type
 */
public class IfcRailingType extends IfcBuildingElementType implements ClassInterface {
    /**
     * Attribute type names in STEP parameter order; index i here matches parameters.get(i) in
     * initialize and classList[i] in getNonInverseAttributeClasses, so a reorder must change all
     * three together.
     */
    private static final String nonInverseAttributes[] = {
            "IfcGloballyUniqueId",
            "IfcOwnerHistory",
            "IfcLabel",
            "IfcText",
            "IfcIdentifier",
            "SET<IfcPropertySetDefinition>",
            "LIST<IfcRepresentationMap>",
            "IfcLabel",
            "IfcLabel",
            "IfcRailingTypeEnum"
    };

    // Temporary parameter object
    private ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;

    /**
     * Created lazily on the first add and set back to null once emptied, so null means no
     * listeners.
     */
    private HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;

    // STEP line number
    protected int stepLineNumber;

    // Object attributes
    protected IfcRailingTypeEnum PredefinedType; // Mandatory attribute.

    /**
     * Leaves every attribute null and registers no inverses; clone and shallowCopy start from this
     * and fill attributes through setters.
     */
    public IfcRailingType() {

    }

    /**
     * No earlier HasPropertySets exists here, so unlike setParameters nothing is unregistered
     * before resolveInverses adds the new links.
     */
    public IfcRailingType(
            IfcGloballyUniqueId GlobalId,
            IfcOwnerHistory OwnerHistory,
            IfcLabel Name,
            IfcText Description,
            IfcIdentifier ApplicableOccurrence,
            SET<IfcPropertySetDefinition> HasPropertySets,
            LIST<IfcRepresentationMap> RepresentationMaps,
            IfcLabel Tag,
            IfcLabel ElementType,
            IfcRailingTypeEnum PredefinedType) {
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

    public void setParameters(
            IfcGloballyUniqueId GlobalId,
            IfcOwnerHistory OwnerHistory,
            IfcLabel Name,
            IfcText Description,
            IfcIdentifier ApplicableOccurrence,
            SET<IfcPropertySetDefinition> HasPropertySets,
            LIST<IfcRepresentationMap> RepresentationMaps,
            IfcLabel Tag,
            IfcLabel ElementType,
            IfcRailingTypeEnum PredefinedType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        // Passes the old HasPropertySets to synchronizeInversesRemoveHasPropertySets before the
        // field is overwritten; after the assignment that reference to the old set is gone.
        synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
        this.HasPropertySets = HasPropertySets;
        this.RepresentationMaps = RepresentationMaps;
        this.Tag = Tag;
        this.ElementType = ElementType;
        this.PredefinedType = PredefinedType;
        // Registers this object with the new property sets; if the same set was passed again it is
        // handed back to resolveInverses.
        resolveInverses();
    }

    /**
     * Expects at least ten entries in the order of nonInverseAttributes: fewer throw
     * IndexOutOfBoundsException, an entry of the wrong type throws ClassCastException, and the SET
     * and LIST casts are unchecked. Unlike setParameters it does not unregister an earlier
     * HasPropertySets.
     */
    void initialize(ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
        GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        Name = (IfcLabel) parameters.get(2);
        Description = (IfcText) parameters.get(3);
        ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
        HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
        RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
        Tag = (IfcLabel) parameters.get(7);
        ElementType = (IfcLabel) parameters.get(8);
        PredefinedType = (IfcRailingTypeEnum) parameters.get(9);
        resolveInverses();
    }

    void destruct() {
        // Superclass cleanup runs first, then the listeners are dropped, so later
        // setPredefinedType calls notify no one.
        super.destruct();
        listenerList = null;
    }

    /**
     * Only HasPropertySets is handled; a null set is skipped and the other attributes get no
     * inverse links.
     */
    private void resolveInverses() {
        // Register inverses
        if (this.HasPropertySets != null) {
            for (IfcPropertySetDefinition ifcPropertySetDefinition : this.HasPropertySets) {
                // The inverse set on a property set definition starts null, so it is created on
                // first use before this object is added.
                if (ifcPropertySetDefinition.DefinesType_Inverse == null) {
                    ifcPropertySetDefinition.DefinesType_Inverse = new SET<IfcTypeObject>();
                }
                ifcPropertySetDefinition.DefinesType_Inverse.add(this);
            }
        }
    }

    /**
     * Returns the shared static array itself, not a copy.
     */
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    Class<?>[] getNonInverseAttributeClasses() {
        // A new array on each call; for slots 5 and 6 only the raw SET and LIST classes are given,
        // and the element types appear only in the string names.
        Class<?>[] classList = new Class<?>[10];
        classList[0] = IfcGloballyUniqueId.class;
        classList[1] = IfcOwnerHistory.class;
        classList[2] = IfcLabel.class;
        classList[3] = IfcText.class;
        classList[4] = IfcIdentifier.class;
        classList[5] = SET.class;
        classList[6] = LIST.class;
        classList[7] = IfcLabel.class;
        classList[8] = IfcLabel.class;
        classList[9] = IfcRailingTypeEnum.class;
        return classList;
    }

    /**
     * This function returns all redefined derived attributes of a subtype.
     * <p>
     * The redefined attributes are a subset of the set of super attributes (inherited attributes).
     *
     * @return HashSet containing the names of redefined attributes as String objects.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // Always empty for this class, so no "*" branch in getStepLine is taken unless a subclass
        // overrides this.
        HashSet<String> redefinedDerivedAttributes = new HashSet<>();
        return redefinedDerivedAttributes;
    }

    /**
     * This class has no inverse attributes of its own, so the name is ignored.
     */
    void setInverse(String attributeName, Object inverse) {
    }

    Object getInverse(String attributeName) {
        // Returns null for any name, matching hasInverse, which returns false.
        return null;
    }

    boolean hasInverse(String attributeName) {
        return false;
    }

    /**
     * Example: with stepLineNumber 12, GlobalId written as G, PredefinedType HANDRAIL and all else
     * null, the result is "#12= IFCRAILINGTYPE(G,$,$,$,$,$,$,$,$,.HANDRAIL.);".
     */
    public String getStepLine() {
        String stepString = new String();
        stepString = "#" + stepLineNumber + "= ";
        stepString = stepString.concat("IFCRAILINGTYPE(");
        // Builds a fresh redefined-attribute set for each of the ten checks.
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            // Derived attribute. Don't print value!
            stepString = stepString.concat("*,");
        } else {
            if (this.GlobalId != null) {
                stepString = stepString.concat(((RootInterface) this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$" + ",");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
            // Derived attribute. Don't print value!
            stepString = stepString.concat("*,");
        } else {
            if (this.OwnerHistory != null) {
                stepString = stepString.concat(((RootInterface) this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$" + ",");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("Name")) {
            // Derived attribute. Don't print value!
            stepString = stepString.concat("*,");
        } else {
            if (this.Name != null) {
                stepString = stepString.concat(((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$" + ",");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("Description")) {
            // Derived attribute. Don't print value!
            stepString = stepString.concat("*,");
        } else {
            if (this.Description != null) {
                stepString = stepString.concat(((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$" + ",");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
            // Derived attribute. Don't print value!
            stepString = stepString.concat("*,");
        } else {
            if (this.ApplicableOccurrence != null) {
                stepString = stepString.concat(((RootInterface) this.ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$" + ",");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
            // Derived attribute. Don't print value!
            stepString = stepString.concat("*,");
        } else {
            if (this.HasPropertySets != null) {
                // Passes the element class IfcPropertySetDefinition to isInterface, not SET.
                stepString = stepString.concat(((RootInterface) this.HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$" + ",");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
            // Derived attribute. Don't print value!
            stepString = stepString.concat("*,");
        } else {
            if (this.RepresentationMaps != null) {
                stepString = stepString.concat(((RootInterface) this.RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$" + ",");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
            // Derived attribute. Don't print value!
            stepString = stepString.concat("*,");
        } else {
            if (this.Tag != null) {
                stepString = stepString.concat(((RootInterface) this.Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$" + ",");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("ElementType")) {
            // Derived attribute. Don't print value!
            stepString = stepString.concat("*,");
        } else {
            if (this.ElementType != null) {
                stepString = stepString.concat(((RootInterface) this.ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$" + ",");
            }
        }
        // As the last attribute, each branch closes the line with ");" instead of a comma.
        if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
            // Derived attribute. Don't print value!
            stepString = stepString.concat("*);");
        } else {
            if (this.PredefinedType != null) {
                // IfcRailingTypeEnum is a class, so isInterface() is false and the enum writes its
                // bare ".VALUE." form, not the IFCRAILINGTYPEENUM(...) wrapper.
                stepString = stepString.concat(((RootInterface) this.PredefinedType).getStepParameter(IfcRailingTypeEnum.class.isInterface()) + ");");
            } else {
                stepString = stepString.concat("$" + ");");
            }
        }
        return stepString;
    }

    public String getStepParameter(boolean embedded) {
        // The reference form used when this entity is an attribute of another line; embedded is
        // ignored.
        return "#" + this.stepLineNumber;
    }

    public int getStepLineNumber() {
        return this.stepLineNumber;
    }

    void setStepLineNumber(int number) {
        // The field defaults to 0, so getStepLine and toString show "#0" until this is called.
        this.stepLineNumber = number;
    }

    public void setPredefinedType(IfcRailingTypeEnum PredefinedType) {
        this.PredefinedType = PredefinedType;
        // Runs after the assignment, so listeners see the new value.
        fireChangeEvent();
    }

    public IfcRailingTypeEnum getPredefinedType() {
        return PredefinedType;
    }

    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        // Only GlobalId and PredefinedType are reported as required; the other eight may be null.
        report.addDemandedAttribute("GlobalId", this.GlobalId != null);
        report.addDemandedAttribute("PredefinedType", this.PredefinedType != null);
        return report;
    }

    void setStepParameter(ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
        // Stored as given and returned by getStepParameter() with no copy or check.
        stepParameter = parameter;
    }

    ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
        return stepParameter;
    }

    public void addObjectChangeListener(
            com.welvorix.step.core.ObjectChangeListener listener) {
        if (listenerList == null) {
            // Capacity 1 with load factor 1 keeps the set small, since most objects have one
            // listener or none.
            listenerList = new HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1f);
        }

        // Adding a listener already present has no effect, so each is notified once per event.
        listenerList.add(listener);
    }

    public void removeObjectChangeListener(
            com.welvorix.step.core.ObjectChangeListener listener) {
        if (listenerList == null) {
            return;
        }
        listenerList.remove(listener);

        // Returning to null lets fireChangeEvent and addObjectChangeListener treat "no listeners"
        // the same way.
        if (listenerList.size() == 0) listenerList = null;
    }

    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    protected void fireChangeEvent() {
        if (listenerList == null) {
            return;
        }
        // Iterates over a copy so a listener may add or remove listeners during its callback
        // without a ConcurrentModificationException.
        for (com.welvorix.step.core.ObjectChangeListener listener : new ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    /**
     * Each non-null attribute is cloned and passed to its setter; the line number stays 0 and
     * listeners are not copied. The setPredefinedType call fires on the new object, which has no
     * listeners yet.
     */
    public Object clone() {
        IfcRailingType ifcRailingType = new IfcRailingType();
        if (this.GlobalId != null) {
            ifcRailingType.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
        }
        if (this.OwnerHistory != null) {
            ifcRailingType.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
        }
        if (this.Name != null) {
            ifcRailingType.setName((IfcLabel) this.Name.clone());
        }
        if (this.Description != null) {
            ifcRailingType.setDescription((IfcText) this.Description.clone());
        }
        if (this.ApplicableOccurrence != null) {
            ifcRailingType.setApplicableOccurrence((IfcIdentifier) this.ApplicableOccurrence
                    .clone());
        }
        if (this.HasPropertySets != null) {
            ifcRailingType.setHasPropertySets((SET<IfcPropertySetDefinition>) this.HasPropertySets
                    .clone());
        }
        if (this.RepresentationMaps != null) {
            ifcRailingType.setRepresentationMaps((LIST<IfcRepresentationMap>) this.RepresentationMaps
                    .clone());
        }
        if (this.Tag != null) {
            ifcRailingType.setTag((IfcLabel) this.Tag.clone());
        }
        if (this.ElementType != null) {
            ifcRailingType.setElementType((IfcLabel) this.ElementType.clone());
        }
        if (this.PredefinedType != null) {
            ifcRailingType.setPredefinedType((IfcRailingTypeEnum) this.PredefinedType
                    .clone());
        }
        return ifcRailingType;
    }

    public Object shallowCopy() {
        // Unlike clone, the copy shares the same attribute objects, so changing one through either
        // object shows in both.
        IfcRailingType ifcRailingType = new IfcRailingType();
        if (this.GlobalId != null) {
            ifcRailingType.setGlobalId(this.GlobalId);
        }
        if (this.OwnerHistory != null) {
            ifcRailingType.setOwnerHistory(this.OwnerHistory);
        }
        if (this.Name != null) {
            ifcRailingType.setName(this.Name);
        }
        if (this.Description != null) {
            ifcRailingType.setDescription(this.Description);
        }
        if (this.ApplicableOccurrence != null) {
            ifcRailingType.setApplicableOccurrence(this.ApplicableOccurrence);
        }
        if (this.HasPropertySets != null) {
            ifcRailingType.setHasPropertySets(this.HasPropertySets);
        }
        if (this.RepresentationMaps != null) {
            ifcRailingType.setRepresentationMaps(this.RepresentationMaps);
        }
        if (this.Tag != null) {
            ifcRailingType.setTag(this.Tag);
        }
        if (this.ElementType != null) {
            ifcRailingType.setElementType(this.ElementType);
        }
        if (this.PredefinedType != null) {
            ifcRailingType.setPredefinedType(this.PredefinedType);
        }
        return ifcRailingType;
    }

    public String toString() {
        // Uses the runtime class, so a subclass prints its own simple name, e.g. "#12
        // IfcRailingType" for this class.
        return ("#" + this.getStepLineNumber() + " " + this.getClass()
                .getSimpleName());
    }

    public String getClassName() {
        // Fixed name, unlike toString, which follows the runtime class.
        return "IfcRailingType";
    }
}
