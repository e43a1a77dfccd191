/*
 * Holds the nine attributes of an IFCFACILITY entity. They are filled either by the all-argument
 * constructor or by initialize from a positional parameter list. Either way, resolveInverses then
 * adds this object to the back-reference set of its placement and, when the representation is a
 * product definition shape, to that shape's set. getStepLine writes the attributes out as one
 * numbered STEP line, and getStepParameter gives the "#n" reference that other lines use. Change
 * listeners live in a lazily created set that fireChangeEvent notifies, and clone and shallowCopy
 * build new instances through the setters.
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
public class IfcFacility extends IfcSpatialStructureElement implements ClassInterface {

    /**
     * Attribute type names in positional order, matching getNonInverseAttributeClasses and the
     * indexes read by initialize; IfcLabel appears three times because Name, ObjectType and
     * LongName share that type.
     */
    private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel",
            "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcLabel",
            "IfcElementCompositionEnum" };
    /**
     * Holds the list reference last passed to setStepParameter and stays null until then.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Created on the first addObjectChangeListener and set back to null when the last listener is
     * removed, so null means no listeners.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    /**
     * Written as "#n" by getStepLine, getStepParameter and toString; it is 0 until
     * setStepLineNumber is called.
     */
    protected int stepLineNumber;

    // Empty constructor
    public IfcFacility() {
    }

    // Constructor with all attributes passed as objects
    public IfcFacility(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
            IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement,
            IfcProductRepresentation Representation, IfcLabel LongName, IfcElementCompositionEnum CompositionType) {
        // resolveInverses runs only after every field is assigned, because it reads
        // ObjectPlacement and Representation.
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.LongName = LongName;
        this.CompositionType = CompositionType;
        resolveInverses();
    }

    // Initializes all attributes from a single ArrayList
    void initialize(ArrayList<CloneableObject> parameters) {
        // Indexes 0 to 8 follow the order of getNonInverseAttributeClasses. A list with fewer than
        // nine entries throws IndexOutOfBoundsException, an entry of the wrong type throws
        // ClassCastException, and a null entry simply leaves that attribute null.
        GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        Name = (IfcLabel) parameters.get(2);
        Description = (IfcText) parameters.get(3);
        ObjectType = (IfcLabel) parameters.get(4);
        ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
        Representation = (IfcProductRepresentation) parameters.get(6);
        LongName = (IfcLabel) parameters.get(7);
        CompositionType = (IfcElementCompositionEnum) parameters.get(8);
        resolveInverses();
    }

    // Removeing references to all instances in other classes that refer to this instance
    void destruct() {
        // After the inherited part is torn down, dropping the listener set makes fireChangeEvent
        // return at once.
        super.destruct();
        listenerList = null;
    }

    // Resolving all inverse references to this class that are within this instance
    private void resolveInverses() {
        // Each call adds this object to the placement's PlacesObject_Inverse, creating that set on
        // first use.
        if (ObjectPlacement != null) {
            if (ObjectPlacement.PlacesObject_Inverse == null) {
                ObjectPlacement.PlacesObject_Inverse = new SET<>();
            }
            ObjectPlacement.PlacesObject_Inverse.add(this);
        }
        // Only an IfcProductDefinitionShape carries ShapeOfProduct_Inverse; any other
        // representation is left untouched.
        if (Representation != null) if (Representation instanceof IfcProductDefinitionShape) {
            if (((IfcProductDefinitionShape)(Representation)).ShapeOfProduct_Inverse == null) {
                ((IfcProductDefinitionShape)(Representation)).ShapeOfProduct_Inverse = new SET<>();
            }
            ((IfcProductDefinitionShape)(Representation)).ShapeOfProduct_Inverse.add(this);
        }
    }

    // Return an array with all non-Inverse parameter names, including inherited ones
    String[] getNonInverseAttributeTypes() {
        // The shared static array itself is returned, so callers must not write into it or every
        // IfcFacility would see the change.
        return nonInverseAttributes;
    }

    // Return an array of classes of all non-Inverse parameters in the order of occurence
    Class<?> []getNonInverseAttributeClasses() {
        // A new array is built on each call, in the same order as nonInverseAttributes.
        return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcLabel.class, IfcElementCompositionEnum.class };
    }

    // Returns the names of redefined derived attributes
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // The set is always empty here, so getStepLine never writes "*" for this class unless a
        // subclass overrides this method.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    /**
     * Starts with "#n= IFCFACILITY(" and appends the nine attributes in order. Each attribute is
     * written as "*" if redefined, as its own step parameter if set, or as "$" if null. Each is
     * followed by ",", except the last, which closes with ");". With stepLineNumber 12 and all
     * attributes null, the result is "#12= IFCFACILITY($,$,$,$,$,$,$,$,$);".
     */
    public String getStepLine() {
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCFACILITY(");
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");
        } else if (GlobalId != null) {
            // The flag passed is whether the declared attribute type is an interface, and the
            // attribute receives it as isSelectType.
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
        // CompositionType is the last attribute, so these branches end the line with ");" instead
        // of ",".
        if (getRedefinedDerivedAttributeTypes().contains("CompositionType")) {
            stepString = stepString.concat("*);");
        } else if (CompositionType != null) {
            stepString = stepString.concat(((RootInterface)(CompositionType)).getStepParameter(IfcElementCompositionEnum.class.isInterface()) + ");");
        } else {
            stepString = stepString.concat("$);");
        }
        return stepString;
    }

    public String getStepParameter(boolean isSelectType) {
        // Other lines refer to this entity by number alone, so the flag is ignored; number 12
        // gives "#12".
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
        // Only GlobalId is recorded as demanded; the other eight attributes are not checked.
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("GlobalId", GlobalId != null);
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
            // Capacity 1 with load factor 1 keeps the set small; adding a listener that is already
            // present leaves it unchanged.
            listenerList = new HashSet<>(1, 1f);
        }
        listenerList.add(listener);
    };

    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) return;
        listenerList.remove(listener);
        // Returning to null puts the object back in the state that fireChangeEvent and
        // addObjectChangeListener test for.
        if (listenerList.size() == 0) {
            listenerList = null;
        }
    }

    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    /**
     * No inverse attributes are declared here, so setInverse ignores every name, getInverse
     * returns null and hasInverse returns false.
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

        // Order is unspecified.
        for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            // Listeners are called from a copy of the set, so a listener that adds or removes
            // listeners during the call does not break the loop.
            listener.ifcModelObjectChange(this);
        }
    }

    /**
     * Creates and returns a deep copy of this object.
     */
    public Object clone(){
        // The copy starts empty, and each non-null attribute is cloned and passed through its
        // setter. Listeners and stepLineNumber are not copied, so the copy's number is 0.
        IfcFacility ifcFacility = new IfcFacility();
        if (GlobalId != null) ifcFacility.setGlobalId((IfcGloballyUniqueId)(GlobalId.clone()));
        if (OwnerHistory != null) ifcFacility.setOwnerHistory((IfcOwnerHistory)(OwnerHistory.clone()));
        if (Name != null) ifcFacility.setName((IfcLabel)(Name.clone()));
        if (Description != null) ifcFacility.setDescription((IfcText)(Description.clone()));
        if (ObjectType != null) ifcFacility.setObjectType((IfcLabel)(ObjectType.clone()));
        if (ObjectPlacement != null) ifcFacility.setObjectPlacement((IfcObjectPlacement)(ObjectPlacement.clone()));
        if (Representation != null) ifcFacility.setRepresentation((IfcProductRepresentation)(Representation.clone()));
        if (LongName != null) ifcFacility.setLongName((IfcLabel)(LongName.clone()));
        if (CompositionType != null) ifcFacility.setCompositionType((IfcElementCompositionEnum)(CompositionType.clone()));
        return ifcFacility;
    }

    /**
     * Creates and returns a copy of this object. The precise meaning
     * of "copy" may depend on the class of the object.
     */
    public Object shallowCopy(){
        // Like clone, but the new object receives the same attribute objects, so a change made to
        // one of them shows in both.
        IfcFacility ifcFacility = new IfcFacility();
        if (GlobalId != null) ifcFacility.setGlobalId(GlobalId);
        if (OwnerHistory != null) ifcFacility.setOwnerHistory(OwnerHistory);
        if (Name != null) ifcFacility.setName(Name);
        if (Description != null) ifcFacility.setDescription(Description);
        if (ObjectType != null) ifcFacility.setObjectType(ObjectType);
        if (ObjectPlacement != null) ifcFacility.setObjectPlacement(ObjectPlacement);
        if (Representation != null) ifcFacility.setRepresentation(Representation);
        if (LongName != null) ifcFacility.setLongName(LongName);
        if (CompositionType != null) ifcFacility.setCompositionType(CompositionType);
        return ifcFacility;
    }

    // Return a String object representing this IfcModelObject's value 
    public String toString() {
        // Uses the runtime class name, so number 12 gives "#12 IfcFacility", while getClassName
        // returns a fixed literal.
        return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
    }

    public String getClassName() {
        return "IfcFacility";
    }

}
