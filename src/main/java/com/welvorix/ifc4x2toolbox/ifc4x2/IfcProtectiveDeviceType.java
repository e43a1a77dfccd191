/*
 * Represents an IFC protective device type entity inside a STEP model. Its ten attributes are
 * filled by the constructor, by setParameters, or by initialize from a parsed parameter list. Each
 * of these paths ends in resolveInverses, which makes every referenced property set point back at
 * this object. getStepLine writes the attributes as one STEP data line in the fixed order of
 * nonInverseAttributes, using the number given by setStepLineNumber. Change listeners are created
 * only when needed and are notified by setPredefinedType; clone copies attribute values while
 * shallowCopy shares them.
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

public class IfcProtectiveDeviceType extends IfcFlowControllerType implements ClassInterface
{
	
	/**
	 * STEP type names of the ten non-inverse attributes. They follow the order in which initialize
	 * reads its list (index 0 GlobalId through index 9 PredefinedType) and the order of
	 * getNonInverseAttributeClasses, and the three line up index by index.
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
		"IfcProtectiveDeviceTypeEnum"		
	};

	
	
	/**
	 * Raw parameter list stored by setStepParameter and returned unchanged by getStepParameter();
	 * it is null until it is set.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created by the first addObjectChangeListener and reset to null when the last listener is
	 * removed, so null means there are no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/**
	 * STEP instance number written after "#" by getStepLine, getStepParameter and toString; it
	 * stays 0 until setStepLineNumber runs.
	 */
	protected int stepLineNumber;
	 		
	protected IfcProtectiveDeviceTypeEnum PredefinedType;
	
	
	public IfcProtectiveDeviceType()
	{
	}
	
	@SuppressWarnings("unchecked")	
	public IfcProtectiveDeviceType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcProtectiveDeviceTypeEnum PredefinedType)
	{
		this.GlobalId = GlobalId;
		this. OwnerHistory = OwnerHistory;
		this. Name = Name;
		this. Description = Description;
		this. ApplicableOccurrence = ApplicableOccurrence;
		this. HasPropertySets = HasPropertySets;
		this. RepresentationMaps = RepresentationMaps;
		this. Tag = Tag;
		this. ElementType = ElementType;
		this.PredefinedType = PredefinedType;

		// Registers this object in the inverse set of every property set passed in.
		this.resolveInverses();		
	}
		
	
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcProtectiveDeviceTypeEnum PredefinedType)
	{
		this.GlobalId = GlobalId;
		this. OwnerHistory = OwnerHistory;
		this. Name = Name;
		this. Description = Description;
		this. ApplicableOccurrence = ApplicableOccurrence;
		// The current set is handed to synchronizeInversesRemoveHasPropertySets before it is
		// replaced; resolveInverses below then links the new set.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this. HasPropertySets = HasPropertySets;
		this. RepresentationMaps = RepresentationMaps;
		this. Tag = Tag;
		this. ElementType = ElementType;
		this.PredefinedType = PredefinedType;

		this.resolveInverses();		
	}
		
	
	/**
	 * Expects at least ten entries in the order of nonInverseAttributes. A shorter list throws
	 * IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException at its
	 * cast. A null entry leaves that attribute null.
	 */
	@SuppressWarnings("unchecked")
	@Override
  void initialize(ArrayList<CloneableObject> parameters)
  {
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this. OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this. Name = (IfcLabel) parameters.get(2);
		this. Description = (IfcText) parameters.get(3);
		this. ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		this. HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
		this. RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
		this. Tag = (IfcLabel) parameters.get(7);
		this. ElementType = (IfcLabel) parameters.get(8);
		this.PredefinedType = (IfcProtectiveDeviceTypeEnum) parameters.get(9);

		this.resolveInverses();
  }
	
  
	/**
	 * Runs the superclass teardown first, then drops the listener set so fireChangeEvent returns
	 * early from then on.
	 */
	@Override
	void destruct()
  {
		super.destruct();
		this.listenerList = null;
  }
	
	
	/**
	 * For each property set in HasPropertySets, creates its DefinesType_Inverse set on first use
	 * and adds this object to it. A null HasPropertySets is skipped.
	 */
	private void resolveInverses()
	{
	  if(HasPropertySets != null)
	   for(IfcPropertySetDefinition HasPropertySets_SELECT : this.HasPropertySets)
	   {
	  	 if(HasPropertySets_SELECT.DefinesType_Inverse == null)
	  		 HasPropertySets_SELECT.DefinesType_Inverse = new SET<IfcTypeObject>();
		   
	  	 HasPropertySets_SELECT.DefinesType_Inverse.add(this);
	   }
	}

	
	@Override
	String[] getNonInverseAttributeTypes()
	{
	 return nonInverseAttributes;
	}
	
	
	/**
	 * Classes in the same order as nonInverseAttributes; the two collection attributes report only
	 * their container class, SET or LIST, and not their element type.
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[] {
				IfcGloballyUniqueId.class,
				IfcOwnerHistory.class,
				IfcLabel.class,
				IfcText.class,
				IfcIdentifier.class,
				SET.class,
				LIST.class,
				IfcLabel.class,
				IfcLabel.class,
				IfcProtectiveDeviceTypeEnum.class
		};
	}	

	/**
	 * Returns a new empty set on each call, so getStepLine never writes "*" for any attribute of
	 * this type.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

	  return redefinedDerivedAttributes;
	}	
	
	
	//--- getStepLine ---------------------------------------------------------
	
	@Override
	public String getStepLine()
	{
		String stepString;
		
		// Example: with stepLineNumber 12, PredefinedType set to CIRCUITBREAKER and every other
		// attribute null, the result is "#12=
		// IFCPROTECTIVEDEVICETYPE($,$,$,$,$,$,$,$,$,.CIRCUITBREAKER.);".
		stepString = new String("#" + this.stepLineNumber + "= ");		
		stepString = stepString.concat("IFCPROTECTIVEDEVICETYPE(");

		// Every attribute follows one pattern: "*" if it is listed as redefined derived, else the
		// value's own STEP parameter text, else "$" when it is unset, each followed by a comma.
		// The boolean passed tells the value whether its declared type is an interface, which
		// IfcProtectiveDeviceTypeEnum.getStepParameter uses to decide whether to wrap itself in
		// its type name.
		if(this.getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		 stepString = stepString.concat("*,");
		else if(this.GlobalId != null)
		 stepString = stepString.concat(((RootInterface) this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else
		 stepString = stepString.concat("$,");
		
		if(this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
		 stepString = stepString.concat("*,");
		else if(this.OwnerHistory != null)
		 stepString = stepString.concat(((RootInterface) this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else
		 stepString = stepString.concat("$,");
		
		if(this.getRedefinedDerivedAttributeTypes().contains("Name"))
	   stepString = stepString.concat("*,");
	  else if(this.Name != null)
	   stepString = stepString.concat(((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
	  else
	   stepString = stepString.concat("$,");
	  
		if(this.getRedefinedDerivedAttributeTypes().contains("Description"))
	   stepString = stepString.concat("*,");
	  else if(this.Description != null)
	   stepString = stepString.concat(((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
	  else
	   stepString = stepString.concat("$,");
	  
		if(this.getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
	   stepString = stepString.concat("*,");
	  else if(this.ApplicableOccurrence != null)
	   stepString = stepString.concat(((RootInterface) this.ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
	  else
	   stepString = stepString.concat("$,");
	  
		// The set writes its own parameter text and is given the interface flag of its element
		// class, IfcPropertySetDefinition.
		if(this.getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
	   stepString = stepString.concat("*,");
	  else if(this.HasPropertySets != null)
	   stepString = stepString.concat(((RootInterface) this.HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
	  else
	   stepString = stepString.concat("$,");
	  
		if(this.getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
	   stepString = stepString.concat("*,");
	  else if(this.RepresentationMaps != null)
	   stepString = stepString.concat(((RootInterface) this.RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
	  else
	   stepString = stepString.concat("$,");
	  
		if(this.getRedefinedDerivedAttributeTypes().contains("Tag"))
	   stepString = stepString.concat("*,");
	  else if(this.Tag != null)
	   stepString = stepString.concat(((RootInterface) this.Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
	  else
	   stepString = stepString.concat("$,");
	  
		if(this.getRedefinedDerivedAttributeTypes().contains("ElementType"))
	   stepString = stepString.concat("*,");
	  else if(this.ElementType != null)
	   stepString = stepString.concat(((RootInterface) this.ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
	  else
	   stepString = stepString.concat("$,");
	  
		// The last attribute closes the list with ");" instead of a trailing comma.
		if(this.getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
		 stepString = stepString.concat("*);");
		else if(this.PredefinedType != null)
		 stepString = stepString.concat(((RootInterface) this.PredefinedType).getStepParameter(IfcProtectiveDeviceTypeEnum.class.isInterface()) + ");");
		else
		 stepString = stepString.concat("$);");

		
		return stepString;
	}	
	
	
	//--- getStepParameter ----------------------------------------------------
	
	public String getStepParameter(boolean isSelectType)
	{
		// Other STEP lines refer to this entity only by "#" and the instance number, whatever
		// isSelectType says.
		return "#" + this.stepLineNumber;
	}
	
	
	//--- getStepLineNumber ---------------------------------------------------

	public int getStepLineNumber()
	{
		return this.stepLineNumber;
	}
	

	//--- setStepLineNumber ---------------------------------------------------
	
	@Override
	void setStepLineNumber(int number)
	{
		this.stepLineNumber = number;
	}
	
	

					
	//--- setPredefinedType ------------------------------------------------------------
	
	public void setPredefinedType(IfcProtectiveDeviceTypeEnum PredefinedType)
	{
		// Listeners are notified after the field changes, so they read the new value. Null is
		// accepted and clears the type.
		this.PredefinedType = PredefinedType;
		
		this.fireChangeEvent();
	}	
	
	
	//--- getPredefinedType ------------------------------------------------------------
	
	public IfcProtectiveDeviceTypeEnum getPredefinedType()
	{
		return this.PredefinedType;
	}	
	
	
	/**
	 * Only GlobalId and PredefinedType are reported as demanded; each entry records whether that
	 * attribute is non-null.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();

		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		report.addDemandedAttribute("PredefinedType", this.PredefinedType != null);
	  
	  return report;
	}
	
	
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
  	this.stepParameter = parameter;
  }
	

	@Override
	ArrayList<CloneableObject> getStepParameter()
  {
  	return this.stepParameter;
  }

	
						
	//--- setInverse ----------------------------------------------------------
	
	@Override
	void setInverse(String attributeName, Object value)
	{
	}
	
	
	//--- getInverse ----------------------------------------------------------
	
	@Override
	Object getInverse(String attributeName)
	{
		// This type has no inverse attributes of its own, so getInverse gives null for any name,
		// setInverse ignores its input and hasInverse always answers false.
		return null;
	}
	
	
	//--- hasInverse ----------------------------------------------------------
	
	@Override
	boolean hasInverse(String attributeName)
	{
		return false;
	}
	
	
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener)
  {
	  // The set starts with capacity 1 and load factor 1.0. Adding a listener that is already
	  // present has no effect.
	  if(this.listenerList == null)
	   this.listenerList = new HashSet<ObjectChangeListener>(1, (float) 1);
    
    this.listenerList.add(listener);
  }
	

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
  {
		if(this.listenerList == null)
		 return;
		
		this.listenerList.remove(listener);
		
		// Setting an empty set back to null keeps the null test in fireChangeEvent as the single
		// check for no listeners.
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
    
    // Iterates over a copy, so a listener may add or remove listeners during notification without
    // causing a ConcurrentModificationException.
    for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(this.listenerList))
     listener.ifcModelObjectChange(this);
  }
	
	
	/**
	 * Builds a new object and copies each non-null attribute through its clone() and the matching
	 * setter; null attributes stay unset. The copy gets no stepLineNumber, stepParameter or
	 * listeners.
	 */
	@SuppressWarnings("unchecked")
	public Object clone()
	{
		IfcProtectiveDeviceType ifcProtectiveDeviceType = new IfcProtectiveDeviceType();
		
		if(this.GlobalId != null)
		 ifcProtectiveDeviceType.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());

		if(this.OwnerHistory != null)
		 ifcProtectiveDeviceType.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());

		if(this.Name != null)
		 ifcProtectiveDeviceType.setName((IfcLabel) this.Name.clone());
		
		if(this.Description != null)
		 ifcProtectiveDeviceType.setDescription((IfcText) this.Description.clone());
		
		if(this.ApplicableOccurrence != null)
		 ifcProtectiveDeviceType.setApplicableOccurrence((IfcIdentifier) this.ApplicableOccurrence.clone());
		
		if(this.HasPropertySets != null)
		 ifcProtectiveDeviceType.setHasPropertySets((SET<IfcPropertySetDefinition>) this.HasPropertySets.clone());
		
		if(this.RepresentationMaps != null)
		 ifcProtectiveDeviceType.setRepresentationMaps((LIST<IfcRepresentationMap>) this.RepresentationMaps.clone());
		
		if(this.Tag != null)
		 ifcProtectiveDeviceType.setTag((IfcLabel) this.Tag.clone());
		
		if(this.ElementType != null)
		 ifcProtectiveDeviceType.setElementType((IfcLabel) this.ElementType.clone());
		
		if(this.PredefinedType != null)
		 ifcProtectiveDeviceType.setPredefinedType((IfcProtectiveDeviceTypeEnum) this.PredefinedType.clone());
		
		return ifcProtectiveDeviceType;
	}
	
	
	/**
	 * Uses the same setters as clone but passes the same attribute objects, so both instances
	 * share them, including the HasPropertySets and RepresentationMaps collections.
	 */
	@Override
	public Object shallowCopy()
	{
		IfcProtectiveDeviceType ifcProtectiveDeviceType = new IfcProtectiveDeviceType();
		
		if(this.GlobalId != null)
		 ifcProtectiveDeviceType.setGlobalId(this.GlobalId);

		if(this.OwnerHistory != null)
		 ifcProtectiveDeviceType.setOwnerHistory(this.OwnerHistory);

		if(this.Name != null)
		 ifcProtectiveDeviceType.setName(this.Name);
		
		if(this.Description != null)
		 ifcProtectiveDeviceType.setDescription(this.Description);
		
		if(this.ApplicableOccurrence != null)
		 ifcProtectiveDeviceType.setApplicableOccurrence(this.ApplicableOccurrence);
		
		if(this.HasPropertySets != null)
		 ifcProtectiveDeviceType.setHasPropertySets(this.HasPropertySets);
		
		if(this.RepresentationMaps != null)
		 ifcProtectiveDeviceType.setRepresentationMaps(this.RepresentationMaps);
		
		if(this.Tag != null)
		 ifcProtectiveDeviceType.setTag(this.Tag);
		
		if(this.ElementType != null)
		 ifcProtectiveDeviceType.setElementType(this.ElementType);
		
		if(this.PredefinedType != null)
		 ifcProtectiveDeviceType.setPredefinedType(this.PredefinedType);
		
		return ifcProtectiveDeviceType;
	}

	
	/**
	 * Example: instance 12 prints "#12 IfcProtectiveDeviceType"; getSimpleName gives a subclass
	 * its own name.
	 */
	public String toString()
	{
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	
	@Override
	public String getClassName()
	{
		return "IfcProtectiveDeviceType";
	}
	
}
