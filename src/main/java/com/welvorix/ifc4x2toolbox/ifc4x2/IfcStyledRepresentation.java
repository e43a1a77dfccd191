/*
 * Represents a styled representation as a STEP entity. Its values arrive either through the
 * four-argument constructor or through initialize with a parsed parameter list in attribute order,
 * and both paths then register this object in the context's RepresentationsInContext_Inverse set.
 * getStepLine writes the four inherited attributes back out in that same order, using $ for null
 * and * for any attribute named in the redefined-derived set. Registered listeners are called by
 * fireChangeEvent, and clone and shallowCopy build a new instance through the inherited setters.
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
 * IfcStyledRepresentation: a style model representation holding styled items.
 */
public class IfcStyledRepresentation extends IfcStyleModel implements ClassInterface {

    /**
     * Type names in STEP parameter order; getNonInverseAttributeClasses must stay aligned with
     * this array position by position.
     */
    private static final String[] nonInverseAttributes = {"IfcRepresentationContext", "IfcLabel", "IfcLabel", "SET<IfcRepresentationItem>",};

    /**
     * Step parameters stored during parsing.
     */
    private ArrayList<CloneableObject> stepParameter = null;

    /**
     * The list of all registered ObjectChangeListeners
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * The Step line number of this object. Is set to zero if not read from file
     * or saved.
     */
    protected int stepLineNumber;

    public IfcStyledRepresentation() {
    }

    /**
     * Unlike the default constructor, this one links the new object into the context's inverse set
     * straight away.
     */
    public IfcStyledRepresentation(IfcRepresentationContext ContextOfItems, IfcLabel RepresentationIdentifier, IfcLabel RepresentationType, SET<IfcRepresentationItem> Items) {

        this.ContextOfItems = ContextOfItems;
        this.RepresentationIdentifier = RepresentationIdentifier;
        this.RepresentationType = RepresentationType;
        this.Items = Items;

        resolveInverses();

    }

    @Override
    void initialize(ArrayList<CloneableObject> parameters) {

        // Indices 0 to 3 follow the STEP parameter order; a list shorter than four throws
        // IndexOutOfBoundsException, and an element of the wrong class fails its cast.
        ContextOfItems = (IfcRepresentationContext) parameters.get(0);
        RepresentationIdentifier = (IfcLabel) parameters.get(1);
        RepresentationType = (IfcLabel) parameters.get(2);
        Items = (SET<IfcRepresentationItem>) parameters.get(3);

        // Only ContextOfItems gets an inverse link here; the elements of Items are not linked back
        // to this representation.
        resolveInverses();
    }

    @Override
    void destruct() {
        super.destruct();
        listenerList = null;
    }

    /**
     * Creates the context's inverse set on first use so that every representation sharing that
     * context is added to the same set.
     */
    private void resolveInverses() {

        //Resolve inverse INVERSE attribute
        if (ContextOfItems != null) {

            if (((IfcRepresentationContext) ContextOfItems).RepresentationsInContext_Inverse == null) {
                ((IfcRepresentationContext) ContextOfItems).RepresentationsInContext_Inverse = new SET<IfcRepresentation>();
            }
            ((IfcRepresentationContext) ContextOfItems).RepresentationsInContext_Inverse.add(this);

        }

    }

