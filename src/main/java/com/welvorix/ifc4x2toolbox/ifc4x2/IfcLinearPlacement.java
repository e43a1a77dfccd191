/*
 * Describes a placement positioned along a curve. It holds a reference placement, the curve
 * measured along, a distance expression, an orientation expression and a resulting 3D axis
 * placement. Values arrive through the constructor, setParameters, the individual setters, or
 * initialize from a parsed parameter list. getStepLine then writes them in that same five-field
 * order as one "#n= IFCLINEARPLACEMENT(...);" record. The four setters declared here notify
 * registered listeners through fireChangeEvent, whereas the constructor, setParameters and
 * initialize assign fields without notifying. clone and shallowCopy rebuild instances through the
 * setters and differ only in whether attribute values are cloned or shared.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

public class IfcLinearPlacement extends com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement
 implements com.welvorix.step.core.ClassInterface {
	/**
	 * Declared type names for the five attributes, with the inherited PlacementRelTo first;
	 * initialize, getStepLine and getNonInverseAttributeClasses all depend on this positional
	 * order.
	 */
	private static final java.lang.String[] nonInverseAttributes = new String[] {
			"IfcObjectPlacement",
			"IfcCurve",
			"IfcDistanceExpression",
			"IfcOrientationExpression",
			"IfcAxis2Placement3D",
			};
	
	/**
	 * Raw parameter list passed in through setStepParameter and handed back by getStepParameter();
	 * this class only stores and returns it.
	 */
	private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
	/**
	 * Null whenever no listener is registered, which lets fireChangeEvent return at once; it is
	 * created on the first add and dropped again when the last listener is removed.
	 */
	private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;
	/**
	 * Stays 0 until setStepLineNumber is called, so an unnumbered placement serializes and prints
	 * as "#0".
	 */
	protected int stepLineNumber; 
	/**
	 * Only this field and Distance are reported as demanded by checkDemandedAttributes.
	 * Orientation and CartesianPosition may stay null, in which case they are written as "$".
	 */
	protected com.welvorix.ifc4x2toolbox.ifc4x2.IfcCurve PlacementMeasuredAlong;
	protected com.welvorix.ifc4x2toolbox.ifc4x2.IfcDistanceExpression Distance;
	protected com.welvorix.ifc4x2toolbox.ifc4x2.IfcOrientationExpression Orientation;
	protected com.welvorix.ifc4x2toolbox.ifc4x2.IfcAxis2Placement3D CartesianPosition;

	public IfcLinearPlacement() {
		super();
	}
	
	public IfcLinearPlacement(
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement PlacementRelTo
			,com.welvorix.ifc4x2toolbox.ifc4x2.IfcCurve PlacementMeasuredAlong
			,com.welvorix.ifc4x2toolbox.ifc4x2.IfcDistanceExpression Distance
			,com.welvorix.ifc4x2toolbox.ifc4x2.IfcOrientationExpression Orientation
			,com.welvorix.ifc4x2toolbox.ifc4x2.IfcAxis2Placement3D CartesianPosition
			){
		this.PlacementRelTo = PlacementRelTo;
		this.PlacementMeasuredAlong = PlacementMeasuredAlong;
		this.Distance = Distance;
		this.Orientation = Orientation;
		this.CartesianPosition = CartesianPosition;
		resolveInverses();
	}
			/**
			 * Replaces all five attributes at once without calling fireChangeEvent, so registered
			 * listeners are not told of this change, unlike with the single setters.
			 */
			public void setParameters
			(com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement PlacementRelTo
			,com.welvorix.ifc4x2toolbox.ifc4x2.IfcCurve PlacementMeasuredAlong
			,com.welvorix.ifc4x2toolbox.ifc4x2.IfcDistanceExpression Distance
			,com.welvorix.ifc4x2toolbox.ifc4x2.IfcOrientationExpression Orientation
			,com.welvorix.ifc4x2toolbox.ifc4x2.IfcAxis2Placement3D CartesianPosition
			){
		this.PlacementRelTo = PlacementRelTo;
		this.PlacementMeasuredAlong = PlacementMeasuredAlong;
		this.Distance = Distance;
		this.Orientation = Orientation;
		this.CartesianPosition = CartesianPosition;
		resolveInverses();
	}
	
	/**
	 * Param must hold five entries in schema order, starting with the inherited PlacementRelTo at
	 * index 0. A shorter list throws IndexOutOfBoundsException, and an entry of the wrong type
	 * throws ClassCastException. Null entries are kept and are later written as "$".
	 */
	void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> Param) {
		this.PlacementRelTo = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement)Param.get(0);
		this.PlacementMeasuredAlong = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcCurve)Param.get(1);
		this.Distance = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcDistanceExpression)Param.get(2);
		this.Orientation = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcOrientationExpression)Param.get(3);
		this.CartesianPosition = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcAxis2Placement3D)Param.get(4);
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
	
	java.lang.Class<?>[] getNonInverseAttributeClasses() {
		// Builds a new array on each call, matching nonInverseAttributes position for position.
		return new Class[] {
				IfcObjectPlacement.class,
				IfcCurve.class,
				IfcDistanceExpression.class,
				IfcOrientationExpression.class,
				IfcAxis2Placement3D.class,
				};
	}
	
	/**
	 * Returns all inherited attributes which have been redefined by this class.
	 */
	protected java.util.HashSet<java.lang.String> getRedefinedDerivedAttributeTypes() {
		// Empty here, so none of the five "*" branches in getStepLine is taken unless a subclass
		// overrides this method.
		java.util.HashSet<java.lang.String> redefinedDerivedAttributes = new java.util.HashSet<java.lang.String>();
		return redefinedDerivedAttributes;
	}
	
	/**
	 * Returns the the object's own STEP line.
	 */
	public String getStepLine() {
		// Fields are joined in attribute order, each written as "*" if redefined, as the value's
		// parameter text if set, or as "$" if null. For example, with stepLineNumber 20, no
		// reference placement, a curve writing "#7", a distance writing "#8" and the last two
		// null, the result is "#20= IFCLINEARPLACEMENT($,#7,#8,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		
			stepString = stepString.concat("IFCLINEARPLACEMENT(");
			if (this.getRedefinedDerivedAttributeTypes().contains("PlacementRelTo")) {
				stepString = stepString.concat("*,");
			}
			else if (this.PlacementRelTo != null) {
				// The argument is true only when the declared type is an interface, so a value
				// held through a select type is written wrapped in its type name instead of bare.
				stepString = stepString.concat(((com.welvorix.step.core.RootInterface)this.PlacementRelTo).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class.isInterface())+",");
			}
			else
				stepString = stepString.concat("$,");
		
			if (this.getRedefinedDerivedAttributeTypes().contains("PlacementMeasuredAlong")) {
				stepString = stepString.concat("*,");
			}
			else if (this.PlacementMeasuredAlong != null) {
				stepString = stepString.concat(((com.welvorix.step.core.RootInterface)this.PlacementMeasuredAlong).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcCurve.class.isInterface())+",");
			}
			else
				stepString = stepString.concat("$,");
		
			if (this.getRedefinedDerivedAttributeTypes().contains("Distance")) {
				stepString = stepString.concat("*,");
			}
			else if (this.Distance != null) {
				stepString = stepString.concat(((com.welvorix.step.core.RootInterface)this.Distance).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcDistanceExpression.class.isInterface())+",");
			}
			else
				stepString = stepString.concat("$,");
		
			if (this.getRedefinedDerivedAttributeTypes().contains("Orientation")) {
				stepString = stepString.concat("*,");
			}
			else if (this.Orientation != null) {
				stepString = stepString.concat(((com.welvorix.step.core.RootInterface)this.Orientation).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcOrientationExpression.class.isInterface())+",");
			}
			else
				stepString = stepString.concat("$,");
		
			if (this.getRedefinedDerivedAttributeTypes().contains("CartesianPosition")) {
				// The fifth field closes the record with ");" instead of a trailing comma, so a
				// new attribute added after it must move this terminator.
				stepString = stepString.concat("*);");
			}
			else if (this.CartesianPosition != null) {
				stepString = stepString.concat(((com.welvorix.step.core.RootInterface)this.CartesianPosition).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcAxis2Placement3D.class.isInterface())+");");
			}
			else
				stepString = stepString.concat("$);");
		

		return stepString;
	}
	
	/**
	 * Returns a STEP parameter representation of this object's STEP line number, i.e., "#<stepLineNumber>".
	 */
	public String getStepParameter(boolean writeEmbedded) {
		// Ignores writeEmbedded: a placement is always referenced as "#n" and never inlined into
		// another record.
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
	 * Sets the attribute PlacementMeasuredAlong  of this object.
	 */
	public void setPlacementMeasuredAlong(com.welvorix.ifc4x2toolbox.ifc4x2.IfcCurve PlacementMeasuredAlong) {
		// The field is assigned before notifying, so listeners that read the object back during
		// the event already see the new value.
		this.PlacementMeasuredAlong = PlacementMeasuredAlong;
		this.fireChangeEvent();
	}
	
	/**
	 * Gets the attribute PlacementMeasuredAlong  of this object. 
	 */
	public com.welvorix.ifc4x2toolbox.ifc4x2.IfcCurve getPlacementMeasuredAlong() {
		return this.PlacementMeasuredAlong;
	}
	
	/**
	 * Sets the attribute Distance  of this object.
	 */
	public void setDistance(com.welvorix.ifc4x2toolbox.ifc4x2.IfcDistanceExpression Distance) {
		// Same assign-then-notify order as the other setters; passing null clears the attribute
		// and still fires an event.
		this.Distance = Distance;
		this.fireChangeEvent();
	}
	
	/**
	 * Gets the attribute Distance  of this object. 
	 */
	public com.welvorix.ifc4x2toolbox.ifc4x2.IfcDistanceExpression getDistance() {
		return this.Distance;
	}
	
	/**
	 * Sets the attribute Orientation  of this object.
	 */
	public void setOrientation(com.welvorix.ifc4x2toolbox.ifc4x2.IfcOrientationExpression Orientation) {
		this.Orientation = Orientation;
		this.fireChangeEvent();
	}
	
	/**
	 * Gets the attribute Orientation  of this object. 
	 */
	public com.welvorix.ifc4x2toolbox.ifc4x2.IfcOrientationExpression getOrientation() {
		return this.Orientation;
	}
	
	/**
	 * Sets the attribute CartesianPosition  of this object.
	 */
	public void setCartesianPosition(com.welvorix.ifc4x2toolbox.ifc4x2.IfcAxis2Placement3D CartesianPosition) {
		this.CartesianPosition = CartesianPosition;
		this.fireChangeEvent();
	}
	
	/**
	 * Gets the attribute CartesianPosition  of this object. 
	 */
	public com.welvorix.ifc4x2toolbox.ifc4x2.IfcAxis2Placement3D getCartesianPosition() {
		return this.CartesianPosition;
	}
	
	/**
	 * Only two of the five attributes are reported as required; PlacementRelTo, Orientation and
	 * CartesianPosition are treated as optional here.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("PlacementMeasuredAlong", this.PlacementMeasuredAlong != null);
		report.addDemandedAttribute("Distance", this.Distance != null);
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
		// once; the initial capacity of 1 suits the usual single listener.
		if (this.listenerList == null)
			this.listenerList = new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(1,1.0f);
		this.listenerList.add(obj);
	}
	
	/**
	 * Stops informing <code>obj</code> of this object's changes.
	 */
	public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener obj) {
		// Removing a listener when none is registered, or removing an unknown one, does nothing;
		// emptying the set resets the field to null.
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
		// Iterates over a snapshot so that a listener may add or remove listeners while being
		// notified without causing a ConcurrentModificationException.
		for (com.welvorix.step.core.ObjectChangeListener listener : new java.util.ArrayList<com.welvorix.step.core.ObjectChangeListener>(this.listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Creates and returns a copy of this object (no shallow copy).
	 */
	public Object clone() {
		// The new instance has no listeners, so the setters declared here fire nothing while it is
		// being filled. It also keeps line number 0 and no stored parameter list, and attributes
		// that are null here stay null.
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcLinearPlacement clone = new com.welvorix.ifc4x2toolbox.ifc4x2.IfcLinearPlacement();
		if (this.PlacementRelTo != null)
			clone.setPlacementRelTo((com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement)this.PlacementRelTo.clone());
		if (this.PlacementMeasuredAlong != null)
			clone.setPlacementMeasuredAlong((com.welvorix.ifc4x2toolbox.ifc4x2.IfcCurve)this.PlacementMeasuredAlong.clone());
		if (this.Distance != null)
			clone.setDistance((com.welvorix.ifc4x2toolbox.ifc4x2.IfcDistanceExpression)this.Distance.clone());
		if (this.Orientation != null)
			clone.setOrientation((com.welvorix.ifc4x2toolbox.ifc4x2.IfcOrientationExpression)this.Orientation.clone());
		if (this.CartesianPosition != null)
			clone.setCartesianPosition((com.welvorix.ifc4x2toolbox.ifc4x2.IfcAxis2Placement3D)this.CartesianPosition.clone());
		return clone;
	}
	
	/**
	 * Creates and returns a copy of this object (shallow copy, attribute values aren't cloned).
	 */
	public Object shallowCopy() {
		// The copy shares the same attribute objects as this instance, so mutating one, for
		// example the curve, is visible through both placements.
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcLinearPlacement shallowCopy = new com.welvorix.ifc4x2toolbox.ifc4x2.IfcLinearPlacement();
		if (this.PlacementRelTo != null)
			shallowCopy.setPlacementRelTo(this.PlacementRelTo);
		if (this.PlacementMeasuredAlong != null)
			shallowCopy.setPlacementMeasuredAlong(this.PlacementMeasuredAlong);
		if (this.Distance != null)
			shallowCopy.setDistance(this.Distance);
		if (this.Orientation != null)
			shallowCopy.setOrientation(this.Orientation);
		if (this.CartesianPosition != null)
			shallowCopy.setCartesianPosition(this.CartesianPosition);
		return shallowCopy;
	}
	
	/**
	 * Returns a <code>String</code> instance representing this object.
	 */
	public String toString() {
		// Uses the runtime class name, so a subclass prints its own name after the line number.
		return ("#"+this.getStepLineNumber()+" "+this.getClass().getSimpleName());
	}
	
	/** 
	 * Returns the name of class to which this object refers to, as specified in the schemata.
	 */
	public String getClassName() {return "IfcLinearPlacement";}
	
	/**
	 * No inverse attributes exist here: setting one is ignored, lookups return null, and
	 * hasInverse is false for any name.
	 */
	void                 setInverse(String attributeType, Object attributeValue) {}
	Object               getInverse(String attributeType)    { return null; }
	boolean              hasInverse(String attributeType)    { return false; }
}
