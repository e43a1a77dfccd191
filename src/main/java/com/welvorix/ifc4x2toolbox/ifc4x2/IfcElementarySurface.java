/*
 * Models an abstract STEP surface entity with one attribute, Position, set by a constructor,
 * setParameters or initialize. Each of these calls resolveInverses, which has no links to make.
 * getStepLine writes Position as a one-parameter STEP line, and getStepParameter gives the #number
 * reference. Of the methods here, only setPosition notifies the lazily created listener set.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcElementarySurface extends IfcSurface implements ClassInterface
{
	/**
	 * Single declared type, matching initialize's index 0 and getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes = new String[]{"IfcAxis2Placement3D"};

	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;
	protected IfcAxis2Placement3D Position;

	public IfcElementarySurface()
	{
	}

	public IfcElementarySurface(
		IfcAxis2Placement3D Position)
	{
		this.Position = Position;
		resolveInverses();
	}

	public void setParameters(
		IfcAxis2Placement3D Position)
	{
		this.Position = Position;
		resolveInverses();
	}

	/**
	 * Reads only index 0. An empty list throws IndexOutOfBoundsException, and an entry that is not
	 * an IfcAxis2Placement3D throws ClassCastException.
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		Position = (IfcAxis2Placement3D) parameters.get(0);
		resolveInverses();
	}

	void destruct()
	{
		super.destruct();
		listenerList = null;
	}

	/**
	 * no direct link of this object has an inverse, so there is nothing to set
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
		return new Class<?>[]{IfcAxis2Placement3D.class};
	}
	
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<>();
	
		return redefinedDerivedAttributes;
	}

	/**
	 * With stepLineNumber 5 and Position null, the line is #5= IFCELEMENTARYSURFACE($);. The *
	 * branch is taken only if a subclass's getRedefinedDerivedAttributeTypes names Position, since
	 * this class returns an empty set.
	 */
	public String getStepLine()
	{
			String stepString = new String("#" + stepLineNumber + "= ");
			stepString = stepString.concat("IFCELEMENTARYSURFACE(");

			if(getRedefinedDerivedAttributeTypes().contains("Position"))
				stepString = stepString.concat("*);");
			else if (Position != null)
				stepString = stepString.concat(((RootInterface) Position).getStepParameter(IfcAxis2Placement3D.class.isInterface()) + ");");
			else
				stepString = stepString.concat("$);");

		return stepString;
	}


	/**
	 * isSelectType is ignored; line number 5 gives #5.
	 */
	public String getStepParameter(boolean isSelectType)
	{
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

	/**
	 * Notifies listeners, unlike setParameters and the constructor, which assign Position without
	 * notifying.
	 */
	public void setPosition(IfcAxis2Placement3D Position)
	{
		this.Position = Position;
		fireChangeEvent();
	}

	public IfcAxis2Placement3D getPosition()
	{
		return Position;
	}

	/**
	 * Position is the one attribute checked, so a null Position is reported with false.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("Position",null != Position);
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter; 
	}

	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	// methods to set and get Inverses
	void setInverse(String attributeName, Object attributeValue) {

	}
	
	Object getInverse(String attributeName) {

		return null;
	}
	
	boolean hasInverse(String attributeName) {

		return false;
	
	}
	
	// methods for functionalities related to Object Change Listeners
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			listenerList = new HashSet<>(1,(float)1);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null) return;
		listenerList.remove(listener);
		// Going back to null when the set is empty lets fireChangeEvent return early.
		if (listenerList.size() == 0) listenerList = null;
	}

	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	protected void fireChangeEvent()
	{
		if (listenerList == null) return;
		// Notifies from a copy, so a listener may change the set while being called.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) listener.ifcModelObjectChange(this);
	}

	public abstract Object clone();
	public abstract Object shallowCopy();

	public String toString()
	{
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/**
	 * Fixed name, unlike toString, which prints the runtime subclass name.
	 */
	public String getClassName()
	{
		return "IfcElementarySurface";
	}
}
