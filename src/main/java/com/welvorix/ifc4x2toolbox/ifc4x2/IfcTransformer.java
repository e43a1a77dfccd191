/*
 * Models a transformer entity of an IFC 4x2 STEP model as nine attribute fields, filled through
 * the constructor, setParameters or initialize. All three assign the fields and then call
 * resolveInverses, which registers this object in the inverse sets of its placement and shape
 * representation. getStepLine writes the fields out as one STEP instance line in fixed attribute
 * order, and getStepParameter writes the "#n" reference to that line. setPredefinedType notifies
 * the registered listeners. clone deep-copies the attribute values into a new instance, while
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

public class IfcTransformer extends IfcEnergyConversionDevice implements ClassInterface
{
	/**
	 * Number written after "#" by getStepLine, getStepParameter and toString; it stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;

	protected IfcTransformerTypeEnum PredefinedType;

	/**
	 * Holds the raw parameter list given to setStepParameter and returns it unchanged from
	 * getStepParameter().
	 */
	private ArrayList<CloneableObject> stepParameter = null;

	/**
	 * Null whenever no listener is registered: it is created on the first add and reset to null
	 * when the last one is removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Leaves every field null and skips resolveInverses; clone and shallowCopy start from this and
	 * then fill the copy through setters.
	 */
	public IfcTransformer()
	{

	};

	public IfcTransformer
	(	IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcTransformerTypeEnum PredefinedType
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
		this.PredefinedType = PredefinedType;
		// Must follow the assignments, because resolveInverses reads ObjectPlacement and
		// Representation.
		resolveInverses();
	}

	/**
	 * Reassigns all nine attributes and re-registers the inverses like the constructor, but fires
	 * no change event.
	 */
	public void setParameters
	(	IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcTransformerTypeEnum PredefinedType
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
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	/**
	 * Indices 0 to 8 follow the order of nonInverseAttributes; a list shorter than nine throws
	 * IndexOutOfBoundsException, and an element of the wrong type throws ClassCastException.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameter)
	{
		GlobalId = (IfcGloballyUniqueId) parameter.get(0);
		OwnerHistory = (IfcOwnerHistory) parameter.get(1);
		Name = (IfcLabel) parameter.get(2);
		Description = (IfcText) parameter.get(3);
		ObjectType = (IfcLabel) parameter.get(4);
		ObjectPlacement = (IfcObjectPlacement) parameter.get(5);
		Representation = (IfcProductRepresentation) parameter.get(6);
		Tag = (IfcIdentifier) parameter.get(7);
		PredefinedType = (IfcTransformerTypeEnum) parameter.get(8);
		resolveInverses();
	}

	@Override
	void destruct()
	{
		// The superclass cleanup runs first, and then all listeners are dropped.
		super.destruct();
		listenerList = null;
	}

	/**
	 * Each target's inverse SET is created on first use, and this object is added to it, so the
	 * placement and the shape can navigate back to this transformer.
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

		// Only an IfcProductDefinitionShape has a ShapeOfProduct_Inverse set; any other product
		// representation is left untouched.
		if (Representation != null && Representation instanceof IfcProductDefinitionShape)
		{
			if (((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null)
			{
				((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET();
			}
			((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	/**
	 * This entity keeps no inverse attributes of its own, so setInverse ignores its input,
	 * getInverse yields null and hasInverse yields false for every name.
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

	/**
	 * Lists type names by attribute position, matching the indices read in initialize; "IfcLabel"
	 * appears twice because both Name and ObjectType are labels.
	 */
	private static final String[] nonInverseAttributes = new String[]{
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcLabel",
		"IfcObjectPlacement",
		"IfcProductRepresentation",
		"IfcIdentifier",
		"IfcTransformerTypeEnum"
		};
	
	@Override
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}
	
	/**
	 * Builds a new array on each call, in the same order as nonInverseAttributes.
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[]{
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcLabel.class,
			IfcObjectPlacement.class,
			IfcProductRepresentation.class,
			IfcIdentifier.class,
			IfcTransformerTypeEnum.class
			};
	}
	
	
	/**
	 * Returns a new, empty set, so every contains test in getStepLine is false and no "*" is ever
	 * written for this class.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine()
	{
		// When stepLineNumber is 12 and every attribute is null, the result is "#12=
		// IFCTRANSFORMER($,$,$,$,$,$,$,$,$);", with each null field written as "$".
		String stepString = new String("#" + this.stepLineNumber + "= ");

		stepString = stepString.concat("IFCTRANSFORMER(");

		// GlobalId
		if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (GlobalId != null)
			{
				// Each attribute formats itself through RootInterface, with whether its declared
				// type is an interface passed as the reference flag.
				stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		// OwnerHistory
		if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (OwnerHistory != null)
			{
				stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		// Name
		if (this.getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (Name != null)
			{
				stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		// Description
		if (this.getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (Description != null)
			{
				stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		// ObjectType
		if (this.getRedefinedDerivedAttributeTypes().contains("ObjectType"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (ObjectType != null)
			{
				stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		// ObjectPlacement
		if (this.getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (ObjectPlacement != null)
			{
				stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		// Representation
		if (this.getRedefinedDerivedAttributeTypes().contains("Representation"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (Representation != null)
			{
				stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		// Tag
		if (this.getRedefinedDerivedAttributeTypes().contains("Tag"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (Tag != null)
			{
				stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		// PredefinedType
		if (this.getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
		{
			// The last attribute closes the line with ");" instead of a trailing comma.
			stepString = stepString.concat("*);");
		}
		else
		{
			if (PredefinedType != null)
			{
				stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcTransformerTypeEnum.class.isInterface()) + ");");
			}
			else
			{
				stepString = stepString.concat("$);");
			}
		}

		return stepString;
	}

	@Override
	public String getStepParameter(boolean reference)
	{
		// Ignores the flag and always yields the "#n" reference, so other lines that point to this
		// entity use its line number.
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int value)
	{
		stepLineNumber = value;
	}

	// PredefinedType
	public void setPredefinedType(IfcTransformerTypeEnum value)
	{
		// The field is assigned before listeners are notified, so they already see the new value.
		PredefinedType = value;
		fireChangeEvent();
	}
	public IfcTransformerTypeEnum getPredefinedType()
	{
		return PredefinedType;
	}

	// check demanded Attributes
	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		// Only GlobalId is reported as demanded; the other eight attributes may stay null without
		// being flagged.
		AttributeCheckReport attributeCheckReport = new AttributeCheckReport();

		attributeCheckReport.addDemandedAttribute("GlobalId", (GlobalId != null));

		return attributeCheckReport;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> object)
	{
		stepParameter = object;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	/////////////////
	//	listeners  //
	/////////////////
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
		{
			// The set is created with capacity 1 and load factor 1, which suits the usual case of
			// a single listener.
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
		{
			return;
		}
		listenerList.remove(listener);
		// Returning the set to null lets fireChangeEvent exit at its null check.
		if(listenerList.size() == 0)
		{
			listenerList = null;
		}
	}

	@Override
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent()
	{
		if(listenerList == null)
		{
			return;
		}
		// The loop runs over a copy, so a listener may add or remove listeners during the callback
		// without a ConcurrentModificationException; the call order follows the HashSet and is
		// unspecified.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	//////////////////
	//	clone-copy  //
	//////////////////
	@Override
	public Object clone()
	{
		// The copy receives cloned attribute values but keeps step line number 0, no listeners and
		// no stepParameter list.
		IfcTransformer ifcTransformer = new IfcTransformer();

		if (GlobalId != null)
		{
			ifcTransformer.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		}
		if (OwnerHistory != null)
		{
			ifcTransformer.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		}
		if (Name != null)
		{
			ifcTransformer.setName((IfcLabel) Name.clone());
		}
		if (Description != null)
		{
			ifcTransformer.setDescription((IfcText) Description.clone());
		}
		if (ObjectType != null)
		{
			ifcTransformer.setObjectType((IfcLabel) ObjectType.clone());
		}
		if (ObjectPlacement != null)
		{
			ifcTransformer.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
		}
		if (Representation != null)
		{
			ifcTransformer.setRepresentation((IfcProductRepresentation) Representation.clone());
		}
		if (Tag != null)
		{
			ifcTransformer.setTag((IfcIdentifier) Tag.clone());
		}
		if (PredefinedType != null)
		{
			ifcTransformer.setPredefinedType((IfcTransformerTypeEnum) PredefinedType.clone());
		}

		return ifcTransformer;
	}

	@Override
	public Object shallowCopy()
	{
		// The same attribute objects are handed to the copy, so a change made through one instance
		// shows in the other.
		IfcTransformer ifcTransformer = new IfcTransformer();

		if (GlobalId != null)
		{
			ifcTransformer.setGlobalId(GlobalId);
		}
		if (OwnerHistory != null)
		{
			ifcTransformer.setOwnerHistory(OwnerHistory);
		}
		if (Name != null)
		{
			ifcTransformer.setName(Name);
		}
		if (Description != null)
		{
			ifcTransformer.setDescription(Description);
		}
		if (ObjectType != null)
		{
			ifcTransformer.setObjectType(ObjectType);
		}
		if (ObjectPlacement != null)
		{
			ifcTransformer.setObjectPlacement(ObjectPlacement);
		}
		if (Representation != null)
		{
			ifcTransformer.setRepresentation(Representation);
		}
		if (Tag != null)
		{
			ifcTransformer.setTag(Tag);
		}
		if (PredefinedType != null)
		{
			ifcTransformer.setPredefinedType(PredefinedType);
		}

		return ifcTransformer;
	}
	
	public String toString()
	{
		return "#"+getStepLineNumber() + " "+ getClass().getSimpleName();
	}
	
	@Override
	public String getClassName() {
		return "IfcTransformer"; 
	}

}
