/*
 * Represents a fire-suppression terminal type entity in an in-memory STEP model. It holds ten
 * non-inverse attributes: nine fields inherited from the superclass plus PredefinedType. These are
 * filled by the constructor, by setParameters or by initialize from a parsed parameter list, and
 * are written back as one STEP line. Each of these three paths ends in resolveInverses, which adds
 * this object to every property set's DefinesType_Inverse. Listeners registered here are notified
 * through fireChangeEvent only when setPredefinedType is called. clone copies attribute values
 * deeply through setters, while shallowCopy shares them.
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

public class IfcFireSuppressionTerminalType extends IfcFlowTerminalType implements ClassInterface {
    /**
     * Type names of the ten non-inverse attributes in STEP order. Position i matches
     * parameters.get(i) in initialize and the i-th class returned by
     * getNonInverseAttributeClasses.
     */
    private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel",
            "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel",
            "IfcLabel", "IfcFireSuppressionTerminalTypeEnum"
    };
    /**
     * Raw parameter list stored by setStepParameter; it stays null until that is called.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Created lazily for the first listener and set back to null when the last one is removed, so
     * null means there are no listeners.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    /**
     * Entity instance number, written as "#n" by getStepLine, getStepParameter and toString; it is
     * 0 until setStepLineNumber is called.
     */
    protected int stepLineNumber;

    protected IfcFireSuppressionTerminalTypeEnum PredefinedType;

    public IfcFireSuppressionTerminalType() {
    }

    /**
     * Assigns all ten attributes directly, then registers this object as the defining type of each
     * property set in HasPropertySets.
     */
    public IfcFireSuppressionTerminalType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
                                          IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcFireSuppressionTerminalTypeEnum PredefinedType) {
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
     * Replaces every attribute on an existing object without firing a change event.
     */
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
                              IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcFireSuppressionTerminalTypeEnum PredefinedType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        // Receives the old set before it is overwritten, because afterwards only the new set is
        // reachable from this object, and resolveInverses below links only the new one.
        synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
        this.HasPropertySets = HasPropertySets;
        this.RepresentationMaps = RepresentationMaps;
        this.Tag = Tag;
        this.ElementType = ElementType;
        this.PredefinedType = PredefinedType;

        this.resolveInverses();
    }

    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        Name = (IfcLabel) parameters.get(2);
        Description = (IfcText) parameters.get(3);
        ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
        // Raw casts, so the element types of the collections are not checked here.
        HasPropertySets = (SET) parameters.get(5);
        RepresentationMaps = (LIST) parameters.get(6);
        Tag = (IfcLabel) parameters.get(7);
        ElementType = (IfcLabel) parameters.get(8);
        PredefinedType = (IfcFireSuppressionTerminalTypeEnum) parameters.get(9);

        this.resolveInverses();
    }

    @Override
    void destruct() {
        super.destruct();
        this.listenerList = null;
    }

    /**
     * For each property set, creates its DefinesType_Inverse set if it is missing and adds this
     * object; a null HasPropertySets does nothing.
     */
    private void resolveInverses() {
        if (HasPropertySets != null)
            for (IfcPropertySetDefinition eIfcPropertySetDefinition : HasPropertySets) {
                if (eIfcPropertySetDefinition.DefinesType_Inverse == null)
                    eIfcPropertySetDefinition.DefinesType_Inverse = new SET<IfcTypeObject>();
                eIfcPropertySetDefinition.DefinesType_Inverse.add(this);
            }
    }

    @Override
    String[] getNonInverseAttributeTypes() {
        return IfcFireSuppressionTerminalType.nonInverseAttributes;
    }

    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class<?>[]{IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class,
                IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcFireSuppressionTerminalTypeEnum.class
        };
    }

    /**
     * Returns a new empty set on every call, so every attribute in getStepLine takes the value or
     * "$" branch and "*" is never written for this type.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    @Override
    public String getStepLine() {
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCFIRESUPPRESSIONTERMINALTYPE(");
        if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");
        } else {
            if (GlobalId != null) {
                // The boolean tells the value whether its declared type is an interface. The
                // enum's getStepParameter shows the effect: when true, it wraps the value in its
                // type name.
                stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class
                        .isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
            stepString = stepString.concat("*,");
        } else {
            if (OwnerHistory != null) {
                stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class
                        .isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if (this.getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*,");
        } else {
            if (Name != null) {
                stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) +
                        ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if (this.getRedefinedDerivedAttributeTypes().contains("Description")) {
            stepString = stepString.concat("*,");
        } else {
            if (Description != null) {
                stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface
                        ()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if (this.getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
            stepString = stepString.concat("*,");
        } else {
            if (ApplicableOccurrence != null) {
                stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier
                        .class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if (this.getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
            stepString = stepString.concat("*,");
        } else {
            if (HasPropertySets != null) {
                // The flag is taken from the element type IfcPropertySetDefinition, not from SET.
                stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition
                        .class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if (this.getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
            stepString = stepString.concat("*,");
        } else {
            if (RepresentationMaps != null) {
                stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap
                        .class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if (this.getRedefinedDerivedAttributeTypes().contains("Tag")) {
            stepString = stepString.concat("*,");
        } else {
            if (Tag != null) {
                stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) +
                        ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if (this.getRedefinedDerivedAttributeTypes().contains("ElementType")) {
            stepString = stepString.concat("*,");
        } else {
            if (ElementType != null) {
                stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface
                        ()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        // The last slot closes the entity with ");" instead of a comma.
        if (this.getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
            stepString = stepString.concat("*);");
        } else {
            if (PredefinedType != null) {
                stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter
                        (IfcFireSuppressionTerminalTypeEnum.class.isInterface()) + ");");
            } else {
                stepString = stepString.concat("$);");
            }
        }
        return stepString;
    }

    /**
     * Other lines refer to this entity only as "#n", so isSelectType is ignored.
     */
    public String getStepParameter(boolean isSelectType) {
        // class type
        return "#" + stepLineNumber;
    }

    public int getStepLineNumber() {
        return stepLineNumber;
    }

    void setStepLineNumber(int number) {
        stepLineNumber = number;
    }

    /**
     * The only setter in this class that fires a change event, and it does so after the field has
     * changed.
     */
    public void setPredefinedType(IfcFireSuppressionTerminalTypeEnum PredefinedType) {
        this.PredefinedType = PredefinedType;
        this.fireChangeEvent();
    }

    public IfcFireSuppressionTerminalTypeEnum getPredefinedType() {
        return PredefinedType;
    }

    @Override
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("GlobalId", (this.GlobalId != null));
        report.addDemandedAttribute("PredefinedType", (this.PredefinedType != null));
        return report;
    }

    void setStepParameter(ArrayList<CloneableObject> parameter) {
        stepParameter = parameter;
    }

    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

    @Override
    public void addObjectChangeListener(ObjectChangeListener listener) {
        // Initial capacity 1 with load factor 1.0 sizes the set for a single listener.
        if (listenerList == null)
            listenerList = new HashSet<ObjectChangeListener>(1, (float) 1.0);
        listenerList.add(listener);
    }

    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null)
            return;
        listenerList.remove(listener);
        // Dropping the empty set lets the null check in fireChangeEvent return at once.
        if (listenerList.size() == 0)
            listenerList = null;
    }

    @Override
    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    protected void fireChangeEvent() {
        if (listenerList == null)
            return;
        // Iterates over a copy so a listener can add or remove listeners during notification
        // without a ConcurrentModificationException.
        Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
        while (iterator.hasNext()) {
            ObjectChangeListener listener = iterator.next();
            listener.ifcModelObjectChange(this);
        }
    }

    public Object clone() {
        IfcFireSuppressionTerminalType ifcFireSuppressionTerminalType = new IfcFireSuppressionTerminalType();
        if (this.GlobalId != null)
            ifcFireSuppressionTerminalType.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
        if (this.OwnerHistory != null)
            ifcFireSuppressionTerminalType.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
        if (this.Name != null)
            ifcFireSuppressionTerminalType.setName((IfcLabel) this.Name.clone());
        if (this.Description != null)
            ifcFireSuppressionTerminalType.setDescription((IfcText) this.Description.clone());
        if (this.ApplicableOccurrence != null)
            ifcFireSuppressionTerminalType.setApplicableOccurrence((IfcIdentifier) this.ApplicableOccurrence.clone());
        if (this.HasPropertySets != null)
            ifcFireSuppressionTerminalType.setHasPropertySets((SET<IfcPropertySetDefinition>) this.HasPropertySets.clone());
        if (this.RepresentationMaps != null)
            ifcFireSuppressionTerminalType.setRepresentationMaps((LIST<IfcRepresentationMap>) this.RepresentationMaps.clone());
        if (this.Tag != null)
            ifcFireSuppressionTerminalType.setTag((IfcLabel) this.Tag.clone());
        if (this.ElementType != null)
            ifcFireSuppressionTerminalType.setElementType((IfcLabel) this.ElementType.clone());
        if (this.PredefinedType != null)
            ifcFireSuppressionTerminalType.setPredefinedType((IfcFireSuppressionTerminalTypeEnum) this.PredefinedType
                    .clone());
        return ifcFireSuppressionTerminalType;
    }

    /**
     * Like clone, but passes the same attribute instances to the setters, so the copy and the
     * original share the HasPropertySets and RepresentationMaps collections.
     */
    public Object shallowCopy() {
        IfcFireSuppressionTerminalType ifcFireSuppressionTerminalType = new IfcFireSuppressionTerminalType();
        if (this.GlobalId != null)
            ifcFireSuppressionTerminalType.setGlobalId(this.GlobalId);
        if (this.OwnerHistory != null)
            ifcFireSuppressionTerminalType.setOwnerHistory(this.OwnerHistory);
        if (this.Name != null)
            ifcFireSuppressionTerminalType.setName(this.Name);
        if (this.Description != null)
            ifcFireSuppressionTerminalType.setDescription(this.Description);
        if (this.ApplicableOccurrence != null)
            ifcFireSuppressionTerminalType.setApplicableOccurrence(this.ApplicableOccurrence);
        if (this.HasPropertySets != null)
            ifcFireSuppressionTerminalType.setHasPropertySets(this.HasPropertySets);
        if (this.RepresentationMaps != null)
            ifcFireSuppressionTerminalType.setRepresentationMaps(this.RepresentationMaps);
        if (this.Tag != null)
            ifcFireSuppressionTerminalType.setTag(this.Tag);
        if (this.ElementType != null)
            ifcFireSuppressionTerminalType.setElementType(this.ElementType);
        if (this.PredefinedType != null)
            ifcFireSuppressionTerminalType.setPredefinedType(this.PredefinedType);
        return ifcFireSuppressionTerminalType;
    }

    public String toString() {
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    @Override
    public String getClassName() {
        return "IfcFireSuppressionTerminalType";
    }

    /**
     * This type declares no inverse attributes of its own: setInverse does nothing, getInverse
     * returns null and hasInverse returns false.
     */
    @Override
    void setInverse(String attributeName, Object value) {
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
