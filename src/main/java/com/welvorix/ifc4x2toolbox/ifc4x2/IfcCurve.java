/*
 * Serves as the abstract base for curve entities and has no attributes of its own: its attribute
 * tables are empty, initialize reads nothing, and the inverse hooks do nothing. It still keeps its
 * own step number, raw parameter list and lazily created listener set, with the same listener
 * rules as other entities. clone and shallowCopy are left to concrete subclasses.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcCurve extends IfcGeometricRepresentationItem implements ClassInterface, IfcGeometricSetSelect
{
	/**
	 * Empty, matching the empty class array in getNonInverseAttributeClasses and the initialize
	 * that reads no parameters.
	 */
	private static final String[] nonInverseAttributes = {};

	private ArrayList<CloneableObject> stepParameter = null;

	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;

	public IfcCurve(  )
	{

		// resolveInverses is empty, so construction links nothing.
		resolveInverses();
	}

	@Override
	void initialize( ArrayList<CloneableObject> parameters ) 
	{

		// parameters is not read here.
		resolveInverses();
	}



	@Override
	void destruct()
	{
		super.destruct();

		listenerList = null;
	
	}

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
		return new Class<?>[] {		};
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
		String stepString = new String("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCCURVE(");

		return stepString;
	}

	@Override
	public String getStepParameter( boolean isSelectType )
	{
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber( int number )
	{
		stepLineNumber = number;
	}



	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		// No attribute is demanded, so the report comes back empty.
		AttributeCheckReport report = new AttributeCheckReport();
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if(this.listenerList == null)
		{
			// Initial capacity 1 with load factor 1 holds one listener before resizing.
			this.listenerList = new HashSet<ObjectChangeListener>( 1, 1 );
		}

		this.listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(this.listenerList == null)
		{
			return;
		}

		this.listenerList.remove(listener);

		if(this.listenerList.size() == 0)
		{
			// Going back to null makes later calls to fireChangeEvent return early.
			this.listenerList = null;
		}
	}

	@Override
	public void removeAllObjectChangeListeners()
	{
		this.listenerList = null;
	}

	/**
	 * Listeners run in HashSet order.
	 */
	@Override
	protected void fireChangeEvent() 
	{
		if(this.listenerList == null)
		{
			return;
		}

		// Iterating a copy lets listeners change the set while they are being notified.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(this.listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Concrete subclasses must supply both the deep and the shallow copy.
	 */
	@Override
	public abstract Object clone();
	@Override
	public abstract Object shallowCopy();
	@Override
	public String toString()
	{
		// getSimpleName reports the runtime class, so a subclass instance shows its own name after
		// "#n".
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName()
	{
		return "IfcCurve";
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
}
