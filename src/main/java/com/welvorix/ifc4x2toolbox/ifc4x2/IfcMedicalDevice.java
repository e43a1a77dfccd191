/*
 * Represents one medical-device record of an IFC model in STEP form, holding nine attributes in a
 * fixed order. The attributes can be filled by the constructor, by setParameters or from a parsed
 * list in initialize, and each of these paths ends by adding this object to the back-reference
 * sets of its placement and shape representation. getStepLine writes the attributes as a full
 * record, while getStepParameter gives the short "#n" reference that other records use.
 * setPredefinedType notifies registered change listeners, and clone and shallowCopy build a fresh
 * instance through the setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcMedicalDevice extends IfcFlowTerminal implements ClassInterface {

    /**
     * Type names of the nine non-inverse attributes, in the same positional order as initialize,
     * getNonInverseAttributeClasses and getStepLine; IfcLabel appears twice (Name and ObjectType),
     * so entries are not unique.
     */
    private static final String[] nonInverseAttributes = {
        "IfcGloballyUniqueId", // GlobalId
        "IfcOwnerHistory", // OwnerHistory
        "IfcLabel", // Name
        "IfcText", // Description
        "IfcLabel", // ObjectType
        "IfcObjectPlacement", // ObjectPlacement
        "IfcProductRepresentation", // Representation
        "IfcIdentifier", // Tag
        "IfcMedicalDeviceTypeEnum", // PredefinedType
    
    };

    /**
     * Raw parameter list that is only stored by setStepParameter and handed back by
     * getStepParameter() here.
     */
    private ArrayList<CloneableObject> stepParameter = null;

    /**
     * Created lazily by addObjectChangeListener and reset to null when the last listener is
     * removed, so null means there are no listeners and fireChangeEvent returns at once.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * Entity instance number used as "#n" by getStepLine, getStepParameter and toString; it stays
     * 0 until setStepLineNumber is called.
     */
    protected int stepLineNumber;

    /**
     * Used by clone and shallowCopy; all attributes stay null and no back-references are
     * registered.
     */
    public IfcMedicalDevice() {
    }

    /**
     * Fields are assigned directly rather than through setters, so no change event fires;
     * resolveInverses runs last because it reads ObjectPlacement and Representation.
     */
    public IfcMedicalDevice(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcMedicalDeviceTypeEnum PredefinedType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.Tag = Tag;
        this.PredefinedType = PredefinedType;

        resolveInverses();
    }

    /**
     * Same direct assignment as the full constructor, so listeners are not notified;
     * resolveInverses again adds this object to the placement and shape back-reference sets.
     */
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcMedicalDeviceTypeEnum PredefinedType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.Tag = Tag;
        this.PredefinedType = PredefinedType;

        resolveInverses();
    }

    /**
     * Expects at least nine entries in the order of nonInverseAttributes; a shorter list throws
     * IndexOutOfBoundsException, an entry of the wrong type throws ClassCastException, and a null
     * entry leaves that attribute null.
     */
    void initialize(ArrayList<CloneableObject> parameters) {
        this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        this.Name = (IfcLabel) parameters.get(2);
        this.Description = (IfcText) parameters.get(3);
        this.ObjectType = (IfcLabel) parameters.get(4);
        this.ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
        this.Representation = (IfcProductRepresentation) parameters.get(6);
        this.Tag = (IfcIdentifier) parameters.get(7);
        this.PredefinedType = (IfcMedicalDeviceTypeEnum) parameters.get(8);

        resolveInverses();
    }

    /**
     * After the superclass teardown, clearing listenerList means later fireChangeEvent calls
     * notify nobody.
     */
    void destruct() {
        super.destruct();

        this.listenerList = null;
    }

    /**
     * Creates the placement's PlacesObject_Inverse set if absent and adds this device to it. For
     * the representation, only an IfcProductDefinitionShape gets this device added to
     * ShapeOfProduct_Inverse; other representation subtypes get no back-reference.
     */
    private void resolveInverses() {
        if (this.ObjectPlacement != null) {
            if (this.ObjectPlacement.PlacesObject_Inverse == null) {
                this.ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
            }
            this.ObjectPlacement.PlacesObject_Inverse.add(this);
        }
        if (this.Representation != null && this.Representation instanceof IfcProductDefinitionShape) {
            if (((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse == null) {
                ((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
            }
            ((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse.add(this);
        }
    }

    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    /**
     * Builds a new array on each call, parallel by index to nonInverseAttributes.
     */
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class<?>[]{
            IfcGloballyUniqueId.class, // GlobalId
            IfcOwnerHistory.class, // OwnerHistory
            IfcLabel.class, // Name
            IfcText.class, // Description
            IfcLabel.class, // ObjectType
            IfcObjectPlacement.class, // ObjectPlacement
            IfcProductRepresentation.class, // Representation
            IfcIdentifier.class, // Tag
            IfcMedicalDeviceTypeEnum.class, // PredefinedType
        
        };
    }

    /**
     * Returns a new empty set each time, so the "*" branches in getStepLine are not taken for this
     * class unless a subclass overrides this.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    /**
     * Each attribute is written as "*" if listed as redefined derived, as its own step parameter
     * if non-null, or as "$" if null, followed by a comma. For example, stepLineNumber 12 with
     * every attribute null yields "#12= IFCMEDICALDEVICE($,$,$,$,$,$,$,$,$);".
     */
    public String getStepLine() {
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCMEDICALDEVICE(");
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");
        } else if (GlobalId != null) {
            // The cast requires every attribute value to implement RootInterface; the boolean
            // passed is whether the declared attribute type is an interface, matching
            // getStepParameter's isSelectType parameter.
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

        if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
            stepString = stepString.concat("*,");
        } else if (ObjectType != null) {
            stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
            stepString = stepString.concat("*,");
        } else if (ObjectPlacement != null) {
            stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
            stepString = stepString.concat("*,");
        } else if (Representation != null) {
            stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
            stepString = stepString.concat("*,");
        } else if (Tag != null) {
            stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        // The last attribute closes the record with ");" instead of a trailing comma.
        if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
            stepString = stepString.concat("*);");
        } else if (PredefinedType != null) {
            stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcMedicalDeviceTypeEnum.class.isInterface()) + ");");
        } else {
            stepString = stepString.concat("$);");
        }

        return stepString;
    }

    /**
     * isSelectType is ignored: an entity is always referenced by its instance number, e.g. "#12".
     */
    public String getStepParameter(boolean isSelectType) {
        return "#" + this.stepLineNumber;
    }

    public int getStepLineNumber() {
        return stepLineNumber;
    }

    void setStepLineNumber(int number) {
        stepLineNumber = number;
    }


    /**Predefined generic type for a medical device that is specified in an enumeration.*/
    protected IfcMedicalDeviceTypeEnum PredefinedType;

    /**Predefined generic type for a medical device that is specified in an enumeration.*/
    public void setPredefinedType(IfcMedicalDeviceTypeEnum PredefinedType) {
        // The assignment comes before the event so listeners read the new value.
        this.PredefinedType = PredefinedType;
        fireChangeEvent();
    }

    /**Predefined generic type for a medical device that is specified in an enumeration.*/
    public IfcMedicalDeviceTypeEnum getPredefinedType() {
        return PredefinedType;
    }

    /**
     * Only GlobalId is checked here, and it is recorded as present exactly when it is non-null.
     */
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("GlobalId", GlobalId != null);
        
        return report;
    }

    void setStepParameter(ArrayList<CloneableObject> parameter) {
        this.stepParameter = parameter;
    }

    ArrayList<CloneableObject> getStepParameter() {
        return this.stepParameter;
    }

    /**
     * setInverse, getInverse and hasInverse are no-ops for this class: values are ignored, lookups
     * return null and every name reports false.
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
     * The set starts with capacity 1 and load factor 1; adding the same listener twice keeps a
     * single entry, so one removal detaches it.
     */
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            listenerList = new HashSet<ObjectChangeListener>(1, 1f);
        }
        listenerList.add(listener);
    }

    /**
     * Removing an unknown listener does nothing; emptying the set resets it to null so
     * fireChangeEvent can short-circuit.
     */
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            return;
        }
        listenerList.remove(listener);
        if (listenerList.size() == 0) {
            listenerList = null;
        }
    }

    /**
     * Drops every listener at once without iterating.
     */
    public void removeAllObjectChangeListeners() {
        this.listenerList = null;
    }

    protected void fireChangeEvent() {
        if (listenerList == null) {
            return;
        }

        // The call order between listeners is unspecified.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    /**
     * Deep copy: each non-null attribute is cloned and passed through its setter. The copy has no
     * listeners and keeps stepLineNumber 0, so it needs its own number before serialization.
     */
    public Object clone() {
        IfcMedicalDevice ifcMedicalDevice = new IfcMedicalDevice();

        if (GlobalId != null) {
            ifcMedicalDevice.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
        }
        if (OwnerHistory != null) {
            ifcMedicalDevice.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
        }
        if (Name != null) {
            ifcMedicalDevice.setName((IfcLabel) Name.clone());
        }
        if (Description != null) {
            ifcMedicalDevice.setDescription((IfcText) Description.clone());
        }
        if (ObjectType != null) {
            ifcMedicalDevice.setObjectType((IfcLabel) ObjectType.clone());
        }
        if (ObjectPlacement != null) {
            ifcMedicalDevice.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
        }
        if (Representation != null) {
            ifcMedicalDevice.setRepresentation((IfcProductRepresentation) Representation.clone());
        }
        if (Tag != null) {
            ifcMedicalDevice.setTag((IfcIdentifier) Tag.clone());
        }
        if (PredefinedType != null) {
            ifcMedicalDevice.setPredefinedType((IfcMedicalDeviceTypeEnum) PredefinedType.clone());
        }

        return ifcMedicalDevice;
    }

    /**
     * The copy shares the same attribute objects as this one, so changing a shared attribute
     * object shows in both; like clone, it gets no listeners and stepLineNumber 0.
     */
    public Object shallowCopy() {
        IfcMedicalDevice ifcMedicalDevice = new IfcMedicalDevice();

        if (GlobalId != null) {
            ifcMedicalDevice.setGlobalId(GlobalId);
        }
        if (OwnerHistory != null) {
            ifcMedicalDevice.setOwnerHistory(OwnerHistory);
        }
        if (Name != null) {
            ifcMedicalDevice.setName(Name);
        }
        if (Description != null) {
            ifcMedicalDevice.setDescription(Description);
        }
        if (ObjectType != null) {
            ifcMedicalDevice.setObjectType(ObjectType);
        }
        if (ObjectPlacement != null) {
            ifcMedicalDevice.setObjectPlacement(ObjectPlacement);
        }
        if (Representation != null) {
            ifcMedicalDevice.setRepresentation(Representation);
        }
        if (Tag != null) {
            ifcMedicalDevice.setTag(Tag);
        }
        if (PredefinedType != null) {
            ifcMedicalDevice.setPredefinedType(PredefinedType);
        }

        return ifcMedicalDevice;
    }

    /**
     * For example "#12 IfcMedicalDevice"; getSimpleName reports the runtime subclass name if this
     * is a subclass instance.
     */
    public String toString() {
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    /**
     * Returns the fixed entity name even for a subclass instance, unlike toString.
     */
    public String getClassName() {
        return "IfcMedicalDevice";
    }
}
