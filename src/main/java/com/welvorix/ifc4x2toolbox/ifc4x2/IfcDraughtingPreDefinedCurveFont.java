/*
 * Models a predefined draughting curve font entity whose only attribute is Name, and serialises it
 * as a STEP line of the form "#n= IFCDRAUGHTINGPREDEFINEDCURVEFONT(...);". Name arrives either
 * through the constructor or positionally through initialize. resolveInverses then runs but has no
 * inverse links to set up. Other entities point at this one through the "#n" string from
 * getStepParameter, and observers register in a listener set that exists only while it is
 * non-empty.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcDraughtingPreDefinedCurveFont extends IfcPreDefinedCurveFont  implements ClassInterface {
	/**
	 * Attribute type names in the same order initialize reads them. One shared static array serves
	 * all instances.
	 */
	private final static String[] nonInverseAttributes = {"IfcLabel"};
	
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;

	
	public IfcDraughtingPreDefinedCurveFont(){
	}

	public IfcDraughtingPreDefinedCurveFont(IfcLabel Name) {
		super();
		this.Name = Name;
		
		resolveInverses();
	}

	/**
	 * Index 0 must hold an IfcLabel or null. A shorter list throws IndexOutOfBoundsException and a
	 * wrong type throws ClassCastException.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		this.Name = (IfcLabel)parameters.get(0);
		
		resolveInverses();
	}

	void destruct() {
		// Calls the parent's destruct before dropping listeners, so no change event reaches them
		// afterwards.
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
	 * The empty set means Name is never treated as derived here unless an override returns it.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	public String getStepLine() {
		
		String stepString = new String("#"+this.stepLineNumber+"= ");
		stepString = stepString.concat("IFCDRAUGHTINGPREDEFINEDCURVEFONT(");
		

		// Name is emitted as * if derived, as its STEP parameter if present, otherwise as $. With
		// stepLineNumber 5 and no Name, the result is "#5= IFCDRAUGHTINGPREDEFINEDCURVEFONT($);".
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
		// Gives only the reference form: number 5 becomes "#5", and the isSelectType flag is
		// ignored.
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
			// Capacity 1 with load factor 1 keeps a single-listener set small. The set is
			// discarded again when its last listener is removed.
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
		// Notifies from a snapshot, so listeners that unregister themselves during the callback do
		// not break the loop.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(this.listenerList)){
			listener.ifcModelObjectChange(this);
		}
	}
	
	public Object clone(){
		// A deep copy: Name is cloned. The new entity keeps stepLineNumber 0 and has no listeners.
		IfcDraughtingPreDefinedCurveFont ifcDraughtingPreDefinedCurveFont = new IfcDraughtingPreDefinedCurveFont();
		if(this.Name != null){
			ifcDraughtingPreDefinedCurveFont.setName((IfcLabel)this.Name.clone());
		}
		
		return ifcDraughtingPreDefinedCurveFont;
	}
	
	public Object shallowCopy(){
		// Shares the Name object with this entity instead of cloning it.
		IfcDraughtingPreDefinedCurveFont ifcDraughtingPreDefinedCurveFont = new IfcDraughtingPreDefinedCurveFont();
		if(this.Name != null){
			ifcDraughtingPreDefinedCurveFont.setName(this.Name);
		}
		
		return ifcDraughtingPreDefinedCurveFont;
	}
	
	public String toString(){
		// Produces, for example, "#5 IfcDraughtingPreDefinedCurveFont", taking the runtime class
		// name.
		return "#"+this.getStepLineNumber()+" "+this.getClass().getSimpleName();
	}
	
	public String getClassName() {
		return "IfcDraughtingPreDefinedCurveFont";
	}
	
	void setInverse(String attributeName, Object value) {
	}
	
	/**
	 * No inverse attributes are defined, so getInverse returns null and hasInverse returns false
	 * for every name.
	 */
	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}
}
