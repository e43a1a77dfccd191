package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * <p> The actuator is a device which is operated on by a control element which is used to operate various distribution control elements or terminal equipment. An actuator physically converts a controller output to mechanical output used to operate a controlled device or process.
 */
public class IfcActuator extends IfcDistributionControlElement implements ClassInterface {
    
    /**
     * Attribute type names in STEP order: the five inherited root/object attributes, then
     * placement, representation, Tag and PredefinedType. "IfcLabel" appears twice because Name and
     * ObjectType share that type. Keep this array aligned with getNonInverseAttributeClasses,
     * initialize and getStepLine.
     */
    private static final String[] nonInverseAttributes =
        {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier", "IfcActuatorTypeEnum"};
    /** step parameter list used during initialization */
    private ArrayList<CloneableObject> stepParameter = null;
    /** list of event listeners */
    private HashSet<ObjectChangeListener> listenerList = null;
    
    /**
     * Stays 0 until setStepLineNumber assigns a number, so new, cloned and copied instances all
     * report 0.
     */
    protected int stepLineNumber;
    /** predefined type enumerator */
    protected IfcActuatorTypeEnum PredefinedType;
    
    /*******************************
     * Constructors *
     ******************************/
    /** Creates a new instance of <strong>IfcActuator</strong> */
    public IfcActuator () { }
    
    /**
    * create a new instance of IfcActuator
    * @param GlobalId
    * @param OwnerHistory
    * @param Name
    * @param Description
    * @param ObjectType
    * @param ObjectPlacement
    * @param Representation
    * @param Tag
    * @param PredefinedType
    */
    public IfcActuator (IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcActuatorTypeEnum PredefinedType) {
        
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.Tag = Tag;
        this.PredefinedType = PredefinedType;
        
        // Registers this actuator in the back-reference sets of its placement and shape, so
        // inverse lookups work from the moment of construction.
        resolveInverses();
    }
    
    /*****************************
     * Getter/Setter *
     ****************************/
    
    /**
    * Set all attributes of an instance.
    * @param GlobalId
    * @param OwnerHistory
    * @param Name
    * @param Description
    * @param ObjectType
    * @param ObjectPlacement
    * @param Representation
    * @param Tag
    * @param PredefinedType
    */
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcActuatorTypeEnum PredefinedType) {
        
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.Tag = Tag;
        this.PredefinedType = PredefinedType;
        
        // Links this instance into the inverse sets of the newly passed placement and
        // representation. Unlike setPredefinedType, this does not fire a change event.
        resolveInverses();
    }
    
    /**
    * Set all attributes of an instance reading values from a list.
    * @param stepParameter parameter list from STEP file
    */
    @Override
    void initialize(ArrayList<CloneableObject> stepParameter){
        
        // Reads the nine attributes strictly by position, in the same order as
        // nonInverseAttributes. A list shorter than nine entries throws IndexOutOfBoundsException,
        // and an entry of the wrong type throws ClassCastException. A null entry is accepted and
        // leaves that attribute unset.
        int i = 0;
        GlobalId = (IfcGloballyUniqueId)stepParameter.get(i++);
        OwnerHistory = (IfcOwnerHistory)stepParameter.get(i++);
        Name = (IfcLabel)stepParameter.get(i++);
        Description = (IfcText)stepParameter.get(i++);
        ObjectType = (IfcLabel)stepParameter.get(i++);
        ObjectPlacement = (IfcObjectPlacement)stepParameter.get(i++);
        Representation = (IfcProductRepresentation)stepParameter.get(i++);
        Tag = (IfcIdentifier)stepParameter.get(i++);
        PredefinedType = (IfcActuatorTypeEnum)stepParameter.get(i++);
        
        // Back-references are built only after every attribute is read, because they depend on
        // ObjectPlacement and Representation.
        resolveInverses();
    }
    
    @Override
    void destruct() {
        
        // Listeners are released after the superclass teardown, so any events fired during
        // super.destruct() still reach them.
        super.destruct();
        listenerList = null;
    }
    
