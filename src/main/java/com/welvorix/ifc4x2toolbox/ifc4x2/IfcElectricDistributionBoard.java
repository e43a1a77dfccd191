/*
 * Represents an IFC4x2 electric distribution board as nine STEP attributes that can be read in
 * from a parsed parameter list and written out again as a STEP line. The full constructor,
 * setParameters and initialize each assign all nine fields and then call resolveInverses, which
 * adds this board to the inverse set of its placement and of its representation when that is a
 * product definition shape. getStepLine writes the attributes in the same fixed order used by
 * initialize and the attribute name and class arrays. Change listeners are kept in a lazily
 * created set, and fireChangeEvent notifies them from setPredefinedType.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class
	IfcElectricDistributionBoard
	extends IfcFlowController
	implements ClassInterface
{

    /* Constructors */
	public IfcElectricDistributionBoard()
	{
		/* Nothing to do here */
	}

	/**
	 * Assigns the fields directly rather than through setters, so no change event is fired, then
	 * links the placement and shape back to this board.
	 */
	public IfcElectricDistributionBoard(
		IfcGloballyUniqueId GlobalId,
		IfcOwnerHistory OwnerHistory,
		IfcLabel Name,
		IfcText Description,
		IfcLabel ObjectType,
		IfcObjectPlacement ObjectPlacement,
		IfcProductRepresentation Representation,
		IfcIdentifier Tag,
		IfcElectricDistributionBoardTypeEnum PredefinedType)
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
		resolveInverses();
	}

	/**
	 * Reassigns all nine attributes on an existing object in the same way as the full constructor,
	 * including the call to resolveInverses.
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
		IfcElectricDistributionBoardTypeEnum PredefinedType)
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
		resolveInverses();
	}

	/**
	 * Reads the attributes by position, 0 to 8, in the order of nonInverseAttributes. A list with
	 * fewer than nine entries throws IndexOutOfBoundsException, and an entry of the wrong type
	 * throws ClassCastException.
	 */
	@Override
	void initialize(
		ArrayList<CloneableObject> parameters)
	{
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ObjectType = (IfcLabel) parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		this.Representation = (IfcProductRepresentation) parameters.get(6);
		this.Tag = (IfcIdentifier) parameters.get(7);
		this.PredefinedType = (IfcElectricDistributionBoardTypeEnum) parameters.get(8);
		resolveInverses();
	}

    /**
     * After the superclass cleanup, dropping the listener set makes any later fireChangeEvent
     * return without notifying anyone.
     */
    @Override
	void destruct()
	{
		super.destruct();
		listenerList = null;
	}

	/**
	 * Creates each inverse set only when it is first needed, so an object with no placement or
	 * shape never gets one.
	 */
	private void resolveInverses()
	{
		if (ObjectPlacement != null)
		{
			if (ObjectPlacement.PlacesObject_Inverse == null)
			{
				ObjectPlacement.PlacesObject_Inverse = new SET();
			}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only an IfcProductDefinitionShape carries ShapeOfProduct_Inverse, so other
		// representation kinds are not linked back.
		if (Representation != null && Representation instanceof IfcProductDefinitionShape)
		{
			if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null)
			{
				((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET();
			}
			((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	@Override
	String[] getNonInverseAttributeTypes()
	{
		// Returns the shared static array itself, so every caller gets the same instance.
		return nonInverseAttributes;
	}

    @Override
	Class<?>[] getNonInverseAttributeClasses()
	{
		// Entry i is the class of attribute i, matching nonInverseAttributes and the cast order in
		// initialize.
		return new Class<?>[] {
				IfcGloballyUniqueId.class,
				IfcOwnerHistory.class,
				IfcLabel.class,
				IfcText.class,
				IfcLabel.class,
				IfcObjectPlacement.class,
				IfcProductRepresentation.class,
				IfcIdentifier.class,
				IfcElectricDistributionBoardTypeEnum.class};
	}

    @Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// The set stays empty, so every redefined-derived check in getStepLine fails and each
		// attribute is written as its value or as "$".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();



		return redefinedDerivedAttributes;
	}

    @Override
	public String getStepLine()
	{
		// Example: with line number 12, GlobalId set and every other attribute null, the result is
		// "#12= IFCELECTRICDISTRIBUTIONBOARD(" followed by the GlobalId parameter, then
		// ",$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + this.stepLineNumber + "= ");
		stepString = stepString.concat("IFCELECTRICDISTRIBUTIONBOARD(");

		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		{
			stepString = stepString.concat("*,");
		}
		else if (GlobalId != null)
		{
			// Passes whether the declared attribute type is an interface, which getStepParameter
			// receives as its isSelectType flag.
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
		{
			stepString = stepString.concat("*,");
		}
		else if (OwnerHistory != null)
		{
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		}
		else if (Name != null)
		{
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*,");
		}
		else if (Description != null)
		{
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
		{
			stepString = stepString.concat("*,");
		}
		else if (ObjectType != null)
		{
			stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
		{
			stepString = stepString.concat("*,");
		}
		else if (ObjectPlacement != null)
		{
			stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Representation"))
		{
			stepString = stepString.concat("*,");
		}
		else if (Representation != null)
		{
			stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Tag"))
		{
			stepString = stepString.concat("*,");
		}
		else if (Tag != null)
		{
			stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		// The last attribute closes the record with ");" instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
		{
			stepString = stepString.concat("*);");
		}
		else if (PredefinedType != null)
		{
			stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcElectricDistributionBoardTypeEnum.class.isInterface()) + ");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}

		return stepString;
	}

    @Override
	public String getStepParameter(
		boolean isSelectType)
	{
		// Any reference to this entity from another record is written as "#" plus its line number,
		// whatever isSelectType is.
		return "#" + stepLineNumber;
	}

    @Override
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

    @Override
	void setStepLineNumber(
		int number)
	{
		this.stepLineNumber = number;
	}

	public void setPredefinedType(
			IfcElectricDistributionBoardTypeEnum PredefinedType)
	{
		this.PredefinedType = PredefinedType;
		// Unlike the constructors and initialize, this setter notifies listeners.
		fireChangeEvent();
	}
	public IfcElectricDistributionBoardTypeEnum getPredefinedType() {return PredefinedType;}

	/**
	 * Stays 0 until setStepLineNumber is called, so getStepLine and toString would print "#0"
	 * before numbering.
	 */
	protected int stepLineNumber;
	protected IfcElectricDistributionBoardTypeEnum PredefinedType;

	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// GlobalId is the only attribute reported as demanded here, so any other attribute may be
		// null and is then written as "$".
		report.addDemandedAttribute("GlobalId", GlobalId != null);
        return report;
	}

	@Override
	void setStepParameter(
			ArrayList<CloneableObject> parameter)
	{
		// Stores the caller's list reference as given rather than a copy.
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter()
	{
		return this.stepParameter;
	}

	@Override
	public void	addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			// Capacity 1 with load factor 1 suits the usual case of a single listener. Adding the
			// same listener twice keeps only one entry.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}
	
	@Override
	public void	removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			return;
		}
		listenerList.remove(listener);
		// Resetting to null once the last listener is removed lets fireChangeEvent return early.
		if (listenerList.size() == 0)
		{
			listenerList = null;
		}
	}

	@Override
	public void	removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent()
	{
		if (listenerList == null)
		{
			return;
		}
		// Iterates over a copy so that a listener can add or remove listeners during notification
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Type names in attribute order. IfcLabel appears twice, once for Name and once for
	 * ObjectType.
	 */
	private static final String[] nonInverseAttributes =
	{
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcLabel",
		"IfcObjectPlacement",
		"IfcProductRepresentation",
		"IfcIdentifier",
		"IfcElectricDistributionBoardTypeEnum"
	};

	@Override
	public Object clone()
	{
		// Builds a deep copy by cloning each non-null attribute and passing it through the
		// setters. stepLineNumber, stepParameter and the listeners are not carried over.
		IfcElectricDistributionBoard ifcElectricDistributionBoard = new IfcElectricDistributionBoard();
		if (GlobalId != null) ifcElectricDistributionBoard.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
		if (OwnerHistory != null) ifcElectricDistributionBoard.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
		if (Name != null) ifcElectricDistributionBoard.setName((IfcLabel) this.Name.clone());
		if (Description != null) ifcElectricDistributionBoard.setDescription((IfcText) this.Description.clone());
		if (ObjectType != null) ifcElectricDistributionBoard.setObjectType((IfcLabel) this.ObjectType.clone());
		if (ObjectPlacement != null) ifcElectricDistributionBoard.setObjectPlacement((IfcObjectPlacement) this.ObjectPlacement.clone());
		if (Representation != null) ifcElectricDistributionBoard.setRepresentation((IfcProductRepresentation) this.Representation.clone());
		if (Tag != null) ifcElectricDistributionBoard.setTag((IfcIdentifier) this.Tag.clone());
		if (PredefinedType != null) ifcElectricDistributionBoard.setPredefinedType((IfcElectricDistributionBoardTypeEnum) this.PredefinedType.clone());
		return ifcElectricDistributionBoard;
	}

	@Override
	public Object shallowCopy()
	{
		// The copy shares the same attribute objects as this board rather than cloning them.
		IfcElectricDistributionBoard ifcElectricDistributionBoard = new IfcElectricDistributionBoard();
		if (GlobalId != null) ifcElectricDistributionBoard.setGlobalId(this.GlobalId);
		if (OwnerHistory != null) ifcElectricDistributionBoard.setOwnerHistory(this.OwnerHistory);
		if (Name != null) ifcElectricDistributionBoard.setName(this.Name);
		if (Description != null) ifcElectricDistributionBoard.setDescription(this.Description);
		if (ObjectType != null) ifcElectricDistributionBoard.setObjectType(this.ObjectType);
		if (ObjectPlacement != null) ifcElectricDistributionBoard.setObjectPlacement(this.ObjectPlacement);
		if (Representation != null) ifcElectricDistributionBoard.setRepresentation(this.Representation);
		if (Tag != null) ifcElectricDistributionBoard.setTag(this.Tag);
		if (PredefinedType != null) ifcElectricDistributionBoard.setPredefinedType(this.PredefinedType);
		return ifcElectricDistributionBoard;
	}

	/**
	 * This class handles no inverse attributes by name: setInverse ignores the value, getInverse
	 * returns null and hasInverse returns false.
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

	@Override
	public String toString()
	{
		// For example, gives "#12 IfcElectricDistributionBoard". A subclass would show its own
		// simple name here.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName()
	{
		// Returns a fixed literal rather than one derived from getClass, so a subclass reports
		// this name unless it overrides the method.
		return "IfcElectricDistributionBoard";
	}
}
