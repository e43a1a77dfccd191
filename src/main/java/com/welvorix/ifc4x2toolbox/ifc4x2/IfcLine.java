package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 *
 * ENTITY IfcLine <br>
 * Attributes <br>
 * Pnt IfcCartesianPoint <br>
 * Dir IfcVector <br>
 *
 *
 * IfcLine = ENTITY IfcLine
 * SUBTYPE OF (IfcCurve) ;
 *   Pnt : IfcCartesianPoint ;
 *   Dir : IfcVector ;
 * END_ENTITY ;
 *
 */
public class IfcLine extends IfcCurve implements ClassInterface {
	/** Storage for all non-inverse attributes (used by Reflection methods) */
	private final static String[] nonInverseAttributes = {
			"IfcCartesianPoint", "IfcVector"};
	/** Storage for Parameters-List from STEP Physical FIle **/
	private ArrayList<CloneableObject> stepParameter = null;
	/** Storage for ObjectChangeListener **/
	private HashSet<ObjectChangeListener> listenerList = null;

	/** Storage for STEP Line Number **/
	protected int stepLineNumber;

	// Non Optional Attributes
	protected IfcCartesianPoint Pnt;
	protected IfcVector         Dir;

	/**
	 * Constructor initializing empty Instance with unset parameters.
	 */
	public IfcLine() {
	}

	/**
	 * Alternative Constructor to create Instance with preset Parameters
	 */
	public IfcLine( IfcCartesianPoint Pnt, IfcVector Dir) {
		this.Pnt = Pnt;
		this.Dir = Dir;
		resolveInverses();
	}

	/**
	 * Method setting all parameters of this Instance at once
	 */
		public void setParameters( IfcCartesianPoint Pnt, IfcVector Dir) {
		this.Pnt = Pnt;
		this.Dir = Dir;
		resolveInverses();
	}

	/**
	 * Method initializing Instance of specified Entity with parameters from
	 * the given List and resolving of inverse Relationships.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		// Index 0 is Pnt and index 1 is Dir, in STEP record order. A list with fewer than two
		// entries throws IndexOutOfBoundsException, and an entry of the wrong type throws
		// ClassCastException.
		this.Pnt = (IfcCartesianPoint)parameters.get(0);
		this.Dir = (IfcVector)parameters.get(1);
		resolveInverses();
	}

	/**
	 * Destruct the instance of a object
	 */
	void destruct() {
		super.destruct();
		this.listenerList = null;
	}

	/**
	 * Resolving of inverse Relationships defined in IfcLine
	 */
	private void resolveInverses() {
	}

