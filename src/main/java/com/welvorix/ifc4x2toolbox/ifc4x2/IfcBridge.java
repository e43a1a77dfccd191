/*
 * Models a bridge entity in an IFC STEP model, holding ten attributes in a fixed order: nine
 * inherited from the superclass chain plus its own PredefinedType. Values arrive through the full
 * constructor, setParameters or initialize (from a parsed parameter list), and each of these then
 * records this object in the back-reference sets of its placement and shape. getStepLine writes
 * the attributes back in the same order, using "$" for null. Registered listeners are told about
 * PredefinedType changes. clone deep-copies the attribute values, while shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcBridge extends IfcFacility implements ClassInterface
{
	/**
	 * Attribute type names in STEP order, kept parallel to getNonInverseAttributeClasses and to
	 * the indices read in initialize; IfcLabel appears three times because Name, ObjectType and
	 * LongName all use that type, so entries are matched by position, not by name.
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
		"IfcLabel",
		"IfcElementCompositionEnum",
		"IfcBridgeTypeEnum"
	};

	/**
	 * Raw parameter list as handed to setStepParameter, returned unchanged by getStepParameter();
	 * stays null until set.
	 */
	private ArrayList<CloneableObject> stepParameter = null;

	/**
	 * Created lazily on the first addObjectChangeListener; null means no listeners, and
	 * fireChangeEvent and removeObjectChangeListener both test for that.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Written as "#n" by getStepLine, getStepParameter and toString; it is 0 until
	 * setStepLineNumber is called, which clone and shallowCopy never do.
	 */
	protected int stepLineNumber;
	/**
	 * Optional; when null, getStepLine writes "$" in its place.
	 */
	protected IfcBridgeTypeEnum PredefinedType; /* (optional)  */ 

	/**
	 * Leaves every attribute null and does not call resolveInverses; clone and shallowCopy start
	 * from this and fill values through setters.
	 */
	public IfcBridge ()
	{
	}

	public IfcBridge(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcLabel LongName, IfcElementCompositionEnum CompositionType, IfcBridgeTypeEnum PredefinedType)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.LongName = LongName;
		this.CompositionType = CompositionType;
		this.PredefinedType = PredefinedType;
		// Must run after all fields are assigned, because it reads ObjectPlacement and
		// Representation to register back-references.
		resolveInverses();
	}

	/**
	 * Reassigns all ten attributes of an existing object without firing a change event. Nothing
	 * here removes this object from the inverse sets of a previously assigned placement or
	 * representation.
	 */
	public void setParameters (IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcLabel LongName, IfcElementCompositionEnum CompositionType, IfcBridgeTypeEnum PredefinedType) 
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.LongName = LongName;
		this.CompositionType = CompositionType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	};

	@Override () 
	void initialize (ArrayList<CloneableObject> parameters)
	{
		// Expects at least ten entries in attribute order, index 0 GlobalId through 9
		// PredefinedType; a shorter list throws IndexOutOfBoundsException and an entry of the
		// wrong type throws ClassCastException.
		this.GlobalId = (IfcGloballyUniqueId) parameters.get (0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get (1);
		this.Name = (IfcLabel) parameters.get (2);
		this.Description = (IfcText) parameters.get (3);
		this.ObjectType = (IfcLabel) parameters.get (4);
		this.ObjectPlacement = (IfcObjectPlacement) parameters.get (5);
		this.Representation = (IfcProductRepresentation) parameters.get (6);
		this.LongName = (IfcLabel) parameters.get (7);
		this.CompositionType = (IfcElementCompositionEnum) parameters.get (8);
		this.PredefinedType = (IfcBridgeTypeEnum) parameters.get (9);
		resolveInverses();
	}

	@Override () 
	void destruct()
	{
		// Superclass teardown runs first, then the listener set is dropped so no later change
		// event reaches old listeners.
		super.destruct();
		listenerList = null; 
	}

	/**
	 * Adds this object to its placement's PlacesObject_Inverse set, creating the SET on first use.
	 * It also adds this object to ShapeOfProduct_Inverse, but only when Representation is an
	 * IfcProductDefinitionShape; other representation subtypes get no back-reference here.
	 */
	private void resolveInverses ()
	{
		if (ObjectPlacement != null)
		{
			if (ObjectPlacement.PlacesObject_Inverse == null)
			{
				ObjectPlacement.PlacesObject_Inverse = new SET ();
			}
			ObjectPlacement.PlacesObject_Inverse.add (this);
		}
		if ((Representation != null) && Representation instanceof IfcProductDefinitionShape)
		{
			if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null)
			{
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET ();
			}
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add (this);
		}
	}

	@Override
	String [] getNonInverseAttributeTypes ()
	{
		return (nonInverseAttributes);
	}

	@Override
	Class<?> [] getNonInverseAttributeClasses()
	{
		// Builds a fresh array on each call, one class per entry of nonInverseAttributes in the
		// same positions.
		Class<?>[] classes = 
		{
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcLabel.class,
			IfcObjectPlacement.class,
			IfcProductRepresentation.class,
			IfcLabel.class,
			IfcElementCompositionEnum.class,
			IfcBridgeTypeEnum.class
		};
		return (classes);
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes ()
	{
		// The set is empty, so every contains check in getStepLine is false and none of the "*"
		// branches is taken for this class.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String> ();
		return (redefinedDerivedAttributes);
	}

	@Override () 
	public String getStepLine ()
	{
		String stepString;
		// With stepLineNumber 12 and every attribute null, the method returns "#12=
		// IFCBRIDGE($,$,$,$,$,$,$,$,$,$);", which has nine "$," entries and a closing "$);".
		stepString = new String ("#" + stepLineNumber + "= ");
		stepString = stepString.concat ("IFCBRIDGE("); 
		if (getRedefinedDerivedAttributeTypes ().contains ("GlobalId"))
		{
			stepString = stepString.concat ("*,");
		}
		else if (GlobalId != null)
		{
			// The flag passed is whether the declared attribute type is an interface, matching the
			// callee's isSelectType parameter, so each value decides its own written form.
			stepString = stepString.concat (((RootInterface) GlobalId).getStepParameter (IfcGloballyUniqueId.class.isInterface ()) + ",");
		}
		else
		{
			stepString = stepString.concat ("$,");
		}
		if (getRedefinedDerivedAttributeTypes ().contains ("OwnerHistory"))
		{
			stepString = stepString.concat ("*,");
		}
		else if (OwnerHistory != null)
		{
			stepString = stepString.concat (((RootInterface) OwnerHistory).getStepParameter (IfcOwnerHistory.class.isInterface ()) + ",");
		}
		else
		{
			stepString = stepString.concat ("$,");
		}
		if (getRedefinedDerivedAttributeTypes ().contains ("Name"))
		{
			stepString = stepString.concat ("*,");
		}
		else if (Name != null)
		{
			stepString = stepString.concat (((RootInterface) Name).getStepParameter (IfcLabel.class.isInterface ()) + ",");
		}
		else
		{
			stepString = stepString.concat ("$,");
		}
		if (getRedefinedDerivedAttributeTypes ().contains ("Description"))
		{
			stepString = stepString.concat ("*,");
		}
		else if (Description != null)
		{
			stepString = stepString.concat (((RootInterface) Description).getStepParameter (IfcText.class.isInterface ()) + ",");
		}
		else
		{
			stepString = stepString.concat ("$,");
		}
		if (getRedefinedDerivedAttributeTypes ().contains ("ObjectType"))
		{
			stepString = stepString.concat ("*,");
		}
		else if (ObjectType != null)
		{
			stepString = stepString.concat (((RootInterface) ObjectType).getStepParameter (IfcLabel.class.isInterface ()) + ",");
		}
		else
		{
			stepString = stepString.concat ("$,");
		}
		if (getRedefinedDerivedAttributeTypes ().contains ("ObjectPlacement"))
		{
			stepString = stepString.concat ("*,");
		}
		else if (ObjectPlacement != null)
		{
			stepString = stepString.concat (((RootInterface) ObjectPlacement).getStepParameter (IfcObjectPlacement.class.isInterface ()) + ",");
		}
		else
		{
			stepString = stepString.concat ("$,");
		}
		if (getRedefinedDerivedAttributeTypes ().contains ("Representation"))
		{
			stepString = stepString.concat ("*,");
		}
		else if (Representation != null)
		{
			stepString = stepString.concat (((RootInterface) Representation).getStepParameter (IfcProductRepresentation.class.isInterface ()) + ",");
		}
		else
		{
			stepString = stepString.concat ("$,");
		}
		if (getRedefinedDerivedAttributeTypes ().contains ("LongName"))
		{
			stepString = stepString.concat ("*,");
		}
		else if (LongName != null)
		{
			stepString = stepString.concat (((RootInterface) LongName).getStepParameter (IfcLabel.class.isInterface ()) + ",");
		}
		else
		{
			stepString = stepString.concat ("$,");
		}
		if (getRedefinedDerivedAttributeTypes ().contains ("CompositionType"))
		{
			stepString = stepString.concat ("*,");
		}
		else if (CompositionType != null)
		{
			stepString = stepString.concat (((RootInterface) CompositionType).getStepParameter (IfcElementCompositionEnum.class.isInterface ()) + ",");
		}
		else
		{
			stepString = stepString.concat ("$,");
		}
		// The last attribute ends the record with ");" instead of ",".
		if (getRedefinedDerivedAttributeTypes ().contains ("PredefinedType"))
		{
			stepString = stepString.concat ("*);");
		}
		else if (PredefinedType != null)
		{
			stepString = stepString.concat (((RootInterface) PredefinedType).getStepParameter (IfcBridgeTypeEnum.class.isInterface ()) + ");");
		}
		else
		{
			stepString = stepString.concat ("$);");
		}
		return (stepString);
	}

	@Override () 
	public String getStepParameter (boolean isSelectType)
	{
		// Other records refer to this entity by its line reference, so only "#n" is returned,
		// whatever the flag.
		return ("#" + stepLineNumber);
	}

	@Override () 
	public int getStepLineNumber ()
	{
		return (stepLineNumber);
	}

	@Override () 
	void setStepLineNumber (int number)
	{
		stepLineNumber = number;
	}

	/**
	 * Unlike setParameters, this setter notifies listeners; clone and shallowCopy also call it on
	 * the new copy.
	 */
	public void setPredefinedType (IfcBridgeTypeEnum PredefinedType)
	{
		this.PredefinedType = PredefinedType;
		fireChangeEvent ();
	}

	public IfcBridgeTypeEnum getPredefinedType ()
	{
		return (PredefinedType);
	}

	/**
	 * This class declares no inverse attributes of its own, so setInverse ignores its input,
	 * getInverse returns null and hasInverse returns false for any name.
	 */
	@Override () 
	void setInverse (String attributeName, Object value)
	{
	}

	@Override () 
	Object getInverse (String attributeName)
	{
		return (null);
	}

	@Override () 
	boolean hasInverse (String attributeName)
	{
		return (false);
	}

	@Override () 
	AttributeCheckReport checkDemandedAttributes ()
	{
		AttributeCheckReport report = new AttributeCheckReport ();
		// Only GlobalId is checked as demanded; the other attributes are optional here and do not
		// appear in the report.
		report.addDemandedAttribute ("GlobalId", GlobalId != null);
		return (report);
	}

	@Override
	void setStepParameter (ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}
	
	@Override
	ArrayList<CloneableObject> getStepParameter ()
	{
		return (stepParameter);
	}

	@Override () 
	public void addObjectChangeListener (ObjectChangeListener listener)
	{
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener> (1, 1);
		listenerList.add (listener);
	}

	@Override () 
	public void removeObjectChangeListener (ObjectChangeListener listener)
	{
		if (listenerList == null)
			return;
		listenerList.remove (listener);
		// Resetting to null when the set becomes empty lets fireChangeEvent return early without
		// iterating.
		if (listenerList.size () == 0)
			listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners ()
	{
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent ()
	{
		if (listenerList == null)
			return;
		// Iterating over a copy lets a listener add or remove listeners during its callback
		// without a ConcurrentModificationException.
		for (ObjectChangeListener trigger: new ArrayList<ObjectChangeListener>(listenerList))
			trigger.ifcModelObjectChange (this);
	}

	@Override
	public Object clone () 
	{
		IfcBridge ifcBridge = new IfcBridge ();

		if (GlobalId != null)
			ifcBridge.setGlobalId ((IfcGloballyUniqueId) GlobalId.clone ());

		if (OwnerHistory != null)
			ifcBridge.setOwnerHistory ((IfcOwnerHistory) OwnerHistory.clone ());

		if (Name != null)
			ifcBridge.setName ((IfcLabel) Name.clone ());

		if (Description != null)
			ifcBridge.setDescription ((IfcText) Description.clone ());

		if (ObjectType != null)
			ifcBridge.setObjectType ((IfcLabel) ObjectType.clone ());

		if (ObjectPlacement != null)
			ifcBridge.setObjectPlacement ((IfcObjectPlacement) ObjectPlacement.clone ());

		if (Representation != null)
			ifcBridge.setRepresentation ((IfcProductRepresentation) Representation.clone ());

		if (LongName != null)
			ifcBridge.setLongName ((IfcLabel) LongName.clone ());

		if (CompositionType != null)
			ifcBridge.setCompositionType ((IfcElementCompositionEnum) CompositionType.clone ());

		if (PredefinedType != null)
			ifcBridge.setPredefinedType ((IfcBridgeTypeEnum) PredefinedType.clone ());

		return (ifcBridge);
	}

	@Override
	public Object shallowCopy () 
	{
		// The copy points at the same attribute objects as this one, so changing a shared
		// attribute object is seen through both.
		IfcBridge ifcBridge = new IfcBridge ();

		if (GlobalId != null)
			ifcBridge.setGlobalId (GlobalId);

		if (OwnerHistory != null)
			ifcBridge.setOwnerHistory (OwnerHistory);

		if (Name != null)
			ifcBridge.setName (Name);

		if (Description != null)
			ifcBridge.setDescription (Description);

		if (ObjectType != null)
			ifcBridge.setObjectType (ObjectType);

		if (ObjectPlacement != null)
			ifcBridge.setObjectPlacement (ObjectPlacement);

		if (Representation != null)
			ifcBridge.setRepresentation (Representation);

		if (LongName != null)
			ifcBridge.setLongName (LongName);

		if (CompositionType != null)
			ifcBridge.setCompositionType (CompositionType);

		if (PredefinedType != null)
			ifcBridge.setPredefinedType (PredefinedType);

		return (ifcBridge);
	}

	@Override
	public String toString ()
	{
		return ("#" + getStepLineNumber () + " " + this.getClass().getSimpleName());
	}

	@Override
	public String getClassName ()
	{
		return ("IfcBridge");
	}
}
