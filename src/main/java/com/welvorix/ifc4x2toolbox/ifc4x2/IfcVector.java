/*
 * Represents a STEP IFCVECTOR entity built from an orientation and a magnitude. The constructor,
 * setParameters and initialize fill both attributes, and getStepLine writes them out as one STEP
 * line. The single-attribute setters notify registered change listeners, while the bulk setters do
 * not. clone copies each attribute deeply, and shallowCopy shares the same attribute objects.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcVector extends IfcGeometricRepresentationItem implements ClassInterface, IfcHatchLineDistanceSelect, IfcVectorOrDirection {
	public IfcVector() {
		super();
	}

	public IfcVector(IfcDirection Orientation, IfcLengthMeasure Magnitude) {
		super();
		this.Orientation = Orientation;
		this.Magnitude = Magnitude;
		resolveInverses();
	}

	public void setParameters(IfcDirection Orientation, IfcLengthMeasure Magnitude) {
		this.Orientation = Orientation;
		this.Magnitude = Magnitude;
		resolveInverses();
	}
	
	@Override
	void initialize(ArrayList<CloneableObject> params) {
		// The parameter list must hold Orientation at index 0 and Magnitude at index 1, the same
		// order used by getNonInverseAttributeClasses and nonInverseAttributes.
		this.Orientation = (IfcDirection)params.get(0);
		this.Magnitude = (IfcLengthMeasure)params.get(1);
		resolveInverses();
	}
	
	@Override
	void destruct() {
		super.destruct();
		listenerList = null;
	}
		
	/**
	 * Neither attribute is linked back to this object, so there is no inverse to register when
	 * attributes are assigned.
	 */
	private void resolveInverses() {
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class[]{IfcDirection.class, IfcLengthMeasure.class};
	}


	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Because the set is always empty, getStepLine never takes the "*" branch for either
		// attribute.
		HashSet<String> fields = new HashSet<String>();
		
		return fields;
	}

	@Override
	public String getStepLine() {
		// With stepLineNumber 12 and both attributes null, the result is "#12= IFCVECTOR($,$);",
		// where a null attribute becomes "$".
		String step = new String("#" + this.stepLineNumber + "= ");
		step = step.concat("IFCVECTOR(");
		if(this.getRedefinedDerivedAttributeTypes().contains("Orientation")) step = step.concat("*,");
		else if(this.Orientation != null) step = step.concat(((RootInterface)this.Orientation).getStepParameter(IfcDirection.class.isInterface()) + ",");
		else step = step.concat("$,");
		if(this.getRedefinedDerivedAttributeTypes().contains("Magnitude")) step = step.concat("*);");
		else if(this.Magnitude != null) step = step.concat(((RootInterface)this.Magnitude).getStepParameter(IfcLengthMeasure.class.isInterface()) + ");");
		else step = step.concat("$);");
		
		return step; 
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// Other entities reference this one only by its line number, which stays 0 until
		// setStepLineNumber is called.
		return "#" + this.stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {

		return this.stepLineNumber;
	}

	@Override
	void setStepLineNumber(int lineNumber) {
		this.stepLineNumber = lineNumber;
	}

	/**
	 * Unlike setParameters, each single-attribute setter fires a change event after assigning the
	 * value.
	 */
	public void setOrientation(IfcDirection Orientation) {
		this.Orientation = Orientation;
		fireChangeEvent();
	}
	public IfcDirection getOrientation() {
		return this.Orientation;
	}
	public void setMagnitude(IfcLengthMeasure Magnitude) {
		this.Magnitude = Magnitude;
		fireChangeEvent();
	}
	public IfcLengthMeasure getMagnitude() {
		return this.Magnitude;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Both attributes are required, so a missing orientation or magnitude is reported as
		// unset.
		report.addDemandedAttribute("Orientation", this.Orientation != null);
		report.addDemandedAttribute("Magnitude", this.Magnitude != null);
		return report;
	}
	@Override
	void setStepParameter(ArrayList<CloneableObject> stepParameter) {
		this.stepParameter = stepParameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter; 
	}



	// This class declares no inverse attributes
	@Override
	void setInverse(String attribute, Object inverse) {
	}

	@Override
	Object getInverse(String attribute) {
		return null;
	}

	@Override
	boolean hasInverse(String attribute) {
		return false;
	}


	// Instance attributes
	private static final String nonInverseAttributes[] = {"IfcDirection", "IfcLengthMeasure"};
	private ArrayList<CloneableObject>	stepParameter		= null;
	private HashSet<ObjectChangeListener>	listenerList	= null;
	protected int						stepLineNumber;


	protected IfcDirection	Orientation	= null;
	protected IfcLengthMeasure	Magnitude	= null;

	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// The listener set is created lazily with capacity 1 and load factor 1.0 to keep it small
		// while few listeners are registered.
		if(listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) return;
		listenerList.remove(listener);
		// An emptied set is reset to null so that fireChangeEvent returns early instead of looping
		// over nothing.
		if(listenerList.size() == 0) listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;

	}

	@Override
	protected void fireChangeEvent() {
		if(listenerList == null) return;
		// Notification loops over a copy of the set, so a listener may add or remove listeners
		// during the callback without breaking the iteration.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}

	}

	@Override
	public Object clone() {
		IfcVector cloneObject = new IfcVector();
		
		// The clone has no listeners yet, so the change events fired by these setters reach no
		// one.
		if(this.Orientation != null) cloneObject.setOrientation((com.welvorix.ifc4x2toolbox.ifc4x2.IfcDirection)this.Orientation.clone());
		if(this.Magnitude != null) cloneObject.setMagnitude((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLengthMeasure)this.Magnitude.clone());

		// Inverse attributes are not being cloned !!!
		
		return cloneObject;
	}

	@Override
	public Object shallowCopy() {
		IfcVector cloneObject = new IfcVector();
		
		// The copy shares the same Orientation and Magnitude objects, so changing those objects
		// affects both vectors.
		if(this.Orientation != null) cloneObject.setOrientation(this.Orientation);
		if(this.Magnitude != null) cloneObject.setMagnitude(this.Magnitude);

		return cloneObject;
	}
	
	@Override
	public String toString() {
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	@Override
	public String getClassName() {
		return "IfcVector";
	}

}
