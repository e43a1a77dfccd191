/*
 * Represents a 2D circular arc segment with five attributes (start point, start direction, segment
 * length, radius and counter-clockwise flag) and writes it as one STEP data line. Values come in
 * through the constructor, setParameters, the typed setters, or initialize from a parsed
 * positional list. getStepLine writes them in that same order, and other entities point at this
 * one through the "#n" reference from getStepParameter. setRadius and setIsCCW notify change
 * listeners; the constructor, setParameters and initialize do not.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public  class IfcCircularArcSegment2D extends IfcCurveSegment2D implements ClassInterface {

	/**
	 * Attribute type names by position: entry i matches parameters.get(i) in initialize and the
	 * i-th value in getStepLine. Every caller gets this same static array, so it must not be
	 * modified.
	 */
	private static final String[] nonInverseAttributes = new String[] {
		"IfcCartesianPoint", // StartPoint
		"IfcPlaneAngleMeasure", // StartDirection
		"IfcPositiveLengthMeasure", // SegmentLength
		"IfcPositiveLengthMeasure", // Radius
		"IfcBoolean", // IsCCW
	};

	public IfcCircularArcSegment2D() {
	}

	public IfcCircularArcSegment2D (		IfcCartesianPoint StartPoint,		IfcPlaneAngleMeasure StartDirection,		IfcPositiveLengthMeasure SegmentLength,		IfcPositiveLengthMeasure Radius,		IfcBoolean IsCCW	) {
		this.StartPoint = StartPoint;
		this.StartDirection = StartDirection;
		this.SegmentLength = SegmentLength;
		this.Radius = Radius;
		this.IsCCW = IsCCW;
		resolveInverses();
	}
	/**
	 * Assigns all five attributes at once without notifying change listeners.
	 */
	public void setParameters (		IfcCartesianPoint StartPoint,		IfcPlaneAngleMeasure StartDirection,		IfcPositiveLengthMeasure SegmentLength,		IfcPositiveLengthMeasure Radius,		IfcBoolean IsCCW	) {
		this.StartPoint = StartPoint;
		this.StartDirection = StartDirection;
		this.SegmentLength = SegmentLength;
		this.Radius = Radius;
		this.IsCCW = IsCCW;
		resolveInverses();
	}

	private ArrayList<CloneableObject> stepParameter = null;

	 /**
	  * Reads attributes by position from a parsed parameter list. A list with fewer than five
	  * entries throws IndexOutOfBoundsException, and an entry of the wrong type throws
	  * ClassCastException. A null entry is accepted and leaves that attribute null.
	  */
	 void initialize(ArrayList<CloneableObject> parameters) {
		StartPoint = (IfcCartesianPoint) parameters.get(0);
		StartDirection = (IfcPlaneAngleMeasure) parameters.get(1);
		SegmentLength = (IfcPositiveLengthMeasure) parameters.get(2);
		Radius = (IfcPositiveLengthMeasure) parameters.get(3);
		IsCCW = (IfcBoolean) parameters.get(4);
		resolveInverses();
	}
	 /**
	  * Lets the superclass tear down first, then drops the listeners, so later fireChangeEvent
	  * calls do nothing.
	  */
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
	 * Builds a new array on each call, with classes in the same order as nonInverseAttributes.
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class[] {
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcCartesianPoint.class, // StartPoint
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcPlaneAngleMeasure.class, // StartDirection
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure.class, // SegmentLength
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure.class, // Radius
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcBoolean.class, // IsCCW
		};
	}

	/**
	 * Returns a new empty set, so getStepLine never writes "*" for this class.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}


	/**
	 * Stays 0 until setStepLineNumber assigns a number, so getStepLine and toString print "#0"
	 * before then.
	 */
	protected int stepLineNumber;
	/**
	 * Writes each attribute as its own step parameter, or "$" when null, separated by commas and
	 * closed by ");" after IsCCW. For example, with stepLineNumber 12 and every attribute null,
	 * the result is "#12= IFCCIRCULARARCSEGMENT2D($,$,$,$,$);". Each attribute's getStepParameter
	 * receives the isInterface() flag of its declared type as isSelectType.
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCCIRCULARARCSEGMENT2D(");
		if(getRedefinedDerivedAttributeTypes().contains("StartPoint")) {
			stepString = stepString.concat("*,");
		} else
		if(StartPoint != null) {
			stepString = stepString.concat(((RootInterface) StartPoint).getStepParameter(IfcCartesianPoint.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("StartDirection")) {
			stepString = stepString.concat("*,");
		} else
		if(StartDirection != null) {
			stepString = stepString.concat(((RootInterface) StartDirection).getStepParameter(IfcPlaneAngleMeasure.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("SegmentLength")) {
			stepString = stepString.concat("*,");
		} else
		if(SegmentLength != null) {
			stepString = stepString.concat(((RootInterface) SegmentLength).getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Radius")) {
			stepString = stepString.concat("*,");
		} else
		if(Radius != null) {
			stepString = stepString.concat(((RootInterface) Radius).getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("IsCCW")) {
			stepString = stepString.concat("*);");
		} else
		if(IsCCW != null) {
			stepString = stepString.concat(((RootInterface) IsCCW).getStepParameter(IfcBoolean.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	/**
	 * Returns only the reference form, e.g. "#12" for stepLineNumber 12, which other entities
	 * embed when they point at this one; isSelectType has no effect here.
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	protected IfcPositiveLengthMeasure Radius;
	public void setRadius(IfcPositiveLengthMeasure Radius) {
		this.Radius = Radius;
		fireChangeEvent();
	}

	public IfcPositiveLengthMeasure getRadius() {
		return Radius;
	}
	protected IfcBoolean IsCCW;
	public void setIsCCW(IfcBoolean IsCCW) {
		this.IsCCW = IsCCW;
		fireChangeEvent();
	}

	public IfcBoolean getIsCCW() {
		return IsCCW;
	}
	 /**
	  * All five attributes are demanded, and each passes only when it is non-null.
	  */
	 AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("StartPoint", (StartPoint!=null));
		report.addDemandedAttribute("StartDirection", (StartDirection!=null));
		report.addDemandedAttribute("SegmentLength", (SegmentLength!=null));
		report.addDemandedAttribute("Radius", (Radius!=null));
		report.addDemandedAttribute("IsCCW", (IsCCW!=null));
		return report;
	}

	 void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	 ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/**
	 * Created on the first add with capacity 1 and load factor 1, and reset to null once empty, so
	 * null means there are no listeners. Adding the same listener twice keeps one entry.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) listenerList = new HashSet<ObjectChangeListener> (1,1);
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) return;
		listenerList.remove(listener);
		if(listenerList.size() == 0) listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if(listenerList == null) return;
		// Iterates over a copy, so a listener can add or remove listeners during its callback
		// without a ConcurrentModificationException.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Deep copy: clones each non-null attribute onto a fresh instance. The step line number,
	 * stored step parameters and listeners are not carried over.
	 */
	public Object clone() {
		IfcCircularArcSegment2D ifcCircularArcSegment2D = new IfcCircularArcSegment2D();
		if(StartPoint != null) ifcCircularArcSegment2D.setStartPoint((IfcCartesianPoint) StartPoint.clone());
		if(StartDirection != null) ifcCircularArcSegment2D.setStartDirection((IfcPlaneAngleMeasure) StartDirection.clone());
		if(SegmentLength != null) ifcCircularArcSegment2D.setSegmentLength((IfcPositiveLengthMeasure) SegmentLength.clone());
		if(Radius != null) ifcCircularArcSegment2D.setRadius((IfcPositiveLengthMeasure) Radius.clone());
		if(IsCCW != null) ifcCircularArcSegment2D.setIsCCW((IfcBoolean) IsCCW.clone());
		return ifcCircularArcSegment2D;
	}

	/**
	 * The new instance shares the attribute objects with this one, so a change made inside a
	 * shared attribute object shows in both.
	 */
	public Object shallowCopy() {
		IfcCircularArcSegment2D ifcCircularArcSegment2D = new IfcCircularArcSegment2D();
		if(StartPoint != null) ifcCircularArcSegment2D.setStartPoint(StartPoint);
		if(StartDirection != null) ifcCircularArcSegment2D.setStartDirection(StartDirection);
		if(SegmentLength != null) ifcCircularArcSegment2D.setSegmentLength(SegmentLength);
		if(Radius != null) ifcCircularArcSegment2D.setRadius(Radius);
		if(IsCCW != null) ifcCircularArcSegment2D.setIsCCW(IsCCW);
		return ifcCircularArcSegment2D;
	}

	/**
	 * Uses the runtime class, so a subclass prints its own name, e.g. "#12
	 * IfcCircularArcSegment2D". getClassName, by contrast, always returns the fixed name.
	 */
	public String toString() {
		return "#"+ this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcCircularArcSegment2D";
	}

	/**
	 * No inverse attributes are kept: setInverse ignores its input, getInverse returns null and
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

} // IfcCircularArcSegment2D
