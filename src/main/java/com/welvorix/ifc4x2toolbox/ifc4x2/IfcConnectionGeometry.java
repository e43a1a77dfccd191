/*
 * Abstract base for connection geometries that has no attributes of its own. It supplies a STEP
 * line number and '#n' reference, a stored parameter list, inverse handling that holds nothing,
 * and a listener set created on first add and notified by fireChangeEvent. Subclasses supply clone
 * and shallowCopy.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcConnectionGeometry extends InternalAccessClass implements ClassInterface {
	/**
	 * Empty because the type has no attributes; getNonInverseAttributeClasses returns a matching
	 * empty array.
	 */
	private static final String[] nonInverseAttributes = new String[] {  };
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;

	public IfcConnectionGeometry() {
		super();
		resolveInverses();
	}

	/**
	 * Reads nothing from the list, as there is no attribute to fill.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		resolveInverses();
	}

	void destruct() {
		listenerList = null;
	}

	private void resolveInverses() {
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] {  };
	}

	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCCONNECTIONGEOMETRY(");
		return stepString;
	}

	public String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	/**
	 * No attribute is demanded, so the report holds no entries.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();

		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/**
	 * With no inverse attributes, a set is ignored, getInverse gives null and hasInverse gives
	 * false for any name.
	 */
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
			// Capacity 1 and load factor 1; a listener added twice is stored once.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}

		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}

		listenerList.remove(listener);

		// Discarding an emptied set makes fireChangeEvent return immediately.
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

		// Iterating a copy lets listeners change the registration while being notified.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	public abstract Object clone();

	public abstract Object shallowCopy();

	public String toString() {
		// Uses the runtime class's simple name, not getClassName, so a subclass prints its own
		// name.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcConnectionGeometry";
	}
}
