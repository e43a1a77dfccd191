package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Abstract root for the 2D and 3D point lists. It declares no attributes of its own, so its
 * attribute-name and attribute-class arrays are empty and its inverse lookups find nothing.
 */
public abstract class IfcCartesianPointList extends IfcGeometricRepresentationItem implements com.welvorix.step.core.ClassInterface {

	/**
	 * Shared by every instance and returned as is, so callers must not write into it.
	 */
	private static final String[] nonInverseAttributes = {

	};

	/**
	 * STEP Parameter Representation
	**/
	private ArrayList<CloneableObject> stepParameter = null;

	/**
	 * list of registered listeners
	**/
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Line number in STEP file
	**/
	protected int stepLineNumber;

	public IfcCartesianPointList() {
		resolveInverses();
	}

	/**
	 * Method initializes this with the given STEP parameters.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {

		resolveInverses();
	}

	/**
	 * Method destructs this object.This method must dereference all contained
	 * objects and dereference itself for all references it holds.
	 */
	void destruct() {
		super.destruct();
		// Listeners are dropped after the superclass teardown, so no change event reaches anyone
		// once the object is destructed.
		listenerList = null;
	}

	/**
	 * Method resolves implicit inverse attributes.
	 */
	private void resolveInverses() {
	}

	/**
	 * Method returns all non inverse attributes which are named in
	 * <code>IfcCartesianPointList</code>.
	 * @return Array of attribute names
	 * @see com.welvorix.step.core.RootInterface
	 */
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * Method returns all non inverse attributes which are named in
	 * <code>IfcCartesianPointList</code>.
	 * @return Array of attribute classes
	 * @see com.welvorix.step.core.RootInterface
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		// Must match nonInverseAttributes in order and length; both are empty here.
		return new Class<?>[] {

		};
	}

	/**
	 * Method returns attribute names which are redefined in subtypes of
	 * <code>IfcCartesianPointList</code>.
	 * @return set of attribute names
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// A fresh empty set on every call, so no attribute of this type is ever written as "*".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}

	/**
	 * Method to obtain the entire STEP String.
	 * @return step line string
	 */
	public String getStepLine() {
		String stepString = new String("#" + this.stepLineNumber + "= ");
		stepString = stepString.concat("IFCCARTESIANPOINTLIST(");

		return stepString;
	}

	/**
	 * Method returns the STEP parameter of this entity, which is its
	 * reference as line number.
	**/
	public String getStepParameter(boolean isSelectType) {
		// The flag is ignored. An entity is always referenced by its line number, e.g. "#12".
		return "#" + this.stepLineNumber;
	}

	/**
	 * Method returns the STEP line number
	 * @return The STEP line number.
	 */
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}

	/**
	 * Method sets the STEP line number.
	 * @param number The STEP line number.
	 */
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

    /**
     * Method checks all attributes of this class according their demands when reading a STEP file.
     * @return report of the checked attributes
    **/
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();

		return report;
	}

	 /**
	  * Method sets STEP parameter for later instantiation on demand
	 **/
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	/**
	 * Method returns STEP parameter
	**/
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}

    /**
     * Method sets the value for inverse property <code>attributeName</code>.
    **/
	void setInverse(String attributeName, Object value) {

	}

    /**
     * Method returns value for inverse property <code>attributeName</code>.If attributename is not a valid inverse,
     * method returns null.
    **/
	Object getInverse(String attributeName) {

		// This type has no inverse attributes, so every name yields null.
		return null;
	}

    /**
     * Method checks if inverse <code>attributeName</code> is defined.
    **/
	boolean hasInverse(String attributeName) {
		return false;
	}

    /**
     * Method adds a <code>ObjectChangeListener</code>
    **/
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Created lazily with capacity 1 and load factor 1.0, so an object with a single listener
		// holds only a minimal set.
		if(this.listenerList == null) {
			// create list
			this.listenerList = new HashSet<ObjectChangeListener>(1,1.0f);
		}
		this.listenerList.add(listener);
	}

    /**
     * Method removes the <code>ObjectChangeListener</code>
    **/
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(this.listenerList == null) return;

		this.listenerList.remove(listener);

		// Dropping the emptied set keeps null as the one "no listeners" state that fireChangeEvent
		// checks.
		if(this.listenerList.size() == 0) this.listenerList = null;
	}

    /**
     * Method removes all <code>ObjectChangeListener</code>
    **/
	public void removeAllObjectChangeListeners() {
		this.listenerList = null;
	}

	/**
	 * Method notifies all registered listeners of a change of this object.
	 */
	protected void fireChangeEvent() {
		if(this.listenerList == null) return;

		// The notification order is not defined.
		Iterator<ObjectChangeListener> iter = new ArrayList<ObjectChangeListener>(this.listenerList).iterator();

		while(iter.hasNext()) {
			ObjectChangeListener listener = iter.next();
			listener.ifcModelObjectChange(this);
		}
	}

		/**
     * Method clones this instance.
     * @return Deep copy of this instance
    **/
	public abstract Object clone();

	/**
     * Method creates a shallow copy of this instance and returns this.
     * @return Shallow copy of this instance without element list if agregator
    **/
	public abstract Object shallowCopy();

	/**
	 * Method returns a string representation of this object.
	 * @return String representation of this object.
	 */
	public String toString() {
		// The simple name comes from the runtime class. For line 12 on a 2D instance this gives
		// "#12 IfcCartesianPointList2D".
		return new String("#" + getStepLineNumber() + " " + getClass().getSimpleName());
	}

	/**
	 * Method returns the class name.
	 * @return class name.
	 */
	public String getClassName() { return "IfcCartesianPointList"; }

}
