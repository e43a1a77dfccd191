/*
 * Models a tendon anchor entity: it holds nine attributes inherited through IfcReinforcingElement
 * plus a PredefinedType enum, and turns them into one STEP data line. Values come in three ways:
 * the full constructor, setParameters, or initialize, which reads a positional parameter list.
 * Each of the three then calls resolveInverses, so the placement and the product shape list this
 * anchor among the products they serve. setPredefinedType notifies a lazily created listener set.
 * clone and shallowCopy build a fresh instance, with deep-copied or shared attribute values.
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
 * An IfcTendonAnchor is an anchor element at the tendon ends to fix the tensile elements against the adjacent elements such as walls, slabs or posts for pre-stressing or post-stressing reinforcement.
 */
public class IfcTendonAnchor extends IfcReinforcingElement implements ClassInterface
{
	/**
	 * Type names in attribute order; index 9 is the predefined type, and this order must match
	 * initialize, getNonInverseAttributeClasses and the order of fields in getStepLine.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel",
		"IfcText", "IfcLabel", "IfcObjectPlacement",
		"IfcProductRepresentation", "IfcIdentifier",
		"IfcLabel", "IfcTendonAnchorTypeEnum"};
	
	/**
	 * Only stored by setStepParameter and returned by getStepParameter; nothing in this class
	 * reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	
	/**
	 * Stays null while there are no listeners; fireChangeEvent and removeObjectChangeListener
	 * treat null as empty.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Written into every "#n" reference this entity produces; it is 0 until setStepLineNumber is
	 * called.
	 */
	protected int stepLineNumber;
	protected IfcTendonAnchorTypeEnum PredefinedType;

	public IfcTendonAnchor()
	{
		super();
	}
	
	/**
	 * Fields are assigned before resolveInverses runs, because that method reads ObjectPlacement
	 * and Representation.
	 */
	public IfcTendonAnchor(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcLabel SteelGrade, IfcTendonAnchorTypeEnum PredefinedType)
	{
		super();
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.SteelGrade = SteelGrade;
		this.PredefinedType=PredefinedType;
		resolveInverses();
	}
	/**
	 * Assigns the fields directly without firing a change event, unlike setPredefinedType, then
	 * registers inverses for the new placement and shape.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcLabel SteelGrade, IfcTendonAnchorTypeEnum PredefinedType)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.SteelGrade = SteelGrade;
		this.PredefinedType=PredefinedType;
		resolveInverses();
	}
	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Casts by position, so the list needs at least ten entries in the attribute order; a
		// shorter list throws IndexOutOfBoundsException and a mismatched entry throws
		// ClassCastException.
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		ObjectType = (IfcLabel)parameters.get(4);
		ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		Representation = (IfcProductRepresentation)parameters.get(6);
		Tag = (IfcIdentifier)parameters.get(7);
		SteelGrade = (IfcLabel)parameters.get(8);
		PredefinedType = (IfcTendonAnchorTypeEnum)parameters.get(9);
		resolveInverses();
	}

	@Override
	void destruct() {
		super.destruct();
		// Drops every listener after the superclass cleanup, so later changes notify no one.
		listenerList = null;
	}

	private void resolveInverses() 
	{
		// Creates the placement's inverse set on first use, then adds this anchor to it.
		if(ObjectPlacement!=null)
		{
			if(ObjectPlacement.PlacesObject_Inverse == null)
				ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only an IfcProductDefinitionShape has a ShapeOfProduct_Inverse set, so any other
		// representation type is skipped.
		if(Representation!=null && Representation instanceof IfcProductDefinitionShape)
		{
			if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null)
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}
	
	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// A new array on each call, parallel to nonInverseAttributes index by index.
		return new Class[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class,
			IfcText.class, IfcLabel.class, IfcObjectPlacement.class,
			IfcProductRepresentation.class, IfcIdentifier.class,
			IfcLabel.class, IfcTendonAnchorTypeEnum.class};}
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() 
	{
		// Always empty here, so the "*" branches in getStepLine are never taken: each attribute is
		// written as its value or "$".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine()
	{
		// Example: with stepLineNumber 12 and every attribute null the result is "#12=
		// IFCTENDONANCHOR($,$,$,$,$,$,$,$,$,$);", ten slots in all.
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCTENDONANCHOR(");
		
		// Each attribute is passed its declared type's isInterface() result as the isSelectType
		// flag; the redefined set is rebuilt on every check.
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
		
		if(getRedefinedDerivedAttributeTypes().contains("SteelGrade"))
			stepString = stepString.concat("*,");
		else if(SteelGrade != null)
			stepString = stepString.concat(((RootInterface)SteelGrade).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		
		// As the last attribute, this one closes the entity with ");" instead of a trailing comma.
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString = stepString.concat("*);");
		else if(PredefinedType != null)
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcTendonAnchorTypeEnum.class.isInterface())+");");
		else
			stepString = stepString.concat("$);");
		return stepString;
	}
	
	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// Other entities refer to this one only by its line number, so the select-type flag is
		// ignored.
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
		stepLineNumber = number;
	}

	
	/**
	 * Fires a change event after the assignment, so listeners see the new value.
	 */
	public void setPredefinedType(IfcTendonAnchorTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}
	
