/*
 * Holds two curves, one on the relating element and one on the related element, and writes them as
 * a STEP instance line. The constructor, setParameters and initialize set both curves without
 * notifying anyone, while the two setters call fireChangeEvent. The class keeps its own line
 * number, parameter list and listener set, apart from the same-named fields in
 * IfcConnectionGeometry, and its methods here use only these.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcConnectionCurveGeometry extends IfcConnectionGeometry implements ClassInterface {
	/**
	 * Type names of the two attributes in order, relating curve first, matching the array from
	 * getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes = new String[] { "IfcCurveOrEdgeCurve", "IfcCurveOrEdgeCurve" };
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Written after '#' by getStepLine, getStepParameter and toString; stays 0 until
	 * setStepLineNumber is called, also on clone and shallowCopy results.
	 */
	protected int stepLineNumber;

	protected IfcCurveOrEdgeCurve CurveOnRelatingElement;

	protected IfcCurveOrEdgeCurve CurveOnRelatedElement;

	public IfcConnectionCurveGeometry() {
		super();
	}

	public IfcConnectionCurveGeometry(IfcCurveOrEdgeCurve CurveOnRelatingElement,
			IfcCurveOrEdgeCurve CurveOnRelatedElement) {
		super();
		this.CurveOnRelatingElement = CurveOnRelatingElement;
		this.CurveOnRelatedElement = CurveOnRelatedElement;

		resolveInverses();
	}

	public void setParameters(IfcCurveOrEdgeCurve CurveOnRelatingElement, IfcCurveOrEdgeCurve CurveOnRelatedElement) {
		this.CurveOnRelatingElement = CurveOnRelatingElement;
		this.CurveOnRelatedElement = CurveOnRelatedElement;
		resolveInverses();
	}

	/**
	 * Fills the curves by position: index 0 is the relating curve and index 1 the related one. A
	 * list shorter than two throws IndexOutOfBoundsException, a wrong type throws
	 * ClassCastException, and a null entry leaves that curve unset.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		CurveOnRelatingElement = (IfcCurveOrEdgeCurve) parameters.get(0);
		CurveOnRelatedElement = (IfcCurveOrEdgeCurve) parameters.get(1);
		resolveInverses();
	}

	/**
	 * Clears the superclass's listener set, then this class's own.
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

	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] { IfcCurveOrEdgeCurve.class, IfcCurveOrEdgeCurve.class };
	}

	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Each attribute becomes the referenced curve's own parameter or '$', followed by ',' for the
	 * first and ');' for the second. Since getRedefinedDerivedAttributeTypes returns an empty set
	 * here, no '*' is written. Line number 12, a relating curve giving '#5' and no related curve
	 * yield '#12= IFCCONNECTIONCURVEGEOMETRY(#5,$);'.
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCCONNECTIONCURVEGEOMETRY(");
		// '*' marks a redefined derived attribute, '$' an unset one
		if (getRedefinedDerivedAttributeTypes().contains("CurveOnRelatingElement")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.CurveOnRelatingElement != null) {
				// The select-type flag passed on is whether IfcCurveOrEdgeCurve is declared as an
				// interface.
				stepString = stepString.concat((((RootInterface) this.CurveOnRelatingElement)
						.getStepParameter(IfcCurveOrEdgeCurve.class.isInterface())) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("CurveOnRelatedElement")) {
			stepString = stepString.concat("*);");
		} else {
			if (this.CurveOnRelatedElement != null) {
				stepString = stepString.concat((((RootInterface) this.CurveOnRelatedElement)
						.getStepParameter(IfcCurveOrEdgeCurve.class.isInterface())) + ");");
			} else {
				stepString = stepString.concat("$);");
			}
		}
		return stepString;
	}

	/**
	 * Gives the '#n' reference used inside other lines, whatever the flag.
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

	public void setCurveOnRelatingElement(IfcCurveOrEdgeCurve CurveOnRelatingElement) {
		this.CurveOnRelatingElement = CurveOnRelatingElement;
		fireChangeEvent();
	}

	public IfcCurveOrEdgeCurve getCurveOnRelatingElement() {
		return CurveOnRelatingElement;
	}

	public void setCurveOnRelatedElement(IfcCurveOrEdgeCurve CurveOnRelatedElement) {
		this.CurveOnRelatedElement = CurveOnRelatedElement;
		fireChangeEvent();
	}

	public IfcCurveOrEdgeCurve getCurveOnRelatedElement() {
		return CurveOnRelatedElement;
	}

	/**
	 * Only the relating curve is demanded; a null related curve is not flagged.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();

		report.addDemandedAttribute("CurveOnRelatingElement", (this.CurveOnRelatingElement != null));

		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	void setInverse(String attributeName, Object value) {
	}

	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Created on first add with capacity 1 and load factor 1; a listener already present
			// is stored once.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}

		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}

		listenerList.remove(listener);

		// Dropping the emptied set lets fireChangeEvent return at once.
		if (listenerList.size() == 0) {
			listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}

		// Order is unspecified.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Deep copy: each non-null curve is cloned. The new object has no listeners yet, so its
	 * setters notify nobody.
	 */
	public Object clone() {
		IfcConnectionCurveGeometry ifcConnectionCurveGeometry = new IfcConnectionCurveGeometry();
		if (CurveOnRelatingElement != null) {
			ifcConnectionCurveGeometry.setCurveOnRelatingElement((IfcCurveOrEdgeCurve) this.CurveOnRelatingElement.clone());
		}
		if (CurveOnRelatedElement != null) {
			ifcConnectionCurveGeometry.setCurveOnRelatedElement((IfcCurveOrEdgeCurve) this.CurveOnRelatedElement.clone());
		}

		return ifcConnectionCurveGeometry;
	}

	/**
	 * Like clone, but the new object shares both curve objects with this one.
	 */
	public Object shallowCopy() {
		IfcConnectionCurveGeometry ifcConnectionCurveGeometry = new IfcConnectionCurveGeometry();
		if (CurveOnRelatingElement != null) {
			ifcConnectionCurveGeometry.setCurveOnRelatingElement(this.CurveOnRelatingElement);
		}
		if (CurveOnRelatedElement != null) {
			ifcConnectionCurveGeometry.setCurveOnRelatedElement(this.CurveOnRelatedElement);
		}

		return ifcConnectionCurveGeometry;
	}

	public String toString() {
		// Line number 12 gives '#12 IfcConnectionCurveGeometry'.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcConnectionCurveGeometry";
	}
}
