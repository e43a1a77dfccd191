package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

import lombok.SneakyThrows;

/**
 * IfcFillAreaStyleHatching<p>
 * <p/>
 * IfcGeometricRepresentationItem
 * <pre>
 *                 ATTRIBUTE       HatchLineAppearance                 : IfcCurveStyle
 *                 ATTRIBUTE       StartOfNextHatchLine                : IfcHatchLineDistanceSelect
 *                 ATTRIBUTE       PointOfReferenceHatchLine           : IfcCartesianPoint
 *                 ATTRIBUTE       PatternStart                        : IfcCartesianPoint
 *                 ATTRIBUTE       HatchLineAngle                      : IfcPlaneAngleMeasure
 * </pre>
 * <p/>
 * The IfcFillAreaStyleHatching provides the selection for the area fill to be hatched.
 * Hatching is defined by a pen style and a selection of the next hatch line to be drawn.
 * <ul>
 * <li><b>HatchLineAppearance:</b> The pen style in which the hatch lines are drawn.</li>
 * <li><b>StartOfNextHatchLine:</b> The distance to the next hatch line.</li>
 * <li><b>PointOfReferenceHatchLine:</b> An arbitrary location on a hatch line to be drawn.</li>
 * <li><b>PatternStart:</b> An origin for the hatch line placements.</li>
 * <li><b>HatchLineAngle:</b> The drawing angle of the hatch lines.</li>
 * </ul>
 */

public class IfcFillAreaStyleHatching extends IfcGeometricRepresentationItem implements ClassInterface, IfcFillStyleSelect {

	// All non-inverse attributes (INCLUDES derived attributes and redefined attributes)
	/** ordered as in Part 21 file, inverse attributes in extra list */
	private static final String[] nonInverseAttributes = {"IfcCurveStyle", "IfcHatchLineDistanceSelect","IfcCartesianPoint","IfcCartesianPoint","IfcPlaneAngleMeasure"};

	// List to store entity parameters in STEP format
	private ArrayList<CloneableObject> stepParameter = null;

	// List to store listeners
	private HashSet<ObjectChangeListener> listenerList = null;

	// Line number in STEP file
	protected int stepLineNumber;

	// Attributes
	protected IfcCurveStyle HatchLineAppearance;
	/**
	 * Only HatchLineAppearance, StartOfNextHatchLine and HatchLineAngle are checked as demanded.
	 * PointOfReferenceHatchLine and PatternStart may stay null, and then they are written as "$".
	 */
	protected IfcHatchLineDistanceSelect StartOfNextHatchLine;
	protected IfcCartesianPoint PointOfReferenceHatchLine;
	protected IfcCartesianPoint PatternStart;
	protected IfcPlaneAngleMeasure HatchLineAngle;


    /**
     * Default constructor for class IfcFillAreaStyleHatching
     */
    public IfcFillAreaStyleHatching() {
	}

    /**
     * Constructor for class IfcFillAreaStyleHatching
     */
    public IfcFillAreaStyleHatching(
			IfcCurveStyle _HatchLineAppearance,
			IfcHatchLineDistanceSelect _StartOfNextHatchLine,
			IfcCartesianPoint _PointOfReferenceHatchLine,
			IfcCartesianPoint _PatternStart,
			IfcPlaneAngleMeasure _HatchLineAngle) {

		// Fields are assigned directly, so no change event fires here.
		this.HatchLineAppearance = _HatchLineAppearance;
		this.StartOfNextHatchLine = _StartOfNextHatchLine;
		this.PointOfReferenceHatchLine = _PointOfReferenceHatchLine;
		this.PatternStart = _PatternStart;
		this.HatchLineAngle = _HatchLineAngle;

		resolveInverses();   // resolve Inverses
	}

	/**
	 * Sets parameters
	 */
	public void setParameters(
			IfcCurveStyle _HatchLineAppearance,
			IfcHatchLineDistanceSelect _StartOfNextHatchLine,
			IfcCartesianPoint _PointOfReferenceHatchLine,
			IfcCartesianPoint _PatternStart,
			IfcPlaneAngleMeasure _HatchLineAngle) {

		// Unlike the single setters, this assigns all five fields without calling fireChangeEvent,
		// so registered listeners are not notified.
		this.HatchLineAppearance = _HatchLineAppearance;
		this.StartOfNextHatchLine = _StartOfNextHatchLine;
		this.PointOfReferenceHatchLine = _PointOfReferenceHatchLine;
		this.PatternStart = _PatternStart;
		this.HatchLineAngle = _HatchLineAngle;

		resolveInverses();   // resolve Inverses
	}

//------- ClassInterface methods ------