	public IfcTendonAnchorTypeEnum getPredefinedType()
	{
		return PredefinedType;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		
		// GlobalId is the only attribute reported as demanded; the others may be null without
		// failing the check.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		
		return report;
	}
	
	/**
	 * No inverse attributes are handled at this level: setInverse ignores its input, getInverse
	 * returns null and hasInverse returns false.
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
	
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		stepParameter  = parameter;				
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
			listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) 
	{
		if(listenerList == null)
			return;
		listenerList.remove(listener);
		// Going back to null when the last listener leaves lets fireChangeEvent return early.
		if(listenerList.size() == 0)
			listenerList = null;
	}
	
	@Override
	public void removeAllObjectChangeListeners() 
	{
		listenerList = null;
	}
	
	@Override
	protected void fireChangeEvent() 
	{
		if(listenerList == null)
			return;
		// Iterates over a copy, so a listener that adds or removes listeners during the callback
		// cannot cause a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) 
		{
			listener.ifcModelObjectChange(this);
		}
	}
	
	@Override
	public Object clone() 
	{
		// Caution not concerning inverse attributes
		
		IfcTendonAnchor ifcTendonAnchor = new IfcTendonAnchor();
		
		// The copy comes from the no-argument constructor, so it starts with stepLineNumber 0 and
		// no listeners. Each non-null attribute is cloned and passed through its setter; the event
		// fired by setPredefinedType reaches no one.
		if(GlobalId != null) ifcTendonAnchor.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if(OwnerHistory != null) ifcTendonAnchor.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if(Name != null) ifcTendonAnchor.setName((IfcLabel) Name.clone());
		if(Description != null) ifcTendonAnchor.setDescription((IfcText) Description.clone());
		if(ObjectType != null) ifcTendonAnchor.setObjectType((IfcLabel) ObjectType.clone());
		if(ObjectPlacement != null) ifcTendonAnchor.setObjectPlacement((IfcObjectPlacement) ObjectPlacement.clone());
		if(Representation != null) ifcTendonAnchor.setRepresentation((IfcProductRepresentation) Representation.clone());
		if(Tag != null) ifcTendonAnchor.setTag((IfcIdentifier) Tag.clone());
		if(SteelGrade != null) ifcTendonAnchor.setSteelGrade((IfcLabel) SteelGrade.clone());
		if(PredefinedType != null) ifcTendonAnchor.setPredefinedType((IfcTendonAnchorTypeEnum) PredefinedType.clone());
		
		return ifcTendonAnchor;
	}

	@Override
	public Object shallowCopy()
	{
		// Caution not concerning inverse attributes
		
		IfcTendonAnchor ifcTendonAnchor = new IfcTendonAnchor();
		
		// Shares the same attribute objects as this instance, so a change made inside one of those
		// objects shows through both anchors.
		if(GlobalId != null) ifcTendonAnchor.setGlobalId(GlobalId);
		if(OwnerHistory != null) ifcTendonAnchor.setOwnerHistory(OwnerHistory);
		if(Name != null) ifcTendonAnchor.setName(Name);
		if(Description != null) ifcTendonAnchor.setDescription(Description);
		if(ObjectType != null) ifcTendonAnchor.setObjectType(ObjectType);
		if(ObjectPlacement != null) ifcTendonAnchor.setObjectPlacement(ObjectPlacement);
		if(Representation != null) ifcTendonAnchor.setRepresentation(Representation);
		if(Tag != null) ifcTendonAnchor.setTag(Tag);
		if(SteelGrade != null) ifcTendonAnchor.setSteelGrade(SteelGrade);
		if(PredefinedType != null) ifcTendonAnchor.setPredefinedType(PredefinedType);	
		
		return ifcTendonAnchor;
	}
	
	@Override
	public String toString()
	{
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName() ;
	}

	@Override
	public String getClassName() {
		// A fixed literal, unlike toString, so it stays "IfcTendonAnchor" even for a subclass
		// instance.
		return "IfcTendonAnchor";
	}
}
