/*
 * An IFC condenser type entity that holds ten positional attributes, keeps the DefinesType_Inverse
 * back-links of its property sets, and renders itself as one STEP exchange line. Values arrive
 * through the constructor, setParameters, or initialize reading a parsed parameter list, and each
 * path ends in resolveInverses, which registers this object with every property set it holds.
 * getStepLine writes the attributes in the same order as nonInverseAttributes and
 * getNonInverseAttributeClasses. Other entities refer to this one through getStepParameter as
 * "#n". Registered listeners are told when PredefinedType changes through its setter.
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

public class IfcCondenserType extends IfcEnergyConversionDeviceType implements ClassInterface 
{

	/**
	 * Attribute type names in STEP order, matching index for index the parameters read by
	 * initialize and the classes from getNonInverseAttributeClasses. Names repeat, as IfcLabel
	 * does for Name, Tag and ElementType, so the index, not the name, identifies an attribute.
	 */
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId",  "IfcOwnerHistory",  "IfcLabel",  "IfcText",  "IfcIdentifier",  "SET<IfcPropertySetDefinition>",  "LIST<IfcRepresentationMap>",  "IfcLabel",  "IfcLabel",  "IfcCondenserTypeEnum" }; 
	
	// private member
    private ArrayList<CloneableObject> stepParameter = null;

    /**
     * Created when the first listener is added and set back to null when the last one leaves, so
     * an object without listeners carries no set.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * Entity number written as "#n" at the start of getStepLine and wherever another entity
     * references this one; it stays 0 until setStepLineNumber is called.
     */
    protected int stepLineNumber;
	
	protected IfcCondenserTypeEnum PredefinedType;

	public IfcCondenserType()
	{
	}
	
	public IfcCondenserType(IfcGloballyUniqueId GlobalId , IfcOwnerHistory OwnerHistory , IfcLabel Name , IfcText Description , IfcIdentifier ApplicableOccurrence , SET<IfcPropertySetDefinition> HasPropertySets , LIST<IfcRepresentationMap> RepresentationMaps , IfcLabel Tag , IfcLabel ElementType , IfcCondenserTypeEnum PredefinedType )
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
	
	public void setParameters(IfcGloballyUniqueId GlobalId , IfcOwnerHistory OwnerHistory , IfcLabel Name , IfcText Description , IfcIdentifier ApplicableOccurrence , SET<IfcPropertySetDefinition> HasPropertySets , LIST<IfcRepresentationMap> RepresentationMaps , IfcLabel Tag , IfcLabel ElementType , IfcCondenserTypeEnum PredefinedType )
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// Runs on the old set before it is overwritten, because afterwards no reference to it
		// remains here; resolveInverses then links the new set.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	/**
	 * Reads attributes by position, so the list must hold at least ten entries in
	 * nonInverseAttributes order. A wrong type at an index throws ClassCastException, except for
	 * the SET and LIST casts, whose element types are not checked at runtime.
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		GlobalId = (IfcGloballyUniqueId) (parameters.get(0));
		OwnerHistory = (IfcOwnerHistory) (parameters.get(1));
		Name = (IfcLabel) (parameters.get(2));
		Description = (IfcText) (parameters.get(3));
		ApplicableOccurrence = (IfcIdentifier) (parameters.get(4));
		HasPropertySets = (SET<IfcPropertySetDefinition>) (parameters.get(5));
		RepresentationMaps = (LIST<IfcRepresentationMap>) (parameters.get(6));
		Tag = (IfcLabel) (parameters.get(7));
		ElementType = (IfcLabel) (parameters.get(8));
		PredefinedType = (IfcCondenserTypeEnum) (parameters.get(9));
		resolveInverses();
	}

	void destruct()
	{
		super.destruct();
		listenerList = null;
	}

	/**
	 * For each property set in HasPropertySets, creates its DefinesType_Inverse on first use and
	 * adds this object to it, so the set can reach the types it defines; a null HasPropertySets
	 * links nothing.
	 */
	private void resolveInverses()
	{
		if (HasPropertySets != null) for (IfcPropertySetDefinition i : HasPropertySets)
		{
			if(i.DefinesType_Inverse == null)
                i.DefinesType_Inverse = new SET<IfcTypeObject>();
			i.DefinesType_Inverse.add(this);
		}
	}

	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}
	
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcCondenserTypeEnum.class };
	}
	
	/**
	 * Returns a new empty set on every call, so each contains check in getStepLine is false and no
	 * attribute of this class is written as "*".
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	/**
	 * Appends each attribute in order: "*" if redefined, the attribute's own STEP parameter if
	 * set, "$" if null. The last attribute is closed by ");" instead of a comma. Example:
	 * stepLineNumber 12 with only PredefinedType set to AIRCOOLED gives "#12=
	 * IFCCONDENSERTYPE($,$,$,$,$,$,$,$,$,.AIRCOOLED.);".
	 */
	public String getStepLine()
	{
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCCONDENSERTYPE(");
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,"); 
		else if(GlobalId != null) 
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString + "$,";
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,"); 
		else if(OwnerHistory != null) 
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString + "$,";
		if(getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,"); 
		else if(Name != null) 
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString + "$,";
		if(getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,"); 
		else if(Description != null) 
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString + "$,";
		if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
			stepString = stepString.concat("*,"); 
		else if(ApplicableOccurrence != null) 
			stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else
			stepString = stepString + "$,";
		if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
			stepString = stepString.concat("*,"); 
		else if(HasPropertySets != null) 
			stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		else
			stepString = stepString + "$,";
		if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
			stepString = stepString.concat("*,"); 
		else if(RepresentationMaps != null) 
			stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		else
			stepString = stepString + "$,";
		if(getRedefinedDerivedAttributeTypes().contains("Tag"))
			stepString = stepString.concat("*,"); 
		else if(Tag != null) 
			stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString + "$,";
		if(getRedefinedDerivedAttributeTypes().contains("ElementType"))
			stepString = stepString.concat("*,"); 
		else if(ElementType != null) 
			stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString + "$,";
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString = stepString.concat("*);"); 
		else if(PredefinedType != null) 
			stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcCondenserTypeEnum.class.isInterface()) + ");");
		else
			stepString = stepString + "$);";
		return(stepString);
	}

	/**
	 * A reference to this entity is always its number, e.g. "#12", whatever isSelectType says.
	 */
	public String getStepParameter(boolean isSelectType)
	{
		return("#" + stepLineNumber);
	}
	
	public int getStepLineNumber()
	{
		return(stepLineNumber);
	}

	void setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}

	
	public void setPredefinedType(IfcCondenserTypeEnum PredefinedType )
	{
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}
	
	public IfcCondenserTypeEnum getPredefinedType( )
	{
		return(PredefinedType);
	}

	/**
	 * Only GlobalId and PredefinedType are reported as demanded; the other eight attributes may be
	 * null.
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("PredefinedType", PredefinedType != null);
		return(report);
	}

	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		// The set is sized for a single listener, and adding the same listener twice keeps one
		// entry.
		if(listenerList == null)
		listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null) return;
		listenerList.remove(listener);
		// Dropping the empty set lets fireChangeEvent return at once.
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
		for (ObjectChangeListener i : new ArrayList<ObjectChangeListener>(listenerList))
			i.ifcModelObjectChange(this);
	}
	
	/**
	 * Copies each non-null attribute through its own clone and leaves null ones unset. The copy
	 * starts with stepLineNumber 0, no listeners and no stepParameter.
	 */
	public Object clone()
	{
		IfcCondenserType ifcCondenserType = new IfcCondenserType();
		if(GlobalId != null) ifcCondenserType.setGlobalId((IfcGloballyUniqueId)  
					(GlobalId.clone()));
		if(OwnerHistory != null) ifcCondenserType.setOwnerHistory((IfcOwnerHistory)  
					(OwnerHistory.clone()));
		if(Name != null) ifcCondenserType.setName((IfcLabel)  
					(Name.clone()));
		if(Description != null) ifcCondenserType.setDescription((IfcText)  
					(Description.clone()));
		if(ApplicableOccurrence != null) ifcCondenserType.setApplicableOccurrence((IfcIdentifier)  
					(ApplicableOccurrence.clone()));
		if(HasPropertySets != null) ifcCondenserType.setHasPropertySets((SET<IfcPropertySetDefinition>)  
					(HasPropertySets.clone()));
		if(RepresentationMaps != null) ifcCondenserType.setRepresentationMaps((LIST<IfcRepresentationMap>)  
					(RepresentationMaps.clone()));
		if(Tag != null) ifcCondenserType.setTag((IfcLabel)  
					(Tag.clone()));
		if(ElementType != null) ifcCondenserType.setElementType((IfcLabel)  
					(ElementType.clone()));
		if(PredefinedType != null) ifcCondenserType.setPredefinedType((IfcCondenserTypeEnum)  
					(PredefinedType.clone()));
		return(ifcCondenserType);
	}

	/**
	 * Works like clone, but the copy shares the attribute objects themselves, so changing one in
	 * place shows in both entities.
	 */
	public Object shallowCopy()
	{
		IfcCondenserType ifcCondenserType = new IfcCondenserType();
		if(GlobalId != null) ifcCondenserType.setGlobalId(GlobalId);
		if(OwnerHistory != null) ifcCondenserType.setOwnerHistory(OwnerHistory);
		if(Name != null) ifcCondenserType.setName(Name);
		if(Description != null) ifcCondenserType.setDescription(Description);
		if(ApplicableOccurrence != null) ifcCondenserType.setApplicableOccurrence(ApplicableOccurrence);
		if(HasPropertySets != null) ifcCondenserType.setHasPropertySets(HasPropertySets);
		if(RepresentationMaps != null) ifcCondenserType.setRepresentationMaps(RepresentationMaps);
		if(Tag != null) ifcCondenserType.setTag(Tag);
		if(ElementType != null) ifcCondenserType.setElementType(ElementType);
		if(PredefinedType != null) ifcCondenserType.setPredefinedType(PredefinedType);
		return(ifcCondenserType);
	}
	
	public String toString()
	{
		// Example: "#12 IfcCondenserType"; getSimpleName gives the subclass name when called on a
		// subclass.
		return("#" + getStepLineNumber() + " " + this.getClass().getSimpleName());
	}

	public String getClassName()
	{
		return("IfcCondenserType");
	}

	/**
	 * This class declares no inverse attributes, so these lookups do nothing: setInverse ignores
	 * the value, getInverse returns null and hasInverse returns false.
	 */
	void setInverse(String attributeName, Object value)
	{
	}

	Object getInverse(String attributeName)
	{
		return(null);
	}

	boolean hasInverse(String attributeName)
	{
		return(false);
	}
}
