/*
 * Represents one heat exchanger record as a STEP instance with nine positional attribute values:
 * eight fields declared in the superclass and the PredefinedType held here. The values arrive
 * through the constructor, setParameters or initialize, and each of these ends with
 * resolveInverses. That call registers this object in the back-reference sets of its placement
 * and, for a product definition shape, its representation. getStepLine writes the values back out
 * in the order given by nonInverseAttributes and getNonInverseAttributeClasses. Listeners added
 * through addObjectChangeListener are told of changes when setPredefinedType calls
 * fireChangeEvent.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

/**
 * <b>IfcHeatExchanger</b>
 */

@SuppressWarnings("all")
public class IfcHeatExchanger extends com.welvorix.ifc4x2toolbox.ifc4x2.IfcEnergyConversionDevice implements com.welvorix.step.core.ClassInterface
{
	// static attributes ---------------------------------------------------

	private static final java.lang.String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcIdentifier","IfcHeatExchangerTypeEnum"};

	// instance attributes -------------------------------------------------

	/** added by the ifc toolbox to have this step class fulfill the step
	 * model interface */
	private java.util.ArrayList<com.welvorix.step.core.CloneableObject>
				stepParameter = null;

	/** observable interface */
	private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>
			listenerList = null;

	/** the step line number of this object from the read or written step file */
	protected int stepLineNumber;

	/**
	 * Ninth and last attribute: index 8 in initialize, and the slot that getStepLine closes with
	 * ");" rather than ",".
	 */
	protected com.welvorix.ifc4x2toolbox.ifc4x2.IfcHeatExchangerTypeEnum
				PredefinedType;

	// constructors --------------------------------------------------------

	public IfcHeatExchanger()
	{
	}

	/**
	 * Assigns all nine attributes in schema order, then links this object into the back-reference
	 * sets of its placement and representation.
	 */
	public IfcHeatExchanger(
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId GlobalId_,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory OwnerHistory_,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name__,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description_,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel ObjectType_,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement ObjectPlacement__,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation Representation_,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier Tag__,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcHeatExchangerTypeEnum
				PredefinedType_)
	{
		GlobalId = GlobalId_;
		OwnerHistory = OwnerHistory_;
		Name = Name__;
		Description = Description_;
		ObjectType = ObjectType_;
		ObjectPlacement = ObjectPlacement__;
		Representation = Representation_;
		Tag = Tag__;

		PredefinedType = PredefinedType_;

		// Must run after ObjectPlacement and Representation are assigned, because resolveInverses
		// reads those two fields to decide which sets to update.
		resolveInverses();
	}

	/**
	 * Does the same assignments as the constructor on an existing object. It does not call
	 * fireChangeEvent, so registered listeners are not notified of these changes.
	 */
	public void setParameters(
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId GlobalId_,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory OwnerHistory_,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name__,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description_,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel ObjectType_,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement ObjectPlacement__,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation Representation_,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier Tag__,
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcHeatExchangerTypeEnum
				PredefinedType_)
	{
		GlobalId = GlobalId_;
		OwnerHistory = OwnerHistory_;
		Name = Name__;
		Description = Description_;
		ObjectType = ObjectType_;
		ObjectPlacement = ObjectPlacement__;
		Representation = Representation_;
		Tag = Tag__;

		PredefinedType = PredefinedType_;

		resolveInverses();
	}

