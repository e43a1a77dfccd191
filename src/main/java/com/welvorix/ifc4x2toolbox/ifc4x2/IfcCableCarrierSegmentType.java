/*
 * Models a cable carrier segment type entity as a mutable object that can be built, parsed, copied
 * and written as one STEP line. Its ten attributes are set through the full constructor,
 * setParameters or the index-based initialize, and each of these ends in resolveInverses, which
 * registers this object in the DefinesType_Inverse set of every property set definition it holds.
 * getStepLine writes the attributes in the same fixed order used by nonInverseAttributes and
 * getNonInverseAttributeClasses, so those three must stay aligned. Change listeners are kept in a
 * lazily created set that is null whenever it has no members.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * <pre>
 * <b>Attributes inherited from supertypes:</b>
 * GlobalId              : IfcGloballyUniqueId 
 * OwnerHistory          : IfcOwnerHistory
 * Name                  : IfcLabel
 * Description           : IfcText
 * ApplicableOccurrence  : IfcIdentifier
 * HasPropertySets       : SET OF IfcPropertySetDefinition
 * RepresentationMaps    : LIST OF IfcRepresentationMap
 * Tag                   : IfcLabel
 * ElementType           : IfcLabel
 *
 * <b>Attributes declared in this entity:</b>
 * PredefinedType        : IfcCableCarrierSegmentTypeEnum
 * </pre>
 */
public class IfcCableCarrierSegmentType extends com.welvorix.ifc4x2toolbox.ifc4x2.IfcFlowSegmentType implements com.welvorix.step.core.ClassInterface {
     
    /**
     * Type names of the ten attributes in STEP order, inherited ones first and PredefinedType
     * last; index i here matches index i in getNonInverseAttributeClasses and in the list read by
     * initialize, with the three IfcLabel slots at 2, 7 and 8 being Name, Tag and ElementType.
     */
    private static final String[] nonInverseAttributes = {
        "IfcGloballyUniqueId",
        "IfcOwnerHistory",
        "IfcLabel",
        "IfcText",
        "IfcIdentifier",
        "SET<IfcPropertySetDefinition>",
        "LIST<IfcRepresentationMap>",
        "IfcLabel",
        "IfcLabel",
        "IfcCableCarrierSegmentTypeEnum"
    };
    
    /**
     * Leaves every attribute null and registers no inverses; clone and shallowCopy start from this
     * and fill the copy through setters afterwards.
     */
    public IfcCableCarrierSegmentType() {
    
    }
              
