/*
 * Models one IFC space heater type entity and writes it as a line of a STEP file. Its values
 * arrive through the full constructor, through setParameters, or through initialize from a parsed
 * parameter list in the order of nonInverseAttributes. Each of those paths ends in
 * resolveInverses, which adds this object to the DefinesType_Inverse set of every property set it
 * holds. getStepLine then writes each attribute in that same order, and getStepParameter gives the
 * "#n" reference that other lines use to point here. Listeners added to the object are told when
 * setPredefinedType changes a value.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

public class IfcSpaceHeaterType extends IfcFlowTerminalType implements ClassInterface
{
    /**
     * STEP type names of the ten non-inverse attributes, in the order used by initialize,
     * getNonInverseAttributeClasses and getStepLine; the same array instance is returned on every
     * call.
     */
    private static final String[] nonInverseAttributes = {
     "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", 
"SET<IfcPropertySetDefinition>",
"LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel",  "IfcSpaceHeaterTypeEnum", };

/**
 * Raw parameter list stored by setStepParameter and returned unchanged by getStepParameter().
 */
private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
/**
 * Created on the first added listener and set back to null once it is empty, so objects with no
 * listeners hold no set.
 */
private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;
/**
 * Number written as "#n" both at the start of this object's own line and wherever other lines
 * refer to it.
 */
