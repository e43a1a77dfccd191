/*
 * Represents a member type in an IFC model and writes it as one STEP instance line. Its ten
 * attributes are set by the full constructor, by setParameters or by initialize, always in the
 * order of nonInverseAttributes, and each of these paths then adds this object to the
 * DefinesType_Inverse set of every property set in HasPropertySets. getStepLine writes the
 * attributes in that same order, using "$" for a null attribute and otherwise the attribute's own
 * STEP parameter. Change listeners are created on first registration and are notified by
 * setPredefinedType. clone copies each attribute, while shallowCopy shares them.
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
 * The IfcMemberType defines a type of a structural member. The type may be related to a specific occurrence of a structural member via the IfcRelDefinesByType relationship.
 */
public class IfcMemberType extends IfcBuildingElementType implements ClassInterface {

    /**
     * Type names of the ten non-inverse attributes in STEP order; index i matches
     * parameters.get(i) in initialize and the class at index i in getNonInverseAttributeClasses,
     * so the three lists must be changed together.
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
            "IfcMemberTypeEnum"
    };

    /**
     * Stored by setStepParameter and returned unchanged by getStepParameter(); nothing else in
     * this class reads it.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Null whenever there are no listeners: it is created on the first add and set back to null
     * when the last listener is removed, by removeAllObjectChangeListeners and by destruct, so a
     * null check in fireChangeEvent is enough.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    /**
     * Instance number written as "#n" by getStepLine, getStepParameter and toString; it stays 0
     * until setStepLineNumber is called.
     */
    protected int stepLineNumber;

    /**
     * Predefined kind of member.
     */
    protected IfcMemberTypeEnum PredefinedType;

    /**
     * Leaves every attribute null and registers with no property set; clone and shallowCopy start
     * from this and then fill attributes through setters.
     */
    public IfcMemberType() {
    }

    /**
     * Creates a member type with all attributes set and registers it with the inverse relations of its property sets.
     */
    public IfcMemberType (IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcMemberTypeEnum PredefinedType) {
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
        // Runs after HasPropertySets is assigned, so the new property sets are the ones that get
        // this type added to their inverse.
        resolveInverses();
    }

