/*
 * Holds the attributes shared by 2D alignment segments, namely a continuity flag and start and end
 * tags, and writes them as a STEP instance line. Being abstract, it leaves clone and shallowCopy
 * to subclasses. The constructor, setParameters and initialize assign values without notifying
 * anyone, while each setter fires a change event after assigning. Listeners live in a lazily
 * created set that is released once emptied. getStepLine labels its output with the number given
 * to setStepLineNumber.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public abstract class IfcAlignment2DSegment extends IfcGeometricRepresentationItem
		implements ClassInterface
{

	/**
	 * Type names of the explicit attributes in STEP order. The horizontal segment subclass repeats
	 * these three and appends its curve type.
	 */
	private static final String[] nonInverseAttributes = new String[] { "IfcBoolean", "IfcLabel", "IfcLabel" };	

	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	protected IfcBoolean TangentialContinuity;
	protected IfcLabel StartTag;
	protected IfcLabel EndTag;

	public IfcAlignment2DSegment()
	{
		super();
	}

	public IfcAlignment2DSegment( IfcBoolean TangentialContinuity, IfcLabel StartTag, IfcLabel EndTag)
	{
		super();
		this.TangentialContinuity = TangentialContinuity;
		this.StartTag = StartTag;
		this.EndTag = EndTag;
		resolveInverses();
	}

	/**
	 * Assigns directly without firing a change event, unlike the individual setters.
	 */
	public void setParameters( IfcBoolean TangentialContinuity, IfcLabel StartTag, IfcLabel EndTag)
	{
		this.TangentialContinuity = TangentialContinuity;
		this.StartTag = StartTag;
		this.EndTag = EndTag;
		resolveInverses();
	}

	@SuppressWarnings("unchecked")
	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Positional read: indexes 0 to 2 map to the attributes in nonInverseAttributes order. A
		// shorter list throws IndexOutOfBoundsException, and an element of another type throws
		// ClassCastException.
		TangentialContinuity = (IfcBoolean)parameters.get(0);
		StartTag = (IfcLabel)parameters.get(1);
		EndTag = (IfcLabel)parameters.get(2);
		resolveInverses();
	}

	@Override
	void destruct()
	{
		// Superclass teardown runs first, then the listener set is released.
		super.destruct();
		listenerList = null;
	}

	@Override
	void setInverse(String attributeName, Object value)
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

	@SuppressWarnings("unchecked")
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
		return (new Class<?>[] { IfcBoolean.class, IfcLabel.class, IfcLabel.class });
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine()
	{
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCALIGNMENT2DSEGMENT(");
		if (getRedefinedDerivedAttributeTypes().contains("TangentialContinuity")) stepString = stepString.concat("*,");
		else if (TangentialContinuity != null) stepString = stepString.concat(((RootInterface)TangentialContinuity).getStepParameter(IfcBoolean.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("StartTag")) stepString = stepString.concat("*,");
		else if (StartTag != null) stepString = stepString.concat(((RootInterface)StartTag).getStepParameter(IfcLabel.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("EndTag")) stepString = stepString.concat("*);");
		else if (EndTag != null) stepString = stepString.concat(((RootInterface)EndTag).getStepParameter(IfcLabel.class.isInterface())+");");
		else stepString = stepString.concat("$);");
		return stepString;
	}

	@Override
	public String getStepParameter( boolean isSelectType)
	{
		// References ignore the select-type flag and take the form #n.
		return "#"+stepLineNumber;
	}

	@Override
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber( int number)
	{
		stepLineNumber = number;
	}

	public void setTangentialContinuity( IfcBoolean TangentialContinuity)
	{
		this.TangentialContinuity = TangentialContinuity;
		// Calls fireChangeEvent through dynamic dispatch, so a subclass that overrides it with its
		// own listener set has that set notified.
		fireChangeEvent();
	}

	public IfcBoolean getTangentialContinuity()
	{
		return TangentialContinuity;
	}

	public void setStartTag( IfcLabel StartTag)
	{
		this.StartTag = StartTag;
		fireChangeEvent();
	}

	public IfcLabel getStartTag()
	{
		return StartTag;
	}

	public void setEndTag( IfcLabel EndTag)
	{
		this.EndTag = EndTag;
		fireChangeEvent();
	}

	public IfcLabel getEndTag()
	{
		return EndTag;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// This level adds no demanded attribute to the report.
		return report;
	}

	@Override
	void setStepParameter( ArrayList<CloneableObject> parameter)
	{
		stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		// Created on first use with capacity 1 and load factor 1; adding the same listener twice
		// keeps one entry.
		if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null) return;
		listenerList.remove(listener);
		// Releasing the emptied set returns the object to the null state that fireChangeEvent
		// checks for.
		if (listenerList.size() == 0) listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent()
	{
		if (listenerList == null) return;
		// A copy is iterated so listeners may change the set during their callback without a
		// ConcurrentModificationException.
		Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		// Callbacks run in unspecified HashSet order.
		while (iterator.hasNext())
		iterator.next().ifcModelObjectChange(this);
	}

	/**
	 * Concrete subclasses construct an instance of their own type here.
	 */
	@Override
	public abstract Object clone();

	@Override
	public abstract Object shallowCopy();

	@Override
	public String toString()
	{
    	// Reports the runtime subclass name, while getClassName below returns this class's fixed
    	// name.
    	return "#"+getStepLineNumber()+ " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName()
	{
		return "IfcAlignment2DSegment";
	}

}
