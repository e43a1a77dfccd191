/*
 * Abstract representation-item level that declares no explicit attributes of its own. It keeps an
 * instance number, a raw parameter list and a listener set in fields declared at this level. Its
 * STEP helpers therefore return empty attribute arrays and an empty demanded-attribute report.
 * Copying is left to concrete subclasses.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcTopologicalRepresentationItem extends IfcRepresentationItem implements ClassInterface {

	private static final String[] nonInverseAttributes = new String[]{};
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;

	public IfcTopologicalRepresentationItem() {
		resolveInverses();
	}

	/**
	 * Reads nothing from the parameter list, since this level declares no attributes.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		resolveInverses();
	}

	/**
	 * The superclass part is torn down first, then this level drops its own listener set.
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
		return new Class<?>[] {};
	}

	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Produces only the "#n= IFCTOPOLOGICALREPRESENTATIONITEM(" prefix, since this level has no
	 * attribute values to append.
	 */
	public String getStepLine() {
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCTOPOLOGICALREPRESENTATIONITEM(");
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

	/**
	 * No attribute is required at this level, so the report is returned without entries.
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
	 * The listener set is created on first registration and reset to null when emptied, as in the
	 * other entity classes.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) {
			listenerList = new HashSet<>(1, 1f);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		if(listenerList.size() == 0) {
			listenerList = null;
		}
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if(listenerList == null) {
			return;
		}
		// Iterates over a copy, so listeners may unregister themselves during notification.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			(listener).ifcModelObjectChange(this);
		}
	}

	public abstract Object clone();
	
	public abstract Object shallowCopy();

	/**
	 * Prints "#" with this level's instance number, followed by the runtime class's simple name.
	 */
	public String toString() {
		return("#" + getStepLineNumber() + " " + this.getClass().getSimpleName());
	}
	
	public String getClassName() {
		return("IfcTopologicalRepresentationItem");
	}

	void setInverse(String attributeName, Object value) {
	}
	
	Object getInverse(String attributeName) {
		return(null);
	}
	
	boolean hasInverse(String attributeName) {
		return(false);
	}
}
