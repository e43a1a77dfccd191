/*
 * Models a communications appliance entity with nine attributes: eight inherited from its
 * superclass plus PredefinedType. It can be filled from typed arguments, from a positional
 * parameter list, or attribute by attribute, and it serializes back to one STEP data line. The
 * constructor, setParameters and initialize all end in resolveInverses, which adds this object to
 * the inverse set of its placement and, for a product definition shape, of its representation.
 * Listeners live in a lazily created set and are notified by setPredefinedType. Both getStepLine
 * and getStepParameter print the stored line number, so setStepLineNumber must run before output
 * is written.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

@SuppressWarnings("serial")
public class IfcCommunicationsAppliance extends IfcFlowTerminal implements ClassInterface {
    
    /**
     * The nine attribute type names, in the same order as the constructor parameters and the
     * indexes read by initialize. IfcLabel appears twice because Name and ObjectType share that
     * type, and getNonInverseAttributeClasses lists the matching Class objects in the same order.
     */
    private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", 
                "IfcOwnerHistory", 
                "IfcLabel", 
                "IfcText", 
                "IfcLabel", 
                "IfcObjectPlacement", 
                "IfcProductRepresentation", 
                "IfcIdentifier", 
                "IfcCommunicationsApplianceTypeEnum" };
    /**
     * Holds the raw list given to setStepParameter and returns it unchanged from
     * getStepParameter(); nothing else in this class reads it.
     */
    private ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
    /**
     * Stays null until the first listener is added, and returns to null when the last listener is
     * removed or destruct runs. This lets fireChangeEvent return at once when nobody listens.
     */
    private HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;
    
    /**
     * Written as "#n" both as this entity's own label and wherever other entities refer to it; it
     * is 0 until setStepLineNumber is called.
     */
    protected int stepLineNumber;
    
    protected IfcCommunicationsApplianceTypeEnum PredefinedType;

    public IfcCommunicationsAppliance() {
    }

    /**
     * Assigns all nine attributes directly, so no change event is fired, then links this object
     * into the inverse sets of ObjectPlacement and Representation.
     */
    public IfcCommunicationsAppliance(IfcGloballyUniqueId GlobalId, 
    		IfcOwnerHistory OwnerHistory, 
    		IfcLabel Name, 
    		IfcText Description, 
    		IfcLabel ObjectType, 
    		IfcObjectPlacement ObjectPlacement, 
    		IfcProductRepresentation Representation, 
    		IfcIdentifier Tag, 
    		IfcCommunicationsApplianceTypeEnum PredefinedType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.Tag = Tag;
        this.PredefinedType = PredefinedType;
        resolveInverses();
    }

    /**
     * Same assignments as the full constructor, for reuse on an existing instance; resolveInverses
     * adds this object to the current placement's set and leaves any set reached by an earlier
     * call unchanged.
     */
    public void setParameters(IfcGloballyUniqueId GlobalId, 
    		IfcOwnerHistory OwnerHistory, 
    		IfcLabel Name, 
    		IfcText Description, 
    		IfcLabel ObjectType, 
    		IfcObjectPlacement ObjectPlacement, 
    		IfcProductRepresentation Representation, 
    		IfcIdentifier Tag, 
    		IfcCommunicationsApplianceTypeEnum PredefinedType) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.Tag = Tag;
        this.PredefinedType = PredefinedType;
        resolveInverses();
    }

    /**
     * Expects at least nine entries in attribute order, from index 0 (GlobalId) to index 8
     * (PredefinedType). An element of the wrong type fails with ClassCastException at its cast.
     */
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
    	this.GlobalId = (IfcGloballyUniqueId) parameters.get(0) ;
    		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1) ;
    		this.Name = (IfcLabel) parameters.get(2) ;
    		this.Description = (IfcText) parameters.get(3) ;
    		this.ObjectType = (IfcLabel) parameters.get(4) ;
    		this.ObjectPlacement = (IfcObjectPlacement) parameters.get(5) ;
    		this.Representation = (IfcProductRepresentation) parameters.get(6) ;
    		this.Tag = (IfcIdentifier) parameters.get(7) ;
    		this.PredefinedType = (IfcCommunicationsApplianceTypeEnum) parameters.get(8) ;
        resolveInverses();
    }

    /**
     * Runs the superclass teardown first, then drops every listener so no further change events
     * are delivered.
     */
    @Override
    void destruct() {
        super.destruct();
        listenerList = null;
    }

    /**
     * Each inverse SET is created on first use, so the first product attached to a placement
     * creates that placement's PlacesObject_Inverse. A Representation of any type other than
     * IfcProductDefinitionShape is not linked.
     */
    private void resolveInverses() {
        if (ObjectPlacement != null) {
            if (ObjectPlacement.PlacesObject_Inverse == null) ObjectPlacement.PlacesObject_Inverse = new SET();
            ObjectPlacement.PlacesObject_Inverse.add(this);
        }
        if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
            if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null)
                ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET();
            ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
        }
    }

    /**
     * Returns the single static array shared by all instances, not a copy.
     */
    @Override
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    /**
     * Builds a new array on each call, in the same order as nonInverseAttributes.
     */
    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class<?>[]{IfcGloballyUniqueId.class, 
                IfcOwnerHistory.class, 
                IfcLabel.class, 
                IfcText.class, 
                IfcLabel.class, 
                IfcObjectPlacement.class, 
                IfcProductRepresentation.class, 
                IfcIdentifier.class, 
                IfcCommunicationsApplianceTypeEnum.class};
    }

    /**
     * Returns a new, empty set, so none of the checks in getStepLine ever writes "*" for this
     * entity.
     */
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    @Override
    public String getStepLine() {
        // Example: with stepLineNumber 12 and every attribute null, the result is "#12=
        // IFCCOMMUNICATIONSAPPLIANCE($,$,$,$,$,$,$,$,$);".
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCCOMMUNICATIONSAPPLIANCE(");
        // Each attribute is written as "*" if it is redefined as derived, as its own STEP
        // parameter if set, or as "$" if null. The isInterface() flag tells the value whether its
        // declared type is an interface, which decides whether a value type such as the enum wraps
        // itself in its type name.
        if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString = stepString.concat("*,");
        else if (GlobalId != null) stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString = stepString.concat("*,");
        else if (OwnerHistory != null) stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
        else if (Name != null) stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
        else if (Description != null) stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) stepString = stepString.concat("*,");
        else if (ObjectType != null) stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) stepString = stepString.concat("*,");
        else if (ObjectPlacement != null) stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Representation")) stepString = stepString.concat("*,");
        else if (Representation != null) stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if (getRedefinedDerivedAttributeTypes().contains("Tag")) stepString = stepString.concat("*,");
        else if (Tag != null) stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        // The last attribute ends with ");" instead of "," to close the entity.
        if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) stepString = stepString.concat("*);");
        else if (PredefinedType != null) stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcCommunicationsApplianceTypeEnum.class.isInterface()) + ");");
        else stepString = stepString.concat("$);");
        return stepString;
    }

    /**
     * Other entities refer to this one by its line number alone, so isSelectType has no effect
     * here.
     */
    @Override
    public String getStepParameter(boolean isSelectType) {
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
     * Unlike the constructor and setParameters, this setter notifies listeners.
     */
    public void setPredefinedType(IfcCommunicationsApplianceTypeEnum _PredefinedType) {
        this.PredefinedType = _PredefinedType;
        fireChangeEvent();
    }

    public IfcCommunicationsApplianceTypeEnum getPredefinedType() {
        return PredefinedType;
    }

    /**
     * This entity declares no inverse attributes of its own: setInverse ignores its input,
     * getInverse returns null and hasInverse returns false for every name.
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
    
    /**
     * Only GlobalId is checked, and the report records whether it is present.
     */
    @Override
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("GlobalId", GlobalId != null);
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

    @Override
    public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
        // Created with capacity 1 and load factor 1, sized for a single listener.
        if (listenerList == null) listenerList = new HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1);
        listenerList.add(listener);
    }

    @Override
    public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
        if (listenerList == null) return;
        listenerList.remove(listener);
        // An emptied set is released so the object returns to the null state that fireChangeEvent
        // tests for.
        if (listenerList.size() == 0) listenerList = null;
    }

    @Override
    public void removeAllObjectChangeListeners() {
        listenerList = null;
    }

    @Override
    protected void fireChangeEvent() {
        if (listenerList == null) return;
        // Iterates over a copy, so a listener can add or remove listeners during notification
        // without a ConcurrentModificationException.
        Iterator<com.welvorix.step.core.ObjectChangeListener> it = new ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList).iterator();
        while (it.hasNext()) {
            it.next().ifcModelObjectChange(this);
        }
    }
    
    /**
     * Deep copy: each non-null attribute is cloned and passed through the public setters. The copy
     * has step line number 0 and no listeners.
     */
    @Override
    public Object clone() {
        IfcCommunicationsAppliance ifcCommunicationsAppliance = new IfcCommunicationsAppliance();
        if (GlobalId != null) ifcCommunicationsAppliance.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
        if (OwnerHistory != null) ifcCommunicationsAppliance.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
        if (Name != null) ifcCommunicationsAppliance.setName((IfcLabel) Name.clone());
        if (Description != null) ifcCommunicationsAppliance.setDescription((IfcText) Description.clone());
        if (ObjectType != null) ifcCommunicationsAppliance.setObjectType((IfcLabel) ObjectType.clone());
        if (ObjectPlacement != null) ifcCommunicationsAppliance.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
        if (Representation != null) ifcCommunicationsAppliance.setRepresentation((IfcProductRepresentation) Representation.clone());
        if (Tag != null) ifcCommunicationsAppliance.setTag((IfcIdentifier) Tag.clone());
        if (PredefinedType != null) ifcCommunicationsAppliance.setPredefinedType((IfcCommunicationsApplianceTypeEnum) PredefinedType.clone());
        return ifcCommunicationsAppliance;
    }
    
    /**
     * The copy shares the original's attribute objects, so changing a shared value such as Name
     * through either object is seen by both.
     */
    @Override
    public Object shallowCopy() {
        IfcCommunicationsAppliance ifcCommunicationsAppliance = new IfcCommunicationsAppliance();
        if (GlobalId != null) ifcCommunicationsAppliance.setGlobalId((IfcGloballyUniqueId) GlobalId);
        if (OwnerHistory != null) ifcCommunicationsAppliance.setOwnerHistory((IfcOwnerHistory) OwnerHistory);
        if (Name != null) ifcCommunicationsAppliance.setName((IfcLabel) Name);
        if (Description != null) ifcCommunicationsAppliance.setDescription((IfcText) Description);
        if (ObjectType != null) ifcCommunicationsAppliance.setObjectType((IfcLabel) ObjectType);
        if (ObjectPlacement != null) ifcCommunicationsAppliance.setObjectPlacement((IfcObjectPlacement) ObjectPlacement);
        if (Representation != null) ifcCommunicationsAppliance.setRepresentation((IfcProductRepresentation) Representation);
        if (Tag != null) ifcCommunicationsAppliance.setTag((IfcIdentifier) Tag);
        if (PredefinedType != null) ifcCommunicationsAppliance.setPredefinedType((IfcCommunicationsApplianceTypeEnum) PredefinedType);
        return ifcCommunicationsAppliance;
    }

    /**
     * Example: "#12 IfcCommunicationsAppliance". getSimpleName uses the runtime class, so a
     * subclass prints its own name.
     */
    @Override
    public String toString() {
        return "#" + getStepLineNumber() + " " +  getClass().getSimpleName();
    }
    
    /**
     * Returns this fixed name even for subclasses, unlike toString.
     */
    public String getClassName() {
        return "IfcCommunicationsAppliance";
    }
}
