/*
 * Holds one entity record with ten attributes, which can be filled by the full constructor, by
 * setParameters, or by initialize from a parsed parameter list, and writes it back as one step
 * line. Each of those three entry points ends in resolveInverses, which adds this object to the
 * DefinesType_Inverse set of every property set in HasPropertySets. getStepLine emits the
 * attributes in the same fixed order used by nonInverseAttributes, getNonInverseAttributeClasses
 * and initialize. setPredefinedType notifies the registered change listeners. clone copies each
 * attribute through its own clone, while shallowCopy shares them.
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
import java.util.Iterator;

/** <p>
 * A control element type defines attributes common to occurrences of control elements. It contains an optional list of property sets, containing properties that are common to all occurrences of this type. 
 * </p>
 */
public class IfcUnitaryControlElementType extends IfcDistributionControlElementType implements ClassInterface 
{
    /**
     * Declared types of the ten attributes in step order; entry i matches parameters.get(i) in
     * initialize and entry i of getNonInverseAttributeClasses, and since IfcLabel occurs three
     * times, the position rather than the name identifies an attribute.
     */
    private final static String[] nonInverseAttributes = {	"IfcGloballyUniqueId",
                                                                 "IfcOwnerHistory",
                                                                 "IfcLabel",
                                                                 "IfcText",
                                                                 "IfcIdentifier",
                                                                 "SET<IfcPropertySetDefinition>",
                                                                 "LIST<IfcRepresentationMap>",
                                                                 "IfcLabel",
                                                                 "IfcLabel",
                                                                 "IfcUnitaryControlElementTypeEnum"};

    /**
     * Only stored by setStepParameter and returned by getStepParameter; initialize reads its own
     * argument, not this field.
     */
    private ArrayList<CloneableObject> stepParameter=null;              // Holds the step parameter until initialize is called!
    /**
     * Stays null while no listener is registered; it is created on the first add and set back to
     * null when the last one is removed, so every user checks for null first.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * Number n used to write "#n" in this entity's own line and in references to it; it stays 0
     * until setStepLineNumber is called.
     */
    protected int stepLineNumber;

    protected IfcUnitaryControlElementTypeEnum PredefinedType;
    
    public IfcUnitaryControlElementType(){}

