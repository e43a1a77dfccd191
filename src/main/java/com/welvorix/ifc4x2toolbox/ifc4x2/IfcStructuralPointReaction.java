/*
 * Represents a structural point reaction in a STEP model. It holds nine attributes declared in its
 * superclasses, links itself into the back-reference sets of its placement and shape, and writes
 * itself out as one STEP data line. Attributes arrive either through the full constructor or
 * through initialize with a positional list, and both paths end in resolveInverses. getStepLine
 * emits the attributes in the order shared with nonInverseAttributes and
 * getNonInverseAttributeClasses, while getStepParameter gives the '#n' reference used by other
 * entities, so setStepLineNumber must run before either yields a real number. Change listeners
 * live in a set that exists only while at least one is registered.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcStructuralPointReaction
	extends IfcStructuralReaction
    implements ClassInterface
{
	/**
	 * Type names of the nine written attributes in STEP order. IfcLabel appears twice because both
	 * Name and ObjectType use it. The order must stay in step with initialize,
	 * getNonInverseAttributeClasses and getStepLine.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcStructuralLoad","IfcGlobalOrLocalEnum",};
	/**
	 * Raw parameter list handed to setStepParameter; it is kept by reference and returned as is by
	 * getStepParameter().
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null whenever no listener is registered, which lets fireChangeEvent return at once.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Instance number written after '#'; it stays at its default 0 until setStepLineNumber is
	 * called.
	 */
	protected int stepLineNumber;
 
	public IfcStructuralPointReaction()
	{
		super();
	}

	/**
	 * Assigns all nine attributes directly, then registers this object in the inverse sets of
	 * ObjectPlacement and Representation. Any argument may be null, and getStepLine then writes
	 * '$' for it.
	 */
	public IfcStructuralPointReaction(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcStructuralLoad AppliedLoad, IfcGlobalOrLocalEnum GlobalOrLocal)
	{
		super();
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.AppliedLoad = AppliedLoad;
		this.GlobalOrLocal = GlobalOrLocal;
		resolveInverses();
	}

	/**
	 * Expects at least nine entries in STEP attribute order, index 0 GlobalId through 8
	 * GlobalOrLocal. A shorter list throws IndexOutOfBoundsException and an entry of the wrong
	 * type throws ClassCastException. Null entries leave the attribute unset.
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ObjectType = (IfcLabel)parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		Representation = (IfcProductRepresentation)parameters.get(6);
		AppliedLoad = (IfcStructuralLoad)parameters.get(7);
		GlobalOrLocal = (IfcGlobalOrLocalEnum)parameters.get(8);
		resolveInverses();
	}

	void destruct()
	{
		super.destruct();
		// Dropping the set after the superclass cleanup means later fireChangeEvent calls reach
		// nobody.
		listenerList = null;
	}

	/**
	 * Adds this object to its placement's PlacesObject_Inverse set. It is added to
	 * ShapeOfProduct_Inverse only when the representation is an IfcProductDefinitionShape, and
	 * either set is created on first use. Other representation types get no back-reference.
	 */
	private void resolveInverses()
	{
		if (ObjectPlacement != null)
		{
			if (ObjectPlacement.PlacesObject_Inverse == null)
				ObjectPlacement.PlacesObject_Inverse = new SET();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if (Representation != null && Representation instanceof IfcProductDefinitionShape)
		{
			if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null)
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET();
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses()
	{
		// Builds a new array on each call, parallel to nonInverseAttributes, so a caller that
		// changes it does not affect later calls.
		return new Class[]
		{
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcLabel.class,
			IfcObjectPlacement.class,
			IfcProductRepresentation.class,
			IfcStructuralLoad.class,
			IfcGlobalOrLocalEnum.class,
		};
	}

	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// Always returns an empty set here, so getStepLine never writes '*'. A subclass that
		// overrides this can mark attributes as derived.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	public String getStepLine()
	{
		// Appends one token per attribute: '*' if the attribute is derived, its own parameter text
		// if it is set, otherwise '$'. With stepLineNumber 12 and every attribute null, the result
		// is '#12= IFCSTRUCTURALPOINTREACTION($,$,$,$,$,$,$,$,$);'.
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCSTRUCTURALPOINTREACTION(");
		// The flag passed to each getStepParameter call is whether the declared attribute type is
		// an interface, so select types can format their value differently from plain references.
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if (GlobalId != null)
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if (OwnerHistory != null)
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if (Name != null)
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if (Description != null)
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
			stepString = stepString.concat("*,");
		else if (ObjectType != null)
			stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
			stepString = stepString.concat("*,");
		else if (ObjectPlacement != null)
			stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Representation"))
			stepString = stepString.concat("*,");
		else if (Representation != null)
			stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("AppliedLoad"))
			stepString = stepString.concat("*,");
		else if (AppliedLoad != null)
			stepString = stepString.concat(((RootInterface)AppliedLoad).getStepParameter(IfcStructuralLoad.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		// The last attribute closes the list with ');' instead of a comma.
		if (getRedefinedDerivedAttributeTypes().contains("GlobalOrLocal"))
			stepString = stepString.concat("*);");
		else if (GlobalOrLocal != null)
			stepString = stepString.concat(((RootInterface)GlobalOrLocal).getStepParameter(IfcGlobalOrLocalEnum.class.isInterface())+");");
		else
			stepString = stepString.concat("$);");
		return stepString;
	}

	public String getStepParameter(boolean isSelectType)
	{
		// Other entities refer to this one by instance number only, for example '#12', whatever
		// isSelectType is.
		return "#"+stepLineNumber;
	}

	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	void setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}

	AttributeCheckReport checkDemandedAttributes()
	{
		// Reports only GlobalId, AppliedLoad and GlobalOrLocal as required, each paired with
		// whether it is non-null.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("AppliedLoad", AppliedLoad != null);
		report.addDemandedAttribute("GlobalOrLocal", GlobalOrLocal != null);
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

	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// Resets to null when the last listener leaves, keeping the null-means-none rule that
		// fireChangeEvent relies on.
		if (listenerList.size() == 0)
			listenerList = null;
	}

	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	protected void fireChangeEvent()
	{
		if (listenerList == null)
			return;
		// Iterates over a copy so a listener may add or remove listeners during its callback
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}
	
	/**
	 * Makes a deep copy by cloning each non-null attribute and passing it to its setter on a fresh
	 * instance. The step line number, stored parameters and listeners are not carried over.
	 */
	public Object clone()
	{
		IfcStructuralPointReaction ifcStructuralPointReaction = new IfcStructuralPointReaction();
		if (GlobalId != null)
			ifcStructuralPointReaction.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if (OwnerHistory != null)
			ifcStructuralPointReaction.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if (Name != null)
			ifcStructuralPointReaction.setName((IfcLabel) Name.clone());
		if (Description != null)
			ifcStructuralPointReaction.setDescription((IfcText) Description.clone());
		if (ObjectType != null)
			ifcStructuralPointReaction.setObjectType((IfcLabel) ObjectType.clone());
		if (ObjectPlacement != null)
			ifcStructuralPointReaction.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
		if (Representation != null)
			ifcStructuralPointReaction.setRepresentation((IfcProductRepresentation) Representation.clone());
		if (AppliedLoad != null)
			ifcStructuralPointReaction.setAppliedLoad((IfcStructuralLoad) AppliedLoad.clone());
		if (GlobalOrLocal != null)
			ifcStructuralPointReaction.setGlobalOrLocal((IfcGlobalOrLocalEnum) GlobalOrLocal.clone());
		return ifcStructuralPointReaction;
	}

	/**
	 * Works like clone, but the copy shares the very same attribute objects with this one.
	 */
	public Object shallowCopy()
	{
		IfcStructuralPointReaction ifcStructuralPointReaction = new IfcStructuralPointReaction();
		if (GlobalId != null)
			ifcStructuralPointReaction.setGlobalId((IfcGloballyUniqueId) GlobalId);
		if (OwnerHistory != null)
			ifcStructuralPointReaction.setOwnerHistory((IfcOwnerHistory) OwnerHistory);
		if (Name != null)
			ifcStructuralPointReaction.setName((IfcLabel) Name);
		if (Description != null)
			ifcStructuralPointReaction.setDescription((IfcText) Description);
		if (ObjectType != null)
			ifcStructuralPointReaction.setObjectType((IfcLabel) ObjectType);
		if (ObjectPlacement != null)
			ifcStructuralPointReaction.setObjectPlacement((IfcObjectPlacement) ObjectPlacement);
		if (Representation != null)
			ifcStructuralPointReaction.setRepresentation((IfcProductRepresentation) Representation);
		if (AppliedLoad != null)
			ifcStructuralPointReaction.setAppliedLoad((IfcStructuralLoad) AppliedLoad);
		if (GlobalOrLocal != null)
			ifcStructuralPointReaction.setGlobalOrLocal((IfcGlobalOrLocalEnum) GlobalOrLocal);
		return ifcStructuralPointReaction;
	}

	/**
	 * No inverse attribute is addressed by name here: setInverse ignores the call, getInverse
	 * returns null and hasInverse returns false.
	 */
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

	public String toString()
	{
		// For example, '#12 IfcStructuralPointReaction'.
		return "#"+getStepLineNumber()+" "+getClass().getSimpleName();
	}

	public String getClassName()
	{
		return "IfcStructuralPointReaction";
	}

}
