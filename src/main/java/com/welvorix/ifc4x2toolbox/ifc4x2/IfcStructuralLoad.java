package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
* IfcStructuralLoad
*
*/
@SuppressWarnings("unused")
public abstract class IfcStructuralLoad extends InternalAccessClass implements  ClassInterface
{
	/**
	 * The only explicit attribute is Name, at parameter index 0. Its order matches initialize, the
	 * classes array and getStepLine.
	 */
	private static final String[] nonInverseAttributes = { "IfcLabel" };

	private ArrayList<CloneableObject> stepParameter = null;

	private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;

	protected IfcLabel Name;

	public IfcStructuralLoad()
	{}

	public IfcStructuralLoad(IfcLabel Name)
	{
		this.Name=Name;
		resolveInverses();
	}

	/**
	 * Unlike setName, this sets Name without firing a change event.
	 */
	public void setParameters(IfcLabel Name)
	{
		this.Name=Name;
		resolveInverses();
	}

	/**
	 * Internal method: must not be used in any circumstance. This method should not be used by the programmer.
	 * 
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		Name = (IfcLabel)parameters.get(0);
		resolveInverses();
	}

	/**
	 * Internal method: must not be used in any circumstance. This method should not be used by the programmer.
	 * 
	 */
	@Override
	void destruct()
	{
		// Only the listeners are released; Name and stepParameter are kept.
		listenerList = null;
	}

	// No inverse attributes to resolve for this type.
	private void resolveInverses()
	{

	}

	/**
	 * Returns an array of the attribute type name of all non inverse attributes.
	 * 
	 */
	@Override
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	/**
	 * Returns an array of the attribute classes of all non inverse attributes.
	 * 
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[] {IfcLabel.class };
	}

	/**
	 * Returns the attribute type names in a HashSet, that are redefined derived in this and superclasses.
	 * 
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Generates the step file line, definiert during deserialization.
	 * 
	 */
	@Override
	public String getStepLine()
	{
		// With line number 7 and Name null the result is "#7= IFCSTRUCTURALLOAD($);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCSTRUCTURALLOAD(");
		if(getRedefinedDerivedAttributeTypes().contains("Name")){
			stepString = stepString.concat("*);");
		}else if(Name!=null){
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ");");
		}else{
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	/**
	 * Returns the parameter representation of this case-sensitive attribute, defined by the correct stylization of the serialization process.
	 * 
	 */
	@Override
	public String getStepParameter(boolean isSelectType)
	{
		return "#" + stepLineNumber;
	}

	/**
	 * Returns the line number of the step file, the class instance is defined in, returns 0 if undefined.
	 * 
	 */
	@Override
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	/**
	 * Sets the line number of the step file, the class instance is defined in, the method is called during the deserialization process.
	 * 
	 */
	@Override
	void setStepLineNumber(int number)
	{
		stepLineNumber=number;
	}

	public void setName(IfcLabel Name)
	{
		this.Name = Name;
		// Listeners are notified only after the assignment, so they read the new value.
		fireChangeEvent();
	}

	public IfcLabel getName()
	{
		return Name;
	}

	/**
	 * Returns a report telling whether all demanded attributes are set.
	 * 
	 * @return AttributeCheckReport
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		// No attribute is required here, so the report is always empty and Name may be null.
		AttributeCheckReport report = new AttributeCheckReport();
		return report;
	}

	/**
	 * Internal method: must not be used in any circumstance. This method should not be used by the programmer.
	 * 
	 */
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}

	/**
	 * Internal method: must not be used in any circumstance. This method should not be used by the programmer.
	 * 
	 */
	@Override
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	/**
	 * Adds an ObjectChangeListener the attribut change listener list. The method has no effect, if the listener is already registered.
	 * 
	 */
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null){
			// Created only when the first listener arrives, sized for a single entry.
			listenerList = new HashSet<ObjectChangeListener>(1,(float)1);
		}
		listenerList.add(listener);
	}

	/**
	 * Removes an ObjectChangeListener from the attribut change listener list.
	 * 
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null) return;
		listenerList.remove(listener);
		// An emptied set is dropped, so later events return early at the null check.
		if(listenerList.size() == 0) listenerList = null;
	}

	/**
	 * Removes all ObjectChangeListeners from the attribut change listener list.
	 * 
	 */
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	/**
	 * Internal Method: mustn't be used inside IFC open source toolbox This method should not be used by the programmer.
	 * 
	 * @see com.welvorix.step.core.ObjectChangeListener
	 */
	protected void fireChangeEvent()
	{
		if(listenerList == null) return;
		for(ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList)){
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Returns a deep clone of this Ifc-object. The new stepFileLineNumber must set manually.
	 * 
	 */
	@Override
	public abstract Object clone();

	/**
	 * Returns a shallow clone of this class. Every attribute of this object will be a reference to the corresponding attribute of the original object.
	 * 
	 */
	public abstract Object shallowCopy();

	/**
	 * Returns simple class name and instance identifier.
	 * 
	 */
	@Override
	public String toString()
	{
		// Uses the runtime simple name, so a concrete subclass shows its own name, e.g. "#7 "
		// followed by that name.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/**
	 * Returns the IFC class name of this object.
	 * 
	 */
	public String getClassName()
	{
		return "IfcStructuralLoad";
	}

	//InternalAccessClass: for using of setInverse-method by model only
	@Override
	void setInverse(String attributeName, Object objectReference) {}

	//InternalAccessClass: for using of getInverse-method by model only
	@Override
	Object getInverse(String attributeName) {return null;}

	//InternalAccessClass: for using of hasInverse-method by model only
	@Override
	boolean hasInverse(String attributeName) {return false;}

}