    /** Establish all local references of this instance */
    private void resolveInverses() {
        
        if (ObjectPlacement != null) {
            // The inverse set is created on first use, so a placement referenced by no product
            // keeps it null.
            if (ObjectPlacement.PlacesObject_Inverse == null) {
                ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
            }
            ObjectPlacement.PlacesObject_Inverse.add(this);
        }
        // Only an IfcProductDefinitionShape carries ShapeOfProduct_Inverse, so any other
        // representation kind gets no back-reference.
        if ((Representation != null) && (Representation instanceof IfcProductDefinitionShape)) {
            if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) {
                ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
            }
            ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
        }
    }

    /**
    * Get non-inverse attribute names implemented in this class
    * @return as defined by the EXPRESS definition schemata
    */
    @Override
    String[] getNonInverseAttributeTypes() {
        
        return nonInverseAttributes;
    }
    
    /**
    * Get the java classes of the non-inverse attributes implemented in this class.
    * @return as defined by the EXPRESS definition schemata
    */
    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        
        // A new array is built on each call, in the same order as nonInverseAttributes.
        return new Class<?> []{IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcObjectPlacement.class,IfcProductRepresentation.class,IfcIdentifier.class,IfcActuatorTypeEnum.class};
   }
    
    /**
    * Get redefined attribute names implemented in this class
    * @return as defined by the EXPRESS definition schemata
    */
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        
        // Always empty for this class, so getStepLine never writes "*" for any of its attributes.
        // A new set is allocated on every call, which getStepLine makes nine times.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        
        return redefinedDerivedAttributes;
    }
    
    /**
    * Get the entire line for the Step file format
    * @return line containing parameters to build
    *         an instance from the Step file
    */
    @Override
    public String getStepLine() {
        
        // The line starts with the instance name, e.g. line number 12 gives "#12= IFCACTUATOR(".
        String stepString = new String("#" + stepLineNumber + "= ");
        
        stepString = stepString.concat("IFCACTUATOR(");
        
        // Per ISO 10303-21, "*" marks a value derived in a subtype and "$" an unset value. Every
        // attribute but the last is followed by a comma.
        if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat("*,");
        }
        else if(GlobalId != null) {
            // isInterface() tells the parameter writer whether the declared type is a select
            // (interface) type, which can change how the value is written.
            stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
            stepString = stepString.concat("*,");
        }
        else if(OwnerHistory != null) {
            stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*,");
        }
        else if(Name != null) {
            stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("Description")) {
            stepString = stepString.concat("*,");
        }
        else if(Description != null) {
            stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
            stepString = stepString.concat("*,");
        }
        else if(ObjectType != null) {
            stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
            stepString = stepString.concat("*,");
        }
        else if(ObjectPlacement != null) {
            stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("Representation")) {
            stepString = stepString.concat("*,");
        }
        else if(Representation != null) {
            stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("Tag")) {
            stepString = stepString.concat("*,");
        }
        else if(Tag != null) {
            stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
        }
        else {
            stepString = stepString.concat("$,");
        }
        // The last attribute closes the parameter list with ");" instead of a comma.
        if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
            stepString = stepString.concat("*);");
        }
        else if(PredefinedType != null) {
            stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcActuatorTypeEnum.class.isInterface()) + ");");
        }
        else {
            stepString = stepString.concat("$);");
        }
        
        return stepString;
    }
    
    /**
    * Get only the STEP file parameter formatted according 10303-21
    * @param isSelectType not used
    * @return line containing parameters to build
    *         an instance from the Step file
    */
    @Override
    public String getStepParameter(boolean isSelectType) {
        
        // Other lines refer to this instance only by its line number. Before setStepLineNumber is
        // called, this yields "#0".
        return "#" + stepLineNumber;
    }

    /** get STEP line number */
    @Override
    public int getStepLineNumber() {
        
        return stepLineNumber;
    }

    @Override
    void setStepLineNumber(int stepLineNumber) { this.stepLineNumber = stepLineNumber; }

    /**
    * Set the predefined type and notify the change listeners.
    * @param PredefinedType
    */
    public void setPredefinedType(IfcActuatorTypeEnum PredefinedType) {
        
        this.PredefinedType = PredefinedType;
        // Listeners are notified only after the field has been updated, so they observe the new
        // value.
        fireChangeEvent();
    }

    /**
    * Get the predefined type.
    * @return PredefinedType
    */
    public IfcActuatorTypeEnum getPredefinedType() {
        
        return PredefinedType;
    }

    /**
     * Check that the demanded attributes are set
     * @return report
     */
    @Override
    AttributeCheckReport checkDemandedAttributes() {
        
        AttributeCheckReport report = new AttributeCheckReport();
        
        // GlobalId is the only attribute this check reports as required; every other attribute may
        // be null.
        report.addDemandedAttribute("GlobalId", (GlobalId!=null));
        
        return report;
    }

    /**
     * Initialize the temporary instance table
     * (valid only while parsing the entity instances from a stream)
     * @param stepParameter
     */
    @Override
    void setStepParameter(ArrayList<CloneableObject> stepParameter) { this.stepParameter = stepParameter; }

    /**
     * Holds the parser's raw parameter list and is meaningful only while a stream is being read.
     */
    @Override
    ArrayList<CloneableObject> getStepParameter() { return stepParameter; }
	
	
    /** register a change listener */
    @Override
    public void addObjectChangeListener(ObjectChangeListener listener) {
      
        if (listenerList == null) {
            // Capacity 1 with load factor 1 lets a single listener be stored without a resize.
            listenerList = new HashSet<ObjectChangeListener>(1, 1);
        }
        listenerList.add(listener);
    }

    /** unregister a change listener */
    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        
        if (listenerList == null) {
            return;
        }
        
        listenerList.remove(listener);
        // An emptied set is dropped so that fireChangeEvent can return early and
        // addObjectChangeListener starts again from null.
        if (listenerList.size() == 0) {
            listenerList = null;
        }
    }

    @Override
    public void removeAllObjectChangeListeners() { listenerList = null; }

    @Override
    protected void fireChangeEvent() {

        if (listenerList == null) { return; }
        
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) { listener.ifcModelObjectChange(this); }
    }

    /** 
     * create a deep clone of the object
     * @return object clone
     */
    @Override
    public Object clone() {

        // Each non-null attribute is copied with its own clone(). The copy gets no listeners and
        // line number 0, and null attributes stay null.
        IfcActuator ifcActuator = new IfcActuator();

        if (GlobalId != null) {
            ifcActuator.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
        }
        if (OwnerHistory != null) {
            ifcActuator.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
        }
        if (Name != null) {
            ifcActuator.setName((IfcLabel)Name.clone());
        }
        if (Description != null) {
            ifcActuator.setDescription((IfcText)Description.clone());
        }
        if (ObjectType != null) {
            ifcActuator.setObjectType((IfcLabel)ObjectType.clone());
        }
        if (ObjectPlacement != null) {
            ifcActuator.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
        }
        if (Representation != null) {
            ifcActuator.setRepresentation((IfcProductRepresentation)Representation.clone());
        }
        if (Tag != null) {
            ifcActuator.setTag((IfcIdentifier)Tag.clone());
        }
        if (PredefinedType != null) {
            // setPredefinedType fires a change event, but the fresh copy has no listeners yet, so
            // nobody is notified.
            ifcActuator.setPredefinedType((IfcActuatorTypeEnum)PredefinedType.clone());
        }

        return ifcActuator;
    }
	
    /**
     * Create a copy of this instance that shares the attribute references.
     */
    @Override
    public Object shallowCopy() {

        // The copy shares every attribute object with this instance, so mutating one shared value
        // shows through both. Like clone, it starts with line number 0 and no listeners.
        IfcActuator ifcActuator = new IfcActuator();

        if (GlobalId != null) {
            ifcActuator.setGlobalId(GlobalId);
        }
        if (OwnerHistory != null) {
            ifcActuator.setOwnerHistory(OwnerHistory);
        }
        if (Name != null) {
            ifcActuator.setName(Name);
        }
        if (Description != null) {
            ifcActuator.setDescription(Description);
        }
        if (ObjectType != null) {
            ifcActuator.setObjectType(ObjectType);
        }
        if (ObjectPlacement != null) {
            ifcActuator.setObjectPlacement(ObjectPlacement);
        }
        if (Representation != null) {
            ifcActuator.setRepresentation(Representation);
        }
        if (Tag != null) {
            ifcActuator.setTag(Tag);
        }
        if (PredefinedType != null) {
            ifcActuator.setPredefinedType(PredefinedType);
        }

        return ifcActuator;
    }

    /**
     * Get a string reference for user messages.
     * @return string containing class name and line number
     */
    @Override
    public String toString() {
        
        // Identifies the instance by STEP line number and simple class name, not by GlobalId.
        return ("#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName());
    }

    /**
     * Get the class name
     * @return class name
     */
    @Override
    public String getClassName() {
        
        return ("IfcActuator");
    }
    
    /** Implementation only used for some redefined attributes */
    @Override
    void setInverse(String attribute, Object instance) { }
	
    /** Implementation only used for some redefined attributes */
    @Override
    Object getInverse(String attribute) { return null; }
    
    /** Implementation only used for some redefined attributes */
    @Override
    boolean hasInverse(String attribute) { return false; }
}
