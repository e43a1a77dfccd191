package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Entity IfcVertexLoop.
 */
public class IfcVertexLoop extends IfcLoop implements ClassInterface {

	/** Constant array storing all attributes of this entity. */
	private static final String[] nonInverseAttributes = new String[]{
		"IfcVertex"
	};


	// ***************************************************************
	// STEP Parameters
	// ***************************************************************


	/** List of STEP Parameters */
	private ArrayList<CloneableObject> stepParameter = null;

	/** List of Listeners */
	private HashSet<ObjectChangeListener> listenerList = null;

	/** Id or line number of this IfcModelObjects */
	protected int stepLineNumber;


	// ***************************************************************
	// Attributes
	// ***************************************************************

	protected IfcVertex LoopVertex;						// IfcVertex




	// ***************************************************************
	// Constructors
	// ***************************************************************


	/**
	 * The default constructor.
	 */
	public IfcVertexLoop() {
		super();
	}

	/**
	 * Constructor initializing all attributes.<br>
	 *
	 */
	public IfcVertexLoop(IfcVertex LoopVertex) {
		super();
		this.LoopVertex = LoopVertex;
		resolveInverses();
	}


	// ***************************************************************
	// Methods to set all attributes
	// ***************************************************************	

	/**
	 * Initializes the attributes with values 
	 */
	public void setParameters(IfcVertex LoopVertex) {
		// set
		this.LoopVertex = LoopVertex;
		// update the inverse
		resolveInverses();
	}

	/**
	 * Initializes the attributes with values
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// set
		LoopVertex = ((IfcVertex) parameters.get(0));
		// update the inverse
		resolveInverses();
	}

	/**
	 * Invokes the super classes' destructor, then resets all attributes.
	 */
	@Override
	void destruct() {
		super.destruct();
		// The superclass state is cleared first, then this object's listener set is dropped, so
		// later setLoopVertex calls notify no one.
		listenerList = null;
	}

	/**
	 * interne InverseAttribute werden versorgt
	 */
	private void resolveInverses() {

	}


	// ***************************************************************
	// STEP Parameters


	/**
	 * gibt die privaten aber auch protected Attribute zurück
	 */
	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * return the class types of all explicite attributes
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// This array is index-aligned with nonInverseAttributes: entry 0 "IfcVertex" pairs with
		// IfcVertex.class. A new array is built on each call.
		return new Class[]{IfcVertex.class};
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
		String stepString = new String("#" + stepLineNumber + "= ");
		// A null vertex is written as "$", and an attribute named in
		// getRedefinedDerivedAttributeTypes as "*". That set is empty in this class, so only a
		// subclass override reaches the "*" branch.
		stepString = stepString.concat("IFCVERTEXLOOP(");
		// Param "LoopVertex"
		if (getRedefinedDerivedAttributeTypes().contains("LoopVertex"))stepString = stepString.concat("*);");
		else if (LoopVertex != null) {
			// The vertex is written as the reference from its own getStepParameter, with
			// IfcVertex.class.isInterface() (false) passed as isSelectType. With this line at 5
			// and a vertex at 3 the result is "#5= IFCVERTEXLOOP(#3);".
			stepString = stepString.concat(((RootInterface) LoopVertex).getStepParameter(IfcVertex.class.isInterface()) + ");");
		}
		else stepString = stepString.concat("$);");
		return stepString;
	}


	/** 
	 * Gibt einen String zurück, der anstelle dieser Klasse als Parameterwert in einer IFC-STEP-Datenzeile.<br>
	 */
	public String getStepParameter(boolean isSelectType) {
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
	// Explicit attribute
	// ***************************************************************


	/**
	 * Sets the explicit attribute "LoopVertex" and notifies the listeners.<br>
	 */
	public void setLoopVertex(IfcVertex LoopVertex) {
		this.LoopVertex = LoopVertex;
		// The event fires after the assignment, so listeners see the new vertex. The constructors,
		// setParameters and initialize assign without notifying.
		fireChangeEvent();
	}


	/**
	 * Returns the explicit attribute "LoopVertex".<br>
	 */
	public IfcVertex getLoopVertex() {
		return LoopVertex;
	}



	// ***************************************************************
	// Methods for check of demanded attributes (mandatory) 

	/**
	 * Checks all demanded (mandatory) attributes. 
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() {

		AttributeCheckReport report = new AttributeCheckReport();						// //Bericht über die fehlenden mandatories

		// LoopVertex counts as present only when non-null, and the vertex's own attributes are not
		// checked here.
		report.addDemandedAttribute("LoopVertex", LoopVertex != null);

		return report;
	}


	/** 
	 * Stores the STEP parameters.
	 */
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}


	ArrayList<CloneableObject> getStepParameter() {
		// This returns the stored list itself, so a caller's changes are visible here.
		return stepParameter;
	}


	// ***************************************************************
	// Methods from IfcObjectChangeListener interface

	/**
	 * Adds a listener to this IfcModelObjects.<br>
	 * See {@link ObjectChangeListener} for further informations. 
	 */
	public void addObjectChangeListener(ObjectChangeListener listener) {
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
		for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)) listener.ifcModelObjectChange(this);
	}


	// ***************************************************************
	// Methods from Cloneable and Object

	/**
	 * Returns a clone of this IfcModelObjects.
	 */
	public Object clone() {

		// This is a deep copy: the vertex is cloned as well, and setLoopVertex fires on the fresh
		// object, which has no listeners yet. Line number, listeners and stored STEP parameters
		// are not copied.
		IfcVertexLoop ifcVertexLoop = new IfcVertexLoop();

		// Mandatory Attribute
		if (LoopVertex != null) ifcVertexLoop.setLoopVertex((IfcVertex) LoopVertex.clone());

		return ifcVertexLoop;
	}

	/**
	 * Returns a shallow copy of this IfcModelObjects, keeping the references of the underlying IfcAttributeObjects.<br>
	 * This means that the underlying IfcAttributeObjects aren't cloned, but the reference will be added to the new object.
	 */
	public Object shallowCopy() {
		// The copy refers to the same IfcVertex instance, so changes to that vertex show through
		// both loops.
		IfcVertexLoop ifcVertexLoop = new IfcVertexLoop();

		// Mandatory Attribute
		if (LoopVertex != null) ifcVertexLoop.setLoopVertex(LoopVertex);

		return ifcVertexLoop;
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

		return false;
	}

	@Override
	public String getClassName() {
		return "IfcVertexLoop";
	}


}
