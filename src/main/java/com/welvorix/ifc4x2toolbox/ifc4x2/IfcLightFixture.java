/*
 * Represents a light fixture entity of the IFC4x2 schema as a STEP record with nine attributes:
 * eight inherited from supertypes plus PredefinedType. The attributes are filled by the full
 * constructor, setParameters or initialize, and each of these then calls resolveInverses to
 * register this object in back-reference sets on its placement and shape. getStepLine writes the
 * attributes back in the same fixed order used by nonInverseAttributes and
 * getNonInverseAttributeClasses. Change listeners live in a lazily created set and are notified by
 * fireChangeEvent, which setPredefinedType triggers. clone copies attribute values, while
 * shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * IfcLightFixture
 *
 * A flow terminal that generates light and emits it into the ambient environment.
 * Adds the attribute PredefinedType of type IfcLightFixtureTypeEnum.
 */
public class IfcLightFixture extends IfcFlowTerminal implements ClassInterface
{
	// Non Inverse Attributes
	// ATTENTION: This array assumes the order of parameters exactly on the order in the exchange structure
	private static final String[]               nonInverseAttributes            =
	{
			"IfcGloballyUniqueId",
			"IfcOwnerHistory",
			"IfcLabel",
			"IfcText",
			"IfcLabel",
			"IfcObjectPlacement",
			"IfcProductRepresentation",
			"IfcIdentifier",
			"IfcLightFixtureTypeEnum"
	};

	/**
	 * Raw parsed parameter list, stored by setStepParameter and handed back unchanged by
	 * getStepParameter(); nothing else in this class reads it.
	 */
	private ArrayList<CloneableObject>		stepParameter					= null;
	/**
	 * Stays null while no listener is registered, so fireChangeEvent can return at once; it is
	 * created on the first add and reset to null when emptied or destructed.
	 */
	private HashSet<ObjectChangeListener>		listenerList					= null;

	// concrete initialized attributes
	protected	int									stepLineNumber;
	// all other attributes
	protected	IfcLightFixtureTypeEnum					PredefinedType;

	// Constructor
	public	IfcLightFixture()
	{
	}

	/**
	 * Assigns all nine attributes before resolveInverses runs, because that method reads
	 * ObjectPlacement and Representation to add the back-references.
	 */
	public	IfcLightFixture(
			IfcGloballyUniqueId GlobalId,
			IfcOwnerHistory OwnerHistory,
			IfcLabel Name,
			IfcText Description,
			IfcLabel ObjectType,
			IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation,
			IfcIdentifier Tag,
			IfcLightFixtureTypeEnum PredefinedType
	)
	{
		this.GlobalId				= GlobalId;
		this.OwnerHistory			= OwnerHistory;
		this.Name					= Name;
		this.Description			= Description;
		this.ObjectType				= ObjectType;
		this.ObjectPlacement		= ObjectPlacement;
		this.Representation			= Representation;
		this.Tag					= Tag;

		this.PredefinedType			= PredefinedType;

		resolveInverses();
	}

