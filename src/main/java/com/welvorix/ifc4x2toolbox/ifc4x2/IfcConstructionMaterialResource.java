/*
 * Holds an IFC construction material resource with eleven attributes and writes it out as one STEP
 * line. Values come in three ways: the full constructor, setParameters, or initialize, which reads
 * a positional list whose order matches nonInverseAttributes and getNonInverseAttributeClasses.
 * getStepLine serializes the attributes in that same order, and getStepParameter gives the "#N"
 * reference used in place of the full content. clone makes a deep copy and shallowCopy shares the
 * attribute objects. Listeners registered here are told only when setPredefinedType changes the
 * type.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcConstructionMaterialResource extends IfcConstructionResource implements ClassInterface
{
	/**
	 * STEP type names in parameter order, kept parallel to getNonInverseAttributeClasses and the
	 * indices in initialize. IfcLabel and IfcText each appear twice because two attributes share
	 * each of those types. The same static array is returned to every caller.
	 */
	private static final String[] nonInverseAttributes =
		{
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcLabel",
		"IfcIdentifier",
		"IfcText",
		"IfcResourceTime",
		"LIST<IfcAppliedValue>",
		"IfcPhysicalQuantity",
		"IfcConstructionMaterialResourceTypeEnum"
		};
	
	/**
	 * The raw parsed parameter list stored by setStepParameter, or null until that call.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/**
	 * Defaults to 0 until setStepLineNumber is called; getStepLine, getStepParameter and toString
	 * all print it.
	 */
	protected int stepLineNumber;
	
	/**
	 * The only attribute declared in this class; the other ten are inherited fields assigned
	 * directly below.
	 */
	protected IfcConstructionMaterialResourceTypeEnum PredefinedType;
	
	public IfcConstructionMaterialResource()
	{
	}
	
	/**
	 * Assigns fields directly rather than through setters, so no change event fires even for
	 * PredefinedType.
	 */
	public IfcConstructionMaterialResource(IfcGloballyUniqueId GlobalId,
			IfcOwnerHistory OwnerHistory,
			IfcLabel Name,
			IfcText Description,
			IfcLabel ObjectType,
			IfcIdentifier Identification,
			IfcText LongDescription,
			IfcResourceTime Usage,
			LIST<IfcAppliedValue> BaseCosts,
			IfcPhysicalQuantity BaseQuantity,
			IfcConstructionMaterialResourceTypeEnum PredefinedType)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.Identification = Identification;
		this.LongDescription = LongDescription;
		this.Usage = Usage;
		this.BaseCosts = BaseCosts;
		this.BaseQuantity = BaseQuantity;
		this.PredefinedType = PredefinedType;
		
		resolveInverses();
	}
	
	/**
	 * Overwrites all eleven attributes at once; unlike setPredefinedType it does not notify
	 * listeners.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId,
		IfcOwnerHistory OwnerHistory,
		IfcLabel Name,
		IfcText Description,
		IfcLabel ObjectType,
		IfcIdentifier Identification,
		IfcText LongDescription,
		IfcResourceTime Usage,
		LIST<IfcAppliedValue> BaseCosts,
		IfcPhysicalQuantity BaseQuantity,
		IfcConstructionMaterialResourceTypeEnum PredefinedType)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.Identification = Identification;
		this.LongDescription = LongDescription;
		this.Usage = Usage;
		this.BaseCosts = BaseCosts;
		this.BaseQuantity = BaseQuantity;
		this.PredefinedType = PredefinedType;
		
		resolveInverses();
	}
	
	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Index i must hold the attribute at position i of nonInverseAttributes. A wrong element
		// type throws ClassCastException, and a list shorter than eleven throws
		// IndexOutOfBoundsException.
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ObjectType = (IfcLabel)parameters.get(4);
		Identification = (IfcIdentifier)parameters.get(5);
		LongDescription = (IfcText)parameters.get(6);
		Usage = (IfcResourceTime)parameters.get(7);
		
		// The cast to the generic LIST cannot be checked at runtime, so a list of another element
		// type is only caught later, when an element is used.
		@SuppressWarnings("unchecked")
		LIST<IfcAppliedValue> BaseCosts = (LIST<IfcAppliedValue>)parameters.get(8);
		this.BaseCosts = BaseCosts;
		BaseQuantity = (IfcPhysicalQuantity)parameters.get(9);
		PredefinedType = (IfcConstructionMaterialResourceTypeEnum)parameters.get(10);
		
		resolveInverses();
	}
	
	@Override
	void destruct()
	{
		// Parent cleanup runs first; then the listener set is dropped so this object no longer
		// holds references to its listeners.
		super.destruct();
		listenerList = null;
	}
	
	private void resolveInverses()
	{
	}
	
	@Override
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	Class<?>[] getNonInverseAttributeClasses()
	{
		// A new array is built on each call. LIST.class loses the element type, which is why the
		// matching string entry spells out LIST<IfcAppliedValue>.
		Class<?>[] attributeClasses =
		{
		IfcGloballyUniqueId.class,
		IfcOwnerHistory.class,
		IfcLabel.class,
		IfcText.class,
		IfcLabel.class,
		IfcIdentifier.class,
		IfcText.class,
		IfcResourceTime.class,
		LIST.class, // <IfcAppliedValue>
		IfcPhysicalQuantity.class,
		IfcConstructionMaterialResourceTypeEnum.class
		};
		return attributeClasses;
	}
	
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// A fresh empty set on every call, so the "*" branches in getStepLine are taken only if an
		// override returns attribute names.
		HashSet<String> redefinedDerivedAttributes = new HashSet<>();
		return redefinedDerivedAttributes;
	}
	
	@Override
	public String getStepLine()
	{
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCCONSTRUCTIONMATERIALRESOURCE(");
		
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		{stepString = stepString.concat("*,");}
		else if(GlobalId != null)
		{stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");}
		else{stepString = stepString.concat("$,");}
		
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
		{stepString = stepString.concat("*,");}
		else if(OwnerHistory != null)
		{stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");}
		else{stepString = stepString.concat("$,");}
		
		if(getRedefinedDerivedAttributeTypes().contains("Name"))
		{stepString = stepString.concat("*,");}
		else if(Name != null)
		{stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");}
		else{stepString = stepString.concat("$,");}
		
		if(getRedefinedDerivedAttributeTypes().contains("Description"))
		{stepString = stepString.concat("*,");}
		else if(Description != null)
		{stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");}
		else{stepString = stepString.concat("$,");}
		
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType"))
		{stepString = stepString.concat("*,");}
		else if(ObjectType != null)
		{stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");}
		else{stepString = stepString.concat("$,");}
		
		if(getRedefinedDerivedAttributeTypes().contains("Identification"))
		{stepString = stepString.concat("*,");}
		else if(Identification != null)
		{stepString = stepString.concat(((RootInterface)Identification).getStepParameter(IfcIdentifier.class.isInterface()) + ",");}
		else{stepString = stepString.concat("$,");}
		
		if(getRedefinedDerivedAttributeTypes().contains("LongDescription"))
		{stepString = stepString.concat("*,");}
		else if(LongDescription != null)
		{stepString = stepString.concat(((RootInterface)LongDescription).getStepParameter(IfcText.class.isInterface()) + ",");}
		else{stepString = stepString.concat("$,");}
		
		if(getRedefinedDerivedAttributeTypes().contains("Usage"))
		{stepString = stepString.concat("*,");}
		else if(Usage != null)
		{stepString = stepString.concat(((RootInterface)Usage).getStepParameter(IfcResourceTime.class.isInterface()) + ",");}
		else{stepString = stepString.concat("$,");}
		
		if(getRedefinedDerivedAttributeTypes().contains("BaseCosts"))
		{stepString = stepString.concat("*,");}
		else if(BaseCosts != null)
		{stepString = stepString.concat(((RootInterface)BaseCosts).getStepParameter(IfcAppliedValue.class.isInterface()) + ",");}
		else{stepString = stepString.concat("$,");}
		
		if(getRedefinedDerivedAttributeTypes().contains("BaseQuantity"))
		{stepString = stepString.concat("*,");}
		else if(BaseQuantity != null)
		{stepString = stepString.concat(((RootInterface)BaseQuantity).getStepParameter(IfcPhysicalQuantity.class.isInterface()) + ",");}
		else{stepString = stepString.concat("$,");}
		
		// As the last parameter, this one closes the line with ");" instead of a trailing comma.
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
		{stepString = stepString.concat("*" + ");");}
		else if(PredefinedType != null)
		{stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcConstructionMaterialResourceTypeEnum.class.isInterface()) + ");");}
		else{stepString = stepString.concat("$" + ");");}
		
		return stepString;
	}
	
	/**
	 * Returns only a reference such as "#12", whatever the flag, so this entity is referenced
	 * instead of written inline.
	 */
	public String getStepParameter(boolean isSelectType)
	{return "#" + stepLineNumber;}
	
	public int getStepLineNumber()
	{return stepLineNumber;}
	
	/**
	 * Sets the number shared by getStepLine, getStepParameter and toString, so it must be assigned
	 * before output for references to match.
	 */
	@Override
	void setStepLineNumber(int number)
	{stepLineNumber = number;}
	
	public void setPredefinedType(IfcConstructionMaterialResourceTypeEnum PredefinedType)
	{
		this.PredefinedType = PredefinedType;
		// Listeners are notified after the field changes, so a listener that reads
		// getPredefinedType sees the new value.
		fireChangeEvent();
	}
	public IfcConstructionMaterialResourceTypeEnum getPredefinedType()
	{return PredefinedType;}
	
	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// GlobalId is the only attribute this check reports as required.
		report.addDemandedAttribute("GlobalId",(GlobalId != null));
		return report;
	}
	
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{stepParameter = parameter;}
	
	@Override
	ArrayList<CloneableObject> getStepParameter()
	{return stepParameter;}
	
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		// Created lazily with capacity 1 and load factor 1. Because it is a set, adding the same
		// listener twice keeps one entry.
		if(listenerList == null)
		{listenerList = new HashSet<ObjectChangeListener>(1,1);}
		
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
		{return;}
		
		listenerList.remove(listener);
		
		// An empty set is dropped so that fireChangeEvent returns early on its null check.
		if(listenerList.size() == 0)
		{listenerList = null;}
	}
	
	public void removeAllObjectChangeListeners()
	{listenerList = null;}
	
	protected void fireChangeEvent()
	{
		if(listenerList == null)
		{return;}
		
		// Iterates over a copy, so a listener may add or remove listeners during the callback
		// without a ConcurrentModificationException.
		for(ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList))
		{listener.ifcModelObjectChange(this);}
	}
	
	@Override
	public Object clone()
	{
		// Each non-null attribute is copied through its own clone. The copy keeps step line number
		// 0 and has no listeners, so setPredefinedType fires on an empty list.
		IfcConstructionMaterialResource ifcConstructionMaterialResource=new IfcConstructionMaterialResource();
		
		if(GlobalId != null)
		{ifcConstructionMaterialResource.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());}
		
		if(OwnerHistory != null)
		{ifcConstructionMaterialResource.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());}
		
		if(Name != null)
		{ifcConstructionMaterialResource.setName((IfcLabel)Name.clone());}
		
		if(Description != null)
		{ifcConstructionMaterialResource.setDescription((IfcText)Description.clone());}
		
		if(ObjectType != null)
		{ifcConstructionMaterialResource.setObjectType((IfcLabel)ObjectType.clone());}
		
		if(Identification != null)
		{ifcConstructionMaterialResource.setIdentification((IfcIdentifier)Identification.clone());}
		
		if(LongDescription != null)
		{ifcConstructionMaterialResource.setLongDescription((IfcText)LongDescription.clone());}
		
		if(Usage != null)
		{ifcConstructionMaterialResource.setUsage((IfcResourceTime)Usage.clone());}
		
		// Unchecked cast; the copy's element type is not verified.
		if(BaseCosts != null)
		{ifcConstructionMaterialResource.setBaseCosts((LIST<IfcAppliedValue>)BaseCosts.clone());}
		
		if(BaseQuantity != null)
		{ifcConstructionMaterialResource.setBaseQuantity((IfcPhysicalQuantity)BaseQuantity.clone());}
		
		if(PredefinedType != null)
		{ifcConstructionMaterialResource.setPredefinedType((IfcConstructionMaterialResourceTypeEnum)PredefinedType.clone());}
		return ifcConstructionMaterialResource;
	}
	@Override
	public Object shallowCopy()
	{
		// The copy shares every attribute object with this one, so changing a shared attribute in
		// place affects both.
		IfcConstructionMaterialResource ifcConstructionMaterialResource = new IfcConstructionMaterialResource();
		
		if(GlobalId != null)
		{ifcConstructionMaterialResource.setGlobalId(GlobalId);}
		
		if(OwnerHistory != null)
		{ifcConstructionMaterialResource.setOwnerHistory(OwnerHistory);}
		
		if(Name != null)
		{ifcConstructionMaterialResource.setName(Name);}
		
		if(Description != null)
		{ifcConstructionMaterialResource.setDescription(Description);}
		
		if(ObjectType != null)
		{ifcConstructionMaterialResource.setObjectType(ObjectType);}
		
		if(Identification != null)
		{ifcConstructionMaterialResource.setIdentification(Identification);}
		
		if(LongDescription != null)
		{ifcConstructionMaterialResource.setLongDescription(LongDescription);}
		
		if(Usage != null)
		{ifcConstructionMaterialResource.setUsage(Usage);}
		
		if(BaseCosts != null)
		{ifcConstructionMaterialResource.setBaseCosts(BaseCosts);}
		
		if(BaseQuantity != null)
		{ifcConstructionMaterialResource.setBaseQuantity(BaseQuantity);}
		
		if(PredefinedType != null)
		{ifcConstructionMaterialResource.setPredefinedType(PredefinedType);}
		return ifcConstructionMaterialResource;
	}
	
	@Override
	public String toString()
	{return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();}

	@Override
	public String getClassName()
	{return "IfcConstructionMaterialResource";}

	/**
	 * This entity has no inverse attributes, so any name is ignored.
	 */
	@Override
	void setInverse(String attributeName, Object value)
	{}
	
	@Override
	Object getInverse(String attributeName)
	{
		// null for every attribute name, consistent with hasInverse.
		return null;
	}
	
	@Override
	boolean hasInverse(String attributeName)
	{
		// false for every name; callers can check this before calling getInverse.
		return false;
	}
}
