/*
 * Abstract base for IFC presentation styles that carries one optional Name label and leaves clone
 * and shallowCopy to subclasses. Name is set by the constructor, setParameters or initialize
 * without notification, or by setName, which fires a change event. getStepLine writes the Name, or
 * "$" when it is null, as a single STEP instance line. Listeners are kept in a set that is created
 * lazily and dropped when it becomes empty or when the object is destructed.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcPresentationStyle extends InternalAccessClass implements ClassInterface ,IfcStyleAssignmentSelect 
{
	/**
	 * The only positional attribute is Name at index 0.
	 */
	private static final String[] nonInverseAttributes = {"IfcLabel"};
	
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/**
	 * Emitted as "#n" in this style's own line and in references to it; it is 0 until assigned.
	 */
	protected int stepLineNumber;
	
	protected IfcLabel Name;
	
	public IfcPresentationStyle()
	{
		
	}
	
	public IfcPresentationStyle(IfcLabel Name)
	{
		this.Name = Name;
		resolveInverses();
	}
	
	public void setParameters(IfcLabel Name)
	{
		this.Name = Name;
		resolveInverses();
	}
	
	@Override
	void initialize(ArrayList<CloneableObject> parameters) 
	{
		// Only the first entry is read, so extra entries are ignored, and an empty list throws
		// IndexOutOfBoundsException.
		Name = (IfcLabel)parameters.get(0);
		resolveInverses();
	}
	
	@Override
	void destruct() 
	{
		listenerList = null;
	}
	
	/**
	 * No-op: a style registers itself in no inverse set.
	 */
	private void resolveInverses()
	{
	}
	
	@Override
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}
	
	@Override
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[]{IfcLabel.class};
	}
	
	/**
	 * An empty set, so Name is never written as "*".
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() 
	{
	    final HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

	    return redefinedDerivedAttributes;
	  }
	
	@Override
	public String getStepLine() 
	{		
		// Example: number 7 with a null Name gives "#7= IFCPRESENTATIONSTYLE($);".
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCPRESENTATIONSTYLE(");
		if(getRedefinedDerivedAttributeTypes().contains("Name"))
		{
			stepString = stepString.concat("*);");
		}
		else if(Name!=null)
		{
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}
		
		return stepString;
	}
	
	@Override
	public String getStepParameter(boolean isSelectType) 
	{
		return "#"+stepLineNumber;
	}
	
	@Override
	public int getStepLineNumber() 
	{
		return stepLineNumber;
	}
	
	@Override
	void setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}
	
	public void setName(IfcLabel Name) 
	{
		this.Name = Name;
		fireChangeEvent();
	}
	
	public IfcLabel getName() 
	{
		return this.Name;
	}
	
	@Override
	AttributeCheckReport checkDemandedAttributes() 
	{
		// Nothing is demanded, so the report passes even when Name is null.
		AttributeCheckReport report = new AttributeCheckReport();
		return report;
	}
	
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
	
	public void addObjectChangeListener(ObjectChangeListener listener) 
	{
		// Created lazily with room for one listener; it is set back to null when the last listener
		// is removed.
		if(listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
			return;
		listenerList.remove(listener);
		
		if(listenerList.size()==0)
			listenerList = null;
	}
	
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}
	
	protected void fireChangeEvent()
	{
		if(listenerList == null)
			return;
		// Iterates a copy so that callbacks may change the listener set safely.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}
	
	@Override
	public abstract Object clone();
	
	public abstract Object shallowCopy();
	
	@Override
	public String toString()
	{
		return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
	}
	
	public String getClassName()
	{
		return "IfcPresentationStyle";
	}
	
	@Override
	void setInverse(String attributeName,Object value)
	{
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
}
