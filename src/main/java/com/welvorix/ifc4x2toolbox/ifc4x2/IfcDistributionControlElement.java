package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * A distribution control element occurs in a building service system to control, regulate or signal the flow of a distribution system, and typically includes the entities commonly called actuators, alarms, controllers, flow instruments, protective device tripping units, sensors and unitary control elements.
 * <p>
 * <b>Attribute:</b>
 * <ul style="list-style-type: none;">
 * <li><b>GlobalId</b>: <b>IfcGloballyUniqueId</b> <i>mandatory</i></li>
 * <li><b>OwnerHistory</b>: <b>IfcOwnerHistory</b> <i>optional</i></li>
 * <li><b>Name</b>: <b>IfcLabel</b> <i>optional</i></li>
 * <li><b>Description</b>: <b>IfcText</b> <i>optional</i></li>
 * <li><b>ObjectType</b>: <b>IfcLabel</b> <i>optional</i></li>
 * <li><b>ObjectPlacement</b>: <b>IfcObjectPlacement</b> <i>optional</i></li>
 * <li><b>Representation</b>: <b>IfcProductRepresentation</b> <i>optional</i></li>
 * <li><b>Tag</b>: <b>IfcIdentifier</b> <i>optional</i></li>
 * </ul>
 * <p>
 * <b>EXPRESS:</b>
 * <pre>
 * ENTITY IfcDistributionControlElement
 *   SUBTYPE OF (IfcDistributionElement);
 *   ...
 * INVERSE
 *   AssignedToFlowElement : SET [0:1] OF IfcRelFlowControlElements FOR RelatedControlElements;
 * </pre>
 * <p>
 * <b>EXAMPLE 1:</b>
 * <p>
 * STEP-File syntax:
 * <pre>
 *   ...
 *   #250 = IFCDISTRIBUTIONCONTROLELEMENT('257HY6nTr5_eY8vUoxpE_O',$,$,$,$,$,$,$);
 *   ...
 * </pre>
 * Java Code:
 * <pre>
 *   IfcDistributionControlElement ifcDistributionControlElement_250 = new IfcDistributionControlElement();
 *   ifcDistributionControlElement_250.setGlobalId(new IfcGloballyUniqueId("257HY6nTr5_eY8vUoxpE_O"));
 * </pre>
 *
 */
public class IfcDistributionControlElement extends IfcDistributionElement implements ClassInterface {

    /******************************************

     CONSTANT SECTION

     ******************************************/

    private static final String[] nonInverseAttributes = new String[]{
            "IfcGloballyUniqueId",
            "IfcOwnerHistory",
            "IfcLabel",
            "IfcText",
            "IfcLabel",
            "IfcObjectPlacement",
            "IfcProductRepresentation",
            "IfcIdentifier"};

    /******************************************

     ADDITIONAL VARIABLE SECTION

     ******************************************/

    private ArrayList<CloneableObject> stepParameter = null;

    private HashSet<ObjectChangeListener> listenerList = null;

    protected int stepLineNumber;

    /******************************************

     INVERSE SECTION

     ******************************************/

    protected SET<IfcRelFlowControlElements> AssignedToFlowElement_Inverse;

    /******************************************

     CONSTRUCTOR SECTION

     ******************************************/

    /**
     * Standard constructor needed for inherit.
     */
    public IfcDistributionControlElement() {

    }

    /**
     * Constructor. Initializes the entity attributes and resolves the inverses.
     *
     * @param GlobalId         instance globally unique identification
     * @param OwnerHistory     related owner and timestamp information
     * @param Name             label by which the object is known
     * @param Description      text describing the object
     * @param ObjectType       use of the type name for objects
     * @param ObjectPlacement  placement within the environment
     * @param Representation   local presentation of the product
     * @param Tag              identifying tag or marker on an element
     */
    public IfcDistributionControlElement(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
            IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement,
            IfcProductRepresentation Representation, IfcIdentifier Tag) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.Tag = Tag;

