package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * An opening element is generally used to represent a volume in a void relationship.
 * <div>
 * Similar to the building element, it is an independent entity so that individual openings can have different
 * properties, or that openings can be involved in relationship objects of type IfcRelConnectsElement.
 * </div>
 * <div>
 * For geometry representation, please also refer to the implementation methods as described for
 * IfcBuildingElement.
 * </div>
 *
 * <div> &nbsp; </div>
 * <h2>Definitions</h2>
 * <div>GlobalId: <em>Instantiations of root classes that will have an occurrence in the real world (such as,
 * i.e., an IfcWall, IfcColumn) will be provided with an identifier of the Globally Unique Id type. This identifier
 * which is common to all schema implementations ensures the consistent identification and exchange of the root
 * objects and may serve to map the corresponding occurrences between different software applications.</em></div>
 * <div> &nbsp; </div>
 * <div>OwnerHistory: <em>Reference to optional information about the owning history of the object.</em></div>
 * <div> &nbsp; </div>
 * <div>Name: <em>Name given to the object. In case the declaring entity is a direct subtype of IfcObjectDefinition,
 * the Name is intended to be used with a user defined vocabulary.</em></div>
 * <div> &nbsp; </div>
 * <div>Description: <em>Description, provides an optional, more detailed information than just the Name. In case
 * the declaring entity is a direct subtype of IfcObjectDefinition, the Description is intended to be used with a
 * user defined vocabulary.</em></div>
 * <div> &nbsp; </div>
 * <div>ObjectType: <em>On occurrence level, the ObjectType may be used to specify the object type for the object,
 * which may not be part of the generic types defined for the object. One object may have an specification on
 * occurrence level with the ObjectType and may have a name on type level.</em></div>
 * <div> &nbsp; </div>
 * <div>ObjectPlacement: <em>Placement of the product in space. A local placement to another object placement
 * or an absolute placement may be provided. Graphic representations may be relative, using either grid placement
 * or relative placement. The ObjectPlacement may also be omitted, in that case no placement of the product within
 * the spatial hierarchy is defined.</em></div>
 * <div> &nbsp; </div>
 * <div>Representation: <em>Definition of a representation of a product. It provides one of the multiple
 * representations that may be defined for a product.</em></div>
 * <div> &nbsp; </div>
 * <div>Tag: <em>ID of this object. In case the declaring entity is a direct subtype of IfcObjectDefinition, the
 * Tag is intended to hold an identification at the occurrence level (the Name is intended to be used for the
 * identification of the object at class level). This is important for discrete objects such as a sceduling ID or
 * an assembly number.</em></div>
 * <div> &nbsp; </div>
 * <div>PredefinedType:<ul> <em>Identifies the predefined types of an opening element from which the type required
 * may be set.
 * <div> - <b>OPENING</b> &lt;&lt; default; opening that will be cut in a solid, for instance within a wall to
 * accommodate a door or a window, or creating a terrace</div>
 * <div> - <b>RECESS</b> &lt;&lt; recess that will penetrate into a solid in order to create special interfaces or
 * connectors</div>
 * <div> - <b>USERDEFINED</b></div>
 * <div> - <b>NOTDEFINED</b></div></em></ul></div>
 *
 */
public class IfcOpeningElement extends IfcFeatureElementSubtraction implements com.welvorix.step.core.ClassInterface {
    /**
     * Order must match STEP attribute positions 0 to 8, the indices read in initialize and the
     * classes in getNonInverseAttributeClasses. IfcLabel appears twice, for Name and ObjectType.
     */
    private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier", "IfcOpeningElementTypeEnum" };
    private ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
    private HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;

    /**
     * Stays 0 until setStepLineNumber is called, so references and lines written before that read
     * "#0".
     */
    protected int stepLineNumber;
    protected IfcOpeningElementTypeEnum PredefinedType;
    /**
     * Never filled by this class; it stays null until a filling relation sets it.
     */
    protected SET<IfcRelFillsElement> HasFillings_Inverse;

    /**
     * Default constructor.
     */
    public IfcOpeningElement() {}