    public IfcCableCarrierSegmentType(
        com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId GlobalId,
        com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory OwnerHistory,
        com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name,
        com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description,
        com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier ApplicableOccurrence,
        SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition> HasPropertySets,
        LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcRepresentationMap> RepresentationMaps,
        com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Tag,
        com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel ElementType,
        com.welvorix.ifc4x2toolbox.ifc4x2.IfcCableCarrierSegmentTypeEnum PredefinedType
    ) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        this.HasPropertySets = HasPropertySets;
        this.RepresentationMaps = RepresentationMaps;
        this.Tag = Tag;
        this.ElementType = ElementType;
        this.PredefinedType = PredefinedType;
        // Runs only after all fields are assigned, so the new object is added to the inverse set
        // of each property set definition it was given.
        resolveInverses();

    }           
    
    public void setParameters(
        com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId GlobalId,
        com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory OwnerHistory,
        com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name,
        com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description,
        com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier ApplicableOccurrence,
        SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition> HasPropertySets,
        LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcRepresentationMap> RepresentationMaps,
        com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Tag,
        com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel ElementType,
        com.welvorix.ifc4x2toolbox.ifc4x2.IfcCableCarrierSegmentTypeEnum PredefinedType
    ) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        // Receives the current HasPropertySets, not the new one, so it must run before the field
        // is overwritten; resolveInverses at the end then registers this object with the new
        // collection.
        synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
        this.HasPropertySets = HasPropertySets;
        this.RepresentationMaps = RepresentationMaps;
        this.Tag = Tag;
        this.ElementType = ElementType;
        this.PredefinedType = PredefinedType;
        resolveInverses();
    }
    
    // Internal parameter initializing method directly setting the
    // parameters in attribute order.
    // For internal use only. 
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        // Expects at least ten entries in attribute order; a wrong type at any index throws
        // ClassCastException and a shorter list throws IndexOutOfBoundsException, leaving the
        // fields before the failing index already assigned.
        this.GlobalId = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId) parameters.get(0);
        this.OwnerHistory = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory) parameters.get(1);
        this.Name = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) parameters.get(2);
        this.Description = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcText) parameters.get(3);
        this.ApplicableOccurrence = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier) parameters.get(4);
        this.HasPropertySets = (SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition>) parameters.get(5);
        this.RepresentationMaps = (LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcRepresentationMap>) parameters.get(6);
        this.Tag = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) parameters.get(7);
        this.ElementType = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) parameters.get(8);
        this.PredefinedType = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcCableCarrierSegmentTypeEnum) parameters.get(9);
        resolveInverses();
    }
    
    @Override
    void destruct() {
        // Parent cleanup runs first, then the listener set is dropped so no later change event
        // reaches any listener.
        super.destruct();
        listenerList = null;
    }
    
    private void resolveInverses() {
    
        // A null collection registers nothing; each definition's inverse set is created on first
        // use and then receives this object.
        if(this.HasPropertySets != null) {
            for(IfcPropertySetDefinition o : this.HasPropertySets) {
                if(o.DefinesType_Inverse == null) {
                    o.DefinesType_Inverse = new SET();
                }
                o.DefinesType_Inverse.add(this);
            }
        }
    }
    
    
    @Override
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }
    
    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        // Collection attributes appear here only as SET.class and LIST.class; their element types
        // are recorded only in the strings of nonInverseAttributes.
        return new Class<?>[]{
            com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class,
            com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class,
            com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
            com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class,
            com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class,
            SET.class,
            LIST.class,
            com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
            com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
            com.welvorix.ifc4x2toolbox.ifc4x2.IfcCableCarrierSegmentTypeEnum.class
        };
    }
    
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // No attribute is redefined as derived in this class, so the set is always empty and
        // getStepLine never writes "*".
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        
        return redefinedDerivedAttributes;
    }
    
    @Override
    public String getStepLine() {
        
        // Builds "#n= IFCCABLECARRIERSEGMENTTYPE(" and then one comma-separated token per
        // attribute: "*" for a redefined derived attribute, "$" for null, otherwise the value's
        // own parameter text. With stepLineNumber 5 and only GlobalId and PredefinedType
        // CABLETRAYSEGMENT set, the result is "#5= IFCCABLECARRIERSEGMENTTYPE(" followed by the
        // GlobalId text and ",$,$,$,$,$,$,$,$,.CABLETRAYSEGMENT.);".
        String stepString = new String(
            "#" + this.stepLineNumber + "= ");
        stepString = stepString.concat(
            "IFCCABLECARRIERSEGMENTTYPE(");
        if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
            stepString = stepString.concat(
                "*,");
        } else if(this.GlobalId != null) {
            // The boolean tells the value whether the declared attribute type is an interface,
            // which decides whether it wraps itself in its type name.
            stepString = stepString.concat(
               ((RootInterface)this.GlobalId).getStepParameter(
                        IfcGloballyUniqueId.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
            stepString = stepString.concat(
                "*,");
        } else if(this.OwnerHistory != null) {
            stepString = stepString.concat(
               ((RootInterface)this.OwnerHistory).getStepParameter(
                        IfcOwnerHistory.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat(
                "*,");
        } else if(this.Name != null) {
            stepString = stepString.concat(
               ((RootInterface)this.Name).getStepParameter(
                        IfcLabel.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("Description")) {
            stepString = stepString.concat(
                "*,");
        } else if(this.Description != null) {
            stepString = stepString.concat(
               ((RootInterface)this.Description).getStepParameter(
                        IfcText.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
            stepString = stepString.concat(
                "*,");
        } else if(this.ApplicableOccurrence != null) {
            stepString = stepString.concat(
               ((RootInterface)this.ApplicableOccurrence).getStepParameter(
                        IfcIdentifier.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
            stepString = stepString.concat(
                "*,");
        } else if(this.HasPropertySets != null) {
            stepString = stepString.concat(
               ((RootInterface)this.HasPropertySets).getStepParameter(
                        IfcPropertySetDefinition.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
            stepString = stepString.concat(
                "*,");
        } else if(this.RepresentationMaps != null) {
            stepString = stepString.concat(
               ((RootInterface)this.RepresentationMaps).getStepParameter(
                        IfcRepresentationMap.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("Tag")) {
            stepString = stepString.concat(
                "*,");
        } else if(this.Tag != null) {
            stepString = stepString.concat(
               ((RootInterface)this.Tag).getStepParameter(
                        IfcLabel.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("ElementType")) {
            stepString = stepString.concat(
                "*,");
        } else if(this.ElementType != null) {
            stepString = stepString.concat(
               ((RootInterface)this.ElementType).getStepParameter(
                        IfcLabel.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }
        // The last attribute closes the parenthesis and the statement with ");" instead of a
        // trailing comma.
        if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
            stepString = stepString.concat(
                "*);");
        } else if(this.PredefinedType != null) {
            // IfcCableCarrierSegmentTypeEnum is a class, so isInterface() is false and the bare
            // ".VALUE." form is written.
            stepString = stepString.concat(
               ((RootInterface)this.PredefinedType).getStepParameter(
                        IfcCableCarrierSegmentTypeEnum.class.isInterface()) + ");");
        } else {
            stepString = stepString.concat("$);");
        }
        return stepString;
    }
    
    @Override
    public String getStepParameter(boolean isSelectType) {
        // Other entities reference this one by its line number alone, such as "#5", whatever
        // isSelectType is.
        return "#" + this.stepLineNumber;
    }
    
    @Override
    public int getStepLineNumber() {
        return this.stepLineNumber;
    }
    
    @Override
    void setStepLineNumber(int n) {
        this.stepLineNumber = n;
    }
     	
    /**
     * Stays 0 until setStepLineNumber is called, so getStepLine, getStepParameter and toString
     * show "#0" before a number is assigned.
     */
    protected int stepLineNumber;

    protected IfcCableCarrierSegmentTypeEnum PredefinedType;

    /**
     * Unlike the direct assignments in the constructors and initialize, this setter notifies
     * listeners after storing the value.
     */
    public void setPredefinedType(IfcCableCarrierSegmentTypeEnum v) {
        this.PredefinedType = v;
        fireChangeEvent();
    }
    
    public IfcCableCarrierSegmentTypeEnum getPredefinedType() {
        return PredefinedType;
    }

    @Override
    AttributeCheckReport checkDemandedAttributes() {
        // Only GlobalId and PredefinedType are reported as required; every other attribute may be
        // null.
        AttributeCheckReport acr = new AttributeCheckReport();
        acr.addDemandedAttribute("GlobalId",
            this.GlobalId != null);
        acr.addDemandedAttribute("PredefinedType",
            this.PredefinedType != null);
        return acr;
    }
	
    /**
     * Holds the raw parameter list exactly as given, without copying or checking it.
     */
    private ArrayList<CloneableObject> stepParameter = null;
	
    @Override
    void setStepParameter(ArrayList<CloneableObject> o) {
        stepParameter = o;
    }
	
    @Override
    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }
	 	
	
    private HashSet<ObjectChangeListener> listenerList = null;
    @Override
	public void addObjectChangeListener(ObjectChangeListener l) {
        // Created on first add with capacity 1 and load factor 1, so an object that never gets a
        // listener holds no set at all.
        if(listenerList == null) { listenerList = new HashSet<ObjectChangeListener>(1, 1f); }
        listenerList.add(l);
    }
    
    @Override
	public void removeObjectChangeListener(ObjectChangeListener l) {
        if(listenerList == null) { return; }
        listenerList.remove(l);
        // Resets to null when the last listener is removed, keeping null as the single "no
        // listeners" state that fireChangeEvent checks.
        if(listenerList.size() == 0) { listenerList = null; }
    }
    
    @Override
	public void removeAllObjectChangeListeners() {
        listenerList = null;
    }
    
    @Override
	protected void fireChangeEvent() {
        if(listenerList == null) { return; }
        // Iterates over a copy so a listener may add or remove listeners during notification
        // without a ConcurrentModificationException.
        for(ObjectChangeListener l: new ArrayList<ObjectChangeListener>(listenerList)) {
            l.ifcModelObjectChange(this);
        }
    }
    
    
    /**
     * Creates and returns a copy of this object.
     */
    @Override
    public Object clone() {
        // Each non-null attribute is cloned and set on a fresh object while null attributes stay
        // null; the copy starts with no listeners and stepLineNumber 0.
        IfcCableCarrierSegmentType clone = new IfcCableCarrierSegmentType();
        if(GlobalId != null) {
            clone.setGlobalId((com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId)this.GlobalId.clone());
        }
        if(OwnerHistory != null) {
            clone.setOwnerHistory((com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory)this.OwnerHistory.clone());
        }
        if(Name != null) {
            clone.setName((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)this.Name.clone());
        }
        if(Description != null) {
            clone.setDescription((com.welvorix.ifc4x2toolbox.ifc4x2.IfcText)this.Description.clone());
        }
        if(ApplicableOccurrence != null) {
            clone.setApplicableOccurrence((com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier)this.ApplicableOccurrence.clone());
        }
        if(HasPropertySets != null) {
            clone.setHasPropertySets((SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition>)this.HasPropertySets.clone());
        }
        if(RepresentationMaps != null) {
            clone.setRepresentationMaps((LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcRepresentationMap>)this.RepresentationMaps.clone());
        }
        if(Tag != null) {
            clone.setTag((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)this.Tag.clone());
        }
        if(ElementType != null) {
            clone.setElementType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)this.ElementType.clone());
        }
        if(PredefinedType != null) {
            clone.setPredefinedType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcCableCarrierSegmentTypeEnum)this.PredefinedType.clone());
        }

        return clone;
    }
    
    @Override
    public Object shallowCopy() {
        // Works like clone, but the copy shares every attribute object with this one, so changing
        // a shared value in place affects both.
        IfcCableCarrierSegmentType clone = new IfcCableCarrierSegmentType();
        if(GlobalId != null) {
            clone.setGlobalId(this.GlobalId);
        }
        if(OwnerHistory != null) {
            clone.setOwnerHistory(this.OwnerHistory);
        }
        if(Name != null) {
            clone.setName(this.Name);
        }
        if(Description != null) {
            clone.setDescription(this.Description);
        }
        if(ApplicableOccurrence != null) {
            clone.setApplicableOccurrence(this.ApplicableOccurrence);
        }
        if(HasPropertySets != null) {
            clone.setHasPropertySets(this.HasPropertySets);
        }
        if(RepresentationMaps != null) {
            clone.setRepresentationMaps(this.RepresentationMaps);
        }
        if(Tag != null) {
            clone.setTag(this.Tag);
        }
        if(ElementType != null) {
            clone.setElementType(this.ElementType);
        }
        if(PredefinedType != null) {
            clone.setPredefinedType(this.PredefinedType);
        }

        return clone;
    }
    
    /**
     * Returns a string representation of the object.
     */
    @Override
    public String toString() {
        // Gives, for example, "#5 IfcCableCarrierSegmentType"; the simple name comes from the
        // runtime class, so a subclass shows its own name.
        return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    
    @Override
    public String getClassName() {
        return "IfcCableCarrierSegmentType";
    }
    
    /**
     * This class stores no inverse attributes of its own: setInverse ignores its input, getInverse
     * returns null and hasInverse returns false for any name.
     */
    @Override
    void setInverse(String attributeName, Object val) {
    }
    
    @Override
    Object getInverse(String attributeName) {
        return null;
    }
    
    @Override
    boolean hasInverse(String attributeName) {
        return false;
    }
    
}
