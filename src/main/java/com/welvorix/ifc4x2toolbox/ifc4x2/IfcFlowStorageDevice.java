/*
 * Models one storage-device occurrence with eight attributes held in fields it inherits. The
 * attributes are filled either by the full constructor or by a positional parameter list. Each
 * path then registers the object in the back-reference sets of its placement and shape
 * representation. getStepLine writes the attributes in a fixed order as one STEP record numbered
 * by stepLineNumber, while getStepParameter gives the short "#n" reference that other records
 * embed. Listeners live in a set that is created on first use and reset to null once it is empty.
 * clone copies each non-null attribute into a new object, whereas shallowCopy makes the new object
 * share the same attribute objects.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcFlowStorageDevice extends IfcDistributionFlowElement implements ClassInterface {

    /**
     * Type names of the attributes in parameter order: entry i matches
     * getNonInverseAttributeClasses()[i] and index i read in initialize, for example index 5 is
     * the placement. "IfcLabel" appears twice because Name and ObjectType share that type.
     */
    private final static String[] nonInverseAttributes = { //
            "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier" //
    };
    /**
     * Raw parameter list kept by setStepParameter and handed back unchanged by the no-argument
     * getStepParameter; nothing else in this class reads it.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Stays null until the first listener is added; null is the only way "no listeners" is
     * represented, and every listener method checks for it first.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * Record number used after "#" by getStepLine, getStepParameter and toString; it is 0 until
     * setStepLineNumber is called.
     */
    protected int stepLineNumber;

    public IfcFlowStorageDevice() {
    }

    /**
     * Assigns all eight attributes before linking inverses, because resolveInverses reads
     * ObjectPlacement and Representation; passing null for either simply skips that link.
     */
    public IfcFlowStorageDevice(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.Tag = Tag;
        resolveInverses();
    }

    /*
     * Construct IfcFlowStorageDevice instance
     * for a given list of parameters and resolve inverse links.
     */
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        // Positions must follow nonInverseAttributes order. An element of the wrong type throws
        // ClassCastException, and a list shorter than eight throws IndexOutOfBoundsException.
        GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        Name = (IfcLabel) parameters.get(2);
        Description = (IfcText) parameters.get(3);
        ObjectType = (IfcLabel) parameters.get(4);
        ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
        Representation = (IfcProductRepresentation) parameters.get(6);
        Tag = (IfcIdentifier) parameters.get(7);
        // Runs last so that the placement and representation just read from the list are the ones
        // that receive the back-reference to this object.
        resolveInverses();
    }

    @Override
    void destruct() {
        // The supertype is torn down first, and then the listeners are dropped, so any later
        // fireChangeEvent returns at once.
        super.destruct();
        // listener
        listenerList = null;
    }

    /**
     * Adds this product to its placement's PlacesObject_Inverse and, only when the representation
     * is an IfcProductDefinitionShape, to its ShapeOfProduct_Inverse. Each set is created on
     * demand when still null; other representation types get no back-link.
     */
    private void resolveInverses() {
        if (ObjectPlacement != null) {
            if (ObjectPlacement.PlacesObject_Inverse == null) {
                ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
            }
            // The cast is unchecked, so the set must only ever hold IfcProduct entries for later
            // readers to stay type-correct.
            @SuppressWarnings("unchecked")
            SET<IfcProduct> inverse = (SET<IfcProduct>) ObjectPlacement.PlacesObject_Inverse;
            inverse.add(this);
        }
        if (Representation != null) {
            if (Representation instanceof IfcProductDefinitionShape) {
                if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null) {
                    ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
                }
                @SuppressWarnings("unchecked")
                SET<IfcProduct> inverse = (SET<IfcProduct>) ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse;
                inverse.add(this);
            }
        }
    }

    /*
     * All occurrences within the non-inverse
     * attributes of IfcFlowStorageDevice
     */
    @Override
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    /*
     * All occurrence classes of the non-inverse
     * attributes of IfcFlowStorageDevice
     */
    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class<?>[] { //
                IfcGloballyUniqueId.class, //
                IfcOwnerHistory.class, //
                IfcLabel.class, //
                IfcText.class, //
                IfcLabel.class, //
                IfcObjectPlacement.class, //
                IfcProductRepresentation.class, //
                IfcIdentifier.class //
        };
    }

    /*
     * Returns all defined attributes
     * that are derived or redefined from their
     * supertype
     */
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // An empty set means getStepLine never writes "*" for any attribute, so each attribute
        // goes through the null check instead.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    @Override
    public String getStepLine() {
        // Each attribute emits "*" if redefined, its own STEP parameter if set, or "$" if null.
        // Example: stepLineNumber 12 with only GlobalId set gives "#12=
        // IFCFLOWSTORAGEDEVICE(<GlobalId>,$,$,$,$,$,$,$);".
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCFLOWSTORAGEDEVICE(");
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");
        } else if (GlobalId != null) {
            // The isSelectType argument is whether the attribute's declared type is an interface,
            // computed from the class literal. The cast requires every stored value to implement
            // RootInterface, or a ClassCastException is thrown.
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
        // The last attribute closes the record with ");" instead of ",".
        if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
            stepString = stepString.concat("*);");
        } else if (Tag != null) {
            stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ");");
        } else {
            stepString = stepString.concat("$);");
        }
        return stepString;
    }

    @Override
    public String getStepParameter(boolean isSelectType) {
        // Other records refer to this entity only by number, so the isSelectType flag is ignored.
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
     * Checks whether IfcFlowStorageDevice provides
     * all demanded attributes of its supertypes
     * according to the specification.
     */
    @Override
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        // Only GlobalId is checked; the report marks it as provided exactly when the field is
        // non-null.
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
            // Initial capacity 1 with load factor 1.0 keeps the set small for one listener; it
            // still grows as more are added.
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
        // Resetting to null when the set becomes empty keeps the null-means-none rule that
        // fireChangeEvent and addObjectChangeListener rely on.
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

    @Override
    public Object clone() {
        // Builds the copy through the setters from empty, cloning each non-null attribute. The new
        // object keeps stepLineNumber 0 and has no listeners, since neither is copied.
        IfcFlowStorageDevice ifcFlowStorageDevice = new IfcFlowStorageDevice();
        if (GlobalId != null) {
            ifcFlowStorageDevice.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
        }
        if (OwnerHistory != null) {
            ifcFlowStorageDevice.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
        }
        if (Name != null) {
            ifcFlowStorageDevice.setName((IfcLabel) Name.clone());
        }
        if (Description != null) {
            ifcFlowStorageDevice.setDescription((IfcText) Description.clone());
        }
        if (ObjectType != null) {
            ifcFlowStorageDevice.setObjectType((IfcLabel) ObjectType.clone());
        }
        if (ObjectPlacement != null) {
            ifcFlowStorageDevice.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
        }
        if (Representation != null) {
            ifcFlowStorageDevice.setRepresentation((IfcProductRepresentation) Representation.clone());
        }
        if (Tag != null) {
            ifcFlowStorageDevice.setTag((IfcIdentifier) Tag.clone());
        }
        return ifcFlowStorageDevice;
    }

    @Override
    public Object shallowCopy() {
        // The new object shares the very same attribute instances, so a change made through one
        // attribute object is seen by both entities.
        IfcFlowStorageDevice ifcFlowStorageDevice = new IfcFlowStorageDevice();
        if (GlobalId != null) {
            ifcFlowStorageDevice.setGlobalId(GlobalId);
        }
        if (OwnerHistory != null) {
            ifcFlowStorageDevice.setOwnerHistory(OwnerHistory);
        }
        if (Name != null) {
            ifcFlowStorageDevice.setName(Name);
        }
        if (Description != null) {
            ifcFlowStorageDevice.setDescription(Description);
        }
        if (ObjectType != null) {
            ifcFlowStorageDevice.setObjectType(ObjectType);
        }
        if (ObjectPlacement != null) {
            ifcFlowStorageDevice.setObjectPlacement(ObjectPlacement);
        }
        if (Representation != null) {
            ifcFlowStorageDevice.setRepresentation(Representation);
        }
        if (Tag != null) {
            ifcFlowStorageDevice.setTag(Tag);
        }
        return ifcFlowStorageDevice;
    }

    @Override
    public String toString() {
        // Uses the runtime class name, for example "#12 IfcFlowStorageDevice", so a subclass
        // prints its own name.
        return "#" + (getStepLineNumber()) + " " + this.getClass().getSimpleName();
    }

    @Override
    public String getClassName() {
        // A fixed string, unlike toString, so it stays the same for subclasses.
        return "IfcFlowStorageDevice";
    }

    /**
     * This class holds no inverse attributes of its own: setInverse ignores every name, getInverse
     * returns null, and hasInverse returns false for each name.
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
