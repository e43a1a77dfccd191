/*
 * Abstract entity class that stores eight inherited product attributes and a link back to an
 * IfcRelProjectsElement. Attributes arrive through the eight-argument constructor or through
 * initialize with a positional list. Both paths then call resolveInverses, which registers this
 * object in the inverse sets of its placement and shape. getStepLine serialises the attributes in
 * that same positional order, and getStepParameter gives the '#n' reference that other entities
 * use, so both depend on setStepLineNumber having run. A lazily created listener set carries
 * change events to observers until destruct or removeAllObjectChangeListeners clears it.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcFeatureElementAddition extends IfcFeatureElement implements ClassInterface
{
	// constant
	
	private static final String nonInverseAttributes[] = {
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcLabel",
		"IfcObjectPlacement",
		"IfcProductRepresentation",
		"IfcIdentifier"
	};
	
	// variables

	private ArrayList<CloneableObject> stepParameter = null;
	
	// listener list

	private HashSet<ObjectChangeListener> listenerList = null;

	// attributes

	protected int stepLineNumber;
	
	// inverse attributes
	
	protected IfcRelProjectsElement ProjectsElements_Inverse;

	// constructors

	public IfcFeatureElementAddition()
	{
	}
	
	public IfcFeatureElementAddition(
		IfcGloballyUniqueId GlobalId,
		IfcOwnerHistory OwnerHistory,
		IfcLabel Name,
		IfcText Description,
		IfcLabel ObjectType,
		IfcObjectPlacement ObjectPlacement,
		IfcProductRepresentation Representation,
		IfcIdentifier Tag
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
		
		// Runs after all eight fields are assigned, because it reads ObjectPlacement and
		// Representation to register this object with them.
		resolveInverses();
	}
	
	// initialize
	
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Positions 0 to 7 follow the order of nonInverseAttributes and
		// getNonInverseAttributeClasses. A list shorter than eight throws
		// IndexOutOfBoundsException, and an element of the wrong type throws ClassCastException.
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ObjectType = (IfcLabel)parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		Representation = (IfcProductRepresentation)parameters.get(6);
		Tag = (IfcIdentifier)parameters.get(7);
		
		resolveInverses();
	}
	
	// destructor
	
	void destruct()
	{
		// The superclass is torn down first. Dropping the listener set afterwards makes any later
		// fireChangeEvent call return at once.
		super.destruct();
		
		listenerList = null;
		ProjectsElements_Inverse = null;
	}

	// resolve inverses
	
	private void resolveInverses()
	{
		// bidirectional association
		
		// ObjectPlacement
		if (ObjectPlacement != null)
		{
			// The placement's inverse set is created on first use, so a placement shared by
			// several products collects all of them in one set.
			if (ObjectPlacement.PlacesObject_Inverse == null)
			{
				ObjectPlacement.PlacesObject_Inverse = new SET();
			}
						
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}

		// Representation
		if ((Representation != null) && (Representation instanceof IfcProductDefinitionShape))
		{
			// Only an IfcProductDefinitionShape carries ShapeOfProduct_Inverse, so any other
			// IfcProductRepresentation gets no back-reference.
			if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null)
			{
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET();
			}
						
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	// get non inverse attribute types
 
	String[] getNonInverseAttributeTypes() {
		 
		 // Returns the shared static array itself, not a copy; index i names the type expected at
		 // position i in initialize.
		 return nonInverseAttributes;
	}

	// get non inverse attribute classes
 
	Class<?>[] getNonInverseAttributeClasses() {
		 
		 // A new array is built on each call, and its entries line up one to one with
		 // nonInverseAttributes.
		 return new Class<?>[] {
			 IfcGloballyUniqueId.class,
			 IfcOwnerHistory.class,
			 IfcLabel.class,
			 IfcText.class,
			 IfcLabel.class,
			 IfcObjectPlacement.class,
			 IfcProductRepresentation.class,
			 IfcIdentifier.class
		 };
	}

	// get redefined derived attribute types
	
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// Always empty at this level, so getStepLine writes no '*' unless a subclass overrides
		// this method to name redefined attributes.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>(); 
		
		return redefinedDerivedAttributes;
	}
	
	// step line
	
	public String getStepLine()
	{
		// Example: with stepLineNumber 12, GlobalId set to a value whose parameter text is g, and
		// all other attributes null, the result is '#12=
		// IFCFEATUREELEMENTADDITION(g,$,$,$,$,$,$,$);'.
		String stepString = new String("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCFEATUREELEMENTADDITION(");
		
		// GlobalId
		
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		{
			stepString = stepString.concat("*,");
		}
		else if (this.GlobalId != null)
		{
			// Each non-null attribute writes its own step parameter and is told whether its
			// declared type is an interface. The redefined-attribute set is rebuilt for every
			// attribute check.
			stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		
		// OwnerHistory
		
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
		{
			stepString = stepString.concat("*,");
		}
		else if (this.OwnerHistory != null)
		{
			stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		
		// Name
		
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		}
		else if (this.Name != null)
		{
			stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		
		// Description
		
		if (getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*,");
		}
		else if (this.Description != null)
		{
			stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		
		// ObjectType
		
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
		{
			stepString = stepString.concat("*,");
		}
		else if (this.ObjectType != null)
		{
			stepString = stepString.concat(((RootInterface)this.ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		
		// ObjectPlacement
		
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
		{
			stepString = stepString.concat("*,");
		}
		else if (this.ObjectPlacement != null)
		{
			stepString = stepString.concat(((RootInterface)this.ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		
		// Representation
		
		if (getRedefinedDerivedAttributeTypes().contains("Representation"))
		{
			stepString = stepString.concat("*,");
		}
		else if (this.Representation != null)
		{
			stepString = stepString.concat(((RootInterface)this.Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		
		// Tag
		
		if (getRedefinedDerivedAttributeTypes().contains("Tag"))
		{
			// Tag is the last attribute, so each of its three branches closes the entity with ');'
			// instead of a trailing comma.
			stepString = stepString.concat("*);");
		}
		else if (this.Tag != null)
		{
			stepString = stepString.concat(((RootInterface)this.Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}

		return stepString;
	}
	
	// step parameter
	
	public String getStepParameter(boolean isSelectType)
	{
		// The flag is ignored, and the entity is always referenced by its line number, for example
		// '#12'. The field starts at 0.
		return "#" + stepLineNumber;
	}
	
	// step line accessors
	
	public int getStepLineNumber()
	{
		return this.stepLineNumber;
	}
	
	void setStepLineNumber(int number)
	{
		this.stepLineNumber = number;
	}
	
	// inverse accessor methods
	
	public IfcRelProjectsElement getProjectsElements_Inverse()
	{
		// Returns the link as it stands. Apart from being cleared in destruct, it is not assigned
		// anywhere in this class.
		return ProjectsElements_Inverse;
	}
	
	// set inverse
	
	void setInverse(String attributeName, Object value)
	{
	}
	
	// get inverse
	
	Object getInverse(String attributeName)
	{
		// Returns null for every attribute name, and hasInverse below returns false for every
		// name.
		return null;
	}
	
	// has inverse
	
	boolean hasInverse(String attributeName)
	{
		return false;
	}
	
	// check demanded attributes
	
	AttributeCheckReport checkDemandedAttributes()
	{
		// create report
		
		AttributeCheckReport report = new AttributeCheckReport();
		
		// GlobalId
		
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		
		// Only GlobalId is checked, and the report marks it present exactly when the field is
		// non-null.
		return report;
	}

	// step parameter accessors
	
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		// Keeps the caller's list reference as given, so later changes to that list are visible
		// here.
		stepParameter = parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	// IFC model change listener

	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			// The set is created on the first add with capacity 1 and load factor 1, and it grows
			// as listeners are added.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		
		// Adding the same listener twice has no further effect, because the set ignores
		// duplicates.
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			return;
		}
		
		listenerList.remove(listener);
		
		// An emptied set is replaced by null, so null stays the only marker for 'no listeners'
		// that add and fire check.
		if (listenerList.size() == 0)
		{
			listenerList = null;
		}
	}
	
	public void removeAllObjectChangeListeners()
	{
		// Dropping the set is enough, because the next add builds a new one.
		listenerList = null;
	}
	
	protected void fireChangeEvent()
	{
		if (listenerList == null)
		{
			return;
		}
		
		// Iterates over a copy, so a listener that adds or removes listeners in its callback does
		// not break the loop. Each listener present at the start is called once.
		for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	// clone
	
	public abstract Object clone();
	
	// shallow copy
	
	public abstract Object shallowCopy();
	
	// to string method
	
	public String toString()
	{
		// Uses the runtime class's simple name, so a concrete subclass shows its own name after
		// '#' and the line number.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	// get class name
	
	public String getClassName()
	{
		// Returns this fixed name whatever the runtime subclass is, unlike toString.
		return "IfcFeatureElementAddition";
	}

}
