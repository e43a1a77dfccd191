/*
 * Represents an IFC motor connection as a STEP model object with nine attributes: eight held by
 * the supertype plus PredefinedType. The constructor, setParameters and initialize (which reads a
 * parsed positional list) each assign all nine, then call resolveInverses so the placement and
 * shape representation point back to this object. getStepLine writes the attributes in declaration
 * order as one STEP instance line, and other lines refer to this object through getStepParameter.
 * Change listeners live in a lazily created set and are notified by fireChangeEvent, which
 * setPredefinedType calls. clone copies attribute values deeply, while shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class IfcMotorConnection extends IfcEnergyConversionDevice implements ClassInterface {

   /**
    * Attribute type names in STEP order, matching getNonInverseAttributeClasses index by index;
    * IfcLabel appears twice because Name and ObjectType both use it.
    */
   private static final String[] nonInverseAttributes = {
        "IfcGloballyUniqueId",    "IfcOwnerHistory",    "IfcLabel",    "IfcText",    "IfcLabel",    "IfcObjectPlacement",    "IfcProductRepresentation",    "IfcIdentifier",    "IfcMotorConnectionTypeEnum"
    };

   /**
    * Raw parameter list handed over through setStepParameter; stays null until that is called.
    */
   private ArrayList<CloneableObject> stepParameter = null;
   /**
    * Null whenever there are no listeners: it is created on the first add and reset to null when
    * the last listener is removed or all are cleared.
    */
   private java.util.HashSet<ObjectChangeListener> listenerList = null;

    /**
     * Instance number that getStepLine and getStepParameter print after "#"; for example 42 gives
     * "#42".
     */
    protected int stepLineNumber;
    /**
    * The optional attribute PredefinedType is used to further differentiate the type of motor connection being specified.
    */
    protected IfcMotorConnectionTypeEnum PredefinedType;

    /**
     * The default constructor of class IfcMotorConnection. Sets all attributes to null.
     */
    public IfcMotorConnection() {}
    
    /**
     * A constructor setting all attributes of class IfcMotorConnection.
     */
    public IfcMotorConnection(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcMotorConnectionTypeEnum PredefinedType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.Tag = Tag;
        this.PredefinedType = PredefinedType;
        // Called only after every field is assigned, because it reads ObjectPlacement and
        // Representation.
        resolveInverses();
    }
    
    /**
     * A Method setting all attributes of class IfcMotorConnection.
     */
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcMotorConnectionTypeEnum PredefinedType) {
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
     * Reads indexes 0 to 8 in the same order as nonInverseAttributes. A list shorter than nine
     * throws IndexOutOfBoundsException, and an element of the wrong type throws
     * ClassCastException. Null elements pass through the casts and leave that attribute null.
     */
    void initialize(ArrayList<CloneableObject> parameters) {
        GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        Name = (IfcLabel) parameters.get(2);
        Description = (IfcText) parameters.get(3);
        ObjectType = (IfcLabel) parameters.get(4);
        ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
        Representation = (IfcProductRepresentation) parameters.get(6);
        Tag = (IfcIdentifier) parameters.get(7);
        PredefinedType = (IfcMotorConnectionTypeEnum) parameters.get(8);
        resolveInverses();
    }

    void destruct() {
        super.destruct();
        // Dropping the listener set makes later fireChangeEvent calls return at once.
        listenerList = null;
    }

    /**
     * Adds this object to the placement's PlacesObject_Inverse set, creating the set if needed. It
     * also adds it to ShapeOfProduct_Inverse, but only when the representation is an
     * IfcProductDefinitionShape; other representation kinds get no back-reference.
     */
    private void resolveInverses() {
        if (ObjectPlacement != null) {
            if (ObjectPlacement.PlacesObject_Inverse == null) {
                ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
            }
            ObjectPlacement.PlacesObject_Inverse.add(this);
        }
        if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
            if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) {
                ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
            }
            ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
        }
    }

    String [] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    Class<?> [] getNonInverseAttributeClasses() {
        // Builds a new array on every call, in the same order as nonInverseAttributes.
        return new Class<?>[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class, IfcMotorConnectionTypeEnum.class};
    }

    /**
     * Always empty for this class, so the "*" branches in getStepLine are never taken and each
     * attribute is written either as its value or as "$".
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    /**
     * Example: with stepLineNumber 42 and only GlobalId set, the result is "#42=
     * IFCMOTORCONNECTION(<GlobalId parameter>,$,$,$,$,$,$,$,$);". Each non-null attribute is
     * rendered by its own getStepParameter, given whether its declared type is an interface.
     */
    public String getStepLine() {
        String stepString = new String("#" + this.stepLineNumber + "= ");
        stepString = stepString.concat("IFCMOTORCONNECTION(");
        // getRedefinedDerivedAttributeTypes builds a fresh set for each of the nine checks.
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");
        } else if (GlobalId != null) {
            stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
            stepString = stepString.concat("*,");
        } else if (OwnerHistory != null) {
            stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*,");
        } else if (Name != null) {
            stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("Description")) {
            stepString = stepString.concat("*,");
        } else if (Description != null) {
            stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
            stepString = stepString.concat("*,");
        } else if (ObjectType != null) {
            stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
            stepString = stepString.concat("*,");
        } else if (ObjectPlacement != null) {
            stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
            stepString = stepString.concat("*,");
        } else if (Representation != null) {
            stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
            stepString = stepString.concat("*,");
        } else if (Tag != null) {
            stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
            // The last attribute closes the line with ");" instead of a trailing comma.
            stepString = stepString.concat("*);");
        } else if (PredefinedType != null) {
            stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcMotorConnectionTypeEnum.class.isInterface()) + ");");
        } else {
            stepString = stepString.concat("$);");
        }
        return stepString;
    }

    /**
     * Other STEP lines refer to this entity by its instance number alone, so isSelectType has no
     * effect here.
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
     * This class declares no inverse attributes of its own, so this ignores every name.
     */
    void setInverse(String attributeName, Object value) {
    }

    /**
     * Returns null for any name, matching hasInverse below.
     */
    Object getInverse(String attributeName) {
    return null;
}

    /**
     * False for every name, since this class declares no inverse attributes of its own.
     */
    boolean hasInverse(String attributeName) {
    return false;
}


    public void setPredefinedType(IfcMotorConnectionTypeEnum PredefinedType) {
        this.PredefinedType=PredefinedType;
        // Fires after the assignment, so listeners read the new value.
        fireChangeEvent();
    }
    
    public IfcMotorConnectionTypeEnum getPredefinedType() {
        return PredefinedType;
    }
    
    /**
     * GlobalId is the only attribute checked; the report marks it as present when it is non-null.
     */
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("GlobalId", (this.GlobalId != null));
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
            // Capacity 1 with load factor 1 holds a single listener without resizing.
            listenerList = new HashSet<ObjectChangeListener>(1, 1);
        }
        listenerList.add(listener);
    }

    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            return;
        }
        listenerList.remove(listener);
        // Resetting to null lets fireChangeEvent take its early return.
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
        // Iterates over a copy of the set, so a listener may add or remove listeners during
        // notification without a ConcurrentModificationException.
        Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
        while (iterator.hasNext()) {
            ObjectChangeListener nextElement = iterator.next();
            nextElement.ifcModelObjectChange(this);
        }
    }

    /**
     * Each non-null attribute is cloned and passed through its setter. The new object keeps the
     * default stepLineNumber of 0 and gets neither the listeners nor stepParameter. The
     * setPredefinedType call fires on the copy, which has no listeners yet, so nothing is
     * notified.
     */
    public Object clone() {
        IfcMotorConnection ifcMotorConnection = 
            new IfcMotorConnection();
        if (GlobalId != null) {
            ifcMotorConnection.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
        }
        if (OwnerHistory != null) {
            ifcMotorConnection.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
        }
        if (Name != null) {
            ifcMotorConnection.setName((IfcLabel) Name.clone());
        }
        if (Description != null) {
            ifcMotorConnection.setDescription((IfcText) Description.clone());
        }
        if (ObjectType != null) {
            ifcMotorConnection.setObjectType((IfcLabel) ObjectType.clone());
        }
        if (ObjectPlacement != null) {
            ifcMotorConnection.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
        }
        if (Representation != null) {
            ifcMotorConnection.setRepresentation((IfcProductRepresentation) Representation.clone());
        }
        if (Tag != null) {
            ifcMotorConnection.setTag((IfcIdentifier) Tag.clone());
        }
        if (PredefinedType != null) {
            ifcMotorConnection.setPredefinedType((IfcMotorConnectionTypeEnum) PredefinedType.clone());
        }
        return ifcMotorConnection;
    }

    /**
     * The copy uses the same attribute objects as this one, so changing a shared attribute object
     * shows in both. As with clone, the line number, listeners and stepParameter are not carried
     * over.
     */
    public Object shallowCopy() {
        IfcMotorConnection ifcMotorConnection = 
            new IfcMotorConnection();
        if (GlobalId != null) {
            ifcMotorConnection.setGlobalId(GlobalId);
        }
        if (OwnerHistory != null) {
            ifcMotorConnection.setOwnerHistory(OwnerHistory);
        }
        if (Name != null) {
            ifcMotorConnection.setName(Name);
        }
        if (Description != null) {
            ifcMotorConnection.setDescription(Description);
        }
        if (ObjectType != null) {
            ifcMotorConnection.setObjectType(ObjectType);
        }
        if (ObjectPlacement != null) {
            ifcMotorConnection.setObjectPlacement(ObjectPlacement);
        }
        if (Representation != null) {
            ifcMotorConnection.setRepresentation(Representation);
        }
        if (Tag != null) {
            ifcMotorConnection.setTag(Tag);
        }
        if (PredefinedType != null) {
            ifcMotorConnection.setPredefinedType(PredefinedType);
        }
        return ifcMotorConnection;
    }
    
    public String toString() {

        // Uses the runtime class, so for number 42 this prints "#42 IfcMotorConnection", and a
        // subclass prints its own name.
        return ("#" + getStepLineNumber() + " " + getClass().getSimpleName());
    }

    public String getClassName() {

        // Returns this literal even for subclasses, unlike toString.
        return "IfcMotorConnection";
    }
    
}
