package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * A collection of common properties to assign to each ifcDistributionElement to which the distributionElementType is assigned.
 * <p>
 * <b>Attribute:</b>
 * <ul style="list-style-type: none;">
 * <li><b>Name</b>: <b>IfcLabel</b> <i>optional</i></li>
 * <li><b>Description</b>: <b>IfcText</b> <i>optional</i></li>
 * <li><b>ApplicableOccurrence</b>: <b>IfcIdentifier</b> <i>optional</i></li>
 * <li><b>HasPropertySets</b>: <b>SET&lt;IfcPropertySetDefinition&gt;</b> <i>optional</i></li>
 * <li><b>RepresentationMaps</b>: <b>LIST&lt;IfcRepresentationMap&gt;</b> <i>optional</i></li>
 * <li><b>Tag</b>: <b>IfcLabel</b> <i>optional</i></li>
 * <li><b>ElementType</b>: <b>IfcLabel</b> <i>optional</i></li>
 * </ul>
 * <p>
 * <b>EXPRESS:</b>
 * <pre>
 * ENTITY IfcDistributionElementType
 *   SUBTYPE OF (IfcElementType);
 *   ...
 * INVERSE
 * </pre>
 * <p>
 * <b>EXAMPLE 1:</b>
 * <p>
 * STEP-File syntax:
 * <pre>
 *   ...
 *   #250 = IFCDISTRIBUTIONELEMENTTYPE('257HY6nTr5_eY8vUoxpE_O',$,$,$,$,$,$,$,$);
 *   ...
 * </pre>
 * Java Code:
 * <pre>
 *   IfcDistributionElementType ifcDistributionElementType_250 = new IfcDistributionElementType();
 *   ifcDistributionElementType_250.setGlobalId(new IfcGloballyUniqueId("257HY6nTr5_eY8vUoxpE_O"));
 * </pre>
 *
 */
public class IfcDistributionElementType extends IfcElementType implements ClassInterface {

    /******************************************

     CONSTANT SECTION

     ******************************************/

    private static final String[] nonInverseAttributes = new String[]{
            "IfcGloballyUniqueId",
            "IfcOwnerHistory",
            "IfcLabel",
            "IfcText",
            "IfcIdentifier",
            "SET<IfcPropertySetDefinition>",
            "LIST<IfcRepresentationMap>",
            "IfcLabel",
            "IfcLabel"};

    /******************************************

     ADDITIONAL VARIABLE SECTION

     ******************************************/

    private ArrayList<CloneableObject> stepParameter = null;

    private HashSet<ObjectChangeListener> listenerList = null;

    protected int stepLineNumber;

    /******************************************

     CONSTRUCTOR SECTION

     ******************************************/

    /**
     * Standard constructor needed for inherit.
     */
    public IfcDistributionElementType() {

    }

    /**
     * Constructor. Initializes the entity attributes and resolves the inverses.
     *
     * @param GlobalId            instance globally unique identification
     * @param OwnerHistory        related owner and timestamp information
     * @param Name                label by which the object is known
     * @param Description         text describing the object
     * @param ApplicableOccurrence use of the variable for occurrences
     * @param HasPropertySets     instance of a set of property definitions related
     * @param RepresentationMaps  the ifcRepresentation to employ for graphical representation
     * @param Tag                 identifying tag or marker on a specific type of element
     * @param ElementType         particular type or use of the element
     */
    public IfcDistributionElementType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name,
            IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets,
            LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        this.HasPropertySets = HasPropertySets;
        this.RepresentationMaps = RepresentationMaps;
        this.Tag = Tag;
        this.ElementType = ElementType;

