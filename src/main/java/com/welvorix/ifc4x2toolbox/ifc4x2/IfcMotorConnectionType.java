/*
 * Models a motor connection type entity with ten attributes and writes it as one STEP data line;
 * eight attributes sit in inherited fields and PredefinedType is held here. Values arrive through
 * the full constructor, through setParameters, or through initialize, which fills them by position
 * from a parsed parameter list. All three then call resolveInverses so that each referenced
 * property set points back to this object. getStepLine writes the attributes in the order used by
 * nonInverseAttributes and getNonInverseAttributeClasses, and other entities refer to this one by
 * "#" plus stepLineNumber. Change listeners are created lazily; in this class only
 * setPredefinedType fires them.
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

public class IfcMotorConnectionType extends IfcEnergyConversionDeviceType implements ClassInterface 
{
	/**
	 * Attribute type names in declaration order. Index i matches parameters.get(i) in initialize
	 * and classList[i] in getNonInverseAttributeClasses, so all three must change together. The
	 * two IfcLabel entries before the enum are Tag and ElementType.
	 */
	private static final String[] nonInverseAttributes = {
		"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel", "IfcMotorConnectionTypeEnum"};
			
	/**
	 * Raw parameter list stored by setStepParameter and returned unchanged by getStepParameter();
	 * nothing else in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	
	/**
	 * Null means no listeners. The set is created on the first add and reset to null when the last
	 * listener is removed, so every reader must check for null first.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/**
	 * Written as "#n" by getStepLine, getStepParameter and toString. It stays 0 until
	 * setStepLineNumber is called, and copies made by clone and shallowCopy also start at 0.
	 */
	protected int stepLineNumber;
	protected IfcMotorConnectionTypeEnum	PredefinedType;

	public IfcMotorConnectionType()
	{
		super();
	}
	
	/**
	 * Fields are assigned directly, so no change event fires here; resolveInverses then adds this
	 * object to the back-reference set of each given property set.
	 */
	public IfcMotorConnectionType(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcMotorConnectionTypeEnum PredefinedType)
	{
		super();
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
	
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcMotorConnectionTypeEnum PredefinedType)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// The current set is passed on before the field is overwritten, because afterwards this
		// object no longer holds a reference to it; resolveInverses below then links only the new
		// set.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;		
		// Runs after every field is assigned, so the back-links refer to the final
		// HasPropertySets.
		resolveInverses();
	}
	
	/**
	 * Expects at least ten entries in the order of nonInverseAttributes. A shorter list throws
	 * IndexOutOfBoundsException and an entry of the wrong type throws ClassCastException, while
	 * null entries simply leave the attribute unset.
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		// Unchecked cast: only the raw SET type is checked here, not its element type, so a wrong
		// element type surfaces later, for example in resolveInverses.
		HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
		RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
		Tag = (IfcLabel) parameters.get(7);
		ElementType = (IfcLabel) parameters.get(8);
		PredefinedType = (IfcMotorConnectionTypeEnum) parameters.get(9);
		resolveInverses();
	}
	
	void destruct()
	{
		super.destruct();
		// Dropping the set after the superclass cleanup means no later change event reaches the
		// old listeners.
		listenerList = null;
	}
	
	/**
	 * A null HasPropertySets links nothing. DefinesType_Inverse is created on demand, so a
	 * property set needs no prior setup before this object is added to it.
	 */
	private void resolveInverses() 
	{
		if ( HasPropertySets != null )
		{
			for( IfcPropertySetDefinition propertySet : HasPropertySets )
			{
				if ( propertySet.DefinesType_Inverse == null ) propertySet.DefinesType_Inverse = new SET<IfcTypeObject>();
				propertySet.DefinesType_Inverse.add(this);
			}
		}		
	}
	
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	/**
	 * Builds a new array on each call, so a caller that alters it does not affect other callers;
	 * the order must stay in step with nonInverseAttributes.
	 */
	Class<?>[] getNonInverseAttributeClasses()
	{
		Class<?>[] classList = { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, IfcMotorConnectionTypeEnum.class };
		return classList;
	}

	/**
	 * Returns a new, empty set on every call, so the "*" branches in getStepLine are never taken
	 * for this class. A subclass that overrides this method can name attributes to be written as
	 * "*".
	 */
	protected HashSet<String>  getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();				
		return redefinedDerivedAttributes;
	}

	/**
	 * Each attribute is written as "*" if named in getRedefinedDerivedAttributeTypes, otherwise as
	 * its own getStepParameter text, or as "$" when it is null, with commas between them. For
	 * stepLineNumber 12, with only GlobalId set and PredefinedType BELTDRIVE, the result is "#12=
	 * IFCMOTORCONNECTIONTYPE(g,$,$,$,$,$,$,$,$,.BELTDRIVE.);", where g is the GlobalId text.
	 */
	public String getStepLine()
	{
		String stepString = new String("#"+stepLineNumber+"= ");
	      stepString = stepString.concat("IFCMOTORCONNECTIONTYPE(");
	      
  		if ( getRedefinedDerivedAttributeTypes().contains("GlobalId")  )
  		{
  		   stepString = stepString.concat("*,");
  		}
  		else if ( GlobalId != null )
  		{
  		   stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
  		}
  		else
  		{
  		   stepString = stepString.concat("$,");
  		}


  		if ( getRedefinedDerivedAttributeTypes().contains("OwnerHistory")  )
  		{
  		   stepString = stepString.concat("*,");
  		}
  		else if ( OwnerHistory != null )
  		{
  		   stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
  		}
  		else
  		{
  		   stepString = stepString.concat("$,");
  		}


  		if ( getRedefinedDerivedAttributeTypes().contains("Name")  )
  		{
  		   stepString = stepString.concat("*,");
  		}
  		else if ( Name != null )
  		{
  		   stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
  		}
  		else
  		{
  		   stepString = stepString.concat("$,");
  		}


  		if ( getRedefinedDerivedAttributeTypes().contains("Description")  )
  		{
  		   stepString = stepString.concat("*,");
  		}
  		else if ( Description != null )
  		{
  		   stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
  		}
  		else
  		{
  		   stepString = stepString.concat("$,");
  		}


  		if ( getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")  )
  		{
  		   stepString = stepString.concat("*,");
  		}
  		else if ( ApplicableOccurrence != null )
  		{
  		   stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
  		}
  		else
  		{
  		   stepString = stepString.concat("$,");
  		}


  		if ( getRedefinedDerivedAttributeTypes().contains("HasPropertySets")  )
  		{
  		   stepString = stepString.concat("*,");
  		}
  		else if ( HasPropertySets != null )
  		{
  		   stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
  		}
  		else
  		{
  		   stepString = stepString.concat("$,");
  		}


  		if ( getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")  )
  		{
  		   stepString = stepString.concat("*,");
  		}
  		else if ( RepresentationMaps != null )
  		{
  		   stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
  		}
  		else
  		{
  		   stepString = stepString.concat("$,");
  		}


  		if ( getRedefinedDerivedAttributeTypes().contains("Tag")  )
  		{
  		   stepString = stepString.concat("*,");
  		}
  		else if ( Tag != null )
  		{
  		   stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
  		}
  		else
  		{
  		   stepString = stepString.concat("$,");
  		}


  		if ( getRedefinedDerivedAttributeTypes().contains("ElementType")  )
  		{
  		   stepString = stepString.concat("*,");
  		}
  		else if ( ElementType != null )
  		{
  		   stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
  		}
  		else
  		{
  		   stepString = stepString.concat("$,");
  		}


  		// The last attribute ends the line with ");" instead of a comma, whichever branch is
  		// taken.
  		if ( getRedefinedDerivedAttributeTypes().contains("PredefinedType")  )
  		{
  		   stepString = stepString.concat("*);");
  		}
  		else if ( PredefinedType != null )
  		{
  		   // IfcMotorConnectionTypeEnum is a class, so isInterface() yields false and the enum
  		   // writes its bare ".VALUE." form without a type wrapper.
  		   stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcMotorConnectionTypeEnum.class.isInterface()) + ");");
  		}
  		else
  		{
  		   stepString = stepString.concat("$);");
  		}

		return stepString;
	}

	/**
	 * The flag is ignored: an entity is always referenced by its line number, such as "#12",
	 * whether or not it sits in a select.
	 */
	public String getStepParameter(boolean isSelectType)
	{
		return "#" + stepLineNumber;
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
	 * Unlike the constructor and setParameters, this setter notifies listeners after storing the
	 * value.
	 */
	public void setPredefinedType(IfcMotorConnectionTypeEnum PredefinedType)
	{
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}
	
	public IfcMotorConnectionTypeEnum getPredefinedType()
	{
		return PredefinedType;
	}

	/**
	 * Only GlobalId and PredefinedType are reported as demanded; the other eight attributes may be
	 * null without appearing in the report.
	 */
	AttributeCheckReport	checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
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
		// Capacity 1 with load factor 1 keeps the set small for the usual single listener, and
		// adding the same listener twice keeps only one entry.
		if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, (float)1);
		listenerList.add(listener);
	}
  
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null) return;
		listenerList.remove(listener);
		if (listenerList.size() == 0) listenerList = null;
	}
	
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	protected void fireChangeEvent()
	{
		if (listenerList == null) return;
		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException. Calls follow HashSet order, which is not
		// fixed.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) listener.ifcModelObjectChange(this);
	}
	
	/**
	 * Each non-null attribute is copied with its own clone and set through the setters. The copy
	 * gets no listeners and has stepLineNumber 0 until one is assigned.
	 */
	public Object clone()
	{
		IfcMotorConnectionType ifcMotorConnectionType = new IfcMotorConnectionType();
		if ( GlobalId != null ) ifcMotorConnectionType.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		if ( OwnerHistory != null ) ifcMotorConnectionType.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		if ( Name != null ) ifcMotorConnectionType.setName((IfcLabel) Name.clone());
		if ( Description != null ) ifcMotorConnectionType.setDescription((IfcText) Description.clone());
		if ( ApplicableOccurrence != null ) ifcMotorConnectionType.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
		if ( HasPropertySets != null ) ifcMotorConnectionType.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());
		if ( RepresentationMaps != null ) ifcMotorConnectionType.setRepresentationMaps((LIST<IfcRepresentationMap>) RepresentationMaps.clone());
		if ( Tag != null ) ifcMotorConnectionType.setTag((IfcLabel) Tag.clone());
		if ( ElementType != null ) ifcMotorConnectionType.setElementType((IfcLabel) ElementType.clone());
		if ( PredefinedType != null ) ifcMotorConnectionType.setPredefinedType((IfcMotorConnectionTypeEnum) PredefinedType.clone());
		return ifcMotorConnectionType;
	}

	/**
	 * Unlike clone, the copy shares the same attribute objects, so a change made inside one of
	 * them is seen by both entities.
	 */
	public Object shallowCopy()
	{
		IfcMotorConnectionType ifcMotorConnectionType = new IfcMotorConnectionType();
		if ( GlobalId != null ) ifcMotorConnectionType.setGlobalId(GlobalId);
		if ( OwnerHistory != null ) ifcMotorConnectionType.setOwnerHistory(OwnerHistory);
		if ( Name != null ) ifcMotorConnectionType.setName(Name);
		if ( Description != null ) ifcMotorConnectionType.setDescription(Description);
		if ( ApplicableOccurrence != null ) ifcMotorConnectionType.setApplicableOccurrence(ApplicableOccurrence);
		if ( HasPropertySets != null ) ifcMotorConnectionType.setHasPropertySets(HasPropertySets);
		if ( RepresentationMaps != null ) ifcMotorConnectionType.setRepresentationMaps(RepresentationMaps);
		if ( Tag != null ) ifcMotorConnectionType.setTag(Tag);
		if ( ElementType != null ) ifcMotorConnectionType.setElementType(ElementType);
		if ( PredefinedType != null ) ifcMotorConnectionType.setPredefinedType(PredefinedType);
		return ifcMotorConnectionType;
	}

	public String toString()
	{
	    // Gives, for example, "#12 IfcMotorConnectionType"; getSimpleName reports the runtime
	    // class, so a subclass shows its own name.
	    return "#"+getStepLineNumber()+" "+getClass().getSimpleName();
	}

	public String getClassName()
	{
		return "IfcMotorConnectionType";
	}

	/**
	@short Sets an inverse parameter if such exists for this class
	If this class has no inverse parameters then an empty method is called (and nothing happens)
	@param fieldName The name of the parameter
	@param obj The object that is set in the parameter
	*/
	@SuppressWarnings("unchecked")
	void setInverse(String fieldName, Object obj)
	{
	}

	/**
	@short Returns one inverse parameters if such exists for this class
	If this class has no inverse parameters then an empty method is called (and nothing happens)
	@param fieldName The name of the parameter
	@return The value of the field
	*/
	Object getInverse(String fieldName)
	{
		return null;
	}

	/**
	@short Check if an inverse parameter with the given field name is available
	@param fieldName The name of the parameter
	@return True if such parameter exists
	*/
	boolean hasInverse(String fieldName)
	{
		return false;
	}
}
