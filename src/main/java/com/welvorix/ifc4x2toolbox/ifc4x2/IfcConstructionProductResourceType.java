/*
 * Holds one construction product resource type record with twelve attributes: eleven inherited
 * fields and PredefinedType, declared here. Values arrive by position through the constructor,
 * setParameters or initialize, and each of these ends in resolveInverses, which adds this object
 * to every linked property set's DefinesType_Inverse. getStepLine writes the attributes in the
 * order of nonInverseAttributes into a "#n= IFCCONSTRUCTIONPRODUCTRESOURCETYPE(...);" line, and
 * getStepParameter gives the "#n" reference that other records use to point here. Change listeners
 * are created only when first added and are notified by setPredefinedType. clone copies attribute
 * values deeply, while shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;

public class IfcConstructionProductResourceType extends IfcConstructionResourceType implements ClassInterface
{

	/**
	 * Type names of the attributes in positional order; entry i matches parameters.get(i) in
	 * initialize and entry i of getNonInverseAttributeClasses, so IfcIdentifier, IfcText and
	 * IfcLabel each appear twice because two attributes share each type.
	 */
	private static final String [] nonInverseAttributes = new String [] {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcIdentifier","SET<IfcPropertySetDefinition>","IfcIdentifier","IfcText","IfcLabel","LIST<IfcAppliedValue>","IfcPhysicalQuantity","IfcConstructionProductResourceTypeEnum"};

	/**
	 * Raw parameter list as handed to setStepParameter; within this class it is only stored and
	 * returned, never read to fill attributes.
	 */
	private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
	/**
	 * The n of "#n" in getStepLine, getStepParameter and toString; it stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	/**
	 * The only attribute declared here; checkDemandedAttributes reports it as missing when null.
	 */
	protected IfcConstructionProductResourceTypeEnum PredefinedType;

	/**
	 * Leaves every attribute null and does not call resolveInverses; clone and shallowCopy start
	 * from this and fill values through setters.
	 */
	public IfcConstructionProductResourceType()
	{
	}

	/**
	 * Assigns all twelve attributes directly, without firing a change event, then links the
	 * property sets.
	 */
	public IfcConstructionProductResourceType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, com.welvorix.step.core.SET<IfcPropertySetDefinition> HasPropertySets, IfcIdentifier Identification, IfcText LongDescription, IfcLabel ResourceType, com.welvorix.step.core.LIST<IfcAppliedValue> BaseCosts, IfcPhysicalQuantity BaseQuantity, IfcConstructionProductResourceTypeEnum PredefinedType)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		this.HasPropertySets = HasPropertySets;
		this.Identification = Identification;
		this.LongDescription = LongDescription;
		this.ResourceType = ResourceType;
		this.BaseCosts = BaseCosts;
		this.BaseQuantity = BaseQuantity;
		this.PredefinedType = PredefinedType;
		// Must run after HasPropertySets is assigned, since it walks that field.
		resolveInverses();
	}

	public void setPredefinedType(IfcConstructionProductResourceTypeEnum PredefinedType)
	{
		this.PredefinedType = PredefinedType;
		// Listeners are told after the field changes, so they read the new value.
		fireChangeEvent();
	}

	public IfcConstructionProductResourceTypeEnum getPredefinedType()
	{
		return PredefinedType;
	}


	/**
	 * Replaces all attributes at once and fires no change event.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, com.welvorix.step.core.SET<IfcPropertySetDefinition> HasPropertySets, IfcIdentifier Identification, IfcText LongDescription, IfcLabel ResourceType, com.welvorix.step.core.LIST<IfcAppliedValue> BaseCosts, IfcPhysicalQuantity BaseQuantity, IfcConstructionProductResourceTypeEnum PredefinedType)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// The call receives the current set, so it must come before the field is overwritten on
		// the next line.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.Identification = Identification;
		this.LongDescription = LongDescription;
		this.ResourceType = ResourceType;
		this.BaseCosts = BaseCosts;
		this.BaseQuantity = BaseQuantity;

		this.PredefinedType = PredefinedType;

		resolveInverses();
	}


	/**
	 * Fills attributes from a parsed list by index 0 to 11, in nonInverseAttributes order; a
	 * shorter list throws IndexOutOfBoundsException and a value of the wrong type throws
	 * ClassCastException. Unlike setParameters, it does not first unlink existing property sets.
	 */
	@Override
	void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameters)

	{

		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ApplicableOccurrence = (IfcIdentifier)parameters.get(4);
		HasPropertySets = (com.welvorix.step.core.SET<IfcPropertySetDefinition>)parameters.get(5);
		Identification = (IfcIdentifier)parameters.get(6);
		LongDescription = (IfcText)parameters.get(7);
		ResourceType = (IfcLabel)parameters.get(8);
		BaseCosts = (com.welvorix.step.core.LIST<IfcAppliedValue>)parameters.get(9);
		BaseQuantity = (IfcPhysicalQuantity)parameters.get(10);

		PredefinedType = (IfcConstructionProductResourceTypeEnum)parameters.get(11);

		resolveInverses();
	}

	@Override
	void destruct()
	{
		// The superclass teardown runs before listeners are dropped.
		super.destruct();

		listenerList = null;
	}


	// registers this type at the DefinesType inverse of each of its property sets
	private void resolveInverses()
	{

		// A null set links nothing, and each property set's inverse SET is created on first use.
		if (HasPropertySets != null)
			for (IfcPropertySetDefinition set : HasPropertySets)
			{
				if (set.DefinesType_Inverse == null)
					set.DefinesType_Inverse = new com.welvorix.step.core.SET();

				set.DefinesType_Inverse.add(this);
			}
	}

	/**
	 * Returns the shared static array itself, so a caller that changes an entry changes it for
	 * every instance.
	 */
	@Override
		String[] getNonInverseAttributeTypes() 
		{
			return nonInverseAttributes;
		}

	@Override
	Class<?>[] getNonInverseAttributeClasses()
	{
		// Builds a new array on each call, in the same order as nonInverseAttributes; for the SET
		// and LIST attributes it gives only the collection class, not the element type.
		return new java.lang.Class[] {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcIdentifier.class,com.welvorix.step.core.SET.class,IfcIdentifier.class,IfcText.class,IfcLabel.class,com.welvorix.step.core.LIST.class,IfcPhysicalQuantity.class,IfcConstructionProductResourceTypeEnum.class};
	}

	/**
	 * Always empty here, so no attribute of this class is written as "*"; subclasses can override
	 * this to mark attributes as derived.
	 */
	@Override
	protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();

		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine()
	{

		// For stepLineNumber 5, with only GlobalId and PredefinedType (ASSEMBLY) set, the result
		// is "#5= IFCCONSTRUCTIONPRODUCTRESOURCETYPE(<GlobalId>,$,$,$,$,$,$,$,$,$,$,.ASSEMBLY.);",
		// with ten "$" for the null attributes.
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCCONSTRUCTIONPRODUCTRESOURCETYPE(");

		// Each attribute is written as "*" if it is redefined as derived, as "$" if null, or else
		// as its own step parameter, followed by a comma; getRedefinedDerivedAttributeTypes builds
		// a new set on every check.
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (GlobalId != null)
				stepString = stepString.concat(((com.welvorix.step.core.RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (OwnerHistory != null)
				stepString = stepString.concat(((com.welvorix.step.core.RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (Name != null)
				stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (Description != null)
				stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (ApplicableOccurrence != null)
				stepString = stepString.concat(((com.welvorix.step.core.RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (HasPropertySets != null)
				stepString = stepString.concat(((com.welvorix.step.core.RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Identification"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (Identification != null)
				stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Identification).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("LongDescription"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (LongDescription != null)
				stepString = stepString.concat(((com.welvorix.step.core.RootInterface)LongDescription).getStepParameter(IfcText.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("ResourceType"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (ResourceType != null)
				stepString = stepString.concat(((com.welvorix.step.core.RootInterface)ResourceType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("BaseCosts"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (BaseCosts != null)
				stepString = stepString.concat(((com.welvorix.step.core.RootInterface)BaseCosts).getStepParameter(IfcAppliedValue.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("BaseQuantity"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (BaseQuantity != null)
				stepString = stepString.concat(((com.welvorix.step.core.RootInterface)BaseQuantity).getStepParameter(IfcPhysicalQuantity.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}

		// The last attribute closes the record with ");" instead of a comma.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
		{
			stepString = stepString.concat("*" + ");");
		}
		else
		{
			if (PredefinedType != null)
				stepString = stepString.concat(((com.welvorix.step.core.RootInterface)PredefinedType).getStepParameter(IfcConstructionProductResourceTypeEnum.class.isInterface()) + ");");
			else
				stepString = stepString.concat("$" + ");");
		}

		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// Reference form used wherever another record points to this one; the flag is ignored.
		return new String("#" + stepLineNumber);
	}

	@Override
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}

	/**
	 * No inverse attributes are handled here: any name is ignored when set, reads as null and
	 * reports false.
	 */
	@Override
	void setInverse(String attributeName, Object value)
	{
	}

	@Override
	Object getInverse(String attributeName)
	{
		return null;
	}

	@Override
	boolean hasInverse(String attributeName)
	{
		return false;
	}

	/**
	 * Only GlobalId and PredefinedType are checked as required; the other ten attributes may be
	 * null without being reported.
	 */
	@Override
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
		stepParameter = parameter;
	}

	@Override
	java.util.ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter()
	{
		return stepParameter;
	}


	/**
	 * Null means no listeners, because removal sets it back to null once it is empty; it is
	 * created with capacity 1 and load factor 1.0.
	 */
	private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;

	@Override
	public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener)
	{
		if (listenerList == null)
			listenerList = new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1.0f);

		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener)
	{
		if (listenerList == null)
			return;

		listenerList.remove(listener);

		// Resetting to null keeps "no listeners" as a single state that fireChangeEvent checks
		// cheaply.
		if (listenerList.size() == 0)
			listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent()
	{
		if (listenerList == null)
			return;

		// Iterates over a copy so a listener can add or remove listeners during its callback
		// without a ConcurrentModificationException.
		for (com.welvorix.step.core.ObjectChangeListener listener : new java.util.ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public Object clone()
	{
		// The copy gets clones of every non-null attribute through the setters, but not
		// stepLineNumber, listeners or stepParameter, so it reads as "#0" until it is numbered.
		IfcConstructionProductResourceType ifcConstructionProductResourceType = new IfcConstructionProductResourceType();

		if (GlobalId != null)
			ifcConstructionProductResourceType.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if (OwnerHistory != null)
			ifcConstructionProductResourceType.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if (Name != null)
			ifcConstructionProductResourceType.setName((IfcLabel)Name.clone());
		if (Description != null)
			ifcConstructionProductResourceType.setDescription((IfcText)Description.clone());
		if (ApplicableOccurrence != null)
			ifcConstructionProductResourceType.setApplicableOccurrence((IfcIdentifier)ApplicableOccurrence.clone());
		if (HasPropertySets != null)
			ifcConstructionProductResourceType.setHasPropertySets((com.welvorix.step.core.SET<IfcPropertySetDefinition>)HasPropertySets.clone());
		if (Identification != null)
			ifcConstructionProductResourceType.setIdentification((IfcIdentifier)Identification.clone());
		if (LongDescription != null)
			ifcConstructionProductResourceType.setLongDescription((IfcText)LongDescription.clone());
		if (ResourceType != null)
			ifcConstructionProductResourceType.setResourceType((IfcLabel)ResourceType.clone());
		if (BaseCosts != null)
			ifcConstructionProductResourceType.setBaseCosts((com.welvorix.step.core.LIST<IfcAppliedValue>)BaseCosts.clone());
		if (BaseQuantity != null)
			ifcConstructionProductResourceType.setBaseQuantity((IfcPhysicalQuantity)BaseQuantity.clone());
		if (PredefinedType != null)
			ifcConstructionProductResourceType.setPredefinedType((IfcConstructionProductResourceTypeEnum)PredefinedType.clone());

		return ifcConstructionProductResourceType;
	}

	@Override
	public Object shallowCopy()
	{
		// The copy refers to the same attribute objects, so changing a shared HasPropertySets or
		// BaseCosts collection changes both objects.
		IfcConstructionProductResourceType ifcConstructionProductResourceType = new IfcConstructionProductResourceType();

		if (GlobalId != null)
			ifcConstructionProductResourceType.setGlobalId(GlobalId);
		if (OwnerHistory != null)
			ifcConstructionProductResourceType.setOwnerHistory(OwnerHistory);
		if (Name != null)
			ifcConstructionProductResourceType.setName(Name);
		if (Description != null)
			ifcConstructionProductResourceType.setDescription(Description);
		if (ApplicableOccurrence != null)
			ifcConstructionProductResourceType.setApplicableOccurrence(ApplicableOccurrence);
		if (HasPropertySets != null)
			ifcConstructionProductResourceType.setHasPropertySets(HasPropertySets);
		if (Identification != null)
			ifcConstructionProductResourceType.setIdentification(Identification);
		if (LongDescription != null)
			ifcConstructionProductResourceType.setLongDescription(LongDescription);
		if (ResourceType != null)
			ifcConstructionProductResourceType.setResourceType(ResourceType);
		if (BaseCosts != null)
			ifcConstructionProductResourceType.setBaseCosts(BaseCosts);
		if (BaseQuantity != null)
			ifcConstructionProductResourceType.setBaseQuantity(BaseQuantity);
		if (PredefinedType != null)
			ifcConstructionProductResourceType.setPredefinedType(PredefinedType);

		return ifcConstructionProductResourceType;
	}

	@Override
	public String toString()
	{
		// For example, "#5 IfcConstructionProductResourceType"; getSimpleName reports the runtime
		// class, so a subclass shows its own name, while getClassName here always returns this
		// fixed name.
		return new String("#" + getStepLineNumber() + " " + getClass().getSimpleName());
	}

	@Override
		public String getClassName()
		{
			return "IfcConstructionProductResourceType";
		}
}
