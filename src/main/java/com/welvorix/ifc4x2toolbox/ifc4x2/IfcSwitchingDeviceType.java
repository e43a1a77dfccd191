/*
 * Models one switching-device type entity that holds ten attributes and writes them as a single
 * STEP entity line. The first nine attributes are inherited and PredefinedType is declared here.
 * Values arrive through the full constructor, through setParameters, or through initialize from a
 * positional parameter list. Each of those three paths ends in resolveInverses, which registers
 * this object in the DefinesType_Inverse set of each attached property set. getStepLine writes the
 * attributes in the fixed order of nonInverseAttributes, and other entities refer to this one by
 * the "#n" tag from getStepParameter, so setStepLineNumber must run before either is used.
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

public class IfcSwitchingDeviceType extends IfcFlowControllerType implements ClassInterface
{
	/**
	 * Type names of the ten written attributes in STEP order. Position i matches parameter.get(i)
	 * in initialize and entry i of getNonInverseAttributeClasses. The same static array is handed
	 * to every caller, so a caller that writes into it changes it for all instances.
	 */
	private static final String[] nonInverseAttributes = 
	{
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcIdentifier",
		"SET<IfcPropertySetDefinition>",
		"LIST<IfcRepresentationMap>",
		"IfcLabel",
		"IfcLabel",
		"IfcSwitchingDeviceTypeEnum"
	};

	/**
	 * Raw parameter list stored by setStepParameter and returned unchanged by getStepParameter();
	 * nothing else in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;

	/**
	 * Registered change listeners. The set is null while none are registered, is created on the
	 * first add, and is dropped again when the last listener is removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
  
	/**
	 * Entity number written as "#n" by getStepLine, getStepParameter and toString. It stays 0
	 * until setStepLineNumber is called, and clones start at 0 again.
	 */
	protected int stepLineNumber;
	
	protected IfcSwitchingDeviceTypeEnum PredefinedType;

	public IfcSwitchingDeviceType()
	{}

	/**
	 * Assigns all ten attributes without firing change events, then links this object into each
	 * property set's inverse set. Unlike setParameters, there is no earlier HasPropertySets to
	 * pass on first.
	 */
	public IfcSwitchingDeviceType(
		IfcGloballyUniqueId GlobalId,
		IfcOwnerHistory OwnerHistory,
		IfcLabel Name,
		IfcText Description,
		IfcIdentifier ApplicableOccurrence,
		SET<IfcPropertySetDefinition> HasPropertySets,
		LIST<IfcRepresentationMap> RepresentationMaps,
		IfcLabel Tag,
		IfcLabel ElementType,
		IfcSwitchingDeviceTypeEnum PredefinedType
		)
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

	public void setParameters(
		IfcGloballyUniqueId GlobalId,
		IfcOwnerHistory OwnerHistory,
		IfcLabel Name,
		IfcText Description,
		IfcIdentifier ApplicableOccurrence,
		SET<IfcPropertySetDefinition> HasPropertySets,
		LIST<IfcRepresentationMap> RepresentationMaps,
		IfcLabel Tag,
		IfcLabel ElementType,
		IfcSwitchingDeviceTypeEnum PredefinedType
		)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		// The old set is passed before it is overwritten; moved below the assignment, this call
		// would receive the new set instead of the one this object was attached to.
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;

		// Registers this object with every property set in the new HasPropertySets.
		resolveInverses();
	}

	
	/**
	 * Fills the attributes from a positional list whose order must follow nonInverseAttributes,
	 * with index 9 holding PredefinedType. A list with fewer than ten entries throws
	 * IndexOutOfBoundsException, and an entry of the wrong class throws ClassCastException. The
	 * casts to SET and LIST cannot check element types.
	 */
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameter)
	{
		this.GlobalId = (IfcGloballyUniqueId)parameter.get(0);
		this.OwnerHistory = (IfcOwnerHistory)parameter.get(1);
		this.Name = (IfcLabel)parameter.get(2);
		this.Description = (IfcText)parameter.get(3);
		this.ApplicableOccurrence = (IfcIdentifier)parameter.get(4);
		this.HasPropertySets = (SET<IfcPropertySetDefinition>)parameter.get(5);
		this.RepresentationMaps = (LIST<IfcRepresentationMap>)parameter.get(6);
		this.Tag = (IfcLabel)parameter.get(7);
		this.ElementType = (IfcLabel)parameter.get(8);
		this.PredefinedType = (IfcSwitchingDeviceTypeEnum)parameter.get(9);

		
		
		resolveInverses();
	}
	
	/**
	 * Runs the superclass teardown first, then drops all listeners so no later change event
	 * reaches them.
	 */
	void destruct()
	{
		super.destruct();
		
		listenerList = null;
	}
	

	/**
	 * For each property set in HasPropertySets, creates its DefinesType_Inverse set on first use
	 * and adds this object to it. A null HasPropertySets leaves every property set untouched.
	 */
	private void resolveInverses() 
	{
		if (this.HasPropertySets != null)
		{
			for (IfcPropertySetDefinition listItem : this.HasPropertySets)
			{
				if (listItem.DefinesType_Inverse == null){
					listItem.DefinesType_Inverse = new SET<IfcTypeObject>();
				}
				listItem.DefinesType_Inverse.add(this);
			}
		}
		
	}

	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	/**
	 * Builds a new array on each call, with classes in the same order as nonInverseAttributes. The
	 * two collection attributes appear only as the raw SET and LIST classes.
	 */
	Class<?>[] getNonInverseAttributeClasses()
	{
		Class<?>[] derivedAttributeClasses=
		{
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcIdentifier.class,
			SET.class,
			LIST.class,
			IfcLabel.class,
			IfcLabel.class,
			IfcSwitchingDeviceTypeEnum.class,
		};
		
		return derivedAttributeClasses;
	}

	/**
	 * Lists attribute names that getStepLine writes as "*". Here it returns a new empty set on
	 * each of the ten calls per line, so every attribute is written from its value or as "$"; a
	 * subclass may override it to list names.
	 */
	@SuppressWarnings("unchecked")
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	@SuppressWarnings("unchecked")
	public String getStepLine()
	{
		// Example: with stepLineNumber 12, PredefinedType holding STARTER and every other
		// attribute null, the result is "#12=
		// IFCSWITCHINGDEVICETYPE($,$,$,$,$,$,$,$,$,.STARTER.);". The enum part is ".STARTER."
		// because IfcSwitchingDeviceTypeEnum is a class, so isInterface() passes false.
		String stepString = new String("#" + stepLineNumber + "= ");

		// Each attribute takes one of three forms: "*" when listed by
		// getRedefinedDerivedAttributeTypes, the value's own getStepParameter text when non-null,
		// or "$" when null. Every attribute is followed by a comma except the last.
		stepString = stepString.concat("IFCSWITCHINGDEVICETYPE(");
		
		//GlobalId
		if (this.getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		{
			stepString = stepString.concat("*,");
		}
		
		else if (this.GlobalId != null)
			stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		

		//OwnerHistory
		if (this.getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
		{
			stepString = stepString.concat("*,");
		}
		
		else if (this.OwnerHistory != null)
			stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		

		//Name
		if (this.getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		}
		
		else if (this.Name != null)
			stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		

		//Description
		if (this.getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*,");
		}
		
		else if (this.Description != null)
			stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		

		//ApplicableOccurrence
		if (this.getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
		{
			stepString = stepString.concat("*,");
		}
		
		else if (this.ApplicableOccurrence != null)
			stepString = stepString.concat(((RootInterface)this.ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		

		//HasPropertySets
		if (this.getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
		{
			// HasPropertySets is written through the set's own getStepParameter, which receives
			// whether IfcPropertySetDefinition is an interface as its flag.
			stepString = stepString.concat("*,");
		}
		
		else if (this.HasPropertySets != null)
			stepString = stepString.concat(((RootInterface)this.HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		

		//RepresentationMaps
		if (this.getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
		{
			stepString = stepString.concat("*,");
		}
		
		else if (this.RepresentationMaps != null)
			stepString = stepString.concat(((RootInterface)this.RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		

		//Tag
		if (this.getRedefinedDerivedAttributeTypes().contains("Tag"))
		{
			stepString = stepString.concat("*,");
		}
		
		else if (this.Tag != null)
			stepString = stepString.concat(((RootInterface)this.Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		

		//ElementType
		if (this.getRedefinedDerivedAttributeTypes().contains("ElementType"))
		{
			stepString = stepString.concat("*,");
		}
		
		else if (this.ElementType != null)
			stepString = stepString.concat(((RootInterface)this.ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		

		//PredefinedType
		if (this.getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
		{
			// PredefinedType is last, so all three of its branches close the entity with ");"
			// instead of a comma.
			stepString = stepString.concat("*);");
		}
		
		else if (this.PredefinedType != null)
			stepString = stepString.concat(((RootInterface)this.PredefinedType).getStepParameter(IfcSwitchingDeviceTypeEnum.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");
		

		return stepString;
	}
	
	
	/**
	 * Returns only the reference tag, for example "#12", used when this entity appears inside
	 * another entity's line; the flag is ignored.
	 */
	public String getStepParameter(boolean isSelectType)
	{
		return ("#" + stepLineNumber);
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
	 * Replaces the value and notifies listeners; fireChangeEvent returns at once when none are
	 * registered.
	 */
	public void setPredefinedType(IfcSwitchingDeviceTypeEnum PredefinedType)
	{
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}
	
	public IfcSwitchingDeviceTypeEnum getPredefinedType() 
	{
		return PredefinedType;
	}
			  

	/**
	 * Reports only GlobalId and PredefinedType as required, each marked present when non-null; the
	 * other eight attributes are not checked here.
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report= new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId",this.GlobalId!=null);
		report.addDemandedAttribute("PredefinedType",this.PredefinedType!=null);
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		stepParameter =  parameter;
	}

	@SuppressWarnings("unchecked")
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}
	
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			// Initial capacity 1 with load factor 1 sizes the set for a single listener before it
			// grows.
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		
		listenerList.add(listener);
  	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null) return;
		
		listenerList.remove(listener);
		// Dropping the emptied set restores the null state that addObjectChangeListener and
		// fireChangeEvent test for.
		if (listenerList.size()==0)
			listenerList=null;
  	}	
  
	public void removeAllObjectChangeListeners()
	{
		listenerList=null;
  	}	


	
	protected void fireChangeEvent()
	{
		if (listenerList==null) return;
		// Iterates over a copy so that a listener may add or remove listeners during its callback
		// without a ConcurrentModificationException on the live set.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Deep copy: each non-null attribute is cloned and set through the setters on a fresh object,
	 * and null attributes stay null. The copy has no listeners and stepLineNumber 0, so the change
	 * event from setPredefinedType reaches no one.
	 */
	public Object clone()
	{
		IfcSwitchingDeviceType newObject = new IfcSwitchingDeviceType();

		if(this.GlobalId != null)
		{
			newObject.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
		}
		if(this.OwnerHistory != null)
		{
			newObject.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
		}
		if(this.Name != null)
		{
			newObject.setName((IfcLabel)this.Name.clone());
		}
		if(this.Description != null)
		{
			newObject.setDescription((IfcText)this.Description.clone());
		}
		if(this.ApplicableOccurrence != null)
		{
			newObject.setApplicableOccurrence((IfcIdentifier)this.ApplicableOccurrence.clone());
		}
		if(this.HasPropertySets != null)
		{
			newObject.setHasPropertySets((SET<IfcPropertySetDefinition>)this.HasPropertySets.clone());
		}
		if(this.RepresentationMaps != null)
		{
			newObject.setRepresentationMaps((LIST<IfcRepresentationMap>)this.RepresentationMaps.clone());
		}
		if(this.Tag != null)
		{
			newObject.setTag((IfcLabel)this.Tag.clone());
		}
		if(this.ElementType != null)
		{
			newObject.setElementType((IfcLabel)this.ElementType.clone());
		}
		if(this.PredefinedType != null)
		{
			newObject.setPredefinedType((IfcSwitchingDeviceTypeEnum)this.PredefinedType.clone());
		}
		return newObject;
	}


	
	/**
	 * Works like clone, but the new object shares each attribute object with this one, so a change
	 * to a shared value shows in both.
	 */
	public Object shallowCopy()
	{
		
		IfcSwitchingDeviceType newObject = new IfcSwitchingDeviceType();

		if(this.GlobalId != null)
		{
			newObject.setGlobalId(this.GlobalId);
		}
		if(this.OwnerHistory != null)
		{
			newObject.setOwnerHistory(this.OwnerHistory);
		}
		if(this.Name != null)
		{
			newObject.setName(this.Name);
		}
		if(this.Description != null)
		{
			newObject.setDescription(this.Description);
		}
		if(this.ApplicableOccurrence != null)
		{
			newObject.setApplicableOccurrence(this.ApplicableOccurrence);
		}
		if(this.HasPropertySets != null)
		{
			newObject.setHasPropertySets(this.HasPropertySets);
		}
		if(this.RepresentationMaps != null)
		{
			newObject.setRepresentationMaps(this.RepresentationMaps);
		}
		if(this.Tag != null)
		{
			newObject.setTag(this.Tag);
		}
		if(this.ElementType != null)
		{
			newObject.setElementType(this.ElementType);
		}
		if(this.PredefinedType != null)
		{
			newObject.setPredefinedType(this.PredefinedType);
		}
		return newObject;
	}
	
	
	
	/**
	 * Example: "#12 IfcSwitchingDeviceType". getSimpleName yields a subclass's own name when
	 * called on a subclass instance.
	 */
	public String toString()
	{
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	public String getClassName()
	{
		return "IfcSwitchingDeviceType";
	}


	/**
	 * None of these three inverse hooks records or reports anything: setInverse ignores its input,
	 * getInverse gives null and hasInverse gives false for any name.
	 */
	void setInverse(String name, Object object)
  	{
		return;
 	}

	Object getInverse(String name)
	{
		return null;
	}

	boolean hasInverse(String name)
	{
		return false;
	}
  
}
