package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcSpatialElement extends IfcProduct implements ClassInterface {

    /** 
     * Index of non-inverse attribute types (based on schema order)
     */
    private static final String[] nonInverseAttributes = new String[]{
        "IfcGloballyUniqueId", 
        "IfcOwnerHistory", 
        "IfcLabel", 
        "IfcText", 
        "IfcLabel", 
        "IfcObjectPlacement", 
        "IfcProductRepresentation", 
        "IfcLabel"
    };
    
    private ArrayList<CloneableObject> stepParameter = null;
    
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * Line number in STEP file
     */
    protected int stepLineNumber;
    
    /**
     * Optional attribute <em>LongName</em>
     */
    protected IfcLabel LongName;

    /**
     * Inverse attribute <em>ContainsElements</em> (IfcRelContainedInSpatialStructure)
     */
    protected SET<IfcRelContainedInSpatialStructure> ContainsElements_Inverse;

    /**
     * Inverse attribute <em>ServicedBySystems</em> (IfcRelServicesBuildings)
     */
    protected SET<IfcRelServicesBuildings> ServicedBySystems_Inverse;

    /**
     * Inverse attribute <em>ReferencesElements</em> (IfcRelReferencedInSpatialStructure)
     */
    protected SET<IfcRelReferencedInSpatialStructure> ReferencesElements_Inverse;

    /**
     * Constructor, creates an empty IfcSpatialElement object
     */
    public IfcSpatialElement() {}

    /**
     * Constructor, creates an IfcSpatialElement object with all parameters set
     */
    public IfcSpatialElement(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcLabel LongName) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.LongName = LongName;
        
        // This runs after all fields are assigned because it reads ObjectPlacement and
        // Representation to register this object on them.
        resolveInverses();
    }

    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcLabel LongName) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.LongName = LongName;
        
        // Back-references are registered again here, but unlike setLongName no change event is
        // fired, so listeners are not told about these updates.
        resolveInverses();
    }

    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        // Indexes follow schema order, the same order as nonInverseAttributes: 0 is GlobalId and 7
        // is LongName. A list with fewer than eight entries throws IndexOutOfBoundsException, and
        // an entry of the wrong type throws ClassCastException.
        GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        Name = (IfcLabel) parameters.get(2);
        Description = (IfcText) parameters.get(3);
        ObjectType = (IfcLabel) parameters.get(4);
        ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
        Representation = (IfcProductRepresentation) parameters.get(6);
        LongName = (IfcLabel) parameters.get(7);
        
        // Back-references are resolved only after all eight fields are read, because
        // resolveInverses reads ObjectPlacement and Representation. No change event is fired here.
        resolveInverses();
    }

    @Override
    void destruct() {
        // The superclass is torn down first. Listeners and inverse sets are then dropped, so
        // fireChangeEvent becomes a no-op and the inverse getters return null.
        super.destruct();
        listenerList = null;
        
        /*
         * Clear inverse attributes
         */
        ContainsElements_Inverse = null;
        ServicedBySystems_Inverse = null;
        ReferencesElements_Inverse = null;
    }

    /**
     * Adds all inverse attribute references stored in explicit attributes
     * 
     * Registers this object at its IfcObjectPlacement and IfcProductDefinitionShape
     */
    private void resolveInverses() {
        // Back-references are created lazily on the referenced object. The first product placed at
        // an IfcObjectPlacement allocates its PlacesObject_Inverse set, and later products add to
        // that same set.
        if (ObjectPlacement != null) {
            if (ObjectPlacement.PlacesObject_Inverse == null) {
                ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
            }
            ObjectPlacement.PlacesObject_Inverse.add(this);
        }
        
        // Only an IfcProductDefinitionShape carries ShapeOfProduct_Inverse. Any other
        // IfcProductRepresentation is stored without a back-reference. The instanceof test already
        // fails for null.
        if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
            if ( ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) {
                ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
            }
            
            ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
        }
    }

    @Override
    String[] getNonInverseAttributeTypes() {
        // This returns the shared static array. Callers must not modify it, since every instance
        // sees the same entries.
        return nonInverseAttributes;
    }
    
    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        // A fresh array is built on every call, parallel to nonInverseAttributes: eight entries in
        // the same order.
        return new Class[]{
                IfcGloballyUniqueId.class, 
                IfcOwnerHistory.class, 
                IfcLabel.class, 
                IfcText.class, 
                IfcLabel.class, 
                IfcObjectPlacement.class, 
                IfcProductRepresentation.class, 
                IfcLabel.class
        };
    }


    /**
     * Derived attributes of super-class which were redefined in the current class
     * @return Set of redefined attributes
     */
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // This set is empty at this level, so getStepLine never writes the derived marker '*' for
        // this class.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        
        return redefinedDerivedAttributes;
    }
    
    /**
     * Returns the STEP line of the current IfcSpatialElement object
     */
    @Override
    public String getStepLine() {
        // Worked example: stepLineNumber 12 with every attribute null gives #12=
        // IFCSPATIALELEMENT($,$,$,$,$,$,$,$);
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCSPATIALELEMENT(");
        
        // In schema order, each attribute is written as '*' when redefined as derived, '$' when
        // null, and otherwise as its own STEP parameter, followed by a comma. This order must
        // match nonInverseAttributes.
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) { // check whether attribute was redefined in sub-class
            // attribute is derived ..
            stepString = stepString.concat("*,");
        }
        else {
            if (GlobalId != null) {
                // The isSelectType flag passed on is whether the declared attribute type is a Java
                // interface.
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
        
        if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) { // check whether attribute was redefined in sub-class
            // attribute is derived ..
            stepString = stepString.concat("*,");
        }
        else {
            if (ObjectType != null) {
                stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface())+ ",");
            }
            else {
                stepString = stepString.concat("$,");
            }
        }
        
        if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) { // check whether attribute was redefined in sub-class
            // attribute is derived ..
            stepString = stepString.concat("*,");
        }
        else {
            if (ObjectPlacement != null) {
                stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+ ",");
            }
            else {
                stepString = stepString.concat("$,");
            }
        }
        
        if (getRedefinedDerivedAttributeTypes().contains("Representation")) { // check whether attribute was redefined in sub-class
            // attribute is derived ..
            stepString = stepString.concat("*,");
        }
        else {
            if (Representation != null) {
                stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+ ",");
            }
            else {
                stepString = stepString.concat("$,");
            }
        }
        
        // The last attribute closes the instance with ');' instead of a trailing comma.
        if (getRedefinedDerivedAttributeTypes().contains("LongName")) { // check whether attribute was redefined in sub-class
            // attribute is derived ..
            stepString = stepString.concat("*);");
        }
        else {
            if (LongName != null) {
                stepString = stepString.concat(((RootInterface)LongName).getStepParameter(IfcLabel.class.isInterface())+ ");");
            }
            else {
                stepString = stepString.concat("$);");
            }
        }
        
        return stepString;
    }

    /**
     * Returns the reference of the current object which is used as parameter in the STEP instance table
     * @param isSelectType true if IfcSpatialElement is a SELECT Type and is the reference must be wrapped
     * @return STEP parameter reference
     */
    @Override
    public String getStepParameter(boolean isSelectType) {
        // The flag is ignored. The reference is always '#' plus the line number, e.g. '#12', or
        // '#0' while no line number has been set.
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
    /**
     * Returns a copy of the <em>Inverse</em> attribute <em>ContainsElements</em>: (IfcRelContainedInSpatialStructure),
     * or null if it is not set
     */
    public SET<IfcRelContainedInSpatialStructure> getContainsElements_Inverse() {
        // Null and empty are distinct here. Null means no relationship has been registered or the
        // object was destructed.
        if (ContainsElements_Inverse != null) {
            return new SET<IfcRelContainedInSpatialStructure>(ContainsElements_Inverse);
        }
        else {
            return null;
        }
    }
    
    /**
     * Returns a copy of the <em>Inverse</em> attribute <em>ServicedBySystems</em>: (IfcRelServicesBuildings),
     * or null if it is not set
     */
    public SET<IfcRelServicesBuildings> getServicedBySystems_Inverse() {
        if (ServicedBySystems_Inverse != null) {
            return new SET<IfcRelServicesBuildings>(ServicedBySystems_Inverse);
        }
        else {
            return null;
        }
    }
    
    /**
     * Returns a copy of the <em>Inverse</em> attribute <em>ReferencesElements</em>: (IfcRelReferencedInSpatialStructure),
     * or null if it is not set
     */
    public SET<IfcRelReferencedInSpatialStructure> getReferencesElements_Inverse() {
        if (ReferencesElements_Inverse != null) {
            return new SET<IfcRelReferencedInSpatialStructure>(ReferencesElements_Inverse);
        }
        else {
            return null;
        }
    }
    
    public void setLongName(IfcLabel LongName) {
        this.LongName = LongName;
        // The event fires after the field is updated, so listeners observe the new value.
        fireChangeEvent();
    }

    public IfcLabel getLongName() {
        return this.LongName;
    }

    
    /**
     * Creates the AttributeCheckReport for the current class level.
     * Does not check attributes from IFC super classes
     */
    @Override
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        // Only GlobalId is demanded at this level. LongName is optional and is not reported.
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
        // The list is kept by reference, so later changes to it by the caller show through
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
            // Capacity 1 with load factor 1.0 sizes the set for a single listener, and it grows
            // when a second one is added. Adding the same listener twice keeps one entry.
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
        
        // Dropping the emptied set keeps the rule that listenerList is either null or non-empty,
        // which lets fireChangeEvent return at its null guard.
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
        
        // Notification order is unspecified because listeners are kept in a HashSet.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);
        }
    }

    /**
     * Copies the IfcSpatialElement object including all defined attributes and referenced objects
     */
    @Override
    public abstract Object clone();

    /**
     * Copies the IfcSpatialElement object including all defined attributes but NOT referenced objects.
     */
    @Override
    public abstract Object shallowCopy();
    
    /**
     * Debug method, returns a string containing the STEP line number and simple class name
     */
    @Override
    public String toString() {
        // This uses the runtime class name, so subclasses appear under their own simple name after
        // the '#12'-style reference.
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }


    /**
     * Returns the EXPRESS class name of the current object
     */
    @Override
    public String getClassName() {
        return "IfcSpatialElement";
    }

    /**
     * String-keyed inverse access is not supported at this level. setInverse ignores its input,
     * and getInverse and hasInverse return null and false for every name. Inverse sets are reached
     * through their fields and getters.
     */
    @Override
    void setInverse(String attributeName, Object value) {}
    @Override
    Object getInverse(String attributeName) {return null;} 
    @Override
    boolean hasInverse(String attributeName) {return false;}
}
