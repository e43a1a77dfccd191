/*
 * Holds one building element part type entity: nine inherited attributes plus PredefinedType,
 * filled by the constructor, by setParameters or by initialize from a positional list. After
 * HasPropertySets is assigned, each path calls resolveInverses, which adds this object to every
 * listed property set's DefinesType_Inverse set. getStepLine writes the attributes as one STEP
 * entity line, and other entities refer to this one by "#" plus stepLineNumber. clone makes deep
 * copies of the attributes and shallowCopy shares them. Listeners are told when PredefinedType
 * changes through its setter.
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

/**
 * Metainformation for occurrences of building element parts. It provides or lists
 * attributes common to all occurrences of building elements that are of a particular
 * predefined type or may be further user defined.
 */
public class IfcBuildingElementPartType extends IfcElementComponentType implements ClassInterface {

    /**
     * Ten type names in STEP attribute order; this order must match getNonInverseAttributeClasses,
     * the indices read in initialize and the field order written by getStepLine.
     */
    private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory",
            "IfcLabel", "IfcText",
            "IfcIdentifier", "SET<IfcPropertySetDefinition>",
            "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel", "IfcBuildingElementPartTypeEnum" };

    /**
     * Raw parsed parameter list kept only through setStepParameter and getStepParameter; nothing
     * else in this class reads it.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Created on the first listener and set back to null when the last one is removed, so null
     * means there are no listeners.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    /**
     * Entity number used for the "#n" prefix in getStepLine, in references from getStepParameter
     * and in toString.
     */
    protected int stepLineNumber;

    /**
     * @EXPRESS
     * PredefinedType : IfcBuildingElementPartTypeEnum;
     */
    protected IfcBuildingElementPartTypeEnum PredefinedType;

    /**
     * Default constructor
     */
    public IfcBuildingElementPartType() {
    }

    /**
     * Constructs a IfcBuildingElementPartType object and sets all
     * the parameter with
     * the provided data. If redefined attributes are contained in the schema, the
     * appropriate set method has
     * to be implemented manually.
     */
    public IfcBuildingElementPartType(
            IfcGloballyUniqueId GlobalId,
            IfcOwnerHistory OwnerHistory,
            IfcLabel Name,
            IfcText Description,
            IfcIdentifier ApplicableOccurrence,
            SET<IfcPropertySetDefinition> HasPropertySets,
            LIST<IfcRepresentationMap> RepresentationMaps,
            IfcLabel Tag,
            IfcLabel ElementType,
            IfcBuildingElementPartTypeEnum PredefinedType) {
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
        // Runs after HasPropertySets is assigned so that each property set in it records this type
        // as an inverse; no change event fires from the constructor.
        resolveInverses();

    }

    /**
     * Sets all parameter with the provided data. If redefined attributes are
     * contained in the schema, the appropriate set method has
     * to be implemented manually.
     */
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
            IfcBuildingElementPartTypeEnum PredefinedType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        // Receives the current set before the field is overwritten, because that reference is lost
        // afterwards; resolveInverses at the end registers this object with the new set.
        synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
        this.HasPropertySets = HasPropertySets;
        this.RepresentationMaps = RepresentationMaps;
        this.Tag = Tag;
        this.ElementType = ElementType;
        this.PredefinedType = PredefinedType;
        resolveInverses();
    }

    /**
     * Initializes all attributes with the provided list of data. If redefined
     * attributes are contained in the schema, the
     * appropriate set method has to be implemented manually.
     *
     * @param parameters
     *            List of parameters to initialize the object
     */
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        // Indices 0 to 9 follow nonInverseAttributes; a shorter list throws
        // IndexOutOfBoundsException and an element of the wrong type throws ClassCastException;
        // indices 5 and 6 are unchecked casts to raw SET and LIST.
        this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        this.Name = (IfcLabel) parameters.get(2);
        this.Description = (IfcText) parameters.get(3);
        this.ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
        this.HasPropertySets = (SET) parameters.get(5);
        this.RepresentationMaps = (LIST) parameters.get(6);
        this.Tag = (IfcLabel) parameters.get(7);
        this.ElementType = (IfcLabel) parameters.get(8);
        this.PredefinedType = (IfcBuildingElementPartTypeEnum) parameters.get(9);
        resolveInverses();
    }

    @Override
    void destruct() {
        super.destruct();
        // Listeners are dropped after the superclass cleanup, so any later fireChangeEvent returns
        // at once.
        this.listenerList = null;
    }

    /**
     * For each property set, creates its DefinesType_Inverse set on first use and then adds this;
     * a null element in HasPropertySets throws NullPointerException when its field is read.
     */
    private void resolveInverses() {
        if(this.HasPropertySets != null){
            Iterator<IfcPropertySetDefinition> inverseIterator = this.HasPropertySets.iterator();
            while(inverseIterator.hasNext()){
                IfcPropertySetDefinition inverseIfcPropertySetDefinition = inverseIterator.next();
                if(inverseIfcPropertySetDefinition.DefinesType_Inverse == null){
                    inverseIfcPropertySetDefinition.DefinesType_Inverse = new SET<IfcTypeObject>();
                }
                inverseIfcPropertySetDefinition.DefinesType_Inverse.add(this);
            }
        }
    }

    @Override
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        // A new array on each call, parallel to nonInverseAttributes entry by entry.
        return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class,
                IfcLabel.class, IfcText.class,
                IfcIdentifier.class, SET.class,
                LIST.class, IfcLabel.class,
                IfcLabel.class, IfcBuildingElementPartTypeEnum.class };
    }

    /**
     * Method to determine which attributes are redefined by a subtype. This way
     * serialization methods can be set in regard of this.
     *
     * @return An HashSet object containing the redefined attribute types.
     */
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // Always empty here, so getStepLine never writes "*" for this class unless a subclass
        // overrides this method.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    @Override
    public String getStepLine() {
        // Example: with number 12, only PredefinedType set and its value INSULATION, the result is
        // #12= IFCBUILDINGELEMENTPARTTYPE($,$,$,$,$,$,$,$,$,.INSULATION.);
        String stepString = new String("#" + this.stepLineNumber + "= ");
        stepString = stepString.concat("IFCBUILDINGELEMENTPARTTYPE(");
        // Every attribute follows the same pattern: "*" if redefined, the value's STEP parameter
        // if set, and "$" if null, each followed by a comma.
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");
        } else {
            if (this.GlobalId != null) {
                // The isInterface() result of the declared type is passed as the select flag; all
                // declared types here are classes, so it is false and values are written in plain
                // form.
                stepString = stepString.concat(((RootInterface) this.GlobalId)
                        .getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
            stepString = stepString.concat("*,");
        } else {
            if (this.OwnerHistory != null) {
                stepString = stepString.concat(((RootInterface) this.OwnerHistory)
                        .getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*,");
        } else {
            if (this.Name != null) {
                stepString = stepString
                        .concat(((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("Description")) {
            stepString = stepString.concat("*,");
        } else {
            if (this.Description != null) {
                stepString = stepString
                        .concat(((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
            stepString = stepString.concat("*,");
        } else {
            if (this.ApplicableOccurrence != null) {
                stepString = stepString.concat(((RootInterface) this.ApplicableOccurrence)
                        .getStepParameter(IfcIdentifier.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
            stepString = stepString.concat("*,");
        } else {
            if (this.HasPropertySets != null) {
                // For the set, the element type's class supplies the flag, not SET itself; the
                // same holds for the list below.
                stepString = stepString.concat(((RootInterface) this.HasPropertySets)
                        .getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
            stepString = stepString.concat("*,");
        } else {
            if (this.RepresentationMaps != null) {
                stepString = stepString.concat(((RootInterface) this.RepresentationMaps)
                        .getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
            stepString = stepString.concat("*,");
        } else {
            if (this.Tag != null) {
                stepString = stepString
                        .concat(((RootInterface) this.Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("ElementType")) {
            stepString = stepString.concat("*,");
        } else {
            if (this.ElementType != null) {
                stepString = stepString
                        .concat(((RootInterface) this.ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }
        if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
            // As the last attribute, PredefinedType closes the line with ");" instead of a comma.
            stepString = stepString.concat("*);");
        } else {
            if (this.PredefinedType != null) {
                stepString = stepString
                        .concat(((RootInterface) this.PredefinedType)
                                .getStepParameter(IfcBuildingElementPartTypeEnum.class.isInterface()) + ");");
            } else {
                stepString = stepString.concat("$);");
            }
        }
        return stepString;
    }

    @Override
    public String getStepParameter(boolean isSelectType) {
        // Other entities refer to this one only by "#" plus its number, for example "#12", not by
        // its full line.
        return "#" + this.stepLineNumber;
    }

    @Override
    public int getStepLineNumber() {
        return this.stepLineNumber;
    }

    @Override
    void setStepLineNumber(int number) {
        this.stepLineNumber = number;
    }

    public void setPredefinedType(IfcBuildingElementPartTypeEnum PredefinedType) {
        // Notifies listeners after the assignment; the constructor, setParameters and initialize
        // set this field without notifying anyone.
        this.PredefinedType = PredefinedType;
        fireChangeEvent();
    }

    public IfcBuildingElementPartTypeEnum getPredefinedType() {
        return this.PredefinedType;
    }

    /**
     * Checks all attributes, which are demanded by the IFC specification, if they
     * are set or not.
     *
     * @return An AttributeCheckReport object is returned containing the results.
     */
    @Override
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        // Only GlobalId and PredefinedType are reported here; the other eight attributes are not
        // checked.
        report.addDemandedAttribute("GlobalId", this.GlobalId != null);
        report.addDemandedAttribute("PredefinedType", this.PredefinedType != null);
        return report;
    }

    @Override
    void setStepParameter(ArrayList<CloneableObject> parameter) {
        this.stepParameter = parameter;
    }

    @Override
    ArrayList<CloneableObject> getStepParameter() {
        return this.stepParameter;
    }

    @Override
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (this.listenerList == null) {
            // Initial capacity 1 with load factor 1, sized for the usual case of a single
            // listener.
            this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
        }
        this.listenerList.add(listener);
    }

    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (this.listenerList == null) {
            return;
        } else {
            this.listenerList.remove(listener);
        }
        // if all listeners are removed the HashSet object is deleted.
        if (this.listenerList.size() == 0) {
            this.listenerList = null;
        }
    }

    @Override
    public void removeAllObjectChangeListeners() {
        // Setting this to null makes fireChangeEvent return immediately until a listener is added
        // again.
        this.listenerList = null;
    }

    @Override
    protected void fireChangeEvent() {
        if (this.listenerList == null) {
            return;
        }
        // Iterates over a copy so that a listener can add or remove listeners during notification
        // without a ConcurrentModificationException.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(this.listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    @Override
    public Object clone() {
        // The copy starts with stepLineNumber 0, no listeners and no stepParameter; only non-null
        // attributes are copied, each through its own clone.
        IfcBuildingElementPartType ifcBuildingElementPartType = new IfcBuildingElementPartType();
        if (this.GlobalId != null) {
            ifcBuildingElementPartType.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
        }
        if (this.OwnerHistory != null) {
            ifcBuildingElementPartType.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
        }
        if (this.Name != null) {
            ifcBuildingElementPartType.setName((IfcLabel) this.Name.clone());
        }
        if (this.Description != null) {
            ifcBuildingElementPartType.setDescription((IfcText) this.Description.clone());
        }
        if (this.ApplicableOccurrence != null) {
            ifcBuildingElementPartType.setApplicableOccurrence((IfcIdentifier) this.ApplicableOccurrence.clone());
        }
        if (this.HasPropertySets != null) {
            ifcBuildingElementPartType.setHasPropertySets((SET) this.HasPropertySets.clone());
        }
        if (this.RepresentationMaps != null) {
            ifcBuildingElementPartType.setRepresentationMaps((LIST) this.RepresentationMaps.clone());
        }
        if (this.Tag != null) {
            ifcBuildingElementPartType.setTag((IfcLabel) this.Tag.clone());
        }
        if (this.ElementType != null) {
            ifcBuildingElementPartType.setElementType((IfcLabel) this.ElementType.clone());
        }
        if (this.PredefinedType != null) {
            // The new object has no listeners yet, so the change event fired by this setter
            // reaches no one.
            ifcBuildingElementPartType
                    .setPredefinedType((IfcBuildingElementPartTypeEnum) this.PredefinedType.clone());
        }
        return ifcBuildingElementPartType;
    }

    @Override
    public Object shallowCopy() {
        // Unlike clone, the same attribute objects are shared with the copy, so a change made
        // inside a shared value shows up in both objects.
        IfcBuildingElementPartType ifcBuildingElementPartType = new IfcBuildingElementPartType();
        if (this.GlobalId != null) {
            ifcBuildingElementPartType.setGlobalId(this.GlobalId);
        }
        if (this.OwnerHistory != null) {
            ifcBuildingElementPartType.setOwnerHistory(this.OwnerHistory);
        }
        if (this.Name != null) {
            ifcBuildingElementPartType.setName(this.Name);
        }
        if (this.Description != null) {
            ifcBuildingElementPartType.setDescription(this.Description);
        }
        if (this.ApplicableOccurrence != null) {
            ifcBuildingElementPartType.setApplicableOccurrence(this.ApplicableOccurrence);
        }
        if (this.HasPropertySets != null) {
            ifcBuildingElementPartType.setHasPropertySets(this.HasPropertySets);
        }
        if (this.RepresentationMaps != null) {
            ifcBuildingElementPartType.setRepresentationMaps(this.RepresentationMaps);
        }
        if (this.Tag != null) {
            ifcBuildingElementPartType.setTag(this.Tag);
        }
        if (this.ElementType != null) {
            ifcBuildingElementPartType.setElementType(this.ElementType);
        }
        if (this.PredefinedType != null) {
            ifcBuildingElementPartType.setPredefinedType(this.PredefinedType);
        }
        return ifcBuildingElementPartType;
    }

    @Override
    public String toString() {
        // Example: number 12 gives "#12 IfcBuildingElementPartType"; a subclass shows its own
        // simple name.
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    @Override
    public String getClassName() {
        return "IfcBuildingElementPartType";
    }

    /**
     * This class keeps no inverse attributes of its own, so a set is ignored, a get returns null
     * and a has check returns false for any name.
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
