/*
 * Models the IFC actor entity as six attributes: five fields held by the superclass and TheActor
 * declared here. They are filled by the constructor, by setParameters, or by initialize from a
 * parsed parameter list in schema order. getStepLine writes them back out in that same order. The
 * static type-name array and the class array returned by getNonInverseAttributeClasses must stay
 * aligned with that order. clone and shallowCopy rebuild an actor through the setters, and
 * setTheActor notifies any registered change listeners.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcActor extends IfcObject implements ClassInterface
{


	/**
	 * Type names of the non inverse attributes in schema order, returned by
	 * getNonInverseAttributeTypes().
	 */
	private static final String[] nonInverseAttributes = {
			"IfcGloballyUniqueId",
			"IfcOwnerHistory",
			"IfcLabel",
			"IfcText",
			"IfcLabel",
			"IfcActorSelect"
	};

	public IfcActor()
	{
	}

	/**
	 * Assigns all six attributes directly, so no change event is fired even if listeners exist;
	 * resolveInverses has nothing to do here.
	 */
	public IfcActor(
			IfcGloballyUniqueId GlobalId, 
			IfcOwnerHistory OwnerHistory, 
			IfcLabel Name, 
			IfcText Description, 
			IfcLabel ObjectType, 
			IfcActorSelect TheActor)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.TheActor = TheActor;

		resolveInverses();
	}

	/**
	 * Overwrites every attribute, including with null, and, like the constructor, notifies no
	 * listeners.
	 */
	public void setParameters(
			IfcGloballyUniqueId GlobalId, 
			IfcOwnerHistory OwnerHistory, 
			IfcLabel Name, 
			IfcText Description, 
			IfcLabel ObjectType, 
			IfcActorSelect TheActor)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.TheActor = TheActor;

		resolveInverses();
	}




	/* ****************************************************************************************
	 * Internal initializing methods
	 ******************************************************************************************/
	/**
	 * Initializes all attributes of this ifc model object and resolves inverse relationships.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Indices 0 to 5 follow the order of nonInverseAttributes. A list shorter than six entries
		// throws IndexOutOfBoundsException, and an entry of the wrong type throws
		// ClassCastException. A null entry leaves that attribute unset, which getStepLine later
		// writes as "$".
		GlobalId = (IfcGloballyUniqueId) parameters.get(0 /* GlobalId */);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1 /* OwnerHistory */);
		Name = (IfcLabel) parameters.get(2 /* Name */);
		Description = (IfcText) parameters.get(3 /* Description */);
		ObjectType = (IfcLabel) parameters.get(4 /* ObjectType */);
		TheActor = (IfcActorSelect) parameters.get(5 /* TheActor */);

		resolveInverses();
	}

	@Override
	void destruct()
	{
		// The superclass is torn down first, then the listener set and the inverse set are dropped
		// so this object holds neither afterwards.
		super.destruct();

		listenerList = null;

		IsActingUpon_Inverse = null;
	}

	/**
	 * Resolves inverse relationships; this class has none to resolve.
	 */
	private void resolveInverses()
	{

	}


	/* ****************************************************************************************
	 * IFC attributes
	 ******************************************************************************************/
	protected int stepLineNumber;

	/**
	 * The only attribute declared here; it is one of the two that checkDemandedAttributes treats
	 * as demanded.
	 */
	protected IfcActorSelect TheActor;
	/* ****************************************************************************************
	 * IFC inverse attributes
	 ******************************************************************************************/

	protected SET<IfcRelAssignsToActor> IsActingUpon_Inverse;


	/* ****************************************************************************************
	 * Internal structure
	 ******************************************************************************************/


	/**
	 * Returns the type names of the non inverse attributes.
	 * 
	 * @return String names of the non inverse attributes
	 */
	@Override     
	String[] getNonInverseAttributeTypes() {	
		// The same static array instance is handed out on every call.
		return nonInverseAttributes;

	}

	/**
	 * Returns the classes of the non inverse attributes.
	 * 
	 * @return classes of the non inverse attributes
	 */
	@Override   
	Class<?> [] getNonInverseAttributeClasses() {

		// Built anew on each call; entry i is the class matching the type name at index i of
		// nonInverseAttributes.
		return new Class<?> [] {
				IfcGloballyUniqueId.class,
				IfcOwnerHistory.class,
				IfcLabel.class,
				IfcText.class,
				IfcLabel.class,
				IfcActorSelect.class
		};	
	}


	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() 
	{
		// The set is always empty, so no "contains" check in getStepLine is ever true and no
		// attribute is written as "*".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();


		return redefinedDerivedAttributes;
	}



	/* ****************************************************************************************
	 * STEP serialization methods
	 ******************************************************************************************/


	/**
	 * Prints the step line number, class name and attributes as a "step line". Redefined derived attributes
	 * are written as "*", unset attributes as "$". Inverse attributes are not serialized.
	 */
	@Override
	public String getStepLine()
	{
		// With stepLineNumber 7 and every attribute null, the result is "#7=
		// IFCACTOR($,$,$,$,$,$);".
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCACTOR(");

		if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(GlobalId != null)
			{
				// The argument is true exactly when the declared attribute type is a Java
				// interface, letting the value choose how to render itself.
				stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(OwnerHistory != null)
			{
				stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}
		if(getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(Name != null)
			{
				stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface())+",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}
		if(getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(Description != null)
			{
				stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface())+",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(ObjectType != null)
			{
				stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}
		// The last attribute ends the parameter list with ");" instead of a trailing comma.
		if(getRedefinedDerivedAttributeTypes().contains("TheActor"))
		{
			stepString = stepString.concat("*);");
		}
		else
		{
			if(TheActor != null)
			{
				stepString = stepString.concat(((RootInterface) TheActor).getStepParameter(IfcActorSelect.class.isInterface())+");");
			}
			else
			{
				stepString = stepString.concat("$);");
			}
		}
		return stepString;
	}

	/**
	 * Returns a string which represents the step line number for the current entity. This is for example 
	 * the string "#23" if the STEP file contains the line "#23= IfcPresentationLayerAssignment($,'blue',$,(#21));".
	 */
	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// Only the reference "#n" is produced; isSelectType is ignored because an entity is always
		// referenced by its line number.
		return "#"+stepLineNumber;
	}

	@Override
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	/**
	 * Sets the step line number of this object.
	 */
	@Override
	void setStepLineNumber(int number)
	{
		// The stored number is what getStepLine, getStepParameter and toString print; until set it
		// is 0.
		stepLineNumber = number;
	}

	public SET<IfcRelAssignsToActor> getIsActingUpon_Inverse()
	{
		if(IsActingUpon_Inverse!=null)
		{
			// A new SET object is built from the stored one on each call, and null is returned
			// while no inverse set exists.
			return new SET<IfcRelAssignsToActor>(IsActingUpon_Inverse);
		}
		else
		{
			return null;
		}
	}

	public void  setTheActor(IfcActorSelect TheActor)
	{
		// Unlike the constructor and setParameters, this setter fires a change event after
		// assignment.
		this.TheActor = TheActor;
		fireChangeEvent();
	}

	public IfcActorSelect  getTheActor()
	{
		return TheActor;
	}




	/* ****************************************************************************************
	 * Some uncategorized public utility methods.
	 ******************************************************************************************/

	/**
	 * Returns a report on whether the demanded attributes of this object are filled with values.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes()
	{

		// Only GlobalId and TheActor are reported as demanded; the other four attributes are
		// optional.
		AttributeCheckReport report = new AttributeCheckReport();

		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("TheActor", TheActor != null);

		return report;
	}

	/**
	 * The parameter list is kept as passed in and returned as-is by getStepParameter().
	 */
	private ArrayList<CloneableObject> stepParameter = null;

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	/* ****************************************************************************************
	 * Change notification
	 ******************************************************************************************/

	private HashSet<ObjectChangeListener> listenerList = null;

	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
		{
			// Created lazily with capacity 1 and load factor 1, since an object usually has at
			// most one listener.
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		}

		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
		{
			return;
		}

		listenerList.remove(listener);

		// An emptied set is reset to null so fireChangeEvent can return early.
		if(listenerList.size() == 0)
		{
			listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	/**
	 * Notifies all listeners added by {@link #addObjectChangeListener(ObjectChangeListener)}
	 * that this object has changed.
	 */
	protected void fireChangeEvent()
	{
		if(listenerList == null)
		{
			return;
		}

		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Creates a deep copy of this IFC model object.
	 */
	@Override
	public Object clone()
	{
		// The copy starts with step line number 0, no listeners and no inverse set; only the six
		// attributes are carried over.
		IfcActor ifcActor = new IfcActor();

		if(GlobalId != null)
		{
			ifcActor.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		}
		if(OwnerHistory != null)
		{
			ifcActor.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		}
		if(Name != null)
		{
			ifcActor.setName((IfcLabel) Name.clone());
		}
		if(Description != null)
		{
			ifcActor.setDescription((IfcText) Description.clone());
		}
		if(ObjectType != null)
		{
			ifcActor.setObjectType((IfcLabel) ObjectType.clone());
		}
		if(TheActor != null)
		{
			// setTheActor fires a change event on the copy, but the copy has no listeners yet, so
			// nothing is notified.
			ifcActor.setTheActor((IfcActorSelect) TheActor.clone());
		}

		return ifcActor;
	}
	
	/**
	* Creates a shallow copy of this IFC model object that shares the attribute values.
	*/
	@Override
	public Object shallowCopy()
	{
		// The copy receives the same attribute objects, so changes made inside a shared attribute
		// are visible through both actors.
		IfcActor ifcActor = new IfcActor();

		if(GlobalId != null)
		{
			ifcActor.setGlobalId(GlobalId);
		}
		if(OwnerHistory != null)
		{
			ifcActor.setOwnerHistory(OwnerHistory);
		}
		if(Name != null)
		{
			ifcActor.setName(Name);
		}
		if(Description != null)
		{
			ifcActor.setDescription(Description);
		}
		if(ObjectType != null)
		{
			ifcActor.setObjectType(ObjectType);
		}
		if(TheActor != null)
		{
			ifcActor.setTheActor(TheActor);
		}

		return ifcActor;
	}


	@Override
	public String toString() {
		// For step line number 7 this gives "#7 IfcActor"; getClass() yields the runtime subclass
		// name when called on a subclass.
		return "#" + getStepLineNumber()
				+ " " + this.getClass().getSimpleName();
	}

	/**
	 * This class stores no inverse by name: setInverse ignores its arguments, getInverse returns
	 * null and hasInverse returns false.
	 */
	@Override
	void setInverse(String attributeName, Object value) {

	}
	@Override
	Object getInverse(String attributeName) {


		return null;
	}
	@Override
	boolean hasInverse(String attributeName) {

		return false;
	}

	@Override
	public String getClassName() {
		// A fixed string, so a subclass that does not override this method still reports
		// "IfcActor", while toString uses the runtime class name.
		return "IfcActor";
	}

	
}
