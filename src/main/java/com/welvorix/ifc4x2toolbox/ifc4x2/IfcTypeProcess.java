/*
 * Abstract subtype that adds Identification, LongDescription and ProcessType (indices 6 to 8) to
 * the six inherited attributes and writes them as an IFCTYPEPROCESS record. It redeclares
 * stepParameter, listenerList and stepLineNumber, which hide the fields of the same names in
 * IfcTypeObject, and overrides each method that reads them. As a result, inherited setters such as
 * setHasPropertySets notify this class's listeners through the overridden fireChangeEvent.
 * Back-links to property sets go through the inherited synchronize helpers and a private copy of
 * resolveInverses. clone and shallowCopy are left to concrete subclasses.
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
 * STEP Entity IfcTypeProcess
 */
 
public abstract class IfcTypeProcess extends IfcTypeObject  implements ClassInterface, IfcProcessSelect
{
// BEGIN ATTRIBUTE_SECTION (Do not modify or add comments here!)
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcIdentifier","SET<IfcPropertySetDefinition>","IfcIdentifier","IfcText","IfcLabel"};
	/**
	 * Hides IfcTypeObject's private field of the same name; only the methods of this class reach
	 * this one.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Like the superclass list, it is created lazily and reset to null when empty; it is separate
	 * from the list that IfcTypeObject holds.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Hides the superclass field, so setStepLineNumber and getStepLine here use this value rather
	 * than the inherited one.
	 */
	protected int stepLineNumber;

	/** Attribute Index: 6 */
	protected IfcIdentifier Identification;
	/** Attribute Index: 7 */
	protected IfcText LongDescription;
	/** Attribute Index: 8 */
	protected IfcLabel ProcessType;
	/**
	 * No code in this class stores a non-null value here; destruct clears it and
	 * getOperatesOn_Inverse reads it.
	 */
	protected SET<IfcRelAssignsToProcess> OperatesOn_Inverse;

// END ATTRIBUTE_SECTION

	/**
	 * Default constructor of the class
	 */
	public IfcTypeProcess()
	{}

