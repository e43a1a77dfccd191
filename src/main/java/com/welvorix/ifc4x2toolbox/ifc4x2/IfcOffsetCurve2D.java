package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Concrete offset curve: the inherited BasisCurve plus Distance and SelfIntersect, written as
 * IFCOFFSETCURVE2D.
 */
public class IfcOffsetCurve2D extends IfcOffsetCurve implements ClassInterface {

	//nonInverseAttributes contains the IFC type names of all Attributes excluding Inverse Attributes
	//The elements of this String[] relate to the elements in the Class array returned by the method getNonInverseAttributeClasses
	private final static String[] nonInverseAttributes = {
			"IfcCurve",
			"IfcLengthMeasure",
			"IfcLogical"
	};
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Separate from the parent's listener set; every listener method declared here uses this one.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/**
	 * This class's own step line number, read by getStepLine, getStepParameter and
	 * getStepLineNumber here. It stays 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	protected IfcLengthMeasure Distance;
	protected IfcLogical SelfIntersect;


	/**
	 * Default constructor.
	 */
	public IfcOffsetCurve2D() {

	}

	/**
	 * Constructor setting all attributes.<br>
	 * Using this constructor will automatically resolve any inverse attributes.
	 * 
	 * @param BasisCurve IfcCurve
	 * @param Distance IfcLengthMeasure
	 * @param SelfIntersect IfcLogical
	 */
	public IfcOffsetCurve2D(IfcCurve BasisCurve, IfcLengthMeasure Distance, IfcLogical SelfIntersect) {
		// BasisCurve is the protected field inherited from IfcOffsetCurve. Fields are assigned
		// directly, so no change event fires.
		this.BasisCurve = BasisCurve;
		this.Distance = Distance;
		this.SelfIntersect = SelfIntersect;
		
		resolveInverses();
	}
	
	/**
	 * Sets all attributes.<br>
	 * Using this method will automatically resolve any inverse attributes.
	 * 
	 * @param BasisCurve IfcCurve
	 * @param Distance IfcLengthMeasure
	 * @param SelfIntersect IfcLogical
	 */
	public void setParameters(IfcCurve BasisCurve, IfcLengthMeasure Distance, IfcLogical SelfIntersect) {
		this.BasisCurve = BasisCurve;
		this.Distance = Distance;
		this.SelfIntersect = SelfIntersect;
		
		resolveInverses();
	}
	
	//Overwritten abstract method for initializing attributes with an ArrayList parameter.
	void initialize(ArrayList<CloneableObject> parameters) {
		// Positions 0 to 2 follow nonInverseAttributes: curve, length, logical. A shorter list
		// throws IndexOutOfBoundsException, and a mismatched type throws ClassCastException.
		BasisCurve = (IfcCurve) parameters.get(0);
		Distance = (IfcLengthMeasure) parameters.get(1);
		SelfIntersect = (IfcLogical) parameters.get(2);
		
		resolveInverses();
	}

	void destruct() {
		super.destruct();
		
		listenerList = null;
	}
	
	/**
	 * Has no body: this entity has no inverse attributes.
	 */
	private void resolveInverses() {
		
	}
	
	//This method returns a String array with the IFC type names of the attributes. The order is according to the IFC standard, starting with attributes of the parent class(es).
	//Every element corresponds to a returned element in the method getNonInverseAttributeClasses(). In this way, an attribute can be created using the IFC type name and the object reference can be set using the class object.
	String[] getNonInverseAttributeTypes() {
		// Shared static array; its three names pair by index with getNonInverseAttributeClasses,
		// so both must change together.
		return nonInverseAttributes; 
	}
	