	/**
	 * The list is positional, with indices 0 to 8 in the order of nonInverseAttributes. A list
	 * shorter than nine raises IndexOutOfBoundsException from get, and an entry of the wrong type
	 * raises ClassCastException. Null entries are accepted and leave that attribute unset.
	 */
	void initialize(
		java.util.ArrayList<com.welvorix.step.core.CloneableObject>
			parameters)
	{
		GlobalId = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory) parameters.get(1);
		Name = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) parameters.get(2);
		Description = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcText) parameters.get(3);
		ObjectType = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) parameters.get(4);
		ObjectPlacement = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement) parameters.get(5);
		Representation = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation) parameters.get(6);
		Tag = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier) parameters.get(7);

		PredefinedType = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcHeatExchangerTypeEnum) parameters.get(8);

		resolveInverses();
	}

	void destruct()
	{
		// Superclass teardown runs first; the listener set is then dropped so that later change
		// events return at once.
		super.destruct();
		listenerList = null;
	}

	// non interface methods -----------------------------------------------

	private void resolveInverses()
	{
		// The placement's PlacesObject_Inverse set is created on first use, so a placement shared
		// by several products collects all of them in one set.
		if (ObjectPlacement != null)
		{
			if (ObjectPlacement.PlacesObject_Inverse == null)
				ObjectPlacement.PlacesObject_Inverse =
						new com.welvorix.step.core.SET();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only a product definition shape has a ShapeOfProduct_Inverse set; other representation
		// kinds are left without a back-reference.
		if (Representation != null && Representation instanceof com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductDefinitionShape)
		{
			if (((com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null)
				((com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse =
						new com.welvorix.step.core.SET();
			((com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	// protected interface methods ---------------------------------------------

	java.lang.String[] getNonInverseAttributeTypes()
	{
		// The same static array is returned on every call, so it is shared by all instances.
		return	nonInverseAttributes;
	}

	java.lang.Class<?>[] getNonInverseAttributeClasses()
	{
		// A new array is built on each call. Its positions run parallel to nonInverseAttributes,
		// giving the Java type expected at each parameter index.
		return	new java.lang.Class[] {
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcHeatExchangerTypeEnum.class};
	}

	protected java.util.HashSet<java.lang.String>
			getRedefinedDerivedAttributeTypes()
	{
		// A fresh, empty set is returned each time. For an instance of this class, getStepLine
		// therefore never takes its "*" branches.
		java.util.HashSet<java.lang.String>
					redefinedDerivedAttributes =
				new java.util.HashSet<java.lang.String>();
		return	redefinedDerivedAttributes;
	}


	/**
	 * The inverse accessors are stubs: setInverse ignores its arguments, getInverse returns null
	 * and hasInverse returns false for any name.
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
	 * Returns the entity line String of a step instance according to the
	 * ISO 10303-21 standard. The String is returned without new line
	 * character, so its length may be unlimited.
	 * @return the step line of this step entity without any new line character
	 */
	public java.lang.String getStepLine()
	{
		// Each attribute is written as "*" when it is a redefined derived attribute, as its own
		// step parameter when it is set, or as "$" when it is null. Commas separate the values.
		// Example: with stepLineNumber 12 and every attribute null, the result is "#12=
		// IFCHEATEXCHANGER($,$,$,$,$,$,$,$,$);".
		java.lang.String stepString = new java.lang.String(
			"#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCHEATEXCHANGER(");
		// The boolean passed to getStepParameter is whether the declared attribute type is a Java
		// interface. It tells the value whether it is being written in a select-type position.
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else
		if (GlobalId != null)
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)
				GlobalId).getStepParameter(
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else
		if (OwnerHistory != null)
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)
				OwnerHistory).getStepParameter(
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else
		if (Name != null)
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)
				Name).getStepParameter(
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else
		if (Description != null)
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)
				Description).getStepParameter(
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
			stepString = stepString.concat("*,");
		else
		if (ObjectType != null)
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)
				ObjectType).getStepParameter(
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
			stepString = stepString.concat("*,");
		else
		if (ObjectPlacement != null)
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)
				ObjectPlacement).getStepParameter(
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Representation"))
			stepString = stepString.concat("*,");
		else
		if (Representation != null)
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)
				Representation).getStepParameter(
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Tag"))
			stepString = stepString.concat("*,");
		else
		if (Tag != null)
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)
				Tag).getStepParameter(
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		// The last attribute is followed by ");" instead of a comma, which ends the entity line.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString = stepString.concat("*);");
		else
		if (PredefinedType != null)
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)
				PredefinedType).getStepParameter(
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcHeatExchangerTypeEnum.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");

		return	stepString;
	}

	public java.lang.String getStepParameter(boolean isSelectType)
	{
		// Referencing this entity from another line only needs its instance number, for example
		// "#12", so isSelectType is not used here.
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber()
	{
		return	stepLineNumber;
	}

	/**
	 * getStepLine, getStepParameter and toString all read this number. Until it is set it stays 0
	 * and renders as "#0".
	 */
	void setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}

	public void setPredefinedType(
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcHeatExchangerTypeEnum PredefinedType_)
	{
		// The value is assigned before the event fires, so listeners that read getPredefinedType
		// see the new value.
		PredefinedType = PredefinedType_;
		fireChangeEvent();
	}
	public com.welvorix.ifc4x2toolbox.ifc4x2.IfcHeatExchangerTypeEnum getPredefinedType()
	{
		return	PredefinedType;
	}

	/**
	 * checks whether the demanded attributes are set and records them in
	 * the report
	 * @return the report of the demanded attributes
	 */
	
	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		// Only GlobalId is recorded as demanded. Every other attribute may be null without
		// appearing in the report.
		AttributeCheckReport	report =
				new AttributeCheckReport();

		report.addDemandedAttribute("GlobalId", GlobalId != null);

		return	report;
	}

	void setStepParameter(
		java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameter)
	{
		// The list reference is stored as given, not copied.
		stepParameter = parameter;
	}

	java.util.ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter()
	{
		return	stepParameter;
	}

	// public interface methods --------------------------------------------

	/**
	 * returns the name of the corresponding EXPRESS schema entity of this step
	 * class type
	 * @return the name of the entity
	 */
	public java.lang.String getClassName()
	{
		return "IfcHeatExchanger";
	}

	/**
	 * adds listener to this observable
	 * @param listener the listener implementation
	 */
	public void addObjectChangeListener(
			final com.welvorix.step.core.ObjectChangeListener listener)
	{
		// The set is created only when the first listener is added, with capacity 1 and load
		// factor 1. Adding the same listener twice keeps a single entry.
		if (listenerList == null)
			listenerList = new java.util.HashSet<
				com.welvorix.step.core.ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}

	/**
	 * removes listener to this observable
	 * @param listener the listener implementation
	 */
	public void removeObjectChangeListener(
			final com.welvorix.step.core.ObjectChangeListener listener)
	{
		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// An emptied set is released, so the null check in fireChangeEvent also covers the case
		// where no listeners remain.
		if (listenerList.size() == 0)
			listenerList = null;
	}

	/**
	 * removes all listeners from this observable
	 */
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	/**
	 * Returns a deep copy of this object
	 */
	public Object clone()
	{
		// The copy starts from the no-argument constructor, so its stepLineNumber is 0 and it has
		// no listeners or stored step parameters.
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcHeatExchanger clonedObject =
				new com.welvorix.ifc4x2toolbox.ifc4x2.IfcHeatExchanger();

		// Each non-null attribute is cloned and passed through the matching setter, while null
		// attributes stay unset on the copy. setPredefinedType fires on the copy, but the copy has
		// no listeners yet, so nothing is notified.
		if (GlobalId != null)
			clonedObject.setGlobalId((
					com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId) GlobalId.clone());
		if (OwnerHistory != null)
			clonedObject.setOwnerHistory((
					com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory) OwnerHistory.clone());
		if (Name != null)
			clonedObject.setName((
					com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) Name.clone());
		if (Description != null)
			clonedObject.setDescription((
					com.welvorix.ifc4x2toolbox.ifc4x2.IfcText) Description.clone());
		if (ObjectType != null)
			clonedObject.setObjectType((
					com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) ObjectType.clone());
		if (ObjectPlacement != null)
			clonedObject.setObjectPlacement((
					com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement) ObjectPlacement.clone());
		if (Representation != null)
			clonedObject.setRepresentation((
					com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation) Representation.clone());
		if (Tag != null)
			clonedObject.setTag((
					com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier) Tag.clone());

		if (PredefinedType != null)
			clonedObject.setPredefinedType((
					com.welvorix.ifc4x2toolbox.ifc4x2.IfcHeatExchangerTypeEnum) PredefinedType.clone());

		return	clonedObject;
	}

	/**
	 * Returns a shallow copy of this object
	 */
	public Object shallowCopy()
	{
		// Unlike clone, this version hands the same attribute objects to the new instance. Both
		// instances then refer to one placement, representation and so on.
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcHeatExchanger clonedObject =
				new com.welvorix.ifc4x2toolbox.ifc4x2.IfcHeatExchanger();

		if (GlobalId != null)
			clonedObject.setGlobalId(GlobalId);
		if (OwnerHistory != null)
			clonedObject.setOwnerHistory(OwnerHistory);
		if (Name != null)
			clonedObject.setName(Name);
		if (Description != null)
			clonedObject.setDescription(Description);
		if (ObjectType != null)
			clonedObject.setObjectType(ObjectType);
		if (ObjectPlacement != null)
			clonedObject.setObjectPlacement(ObjectPlacement);
		if (Representation != null)
			clonedObject.setRepresentation(Representation);
		if (Tag != null)
			clonedObject.setTag(Tag);

		if (PredefinedType != null)
			clonedObject.setPredefinedType(PredefinedType);

		return	clonedObject;
	}

	public java.lang.String toString()
	{
		// getSimpleName reports the runtime class, so for example "#12 IfcHeatExchanger" is
		// printed for an instance of this class.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	protected void fireChangeEvent()
	{
		if (listenerList == null) return;
		// Listeners are called on a snapshot copy of the set. A listener that adds or removes
		// listeners during its callback therefore does not disturb the loop with a concurrent
		// modification.
		java.util.Iterator<com.welvorix.step.core.ObjectChangeListener>
				iterator = new java.util.ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList).iterator();

		while (iterator.hasNext())
		{
			com.welvorix.step.core.ObjectChangeListener
					listener = iterator.next();
			listener.ifcModelObjectChange(this);
		}
	}
}
