/*
 * Represents one IFC pile: it holds ten attributes, eight of them inherited fields and two of them
 * its own pile type and construction type, and writes them out as a STEP line. The attributes are
 * filled by the full constructor, by setParameters, or by initialize from a positional list. Each
 * of these then calls resolveInverses, which adds this pile to the back-reference sets of its
 * placement and of its shape representation. The two typed setters notify any registered change
 * listeners. clone and shallowCopy rebuild a new object through the setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Model component corresponding to EXPRESS entity IfcPile.
 */
public class IfcPile extends IfcDeepFoundation implements ClassInterface {
    /**
     * Attribute type names in STEP parameter order, positions 0 to 9, matching the casts in
     * initialize and the classes in getNonInverseAttributeClasses; IfcLabel appears twice, for
     * Name and for ObjectType.
     */
    private static final String[] nonInverseAttributes = {
            "IfcGloballyUniqueId",
            "IfcOwnerHistory",
            "IfcLabel",
            "IfcText",
            "IfcLabel",
            "IfcObjectPlacement",
            "IfcProductRepresentation",
            "IfcIdentifier",
            "IfcPileTypeEnum",
            "IfcPileConstructionEnum"
    };
    /**
     * Generic parameter list kept only for setStepParameter and getStepParameter; nothing else in
     * this class reads it.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Stays null until the first listener is added and goes back to null when the last one is
     * removed, so null means there are no listeners.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * Defaults to 0 until setStepLineNumber runs; getStepLine, getStepParameter and toString all
     * render it as "#n".
     */
    protected int stepLineNumber;
    protected IfcPileTypeEnum PredefinedType;
    protected IfcPileConstructionEnum ConstructionType;

    /**
     * Leaves every attribute null and skips resolveInverses; clone and shallowCopy start from this
     * and then fill the attributes through setters.
     */
    public IfcPile() {}

    /**
     * Parameterized constructor for class IfcPile.
     * The parameters GlobalId, OwnerHistory, Name, Description, ObjectType, ObjectPlacement, Representation, Tag should be from the corresponding parent classes.
     */
    public IfcPile(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcPileTypeEnum PredefinedType, IfcPileConstructionEnum ConstructionType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.Tag = Tag;
        this.PredefinedType = PredefinedType;
        this.ConstructionType = ConstructionType;
        // Runs last because it reads ObjectPlacement and Representation, which must already be
        // assigned.
        resolveInverses();
    }

