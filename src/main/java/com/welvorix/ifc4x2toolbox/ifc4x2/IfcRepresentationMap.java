package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ObjectChangeListener;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * An IFC entity that defines a representation once, with its origin, so mapped items can place it
 * many times. Setting MappedRepresentation also updates the RepresentationMap inverse set of the
 * referenced representation.
 */
public class IfcRepresentationMap extends InternalAccessClass implements com.welvorix.step.core.ClassInterface, IfcProductRepresentationSelect {

    /**
     * These are in the same order as the parameters of the constructor, setParameters and
     * initialize. getNonInverseAttributeClasses must keep the same positions.
     */
    private static final String[] nonInverseAttributes = new String[] {
        "IfcAxis2Placement",
        "IfcRepresentation"
    };

    private ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
    private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;

    protected int stepLineNumber;

    protected IfcAxis2Placement MappingOrigin;
    protected IfcRepresentation MappedRepresentation;
    protected com.welvorix.step.core.SET<IfcShapeAspect> HasShapeAspects_Inverse;
    protected com.welvorix.step.core.SET<IfcMappedItem> MapUsage_Inverse;

    public IfcRepresentationMap() {}

    /**
     * Besides storing the fields, this registers the new map in the inverse set of the mapped
     * representation.
     */
    public IfcRepresentationMap(IfcAxis2Placement MappingOrigin, IfcRepresentation MappedRepresentation) {
        this.MappingOrigin = MappingOrigin;
        this.MappedRepresentation = MappedRepresentation;
        resolveInverses();
    }

    /**
     * This only adds this map to the inverse set of the new representation. It never calls the
     * remove helper that setMappedRepresentation uses.
     */
    public void setParameters(IfcAxis2Placement MappingOrigin, IfcRepresentation MappedRepresentation) {
        this.MappingOrigin = MappingOrigin;
        this.MappedRepresentation = MappedRepresentation;
        resolveInverses();
    }

    /*
     * Entity initialized while IFC file parsing.
     */
    void initialize(ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
        // Positions 0 and 1 follow the attribute order of the STEP line. A list with fewer than
        // two entries, or with entries of the wrong type, fails at the get or the cast.
        MappingOrigin = (IfcAxis2Placement)parameters.get(0);
        MappedRepresentation = (IfcRepresentation)parameters.get(1);
        resolveInverses();
    }

    /*
     * Entity de-allocated while destruction of the IFC model.
     */
    void destruct() {
        // This only clears fields of this entity. The mapped representation is left untouched.
        listenerList = null;
        HasShapeAspects_Inverse = null;
        MapUsage_Inverse = null;
    }

    /**
     * The inverse set is created on first use, so a representation that no map has touched keeps
     * a null set.
     */
    private void resolveInverses() {

        if (MappedRepresentation != null) {
            if (MappedRepresentation.RepresentationMap_Inverse == null) {
                MappedRepresentation.RepresentationMap_Inverse = new com.welvorix.step.core.SET<IfcRepresentationMap>();
            }
            MappedRepresentation.RepresentationMap_Inverse.add(this);
        }

    }

    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    Class[] getNonInverseAttributeClasses() {
        // The select type is given by its own interface class.
        return new Class[]{
            IfcAxis2Placement.class,
            IfcRepresentation.class
        };
    }