	/**
	 * Internal method. Initializes a new instance with the attributes provided.
	 * @param attributeVector a ArrayList with the attribute values.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> attributeVector) {

		// Indices 0 to 4 must follow nonInverseAttributes. A mismatched type throws
		// ClassCastException, and a vector shorter than five entries throws
		// IndexOutOfBoundsException.
		this.HatchLineAppearance = (IfcCurveStyle) attributeVector.get(0);
		this.StartOfNextHatchLine = (IfcHatchLineDistanceSelect) attributeVector.get(1);
		// Both points have type IfcCartesianPoint, so only position tells them apart: index 2 is
		// PointOfReferenceHatchLine and index 3 is PatternStart. If the two were swapped, the
		// casts would still succeed.
		this.PointOfReferenceHatchLine = (IfcCartesianPoint) attributeVector.get(2);
		this.PatternStart = (IfcCartesianPoint) attributeVector.get(3);
		this.HatchLineAngle = (IfcPlaneAngleMeasure) attributeVector.get(4);

		resolveInverses();   // resolve Inverses
	}

//------ CloneableObject / RootInterface methods -----

	/**
	 * Indicates that this object is not going to be used any further.<b>
	 * Use this function to dereference this object.
	 */
	@Override
	void destruct() {
		// After this, fireChangeEvent returns at once, so later setter calls notify nobody.
		super.destruct();
		// shared data structures
		listenerList = null;
	}

//------ internal methods (package protected) -----

	/**
	 * Resolves all inverse references and dependent attributes.
	 */
	private void resolveInverses() {

	}

	/**
	 * Returns the attribute types headers in a String array.
	 */
	@Override
	String[] getNonInverseAttributeTypes() {
		// The static array is shared by all instances, so callers must not write into it.
		return nonInverseAttributes;
	}

	/**
	 * Returns the attribute classes in a Class array.
	 */
	@Override
	Class[] getNonInverseAttributeClasses() {
		// The order must match nonInverseAttributes, initialize and getStepLine. The two
		// IfcCartesianPoint entries are told apart by position only.
		return new Class[]{
				IfcCurveStyle.class,
				IfcHatchLineDistanceSelect.class,
				IfcCartesianPoint.class,
				IfcCartesianPoint.class,
				IfcPlaneAngleMeasure.class};
	}

