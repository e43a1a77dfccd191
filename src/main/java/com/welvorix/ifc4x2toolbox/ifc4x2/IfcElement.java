package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * IFC Entity IfcElement
 *
 *
 */
public abstract class IfcElement extends IfcProduct implements ClassInterface, IfcStructuralActivityAssignmentSelect
{
	/**
	 * Attribute type names in STEP parameter order; initialize and getStepLine depend on this same
	 * order. "IfcLabel" appears twice, for Name and ObjectType, so a type name does not identify
	 * one attribute. This shared array is returned directly, so callers must not modify it.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcIdentifier"};
	
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	protected IfcIdentifier Tag;

	/**
	 * Inverse attribute <em>FillsVoids</em> (IfcRelFillsElement)
	 */
	protected SET<IfcRelFillsElement> FillsVoids_Inverse;

	/**
	 * Inverse attribute <em>ConnectedTo</em> (IfcRelConnectsElements)
	 */
	protected SET<IfcRelConnectsElements> ConnectedTo_Inverse;

	/**
	 * Inverse attribute <em>IsInterferedByElements</em> (IfcRelInterferesElements)
	 */
	protected SET<IfcRelInterferesElements> IsInterferedByElements_Inverse;

	/**
	 * Inverse attribute <em>InterferesElements</em> (IfcRelInterferesElements)
	 */
	protected SET<IfcRelInterferesElements> InterferesElements_Inverse;

	/**
	 * Inverse attribute <em>HasProjections</em> (IfcRelProjectsElement)
	 */
	protected SET<IfcRelProjectsElement> HasProjections_Inverse;

	/**
	 * Inverse attribute <em>ReferencedInStructures</em> (IfcRelReferencedInSpatialStructure)
	 */
	protected SET<IfcRelReferencedInSpatialStructure> ReferencedInStructures_Inverse;

	/**
	 * Inverse attribute <em>HasOpenings</em> (IfcRelVoidsElement)
	 */
	protected SET<IfcRelVoidsElement> HasOpenings_Inverse;

	/**
	 * Inverse attribute <em>ProvidesBoundaries</em> (IfcRelSpaceBoundary)
	 */
	protected SET<IfcRelSpaceBoundary> ProvidesBoundaries_Inverse;

	/**
	 * Inverse attribute <em>ConnectedFrom</em> (IfcRelConnectsElements)
	 */
	protected SET<IfcRelConnectsElements> ConnectedFrom_Inverse;

	/**
	 * Inverse attribute <em>ContainedInStructure</em> (IfcRelContainedInSpatialStructure)
	 */
	protected SET<IfcRelContainedInSpatialStructure> ContainedInStructure_Inverse;
		
	/**
	 * empty constructor
	 */
	public IfcElement()
	{

	}

	/**
	 * constructor with Attributes
	 */
	public IfcElement(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		// Registers this element in the back-reference sets of its placement and shape, so those
		// reverse links exist as soon as construction ends.
		resolveInverses();
	}