    /**
     * This class redefines nothing, so the set is always empty and the "*" branches in getStepLine
     * are never taken here. The method is protected so that subclasses can override it.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    /**
     * A null attribute is written as "$", and only the last attribute closes with ");". With
     * stepLineNumber 12 and both attributes null, the result is "#12= IFCREPRESENTATIONMAP($,$);".
     */
    public String getStepLine() {
        String stepString = new String("#"+stepLineNumber+"= ");
        stepString = stepString.concat("IFCREPRESENTATIONMAP(");
        if (getRedefinedDerivedAttributeTypes().contains("MappingOrigin")) {
            stepString = stepString.concat("*,");
        }
        else if (MappingOrigin != null) {
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface)MappingOrigin).getStepParameter(IfcAxis2Placement.class.isInterface())+",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("MappedRepresentation")) {
            stepString = stepString.concat("*);");
        }
        else if (MappedRepresentation != null) {
            stepString = stepString.concat(((com.welvorix.step.core.RootInterface)MappedRepresentation).getStepParameter(IfcRepresentation.class.isInterface())+");");
        }
        else {
            stepString = stepString.concat("$);");
        }
        return stepString;
    }

    /**
     * References to this entity are always written as "#" plus its line number. The select flag
     * makes no difference here.
     */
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
     * This returns a new SET built from the field, or null if no shape aspect was ever
     * registered. Changing the result does not change this entity.
     */
    public com.welvorix.step.core.SET<IfcShapeAspect> getHasShapeAspects_Inverse() {
        if (HasShapeAspects_Inverse != null) {
            return new com.welvorix.step.core.SET<IfcShapeAspect>(HasShapeAspects_Inverse);
        }
        return null;
    }

    public com.welvorix.step.core.SET<IfcMappedItem> getMapUsage_Inverse() {
        if (MapUsage_Inverse != null) {
            return new com.welvorix.step.core.SET<IfcMappedItem>(MapUsage_Inverse);
        }
        return null;
    }

    public void setMappingOrigin(IfcAxis2Placement MappingOrigin) {
        this.MappingOrigin = MappingOrigin;
        fireChangeEvent();
    }

    public IfcAxis2Placement getMappingOrigin() {
        return MappingOrigin;
    }

    public void setMappedRepresentation(IfcRepresentation MappedRepresentation) {
        synchronizeInversesRemoveMappedRepresentation(this.MappedRepresentation);
        this.MappedRepresentation = MappedRepresentation;
        synchronizeInversesAddMappedRepresentation(this.MappedRepresentation);
        fireChangeEvent();
    }

    public IfcRepresentation getMappedRepresentation() {
        return MappedRepresentation;
    }

    private void synchronizeInversesAddMappedRepresentation(IfcRepresentation MappedRepresentation) {
        if (MappedRepresentation != null) {
            if (MappedRepresentation.RepresentationMap_Inverse == null) {
                MappedRepresentation.RepresentationMap_Inverse = new com.welvorix.step.core.SET<IfcRepresentationMap>();
            }
            MappedRepresentation.RepresentationMap_Inverse.add(this);
        }
    }

    private void synchronizeInversesRemoveMappedRepresentation(IfcRepresentation MappedRepresentation) {
        if (MappedRepresentation != null) {
            if (MappedRepresentation.RepresentationMap_Inverse != null) {
                MappedRepresentation.RepresentationMap_Inverse.remove(this);
            }
        }
    }

    /**
     * Both attributes are required.
     */
    AttributeCheckReport checkDemandedAttributes() {

        AttributeCheckReport checkReport = new AttributeCheckReport();

        checkReport.addDemandedAttribute("MappingOrigin", MappingOrigin!=null);
        checkReport.addDemandedAttribute("MappedRepresentation", MappedRepresentation!=null);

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
            // The set is sized for one listener. Because it is a HashSet, registering the same
            // listener twice keeps a single entry.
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
        // The set goes back to null when it empties, so fireChangeEvent can return early.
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
        for (com.welvorix.step.core.ObjectChangeListener listener:new ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    /**
     * Attribute values are cloned and passed through the setters, so the copy registers itself in
     * the inverse set of the cloned representation. Listeners, the step line number (which stays
     * 0) and the inverse sets are not copied.
     */
    public Object clone() {
        IfcRepresentationMap ifcRepresentationMap = new IfcRepresentationMap();
        if (MappingOrigin != null) {
            ifcRepresentationMap.setMappingOrigin((IfcAxis2Placement)MappingOrigin.clone());
        }
        if (MappedRepresentation != null) {
            ifcRepresentationMap.setMappedRepresentation((IfcRepresentation)MappedRepresentation.clone());
        }
        return ifcRepresentationMap;
    }

    /**
     * The copy stores the same referenced objects. It is added to the inverse set of the shared
     * representation.
     */
    public Object shallowCopy() {
        IfcRepresentationMap ifcRepresentationMap = new IfcRepresentationMap();
        if (MappingOrigin != null) {
            ifcRepresentationMap.setMappingOrigin(MappingOrigin);
        }
        if (MappedRepresentation != null) {
            ifcRepresentationMap.setMappedRepresentation(MappedRepresentation);
        }
        return ifcRepresentationMap;
    }

    public String toString() {
        // Example: "#12 IfcRepresentationMap". The runtime class name is used, so a subclass shows
        // its own name.
        return "#"+getStepLineNumber() + " " + getClass().getSimpleName();
    }

    public String getClassName() {
        return "IfcRepresentationMap";
    }

    /**
     * Generic inverse access is not used by this entity. hasInverse always answers false and
     * getInverse always returns null.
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