    /**
     * Sets the values for all the attributes of IfcPile.
     */
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcPileTypeEnum PredefinedType, IfcPileConstructionEnum ConstructionType) {
        // Replaces all ten attributes in one call but, unlike setPredefinedType and
        // setConstructionType, fires no change event.
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.Tag = Tag;
        this.PredefinedType = PredefinedType;
        this.ConstructionType = ConstructionType;
        resolveInverses();
    }

    /**
     * Initializes model object.
     */
    void initialize(ArrayList<CloneableObject> parameters) {
        // Expects at least ten entries in the order of nonInverseAttributes; a null entry leaves
        // that attribute null, a wrongly typed entry throws ClassCastException, and a shorter list
        // throws IndexOutOfBoundsException.
        GlobalId = (IfcGloballyUniqueId)parameters.get(0);
        OwnerHistory = (IfcOwnerHistory)parameters.get(1);
        Name = (IfcLabel)parameters.get(2);
        Description = (IfcText)parameters.get(3);
        ObjectType = (IfcLabel)parameters.get(4);
        ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
        Representation = (IfcProductRepresentation)parameters.get(6);
        Tag = (IfcIdentifier)parameters.get(7);
        PredefinedType = (IfcPileTypeEnum)parameters.get(8);
        ConstructionType = (IfcPileConstructionEnum)parameters.get(9);
        resolveInverses();
    }

    /**
     * Sets all component variables to null.
     */
    void destruct() {
        // The superclass clears its own state first, then the listener set is dropped so that no
        // later event reaches old listeners.
        super.destruct();
        listenerList = null;
    }

    /**
     * Sets all inverse attributes (if they exist).
     */
    private void resolveInverses() {
        // Each back-reference set is created on first use; after that, this pile is added to the
        // set already present.
        if (ObjectPlacement != null){
            if (ObjectPlacement.PlacesObject_Inverse == null)
                ObjectPlacement.PlacesObject_Inverse = new SET<>();
            ObjectPlacement.PlacesObject_Inverse.add(this);
        }
        // Only an IfcProductDefinitionShape has a ShapeOfProduct_Inverse set, so other
        // IfcProductRepresentation subtypes get no back-reference.
        if (Representation != null && Representation instanceof IfcProductDefinitionShape){
            if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null)
                ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET<>();
            ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
        }
    }

    /**
     * Returns the types of attributes (excluding the inverse attributes).
     */
    String[] getNonInverseAttributeTypes() {
        // Returns the same static array on every call, not a copy.
        return nonInverseAttributes;
    }

    /**
     * Returns the classes of attributes (excluding the inverse attributes).
     */
    Class[] getNonInverseAttributeClasses() {
        // Builds a new array on each call, in the same order as nonInverseAttributes.
        return new Class[] {
                com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class,
                com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class,
                com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
                com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class,
                com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
                com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class,
                com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation.class,
                com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class,
                com.welvorix.ifc4x2toolbox.ifc4x2.IfcPileTypeEnum.class,
                com.welvorix.ifc4x2toolbox.ifc4x2.IfcPileConstructionEnum.class
        };
    }

    /**
     * Returns the types of redefined derived attributes.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // The set is always empty for IfcPile, so every "*" branch in getStepLine is skipped and
        // each attribute is written either as its value or as "$".
        HashSet<String> redefinedDerivedAttributes = new HashSet<>();
        return redefinedDerivedAttributes;
    }

    /**
     * Returns the step format of the object.
     */
    public String getStepLine() {
        // For example, with stepLineNumber 12 and only GlobalId set, the result is "#12= IFCPILE("
        // followed by the GlobalId parameter text and nine "$" entries separated by commas, and
        // then ");".
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCPILE(");
        // Each attribute follows the same three-way choice: "*" if it is a redefined derived
        // attribute, otherwise its own parameter text if it is non-null, otherwise "$". The
        // isInterface() argument tells the value whether its declared type is a Java interface.
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
            stepString = stepString.concat("*,");
        else if (GlobalId != null)
            stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
            stepString = stepString.concat("*,");
        else if (OwnerHistory != null)
            stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Name"))
            stepString = stepString.concat("*,");
        else if (Name != null)
            stepString = stepString.concat(((RootInterface)Name).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Description"))
            stepString = stepString.concat("*,");
        else if (Description != null)
            stepString = stepString.concat(((RootInterface)Description).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
            stepString = stepString.concat("*,");
        else if (ObjectType != null)
            stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        // ObjectPlacement is a separate entity, so its parameter text comes from that object's own
        // getStepParameter.
        if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
            stepString = stepString.concat("*,");
        else if (ObjectPlacement != null)
            stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Representation"))
            stepString = stepString.concat("*,");
        else if (Representation != null)
            stepString = stepString.concat(((RootInterface)Representation).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Tag"))
            stepString = stepString.concat("*,");
        else if (Tag != null)
            stepString = stepString.concat(((RootInterface)Tag).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
            stepString = stepString.concat("*,");
        else if (PredefinedType != null)
            stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcPileTypeEnum.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");
        // The last attribute closes the record with ");" instead of a trailing comma.
        if (getRedefinedDerivedAttributeTypes().contains("ConstructionType"))
            stepString = stepString.concat("*);");
        else if (ConstructionType != null)
            stepString = stepString.concat(((RootInterface)ConstructionType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcPileConstructionEnum.class.isInterface()) + ");");
        else
            stepString = stepString.concat("$);");
        return stepString;
    }

    /**
     * Returns the step format of the object as a parameter.
     */
    public String getStepParameter(boolean isSelectType) {
        // Gives the form used when another entity refers to this pile, a plain "#n" reference;
        // isSelectType does not change the result.
        return "#" + stepLineNumber;
    }

    /**
     * Returns the step line number of the object.
     */
    public int getStepLineNumber() {
        return stepLineNumber;
    }

    /**
     * Sets the step line number of the object.
     */
    void setStepLineNumber(int number) {
        stepLineNumber = number;
    }

    /**
     * Sets attribute IfcPileTypeEnum PredefinedType.
     */
    public void setPredefinedType(IfcPileTypeEnum PredefinedType) {
        // The event fires after the assignment, so listeners already see the new value.
        this.PredefinedType = PredefinedType;
        fireChangeEvent();
    }

    /**
     * Returns the value of attribute IfcPileTypeEnum PredefinedType.
     */
    public IfcPileTypeEnum getPredefinedType() {
        return PredefinedType;
    }

    /**
     * Sets attribute IfcPileConstructionEnum ConstructionType.
     */
    public void setConstructionType(IfcPileConstructionEnum ConstructionType) {
        // Same pattern as setPredefinedType: assign the value first, then notify the listeners.
        this.ConstructionType = ConstructionType;
        fireChangeEvent();
    }

    /**
     * Returns the value of attribute IfcPileConstructionEnum ConstructionType.
     */
    public IfcPileConstructionEnum getConstructionType() {
        return ConstructionType;
    }

    /**
     * Returns report on missing demanded attributes.
     */
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        // GlobalId is the only attribute this check treats as demanded; null in any other
        // attribute does not show up in the report.
        report.addDemandedAttribute("GlobalId", GlobalId!= null);
        return report;
    }

    /**
     * Sets the generic step parameter list.
     */
    void setStepParameter(ArrayList<CloneableObject> parameter) {
        // Stores the caller's list as passed, without copying it.
        stepParameter = parameter;
    }

    /**
     * Returns the generic step parameter list.
     */
    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

//  LISTENER METHODS

    /**
     * @param listener the ObjectChangeListener that needs to be added to the ifc model object.
     */
    public void addObjectChangeListener(ObjectChangeListener listener) {
        // Starts with capacity 1 and load factor 1.0 to keep the set small; HashSet ignores a
        // listener that is added twice.
        if (listenerList == null)
            listenerList = new HashSet<>(1,1.0F);
        listenerList.add(listener);
    }

    /**
     * @param listener the ObjectChangeListener that needs to be removed to the ifc model object.
     */
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        // Removing a listener when none were ever added does nothing.
        if (listenerList == null) {
            return;
        }
        listenerList.remove(listener);
        // Dropping the empty set brings back the null state, which fireChangeEvent tests first.
        if (listenerList.size() == 0) {
            listenerList = null;
        }
    }

    /**
     * Removes all ObjectChangeListener from this object.
     */
    public void removeAllObjectChangeListeners() {
        // Discards the whole set in one step; later events reach nobody until a new listener is
        // added.
        listenerList = null;
    }

    /**
     * Fires a change event for the object.
     */
    protected void fireChangeEvent() {
        // The loop runs over a copy of the set, so a listener may add or remove listeners during
        // its callback without a ConcurrentModificationException.
        if (listenerList == null)
            return;
        // Call order is unspecified.
        for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
            listener.ifcModelObjectChange(this);
    }

    /**
     * Creates a deep copy of the model object.
     * @return a clone of the model object.
     */
    public Object clone() {
        // Copies only the attributes. stepLineNumber (so the copy reports 0), listeners and
        // stepParameter are not copied. The two pile setters fire events on the copy, but the copy
        // has no listeners yet.
        IfcPile ifcPile = new IfcPile();
        if(this.GlobalId != null)
            ifcPile.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
        if(this.OwnerHistory != null)
            ifcPile.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
        if(this.Name != null)
            ifcPile.setName((IfcLabel)this.Name.clone());
        if(this.Description != null)
            ifcPile.setDescription((IfcText)this.Description.clone());
        if(this.ObjectType != null)
            ifcPile.setObjectType((IfcLabel)this.ObjectType.clone());
        if(this.ObjectPlacement != null)
            ifcPile.setObjectPlacement((IfcObjectPlacement)this.ObjectPlacement.clone());
        if(this.Representation != null)
            ifcPile.setRepresentation((IfcProductRepresentation)this.Representation.clone());
        if(this.Tag != null)
            ifcPile.setTag((IfcIdentifier)this.Tag.clone());
        // IfcPileConstructionEnum.clone, and by the same pattern the type enum, returns a new
        // wrapper holding the same internal enum constant.
        if(this.PredefinedType != null)
            ifcPile.setPredefinedType((IfcPileTypeEnum)this.PredefinedType.clone());
        if(this.ConstructionType != null)
            ifcPile.setConstructionType((IfcPileConstructionEnum)this.ConstructionType.clone());
        return ifcPile;
    }

    /**
     * Creates a shallow copy of the model object.
     * @return a clone of the model object.
     */
    public Object shallowCopy() {
        // The copy refers to the same attribute objects as this pile, so a change to a shared
        // value object shows through both piles.
        IfcPile ifcPile = new IfcPile();
        if(this.GlobalId != null)
            ifcPile.setGlobalId(this.GlobalId);
        if(this.OwnerHistory != null)
            ifcPile.setOwnerHistory(this.OwnerHistory);
        if(this.Name != null)
            ifcPile.setName(this.Name);
        if(this.Description != null)
            ifcPile.setDescription(this.Description);
        if(this.ObjectType != null)
            ifcPile.setObjectType(this.ObjectType);
        if(this.ObjectPlacement != null)
            ifcPile.setObjectPlacement(this.ObjectPlacement);
        if(this.Representation != null)
            ifcPile.setRepresentation(this.Representation);
        if(this.Tag != null)
            ifcPile.setTag(this.Tag);
        if(this.PredefinedType != null)
            ifcPile.setPredefinedType(this.PredefinedType);
        if(this.ConstructionType != null)
            ifcPile.setConstructionType(this.ConstructionType);
        return ifcPile;
    }

    /**
     * Returns the syntactic information of the ifc model object.
     * @return the step line of the object along with the IFC class name.
     */
    public String toString() {
        // For example "#12 IfcPile"; getSimpleName reports the runtime class, while getClassName
        // returns "IfcPile" whatever the runtime class is.
        return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
    }

    /**
     * @return name of the corresponding Ifc4x2 class.
     */
    public String getClassName(){
        // Gives the IFC entity name as a constant, separate from the uppercase keyword "IFCPILE"
        // written by getStepLine.
        return "IfcPile";
    }

    /**
     * Not supported.
     */
    void setInverse(String attributeName, Object value) {

    }

    /**
     * Not supported.
     */
    Object getInverse(String attributeName) {
        // Returns null for every attribute name, because this class keeps no inverse attributes of
        // its own.
        return null;
    }

    /**
     * Not supported.
     */
    boolean hasInverse(String attributeName) {
        // Returns false for every name, consistent with getInverse returning null.
        return false;
    }

}
