package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * IFC Entity IfcBuildingElementPart
 *
 *
 */
public  class IfcBuildingElementPart extends IfcElementComponent implements ClassInterface
{
	/**
	 * Nine attribute type names in STEP parameter order: the eight inherited ones plus
	 * IfcBuildingElementPartTypeEnum at index 8. initialize, getNonInverseAttributeClasses and
	 * getStepLine must keep this order. "IfcLabel" appears twice, for Name and ObjectType.
	 * Returned directly, so callers must not modify it.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcIdentifier","IfcBuildingElementPartTypeEnum"};
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	protected IfcBuildingElementPartTypeEnum PredefinedType;
		
	/**
	 * empty constructor
	 */
	public IfcBuildingElementPart()
	{

	}

	/**
	 * constructor with Attributes
	 */
	public IfcBuildingElementPart(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcBuildingElementPartTypeEnum PredefinedType)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		// Links this part into the back-reference sets of its placement and shape right after the
		// fields are set.
		resolveInverses();
	}
	
	/**
	 * set all parameters
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcBuildingElementPartTypeEnum PredefinedType)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		// Assigns the fields directly and fires no change event, unlike setPredefinedType.
		// resolveInverses only adds links, so a placement or shape replaced here still lists this
		// part.
		resolveInverses();
	}
	
	/**
	 * initialize Entity
	 * @param parameters ArrayList with parameters
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Expects at least nine entries in STEP order. A null entry leaves the attribute unset; an
		// entry of another type throws ClassCastException.
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ObjectType = (IfcLabel)parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		Representation = (IfcProductRepresentation)parameters.get(6);
		Tag = (IfcIdentifier)parameters.get(7);
		// Index 8 is the only attribute this class adds to the inherited eight.
		PredefinedType = (IfcBuildingElementPartTypeEnum)parameters.get(8);
		resolveInverses();
	}

	void destruct()
	{
		super.destruct();
		listenerList = null;
	}
		
	/**
	 * Representations that are not IfcProductDefinitionShape get no back-reference. Each set is
	 * created on first use.
	 */
	private void resolveInverses()
	{
		if (ObjectPlacement != null)
		{
			if(ObjectPlacement.PlacesObject_Inverse == null) ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if (Representation != null && Representation instanceof IfcProductDefinitionShape)
		{
			if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}
	
	/**
	 * get all parameters in the order of it's definition
	 * @return String-Array with parameters
	 */
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	/**
	 * get all class types of parameters in the order of it's definition
	 * @return Class-Array with parameter class types
	 */
	Class<?> [] getNonInverseAttributeClasses()
	{
		Class<?> [] nonInverseAttributeClasses = {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcObjectPlacement.class,IfcProductRepresentation.class,IfcIdentifier.class,IfcBuildingElementPartTypeEnum.class};
		return nonInverseAttributeClasses;
	}

	/**
	 * get all parameters, which are derived or redefined in subclass
	 * @return Set with parameter names
	 */
	protected HashSet<String>getRedefinedDerivedAttributeTypes()
	{
		// Empty, so no attribute is written as "*".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}


	/**
	 * get STEP line for this Entity
	 * @return STEP line
	 */
	public String getStepLine()
	{
		// Each attribute is "*" if redefined or derived, its STEP parameter if set, or "$" if
		// null. PredefinedType comes last and closes with ");". With line number 5 and all nine
		// attributes null: "#5= IFCBUILDINGELEMENTPART($,$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCBUILDINGELEMENTPART(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString = stepString.concat("*,");
		else if (GlobalId != null) stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString = stepString.concat("*,");
		else if (OwnerHistory != null) stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
		else if (Name != null) stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
		else if (Description != null) stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) stepString = stepString.concat("*,");
		else if (ObjectType != null) stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) stepString = stepString.concat("*,");
		else if (ObjectPlacement != null) stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Representation")) stepString = stepString.concat("*,");
		else if (Representation != null) stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Tag")) stepString = stepString.concat("*,");
		else if (Tag != null) stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) stepString = stepString.concat("*);");
		else if (PredefinedType != null) stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcBuildingElementPartTypeEnum.class.isInterface()) + ");");
		else stepString = stepString.concat("$);");
		return stepString;
	}

	/**
	 * get STEP parameter for this Entity
	 * @return STEP parameter
	 */
	public String getStepParameter(boolean isSelectType)
	{
		// Always "#" plus the line number, whatever isSelectType is.
		return "#" + stepLineNumber;
	}
	
	/**
	 * get STEP line number for this Entity
	 * @return STEP line number
	 */
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}
	
	/**
	 * set STEP line number for this Entity
	 */
	void setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}
	
	/**
	 * set Attribute PredefinedType
	 * @param aPredefinedType 
	 */
	public void setPredefinedType(IfcBuildingElementPartTypeEnum aPredefinedType)
	{
		PredefinedType = aPredefinedType;
		// Listeners are told after the value is stored, so they see the new value. A null argument
		// is stored and also fires.
		fireChangeEvent();
	}

	/**
	 * get Attribute PredefinedType
	 * @return PredefinedType
	 */
	public IfcBuildingElementPartTypeEnum getPredefinedType()
	{
		return PredefinedType;
	}
	
	/**
	 * check all mandatory attributes, the result is stored in the AttributeCheckReport
	 * @return AttributeCheckReport
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId is demanded; PredefinedType may be null.
		report.addDemandedAttribute("GlobalId", (GlobalId != null));
		return report;
	}
	
	/**
	 * set the unchanged input parameters for this Entity
	 */
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		// Keeps the given list itself, so later changes to that list show through
		// getStepParameter.
		stepParameter = parameter;
	}
	
	/**
	 * get the unchanged input parameters for this Entity
	 * @return Parameters
	 */
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	/**
	* set/reset an inverse attribute, if exists
	* @param attributeString name of the inverse attribute
	* @param value object of the inverse attribute
	*/
	void setInverse(String attributeString, Object value)
	{
	}
	/**
	* get an inverse attribute, if exists
	* @param attributeString name of the inverse attribute
	* @return object of the inverse attribute
	*/
	Object getInverse(String attributeString)
	{
		return null;
	}
	/**
	* check, if an inverse attribute exists
	* @param attributeString name of the inverse attribute
	* @return true if the inverse attribute exists
	*/
	boolean hasInverse(String attributeString)
	{
		return false;
	}
 
	/**
	 * add ObjectChangeListener to inform about changes on this entity
	 * @param listener ObjectChangeListener
	 */
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		// Created lazily and sized for one listener. The set ignores duplicates.
		if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}
	
	/**
	 * remove ObjectChangeListener to inform about changes on this entity
	 * @param listener ObjectChangeListener
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null) return;
		listenerList.remove(listener);
		// Dropping the empty set lets fireChangeEvent return at its null check.
		if (listenerList.size() == 0) listenerList = null;
	}

	/**
	 * remove all ObjectChangeListeners to inform about changes on this entity
	 */
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	protected void fireChangeEvent()
	{
		if (listenerList == null) return;
		// Order is not defined.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) listener.ifcModelObjectChange(this);
	}

	public Object clone()
	{
		// Deep copy: each set attribute is cloned, and null ones stay null. The copy gets line
		// number 0, no listeners and no stored step parameters. Because it starts without
		// listeners, the change event from setPredefinedType reaches no one.
		IfcBuildingElementPart ifcBuildingElementPart = new IfcBuildingElementPart();
		if (GlobalId != null) ifcBuildingElementPart.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if (OwnerHistory != null) ifcBuildingElementPart.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if (Name != null) ifcBuildingElementPart.setName((IfcLabel)Name.clone());
		if (Description != null) ifcBuildingElementPart.setDescription((IfcText)Description.clone());
		if (ObjectType != null) ifcBuildingElementPart.setObjectType((IfcLabel)ObjectType.clone());
		if (ObjectPlacement != null) ifcBuildingElementPart.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		if (Representation != null) ifcBuildingElementPart.setRepresentation((IfcProductRepresentation )Representation.clone());
		if (Tag != null) ifcBuildingElementPart.setTag((IfcIdentifier)Tag.clone());
		if (PredefinedType != null) ifcBuildingElementPart.setPredefinedType((IfcBuildingElementPartTypeEnum)PredefinedType.clone());
		return ifcBuildingElementPart;
	}

	public Object shallowCopy()
	{
		// The copy shares the same attribute objects, so a change to one of them is seen through
		// both entities. Line number, listeners and step parameters are not copied.
		IfcBuildingElementPart ifcBuildingElementPart = new IfcBuildingElementPart();
		if (GlobalId != null) ifcBuildingElementPart.setGlobalId(GlobalId);
		if (OwnerHistory != null) ifcBuildingElementPart.setOwnerHistory(OwnerHistory);
		if (Name != null) ifcBuildingElementPart.setName(Name);
		if (Description != null) ifcBuildingElementPart.setDescription(Description);
		if (ObjectType != null) ifcBuildingElementPart.setObjectType(ObjectType);
		if (ObjectPlacement != null) ifcBuildingElementPart.setObjectPlacement(ObjectPlacement);
		if (Representation != null) ifcBuildingElementPart.setRepresentation(Representation);
		if (Tag != null) ifcBuildingElementPart.setTag(Tag);
		if (PredefinedType != null) ifcBuildingElementPart.setPredefinedType(PredefinedType);
		return ifcBuildingElementPart;
	}

	public String toString()
	{
		// Uses the runtime class name, so a subclass shows its own name.
		return ("#" + getStepLineNumber() + " " + getClass().getSimpleName());
	}

	public String getClassName() {
		return "IfcBuildingElementPart";
	}

}
