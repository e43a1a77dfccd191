/*
 * Concrete STEP entity for an alignment curve built from a required horizontal alignment, an
 * optional vertical alignment and an optional tag. It keeps back-references: whenever Horizontal
 * or Vertical is assigned, this curve is added to that object's ToAlignmentCurve_Inverse set. The
 * setters first remove the curve from the set of the object being replaced. getStepLine writes the
 * three attributes as references or "$". clone and shallowCopy build the copy through the setters,
 * so each copy also registers itself in the inverse sets.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Schema Definition:
 * 
 * ENTITY IfcAlignmentCurve
 *   SUBTYPE OF (IfcBoundedCurve);
 *   Horizontal : IfcAlignment2DHorizontal;
 *   Vertical : OPTIONAL IfcAlignment2DVertical;
 *   Tag : OPTIONAL IfcLabel;
 * END_ENTITY;
*/

public class IfcAlignmentCurve extends IfcBoundedCurve implements ClassInterface
{
	/**
	 * Positional order of the attributes, matching getNonInverseAttributeClasses, initialize and
	 * getStepLine.
	 */
	private static final String[] nonInverseAttributes = new String[] { "IfcAlignment2DHorizontal", "IfcAlignment2DVertical", "IfcLabel" };

	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;

	protected IfcAlignment2DHorizontal Horizontal;
	protected IfcAlignment2DVertical Vertical;
	protected IfcLabel Tag;


	public IfcAlignmentCurve()
	{
		super();
	}

	public IfcAlignmentCurve(IfcAlignment2DHorizontal Horizontal, IfcAlignment2DVertical Vertical, IfcLabel Tag)
	{
		super();
		this.Horizontal = Horizontal;
		this.Vertical = Vertical;
		this.Tag = Tag;
		// Runs after all three fields are set, so that each referenced object records this curve.
		resolveInverses();
	}

	/**
	 * Unlike setHorizontal and setVertical, this does not remove the curve from the inverse sets
	 * of the previous Horizontal and Vertical, and it fires no change event.
	 */
	public void setParameters(IfcAlignment2DHorizontal Horizontal, IfcAlignment2DVertical Vertical, IfcLabel Tag)
	{
		this.Horizontal = Horizontal;
		this.Vertical = Vertical;
		this.Tag = Tag;
		resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Index 0 is Horizontal, 1 is Vertical and 2 is Tag; a missing index or a wrong type
		// throws.
		this.Horizontal = (IfcAlignment2DHorizontal)parameters.get(0);
		this.Vertical = (IfcAlignment2DVertical)parameters.get(1);
		this.Tag = (IfcLabel)parameters.get(2);
		resolveInverses();
	}

	@Override
	void destruct()
	{
		// Only the listeners are dropped here; this curve stays in the inverse sets of its
		// Horizontal and Vertical.
		super.destruct();
		listenerList = null;
	}

