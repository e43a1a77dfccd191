/*
 * Models one entity that is filled either from a parsed STEP parameter list through initialize, or
 * through the constructor or setParameters, and is written back out as a single STEP line by
 * getStepLine. Eight of its nine attributes live in inherited fields, and PredefinedType is its
 * own. Whichever way it is filled, resolveInverses then adds this element to the back-reference
 * sets of its placement and, when applicable, its product definition shape. The single-attribute
 * setters notify registered listeners through fireChangeEvent. A step line number should be
 * assigned with setStepLineNumber before getStepLine or getStepParameter are used, since until
 * then both print "#0".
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
 * 
 * <pre>
 * EXPRESS specification:
 * 
 * ENTITY IfcDistributionChamberElement
 * 	SUBTYPE OF (IfcDistributionFlowElement);
 * 	PredefinedType : OPTIONAL IfcDistributionChamberElementTypeEnum;
 * END_ENTITY;
 * </pre>
 * 
 * @ifc4x2stepJavaToolbox
 */
public class IfcDistributionChamberElement extends IfcDistributionFlowElement
        implements ClassInterface {
    /**
     * Type names of the nine explicit attributes in schema order. Index i here must match index i
     * in getNonInverseAttributeClasses and parameters.get(i) in initialize, so a reordering in one
     * place must be repeated in all three.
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
            "IfcDistributionChamberElementTypeEnum"
    };

    /**
     * Holds whatever list was passed to setStepParameter, by reference and unchanged; nothing else
     * in this class reads it.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Created lazily on the first listener. Null is the only empty state, because removing the
     * last listener sets it back to null, so the null check in fireChangeEvent doubles as the
     * emptiness check.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * Instance number printed as "#n" by getStepLine, getStepParameter and toString; it stays at
     * the int default of 0 until setStepLineNumber is called.
     */
    protected int stepLineNumber;

    /**
     * IfcDistributionChamberElement has 9 explicit attributes
     * 
     * listed in order in which they are defined in the EXPRESS schema file.
     * 
     * @explicitAttributeOrderIndex 8
     */
    protected IfcDistributionChamberElementTypeEnum PredefinedType;

    /**
     * Leaves every attribute null and registers no back-references; clone and shallowCopy start
     * from this and fill attributes through the setters.
     */
    public IfcDistributionChamberElement() {
    }

    /**
     * 
     * @param GlobalId the value of
     *                 <code>IfcDistributionChamberElement.GlobalId</code>
     * @param OwnerHistory the value of
     *                     <code>IfcDistributionChamberElement.OwnerHistory</code>
     * @param Name the value of <code>IfcDistributionChamberElement.Name</code>
     * @param Description the value of
     *                    <code>IfcDistributionChamberElement.Description</code>
     * @param ObjectType the value of
     *                   <code>IfcDistributionChamberElement.ObjectType</code>
     * @param ObjectPlacement the value of
     *                        <code>IfcDistributionChamberElement.ObjectPlacement</code>
     * @param Representation the value of
     *                       <code>IfcDistributionChamberElement.Representation</code>
     * @param Tag the value of <code>IfcDistributionChamberElement.Tag</code>
     * @param PredefinedType the value of
     *                       <code>IfcDistributionChamberElement.PredefinedType</code>
     * 
     * @ifc4x2stepJavaToolbox
     */
    public IfcDistributionChamberElement(IfcGloballyUniqueId GlobalId,
            IfcOwnerHistory OwnerHistory,
            IfcLabel Name,
            IfcText Description,
            IfcLabel ObjectType,
            IfcObjectPlacement ObjectPlacement,
            IfcProductRepresentation Representation,
            IfcIdentifier Tag,
            IfcDistributionChamberElementTypeEnum PredefinedType) {
        // Fields are assigned directly rather than through setters, so no change event fires; no
        // listener can be registered yet at this point anyway.
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.Tag = Tag;
        this.PredefinedType = PredefinedType;
        // Must come after all assignments, because it reads ObjectPlacement and Representation to
        // register the back-references.
        resolveInverses();
    }

    /**
     * 
     * @param GlobalId the value of
     *                 <code>IfcDistributionChamberElement.GlobalId</code>
     * @param OwnerHistory the value of
     *                     <code>IfcDistributionChamberElement.OwnerHistory</code>
     * @param Name the value of <code>IfcDistributionChamberElement.Name</code>
     * @param Description the value of
     *                    <code>IfcDistributionChamberElement.Description</code>
     * @param ObjectType the value of
     *                   <code>IfcDistributionChamberElement.ObjectType</code>
     * @param ObjectPlacement the value of
     *                        <code>IfcDistributionChamberElement.ObjectPlacement</code>
     * @param Representation the value of
     *                       <code>IfcDistributionChamberElement.Representation</code>
     * @param Tag the value of <code>IfcDistributionChamberElement.Tag</code>
     * @param PredefinedType the value of
     *                       <code>IfcDistributionChamberElement.PredefinedType</code>
     * 
     * @ifc4x2stepJavaToolbox
     */
    public void setParameters(IfcGloballyUniqueId GlobalId,
            IfcOwnerHistory OwnerHistory,
            IfcLabel Name,
            IfcText Description,
            IfcLabel ObjectType,
            IfcObjectPlacement ObjectPlacement,
            IfcProductRepresentation Representation,
            IfcIdentifier Tag,
            IfcDistributionChamberElementTypeEnum PredefinedType) {
        // Unlike the single setters, these direct assignments notify no listeners.
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.Tag = Tag;
        this.PredefinedType = PredefinedType;
        // resolveInverses only adds this element to the sets of the current placement and shape;
        // nothing here removes it from sets it was added to by an earlier call.
        resolveInverses();
    }

    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        // Expects at least nine entries in schema order. A shorter list throws
        // IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
        // Null entries pass the casts and leave that attribute unset.
        GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        Name = (IfcLabel) parameters.get(2);
        Description = (IfcText) parameters.get(3);
        ObjectType = (IfcLabel) parameters.get(4);
        ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
        Representation = (IfcProductRepresentation) parameters.get(6);
        Tag = (IfcIdentifier) parameters.get(7);
        PredefinedType = (IfcDistributionChamberElementTypeEnum) parameters.get(8);
        resolveInverses();
    }

    @Override
    void destruct() {
        // The superclass teardown runs first; afterwards the listener set is dropped so no further
        // change events reach anyone.
        super.destruct();
        listenerList = null;
    }

    private void resolveInverses() {
        // Each target's inverse set is created on first use, so the first element placed by a
        // given placement allocates the SET and later ones only add to it.
        if (ObjectPlacement != null) {
            if (ObjectPlacement.PlacesObject_Inverse == null)
                ObjectPlacement.PlacesObject_Inverse = new SET<>();
            ObjectPlacement.PlacesObject_Inverse.add(this);
        }
        // Only an IfcProductDefinitionShape has a ShapeOfProduct_Inverse set; a Representation of
        // any other runtime type gets no back-reference.
        if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
            if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null)
                ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET<>();
            ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
        }
    }

    @Override
    String[] getNonInverseAttributeTypes() {
        // Returns the same static array for every instance, whereas getNonInverseAttributeClasses
        // builds a fresh array on each call.
        return nonInverseAttributes;
    }

    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class<?>[] {
                IfcGloballyUniqueId.class,
                IfcOwnerHistory.class,
                IfcLabel.class,
                IfcText.class,
                IfcLabel.class,
                IfcObjectPlacement.class,
                IfcProductRepresentation.class,
                IfcIdentifier.class,
                IfcDistributionChamberElementTypeEnum.class
        };
    }

    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // Always empty for this class, so the "*" branches in getStepLine are never taken here and
        // each attribute prints either its value or "$".
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    @Override
    public String getStepLine() {
        // Example: with stepLineNumber 42, only GlobalId set, and GlobalId's own parameter text g,
        // the result is "#42= IFCDISTRIBUTIONCHAMBERELEMENT(g,$,$,$,$,$,$,$,$);", with one "$" for
        // each of the eight null attributes.
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCDISTRIBUTIONCHAMBERELEMENT(");

        // Each attribute follows the same three-way choice. It prints "*" if the attribute is
        // redefined as derived, else the value's own parameter text, else "$" for null. Each
        // non-null value must implement RootInterface or the cast throws ClassCastException. The
        // flag passed on is whether the declared attribute class is a Java interface.
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
            stepString = stepString.concat("*,");
        else if (GlobalId != null)
            stepString = stepString.concat(((RootInterface) GlobalId)
                    .getStepParameter(IfcGloballyUniqueId.class.isInterface())
                    + ",");
        else
            stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
            stepString = stepString.concat("*,");
        else if (OwnerHistory != null)
            stepString = stepString.concat(((RootInterface) OwnerHistory)
                    .getStepParameter(IfcOwnerHistory.class.isInterface())
                    + ",");
        else
            stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("Name"))
            stepString = stepString.concat("*,");
        else if (Name != null)
            stepString = stepString.concat(((RootInterface) Name)
                    .getStepParameter(IfcLabel.class.isInterface())
                    + ",");
        else
            stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("Description"))
            stepString = stepString.concat("*,");
        else if (Description != null)
            stepString = stepString.concat(((RootInterface) Description)
                    .getStepParameter(IfcText.class.isInterface())
                    + ",");
        else
            stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
            stepString = stepString.concat("*,");
        else if (ObjectType != null)
            stepString = stepString.concat(((RootInterface) ObjectType)
                    .getStepParameter(IfcLabel.class.isInterface())
                    + ",");
        else
            stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
            stepString = stepString.concat("*,");
        else if (ObjectPlacement != null)
            stepString = stepString.concat(((RootInterface) ObjectPlacement)
                    .getStepParameter(IfcObjectPlacement.class.isInterface())
                    + ",");
        else
            stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("Representation"))
            stepString = stepString.concat("*,");
        else if (Representation != null)
            stepString = stepString.concat(((RootInterface) Representation)
                    .getStepParameter(IfcProductRepresentation.class.isInterface())
                    + ",");
        else
            stepString = stepString.concat("$,");

        if (getRedefinedDerivedAttributeTypes().contains("Tag"))
            stepString = stepString.concat("*,");
        else if (Tag != null)
            stepString = stepString.concat(((RootInterface) Tag)
                    .getStepParameter(IfcIdentifier.class.isInterface())
                    + ",");
        else
            stepString = stepString.concat("$,");

        // The last attribute closes the record with ");" instead of the "," separator used by the
        // others.
        if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
            stepString = stepString.concat("*);");
        else if (PredefinedType != null)
            stepString = stepString.concat(((RootInterface) PredefinedType)
                    .getStepParameter(IfcDistributionChamberElementTypeEnum.class.isInterface())
                    + ");");
        else
            stepString = stepString.concat("$);");
        return stepString;
    }

    @Override
    public String getStepParameter(boolean isSelectType) {
        // When another entity's line refers to this one, the reference is "#" plus the line
        // number; isSelectType does not change the output.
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

    /**
     * Sets the value of the <code>PredefinedType</code> attribute.
     * 
     * @param PredefinedType
     * 
     * @ifc4x2stepJavaToolbox
     */
    public void setPredefinedType(IfcDistributionChamberElementTypeEnum PredefinedType) {
        // Goes through fireChangeEvent, so listeners hear about this change, unlike changes made
        // through the constructor, setParameters or initialize.
        this.PredefinedType = PredefinedType;
        fireChangeEvent();
    }

    /**
     * Returns the value of the <code>PredefinedType</code> attribute.
     * 
     * @return the value of the <code>PredefinedType</code> attribute
     * 
     * @ifc4x2stepJavaToolbox
     */
    public IfcDistributionChamberElementTypeEnum getPredefinedType() {
        return PredefinedType;
    }

    @Override
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        // Only GlobalId is reported as demanded. A null PredefinedType, which the schema above
        // marks OPTIONAL, is not reported.
        report.addDemandedAttribute("GlobalId", GlobalId != null);
        return report;
    }

    @Override
    void setStepParameter(ArrayList<CloneableObject> parameter) {
        // Stores the caller's list itself, so later changes to that list are visible through
        // getStepParameter.
        stepParameter = parameter;
    }

    @Override
    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

    @Override
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            // Sized for a single listener with load factor 1; the set grows if more are added.
            listenerList = new HashSet<ObjectChangeListener>(1, 1);
        }
        // HashSet ignores a listener that is already present, so it is notified once per change
        // however often it was added.
        listenerList.add(listener);
    }

    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null)
            return;
        // Removing an unknown listener is harmless. Once the set is empty it is discarded, so
        // later events return at once.
        listenerList.remove(listener);
        if (listenerList.size() == 0)
            listenerList = null;
    }

    @Override
    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    @Override
    protected void fireChangeEvent() {
        // Iteration runs over a copy, so a listener may add or remove listeners during its
        // callback without a ConcurrentModificationException.
        if (listenerList == null)
            return;
        // Notification order is not fixed.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    @Override
    public Object clone() {
        // Deep copy: each non-null attribute is cloned and set through the setters. The copy has
        // no listeners, so those setter events reach no one. Its stepLineNumber stays 0 and its
        // stepParameter stays null until assigned.
        IfcDistributionChamberElement ifcDistributionChamberElement = new IfcDistributionChamberElement();
        if (GlobalId != null)
            ifcDistributionChamberElement.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
        if (OwnerHistory != null)
            ifcDistributionChamberElement.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
        if (Name != null)
            ifcDistributionChamberElement.setName((IfcLabel) Name.clone());
        if (Description != null)
            ifcDistributionChamberElement.setDescription((IfcText) Description.clone());
        if (ObjectType != null)
            ifcDistributionChamberElement.setObjectType((IfcLabel) ObjectType.clone());
        if (ObjectPlacement != null)
            ifcDistributionChamberElement.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
        if (Representation != null)
            ifcDistributionChamberElement.setRepresentation((IfcProductRepresentation) Representation.clone());
        if (Tag != null)
            ifcDistributionChamberElement.setTag((IfcIdentifier) Tag.clone());
        if (PredefinedType != null)
            ifcDistributionChamberElement
                    .setPredefinedType((IfcDistributionChamberElementTypeEnum) PredefinedType.clone());
        return ifcDistributionChamberElement;
    }

    @Override
    public Object shallowCopy() {
        // Attributes are shared, not cloned, so a change made inside a shared attribute object is
        // seen by both the original and the copy.
        IfcDistributionChamberElement ifcDistributionChamberElement = new IfcDistributionChamberElement();
        if (GlobalId != null)
            ifcDistributionChamberElement.setGlobalId(GlobalId);
        if (OwnerHistory != null)
            ifcDistributionChamberElement.setOwnerHistory(OwnerHistory);
        if (Name != null)
            ifcDistributionChamberElement.setName(Name);
        if (Description != null)
            ifcDistributionChamberElement.setDescription(Description);
        if (ObjectType != null)
            ifcDistributionChamberElement.setObjectType(ObjectType);
        if (ObjectPlacement != null)
            ifcDistributionChamberElement.setObjectPlacement(ObjectPlacement);
        if (Representation != null)
            ifcDistributionChamberElement.setRepresentation(Representation);
        if (Tag != null)
            ifcDistributionChamberElement.setTag(Tag);
        if (PredefinedType != null)
            ifcDistributionChamberElement.setPredefinedType(PredefinedType);
        return ifcDistributionChamberElement;
    }

    @Override
    public String toString() {
        // Example: "#42 IfcDistributionChamberElement". getSimpleName uses the runtime class, so a
        // subclass prints its own name here, while getClassName below stays fixed.
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    @Override
    public String getClassName() {
        return "IfcDistributionChamberElement";
    }

    @Override
    void setInverse(String attributeName, Object value) {
    }

    @Override
    Object getInverse(String attributeName) {
        // Every name yields null, since no inverse attribute is handled at this level.
        return null;
    }

    @Override
    boolean hasInverse(String attributeName) {
        // Answers false for every name, which matches getInverse returning null.
        return false;
    }
}
