/*
 * Base for geometric representation items in an IFC model, holding each entity's STEP
 * serialization state and its change listeners. It declares no attributes of its own, so the
 * attribute, inverse and check-report methods return empty results. getStepLine emits only the
 * line label and the opening of the entity keyword. Listeners live in a set that is created lazily
 * and set back to null when empty, and change events notify a snapshot of that set.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public abstract class IfcGeometricRepresentationItem extends IfcRepresentationItem implements ClassInterface {

	/**
	 * Shared empty array, since this level adds no non-inverse attributes and callers get a
	 * zero-length list.
	 */
	private static final String[] nonInverseAttributes = new String[0];
	
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null whenever no listener is registered; adding creates it, and removing the last one or
	 * destructing drops it back to null.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	
	
	public IfcGeometricRepresentationItem() {
		resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		resolveInverses();
	}
	
	@Override
	void destruct() {
		super.destruct();
		
		// Delete the list of change listeners
		listenerList = null;

	}
	
	

	private void resolveInverses() {
	
	}


	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	@Override 
	Class<?>[] getNonInverseAttributeClasses()
	{
		Class<?>[] attributeClasses = {
				
		};
		
		return attributeClasses;
	}


	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {

		HashSet<String> redefinedDerivedAttributes = new HashSet<>();
		return redefinedDerivedAttributes;

	}

	@Override
	public String getStepLine() {
		// For stepLineNumber 12 this yields "#12= IFCGEOMETRICREPRESENTATIONITEM(" with no closing
		// parenthesis.
		String stepString = new String("#" + stepLineNumber + "= "); //$NON-NLS-1$ //$NON-NLS-2$
		stepString = stepString.concat("IFCGEOMETRICREPRESENTATIONITEM("); //$NON-NLS-1$
		return stepString;
	}
	
	@Override
	public String getStepParameter(boolean isSelectType) {
		// The entity is referenced by its line label, e.g. "#12", whatever the value of
		// isSelectType.
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
	
		return report;
	}
	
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
		// Capacity 1 with load factor 1 keeps the initial table at a single bucket.
		if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}
	
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) return;
		listenerList.remove(listener);
		// Resetting to null keeps an empty set from ever being held, so fireChangeEvent can exit
		// on the null check alone.
		if (listenerList.size() == 0) listenerList = null;
	}
	
	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	@Override
	protected void fireChangeEvent() {
		if (listenerList == null) return;
		// Iterating a copy lets a listener add or remove listeners during notification without a
		// ConcurrentModificationException on the live set.
		Iterator<ObjectChangeListener> itr = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while (itr.hasNext()) {
			itr.next().ifcModelObjectChange(this);
		}
	}
	
	@Override
	public abstract Object clone();
	
	@Override
	public abstract Object shallowCopy();
	
	@Override
	public String toString()
	{
		// Gives a debug form such as "#12" followed by the runtime class's simple name.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	void setInverse(String attributeName, Object value) {
		
	}

	@Override
	Object getInverse(String attributeName) {

		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {

		return false;
	}

	@Override
	public String getClassName() {
		return "IfcGeometricRepresentationItem";
	}
}
