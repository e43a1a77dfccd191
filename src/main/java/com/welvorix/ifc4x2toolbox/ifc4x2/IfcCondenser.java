/*
 * Represents one condenser entity record with nine attributes, filled from the full constructor,
 * setParameters or a positional list in initialize. Each of these three paths ends in
 * resolveInverses, which adds the object to inverse sets held by its placement and its shape
 * representation. getStepLine writes the attributes in a fixed order as one STEP line keyed by
 * stepLineNumber, and getStepParameter gives the "#n" reference that other records use. Listeners
 * are kept in a lazily created set and told of changes through fireChangeEvent. clone copies each
 * attribute value, while shallowCopy shares the same attribute objects.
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
 * An 'IfcCondenser' is for cooling working fluid from a vapour phase to a liquid phase. For the usage of the generic energy conversion device 'IfcEnergyConversionDevice' consult its definition.
*/
public class IfcCondenser extends IfcEnergyConversionDevice implements ClassInterface
{
	/**
	 * Position i names the type expected at arg.get(i) in initialize and matches the class at
	 * index i of getNonInverseAttributeClasses; IfcLabel appears twice because Name and ObjectType
	 * share that type.
	 */
	private static final String[] nonInverseAttributes = {
			"IfcGloballyUniqueId",
			"IfcOwnerHistory",
			"IfcLabel",
			"IfcText",
			"IfcLabel",
			"IfcObjectPlacement",
			"IfcProductRepresentation",
			"IfcIdentifier",
			"IfcCondenserTypeEnum" };

	/**
	 * Holds whatever list was passed to setStepParameter and hands it back unchanged from
	 * getStepParameter; nothing else here reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Stays null until the first listener is added and goes back to null when the last one is
	 * removed, on removeAllObjectChangeListeners, or on destruct, so every reader must check for
	 * null first.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Number belonging to the line (entity).
	 */
	protected int stepLineNumber;

	/**
	 * Identifies the predefined types of a condenser element from which the type required may be set by using the enumeration property.
	 */
	protected IfcCondenserTypeEnum PredefinedType;

	/**
	 * Leaves every attribute null and does not call resolveInverses; clone and shallowCopy start
	 * from this and then fill in values through setters.
	 */
	public IfcCondenser() 
	{
	}

	public IfcCondenser
	(
			IfcGloballyUniqueId GlobalId,
			IfcOwnerHistory OwnerHistory,
			IfcLabel Name,
			IfcText Description,
			IfcLabel ObjectType,
			IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation,
			IfcIdentifier Tag,
			IfcCondenserTypeEnum PredefinedType 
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
		// Must run after the assignments, because resolveInverses reads ObjectPlacement and
		// Representation to find the sets it adds this object to.
		resolveInverses();
	}

	/**
	 * Does the same work as the full constructor on an existing instance, including inverse
	 * registration, but unlike setPredefinedType it does not call fireChangeEvent.
	 */
	public void setParameters
	(
			IfcGloballyUniqueId GlobalId,
			IfcOwnerHistory OwnerHistory,
			IfcLabel Name,
			IfcText Description,
			IfcLabel ObjectType,
			IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation,
			IfcIdentifier Tag,
			IfcCondenserTypeEnum PredefinedType 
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
	 * Expects a list of at least nine items in the order of nonInverseAttributes; a shorter list
	 * makes ArrayList.get throw IndexOutOfBoundsException, and an item of the wrong type throws
	 * ClassCastException, while null items are stored as null.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> arg)
	{
		this.GlobalId = (IfcGloballyUniqueId) arg.get(0);
		this.OwnerHistory = (IfcOwnerHistory) arg.get(1);
		this.Name = (IfcLabel) arg.get(2);
		this.Description = (IfcText) arg.get(3);
		this.ObjectType = (IfcLabel) arg.get(4);
		this.ObjectPlacement = (IfcObjectPlacement) arg.get(5);
		this.Representation = (IfcProductRepresentation) arg.get(6);
		this.Tag = (IfcIdentifier) arg.get(7);
		this.PredefinedType = (IfcCondenserTypeEnum) arg.get(8);
		resolveInverses();
	}

