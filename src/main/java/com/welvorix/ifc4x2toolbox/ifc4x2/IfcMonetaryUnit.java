/*
 * Holds one entity record with a single Currency label and renders it as a numbered STEP line.
 * Values arrive through the all-attributes constructor, setParameters, or initialize with a parsed
 * parameter list. The line number is assigned separately and is used by both getStepLine, which
 * writes the full record, and getStepParameter, which writes only the "#n" reference. Of all the
 * ways to change Currency, only setCurrency notifies the registered listeners. clone deep-copies
 * the label and shallowCopy shares it, and neither copy carries over the line number or the
 * listeners.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

@SuppressWarnings("serial")
public class IfcMonetaryUnit extends InternalAccessClass implements ClassInterface, IfcUnit
{
	/**
	 * Attribute type names in declaration order; getNonInverseAttributeClasses returns the
	 * matching classes in the same order, so the two lists must stay aligned.
	 */
	private static final String[] nonInverseAttributes = { "IfcLabel" };

	/**
	 * Raw parameter list, stored and returned only through the package-level
	 * setStepParameter/getStepParameter pair.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first add and reset to null once emptied, so null is the only "no listeners"
	 * state; the set is sized for a single listener.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Stays 0 until setStepLineNumber runs, so a unit written earlier prints as "#0".
	 */
	protected int stepLineNumber;
	protected IfcLabel Currency;

	// NO-ARG Constructor
	public IfcMonetaryUnit()
	{
		// empty
	}

	// All attributes Constructor
	public IfcMonetaryUnit(IfcLabel Currency)
	{
		this.Currency = Currency;
		resolveInverses();
	}

	// set Parameters
	public void setParameters(IfcLabel Currency)
	{
		this.Currency = Currency;
		resolveInverses();
	}

	// initialize method
	@Override
	void initialize(ArrayList<CloneableObject> parameter)
	{
		// Currency must sit at index 0: an empty list throws IndexOutOfBoundsException, and an
		// element that is not an IfcLabel throws ClassCastException.
		Currency = (IfcLabel) parameter.get(0);

		resolveInverses();
	}

	@Override
	void destruct()
	{
		// Only the listeners are dropped; Currency and the line number keep their values.
		listenerList = null;
	}

	private void resolveInverses()
	{
		// empty
	}

	@Override
	String getNonInverseAttributeTypes()[]
	{
		return nonInverseAttributes;
	}

	@Override
	Class<?> getNonInverseAttributeClasses()[]
	{
		return new Class<?>[]
		{ IfcLabel.class };
	}

	/**
	 * A new empty set is returned on every call, so the "*" branch in getStepLine is never taken
	 * for Currency in this class.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine()
	{
		// For example, a unit numbered 12 with no currency gives "#12= IFCMONETARYUNIT($);", and a
		// set label puts its parameter text between the parentheses.
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCMONETARYUNIT(");

		if (getRedefinedDerivedAttributeTypes().contains("Currency"))
		{
			stepString = stepString.concat("*);");
		}
		else if (Currency != null)
		{
			// The embedded flag is true only if IfcLabel is an interface; for a concrete class,
			// the label writes its non-embedded form.
			stepString = stepString.concat(((RootInterface) Currency).getStepParameter(IfcLabel.class.isInterface()) + ");");
		}
		else
			stepString = stepString.concat("$);");

		return stepString;
	}

	@Override
	public String getStepParameter(boolean embedded)
	{
		// The embedded flag is ignored: this always gives the "#n" reference, and the full record
		// comes from getStepLine.
		return new String("#" + stepLineNumber);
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

	
	public void setCurrency(IfcLabel Currency)
	{
		this.Currency = Currency;
		// Unlike the constructor, setParameters and initialize, this setter notifies the listeners
		// of the change.
		fireChangeEvent();
	}

	
	public IfcLabel getCurrency()
	{
		return Currency;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes()
	{

		AttributeCheckReport report = new AttributeCheckReport();

		// The flag is true only when a Currency label is present.
		report.addDemandedAttribute("Currency", Currency != null);

		return report;

	}

	@Override
	void setInverse(String attributeName, Object value)
	{
		// empty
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

	@Override
	void setStepParameter(ArrayList<CloneableObject> stepParameter)
	{
		this.stepParameter = stepParameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1);

		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
			return;

		listenerList.remove(listener);

		if (listenerList.size() == 0)
			listenerList = null;
	}

	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	protected void fireChangeEvent()
	{
		if (listenerList == null)
			return;

		// The loop walks a snapshot of the set, so a listener can add or remove listeners during
		// notification without breaking the iteration.
		Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();

		while (iterator.hasNext())
		{
			iterator.next().ifcModelObjectChange(this);
		}
	}

	@Override
	public Object clone()
	{
		IfcMonetaryUnit value = new IfcMonetaryUnit();

		// The deep copy goes through setCurrency; because the new object has no listeners yet, no
		// event is fired.
		if (Currency != null)
			value.setCurrency((IfcLabel) Currency.clone());

		return value;
	}

	public Object shallowCopy()
	{
		IfcMonetaryUnit value = new IfcMonetaryUnit();

		// The same IfcLabel object is shared, so any later change to that label is seen by both
		// units.
		if (Currency != null)
			value.setCurrency(Currency);

		return value;
	}
	// toString
	
	@Override
	public String toString()
	{
		// Gives, for example, "#12 IfcMonetaryUnit"; getSimpleName uses the runtime class, so a
		// subclass prints its own name.
		return new String("#"+getStepLineNumber()+" "+getClass().getSimpleName());
	}

	public String getClassName()
	{
		return "IfcMonetaryUnit";
	}

}
