package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * STEP entity for a roof type. The ten attribute positions 0 to 9 are shared by
 * nonInverseAttributes, getNonInverseAttributeClasses, initialize and getStepLine, so all four
 * must keep the same order.
 */
public class IfcRoofType extends IfcBuildingElementType implements ClassInterface
{
	/**
	 * Type names in attribute order; index n here is index n in initialize and the n-th field
	 * written by getStepLine.
	 */
	private static final String[] nonInverseAttributes = 
	{
		"IfcGloballyUniqueId",   /* An assignment of a globally unique identifier within the overall IFC  */
		"IfcOwnerHistory",   /* Assignment of information about the current ownership of that object,  */
		"IfcLabel",   /* The optional name of the object assigned by the user.  */
		"IfcText",   /* An optional text describing the object.  */
		"IfcIdentifier",   /* An optional reference (identification) to the object from an external  */
		"SET<IfcPropertySetDefinition>",   /* Reference to property set, that is hosted by this object occurrence.  */
		"LIST<IfcRepresentationMap>",   /* Representation of the object type, defined by representation maps  */
		"IfcLabel",   /* Optional alphanumeric tag (label) attached to the enclosing object  */
		"IfcLabel",   /* Optional name used for a particular element type (or style) to which  */
		"IfcRoofTypeEnum",   /* Identifies the predefined type of the roof from which the type required  */
	};

	/**
	 * Private, so separate from the same-named field in IfcRoot; the listener methods below are
	 * redefined to use this copy.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	protected IfcRoofTypeEnum PredefinedType;

	/**
	 * Will create an object of type IfcRoofType with null values
	 */
	public IfcRoofType()
	{
	}

	/**
	 * Creates an object of type IfcRoofType and initializes its elements with the given values
	 */
	public IfcRoofType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcRoofTypeEnum PredefinedType)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		// Runs after every field is assigned, so the back-references are built from the new
		// HasPropertySets.
		resolveInverses();
	}

	/**
	 * Sets the values for this IfcRoofType
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcRoofTypeEnum PredefinedType)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		// Unlike the single-attribute setters, this does not call fireChangeEvent, so listeners
		// are not told of the change.
		resolveInverses();
	}

	/**
	 * The list holds one entry per attribute position and needs at least ten. A null entry leaves
	 * that attribute null. An entry of the wrong type throws ClassCastException.
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
		RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
		Tag = (IfcLabel) parameters.get(7);
		ElementType = (IfcLabel) parameters.get(8);
		PredefinedType = (IfcRoofTypeEnum) parameters.get(9);
		resolveInverses();
	}

	void destruct()
	{
		// Clears IfcRoot's listener set; the next line clears the separate set held by this class.
		super.destruct();
		listenerList = null;
	}

	/**
	 * Adds this type to the DefinesType_Inverse set of each property set, creating that set on
	 * first use. Property sets that were replaced earlier are not removed.
	 */
	private void resolveInverses()
	{
		if (HasPropertySets != null)
			for (IfcPropertySetDefinition HasPropertySets$ : HasPropertySets)
			{
				if (HasPropertySets$.DefinesType_Inverse == null)
					HasPropertySets$.DefinesType_Inverse = new SET();
				HasPropertySets$.DefinesType_Inverse.add(this);
			}

		}

String[] getNonInverseAttributeTypes()
{
	return nonInverseAttributes;
}

Class<?>[] getNonInverseAttributeClasses()
{
	return new Class<?>[]
	{
		IfcGloballyUniqueId.class,   /* An assignment of a globally unique identifier within the overall IFC  */
		IfcOwnerHistory.class,   /* Assignment of information about the current ownership of that object,  */
		IfcLabel.class,   /* The optional name of the object assigned by the user.  */
		IfcText.class,   /* An optional text describing the object.  */
		IfcIdentifier.class,   /* An optional reference (identification) to the object from an external  */
		SET.class,   /* Reference to property set, that is hosted by this object occurrence.  */
		LIST.class,   /* Representation of the object type, defined by representation maps  */
		IfcLabel.class,   /* Optional alphanumeric tag (label) attached to the enclosing object  */
		IfcLabel.class,   /* Optional name used for a particular element type (or style) to which  */
		IfcRoofTypeEnum.class,   /* Identifies the predefined type of the roof from which the type required  */
	};
}

