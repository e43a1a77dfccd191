/*
 * Represents one labor resource entity of the ifc4x2 schema and writes it as a STEP data line. Its
 * eleven attribute values sit in fields inherited from IfcConstructionResource, plus
 * PredefinedType declared here. They are filled by the full constructor, by setParameters, or by
 * initialize from a positional parameter list in the order given by nonInverseAttributes and
 * getNonInverseAttributeClasses. getStepLine serializes them under the entity's stepLineNumber,
 * and getStepParameter gives the "#n" reference that other entities use to point here. Registered
 * listeners are told when setPredefinedType runs, and clone and shallowCopy build copies with
 * either cloned or shared attribute values.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Declares no inverse attributes, so the inverse hooks at the end of the class do nothing.
 */
public class  IfcLaborResource extends com.welvorix.ifc4x2toolbox.ifc4x2.IfcConstructionResource implements com.welvorix.step.core.ClassInterface 
{
	// **************************************** constants **********************************************
	private static final String[] nonInverseAttributes = {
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
		"IfcLaborResourceTypeEnum"
		};
	

	// **************************************** variable declarations **********************************************

	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Stays null while no listener is registered; fireChangeEvent uses that null as a quick exit.
	 */
	private HashSet <ObjectChangeListener> listenerList = null;
	/**
	 * The number of this entity's line in a STEP file, used both in its own line and in references
	 * to it; it stays 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	protected com.welvorix.ifc4x2toolbox.ifc4x2.IfcLaborResourceTypeEnum PredefinedType;


	// **************************************** method implementations **********************************************

	public IfcLaborResource() {
	}
	
	// convenience method
	public IfcLaborResource(
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId GlobalId,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory OwnerHistory,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel ObjectType,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier Identification,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcText LongDescription,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcResourceTime Usage,
		LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcAppliedValue> BaseCosts,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcPhysicalQuantity BaseQuantity,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcLaborResourceTypeEnum PredefinedType
	) {
		// Assigns the fields directly instead of through setters, so no change event is fired
		// while the object is being built.
		this.GlobalId=GlobalId;
	   	this.OwnerHistory=OwnerHistory;
	   	this.Name=Name;
	   	this.Description=Description;
	   	this.ObjectType=ObjectType;
	   	this.Identification=Identification;
	   	this.LongDescription=LongDescription;
	   	this.Usage=Usage;
	   	this.BaseCosts=BaseCosts;
	   	this.BaseQuantity=BaseQuantity;
	   	this.PredefinedType=PredefinedType;
		
		// The method is empty here, so the call only matters if the class later gains inverse
		// attributes.
		resolveInverses();		
	}

	/**
	 * Same assignments as the full constructor; it also fires no change event, unlike
	 * setPredefinedType.
	 */
	public void setParameters(
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId GlobalId,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory OwnerHistory,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel ObjectType,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier Identification,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcText LongDescription,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcResourceTime Usage,
		LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcAppliedValue> BaseCosts,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcPhysicalQuantity BaseQuantity,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcLaborResourceTypeEnum PredefinedType
	) {
		this.GlobalId=GlobalId;
	   	this.OwnerHistory=OwnerHistory;
	   	this.Name=Name;
	   	this.Description=Description;
	   	this.ObjectType=ObjectType;
	   	this.Identification=Identification;
	   	this.LongDescription=LongDescription;
	   	this.Usage=Usage;
	   	this.BaseCosts=BaseCosts;
	   	this.BaseQuantity=BaseQuantity;
	   	this.PredefinedType=PredefinedType;
		
		resolveInverses();		
	}
	

	// **************************************** ClassInterface method implementations **********************************************
	void initialize(ArrayList<CloneableObject> parameters) {
		
		// Reads positions 0 to 10 in schema order, so the list needs at least eleven entries; an
		// entry of the wrong type fails its cast with ClassCastException.
		GlobalId=(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId)parameters.get(0);
	   	OwnerHistory=(com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory)parameters.get(1);
	   	Name=(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)parameters.get(2);
	   	Description=(com.welvorix.ifc4x2toolbox.ifc4x2.IfcText)parameters.get(3);
	   	ObjectType=(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)parameters.get(4);
	   	Identification=(com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier)parameters.get(5);
	   	LongDescription=(com.welvorix.ifc4x2toolbox.ifc4x2.IfcText)parameters.get(6);
	   	Usage=(com.welvorix.ifc4x2toolbox.ifc4x2.IfcResourceTime)parameters.get(7);
	   	// This cast is unchecked because of generic erasure, so a LIST holding other element types
	   	// passes here and only fails later when an element is used.
	   	BaseCosts=(LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcAppliedValue>)parameters.get(8);
	   	BaseQuantity=(com.welvorix.ifc4x2toolbox.ifc4x2.IfcPhysicalQuantity)parameters.get(9);
	   	PredefinedType=(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLaborResourceTypeEnum)parameters.get(10);

		resolveInverses();
	}