	/**
	 * set all attributes; like the constructor, no change event is fired
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		resolveInverses();
	}
	
	/**
	 * initialize Entity
	 * @param parameters ArrayList with parameters
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Expects at least eight entries in STEP order. A null entry leaves the attribute unset;
		// an entry of another type throws ClassCastException.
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

	void destruct()
	{
		super.destruct();		
		listenerList = null;
		// The inverse sets are dropped too, so the inverse getters return null afterwards.
		FillsVoids_Inverse = null;
		ConnectedTo_Inverse = null;
		IsInterferedByElements_Inverse = null;
		InterferesElements_Inverse = null;
		HasProjections_Inverse = null;
		ReferencedInStructures_Inverse = null;
		HasOpenings_Inverse = null;
		ProvidesBoundaries_Inverse = null;
		ConnectedFrom_Inverse = null;
		ContainedInStructure_Inverse = null;
	}
		
	/**
	 * Only adds this element to the sets. Nothing here removes it from a placement or shape it was
	 * linked to before. Representations that are not IfcProductDefinitionShape get no
	 * back-reference.
	 */
	private void resolveInverses()
	{
		if (ObjectPlacement != null)
		{
			if(ObjectPlacement.PlacesObject_Inverse == null) ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if (Representation != null && Representation instanceof IfcProductDefinitionShape)
		{
			if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}
	
	/**
	 * get all parameters in the order of it's definition
	 * @return String-Array with parameters
	 */
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	/**
	 * get all class types of parameters in the order of it's definition
	 * @return Class-Array with parameter class types
	 */
	Class<?> [] getNonInverseAttributeClasses()
	{
		// A new array on every call, so callers may change it freely. Its order must match
		// nonInverseAttributes.
		Class<?> [] nonInverseAttributeClasses = {IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcObjectPlacement.class,IfcProductRepresentation.class,IfcIdentifier.class};
		return nonInverseAttributeClasses;
	}

	/**
	 * get all parameters, which are derived or redefined in subclass
	 * @return Set with parameter names
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// Empty here, so every attribute is written by value or as "$". A subclass lists names
		// here to have them written as "*".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}


	/**
	 * get STEP line for this Entity
	 * @return STEP line
	 */
	public String getStepLine()
	{
		// Each attribute becomes "*" if listed as redefined or derived, its STEP parameter if set,
		// or "$" if null. The last one closes with ");". With line number 12 and all attributes
		// null: "#12= IFCELEMENT($,$,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCELEMENT(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString = stepString.concat("*,");
		else if (GlobalId != null) stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString = stepString.concat("*,");
		else if (OwnerHistory != null) stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
		else if (Name != null) stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
		else if (Description != null) stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) stepString = stepString.concat("*,");
		else if (ObjectType != null) stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) stepString = stepString.concat("*,");
		else if (ObjectPlacement != null) stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Representation")) stepString = stepString.concat("*,");
		else if (Representation != null) stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("Tag")) stepString = stepString.concat("*);");
		else if (Tag != null) stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ");");
		else stepString = stepString.concat("$);");
		return stepString;
	}

	/**
	 * get STEP parameter for this Entity
	 * @return STEP parameter
	 */
	public String getStepParameter(boolean isSelectType)
	{
		// References to this entity are always "#" plus the line number; isSelectType does not
		// change the output.
		return "#" + stepLineNumber;
	}
	
	/**
	 * get STEP line number for this Entity
	 * @return STEP line number
	 */
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}
	
	/**
	 * set STEP line number for this Entity
	 */
	void setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}

	/**
	 * Returns a copy of the <em>Inverse</em> attribute <em>FillsVoids</em>: (IfcRelFillsElement),
	 * or null if it is not set
	 */
	public SET<IfcRelFillsElement> getFillsVoids_Inverse()
	{
		// Null and empty are distinct here. Null means no relationship has been registered or the
		// object was destructed.
		if (FillsVoids_Inverse != null)
		{
			return new SET<IfcRelFillsElement>(FillsVoids_Inverse);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Returns a copy of the <em>Inverse</em> attribute <em>ConnectedTo</em>: (IfcRelConnectsElements),
	 * or null if it is not set
	 */
	public SET<IfcRelConnectsElements> getConnectedTo_Inverse()
	{
		if (ConnectedTo_Inverse != null)
		{
			return new SET<IfcRelConnectsElements>(ConnectedTo_Inverse);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Returns a copy of the <em>Inverse</em> attribute <em>IsInterferedByElements</em>: (IfcRelInterferesElements),
	 * or null if it is not set
	 */
	public SET<IfcRelInterferesElements> getIsInterferedByElements_Inverse()
	{
		if (IsInterferedByElements_Inverse != null)
		{
			return new SET<IfcRelInterferesElements>(IsInterferedByElements_Inverse);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Returns a copy of the <em>Inverse</em> attribute <em>InterferesElements</em>: (IfcRelInterferesElements),
	 * or null if it is not set
	 */
	public SET<IfcRelInterferesElements> getInterferesElements_Inverse()
	{
		if (InterferesElements_Inverse != null)
		{
			return new SET<IfcRelInterferesElements>(InterferesElements_Inverse);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Returns a copy of the <em>Inverse</em> attribute <em>HasProjections</em>: (IfcRelProjectsElement),
	 * or null if it is not set
	 */
	public SET<IfcRelProjectsElement> getHasProjections_Inverse()
	{
		if (HasProjections_Inverse != null)
		{
			return new SET<IfcRelProjectsElement>(HasProjections_Inverse);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Returns a copy of the <em>Inverse</em> attribute <em>ReferencedInStructures</em>: (IfcRelReferencedInSpatialStructure),
	 * or null if it is not set
	 */
	public SET<IfcRelReferencedInSpatialStructure> getReferencedInStructures_Inverse()
	{
		if (ReferencedInStructures_Inverse != null)
		{
			return new SET<IfcRelReferencedInSpatialStructure>(ReferencedInStructures_Inverse);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Returns a copy of the <em>Inverse</em> attribute <em>HasOpenings</em>: (IfcRelVoidsElement),
	 * or null if it is not set
	 */
	public SET<IfcRelVoidsElement> getHasOpenings_Inverse()
	{
		if (HasOpenings_Inverse != null)
		{
			return new SET<IfcRelVoidsElement>(HasOpenings_Inverse);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Returns a copy of the <em>Inverse</em> attribute <em>ProvidesBoundaries</em>: (IfcRelSpaceBoundary),
	 * or null if it is not set
	 */
	public SET<IfcRelSpaceBoundary> getProvidesBoundaries_Inverse()
	{
		if (ProvidesBoundaries_Inverse != null)
		{
			return new SET<IfcRelSpaceBoundary>(ProvidesBoundaries_Inverse);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Returns a copy of the <em>Inverse</em> attribute <em>ConnectedFrom</em>: (IfcRelConnectsElements),
	 * or null if it is not set
	 */
	public SET<IfcRelConnectsElements> getConnectedFrom_Inverse()
	{
		if (ConnectedFrom_Inverse != null)
		{
			return new SET<IfcRelConnectsElements>(ConnectedFrom_Inverse);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Returns a copy of the <em>Inverse</em> attribute <em>ContainedInStructure</em>: (IfcRelContainedInSpatialStructure),
	 * or null if it is not set
	 */
	public SET<IfcRelContainedInSpatialStructure> getContainedInStructure_Inverse()
	{
		if (ContainedInStructure_Inverse != null)
		{
			return new SET<IfcRelContainedInSpatialStructure>(ContainedInStructure_Inverse);
		}
		else
		{
			return null;
		}
	}

	/**
	 * set the attribute Tag and notify the listeners
	 * @param Tag identifying tag or marker on an element
	 */
	public void setTag(IfcIdentifier Tag)
	{
		this.Tag = Tag;
		fireChangeEvent();
	}

	/**
	 * get the attribute Tag
	 * @return Tag
	 */
	public IfcIdentifier getTag()
	{
		return Tag;
	}
	
	/**
	 * check all mandatory attributes, the result is stored in the AttributeCheckReport
	 * @return AttributeCheckReport
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId is checked as demanded; the other seven attributes may be null.
		report.addDemandedAttribute("GlobalId", (GlobalId != null));
		return report;
	}
	
	/**
	 * set the unchanged input parameters for this Entity
	 */
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		stepParameter = parameter;
	}
	
	/**
	 * get the unchanged input parameters for this Entity
	 * @return Parameters
	 */
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}
	
	/**
	 * set/reset an inverse attribute, if exists
	 * @param attributeString name of the inverse attribute
	 * @param value object of the inverse attribute
	 */
	void setInverse(String attributeString, Object value)
	{
	}
	
	/**
	 * get an inverse attribute, if exists
	 * @param attributeString name of the inverse attribute
	 * @return object of the inverse attribute
	 */
	Object getInverse(String attributeString)
	{
		return null;
	}
	/**
	 * check, if an inverse attribute exists
	 * @param attributeString name of the inverse attribute
	 * @return true if the inverse attribute exists
	 */
	boolean hasInverse(String attributeString)
	{
		return false;
	}

 
   /**
	 * add ObjectChangeListener to inform about changes on this entity
	 * @param listener ObjectChangeListener
	 */
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		// Created lazily with capacity 1 and load factor 1 to keep memory small when an entity has
		// a single listener. Adding the same listener twice has no effect.
		if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}
	
	/**
	 * remove ObjectChangeListener to inform about changes on this entity
	 * @param listener ObjectChangeListener
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null) return;
		listenerList.remove(listener);
		// Dropping the empty set lets fireChangeEvent return at its null check.
		if (listenerList.size() == 0) listenerList = null;
	}

	/**
	 * remove all ObjectChangeListeners to inform about changes on this entity
	 */
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	protected void fireChangeEvent()
	{
		if (listenerList == null) return;
		// Call order is not defined.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) listener.ifcModelObjectChange(this);
	}

	public abstract Object clone();

	public abstract Object shallowCopy();

	public String toString()
	{
		// Uses the runtime class name, so a subclass shows its own name. getClassName below
		// returns "IfcElement" unless overridden.
		return ("#" + getStepLineNumber() + " " + getClass().getSimpleName());
	}

	public String getClassName() {
		return "IfcElement";
	}

}
