/*
 * Abstract base for structural members that holds the seven inherited product attributes, from
 * global id to representation, and maps them to and from one STEP record. Both the full
 * constructor and initialize assign the fields and then call resolveInverses, which registers this
 * object in the inverse sets of its placement and of a product definition shape representation.
 * getStepLine writes the attributes in declaration order, and destruct clears listeners and
 * ConnectedBy_Inverse after the superclass cleanup.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcStructuralMember extends IfcStructuralItem   implements ClassInterface 
{
	/**
	 * Positional type names of the seven explicit attributes; IfcLabel appears twice because both
	 * Name and ObjectType use it, so entries must be matched by index, not by name.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation"};
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	/**
	 * Connection relationships pointing at this member; null until assigned, and this class only
	 * reads and clears it.
	 */
	protected SET<IfcRelConnectsStructuralMember> ConnectedBy_Inverse;

	public IfcStructuralMember()
	{
	}

	public IfcStructuralMember(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation )
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		resolveInverses();
	}

	/**
	 * Expects at least seven entries in STEP order: id, owner history, name, description, object
	 * type, placement, representation; a wrong type at any position throws ClassCastException.
	 * resolveInverses must run after all fields are set because it reads ObjectPlacement and
	 * Representation.
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{

		GlobalId =  (IfcGloballyUniqueId)parameters.get(0);

		OwnerHistory =  (IfcOwnerHistory)parameters.get(1);

		Name =  (IfcLabel)parameters.get(2);

		Description =  (IfcText)parameters.get(3);

		ObjectType =  (IfcLabel)parameters.get(4);

		ObjectPlacement =  (IfcObjectPlacement)parameters.get(5);

		Representation =  (IfcProductRepresentation)parameters.get(6);

		resolveInverses();
		return;
	}

	void destruct()
	{
		super.destruct();

		listenerList = null;

		ConnectedBy_Inverse = null;

	}

	/**
	 * Adds this member to the placement's PlacesObject_Inverse set, creating the set on first use,
	 * so the placement can navigate back to what it positions.
	 */
	private void resolveInverses()
	{
		if (ObjectPlacement != null)
		{
			if (ObjectPlacement.PlacesObject_Inverse == null)
			{
				ObjectPlacement.PlacesObject_Inverse = new SET<>();
			}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}


		// A back link is stored only when the representation is an IfcProductDefinitionShape;
		// other representation types are left untouched.
		if ((Representation != null) && Representation instanceof IfcProductDefinitionShape)
		{
			if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null)
			{
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<>();
			}
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}

	}

	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class[]{IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class};
	}

	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}

	/**
	 * Each of the seven attributes is written in order as '*' if a subclass lists it as redefined
	 * derived, its parameter text if set, or '$' if null, separated by commas, with the last one
	 * closing the record; with line number 40 and all attributes null the result is '#40=
	 * IFCSTRUCTURALMEMBER($,$,$,$,$,$,$);'.
	 */
	public String getStepLine()
	{
		String stepString = new String("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCSTRUCTURALMEMBER(");


		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if (GlobalId != null)
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class.isInterface())+ ",");
		else
			stepString = stepString.concat("$,");


		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if (OwnerHistory != null)
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class.isInterface())+ ",");
		else
			stepString = stepString.concat("$,");


		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if (Name != null)
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface())+ ",");
		else
			stepString = stepString.concat("$,");


		if (getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if (Description != null)
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class.isInterface())+ ",");
		else
			stepString = stepString.concat("$,");


		if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
			stepString = stepString.concat("*,");
		else if (ObjectType != null)
			stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface())+ ",");
		else
			stepString = stepString.concat("$,");


		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
			stepString = stepString.concat("*,");
		else if (ObjectPlacement != null)
			stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class.isInterface())+ ",");
		else
			stepString = stepString.concat("$,");


		if (getRedefinedDerivedAttributeTypes().contains("Representation"))
			stepString = stepString.concat("*);");
		else if (Representation != null)
			stepString = stepString.concat(((RootInterface)Representation).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation.class.isInterface())+ ");");
		else
			stepString = stepString.concat("$);");


		return stepString;
	}

	public String getStepParameter(boolean isSelectType)
	{
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	void setStepLineNumber(int stepLineNumber)
	{
		this.stepLineNumber = stepLineNumber;
	}

	/**
	 * Returns a new SET built from the stored relationships rather than the field itself, or null
	 * when none are stored.
	 */
	public SET<IfcRelConnectsStructuralMember> getConnectedBy_Inverse()
	{
		if (ConnectedBy_Inverse != null)
			return new SET<IfcRelConnectsStructuralMember>(ConnectedBy_Inverse);
		else
			return null;
	}

	/**
	 * Only GlobalId is reported as demanded, with a flag for whether it is non-null; the other six
	 * attributes are not checked.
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
		return this.stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			// Created lazily on the first listener; removal sets it back to null once it is empty,
			// so null means no listeners.
			this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			return;
		}
		listenerList.remove(listener);

		if (listenerList.size() == 0)
		{
			listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	protected void fireChangeEvent()
	{
		if (listenerList == null)
		{
			return;
		}

		// Iterates over a snapshot so listeners may register or unregister during their callback
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Creates and returns a copy of this object. The precise meaning of "copy" may depend on the class of the object. This method may recursively create copies of 
	 * its variables.
	 * @return A deep copy of the current element.
	 */
	public abstract Object clone();

	/**
	 * Creates and returns a shallow copy of this object.
	 * @return A shallow copy of the current element.
	 */
	public abstract Object shallowCopy();

	/**
	 * Uses the runtime class name, so a concrete subclass shows its own name, whereas getClassName
	 * returns this class's literal.
	 */
	public String toString()
	{
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName()
	{
		return "IfcStructuralMember"; 
	}

	void setInverse(String attributeName, Object value)
	{
	}

	Object getInverse(String attributeName)
	{
		return null;
	}

	/**
	 * Returns false for every name, and setInverse and getInverse do nothing, so no inverse
	 * attribute is reachable through this name-based lookup.
	 */
	boolean hasInverse(String attributeName)
	{
		return false;
	}
}
