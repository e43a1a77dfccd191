package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Entity IfcVertex.
 */
public class IfcVertex extends IfcTopologicalRepresentationItem implements ClassInterface {
	
	/** Constant array storing all attributes of this entity. */
	private static final String[] nonInverseAttributes = new String[0];
	
	
	// ***************************************************************
	// STEP Parameters
	// ***************************************************************
	
	/** List of STEP Parameters */
	private ArrayList<CloneableObject> stepParameter = null;
	
	/** List of Listeners */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/** Id or line number of this IfcModelObject */
	protected int stepLineNumber;
	
	
	/**
	 * The default constructor.
	 */
	public IfcVertex() {
		super();
		resolveInverses();
	}
	
	/**
	 * Initializes the attributes with values 
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		resolveInverses();
	}
	
	/**
	 * Invokes the super classes' destructor, then resets all attributes.
	 */
	@Override
	void destruct() {
		super.destruct();
		// After this, fireChangeEvent returns at once until a new listener is added.
		listenerList = null;
	}
	
	/**
	 * interne InverseAttribute werden versorgt
	 */
	private void resolveInverses() {
		
	}
	
	// ***************************************************************
	// Methods to read and write STEP Parameters
	
	/**
	 * gibt die privaten aber auch protected Attribute zurück
	 */
	@Override
	String[] getNonInverseAttributeTypes() {
		// This returns the shared static array, not a copy, so callers must not modify it.
		return nonInverseAttributes;
	}
	
	/**
	 * return the class types of all explicite attributes
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class[]{};
	}

	/**
	 * Returns a HashSet storing all redefined attributes of this entity.<br>
	 * */
	@Override
	protected  HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	/**
	 * Returns the step-line of this IfcModelObjects. 
	 */
	public String getStepLine() {
		// With no attributes the parameter list is empty, so line number 12 gives "#12=
		// IFCVERTEX();".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCVERTEX();");
		return stepString;
	}
	
	/**
	 * Gibt die Step-Repräsentation zurück
	 */
	public String getStepParameter(boolean isSelectType) {
		// This is always the plain reference "#n", whatever isSelectType is.
		return "#" + stepLineNumber;
	}
	
	/**
	 * Returns the step line number of this IfcModelObjects. 
	 */
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	
	/**
	 * Sets the step line number of this IfcModelObjects. 
	 */
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}
	
	
	// ***************************************************************
	// Methods for check of demanded attributes (mandatory) 

	/**
	 * Checks all demanded (mandatory) attributes. 
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		
		AttributeCheckReport report = new AttributeCheckReport();						// //Bericht über die fehlenden mandatories
		
		return report;
	}
	
	
	/** 
	 * Stores the STEP parameters.
	 */
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}
	
	
	// ***************************************************************
	// Methods from IfcObjectChangeListener interface
	
	/**
	 * Adds a listener to this IfcModelObjects.<br>
	 * See {@link ObjectChangeListener} for further informations. 
	 */
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// The set is created lazily with capacity 1 and load factor 1.0, so an object with a
		// single listener carries a minimal table. Because it is a set, adding the same listener
		// twice keeps one entry.
		if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, (float) 1.0);
		listenerList.add(listener);
	}
	
	/**
	 * Removes a listener from this IfcModelObjects.<br>
	 * See {@link ObjectChangeListener} for further informations. 
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) return;
		listenerList.remove(listener);
		// Dropping the empty set keeps listenerList either null or non-empty, which the null
		// checks here and in fireChangeEvent rely on.
		if (listenerList.size() == 0) listenerList = null;
	}
	
	/**
	 * Removes all listeners from this IfcModelObjects.<br>
	 * See {@link ObjectChangeListener} for further informations. 
	 */
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	/**
	 * Fires up the change event, invoking the appropriate method in ObjectChangeListener.<br> 
	 * See {@link ObjectChangeListener} for further informations. 
	 */
	protected void fireChangeEvent() {
		if (listenerList == null) return;
		// Listeners are called in no fixed order.
		for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)) listener.ifcModelObjectChange(this);
	}
	
	
	// ***************************************************************
	// Methods from Cloneable and Object
	
	/**
	 * Returns a clone of this IfcModelObjects.
	 */
	public Object clone() {
		
		// Nothing is carried over: the clone has line number 0, no listeners and no stored STEP
		// parameters.
		IfcVertex ifcVertex = new IfcVertex();
		
		return ifcVertex;
	}
	
	/**
	 * Returns a shallow copy of this IfcModelObjects, keeping the references of the underlying IfcAttributeObjects.<br>
	 * This means that the underlying IfcAttributeObjects aren't cloned, but the reference will be added to the new object.
	 */
	public Object shallowCopy() {
		
		IfcVertex ifcVertex = new IfcVertex();
		
		return ifcVertex;
	}
	
	/**
	 * Returns the step line, containing the id and the step type name. 
	 */
	public String toString() {
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}



	void setInverse(String attributeName, Object value) {
	}



	Object getInverse(String attributeName) {
		return null;
	}


	boolean hasInverse(String attributeName) {
		
		// There are no inverse attributes, so every name gives false here and null from
		// getInverse.
		return false;
	}
	
	@Override
	public String getClassName() {
		// The name is fixed, while toString uses the runtime class, so subclasses override this.
		return "IfcVertex";
	}
	
}
