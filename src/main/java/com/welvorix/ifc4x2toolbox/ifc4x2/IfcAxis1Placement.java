/*
 * Models an axis placement with two attributes: Location, which is inherited, and an optional Axis
 * direction declared here. Values enter through the constructor, setParameters, or initialize from
 * parsed STEP parameters, and getStepLine writes them back as one IFCAXIS1PLACEMENT line; other
 * records refer to the placement as #n. Only setAxis notifies the lazily created listener set.
 * clone copies both attributes through setters, while shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcAxis1Placement extends IfcPlacement implements ClassInterface { 
    /** Direction of the axis (optional) */
	protected IfcDirection Axis; 

	/**
	 * STEP types of Location and Axis, in the order read by initialize and returned by
	 * getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes = { 
		"IfcCartesianPoint",
		"IfcDirection",
	};

	/* Required for parsing */
	private ArrayList<CloneableObject> stepParameter = null; 

	/* Required for change notification */
	private HashSet<ObjectChangeListener> listenerList = null;

	/* Required for Step-file output generation */
	protected int stepLineNumber; 

	public IfcAxis1Placement() {
	}

    public IfcAxis1Placement(
        IfcCartesianPoint Location,
        IfcDirection Axis
    ) {
        super();
        this.Location = Location; 
        this.Axis = Axis; 
        // resolveInverses has an empty body here because neither attribute keeps a back-link, so
        // this call changes nothing, yet it is made on all three entry paths.
        resolveInverses();
    }

    /**
     * method to set the parameters of this object instance
     */
    public void setParameters(IfcCartesianPoint Location, IfcDirection Axis) {
        // Stores both values without firing a change event, unlike setAxis.
        this.Location = Location;
        this.Axis = Axis;
        resolveInverses();
    }

    /**
     * initialize parameters from step file (internal object creation)
     */
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        // Needs at least two parameters, in Location then Axis order; an element of the wrong
        // class throws ClassCastException.
        this.Location = (IfcCartesianPoint)parameters.get(0); 
        this.Axis = (IfcDirection)parameters.get(1); 
        resolveInverses();
    }

	@Override
	void destruct() {
		// Parent clean-up runs before the listener set is released.
		super.destruct();
		this.listenerList = null;
	}

	/**
	 * set inverses
	 */
	private void resolveInverses() {
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return IfcAxis1Placement.nonInverseAttributes;
	}

	@SuppressWarnings("rawtypes")
	@Override
	Class[] getNonInverseAttributeClasses() {
		Class[] clazz = {
			IfcCartesianPoint.class,
			IfcDirection.class,
		};
		return clazz;
	};


	/**
	 * This method returns a list of redefined derived attributes in this class
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Empty, so getStepLine in this class never writes an attribute as *.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// For example, with stepLineNumber 7, a Location whose step parameter is #5 and a null
		// Axis, the result is #7= IFCAXIS1PLACEMENT(#5,$);
		String stepString = new String("#"+this.stepLineNumber+"= "); 
		stepString = stepString.concat("IFCAXIS1PLACEMENT(");
		if ( getRedefinedDerivedAttributeTypes().contains("Location")) {
			stepString = stepString.concat("*,");
		}
		else if (this.Location != null)
		{
			stepString = stepString.concat(((RootInterface)this.Location).getStepParameter(IfcCartesianPoint.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		// Axis is last, so its branches close the record with ); rather than a comma.
		if ( getRedefinedDerivedAttributeTypes().contains("Axis")) {
			stepString = stepString.concat("*);");
		}
		else if (this.Axis != null)
		{
			stepString = stepString.concat(((RootInterface)this.Axis).getStepParameter(IfcDirection.class.isInterface()) + ");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}

		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// Reference form used when another record points here; the flag is ignored.
		return "#"+this.stepLineNumber ;
	}

	@Override
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	/**
	 * Axis of this instance
	 */
	public void setAxis(IfcDirection Axis) {
		this.Axis = Axis;
		fireChangeEvent();
	}

	/**
	 * Axis of this instance
	 */
	public IfcDirection getAxis() {
		return Axis;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Only Location is demanded; a null Axis passes the check.
		report.addDemandedAttribute("Location",this.Location!=null);
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) {
			// Lazy set with capacity 1 and load factor 1.0, created on the first add.
			this.listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		}
		this.listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) {
			return;
		}
		this.listenerList.remove(listener);
		// An emptied set is dropped back to null, which fireChangeEvent treats as having no
		// listeners.
		if (this.listenerList.size() == 0) {
			this.listenerList = null;
		}
	}

	@Override
	public void removeAllObjectChangeListeners() {
		this.listenerList = null;
	}

	@Override
	protected void fireChangeEvent() {
		if (this.listenerList == null) {
			return;
		}
		// Loops over a copy so listeners may add or remove listeners during the callback without
		// disturbing the iteration; call order is not defined.
		for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(this.listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public Object clone() {
		// Clones Location and Axis into a new object that has line number 0 and no listeners, so
		// the change event fired by setAxis reaches nobody.
		IfcAxis1Placement ifcAxis1Placement = new IfcAxis1Placement();
		if (this.Location!=null) {
			ifcAxis1Placement.setLocation((IfcCartesianPoint)this.Location.clone());
		}
		if (this.Axis!=null) {
			ifcAxis1Placement.setAxis((IfcDirection)this.Axis.clone());
		}
		return ifcAxis1Placement;
	}

	@Override
	public Object shallowCopy() {
		// Shares the same Location and Axis objects, so changes made inside them show through both
		// copies.
		IfcAxis1Placement ifcAxis1Placement = new IfcAxis1Placement();
		if (this.Location!=null) {
			ifcAxis1Placement.setLocation(this.Location);
		}
		if (this.Axis!=null) {
			ifcAxis1Placement.setAxis(this.Axis);
		}
		return ifcAxis1Placement;
	}

	@Override
	public String toString() {
		return "#"+this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcAxis1Placement";
	}

	/**
	 * No inverse attributes here: setInverse ignores its input, getInverse gives null and
	 * hasInverse gives false for any name.
	 */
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

}
