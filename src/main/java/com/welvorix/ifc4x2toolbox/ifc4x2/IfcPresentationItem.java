/*
 * Abstract base for presentation entities that declare no attributes of their own. initialize
 * ignores its parameters, the attribute name and class arrays are empty, and
 * checkDemandedAttributes returns an empty report. Instances keep a step line number set through
 * setStepLineNumber, which getStepParameter and toString use as the "#n" reference, plus the raw
 * parsed parameters and a listener set that exists only while it holds at least one listener.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public abstract class IfcPresentationItem extends InternalAccessClass implements ClassInterface
	{
	private static final String[] nonInverseAttributes = 
		{
		};

	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;

	public IfcPresentationItem()
		{
		super();

		// Both construction and initialize end in resolveInverses, which has nothing to resolve
		// for this type.
		resolveInverses();
		}

	void initialize(ArrayList<CloneableObject> parameters)
		{
		resolveInverses();
		}

	void destruct()
		{
		listenerList=null;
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
		return new Class[]
			{
			};
		}

	protected HashSet<String> getRedefinedDerivedAttributeTypes()
		{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
		}

	public String getStepLine()
		{

		String stepString = new String(
				"#" 
				+ stepLineNumber 
				+ "= ");

		stepString = stepString.concat("IFCPRESENTATIONITEM(");



		return stepString;
		}

	public String getStepParameter (boolean isSelectType)
		{
		// Returns a reference such as "#7" for line number 7, not the entity's content; the number
		// stays 0 until setStepLineNumber runs.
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
		return stepParameter;
		}

	public void addObjectChangeListener(ObjectChangeListener listener)
		{
		if(listenerList==null)
			{
			// Created on the first add only, so objects without listeners carry no set.
			listenerList = new HashSet<ObjectChangeListener>(1,1f);
			}
		listenerList.add(listener);
		}

	public void removeObjectChangeListener(ObjectChangeListener listener)
		{
		if(listenerList==null) return;
		listenerList.remove(listener);

		if(listenerList.size()==0)
			{
			listenerList=null;
			}
		}

	public void removeAllObjectChangeListeners()
		{
		listenerList=null;
		}

	protected void fireChangeEvent()
		{
		if(listenerList==null) return;
		// Call order is unspecified.
		Iterator<ObjectChangeListener> it = new ArrayList<ObjectChangeListener>(listenerList).iterator();

		while(it.hasNext())
			{
			ObjectChangeListener listener = (ObjectChangeListener)it.next();
			listener.ifcModelObjectChange(this);
			}
		}

	public abstract Object clone();

	public abstract Object shallowCopy();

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

	public String toString()
		{
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
		}

	public String getClassName()
		{
		return "IfcPresentationItem";
		}

	}