/**
 * A new empty set on each call, so no attribute of this class is written as "*".
 */
protected HashSet<String> getRedefinedDerivedAttributeTypes()
{
	HashSet<String> redefinedDerivedAttributes = new HashSet<String> ();
	return redefinedDerivedAttributes;
}

public String getStepLine()
{
	// Example: with stepLineNumber 12 and only PredefinedType set to FLAT_ROOF, the result is
	// "#12= IFCROOFTYPE($,$,$,$,$,$,$,$,$,.FLAT_ROOF.);".
	String stepString = new String("#" + stepLineNumber + "= ");
	stepString = stepString.concat("IFCROOFTYPE(");
	// Each attribute is written as "*" if it is a redefined derived attribute, as its own
	// parameter if set, and as "$" if null.
	if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		stepString = stepString.concat("*,");
	else if (GlobalId != null)
		stepString = stepString.concat(  ((RootInterface) GlobalId ).getStepParameter(IfcGloballyUniqueId.class.isInterface())+ ",");
	else
		stepString = stepString.concat("$,");
	if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
		stepString = stepString.concat("*,");
	else if (OwnerHistory != null)
		stepString = stepString.concat(  ((RootInterface) OwnerHistory ).getStepParameter(IfcOwnerHistory.class.isInterface())+ ",");
	else
		stepString = stepString.concat("$,");
	if (getRedefinedDerivedAttributeTypes().contains("Name"))
		stepString = stepString.concat("*,");
	else if (Name != null)
		stepString = stepString.concat(  ((RootInterface) Name ).getStepParameter(IfcLabel.class.isInterface())+ ",");
	else
		stepString = stepString.concat("$,");
	if (getRedefinedDerivedAttributeTypes().contains("Description"))
		stepString = stepString.concat("*,");
	else if (Description != null)
		stepString = stepString.concat(  ((RootInterface) Description ).getStepParameter(IfcText.class.isInterface())+ ",");
	else
		stepString = stepString.concat("$,");
	if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
		stepString = stepString.concat("*,");
	else if (ApplicableOccurrence != null)
		stepString = stepString.concat(  ((RootInterface) ApplicableOccurrence ).getStepParameter(IfcIdentifier.class.isInterface())+ ",");
	else
		stepString = stepString.concat("$,");
	if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
		stepString = stepString.concat("*,");
	else if (HasPropertySets != null)
		stepString = stepString.concat(  ((RootInterface) HasPropertySets ).getStepParameter(IfcPropertySetDefinition.class.isInterface())+ ",");
	else
		stepString = stepString.concat("$,");
	if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
		stepString = stepString.concat("*,");
	else if (RepresentationMaps != null)
		stepString = stepString.concat(  ((RootInterface) RepresentationMaps ).getStepParameter(IfcRepresentationMap.class.isInterface())+ ",");
	else
		stepString = stepString.concat("$,");
	if (getRedefinedDerivedAttributeTypes().contains("Tag"))
		stepString = stepString.concat("*,");
	else if (Tag != null)
		stepString = stepString.concat(  ((RootInterface) Tag ).getStepParameter(IfcLabel.class.isInterface())+ ",");
	else
		stepString = stepString.concat("$,");
	if (getRedefinedDerivedAttributeTypes().contains("ElementType"))
		stepString = stepString.concat("*,");
	else if (ElementType != null)
		stepString = stepString.concat(  ((RootInterface) ElementType ).getStepParameter(IfcLabel.class.isInterface())+ ",");
	else
		stepString = stepString.concat("$,");
	// The last attribute closes the record with ");" in place of ",".
	if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
		stepString = stepString.concat("*);");
	else if (PredefinedType != null)
		stepString = stepString.concat(  ((RootInterface) PredefinedType ).getStepParameter(IfcRoofTypeEnum.class.isInterface())+ ");");
	else
		stepString = stepString.concat("$);");

	return stepString;
}