	void destruct() {
		// Lets the superclass release its state first; this class then drops only its own
		// listeners.
		super.destruct();
		
		listenerList = null;
	}
	
	// **************************************** resolving inverse attributes **********************************************

	private void resolveInverses() {

	}


	//******************************************* useful stuff  ******************************************
	
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	

	/**
	 * Index i matches index i of nonInverseAttributes, except that BaseCosts appears only as
	 * LIST.class because the element type is erased; a new array is built on every call.
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] {
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcResourceTime.class,
			LIST.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcPhysicalQuantity.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLaborResourceTypeEnum.class
			};
	}
	
	/**
	 * Returns a new empty set on every call, so the "*" branches in getStepLine are never taken
	 * for this class itself; a subclass may override it to mark attributes as derived.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}


	/**
	 * Builds the line attribute by attribute: "*" for a redefined derived attribute, the value's
	 * own parameter text when set, or "$" when null. For example, stepLineNumber 42 with every
	 * attribute null gives "#42= IFCLABORRESOURCE($,$,$,$,$,$,$,$,$,$,$);".
	 */
	public String getStepLine() {
		String stepString = new String ("#" + stepLineNumber + "= ");
		stepString=stepString.concat("IFCLABORRESOURCE(");
		// parse java bean GlobalId
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString=stepString.concat("*,");
		} else if (GlobalId!=null) {
			stepString=stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		} else {
			stepString=stepString.concat("$" + ",");
		}
		// parse java bean OwnerHistory
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString=stepString.concat("*,");
		} else if (OwnerHistory!=null) {
			stepString=stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		} else {
			stepString=stepString.concat("$" + ",");
		}
		// parse java bean Name
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString=stepString.concat("*,");
		} else if (Name!=null) {
			stepString=stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString=stepString.concat("$" + ",");
		}
		// parse java bean Description
		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString=stepString.concat("*,");
		} else if (Description!=null) {
			stepString=stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString=stepString.concat("$" + ",");
		}
		// parse java bean ObjectType
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString=stepString.concat("*,");
		} else if (ObjectType!=null) {
			stepString=stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString=stepString.concat("$" + ",");
		}
		// parse java bean Identification
		if (getRedefinedDerivedAttributeTypes().contains("Identification")) {
			stepString=stepString.concat("*,");
		} else if (Identification!=null) {
			stepString=stepString.concat(((RootInterface) Identification).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		} else {
			stepString=stepString.concat("$" + ",");
		}
		// parse java bean LongDescription
		if (getRedefinedDerivedAttributeTypes().contains("LongDescription")) {
			stepString=stepString.concat("*,");
		} else if (LongDescription!=null) {
			stepString=stepString.concat(((RootInterface) LongDescription).getStepParameter(IfcText.class.isInterface()) + ",");
		} else {
			stepString=stepString.concat("$" + ",");
		}
		// parse java bean Usage
		if (getRedefinedDerivedAttributeTypes().contains("Usage")) {
			stepString=stepString.concat("*,");
		} else if (Usage!=null) {
			stepString=stepString.concat(((RootInterface) Usage).getStepParameter(IfcResourceTime.class.isInterface()) + ",");
		} else {
			stepString=stepString.concat("$" + ",");
		}
		// parse java bean BaseCosts
		if (getRedefinedDerivedAttributeTypes().contains("BaseCosts")) {
			stepString=stepString.concat("*,");
		} else if (BaseCosts != null) {
			// The whole list is written through its own getStepParameter, which produces the list
			// text for all its entries.
			stepString=stepString.concat(((RootInterface)BaseCosts).getStepParameter(IfcAppliedValue.class.isInterface()) + ","); 
		} else {
			stepString=stepString.concat("$" + ",");
		}
		// parse java bean BaseQuantity
		if (getRedefinedDerivedAttributeTypes().contains("BaseQuantity")) {
			stepString=stepString.concat("*,");
		} else if (BaseQuantity!=null) {
			stepString=stepString.concat(((RootInterface) BaseQuantity).getStepParameter(IfcPhysicalQuantity.class.isInterface()) + ",");
		} else {
			stepString=stepString.concat("$" + ",");
		}
		// parse java bean PredefinedType
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			// The last attribute closes the parameter list with ");" instead of a trailing comma.
			stepString=stepString.concat("*);");
		} else if (PredefinedType!=null) {
			stepString=stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcLaborResourceTypeEnum.class.isInterface()) + ");");
		} else {
			stepString=stepString.concat("$);");
		}
		return stepString;
	}
	
	/**
	 * The flag is ignored because an entity is always written as a reference to its line, such as
	 * "#42", whether or not it is reached through a select type.
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber;
	}
	
	
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	
	/**
	 * Callers must set this before getStepLine or getStepParameter, or the output refers to "#0".
	 */
	void setStepLineNumber (int number) {
		stepLineNumber = number;
	}


	// **************************************** getter and setter methods **********************************************

	public void setPredefinedType(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLaborResourceTypeEnum PredefinedType) {
		this.PredefinedType =
			(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLaborResourceTypeEnum) 
				PredefinedType;
		// Called after the assignment so listeners see the new value.
		fireChangeEvent();
	}
	
	public com.welvorix.ifc4x2toolbox.ifc4x2.IfcLaborResourceTypeEnum getPredefinedType() {
		return this.PredefinedType ;	
	}


	// **************************************** local rules **********************************************

	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();

		// Only GlobalId is checked here; the report records true when it is set and false when it
		// is null.
		report.addDemandedAttribute("GlobalId", GlobalId!=null);
		
		return report;
	}


	// ***************************** step file parameters ********************************

	// store step file parameter
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		// Keeps the raw list exactly as passed; it is not read back into the attribute fields
		// here.
		stepParameter = parameter;
	}

	//retrieve step file parameter
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	
	// ********************* change notification ***********************	

	public void addObjectChangeListener( ObjectChangeListener listener ) {
		// Created lazily with capacity 1 and load factor 1 to keep the common one-listener case
		// small; adding the same listener twice leaves one entry.
		if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener( ObjectChangeListener listener ) {
		if (listenerList == null) return;  
		listenerList.remove(listener);
		// Returning to null when the last listener goes lets fireChangeEvent skip its work again.
		if (listenerList.size()==0) listenerList = null;
	}
	
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null) return;
		// Iterates over a copy so a listener may add or remove listeners during notification
		// without a ConcurrentModificationException on the set.
		for (ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	
	// clone() the builtin way, calls the object.clone() method of all contained attributes 
	@Override
	public Object clone() {
		// The copy starts with stepLineNumber 0, no listeners and no stored step parameters, so it
		// must be numbered before it is written out.
		IfcLaborResource ifcLaborResource = new IfcLaborResource();
		if (GlobalId != null) ifcLaborResource.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if (OwnerHistory != null) ifcLaborResource.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if (Name != null) ifcLaborResource.setName((IfcLabel)Name.clone());
		if (Description != null) ifcLaborResource.setDescription((IfcText)Description.clone());
		if (ObjectType != null) ifcLaborResource.setObjectType((IfcLabel)ObjectType.clone());
		if (Identification != null) ifcLaborResource.setIdentification((IfcIdentifier)Identification.clone());
		if (LongDescription != null) ifcLaborResource.setLongDescription((IfcText)LongDescription.clone());
		if (Usage != null) ifcLaborResource.setUsage((IfcResourceTime)Usage.clone());
		// The cast on the cloned list is unchecked, for the same erasure reason as in initialize.
		if (BaseCosts != null) ifcLaborResource.setBaseCosts((LIST<IfcAppliedValue>)BaseCosts.clone());
		if (BaseQuantity != null) ifcLaborResource.setBaseQuantity((IfcPhysicalQuantity)BaseQuantity.clone());
		// Unlike the inherited setters, this setter fires a change event on the new copy, but that
		// copy has no listeners yet, so nothing is notified.
		if (PredefinedType != null) ifcLaborResource.setPredefinedType((IfcLaborResourceTypeEnum)PredefinedType.clone());
		return ifcLaborResource;
	}
	
	
	// get a new object with all attributes pointing to the same data structures as the attributes of the copied object
	// So the original structure tree is _re_used, not cloned. This is the "shallow" version
	@Override
	public Object shallowCopy() {
		// Every non-null attribute object is shared with this object, so a change made inside one
		// of them shows in both copies.
		IfcLaborResource ifcLaborResource = new IfcLaborResource();
		if (GlobalId != null) ifcLaborResource.setGlobalId(GlobalId);
		if (OwnerHistory != null) ifcLaborResource.setOwnerHistory(OwnerHistory);
		if (Name != null) ifcLaborResource.setName(Name);
		if (Description != null) ifcLaborResource.setDescription(Description);
		if (ObjectType != null) ifcLaborResource.setObjectType(ObjectType);
		if (Identification != null) ifcLaborResource.setIdentification(Identification);
		if (LongDescription != null) ifcLaborResource.setLongDescription(LongDescription);
		if (Usage != null) ifcLaborResource.setUsage(Usage);
		if (BaseCosts != null) ifcLaborResource.setBaseCosts(BaseCosts);
		if (BaseQuantity != null) ifcLaborResource.setBaseQuantity(BaseQuantity);
		if (PredefinedType != null) ifcLaborResource.setPredefinedType(PredefinedType);		
		return ifcLaborResource;
	}
	
	/**
	 * String representation of this object.
	 * @return step line number and simple class name of this object
	 */
	public String toString() {
		return new String("#" + getStepLineNumber() + " " + getClass().getSimpleName());
	}


	@Override
	public String getClassName() {
		return "IfcLaborResource";
	}

	/**
	 * Ignores every name and value because this entity has no inverse attributes to store.
	 */
	@Override
	void setInverse(String attributeName, Object value) {
		
		
		
	}

	@Override
	Object getInverse(String attributeName) {
		
		
		// Null for any attribute name, matching hasInverse, which is false for every name.
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		
		
		return false;
	}


}
