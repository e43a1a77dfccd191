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
 * Type object for transport elements.
 * <br><pre>
 * EXPRESS specification:
 * 
 *   ENTITY  IfcTransportElementType  
 *     SUBTYPE OF (IfcElementType);
 *       PredefinedType : IfcTransportElementTypeEnum;
 *     END_ENTITY;
 * 
 * </pre>
 */
public class IfcTransportElementType extends IfcElementType implements ClassInterface
{
	/**
	 * One type name per explicit attribute, in STEP parameter order (ten entries). Index i matches
	 * parameters.get(i) in initialize and entry i of getNonInverseAttributeClasses, so all three
	 * must change together. IfcLabel appears twice because Tag and ElementType share that type.
	 */
	private static final String[] nonInverseAttributes = {
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcIdentifier",
		"SET<IfcPropertySetDefinition>",
		"LIST<IfcRepresentationMap>",
		"IfcLabel",
		"IfcLabel",
		"IfcTransportElementTypeEnum"
	}; 

	private ArrayList<CloneableObject> stepParameter = null;		// The attributes resolved from a STEP line
	private HashSet<ObjectChangeListener> listenerList = null;		// List of listeners to inform about attribute modifications
	
	/**
	 * Stays 0 until setStepLineNumber is called. clone and shallowCopy do not copy it.
	 */
	protected int stepLineNumber;
	
	protected IfcTransportElementTypeEnum PredefinedType;			// Predefined type of the transport element.

    
	/** Constructs an empty IfcTransportElementType object. */
	public IfcTransportElementType()
	{
	}
   
