package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Ifc Class definition: IfcPointOnCurve
 */

public class IfcPointOnCurve
	extends IfcPoint
	implements ClassInterface
{

	/** 
	 * strings that contain all the non-inverse attributes declared
	 * in the length list and all its supertypes
	 */	
	private final static String[] nonInverseAttributes = {
		"IfcCurve", 
		"IfcParameterValue"
	};
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;

	    /**
	     * Reference to the corresponding line number in the IFC-File
	     */
		protected int stepLineNumber;
	/* non-inverse attributes */
		/**
		 * Attribute from Schema: IfcPointOnCurve
		 */
		protected IfcCurve BasisCurve;

		/**
		 * Attribute from Schema: IfcPointOnCurve
		 */
		protected IfcParameterValue PointParameter;

	/**
	 * Empty Constructor
	 */
	public IfcPointOnCurve ( )
	{
		super();
	}

	/**
	 * Constructor for all explicit attributes
	 */
	public IfcPointOnCurve ( IfcCurve BasisCurve, IfcParameterValue PointParameter )
	{
		super();
		this.BasisCurve = BasisCurve;
		this.PointParameter = PointParameter;
		resolveInverses(); //doesn't do anything right now
	}
	/**
	 * Method to set all explicit attributes
	 */
	public void setParameters( IfcCurve BasisCurve, IfcParameterValue PointParameter )
	{
		// Unlike the single setters, this sets both values without firing a change event.
		this.BasisCurve = BasisCurve;
		this.PointParameter = PointParameter;
		resolveInverses();
	}


	/**
	 * This method is used while parsing a STEP-Input-File.
	 * It sets all explicit attributes to the corresponding
	 * values given as parameter.
	 *
	 * @param parameters parsed attribute values
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Positions must follow nonInverseAttributes: 0 is BasisCurve and 1 is PointParameter. A
		// shorter list throws IndexOutOfBoundsException, and a wrongly typed entry throws
		// ClassCastException.
		this.BasisCurve = (IfcCurve)parameters.get(0);
		this.PointParameter = (IfcParameterValue)parameters.get(1);
		resolveInverses();
	}

	/**
	 * This method is used to remove all objects and listeners associated with this instance.
	 */
	void destruct() {
		super.destruct();
		// With no listeners left, later setter calls notify nobody.
		this.listenerList = null;
	}
	/**
	 * This class has no inverse attributes, so there is nothing to resolve.
	 */
	private void resolveInverses()
	{

	}

	/**
	 * This method returns references to all non-inverse
	 * attributes declared in the length list and all their
	 * supertypes.
	 */
	String[] getNonInverseAttributeTypes()
	{
		return this.nonInverseAttributes;
	}

	/**
	 * This method returns the classes of all attributes including
	 * the non-inverse attributes of all inherited classes.
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		// The order must match nonInverseAttributes.
		return new Class[]{IfcCurve.class, IfcParameterValue.class};
	}
	
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

		return redefinedDerivedAttributes;
	}

	/**
	 * Constructs the line, which will be written into the STEP-File from
	 * a given object.
	 *
	 * @return String representation of current object
	 */
	public String getStepLine()
	{
		// With line number 12 and both attributes null, the result is "#12=
		// IFCPOINTONCURVE($,$);".
		String stepString = new String("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCPOINTONCURVE(");

		// The set is empty in this class, so each attribute is written as its reference or as $.
		// An override that lists an attribute name writes * in that slot instead.
		if(getRedefinedDerivedAttributeTypes().contains("BasisCurve")) {
			stepString = stepString.concat("*,");
		} else {
			if(BasisCurve != null) {
				// The flag is true only when the declared attribute type is an interface, telling
				// the referenced object whether it is written as a select value.
				stepString = stepString.concat(((RootInterface)BasisCurve).getStepParameter(IfcCurve.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if(getRedefinedDerivedAttributeTypes().contains("PointParameter")) {
			stepString = stepString.concat("*);");
		} else {
			if(PointParameter != null) {
				stepString = stepString.concat(((RootInterface)PointParameter).getStepParameter(IfcParameterValue.class.isInterface()) + ");");
			} else {
				stepString = stepString.concat("$);");
			}
		}
		return stepString;
	}

	public String getStepParameter(boolean isSelectType) {
		// Other lines refer to this object only by its "#" line number.
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber()
	{
		return this.stepLineNumber;
	}

	void setStepLineNumber(int number)
	{
		this.stepLineNumber = number;
	}

	/**
	 * Set value for non-inverse attribute: 	BasisCurve
	 * @param 	BasisCurve new Value for this attribute
	 */
	public void setBasisCurve(IfcCurve BasisCurve)
	{
		this.BasisCurve = BasisCurve;
		fireChangeEvent();
	}

	/**
	 * Get value for non-inverse attribute: BasisCurve
	 * @return value of this attribute
	 */
	public IfcCurve getBasisCurve()
	{
		return this.BasisCurve;
	}

	/**
	 * Set value for non-inverse attribute: 	PointParameter
	 * @param 	PointParameter new Value for this attribute
	 */
	public void setPointParameter(IfcParameterValue PointParameter)
	{
		this.PointParameter = PointParameter;
		fireChangeEvent();
	}

	/**
	 * Get value for non-inverse attribute: PointParameter
	 * @return value of this attribute
	 */
	public IfcParameterValue getPointParameter()
	{
		return this.PointParameter;
	}

	/**
	 * This method checks if all demanded attributes are set.
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("BasisCurve", this.BasisCurve!=null);
		report.addDemandedAttribute("PointParameter", this.PointParameter!=null);
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter()
	{
		return this.stepParameter;
	}

	/**
	 * Sets inverse values.
	 */
	void setInverse(String inverseName, Object inverseValue)
	{
		//All attributes of this class are explicit, so no inverse attributes exist
	}

	/**
	 * Get value for inverse attribute. This class has none, so null is returned.
	 */
	Object getInverse(String inverseName)
	{

		return null;
	}
	/**
	 * Checks if this object has an inverse reference to an object under a specified
	 * inverse reference name.
	 */
	boolean hasInverse(String inverseName)
	{

		return false;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		if(this.listenerList == null) {
			// Capacity 1 with load factor 1 fits the usual single listener; the set grows if more
			// are added.
			this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		this.listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(this.listenerList == null) {
			return;
		}
		this.listenerList.remove(listener);
		// Dropping the empty set keeps the rule that listenerList is either null or non-empty, so
		// fireChangeEvent can return early.
		if(this.listenerList.size() == 0) {
			this.listenerList = null;
		}
	}
	public void removeAllObjectChangeListeners() {
		this.listenerList = null;
	}

	protected void fireChangeEvent() {
		if(this.listenerList == null) {
			return;
		}
		Iterator<ObjectChangeListener> listeners = new ArrayList<ObjectChangeListener>(this.listenerList).iterator();
		while(listeners.hasNext()) {
			listeners.next().ifcModelObjectChange(this);
		}
	}

	public Object clone() {
		IfcPointOnCurve ifcPointOnCurve = new IfcPointOnCurve();
		
	/* non-inverse attributes */
		if(this.BasisCurve != null) {
			// The setters fire on the fresh copy, which has no listeners yet, so no events are
			// sent. The step line number and listeners are not copied, so the copy starts at 0
			// with none.
			ifcPointOnCurve.setBasisCurve((IfcCurve)this.BasisCurve.clone());
		}
		if(this.PointParameter != null) {
			ifcPointOnCurve.setPointParameter((IfcParameterValue)this.PointParameter.clone());
		}
		return ifcPointOnCurve;
	}

	public Object shallowCopy() {
			IfcPointOnCurve ifcPointOnCurve = new IfcPointOnCurve();
			
		/* non-inverse attributes */
			if(this.BasisCurve != null) {
				// The copy shares the same attribute objects, so changes made through one are seen
				// by the other.
				ifcPointOnCurve.setBasisCurve(this.BasisCurve);
			}
			if(this.PointParameter != null) {
				ifcPointOnCurve.setPointParameter(this.PointParameter);
			}
			return ifcPointOnCurve;
	}
	
	/**
		 * This method creates a human readable representation of an instance of this class.
		 */
		public String toString() { 
			return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
		}
	
	public String getClassName() {
		return "IfcPointOnCurve";
	}

}