    /**
     * Assigns the inherited fields directly, so no change event fires; only the back-references
     * are registered.
     */
    public IfcOpeningElement(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcOpeningElementTypeEnum PredefinedType) {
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
     * Fires no change event, unlike setPredefinedType. A placement or shape replaced here still
     * lists this element in its inverse set.
     */
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcOpeningElementTypeEnum PredefinedType) {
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
     * Expects at least 9 entries in STEP attribute order. A wrong type at any index throws
     * ClassCastException, and a shorter list throws IndexOutOfBoundsException.
     */
    void initialize(ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
        GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        Name = (IfcLabel) parameters.get(2);
        Description = (IfcText) parameters.get(3);
        ObjectType = (IfcLabel) parameters.get(4);
        ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
        Representation = (IfcProductRepresentation) parameters.get(6);
        Tag = (IfcIdentifier) parameters.get(7);
        PredefinedType = (IfcOpeningElementTypeEnum) parameters.get(8);
        resolveInverses();
    }

    /**
     * Parent state is torn down first. Listeners and the fillings inverse are then dropped, so
     * later changes notify no one.
     */
    void destruct() {
        super.destruct();
        listenerList = null;
        HasFillings_Inverse = null;
    }

    /**
     * Each inverse set is created on first use. Only IfcProductDefinitionShape carries
     * ShapeOfProduct_Inverse, so other representation types get no back-reference.
     */
    private void resolveInverses() {
        if (ObjectPlacement != null) {
            if (ObjectPlacement.PlacesObject_Inverse == null) ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();

            ObjectPlacement.PlacesObject_Inverse.add(this);
        }

        if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
            if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null) ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();

            ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
        }
    }

    /**
     * Returns the same static array on every call, so a caller that modifies it changes the result
     * for every instance.
     */
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    /**
     * Builds a new array on each call. Its entries must stay aligned with nonInverseAttributes.
     */
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class, IfcOpeningElementTypeEnum.class };
    }

    /** Returns the types of the attributes, which are redefinded as derived.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        //Create the returning list of all overridden derived attributes
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        // Always empty, so getStepLine never writes "*" for any attribute of this entity.
        return redefinedDerivedAttributes;
    }

    /** Returns the linestring of the entity including the closing semicolon.
     * This should be attached to other Step-Strings without any spaces.
     */
    public String getStepLine() {
        // Missing attributes are written as "$". With line number 12 and only GlobalId and
        // PredefinedType OPENING set, the result is "#12=
        // IFCOPENINGELEMENT(<GlobalId>,$,$,$,$,$,$,$,.OPENING.);".
        String stepString = new String("#" + stepLineNumber+ "= ");

        stepString = stepString.concat("IFCOPENINGELEMENT(");
        //attribute 0

        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString = stepString.concat("*,"); 
        else {
            if (GlobalId != null) {
                // The select-type form is requested only when the declared attribute type is a
                // Java interface.
                stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
            } else stepString = stepString.concat("$,");
        }

        //attribute 1

        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString = stepString.concat("*,"); 
        else {
            if (OwnerHistory != null) {
                stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
            } else stepString = stepString.concat("$,");
        }

        //attribute 2

        if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,"); 
        else {
            if (Name != null) {
                stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
            } else stepString = stepString.concat("$,");
        }

        //attribute 3

        if (getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,"); 
        else {
            if (Description != null) {
                stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
            } else stepString = stepString.concat("$,");
        }

        //attribute 4

        if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) stepString = stepString.concat("*,"); 
        else {
            if (ObjectType != null) {
                stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
            } else stepString = stepString.concat("$,");
        }

        //attribute 5

        if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) stepString = stepString.concat("*,"); 
        else {
            if (ObjectPlacement != null) {
                stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
            } else stepString = stepString.concat("$,");
        }

        //attribute 6

        if (getRedefinedDerivedAttributeTypes().contains("Representation")) stepString = stepString.concat("*,"); 
        else {
            if (Representation != null) {
                stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
            } else stepString = stepString.concat("$,");
        }

        //attribute 7

        if (getRedefinedDerivedAttributeTypes().contains("Tag")) stepString = stepString.concat("*,"); 
        else {
            if (Tag != null) {
                stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
            } else stepString = stepString.concat("$,");
        }

        //attribute 8

        if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) stepString = stepString.concat("*);"); 
        else {
            if (PredefinedType != null) {
                // IfcOpeningElementTypeEnum is a class, so isInterface() is false and the value is
                // written bare, e.g. ".RECESS.", without the type wrapper.
                stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcOpeningElementTypeEnum.class.isInterface()) + ");");
            } else stepString = stepString.concat("$);");
        }
        return stepString;
    }

    /**
     * Returns the reference to this entity, which can be put as parameter in the step file.
     */
    public String getStepParameter(boolean isSelectType) {
        // A reference is only "#" plus the line number, e.g. "#12". It is valid only after the
        // number has been assigned.
        return "#" + stepLineNumber;
    }

    /** Returns the stepLineNumber of the entity */
    public int getStepLineNumber() {
        return stepLineNumber;
    }

    /** Sets the stepLineNumber. */
    void setStepLineNumber(int number) {
        stepLineNumber = number;
    }

    /**
     * Returns a copy, so changes by the caller do not reach the stored inverse set. Returns null
     * when no filling is registered.
     */
    public SET<IfcRelFillsElement> getHasFillings_Inverse() {
        if (HasFillings_Inverse != null) {
            return new SET<IfcRelFillsElement>(HasFillings_Inverse);
        } else return null;
    }

    /** Sets the value of PredefinedType.
     * Optional: can be set to null. */
    public void setPredefinedType(IfcOpeningElementTypeEnum PredefinedType) {

        // Null is allowed. Listeners are notified after the value is stored.
        this.PredefinedType = PredefinedType;
        fireChangeEvent();
    }

    /** Returns the attribute PredefinedType. */
    public IfcOpeningElementTypeEnum getPredefinedType() {
        return PredefinedType;
    }

    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();

        // GlobalId is the only attribute checked; all others count as optional.
        report.addDemandedAttribute("GlobalId", GlobalId != null);
        return report;
    } 

    void setStepParameter(ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
        this.stepParameter = parameter;
    }

    ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
        return stepParameter;
    }

    public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
        // Capacity 1 with load factor 1 keeps the set small, because most objects have at most one
        // listener.
        if (listenerList == null) listenerList = new HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1);

        listenerList.add(listener);
    }

    public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
        if (listenerList == null) return;

        listenerList.remove(listener);

        // The set is dropped when it becomes empty, so fireChangeEvent returns at once.
        if (listenerList.size() == 0) listenerList = null;
    }

    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    /** Informs all registered ObjectChangeListeners that this object has changed. */
    protected void fireChangeEvent() {
        if (listenerList == null) return;

        // Listeners are called in HashSet order, which is unspecified.
        Iterator<com.welvorix.step.core.ObjectChangeListener> iter = new ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList).iterator();
        while (iter.hasNext()) {
            com.welvorix.step.core.ObjectChangeListener listener = (com.welvorix.step.core.ObjectChangeListener)iter.next();
            listener.ifcModelObjectChange(this);
        }
    }

    /**
     * Creates and returns a deep copy of this object.
     */
    public Object clone() {
        // The copy keeps line number 0 and gets no listeners and no HasFillings_Inverse. How deep
        // the copy goes depends on each attribute's clone().
        IfcOpeningElement ifcOpeningElement = new IfcOpeningElement();
        if (GlobalId != null) ifcOpeningElement.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
        if (OwnerHistory != null) ifcOpeningElement.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
        if (Name != null) ifcOpeningElement.setName((IfcLabel)Name.clone());
        if (Description != null) ifcOpeningElement.setDescription((IfcText)Description.clone());
        if (ObjectType != null) ifcOpeningElement.setObjectType((IfcLabel)ObjectType.clone());
        if (ObjectPlacement != null) ifcOpeningElement.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
        if (Representation != null) ifcOpeningElement.setRepresentation((IfcProductRepresentation)Representation.clone());
        if (Tag != null) ifcOpeningElement.setTag((IfcIdentifier)Tag.clone());
        if (PredefinedType != null) ifcOpeningElement.setPredefinedType((IfcOpeningElementTypeEnum)PredefinedType.clone());
        return ifcOpeningElement;
    }

    public Object shallowCopy() {
        // The copy shares every attribute instance with the original, so changing an attribute
        // object affects both.
        IfcOpeningElement ifcOpeningElement = new IfcOpeningElement();
        if (GlobalId != null) ifcOpeningElement.setGlobalId(GlobalId);
        if (OwnerHistory != null) ifcOpeningElement.setOwnerHistory(OwnerHistory);
        if (Name != null) ifcOpeningElement.setName(Name);
        if (Description != null) ifcOpeningElement.setDescription(Description);
        if (ObjectType != null) ifcOpeningElement.setObjectType(ObjectType);
        if (ObjectPlacement != null) ifcOpeningElement.setObjectPlacement(ObjectPlacement);
        if (Representation != null) ifcOpeningElement.setRepresentation(Representation);
        if (Tag != null) ifcOpeningElement.setTag(Tag);
        if (PredefinedType != null) ifcOpeningElement.setPredefinedType(PredefinedType);
        return ifcOpeningElement;
    }

    public String toString() {
        // Uses the runtime class name, e.g. "#12 IfcOpeningElement", so subclasses print their own
        // name.
        return "#"+getStepLineNumber()+" "+getClass().getSimpleName();
    }

    public String getClassName() {
        return "IfcOpeningElement";
    }

    /**
     * Access to inverses by name is not supported here: setting does nothing, getInverse always
     * returns null and hasInverse always returns false.
     */
    void setInverse(String attributeName, Object value) {
    }

    Object getInverse(String attributeName) {
        return null;
    }

    boolean hasInverse(String attributeName) {
        return false;
    }

}
