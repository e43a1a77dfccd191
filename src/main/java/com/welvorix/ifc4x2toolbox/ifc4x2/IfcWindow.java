/*
 * Represents one window of an IFC model as a STEP entity with thirteen attributes, eight inherited
 * and five declared here, and writes it back as one STEP line. Attributes arrive through the full
 * constructor, setParameters or the positional initialize, and each of these then links the window
 * into the inverse sets of its placement and shape representation. getStepLine writes the
 * attributes in the order of nonInverseAttributes, and the setters for the five own attributes
 * notify registered change listeners. clone and shallowCopy build a new window through setters,
 * either cloning or passing on the attribute objects.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcWindow extends IfcBuildingElement implements ClassInterface
{
	/**
	 * STEP type names of the thirteen explicit attributes in writing order; entry i must match
	 * parameters.get(i) in initialize, entry i of getNonInverseAttributeClasses and argument i of
	 * the constructor and setParameters. IfcLabel appears three times because three attributes
	 * share that type.
	 */
	private static final String 	nonInverseAttributes[] = {
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcLabel",
		"IfcObjectPlacement",
		"IfcProductRepresentation",
		"IfcIdentifier",
		"IfcPositiveLengthMeasure",
		"IfcPositiveLengthMeasure",
		"IfcWindowTypeEnum",
		"IfcWindowTypePartitioningEnum",
		"IfcLabel",
	};		

	// own members
	private 				ArrayList<CloneableObject> stepParameter = null;		
	/**
	 * Created on the first addObjectChangeListener and set back to null when the last listener is
	 * removed, so null means there are no listeners.
	 */
	private 				HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Number n written as '#n' at the start of this window's STEP line and in references to it; it
	 * stays 0 until setStepLineNumber is called.
	 */
	protected 				int			stepLineNumber;
	protected				IfcPositiveLengthMeasure OverallHeight;
	protected				IfcPositiveLengthMeasure OverallWidth;
	protected				IfcWindowTypeEnum PredefinedType;
	protected				IfcWindowTypePartitioningEnum PartitioningType;
	protected				IfcLabel UserDefinedPartitioningType;
	
	// default constructor
    public IfcWindow()
	{
	}
	
	// constructor
    public IfcWindow(
			IfcGloballyUniqueId GlobalId,
			IfcOwnerHistory OwnerHistory,
			IfcLabel Name,
			IfcText Description,
			IfcLabel ObjectType,
			IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation,
			IfcIdentifier Tag,
			IfcPositiveLengthMeasure OverallHeight,
			IfcPositiveLengthMeasure OverallWidth,
			IfcWindowTypeEnum PredefinedType,
			IfcWindowTypePartitioningEnum PartitioningType,
			IfcLabel UserDefinedPartitioningType
	)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.OverallHeight = OverallHeight;
		this.OverallWidth = OverallWidth;
		this.PredefinedType = PredefinedType;
		this.PartitioningType = PartitioningType;
		this.UserDefinedPartitioningType = UserDefinedPartitioningType;
		// Runs last because it reads ObjectPlacement and Representation; the fields above are set
		// directly, bypassing the setters, so no change event fires.
		resolveInverses();
	}
	
    /**
     * Replaces all thirteen attributes with the same steps as the full constructor, without
     * notifying listeners; resolveInverses adds this window to the sets of the new placement and
     * representation and does not touch those of previously held ones.
     */
    public void setParameters(
			IfcGloballyUniqueId GlobalId,
			IfcOwnerHistory OwnerHistory,
			IfcLabel Name,
			IfcText Description,
			IfcLabel ObjectType,
			IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation,
			IfcIdentifier Tag,
			IfcPositiveLengthMeasure OverallHeight,
			IfcPositiveLengthMeasure OverallWidth,
			IfcWindowTypeEnum PredefinedType,
			IfcWindowTypePartitioningEnum PartitioningType,
			IfcLabel UserDefinedPartitioningType
	)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.OverallHeight = OverallHeight;
		this.OverallWidth = OverallWidth;
		this.PredefinedType = PredefinedType;
		this.PartitioningType = PartitioningType;
		this.UserDefinedPartitioningType = UserDefinedPartitioningType;
		resolveInverses();
	}
	
	/**
	 * Fills the attributes by position from a parsed list, indices 0 to 12 in nonInverseAttributes
	 * order. A list shorter than thirteen throws IndexOutOfBoundsException, an element of the
	 * wrong type throws ClassCastException, and a null element leaves its attribute null.
	 */
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters)
	{
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ObjectType = (IfcLabel) parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		this.Representation = (IfcProductRepresentation) parameters.get(6);
		this.Tag = (IfcIdentifier) parameters.get(7);
		this.OverallHeight = (IfcPositiveLengthMeasure) parameters.get(8);
		this.OverallWidth = (IfcPositiveLengthMeasure) parameters.get(9);
		this.PredefinedType = (IfcWindowTypeEnum) parameters.get(10);
		this.PartitioningType = (IfcWindowTypePartitioningEnum) parameters.get(11);
		this.UserDefinedPartitioningType = (IfcLabel) parameters.get(12);
		resolveInverses();	
	}	
	
	/**
	 * Lets the superclass tear down first, then drops every listener so no later change event
	 * reaches them.
	 */
	void destruct()
	{
		super.destruct();
		listenerList = null;
	}
	
	/**
	 * Keeps back-references in step with this window: the placement's PlacesObject_Inverse set
	 * receives it, and so does the representation's ShapeOfProduct_Inverse set, but only when the
	 * representation is an IfcProductDefinitionShape; each set is created on first use.
	 */
	private void resolveInverses()
	{
		// rlt ObjectPlacement {0..1}
		if (ObjectPlacement != null)
		{
			if (ObjectPlacement.PlacesObject_Inverse == null) ObjectPlacement.PlacesObject_Inverse = new SET();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}  
		// rlt Representation {0..1}
		if (Representation != null && (Representation instanceof IfcProductDefinitionShape))
		{
			// The instanceof test above guards this cast; a representation of any other kind is
			// not linked.
			if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null) ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET();
			((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
		}  
	}
	
	/**
	 * Returns the shared static array rather than a copy, so a caller that changes it changes it
	 * for every window.
	 */
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}
	
	/**
	 * Builds a fresh array on each call; entry i is the Java class expected for parameter i and
	 * matches nonInverseAttributes by index.
	 */
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[] 
		{
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcLabel.class,
			IfcObjectPlacement.class,
			IfcProductRepresentation.class,
			IfcIdentifier.class,
			IfcPositiveLengthMeasure.class,
			IfcPositiveLengthMeasure.class,
			IfcWindowTypeEnum.class,
			IfcWindowTypePartitioningEnum.class,
			IfcLabel.class,
		};
	}

	/**
	 * Names of attributes that getStepLine writes as '*'; this class returns a new empty set on
	 * each call, so every attribute here is written as its value or '$'.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	/**
	 * Emits '#n= IFCWINDOW(' and then one parameter per attribute in nonInverseAttributes order:
	 * '*' for a name in the redefined-derived set, '$' for a null attribute, otherwise the
	 * attribute's own getStepParameter. Each parameter except the last is followed by a comma, and
	 * the last closes with ');'. With stepLineNumber 12 and every attribute null, the result is
	 * '#12= IFCWINDOW($,$,$,$,$,$,$,$,$,$,$,$,$);'.
	 */
	public String getStepLine()
	{
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCWINDOW(");
		// The flag passed on is whether the declared attribute class is an interface; the enum
		// types in this package read true as a select type and then wrap the value in their type
		// name.
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) 
			stepString = stepString.concat("*,");
		else if (GlobalId != null)
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) 
			stepString = stepString.concat("*,");
		else if (OwnerHistory != null)
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Name")) 
			stepString = stepString.concat("*,");
		else if (Name != null)
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Description")) 
			stepString = stepString.concat("*,");
		else if (Description != null)
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) 
			stepString = stepString.concat("*,");
		else if (ObjectType != null)
			stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) 
			stepString = stepString.concat("*,");
		else if (ObjectPlacement != null)
			stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Representation")) 
			stepString = stepString.concat("*,");
		else if (Representation != null)
			stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Tag")) 
			stepString = stepString.concat("*,");
		else if (Tag != null)
			stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("OverallHeight")) 
			stepString = stepString.concat("*,");
		else if (OverallHeight != null)
			stepString = stepString.concat(((RootInterface) OverallHeight).getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("OverallWidth")) 
			stepString = stepString.concat("*,");
		else if (OverallWidth != null)
			stepString = stepString.concat(((RootInterface) OverallWidth).getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) 
			stepString = stepString.concat("*,");
		else if (PredefinedType != null)
			stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcWindowTypeEnum.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("PartitioningType")) 
			stepString = stepString.concat("*,");
		else if (PartitioningType != null)
			stepString = stepString.concat(((RootInterface) PartitioningType).getStepParameter(IfcWindowTypePartitioningEnum.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		// Last attribute, so every branch ends the parameter list with ');' instead of a comma.
		if (getRedefinedDerivedAttributeTypes().contains("UserDefinedPartitioningType")) 
			stepString = stepString.concat("*);");
		else if (UserDefinedPartitioningType != null)
			stepString = stepString.concat(((RootInterface) UserDefinedPartitioningType).getStepParameter(IfcLabel.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");
		return stepString;		
	}	
	
	/**
	 * Other lines refer to this window simply as '#n'; the select-type flag has no effect here.
	 */
	public String getStepParameter(boolean isSelectType)
	{
		return "#" + stepLineNumber;
	}
	
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}
	
	void setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}
	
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
	
	/**
	 * Each setter of an own attribute assigns first and fires a change event afterwards, so
	 * listeners see the new value; a null argument is accepted and later written as '$'.
	 */
	public void setOverallHeight(IfcPositiveLengthMeasure OverallHeight)
	{
		this.OverallHeight = OverallHeight;
		fireChangeEvent();
	}	

	public IfcPositiveLengthMeasure getOverallHeight()
	{
		return OverallHeight;
	}	

	public void setOverallWidth(IfcPositiveLengthMeasure OverallWidth)
	{
		this.OverallWidth = OverallWidth;
		fireChangeEvent();
	}	

	public IfcPositiveLengthMeasure getOverallWidth()
	{
		return OverallWidth;
	}	

	public void setPredefinedType(IfcWindowTypeEnum PredefinedType)
	{
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}	

	public IfcWindowTypeEnum getPredefinedType()
	{
		return PredefinedType;
	}	

	public void setPartitioningType(IfcWindowTypePartitioningEnum PartitioningType)
	{
		this.PartitioningType = PartitioningType;
		fireChangeEvent();
	}	

	public IfcWindowTypePartitioningEnum getPartitioningType()
	{
		return PartitioningType;
	}	

	public void setUserDefinedPartitioningType(IfcLabel UserDefinedPartitioningType)
	{
		this.UserDefinedPartitioningType = UserDefinedPartitioningType;
		fireChangeEvent();
	}	

	public IfcLabel getUserDefinedPartitioningType()
	{
		return UserDefinedPartitioningType;
	}	

	/**
	 * Enters GlobalId as a demanded attribute, satisfied when it is non-null; no other attribute
	 * is entered into the report.
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		// check if all demanded attributes are initialised
		return report;
	}

	/**
	 * Stores the list by reference as given; initialize works from its own argument, not from this
	 * field.
	 */
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}
	
	/**
	 * Capacity 1 and load factor 1 keep the set small at first; adding the same listener twice
	 * keeps one entry, so it is notified only once per change.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null) return;
		listenerList.remove(listener);
		// Resetting to null preserves the rule that an empty set is never stored.
		if (listenerList.size() == 0) listenerList = null;
	}	

	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}	

	protected void fireChangeEvent()
	{
		if (listenerList == null) return;
		// Iterates over a copy so a listener may add or remove listeners during notification
		// without a ConcurrentModificationException; such changes take effect from the next event
		// on.
		for (ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList)) listener.ifcModelObjectChange(this);
	}

	/**
	 * Makes a deep copy: each non-null attribute is cloned and passed through a setter, and null
	 * attributes stay null. The copy has stepLineNumber 0, no stepParameter list and no listeners,
	 * so the setters defined in this class notify no one.
	 */
	public Object clone()
	{
		IfcWindow ifcWindow = new IfcWindow();
		if (GlobalId != null) ifcWindow.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if (OwnerHistory != null) ifcWindow.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if (Name != null) ifcWindow.setName((IfcLabel)Name.clone());
		if (Description != null) ifcWindow.setDescription((IfcText)Description.clone());
		if (ObjectType != null) ifcWindow.setObjectType((IfcLabel)ObjectType.clone());
		if (ObjectPlacement != null) ifcWindow.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		if (Representation != null) ifcWindow.setRepresentation((IfcProductRepresentation)Representation.clone());
		if (Tag != null) ifcWindow.setTag((IfcIdentifier)Tag.clone());
		if (OverallHeight != null) ifcWindow.setOverallHeight((IfcPositiveLengthMeasure)OverallHeight.clone());
		if (OverallWidth != null) ifcWindow.setOverallWidth((IfcPositiveLengthMeasure)OverallWidth.clone());
		if (PredefinedType != null) ifcWindow.setPredefinedType((IfcWindowTypeEnum)PredefinedType.clone());
		if (PartitioningType != null) ifcWindow.setPartitioningType((IfcWindowTypePartitioningEnum)PartitioningType.clone());
		if (UserDefinedPartitioningType != null) ifcWindow.setUserDefinedPartitioningType((IfcLabel)UserDefinedPartitioningType.clone());
		return ifcWindow;
	}

	/**
	 * Works like clone but passes the attribute objects themselves to the setters instead of
	 * clones.
	 */
	public Object shallowCopy()
	{
		IfcWindow ifcWindow = new IfcWindow();
		if (GlobalId != null) ifcWindow.setGlobalId((IfcGloballyUniqueId)GlobalId);
		if (OwnerHistory != null) ifcWindow.setOwnerHistory((IfcOwnerHistory)OwnerHistory);
		if (Name != null) ifcWindow.setName((IfcLabel)Name);
		if (Description != null) ifcWindow.setDescription((IfcText)Description);
		if (ObjectType != null) ifcWindow.setObjectType((IfcLabel)ObjectType);
		if (ObjectPlacement != null) ifcWindow.setObjectPlacement((IfcObjectPlacement)ObjectPlacement);
		if (Representation != null) ifcWindow.setRepresentation((IfcProductRepresentation)Representation);
		if (Tag != null) ifcWindow.setTag((IfcIdentifier)Tag);
		if (OverallHeight != null) ifcWindow.setOverallHeight((IfcPositiveLengthMeasure)OverallHeight);
		if (OverallWidth != null) ifcWindow.setOverallWidth((IfcPositiveLengthMeasure)OverallWidth);
		if (PredefinedType != null) ifcWindow.setPredefinedType((IfcWindowTypeEnum)PredefinedType);
		if (PartitioningType != null) ifcWindow.setPartitioningType((IfcWindowTypePartitioningEnum)PartitioningType);
		if (UserDefinedPartitioningType != null) ifcWindow.setUserDefinedPartitioningType((IfcLabel)UserDefinedPartitioningType);
		return ifcWindow;		
	}
	
	public String toString()
	{
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/**
	 * Returns this fixed name even for a subclass instance, unlike toString.
	 */
	public String getClassName() 
	{
		return "IfcWindow";
	}
}