	private void resolveInverses()
	{
		// Creates the referenced object's inverse set on first use before adding this curve; a
		// null attribute is skipped.
		if(Horizontal != null)
		{
			if(Horizontal.ToAlignmentCurve_Inverse == null)
				Horizontal.ToAlignmentCurve_Inverse = new SET<IfcAlignmentCurve>();
			Horizontal.ToAlignmentCurve_Inverse.add(this);
		}
		if(Vertical != null)
		{
			if(Vertical.ToAlignmentCurve_Inverse == null)
				Vertical.ToAlignmentCurve_Inverse = new SET<IfcAlignmentCurve>();
			Vertical.ToAlignmentCurve_Inverse.add(this);
		}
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
		{
			IfcAlignment2DHorizontal.class,
			IfcAlignment2DVertical.class,
			IfcLabel.class
		};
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
		// With stepLineNumber 5 and all three attributes null, this yields "#5=
		// IFCALIGNMENTCURVE($,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCALIGNMENTCURVE(");
		if(getRedefinedDerivedAttributeTypes().contains("Horizontal"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(Horizontal != null)
			{
				stepString = stepString.concat(((RootInterface)Horizontal).getStepParameter(IfcAlignment2DHorizontal.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}
		if(getRedefinedDerivedAttributeTypes().contains("Vertical"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
			if(Vertical != null)
			{
				stepString = stepString.concat(((RootInterface)Vertical).getStepParameter(IfcAlignment2DVertical.class.isInterface()) + ",");
			}
			else
			{
				stepString = stepString.concat("$,");
			}
		}
		if(getRedefinedDerivedAttributeTypes().contains("Tag"))
		{
			// Tag is the last attribute, so it closes the instance with ");".
			stepString = stepString.concat("*);");
		}
		else
		{
			if(Tag != null)
			{
				stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface()) + ");");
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
		// Other entities refer to this curve only by its "#n" instance number.
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number)
	{
		this.stepLineNumber = number;
	}

	/**
	 * No named inverse is stored on this class; getInverse always returns null and hasInverse
	 * always returns false.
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

	public void setHorizontal(IfcAlignment2DHorizontal Horizontal)
	{
		// The order matters: the curve is removed from the old object's set before the field
		// changes and added to the new one afterwards. Passing the current object removes and then
		// re-adds it, and passing null only removes it.
		synchronizeInversesRemoveHorizontal(this.Horizontal);
		this.Horizontal = Horizontal;
		synchronizeInversesAddHorizontal(this.Horizontal);
		fireChangeEvent();
	}

	public IfcAlignment2DHorizontal getHorizontal()
	{
		return Horizontal;
	}
	/**
	 * Same lazy creation as resolveInverses, for a single Horizontal value.
	 */
	private void synchronizeInversesAddHorizontal(IfcAlignment2DHorizontal Horizontal)
	{
		if(Horizontal != null)
		{
			if(Horizontal.ToAlignmentCurve_Inverse == null)
				Horizontal.ToAlignmentCurve_Inverse = new SET<IfcAlignmentCurve>();
			Horizontal.ToAlignmentCurve_Inverse.add(this);

		}
	}

	/**
	 * Does nothing when either the object or its inverse set is null.
	 */
	private void synchronizeInversesRemoveHorizontal(IfcAlignment2DHorizontal Horizontal)
	{
		if(Horizontal != null)
		{
			if(Horizontal.ToAlignmentCurve_Inverse != null)
				Horizontal.ToAlignmentCurve_Inverse.remove(this);
		}
	}

	public void setVertical(IfcAlignment2DVertical Vertical)
	{
		// Same remove, assign, add and notify order as setHorizontal.
		synchronizeInversesRemoveVertical(this.Vertical);
		this.Vertical = Vertical;
		synchronizeInversesAddVertical(this.Vertical);
		fireChangeEvent();
	}

	public IfcAlignment2DVertical getVertical()
	{
		return Vertical;
	}
	private void synchronizeInversesAddVertical(IfcAlignment2DVertical Vertical)
	{
		if(Vertical != null)
		{
			if(Vertical.ToAlignmentCurve_Inverse == null)
				Vertical.ToAlignmentCurve_Inverse = new SET<IfcAlignmentCurve>();
			Vertical.ToAlignmentCurve_Inverse.add(this);

		}
	}

	private void synchronizeInversesRemoveVertical(IfcAlignment2DVertical Vertical)
	{
		if(Vertical != null)
		{
			if(Vertical.ToAlignmentCurve_Inverse != null)
				Vertical.ToAlignmentCurve_Inverse.remove(this);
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

	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Only Horizontal is demanded; Vertical and Tag are OPTIONAL in the schema and are not
		// checked.
		report.addDemandedAttribute("Horizontal", this.Horizontal != null);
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
		if(listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
			return;
		listenerList.remove(listener);
		// Sets the field back to null when the set becomes empty, so null keeps meaning "no
		// listeners".
		if(listenerList.size() == 0)
			listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent()
	{
		if(listenerList == null)
			return;
		// Iterates over a copy, so listeners may change the listener set during the callback.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}

	@Override
	public Object clone()
	{
		// Clones the referenced Horizontal and Vertical, and the setters register the new curve in
		// those clones' inverse sets, not in the originals'.
		IfcAlignmentCurve ifcAlignmentCurve = new IfcAlignmentCurve();
		if(Horizontal != null)
			ifcAlignmentCurve.setHorizontal((IfcAlignment2DHorizontal)Horizontal.clone());
		if(Vertical != null)
			ifcAlignmentCurve.setVertical((IfcAlignment2DVertical)Vertical.clone());
		if(Tag != null)
			ifcAlignmentCurve.setTag((IfcLabel)Tag.clone());
		return ifcAlignmentCurve;
	}

	@Override
	public Object shallowCopy()
	{
		// Shares the original referenced objects, so after the setters run their inverse sets hold
		// both the original curve and the copy.
		IfcAlignmentCurve ifcAlignmentCurve = new IfcAlignmentCurve();
		if(Horizontal != null)
			ifcAlignmentCurve.setHorizontal(Horizontal);
		if(Vertical != null)
			ifcAlignmentCurve.setVertical(Vertical);
		if(Tag != null)
			ifcAlignmentCurve.setTag(Tag);
		return ifcAlignmentCurve;
	}

	@Override
	public String toString()
	{
		// Prints the instance number and the runtime class name, such as "#5 IfcAlignmentCurve".
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName()
	{
		return "IfcAlignmentCurve";
	}

}
