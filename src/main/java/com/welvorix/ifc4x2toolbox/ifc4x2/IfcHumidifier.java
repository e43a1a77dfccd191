/*
 * Models an IFC humidifier entity that holds nine positional attributes: eight inherited product
 * fields plus PredefinedType. The attributes can be filled three ways: the full constructor,
 * setParameters, or initialize with a parsed parameter list. Each of these ends by calling
 * resolveInverses, which links this object back into its placement and shape. getStepLine writes
 * the attributes out in the same order as the type tables. The object keeps a lazily created
 * listener set that is notified when PredefinedType changes through its setter, and it can be
 * copied either deeply with clone or by reference with shallowCopy.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcHumidifier extends IfcEnergyConversionDevice implements ClassInterface
{

	/**
	 * Type names in attribute order, which matches the indices read in initialize and the order
	 * written by getStepLine; IfcLabel appears twice because both Name and ObjectType use it.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId" , 
			"IfcOwnerHistory" , "IfcLabel" , "IfcText" , "IfcLabel" , "IfcObjectPlacement" , "IfcProductRepresentation" , 
			"IfcIdentifier" , "IfcHumidifierTypeEnum"};

	/**
	 * Raw parsed parameters stored and returned unchanged by setStepParameter and
	 * getStepParameter; nothing else in this class reads them.
	 */
	private ArrayList<CloneableObject> stepParameter = null;

	/**
	 * Stays null until the first listener is added and is set back to null when emptied, so a null
	 * check is enough to know that nobody is listening.
	 */
	private java.util.HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Number written after "#" both in this object's own STEP line and wherever other objects
	 * reference it; it stays 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;

	protected IfcHumidifierTypeEnum PredefinedType;

	//
	// constructors and initializers
	//
	public IfcHumidifier()
	{
	}

	/**
	 * Assigns the fields directly instead of through setters, so no change event is fired during
	 * construction.
	 */
	public IfcHumidifier(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcHumidifierTypeEnum PredefinedType)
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
	 * Calling this on an already linked object registers it again with the new placement and
	 * shape, but never removes it from any earlier ones.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcHumidifierTypeEnum PredefinedType)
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
	 * Expects at least nine entries, in the order of nonInverseAttributes; an entry of the wrong
	 * type throws ClassCastException, and a shorter list throws IndexOutOfBoundsException.
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		this.Name = (IfcLabel)parameters.get(2);
		this.Description = (IfcText)parameters.get(3);
		this.ObjectType = (IfcLabel)parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		this.Representation = (IfcProductRepresentation)parameters.get(6);
		this.Tag = (IfcIdentifier)parameters.get(7);
		this.PredefinedType = (IfcHumidifierTypeEnum)parameters.get(8);
		resolveInverses();
	}

	/**
	 * Calls the superclass cleanup first, then drops all listeners without notifying them.
	 */
	void destruct()
	{
		super.destruct();
		listenerList = null;
	}

	/**
	 * Adds this object to the back-reference sets of the objects it points to, creating each set
	 * on first use; a null placement or representation is skipped.
	 */
	private void resolveInverses()
	{
		if (this.ObjectPlacement != null)
		{
			if (this.ObjectPlacement.PlacesObject_Inverse == null)
			{
				this.ObjectPlacement.PlacesObject_Inverse = new SET();
			}
			this.ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only IfcProductDefinitionShape representations keep a ShapeOfProduct back-reference, so
		// other representation kinds are left untouched.
		if (this.Representation != null && this.Representation instanceof IfcProductDefinitionShape)
		{
			if (((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse == null)
			{
				((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse = new SET();
			}
			((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	/**
	 * Builds a new array on each call, parallel to nonInverseAttributes.
	 */
	Class[] getNonInverseAttributeClasses()
	{
		return new Class[]{IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class, IfcHumidifierTypeEnum.class};
	}

	/**
	 * Returns an empty set here, so unless a subclass overrides it every attribute below is
	 * written as its value or "$", never as "*".
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet();
		return redefinedDerivedAttributes;
	}

	//
	// interface methods
	//
	/**
	 * Returns the STEP line of this object.
	 */
	public String getStepLine()
	{
		// For example, with stepLineNumber 12 and only GlobalId set, the finished line is "#12=
		// IFCHUMIDIFIER(g,$,$,$,$,$,$,$,$);" where g is GlobalId's own parameter text.
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCHUMIDIFIER(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		{
			stepString = stepString.concat("*,");
		} else
		{
			if (GlobalId != null)
			{
				// The flag passed is true only when the declared attribute class is an interface,
				// which tells the value to prefix its defined type as a select value.
				stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			} else
			{
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
		{
			stepString = stepString.concat("*,");
		} else
		{
			if (OwnerHistory != null)
			{
				stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			} else
			{
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		} else
		{
			if (Name != null)
			{
				stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else
			{
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*,");
		} else
		{
			if (Description != null)
			{
				stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
			} else
			{
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
		{
			stepString = stepString.concat("*,");
		} else
		{
			if (ObjectType != null)
			{
				stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else
			{
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
		{
			stepString = stepString.concat("*,");
		} else
		{
			if (ObjectPlacement != null)
			{
				stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
			} else
			{
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Representation"))
		{
			stepString = stepString.concat("*,");
		} else
		{
			if (Representation != null)
			{
				stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
			} else
			{
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("Tag"))
		{
			stepString = stepString.concat("*,");
		} else
		{
			if (Tag != null)
			{
				stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			} else
			{
				stepString = stepString.concat("$,");
			}
		}
		// Last attribute, so it closes the entity with ");" instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
		{
			stepString = stepString.concat("*);");
		} else
		{
			if (PredefinedType != null)
			{
				stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcHumidifierTypeEnum.class.isInterface()) + ");");
			} else
			{
				stepString = stepString.concat("$);");
			}
		}
		return stepString;
	}

	/**
	 * Returns the object or simple type STEP parameter string of this object.
	 *
	 * @param isSelectType if this method is called to return the value of an attribute which
	 * datatype is a select type the first letter of the parameter value
	 * indicates the defined type of the parameter value in context.
	 */
	public String getStepParameter(boolean isSelectType)
	{
		// Ignores isSelectType and always yields an instance reference such as "#12", because an
		// entity is written by reference wherever it is used as a parameter.
		return "#" + this.stepLineNumber;
	}

	/**
	 * Returns the step line number of this instance.
	 */
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	/**
	 * Sets the line number for output of this instance to IFC file syntax.
	 *
	 */
	void setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}

	//
	// interface methods for IfcHumidifier
	//
	public void setPredefinedType(IfcHumidifierTypeEnum PredefinedType)
	{
		// Fires after assignment, so listeners already see the new value.
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	public IfcHumidifierTypeEnum getPredefinedType()
	{
		return PredefinedType;
	}

	//
	// methods for implementing the abstract superclass
	//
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
	 * GlobalId is the only attribute checked as required; all the others may be null and are
	 * written as "$".
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	//
	// standard listener management
	//
	/**
	 * Subscribes a listener to IFC model changes.
	 *
	 * @param listener the object that shall be notified of model changes.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			// Capacity 1 with load factor 1 keeps the set small for the common case of a single
			// listener.
			listenerList = new java.util.HashSet(1, 1);
		}
		listenerList.add(listener);
	}

	/**
	 * Unsubscribes a listener from IFC model changes.
	 *
	 * @param listener the object that shall not further be notified of model changes.
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			return;
		}
		listenerList.remove(listener);
		// Drops the emptied set so that fireChangeEvent goes back to its early return.
		if (listenerList.size() == 0)
		{
			listenerList = null;
		}
	}

	/**
	 * Removes all registered listeners from this object.
	 */
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	/**
	 * Physically fire <code>ifcModelObjectChange()</code> for all subscribed listeners.
	 */
	protected void fireChangeEvent()
	{
		if (listenerList == null)
		{
			return;
		}
		// Iterates over a snapshot, so a listener may add or remove listeners while it is being
		// notified without causing a ConcurrentModificationException.
		for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	//
	// cloning functions
	//
	/**
	 * Makes a deep copy of this object and all its attributes including referenced objects.
	 *
	 * @return a new object that does not share any object or reference with this object.
	 */
	public Object clone()
	{
		// The copy starts with stepLineNumber 0, no listeners and no stored step parameters; only
		// attributes that are not null are cloned and set.
		IfcHumidifier ifcHumidifier = new IfcHumidifier();
		if (GlobalId != null)
		{
			ifcHumidifier.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		}
		if (OwnerHistory != null)
		{
			ifcHumidifier.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		}
		if (Name != null)
		{
			ifcHumidifier.setName((IfcLabel)Name.clone());
		}
		if (Description != null)
		{
			ifcHumidifier.setDescription((IfcText)Description.clone());
		}
		if (ObjectType != null)
		{
			ifcHumidifier.setObjectType((IfcLabel)ObjectType.clone());
		}
		if (ObjectPlacement != null)
		{
			ifcHumidifier.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		}
		if (Representation != null)
		{
			ifcHumidifier.setRepresentation((IfcProductRepresentation)Representation.clone());
		}
		if (Tag != null)
		{
			ifcHumidifier.setTag((IfcIdentifier)Tag.clone());
		}
		if (PredefinedType != null)
		{
			// On the fresh copy this setter fires an event to an empty listener list, so nobody is
			// notified.
			ifcHumidifier.setPredefinedType((IfcHumidifierTypeEnum)PredefinedType.clone());
		}
		return ifcHumidifier;
	}

	/**
	 * Makes a shallow copy of this object. For attributes referencing objects
	 * the references are set.
	 *
	 * @return a new object that shares all objects and references with this object.
	 */
	public Object shallowCopy()
	{
		// Attribute objects are shared with this instance, so changing one of them in place
		// affects both copies.
		IfcHumidifier ifcHumidifier = new IfcHumidifier();
		if (GlobalId != null)
		{
			ifcHumidifier.setGlobalId(GlobalId);
		}
		if (OwnerHistory != null)
		{
			ifcHumidifier.setOwnerHistory(OwnerHistory);
		}
		if (Name != null)
		{
			ifcHumidifier.setName(Name);
		}
		if (Description != null)
		{
			ifcHumidifier.setDescription(Description);
		}
		if (ObjectType != null)
		{
			ifcHumidifier.setObjectType(ObjectType);
		}
		if (ObjectPlacement != null)
		{
			ifcHumidifier.setObjectPlacement(ObjectPlacement);
		}
		if (Representation != null)
		{
			ifcHumidifier.setRepresentation(Representation);
		}
		if (Tag != null)
		{
			ifcHumidifier.setTag(Tag);
		}
		if (PredefinedType != null)
		{
			ifcHumidifier.setPredefinedType(PredefinedType);
		}
		return ifcHumidifier;
	}

	public String toString()
	{
		// Uses the runtime simple class name, so for stepLineNumber 12 it gives "#12
		// IfcHumidifier" here, while a subclass would show its own name.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	public String getClassName()
	{
		// Returns a fixed string, unlike toString, so a subclass that does not override this still
		// reports "IfcHumidifier".
		return "IfcHumidifier";
	}

}