        // Same order as in initialize: first the attributes, then the back-references from the
        // given property sets.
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
        // Indices 0 to 8 follow the EXPRESS attribute order, which is also the order of
        // nonInverseAttributes and getNonInverseAttributeClasses. A list shorter than nine entries
        // throws IndexOutOfBoundsException, and a value of another type throws ClassCastException.
        // Null entries are accepted and leave that attribute unset.
        GlobalId = (IfcGloballyUniqueId) values.get(0);
        OwnerHistory = (IfcOwnerHistory) values.get(1);
        Name = (IfcLabel) values.get(2);
        Description = (IfcText) values.get(3);
        ApplicableOccurrence = (IfcIdentifier) values.get(4);
        HasPropertySets = (SET<IfcPropertySetDefinition>) values.get(5);
        RepresentationMaps = (LIST<IfcRepresentationMap>) values.get(6);
        Tag = (IfcLabel) values.get(7);
        ElementType = (IfcLabel) values.get(8);

        // Runs only after every attribute is assigned, because it reads HasPropertySets to link
        // the property sets back to this type.
        resolveInverses();
    }

    /**
     * Destructor of the object.
     * <p>
     * Removes all object change listeners.
     */
    @Override
    void destruct() {
        // The superclass teardown runs first. Dropping the listener set afterwards means later
        // change events reach no one.
        super.destruct();
        listenerList = null;
    }


    /******************************************

     INVERSE METHODS

     ******************************************/

    private void resolveInverses() {

        // A null HasPropertySets leaves every property set untouched, and an empty one adds
        // nothing. Each listed set gets this type added to its DefinesType inverse, so the link
        // can be followed back from the property set side.
        if (HasPropertySets != null) {
            for (final IfcPropertySetDefinition propertySet : HasPropertySets) {
                if (propertySet.DefinesType_Inverse == null) {
                    // Created on first use, because a property set that no type has referenced yet
                    // holds null here.
                    propertySet.DefinesType_Inverse = new SET<>();
                }
                propertySet.DefinesType_Inverse.add(this);
            }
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
        // Returns the one static array that every instance shares, so callers must not modify it.
        // Entry i names the type of the value that initialize reads at index i.
        return nonInverseAttributes;
    }

    /**
     * method for helping the parser
     * @return array of attribute classes
     */
    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        // Builds a new array on each call, parallel to nonInverseAttributes. Collection attributes
        // appear only as raw SET and LIST, so their element types exist only in the string form.
        return new Class<?>[]{
                IfcGloballyUniqueId.class,
                IfcOwnerHistory.class,
                IfcLabel.class,
                IfcText.class,
                IfcIdentifier.class,
                SET.class,
                LIST.class,
                IfcLabel.class,
                IfcLabel.class};
    }

    /******************************************

     RULE HELP METHODS

     ******************************************/

    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // No attribute of this entity is redefined as derived, so getStepLine writes no "*" unless
        // a subclass overrides this method. A new empty set is built on each of the nine checks.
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
        // IFCDISTRIBUTIONELEMENTTYPE(", then the GlobalId parameter, then ",$,$,$,$,$,$,$,$);".
        // The attribute order below must match initialize, or a written line reads back into the
        // wrong fields.
        String stepString = new String("#" + stepLineNumber + "= ");

        stepString = stepString.concat("IFCDISTRIBUTIONELEMENTTYPE(");

        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");
        } else {
            if (GlobalId != null) {
                // The argument is true only when the declared attribute type is a Java interface.
                // Entity-valued attributes such as OwnerHistory are written through their own
                // getStepParameter as a "#n" reference.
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

        if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
            stepString = stepString.concat("*,");
        } else {
            if (ApplicableOccurrence != null) {
                stepString = stepString.concat(((RootInterface) this.ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }

        if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
            stepString = stepString.concat("*,");
        } else {
            if (HasPropertySets != null) {
                stepString = stepString.concat(((RootInterface) this.HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }

        if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
            stepString = stepString.concat("*,");
        } else {
            if (RepresentationMaps != null) {
                stepString = stepString.concat(((RootInterface) this.RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }

        if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
            stepString = stepString.concat("*,");
        } else {
            if (Tag != null) {
                stepString = stepString.concat(((RootInterface) this.Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
            } else {
                stepString = stepString.concat("$,");
            }
        }

        if (getRedefinedDerivedAttributeTypes().contains("ElementType")) {
            // The last attribute closes the instance with ");" instead of a trailing comma.
            stepString = stepString.concat("*);");
        } else {
            if (ElementType != null) {
                stepString = stepString.concat(((RootInterface) this.ElementType).getStepParameter(IfcLabel.class.isInterface()) + ");");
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
        // Every entity that refers to this one is written with this value. The line number must
        // therefore be assigned before those entities are serialized, or the reference comes out
        // as "#0".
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
    void setInverse(String attribute, Object values) {

    }

    /**
     * This entity declares no inverse attribute, so a lookup by any name answers null, and
     * hasInverse answers false.
     */
    @Override
    Object getInverse(String attribute) {
        return null;
    }

    @Override
    boolean hasInverse(String attribute) {
        return false;
    }

    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();

        // GlobalId is the only attribute reported as demanded. Every other attribute may stay
        // null.
        report.addDemandedAttribute("GlobalId", (GlobalId != null));

        return report;
    }


    /******************************************

     CHANGE LISTENER METHODS

     ******************************************/

    @Override
    void setStepParameter(ArrayList<CloneableObject> stepParameter) {
        // Stores the given list itself, and getStepParameter() hands back that same object.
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
            // The set is created only on the first registration, sized for one listener (capacity
            // 1, load factor 1.0), and grows as more are added. Adding the same listener twice
            // keeps a single entry.
            listenerList = new HashSet<ObjectChangeListener>(1, (float) 1.0);
        }
        listenerList.add(listener);
    }

    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) return;
        listenerList.remove(listener);
        // An emptied set is released, so fireChangeEvent takes its early return.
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
        // Notification order is unspecified.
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
        // Each non-null attribute is cloned and passed in through its setter, and null attributes
        // stay null. The copy carries no listeners, no stepParameter list and no line number, so
        // it is written as "#0" until it is numbered.
        IfcDistributionElementType copy = new IfcDistributionElementType();

        if (GlobalId != null) copy.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
        if (OwnerHistory != null) copy.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
        if (Name != null) copy.setName((IfcLabel) Name.clone());
        if (Description != null) copy.setDescription((IfcText) Description.clone());
        if (ApplicableOccurrence != null) copy.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
        if (HasPropertySets != null) copy.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());
        if (RepresentationMaps != null) copy.setRepresentationMaps((LIST<IfcRepresentationMap>) RepresentationMaps.clone());
        if (Tag != null) copy.setTag((IfcLabel) Tag.clone());
        if (ElementType != null) copy.setElementType((IfcLabel) ElementType.clone());

        return copy;
    }

    /**
     * The copy holds the very same attribute objects as this instance, so a change to a shared
     * value shows in both. Listeners and the line number are not carried over.
     */
    public Object shallowCopy() {
        IfcDistributionElementType copy = new IfcDistributionElementType();

        if (GlobalId != null) copy.setGlobalId(GlobalId);
        if (OwnerHistory != null) copy.setOwnerHistory(OwnerHistory);
        if (Name != null) copy.setName(Name);
        if (Description != null) copy.setDescription(Description);
        if (ApplicableOccurrence != null) copy.setApplicableOccurrence(ApplicableOccurrence);
        if (HasPropertySets != null) copy.setHasPropertySets(HasPropertySets);
        if (RepresentationMaps != null) copy.setRepresentationMaps(RepresentationMaps);
        if (Tag != null) copy.setTag(Tag);
        if (ElementType != null) copy.setElementType(ElementType);

        return copy;
    }

    /******************************************

     MISC METHODS

     ******************************************/

    @Override
    public String toString() {
        // Uses the runtime class, so a subclass prints its own name. This class prints, for
        // example, "#250 IfcDistributionElementType".
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    /**
     * Gets the name of the class.
     *
     * @return the name of the class
     */
    @Override
    public String getClassName() {
        // This is a fixed string, so unlike toString it does not follow the runtime class unless a
        // subclass overrides it.
        return "IfcDistributionElementType";
    }
}