protected int stepLineNumber;
    protected IfcSpaceHeaterTypeEnum PredefinedType;

    /**
     * Leaves every attribute unset and adds no back-links; clone and shallowCopy start from this
     * and fill it through setters.
     */
    public IfcSpaceHeaterType() {
        super();
    }

    public IfcSpaceHeaterType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, com.welvorix.step.core.SET<IfcPropertySetDefinition> HasPropertySets, com.welvorix.step.core.LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcSpaceHeaterTypeEnum PredefinedType) {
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
        // Runs after HasPropertySets is assigned so that each property set given here is linked
        // back to this type.
        resolveInverses();
    }
    
    /**
     * Same as the constructor, but property sets dropped by this call lose their back-link to
     * this type.
     */
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, com.welvorix.step.core.SET<IfcPropertySetDefinition> HasPropertySets, com.welvorix.step.core.LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcSpaceHeaterTypeEnum PredefinedType)
    {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        // Unlinks the property sets held before the call, while this.HasPropertySets still refers
        // to them, before the new set replaces them.
        synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
        this.HasPropertySets = HasPropertySets;
        this.RepresentationMaps = RepresentationMaps;
        this.Tag = Tag;
        this.ElementType = ElementType;
        this.PredefinedType = PredefinedType;
        resolveInverses();
    }

    /**
     * Indexes 0 to 9 must follow the order of nonInverseAttributes; a shorter list throws
     * IndexOutOfBoundsException and a value of the wrong type throws ClassCastException.
     */
    void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
        GlobalId = (IfcGloballyUniqueId) parameters.get(0);
        OwnerHistory = (IfcOwnerHistory) parameters.get(1);
        Name = (IfcLabel) parameters.get(2);
        Description = (IfcText) parameters.get(3);
        ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
        HasPropertySets = (com.welvorix.step.core.SET<IfcPropertySetDefinition>) parameters.get(5);
        RepresentationMaps = (com.welvorix.step.core.LIST<IfcRepresentationMap>) parameters.get(6);
        Tag = (IfcLabel) parameters.get(7);
        ElementType = (IfcLabel) parameters.get(8);
        PredefinedType = (IfcSpaceHeaterTypeEnum) parameters.get(9);
        resolveInverses();
    }
    
    void destruct()
    {
        super.destruct();
        // Drops the listeners as well, so later changes notify no one.
        this.listenerList = null;
    }
    
    /**
     * Adds this object to each property set's DefinesType_Inverse and creates that set when it is
     * null; does nothing when HasPropertySets is null.
     */
    private void resolveInverses()
    {
        if(HasPropertySets != null)
            for(IfcPropertySetDefinition hasPropertySet : HasPropertySets)
            {
                if(hasPropertySet.DefinesType_Inverse == null)
                    hasPropertySet.DefinesType_Inverse = new com.welvorix.step.core.SET<IfcTypeObject>();
                hasPropertySet.DefinesType_Inverse.add(this);    
            }
    }
    
    String[] getNonInverseAttributeTypes()
    {
        return nonInverseAttributes;
    }
    
    /**
     * Builds a new array on each call, index-aligned with nonInverseAttributes; the two SET and
     * LIST entries give only the collection class and not the element type.
     */
    Class[] getNonInverseAttributeClasses()
    {
        return new Class[] {
        IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, 
        com.welvorix.step.core.SET.class,
        com.welvorix.step.core.LIST.class, IfcLabel.class, IfcLabel.class,  IfcSpaceHeaterTypeEnum.class, 
        };
    }
    /**
     * Returns an empty set here, so no attribute of this class is written as "*"; getStepLine asks
     * for it again for every attribute.
     */
    protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes()
    {
        java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();
        
        return redefinedDerivedAttributes;
    }

    /**
     * Writes each attribute as "*" if it is redefined as derived, "$" if it is null, and its own
     * step parameter otherwise, separated by commas and closed with ");". For example, with
     * stepLineNumber 12 and only GlobalId and PredefinedType (RADIATOR) set, the result is "#12=
     * IFCSPACEHEATERTYPE(" followed by the GlobalId text and ",$,$,$,$,$,$,$,$,.RADIATOR.);".
     * Because IfcSpaceHeaterTypeEnum is a class, isInterface() is false and the enum is written
     * without its type-name wrapper.
     */
    public String getStepLine() {
        String stepString = new String("#" + this.stepLineNumber + "= ");
        stepString = stepString.concat("IFCSPACEHEATERTYPE(");
        if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
        stepString = stepString.concat("*,");
        else
        if(this.GlobalId != null)
            stepString = stepString.concat(((RootInterface) this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
        stepString = stepString.concat("*,");
        else
        if(this.OwnerHistory != null)
            stepString = stepString.concat(((RootInterface) this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        if(getRedefinedDerivedAttributeTypes().contains("Name"))
        stepString = stepString.concat("*,");
        else
        if(this.Name != null)
            stepString = stepString.concat(((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        if(getRedefinedDerivedAttributeTypes().contains("Description"))
        stepString = stepString.concat("*,");
        else
        if(this.Description != null)
            stepString = stepString.concat(((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
        stepString = stepString.concat("*,");
        else
        if(this.ApplicableOccurrence != null)
            stepString = stepString.concat(((RootInterface) this.ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
        stepString = stepString.concat("*,");
        else
        if(this.HasPropertySets != null)
            stepString = stepString.concat(((RootInterface) this.HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
        stepString = stepString.concat("*,");
        else
        if(this.RepresentationMaps != null)
            stepString = stepString.concat(((RootInterface) this.RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        if(getRedefinedDerivedAttributeTypes().contains("Tag"))
        stepString = stepString.concat("*,");
        else
        if(this.Tag != null)
            stepString = stepString.concat(((RootInterface) this.Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        if(getRedefinedDerivedAttributeTypes().contains("ElementType"))
        stepString = stepString.concat("*,");
        else
        if(this.ElementType != null)
            stepString = stepString.concat(((RootInterface) this.ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
        else
            stepString = stepString.concat("$,");

        // The last attribute closes the parenthesis and the statement instead of adding a trailing
        // comma.
        if(getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
        stepString = stepString.concat("*);");
        else
        if(this.PredefinedType != null)
            stepString = stepString.concat(((RootInterface) this.PredefinedType).getStepParameter(IfcSpaceHeaterTypeEnum.class.isInterface()) + ");");
        else
            stepString = stepString.concat("$);");

        
        return stepString;
    }
    
    /**
     * Gives a reference to this object's line rather than its content, whatever isSelectType is.
     */
    public String getStepParameter(boolean isSelectType)
    {
        return "#" + this.stepLineNumber;
    }
    
    public int getStepLineNumber() {
        return stepLineNumber;
    }
    void setStepLineNumber(int number)
    {
        this.stepLineNumber = number;
    }
    
    /**
     * Unlike a direct field write, this notifies the listeners after the value is stored.
     */
    public void setPredefinedType(IfcSpaceHeaterTypeEnum value) {
        this.PredefinedType = value;
        fireChangeEvent();
    }

    public IfcSpaceHeaterTypeEnum getPredefinedType() {
        return this.PredefinedType;
    }
    
    
    /**
     * Only GlobalId and PredefinedType are reported as required; each is recorded as present when
     * it is not null.
     */
    AttributeCheckReport checkDemandedAttributes()
    {
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("GlobalId", GlobalId != null);
        report.addDemandedAttribute("PredefinedType", PredefinedType != null);
        
        return report;
    }

@Override
void setStepParameter(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameter)
{
    this.stepParameter = parameter;
}
@Override
java.util.ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter()
{
    return this.stepParameter;
}

@Override
public void addObjectChangeListener(ObjectChangeListener listener)
{
    // Initial capacity 1 with load factor 1 keeps the set small, since most objects have one
    // listener or none.
    if(this.listenerList == null)
        this.listenerList = new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1);
    this.listenerList.add(listener);
}

@Override
public void removeObjectChangeListener(ObjectChangeListener listener)
{
    if(this.listenerList == null)
        return;
    this.listenerList.remove(listener);
    // Going back to null when empty keeps the rule that a null list means no listeners.
    if(this.listenerList.size() == 0)
        this.listenerList = null;
}

@Override
public void removeAllObjectChangeListeners()
{
    this.listenerList = null;
}

@Override
protected void fireChangeEvent()
{
    if(this.listenerList == null)
        return;
    // Iterates over a copy, so a listener that adds or removes listeners during notification does
    // not cause a ConcurrentModificationException.
    for(ObjectChangeListener listener: new java.util.ArrayList<ObjectChangeListener>(this.listenerList))
        listener.ifcModelObjectChange(this);
}
/**
 * Clones each non-null attribute and passes it through the setters, so the copy shares no
 * attribute objects with this one. The copy keeps stepLineNumber at its default value and has no
 * listeners.
 */
@Override
public Object clone()
{
    IfcSpaceHeaterType ifcSpaceHeaterType = new IfcSpaceHeaterType();
    if(GlobalId != null)
        ifcSpaceHeaterType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
    if(OwnerHistory != null)
        ifcSpaceHeaterType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
    if(Name != null)
        ifcSpaceHeaterType.setName((IfcLabel) Name.clone());
    if(Description != null)
        ifcSpaceHeaterType.setDescription((IfcText) Description.clone());
    if(ApplicableOccurrence != null)
        ifcSpaceHeaterType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
    if(HasPropertySets != null)
        ifcSpaceHeaterType.setHasPropertySets((com.welvorix.step.core.SET<IfcPropertySetDefinition>) HasPropertySets.clone());
    if(RepresentationMaps != null)
        ifcSpaceHeaterType.setRepresentationMaps((com.welvorix.step.core.LIST<IfcRepresentationMap>) RepresentationMaps.clone());
    if(Tag != null)
        ifcSpaceHeaterType.setTag((IfcLabel) Tag.clone());
    if(ElementType != null)
        ifcSpaceHeaterType.setElementType((IfcLabel) ElementType.clone());
    if(PredefinedType != null)
        ifcSpaceHeaterType.setPredefinedType((IfcSpaceHeaterTypeEnum) PredefinedType.clone());
    return ifcSpaceHeaterType;
}

/**
 * Unlike clone, passes the same attribute objects to the new instance, so a change to a shared
 * object shows through both.
 */
public Object shallowCopy()
{
    IfcSpaceHeaterType ifcSpaceHeaterType = new IfcSpaceHeaterType();
    if(GlobalId != null)
        ifcSpaceHeaterType.setGlobalId(GlobalId);
    if(OwnerHistory != null)
        ifcSpaceHeaterType.setOwnerHistory(OwnerHistory);
    if(Name != null)
        ifcSpaceHeaterType.setName(Name);
    if(Description != null)
        ifcSpaceHeaterType.setDescription(Description);
    if(ApplicableOccurrence != null)
        ifcSpaceHeaterType.setApplicableOccurrence(ApplicableOccurrence);
    if(HasPropertySets != null)
        ifcSpaceHeaterType.setHasPropertySets(HasPropertySets);
    if(RepresentationMaps != null)
        ifcSpaceHeaterType.setRepresentationMaps(RepresentationMaps);
    if(Tag != null)
        ifcSpaceHeaterType.setTag(Tag);
    if(ElementType != null)
        ifcSpaceHeaterType.setElementType(ElementType);
    if(PredefinedType != null)
        ifcSpaceHeaterType.setPredefinedType(PredefinedType);
    return ifcSpaceHeaterType;
}

@Override
public String toString()
{
    // Gives "#n" with the simple class name, for example "#12 IfcSpaceHeaterType", not the STEP
    // line.
    return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
}

 public String getClassName() {
        return "IfcSpaceHeaterType";
    }
     
     
    /**
     * This class handles no inverse attribute by name: setInverse ignores its input, getInverse
     * returns null, and hasInverse returns false for every name.
     */
    void setInverse(String attributeName, Object value)
    {
    }
    
    Object getInverse(String attributeName)
    {
        return null;
    }
    
    boolean hasInverse(String attributeName)
    {
        return false;
    }
}