    /**
     * Assigns the fields directly, so no change event fires, then links this object into the
     * inverse sets of the given property sets.
     */
    public IfcUnitaryControlElementType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcUnitaryControlElementTypeEnum PredefinedType)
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
     * Sets the entity attributes at once. This is usefull if you create an complete new entity!</p> Use the individual setter(s) if you just 
     * want to change the value of one or a few attributes!</p>
     * All inverse attributes defined through the logic of inverse relationsships will be resolved
     */
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcUnitaryControlElementTypeEnum PredefinedType)
    {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ApplicableOccurrence = ApplicableOccurrence;
        // Receives the set that is about to be replaced; it must run before the next line
        // overwrites the field, because after that this object no longer holds the old set.
        synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
        this.HasPropertySets = HasPropertySets;
        this.RepresentationMaps = RepresentationMaps;
        this.Tag = Tag;
        this.ElementType = ElementType;
        this.PredefinedType = PredefinedType;
        // Registers this object with the new property sets; without it, their DefinesType_Inverse
        // would not list this type.
        resolveInverses();
    }  

    @Override
    void initialize(ArrayList<CloneableObject> parameters)
    {
        // The list must hold at least ten entries in the order of nonInverseAttributes; a shorter
        // list throws IndexOutOfBoundsException and a wrongly typed entry throws
        // ClassCastException, while null entries pass through and leave the attribute unset.
        GlobalId = (IfcGloballyUniqueId)parameters.get(0);
        OwnerHistory = (IfcOwnerHistory)parameters.get(1);
        Name = (IfcLabel)parameters.get(2);
        Description = (IfcText)parameters.get(3);
        ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
        // Unchecked cast: only the SET class itself is checked, and the element type is not
        // verified here.
        HasPropertySets = (SET<IfcPropertySetDefinition>)parameters.get(5);
        RepresentationMaps = (LIST<IfcRepresentationMap>)parameters.get(6);
        Tag = (IfcLabel)parameters.get(7);
        ElementType = (IfcLabel)parameters.get(8);
        PredefinedType = (IfcUnitaryControlElementTypeEnum)parameters.get(9);
        resolveInverses();
    }

    @Override
    void destruct() 
    {
        // Lets the superclass clean up first, then drops all listeners, so later changes notify no
        // one.
        super.destruct();
        listenerList = null;
    }

    private void resolveInverses()
    {
        Iterator<IfcPropertySetDefinition> iterSET;
        // A null HasPropertySets is skipped, but a null element inside the set would throw at the
        // DefinesType_Inverse access.
        if(HasPropertySets != null)
        {
            iterSET = HasPropertySets.iterator();
            while(iterSET.hasNext())
            {
                IfcPropertySetDefinition ti = iterSET.next();
                // The inverse set is created on first use; for example, with property sets A and B
                // where only A already has a set, B gets a new SET and both then contain this
                // object.
                if(ti.DefinesType_Inverse == null) ti.DefinesType_Inverse = new SET<IfcTypeObject>();
                ti.DefinesType_Inverse.add(this);
            }
        }
    }
    
    @Override
    String[] getNonInverseAttributeTypes()
    {
        return nonInverseAttributes;
    }

    @Override
    Class<?>[] getNonInverseAttributeClasses()
    {
        // A new array is built on each call; SET and LIST are given by their raw classes because
        // the element types are erased at run time.
        Class<?>[] nonInverseAttributesClasses =   {IfcGloballyUniqueId.class,
                                                    IfcOwnerHistory.class,
                                                    IfcLabel.class,
                                                    IfcText.class,
                                                    IfcIdentifier.class,
                                                    SET.class,
                                                    LIST.class,
                                                    IfcLabel.class,
                                                    IfcLabel.class,
                                                    IfcUnitaryControlElementTypeEnum.class};
        return nonInverseAttributesClasses;
    }

     @Override
     protected HashSet<String> getRedefinedDerivedAttributeTypes()
    {
        // Returns a new empty set on each call, so every contains check in getStepLine is false
        // and the "*" branch is never taken for this class.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }
                                                                
    @Override
    public String getStepLine()
    {
        // With step number 12 and only PredefinedType set to THERMOSTAT, the result is #12=
        // IFCUNITARYCONTROLELEMENTTYPE($,$,$,$,$,$,$,$,$,.THERMOSTAT.); where each unset attribute
        // becomes $.
        String stepString = new String("#"+stepLineNumber+"= ");
        stepString = stepString.concat("IFCUNITARYCONTROLELEMENTTYPE(");
        if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
            stepString = stepString.concat("*,");            
        else if(GlobalId != null) stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+',');
        else stepString = stepString.concat("$,");
        
        if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
            stepString = stepString.concat("*,");            
        else if(OwnerHistory != null) stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+',');
        else stepString = stepString.concat("$,");
        
        if(getRedefinedDerivedAttributeTypes().contains("Name"))
            stepString = stepString.concat("*,");            
        else if(Name != null) stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+',');
        else stepString = stepString.concat("$,");
        
        if(getRedefinedDerivedAttributeTypes().contains("Description"))
            stepString = stepString.concat("*,");            
        else if(Description != null) stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+',');
        else stepString = stepString.concat("$,");
        
        if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
            stepString = stepString.concat("*,");            
        else if(ApplicableOccurrence != null) stepString = stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface())+',');
        else stepString = stepString.concat("$,");
        
        if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
            stepString = stepString.concat("*,");            
        else if(HasPropertySets != null) stepString = stepString.concat(((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface())+',');
        else stepString = stepString.concat("$,");
        
        if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
            stepString = stepString.concat("*,");            
        else if(RepresentationMaps != null) stepString = stepString.concat(((RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface())+',');
        else stepString = stepString.concat("$,");
        
        if(getRedefinedDerivedAttributeTypes().contains("Tag"))
            stepString = stepString.concat("*,");            
        else if(Tag != null) stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface())+',');
        else stepString = stepString.concat("$,");
        
        if(getRedefinedDerivedAttributeTypes().contains("ElementType"))
            stepString = stepString.concat("*,");            
        else if(ElementType != null) stepString = stepString.concat(((RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface())+',');
        else stepString = stepString.concat("$,");
        
        // The last attribute closes the entity with ");" instead of a trailing comma.
        if(getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
            stepString = stepString.concat("*);");            
        else if(PredefinedType != null) stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcUnitaryControlElementTypeEnum.class.isInterface())+");");
        else stepString = stepString.concat("$);");
        
        return(stepString);
    }

    public String getStepParameter(boolean isSelectType)
    {
        // Other entities refer to this one only by "#n", whatever isSelectType says.
        return("#"+stepLineNumber);
    }

    public int getStepLineNumber()
    {
        return(stepLineNumber);
    }

    void setStepLineNumber(int number)
    {
        stepLineNumber = number;
    }

    /**
     * Sets the attribute PredefinedType.
     */
    public void setPredefinedType(IfcUnitaryControlElementTypeEnum PredefinedType)
    {
        // The value is assigned before fireChangeEvent, so listeners already see the new
        // PredefinedType.
        this.PredefinedType = PredefinedType;
        fireChangeEvent();
    }

    /**
     * Returns the attribute PredefinedType.
     * @return the attribute PredefinedType
     */
    public IfcUnitaryControlElementTypeEnum getPredefinedType()
    {
        return(PredefinedType);
    }

    @Override
    AttributeCheckReport checkDemandedAttributes()
    {
        AttributeCheckReport report = new AttributeCheckReport();        
        // Only GlobalId and PredefinedType are reported as demanded; all other attributes may be
        // null here.
        report.addDemandedAttribute("GlobalId",GlobalId != null);
        report.addDemandedAttribute("PredefinedType",PredefinedType != null);
        return report;
    }

    @Override
    void setStepParameter(ArrayList<CloneableObject> parameter)
    {
        // The list is stored by reference without copying, so later changes to it by the caller
        // show through getStepParameter.
        stepParameter = parameter;
    }

    @Override
    ArrayList<CloneableObject> getStepParameter()
    {
        return(stepParameter);
    }

    public void addObjectChangeListener(ObjectChangeListener listener)
    {
        // The initial capacity 1 with load factor 1 suits the usual single listener; adding the
        // same listener twice keeps one entry.
        if(listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1,1);
        listenerList.add(listener);
    }

    public void removeObjectChangeListener(ObjectChangeListener listener)
    {
        if(listenerList == null) return;
        listenerList.remove(listener);
        // Returns the set to null once empty, keeping the null checks in fireChangeEvent and
        // removeObjectChangeListener valid.
        if(listenerList.size() == 0) listenerList = null;
    }

    public void removeAllObjectChangeListeners()
    {
        listenerList = null;
    }

    protected void fireChangeEvent()
    {
        if(listenerList == null) return;
        // Iterates over a copy, so a listener may add or remove listeners during notification
        // without a ConcurrentModificationException.
        Iterator<ObjectChangeListener> iter = new ArrayList<ObjectChangeListener>(listenerList).iterator();
        while(iter.hasNext())
        {
            ObjectChangeListener listener = iter.next();
            listener.ifcModelObjectChange(this);
        }        
    }

    @Override
    public Object clone()
    {
        // The copy starts with step number 0 and no listeners, because neither is carried over;
        // null attributes are skipped, so they stay null.
        IfcUnitaryControlElementType ifcUnitaryControlElementType = new IfcUnitaryControlElementType();

        if(GlobalId != null) ifcUnitaryControlElementType.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
        if(OwnerHistory != null) ifcUnitaryControlElementType.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
        if(Name != null) ifcUnitaryControlElementType.setName((IfcLabel)Name.clone());
        if(Description != null) ifcUnitaryControlElementType.setDescription((IfcText)Description.clone());
        if(ApplicableOccurrence != null) ifcUnitaryControlElementType.setApplicableOccurrence((IfcIdentifier)ApplicableOccurrence.clone());
        if(HasPropertySets != null) ifcUnitaryControlElementType.setHasPropertySets((SET<IfcPropertySetDefinition>)HasPropertySets.clone());
        if(RepresentationMaps != null) ifcUnitaryControlElementType.setRepresentationMaps((LIST<IfcRepresentationMap>)RepresentationMaps.clone());
        if(Tag != null) ifcUnitaryControlElementType.setTag((IfcLabel)Tag.clone());
        if(ElementType != null) ifcUnitaryControlElementType.setElementType((IfcLabel)ElementType.clone());
        // setPredefinedType fires on the new object, which has no listeners yet, so no event
        // reaches anyone.
        if(PredefinedType != null) ifcUnitaryControlElementType.setPredefinedType((IfcUnitaryControlElementTypeEnum)PredefinedType.clone());
        return(ifcUnitaryControlElementType);
    }

    public Object shallowCopy()
    {
        // Every attribute object is shared with the original, so a change made inside a shared
        // attribute shows in both objects.
        IfcUnitaryControlElementType ifcUnitaryControlElementType = new IfcUnitaryControlElementType();

        if(GlobalId != null) ifcUnitaryControlElementType.setGlobalId(GlobalId);
        if(OwnerHistory != null) ifcUnitaryControlElementType.setOwnerHistory(OwnerHistory);
        if(Name != null) ifcUnitaryControlElementType.setName(Name);
        if(Description != null) ifcUnitaryControlElementType.setDescription(Description);
        if(ApplicableOccurrence != null) ifcUnitaryControlElementType.setApplicableOccurrence(ApplicableOccurrence);
        if(HasPropertySets != null) ifcUnitaryControlElementType.setHasPropertySets(HasPropertySets);
        if(RepresentationMaps != null) ifcUnitaryControlElementType.setRepresentationMaps(RepresentationMaps);
        if(Tag != null) ifcUnitaryControlElementType.setTag(Tag);
        if(ElementType != null) ifcUnitaryControlElementType.setElementType(ElementType);
        if(PredefinedType != null) ifcUnitaryControlElementType.setPredefinedType(PredefinedType);
        return(ifcUnitaryControlElementType);
    }

    /**
     * Returns a String consisting of the # - character with the step line number and the class name separated by space ( e.g. #0987 IfcWall).
     * @return String object with the step line number and the class name
     */
    @Override
    public String toString()
    {
        // getClass is used, so a subclass prints its own simple name, for example #12
        // IfcUnitaryControlElementType.
        return("#"+getStepLineNumber()+" "+getClass().getSimpleName());
    }

    /**
     * Returns the ifc class name
     * @return the class name
     */
    @Override
    public String getClassName()
    {
        // Fixed text, so unlike toString it does not change for a subclass.
        return("IfcUnitaryControlElementType");
    }

    /**
     * This class keeps no inverse attributes of its own, so any name is ignored here.
     */
    @Override
    void setInverse(String attributeName,Object value)
    {
    }

    @Override
    Object getInverse(String attributeName)
    {
        // Always null, since no inverse attribute is kept at this level.
        return(null);
    }

    @Override
    boolean hasInverse(String attributeName)
    {
        // Reports false for every name, in line with setInverse and getInverse.
        return(false);
    }
    
}
