/*
 * Models a two-dimensional straight line segment as a STEP entity with three attributes: start
 * point, start direction and segment length. The attributes are filled either by the constructor
 * or from a parsed parameter list through initialize. getStepLine writes the entity as a single
 * "#n= IFCLINESEGMENT2D(...);" record, while getStepParameter gives only the "#n" reference that
 * other records use to point at it. A lazily created listener set is notified through
 * fireChangeEvent. clone and shallowCopy build fresh instances that carry the attribute values but
 * not the line number, listeners or stored parameter list.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

public class IfcLineSegment2D extends com.welvorix.ifc4x2toolbox.ifc4x2.IfcCurveSegment2D
 implements com.welvorix.step.core.ClassInterface {
	/**
	 * Declared type names of the three attributes, in the same positional order that initialize
	 * reads them and getStepLine writes them; getNonInverseAttributeClasses must stay aligned with
	 * this array.
	 */
	private static final java.lang.String[] nonInverseAttributes = new String[] {
			"IfcCartesianPoint",
			"IfcPlaneAngleMeasure",
			"IfcPositiveLengthMeasure",
			};
	
	/**
	 * Raw parameter list passed in through setStepParameter and handed back by getStepParameter();
	 * this class only stores and returns it.
	 */
	private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
	/**
	 * Null whenever no listener is registered; it is created on the first add and reset to null
	 * when the last listener is removed, so fireChangeEvent can return early.
	 */
	private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;
	/**
	 * Stays 0 until setStepLineNumber is called, so an unnumbered object serializes and prints as
	 * "#0".
	 */
	protected int stepLineNumber; 

	public IfcLineSegment2D() {
		super();
	}
	
	public IfcLineSegment2D(
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcCartesianPoint StartPoint
			,com.welvorix.ifc4x2toolbox.ifc4x2.IfcPlaneAngleMeasure StartDirection
			,com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure SegmentLength
			){
		this.StartPoint = StartPoint;
		this.StartDirection = StartDirection;
		this.SegmentLength = SegmentLength;
		resolveInverses();
	}

	/**
	 * Param must list the attributes in schema order (point, direction, length). A shorter list
	 * throws IndexOutOfBoundsException from ArrayList.get, and a wrong element type throws
	 * ClassCastException. Null entries are accepted and are later written as "$".
	 */
	void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> Param) {
		this.StartPoint = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcCartesianPoint)Param.get(0);
		this.StartDirection = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcPlaneAngleMeasure)Param.get(1);
		this.SegmentLength = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure)Param.get(2);
		resolveInverses();
	}
	
	/**
	 * Runs the inherited cleanup and drops all registered listeners.
	 */
	void destruct() {
		super.destruct();
		this.listenerList = null;
	}
	
	private void resolveInverses() { }
	
	java.lang.String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	/**
	 * Builds a new array on each call, in the same order as nonInverseAttributes.
	 */
	java.lang.Class<?>[] getNonInverseAttributeClasses() {
		return new Class[] {
				IfcCartesianPoint.class,
				IfcPlaneAngleMeasure.class,
				IfcPositiveLengthMeasure.class,
				};
	}
	
	/**
	 * Returns all inherited attributes which have been redefined by this class.
	 */
	protected java.util.HashSet<java.lang.String> getRedefinedDerivedAttributeTypes() {
		// Empty here, so the "*" branches in getStepLine are never taken unless a subclass
		// overrides this method.
		java.util.HashSet<java.lang.String> redefinedDerivedAttributes = new java.util.HashSet<java.lang.String>();
		return redefinedDerivedAttributes;
	}
	
	/**
	 * Returns the the object's own STEP line.
	 */
	public String getStepLine() {
		// Each attribute becomes one field: "*" if redefined, the value's own parameter text if
		// set, or "$" when null. For example, with stepLineNumber 12, a start point that writes
		// "#5" and the other two attributes null, the result is "#12= IFCLINESEGMENT2D(#5,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		
			stepString = stepString.concat("IFCLINESEGMENT2D(");
			if (this.getRedefinedDerivedAttributeTypes().contains("StartPoint")) {
				stepString = stepString.concat("*,");
			}
			else if (this.StartPoint != null) {
				// The flag is true only when the declared attribute type is an interface, so a
				// value held through a select type is written wrapped in its own type name, as
				// IfcLineIndex does with "IFCLINEINDEX(...)".
				stepString = stepString.concat(((com.welvorix.step.core.RootInterface)this.StartPoint).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcCartesianPoint.class.isInterface())+",");
			}
			else
				stepString = stepString.concat("$,");
		
			if (this.getRedefinedDerivedAttributeTypes().contains("StartDirection")) {
				stepString = stepString.concat("*,");
			}
			else if (this.StartDirection != null) {
				stepString = stepString.concat(((com.welvorix.step.core.RootInterface)this.StartDirection).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcPlaneAngleMeasure.class.isInterface())+",");
			}
			else
				stepString = stepString.concat("$,");
		
			if (this.getRedefinedDerivedAttributeTypes().contains("SegmentLength")) {
				stepString = stepString.concat("*);");
			}
			else if (this.SegmentLength != null) {
				stepString = stepString.concat(((com.welvorix.step.core.RootInterface)this.SegmentLength).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure.class.isInterface())+");");
			}
			else
				stepString = stepString.concat("$);");
		

		return stepString;
	}
	
	/**
	 * Returns a STEP parameter representation of this object's STEP line number, i.e., "#<stepLineNumber>".
	 */
	public String getStepParameter(boolean writeEmbedded) {
		// Ignores writeEmbedded: this entity is always referenced by its line number and never
		// written inline.
		return "#" + stepLineNumber;
	}

	/**
	 * Returns this object's STEP line number.
	 */
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}

	/**
	 * Sets this object's STEP line number.
	 */
	void setStepLineNumber(int stepLineNumber) {
		this.stepLineNumber = stepLineNumber;
	}

	/**
	 * Reports all three attributes as required, each paired with whether it is currently non-null.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("StartPoint", this.StartPoint != null);
		report.addDemandedAttribute("StartDirection", this.StartDirection != null);
		report.addDemandedAttribute("SegmentLength", this.SegmentLength != null);
		return report;
	}
	
	void setStepParameter(java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter) {
		this.stepParameter = stepParameter;
	}
	
	java.util.ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
		return this.stepParameter;
	}
	
	/** 
	 * Starts informing <code>obj</code> of this object's changes.
	 */
	public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener obj) {
		// The HashSet ignores duplicates, so adding the same listener twice still notifies it only
		// once.
		if (this.listenerList == null)
			this.listenerList = new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(1,1.0f);
		this.listenerList.add(obj);
	}
	
	/**
	 * Stops informing <code>obj</code> of this object's changes.
	 */
	public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener obj) {
		if (this.listenerList == null)
			return;
		
		this.listenerList.remove(obj);
		if (this.listenerList.size() == 0)
			this.listenerList = null;
	}
	
	/**
	 * Stops informing all listeners of this object's changes.
	 */
	public void removeAllObjectChangeListeners() {
		this.listenerList = null;
	}
	
	/** 
	 * Fires an <code>ifcModelObjectChange</code> event to all registered listeners
	 * informing them of this object's changes.
	 */
	protected void fireChangeEvent() {
		if (this.listenerList == null)
			return;
		// Iterates over a copy so that a listener may add or remove listeners during notification
		// without causing a ConcurrentModificationException.
		for (com.welvorix.step.core.ObjectChangeListener listener : new java.util.ArrayList<com.welvorix.step.core.ObjectChangeListener>(this.listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Creates and returns a copy of this object (no shallow copy).
	 */
	public Object clone() {
		// The new instance starts with line number 0, no listeners and no stored parameter list;
		// only non-null attributes are cloned and set, so the others stay null.
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcLineSegment2D clone = new com.welvorix.ifc4x2toolbox.ifc4x2.IfcLineSegment2D();
		if (this.StartPoint != null)
			clone.setStartPoint((com.welvorix.ifc4x2toolbox.ifc4x2.IfcCartesianPoint)this.StartPoint.clone());
		if (this.StartDirection != null)
			clone.setStartDirection((com.welvorix.ifc4x2toolbox.ifc4x2.IfcPlaneAngleMeasure)this.StartDirection.clone());
		if (this.SegmentLength != null)
			clone.setSegmentLength((com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure)this.SegmentLength.clone());
		return clone;
	}
	
	/**
	 * Creates and returns a copy of this object (shallow copy, attribute values aren't cloned).
	 */
	public Object shallowCopy() {
		// The copy shares the same attribute objects, so mutating one of them is visible through
		// both instances.
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcLineSegment2D shallowCopy = new com.welvorix.ifc4x2toolbox.ifc4x2.IfcLineSegment2D();
		if (this.StartPoint != null)
			shallowCopy.setStartPoint(this.StartPoint);
		if (this.StartDirection != null)
			shallowCopy.setStartDirection(this.StartDirection);
		if (this.SegmentLength != null)
			shallowCopy.setSegmentLength(this.SegmentLength);
		return shallowCopy;
	}
	
	/**
	 * Returns a <code>String</code> instance representing this object.
	 */
	public String toString() {
		return ("#"+this.getStepLineNumber()+" "+this.getClass().getSimpleName());
	}
	
	/** 
	 * Returns the name of class to which this object refers to, as specified in the schemata.
	 */
	public String getClassName() {return "IfcLineSegment2D";}
	
	/**
	 * No inverse attributes exist here: setting one is ignored, lookups return null, and
	 * hasInverse is false for any name.
	 */
	void                 setInverse(String attributeType, Object attributeValue) {}
	Object               getInverse(String attributeType)    { return null; }
	boolean              hasInverse(String attributeType)    { return false; }
}
