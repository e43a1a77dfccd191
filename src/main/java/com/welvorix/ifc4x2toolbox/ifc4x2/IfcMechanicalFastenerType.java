/*
 * Models a mechanical fastener type: the inherited type-object attributes plus a predefined kind,
 * a nominal diameter and a nominal length. The twelve attributes can be filled three ways: the
 * full constructor, setParameters, or initialize from a positional parameter list. Each of the
 * three ends by calling resolveInverses, which registers this object in every assigned property
 * set. getStepLine writes the attributes as one STEP record, in the same order as the parameter
 * list, and getStepParameter gives the "#n" reference other records use. The three own setters
 * notify registered change listeners; clone copies the attribute values, while shallowCopy shares
 * them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcMechanicalFastenerType extends IfcElementComponentType implements ClassInterface
{
	// ===============================================================================================================
	// attribute information
	// ===============================================================================================================

	protected int stepLineNumber;

	/** Predefined kind of the fastener, e.g. anchor bolt, bolt, dowel, nail, rivet or screw */
	protected IfcMechanicalFastenerTypeEnum PredefinedType;

	/** Nominal diameter of the fastener */
	protected IfcPositiveLengthMeasure NominalDiameter;

	/** Nominal length of the fastener */
	protected IfcPositiveLengthMeasure NominalLength;
	// ===============================================================================================================
	// constructors
	// ===============================================================================================================
	public IfcMechanicalFastenerType()
	{
		// Leaves every attribute null; clone and shallowCopy start from this and then fill values
		// through setters.
		super();
	}

	/**
	 * Assigns fields directly, so no change event fires; the object is new, so there is no earlier
	 * property set to unlink before resolveInverses runs.
	 */
	public IfcMechanicalFastenerType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcMechanicalFastenerTypeEnum PredefinedType, IfcPositiveLengthMeasure NominalDiameter, IfcPositiveLengthMeasure NominalLength)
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
		this.NominalDiameter = NominalDiameter;
		this.NominalLength = NominalLength;
		// Must come after HasPropertySets is assigned, because it walks that set to add the
		// back-references.
		resolveInverses();
	}

	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcMechanicalFastenerTypeEnum PredefinedType, IfcPositiveLengthMeasure NominalDiameter, IfcPositiveLengthMeasure NominalLength)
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
		this.NominalDiameter = NominalDiameter;
		this.NominalLength = NominalLength;
		resolveInverses();
	}

	/**
	 * Indices 0–11 follow the order of nonInverseAttributes and of getStepLine. The casts are
	 * unchecked: a shorter list throws IndexOutOfBoundsException, a wrong element type throws
	 * ClassCastException, and null entries simply leave the attribute null.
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
		PredefinedType = (IfcMechanicalFastenerTypeEnum) parameters.get(9);
		NominalDiameter = (IfcPositiveLengthMeasure) parameters.get(10);
		NominalLength = (IfcPositiveLengthMeasure) parameters.get(11);
		resolveInverses();
	}

	void destruct()
	{
		super.destruct();
		// Dropping the listener set means fireChangeEvent returns at once from then on.
		listenerList = null;
	}

	/**
	 * A null HasPropertySets is skipped. Otherwise each property set gets its DefinesType_Inverse
	 * set created on first use, and this object is added to it.
	 */
	private void resolveInverses()
	{
		if (HasPropertySets!=null)
		{
			for (IfcPropertySetDefinition propertySet:HasPropertySets)
			{
				if (propertySet.DefinesType_Inverse==null) propertySet.DefinesType_Inverse = new SET<IfcTypeObject>();
				propertySet.DefinesType_Inverse.add(this);
			}
		}
	}

	/**
	 * This class keeps no inverse attributes of its own. setInverse ignores every name, getInverse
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

	// ===============================================================================================================
	// attribute handling
	// ===============================================================================================================
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel", "IfcMechanicalFastenerTypeEnum", "IfcPositiveLengthMeasure", "IfcPositiveLengthMeasure"};
	/**
	 * Returns the shared static array itself, so a caller that writes into it changes the result
	 * for every instance. IfcLabel appears three times, for Name, Tag and ElementType.
	 */
	String[] getNonInverseAttributeTypes() {return nonInverseAttributes;}

	/**
	 * Builds a new array on each call; the collections appear as raw SET and LIST, so their
	 * element types are given only by the type-name strings.
	 */
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[]{IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcMechanicalFastenerTypeEnum.class, IfcPositiveLengthMeasure.class, IfcPositiveLengthMeasure.class};
	}

	/**
	 * The set is always empty here, so every "*" branch in getStepLine is skipped unless a
	 * subclass overrides this; it is rebuilt on each of the twelve calls in getStepLine.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Each attribute becomes "*" if listed as redefined-derived, its own parameter text if
	 * non-null, or "$" if null. For example, with line number 5, only GlobalId set and
	 * PredefinedType BOLT, the result is "#5= IFCMECHANICALFASTENERTYPE(<GlobalId
	 * parameter>,$,$,$,$,$,$,$,$,.BOLT.,$,$);". A value that does not implement RootInterface
	 * throws ClassCastException.
	 */
	public String getStepLine()
	{
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCMECHANICALFASTENERTYPE(");
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {stepString = stepString.concat("*,");}
		else if(GlobalId!=null) stepString = stepString.concat(((com.welvorix.step.core.RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {stepString = stepString.concat("*,");}
		else if(OwnerHistory!=null) stepString = stepString.concat(((com.welvorix.step.core.RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Name")) {stepString = stepString.concat("*,");}
		else if(Name!=null) stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Description")) {stepString = stepString.concat("*,");}
		else if(Description!=null) stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {stepString = stepString.concat("*,");}
		else if(ApplicableOccurrence!=null) stepString = stepString.concat(((com.welvorix.step.core.RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {stepString = stepString.concat("*,");}
		else if(HasPropertySets!=null) stepString = stepString.concat(((com.welvorix.step.core.RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {stepString = stepString.concat("*,");}
		else if(RepresentationMaps!=null) stepString = stepString.concat(((com.welvorix.step.core.RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Tag")) {stepString = stepString.concat("*,");}
		else if(Tag!=null) stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ElementType")) {stepString = stepString.concat("*,");}
		else if(ElementType!=null) stepString = stepString.concat(((com.welvorix.step.core.RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {stepString = stepString.concat("*,");}
		else if(PredefinedType!=null) stepString = stepString.concat(((com.welvorix.step.core.RootInterface)PredefinedType).getStepParameter(IfcMechanicalFastenerTypeEnum.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("NominalDiameter")) {stepString = stepString.concat("*,");}
		else if(NominalDiameter!=null) stepString = stepString.concat(((com.welvorix.step.core.RootInterface)NominalDiameter).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		// The last attribute takes no trailing comma, so the record closes with ");".
		if(getRedefinedDerivedAttributeTypes().contains("NominalLength")) {stepString = stepString.concat("*");}
		else if(NominalLength!=null) stepString = stepString.concat(((com.welvorix.step.core.RootInterface)NominalLength).getStepParameter(IfcPositiveLengthMeasure.class.isInterface()));
		else stepString = stepString.concat("$");
		stepString = stepString.concat(");");
		return stepString;
	}

	/**
	 * Ignores isSelectType and always returns the reference form, e.g. "#5", for use inside other
	 * entities' records.
	 */
	public String getStepParameter(boolean isSelectType)
	{
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {return stepLineNumber;}

	void setStepLineNumber(int number) {stepLineNumber = number;}

	/**
	 * The event fires after the assignment, so listeners read the new value. Null is accepted;
	 * getStepLine then writes "$" and checkDemandedAttributes reports it missing.
	 */
	public void setPredefinedType(IfcMechanicalFastenerTypeEnum PredefinedType)
	{
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	public IfcMechanicalFastenerTypeEnum getPredefinedType()
	{
		return this.PredefinedType;
	}

	/**
	 * Null is accepted here as well and is written as "$" by getStepLine.
	 */
	public void setNominalDiameter(IfcPositiveLengthMeasure NominalDiameter)
	{
		this.NominalDiameter = NominalDiameter;
		fireChangeEvent();
	}

	public IfcPositiveLengthMeasure getNominalDiameter()
	{
		return this.NominalDiameter;
	}

	public void setNominalLength(IfcPositiveLengthMeasure NominalLength)
	{
		this.NominalLength = NominalLength;
		fireChangeEvent();
	}

	public IfcPositiveLengthMeasure getNominalLength()
	{
		return this.NominalLength;
	}

	/**
	 * Records only GlobalId and PredefinedType as demanded, each with whether it is non-null; the
	 * other ten attributes are not checked here.
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId!=null);
		report.addDemandedAttribute("PredefinedType", PredefinedType!=null);
		return report;
	}

	// ===============================================================================================================
	// StepParameter
	// ===============================================================================================================
	/* Holds the raw step parameters of the object */
	private ArrayList<CloneableObject> stepParameter = null;

	/**
	 * Stores the list as given; setting it does not change any typed attribute field.
	 */
	void setStepParameter(ArrayList<CloneableObject> parameter) {stepParameter = parameter;}

	ArrayList<CloneableObject> getStepParameter() {return stepParameter;}

	// ===============================================================================================================
	// object change notification
	// ===============================================================================================================
	private HashSet<ObjectChangeListener> listenerList = null;

	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		// Created on first use with capacity 1 and load factor 1; because it is a HashSet, adding
		// the same listener twice registers it once.
		if (listenerList==null) listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList==null) return;
		listenerList.remove(listener);
		// Resetting to null when the last listener goes lets fireChangeEvent return without
		// iterating.
		if (listenerList.size()==0) listenerList = null;
	}

	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	protected void fireChangeEvent()
	{
		if (listenerList==null) return;
		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList)) listener.ifcModelObjectChange(this);
	}

	// ===============================================================================================================
	// object oriented methods
	// ===============================================================================================================
	public Object clone()
	{
		// Null attributes stay null, and the change events fired by the setters reach nobody
		// because the new object has no listeners yet. stepLineNumber is not copied and stays 0.
		// How deep each copy goes depends on that attribute's own clone.
		IfcMechanicalFastenerType ifcMechanicalFastenerType = new IfcMechanicalFastenerType();

		if (this.GlobalId!=null) ifcMechanicalFastenerType.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
		if (this.OwnerHistory!=null) ifcMechanicalFastenerType.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
		if (this.Name!=null) ifcMechanicalFastenerType.setName((IfcLabel) this.Name.clone());
		if (this.Description!=null) ifcMechanicalFastenerType.setDescription((IfcText) this.Description.clone());
		if (this.ApplicableOccurrence!=null) ifcMechanicalFastenerType.setApplicableOccurrence((IfcIdentifier) this.ApplicableOccurrence.clone());
		if (this.HasPropertySets!=null) ifcMechanicalFastenerType.setHasPropertySets((SET<IfcPropertySetDefinition>) this.HasPropertySets.clone());
		if (this.RepresentationMaps!=null) ifcMechanicalFastenerType.setRepresentationMaps((LIST<IfcRepresentationMap>) this.RepresentationMaps.clone());
		if (this.Tag!=null) ifcMechanicalFastenerType.setTag((IfcLabel) this.Tag.clone());
		if (this.ElementType!=null) ifcMechanicalFastenerType.setElementType((IfcLabel) this.ElementType.clone());
		if (this.PredefinedType!=null) ifcMechanicalFastenerType.setPredefinedType((IfcMechanicalFastenerTypeEnum) this.PredefinedType.clone());
		if (this.NominalDiameter!=null) ifcMechanicalFastenerType.setNominalDiameter((IfcPositiveLengthMeasure) this.NominalDiameter.clone());
		if (this.NominalLength!=null) ifcMechanicalFastenerType.setNominalLength((IfcPositiveLengthMeasure) this.NominalLength.clone());

		return ifcMechanicalFastenerType;
	}

	public Object shallowCopy()
	{
		// The copy refers to the same attribute objects, including the same HasPropertySets and
		// RepresentationMaps collections, so changing the contents of one shows in both.
		IfcMechanicalFastenerType ifcMechanicalFastenerType = new IfcMechanicalFastenerType();

		if (this.GlobalId!=null) ifcMechanicalFastenerType.setGlobalId(this.GlobalId);
		if (this.OwnerHistory!=null) ifcMechanicalFastenerType.setOwnerHistory(this.OwnerHistory);
		if (this.Name!=null) ifcMechanicalFastenerType.setName(this.Name);
		if (this.Description!=null) ifcMechanicalFastenerType.setDescription(this.Description);
		if (this.ApplicableOccurrence!=null) ifcMechanicalFastenerType.setApplicableOccurrence(this.ApplicableOccurrence);
		if (this.HasPropertySets!=null) ifcMechanicalFastenerType.setHasPropertySets(this.HasPropertySets);
		if (this.RepresentationMaps!=null) ifcMechanicalFastenerType.setRepresentationMaps(this.RepresentationMaps);
		if (this.Tag!=null) ifcMechanicalFastenerType.setTag(this.Tag);
		if (this.ElementType!=null) ifcMechanicalFastenerType.setElementType(this.ElementType);
		if (this.PredefinedType!=null) ifcMechanicalFastenerType.setPredefinedType(this.PredefinedType);
		if (this.NominalDiameter!=null) ifcMechanicalFastenerType.setNominalDiameter(this.NominalDiameter);
		if (this.NominalLength!=null) ifcMechanicalFastenerType.setNominalLength(this.NominalLength);

		return ifcMechanicalFastenerType;
	}

	public String toString()
	{
		// Gives, for example, "#5 IfcMechanicalFastenerType"; getSimpleName reports a subclass's
		// own name.
		String stepString = "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();

		return stepString;
	}

	public String getClassName()
	{
		// Fixed string, so unlike toString it does not change for a subclass.
		return "IfcMechanicalFastenerType";
	}
}
