/*
 * Represents a transformer type whose ten attributes, nine inherited plus PredefinedType, are kept
 * in STEP order. The object can be filled three ways: the full constructor, setParameters, or
 * initialize from a parsed parameter list. Each of these ends with resolveInverses, which adds
 * this object to the DefinesType_Inverse set of every property set in HasPropertySets. getStepLine
 * writes the attributes back as one STEP instance line, and getStepParameter writes only the "#n"
 * reference. Listeners added through addObjectChangeListener are notified by fireChangeEvent,
 * which setPredefinedType calls.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

@SuppressWarnings( { "unused" } )
public class IfcTransformerType
	extends IfcEnergyConversionDeviceType
	implements ClassInterface
{
	// Type names of the ten non-inverse attributes, in the same order as the constructor
	// parameters and the initialize indices 0 to 9. IfcLabel appears three times, for Name, Tag
	// and ElementType, so a name maps to a position only by its index.
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel", "IfcTransformerTypeEnum" };
	// Holds whatever list was passed to setStepParameter; getStepParameter() returns it unchanged
	// and nothing else in this class reads it.
	private ArrayList<CloneableObject> stepParameter = null;
	// Created lazily on the first addObjectChangeListener call; null means there are no listeners,
	// and fireChangeEvent checks for that.
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * <p>
	 * This is the line number in the step file (IFC) which was parsed for this object. 
	 * </p>
	 * <p>
	 * Default: 0
	 * </p>
	 */
  protected int stepLineNumber;

	/**
	 * <p>
	 * This object stands for the Predefined Type of the transformer type.
	 * </p>
	 * <ul />
	 */
  protected
	IfcTransformerTypeEnum PredefinedType;


	public IfcTransformerType()
	{
	}

	public IfcTransformerType(	IfcGloballyUniqueId GlobalId,
								IfcOwnerHistory OwnerHistory,
								IfcLabel Name,
								IfcText Description,
								IfcIdentifier ApplicableOccurrence,
								SET<IfcPropertySetDefinition> HasPropertySets,
								LIST<IfcRepresentationMap> RepresentationMaps,
								IfcLabel Tag,
								IfcLabel ElementType,
								IfcTransformerTypeEnum PredefinedType)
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
		resolveInverses();
	}

	// Unlike the constructor, this method first passes the current HasPropertySets to
	// synchronizeInversesRemoveHasPropertySets. After the next assignment the old set is no longer
	// reachable from this object.
	public void setParameters(IfcGloballyUniqueId GlobalId,
								IfcOwnerHistory OwnerHistory,
								IfcLabel Name,
								IfcText Description,
								IfcIdentifier ApplicableOccurrence,
								SET<IfcPropertySetDefinition> HasPropertySets,
								LIST<IfcRepresentationMap> RepresentationMaps,
								IfcLabel Tag,
								IfcLabel ElementType,
								IfcTransformerTypeEnum PredefinedType)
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
		resolveInverses();
	}

	// Expects at least ten entries in the order of nonInverseAttributes. A shorter list throws
	// IndexOutOfBoundsException, and a null entry leaves that attribute null. The SET and LIST
	// casts are unchecked, so a wrong element type is not caught here.
	void initialize(ArrayList<CloneableObject> parameters)
	{
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		this.HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
		this.RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
		this.Tag = (IfcLabel) parameters.get(7);
		this.ElementType = (IfcLabel) parameters.get(8);
		this.PredefinedType = (IfcTransformerTypeEnum) parameters.get(9);
		resolveInverses();
	}

	// Calls the superclass teardown first, then drops all listeners.
	void destruct()
	{
		super.destruct();
		listenerList = null;
	}

	// For each property set, creates its DefinesType_Inverse set on first use and then adds this
	// object. This is why every path that assigns HasPropertySets ends with this call.
	private void resolveInverses()
	{
		if (HasPropertySets != null)
		{
			for (IfcPropertySetDefinition HasPropertySets$ : HasPropertySets)
			{
				if (HasPropertySets$.DefinesType_Inverse == null)
					HasPropertySets$.DefinesType_Inverse = new SET<IfcTypeObject>();
				((SET<IfcTypeObject>) HasPropertySets$.DefinesType_Inverse).add(this);
			}
		}
	}

	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	// Runs parallel to nonInverseAttributes, but SET and LIST lose their element types and appear
	// as the raw collection classes.
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcTransformerTypeEnum.class };
	}

	// Always returns a new empty set, so every contains check in getStepLine is false and no
	// attribute is ever written as "*".
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	public String getStepLine()
	{
		// Worked example: with stepLineNumber 12, all attributes null except a PredefinedType of
		// VOLTAGE, the result is "#12= IFCTRANSFORMERTYPE($,$,$,$,$,$,$,$,$,.VOLTAGE.);". Each
		// null attribute contributes "$".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCTRANSFORMERTYPE(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else
			if (GlobalId != null)
				stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else
			if (OwnerHistory != null)
				stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else
			if (Name != null)
				stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else
			if (Description != null)
				stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
			else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
			stepString = stepString.concat("*,");
		else
			if (ApplicableOccurrence != null)
				stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
			else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
			stepString = stepString.concat("*,");
		else
			if (HasPropertySets != null)
				stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
			else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
			stepString = stepString.concat("*,");
		else
			if (RepresentationMaps != null)
				stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
			else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Tag"))
			stepString = stepString.concat("*,");
		else
			if (Tag != null)
				stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
			else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ElementType"))
			stepString = stepString.concat("*,");
		else
			if (ElementType != null)
				stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			else stepString = stepString.concat("$,");
		// The last attribute closes the instance with ");" instead of the "," used by the nine
		// before it.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString = stepString.concat("*);");
		else
			if (PredefinedType != null)
				stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcTransformerTypeEnum.class.isInterface()) + ");");
			else stepString = stepString.concat("$);");
		return stepString;
	}

	// The argument is ignored: a reference to this entity is always just "#" plus its line number,
	// for example "#12".
	public String getStepParameter(boolean isSelectType)
	{
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber()
	{
		return this.stepLineNumber;
	}

	// The line number defaults to 0, so an object that is never numbered writes itself as "#0".
	void setStepLineNumber(int number)
	{
		this.stepLineNumber = number;
	}

	/**
	 * This is the set method for the IfcTransformerType attribute PredefinedType and fires a change event.
	 * 
	 * @see #PredefinedType
	 * @param PredefinedType
	*/
	public void setPredefinedType(IfcTransformerTypeEnum PredefinedType)
	{
		// Fires the change event after the assignment, so listeners already see the new value when
		// notified.
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}

	/**
	 * This is the get method for the IfcTransformerType attribute PredefinedType. <b>Please note that if the attribute is optional and has no value null is returned.</b>
	 * 
	 * @see #PredefinedType
	 * @return PredefinedType
	*/
	public IfcTransformerTypeEnum getPredefinedType()
	{
		return this.PredefinedType;
	}

	// Only GlobalId and PredefinedType are reported as required; this report treats the other
	// eight attributes as optional.
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		report.addDemandedAttribute("PredefinedType", this.PredefinedType != null);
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
		// The set is sized for a single listener. Adding the same listener twice keeps one entry,
		// because it is a HashSet.
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		listenerList.add(listener);
	}

	@SuppressWarnings("unused")
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// Resets to null when the last listener is removed, so null again means no listeners.
		if (listenerList.size() == 0)
			listenerList = null;
	}

	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	// Notification order is unspecified.
	protected void fireChangeEvent()
	{
		if (listenerList == null)
			return;
		// Iterates over a copy, so a listener may add or remove listeners during notification
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}

	// Each non-null attribute is cloned and set on a new instance. The line number, the listeners
	// and stepParameter are not copied, so the clone writes itself as "#0" until it is renumbered.
	public Object clone()
	{
		IfcTransformerType ifcTransformerType = new IfcTransformerType();
		if (GlobalId != null) ifcTransformerType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if (OwnerHistory != null) ifcTransformerType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if (Name != null) ifcTransformerType.setName((IfcLabel) Name.clone());
		if (Description != null) ifcTransformerType.setDescription((IfcText) Description.clone());
		if (ApplicableOccurrence != null) ifcTransformerType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
		if (HasPropertySets != null) ifcTransformerType.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());
		if (RepresentationMaps != null) ifcTransformerType.setRepresentationMaps((LIST<IfcRepresentationMap>) RepresentationMaps.clone());
		if (Tag != null) ifcTransformerType.setTag((IfcLabel) Tag.clone());
		if (ElementType != null) ifcTransformerType.setElementType((IfcLabel) ElementType.clone());
		if (PredefinedType != null) ifcTransformerType.setPredefinedType((IfcTransformerTypeEnum) PredefinedType.clone());
		return ifcTransformerType;
	}

	// Same as clone, except the new instance shares the same attribute objects, including the
	// HasPropertySets and RepresentationMaps collections.
	public Object shallowCopy()
	{
		IfcTransformerType ifcTransformerType = new IfcTransformerType();
		if (GlobalId != null) ifcTransformerType.setGlobalId(GlobalId);
		if (OwnerHistory != null) ifcTransformerType.setOwnerHistory(OwnerHistory);
		if (Name != null) ifcTransformerType.setName(Name);
		if (Description != null) ifcTransformerType.setDescription(Description);
		if (ApplicableOccurrence != null) ifcTransformerType.setApplicableOccurrence(ApplicableOccurrence);
		if (HasPropertySets != null) ifcTransformerType.setHasPropertySets(HasPropertySets);
		if (RepresentationMaps != null) ifcTransformerType.setRepresentationMaps(RepresentationMaps);
		if (Tag != null) ifcTransformerType.setTag(Tag);
		if (ElementType != null) ifcTransformerType.setElementType(ElementType);
		if (PredefinedType != null) ifcTransformerType.setPredefinedType(PredefinedType);
		return ifcTransformerType;
	}

	// For example, "#12 IfcTransformerType". Because it uses getClass(), a subclass prints its own
	// simple name.
	public String toString()
	{
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName()
	{
		return "IfcTransformerType";
	}

	// This class declares no inverse attributes of its own: setInverse ignores its input,
	// getInverse returns null, and hasInverse returns false for every name.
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
