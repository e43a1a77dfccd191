/*
 * Models a predefined draughting colour entity with a single attribute, Name, and writes it out as
 * one STEP line. The constructor or initialize sets Name, and both then call resolveInverses,
 * which has nothing to link for this entity. getStepLine builds the full line. getStepParameter
 * gives the short "#n" reference that other lines use. Change listeners live in a set that is
 * created only when the first one is added.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcDraughtingPreDefinedColour extends IfcPreDefinedColour  implements ClassInterface {
	/**
	 * Type names of the non-inverse attributes in positional order. The same static array is
	 * handed to every caller.
	 */
	private final static String[] nonInverseAttributes = {"IfcLabel"};
	
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;

	
	public IfcDraughtingPreDefinedColour(){
	}

	public IfcDraughtingPreDefinedColour(IfcLabel Name) {
		super();
		this.Name = Name;
		
		resolveInverses();
	}

	/**
	 * Expects Name at index 0. An empty list throws IndexOutOfBoundsException, and an element that
	 * is not an IfcLabel throws ClassCastException. A null element leaves Name null, which
	 * getStepLine writes as $.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		this.Name = (IfcLabel)parameters.get(0);
		
		resolveInverses();
	}

	void destruct() {
		// The parent's cleanup runs first. Dropping the listener set afterwards means any later
		// fireChangeEvent returns without notifying anyone.
		super.destruct();
		this.listenerList = null;
	}

	private void resolveInverses() {
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	Class<?>[] getNonInverseAttributeClasses() {
		Class<?>[] classes = {IfcLabel.class};
		return classes;
	}
	
	/**
	 * Returns a new empty set on every call, so the * branch in getStepLine is reached only when
	 * an override reports Name as derived.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	public String getStepLine() {
		
		String stepString = new String("#"+this.stepLineNumber+"= ");
		stepString = stepString.concat("IFCDRAUGHTINGPREDEFINEDCOLOUR(");
		

		// Name is written as * when derived, as its own STEP parameter when set, and as $ when
		// null. For example, stepLineNumber 12 with no Name gives "#12=
		// IFCDRAUGHTINGPREDEFINEDCOLOUR($);".
		if(this.getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*);");
		}else if(this.Name != null){
			stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface()) + ");");
		}else{
			stepString = stepString.concat("$);"); 
		}
		return stepString;
	}
	
	public String getStepParameter(boolean isSelectType) {
		return "#"+this.stepLineNumber;
	}
	
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}
	
	void setStepLineNumber(int number) {
		this.stepLineNumber= number;
	}
	

	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report =new AttributeCheckReport();
		report.addDemandedAttribute("Name", this.Name != null);
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter(){
		return this.stepParameter;
	}
	
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null){
			// Created on the first add with capacity 1 and load factor 1.
			// removeObjectChangeListener sets it back to null once it is empty, so null stands for
			// "no listeners".
			this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		this.listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(this.listenerList == null){
			return;
		}
		this.listenerList.remove(listener);
		
		if(this.listenerList.size() == 0){
			this.listenerList = null;
		}
	}
	
	public void removeAllObjectChangeListeners(){
		this.listenerList = null;
	}
	
	protected void fireChangeEvent(){
		if(this.listenerList == null){
			return;
		}
		// Iterates over a copy, so a listener can add or remove listeners during notification
		// without causing a ConcurrentModificationException.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(this.listenerList)){
			listener.ifcModelObjectChange(this);
		}
	}
	
	public Object clone(){
		// Name is cloned rather than shared. The step line number and listeners are not carried
		// over, so the copy starts at number 0 with no listeners.
		IfcDraughtingPreDefinedColour ifcDraughtingPreDefinedColour = new IfcDraughtingPreDefinedColour();
		if(this.Name != null){
			ifcDraughtingPreDefinedColour.setName((IfcLabel)this.Name.clone());
		}
		
		return ifcDraughtingPreDefinedColour;
	}
	
	public Object shallowCopy(){
		// Unlike clone, both entities end up referring to the same Name object.
		IfcDraughtingPreDefinedColour ifcDraughtingPreDefinedColour = new IfcDraughtingPreDefinedColour();
		if(this.Name != null){
			ifcDraughtingPreDefinedColour.setName(this.Name);
		}
		
		return ifcDraughtingPreDefinedColour;
	}
	
	public String toString(){
		// Produces, for example, "#12 IfcDraughtingPreDefinedColour". getSimpleName makes a
		// subclass print its own name instead.
		return "#"+this.getStepLineNumber()+" "+this.getClass().getSimpleName();
	}
	
	public String getClassName() {
		return "IfcDraughtingPreDefinedColour";
	}
	
	void setInverse(String attributeName, Object value) {
	}
	
	/**
	 * This entity has no inverse attributes, so lookups return null and hasInverse reports false
	 * for any name.
	 */
	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}
}
