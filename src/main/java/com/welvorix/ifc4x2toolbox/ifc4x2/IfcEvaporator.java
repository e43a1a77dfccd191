/*
 * Models an evaporator entity with nine attributes that can be serialized to a single STEP record.
 * Values arrive through the full constructor, setParameters or initialize, and each of these ends
 * with resolveInverses, which registers this object in back-reference sets on its placement and
 * product shape. getStepLine writes the attributes in the same fixed order that
 * nonInverseAttributes and getNonInverseAttributeClasses list them. Registered change listeners
 * are notified when setPredefinedType runs, and clone and shallowCopy build new instances through
 * the setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class IfcEvaporator 
	extends IfcEnergyConversionDevice
	implements ClassInterface
{
	

	/**
	 * Lists attribute types by position, so IfcLabel appears twice, for Name at index 2 and
	 * ObjectType at index 4; the order must match getNonInverseAttributeClasses and the indexes
	 * read in initialize.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier", "IfcEvaporatorTypeEnum"};
	
	/**
	 * Holds whatever list was handed to setStepParameter; the getter returns the same reference
	 * unchanged.
	 */
	private ArrayList<CloneableObject> stepParameter = null;	
	
	/**
	 * Created lazily by addObjectChangeListener and reset to null when it empties, so null means
	 * no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	
	/* ATTRIBUTES */
	

	protected int stepLineNumber;

	
	/**
	 * This is the only attribute declared here; the other eight are inherited fields assigned
	 * directly by the constructor and setters.
	 */
	protected IfcEvaporatorTypeEnum PredefinedType;

	
	/* CONSTRUCTOR */
		
	public IfcEvaporator(){}
	
	public IfcEvaporator(
			IfcGloballyUniqueId GlobalId,
			IfcOwnerHistory OwnerHistory,
			IfcLabel Name,
			IfcText Description,
			IfcLabel ObjectType,
			IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation,
			IfcIdentifier Tag,
			IfcEvaporatorTypeEnum PredefinedType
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
		// Must run after ObjectPlacement and Representation are assigned, because it reads them to
		// register back-references.
		resolveInverses();
	}
	
	
	/* SETTER METHODS */
	public void setParameters(
			IfcGloballyUniqueId GlobalId,
			IfcOwnerHistory OwnerHistory,
			IfcLabel Name,
			IfcText Description,
			IfcLabel ObjectType,
			IfcObjectPlacement ObjectPlacement,
			IfcProductRepresentation Representation,
			IfcIdentifier Tag,
			IfcEvaporatorTypeEnum PredefinedType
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
		// Calling this again with the same placement adds this object to that placement's
		// back-reference set once more; whether duplicates collapse depends on SET.add.
		resolveInverses();
	}
	
	/* INITIALIZATION METHODS */
	
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Expects at least nine entries in nonInverseAttributes order; a shorter list throws
		// IndexOutOfBoundsException and a wrongly typed entry throws ClassCastException.
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ObjectType = (IfcLabel) parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		Representation = (IfcProductRepresentation) parameters.get(6);
		Tag = (IfcIdentifier) parameters.get(7);
		PredefinedType = (IfcEvaporatorTypeEnum) parameters.get(8);
		resolveInverses();
	}
	
	void destruct()
	{
		super.destruct();
		// Dropping the listener set after the superclass teardown makes later fireChangeEvent
		// calls return immediately.
		listenerList = null;
	}
	
	private void resolveInverses()
	{
		if(ObjectPlacement != null)
		{
			// The inverse set is created on first use, so the first product to reference a
			// placement allocates it.
			if(ObjectPlacement.PlacesObject_Inverse == null)
				ObjectPlacement.PlacesObject_Inverse = new SET();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only shape representations carry a ShapeOfProduct back-reference; other
		// IfcProductRepresentation subtypes are skipped.
		if((Representation != null) && (Representation instanceof IfcProductDefinitionShape))
		{
			if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null)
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
		return new Class<?>[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class, IfcEvaporatorTypeEnum.class};
	}
	
	/* Derived attributes and redeclared derived attributes */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// A new empty set is returned on every call, so none of the "*" branches in getStepLine
		// are taken for this class.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		return redefinedDerivedAttributes;
		
	}
	
	public String getStepLine()
	{
		// Example: with stepLineNumber 12, GlobalId rendering as X and all other attributes null,
		// the result is "#12= IFCEVAPORATOR(X,$,$,$,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCEVAPORATOR(");
		// Each attribute becomes "*" if redefined as derived, "$" if null, otherwise the
		// attribute's own parameter text followed by a comma.
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if(GlobalId != null)
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if(OwnerHistory != null)
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if(Name != null)
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if(Description != null)
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType"))
			stepString = stepString.concat("*,");
		else if(ObjectType != null)
			stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
			stepString = stepString.concat("*,");
		else if(ObjectPlacement != null)
			stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Representation"))
			stepString = stepString.concat("*,");
		else if(Representation != null)
			stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Tag"))
			stepString = stepString.concat("*,");
		else if(Tag != null)
			stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// The last attribute closes the record with ");" instead of a trailing comma.
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString = stepString.concat("*);");
		else if(PredefinedType != null)
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcEvaporatorTypeEnum.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");
		return stepString;
	}
	
	
	/* GETTER AND SETTER METHODS; INVERSE ATTRIBUTES METHODS */
	public String getStepParameter(boolean isSelectType)
	{
		// Other records that reference this entity embed "#" plus the line number; the select-type
		// flag has no effect here.
		return "#" + stepLineNumber;
	}	
	
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	
	void setStepLineNumber(int number)
	{
		// Must be set before getStepLine or getStepParameter, since both print this number and an
		// unset value prints as 0.
		stepLineNumber = number;
	}

	public void setPredefinedType(IfcEvaporatorTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		// Listeners are notified even if the new value equals the old one.
		fireChangeEvent();
	}
	public IfcEvaporatorTypeEnum getPredefinedType() {
		return PredefinedType;
	}

	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// GlobalId is the only attribute checked; every other attribute may be null without
		// failing the report.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}
	
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
			return;
		listenerList.remove(listener);
		// Releasing the empty set restores the null state that fireChangeEvent and destruct rely
		// on.
		if(listenerList.size() == 0)
			listenerList = null;
	}
	
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}
	
	protected void fireChangeEvent()
	{
		if(listenerList == null)
			return;
		// Iterating over a copy lets a listener add or remove listeners during its callback
		// without a ConcurrentModificationException on the live set.
		Iterator<ObjectChangeListener> iter = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while(iter.hasNext())
		{
			((ObjectChangeListener)iter.next()).ifcModelObjectChange(this);
		}
	}
	
	public Object clone()
	{
		// The copy starts with no listeners and line number 0, so the setPredefinedType call below
		// notifies no one.
		IfcEvaporator ifcEvaporator = new IfcEvaporator();

		// Each non-null attribute is cloned before it is set, so the copy does not share attribute
		// objects with the original.
		if(GlobalId != null)
			ifcEvaporator.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if(OwnerHistory != null)
			ifcEvaporator.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if(Name != null)
			ifcEvaporator.setName((IfcLabel) Name.clone());
		if(Description != null)
			ifcEvaporator.setDescription((IfcText) Description.clone());
		if(ObjectType != null)
			ifcEvaporator.setObjectType((IfcLabel) ObjectType.clone());
		if(ObjectPlacement != null)
			ifcEvaporator.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
		if(Representation != null)
			ifcEvaporator.setRepresentation((IfcProductRepresentation) Representation.clone());
		if(Tag != null)
			ifcEvaporator.setTag((IfcIdentifier) Tag.clone());
		if(PredefinedType != null)
			ifcEvaporator.setPredefinedType((IfcEvaporatorTypeEnum) PredefinedType.clone());
		return ifcEvaporator;
	}

	public Object shallowCopy()
	{
		// Unlike clone, attribute objects are shared with the original, so changing one through
		// either object is visible through both.
		IfcEvaporator ifcEvaporator = new IfcEvaporator();

		if(GlobalId != null)
			ifcEvaporator.setGlobalId(GlobalId);
		if(OwnerHistory != null)
			ifcEvaporator.setOwnerHistory(OwnerHistory);
		if(Name != null)
			ifcEvaporator.setName(Name);
		if(Description != null)
			ifcEvaporator.setDescription(Description);
		if(ObjectType != null)
			ifcEvaporator.setObjectType(ObjectType);
		if(ObjectPlacement != null)
			ifcEvaporator.setObjectPlacement(ObjectPlacement);
		if(Representation != null)
			ifcEvaporator.setRepresentation(Representation);
		if(Tag != null)
			ifcEvaporator.setTag(Tag);
		if(PredefinedType != null)
			ifcEvaporator.setPredefinedType(PredefinedType);
		return ifcEvaporator;
	}

	public String toString()
	{
		// Example: line number 12 gives "#12 IfcEvaporator"; getSimpleName reports the runtime
		// class, while getClassName always returns the fixed string.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName()
	{
		return "IfcEvaporator";
	}

	/**
	 * No inverse attributes are declared on this class, so the name is ignored and nothing is
	 * stored.
	 */
	void setInverse(String attributeName, Object value)
	{

	}

	Object getInverse(String attributeName)
	{
		// Returns null for every attribute name, matching hasInverse reporting none.
		return null;
	}

	boolean hasInverse(String attributeName)
	{
		return false;
	}
	
	}