	/**
	 * Returns a list of derived and redefined attributes
	 * which are not allowed to be changed in memory only.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// The set is new and empty on each call, so no attribute is ever written as "*".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		// insert redefined / derived attributes here
		return redefinedDerivedAttributes;
	}

	/**
	 * Returns the entity data in STEP format.
	 */
	@Override
	public String getStepLine() {
		// Five parameters are written in the order of nonInverseAttributes: "*" if redefined or
		// derived, "$" if null, and otherwise the parameter, with the last one closing with ");".
		// With stepLineNumber 40 and all fields null the result is "#40=
		// IFCFILLAREASTYLEHATCHING($,$,$,$,$);".
		StringBuffer stepString = new StringBuffer("#" + stepLineNumber + "= ");
		String entityName = "IFCFILLAREASTYLEHATCHING";
		stepString.append(entityName + "(");

		// all non-inverse attributes including old derived in Part21 file

		if (getRedefinedDerivedAttributeTypes().contains("HatchLineAppearance")) {
			stepString.append("*,");
		} else {
			if (HatchLineAppearance != null) {
				stepString.append(((RootInterface) HatchLineAppearance).getStepParameter(IfcCurveStyle.class.isInterface()) + ",");
			} else stepString.append("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("StartOfNextHatchLine")) {
			stepString.append("*,");
		} else {
			if (StartOfNextHatchLine != null) {
				// The flag is true only if the declared type is an interface, so a select value
				// may be written by value rather than as a reference.
				stepString.append(((RootInterface) StartOfNextHatchLine).getStepParameter(IfcHatchLineDistanceSelect.class.isInterface()) + ",");
			} else stepString.append("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("PointOfReferenceHatchLine")) {
			stepString.append("*,");
		} else {
			if (PointOfReferenceHatchLine != null) {
				stepString.append(((RootInterface) PointOfReferenceHatchLine).getStepParameter(IfcCartesianPoint.class.isInterface()) + ",");
			} else stepString.append("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("PatternStart")) {
			stepString.append("*,");
		} else {
			if (PatternStart != null) {
				stepString.append(((RootInterface) PatternStart).getStepParameter(IfcCartesianPoint.class.isInterface()) + ",");
			} else stepString.append("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("HatchLineAngle")) {
			stepString.append("*);");
		} else {
			if (HatchLineAngle != null) {
				stepString.append(((RootInterface) HatchLineAngle).getStepParameter(IfcPlaneAngleMeasure.class.isInterface()) + ");");
			} else stepString.append("$);");
		}

		return stepString.toString();
	}

	/**
	 * Returns the STEP parameter string of this object.<br>
	 * @param forceDeref set to true, if SELECT should be returned as value instead of reference
	 * (needed for used defined type in select list)
	 * @return the STEP parameter string.
	 */
	@Override
	public String getStepParameter(boolean forceDeref) {
		// forceDeref is ignored, so this entity is always written as a reference such as "#40".
		return "#" + stepLineNumber;
	}

	/**
	 * Returns the object's line number in STEP file.
	 * @return the object's line number in STEP file.
	 */
	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	/**
	 * Sets the line number in the STEP file.
	 */
	@Override
	void setStepLineNumber(int lineNumber) {
		// getStepLine, getStepParameter and toString all read this value, and until it is set they
		// use 0.
		this.stepLineNumber = lineNumber;
	}

//------ setter/getter methods -----------


	/**
	 * Sets the attribute HatchLineAppearance = _HatchLineAppearance to this object
	 */
	public void setHatchLineAppearance(IfcCurveStyle _HatchLineAppearance) {
		this.HatchLineAppearance = _HatchLineAppearance;
		// The event fires even when the new value is the same object as the old one.
		fireChangeEvent();
	}

	/**
	 * Returns the attribute HatchLineAppearance of this object
	 */
	public IfcCurveStyle getHatchLineAppearance() {
		return HatchLineAppearance;
	}

	/**
	 * Sets the attribute StartOfNextHatchLine = _StartOfNextHatchLine to this object
	 */
	public void setStartOfNextHatchLine(IfcHatchLineDistanceSelect _StartOfNextHatchLine) {
		this.StartOfNextHatchLine = _StartOfNextHatchLine;
		fireChangeEvent();
	}

	/**
	 * Returns the attribute StartOfNextHatchLine of this object
	 */
	public IfcHatchLineDistanceSelect getStartOfNextHatchLine() {
		return StartOfNextHatchLine;
	}

	/**
	 * Sets the attribute PointOfReferenceHatchLine = _PointOfReferenceHatchLine to this object
	 */
	public void setPointOfReferenceHatchLine(IfcCartesianPoint _PointOfReferenceHatchLine) {
		this.PointOfReferenceHatchLine = _PointOfReferenceHatchLine;
		fireChangeEvent();
	}

	/**
	 * Returns the attribute PointOfReferenceHatchLine of this object
	 */
	public IfcCartesianPoint getPointOfReferenceHatchLine() {
		return PointOfReferenceHatchLine;
	}

	/**
	 * Sets the attribute PatternStart = _PatternStart to this object
	 */
	public void setPatternStart(IfcCartesianPoint _PatternStart) {
		this.PatternStart = _PatternStart;
		fireChangeEvent();
	}

	/**
	 * Returns the attribute PatternStart of this object
	 */
	public IfcCartesianPoint getPatternStart() {
		return PatternStart;
	}

	/**
	 * Sets the attribute HatchLineAngle = _HatchLineAngle to this object
	 */
	public void setHatchLineAngle(IfcPlaneAngleMeasure _HatchLineAngle) {
		this.HatchLineAngle = _HatchLineAngle;
		fireChangeEvent();
	}

	/**
	 * Returns the attribute HatchLineAngle of this object
	 */
	public IfcPlaneAngleMeasure getHatchLineAngle() {
		return HatchLineAngle;
	}

	/**
	 * Returns the report of the demanded attribute checks.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() {

		// Only null is tested here, not the content of each value.
		AttributeCheckReport report = new AttributeCheckReport();
		// go through all non-inverse attributes (including derived attributes as in the Part21 file)
		report.addDemandedAttribute("HatchLineAppearance", HatchLineAppearance != null);
		report.addDemandedAttribute("StartOfNextHatchLine", StartOfNextHatchLine != null);
		report.addDemandedAttribute("HatchLineAngle", HatchLineAngle != null);
		return report;
	}

	/**
	 * Sets the STEP parameter vector.
	 */
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameters) {
		this.stepParameter = parameters;
	}

	/**
	 * Returns the STEP parameter vector.
	 */
	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

//-------ObjectChangeListener support----------

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener ) {
		if (listenerList == null) {
			// Capacity 1 with load factor 1 keeps the set small for a single listener.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// Dropping the empty list lets fireChangeEvent return without iterating.
		if (listenerList.size() == 0)
			listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	/**
	 * Fires an ifcModelObjectChange event to all registed listeners.
	 */
	@Override
	protected void fireChangeEvent() {
		if (listenerList == null)
			return;

		// The notification order is not defined.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Performs a deep clone of this object.
	 * <i>Inverse attributes are not cloned.</i>
	 */
	@Override
	@SneakyThrows
	public Object clone()  {

		// Any checked exception from the attribute clone() calls below escapes undeclared through
		// @SneakyThrows. The new object has no listeners, so the setters fire nothing, and its
		// stepLineNumber stays 0.
		IfcFillAreaStyleHatching ifcFillAreaStyleHatching = new IfcFillAreaStyleHatching();
		// not derived
		if (HatchLineAppearance != null) ifcFillAreaStyleHatching.setHatchLineAppearance((IfcCurveStyle)HatchLineAppearance.clone());
		if (StartOfNextHatchLine != null) ifcFillAreaStyleHatching.setStartOfNextHatchLine((IfcHatchLineDistanceSelect)StartOfNextHatchLine.clone());
		if (PointOfReferenceHatchLine != null) ifcFillAreaStyleHatching.setPointOfReferenceHatchLine((IfcCartesianPoint)PointOfReferenceHatchLine.clone());
		if (PatternStart != null) ifcFillAreaStyleHatching.setPatternStart((IfcCartesianPoint)PatternStart.clone());
		if (HatchLineAngle != null) ifcFillAreaStyleHatching.setHatchLineAngle((IfcPlaneAngleMeasure)HatchLineAngle.clone());
	return ifcFillAreaStyleHatching;

	}

	/**
	 * Performs a shallow clone of this object.
	 * <i>Inverse attributes are not copied.</i>
	 */
	@Override
	public Object shallowCopy() {
		// Both objects reference the same attribute instances afterwards. The copy starts without
		// listeners, so these setters fire nothing.
		IfcFillAreaStyleHatching ifcFillAreaStyleHatching = new IfcFillAreaStyleHatching();
		// not derived
		if (HatchLineAppearance != null) ifcFillAreaStyleHatching.setHatchLineAppearance(HatchLineAppearance);
		if (StartOfNextHatchLine != null) ifcFillAreaStyleHatching.setStartOfNextHatchLine(StartOfNextHatchLine);
		if (PointOfReferenceHatchLine != null) ifcFillAreaStyleHatching.setPointOfReferenceHatchLine(PointOfReferenceHatchLine);
		if (PatternStart != null) ifcFillAreaStyleHatching.setPatternStart(PatternStart);
		if (HatchLineAngle != null) ifcFillAreaStyleHatching.setHatchLineAngle(HatchLineAngle);
	return ifcFillAreaStyleHatching;
	}

	@Override
	public String toString() {
		// This uses the runtime simple name, giving e.g. "#40 IfcFillAreaStyleHatching", and a
		// subclass shows its own name.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/**
	 * Returns the class name of this object.
	 * @return the class name of this object.
	 */
	@Override
	public String getClassName() {
		// This is a fixed literal, unlike toString, so it does not follow subclasses.
		return "IfcFillAreaStyleHatching";
	}

//--------Inverse handling methods----------

	/**
	 * Loads the inverse reference for the specified attribute.
	 */
	@Override
	void setInverse(String attributeName, Object inverse) {
		// This entity has no inverse attributes.
		return;
	}

	/**
	 * Returns the set with the inverse references for the specified attribute.
	 */
	@Override
	Object getInverse(String attributeName) {
		// This entity has no inverse attributes.  Return null.
		return null;
	}

	/**
	 * Returns true if inverse references could be loaded for the specified attribute.
	 */
	@Override
	boolean hasInverse(String attributeName) {
		// This entity has no inverse attributes.  Return false.
		return false;
	}

} // end IfcFillAreaStyleHatching
