/*
 * Models one IFC covering type entity and turns it into a line of a STEP file. Its ten attributes
 * are filled by the constructor, setParameters or initialize, in one fixed order, and each path
 * ends with resolveInverses, which adds this object to the DefinesType_Inverse set of every
 * attached property set. getStepLine writes those attributes in the same order, using "$" for a
 * null attribute and "*" for a redefined derived one. Listeners registered through
 * addObjectChangeListener are notified when setPredefinedType runs, and clone and shallowCopy
 * build new instances through the setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcCoveringType extends IfcBuildingElementType
    implements ClassInterface
{
    public IfcCoveringType() {}

    public IfcCoveringType(IfcGloballyUniqueId GlobalId,   IfcOwnerHistory OwnerHistory,   IfcLabel Name,   IfcText Description,   IfcIdentifier ApplicableOccurrence,   SET< IfcPropertySetDefinition > HasPropertySets,   LIST< IfcRepresentationMap > RepresentationMaps,   IfcLabel Tag,   IfcLabel ElementType,   IfcCoveringTypeEnum PredefinedType)
    {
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
        resolveInverses();
    }

    
    /**
     * Replaces all ten attributes at once and then re-links the property sets through
     * resolveInverses.
     */
    public void setParameters(IfcGloballyUniqueId GlobalId,   IfcOwnerHistory OwnerHistory,   IfcLabel Name,   IfcText Description,   IfcIdentifier ApplicableOccurrence,   SET< IfcPropertySetDefinition > HasPropertySets,   LIST< IfcRepresentationMap > RepresentationMaps,   IfcLabel Tag,   IfcLabel ElementType,   IfcCoveringTypeEnum PredefinedType)
    {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        // Passes the old set before the field is overwritten, because after that assignment this
        // object no longer holds the previous property sets.
        synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
        this.HasPropertySets = HasPropertySets;
        this.RepresentationMaps = RepresentationMaps;
        this.Tag = Tag;
        this.ElementType = ElementType;
        this.PredefinedType = PredefinedType;
        resolveInverses();
    }

    @SuppressWarnings("unchecked")
    void initialize(ArrayList<CloneableObject> parameters)
    {
        GlobalId = (IfcGloballyUniqueId)parameters.get(0);
        OwnerHistory = (IfcOwnerHistory)parameters.get(1);
        Name = (IfcLabel)parameters.get(2);
        Description = (IfcText)parameters.get(3);
        ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
        HasPropertySets = (SET < IfcPropertySetDefinition >)parameters.get(5);
        RepresentationMaps = (LIST < IfcRepresentationMap >)parameters.get(6);
        Tag = (IfcLabel)parameters.get(7);
        ElementType = (IfcLabel)parameters.get(8);
        PredefinedType = (IfcCoveringTypeEnum)parameters.get(9);
        resolveInverses();
    }

    

    /**
     * Runs the superclass teardown first, then drops every change listener so that later events
     * reach no one.
     */
    void destruct()
    {
        super.destruct();
        listenerList = null;
    }

    
    /**
     * Does nothing when HasPropertySets is null. A property set's inverse set is created on first
     * use, so a property set that was never linked before gets a new SET holding only this object.
     */
    private void resolveInverses()
    {
        if (HasPropertySets != null)
        for(IfcPropertySetDefinition propertySet:HasPropertySets)
        {
            if (propertySet.DefinesType_Inverse == null)
                propertySet.DefinesType_Inverse = new SET();
            propertySet.DefinesType_Inverse.add(this);
        }
    }

    
    /**
     * Holds the type name of each attribute in STEP order, so "IfcLabel" appears three times, for
     * Name, Tag and ElementType. The same array instance is returned on every call.
     */
    private static final String[] nonInverseAttributes =
    {
        "IfcGloballyUniqueId",
        "IfcOwnerHistory",
        "IfcLabel",
        "IfcText",
        "IfcIdentifier",
        "SET<IfcPropertySetDefinition>",
        "LIST<IfcRepresentationMap>",
        "IfcLabel",
        "IfcLabel",
        "IfcCoveringTypeEnum"
    };

    

    String[] getNonInverseAttributeTypes()
    {
        return nonInverseAttributes;
    }

    
    /**
     * Returns the attribute classes in the same order as nonInverseAttributes, built as a new
     * array on each call. Generic collections appear only as SET and LIST.
     */
    Class<?>[] getNonInverseAttributeClasses()
    {
        Class<?>[] classes = {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcCoveringTypeEnum.class};
        return classes;
    }

    /**
     * Returns an empty set, so no "*" branch in getStepLine is taken for this class itself. A
     * subclass can override this method to mark attributes as redefined derived.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes()
    {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }

    
    

    /**
     * Builds the line one attribute at a time, and each attribute's check falls through "*", then
     * its own parameter text, then "$". For example, with stepLineNumber 12, only PredefinedType
     * set and that value CEILING, the result is "#12=
     * IFCCOVERINGTYPE($,$,$,$,$,$,$,$,$,.CEILING.);". CEILING appears as ".CEILING." because
     * IfcCoveringTypeEnum is a class, so isInterface() passes false.
     */
    public String getStepLine()
    {
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCCOVERINGTYPE(");
        if(this.getRedefinedDerivedAttributeTypes().contains("GlobalId"))
            stepString = stepString.concat("*,");
        else if(GlobalId != null)
            stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if(this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
            stepString = stepString.concat("*,");
        else if(OwnerHistory != null)
            stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if(this.getRedefinedDerivedAttributeTypes().contains("Name"))
            stepString = stepString.concat("*,");
        else if(Name != null)
            stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if(this.getRedefinedDerivedAttributeTypes().contains("Description"))
            stepString = stepString.concat("*,");
        else if(Description != null)
            stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if(this.getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
            stepString = stepString.concat("*,");
        else if(ApplicableOccurrence != null)
            stepString = stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        // For the collection, the select flag comes from the element class
        // IfcPropertySetDefinition, not from SET.
        if(this.getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
            stepString = stepString.concat("*,");
        else if(HasPropertySets != null)
            stepString = stepString.concat(((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if(this.getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
            stepString = stepString.concat("*,");
        else if(RepresentationMaps != null)
            stepString = stepString.concat(((RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if(this.getRedefinedDerivedAttributeTypes().contains("Tag"))
            stepString = stepString.concat("*,");
        else if(Tag != null)
            stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        if(this.getRedefinedDerivedAttributeTypes().contains("ElementType"))
            stepString = stepString.concat("*,");
        else if(ElementType != null)
            stepString = stepString.concat(((RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else stepString = stepString.concat("$,");
        // The last attribute closes the parameter list with ");" instead of a trailing comma.
        if(this.getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
            stepString = stepString.concat("*);");
        else if(PredefinedType != null)
            stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcCoveringTypeEnum.class.isInterface()) + ");");
        else stepString = stepString.concat("$);");

        return stepString;
    }

    

    /**
     * Another entity refers to this object only by its line reference, for example "#12", whatever
     * the select flag.
     */
    public String getStepParameter(boolean isSelectType)
    {
        
        return new String("#" + stepLineNumber);
    }

    /**
     * Stays 0 until setStepLineNumber assigns the number used in getStepLine, getStepParameter and
     * toString.
     */
    protected int stepLineNumber;

    public int getStepLineNumber()
    {
        return stepLineNumber;
    }

    
    void setStepLineNumber(int number)
    {
        stepLineNumber = number;
    }

    protected IfcCoveringTypeEnum PredefinedType;

    /**
     * This setter notifies listeners after the field changes, so listeners see the new value.
     */
    public void setPredefinedType(IfcCoveringTypeEnum PredefinedType)
    {
        this.PredefinedType = PredefinedType;
        fireChangeEvent();
    }

    public IfcCoveringTypeEnum getPredefinedType()
    {
        return PredefinedType;
    }

    
    /**
     * Only GlobalId and PredefinedType are reported as required. The other eight attributes may be
     * null and are written as "$".
     */
    AttributeCheckReport checkDemandedAttributes()
    {
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("GlobalId", GlobalId != null);
        report.addDemandedAttribute("PredefinedType", PredefinedType != null);
        return report;
    }

    /**
     * Keeps the raw parameter list handed over through setStepParameter and gives it back
     * unchanged. Nothing else in this class reads it.
     */
    private ArrayList<CloneableObject> stepParameter = null;

    
    void setStepParameter(ArrayList<CloneableObject> parameter)
    {
        stepParameter = parameter;
    }

    
    ArrayList<CloneableObject> getStepParameter()
    {
        return stepParameter;
    }

    
    /**
     * This class handles no inverse attribute by name, so the value is ignored for any
     * attributeName.
     */
    void setInverse(String attributeName, Object value)
    {
        
    }

    
    Object getInverse(String attributeName)
    {
        
        return null;
    }

    
    /**
     * Returns false for every name, matching getInverse, which always returns null.
     */
    boolean hasInverse(String attributeName)
    {
        
        return false;

    }
    /**
     * Null means no listeners. The set is created with capacity 1 and load factor 1.0, and it is
     * set back to null when the last listener is removed.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    public void addObjectChangeListener(ObjectChangeListener listener)
    {
        if (listenerList == null)
            {
                listenerList = new HashSet<ObjectChangeListener>(1,1.0f);
            }
        listenerList.add(listener);
    }

    
    public void removeObjectChangeListener(ObjectChangeListener listener)
    {
        // Removing a listener when none were ever added is a no-op.
        if (listenerList == null)
            return;
        listenerList.remove(listener);
        if (listenerList.size() == 0)
            listenerList = null;
    }

    
    public void removeAllObjectChangeListeners()
    {
        listenerList = null;
    }

    
    /**
     * Iterates over a copy of the listener set, so a listener that adds or removes listeners
     * during the callback causes no ConcurrentModificationException.
     */
    protected void fireChangeEvent()
    {
        if (listenerList == null)
            return;
        for(ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList))
            listener.ifcModelObjectChange(this);
    }

    

    /**
     * Copies each non-null attribute through its own clone() and the matching setter. The copy
     * keeps stepLineNumber 0 and has no listeners, so setPredefinedType on it notifies no one.
     */
    public Object clone()
    {
        IfcCoveringType ifcCoveringType = new IfcCoveringType();
        if (GlobalId != null)
            ifcCoveringType.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
        if (OwnerHistory != null)
            ifcCoveringType.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
        if (Name != null)
            ifcCoveringType.setName((IfcLabel)Name.clone());
        if (Description != null)
            ifcCoveringType.setDescription((IfcText)Description.clone());
        if (ApplicableOccurrence != null)
            ifcCoveringType.setApplicableOccurrence((IfcIdentifier)ApplicableOccurrence.clone());
        if (HasPropertySets != null)
            ifcCoveringType.setHasPropertySets((SET < IfcPropertySetDefinition >)HasPropertySets.clone());
        if (RepresentationMaps != null)
            ifcCoveringType.setRepresentationMaps((LIST < IfcRepresentationMap >)RepresentationMaps.clone());
        if (Tag != null)
            ifcCoveringType.setTag((IfcLabel)Tag.clone());
        if (ElementType != null)
            ifcCoveringType.setElementType((IfcLabel)ElementType.clone());
        if (PredefinedType != null)
            ifcCoveringType.setPredefinedType((IfcCoveringTypeEnum)PredefinedType.clone());
        return ifcCoveringType;
    }

    

    /**
     * Uses the same setters as clone, but the new object shares the attribute objects themselves,
     * including the HasPropertySets and RepresentationMaps collections.
     */
    public Object shallowCopy()
    {
        IfcCoveringType ifcCoveringType = new IfcCoveringType();
        if (GlobalId != null)
            ifcCoveringType.setGlobalId(GlobalId);
        if (OwnerHistory != null)
            ifcCoveringType.setOwnerHistory(OwnerHistory);
        if (Name != null)
            ifcCoveringType.setName(Name);
        if (Description != null)
            ifcCoveringType.setDescription(Description);
        if (ApplicableOccurrence != null)
            ifcCoveringType.setApplicableOccurrence(ApplicableOccurrence);
        if (HasPropertySets != null)
            ifcCoveringType.setHasPropertySets(HasPropertySets);
        if (RepresentationMaps != null)
            ifcCoveringType.setRepresentationMaps(RepresentationMaps);
        if (Tag != null)
            ifcCoveringType.setTag(Tag);
        if (ElementType != null)
            ifcCoveringType.setElementType(ElementType);
        if (PredefinedType != null)
            ifcCoveringType.setPredefinedType(PredefinedType);
        return ifcCoveringType;
    }

    

    /**
     * Produces, for example, "#12 IfcCoveringType". getSimpleName reports a subclass's name, while
     * getClassName always returns "IfcCoveringType".
     */
    public String toString()
    {
        return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
    }

    public String getClassName()
    {
        return "IfcCoveringType";
    }

}