	@Override
	void destruct()
	{
		// The parent's teardown runs first, then the listeners are dropped, so any later
		// fireChangeEvent returns without notifying anyone.
		super.destruct();
		this.listenerList = null;
	}
	/**
	 * Creates each inverse SET on first use and then adds this object to it; a Representation that
	 * is not an IfcProductDefinitionShape is skipped, and a null placement is left alone.
	 */
	private void resolveInverses() 
	{ 
		if(this.ObjectPlacement != null)
		{
		if(this.ObjectPlacement.PlacesObject_Inverse == null)
		{
		this.ObjectPlacement.PlacesObject_Inverse = new SET();
		}
		this.ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if(this.Representation != null && this.Representation instanceof IfcProductDefinitionShape)
		{
		if(((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse == null)
		{
		((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse = new SET();
		}
		((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	@Override
	String[] getNonInverseAttributeTypes()
	{
		return IfcCondenser.nonInverseAttributes;
	}
	@Override
	Class<?>[] getNonInverseAttributeClasses()
	{
		// Builds a new array on each call, in the same order as nonInverseAttributes.
		return new Class<?>[] {
		IfcGloballyUniqueId.class,
		IfcOwnerHistory.class,
		IfcLabel.class,
		IfcText.class,
		IfcLabel.class,
		IfcObjectPlacement.class,
		IfcProductRepresentation.class,
		IfcIdentifier.class,
		IfcCondenserTypeEnum.class,

		};
	}
	/**
	 * Returns defined but redefined derived attribute types.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// The set is always empty, so every contains check in getStepLine is false and no
		// attribute is written as "*".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	@Override
	public String getStepLine() 
	{
		// Worked example: with stepLineNumber 42 and all nine attributes null, the result is "#42=
		// IFCCONDENSER($,$,$,$,$,$,$,$,$);", with eight comma-ended slots and a last slot closed
		// by ");".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCCONDENSER(");

		// GlobalId // IfcRoot //
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		{
		stepString = stepString.concat("*,");
		}
		else
		{
		if(this.GlobalId != null)
		{
		// Each attribute writes its own text through getStepParameter, and the flag passed is
		// whether the declared attribute class is an interface; the redefined-attribute set is
		// rebuilt for every attribute checked.
		stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		}
		else
		{
		stepString = stepString.concat("$,");
		}
		}

		// OwnerHistory // IfcRoot //
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
		{
		stepString = stepString.concat("*,");
		}
		else
		{
		if(this.OwnerHistory != null)
		{
		stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		}
		else
		{
		stepString = stepString.concat("$,");
		}
		}

		// Name // IfcRoot //
		if(getRedefinedDerivedAttributeTypes().contains("Name"))
		{
		stepString = stepString.concat("*,");
		}
		else
		{
		if(this.Name != null)
		{
		stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
		stepString = stepString.concat("$,");
		}
		}

		// Description // IfcRoot //
		if(getRedefinedDerivedAttributeTypes().contains("Description"))
		{
		stepString = stepString.concat("*,");
		}
		else
		{
		if(this.Description != null)
		{
		stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}
		else
		{
		stepString = stepString.concat("$,");
		}
		}

		// ObjectType // IfcObject //
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType"))
		{
		stepString = stepString.concat("*,");
		}
		else
		{
		if(this.ObjectType != null)
		{
		stepString = stepString.concat(((RootInterface)this.ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
		stepString = stepString.concat("$,");
		}
		}

		// ObjectPlacement // IfcProduct //
		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
		{
		stepString = stepString.concat("*,");
		}
		else
		{
		if(this.ObjectPlacement != null)
		{
		stepString = stepString.concat(((RootInterface)this.ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		}
		else
		{
		stepString = stepString.concat("$,");
		}
		}

		// Representation // IfcProduct //
		if(getRedefinedDerivedAttributeTypes().contains("Representation"))
		{
		stepString = stepString.concat("*,");
		}
		else
		{
		if(this.Representation != null)
		{
		stepString = stepString.concat(((RootInterface)this.Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		}
		else
		{
		stepString = stepString.concat("$,");
		}
		}

		// Tag // IfcElement //
		if(getRedefinedDerivedAttributeTypes().contains("Tag"))
		{
		stepString = stepString.concat("*,");
		}
		else
		{
		if(this.Tag != null)
		{
		stepString = stepString.concat(((RootInterface)this.Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		}
		else
		{
		stepString = stepString.concat("$,");
		}
		}

		// PredefinedType // IfcCondenser //
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
		{
		// The final attribute ends the record with ");" instead of a comma, so any attribute added
		// after it must move this terminator.
		stepString = stepString.concat("*);");
		}
		else
		{
		if(this.PredefinedType != null)
		{
		stepString = stepString.concat(((RootInterface)this.PredefinedType).getStepParameter(IfcCondenserTypeEnum.class.isInterface()) + ");");
		}
		else
		{
		stepString = stepString.concat("$);");
		}
		}
		return stepString;
	}
	@Override
	public String getStepParameter(boolean inSelect) 
	{
		// Other records refer to this one by writing "#" plus its line number, for example "#42";
		// the inSelect flag does not change the result.
		return "#" + this.stepLineNumber;
	}

	/**
	 * Returns Step line number.
	 */
	@Override
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	/**
	 * Set step line number.
	 */
	@Override
	void setStepLineNumber(int stepLineNumber)
	{
		// getStepLine, getStepParameter and toString all read this number, so it should be set
		// before output; a fresh instance holds the int default 0.
		this.stepLineNumber = stepLineNumber;
	}

	/** 
	 * Identifies the predefined types of a condenser element from which the type required may be set by using the enumeration property. 
	 */
	public void setPredefinedType(IfcCondenserTypeEnum value) 
	{ 
		this.PredefinedType = value;
		// The event fires after the assignment, so listeners read the new value; inverse sets are
		// not touched here.
		fireChangeEvent();
	}
	/** 
	 * Returns Identifies the predefined types of a condenser element from which the type required may be set by using the enumeration property. 
	 */
	public IfcCondenserTypeEnum getPredefinedType() 
	{ 
		return this.PredefinedType;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport result = new AttributeCheckReport();

		// GlobalId is the only attribute reported as demanded; every other attribute may be null
		// without failing this check.
		result.addDemandedAttribute("GlobalId", this.GlobalId != null); 

		return result;
	}
	
	/**
	 * This class declares no inverse attributes of its own, so any name is ignored here,
	 * getInverse returns null and hasInverse returns false.
	 */
	@Override
	void setInverse(String attributeName, Object attributeValue)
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
	 * Sets STEP parameter.
	 */
	@Override
	void setStepParameter(ArrayList<CloneableObject> stepParameter)
	{
		this.stepParameter = stepParameter;
	}

	/**
	 * Returns the STEP parameter.
	 */
	@Override
	ArrayList<CloneableObject> getStepParameter()
	{
		return this.stepParameter;
	}
	
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList  ==  null)
		{
			// The set starts with capacity 1 and load factor 1 to keep a single listener cheap;
			// because it is a set, adding the same listener twice keeps one entry.
			listenerList  =  new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList  ==  null)
		{
			return;
		}
		listenerList.remove(listener);
		// An emptied set is set back to null, so fireChangeEvent can return early on the null
		// check.
		if(listenerList.size()  ==  0)
		{
			listenerList  =  null;
		}
	}

	@Override
	public void removeAllObjectChangeListeners()
	{
		listenerList  =  null;
	}

	/**
	 * Fires event for object change listeners.
	 */
	@Override
	protected void fireChangeEvent()
	{
		if(listenerList  ==  null)
		{
			return;
		}
		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException on the live set.
		for (ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public Object clone()
	{
		// Each non-null attribute is copied through its own clone and stored through a setter;
		// stepLineNumber, listeners and stepParameter are not carried over, so the copy starts at
		// line number 0.
		IfcCondenser clone = new IfcCondenser();
		if(GlobalId != null)
		{
			clone.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		}
		if(OwnerHistory != null)
		{
			clone.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		}
		if(Name != null)
		{
			clone.setName((IfcLabel)Name.clone());
		}
		if(Description != null)
		{
			clone.setDescription((IfcText)Description.clone());
		}
		if(ObjectType != null)
		{
			clone.setObjectType((IfcLabel)ObjectType.clone());
		}
		if(ObjectPlacement != null)
		{
			clone.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		}
		if(Representation != null)
		{
			clone.setRepresentation((IfcProductRepresentation)Representation.clone());
		}
		if(Tag != null)
		{
			clone.setTag((IfcIdentifier)Tag.clone());
		}
		if(PredefinedType != null)
		{
			clone.setPredefinedType((IfcCondenserTypeEnum)PredefinedType.clone());
		}
		return clone;
	}

	@Override
	public Object shallowCopy()
	{
		// The copy holds the very same attribute objects as this one, so changing one of them
		// shows through both objects.
		IfcCondenser clone = new IfcCondenser();
		if(GlobalId != null)
		{
			clone.setGlobalId(GlobalId);
		}
		if(OwnerHistory != null)
		{
			clone.setOwnerHistory(OwnerHistory);
		}
		if(Name != null)
		{
			clone.setName(Name);
		}
		if(Description != null)
		{
			clone.setDescription(Description);
		}
		if(ObjectType != null)
		{
			clone.setObjectType(ObjectType);
		}
		if(ObjectPlacement != null)
		{
			clone.setObjectPlacement(ObjectPlacement);
		}
		if(Representation != null)
		{
			clone.setRepresentation(Representation);
		}
		if(Tag != null)
		{
			clone.setTag(Tag);
		}
		if(PredefinedType != null)
		{
			clone.setPredefinedType(PredefinedType);
		}
		return clone;
	}

	@Override
	public String toString()
	{
		// Gives, for example, "#42 IfcCondenser"; getSimpleName reports the runtime class, so a
		// subclass would show its own name here.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName()
	{
		// Returns a fixed literal, unlike toString, so a subclass keeps this name unless it
		// overrides the method.
		return "IfcCondenser";
	}
}
