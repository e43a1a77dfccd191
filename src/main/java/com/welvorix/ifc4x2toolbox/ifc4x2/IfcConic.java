/*
 * Abstract base for conic curves that holds one attribute, Position, and writes it as a
 * one-attribute STEP line. Position can come from the constructor, setParameters, or initialize
 * reading parameter index 0; only setPosition notifies listeners. Copying is left to subclasses
 * through the abstract clone and shallowCopy.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcConic extends IfcCurve implements ClassInterface 
{

	/**
	 * One entry, matching parameter index 0 and the single class in getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes = { "IfcAxis2Placement" }; 
	
	// private member
    private ArrayList<CloneableObject> stepParameter = null;

    /**
     * Created lazily by the first added listener and reset to null once empty, so fireChangeEvent
     * can return at once.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    protected int stepLineNumber;
	
	protected IfcAxis2Placement Position;

	public IfcConic()
	{
	}
	
	public IfcConic(IfcAxis2Placement Position )
	{
		this.Position = Position;
		resolveInverses();
	}
	
	public void setParameters(IfcAxis2Placement Position )
	{
		this.Position = Position;
		resolveInverses();
	}

	void initialize(ArrayList<CloneableObject> parameters)
	{
		Position = (IfcAxis2Placement) (parameters.get(0));
		resolveInverses();
	}

	void destruct()
	{
		super.destruct();
		listenerList = null;
	}

	/**
	 * Position links no inverse attribute, so there is nothing to register.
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
		return new Class<?>[] { IfcAxis2Placement.class };
	}
	
	/**
	 * Returns a new empty set on each call, so getStepLine never writes "*" for Position.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	/**
	 * Example: stepLineNumber 7 with Position null gives "#7= IFCCONIC($);". When Position is set,
	 * its own STEP parameter fills the parentheses.
	 */
	public String getStepLine()
	{
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCCONIC(");
		if(getRedefinedDerivedAttributeTypes().contains("Position"))
			stepString = stepString.concat("*);"); 
		else if(Position != null) 
			stepString = stepString.concat(((RootInterface) Position).getStepParameter(IfcAxis2Placement.class.isInterface()) + ");");
		else
			stepString = stepString + "$);";
		return(stepString);
	}

	public String getStepParameter(boolean isSelectType)
	{
		return("#" + stepLineNumber);
	}
	
	public int getStepLineNumber()
	{
		return(stepLineNumber);
	}

	void setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}

	
	public void setPosition(IfcAxis2Placement Position )
	{
		this.Position = Position;
		fireChangeEvent();
	}
	
	public IfcAxis2Placement getPosition( )
	{
		return(Position);
	}

	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Position is the only attribute and it is demanded, so a null Position is reported as
		// missing.
		report.addDemandedAttribute("Position", Position != null);
		return(report);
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
		if(listenerList == null)
		listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null) return;
		listenerList.remove(listener);
		if(listenerList.size() == 0) listenerList = null;
	}

	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	protected void fireChangeEvent()
	{
		if(listenerList == null) return;
		// Notifies listeners from a copy of the set, so a listener may change the set during the
		// call.
		for (ObjectChangeListener i : new ArrayList<ObjectChangeListener>(listenerList))
			i.ifcModelObjectChange(this);
	}
	
	/**
	 * Each concrete subclass must supply its own copies, since this abstract class cannot be
	 * instantiated.
	 */
	public abstract Object clone();

	public abstract Object shallowCopy();
	
	public String toString()
	{
		return("#" + getStepLineNumber() + " " + this.getClass().getSimpleName());
	}

	public String getClassName()
	{
		return("IfcConic");
	}

	/**
	 * No inverse attributes here: setInverse ignores its input, getInverse returns null and
	 * hasInverse returns false.
	 */
	void setInverse(String attributeName, Object value)
	{
	}

	Object getInverse(String attributeName)
	{
		return(null);
	}

	boolean hasInverse(String attributeName)
	{
		return(false);
	}
}