	/**
	 * Behaves like the full constructor, but on an existing instance; the new placement and shape
	 * receive this object in their inverse sets.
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
			IfcLightFixtureTypeEnum PredefinedType)
	{
		this.GlobalId				= GlobalId;
		this.OwnerHistory			= OwnerHistory;
		this.Name					= Name;
		this.Description			= Description;
		this.ObjectType				= ObjectType;
		this.ObjectPlacement		= ObjectPlacement;
		this.Representation			= Representation;
		this.Tag					= Tag;

		this.PredefinedType			= PredefinedType;

		resolveInverses();
	}

	/**
	 * Index i of the list must hold the attribute named at index i of nonInverseAttributes. A list
	 * shorter than nine entries makes ArrayList.get throw IndexOutOfBoundsException. An entry of
	 * the wrong type makes the cast throw ClassCastException.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Parameters are ordered under same order as defined in EXPRESS SCHEMA!
		// Indices of supertypes will be subsequent!

		// Setting values from array
		GlobalId			= (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory		= (IfcOwnerHistory)parameters.get(1);
		Name				= (IfcLabel)parameters.get(2);
		Description			= (IfcText)parameters.get(3);
		ObjectType			= (IfcLabel)parameters.get(4);
		ObjectPlacement		= (IfcObjectPlacement)parameters.get(5);
		Representation		= (IfcProductRepresentation)parameters.get(6);
		Tag					= (IfcIdentifier)parameters.get(7);

		// Index 8 is the only attribute of this class's own; indices 0 to 7 belong to supertypes.
		PredefinedType		= (IfcLightFixtureTypeEnum)parameters.get(8);

		resolveInverses();
	}

	@Override
	void destruct()
	{
		// Supertype cleanup runs first; listeners are then dropped so later fireChangeEvent calls
		// do nothing.
		super.destruct();

		listenerList = null;
	}

	/**
	 * Links this object into the inverse sets of the objects it points to, creating each SET on
	 * first use. With a null placement or representation, nothing is linked for that attribute.
	 */
	private void resolveInverses()
	{
		if	(
			(ObjectPlacement != null)
			)
		{
		if	(ObjectPlacement.PlacesObject_Inverse == null)
		{
			ObjectPlacement.PlacesObject_Inverse = new SET();
		}
		ObjectPlacement.PlacesObject_Inverse.add(this);
		}

		// Only an IfcProductDefinitionShape carries the ShapeOfProduct_Inverse set, so other
		// representation kinds get no back-link.
		if	(
			(Representation != null)
			&&
			(Representation instanceof IfcProductDefinitionShape)
			)
		{
		if	(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null)
		{
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET();
		}
		((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}

	}

	@Override
	String[] getNonInverseAttributeTypes()
	{
		// Every instance receives the same static array.
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses()
	{
		// Built fresh on each call; position i pairs with position i of nonInverseAttributes, for
		// example index 8 with IfcLightFixtureTypeEnum.
		Class<?>[] classes =
		{
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcLabel.class,
			IfcObjectPlacement.class,
			IfcProductRepresentation.class,
			IfcIdentifier.class,
			IfcLightFixtureTypeEnum.class
		};
		return classes;
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// redefined attributes from supertypes and redefined derived attributes.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		// The set is always empty here, so no attribute of this class is treated as redefined or
		// derived and getStepLine never takes its "*" branches.
		return redefinedDerivedAttributes;
	}


	/**
	 * Returns the current attributes of this object as STEP String,
	 * prefixed with the step line number.
	 * @return The current attribute set as STEP String.
	 */
	@Override
	public	String	getStepLine()
	{
		// With stepLineNumber 42 and only GlobalId set, the finished line is "#42=
		// IFCLIGHTFIXTURE(<GlobalId>,$,$,$,$,$,$,$,$);", where "$" marks an unset attribute.
		String stepString = new String("#" + stepLineNumber + "= ");	// step line number without trailing semicolon

		stepString = stepString.concat("IFCLIGHTFIXTURE(");

		// Each attribute asks for a newly built set, and the checks follow the attribute order of
		// the schema. The order is "*" for redefined, then the value itself, then "$" for null.
		if	(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		{
			stepString = stepString.concat("*,");
		}
		else if	(GlobalId != null)
		{
			// The flag passed is true only when the declared attribute type is a Java interface,
			// which lets the value encode itself as a select-type member.
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		if	(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
		{
			stepString = stepString.concat("*,");
		}
		else if	(OwnerHistory != null)
		{
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		if	(getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		}
		else if	(Name != null)
		{
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		if	(getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*,");
		}
		else if	(Description != null)
		{
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		if	(getRedefinedDerivedAttributeTypes().contains("ObjectType"))
		{
			stepString = stepString.concat("*,");
		}
		else if	(ObjectType != null)
		{
			stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		if	(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
		{
			stepString = stepString.concat("*,");
		}
		else if	(ObjectPlacement != null)
		{
			stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		if	(getRedefinedDerivedAttributeTypes().contains("Representation"))
		{
			stepString = stepString.concat("*,");
		}
		else if	(Representation != null)
		{
			stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		if	(getRedefinedDerivedAttributeTypes().contains("Tag"))
		{
			stepString = stepString.concat("*,");
		}
		else if	(Tag != null)
		{
			stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		// The last attribute closes the record with ");" rather than a comma.
		if	(getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
		{
			stepString = stepString.concat("*);");
		}
		else if	(PredefinedType != null)
		{
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcLightFixtureTypeEnum.class.isInterface()) + ");");
			}
		else
		{
			stepString = stepString.concat("$);");
		}

		return stepString;
	}

	/**
	 * This is needed for complex entity instances.
	 * @param   isSelectType
	 *          Whether the value is used as a base type of a select type.
	 * @return The reference to this instance encoded as STEP String
	 **/
	@Override
	public	String	getStepParameter(boolean isSelectType)
	{
		// links always with reference sign:
		return "#" + stepLineNumber;
	}

	/**
	 * @return The line number of the instance within the STEP file.
	 */
	@Override
	public	int	getStepLineNumber()
	{
		return stepLineNumber;
	}

	/**
	 * Sets the step line number of this instance.
	 * @param number
	 *        The step line number to set.
	 */
	@Override
	void setStepLineNumber(int number)
	{
		this.stepLineNumber = number;
	}

	public void setPredefinedType(IfcLightFixtureTypeEnum PredefinedType)
	{
		this.PredefinedType = PredefinedType;
		// The event fires after assignment, so listeners read the new value.
		fireChangeEvent();
	}

	public IfcLightFixtureTypeEnum getPredefinedType()
	{
		return PredefinedType;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		// GlobalId is the only attribute reported as required; a null value is recorded as missing
		// rather than thrown.
		AttributeCheckReport report = new AttributeCheckReport();

		report.addDemandedAttribute("GlobalId", ((GlobalId != null)));

		return report;
	}

	@Override
	void	setStepParameter(ArrayList<CloneableObject> parameter)
	{
		stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject>	getStepParameter()
	{
		return stepParameter;
	}

	// Interface ObjectChangeListener

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if	(listenerList == null)
		{
		// Initial capacity 1 with load factor 1.0 keeps the set small, since most objects have few
		// listeners.
		listenerList = new HashSet<ObjectChangeListener>(1,1.0f);
		}
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if	(listenerList == null)
		{
		return;
		}
		listenerList.remove(listener);
		// Resetting an emptied set to null keeps the invariant that a non-null listenerList is
		// never empty.
		if	(listenerList.size() == 0)
		{
		listenerList = null;
		}
	}

	@Override
	public	void	removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	/**
	 * Notifies all registered listeners that this object has changed.
	 */
	@Override
	protected	void	fireChangeEvent()
	{
		if	(listenerList == null)
		{
		return;
		}

		// Iterating a copy lets a listener add or remove listeners during notification without a
		// ConcurrentModificationException on the live set.
		for	(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Creates and returns a deep copy of this object.
	 * All set attributes are cloned as well.
	 */
	@Override
	public  Object  clone()
	{
		// The copy starts with stepLineNumber 0 and no listeners; every non-null attribute is
		// cloned and set through its setter. The setPredefinedType call therefore fires on a copy
		// with no listeners and notifies nobody.
		IfcLightFixture ifcLightFixture = new IfcLightFixture();

		if	(GlobalId != null)
		{
		ifcLightFixture.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		}
		if	(OwnerHistory != null)
		{
		ifcLightFixture.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		}
		if	(Name != null)
		{
		ifcLightFixture.setName((IfcLabel)Name.clone());
		}
		if	(Description != null)
		{
		ifcLightFixture.setDescription((IfcText)Description.clone());
		}
		if	(ObjectType != null)
		{
		ifcLightFixture.setObjectType((IfcLabel)ObjectType.clone());
		}
		if	(ObjectPlacement != null)
		{
		ifcLightFixture.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		}
		if	(Representation != null)
		{
		ifcLightFixture.setRepresentation((IfcProductRepresentation)Representation.clone());
		}
		if	(Tag != null)
		{
		ifcLightFixture.setTag((IfcIdentifier)Tag.clone());
		}

		if	(PredefinedType != null)
		{
		ifcLightFixture.setPredefinedType((IfcLightFixtureTypeEnum)PredefinedType.clone());
		}

		return ifcLightFixture;
	}

	/**
	 * Creates and returns a shallow copy of this object.
	 * All set attributes are referenced, not copied.
	 */
	@Override
	public  Object  shallowCopy()
	{
		// The copy shares the same attribute objects, so changing one shared attribute object is
		// seen through both instances.
		IfcLightFixture ifcLightFixture = new IfcLightFixture();

		if	(GlobalId != null)
		{
		ifcLightFixture.setGlobalId(GlobalId);
		}
		if	(OwnerHistory != null)
		{
		ifcLightFixture.setOwnerHistory(OwnerHistory);
		}
		if	(Name != null)
		{
		ifcLightFixture.setName(Name);
		}
		if	(Description != null)
		{
		ifcLightFixture.setDescription(Description);
		}
		if	(ObjectType != null)
		{
		ifcLightFixture.setObjectType(ObjectType);
		}
		if	(ObjectPlacement != null)
		{
		ifcLightFixture.setObjectPlacement(ObjectPlacement);
		}
		if	(Representation != null)
		{
		ifcLightFixture.setRepresentation(Representation);
		}
		if	(Tag != null)
		{
		ifcLightFixture.setTag(Tag);
		}

		if	(PredefinedType != null)
		{
		ifcLightFixture.setPredefinedType(PredefinedType);
		}

		return ifcLightFixture;
	}

	@Override
	public	String toString()
	{
		// For stepLineNumber 42 this gives "#42 IfcLightFixture".
		return "#" + this.getStepLineNumber() +" "+ this.getClass().getSimpleName();
	}

	/**
	 * This class declares no inverse attributes of its own, so any name is ignored here,
	 * getInverse returns null and hasInverse returns false.
	 */
	@Override
	void setInverse(String attributeName, Object value)
	{
		// Do nothing. ->No Inverse Attributes.
	}

	@Override
	Object getInverse(String attributeName)
	{
		return null;
	}

	@Override
	boolean hasInverse(String attributeName)
	{
		return false;			// This class has no inverse Attributes
	}

	@Override
	public String getClassName()
	{
		// This is a fixed string, so a subclass inherits "IfcLightFixture" unless it overrides
		// this method, unlike toString, which uses the runtime class name.
		return "IfcLightFixture";
	}

}
