/*
 * Models one flow moving device entity as a mutable record of eight inherited attributes and
 * converts it to and from one line of a STEP exchange file. Attributes arrive either through the
 * full constructor or through initialize with a positional parameter list. Both paths then call
 * resolveInverses, which registers this object in the reverse sets of its placement and shape.
 * getStepLine writes the attributes back in the same order used by initialize and by the two
 * attribute-description arrays, so all four must stay aligned. stepLineNumber supplies the "#n"
 * reference that other entities write when they point at this one.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcFlowMovingDevice extends IfcDistributionFlowElement implements ClassInterface {

    //non-inverse attributes
    private final static String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel",
            "IfcText", "IfcLabel",
            "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier"};

    /**
     * Raw parameter list that is only stored by setStepParameter and handed back by
     * getStepParameter; nothing else in this class reads it.
     */
    private ArrayList<CloneableObject> stepParameter = null;


    /**
     * Stays null until the first listener is added and returns to null when the last is removed,
     * so every reader checks for null first.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * The stepLineNumber is the line number of this entry as given in a step-file.
     */
    protected int stepLineNumber;

    public IfcFlowMovingDevice() {

    }


    public IfcFlowMovingDevice
            (IfcGloballyUniqueId GlobalId,
             IfcOwnerHistory OwnerHistory,
             IfcLabel Name,
             IfcText Description,
             IfcLabel ObjectType,
             IfcObjectPlacement ObjectPlacement,
             IfcProductRepresentation Representation,
             IfcIdentifier Tag) {

        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.Tag = Tag;

        // Must run after the fields are assigned, because it reads ObjectPlacement and
        // Representation to add this object to their reverse sets.
        resolveInverses();
    }

    /**
     * Expects at least eight parameters in STEP attribute order, with GlobalId at index 0 through
     * Tag at index 7. A shorter list throws IndexOutOfBoundsException, an element of the wrong
     * type throws ClassCastException, and a null element just leaves that attribute unset.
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

        resolveInverses();
    }

    void destruct() {
        super.destruct();
        listenerList = null;
    }


    /**
     * Keeps reverse references consistent by adding this object to the placement's
     * PlacesObject_Inverse and, for a shape, to ShapeOfProduct_Inverse, creating each set on first
     * use; nothing is removed from a placement or shape referenced earlier.
     */
    private void resolveInverses() {

        if (ObjectPlacement != null) {
            if (ObjectPlacement.PlacesObject_Inverse == null) {
                ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
            }
            ObjectPlacement.PlacesObject_Inverse.add(this);
        }

        // Only an IfcProductDefinitionShape carries the ShapeOfProduct reverse set; any other
        // representation type gets no back-link.
        if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
            if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null) {
                ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
            }
            ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
        }
    }


    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    /**
     * Same order and length as nonInverseAttributes and initialize; a new array is built on each
     * call.
     */
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class<?>[]{IfcGloballyUniqueId.class,
                IfcOwnerHistory.class,
                IfcLabel.class,
                IfcText.class,
                IfcLabel.class,
                IfcObjectPlacement.class,
                IfcProductRepresentation.class,
                IfcIdentifier.class};
    }

    /**
     * Always empty here, so getStepLine never emits the "*" marker and writes every attribute from
     * its field.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

        return redefinedDerivedAttributes;
    }

    /**
     * Writes "$" for a null attribute and the attribute's own step parameter otherwise. With
     * stepLineNumber 12 and only GlobalId set, the result is "#12= IFCFLOWMOVINGDEVICE(" +
     * GlobalId's parameter + ",$,$,$,$,$,$,$);".
     */
    public String getStepLine() {

        String stepString = new String("#" + stepLineNumber + "= ");

        stepString = stepString.concat("IFCFLOWMOVINGDEVICE(");

        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");
        } else {
            if (GlobalId != null) {
                // The flag is true only when the declared attribute type is a Java interface,
                // telling the value whether it is written as a select type.
                stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$" + ",");
            }
        }

        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
            stepString = stepString.concat("*,");
        } else {
            if (OwnerHistory != null) {
                stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$" + ",");
            }
        }

        if (getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*,");
        } else {
            if (Name != null) {
                stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$" + ",");
            }
        }

        if (getRedefinedDerivedAttributeTypes().contains("Description")) {
            stepString = stepString.concat("*,");
        } else {
            if (Description != null) {
                stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$" + ",");
            }
        }

        if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
            stepString = stepString.concat("*,");
        } else {
            if (ObjectType != null) {
                stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$" + ",");
            }
        }

        if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
            stepString = stepString.concat("*,");
        } else {
            if (ObjectPlacement != null) {
                stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$" + ",");
            }
        }

        if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
            stepString = stepString.concat("*,");
        } else {
            if (Representation != null) {
                stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$" + ",");
            }
        }

        if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
            // The last attribute closes the list with ");" instead of a trailing comma.
            stepString = stepString.concat("*);");
        } else {
            if (Tag != null) {
                stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ");");
            } else {
                stepString = stepString.concat("$" + ");");
            }
        }

        return stepString;
    }

    /**
     * Other entities refer to this one by its line number, so only "#n" is returned and the flag
     * is ignored.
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
     * Checks if all demanded attributes are set.
     *
     * @return The report with all unset attributes.
     */
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();

        // GlobalId is the only attribute checked; the other seven may be null without appearing in
        // the report.
        report.addDemandedAttribute("GlobalId", this.GlobalId != null);

        return report;
    }

    /**
     * Sets the stepParameter ArrayList.
     *
     * @param parameter This corresponds to the atribute stepParameter of this entity.
     */
    void setStepParameter(ArrayList<CloneableObject> parameter) {
        stepParameter = parameter;
    }

    /**
     * Returns the stepParameter ArrayList.
     *
     * @return The stepParameter ArrayList.
     */
    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

    public void addObjectChangeListener(ObjectChangeListener listener) {

        if (listenerList == null) {
            listenerList = new HashSet<ObjectChangeListener>(1, 1);
        }

        listenerList.add(listener);
    }

    public void removeObjectChangeListener(ObjectChangeListener listener) {

        if (listenerList == null) {
            return;
        }

        listenerList.remove(listener);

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

        // Iterating over a copy lets a listener add or remove listeners during notification
        // without a ConcurrentModificationException.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }

    }

    /**
     * No inverse attributes are declared at this level: setInverse ignores the value, getInverse
     * returns null and hasInverse returns false for every name.
     */
    @Override
    void setInverse(String attributeName, Object value) {
        //No inverse Attributes for this class.
    }

    @Override
    Object getInverse(String attributeName) {
        //No inverse Attributes for this class.
        return null;
    }

    @Override
    boolean hasInverse(String attributeName) {
        return false;
    }

    public Object clone() {

        IfcFlowMovingDevice ifcFlowMovingDevice = new IfcFlowMovingDevice();

        if (GlobalId != null) ifcFlowMovingDevice.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
        if (OwnerHistory != null) ifcFlowMovingDevice.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
        if (Name != null) ifcFlowMovingDevice.setName((IfcLabel) Name.clone());
        if (Description != null) ifcFlowMovingDevice.setDescription((IfcText) Description.clone());
        if (ObjectType != null) ifcFlowMovingDevice.setObjectType((IfcLabel) ObjectType.clone());
        if (ObjectPlacement != null)
            ifcFlowMovingDevice.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
        if (Representation != null)
            ifcFlowMovingDevice.setRepresentation((IfcProductRepresentation) Representation.clone());
        if (Tag != null) ifcFlowMovingDevice.setTag((IfcIdentifier) Tag.clone());

        return ifcFlowMovingDevice;
    }

    /**
     * Unlike clone, hands the same attribute objects to the copy, so both share placement,
     * representation and the other values.
     */
    public Object shallowCopy() {

        IfcFlowMovingDevice ifcFlowMovingDevice = new IfcFlowMovingDevice();

        if (GlobalId != null) ifcFlowMovingDevice.setGlobalId(GlobalId);
        if (OwnerHistory != null) ifcFlowMovingDevice.setOwnerHistory(OwnerHistory);
        if (Name != null) ifcFlowMovingDevice.setName(Name);
        if (Description != null) ifcFlowMovingDevice.setDescription(Description);
        if (ObjectType != null) ifcFlowMovingDevice.setObjectType(ObjectType);
        if (ObjectPlacement != null) ifcFlowMovingDevice.setObjectPlacement(ObjectPlacement);
        if (Representation != null) ifcFlowMovingDevice.setRepresentation(Representation);
        if (Tag != null) ifcFlowMovingDevice.setTag(Tag);

        return ifcFlowMovingDevice;
    }

    /**
     * Uses the runtime class name, e.g. "#12 IfcFlowMovingDevice"; a subclass would show its own
     * name, while getClassName always returns the fixed string.
     */
    public String toString() {
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    public String getClassName() {
        return "IfcFlowMovingDevice";
    }

}