	//This method returns a Class array with the classes of the attributes. The order is according to the IFC standard, starting with attributes of the parent class(es).
	//Every element corresponds to a returned element in the method getNonInverseAttributeTypes(). In this way, an attribute can be created using the IFC type name and the object reference can be set using the class object.
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] {
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcCurve.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcLengthMeasure.class,
				com.welvorix.ifc4x2toolbox.ifc4x2.IfcLogical.class			
		};
	}
	
	//HashSet returned by this method reflects the names of derived attributes that have been redefined in this class.
	//The redefined attributes are checked in getStepLine. Their written StepParameter is "*" regardless of the set attribute value.
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Always empty, so no "*" is written unless a subclass overrides this method.
		return new HashSet<String>();
	}

	//Returns the step line of the object.
	//The "$" and "*" are already treated.
	//Reference to other objects are represented by their step line number.
	//Example:
	//#124= IFCPILE('2jwBUBuU0OAq$qM8imvFle',$,'Pile with stirrups','description',$,'TAPERED',$,'HANDOVER_AND_TAKE_DOWN');
	public String getStepLine() {

		// Example: with stepLineNumber 12, a BasisCurve whose step parameter is "#10", and
		// Distance and SelfIntersect null, the result is "#12= IFCOFFSETCURVE2D(#10,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCOFFSETCURVE2D(");

		if (this.getRedefinedDerivedAttributeTypes().contains("BasisCurve")) {
			stepString = stepString.concat("*,");
		} else if (this.BasisCurve != null) {
			stepString = stepString.concat(((RootInterface) this.BasisCurve).getStepParameter(IfcCurve.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("Distance")) {
			stepString = stepString.concat("*,");
		} else if (this.Distance != null) {
			stepString = stepString.concat(((RootInterface) this.Distance).getStepParameter(IfcLengthMeasure.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if (this.getRedefinedDerivedAttributeTypes().contains("SelfIntersect")) {
			stepString = stepString.concat("*);");
		} else if (this.SelfIntersect != null) {
			stepString = stepString.concat(((RootInterface) this.SelfIntersect).getStepParameter(IfcLogical.class.isInterface()) + ");");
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
	 * Stores the value, then notifies this object's listeners. Null is accepted but is then
	 * reported by checkDemandedAttributes.
	 */
	public void setDistance(IfcLengthMeasure Distance) {
		this.Distance = Distance;
		fireChangeEvent();
	}
	
	public IfcLengthMeasure getDistance() {
		return Distance;	}
	
	/**
	 * Like setDistance, this stores the value and then fires a change event.
	 */
	public void setSelfIntersect(IfcLogical SelfIntersect) {
		this.SelfIntersect = SelfIntersect;
		fireChangeEvent();
	}
	
	public IfcLogical getSelfIntersect() {
		return SelfIntersect;
	}

	//Reports whether the demanded (non-optional) attributes are set.
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// All three attributes are demanded; a null in any of them is reported.
		report.addDemandedAttribute("BasisCurve", BasisCurve != null);
		report.addDemandedAttribute("Distance", Distance != null);
		report.addDemandedAttribute("SelfIntersect", SelfIntersect != null);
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


	//Creates and returns a deep copy of this object.
	//The root object of a cloning process needs to be casted accordingly.
	public Object clone() {

		// The copy has step line number 0 and no listeners, so the setter events reach nobody.
		// setBasisCurve is inherited, and its fireChangeEvent call dispatches to this class's
		// override.
		IfcOffsetCurve2D ifcOffsetCurve2D = new IfcOffsetCurve2D();

		if (BasisCurve != null) {
			ifcOffsetCurve2D.setBasisCurve((IfcCurve) BasisCurve.clone());}
		if (Distance != null) {
			ifcOffsetCurve2D.setDistance((IfcLengthMeasure) Distance.clone());}
		if (SelfIntersect != null) {
			ifcOffsetCurve2D.setSelfIntersect((IfcLogical) SelfIntersect.clone());}

		return ifcOffsetCurve2D;
	}
	
	//Creates and returns a shallow copy of this object; the attribute values are shared, not cloned.
	public Object shallowCopy() {

		// Shares the attribute objects with this instance; null attributes stay null in the copy.
		IfcOffsetCurve2D ifcOffsetCurve2D = new IfcOffsetCurve2D();

		if (BasisCurve != null) {
			ifcOffsetCurve2D.setBasisCurve(BasisCurve);}
		if (Distance != null) {
			ifcOffsetCurve2D.setDistance(Distance);}
		if (SelfIntersect != null) {
			ifcOffsetCurve2D.setSelfIntersect(SelfIntersect);}

		return ifcOffsetCurve2D;
	}

	//This method returns the StepLine number and the name of the Class.
	public String toString() {
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	//Returns the name of the IfcModel Class
	public String getClassName() {
		return "IfcOffsetCurve2D";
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
