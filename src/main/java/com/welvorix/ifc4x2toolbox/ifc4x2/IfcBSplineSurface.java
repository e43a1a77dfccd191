/*
 * Holds the seven explicit attributes of a B-spline surface entity and writes them as one STEP
 * data line. Other entities refer to it only by its line number, written "#n". Values arrive
 * through the constructor, setParameters or initialize, which reads a parsed parameter list by
 * position in the order given by nonInverseAttributes; none of these three notify listeners. Each
 * single-attribute setter and each list mutator calls fireChangeEvent. The listener set is created
 * lazily and reset to null when it becomes empty. Subclasses supply clone and shallowCopy and may
 * override getRedefinedDerivedAttributeTypes to write "*" for attributes they derive.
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

public abstract class IfcBSplineSurface extends IfcBoundedSurface implements ClassInterface {
	/**
	 * Declared STEP types of the explicit attributes, in the order initialize reads them and
	 * getStepLine writes them; getNonInverseAttributeClasses must keep the same order.
	 */
	private static final String[] nonInverseAttributes = new String[] { "IfcInteger", "IfcInteger", "LIST<LIST<IfcCartesianPoint>>", "IfcBSplineSurfaceForm", "IfcLogical", "IfcLogical", "IfcLogical" };
	/**
	 * Raw parameter list kept exactly as given to setStepParameter; in this class only
	 * getStepParameter() reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Instance number written as "#n" by getStepLine, getStepParameter and toString; it is 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	protected IfcInteger UDegree;
	protected IfcInteger VDegree;
	protected LIST<LIST<IfcCartesianPoint>> ControlPointsList;
	protected IfcBSplineSurfaceForm SurfaceForm;
	protected IfcLogical UClosed;
	protected IfcLogical VClosed;
	protected IfcLogical SelfIntersect;

	public IfcBSplineSurface() {
		super();
	}

	/**
	 * Assigns fields directly, so no change event fires; resolveInverses has an empty body here.
	 */
	public IfcBSplineSurface(IfcInteger UDegree, IfcInteger VDegree, LIST<LIST<IfcCartesianPoint>> ControlPointsList, IfcBSplineSurfaceForm SurfaceForm, IfcLogical UClosed, IfcLogical VClosed, IfcLogical SelfIntersect) {
		this.UDegree = UDegree;
		this.VDegree = VDegree;
		this.ControlPointsList = ControlPointsList;
		this.SurfaceForm = SurfaceForm;
		this.UClosed = UClosed;
		this.VClosed = VClosed;
		this.SelfIntersect = SelfIntersect;
		resolveInverses();
	}

	public void setParameters(IfcInteger UDegree, IfcInteger VDegree, LIST<LIST<IfcCartesianPoint>> ControlPointsList, IfcBSplineSurfaceForm SurfaceForm, IfcLogical UClosed, IfcLogical VClosed, IfcLogical SelfIntersect) {
		this.UDegree = UDegree;
		this.VDegree = VDegree;
		this.ControlPointsList = ControlPointsList;
		this.SurfaceForm = SurfaceForm;
		this.UClosed = UClosed;
		this.VClosed = VClosed;
		this.SelfIntersect = SelfIntersect;
		resolveInverses();
	}

	/**
	 * Expects at least seven entries in attribute order: a missing index throws
	 * IndexOutOfBoundsException and an entry of the wrong class throws ClassCastException. The
	 * LIST cast is unchecked, so inner element types are not verified here.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		UDegree = (IfcInteger)parameters.get(0);
		VDegree = (IfcInteger)parameters.get(1);
		ControlPointsList = (LIST<LIST<IfcCartesianPoint>>)parameters.get(2);
		SurfaceForm = (IfcBSplineSurfaceForm)parameters.get(3);
		UClosed = (IfcLogical)parameters.get(4);
		VClosed = (IfcLogical)parameters.get(5);
		SelfIntersect = (IfcLogical)parameters.get(6);
		resolveInverses();
	}

	void destruct() {
		// Parent cleanup runs first, then the listener set is dropped so that no later change
		// event reaches old listeners.
		super.destruct();
		listenerList = null;
	}

	private void resolveInverses() {
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() {
		// LIST.class stands for the nested list attribute because generic type arguments are
		// erased at runtime.
		return new Class[] { IfcInteger.class, IfcInteger.class, LIST.class, IfcBSplineSurfaceForm.class, IfcLogical.class, IfcLogical.class, IfcLogical.class };
	}

	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Empty here, so getStepLine never writes "*" unless a subclass overrides this method to
		// name redefined attributes.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Each attribute becomes "*" when redefined, "$" when null, or otherwise its own parameter
	 * text, separated by commas. With stepLineNumber 12 and every attribute null, the result is
	 * "#12= IFCBSPLINESURFACE($,$,$,$,$,$,$);".
	 */
	public String getStepLine() {
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCBSPLINESURFACE(");
		// The flag passed to getStepParameter is whether the attribute's declared type is an
		// interface, which tells the value whether to write itself in select-type form.
		if (getRedefinedDerivedAttributeTypes().contains("UDegree"))
			stepString = stepString.concat("*,");
		else if (UDegree!=null)
			stepString = stepString.concat(((RootInterface)UDegree).getStepParameter(IfcInteger.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("VDegree"))
			stepString = stepString.concat("*,");
		else if (VDegree!=null)
			stepString = stepString.concat(((RootInterface)VDegree).getStepParameter(IfcInteger.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ControlPointsList"))
			stepString = stepString.concat("*,");
		else if (ControlPointsList!=null)
			stepString = stepString.concat(((RootInterface)ControlPointsList).getStepParameter(LIST.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("SurfaceForm"))
			stepString = stepString.concat("*,");
		else if (SurfaceForm!=null)
			stepString = stepString.concat(((RootInterface)SurfaceForm).getStepParameter(IfcBSplineSurfaceForm.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("UClosed"))
			stepString = stepString.concat("*,");
		else if (UClosed!=null)
			stepString = stepString.concat(((RootInterface)UClosed).getStepParameter(IfcLogical.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("VClosed"))
			stepString = stepString.concat("*,");
		else if (VClosed!=null)
			stepString = stepString.concat(((RootInterface)VClosed).getStepParameter(IfcLogical.class.isInterface())+",");
		else
			stepString = stepString.concat("$,");
		// The last attribute closes the entity with ");" instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("SelfIntersect"))
			stepString = stepString.concat("*);");
		else if (SelfIntersect!=null)
			stepString = stepString.concat(((RootInterface)SelfIntersect).getStepParameter(IfcLogical.class.isInterface())+");");
		else
			stepString = stepString.concat("$);");
		return stepString;
	}

	/**
	 * References from other entities use only "#n", whatever the select flag.
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#"+stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	/**
	 * Each single-attribute setter stores the value as given, null included, and then notifies
	 * listeners.
	 */
	public void setUDegree(IfcInteger UDegree) {
		this.UDegree = UDegree;
		fireChangeEvent();
	}

	public IfcInteger getUDegree() {
		return UDegree;
	}

	public void setVDegree(IfcInteger VDegree) {
		this.VDegree = VDegree;
		fireChangeEvent();
	}

	public IfcInteger getVDegree() {
		return VDegree;
	}

	public void setControlPointsList(LIST<LIST<IfcCartesianPoint>> ControlPointsList) {
		this.ControlPointsList = ControlPointsList;
		fireChangeEvent();
	}

	/**
	 * Returns a newly constructed LIST built from the field, not the field reference; change the
	 * stored list through the add, remove and clear methods so that listeners are notified.
	 */
	public LIST<LIST<IfcCartesianPoint>> getControlPointsList() {
		if (ControlPointsList!=null)
			return new LIST<LIST<IfcCartesianPoint>>(ControlPointsList);
		return null;
	}

	/**
	 * Appends one row of control points, creating the outer list on first use, and notifies
	 * listeners after every call.
	 */
	public void addControlPointsList(LIST<IfcCartesianPoint> ControlPointsList) {
		if (this.ControlPointsList==null)
			this.ControlPointsList = new LIST<LIST<IfcCartesianPoint>>();
		this.ControlPointsList.add(ControlPointsList);
		fireChangeEvent();
	}

	public void addAllControlPointsList(Collection<LIST<IfcCartesianPoint>> ControlPointsList) {
		if (this.ControlPointsList==null)
			this.ControlPointsList = new LIST<LIST<IfcCartesianPoint>>();
		this.ControlPointsList.addAll(ControlPointsList);
		fireChangeEvent();
	}

	/**
	 * Fires only when a list exists; a null list stays null rather than becoming empty.
	 */
	public void clearControlPointsList() {
		if (ControlPointsList!=null) {
			ControlPointsList.clear();
			fireChangeEvent();
		}
	}

	public void removeControlPointsList(LIST<IfcCartesianPoint> ControlPointsList) {
		if (this.ControlPointsList!=null) {
			// Listeners are notified whenever the list exists, whether or not the row was found
			// and removed.
			this.ControlPointsList.remove(ControlPointsList);
			fireChangeEvent();
		}
	}

	public void removeAllControlPointsList(Collection<LIST<IfcCartesianPoint>> ControlPointsList) {
		if (this.ControlPointsList!=null) {
			this.ControlPointsList.removeAll(ControlPointsList);
			fireChangeEvent();
		}
	}

	public void setSurfaceForm(IfcBSplineSurfaceForm SurfaceForm) {
		this.SurfaceForm = SurfaceForm;
		fireChangeEvent();
	}

	public IfcBSplineSurfaceForm getSurfaceForm() {
		return SurfaceForm;
	}

	public void setUClosed(IfcLogical UClosed) {
		this.UClosed = UClosed;
		fireChangeEvent();
	}

	public IfcLogical getUClosed() {
		return UClosed;
	}

	public void setVClosed(IfcLogical VClosed) {
		this.VClosed = VClosed;
		fireChangeEvent();
	}

	public IfcLogical getVClosed() {
		return VClosed;
	}

	public void setSelfIntersect(IfcLogical SelfIntersect) {
		this.SelfIntersect = SelfIntersect;
		fireChangeEvent();
	}

	public IfcLogical getSelfIntersect() {
		return SelfIntersect;
	}

	AttributeCheckReport checkDemandedAttributes() {
		// An attribute counts as present only by being non-null, so an empty ControlPointsList
		// still passes.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("UDegree", UDegree!=null);
		report.addDemandedAttribute("VDegree", VDegree!=null);
		report.addDemandedAttribute("ControlPointsList", ControlPointsList!=null);
		report.addDemandedAttribute("SurfaceForm", SurfaceForm!=null);
		report.addDemandedAttribute("UClosed", UClosed!=null);
		report.addDemandedAttribute("VClosed", VClosed!=null);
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
		// A set with initial capacity 1 and load factor 1 holds the usual single listener without
		// resizing; adding the same instance twice keeps one entry.
		if (listenerList==null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList==null)
			return;
		listenerList.remove(listener);
		// Resetting the emptied set to null lets fireChangeEvent return at once.
		if (listenerList.size()==0)
			listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList==null)
			return;
		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException. The notification order follows the HashSet
		// and is not fixed.
		for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}

	public abstract Object clone();

	public abstract Object shallowCopy();

	public String toString() {
		// Uses the runtime class, so a subclass prints its own simple name, for example "#12 "
		// followed by that name.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcBSplineSurface";
	}

	/**
	 * This entity has no inverse attributes, so inverse lookups store nothing, return null and
	 * report false.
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
