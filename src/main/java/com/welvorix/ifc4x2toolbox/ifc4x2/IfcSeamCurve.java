/*
 * Represents a seam curve whose three attributes (a curve, a list of parameter-space curves and a
 * preferred representation) are fields inherited from the supertype. They are filled either by the
 * constructor or by initialize from parsed STEP parameters, and getStepLine writes them back out
 * as one STEP line. The stepLineNumber is what other objects use to reference this one. Registered
 * change listeners are kept in a lazily created set and notified by fireChangeEvent.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 *
 * @xsd.type name="IfcSeamCurve" extends="IfcSurfaceCurve" strict="false"
 */	// Indicates that this class definition results from a schema entity definition.
public class IfcSeamCurve extends IfcSurfaceCurve implements ClassInterface {

	/**
	 * The order here matches both the parameter positions read in initialize and the classes
	 * returned by getNonInverseAttributeClasses, so the three must stay aligned.
	 */
	private static final String[] nonInverseAttributes = { "IfcCurve", "LIST<IfcPcurve>", "IfcPreferredSurfaceCurveRepresentation" };

	/**
	 * Stored and returned as given; nothing in this class reads it otherwise.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null means no listeners: it is created on the first add and reset to null when the last
	 * listener is removed.
	 */
	private java.util.HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Defaults to 0 until setStepLineNumber is called, so getStepLine and toString print #0 before
	 * that.
	 */
	protected int stepLineNumber;

	//Default (no-args) constructor, required for parameterless construction
	public IfcSeamCurve() { }

	//Constructor with attributes from supertypes:
	public IfcSeamCurve(IfcCurve Curve3D, LIST<IfcPcurve> AssociatedGeometry, IfcPreferredSurfaceCurveRepresentation MasterRepresentation) {

		// These fields are declared in the supertype, not here.
		this.Curve3D = Curve3D;
		this.AssociatedGeometry = AssociatedGeometry;
		this.MasterRepresentation = MasterRepresentation;
		resolveInverses();
	}

	//Initialization routine, required for construction from STEP file
	void initialize(ArrayList<CloneableObject> parameters) {

		// The list must hold at least three entries in schema order; fewer throws
		// IndexOutOfBoundsException and a mismatched type throws ClassCastException.
		this.Curve3D = (IfcCurve)parameters.get(0);
		this.AssociatedGeometry = (LIST<IfcPcurve>)parameters.get(1);
		this.MasterRepresentation = (IfcPreferredSurfaceCurveRepresentation)parameters.get(2);

		resolveInverses();
	}

	//Destructor
	void destruct() {
		super.destruct();
		//Remove references and EventListeners
		listenerList = null;
	}

	/**
	 * Empty because this entity has no inverse attributes, consistent with the inverse accessors
	 * below.
	 */
	private void resolveInverses() {}

	//Method for getting non-inverse type names in correct order
	String[] getNonInverseAttributeTypes() {

		return nonInverseAttributes;
	}

	//Method for getting classes of non-inverse types in correct order
	Class<?>[] getNonInverseAttributeClasses() {

		return new Class<?>[] {	IfcCurve.class, LIST.class, IfcPreferredSurfaceCurveRepresentation.class };
	}

	//Method for getting redefined attribute names in case of attributes with their name redefined in subclasses
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {

		// A new empty set is built on every call, so the '*' branches in getStepLine are never
		// taken for this class.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}

	//Regenerates the step-compatible string corresponding to the object
	public String getStepLine() {

		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCSEAMCURVE(");

		// Each attribute becomes '*' if redefined, its own parameter text if set, or '$' if null;
		// with line number 7 and all three null the result is #7= IFCSEAMCURVE($,$,$);
		if (this.getRedefinedDerivedAttributeTypes().contains("Curve3D")) stepString = stepString.concat("*,");
		else if (this.Curve3D != null) stepString = stepString.concat(((RootInterface)Curve3D).getStepParameter(IfcCurve.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");

		if (this.getRedefinedDerivedAttributeTypes().contains("AssociatedGeometry")) stepString = stepString.concat("*,");
		else if (this.AssociatedGeometry != null) stepString = stepString.concat(((RootInterface)AssociatedGeometry).getStepParameter(IfcPcurve.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");

		// The last attribute closes the line with ");" instead of a comma.
		if (this.getRedefinedDerivedAttributeTypes().contains("MasterRepresentation")) stepString = stepString.concat("*);");
		else if (this.MasterRepresentation != null) stepString = stepString.concat(((RootInterface)MasterRepresentation).getStepParameter(IfcPreferredSurfaceCurveRepresentation.class.isInterface()) + ");");
		else stepString = stepString.concat("$);");

		return stepString;
	}

	//Generates the representation of the object used when it is nested in an aggregation of another object
	public String getStepParameter(boolean isSelectType) {

		// Entities are referenced only by line number, so isSelectType is ignored.
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {

		return stepLineNumber;
	}

	void setStepLineNumber(int number) {

		stepLineNumber = number;
	}

	AttributeCheckReport checkDemandedAttributes() {

		AttributeCheckReport report = new AttributeCheckReport();

		// All three attributes count as required, so a null in any of them is reported.
		report.addDemandedAttribute("Curve3D", this.Curve3D != null);
		report.addDemandedAttribute("AssociatedGeometry", this.AssociatedGeometry != null);
		report.addDemandedAttribute("MasterRepresentation", this.MasterRepresentation != null);

		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {

		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {

		return stepParameter;
	}

	void setInverse(String attributeName, Object value) { }
	Object getInverse(String attributeName) { return null; }
	boolean hasInverse(String attributeName) { return false; }

	public void addObjectChangeListener(ObjectChangeListener listener) {

		// HashSet ignores adding the same listener twice.
		if (listenerList == null) listenerList = new java.util.HashSet<ObjectChangeListener>(1, 1.0f);
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {

		if (listenerList == null) return;

		listenerList.remove(listener);
		// Resetting to null lets fireChangeEvent return early.
		if (listenerList.size() == 0) listenerList = null;
	}

	public void removeAllObjectChangeListeners() {

		listenerList = null;
	}

	protected void fireChangeEvent() {

		if (listenerList == null) return;

		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException.
		java.util.Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while (iterator.hasNext()) iterator.next().ifcModelObjectChange(this);
	}

	public Object clone() {

		IfcSeamCurve ifcSeamCurve = new IfcSeamCurve();

		// Each non-null attribute is deep-copied through its own clone; the line number and
		// listeners are not carried over.
		if (this.Curve3D != null) ifcSeamCurve.setCurve3D((IfcCurve)this.Curve3D.clone());
		if (this.AssociatedGeometry != null) ifcSeamCurve.setAssociatedGeometry((LIST<IfcPcurve>)this.AssociatedGeometry.clone());
		if (this.MasterRepresentation != null) ifcSeamCurve.setMasterRepresentation((IfcPreferredSurfaceCurveRepresentation)this.MasterRepresentation.clone());

		return ifcSeamCurve;
	}

	public Object shallowCopy() {

		IfcSeamCurve ifcSeamCurve = new IfcSeamCurve();

		// Unlike clone, the copy shares the same attribute objects.
		if (this.Curve3D != null) ifcSeamCurve.setCurve3D(this.Curve3D);
		if (this.AssociatedGeometry != null) ifcSeamCurve.setAssociatedGeometry(this.AssociatedGeometry);
		if (this.MasterRepresentation != null) ifcSeamCurve.setMasterRepresentation(this.MasterRepresentation);

		return ifcSeamCurve;
	}

	public String toString() {

		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName() {

		return "IfcSeamCurve";
	}
}
