/*
 * Marks a face bound as the outer one and writes it as IFCFACEOUTERBOUND, reusing the parent's
 * Bound and Orientation fields and setters. It declares its own step parameter list, listener set
 * and line number, which hide the parent's fields of the same names. Every method overridden here
 * uses these subclass fields. The inherited setBound and setOrientation call this class's
 * fireChangeEvent through overriding, so they notify listeners registered here. Parsing, line
 * output and copying follow the parent's two-field order.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcFaceOuterBound extends IfcFaceBound implements ClassInterface {
	private static final String nonInverseAttributes[] = {"IfcLoop", "IfcBoolean"};
	
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Separate from the parent's listener set of the same name; add, remove and fire all go
	 * through this one.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Hides the parent's number; the value given to setStepLineNumber here is the one that
	 * getStepLine and getStepParameter write.
	 */
	protected int stepLineNumber;
	
	public IfcFaceOuterBound() { }
	/**
	 * The implicit parent constructor sets nothing, so both inherited fields are assigned here
	 * directly, without events.
	 */
	public IfcFaceOuterBound(IfcLoop Bound, IfcBoolean Orientation) {
		this.Bound = Bound;
		this.Orientation = Orientation;
		resolveInverses();
	}
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Reads the loop and then the orientation from positions 0 and 1, throwing on a short list
		// or a wrong type.
		Bound = ((IfcLoop) parameters.get(0));
		Orientation = ((IfcBoolean) parameters.get(1));
		resolveInverses();
	}
	
	@Override
	void destruct() {
		// The parent's destruct clears only the parent's listener field, so this line is still
		// needed to clear this class's own.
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
		// With number 7 and nothing set the line is "#7= IFCFACEOUTERBOUND($,$);".
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCFACEOUTERBOUND(");
		if(getRedefinedDerivedAttributeTypes().contains("Bound")) {
			stepString = stepString.concat("*,");
		} else if (Bound != null) {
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
	
	
	
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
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
	
	/**
	 * Because the inherited setters call this override, they notify the listeners added here.
	 */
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
		// Builds an IfcFaceOuterBound, not a plain face bound, with clones of both values; its
		// line number starts at 0.
		IfcFaceOuterBound ifcFaceOuterBound = new IfcFaceOuterBound();
		if(Bound != null) 
			ifcFaceOuterBound.setBound((IfcLoop) Bound.clone());
		if(Orientation != null) 
			ifcFaceOuterBound.setOrientation((IfcBoolean) Orientation.clone());
		return ifcFaceOuterBound;
	}
	
	@Override
	public Object shallowCopy() {
		// Shares the loop and orientation objects with the original.
		IfcFaceOuterBound ifcFaceOuterBound = new IfcFaceOuterBound();
		if(Bound != null) 
			ifcFaceOuterBound.setBound(Bound);
		if(Orientation != null) 
			ifcFaceOuterBound.setOrientation(Orientation);
		return ifcFaceOuterBound;
	}
	
	@Override
	public String toString(){
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	@Override
	public String getClassName() {
		return "IfcFaceOuterBound";
	}
	
	/**
	 * Any inverse name is ignored: nothing is stored, read or reported.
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