        // Attributes first, then inverses, as in initialize, so the placement and shape see the
        // fully assigned element.
        resolveInverses();
    }

    /**
     * Sets all attributes like the constructor does. No change event is fired.
     */
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
            IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement,
            IfcProductRepresentation Representation, IfcIdentifier Tag) {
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

    /******************************************

     INITIALIZATION METHODS

     ******************************************/

    /**
     * Sets the values for all attributes.
     * Attributes get values from the given list. Values should be in the same order as the attributes are defined in the EXPRESS schema.
     * <p>
     * Inverse Attributes will be resolved.
     *
     * @param values the attribute values
     */
    @Override
    void initialize(ArrayList<CloneableObject> values) {
        // Indices 0 to 7 follow the EXPRESS attribute order, the same as nonInverseAttributes and
        // getNonInverseAttributeClasses. A shorter list throws IndexOutOfBoundsException, and a
        // value of the wrong type throws ClassCastException. Null entries leave the optional
        // attribute unset.
        GlobalId = (IfcGloballyUniqueId) values.get(0);
        OwnerHistory = (IfcOwnerHistory) values.get(1);
        Name = (IfcLabel) values.get(2);
        Description = (IfcText) values.get(3);
        ObjectType = (IfcLabel) values.get(4);
        ObjectPlacement = (IfcObjectPlacement) values.get(5);
        Representation = (IfcProductRepresentation) values.get(6);
        Tag = (IfcIdentifier) values.get(7);

        // Must come after the assignments, because it reads ObjectPlacement and Representation to
        // register the back-references.
        resolveInverses();

    }

    /**
     * Destructor of the object.
     * <p>
     * Removes all object change listeners and the AssignedToFlowElement inverse.
     */
    @Override
    void destruct() {
        super.destruct();
        listenerList = null;
        // Dropped after the superclass teardown, together with the listeners. From then on
        // getAssignedToFlowElement_Inverse returns null.
        AssignedToFlowElement_Inverse = null;
    }


    /******************************************

     INVERSE METHODS

     ******************************************/

    private void resolveInverses() {


        // Links this element back from its placement, creating PlacesObject_Inverse on first use.
        // A null placement links nothing.
        if (ObjectPlacement != null) {
            if (ObjectPlacement.PlacesObject_Inverse == null) {
                ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
            }
            ObjectPlacement.PlacesObject_Inverse.add(this);
        }


        // Only an IfcProductDefinitionShape carries a ShapeOfProduct inverse here. Any other
        // IfcProductRepresentation is stored with no back-reference to this element.
        if (Representation != null) {
            if (Representation instanceof IfcProductDefinitionShape) {
                if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null) {
                    ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
                }
                ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
            }
        }

    }

    /******************************************

     GETTER AND SETTER METHODS FOR INVERSE ATTRIBUTES

     ******************************************/

    /**
     * Gets the <b>IfcRelFlowControlElements</b> instances that reference this instance through the inverse attribute <b>AssignedToFlowElement</b>.
     *
     * @return a copy of the <b>AssignedToFlowElement</b> set, or null if it is not set
     */
    public SET<IfcRelFlowControlElements> getAssignedToFlowElement_Inverse() {
        // The returned set is new, so adding to it or removing from it leaves the stored inverse
        // unchanged. The member objects are shared. Null means no flow element relation has been
        // recorded.
        if (AssignedToFlowElement_Inverse != null) {
            return new SET<IfcRelFlowControlElements>(AssignedToFlowElement_Inverse);
        } else {
            return null;
        }
    }

    /******************************************

     HELP METHODS

     ******************************************/

    /**
     * method for helping the parser
     * @return array of attribute types
     */
    @Override
    String[] getNonInverseAttributeTypes() {
        // Returns the shared static array, which callers must not modify. Entry i is the type of
        // the value that initialize reads at index i.
        return nonInverseAttributes;
    }

    /**
     * method for helping the parser
     * @return array of attribute classes
     */
    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        // Builds a fresh array on each call, aligned entry by entry with nonInverseAttributes.
        return new Class<?>[]{
                IfcGloballyUniqueId.class,
                IfcOwnerHistory.class,
                IfcLabel.class,
                IfcText.class,
                IfcLabel.class,
                IfcObjectPlacement.class,
                IfcProductRepresentation.class,
                IfcIdentifier.class};
    }

    /******************************************

     RULE HELP METHODS

     ******************************************/

    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // Nothing is redefined as derived for this entity, so getStepLine writes no "*" unless a
        // subclass overrides this. Each of the eight checks builds a new empty set.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    /******************************************

     STEP-FILE SERIALIZATION METHODS (linked to parent/child classes)

     ******************************************/

    /**
     * Builds a String line with the typename of this class and all attributes formatted in STEP-File syntax.
     * <p>
     * The string pattern is "#INSTANCENAME = CLASSNAME (ATTRIBUTE,...)". For empty optional attributes a "$" is printed and for redefined
     * derived attributes an "*".
     *
     * @return the string representation of this class (classname and attributes)
     */
    @Override
    public String getStepLine() {
        // With line number 250 and only GlobalId set, the result is "#250=
        // IFCDISTRIBUTIONCONTROLELEMENT(", then the GlobalId parameter, then ",$,$,$,$,$,$,$);". The
        // order below has to stay in step with initialize.
        String stepString = new String("#" + stepLineNumber + "= ");

        stepString = stepString.concat("IFCDISTRIBUTIONCONTROLELEMENT(");

        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");
        } else {
            if (GlobalId != null) {
                stepString = stepString.concat(((RootInterface) this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }

        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
            stepString = stepString.concat("*,");
        } else {
            if (OwnerHistory != null) {
                stepString = stepString.concat(((RootInterface) this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }

        if (getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*,");
        } else {
            if (Name != null) {
                stepString = stepString.concat(((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }

        if (getRedefinedDerivedAttributeTypes().contains("Description")) {
            stepString = stepString.concat("*,");
        } else {
            if (Description != null) {
                stepString = stepString.concat(((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }

        if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
            stepString = stepString.concat("*,");
        } else {
            if (ObjectType != null) {
                stepString = stepString.concat(((RootInterface) this.ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }

        if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
            stepString = stepString.concat("*,");
        } else {
            if (ObjectPlacement != null) {
                // ObjectPlacement and Representation are entities, written as "#n" references.
                // Their line numbers must be assigned before this line is built, or they appear as
                // "#0".
                stepString = stepString.concat(((RootInterface) this.ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }

        if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
            stepString = stepString.concat("*,");
        } else {
            if (Representation != null) {
                stepString = stepString.concat(((RootInterface) this.Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }

        // The final attribute ends the instance with ");" rather than a comma.
        if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
            stepString = stepString.concat("*);");
        } else {
            if (Tag != null) {
                stepString = stepString.concat(((RootInterface) this.Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ");");
            } else {
                stepString = stepString.concat("$);");
            }
        }

        return stepString;
    }

    /**
     * Gets the step parameter, a reference to this instance's line number.
     *
     * @param isSelectType indicates whether the parameter is of a select type
     * @return the step parameter
     */
    public String getStepParameter(final boolean isSelectType) {
        // Referring entities are written with this "#n" value. An instance that was never numbered
        // appears as "#0".
        return "#" + stepLineNumber;
    }

    public int getStepLineNumber() {
        return stepLineNumber;
    }

    void setStepLineNumber(final int number) {
        this.stepLineNumber = number;
    }

    /******************************************

     INVERSE SUPPORT METHODS

     ******************************************/

    @Override
    void setInverse(String attribute, final Object values) {

    }

    /**
     * Lookups by attribute name answer null, and hasInverse answers false, for every name.
     * AssignedToFlowElement_Inverse is read through getAssignedToFlowElement_Inverse.
     */
    @Override
    Object getInverse(final String attribute) {
        return null;
    }

    @Override
    boolean hasInverse(final String attribute) {
        return false;
    }

    @Override
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();

        // Only GlobalId is checked as required, and every other attribute may be null.
        report.addDemandedAttribute("GlobalId", (GlobalId != null));

        return report;
    }
    /******************************************

     CHANGE LISTENER METHODS

     ******************************************/

    @Override
    void setStepParameter(ArrayList<CloneableObject> stepParameter) {
        // The list is kept by reference, and getStepParameter() returns that same object.
        this.stepParameter = stepParameter;
    }

    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

    /**
     * Add a listener to the object.
     * <p>
     * The listener will be informed when a change event is fired for this instance.
     *
     * @param listener the listener to register
     */
    @Override
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            // The set is created lazily with capacity 1 and load factor 1.0. Registering a
            // listener that is already present keeps a single entry.
            listenerList = new HashSet<ObjectChangeListener>(1, (float) 1.0);
        }
        listenerList.add(listener);
    }

    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) return;
        listenerList.remove(listener);
        // A set left empty is discarded, so fireChangeEvent returns at once.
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
        // Delivery order is unspecified.
        Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
        while (iterator.hasNext()) {
            ObjectChangeListener listener = iterator.next();
            listener.ifcModelObjectChange(this);
        }
    }


    /******************************************

     CLONE METHODS

     ******************************************/

    public Object clone() {
        // Non-null attributes are cloned one by one through the setters. Listeners, stepParameter,
        // the line number and AssignedToFlowElement_Inverse are not carried over, so the copy
        // starts with line number 0.
        IfcDistributionControlElement copy = new IfcDistributionControlElement();

        if (GlobalId != null) copy.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
        if (OwnerHistory != null) copy.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
        if (Name != null) copy.setName((IfcLabel) Name.clone());
        if (Description != null) copy.setDescription((IfcText) Description.clone());
        if (ObjectType != null) copy.setObjectType((IfcLabel) ObjectType.clone());
        if (ObjectPlacement != null) copy.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
        if (Representation != null) copy.setRepresentation((IfcProductRepresentation) Representation.clone());
        if (Tag != null) copy.setTag((IfcIdentifier) Tag.clone());

        return copy;
    }

    /**
     * Both objects reference the same attribute instances, so changing a shared placement or
     * representation affects both. The inverse set and listeners stay with the original.
     */
    public Object shallowCopy() {
        IfcDistributionControlElement copy = new IfcDistributionControlElement();

        if (GlobalId != null) copy.setGlobalId(GlobalId);
        if (OwnerHistory != null) copy.setOwnerHistory(OwnerHistory);
        if (Name != null) copy.setName(Name);
        if (Description != null) copy.setDescription(Description);
        if (ObjectType != null) copy.setObjectType(ObjectType);
        if (ObjectPlacement != null) copy.setObjectPlacement(ObjectPlacement);
        if (Representation != null) copy.setRepresentation(Representation);
        if (Tag != null) copy.setTag(Tag);

        return copy;
    }

    /******************************************

     MISC METHODS

     ******************************************/

    @Override
    public String toString() {
        // Built from the runtime class, so a subclass prints its own name, for example "#250
        // IfcDistributionControlElement".
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    /**
     * Gets the name of the class.
     *
     * @return the name of the class
     */
    @Override
    public String getClassName() {
        // This is a constant, so unlike toString it does not change for subclasses that leave it
        // as is.
        return "IfcDistributionControlElement";
    }
}
