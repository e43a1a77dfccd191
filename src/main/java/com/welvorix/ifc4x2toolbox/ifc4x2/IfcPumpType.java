/*
 * Models a pump element type with ten attributes: nine inherited fields plus PredefinedType,
 * declared here. Values come in through the constructor, setParameters or initialize, and each of
 * these ends in resolveInverses, which adds this object to the DefinesType_Inverse set of every
 * property set in HasPropertySets. getStepLine writes the object as one STEP line. Each attribute
 * is written as "$" when null, "*" when listed as redefined derived, and otherwise through its own
 * getStepParameter. Listeners registered on the object are told of changes made through
 * setPredefinedType. clone copies the attribute values, while shallowCopy shares them.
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

/** 
 * The IfcPumpType defines an element type that characterizes a set of pump elements.
 */
public class IfcPumpType extends IfcFlowMovingDeviceType implements ClassInterface
{
	/**
	 * The order must match the constructor parameters, the indexes read in initialize and the
	 * array from getNonInverseAttributeClasses. Entry 5 is the property set SET and entry 6 is the
	 * representation map LIST.
	 */
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel", "IfcPumpTypeEnum" };
	/**
	 * Holds whatever list setStepParameter receives; this class only stores it and hands it back.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created lazily; null means no listeners, and fireChangeEvent returns at once in that case.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Written as the "#n" prefix of this object's STEP line and as the reference other lines use
	 * for it; it stays 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	
	protected IfcPumpTypeEnum PredefinedType;
	
	/**
	 * Leaves every attribute null; clone and shallowCopy start from this and fill the values
	 * through setters.
	 */
	public IfcPumpType()
	{
	}