public String getStepParameter(boolean isSelectType)
{
	// Other records refer to this one by instance name only, such as "#12", whatever the flag.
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

/**
 * Setter for attribute PredefinedType
 Identifies the predefined type of the roof.
 @param PredefinedType
 */
public void setPredefinedType(IfcRoofTypeEnum PredefinedType)
{
	this.PredefinedType = PredefinedType;
	// fireChangeEvent is redefined here, so the inherited setters also notify this class's
	// listeners.
	fireChangeEvent();
}

/**
 * Getter for attribute PredefinedType
 Identifies the predefined type of the roof.
 @return IfcRoofTypeEnum
 */
public IfcRoofTypeEnum getPredefinedType()
{
	return PredefinedType;
}

AttributeCheckReport checkDemandedAttributes()
{
	AttributeCheckReport report = new AttributeCheckReport();
	report.addDemandedAttribute("GlobalId", GlobalId != null);
	// Only these two attributes are required. All the others may stay null.
	report.addDemandedAttribute("PredefinedType", PredefinedType != null);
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
	// Created on first use with capacity 1 and load factor 1, which keeps a single listener cheap.
	if (listenerList == null)
		listenerList = new HashSet<ObjectChangeListener>(1, 1);
	listenerList.add(listener);
}

public void removeObjectChangeListener(ObjectChangeListener listener)
{
	if (listenerList == null)
		return;
	listenerList.remove(listener);
	// Goes back to null when empty, so fireChangeEvent returns at once.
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
	for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		listener.ifcModelObjectChange(this);
}

/*
 * (non-Javadoc)
 * @see java.lang.Object#clone()
 */
public Object clone()
{
	// Each set attribute is cloned. stepLineNumber and the listeners are not copied, so the copy
	// has number 0 and no listeners.
	IfcRoofType ifcRoofType = new IfcRoofType();
	if (GlobalId != null)
		ifcRoofType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
	if (OwnerHistory != null)
		ifcRoofType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
	if (Name != null)
		ifcRoofType.setName((IfcLabel) Name.clone());
	if (Description != null)
		ifcRoofType.setDescription((IfcText) Description.clone());
	if (ApplicableOccurrence != null)
		ifcRoofType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
	if (HasPropertySets != null)
		ifcRoofType.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());
	if (RepresentationMaps != null)
		ifcRoofType.setRepresentationMaps((LIST<IfcRepresentationMap>) RepresentationMaps.clone());
	if (Tag != null)
		ifcRoofType.setTag((IfcLabel) Tag.clone());
	if (ElementType != null)
		ifcRoofType.setElementType((IfcLabel) ElementType.clone());
	if (PredefinedType != null)
		ifcRoofType.setPredefinedType((IfcRoofTypeEnum) PredefinedType.clone());
	return ifcRoofType;
}

public Object shallowCopy()
{
	// The copy shares the attribute objects, so changing one of them inside shows through both
	// objects.
	IfcRoofType ifcRoofType = new IfcRoofType();
	if (GlobalId != null)
		ifcRoofType.setGlobalId(GlobalId);
	if (OwnerHistory != null)
		ifcRoofType.setOwnerHistory(OwnerHistory);
	if (Name != null)
		ifcRoofType.setName(Name);
	if (Description != null)
		ifcRoofType.setDescription(Description);
	if (ApplicableOccurrence != null)
		ifcRoofType.setApplicableOccurrence(ApplicableOccurrence);
	if (HasPropertySets != null)
		ifcRoofType.setHasPropertySets(HasPropertySets);
	if (RepresentationMaps != null)
		ifcRoofType.setRepresentationMaps(RepresentationMaps);
	if (Tag != null)
		ifcRoofType.setTag(Tag);
	if (ElementType != null)
		ifcRoofType.setElementType(ElementType);
	if (PredefinedType != null)
		ifcRoofType.setPredefinedType(PredefinedType);
	return ifcRoofType;
}

/*
 * (non-Javadoc)
 * @see java.lang.Object#toString()
 */
public String toString()
{
	// Example: "#12 IfcRoofType".
	return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
}

public String getClassName()
{
	return "IfcRoofType";
}

/**
 * No inverse is handled by name here. getInverse always returns null and hasInverse always returns
 * false.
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


}
