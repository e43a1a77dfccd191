/*
 * Represents one face bound, a loop plus an orientation flag, written as an IFCFACEBOUND line with
 * two comma-separated fields. initialize reads the two values from parameter positions 0 and 1, in
 * the same order as the type-name and class arrays. getStepLine writes them in that order and uses
 * "$" for a missing value. The setters notify listeners; the constructors, setParameters and
 * initialize don't. Both getters return the stored objects themselves.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcFaceBound extends IfcTopologicalRepresentationItem implements ClassInterface {
	/**
	 * Same order as initialize and getStepLine use: loop first, then orientation.
	 */
	private static final String nonInverseAttributes[] = {"IfcLoop", "IfcBoolean"};
	
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	protected IfcLoop Bound;
	protected IfcBoolean Orientation;
	
	
	public IfcFaceBound() { }
	public IfcFaceBound(IfcLoop Bound, IfcBoolean Orientation) {
		this.Bound = Bound;
		this.Orientation = Orientation;
		resolveInverses();
	}
	/**
	 * Sets both fields without firing any event.
	 */
	public void setParameters(IfcLoop Bound, IfcBoolean Orientation) {
		this.Bound = Bound;
		this.Orientation = Orientation;
		resolveInverses();
	}
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Positions are fixed: a list with fewer than two entries throws
		// IndexOutOfBoundsException, and a wrong type at either position throws
		// ClassCastException.
		Bound = ((IfcLoop) parameters.get(0));
		Orientation = ((IfcBoolean) parameters.get(1));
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
		Class<?>[] a = {IfcLoop.class, IfcBoolean.class};
		return a;
	}
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	@Override
	public String getStepLine() {
		// With number 5 and both fields unset the result is "#5= IFCFACEBOUND($,$);"; the first
		// field ends with a comma and the last with ");".
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCFACEBOUND(");
		// Never true, since getRedefinedDerivedAttributeTypes returns an empty set.
		if(getRedefinedDerivedAttributeTypes().contains("Bound")) {
			stepString = stepString.concat("*,");
		} else if (Bound != null) {
			// The flag is whether IfcLoop is an interface; the loop then writes its own parameter
			// text.
			stepString = stepString.concat(((RootInterface)Bound).getStepParameter(IfcLoop.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		if(getRedefinedDerivedAttributeTypes().contains("Orientation")) {
			stepString = stepString.concat("*);");
		} else if (Orientation != null) {
			stepString = stepString.concat(((RootInterface)Orientation).getStepParameter(IfcBoolean.class.isInterface())+");");
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}
	@Override
	public String getStepParameter(boolean isSelectType) {
		return "#"+stepLineNumber;
	}
	
	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	@Override
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}
	
	
	/**
	 * Fires even if the same loop is set again.
	 */
	public void setBound(IfcLoop Bound) {
		this.Bound = Bound;
		fireChangeEvent();
	}
	/**
	 * Returns the stored loop itself, not a new object.
	 */
	public IfcLoop getBound() {
		return Bound;
	}
	
	public void setOrientation(IfcBoolean Orientation) {
		this.Orientation = Orientation;
		fireChangeEvent();
	}
	public IfcBoolean getOrientation() {
		return Orientation;
	}
	
	
	
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Each attribute is checked on its own, so a report can show one present and one missing.
		report.addDemandedAttribute("Bound", Bound != null);
		report.addDemandedAttribute("Orientation", Orientation != null);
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
		if(listenerList == null) {
			listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		}
		listenerList.add(listener);
	}
	
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		if(listenerList.size() == 0) {
			listenerList = null;
		}
	}
	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = 	null;
	}
	
	@Override
	protected void fireChangeEvent() {
		if(listenerList == null) {
			return;
		}
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}
	
	@Override
	public Object clone() {
		// Both values are cloned one by one; each setter fires on the new object, which has no
		// listeners yet.
		IfcFaceBound ifcFaceBound = new IfcFaceBound();
		if(Bound != null) 
			ifcFaceBound.setBound((IfcLoop) Bound.clone());
		if(Orientation != null) 
			ifcFaceBound.setOrientation((IfcBoolean) Orientation.clone());
		return ifcFaceBound;
	}
	
	@Override
	public Object shallowCopy() {
		// The copy refers to the same loop and orientation objects as this one.
		IfcFaceBound ifcFaceBound = new IfcFaceBound();
		if(Bound != null) 
			ifcFaceBound.setBound(Bound);
		if(Orientation != null) 
			ifcFaceBound.setOrientation(Orientation);
		return ifcFaceBound;
	}
	
	@Override
	public String toString(){
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	@Override
	public String getClassName() {
		return "IfcFaceBound";
	}
	
	/**
	 * Inverse requests of any name store nothing and report none.
	 */
	@Override
	void setInverse(String attributeName, Object value) { }
	@Override
	Object getInverse(String attributeName) {
		return null;
	}
	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}
	
	
	

}
