package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcDiscreteAccessoryType extends IfcElementComponentType implements ClassInterface
{
	// I N S T A N C E - A T T R I B U T E S - T Y P E S - A R R A Y
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcIdentifier","SET<IfcPropertySetDefinition>","LIST<IfcRepresentationMap>","IfcLabel","IfcLabel","IfcDiscreteAccessoryTypeEnum"};

	// I N S T A N C E - A T T R I B U T E S
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Number n used in "#n" both for this entity's own line and for references to it.
	 */
	protected int stepLineNumber;
	protected IfcDiscreteAccessoryTypeEnum PredefinedType;

	// C O N S T R U C T O R S
	public IfcDiscreteAccessoryType()
	{
	}

	public IfcDiscreteAccessoryType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcDiscreteAccessoryTypeEnum PredefinedType)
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

		// Must run after HasPropertySets is assigned, since it walks that collection.
		resolveInverses();
	}

	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcDiscreteAccessoryTypeEnum PredefinedType)
	{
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
		this.PredefinedType = PredefinedType;

		resolveInverses();
	}

	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters)
	{
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
		RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
		Tag = (IfcLabel) parameters.get(7);
		ElementType = (IfcLabel) parameters.get(8);
		PredefinedType = (IfcDiscreteAccessoryTypeEnum) parameters.get(9);

		resolveInverses();
	}

	void destruct()
	{
		super.destruct();
		// The parent is cleaned up first, then all listeners are dropped.
		listenerList = null;
	}

	@SuppressWarnings("unchecked")
	private void resolveInverses()
	{
		// HasPropertySets : IfcPropertySetDefinition for /IfcPropertySetDefinition.DefinesType
		if(HasPropertySets !=null)
		{
			for(com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySetDefinition propertySet : HasPropertySets)
			{
				if(propertySet.DefinesType_Inverse==null)
					propertySet.DefinesType_Inverse = new SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcTypeObject>();

				propertySet.DefinesType_Inverse.add(this);
			}
		}
	}

	// I N T E R N A L - M E T H O D S - S T E P - I / O
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[] {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcIdentifier.class,SET.class,LIST.class,IfcLabel.class,IfcLabel.class,IfcDiscreteAccessoryTypeEnum.class};
	}

	/**
	 * A new empty set is built on every call, so getStepLine never writes "*" for this entity.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}

	/**
	 * Each attribute is written as "*" if listed as redefined-derived, otherwise as its own STEP
	 * parameter, otherwise as "$" when null. For example, line 12 with only PredefinedType BRACKET
	 * set gives "#12= IFCDISCRETEACCESSORYTYPE($,$,$,$,$,$,$,$,$,.BRACKET.);".
	 */
	public String getStepLine()
	{
		String stepString = new String("#"+ stepLineNumber + "= ");

		// EXPRESS entity
		stepString = stepString.concat("IFCDISCRETEACCESSORYTYPE(");

		// INSTANCE ATTRIBUTES
		// GlobalId
		if( getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if(GlobalId != null) stepString = stepString.concat((((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())) +",");
		else stepString = stepString.concat("$,");

		// OwnerHistory
		if( getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if(OwnerHistory != null) stepString = stepString.concat((((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())) +",");
		else stepString = stepString.concat("$,");

		// Name
		if( getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if(Name != null) stepString = stepString.concat((((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface())) +",");
		else stepString = stepString.concat("$,");

		// Description
		if( getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if(Description != null) stepString = stepString.concat((((RootInterface) Description).getStepParameter(IfcText.class.isInterface())) +",");
		else stepString = stepString.concat("$,");

		// ApplicableOccurrence
		if( getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
			stepString = stepString.concat("*,");
		else if(ApplicableOccurrence != null) stepString = stepString.concat((((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface())) +",");
		else stepString = stepString.concat("$,");

		// HasPropertySets
		if( getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
			stepString = stepString.concat("*,");
		else if(HasPropertySets != null) stepString = stepString.concat((((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface())) +",");
		else stepString = stepString.concat("$,");

		// RepresentationMaps
		if( getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
			stepString = stepString.concat("*,");
		else if(RepresentationMaps != null) stepString = stepString.concat((((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface())) +",");
		else stepString = stepString.concat("$,");

		// Tag
		if( getRedefinedDerivedAttributeTypes().contains("Tag"))
			stepString = stepString.concat("*,");
		else if(Tag != null) stepString = stepString.concat((((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface())) +",");
		else stepString = stepString.concat("$,");

		// ElementType
		if( getRedefinedDerivedAttributeTypes().contains("ElementType"))
			stepString = stepString.concat("*,");
		else if(ElementType != null) stepString = stepString.concat((((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface())) +",");
		else stepString = stepString.concat("$,");

		// PredefinedType
		if( getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString = stepString.concat("*);");
		else if(PredefinedType != null) stepString = stepString.concat((((RootInterface) PredefinedType).getStepParameter(IfcDiscreteAccessoryTypeEnum.class.isInterface())) +");");
		else stepString = stepString.concat("$);");

		return stepString;
	}

	/**
	 * Other entities refer to this one as "#n", whatever isSelectType says.
	 */
	public String getStepParameter(boolean isSelectType)
	{
		return "#"+stepLineNumber;
	}

	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	void setStepLineNumber(int number)
	{
		this.stepLineNumber = number;
	}

	// I N S T A N C E - A T T R I B U T - S E T T E R / G E T T E R - M E T H O D S
	public void setPredefinedType(IfcDiscreteAccessoryTypeEnum PredefinedType)
	{
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	public IfcDiscreteAccessoryTypeEnum getPredefinedType()
	{
		return PredefinedType;
	}

	// I N S T A N C E - A T T R I B U T E S - C H E C K - M E T H O D S
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();

		// Pre-Defined Properties(Attributes)
		report.addDemandedAttribute("GlobalId",GlobalId != null);

		// Own Properties(Attributes)
		report.addDemandedAttribute("PredefinedType",PredefinedType != null );

		return report;
	}

	// I N T E R N A L - I F C M O D E L - O B J E C T - I N T E R F A C E - M E T H O D S
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	// I N T E R F A C E - C L A S S - I N T E R F A C E - M E T H O D S
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
		{
			// the listener list is created with a minimal initial capacity
			listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		}

		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList==null) return;

		listenerList.remove(listener);

		// An empty set is dropped, so a null list always means there are no listeners and
		// fireChangeEvent returns at once.
		if(listenerList.size()==0) listenerList = null;
	}

	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	protected void fireChangeEvent()
	{
		if(listenerList==null) return;

		// Order of notification is unspecified.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Copies every non-null attribute through its own clone(). Listeners, the step line number and
	 * the stored step parameters are not carried over.
	 */
	public Object clone()
	{
		IfcDiscreteAccessoryType ifcDiscreteAccessoryType = new IfcDiscreteAccessoryType();

		if(GlobalId != null) ifcDiscreteAccessoryType.setGlobalId((com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId) GlobalId.clone());
		if(OwnerHistory != null) ifcDiscreteAccessoryType.setOwnerHistory((com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory) OwnerHistory.clone());
		if(Name != null) ifcDiscreteAccessoryType.setName((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) Name.clone());
		if(Description != null) ifcDiscreteAccessoryType.setDescription((com.welvorix.ifc4x2toolbox.ifc4x2.IfcText) Description.clone());
		if(ApplicableOccurrence != null) ifcDiscreteAccessoryType.setApplicableOccurrence((com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier) ApplicableOccurrence.clone());
		if(HasPropertySets != null) ifcDiscreteAccessoryType.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());
		if(RepresentationMaps != null) ifcDiscreteAccessoryType.setRepresentationMaps((LIST<IfcRepresentationMap>) RepresentationMaps.clone());
		if(Tag != null) ifcDiscreteAccessoryType.setTag((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) Tag.clone());
		if(ElementType != null) ifcDiscreteAccessoryType.setElementType((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) ElementType.clone());
		if(PredefinedType != null) ifcDiscreteAccessoryType.setPredefinedType((IfcDiscreteAccessoryTypeEnum) PredefinedType.clone());

		return ifcDiscreteAccessoryType;
	}

	/**
	 * The copy refers to the same attribute objects as this one, so a change to a shared attribute
	 * shows in both.
	 */
	public Object shallowCopy()
	{
		IfcDiscreteAccessoryType ifcDiscreteAccessoryType = new IfcDiscreteAccessoryType();

		if(GlobalId != null) ifcDiscreteAccessoryType.setGlobalId(GlobalId);
		if(OwnerHistory != null) ifcDiscreteAccessoryType.setOwnerHistory(OwnerHistory);
		if(Name != null) ifcDiscreteAccessoryType.setName(Name);
		if(Description != null) ifcDiscreteAccessoryType.setDescription(Description);
		if(ApplicableOccurrence != null) ifcDiscreteAccessoryType.setApplicableOccurrence(ApplicableOccurrence);
		if(HasPropertySets != null) ifcDiscreteAccessoryType.setHasPropertySets(HasPropertySets);
		if(RepresentationMaps != null) ifcDiscreteAccessoryType.setRepresentationMaps(RepresentationMaps);
		if(Tag != null) ifcDiscreteAccessoryType.setTag(Tag);
		if(ElementType != null) ifcDiscreteAccessoryType.setElementType(ElementType);
		if(PredefinedType != null) ifcDiscreteAccessoryType.setPredefinedType(PredefinedType);

		return ifcDiscreteAccessoryType;
	}

	public String toString()
	{
		return("#"+getStepLineNumber()+" "+getClass().getSimpleName());
	}

	public String getClassName()
	{
		return "IfcDiscreteAccessoryType";
	}

	/**
	 * This entity has no inverse attributes of its own. Setting one does nothing, and lookups give
	 * null or false.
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