    @Override
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class[]{IfcRepresentationContext.class, IfcLabel.class, IfcLabel.class, SET.class,};
    }

    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {

        // The set is empty, so the * branches in getStepLine are not taken unless a subclass
        // overrides this method.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

        return redefinedDerivedAttributes;
    }

    @Override
    public String getStepLine() {

        // Example: line number 12, a context whose parameter text is #5 and all other attributes
        // null gives "#12= IFCSTYLEDREPRESENTATION(#5,$,$,$);".
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCSTYLEDREPRESENTATION(");

        if (getRedefinedDerivedAttributeTypes().contains("ContextOfItems")) {
            stepString = stepString.concat("*,");
        } else if (ContextOfItems != null) {
            stepString = stepString.concat(((RootInterface) ContextOfItems).getStepParameter(IfcRepresentationContext.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        if (getRedefinedDerivedAttributeTypes().contains("RepresentationIdentifier")) {
            stepString = stepString.concat("*,");
        } else if (RepresentationIdentifier != null) {
            stepString = stepString.concat(((RootInterface) RepresentationIdentifier).getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        if (getRedefinedDerivedAttributeTypes().contains("RepresentationType")) {
            stepString = stepString.concat("*,");
        } else if (RepresentationType != null) {
            stepString = stepString.concat(((RootInterface) RepresentationType).getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        if (getRedefinedDerivedAttributeTypes().contains("Items")) {
            stepString = stepString.concat("*);");
        } else if (Items != null) {
            // The SET renders its own parameter text; false is passed because
            // IfcRepresentationItem is a class, not an interface.
            stepString = stepString.concat(((RootInterface) Items).getStepParameter(IfcRepresentationItem.class.isInterface()) + ");");
        } else {
            stepString = stepString.concat("$);");
        }

        return stepString;
    }

    @Override
    public String getStepParameter(boolean isSelectType) {

        // Other entities refer to this one by its line number alone, e.g. "#12"; isSelectType is
        // ignored.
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
     * Inverse access by name is inert here: the setter ignores its arguments, the getter returns
     * null and hasInverse reports false for every name.
     */
    @Override
    void setInverse(String attributeName, Object value) {
    }

    @Override
    Object getInverse(String attributeName) {
        return null;
    }

    @Override
    boolean hasInverse(String attributeName) {
        return false;
    }

    @Override
    AttributeCheckReport checkDemandedAttributes() {

        AttributeCheckReport report = new AttributeCheckReport();

        // Only the context and the item set are demanded; both labels may be null without failing
        // the check.
        report.addDemandedAttribute("ContextOfItems", ContextOfItems != null);
        report.addDemandedAttribute("Items", Items != null);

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

    /**
     * Adds a listener to the list that's notified each time a change to the
     * data occur.
     *
     * @param listener the ObjectChangeListener
     */
    @Override
    public void addObjectChangeListener(ObjectChangeListener listener) {

        if (listenerList == null) {
            // Starts with a one-slot table, which fits the case of a single listener.
            listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
        }
        listenerList.add(listener);

    }

    /**
     * Removes a listener from the list that's notified each time a change to
     * the data occur.
     *
     * @param listener the ObjectChangeListener
     */
    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {

        if (listenerList == null) {
            return;
        }
        listenerList.remove(listener);
        // Dropping the emptied set lets fireChangeEvent return early on its null check.
        if (listenerList.size() == 0) {
            listenerList = null;
        }

    }

    /**
     * Removes all listeners that are notified each time a change to the
     * data occur.
     */
    @Override
    public void removeAllObjectChangeListeners() {

        listenerList = null;

    }

    /**
     * Notify all listeners that have registered interest for notification on
     * this event type.
     */
    @Override
    protected void fireChangeEvent() {
        if (listenerList == null) {
            return;
        }

        // Iterates over a copy, so a listener may add or remove listeners during notification
        // without a ConcurrentModificationException; the order follows HashSet iteration and is
        // unspecified.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);

        }

    }

    /**
     * Deep copy of this object with the exception of inverse attributes.
     * Includes only the local data.
     */
    @Override
    public Object clone() {
        // Values are applied through the inherited setters, so whatever those setters do also
        // happens on the copy; the copy starts with stepLineNumber 0 and no listeners.
        IfcStyledRepresentation ifcStyledRepresentation = new IfcStyledRepresentation();

        if (ContextOfItems != null) {
            // The context itself is cloned, so the copy refers to a new context object rather than
            // the original one.
            ifcStyledRepresentation.setContextOfItems((IfcRepresentationContext) ContextOfItems.clone());
        }

        if (RepresentationIdentifier != null) {
            ifcStyledRepresentation.setRepresentationIdentifier((IfcLabel) RepresentationIdentifier.clone());
        }

        if (RepresentationType != null) {
            ifcStyledRepresentation.setRepresentationType((IfcLabel) RepresentationType.clone());
        }

        if (Items != null) {
            ifcStyledRepresentation.setItems((SET<IfcRepresentationItem>) Items.clone());
        }

        return ifcStyledRepresentation;

    }

    /**
     * Returns a shallow copy of this object. Means the attributes are set to
     * the same references as the original object.
     */
    @Override
    public Object shallowCopy() {
        // The copy holds the same references, so the Items SET is shared and a change made to it
        // through either object shows in both.
        IfcStyledRepresentation ifcStyledRepresentation = new IfcStyledRepresentation();

        if (ContextOfItems != null) {
            ifcStyledRepresentation.setContextOfItems((ContextOfItems));
        }

        if (RepresentationIdentifier != null) {
            ifcStyledRepresentation.setRepresentationIdentifier(((IfcLabel) RepresentationIdentifier));
        }

        if (RepresentationType != null) {
            ifcStyledRepresentation.setRepresentationType(((IfcLabel) RepresentationType));
        }

        if (Items != null) {
            ifcStyledRepresentation.setItems((Items));
        }

        return ifcStyledRepresentation;

    }

    /**
     * Returns the step line number and class name of this object.
     *
     * @return the string
     */
    @Override
    public String toString() {

        // Gives, for example, "#12 IfcStyledRepresentation"; a subclass shows its own simple name
        // because getClass is used.
        return "#" + getStepLineNumber() + " " + getClass().getSimpleName();

    }

    @Override
    public String getClassName() {
        // A fixed name, unlike toString, which reports the runtime class.
        return "IfcStyledRepresentation";
    }

}
