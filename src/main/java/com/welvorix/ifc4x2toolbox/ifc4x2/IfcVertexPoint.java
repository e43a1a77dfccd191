package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Entity IfcVertexPoint.
 */
public class IfcVertexPoint extends IfcVertex implements ClassInterface, IfcPointOrVertexPoint {

	/** Constant array storing all attributes of this entity. */
	private static final String[] nonInverseAttributes = new String[]{
		"IfcPoint"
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

	protected IfcPoint VertexGeometry;						// IfcPoint




	// ***************************************************************
	// Constructors
	// ***************************************************************


	/**
	 * The default constructor.
	 */
	public IfcVertexPoint() {
		super();
	}

	/**
	 * Constructor initializing all attributes.<br>
	 *
	 */
	public IfcVertexPoint(IfcPoint VertexGeometry) {
		super();
		this.VertexGeometry = VertexGeometry;
		resolveInverses();
	}


	// ***************************************************************
	// Methods to set all attributes
	// ***************************************************************	

	/**
	 * Initializes the attributes with values 
	 */
	public void setParameters(IfcPoint VertexGeometry) {
		// set
		this.VertexGeometry = VertexGeometry;
		// update the inverse
		resolveInverses();
	}

	/**
	 * Initializes the attributes with values
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// set
		VertexGeometry = ((IfcPoint) parameters.get(0));
		// update the inverse
		resolveInverses();
	}

	/**
	 * Invokes the super classes' destructor, then resets all attributes.
	 */
	@Override
	void destruct() {
		// super.destruct() runs IfcVertex.destruct, which clears IfcVertex's own private
		// listenerList. This line then clears the separate set declared in this class.
		super.destruct();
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
		// Entry 0 pairs "IfcPoint" in nonInverseAttributes with IfcPoint.class, and a new array is
		// built per call.
		return new Class[]{IfcPoint.class};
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
		// A null point is written as "$", and a name in getRedefinedDerivedAttributeTypes as "*".
		// That set is empty here, so "*" needs a subclass override.
		stepString = stepString.concat("IFCVERTEXPOINT(");
		// Param "VertexGeometry"
		if (getRedefinedDerivedAttributeTypes().contains("VertexGeometry"))stepString = stepString.concat("*);");
		else if (VertexGeometry != null) {
			// VertexGeometry must implement RootInterface, or the cast throws ClassCastException.
			// Its reference comes from its own getStepParameter, so this line at 8 with a point at
			// 7 gives "#8= IFCVERTEXPOINT(#7);".
			stepString = stepString.concat(((RootInterface) VertexGeometry).getStepParameter(IfcPoint.class.isInterface()) + ");");
		}
		else stepString = stepString.concat("$);");
		return stepString;
	}


	/** 
	 * Gibt einen String zurück, der anstelle dieser Klasse als Parameterwert in einer IFC-STEP-Datenzeile.<br>
	 */
	public String getStepParameter(boolean isSelectType) {
		// This returns the plain reference even when the object is used through
		// IfcPointOrVertexPoint, since isSelectType is ignored.
		return "#" + stepLineNumber;
	}


	/**
	 * Returns the step line number of this IfcModelObjects. 
	 */
	public int getStepLineNumber() {
		// This reads this class's own stepLineNumber, which hides the field of the same name in
		// IfcVertex. setStepLineNumber here writes only this copy.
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
	 * Sets the explicit attribute "VertexGeometry" and notifies the listeners.<br>
	 */
	public void setVertexGeometry(IfcPoint VertexGeometry) {
		this.VertexGeometry = VertexGeometry;
		// Listeners are notified after the field changes. The constructors, setParameters and
		// initialize skip notification.
		fireChangeEvent();
	}


	/**
	 * Returns the explicit attribute "VertexGeometry".<br>
	 */
	public IfcPoint getVertexGeometry() {
		return VertexGeometry;
	}



	// ***************************************************************
	// Methods for check of demanded attributes (mandatory) 

	/**
	 * Checks all demanded (mandatory) attributes. 
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() {

		AttributeCheckReport report = new AttributeCheckReport();						// //Bericht über die fehlenden mandatories

		// VertexGeometry counts as present only when non-null.
		report.addDemandedAttribute("VertexGeometry", VertexGeometry != null);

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

		// The point is cloned as well. The new vertex starts with line number 0, no listeners and
		// no stored STEP parameters.
		IfcVertexPoint ifcVertexPoint = new IfcVertexPoint();

		// Mandatory Attribute
		if (VertexGeometry != null) ifcVertexPoint.setVertexGeometry((IfcPoint) VertexGeometry.clone());

		return ifcVertexPoint;
	}

	/**
	 * Returns a shallow copy of this IfcModelObjects, keeping the references of the underlying IfcAttributeObjects.<br>
	 * This means that the underlying IfcAttributeObjects aren't cloned, but the reference will be added to the new object.
	 */
	public Object shallowCopy() {
		// The copy shares the same IfcPoint instance with this object.
		IfcVertexPoint ifcVertexPoint = new IfcVertexPoint();

		// Mandatory Attribute
		if (VertexGeometry != null) ifcVertexPoint.setVertexGeometry(VertexGeometry);

		return ifcVertexPoint;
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
		// This overrides the inherited "IfcVertex", so callers get this entity's own name.
		return "IfcVertexPoint";
	}


}
