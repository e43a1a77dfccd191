/*
 * Represents a profile whose area is bounded by one outer curve, combining the profile type and
 * name held by the parent with the curve held here. Values arrive through the constructor,
 * setParameters or the positional initialize; getStepLine then writes them as one STEP record, and
 * getStepParameter gives the "#n" reference that other records use. No back-references are kept:
 * resolveInverses is empty, so setOuterCurve just assigns the curve and notifies listeners.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The planar bounded area of the arbitrary closed profile is defined by an outer boundary curve.
 */
public class IfcArbitraryClosedProfileDef extends IfcProfileDef implements com.welvorix.step.core.ClassInterface
{

	/**
	 * The parent's attributes come first, matching initialize indices 0 to 2 and the order of
	 * getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes =
	{ "IfcProfileTypeEnum", "IfcLabel", "IfcCurve", };

	private java.util.ArrayList<CloneableObject> stepParameter = null;
	private java.util.HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;

	/**
	 * Curve that forms the outer boundary of the profile.
	 */
	protected IfcCurve OuterCurve;

	public IfcArbitraryClosedProfileDef()
	{
	}

	public IfcArbitraryClosedProfileDef(IfcProfileTypeEnum ProfileType, IfcLabel ProfileName, IfcCurve OuterCurve)
	{
		this.ProfileType = ProfileType;
		this.ProfileName = ProfileName;
		this.OuterCurve = OuterCurve;
		resolveInverses();
	}

	public void setParameters(IfcProfileTypeEnum ProfileType, IfcLabel ProfileName, IfcCurve OuterCurve)
	{
		this.ProfileType = ProfileType;
		this.ProfileName = ProfileName;
		this.OuterCurve = OuterCurve;
		resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Index 0 is the type, 1 the name and 2 the curve. A shorter list throws
		// IndexOutOfBoundsException, and a mismatched type throws ClassCastException.
		ProfileType = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcProfileTypeEnum) parameters.get(0);
		ProfileName = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) parameters.get(1);
		OuterCurve = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcCurve) parameters.get(2);
		resolveInverses();
	}

	@Override
	void destruct()
	{

		// Parent cleanup runs first; then the listeners are dropped so that no further events
		// reach them.
		super.destruct();

		/* Remove references to listeners. */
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
		return new Class<?>[]
		{ IfcProfileTypeEnum.class, IfcLabel.class, IfcCurve.class, };
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// The set is empty, so none of the "*" branches in getStepLine are taken.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine()
	{

		// Attributes are written in order, with "$" for null. For example, stepLineNumber 12 with
		// all three attributes null gives "#12= IFCARBITRARYCLOSEDPROFILEDEF($,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCARBITRARYCLOSEDPROFILEDEF(");

		if (getRedefinedDerivedAttributeTypes().contains("ProfileType"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (ProfileType != null)
			{
				stepString = stepString.concat(
						((RootInterface) ProfileType).getStepParameter(IfcProfileTypeEnum.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("ProfileName"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if (ProfileName != null)
			{
				stepString = stepString
						.concat(((RootInterface) ProfileName).getStepParameter(IfcLabel.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("OuterCurve"))
		{
			// The final attribute ends the record with ");".
			stepString = stepString.concat("*);");
		}
		else
		{
			if (OuterCurve != null)
			{
				stepString = stepString
						.concat(((RootInterface) OuterCurve).getStepParameter(IfcCurve.class.isInterface()) + ");");
			}
			else
			{
				stepString = stepString.concat("$);");
			}
		}

		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// isSelectType is ignored; the entity is always referenced as "#n".
		return (new String("#" + stepLineNumber));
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

	/**
	 * Curve that forms the outer boundary of the profile.
	 */
	public void setOuterCurve(IfcCurve OuterCurve)
	{
		// No inverse set is updated, and the event fires even when the same curve is set again.
		this.OuterCurve = OuterCurve;
		fireChangeEvent();
	}

	/**
	 * Curve that forms the outer boundary of the profile.
	 */
	public IfcCurve getOuterCurve()
	{
		return OuterCurve;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes()
	{

		// ProfileType and OuterCurve must be non-null; ProfileName is optional and not checked.
		AttributeCheckReport report = new AttributeCheckReport();

		/* check demanded attribute PROFILE_TYPE: IfcProfileTypeEnum */
		report.addDemandedAttribute("ProfileType", ProfileType != null);

		/* check demanded attribute OUTER_CURVE: IfcCurve */
		report.addDemandedAttribute("OuterCurve", OuterCurve != null);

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
		return this.stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{ // lazy instantiation
			// Created lazily with capacity 1 and load factor 1; null means no listeners.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			return;
		} // no listeners
		listenerList.remove(listener);
		if (listenerList.size() == 0)
		{
			// Resetting to null on the last removal keeps the null check in fireChangeEvent as the
			// only test for no listeners.
			listenerList = null; // lazy deallocation
		}
	}

	@Override
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent()
	{
		if (listenerList == null)
		{ // no listeners
			return;
		}
		// A snapshot is iterated so that listeners may change the listener set during the
		// callback.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public Object clone()
	{
		// Each attribute is cloned and set through the setters. The copy starts with line number 0
		// and no listeners, so the setter events reach no one.
		IfcArbitraryClosedProfileDef ifcArbitraryClosedProfileDef = new IfcArbitraryClosedProfileDef();
		if (ProfileType != null)
		{
			ifcArbitraryClosedProfileDef.setProfileType((IfcProfileTypeEnum) ProfileType.clone());
		}
		if (ProfileName != null)
		{
			ifcArbitraryClosedProfileDef.setProfileName((IfcLabel) ProfileName.clone());
		}
		if (OuterCurve != null)
		{
			ifcArbitraryClosedProfileDef.setOuterCurve((IfcCurve) OuterCurve.clone());
		}
		return ifcArbitraryClosedProfileDef;
	}

	@Override
	public Object shallowCopy()
	{
		// The copy shares the original's type, name and curve objects, so a change made inside the
		// curve is seen by both.
		IfcArbitraryClosedProfileDef ifcArbitraryClosedProfileDef = new IfcArbitraryClosedProfileDef();

		if (ProfileType != null)
		{
			ifcArbitraryClosedProfileDef.setProfileType(ProfileType);
		}

		if (ProfileName != null)
		{
			ifcArbitraryClosedProfileDef.setProfileName(ProfileName);
		}

		if (OuterCurve != null)
		{
			ifcArbitraryClosedProfileDef.setOuterCurve(OuterCurve);
		}

		return ifcArbitraryClosedProfileDef;
	}

	@Override
	public String toString()
	{
		// For example "#12 IfcArbitraryClosedProfileDef".
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName()
	{
		return "IfcArbitraryClosedProfileDef";
	}

	/**
	 * There are no inverse attributes here, so setting does nothing, getInverse returns null and
	 * hasInverse returns false.
	 */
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
