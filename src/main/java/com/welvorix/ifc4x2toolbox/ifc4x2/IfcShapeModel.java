/*
 * IfcShapeModel is the abstract base for shape representations and adds OfShapeAspect_Inverse, a
 * set that IfcShapeAspect fills and empties directly whenever it references or drops this model.
 * ContextOfItems, RepresentationIdentifier, RepresentationType and Items are not declared here, so
 * they come from IfcRepresentation. The four-argument constructor and initialize assign them and
 * then register this model in the context's RepresentationsInContext_Inverse. getStepLine writes
 * an IFCSHAPEMODEL instance line from those four attributes, and clone and shallowCopy are left to
 * subclasses.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ObjectChangeListener;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcShapeModel extends IfcRepresentation implements com.welvorix.step.core.ClassInterface {

    /**
     * Types in the order initialize reads its parameters; the two IfcLabel entries are
     * RepresentationIdentifier and RepresentationType.
     */
    private static final String[] nonInverseAttributes = new String[] {
        "IfcRepresentationContext",
        "IfcLabel",
        "IfcLabel",
        "SET<IfcRepresentationItem>"
    };

    /**
     * Raw parsed parameter list, only set and returned by the two getStepParameter-style accessors
     * below.
     */
    private ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
    private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;

    protected int stepLineNumber;

    /**
     * Null until the first aspect references this model; IfcShapeAspect adds and removes entries
     * here itself, since it shares this package.
     */
    protected com.welvorix.step.core.SET<IfcShapeAspect> OfShapeAspect_Inverse;

    /**
     * Leaves every attribute null and registers no back-link.
     */
    public IfcShapeModel() {}

    public IfcShapeModel(IfcRepresentationContext ContextOfItems, IfcLabel RepresentationIdentifier, IfcLabel RepresentationType, com.welvorix.step.core.SET<IfcRepresentationItem> Items) {
        this.ContextOfItems = ContextOfItems;
        this.RepresentationIdentifier = RepresentationIdentifier;
        this.RepresentationType = RepresentationType;
        this.Items = Items;
        resolveInverses();
    }

    /*
     * Entity initialized while IFC file parsing.
     */
    void initialize(ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
        // Casts are unchecked; index 3 must hold a SET of representation items, otherwise
        // ClassCastException is raised.
        ContextOfItems = (IfcRepresentationContext)parameters.get(0);
        RepresentationIdentifier = (IfcLabel)parameters.get(1);
        RepresentationType = (IfcLabel)parameters.get(2);
        Items = (com.welvorix.step.core.SET<IfcRepresentationItem>)parameters.get(3);
        resolveInverses();
    }

    /*
     * Entity de-allocated while destruction of the IFC model.
     */
    void destruct() {
        // Clearing OfShapeAspect_Inverse does not remove this model from the ShapeRepresentations
        // lists of the aspects that reference it.
        super.destruct();
        listenerList = null;
        OfShapeAspect_Inverse = null;
    }

    /**
     * Links only the representation context; Items get no back-link from this class, and the
     * context's set is created on first use.
     */
    private void resolveInverses() {

        if (ContextOfItems != null) {
            if (ContextOfItems.RepresentationsInContext_Inverse == null) {
                ContextOfItems.RepresentationsInContext_Inverse = new com.welvorix.step.core.SET<IfcRepresentation>();
            }
            ContextOfItems.RepresentationsInContext_Inverse.add(this);
        }

    }

    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    /**
     * SET.class stands for SET<IfcRepresentationItem>, since the element type is erased at
     * runtime.
     */
    Class[] getNonInverseAttributeClasses() {
        return new Class[]{
            IfcRepresentationContext.class,
            IfcLabel.class,
            IfcLabel.class,
            com.welvorix.step.core.SET.class
        };
    }

    /**
     * Always empty, so getStepLine never writes "*" for this type.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    public String getStepLine() {
        String stepString = new String("#"+stepLineNumber+"= ");
        stepString = stepString.concat("IFCSHAPEMODEL(");
        if (getRedefinedDerivedAttributeTypes().contains("ContextOfItems")) {
            stepString = stepString.concat("*,");
        }
        else if (ContextOfItems != null) {
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface)ContextOfItems).getStepParameter(IfcRepresentationContext.class.isInterface())+",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("RepresentationIdentifier")) {
            stepString = stepString.concat("*,");
        }
        else if (RepresentationIdentifier != null) {
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface)RepresentationIdentifier).getStepParameter(IfcLabel.class.isInterface())+",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("RepresentationType")) {
            stepString = stepString.concat("*,");
        }
        else if (RepresentationType != null) {
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface)RepresentationType).getStepParameter(IfcLabel.class.isInterface())+",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("Items")) {
            stepString = stepString.concat("*);");
        }
        else if (Items != null) {
            // The final attribute closes the instance with ");"; the flag reports whether
            // IfcRepresentationItem is an interface.
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Items).getStepParameter(IfcRepresentationItem.class.isInterface())+");");
        }
        else {
            stepString = stepString.concat("$);");
        }
        return stepString;
    }

    public String getStepParameter(boolean isSelectType) {
        return "#"+stepLineNumber;
    }

    public int getStepLineNumber() {
        return stepLineNumber;
    }

    void setStepLineNumber(int number) {
        stepLineNumber = number;
    }

    /**
     * Returns a new SET so callers cannot change the aspect links; null when no aspect has
     * referenced this model.
     */
    public com.welvorix.step.core.SET<IfcShapeAspect> getOfShapeAspect_Inverse() {
        if (OfShapeAspect_Inverse != null) {
            return new com.welvorix.step.core.SET<IfcShapeAspect>(OfShapeAspect_Inverse);
        }
        return null;
    }

    /**
     * Only ContextOfItems and Items are checked; the two labels are not reported.
     */
    AttributeCheckReport checkDemandedAttributes() {

        AttributeCheckReport checkReport = new AttributeCheckReport();
        checkReport.addDemandedAttribute("ContextOfItems", ContextOfItems!=null);
        checkReport.addDemandedAttribute("Items", Items!=null);

        return checkReport;

    }

    void setStepParameter(ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
        stepParameter = parameter;
    }

    ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
        return stepParameter;
    }

    /**
     * Adds a <code>ObjectChangeListener</code> to the entity.
     *
     * @param listener  <code>ObjectChangeListener</code> to become added
     *
     * @see ObjectChangeListener
     */
    public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
        if (listenerList == null) {
            // Capacity 1 and load factor 1 size the set for a single listener.
            listenerList = new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1);
        }
        listenerList.add(listener);
    }

    /**
     * Removes a listener from the entity.
     *
     * @param listener  <code>ObjectChangeListener</code> to become removed
     *
     * @see ObjectChangeListener
     */
    public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
        if (listenerList == null) {
            return;
        }
        listenerList.remove(listener);
        // Resetting to null lets fireChangeEvent return early once no listeners remain.
        if (listenerList.size() == 0) {
            listenerList = null;
        }
    }

    /**
     * Removes all listeners from the entity.
     *
     * @see ObjectChangeListener
     *
     */
    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    /**
     * Notifies all listeners that have registered interest for notification on this event type.
     *
     * @see ObjectChangeListener
     *
     */
    protected void fireChangeEvent() {
        if (listenerList == null) {
            return;
        }
        // Loops over a copy so listeners may register or unregister during notification.
        for (com.welvorix.step.core.ObjectChangeListener listener:new ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    /**
     * Each concrete subclass must supply its own deep and shallow copies.
     */
    public abstract Object clone();

    public abstract Object shallowCopy();

    public String toString() {
        return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
    }

    public String getClassName() {
        return "IfcShapeModel";
    }

    /**
     * Name-based inverse access is unused here; OfShapeAspect_Inverse is reached through its field
     * and getter instead.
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
