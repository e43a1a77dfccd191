/*
 * Holds one reparametrised composite curve segment with four attributes: Transition, SameSense and
 * ParentCurve are inherited fields, and ParamLength is declared here. A constructor, setParameters
 * or initialize fills all four at once. getStepLine then writes them as one STEP record, and other
 * records point to it through "#" plus stepLineNumber. Listeners registered through
 * addObjectChangeListener are told when setParamLength changes the value. clone and shallowCopy
 * build a fresh object and pass each non-null attribute through its setter.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 
 * Entity Definition from Standard for the Exchange of Product model data (STEP)
 *
 */
public class IfcReparametrisedCompositeCurveSegment extends IfcCompositeCurveSegment
		implements ClassInterface {
	/**
	 * Positional order of the STEP parameters; it must match the indices read in initialize and
	 * the array from getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes = { 
			"IfcTransitionCode", 
			"IfcBoolean", 
			"IfcCurve", 
			"IfcParameterValue" };
	/**
	 * Keeps whatever list setStepParameter was given; this class only stores and returns it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Stays null until the first listener is added and goes back to null when emptied, so an
	 * object without listeners carries no set.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Written after "#" in getStepLine and getStepParameter; it is 0 until setStepLineNumber is
	 * called.
	 */
	protected int stepLineNumber;
	/**
	 * 
	 * Context dependent unit: <b>ParamUnit</b>
	 * <p>
	 * Formal Proposition: The param length shall be greater than zero. <br>
	 * {@code ParamLength > 0}<br>
	 * 
	 */
	protected IfcParameterValue ParamLength;

	public IfcReparametrisedCompositeCurveSegment() {
	}

	public IfcReparametrisedCompositeCurveSegment(IfcTransitionCode Transition, IfcBoolean SameSense,
			IfcCurve ParentCurve, IfcParameterValue ParamLength) {
		// Fields are assigned directly, so no change event fires; resolveInverses has an empty
		// body here, so no back-references are registered.
		this.Transition = Transition;
		this.SameSense = SameSense;
		this.ParentCurve = ParentCurve;
		this.ParamLength = ParamLength;

		resolveInverses();
	}

	/**
	 * Unlike setParamLength, this assigns directly and notifies no listeners.
	 */
	public void setParameters(IfcTransitionCode Transition, IfcBoolean SameSense, IfcCurve ParentCurve,
			IfcParameterValue ParamLength) {
		this.Transition = Transition;
		this.SameSense = SameSense;
		this.ParentCurve = ParentCurve;
		this.ParamLength = ParamLength;

		resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Reads positions 0 to 3 and casts each one; a list shorter than four throws
		// IndexOutOfBoundsException, and a wrongly typed entry throws ClassCastException.
		Transition = (IfcTransitionCode) parameters.get(0);
		SameSense = (IfcBoolean) parameters.get(1);
		ParentCurve = (IfcCurve) parameters.get(2);
		ParamLength = (IfcParameterValue) parameters.get(3);

		resolveInverses();
	}

	@Override
	void destruct() {
		// Runs the superclass cleanup first, then drops all listeners.
		super.destruct();
		listenerList = null;
	}

	private void resolveInverses() {
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Builds a new array on each call, in the same order as nonInverseAttributes.
		return new Class[] { IfcTransitionCode.class, IfcBoolean.class, IfcCurve.class, IfcParameterValue.class };
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// The set is always empty here, so the "*" branches in getStepLine are taken only if a
		// subclass overrides this method.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// Example: with stepLineNumber 12 and every attribute null, the result is "#12=
		// IFCREPARAMETRISEDCOMPOSITECURVESEGMENT($,$,$,$);". A non-null attribute instead adds the
		// text of its own getStepParameter.
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString += ("IFCREPARAMETRISEDCOMPOSITECURVESEGMENT(");

		if (getRedefinedDerivedAttributeTypes().contains("Transition")) {
			stepString += "*,";
		} else if (Transition != null) {
			stepString += (((RootInterface) Transition).getStepParameter(IfcTransitionCode.class.isInterface()) + ",");
		} else {
			stepString += "$,";
		}

		if (getRedefinedDerivedAttributeTypes().contains("SameSense")) {
			stepString += "*,";
		} else if (SameSense != null) {
			stepString += (((RootInterface) SameSense).getStepParameter(IfcBoolean.class.isInterface()) + ",");
		} else {
			stepString += "$,";
		}

		if (getRedefinedDerivedAttributeTypes().contains("ParentCurve")) {
			stepString += "*,";
		} else if (ParentCurve != null) {
			stepString += (((RootInterface) ParentCurve).getStepParameter(IfcCurve.class.isInterface()) + ",");
		} else {
			stepString += "$,";
		}

		// As the last parameter, it closes the record with ");" instead of a comma.
		if (getRedefinedDerivedAttributeTypes().contains("ParamLength")) {
			stepString += "*);";
		} else if (ParamLength != null) {
			stepString += (((RootInterface) ParamLength).getStepParameter(IfcParameterValue.class.isInterface()) + ");");
		} else {
			stepString += "$);";
		}

		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// Other records refer to this entity by its line number alone, whatever isSelectType is.
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	// BEGIN ATTRIBUTE METHODS

	/**
	 * 
	 * Context dependent unit: <b>ParamUnit</b>
	 * <p>
	 * Formal Proposition: The param length shall be greater than zero. <br>
	 * {@code ParamLength > 0}<br>
	 * 
	 * 
	 * @param ParamLength
	 */
	public void setParamLength(IfcParameterValue ParamLength) {
		this.ParamLength = ParamLength;
		// Notification happens after the assignment, so listeners already see the new value.
		fireChangeEvent();
	}

	/**
	 * 
	 * Returns an instance of ParamLength.
	 * 
	 * Context dependent unit: <b>ParamUnit</b>
	 * <p>
	 * Formal Proposition: The param length shall be greater than zero. <br>
	 * {@code ParamLength > 0}<br>
	 * 
	 * @return ParamLength
	 */
	public IfcParameterValue getParamLength() {
		return ParamLength;
	}

	// END ATTRIBUTE METHODS

	// BEGIN INVERSE METHODS

	void setInverse(String attributeName, Object value) {

	}

	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}

	// END INVERSE METHODS

	// BEGIN CHECK METHODS

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// All four attributes are demanded, and a null one is reported as missing.
		report.addDemandedAttribute("Transition", Transition != null);
		report.addDemandedAttribute("SameSense", SameSense != null);
		report.addDemandedAttribute("ParentCurve", ParentCurve != null);
		report.addDemandedAttribute("ParamLength", ParamLength != null);
		return report;
	}

	// END CHECK METHODS

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Initial capacity 1 with load factor 1 keeps the set small for the usual single
			// listener.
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
		// Resetting to null lets fireChangeEvent return early once no listeners are left.
		if (listenerList.size() == 0) {
			listenerList = null;
		}
	}

	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}
		// Looping over a copy lets a listener add or remove listeners during notification without
		// a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public Object clone() {
		// Attributes that are null stay null in the copy. The copy has no listeners, so
		// setParamLength fires into an empty list.
		IfcReparametrisedCompositeCurveSegment ifcReparametrisedCompositeCurveSegment = new IfcReparametrisedCompositeCurveSegment();
		if (Transition != null) {
			ifcReparametrisedCompositeCurveSegment.setTransition((IfcTransitionCode) Transition.clone());
		}
		if (SameSense != null) {
			ifcReparametrisedCompositeCurveSegment.setSameSense((IfcBoolean) SameSense.clone());
		}
		if (ParentCurve != null) {
			ifcReparametrisedCompositeCurveSegment.setParentCurve((IfcCurve) ParentCurve.clone());
		}
		if (ParamLength != null) {
			ifcReparametrisedCompositeCurveSegment.setParamLength((IfcParameterValue) ParamLength.clone());
		}
		return ifcReparametrisedCompositeCurveSegment;
	}

	@Override
	public Object shallowCopy() {
		// The copy shares the same attribute objects, so changing one of them is seen by both
		// segments.
		IfcReparametrisedCompositeCurveSegment ifcReparametrisedCompositeCurveSegment = new IfcReparametrisedCompositeCurveSegment();
		if (Transition != null) {
			ifcReparametrisedCompositeCurveSegment.setTransition(Transition);
		}
		if (SameSense != null) {
			ifcReparametrisedCompositeCurveSegment.setSameSense(SameSense);
		}
		if (ParentCurve != null) {
			ifcReparametrisedCompositeCurveSegment.setParentCurve(ParentCurve);
		}
		if (ParamLength != null) {
			ifcReparametrisedCompositeCurveSegment.setParamLength(ParamLength);
		}
		return ifcReparametrisedCompositeCurveSegment;
	}

	@Override
	public String toString() {
		// Example: stepLineNumber 12 gives "#12 IfcReparametrisedCompositeCurveSegment";
		// getSimpleName reports the runtime class.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcReparametrisedCompositeCurveSegment";
	}
	
}
