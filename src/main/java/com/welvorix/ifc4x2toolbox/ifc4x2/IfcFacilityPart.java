/*
 * Holds the ten attributes of an IFCFACILITYPART entity: the nine shared with IfcFacility plus
 * UsageType, which is declared here. The all-argument constructor or initialize fills them, then
 * resolveInverses registers this object with its placement and, for a product definition shape,
 * with its representation. getStepLine serialises the ten values as one numbered STEP line.
 * setUsageType notifies the listeners held in the lazily created set, and clone and shallowCopy
 * rebuild the object through the setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

@SuppressWarnings("unused")
public class IfcFacilityPart extends IfcSpatialStructureElement implements ClassInterface {

    /**
     * Ten type names in positional order; the trailing IfcFacilityUsageEnum belongs to UsageType
     * and must stay aligned with index 9 in initialize and with getNonInverseAttributeClasses.
     */
    private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel",
            "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcLabel",
            "IfcElementCompositionEnum", "IfcFacilityUsageEnum" };
    /**
     * Keeps the reference last given to setStepParameter; null until then.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Null until the first listener is added and reset to null when the set empties, so
     * fireChangeEvent can test it cheaply.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    /**
     * Stays 0 until setStepLineNumber is called, and that 0 then appears in getStepLine and
     * toString.
     */
    protected int stepLineNumber;

    /* IfcFacilityUsageEnum */ protected IfcFacilityUsageEnum UsageType;

    // Empty constructor
    public IfcFacilityPart() {
    }

    // Constructor with all attributes passed as objects
    public IfcFacilityPart(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
            IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement,
            IfcProductRepresentation Representation, IfcLabel LongName, IfcElementCompositionEnum CompositionType,
            IfcFacilityUsageEnum UsageType) {
        // Assigning UsageType directly, unlike setUsageType, does not call fireChangeEvent; a
        // freshly constructed object has no listeners anyway.
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.LongName = LongName;
        this.CompositionType = CompositionType;
        this.UsageType = UsageType;
        resolveInverses();
    }

    // Initializes all attributes from a single ArrayList
    void initialize(ArrayList<CloneableObject> parameters) {
        // Reads ten entries at indexes 0 to 9, so a nine-entry list built for IfcFacility throws
        // IndexOutOfBoundsException at index 9, and a mistyped entry throws ClassCastException.
        GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        Name = (IfcLabel) parameters.get(2);
        Description = (IfcText) parameters.get(3);
        ObjectType = (IfcLabel) parameters.get(4);
        ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
        Representation = (IfcProductRepresentation) parameters.get(6);
        LongName = (IfcLabel) parameters.get(7);
        CompositionType = (IfcElementCompositionEnum) parameters.get(8);
        UsageType = (IfcFacilityUsageEnum) parameters.get(9);
        // resolveInverses does not read UsageType; only placement and representation gain back
        // references.
        resolveInverses();
    }

    // Removeing references to all instances in other classes that refer to this instance
    void destruct() {
        // Clearing listenerList after the inherited teardown stops any later fireChangeEvent from
        // reaching old listeners.
        super.destruct();
        listenerList = null;
    }

    // Resolving all inverse references to this class that are within this instance
    private void resolveInverses() {
        // The PlacesObject_Inverse set is created on first use, and this object is added each time
        // this method runs.
        if (ObjectPlacement != null) {
            if (ObjectPlacement.PlacesObject_Inverse == null) {
                ObjectPlacement.PlacesObject_Inverse = new SET<>();
            }
            ObjectPlacement.PlacesObject_Inverse.add(this);
        }
        // A representation that is not an IfcProductDefinitionShape gets no back reference.
        if (Representation != null) if (Representation instanceof IfcProductDefinitionShape) {
            if (((IfcProductDefinitionShape)(Representation)).ShapeOfProduct_Inverse == null) {
                ((IfcProductDefinitionShape)(Representation)).ShapeOfProduct_Inverse = new SET<>();
            }
            ((IfcProductDefinitionShape)(Representation)).ShapeOfProduct_Inverse.add(this);
        }
    }

    // Return an array with all non-Inverse parameter names, including inherited ones
    String[] getNonInverseAttributeTypes() {
        // Returns the static array itself, which every IfcFacilityPart shares, so it must not be
        // modified by callers.
        return nonInverseAttributes;
    }

    // Return an array of classes of all non-Inverse parameters in the order of occurence
    Class<?> []getNonInverseAttributeClasses() {
        // A fresh array on each call, ending with IfcFacilityUsageEnum for UsageType.
        return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcLabel.class, IfcElementCompositionEnum.class, IfcFacilityUsageEnum.class };
    }

    // Returns the names of redefined derived attributes
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // Always returns a new empty set, so no attribute is written as "*" unless a subclass
        // overrides this method.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    /**
     * Builds "#n= IFCFACILITYPART(" and then the ten attributes in order. Each attribute is "*" if
     * redefined, its step parameter if set, or "$" if null, separated by ",", and the line is
     * closed with ");" after UsageType. For number 7 with everything null, the result is "#7=
     * IFCFACILITYPART($,$,$,$,$,$,$,$,$,$);".
     */
    public String getStepLine() {
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCFACILITYPART(");
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");
        } else if (GlobalId != null) {
            // isInterface() on the declared attribute type supplies the isSelectType flag the
            // attribute uses to format itself.
            stepString = stepString.concat(((RootInterface)(GlobalId)).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
            stepString = stepString.concat("*,");
        } else if (OwnerHistory != null) {
            stepString = stepString.concat(((RootInterface)(OwnerHistory)).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*,");
        } else if (Name != null) {
            stepString = stepString.concat(((RootInterface)(Name)).getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("Description")) {
            stepString = stepString.concat("*,");
        } else if (Description != null) {
            stepString = stepString.concat(((RootInterface)(Description)).getStepParameter(IfcText.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
            stepString = stepString.concat("*,");
        } else if (ObjectType != null) {
            stepString = stepString.concat(((RootInterface)(ObjectType)).getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
            stepString = stepString.concat("*,");
        } else if (ObjectPlacement != null) {
            stepString = stepString.concat(((RootInterface)(ObjectPlacement)).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
            stepString = stepString.concat("*,");
        } else if (Representation != null) {
            stepString = stepString.concat(((RootInterface)(Representation)).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("LongName")) {
            stepString = stepString.concat("*,");
        } else if (LongName != null) {
            stepString = stepString.concat(((RootInterface)(LongName)).getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("CompositionType")) {
            // Unlike in IfcFacility, CompositionType is not last here, so it ends with "," and
            // UsageType closes the line.
            stepString = stepString.concat("*,");
        } else if (CompositionType != null) {
            stepString = stepString.concat(((RootInterface)(CompositionType)).getStepParameter(IfcElementCompositionEnum.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("UsageType")) {
            stepString = stepString.concat("*);");
        } else if (UsageType != null) {
            stepString = stepString.concat(((RootInterface)(UsageType)).getStepParameter(IfcFacilityUsageEnum.class.isInterface()) + ");");
        } else {
            stepString = stepString.concat("$);");
        }
        return stepString;
    }

    // Basic mutator method for the UsageType attribute 
    public void setUsageType(IfcFacilityUsageEnum UsageType) {
        // Null is accepted, and listeners are notified even if the new value equals the old one.
        this.UsageType = UsageType;
        fireChangeEvent();
    }

    // Basic accessor method for the UsageType attribute 
    public IfcFacilityUsageEnum getUsageType() {
        return this.UsageType;
    }

    public String getStepParameter(boolean isSelectType) {
        // The flag is ignored; a part numbered 7 is always referenced as "#7".
        return "#" + stepLineNumber;
    }

    public int getStepLineNumber() {
        return stepLineNumber;
    }

    void setStepLineNumber(int number) {
        stepLineNumber = number;
    }

    // Check if all attributes, where their definition in the instances requires it (1..1 and 1..n), have non-void values assigned
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        // GlobalId and UsageType are the attributes checked.
        report.addDemandedAttribute("GlobalId", GlobalId != null);
        // UsageType is demanded here, so a part from the empty constructor records false for it
        // until setUsageType is called.
        report.addDemandedAttribute("UsageType", UsageType != null);
        return report;
    }

    void setStepParameter(ArrayList<CloneableObject> parameter) {
        stepParameter = parameter;
    }

    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            // Sized for one listener with load factor 1; a duplicate add leaves the set unchanged.
            listenerList = new HashSet<>(1, 1f);
        }
        listenerList.add(listener);
    };

    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) return;
        listenerList.remove(listener);
        // When the last listener goes, the set is dropped so that null again means no listeners.
        if (listenerList.size() == 0) {
            listenerList = null;
        }
    }

    public void removeAllObjectChangeListeners() {
        // Drops every listener at once; a later addObjectChangeListener creates a new set.
        listenerList = null;
    }

    /**
     * No inverse attributes are declared here, so names passed to setInverse are ignored,
     * getInverse gives null and hasInverse gives false.
     */
    void setInverse(String attributeName, Object value) {
    }

    Object getInverse(String attributeName) {
        return null;
    }

    boolean hasInverse(String attributeName) {
        return false;
    }

    protected void fireChangeEvent() {
        if (listenerList == null) return;

        // HashSet iteration order is unspecified.
        for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            // The loop runs over an ArrayList copy, so listeners may change the set during
            // notification without a ConcurrentModificationException.
            listener.ifcModelObjectChange(this);
        }
    }

    /**
     * Creates and returns a deep copy of this object.
     */
    public Object clone(){
        // Each non-null attribute is cloned into the empty copy through its setter. setUsageType
        // calls fireChangeEvent on the copy, but the copy has no listeners yet, so it returns at
        // once. stepLineNumber stays 0 and listeners are not carried over.
        IfcFacilityPart ifcFacilityPart = new IfcFacilityPart();
        if (GlobalId != null) ifcFacilityPart.setGlobalId((IfcGloballyUniqueId)(GlobalId.clone()));
        if (OwnerHistory != null) ifcFacilityPart.setOwnerHistory((IfcOwnerHistory)(OwnerHistory.clone()));
        if (Name != null) ifcFacilityPart.setName((IfcLabel)(Name.clone()));
        if (Description != null) ifcFacilityPart.setDescription((IfcText)(Description.clone()));
        if (ObjectType != null) ifcFacilityPart.setObjectType((IfcLabel)(ObjectType.clone()));
        if (ObjectPlacement != null) ifcFacilityPart.setObjectPlacement((IfcObjectPlacement)(ObjectPlacement.clone()));
        if (Representation != null) ifcFacilityPart.setRepresentation((IfcProductRepresentation)(Representation.clone()));
        if (LongName != null) ifcFacilityPart.setLongName((IfcLabel)(LongName.clone()));
        if (CompositionType != null) ifcFacilityPart.setCompositionType((IfcElementCompositionEnum)(CompositionType.clone()));
        if (UsageType != null) ifcFacilityPart.setUsageType((IfcFacilityUsageEnum)(UsageType.clone()));
        return ifcFacilityPart;
    }

    /**
     * Creates and returns a copy of this object. The precise meaning
     * of "copy" may depend on the class of the object.
     */
    public Object shallowCopy(){
        // The new part refers to the same attribute objects as this one, so changes made inside a
        // shared attribute object are visible through both.
        IfcFacilityPart ifcFacilityPart = new IfcFacilityPart();
        if (GlobalId != null) ifcFacilityPart.setGlobalId(GlobalId);
        if (OwnerHistory != null) ifcFacilityPart.setOwnerHistory(OwnerHistory);
        if (Name != null) ifcFacilityPart.setName(Name);
        if (Description != null) ifcFacilityPart.setDescription(Description);
        if (ObjectType != null) ifcFacilityPart.setObjectType(ObjectType);
        if (ObjectPlacement != null) ifcFacilityPart.setObjectPlacement(ObjectPlacement);
        if (Representation != null) ifcFacilityPart.setRepresentation(Representation);
        if (LongName != null) ifcFacilityPart.setLongName(LongName);
        if (CompositionType != null) ifcFacilityPart.setCompositionType(CompositionType);
        if (UsageType != null) ifcFacilityPart.setUsageType(UsageType);
        return ifcFacilityPart;
    }

    // Return a String object representing this IfcModelObject's value 
    public String toString() {
        // Built from the runtime class name; for number 7 this gives "#7 IfcFacilityPart".
        return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
    }

    public String getClassName() {
        return "IfcFacilityPart";
    }

}
