/*
 * Models a curve offset from a basis curve by a list of distance expressions, holding the curve,
 * the list and an optional label, and writes them out as one STEP record. Objects are filled
 * through the constructor or setParameters, or from parsed STEP data through initialize, whose
 * positional list must follow the order in nonInverseAttributes. Each public mutator of the list
 * or label notifies registered ObjectChangeListeners through fireChangeEvent, while constructors,
 * setParameters and initialize assign fields without notifying anyone. getStepLine,
 * getStepParameter and toString all rely on stepLineNumber, which stays 0 until setStepLineNumber
 * is called.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class IfcOffsetCurveByDistances extends IfcOffsetCurve implements ClassInterface
{
	/**
	 * Attribute type names in STEP parameter order: basis curve, offset list, label.
	 * getNonInverseAttributeClasses returns the matching classes at the same indices, and
	 * initialize reads its parameters in this order.
	 */
	private static final String[] nonInverseAttributes = new String[]
	{
		"IfcCurve",
		"LIST<IfcDistanceExpression>",
		"IfcLabel"
	};
	
	/**
	 * Raw parsed parameter list stored through setStepParameter; this class only keeps it and
	 * hands it back.
	 */
	private ArrayList<CloneableObject> stepParameter 		= null;
	/**
	 * Created lazily for the first listener and reset to null when the last one is removed, so an
	 * object without listeners carries no set and fireChangeEvent returns at once.
	 */
	private HashSet<ObjectChangeListener> listenerList 		= null;
	
	protected int stepLineNumber;
	
	//inherited BasisCurve
	protected LIST<IfcDistanceExpression> OffsetValues;
	protected IfcLabel Tag;

	public IfcOffsetCurveByDistances()
	{
	}
	
	public IfcOffsetCurveByDistances(IfcCurve BasisCurve, LIST<IfcDistanceExpression> OffsetValues, IfcLabel Tag)
	{
		this.BasisCurve = BasisCurve;
		this.OffsetValues = OffsetValues;
		this.Tag = Tag;
		
		resolveInverses();
	}

	public void setParameters(IfcCurve BasisCurve, LIST<IfcDistanceExpression> OffsetValues, IfcLabel Tag)
	{
		this.BasisCurve = BasisCurve;
		this.OffsetValues = OffsetValues;
		this.Tag = Tag;

		resolveInverses();
	}
	
	/**
	 * Expects at least three entries: index 0 a curve, 1 a list and 2 a label. A shorter list
	 * makes get throw, and wrong types make the casts throw. No change event is fired.
	 */
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters)
	{
		BasisCurve = (IfcCurve)parameters.get(0);
		OffsetValues = (LIST<IfcDistanceExpression>)parameters.get(1);
		Tag = (IfcLabel)parameters.get(2);

		resolveInverses();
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
		return new Class<?>[]
		{
			IfcCurve.class,
			LIST.class,
			IfcLabel.class
		};
	}
	
	/**
	 * Returns a fresh empty set on each call, so in this class getStepLine never takes its "*"
	 * branches. A subclass overriding it can mark attributes as derived and have them written as
	 * "*".
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	/**
	 * Builds the record one attribute at a time: a redefined derived attribute becomes "*", a null
	 * one "$", and otherwise the value's own step parameter is used. With stepLineNumber 12, a
	 * basis curve whose getStepParameter gives "#5", and null offsets and tag, the result is "#12=
	 * IFCOFFSETCURVEBYDISTANCES(#5,$,$);".
	 */
	public String getStepLine()
	{
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCOFFSETCURVEBYDISTANCES(");
		
		if(getRedefinedDerivedAttributeTypes().contains("BasisCurve"))
			stepString = stepString.concat("*,");
		else if(BasisCurve != null)
			stepString = stepString.concat(((RootInterface)BasisCurve).getStepParameter(IfcCurve.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("OffsetValues"))
			stepString = stepString.concat("*,");
		else if(OffsetValues != null)
			stepString = stepString.concat(((RootInterface)OffsetValues).getStepParameter(IfcDistanceExpression.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Tag"))
			stepString = stepString.concat("*);");
		else if(Tag != null)
			stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");

		return stepString;
	}

	/**
	 * Other records refer to this object by its record number alone, whatever isSelectType is.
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

	public void setOffsetValues(LIST<IfcDistanceExpression> OffsetValues)
	{
		this.OffsetValues = OffsetValues;
		
		fireChangeEvent();
	}
	
	/**
	 * Returns a new LIST instance built from the stored one rather than the field itself, or null
	 * when no list is set.
	 */
	public LIST<IfcDistanceExpression> getOffsetValues()
	{
		if(OffsetValues != null)
			return new LIST<IfcDistanceExpression>(OffsetValues);
		else
			return null;
	}
	
	/**
	 * Creates the list on first use, so adding to an unset list yields a one-element list.
	 */
	public void addOffsetValues(IfcDistanceExpression OffsetValues)
	{
		if(this.OffsetValues == null)
			this.OffsetValues = new LIST<IfcDistanceExpression>();
		
		this.OffsetValues.add(OffsetValues);
		
		fireChangeEvent();
	}
	
	public void addAllOffsetValues(Collection<IfcDistanceExpression> OffsetValues)
	{
		if(this.OffsetValues == null)
			this.OffsetValues = new LIST<IfcDistanceExpression>();
		
		this.OffsetValues.addAll(OffsetValues);
		
		fireChangeEvent();
	}
	
	/**
	 * Fires only when a list exists; a list that exists but is already empty still triggers an
	 * event.
	 */
	public void clearOffsetValues()
	{
		if(OffsetValues != null)
		{
			OffsetValues.clear();
			fireChangeEvent();
		}
	}
	
	/**
	 * Fires whenever the list exists, even if the element was not in it.
	 */
	public void removeOffsetValues(IfcDistanceExpression OffsetValues)
	{
		if(this.OffsetValues != null)
		{
			this.OffsetValues.remove(OffsetValues);
			fireChangeEvent();
		}
	}
	
	public void removeAllOffsetValues(Collection<IfcDistanceExpression> OffsetValues)
	{
		if(this.OffsetValues != null)
		{
			this.OffsetValues.removeAll(OffsetValues);
			fireChangeEvent();
		}
	}

	public void setTag(IfcLabel Tag)
	{
		this.Tag = Tag;
		
		fireChangeEvent();
	}
	
	public IfcLabel getTag()
	{
		return Tag;
	}

	/**
	 * Only the basis curve and offset list are demanded; Tag is optional. The checks test for null
	 * only, so an empty offset list counts as present.
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		
		report.addDemandedAttribute("BasisCurve", BasisCurve != null);
		report.addDemandedAttribute("OffsetValues", OffsetValues != null);

		return report;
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
	
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		stepParameter = parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}
	
	/**
	 * A HashSet with capacity 1 and load factor 1 keeps the set small for a single listener.
	 * Adding the same listener twice registers it once.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
			return;
		
		listenerList.remove(listener);
		
		if(listenerList.size() == 0)
			listenerList = null;
	}

	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	/**
	 * Iterates over a copy of the set, so a listener can add or remove listeners during
	 * notification without disturbing the loop.
	 */
	protected void fireChangeEvent()
	{
		if(listenerList == null)
			return;

		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}
	
	/**
	 * Clones each non-null attribute and passes it through the setters. The new object has no
	 * listeners yet, so the setters' change events reach nobody.
	 */
	@SuppressWarnings("unchecked")
	public Object clone()
	{
		IfcOffsetCurveByDistances ifcOffsetCurveByDistances = new IfcOffsetCurveByDistances();

		if(BasisCurve != null)
			ifcOffsetCurveByDistances.setBasisCurve((IfcCurve)BasisCurve.clone());
		
		if(OffsetValues != null)
			ifcOffsetCurveByDistances.setOffsetValues((LIST<IfcDistanceExpression>)OffsetValues.clone());
		
		if(Tag != null)
			ifcOffsetCurveByDistances.setTag((IfcLabel)Tag.clone());
		
		return ifcOffsetCurveByDistances;
	}

	/**
	 * Unlike clone, the copy shares the same curve, list and label instances, so adding to or
	 * removing from the offset list through either object changes both.
	 */
	public Object shallowCopy()
	{
		IfcOffsetCurveByDistances ifcOffsetCurveByDistances = new IfcOffsetCurveByDistances();

		if(BasisCurve != null)
			ifcOffsetCurveByDistances.setBasisCurve(BasisCurve);
		
		if(OffsetValues != null)
			ifcOffsetCurveByDistances.setOffsetValues(OffsetValues);
		
		if(Tag != null)
			ifcOffsetCurveByDistances.setTag(Tag);
		
		return ifcOffsetCurveByDistances;
	}

	/**
	 * Shows the record number and the runtime simple class name, such as "#12
	 * IfcOffsetCurveByDistances"; a subclass instance shows its own name, unlike getClassName.
	 */
	public String toString()
	{
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	public String getClassName()
	{
		return "IfcOffsetCurveByDistances";
	}
}
