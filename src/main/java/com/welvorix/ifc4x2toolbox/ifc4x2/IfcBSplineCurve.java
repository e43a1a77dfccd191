/*
 * Holds the five stored attributes of a B-spline curve (degree, control point list, curve form,
 * closed flag and self-intersect flag) and writes them as one STEP line. Values arrive
 * positionally from a parsed parameter list through initialize, through the constructor or
 * setParameters, or one at a time through setters and list methods; only the setters and list
 * methods notify registered listeners. getStepLine writes the attributes in the order of
 * nonInverseAttributes, and other entities refer to this one as "#N" using the number stored by
 * setStepLineNumber. Concrete subclasses supply clone and shallowCopy.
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

public abstract class IfcBSplineCurve extends IfcBoundedCurve implements ClassInterface {
	/**
	 * Position i here matches index i in initialize, getNonInverseAttributeClasses and the field
	 * order in getStepLine, so all four must change together.
	 */
	private static final String[] nonInverseAttributes = new String[] { "IfcInteger", "LIST<IfcCartesianPoint>", "IfcBSplineCurveForm", "IfcLogical", "IfcLogical" };
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Feeds the "#N" prefix of getStepLine and every reference produced by getStepParameter; it
	 * stays 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	protected IfcInteger Degree;
	protected LIST<IfcCartesianPoint> ControlPointsList;
	protected IfcBSplineCurveForm CurveForm;
	protected IfcLogical ClosedCurve;
	protected IfcLogical SelfIntersect;

	public IfcBSplineCurve() {
		super();
	}

	/**
	 * Assigns the fields directly, so no change event fires even if listeners were somehow
	 * present.
	 */
	public IfcBSplineCurve(IfcInteger Degree, LIST<IfcCartesianPoint> ControlPointsList, IfcBSplineCurveForm CurveForm, IfcLogical ClosedCurve, IfcLogical SelfIntersect) {
		this.Degree = Degree;
		this.ControlPointsList = ControlPointsList;
		this.CurveForm = CurveForm;
		this.ClosedCurve = ClosedCurve;
		this.SelfIntersect = SelfIntersect;
		resolveInverses();
	}

	public void setParameters(IfcInteger Degree, LIST<IfcCartesianPoint> ControlPointsList, IfcBSplineCurveForm CurveForm, IfcLogical ClosedCurve, IfcLogical SelfIntersect) {
		this.Degree = Degree;
		this.ControlPointsList = ControlPointsList;
		this.CurveForm = CurveForm;
		this.ClosedCurve = ClosedCurve;
		this.SelfIntersect = SelfIntersect;
		resolveInverses();
	}

	/**
	 * Reads the five attributes by position, 0 to 4, in the same order as nonInverseAttributes.
	 * The casts are unchecked, so a list in the wrong order fails here with ClassCastException.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		Degree = (IfcInteger)parameters.get(0);
		ControlPointsList = (LIST<IfcCartesianPoint>)parameters.get(1);
		CurveForm = (IfcBSplineCurveForm)parameters.get(2);
		ClosedCurve = (IfcLogical)parameters.get(3);
		SelfIntersect = (IfcLogical)parameters.get(4);
		resolveInverses();
	}

	void destruct() {
		super.destruct();
		listenerList = null;
	}

	private void resolveInverses() {
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * The list attribute is reported as the raw LIST class, so its element type is only recorded
	 * in the string form "LIST<IfcCartesianPoint>".
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class[] { IfcInteger.class, LIST.class, IfcBSplineCurveForm.class, IfcLogical.class, IfcLogical.class };
	}

	/**
	 * Returns a fresh empty set on every call, so each "*" branch in getStepLine is never taken
	 * here and every attribute is written as "$" or its value.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	public String getStepLine() {
		// Builds "#N= IFCBSPLINECURVE(a,b,c,d,e);". Each attribute is written as "*" if
		// redefined-derived, "$" if null, or its own parameter text. With all fields null and N=5
		// this gives "#5= IFCBSPLINECURVE($,$,$,$,$);". The derived UpperIndexOnControlPoints
		// and ControlPoints are not written.
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCBSPLINECURVE(");
		if (getRedefinedDerivedAttributeTypes().contains("Degree"))
			stepString = stepString.concat("*,");
		else if (Degree!=null)
			stepString = stepString.concat(((RootInterface)Degree).getStepParameter(IfcInteger.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ControlPointsList"))
			stepString = stepString.concat("*,");
		else if (ControlPointsList!=null)
			stepString = stepString.concat(((RootInterface)ControlPointsList).getStepParameter(IfcCartesianPoint.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("CurveForm"))
			stepString = stepString.concat("*,");
		else if (CurveForm!=null)
			stepString = stepString.concat(((RootInterface)CurveForm).getStepParameter(IfcBSplineCurveForm.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ClosedCurve"))
			stepString = stepString.concat("*,");
		else if (ClosedCurve!=null)
			stepString = stepString.concat(((RootInterface)ClosedCurve).getStepParameter(IfcLogical.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("SelfIntersect"))
			stepString = stepString.concat("*);");
		else if (SelfIntersect!=null)
			stepString = stepString.concat(((RootInterface)SelfIntersect).getStepParameter(IfcLogical.class.isInterface())+");");
		else
			stepString = stepString.concat("$);");
		return stepString;
	}

	public String getStepParameter(boolean isSelectType) {
		return "#"+stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	public void setDegree(IfcInteger Degree) {
		this.Degree = Degree;
		fireChangeEvent();
	}

	public IfcInteger getDegree() {
		return Degree;
	}

	public void setControlPointsList(LIST<IfcCartesianPoint> ControlPointsList) {
		this.ControlPointsList = ControlPointsList;
		fireChangeEvent();
	}

	/**
	 * Returns a new LIST built from the field rather than the field itself; to change the curve's
	 * points and notify listeners, use the add, remove and clear methods.
	 */
	public LIST<IfcCartesianPoint> getControlPointsList() {
		if (ControlPointsList!=null)
			return new LIST<IfcCartesianPoint>(ControlPointsList);
		return null;
	}

	/**
	 * Adds one control point, creating the list on first use.
	 */
	public void addControlPointsList(IfcCartesianPoint ControlPointsList) {
		if (this.ControlPointsList==null)
			this.ControlPointsList = new LIST<IfcCartesianPoint>();
		this.ControlPointsList.add(ControlPointsList);
		fireChangeEvent();
	}

	public void addAllControlPointsList(Collection<IfcCartesianPoint> ControlPointsList) {
		if (this.ControlPointsList==null)
			this.ControlPointsList = new LIST<IfcCartesianPoint>();
		// Appends the points in the collection's iteration order and fires one event for the whole
		// batch.
		this.ControlPointsList.addAll(ControlPointsList);
		fireChangeEvent();
	}

	/**
	 * When the list was never created nothing happens and no event fires; otherwise the list stays
	 * non-null but empty after clearing.
	 */
	public void clearControlPointsList() {
		if (ControlPointsList!=null) {
			ControlPointsList.clear();
			fireChangeEvent();
		}
	}

	public void removeControlPointsList(IfcCartesianPoint ControlPointsList) {
		if (this.ControlPointsList!=null) {
			// The event fires even when the point was not in the list.
			this.ControlPointsList.remove(ControlPointsList);
			fireChangeEvent();
		}
	}

	/**
	 * Like the single remove, this fires an event even when none of the given points were present.
	 */
	public void removeAllControlPointsList(Collection<IfcCartesianPoint> ControlPointsList) {
		if (this.ControlPointsList!=null) {
			this.ControlPointsList.removeAll(ControlPointsList);
			fireChangeEvent();
		}
	}

	public void setCurveForm(IfcBSplineCurveForm CurveForm) {
		this.CurveForm = CurveForm;
		fireChangeEvent();
	}

	public IfcBSplineCurveForm getCurveForm() {
		return CurveForm;
	}

	public void setClosedCurve(IfcLogical ClosedCurve) {
		this.ClosedCurve = ClosedCurve;
		fireChangeEvent();
	}

	public IfcLogical getClosedCurve() {
		return ClosedCurve;
	}

	public void setSelfIntersect(IfcLogical SelfIntersect) {
		this.SelfIntersect = SelfIntersect;
		fireChangeEvent();
	}

	public IfcLogical getSelfIntersect() {
		return SelfIntersect;
	}

	/**
	 * All five stored attributes are demanded, so a curve built with the no-argument constructor
	 * reports each one missing until set.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("Degree", Degree!=null);
		report.addDemandedAttribute("ControlPointsList", ControlPointsList!=null);
		report.addDemandedAttribute("CurveForm", CurveForm!=null);
		report.addDemandedAttribute("ClosedCurve", ClosedCurve!=null);
		report.addDemandedAttribute("SelfIntersect", SelfIntersect!=null);
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Created lazily with room for one entry; adding the same listener twice keeps a single
		// entry because it is a set.
		if (listenerList==null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList==null)
			return;
		listenerList.remove(listener);
		// Resetting to null once empty lets fireChangeEvent return at its null check without
		// iterating.
		if (listenerList.size()==0)
			listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList==null)
			return;
		// Iterates over a copy, so a listener that adds or removes listeners during notification
		// does not disturb the loop.
		for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}

	public abstract Object clone();

	public abstract Object shallowCopy();

	/**
	 * Uses the runtime class, so with stepLineNumber 5 this prints "#5 " followed by the concrete
	 * subclass's simple name.
	 */
	public String toString() {
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcBSplineCurve";
	}

	/**
	 * No inverse attributes exist here, so setting is ignored, getInverse returns null and
	 * hasInverse returns false for any name.
	 */
	void setInverse(String attributeName, Object value) {
	}

	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}
}
