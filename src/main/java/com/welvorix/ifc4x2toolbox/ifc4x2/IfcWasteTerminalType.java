/*
 * Represents an IFC waste terminal type: the ten attributes it shares with its supertype plus the
 * PredefinedType it adds, written out as one STEP entity line. A parser fills it through
 * initialize with values in the order of nonInverseAttributes, and user code fills it through the
 * constructor or setParameters. All three routes end in resolveInverses, which registers the
 * object in the DefinesType_Inverse set of each attached property set. The object also keeps its
 * STEP line number, the raw parameter list, and a listener set that fireChangeEvent notifies when
 * PredefinedType changes; clone and shallowCopy rebuild an instance through the attribute setters.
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

@SuppressWarnings("unused")
public  class IfcWasteTerminalType extends IfcFlowTerminalType implements ClassInterface
{
	/**
	 * Type names of the ten non-inverse attributes, in STEP parameter order; entry i must match
	 * the class at index i in getNonInverseAttributeClasses and the cast at position i in
	 * initialize.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", 
		"IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", 
		"IfcLabel", "IfcLabel", "IfcWasteTerminalTypeEnum"};
	
	/**
	 * Raw parameter list kept through setStepParameter and getStepParameter; no other method in
	 * this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	
	// List of listeners
	private HashSet<ObjectChangeListener> listenerList = null;
	
	// STEPLineNumber
	protected int stepLineNumber;
	
	// Attributes
		
	/**
	* 
	* Enumeration defining the possible types of waste terminals.
	* 
	* <pre>
	*     WasteTerminalTypeEnum = ENUM (
	*        FLOORTRAP
	*        ,FLOORWASTE
	*        ,GULLYSUMP
	*        ,GULLYTRAP
	*        ,ROOFDRAIN
	*        ,WASTEDISPOSALUNIT
	*        ,WASTETRAP
	*        ,USERDEFINED
	*        ,NOTDEFINED ) ;
	* </pre>
	*/
	protected IfcWasteTerminalTypeEnum PredefinedType;

	// Constructors
	
	/**
	* Constructor with no parameter creates an empty object.
	*/
	public IfcWasteTerminalType()
	{
		// Use this constructor if the object shall be filled programmatically.
	}
	
	/**
	* Constructor with parameters creates an object with the given attributes.
	*/
	public IfcWasteTerminalType(
		IfcGloballyUniqueId GlobalId, 
		IfcOwnerHistory OwnerHistory, 
		IfcLabel Name, 
		IfcText Description, 
		IfcIdentifier ApplicableOccurrence, 
		SET<IfcPropertySetDefinition> HasPropertySets, 
		LIST<IfcRepresentationMap> RepresentationMaps, 
		IfcLabel Tag, 
		IfcLabel ElementType, 
		IfcWasteTerminalTypeEnum PredefinedType)
	{
		// Assign the attributes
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
		
		// Inform inverse references
		resolveInverses();
	}
	
	public void setParameters(IfcGloballyUniqueId GlobalId, 
		IfcOwnerHistory OwnerHistory, 
		IfcLabel Name, 
		IfcText Description, 
		IfcIdentifier ApplicableOccurrence, 
		SET<IfcPropertySetDefinition> HasPropertySets, 
		LIST<IfcRepresentationMap> RepresentationMaps, 
		IfcLabel Tag, 
		IfcLabel ElementType, 
		IfcWasteTerminalTypeEnum PredefinedType)
	{
		// Assign the attributes
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// The old property set collection is passed to synchronizeInversesRemoveHasPropertySets
		// before it is replaced, so it is handled while this object still holds it.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		
		// Inform inverse references
		resolveInverses();
	}
	
	/**
	 * Reads the attributes by position, so the list must hold at least ten entries in
	 * nonInverseAttributes order; a shorter list throws IndexOutOfBoundsException and a value of
	 * the wrong type throws ClassCastException.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Assign the attributes
		int count = 0;
		GlobalId =  (IfcGloballyUniqueId)parameters.get(count++);
		OwnerHistory =  (IfcOwnerHistory)parameters.get(count++);
		Name =  (IfcLabel)parameters.get(count++);
		Description =  (IfcText)parameters.get(count++);
		ApplicableOccurrence =  (IfcIdentifier)parameters.get(count++);
		// This cast to a generic SET is unchecked, so the element type is not verified here.
		HasPropertySets =  (SET<IfcPropertySetDefinition>)parameters.get(count++);
		RepresentationMaps =  (LIST<IfcRepresentationMap>)parameters.get(count++);
		Tag =  (IfcLabel)parameters.get(count++);
		ElementType =  (IfcLabel)parameters.get(count++);
		PredefinedType =  (IfcWasteTerminalTypeEnum)parameters.get(count++);
		
		// Inform inverse references
		resolveInverses();
	}
	
	@Override
	void destruct()
	{
		// The inherited teardown runs first, and then the listener set is dropped so no further
		// change events can reach old listeners.
		super.destruct();
		
		listenerList = null;
	}
	
	/**
	 * Adds this object to the DefinesType_Inverse set of every property set in HasPropertySets,
	 * creating that set on first use; a null HasPropertySets adds nothing.
	 */
	private void resolveInverses()
	{
		// Set this as inverse attribute to all attachments (which are the parent of this object)
		if (HasPropertySets != null)
		{
			for (IfcPropertySetDefinition t : HasPropertySets)
			{
				if (t.DefinesType_Inverse == null)
					t.DefinesType_Inverse = new SET<>();
				t.DefinesType_Inverse.add(this);
			}
		}
	}
	
	/**
	 * Returns the shared static array itself, so a caller that writes into it changes the result
	 * for every instance.
	 */
	String[] getNonInverseAttributeTypes()
	{
		return IfcWasteTerminalType.nonInverseAttributes;
	}
	/**
	 * Builds a new array on each call, in the same order as nonInverseAttributes.
	 */
	@SuppressWarnings("rawtypes")
	Class[] getNonInverseAttributeClasses()
	{
		@SuppressWarnings("rawtypes")
		Class[] classes = {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, 
			IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcWasteTerminalTypeEnum.class};
		return classes;
	}
	
	// Overwrites for the redefined attributes
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// The set is always empty, so every contains check in getStepLine is false and no
		// attribute is ever written as the derived marker "*".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		return redefinedDerivedAttributes;
	}
	
	/**
	* Get the STEP line representation of this entity, including the #-character
	* 
	*/
	public String getStepLine()
	{
		// The set of redefined attributes is rebuilt once per attribute, and each attribute is
		// written as "*" if redefined, as its own STEP parameter if set, or as "$" if null. With
		// stepLineNumber 42, only PredefinedType set to ROOFDRAIN, the result is "#42=
		// IFCWASTETERMINALTYPE($,$,$,$,$,$,$,$,$,.ROOFDRAIN.);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCWASTETERMINALTYPE(");
		
		// Visit all attributes
		
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		{
			stepString = stepString.concat("*,");
		}
		else  if (GlobalId != null)
		{
			stepString = stepString.concat((((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
		{
			stepString = stepString.concat("*,");
		}
		else  if (OwnerHistory != null)
		{
			stepString = stepString.concat((((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		}
		else  if (Name != null)
		{
			stepString = stepString.concat((((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*,");
		}
		else  if (Description != null)
		{
			stepString = stepString.concat((((RootInterface)Description).getStepParameter(IfcText.class.isInterface())) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
		{
			stepString = stepString.concat("*,");
		}
		else  if (ApplicableOccurrence != null)
		{
			stepString = stepString.concat((((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface())) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
		{
			stepString = stepString.concat("*,");
		}
		else  if (HasPropertySets != null)
		{
			stepString = stepString.concat((((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface())) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
		{
			stepString = stepString.concat("*,");
		}
		else  if (RepresentationMaps != null)
		{
			stepString = stepString.concat((((RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface())) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Tag"))
		{
			stepString = stepString.concat("*,");
		}
		else  if (Tag != null)
		{
			stepString = stepString.concat((((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface())) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("ElementType"))
		{
			stepString = stepString.concat("*,");
		}
		else  if (ElementType != null)
		{
			stepString = stepString.concat((((RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface())) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		
		// The last attribute ends the entity with ");" instead of a comma. Because
		// IfcWasteTerminalTypeEnum is a class, isInterface() is false, so the enum writes the bare
		// ".VALUE." form.
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString = stepString.concat("*);");
		else if (PredefinedType != null)
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcWasteTerminalTypeEnum.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");
		
		return stepString;
	}
	
	/**
	* Get the parameter string representation of this entity, i.e. its reference including the #-character
	* 
	*/
	public String getStepParameter(boolean isSelectType)
	{
		// Other entities refer to this one only by its line number, so for 42 this gives "#42"
		// whatever isSelectType is.
		return "#" + stepLineNumber;
	}
	
	public int getStepLineNumber()
	{
		return this.stepLineNumber;
	}
	
	/**
	 * The number must be set before getStepLine, getStepParameter or toString is used; until then
	 * it stays 0.
	 */
	void setStepLineNumber(int number)
	{
		this.stepLineNumber = number;
	}
	
	// Explicit attribute access methods
/**
* 
* Enumeration defining the possible types of waste terminals.
* 
* <pre>
*     WasteTerminalTypeEnum = ENUM (
*        FLOORTRAP
*        ,FLOORWASTE
*        ,GULLYSUMP
*        ,GULLYTRAP
*        ,ROOFDRAIN
*        ,WASTEDISPOSALUNIT
*        ,WASTETRAP
*        ,USERDEFINED
*        ,NOTDEFINED ) ;
* </pre>
*/
	public void setPredefinedType(IfcWasteTerminalTypeEnum PredefinedType)
	{
		// Only this setter notifies listeners; assignments made by the constructor, setParameters
		// and initialize fire no event.
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}
	public IfcWasteTerminalTypeEnum getPredefinedType()
	{
		return this.PredefinedType;
	}
	
	/**
	* Checks all demanded attributes. Used by the builders.
	* @return report of the demanded attributes and whether they are set
	*/
	AttributeCheckReport checkDemandedAttributes()
	{
		// GlobalId and PredefinedType are the only attributes reported, so the builders check just
		// these two.
		AttributeCheckReport report = new AttributeCheckReport();
		
		// Visit all (!) classes for attributes and check if demanded, e.g. super.GlobalId != null
		report.addDemandedAttribute("GlobalId", super.GlobalId != null);
		
		report.addDemandedAttribute("PredefinedType", this.PredefinedType != null);
		
		return report;
	}
	
	/**
	 * This type declares no inverse attributes of its own, so the next three overrides ignore the
	 * name and do nothing, return null, or return false.
	 */
	@Override
	void setInverse(String attributeName, Object value)
	{
		return;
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
	
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter()
	{
		return this.stepParameter;
	}
	
	// Listener event methods

	/*
	* Adds a new listener for changes to this IfcWasteTerminalType
	*/
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		// The set starts with capacity 1 and load factor 1.0 because most objects have one
		// listener or none; adding the same listener twice leaves a single entry.
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		
		listenerList.add(listener);
	}

	/*
	* Removes a listener for changes to this IfcWasteTerminalType
	*/
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
			return;
		
		listenerList.remove(listener);
		
		// An empty set is turned back into null so that fireChangeEvent can return at once when no
		// one is listening.
		if (listenerList.size() == 0)
			listenerList = null;
	}
	
	/**
	* Removes all listeners for changes to this IfcWasteTerminalType
	*/
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	protected void fireChangeEvent()
	{
		if (listenerList == null)
			return;
		
		// Listeners are called on a copy of the set, so a listener that adds or removes listeners
		// while being notified does not cause a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}
	
	@Override
	public Object clone()
	{
		IfcWasteTerminalType ifcWasteTerminalType = new IfcWasteTerminalType();
		// Visit all classes for attributes
		if (super.GlobalId != null)
			ifcWasteTerminalType.setGlobalId((IfcGloballyUniqueId) super.GlobalId.clone());
		if (super.OwnerHistory != null)
			ifcWasteTerminalType.setOwnerHistory((IfcOwnerHistory) super.OwnerHistory.clone());
		
		if (super.Name != null)
			ifcWasteTerminalType.setName((IfcLabel) super.Name.clone());
		if (super.Description != null)
			ifcWasteTerminalType.setDescription((IfcText) super.Description.clone());
		if (super.ApplicableOccurrence != null)
			ifcWasteTerminalType.setApplicableOccurrence((IfcIdentifier) super.ApplicableOccurrence.clone());
		if (super.HasPropertySets != null)
			ifcWasteTerminalType.setHasPropertySets((SET<IfcPropertySetDefinition>) super.HasPropertySets.clone());
		if (super.RepresentationMaps != null)
			ifcWasteTerminalType.setRepresentationMaps((LIST<IfcRepresentationMap>) super.RepresentationMaps.clone());
		if (super.Tag != null)
			ifcWasteTerminalType.setTag((IfcLabel) super.Tag.clone());
		if (super.ElementType != null)
			ifcWasteTerminalType.setElementType((IfcLabel) super.ElementType.clone());
		
		if (PredefinedType != null)
			ifcWasteTerminalType.setPredefinedType((IfcWasteTerminalTypeEnum)PredefinedType.clone());
		
		return ifcWasteTerminalType;
	}
	
	public Object shallowCopy()
	{
		// The same attribute objects are passed to the setters without cloning, so later changes
		// to a shared attribute are seen by both instances.
		IfcWasteTerminalType ifcWasteTerminalType = new IfcWasteTerminalType();
		// Visit all classes for attributes
		if (super.GlobalId != null)
			ifcWasteTerminalType.setGlobalId(super.GlobalId);
		if (super.OwnerHistory != null)
			ifcWasteTerminalType.setOwnerHistory(super.OwnerHistory);
		
		if (super.Name != null)
			ifcWasteTerminalType.setName(super.Name);
		if (super.Description != null)
			ifcWasteTerminalType.setDescription(super.Description);
		if (super.ApplicableOccurrence != null)
			ifcWasteTerminalType.setApplicableOccurrence(super.ApplicableOccurrence);
		if (super.HasPropertySets != null)
			ifcWasteTerminalType.setHasPropertySets(super.HasPropertySets);
		if (super.RepresentationMaps != null)
			ifcWasteTerminalType.setRepresentationMaps(super.RepresentationMaps);
		if (super.Tag != null)
			ifcWasteTerminalType.setTag(super.Tag);
		if (super.ElementType != null)
			ifcWasteTerminalType.setElementType(super.ElementType);
		
		if (PredefinedType != null)
			ifcWasteTerminalType.setPredefinedType(PredefinedType);
		
		return ifcWasteTerminalType;
	}
	
	@Override
	public String toString()
	{
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	public String getClassName()
	{
		// The name is fixed here, unlike toString, so a subclass that does not override this still
		// reports IfcWasteTerminalType.
		return "IfcWasteTerminalType";
	}
}
