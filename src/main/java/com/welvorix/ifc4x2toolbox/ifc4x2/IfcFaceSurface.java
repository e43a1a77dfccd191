/*
 * Holds a face made of a set of bounds lying on one surface, plus the SameSense flag; Bounds is
 * assigned here but declared in the superclass. Values enter through the constructor,
 * setParameters or initialize, and getStepLine writes them in that same order as one record. clone
 * gives the new face its own clones of the set attributes, while shallowCopy shares the same
 * objects. checkDemandedAttributes marks all three attributes as required. Listeners are kept in a
 * lazily created set and are told about changes made through setFaceSurface and setSameSense.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcFaceSurface extends IfcFace implements ClassInterface, IfcSurfaceOrFaceSurface {

	/**
	 * getStepLine, getStepParameter and toString all read this field, which is set through
	 * setStepLineNumber.
	 */
	protected int stepLineNumber;
	
	// ----------------------------------------------------------------------------------------------------------------
	private static final String[] nonInverseAttributes = new String[] {"SET<IfcFaceBound>", "IfcSurface", "IfcBoolean"};

	// step parameter
	private ArrayList<CloneableObject> stepParameter = null;

	/**
	 * Cleared by destruct after super.destruct has run.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	protected IfcSurface FaceSurface;
	protected IfcBoolean SameSense;

	public IfcFaceSurface() {
		super();
	}

	public IfcFaceSurface(SET<IfcFaceBound> Bounds, IfcSurface FaceSurface, IfcBoolean SameSense) {
		super();
		this.Bounds = Bounds;
		this.FaceSurface = FaceSurface;
		this.SameSense = SameSense;
		// Fires no change event, the same as setParameters.
		resolveInverses();
	}

	/**
	 * Like the constructor, this stores the references as given and fires no change event.
	 */
	public void setParameters(SET<IfcFaceBound> Bounds, IfcSurface FaceSurface, IfcBoolean SameSense) {
		this.Bounds = Bounds;
		this.FaceSurface = FaceSurface;
		this.SameSense = SameSense;
		resolveInverses();
	}


	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// The SET cast is unchecked, because generic types are erased at runtime, so an element of
		// the wrong type only fails later, when it is read.
		Bounds = (SET<IfcFaceBound>) parameters.get(0);
		FaceSurface = (IfcSurface) parameters.get(1);
		SameSense = (IfcBoolean) parameters.get(2);
		resolveInverses();
	}

	@Override
	void destruct() {
		super.destruct();
		listenerList = null;
	}

	private void resolveInverses() {
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// SET.class is given for Bounds because the element type is lost at runtime; only the
		// string "SET<IfcFaceBound>" names it.
		return new Class<?>[] {SET.class, IfcSurface.class, IfcBoolean.class};
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	// ----------------------------------------------------------------------------------------------------------------

	public String getStepLine() {
		// With stepLineNumber 5 and all attributes null this yields "#5= IFCFACESURFACE($,$,$);".
		String stepString = new String("#" + stepLineNumber+ "= ");
		stepString = stepString.concat("IFCFACESURFACE(");
		if (getRedefinedDerivedAttributeTypes().contains("Bounds")) {
			stepString = stepString.concat("*,");
		} else {
			// The flag handed to the set's getStepParameter is whether IfcFaceBound is an
			// interface type.
			if (Bounds != null)
				stepString = stepString.concat(((RootInterface) Bounds).getStepParameter(IfcFaceBound.class.isInterface()) + ",");
			else 
				stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("FaceSurface")) {
			stepString = stepString.concat("*,");
		} else {
			if (FaceSurface != null)
				stepString = stepString.concat(((RootInterface) FaceSurface).getStepParameter(IfcSurface.class.isInterface()) + ",");
			else
				stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("SameSense")) {
			// SameSense is last, so both branches close the record with ")".
			stepString = stepString.concat("*);");
		} else {
			if (SameSense != null)
				stepString = stepString.concat(((RootInterface) SameSense).getStepParameter(IfcBoolean.class.isInterface()) + ");");
			else 
				stepString = stepString.concat("$);");
		}
		return stepString;
	}

	public String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	public void setFaceSurface(IfcSurface FaceSurface) {
		this.FaceSurface = FaceSurface;
		fireChangeEvent();
	}

	public IfcSurface getFaceSurface() {
		return FaceSurface;
	}

	public void setSameSense(IfcBoolean SameSense) {
		this.SameSense = SameSense;
		fireChangeEvent();
	}

	public IfcBoolean getSameSense() {
		return SameSense;
	}

	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// One entry per attribute, each true only when the attribute is non-null.
		report.addDemandedAttribute("Bounds", Bounds != null);
		report.addDemandedAttribute("FaceSurface", FaceSurface != null);
		report.addDemandedAttribute("SameSense", SameSense != null);
		return report;
	}

	// ----------------------------------------------------------------------------------------------------------------

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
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
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList ==  null) {
			listenerList = new HashSet<ObjectChangeListener>(1, 1F);
		}

		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList ==  null)
			return;

		listenerList.remove(listener);
		if(listenerList.size() == 0)
			listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList ==  null)
			return;

		// Calls listeners on a copy, so a listener can change the set during notification.
		for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}	
	/**
	 * The new object has no listeners, so its setter calls notify nobody. stepLineNumber is not
	 * copied and stays 0.
	 */
	public Object clone() {
		IfcFaceSurface ifcFaceSurface = new IfcFaceSurface();
		if (Bounds != null) ifcFaceSurface.setBounds((SET<IfcFaceBound>) ((SET<IfcFaceBound>) Bounds).clone());
		if (FaceSurface != null) ifcFaceSurface.setFaceSurface((IfcSurface) ((IfcSurface) FaceSurface).clone());
		// Each attribute is copied only when non-null; null attributes stay unset in the copy.
		if (SameSense != null) ifcFaceSurface.setSameSense((IfcBoolean) ((IfcBoolean) SameSense).clone());
		return ifcFaceSurface; 
	}

	/**
	 * Both objects refer to the same attribute objects, so a change made inside one of them shows
	 * in the other.
	 */
	public Object shallowCopy() {
		IfcFaceSurface ifcFaceSurface = new IfcFaceSurface();
		if (Bounds != null) ifcFaceSurface.setBounds(Bounds);
		if (FaceSurface != null) ifcFaceSurface.setFaceSurface(FaceSurface);
		if (SameSense != null) ifcFaceSurface.setSameSense(SameSense);
		return ifcFaceSurface; 
	}

	public String toString() {
		// Uses the runtime class name, so a subclass prints its own name, for example "#5
		// IfcFaceSurface".
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcFaceSurface";
	}
}
