package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcSpatialElementType extends IfcTypeProduct implements ClassInterface {

    /** 
     * Index of non-inverse attribute types (based on schema order)
     */
    private static final String[] nonInverseAttributes = new String[]{
        "IfcGloballyUniqueId", 
        "IfcOwnerHistory", 
        "IfcLabel", 
        "IfcText", 
        "IfcIdentifier", 
        "SET<IfcPropertySetDefinition>", 
        "LIST<IfcRepresentationMap>", 
        "IfcLabel", 
        "IfcLabel"
    };
    
    private ArrayList<CloneableObject> stepParameter = null;
    
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * Line number in STEP file
     */
    protected int stepLineNumber;
    
    /**
     * Optional attribute <em>ElementType</em>
     */
    protected IfcLabel ElementType;

    /**
     * Constructor, creates an empty IfcSpatialElementType object
     */
    public IfcSpatialElementType() {}

    /**
     * Constructor, creates an IfcSpatialElementType object with all parameters set
     */
    public IfcSpatialElementType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        this.HasPropertySets = HasPropertySets;
        this.RepresentationMaps = RepresentationMaps;
        this.Tag = Tag;
        this.ElementType = ElementType;
        
        // All fields are assigned first so that resolveInverses sees HasPropertySets.
        resolveInverses();
    }

    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
        this.HasPropertySets = HasPropertySets;
        this.RepresentationMaps = RepresentationMaps;
        this.Tag = Tag;
        this.ElementType = ElementType;
        
        // Back-references are registered again, but no change event is fired, unlike
        // setElementType.
        resolveInverses();
    }

    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        // Indexes 0 to 8 follow schema order and nonInverseAttributes. A list with fewer than nine
        // entries throws IndexOutOfBoundsException.
        GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        Name = (IfcLabel) parameters.get(2);
        Description = (IfcText) parameters.get(3);
        ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
        // These casts are unchecked. Element types of the SET and LIST are not verified at
        // runtime, so a wrong element surfaces later as ClassCastException, first in the
        // resolveInverses loop.
        HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
        RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
        Tag = (IfcLabel) parameters.get(7);
        ElementType = (IfcLabel) parameters.get(8);
        
        // This runs after HasPropertySets is assigned because it iterates that set. No change
        // event is fired.
        resolveInverses();
    }

    @Override
    void destruct() {
        // Only listeners are dropped here. This level holds no inverse sets of its own.
        super.destruct();
        listenerList = null;
    }

    /**
     * Adds all inverse attribute references stored in explicit attributes
     * 
     * Registers this object at each of its IfcPropertySetDefinition objects
     */
    private void resolveInverses() {
        // Each property set in HasPropertySets gets this type added to its DefinesType_Inverse,
        // which is created on first use. A null element in HasPropertySets would throw
        // NullPointerException at the inner check.
        if (HasPropertySets != null) {
            for (IfcPropertySetDefinition propertySet : HasPropertySets) {
                if (propertySet.DefinesType_Inverse == null) {
                    propertySet.DefinesType_Inverse = new SET<>();
                }
                propertySet.DefinesType_Inverse.add(this);
            }
        }
    }

    @Override
    String[] getNonInverseAttributeTypes() {
        // This returns the shared static array of nine entries. Callers must not modify it.
        return nonInverseAttributes;
    }
    
    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        // Collections appear only as their raw SET and LIST classes. Their element types are
        // recorded only in nonInverseAttributes.
        return new Class[]{
                IfcGloballyUniqueId.class, 
                IfcOwnerHistory.class, 
                IfcLabel.class, 
                IfcText.class, 
                IfcIdentifier.class, 
                SET.class, 
                LIST.class, 
                IfcLabel.class, 
                IfcLabel.class
        };
    }


    /**
     * Derived attributes of super-class which were redefined in the current class
     * @return Set of redefined attributes
     */
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // This set is empty at this level, so getStepLine never writes '*' for this class.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        
        return redefinedDerivedAttributes;
    }
    
    /**
     * Returns the STEP line of the current IfcSpatialElementType object
     */
    @Override
    public String getStepLine() {
        // Worked example: stepLineNumber 7 with every attribute null gives #7=
        // IFCSPATIALELEMENTTYPE($,$,$,$,$,$,$,$,$);
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCSPATIALELEMENTTYPE(");
        
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) { // check whether attribute was redefined in sub-class
            // attribute is derived ..
            stepString = stepString.concat("*,");
        }
        else {
            if (GlobalId != null) {
                stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+ ",");
            }
            else {
                stepString = stepString.concat("$,");
            }
        }
        
        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) { // check whether attribute was redefined in sub-class
            // attribute is derived ..
            stepString = stepString.concat("*,");
        }
        else {
            if (OwnerHistory != null) {
                stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+ ",");
            }
            else {
                stepString = stepString.concat("$,");
            }
        }
        
        if (getRedefinedDerivedAttributeTypes().contains("Name")) { // check whether attribute was redefined in sub-class
            // attribute is derived ..
            stepString = stepString.concat("*,");
        }
        else {
            if (Name != null) {
                stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+ ",");
            }
            else {
                stepString = stepString.concat("$,");
            }
        }
        
        if (getRedefinedDerivedAttributeTypes().contains("Description")) { // check whether attribute was redefined in sub-class
            // attribute is derived ..
            stepString = stepString.concat("*,");
        }
        else {
            if (Description != null) {
                stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+ ",");
            }
            else {
                stepString = stepString.concat("$,");
            }
        }
        
        if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) { // check whether attribute was redefined in sub-class
            // attribute is derived ..
            stepString = stepString.concat("*,");
        }
        else {
            if (ApplicableOccurrence != null) {
                stepString = stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface())+ ",");
            }
            else {
                stepString = stepString.concat("$,");
            }
        }
        
        if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) { // check whether attribute was redefined in sub-class
            // attribute is derived ..
            stepString = stepString.concat("*,");
        }
        else {
            if (HasPropertySets != null) {
                // For collections, the isSelectType flag comes from the element type,
                // IfcPropertySetDefinition, not from SET itself.
                stepString = stepString.concat(((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface())+ ",");
            }
            else {
                stepString = stepString.concat("$,");
            }
        }
        
        if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) { // check whether attribute was redefined in sub-class
            // attribute is derived ..
            stepString = stepString.concat("*,");
        }
        else {
            if (RepresentationMaps != null) {
                // As with HasPropertySets, the flag is taken from the element type
                // IfcRepresentationMap.
                stepString = stepString.concat(((RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface())+ ",");
            }
            else {
                stepString = stepString.concat("$,");
            }
        }
        
        if (getRedefinedDerivedAttributeTypes().contains("Tag")) { // check whether attribute was redefined in sub-class
            // attribute is derived ..
            stepString = stepString.concat("*,");
        }
        else {
            if (Tag != null) {
                stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface())+ ",");
            }
            else {
                stepString = stepString.concat("$,");
            }
        }
        
        // The ninth and last attribute closes the instance with ');' instead of a comma.
        if (getRedefinedDerivedAttributeTypes().contains("ElementType")) { // check whether attribute was redefined in sub-class
            // attribute is derived ..
            stepString = stepString.concat("*);");
        }
        else {
            if (ElementType != null) {
                stepString = stepString.concat(((RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface())+ ");");
            }
            else {
                stepString = stepString.concat("$);");
            }
        }
        
        return stepString;
    }

    /**
     * Returns the reference of the current object which is used as parameter in the STEP instance table
     * @param isSelectType true if IfcSpatialElementType is a SELECT Type and is the reference must be wrapped
     * @return STEP parameter reference
     */
    @Override
    public String getStepParameter(boolean isSelectType) {
        // The flag is ignored. The reference is always '#' plus the line number, or '#0' before
        // one is set.
        return "#" + stepLineNumber;
    }

    /**
     * Returns the line number in the STEP file
     */
    @Override
    public int getStepLineNumber() {
        return stepLineNumber;
    }

    /**
     * Sets the line number of the current object.
     * <p>
     *  <em>NOTE:</em> The line number identifies the object within STEP file. Line numbers of object instances
     *  of one file need to be unique throughout this single file.
     * </p>
     * 
     * @param number Line number in STEP file
     */
    @Override
    void setStepLineNumber(int number) {
        stepLineNumber = number;
    }

    // Getters/Setters
    public void setElementType(IfcLabel ElementType) {
        this.ElementType = ElementType;
        // The event fires after the field is updated, so listeners observe the new value.
        fireChangeEvent();
    }

    public IfcLabel getElementType() {
        return this.ElementType;
    }

    
    /**
     * Creates the AttributeCheckReport for the current class level.
     * Does not check attributes from IFC super classes
     */
    @Override
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        // Only GlobalId is demanded at this level. ElementType is optional and is not reported.
        report.addDemandedAttribute("GlobalId", GlobalId != null);
        
        return report;
    }
    
    /**
     * Stores a reference to the ArrayList that contains all STEP parameters of the current object.
     * <p>
     * The ArrayList contains parameters in order of IFC schema definition. Inverse attributes can not be
     * found in that list
     * </p>
     */
    @Override
    void setStepParameter(ArrayList<CloneableObject> parameter) {
        // The list is kept by reference, so later changes by the caller show through
        // getStepParameter.
        stepParameter = parameter;
    }

    /**
     * Returns the reference to the ArrayList that contains all STEP parameters of the current object.
     * <p>
     * The ArrayList contains parameters in order of IFC schema definition. Inverse attributes can not be
     * found in that list
     * </p>
     * @return ArrayList that contains parameter references
     */
    @Override
    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }
    
    // Listeners
    /**
     * Adds a listener. A ObjectChangeListener listens on changes of the current object and
     * reports them to an observer.<br>
     * <br>
     * <em>Note:</em> For performance reasons, the list is only created if required.
     * 
     * @param listener implementation of the {@link ObjectChangeListener} that should be added
     */
    @Override
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            // Capacity 1 with load factor 1.0 sizes the set for one listener, and it grows when a
            // second is added.
            listenerList = new HashSet<ObjectChangeListener>(1, 1.0F);
        }
        
        listenerList.add(listener);
    }
    
    /**
     * Removes a listener. A ObjectChangeListener listens on changes of the current object and
     * reports them to an observer.
     * 
     * @param listener implementation of the {@link ObjectChangeListener} that should be removed
     */
    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null) {
            return;
        }
        
        listenerList.remove(listener);
        
        // Dropping the emptied set keeps listenerList either null or non-empty, so fireChangeEvent
        // can return at its null guard.
        if (listenerList.size() == 0) {
            listenerList = null;
        }
    }
    
    /**
     * Removes all listeners observing the current object.
     */
    @Override
    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }
    
    /**
     * Iterates through all listeners on this object and calls the ifcModelObjectChange() method.
     */
    @Override
    protected void fireChangeEvent() {
        // guard condition
        if (listenerList == null)
            return;
        
        // Order is unspecified.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    /**
     * Copies the IfcSpatialElementType object including all defined attributes and referenced objects
     */
    @Override
    public abstract Object clone();

    /**
     * Copies the IfcSpatialElementType object including all defined attributes but NOT referenced objects.
     */
    @Override
    public abstract Object shallowCopy();
    
    /**
     * Debug method, returns a string containing the STEP line number and simple class name
     */
    @Override
    public String toString() {
        // This uses the runtime class name, so subclasses appear under their own simple name.
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }


    /**
     * Returns the EXPRESS class name of the current object
     */
    @Override
    public String getClassName() {
        return "IfcSpatialElementType";
    }

    /**
     * String-keyed inverse access is a no-op here, and getInverse and hasInverse return null and
     * false for every name.
     */
    @Override
    void setInverse(String attributeName, Object value) {}
    @Override
    Object getInverse(String attributeName) {return null;} 
    @Override
    boolean hasInverse(String attributeName) {return false;}
}