	/**
	 * Runs the empty IfcTypeObject constructor implicitly and then assigns all nine fields
	 * directly, so the property sets are linked only once, by this class's resolveInverses.
	 */
	public IfcTypeProcess(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, IfcIdentifier Identification, IfcText LongDescription, IfcLabel ProcessType)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		this.HasPropertySets = HasPropertySets;
		this.Identification = Identification;
		this.LongDescription = LongDescription;
		this.ProcessType = ProcessType;
		resolveInverses();
	}

	/**
	 * Sets all attributes of the class
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, IfcIdentifier Identification, IfcText LongDescription, IfcLabel ProcessType)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// Calls the package-private superclass helper to unlink the old set before it is replaced,
		// just as IfcTypeObject.setParameters does.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.Identification = Identification;
		this.LongDescription = LongDescription;
		this.ProcessType = ProcessType;
		resolveInverses();
	}

	/**
	 * Expects nine values in index order 0 to 8. It replaces the superclass version entirely
	 * rather than extending it, so indices 0 to 5 are read again here.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Attribute: 0
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		// Attribute: 1
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		// Attribute: 2
		Name = (IfcLabel) parameters.get(2);
		// Attribute: 3
		Description = (IfcText) parameters.get(3);
		// Attribute: 4
		ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		// Attribute: 5
		HasPropertySets = (SET) parameters.get(5);
		// Attribute: 6
		Identification = (IfcIdentifier) parameters.get(6);
		// Attribute: 7
		LongDescription = (IfcText) parameters.get(7);
		// Attribute: 8
		ProcessType = (IfcLabel) parameters.get(8);
		resolveInverses();
	}

	@Override
	void destruct()
	{
		// super.destruct clears IfcTypeObject's own listener list and Types_Inverse; this method
		// then clears the hidden listener list and OperatesOn_Inverse.
		super.destruct();
		listenerList = null;
		OperatesOn_Inverse = null;
	}

	/**
	 * Private, so it does not override the superclass method; the constructor, setParameters and
	 * initialize of each class call their own copy.
	 */
	private void resolveInverses()
	{
		// Attribute: 5
		if (HasPropertySets != null)
		{
			for (IfcPropertySetDefinition hasPropertySet : HasPropertySets)
			{
				if (hasPropertySet.DefinesType_Inverse == null)
					hasPropertySet.DefinesType_Inverse = new SET<>();
				hasPropertySet.DefinesType_Inverse.add(this);
			}
		}
	}

	@Override
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses()
	{
		// The nine classes must stay in the same order as nonInverseAttributes and as the indices
		// read in initialize.
		return new Class<?>[]
		{
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcIdentifier.class,
			SET.class,
			IfcIdentifier.class,
			IfcText.class,
			IfcLabel.class
		};
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine()
	{
		// Example: line number 7 with every attribute null gives "#7=
		// IFCTYPEPROCESS($,$,$,$,$,$,$,$,$);". HasPropertySets now ends in "," because ProcessType
		// closes the record.
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCTYPEPROCESS(");
		// Attribute: 0
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if (GlobalId != null)
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// Attribute: 1
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if (OwnerHistory != null)
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// Attribute: 2
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if (Name != null)
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// Attribute: 3
		if (getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if (Description != null)
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// Attribute: 4
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
			stepString = stepString.concat("*,");
		else if (ApplicableOccurrence != null)
			stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// Attribute: 5
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
			stepString = stepString.concat("*,");
		else if (HasPropertySets != null)
			stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// Attribute: 6
		if (getRedefinedDerivedAttributeTypes().contains("Identification"))
			stepString = stepString.concat("*,");
		else if (Identification != null)
			stepString = stepString.concat(((RootInterface) Identification).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// Attribute: 7
		if (getRedefinedDerivedAttributeTypes().contains("LongDescription"))
			stepString = stepString.concat("*,");
		else if (LongDescription != null)
			stepString = stepString.concat(((RootInterface) LongDescription).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// Attribute: 8
		if (getRedefinedDerivedAttributeTypes().contains("ProcessType"))
			stepString = stepString.concat("*);");
		else if (ProcessType != null)
			stepString = stepString.concat(((RootInterface) ProcessType).getStepParameter(IfcLabel.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");
		return stepString;
	}

	/**
	 * As in the superclass, the flag is not used and the reference is "#" plus this class's line
	 * number.
	 */
	@Override
	public String getStepParameter(boolean isSelectType)
	{
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number)
	{
		this.stepLineNumber = number;
	}

	/**
	 * INVERSE Attribute: OperatesOn - Entity:IfcRelAssignsToProcess
	 */
	public SET<IfcRelAssignsToProcess> getOperatesOn_Inverse()
	{
		// Returns null, not an empty set, when no inverse set exists.
		if (OperatesOn_Inverse != null)
			return new SET<IfcRelAssignsToProcess>(OperatesOn_Inverse);
		return null;
	}

	/**
	 * DIRECT Attribute: Identification - Index: 6
	 */
	public void setIdentification(IfcIdentifier Identification)
	{
		// These three setters touch no inverse links; they only store the value and notify
		// listeners.
		this.Identification = Identification;
		fireChangeEvent();
	}

	public IfcIdentifier getIdentification()
	{
		return Identification;
	}

	/**
	 * DIRECT Attribute: LongDescription - Index: 7
	 */
	public void setLongDescription(IfcText LongDescription)
	{
		this.LongDescription = LongDescription;
		fireChangeEvent();
	}

	public IfcText getLongDescription()
	{
		return LongDescription;
	}

	/**
	 * DIRECT Attribute: ProcessType - Index: 8
	 */
	public void setProcessType(IfcLabel ProcessType)
	{
		this.ProcessType = ProcessType;
		fireChangeEvent();
	}

	public IfcLabel getProcessType()
	{
		return ProcessType;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId is checked; none of the three attributes added here are reported as
		// demanded.
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
			this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// Goes back to null when the set is empty, which keeps the early return in fireChangeEvent
		// valid.
		if (listenerList.size() == 0)
			listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners()
	{
		this.listenerList = null;
	}

	@Override
	protected void fireChangeEvent()
	{
		if (listenerList == null)
			return;
		// Iterates over a copy so listeners can unregister during the callback.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}

	/**
	 * Declared abstract again, so each concrete subclass must build its own copy, including the
	 * three attributes added here.
	 */
	@Override
	public abstract Object clone();

	@Override
	public abstract Object shallowCopy();

	@Override
	public String toString()
	{
		// Uses the overridden getStepLineNumber, so it shows this class's number next to the
		// runtime subclass name.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	@Override
	public String getClassName()
	{
		return "IfcTypeProcess";
	}

	/**
	 * No inverse can be reached by name: the setter does nothing, the getter returns null and
	 * hasInverse returns false.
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
}
