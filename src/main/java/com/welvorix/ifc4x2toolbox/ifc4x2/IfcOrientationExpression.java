/*
 * Models an entity holding two direction references and writes it out as one STEP line. Values
 * arrive through the constructor, setParameters, or initialize from a parsed parameter list, and
 * none of these notify anyone; the two per-attribute setters do fire change events. getStepLine
 * writes the full record, while getStepParameter gives only the "#n" reference that other records
 * use. Listeners are kept in a set that is created lazily and dropped again when it empties.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcOrientationExpression extends IfcGeometricRepresentationItem implements ClassInterface
{
	/**
	 * Type names of the two non-inverse attributes in declaration order, matching the classes
	 * returned at 64.
	 */
	private static final String nonInverseAttributes[] = {"IfcDirection","IfcDirection"};
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;

	protected IfcDirection LateralAxisDirection;
	protected IfcDirection VerticalAxisDirection;

	public IfcOrientationExpression(){}

	public IfcOrientationExpression(IfcDirection LateralAxisDirection, IfcDirection VerticalAxisDirection)
	{
		this.LateralAxisDirection = LateralAxisDirection;
		this.VerticalAxisDirection = VerticalAxisDirection;

		resolveInverses();
	}

	public void setParameters(IfcDirection LateralAxisDirection, IfcDirection VerticalAxisDirection)
	{
		this.LateralAxisDirection = LateralAxisDirection;
		this.VerticalAxisDirection = VerticalAxisDirection;

		resolveInverses();
	}

	/**
	 * Index 0 is the lateral direction and index 1 the vertical one; a shorter list throws
	 * IndexOutOfBoundsException and a non-direction entry throws ClassCastException.
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		LateralAxisDirection = (IfcDirection)parameters.get(0);
		VerticalAxisDirection = (IfcDirection)parameters.get(1);

		resolveInverses();
	}

	void destruct()
	{
		super.destruct();

		listenerList = null;
	}
	/**
	 * No inverse attributes exist here, so setInverse ignores its input and the lookups report
	 * none.
	 */
	void setInverse(String attributeName, Object value){}
	Object getInverse(String attributeName){return null;}
	boolean hasInverse(String attributeName){return false;}

	private void resolveInverses()
	{
	}

	String[] getNonInverseAttributeTypes(){return nonInverseAttributes;}
	Class[] getNonInverseAttributeClasses(){return new Class[] {IfcDirection.class, IfcDirection.class};}

	/**
	 * The set is always empty, so the checks in getStepLine never choose "*".
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}

	/**
	 * With stepLineNumber 5 and both directions null this yields "#5=
	 * IFCORIENTATIONEXPRESSION($,$);"; a set direction is written as its own getStepParameter text
	 * instead of "$".
	 */
	public String getStepLine()
	{
		String stepString = new String("#"+stepLineNumber+"= ");

		stepString = stepString.concat("IFCORIENTATIONEXPRESSION(");

		if (getRedefinedDerivedAttributeTypes().contains("LateralAxisDirection")) stepString = stepString.concat("*,");
		else if(LateralAxisDirection != null) stepString = stepString.concat(((RootInterface) LateralAxisDirection).getStepParameter(IfcDirection.class.isInterface())+",");
		else stepString = stepString.concat("$,");

		if (getRedefinedDerivedAttributeTypes().contains("VerticalAxisDirection")) stepString = stepString.concat("*);");
		else if(VerticalAxisDirection != null) stepString = stepString.concat(((RootInterface) VerticalAxisDirection).getStepParameter(IfcDirection.class.isInterface())+");");
		else stepString = stepString.concat("$);");

		return stepString;
	}

	/**
	 * The flag is ignored; the result is "#0" until setStepLineNumber assigns a number.
	 */
	public String getStepParameter(boolean isSelectType)
	{
		return "#"+stepLineNumber;
	}

	public int getStepLineNumber(){return stepLineNumber;}
	void setStepLineNumber(int number){stepLineNumber = number;}


	public void setLateralAxisDirection(IfcDirection LateralAxisDirection)
	{
		this.LateralAxisDirection = LateralAxisDirection;
		fireChangeEvent();
	}
	public IfcDirection getLateralAxisDirection()
	{
		return LateralAxisDirection;
	}
	public void setVerticalAxisDirection(IfcDirection VerticalAxisDirection)
	{
		this.VerticalAxisDirection = VerticalAxisDirection;
		fireChangeEvent();
	}
	public IfcDirection getVerticalAxisDirection()
	{
		return VerticalAxisDirection;
	}

	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();

		// Both attributes are required, and each entry records whether it is currently non-null.
		report.addDemandedAttribute("LateralAxisDirection", LateralAxisDirection != null);
		report.addDemandedAttribute("VerticalAxisDirection", VerticalAxisDirection != null);

		return report;
	}

	/**
	 * Holds the raw parsed list separately; initialize takes its own list and does not read this
	 * field.
	 */
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		// Created on first use with room for one listener; adding the same listener twice keeps a
		// single entry.
		if(listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null) return;
		listenerList.remove(listener);
		// Resetting to null when empty lets fireChangeEvent return at once.
		if(listenerList.size() == 0) listenerList = null;
	}
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	protected void fireChangeEvent()
	{
		if(listenerList == null) return;
		// Iterating a copy lets a listener add or remove listeners during its callback without a
		// ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	public Object clone()
	{
		IfcOrientationExpression ifcOrientationExpression = new IfcOrientationExpression();

		if (LateralAxisDirection != null) ifcOrientationExpression.setLateralAxisDirection((IfcDirection)LateralAxisDirection.clone());
		if (VerticalAxisDirection != null) ifcOrientationExpression.setVerticalAxisDirection((IfcDirection)VerticalAxisDirection.clone());

		return ifcOrientationExpression;
	}

	/**
	 * Unlike clone, the copy refers to the same direction objects as this one.
	 */
	public Object shallowCopy()
	{
		IfcOrientationExpression ifcOrientationExpression = new IfcOrientationExpression();

		if (LateralAxisDirection != null) ifcOrientationExpression.setLateralAxisDirection(LateralAxisDirection);
		if (VerticalAxisDirection != null) ifcOrientationExpression.setVerticalAxisDirection(VerticalAxisDirection);

		return ifcOrientationExpression;
	}

	public String toString()
	{
		return "#"+getStepLineNumber()+" "+getClass().getSimpleName();
	}

	public String getClassName(){return "IfcOrientationExpression";}
}
