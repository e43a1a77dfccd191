/*
 * Models a system group entity with five inherited attributes and writes them as one STEP line in
 * the order of nonInverseAttributes. Values come from the constructor or from initialize with a
 * positional list; resolveInverses runs after both but has no body. ServicesBuildings_Inverse is
 * only read and cleared here, through getServicesBuildings_Inverse and destruct. Other entities
 * refer to a system by the "#n" tag from getStepParameter, based on stepLineNumber.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcSystem extends IfcGroup implements ClassInterface
{
	/**
	 * Type names of the five written attributes. Position i must match parameter.get(i) in
	 * initialize and entry i of getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes = 
	{
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcLabel"
	};

	private ArrayList<CloneableObject> stepParameter = null;

	private HashSet<ObjectChangeListener> listenerList = null;
  
	protected int stepLineNumber;
	
	/**
	 * Inverse relations to served buildings. No code in this class assigns this field except
	 * destruct, which sets it to null.
	 */
	protected SET<IfcRelServicesBuildings> ServicesBuildings_Inverse;


	public IfcSystem()
	{}

	/**
	 * Assigns the five attributes without firing change events.
	 */
	public IfcSystem(
		IfcGloballyUniqueId GlobalId,
		IfcOwnerHistory OwnerHistory,
		IfcLabel Name,
		IfcText Description,
		IfcLabel ObjectType
		)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;

		resolveInverses();
	}

	
	/**
	 * Expects at least five entries in attribute order, with index 4 holding ObjectType. A missing
	 * entry throws IndexOutOfBoundsException, and an entry of the wrong class throws
	 * ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameter)
	{
		this.GlobalId = (IfcGloballyUniqueId)parameter.get(0);
		this.OwnerHistory = (IfcOwnerHistory)parameter.get(1);
		this.Name = (IfcLabel)parameter.get(2);
		this.Description = (IfcText)parameter.get(3);
		this.ObjectType = (IfcLabel)parameter.get(4);

		
		
		resolveInverses();
	}
	
	/**
	 * Drops listeners and the inverse set after the superclass teardown, so
	 * getServicesBuildings_Inverse returns null afterwards.
	 */
	void destruct()
	{
		super.destruct();
		
		listenerList = null;
		
		ServicesBuildings_Inverse = null;
		
	}
	

	/**
	 * Has no body, so neither construction nor initialize registers this object anywhere.
	 */
	private void resolveInverses() 
	{
		
	}

	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses()
	{
		Class<?>[] derivedAttributeClasses=
		{
			IfcGloballyUniqueId.class,
			IfcOwnerHistory.class,
			IfcLabel.class,
			IfcText.class,
			IfcLabel.class,
		};
		
		return derivedAttributeClasses;
	}

	/**
	 * Returns a new empty set on each call, so getStepLine writes no "*" unless a subclass
	 * overrides this method.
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
		// Example: with stepLineNumber 7, Name and Description set and the rest null, the line
		// reads "#7= IFCSYSTEM($,$,<name>,<description>,$);", where each value's text comes from
		// its own getStepParameter.
		String stepString = new String("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCSYSTEM(");
		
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
		

		//ObjectType
		if (this.getRedefinedDerivedAttributeTypes().contains("ObjectType"))
		{
			// ObjectType is last, so all three of its branches close the entity with ");".
			stepString = stepString.concat("*);");
		}
		
		else if (this.ObjectType != null)
			stepString = stepString.concat(((RootInterface)this.ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");
		

		return stepString;
	}
	
	
	/**
	 * Returns only the tag, for example "#7", for use inside other entities' lines; the flag is
	 * ignored.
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
  
	
	
	public SET<IfcRelServicesBuildings> getServicesBuildings_Inverse()
	{
		// Builds a new SET from the field instead of returning the field itself; null means no
		// relation is held.
		if (ServicesBuildings_Inverse!=null) return new SET<IfcRelServicesBuildings>(ServicesBuildings_Inverse);
		return null;
	}
	
  
	/**
	 * Only GlobalId is reported as required; the other four attributes are not checked.
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report= new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId",this.GlobalId!=null);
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
			// Created on the first add, with room for one listener.
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		
		listenerList.add(listener);
  	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null) return;
		
		listenerList.remove(listener);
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
		// Notifies over a copy of the listeners so that callbacks may change registration during
		// the loop.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Clones each non-null attribute into a fresh object. Listeners, stepLineNumber and
	 * ServicesBuildings_Inverse are not carried over, so the copy starts at number 0.
	 */
	public Object clone()
	{
		IfcSystem newObject = new IfcSystem();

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
		if(this.ObjectType != null)
		{
			newObject.setObjectType((IfcLabel)this.ObjectType.clone());
		}
		return newObject;
	}


	
	/**
	 * The new object shares the same attribute objects with this one instead of cloning them.
	 */
	public Object shallowCopy()
	{
		
		IfcSystem newObject = new IfcSystem();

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
		if(this.ObjectType != null)
		{
			newObject.setObjectType(this.ObjectType);
		}
		return newObject;
	}
	
	
	
	public String toString()
	{
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	public String getClassName()
	{
		return "IfcSystem";
	}


	/**
	 * These hooks store and report nothing: setInverse ignores its input, getInverse returns null
	 * and hasInverse returns false for any name.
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