	/**
	 * By this Reflection Method it is possible to obtain a List containing all
	 * Attributes of this Class beginning with this and continuing with all
	 * its Superclasses.
	 */
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * By this Reflection Method it is possible to obtain a List containing all
	 * Attributes of this Class beginning with this and continuing with all
	 * its Superclasses.
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		// Must stay parallel to nonInverseAttributes and to the parameter order in initialize.
		// Only the two attributes of IfcLine are listed.
		return new Class[] {
				IfcCartesianPoint.class, IfcVector.class};
	}

	/** Storage for redefined/derived Attributes */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// A new empty set is built on every call, so neither Pnt nor Dir is ever written as "*".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/** Method generating String representing this Instance for use in STEP Physical Files */
	public String getStepLine() {
		// A null attribute is written as "$", and Dir closes the record with ");". With
		// stepLineNumber 7 and both attributes null the result is "#7= IFCLINE($,$);".
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCLINE(");

		if (getRedefinedDerivedAttributeTypes().contains("Pnt")) {
			stepString = stepString.concat("*,");
		} else {

			if (Pnt != null)
				stepString = stepString.concat(((RootInterface)Pnt).getStepParameter(IfcCartesianPoint.class.isInterface())+",");
			else
				stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Dir")) {
			stepString = stepString.concat("*);");
		} else {

			if (Dir != null)
				stepString = stepString.concat(((RootInterface)Dir).getStepParameter(IfcVector.class.isInterface())+");");
			else
				stepString = stepString.concat("$);");
		}

		return stepString;
	}

	/** Method generating String representing this Selector for use in STEP Physical Files */
	public String getStepParameter(boolean isSelectType) {
		// Other records refer to this line only by "#n". With stepLineNumber 7 this returns "#7".
		return "#"+stepLineNumber;
	}

	/** Method to read StepLineNumber from STEP Physical File */
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	/** Method to write StepLineNumber from STEP Physical File */
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	// ***************** [Start] Getter and Setter for each Attribute *************

	// Pnt

	/**
	 * Method to set the Pnt
	 */
	public void setPnt(IfcCartesianPoint Pnt) {
		this.Pnt = Pnt;
		// Only the single-attribute setters notify listeners. The constructor, setParameters and
		// initialize assign silently.
		fireChangeEvent();
	}

	/**
	 * Get method for Pnt
	 */
	public IfcCartesianPoint getPnt() {
		return Pnt;
	}

	// Dir

	/**
	 * Method to set the Dir
	 */
	public void setDir(IfcVector Dir) {
		this.Dir = Dir;
		fireChangeEvent();
	}

	/**
	 * Get method for Dir
	 */
	public IfcVector getDir() {
		return Dir;
	}

	/**
	 * Both attributes are required. A null one is reported here, but getStepLine still writes it
	 * as "$".
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();

		// Check Attribute Pnt
		report.addDemandedAttribute("Pnt",(this.Pnt != null));

		// Check Attribute Dir
		report.addDemandedAttribute("Dir",(this.Dir != null));

		return report;
	}

	// ***************** [Start] Methods for interfacing STEP ********************

	/** Sets the parameter list according as it was read from a file */
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	/** If this instance was created from a step file, this method provides an inital
	 *  state driver in order to create a cloned instance without the neccessity
	 *  of using inverse relationship methods.
	 */
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/**
	 * Method adding a ObjectChangeListener Object to Listeners-List. That
	 * Object will be informed if this Object changes.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener) {

		if (listenerList == null) {
			listenerList = new HashSet<ObjectChangeListener>(1,1); // initial size of 1 and a load factor of 1
		}
		listenerList.add(listener);
	}

	/**
	 * Method removing a ObjectChangeListener Object to Listeners-List.
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener) {

		if(listenerList == null) return;

		listenerList.remove(listener);
		// Dropping the empty set keeps the null test in fireChangeEvent as the single check for
		// "no listeners".
		if ( listenerList.size() == 0 ) listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	/**
	 * Method beeing called by one of the setter-Methods in this IfcObject
	 * if there has been made a change in this Instance. <br>
	 * In Effect it calls the ifcModelObjectChange-Method in all Listeners of
	 * this Object.
	 */
	protected void fireChangeEvent() {
		if ( listenerList == null ) return;

		Iterator<ObjectChangeListener> iter = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while ( iter.hasNext() ) {
			ObjectChangeListener object = iter.next();
			object.ifcModelObjectChange(this);
		}
	}

	/** Method to clone an Ifc**Instance */
	public Object clone() {
		// The copy has no listeners and stepLineNumber 0, so the setters fire nothing. Pnt and Dir
		// are replaced by their own clone(), whereas shallowCopy shares them.
		IfcLine ifcLine = new IfcLine();

		if (Pnt != null)
			ifcLine.setPnt((IfcCartesianPoint)Pnt.clone());
		if (Dir != null)
			ifcLine.setDir((IfcVector)Dir.clone());

		return ifcLine;
	}

	/** Method to create a new Instance using the same data references (shallow copy) */
	public Object shallowCopy() {
		// Pnt and Dir are shared with this instance, and the casts do not change the reference.
		IfcLine ifcLine = new IfcLine();

		if (Pnt != null)
			ifcLine.setPnt((IfcCartesianPoint)Pnt);
		if (Dir != null)
			ifcLine.setDir((IfcVector)Dir);

		return ifcLine;
	}

	/**
	 * Returns StepLineNumber and Classname while inherited methods will add information
	 * about parameter and class structure.
	 */
	public String toString() {
		return  "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/**
	 * Returns the name of the class the object belongs to.
	 */
	public String getClassName() {
		return "IfcLine";
	}

	/**
	 * IfcLine has no inverse attributes: names are ignored here, getInverse returns null and
	 * hasInverse returns false.
	 */
	void setInverse(String attributeName, Object value) {
	}

	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}
}
