/*
 * Represents an alignment segment entity that adds a 2D curve segment to the three inherited
 * segment attributes and writes itself as one STEP instance line. Attribute values arrive through
 * the constructor, through setParameters, or through initialize from a parsed positional parameter
 * list. Those three paths assign fields directly, while setCurveGeometry and the inherited setters
 * also notify listeners. getStepLine emits the attributes in the order of the type arrays. It
 * labels the line with the number given to setStepLineNumber, and getStepParameter gives other
 * lines that same number as a reference. The class keeps its own listener set, parameter list and
 * line number, and overrides the methods that use them. Inherited setters therefore reach this
 * class's listeners through the overridden fireChangeEvent.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class IfcAlignment2DHorizontalSegment extends IfcAlignment2DSegment
		implements ClassInterface
{

	/**
	 * STEP type names of the four explicit attributes in file order: the three inherited ones,
	 * then the curve segment. getNonInverseAttributeClasses lists the matching classes in the same
	 * positions.
	 */
	private static final String[] nonInverseAttributes = new String[] { "IfcBoolean", "IfcLabel", "IfcLabel", "IfcCurveSegment2D" };	

	/**
	 * These share names with superclass fields, and the overrides below read and write these
	 * copies rather than the superclass ones.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	protected IfcCurveSegment2D CurveGeometry;
	protected SET<IfcAlignment2DHorizontal> ToHorizontal_Inverse;

	public IfcAlignment2DHorizontalSegment()
	{
		super();
	}

	public IfcAlignment2DHorizontalSegment( IfcBoolean TangentialContinuity, IfcLabel StartTag, IfcLabel EndTag, IfcCurveSegment2D CurveGeometry)
	{
		super();
		this.TangentialContinuity = TangentialContinuity;
		this.StartTag = StartTag;
		this.EndTag = EndTag;
		this.CurveGeometry = CurveGeometry;
		resolveInverses();
	}

	/**
	 * Assigns fields directly rather than through the setters, so no listener is notified; use the
	 * individual setters when a change event is needed.
	 */
	public void setParameters( IfcBoolean TangentialContinuity, IfcLabel StartTag, IfcLabel EndTag, IfcCurveSegment2D CurveGeometry)
	{
		this.TangentialContinuity = TangentialContinuity;
		this.StartTag = StartTag;
		this.EndTag = EndTag;
		this.CurveGeometry = CurveGeometry;
		resolveInverses();
	}

	/**
	 * Reads the parsed list by position, with indexes 0 to 3 mapping to the attributes in
	 * nonInverseAttributes order. A shorter list throws IndexOutOfBoundsException, and an element
	 * of another type throws ClassCastException. A null element leaves that attribute null, which
	 * getStepLine writes as $.
	 */
	@SuppressWarnings("unchecked")
	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{
		TangentialContinuity = (IfcBoolean)parameters.get(0);
		StartTag = (IfcLabel)parameters.get(1);
		EndTag = (IfcLabel)parameters.get(2);
		CurveGeometry = (IfcCurveSegment2D)parameters.get(3);
		resolveInverses();
	}

	@Override
	void destruct()
	{
		// Runs the superclass teardown first, then drops this class's own listener set and the
		// inverse set, which the superclass does not hold.
		super.destruct();
		listenerList = null;
		ToHorizontal_Inverse = null;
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
		return (new Class<?>[] { IfcBoolean.class, IfcLabel.class, IfcLabel.class, IfcCurveSegment2D.class });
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
		// Each attribute becomes * when listed as redefined-derived, $ when null, and otherwise
		// the attribute's own step parameter text. The flag passed says whether the declared
		// attribute type is an interface. The set from getRedefinedDerivedAttributeTypes is empty,
		// so * is not written here. With line number 12 and all attributes null the result is #12=
		// IFCALIGNMENT2DHORIZONTALSEGMENT($,$,$,$);
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCALIGNMENT2DHORIZONTALSEGMENT(");
		if (getRedefinedDerivedAttributeTypes().contains("TangentialContinuity")) stepString = stepString.concat("*,");
		else if (TangentialContinuity != null) stepString = stepString.concat(((RootInterface)TangentialContinuity).getStepParameter(IfcBoolean.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("StartTag")) stepString = stepString.concat("*,");
		else if (StartTag != null) stepString = stepString.concat(((RootInterface)StartTag).getStepParameter(IfcLabel.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("EndTag")) stepString = stepString.concat("*,");
		else if (EndTag != null) stepString = stepString.concat(((RootInterface)EndTag).getStepParameter(IfcLabel.class.isInterface())+",");
		else stepString = stepString.concat("$,");
		// The last attribute closes the list with ); instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("CurveGeometry")) stepString = stepString.concat("*);");
		else if (CurveGeometry != null) stepString = stepString.concat(((RootInterface)CurveGeometry).getStepParameter(IfcCurveSegment2D.class.isInterface())+");");
		else stepString = stepString.concat("$);");
		return stepString;
	}

	@Override
	public String getStepParameter( boolean isSelectType)
	{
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

	public SET<IfcAlignment2DHorizontal> getToHorizontal_Inverse()
	{
		// Returns a new SET built from the stored one rather than the field itself, and null when
		// no set is held, including after destruct.
		if (ToHorizontal_Inverse != null) return new SET<IfcAlignment2DHorizontal>(ToHorizontal_Inverse);
		else return null;
	}

	public void setCurveGeometry( IfcCurveSegment2D CurveGeometry)
	{
		this.CurveGeometry = CurveGeometry;
		// Notifies after the assignment so listeners observe the new curve.
		fireChangeEvent();
	}

	public IfcCurveSegment2D getCurveGeometry()
	{
		return CurveGeometry;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Only the curve is required at this level; the inherited attributes may be null and are
		// written as $.
		report.addDemandedAttribute("CurveGeometry", CurveGeometry != null);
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
		// Created on first use with capacity 1 and load factor 1, sized for the common
		// single-listener case; adding the same listener twice keeps one entry.
		if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null) return;
		listenerList.remove(listener);
		// Dropping the emptied set lets fireChangeEvent stop at its null check.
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
		// Iterating over a copy lets a listener add or remove listeners during its callback
		// without a ConcurrentModificationException.
		Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		// Listeners run in HashSet order, which is unspecified.
		while (iterator.hasNext())
		iterator.next().ifcModelObjectChange(this);
	}

	@Override
	public Object clone()
	{
		// Deep copy that clones each non-null attribute and sets it through its setter. The new
		// object has no listeners, so those setters notify nobody. Its step line number stays 0
		// and its stored parameters stay null.
		IfcAlignment2DHorizontalSegment ifcAlignment2DHorizontalSegment = new IfcAlignment2DHorizontalSegment();
		if (TangentialContinuity != null) ifcAlignment2DHorizontalSegment.setTangentialContinuity((IfcBoolean)TangentialContinuity.clone());
		if (StartTag != null) ifcAlignment2DHorizontalSegment.setStartTag((IfcLabel)StartTag.clone());
		if (EndTag != null) ifcAlignment2DHorizontalSegment.setEndTag((IfcLabel)EndTag.clone());
		if (CurveGeometry != null) ifcAlignment2DHorizontalSegment.setCurveGeometry((IfcCurveSegment2D)CurveGeometry.clone());
		return ifcAlignment2DHorizontalSegment;
	}

	@Override
	public Object shallowCopy()
	{
		// Same as clone, but the copy shares this object's attribute instances, so changes made
		// inside an attribute are seen through both.
		IfcAlignment2DHorizontalSegment ifcAlignment2DHorizontalSegment = new IfcAlignment2DHorizontalSegment();
		if (TangentialContinuity != null) ifcAlignment2DHorizontalSegment.setTangentialContinuity(TangentialContinuity);
		if (StartTag != null) ifcAlignment2DHorizontalSegment.setStartTag(StartTag);
		if (EndTag != null) ifcAlignment2DHorizontalSegment.setEndTag(EndTag);
		if (CurveGeometry != null) ifcAlignment2DHorizontalSegment.setCurveGeometry(CurveGeometry);
		return ifcAlignment2DHorizontalSegment;
	}

	@Override
	public String toString()
	{
    	// Uses the runtime simple class name, for example #12 IfcAlignment2DHorizontalSegment.
    	return "#"+getStepLineNumber()+ " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName()
	{
		return "IfcAlignment2DHorizontalSegment";
	}

}
