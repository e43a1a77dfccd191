/*
 * Abstract base for static structural loads that carries one optional Name label and maps it to
 * and from a single STEP record. A reader fills it through initialize with a parameter list, and a
 * writer assigns a line number with setStepLineNumber before calling getStepLine. Listeners
 * registered on an instance are notified by fireChangeEvent, and destruct drops them after the
 * superclass cleanup.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcStructuralLoadStatic extends IfcStructuralLoadOrResult   implements ClassInterface 
{
	/**
	 * Type names of the explicit attributes in STEP order; getNonInverseAttributeClasses returns
	 * the matching classes at the same positions.
	 */
	private static final String[] nonInverseAttributes = {"IfcLabel"};
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;

	public IfcStructuralLoadStatic()
	{
	}

	public IfcStructuralLoadStatic(IfcLabel Name )
	{
		this.Name = Name;
		resolveInverses();
	}

	/**
	 * Reads Name from position 0, so the list must hold at least one element whose first entry is
	 * an IfcLabel or null; otherwise get or the cast throws.
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{

		Name =  (IfcLabel)parameters.get(0);

		resolveInverses();
		return;
	}

	void destruct()
	{
		super.destruct();

		listenerList = null;


	}

	private void resolveInverses()
	{
	}

	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class[]{IfcLabel.class};
	}

	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}

	/**
	 * Writes the record with Name as its only argument: '*' when a subclass lists Name as
	 * redefined derived, the label's own parameter text when set, '$' when null; with line number
	 * 12 and no name the result is '#12= IFCSTRUCTURALLOADSTATIC($);'.
	 */
	public String getStepLine()
	{
		String stepString = new String("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCSTRUCTURALLOADSTATIC(");


		if (getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*);");
		else if (Name != null)
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface())+ ");");
		else
			stepString = stepString.concat("$);");


		return stepString;
	}

	/**
	 * Ignores the flag and returns the reference form, so other records point at this one by its
	 * line number.
	 */
	public String getStepParameter(boolean isSelectType)
	{
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	void setStepLineNumber(int stepLineNumber)
	{
		this.stepLineNumber = stepLineNumber;
	}

	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();

		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter()
	{
		return this.stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			// Created lazily on the first listener; removeObjectChangeListener sets it back to
			// null once it is empty, so a null list means no listeners.
			this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			return;
		}
		listenerList.remove(listener);

		if (listenerList.size() == 0)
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
		if (listenerList == null)
		{
			return;
		}

		// HashSet order is unspecified.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Creates and returns a copy of this object. The precise meaning of "copy" may depend on the class of the object. This method may recursively create copies of 
	 * its variables.
	 * @return A deep copy of the current element.
	 */
	public abstract Object clone();

	/**
	 * Creates and returns a shallow copy of this object.
	 * @return A shallow copy of the current element.
	 */
	public abstract Object shallowCopy();

	/**
	 * Uses the runtime class name, so a concrete subclass shows its own name, unlike getClassName,
	 * which returns this class's literal.
	 */
	public String toString()
	{
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName()
	{
		return "IfcStructuralLoadStatic"; 
	}

	void setInverse(String attributeName, Object value)
	{
	}

	Object getInverse(String attributeName)
	{
		return null;
	}

	boolean hasInverse(String attributeName)
	{
		return false;
	}
}