    /**
     * Sets all attributes and registers this type with the inverse relations of its property sets.
     */
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcMemberTypeEnum PredefinedType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        // Receives the old HasPropertySets before the field is overwritten, so it still gets the
        // sets this type was registered with; resolveInverses below then registers with the new
        // ones.
        synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
        this.HasPropertySets = HasPropertySets;
        this.RepresentationMaps = RepresentationMaps;
        this.Tag = Tag;
        this.ElementType = ElementType;
        this.PredefinedType = PredefinedType;
        resolveInverses();
    }

    /**
     * Reads attributes by position: the list needs at least ten elements ordered as in
     * nonInverseAttributes, or get throws IndexOutOfBoundsException; an element of the wrong type
     * throws ClassCastException. Elements 5 and 6 are unchecked casts, so their element types are
     * not verified here.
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
        PredefinedType = (IfcMemberTypeEnum) parameters.get(9);
        resolveInverses();
    }

    /**
     * Runs the superclass teardown first, then drops all listeners so later setter calls notify no
     * one.
     */
    void destruct() {
        super.destruct();
        listenerList = null;
    }

    /**
     * For each property set, creates its DefinesType_Inverse set on first use and then adds this
     * type to it; a null HasPropertySets registers nothing.
     */
    private void resolveInverses() {
        if(HasPropertySets != null) {
            for(IfcPropertySetDefinition propertySet : HasPropertySets) {
                if(propertySet.DefinesType_Inverse == null) {
                    propertySet.DefinesType_Inverse = new SET<>();
                }
                propertySet.DefinesType_Inverse.add(this);
            }
        }
    }

    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    /**
     * Builds a new array on each call, parallel to nonInverseAttributes; the collection attributes
     * appear only as the raw SET and LIST classes, and their element types appear only in the
     * strings.
     */
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class<?>[] {
                IfcGloballyUniqueId.class,
                IfcOwnerHistory.class,
                IfcLabel.class,
                IfcText.class,
                IfcIdentifier.class,
                SET.class,
                LIST.class,
                IfcLabel.class,
                IfcLabel.class,
                IfcMemberTypeEnum.class
        };
    }

    /**
     * Always returns an empty set, so none of the "*" branches in getStepLine can be taken for
     * this class.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    /**
     * Each attribute is cast to RootInterface and asked for its own STEP text. For example, with
     * stepLineNumber 12, GlobalId set and PredefinedType POST, the result is "#12=
     * IFCMEMBERTYPE(<GlobalId text>,$,$,$,$,$,$,$,$,.POST.);".
     */
    public String getStepLine() {
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCMEMBERTYPE(");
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
        // This is the last attribute, so each branch closes the record with ");" instead of ",".
        if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
            stepString = stepString.concat("*);");
        } else if (PredefinedType != null) {
            // IfcMemberTypeEnum is a class, not an interface, so false is passed and the value is
            // written as ".POST." without the type-name wrapper.
            stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcMemberTypeEnum.class.isInterface()) + ");");
        } else {
            stepString = stepString.concat("$);");
        }
        return stepString;
    }

    /**
     * Other records refer to this entity by its instance number, so the isSelectType flag is
     * ignored.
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
     * Sets the predefined kind of member and notifies the change listeners.
     */
    public void setPredefinedType(IfcMemberTypeEnum PredefinedType) {
        // The value is assigned before the event fires, so listeners read the new value.
        this.PredefinedType = PredefinedType;
        fireChangeEvent();
    }

    /**
     * Returns the predefined kind of member.
     */
    public IfcMemberTypeEnum getPredefinedType() {
        return PredefinedType;
    }

    /**
     * Only GlobalId and PredefinedType are reported as required; the other eight attributes may be
     * null.
     */
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("GlobalId", GlobalId != null);
        report.addDemandedAttribute("PredefinedType", PredefinedType != null);
        return report;
    }

    void setStepParameter(ArrayList<CloneableObject> parameter) {
        stepParameter = parameter;
    }

    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

    public void addObjectChangeListener (ObjectChangeListener listener) {
        if(listenerList == null) {
            // Capacity 1 and load factor 1.0 fit a single listener; the set grows if more
            // listeners are added.
            listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
        }
        listenerList.add(listener);
    }

    public void removeObjectChangeListener (ObjectChangeListener listener) {
        if(listenerList == null) return;
        listenerList.remove(listener);
        // Going back to null keeps the rule that an empty listener set is always stored as null.
        if(listenerList.size() == 0) listenerList = null;
    }

    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    protected void fireChangeEvent() {
        if(listenerList == null) return;
        // Iterates over a copy, so a listener can add or remove listeners during notification
        // without causing a ConcurrentModificationException.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    /**
     * Each non-null attribute is cloned and passed through its setter; null attributes stay null.
     * The copy keeps stepLineNumber 0 and has no listeners, so setPredefinedType on it notifies no
     * one.
     */
    public Object clone() {
        IfcMemberType ifcMemberType = new IfcMemberType();
        if (GlobalId != null) {
            ifcMemberType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
        }
        if (OwnerHistory != null) {
            ifcMemberType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
        }
        if (Name != null) {
            ifcMemberType.setName((IfcLabel) Name.clone());
        }
        if (Description != null) {
            ifcMemberType.setDescription((IfcText) Description.clone());
        }
        if (ApplicableOccurrence != null) {
            ifcMemberType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
        }
        if (HasPropertySets != null) {
            ifcMemberType.setHasPropertySets((SET<IfcPropertySetDefinition>)HasPropertySets.clone());
        }
        if (RepresentationMaps != null) {
            ifcMemberType.setRepresentationMaps((LIST<IfcRepresentationMap>)RepresentationMaps.clone());
        }
        if (Tag != null) {
            ifcMemberType.setTag((IfcLabel) Tag.clone());
        }
        if (ElementType != null) {
            ifcMemberType.setElementType((IfcLabel) ElementType.clone());
        }
        if (PredefinedType != null) {
            ifcMemberType.setPredefinedType((IfcMemberTypeEnum) PredefinedType.clone());
        }
        return ifcMemberType;
    }

    /**
     * The copy holds the same attribute objects as this one, including the same HasPropertySets
     * and RepresentationMaps collections, so a change to a shared collection shows in both.
     */
    public Object shallowCopy() {
        IfcMemberType ifcMemberType = new IfcMemberType();
        if (GlobalId != null) {
            ifcMemberType.setGlobalId(GlobalId);
        }
        if (OwnerHistory != null) {
            ifcMemberType.setOwnerHistory(OwnerHistory);
        }
        if (Name != null) {
            ifcMemberType.setName(Name);
        }
        if (Description != null) {
            ifcMemberType.setDescription(Description);
        }
        if (ApplicableOccurrence != null) {
            ifcMemberType.setApplicableOccurrence(ApplicableOccurrence);
        }
        if (HasPropertySets != null) {
            ifcMemberType.setHasPropertySets(HasPropertySets);
        }
        if (RepresentationMaps != null) {
            ifcMemberType.setRepresentationMaps(RepresentationMaps);
        }
        if (Tag != null) {
            ifcMemberType.setTag(Tag);
        }
        if (ElementType != null) {
            ifcMemberType.setElementType(ElementType);
        }
        if (PredefinedType != null) {
            ifcMemberType.setPredefinedType(PredefinedType);
        }
        return ifcMemberType;
    }
    
    /**
     * getSimpleName reports the runtime class, for example "#12 IfcMemberType".
     */
    public String toString() {
        return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
    }

	@Override
	public String getClassName() {
		return "IfcMemberType";
	}

	/**
	 * This class declares no inverse attributes of its own: any name is ignored here, getInverse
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
