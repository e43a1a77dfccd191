/*
 * Abstract base for structural reactions. It carries the same nine attributes as its concrete
 * subclasses, registers back-references in the referenced placement and product definition shape,
 * and serializes as an IFCSTRUCTURALREACTION STEP line. Attributes are filled by the full
 * constructor or by initialize from a positional list, and both finish with resolveInverses. The
 * attribute order in nonInverseAttributes, getNonInverseAttributeClasses, initialize and
 * getStepLine is shared, so changing it in one place means changing it in all four. Copying is
 * left to subclasses, and listeners live in a set that is null whenever empty.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcStructuralReaction
	extends IfcStructuralActivity
    implements ClassInterface
{
	/**
	 * Attribute type names in STEP position order. IfcLabel is listed twice, once for Name and
	 * once for ObjectType.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcStructuralLoad","IfcGlobalOrLocalEnum",};
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Number written after '#' in both getStepLine and getStepParameter; it is 0 until
	 * setStepLineNumber runs.
	 */
	protected int stepLineNumber;
 
	public IfcStructuralReaction()
	{
		super();
	}

	/**
	 * Sets every attribute from its argument and then links this object into the inverse sets.
	 * Null arguments are allowed and serialize as '$'.
	 */
	public IfcStructuralReaction(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcStructuralLoad AppliedLoad, IfcGlobalOrLocalEnum GlobalOrLocal)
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
	 * Reads positions 0 to 8 in the same order as the constructor's arguments. Fewer than nine
	 * entries throw IndexOutOfBoundsException, and a mismatched type throws ClassCastException.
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
		listenerList = null;
	}

	/**
	 * Creates PlacesObject_Inverse or ShapeOfProduct_Inverse on first use and adds this object to
	 * it. The shape link is made only for an IfcProductDefinitionShape representation.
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
		// Returns a fresh array matching nonInverseAttributes entry for entry.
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
		// Empty on every call, so no attribute is written as '*' unless a subclass overrides this.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	public String getStepLine()
	{
		// Each attribute becomes '*', its parameter text, or '$', joined by commas. If only
		// GlobalId is set and the instance number is 5, the line starts '#5=
		// IFCSTRUCTURALREACTION(' plus GlobalId's parameter text and ends with eight '$' tokens
		// and ');'.
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCSTRUCTURALREACTION(");
		// The boolean argument tells the value whether its declared type is an interface, which
		// select types use to choose their output form.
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
		// Closes the attribute list with ');' rather than a comma.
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
		// A reference to this entity is just '#' plus the instance number; isSelectType is
		// ignored.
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
		// Three attributes are checked as mandatory; the rest may be null without being reported.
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
		// The set is created lazily on the first registration.
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// Returning to null when the set empties keeps fireChangeEvent's early return valid.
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
		// Looping over a snapshot lets callbacks change the listener set safely while notification
		// is in progress.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}
	
	/**
	 * Concrete subclasses must build a copy with cloned attribute values.
	 */
	public abstract Object clone();

	/**
	 * Concrete subclasses must build a copy that reuses the same attribute objects.
	 */
	public abstract Object shallowCopy();

	/**
	 * This class has no named inverse attributes, so setInverse does nothing, getInverse gives
	 * null and hasInverse gives false.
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

	/**
	 * Uses the runtime class name, so a subclass instance shows its own name, for example '#5
	 * IfcStructuralPointReaction'.
	 */
	public String toString()
	{
		return "#"+getStepLineNumber()+" "+getClass().getSimpleName();
	}

	/**
	 * Returns this fixed name unless a subclass overrides it.
	 */
	public String getClassName()
	{
		return "IfcStructuralReaction";
	}

}
