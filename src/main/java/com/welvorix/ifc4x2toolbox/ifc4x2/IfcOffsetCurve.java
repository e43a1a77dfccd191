package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Abstract IFC entity holding only BasisCurve; clone and shallowCopy are left to subclasses such
 * as IfcOffsetCurve2D.
 */
public abstract class IfcOffsetCurve extends IfcCurve implements ClassInterface {

	//nonInverseAttributes contains the IFC type names of all Attributes excluding Inverse Attributes
	//The elements of this String[] relate to the elements in the Class array returned by the method getNonInverseAttributeClasses
	private final static String[] nonInverseAttributes = {
			"IfcCurve"
	};
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null means no listeners: the set is created on the first add and reset to null when the last
	 * listener is removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/**
	 * Stays 0 until setStepLineNumber is called, so references print "#0" before that.
	 */
	protected int stepLineNumber;
	protected IfcCurve BasisCurve;


	//Default constructor.
	public IfcOffsetCurve() {

	}

	/**
	 * Constructor setting all attributes.<br>
	 * Using this constructor will automatically resolve any inverse attributes.
	 * 
	 * @param BasisCurve IfcCurve
	 */
	public IfcOffsetCurve(IfcCurve BasisCurve) {
		// Assigned directly, so no change event fires; only setBasisCurve notifies listeners.
		this.BasisCurve = BasisCurve;
		
		resolveInverses();
	}
	
	/**
	 * Sets all attributes.<br>
	 * Using this method will automatically resolve any inverse attributes.
	 * 
	 * @param BasisCurve IfcCurve
	 */
	public void setParameters(IfcCurve BasisCurve) {
		this.BasisCurve = BasisCurve;
		
		resolveInverses();
	}
	
	//Overwritten abstract method for initializing attributes with an ArrayList parameter.
	void initialize(ArrayList<CloneableObject> parameters) {
		// Index 0 must hold an IfcCurve. An empty list throws IndexOutOfBoundsException, and
		// another type throws ClassCastException.
		BasisCurve = (IfcCurve) parameters.get(0);
		
		resolveInverses();
	}

	void destruct() {
		super.destruct();
		
		listenerList = null;
	}
	
	/**
	 * Has no body: this entity has no inverse attributes to resolve.
	 */
	private void resolveInverses() {
		
	}
	
	//This method returns a String array with the IFC type names of the attributes. The order is according to the IFC standard, starting with attributes of the parent class(es).
	//Every element corresponds to a returned element in the method getNonInverseAttributeClasses(). In this way, an attribute can be created using the IFC type name and the object reference can be set using the class object.
	String[] getNonInverseAttributeTypes() {
		// Shared static array; writing into it affects every instance.
		return nonInverseAttributes; 
	}
	
	//This method returns a Class array with the classes of the attributes. The order is according to the IFC standard, starting with attributes of the parent class(es).
	//Every element corresponds to a returned element in the method getNonInverseAttributeTypes(). In this way, an attribute can be created using the IFC type name and the object reference can be set using the class object.
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] {
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcCurve.class			
		};
	}
	
	//HashSet returned by this method reflects the names of derived attributes that have been redefined in this class.
	//The redefined attributes are checked in getStepLine. Their written StepParameter is "*" regardless of the set attribute value.
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Always empty here, so getStepLine never writes "*" for BasisCurve unless this method is
		// overridden.
		return new HashSet<String>();
	}

	//Returns the step line of the object.
	//The "$" and "*" are already treated.
	//Reference to other objects are represented by their step line number.
	//Example:
	//#124= IFCPILE('2jwBUBuU0OAq$qM8imvFle',$,'Pile with stirrups','description',$,'TAPERED',$,'HANDOVER_AND_TAKE_DOWN');
	public String getStepLine() {

		// IfcOffsetCurve2D overrides this with its own entity name and three attributes. Here,
		// with stepLineNumber 7 and no BasisCurve, the result is "#7= IFCOFFSETCURVE($);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCOFFSETCURVE(");

		if (this.getRedefinedDerivedAttributeTypes().contains("BasisCurve")) {
			stepString = stepString.concat("*);");
		} else if (this.BasisCurve != null) {
			stepString = stepString.concat(((RootInterface) this.BasisCurve).getStepParameter(IfcCurve.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}

		return stepString;
	}
	
	//The method returns the string for references to this instance in other instances, e.g. "#100".
	//For this entity the reference is returned regardless of isSelectType.
	public String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber;
	}

	//Returns the step line number of the object.
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	
	//Sets the object step line number. Setting this number filled with a valid step line number (>0) is required for writing this object to a step file.
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	
	/**
	 * Sets the value of the attribute BasisCurve.
	 * 
	 * @param BasisCurve IfcCurve
	 */
	public void setBasisCurve(IfcCurve BasisCurve) {
		this.BasisCurve = BasisCurve;
		// Dispatches to the runtime class's fireChangeEvent, so a subclass with its own listener
		// set notifies its own listeners.
		fireChangeEvent();
	}
	
	/**
	 * Returns the value of the attribute BasisCurve.
	 * @return BasisCurve IfcCurve
	 */
	public IfcCurve getBasisCurve() {
		return BasisCurve;}

	//Reports whether the demanded (non-optional) attributes are set.
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// BasisCurve is the only attribute and it is demanded.
		report.addDemandedAttribute("BasisCurve", BasisCurve != null);
		return report;
	}

	//Stores the step parameters of this object.
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	//Returns the stored step parameters of this object.
	@SuppressWarnings("unchecked")
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}
	
	//Adds an ObjectChangeListener to this object. It is informed as soon something within this object changes.
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Capacity 1 with load factor 1 fits one listener without resizing; a duplicate add
			// keeps one entry.
			listenerList = new HashSet<ObjectChangeListener>(1, 1f);
		}
		listenerList.add(listener);
	}
	
	//Removes an ObjectChangeListener. After removal of the last listener the listener set will be removed (set to null) in order to save memory and ensure sublistener objects can be garbage collected.
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		if (listenerList.size() == 0) {
			listenerList = null;
		}
	}
	
	//Removes all ObjectChangeListeners respectively removes the whole listener set.
	//This is e.g. needed for destructing an object. 
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	//Fires a change event to all ObjectChangeListers that have been assigned before
	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}


	//Creates and returns a deep copy of this object; implemented by the concrete subclasses.
	public abstract Object clone();
	
	//Creates and returns a shallow copy of this object; implemented by the concrete subclasses.
	public abstract Object shallowCopy();

	//This method returns the StepLine number and the name of the Class.
	public String toString() {
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	//Returns the name of the IfcModel Class
	public String getClassName() {
		return "IfcOffsetCurve";
	}
	
	/**
	 * No inverse attributes: every name is ignored here, getInverse returns null and hasInverse
	 * gives false.
	 */
	void setInverse(String attributeName, Object value) {	
	}
	
	Object getInverse(String attributeName) {
		return null;
	}
	
	boolean hasInverse(String attributeName) {
		boolean hasInverse = false;
		
		return hasInverse;
	}
}