	/** Constructs an IfcTransportElementType object, initialised with the given values. */
	public IfcTransportElementType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcTransportElementTypeEnum PredefinedType)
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
		// Besides storing the fields, this adds the new object to the DefinesType_Inverse of every
		// given property set, so the passed-in sets are modified.
		resolveInverses();
	}
	
	/**
	 * Sets the object to the parameters.<br>
	 * <br>
	 * Call of <br>
	 * <code>setParameters(GlobalId, OwnerHistory, Name, Description, ApplicableOccurrence, HasPropertySets, RepresentationMaps, Tag, ElementType, PredefinedType)</code><br>
	 * is equivalent to <br>
	 * <code>GlobalId = GlobalId<br>
	 * OwnerHistory = OwnerHistory<br>
	 * Name = Name<br>
	 * Description = Description<br>
	 * ApplicableOccurrence = ApplicableOccurrence<br>
	 * HasPropertySets = HasPropertySets<br>
	 * RepresentationMaps = RepresentationMaps<br>
	 * Tag = Tag<br>
	 * ElementType = ElementType<br>
	 * PredefinedType = PredefinedType</code><br>
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcTransportElementTypeEnum PredefinedType)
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

	/** Initialises the object with the parameters stored in an internal storage. */
	@Override 
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Positions 0 to 9 follow the EXPRESS attribute order, inherited ones first. The list must
		// hold at least ten entries in that order. Otherwise get throws IndexOutOfBoundsException
		// or a cast throws ClassCastException.
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
		RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
		Tag = (IfcLabel) parameters.get(7);
		ElementType = (IfcLabel) parameters.get(8);
		PredefinedType = (IfcTransportElementTypeEnum) parameters.get(9);
		resolveInverses();
	}
	
	/** Removes a modelItem of all references and listeners. */
	@Override 
	void destruct()
	{
		// The superclass cleanup runs first. Listeners are dropped afterwards, so any events fired
		// during super.destruct still reach them.
		super.destruct();
		listenerList = null;
	}

	/** Resolves all inverse attributes. */
	private void resolveInverses()
	{
		// Resolving inverse attribute "DefinesType"
		if(HasPropertySets != null)
			for(IfcPropertySetDefinition it: HasPropertySets)
			{
				// The inverse set is created lazily on first use. Each property set can collect
				// several type objects here.
				if(it.DefinesType_Inverse == null) it.DefinesType_Inverse = new SET<IfcTypeObject>();
				it.DefinesType_Inverse.add(this);
			}

	}

	/** Returns an array containing the types of all non inverse attributes of this object. */
	@Override 
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	/** Returns an array containing the classes of all non inverse attributes of this object. */
	@Override 
	Class<?>[] getNonInverseAttributeClasses()
	{
		// A new array on every call, in the same order as nonInverseAttributes. SET and LIST
		// appear as raw classes; their element types are recorded only in the string array.
		return new Class<?>[] {
			IfcGloballyUniqueId.class, 
			IfcOwnerHistory.class, 
			IfcLabel.class, 
			IfcText.class, 
			IfcIdentifier.class, 
			SET.class, 
			LIST.class, 
			IfcLabel.class, 
			IfcLabel.class, 
			IfcTransportElementTypeEnum.class
		}; 
	}

		
	/** 
	 * Returns a HashSet containing all attributes (inherited and resolved derived) which are redefined
	 * and therefore may not be converted into a STEP parameterlist.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// A fresh empty set on every call: this entity redefines none of its attributes.
		// getStepLine therefore writes each attribute as a value or "$", never "*".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	
	/** Returns a string of this object in STEP file format. */
	@Override
	public String getStepLine()
	{
		// Example: with stepLineNumber 12 and only PredefinedType set to ELEVATOR, this builds
		// "#12= IFCTRANSPORTELEMENTTYPE($,$,$,$,$,$,$,$,$,.ELEVATOR.);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCTRANSPORTELEMENTTYPE(");
		
		// Every attribute but the last ends with ","; the last one closes the entity with ");".
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) 				// Attribute is redefined and must not be serialized
			stepString = stepString.concat("*,");						
		else if(GlobalId!=null) 													// Attribute is defined
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else 																		// Attribute is not defined
			stepString = stepString.concat("$,");
		
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) 				// Attribute is redefined and must not be serialized
			stepString = stepString.concat("*,");						
		else if(OwnerHistory!=null) 													// Attribute is defined
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else 																		// Attribute is not defined
			stepString = stepString.concat("$,");
		
		if(getRedefinedDerivedAttributeTypes().contains("Name")) 				// Attribute is redefined and must not be serialized
			stepString = stepString.concat("*,");						
		else if(Name!=null) 													// Attribute is defined
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else 																		// Attribute is not defined
			stepString = stepString.concat("$,");
		
		if(getRedefinedDerivedAttributeTypes().contains("Description")) 				// Attribute is redefined and must not be serialized
			stepString = stepString.concat("*,");						
		else if(Description!=null) 													// Attribute is defined
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else 																		// Attribute is not defined
			stepString = stepString.concat("$,");
		
		if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) 				// Attribute is redefined and must not be serialized
			stepString = stepString.concat("*,");						
		else if(ApplicableOccurrence!=null) 													// Attribute is defined
			stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else 																		// Attribute is not defined
			stepString = stepString.concat("$,");
		
		// For collections the select flag comes from the element class, not from SET or LIST
		// itself.
		if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) 				// Attribute is redefined and must not be serialized
			stepString = stepString.concat("*,");						
		else if(HasPropertySets!=null) 													// Attribute is defined
			stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		else 																		// Attribute is not defined
			stepString = stepString.concat("$,");
		
		if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) 				// Attribute is redefined and must not be serialized
			stepString = stepString.concat("*,");						
		else if(RepresentationMaps!=null) 													// Attribute is defined
			stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		else 																		// Attribute is not defined
			stepString = stepString.concat("$,");
		
		if(getRedefinedDerivedAttributeTypes().contains("Tag")) 				// Attribute is redefined and must not be serialized
			stepString = stepString.concat("*,");						
		else if(Tag!=null) 													// Attribute is defined
			stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else 																		// Attribute is not defined
			stepString = stepString.concat("$,");
		
		if(getRedefinedDerivedAttributeTypes().contains("ElementType")) 				// Attribute is redefined and must not be serialized
			stepString = stepString.concat("*,");						
		else if(ElementType!=null) 													// Attribute is defined
			stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else 																		// Attribute is not defined
			stepString = stepString.concat("$,");
		
		// Last attribute: closes with ");" instead of a comma.
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) 				// Attribute is redefined and must not be serialized
			stepString = stepString.concat("*);");						
		else if(PredefinedType!=null) 													// Attribute is defined
			stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcTransportElementTypeEnum.class.isInterface()) + ");");
		else 																		// Attribute is not defined
			stepString = stepString.concat("$);");
		
		return stepString;
	}

	/**
	 * Returns a string representing a reference to this object.
	 * @param isSelectType Set this to true if an object representing this SELECT is expected.
	 */
	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// Other STEP lines refer to this object only by its number. The reference is "#0" while no
		// line number has been set.
		return ("#" + stepLineNumber);
	}
	
	/** Gets the STEP line number of the object. */
	@Override
	public int getStepLineNumber()
	{
		return this.stepLineNumber;
	}
		
	/** Sets the stepLineNumber. */
	@Override
	void setStepLineNumber(int number)
	{
		this.stepLineNumber = number;
	}

	/**
	 * Sets attribute PredefinedType.<br/><seealso>{@link #getPredefinedType()}</seealso>
	 */
	public void setPredefinedType(IfcTransportElementTypeEnum PredefinedType) 
	{
		this.PredefinedType = PredefinedType;
		// Only this setter notifies listeners. The constructors, setParameters and initialize
		// assign fields directly without firing an event.
		fireChangeEvent();
	}
	/**
	 * Returns attribute PredefinedType.
	 * @see  #setPredefinedType(IfcTransportElementTypeEnum PredefinedType)
	 */
	public IfcTransportElementTypeEnum getPredefinedType() 
	{
		return PredefinedType;
	}
	/** 
	 * Checks, if all redefined/inherited and own attributes are assigned a value.
	 * @return The result of the test check (i.e. which attributes are assigned a value).
	 */
	@Override	
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId and PredefinedType are demanded; every other attribute may stay null
		// without failing the report.
		report.addDemandedAttribute("GlobalId",GlobalId!=null);
		report.addDemandedAttribute("PredefinedType",PredefinedType!=null);
		return report;
	}

	/** Sets an internal storage for all attributes resolved from a step line. */
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}

	/** Gets the internal storage for all attributes resolved from a STEP line. */
	@Override
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}
	
	/** Adds a listener to the object. */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		// Created only when the first listener arrives, with capacity 1 and load factor 1, so
		// objects without listeners keep the field null.
		if(listenerList==null) listenerList=new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}
	
	/** 
	 * Removes a listener from the object. Does nothing, if the given listener hasn't been added before.
	 * @param listener The listener to be removed.
	 */
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		// Does nothing, if no listeners had been added to the object before
		if(listenerList==null) return;
		// Remove listener from list
		listenerList.remove(listener);
		// Delete the list itself, if it is empty
		if(listenerList.size()==0) listenerList=null;
	}
	
	/** Removes all listeners from the component. */
	@Override
	public void removeAllObjectChangeListeners()
	{
		// Null is the "no listeners" state tested by fireChangeEvent and
		// removeObjectChangeListener. A later addObjectChangeListener creates a new set.
		listenerList=null;
	}
	
	/** Notification of all listeners that an attribute change has been applied to the object. */
	@Override
	protected void fireChangeEvent()
	{
		// Does nothing, if no listeners had been added to the object before
		if(listenerList==null) return;
		// Informs all registered listeners of change
		for (ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}
	
	/**
	 * Makes a copy of this object, cloning each set attribute.
	 * @see #shallowCopy()
	 */
	@Override
	public Object clone()
	{
		// The copy gets no line number and no listeners. Its setter calls fire events only on the
		// new object, which has no listeners yet.
		IfcTransportElementType ifcTransportElementType = new IfcTransportElementType();
		if(GlobalId!=null) ifcTransportElementType.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if(OwnerHistory!=null) ifcTransportElementType.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if(Name!=null) ifcTransportElementType.setName((IfcLabel)Name.clone());
		if(Description!=null) ifcTransportElementType.setDescription((IfcText)Description.clone());
		if(ApplicableOccurrence!=null) ifcTransportElementType.setApplicableOccurrence((IfcIdentifier)ApplicableOccurrence.clone());
		if(HasPropertySets!=null) ifcTransportElementType.setHasPropertySets((SET<IfcPropertySetDefinition>)HasPropertySets.clone());
		if(RepresentationMaps!=null) ifcTransportElementType.setRepresentationMaps((LIST<IfcRepresentationMap>)RepresentationMaps.clone());
		if(Tag!=null) ifcTransportElementType.setTag((IfcLabel)Tag.clone());
		if(ElementType!=null) ifcTransportElementType.setElementType((IfcLabel)ElementType.clone());
		if(PredefinedType!=null) ifcTransportElementType.setPredefinedType((IfcTransportElementTypeEnum) PredefinedType.clone());
		return ifcTransportElementType;
	}

	/**
	 * Makes a shallow copy of this object; the attribute values are shared, not cloned.
	 * @see #clone()
	 */
	@Override
	public Object shallowCopy()
	{
		// Attribute objects are shared with the original. Changing, for example, the shared
		// IfcLabel of Name affects both objects.
		IfcTransportElementType ifcTransportElementType = new IfcTransportElementType();
		if(GlobalId!=null) ifcTransportElementType.setGlobalId(GlobalId);
		if(OwnerHistory!=null) ifcTransportElementType.setOwnerHistory(OwnerHistory);
		if(Name!=null) ifcTransportElementType.setName(Name);
		if(Description!=null) ifcTransportElementType.setDescription(Description);
		if(ApplicableOccurrence!=null) ifcTransportElementType.setApplicableOccurrence(ApplicableOccurrence);
		if(HasPropertySets!=null) ifcTransportElementType.setHasPropertySets(HasPropertySets);
		if(RepresentationMaps!=null) ifcTransportElementType.setRepresentationMaps(RepresentationMaps);
		if(Tag!=null) ifcTransportElementType.setTag(Tag);
		if(ElementType!=null) ifcTransportElementType.setElementType(ElementType);	
		if(PredefinedType!=null) ifcTransportElementType.setPredefinedType(PredefinedType);	
		return ifcTransportElementType;
	}

	/** Returns a string describing the objects class. */
	@Override
	public String toString()
	{
		// Example: "#12 IfcTransportElementType".
		return ("#" + getStepLineNumber() + " " + this.getClass().getSimpleName());
	}

	/** Returns the class name. */
	@Override
	public String getClassName()
	{
		return "IfcTransportElementType";
	}

	/**
	 * Sets the inverse attribute of this object. This entity has no own inverse attributes, so nothing is set.
	 * @param attributeName The name of the inverse attribute as stated in the EXPRESS schema.
	 * @param value The value of the inverse attribute as stated in the EXPRESS schema.
	 */
	@Override
	void setInverse(String attributeName, Object value)
	{
	}
	
	/**
	 * Retrieves the value of the inverse attribute.
	 * @param attributeName The name of the inverse attribute as stated in the EXPRESS schema.
	 */
	@Override
	Object getInverse(String attributeName)
	{
		// No own inverse attributes
		return null;
	}
	
	/**
	 * Returns whether or not an inverse exists.
	 * @param attributeName The name of the inverse attribute as stated in the EXPRESS schema.
	 */
	@Override
	boolean hasInverse(String attributeName)
	{
		// No own inverse attributes
		return false;
	}
				
}
