/*
 * Models the vibration isolator type entity of an IFC4x2 model: it holds ten attributes, nine in
 * inherited fields plus its own PredefinedType, and converts between them and STEP text.
 * Attributes arrive through the constructors and setParameters or through initialize from a parsed
 * parameter list, and each of these paths ends in resolveInverses. resolveInverses registers this
 * object in the DefinesType_Inverse set of every referenced property set. getStepLine writes the
 * attributes back out in the order of nonInverseAttributes, while clone and shallowCopy build a
 * fresh instance through the setters. Listeners registered here are told of PredefinedType changes
 * through fireChangeEvent.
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

public class IfcVibrationIsolatorType extends IfcElementComponentType implements ClassInterface {
    /**
     * Type names of the ten stored attributes in STEP order. Entries line up index by index with
     * the classes in getNonInverseAttributeClasses, the constructor parameters and the indexes
     * read in initialize, so a change must be made in all four places.
     */
    private static final String[] nonInverseAttributes = new String[] { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel", "IfcVibrationIsolatorTypeEnum" };
    /**
     * Raw parameter list kept by setStepParameter; within this class only getStepParameter() reads
     * it back.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Created on the first addObjectChangeListener and reset to null when emptied, so null means
     * no listeners.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    /**
     * Entity number used in #n references; it stays 0 until setStepLineNumber is called.
     */
    protected int stepLineNumber;
    protected IfcVibrationIsolatorTypeEnum PredefinedType;

    /**
     *  default constructor
     */
    public IfcVibrationIsolatorType() {
    }

    /**
     * all attributes constructor
     */
    public IfcVibrationIsolatorType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcVibrationIsolatorTypeEnum PredefinedType) {
        // Fields are assigned directly, so no change event fires; resolveInverses then links this
        // type into each given property set.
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

    /**
     * attribute setter
     */
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcVibrationIsolatorTypeEnum PredefinedType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        // The old set is handed over before it is overwritten, because after the assignment its
        // reference would be lost; resolveInverses below then registers this object with the new
        // set. No change event fires from this method.
        synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
        this.HasPropertySets = HasPropertySets;
        this.RepresentationMaps = RepresentationMaps;
        this.Tag = Tag;
        this.ElementType = ElementType;
        this.PredefinedType = PredefinedType;
        resolveInverses();
    }

    /**
     * Attribute initialization routine for all attributes.
     * @param parameters list holding the step attributes.
     */
    void initialize(ArrayList<CloneableObject> parameters) {
        // Indexes 0 to 9 follow nonInverseAttributes. A list shorter than ten entries throws
        // IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException,
        // leaving the earlier fields already assigned.
        GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        Name = (IfcLabel) parameters.get(2);
        Description = (IfcText) parameters.get(3);
        ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
        HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
        RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
        Tag = (IfcLabel) parameters.get(7);
        ElementType = (IfcLabel) parameters.get(8);
        PredefinedType = (IfcVibrationIsolatorTypeEnum) parameters.get(9);
        resolveInverses();
    }

    /**
     * tries to destruct all references to other objects.
     */
    void destruct() {
        // Listeners are dropped after the inherited cleanup, so later fireChangeEvent calls return
        // at once.
        super.destruct();
        listenerList = null;
    }

    /**
     * setup inverse references
     */
    private void resolveInverses() {
        // A null set adds no links. Each member's inverse set is created lazily on first use, then
        // this object is added to it; for example, two property sets give two inverse sets, each
        // containing this type.
        if(HasPropertySets != null) {
            for(IfcPropertySetDefinition HasPropertySets$ : HasPropertySets) {
                if(HasPropertySets$.DefinesType_Inverse == null) HasPropertySets$.DefinesType_Inverse = new SET<IfcTypeObject>();
                HasPropertySets$.DefinesType_Inverse.add(this);
            }
        }
    }

    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    /**
     * returns classes of non inverse attributes.
     */
    Class<?>[] getNonInverseAttributeClasses() {
        // A fresh array on each call, parallel to nonInverseAttributes; generic sets and lists
        // appear only as raw SET and LIST.
        return new Class[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcVibrationIsolatorTypeEnum.class };
    }

    /**
     * returns redefined derived attribute types
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // A new empty set is returned on each call, so every '*' branch in getStepLine is skipped
        // here; a subclass overriding this method could make chosen attributes print as '*'.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    /**
     * returns step line
     */
    public String getStepLine() {
        // Each attribute appends '*' if redefined, '$' if null, and otherwise its own STEP
        // parameter, followed by a comma or, after the last, ');'. With stepLineNumber 42,
        // PredefinedType SPRING and every other attribute null, the result is #42=
        // IFCVIBRATIONISOLATORTYPE($,$,$,$,$,$,$,$,$,.SPRING.);.
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCVIBRATIONISOLATORTYPE(");
        if(this.getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");
        } else {
            if(GlobalId != null) {
                stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if(this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
            stepString = stepString.concat("*,");
        } else {
            if(OwnerHistory != null) {
                stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if(this.getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*,");
        } else {
            if(Name != null) {
                stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if(this.getRedefinedDerivedAttributeTypes().contains("Description")) {
            stepString = stepString.concat("*,");
        } else {
            if(Description != null) {
                stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if(this.getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
            stepString = stepString.concat("*,");
        } else {
            if(ApplicableOccurrence != null) {
                stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if(this.getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
            stepString = stepString.concat("*,");
        } else {
            if(HasPropertySets != null) {
                stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if(this.getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
            stepString = stepString.concat("*,");
        } else {
            if(RepresentationMaps != null) {
                stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if(this.getRedefinedDerivedAttributeTypes().contains("Tag")) {
            stepString = stepString.concat("*,");
        } else {
            if(Tag != null) {
                stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if(this.getRedefinedDerivedAttributeTypes().contains("ElementType")) {
            stepString = stepString.concat("*,");
        } else {
            if(ElementType != null) {
                stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if(this.getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
            stepString = stepString.concat("*);");
        } else {
            if(PredefinedType != null) {
                // IfcVibrationIsolatorTypeEnum is a class, so isInterface() is false and the value
                // prints in its bare .VALUE. form.
                stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcVibrationIsolatorTypeEnum.class.isInterface()) + ");");
            } else {
                stepString = stepString.concat("$);");
            }
        }
        return stepString;
    }

    /**
     * returns step parameter
     */
    public String getStepParameter(boolean isSelectType) {
        String stepString = new String("#" + stepLineNumber);
        return stepString;
    }

    public int getStepLineNumber() {
        return stepLineNumber;
    }

    void setStepLineNumber(int number) {
        stepLineNumber = number;
    }

    /**
     * PredefinedType attribute setter
     */
    public void setPredefinedType(IfcVibrationIsolatorTypeEnum PredefinedType) {
        // Unlike the bulk setters, this one notifies listeners after the field changes.
        this.PredefinedType = PredefinedType;
        fireChangeEvent();
    }

    /**
     * PredefinedType attribute getter
     */
    public IfcVibrationIsolatorTypeEnum getPredefinedType() {
        return PredefinedType;
    }

    /**
     * check if all demanded attributes are set
     * @return AttributeCheckReport
     * @see AttributeCheckReport
     */
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        // Only these two attributes are checked; the other eight are not reported.
        report.addDemandedAttribute("GlobalId", GlobalId != null);
        report.addDemandedAttribute("PredefinedType", PredefinedType != null);
        return report;
    }

    void setStepParameter(ArrayList<CloneableObject> parameter) {
        // The list is stored as given.
        stepParameter = parameter;
    }

    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

    public void addObjectChangeListener(ObjectChangeListener listener) {
        // Initial capacity 1 with load factor 1 keeps the set small for a single listener. By
        // HashSet rules, a listener already present is not added twice.
        if(listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1,1);
        listenerList.add(listener);
    }

    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if(listenerList == null) return;
        listenerList.remove(listener);
        // Returning the set to null once it is empty keeps fireChangeEvent on its early exit.
        if(listenerList.size() == 0) listenerList = null;
    }

    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    protected void fireChangeEvent() {
        if(listenerList == null) return;
        // Notification order is unspecified.
        for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    /**
     * deep clone method
     */
    public Object clone() {
        IfcVibrationIsolatorType ifcVibrationIsolatorType = new IfcVibrationIsolatorType();
        if(GlobalId != null) {
            ifcVibrationIsolatorType.setGlobalId((IfcGloballyUniqueId)(GlobalId.clone()));
        }
        if(OwnerHistory != null) {
            ifcVibrationIsolatorType.setOwnerHistory((IfcOwnerHistory)(OwnerHistory.clone()));
        }
        if(Name != null) {
            ifcVibrationIsolatorType.setName((IfcLabel)(Name.clone()));
        }
        if(Description != null) {
            ifcVibrationIsolatorType.setDescription((IfcText)(Description.clone()));
        }
        if(ApplicableOccurrence != null) {
            ifcVibrationIsolatorType.setApplicableOccurrence((IfcIdentifier)(ApplicableOccurrence.clone()));
        }
        if(HasPropertySets != null) {
            ifcVibrationIsolatorType.setHasPropertySets((SET<IfcPropertySetDefinition>)(HasPropertySets.clone()));
        }
        if(RepresentationMaps != null) {
            ifcVibrationIsolatorType.setRepresentationMaps((LIST<IfcRepresentationMap>)(RepresentationMaps.clone()));
        }
        if(Tag != null) {
            ifcVibrationIsolatorType.setTag((IfcLabel)(Tag.clone()));
        }
        if(ElementType != null) {
            ifcVibrationIsolatorType.setElementType((IfcLabel)(ElementType.clone()));
        }
        if(PredefinedType != null) {
            ifcVibrationIsolatorType.setPredefinedType((IfcVibrationIsolatorTypeEnum)(PredefinedType.clone()));
        }
        return ifcVibrationIsolatorType;
    }

    /**
     * shallow clone method
     */
    public Object shallowCopy() {
        // Same shape as clone, but the attribute objects are shared, so changing one in place is
        // seen by both instances.
        IfcVibrationIsolatorType ifcVibrationIsolatorType = new IfcVibrationIsolatorType();
        if(GlobalId != null) {
            ifcVibrationIsolatorType.setGlobalId(GlobalId);
        }
        if(OwnerHistory != null) {
            ifcVibrationIsolatorType.setOwnerHistory(OwnerHistory);
        }
        if(Name != null) {
            ifcVibrationIsolatorType.setName(Name);
        }
        if(Description != null) {
            ifcVibrationIsolatorType.setDescription(Description);
        }
        if(ApplicableOccurrence != null) {
            ifcVibrationIsolatorType.setApplicableOccurrence(ApplicableOccurrence);
        }
        if(HasPropertySets != null) {
            ifcVibrationIsolatorType.setHasPropertySets(HasPropertySets);
        }
        if(RepresentationMaps != null) {
            ifcVibrationIsolatorType.setRepresentationMaps(RepresentationMaps);
        }
        if(Tag != null) {
            ifcVibrationIsolatorType.setTag(Tag);
        }
        if(ElementType != null) {
            ifcVibrationIsolatorType.setElementType(ElementType);
        }
        if(PredefinedType != null) {
            ifcVibrationIsolatorType.setPredefinedType(PredefinedType);
        }
        return ifcVibrationIsolatorType;
    }

    /**
     * returns #&ltstepLineNumber&gt IfcClassName
     */
    public String toString() {
        // getSimpleName reports the runtime class, giving for example #42 IfcVibrationIsolatorType
        // or a subclass name, while getClassName below stays fixed.
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    public String getClassName() {
        return "IfcVibrationIsolatorType";
    }

    /**
     * This entity keeps no inverse attributes of its own: setInverse ignores every name,
     * getInverse returns null and hasInverse returns false.
     */
    void setInverse(String attributeName,Object value) {
    }

    Object getInverse(String attributeName) {
        return null;
    }

    boolean hasInverse(String attributeName) {
        return false;
    }

}
