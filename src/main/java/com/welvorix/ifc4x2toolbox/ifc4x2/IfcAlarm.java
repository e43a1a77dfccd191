package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcAlarm extends IfcDistributionControlElement implements ClassInterface
{
	/**
	 * Type names of the nine non-inverse attributes, in STEP attribute order (GlobalId first,
	 * PredefinedType last); "IfcLabel" appears twice because Name and ObjectType share that type.
	 * The order must match initialize(), getNonInverseAttributeClasses() and getStepLine().
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcIdentifier","IfcAlarmTypeEnum" };
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	
	protected int stepLineNumber;
	
	/**
	 * Optional; null is written as '$' in the STEP line.
	 */
	protected IfcAlarmTypeEnum PredefinedType;
	
	public IfcAlarm(){super();}
	
	/**
	 * Creates an entity instance of IfcAlarm.
	 * <p>
	 * The provided instance is not checked vor any required attributes. (e.g. GlobalId, etc..)
	 * <p>
	 * !!! WARNING: The Constructor does not perform any range or validation checks on the parameters !!!
	 * 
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
	public IfcAlarm(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation,IfcIdentifier Tag,IfcAlarmTypeEnum PredefinedType)
	{
		this.GlobalId=GlobalId;
		this.OwnerHistory=OwnerHistory;
		this.Name=Name;
		this.Description=Description;
		this.ObjectType=ObjectType;
		this.ObjectPlacement=ObjectPlacement;
		this.Representation=Representation;
		this.Tag=Tag;
		this.PredefinedType=PredefinedType;
		resolveInverses();
	}
	
	/**
	 * Sets the entity instance as IfcAlarm.
	 * <p>
	 * The provided instance is not checked vor any required attributes. (e.g. GlobalId, etc..)
	 * <P>
	 * !!! WARNING: This method does not perform any range or validation checks on the parameters !!!
	 * 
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
	public void setParameters(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation,IfcIdentifier Tag,IfcAlarmTypeEnum PredefinedType)
	{
		this.GlobalId=GlobalId;
		this.OwnerHistory=OwnerHistory;
		this.Name=Name;
		this.Description=Description;
		this.ObjectType=ObjectType;
		this.ObjectPlacement=ObjectPlacement;
		this.Representation=Representation;
		this.Tag=Tag;
		this.PredefinedType=PredefinedType;
		resolveInverses();
	}
	
	/**
	 * Initializes this entity instance with the parameters from the given ArrayList.
	 * <p>
	 * This method is package private.
	 * 
	 * @param parameters
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Parameters are read by position, 0 to 8, in the same order as nonInverseAttributes; a
		// list in any other order fails with a ClassCastException or assigns values to the wrong
		// attributes.
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ObjectType = (IfcLabel)parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		Representation = (IfcProductRepresentation) parameters.get(6);
		Tag = (IfcIdentifier)parameters.get(7);
		PredefinedType = (IfcAlarmTypeEnum)parameters.get(8);
		// Runs only after every attribute is assigned, so the placement and representation are
		// final before this instance registers with them.
		resolveInverses();
	}
	
	/**
	 * Frees the resources of this entity instance, that are not necessary for its deletion.
	 */
	@Override
	void destruct()
	{
		super.destruct();
		// Listeners are dropped, so later changes notify no one.
		listenerList = null;
	}
	
	/**
	 * This method is called after the IfcAlarm instance is fully initialized.
	 * <p>
	 * It resolves the inverse references to the other fully initialized entity instances
	 * that are connected to this one.
	 */
	private void resolveInverses()
	{
		if(ObjectPlacement != null)
		{
			// The inverse set is created on first use, so a placement shared by several products
			// collects all of them in one set.
			if(ObjectPlacement.PlacesObject_Inverse == null)
				ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		
		// Only an IfcProductDefinitionShape carries ShapeOfProduct_Inverse; other
		// IfcProductRepresentation subtypes are left unlinked.
		if(Representation != null && Representation instanceof IfcProductDefinitionShape)
		{
			if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null)
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}
	
	/**
	 * The types of the non-inverse attributes of this EXPRESS entity and its supertypes are returned in attribute order.
	 */
	@Override
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}
	
	/**
	 * Returns a new array on every call, in the same order as nonInverseAttributes.
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[]{IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcObjectPlacement.class,IfcProductRepresentation.class,IfcIdentifier.class,IfcAlarmTypeEnum.class };
	}
	
	/**
	 * <font color="#996500"><strong>Warning:</strong> This method is used internally
	 * for serialization of instances into P21 syntax. <strong>Do not call this method.</strong></font>
	 * <p>
	 * The attribute names available to this EXPRESS entity and its supertypes that are derived or redeclared
	 * are returned (not in alphabetical order).
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// The set is empty, so no attribute of IfcAlarm is ever written as '*'; a new set is built
		// on every call.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		return redefinedDerivedAttributes;
	}
	
	/**
	 * <font color="#996500"><strong>Warning:</strong> This method is used internally
	 * for serialization of instances into P21 syntax. <strong>Do not call this method.</strong></font>
	 * <p>
	 * Returns a STEP-Line dump of this instance according to the IFC-STEP file definition,
	 * containing all attributes in their declaration order.
	 * <p>
	 * <strong>Notes:</strong><br>
	 * <ul>
	 * <li>A null attribute is written as ‘$’.
	 * <li>Derived or redeclared attributes are written as ‘*’.
	 * </ul>
	 */
	@Override
	public String getStepLine()
	{
		// Example with line number 12 and only GlobalId set: "#12=
		// IFCALARM('…',$,$,$,$,$,$,$,$);".
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString=stepString.concat("IFCALARM(");
		// Each attribute is written as '*' if it is redeclared or derived, as its own parameter
		// text if it is set, and as '$' if it is null, then followed by a comma.
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString=stepString.concat("*,"); else if(GlobalId!=null) stepString=stepString.concat(((RootInterface) GlobalId).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class.isInterface())+","); else stepString=stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString=stepString.concat("*,"); else if(OwnerHistory!=null) stepString=stepString.concat(((RootInterface) OwnerHistory).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class.isInterface())+","); else stepString=stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Name")) stepString=stepString.concat("*,"); else if(Name!=null) stepString=stepString.concat(((RootInterface) Name).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface())+","); else stepString=stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Description")) stepString=stepString.concat("*,"); else if(Description!=null) stepString=stepString.concat(((RootInterface) Description).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class.isInterface())+","); else stepString=stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType")) stepString=stepString.concat("*,"); else if(ObjectType!=null) stepString=stepString.concat(((RootInterface) ObjectType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface())+","); else stepString=stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) stepString=stepString.concat("*,"); else if(ObjectPlacement!=null) stepString=stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class.isInterface())+","); else stepString=stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Representation")) stepString=stepString.concat("*,"); else if(Representation!=null) stepString=stepString.concat(((RootInterface) Representation).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation.class.isInterface())+","); else stepString=stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Tag")) stepString=stepString.concat("*,"); else if(Tag!=null) stepString=stepString.concat(((RootInterface) Tag).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class.isInterface())+","); else stepString=stepString.concat("$,");
		// The last attribute closes the entity with ");" instead of a comma.
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) stepString=stepString.concat("*);"); else if(PredefinedType!=null) stepString=stepString.concat(((RootInterface) PredefinedType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcAlarmTypeEnum.class.isInterface())+");"); else stepString=stepString.concat("$);");
		return stepString;
	}
	
	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// Other entities refer to this one only by its line reference, for example "#12", whatever
		// the select flag.
		return "#"+stepLineNumber;
	}
	
	/**
	 * Retrieves the STEP-file line number from this entity instance.
	 * @return line number
	 */
	@Override
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}
	
	/**
	 * Sets the STEP-file line number for this entity instance.
	 * <p>
	 * This method is package private.
	 * 
	 * @param number
	 */
	@Override
	void setStepLineNumber(int number)
	{
		stepLineNumber=number;
	}
	
	/**
	 * Sets the value of the PredefinedType attribute and notifies the change listeners.
	 * 
	 * @param PredefinedType IfcAlarmTypeEnum (optional)
	 */
	public void setPredefinedType(IfcAlarmTypeEnum PredefinedType)
	{
		this.PredefinedType=PredefinedType;
		fireChangeEvent();
	}
	
	/**
	 * Retrieves the value of the PredefinedType attribute.
	 * 
	 * @return IfcAlarmTypeEnum (optional)
	 */
	public IfcAlarmTypeEnum getPredefinedType()
	{
		return PredefinedType;
	}
	
	/**
	 * Returns a report about the population of attributes of this instance.
	 * This method is package private.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		
		// GlobalId is the only attribute reported as demanded; all others may be null.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		
		return report;
	}
	
	/**
	 * Saves the given list of STEP parameter in this instance.
	 * @param parameter
	 */
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		stepParameter = parameter;
	}
	/**
	 * Returns the list of STEP parameter saved in this instance.
	 * @return
	 */
	@Override
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	/**
	 * IfcAlarm declares no inverse attributes of its own, so this does nothing, getInverse returns
	 * null, and hasInverse returns false.
	 */
	@Override
	void setInverse(String attributeName,Object value)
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
	
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		// The set is created only when the first listener is added, with capacity 1 and load
		// factor 1. Adding the same listener twice keeps a single entry.
		if(listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}
	
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null) return;
		listenerList.remove(listener);
		// The empty set is dropped so that fireChangeEvent can return early on a null check.
		if(listenerList.size()==0) listenerList = null;
	}
	
	@Override
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}
	
	@Override
	protected void fireChangeEvent()
	{
		if(listenerList == null) return;
		for(ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}
	
	/**
	 * Creates a deep copy of this <strong>entity</strong> instance.
	 * <p>
	 * The STEP-related parameters of the clone are all zero or null.
	 */
	@Override
	public Object clone()
	{
		// no call to super
		IfcAlarm ifcAlarm = new IfcAlarm();
		// Attributes are copied through the setters; the new instance has no listeners yet, so no
		// change event reaches anyone. Its line number stays 0 and its step parameters stay null.
		if(GlobalId != null)ifcAlarm.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if(OwnerHistory != null)ifcAlarm.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if(Name != null)ifcAlarm.setName((IfcLabel) Name.clone());
		if(Description != null)ifcAlarm.setDescription((IfcText) Description.clone());
		if(ObjectType != null)ifcAlarm.setObjectType((IfcLabel) ObjectType.clone());
		if(ObjectPlacement != null)ifcAlarm.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
		if(Representation != null)ifcAlarm.setRepresentation((IfcProductRepresentation) Representation.clone());
		if(Tag != null)ifcAlarm.setTag((IfcIdentifier) Tag.clone());
		if(PredefinedType != null)ifcAlarm.setPredefinedType((IfcAlarmTypeEnum) PredefinedType.clone());
		return ifcAlarm;
	}
	
	@Override
	public Object shallowCopy()
	{
		// no call to super
		IfcAlarm ifcAlarm = new IfcAlarm();
		// The copy shares the same attribute objects as this instance, so changing one of them
		// inside either instance affects both.
		if(GlobalId != null)ifcAlarm.setGlobalId(GlobalId);
		if(OwnerHistory != null)ifcAlarm.setOwnerHistory(OwnerHistory);
		if(Name != null)ifcAlarm.setName(Name);
		if(Description != null)ifcAlarm.setDescription(Description);
		if(ObjectType != null)ifcAlarm.setObjectType(ObjectType);
		if(ObjectPlacement != null)ifcAlarm.setObjectPlacement(ObjectPlacement);
		if(Representation != null)ifcAlarm.setRepresentation(Representation);
		if(Tag != null)ifcAlarm.setTag(Tag);
		if(PredefinedType != null)ifcAlarm.setPredefinedType(PredefinedType);
		return ifcAlarm;
	}
	
	@Override
	public String toString()
	{
		// Example: "#12 IfcAlarm". The name comes from the runtime class, unlike getClassName.
		return "#"+getStepLineNumber()+" "+getClass().getSimpleName()+"";
	}
	
	@Override
	public String getClassName()
	{
		// Fixed string, unchanged in subclasses.
		return "IfcAlarm";
	}
}