	/**
	 * Fields are assigned directly, so no change event fires; resolveInverses then links each
	 * given property set back to this type.
	 */
	public IfcPumpType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcPumpTypeEnum PredefinedType)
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

	/**
	 * Replaces all ten attributes without firing a change event.
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcPumpTypeEnum PredefinedType)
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
		// Adds this object to the inverse set of each property set in the new HasPropertySets;
		// like the constructor, this method fires no change event.
		resolveInverses();
	}

	/**initialize(ArrayList<CloneableObject> parameters)
	 * 
	 * Sets these parameters of IfcPumpType.
	 * 
	 * @param parameters The parameter list is an ArrayList of CloneableObject which represent the attributes of 
	 * IfcPumpType.
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Expects at least ten entries in nonInverseAttributes order. A short list throws
		// IndexOutOfBoundsException and a wrongly typed entry throws ClassCastException, while
		// null entries are accepted and leave that attribute unset.
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
		RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
		Tag = (IfcLabel) parameters.get(7);
		ElementType = (IfcLabel) parameters.get(8);
		PredefinedType = (IfcPumpTypeEnum) parameters.get(9);
		resolveInverses();
	}
	
	/** 
	 * Destroys the IfcPumpType. 
	 */
	void destruct()
	{
		// The superclass cleanup runs first, then the listeners are dropped so no later change
		// reaches them.
		super.destruct();
		listenerList = null;
	}

	/**
	 * Registers this type in the DefinesType inverse of each property set in HasPropertySets.
	 */ 
	private void resolveInverses()
	{
		// A null HasPropertySets skips linking entirely; an empty set loops zero times.
		if(HasPropertySets != null)
		{
			for(IfcPropertySetDefinition hasPropertySet : HasPropertySets)
			{
				// The inverse set on a property set is created on first use, so the first type
				// that references it allocates it.
				if(hasPropertySet.DefinesType_Inverse == null)
				{
					hasPropertySet.DefinesType_Inverse = new SET<>();
				}
				hasPropertySet.DefinesType_Inverse.add(this);
			}
		}
	}
	
	/**
	 * Retrieves an array which contains the IFC types of each (non inverse) attribute.
	 */ 
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}
	
	/**
	 * Retrieves an array which contains the java classes of each (non inverse) attribute.
	 */ 
	Class<?>[] getNonInverseAttributeClasses()
	{
		// A new array is built on each call, in the same order as nonInverseAttributes.
		return new Class[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcPumpTypeEnum.class};
	}
	
	/**
	 * Retrieves a hashSet which contains the types of each redefined derived attribute (including all redefined 
	 * derived attributes of the super classes).
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// The set is always empty here, so getStepLine never writes "*". It is rebuilt on every
		// call, ten times per getStepLine.
		HashSet<String> redefinedDerivedAttributes = new HashSet();
		
		return redefinedDerivedAttributes;
	}
	
	public String getStepLine()
	{
		// With stepLineNumber 7 and every attribute null, the result is "#7=
		// IFCPUMPTYPE($,$,$,$,$,$,$,$,$,$);", with one "$" for each of the ten attributes.
		String stepString = new String("#"+stepLineNumber+"= ");

		stepString = stepString.concat("IFCPUMPTYPE(");
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		{
			stepString = stepString.concat("*,");
		}
		else if(GlobalId != null)
		{
			// The boolean tells the value whether its declared type is an interface; for the class
			// IfcPumpTypeEnum it is false, so a plain ".VALUE." is written.
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
	
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
		{
			stepString = stepString.concat("*,");
		}
		else if(OwnerHistory != null)
		{
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
	
		if(getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		}
		else if(Name != null)
		{
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
	
		if(getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*,");
		}
		else if(Description != null)
		{
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
	
		if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
		{
			stepString = stepString.concat("*,");
		}
		else if(ApplicableOccurrence != null)
		{
			stepString = stepString.concat(((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
	
		if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
		{
			stepString = stepString.concat("*,");
		}
		else if(HasPropertySets != null)
		{
			// For the set, the flag is taken from the element type IfcPropertySetDefinition and
			// not from SET.
			stepString = stepString.concat(((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
	
		if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
		{
			stepString = stepString.concat("*,");
		}
		else if(RepresentationMaps != null)
		{
			stepString = stepString.concat(((RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
	
		if(getRedefinedDerivedAttributeTypes().contains("Tag"))
		{
			stepString = stepString.concat("*,");
		}
		else if(Tag != null)
		{
			stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
	
		if(getRedefinedDerivedAttributeTypes().contains("ElementType"))
		{
			stepString = stepString.concat("*,");
		}
		else if(ElementType != null)
		{
			stepString = stepString.concat(((RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface())+",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
	
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
		{
			// The last attribute closes the line with ");" instead of a trailing comma.
			stepString = stepString.concat("*);");
		}
		else if(PredefinedType != null)
		{
			// A PredefinedType holding CIRCULATOR is written as ".CIRCULATOR.", giving a line
			// ending in ",.CIRCULATOR.);".
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcPumpTypeEnum.class.isInterface())+");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}
	
		return stepString;
	}
	
	public String getStepParameter(boolean isSelectType)
	{
		// Other STEP lines refer to this object only by its number, for example "#12", whatever
		// the flag.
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
	 * Sets the attribute PredefinedType of this class.
	 */ 
	public void setPredefinedType(IfcPumpTypeEnum PredefinedType)
	{
		// This is the only setter in this class that notifies listeners; setParameters and
		// initialize stay silent.
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}
	
	/**
	 * Retrieves the attribute PredefinedType of this class.
	 */ 
	public IfcPumpTypeEnum getPredefinedType()
	{
		return PredefinedType;
	}
	
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId and PredefinedType are reported as demanded here; both count as present
		// when they are not null.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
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
    	if(listenerList == null)
    	{
    		// With an initial capacity of 1 and a load factor of 1, the table stays minimal until
    		// more listeners arrive.
    		listenerList = new HashSet<ObjectChangeListener>(1, 1);
    		
    	}
    	listenerList.add(listener);
    }

    public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null) { return; }
		listenerList.remove(listener);
		// The set goes back to null once it is empty, so the null checks elsewhere remain the only
		// emptiness test.
		if(listenerList.size() == 0)
		{
			listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

    protected void fireChangeEvent()
	{
		if(listenerList == null) { return; }

		// Notification order is not fixed.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			// Iterating a copy lets a listener add or remove listeners during notification without
			// a ConcurrentModificationException on the live set.
			listener.ifcModelObjectChange(this);
		}
	}
	
	public Object clone()
    {
    	// The copy gets stepLineNumber 0 and no listeners, because neither is carried over. Its
    	// setter calls therefore notify nobody.
    	IfcPumpType ifcPumpType = new IfcPumpType();
		if(GlobalId != null) { ifcPumpType.setGlobalId((IfcGloballyUniqueId)GlobalId.clone()); }
		if(OwnerHistory != null) { ifcPumpType.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone()); }
		if(Name != null) { ifcPumpType.setName((IfcLabel)Name.clone()); }
		if(Description != null) { ifcPumpType.setDescription((IfcText)Description.clone()); }
		if(ApplicableOccurrence != null) { ifcPumpType.setApplicableOccurrence((IfcIdentifier)ApplicableOccurrence.clone()); }
		if(HasPropertySets != null) { ifcPumpType.setHasPropertySets((SET<IfcPropertySetDefinition>)HasPropertySets.clone()); }
		if(RepresentationMaps != null) { ifcPumpType.setRepresentationMaps((LIST<IfcRepresentationMap>)RepresentationMaps.clone()); }
		if(Tag != null) { ifcPumpType.setTag((IfcLabel)Tag.clone()); }
		if(ElementType != null) { ifcPumpType.setElementType((IfcLabel)ElementType.clone()); }
		if(PredefinedType != null) { ifcPumpType.setPredefinedType((IfcPumpTypeEnum)PredefinedType.clone()); }
		return ifcPumpType;
	}

	public Object shallowCopy()
    {
    	IfcPumpType ifcPumpType = new IfcPumpType();
		// The same attribute objects are shared, so changing one of them through either object is
		// visible from both.
		if(GlobalId != null) { ifcPumpType.setGlobalId(GlobalId); }
		if(OwnerHistory != null) { ifcPumpType.setOwnerHistory(OwnerHistory); }
		if(Name != null) { ifcPumpType.setName(Name); }
		if(Description != null) { ifcPumpType.setDescription(Description); }
		if(ApplicableOccurrence != null) { ifcPumpType.setApplicableOccurrence(ApplicableOccurrence); }
		if(HasPropertySets != null) { ifcPumpType.setHasPropertySets(HasPropertySets); }
		if(RepresentationMaps != null) { ifcPumpType.setRepresentationMaps(RepresentationMaps); }
		if(Tag != null) { ifcPumpType.setTag(Tag); }
		if(ElementType != null) { ifcPumpType.setElementType(ElementType); }
		if(PredefinedType != null) { ifcPumpType.setPredefinedType(PredefinedType); }
		return ifcPumpType;
	}
	
	public String toString()
	{
		// For example "#12 IfcPumpType". getClass gives the runtime class, so a subclass prints
		// its own name, while getClassName always returns "IfcPumpType".
		return "#"+getStepLineNumber()+" "+getClass().getSimpleName();
	}
	
	public String getClassName()
	{
		return "IfcPumpType";
	}
	
	/**
	 * Sets a value to a specified inverse variable.
	 * 
	 * @param attributeName The name of the inverse variable.
	 * @param value		The new value.
	 */
	void setInverse(String attributeName, Object value)
	{
	}
	
	/**
	 * Retrieve the value of a specified inverse variable.
	 * 
	 * @param attributeName The name of the inverse variable.
	 * 
	 * @return Returns the value of the specified inverse variable, null if the variable has no value or the inverse
	 * variable is not supported.
	 */
	Object getInverse(String attributeName)
	{
		// This class keeps no inverse attributes of its own, so every name yields null; the
		// DefinesType_Inverse link lives on the property sets.
		return null;
	}
	
	/**
	 * Check if the inverse variable is present.
	 * 
	 * @param attributeName The name of the inverse variable.
	 * 
	 * @return Returns true if this instance has an inverse variable with the specified name, otherwise false.
	 */
	boolean hasInverse(String attributeName)
	{
		// Returns false for every name, consistent with getInverse and the empty setInverse.
		return false;
	}

}
