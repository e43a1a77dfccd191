/*
 * Holds a start and end time as one STEP entity. It can be built directly, filled from a parsed
 * parameter list through initialize, or written back as a numbered line by getStepLine, and both
 * use the same attribute order. The setters notify registered change listeners, while the
 * constructors, setParameters and initialize assign the fields without notifying.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcTimePeriod extends InternalAccessClass
							 implements ClassInterface
{

	/**
	 * Attribute type information
	 */
	 
	private static final String nonInverseAttributes[] = {"IfcTime","IfcTime"};
	 
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first added listener and set back to null when the last one is removed, so
	 * null means there are no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	 
	// Attribute-Declaration
	protected IfcTime StartTime;
	protected IfcTime EndTime;
	protected int stepLineNumber;

	public IfcTimePeriod() {
		 super();
	 }
	 
	@SuppressWarnings("unchecked")
	public IfcTimePeriod(IfcTime StartTime, IfcTime EndTime) {
	  super();
	  this.StartTime = StartTime;
	  this.EndTime = EndTime;

	  resolveInverses();
	}
	 
	public void setParameters(IfcTime StartTime, IfcTime EndTime) {
		this.StartTime = StartTime;
		this.EndTime = EndTime;

	  resolveInverses();
	}

	/**
	 * Expects at least two entries, StartTime then EndTime, each an IfcTime or null; a shorter
	 * list throws IndexOutOfBoundsException and any other type throws ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> list){
		StartTime = (IfcTime) list.get(0);
		EndTime = (IfcTime) list.get(1);
		resolveInverses();
	}

	 void destruct(){
		 listenerList = null;
	 }
	 
	private void resolveInverses() {}

	// Provide attribute type info
	String[] getNonInverseAttributeTypes() {
		// This order must match the one used by initialize and getStepLine.
		return nonInverseAttributes;
	}
	
    // Provide attribute class info
	Class<?>[] getNonInverseAttributeClasses() {
		
		return new Class[] 
		{ 
		IfcTime.class , 
		IfcTime.class
		};
		 
	}

	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Builds #n= IFCTIMEPERIOD(start,end); with $ for a missing attribute. The redefined set is
	 * empty, so * is never written. IfcTime is a class, so each value is written untyped: for
	 * number 7, StartTime P and no EndTime, the result is #7= IFCTIMEPERIOD(P,$);.
	 */
	public String getStepLine() {
		// Write instance name
		String stepString = new String("#"+this.stepLineNumber+"= ");
		// Write class name
		stepString = stepString.concat("IFCTIMEPERIOD(");
		// Write StartTime
		if (getRedefinedDerivedAttributeTypes().contains("StartTime")) stepString = stepString.concat("*,");
		else if(StartTime!=null) stepString = stepString.concat(((RootInterface)StartTime).getStepParameter(IfcTime.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		// Write EndTime
		if (getRedefinedDerivedAttributeTypes().contains("EndTime")) stepString = stepString.concat("*);");
		else if(EndTime!=null) stepString = stepString.concat(((RootInterface)EndTime).getStepParameter(IfcTime.class.isInterface()) + ");");
		else stepString = stepString.concat("$);");

		return stepString;
	 }

	 /**
	  * Always returns the reference form #n, whatever writeSelectType says.
	  */
	 public String getStepParameter(boolean writeSelectType) {
		 return "#"+this.stepLineNumber;
	 }

	 public int getStepLineNumber() {
		return this.stepLineNumber;
	 }

	 void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	 }

	public void setStartTime(IfcTime StartTime) {
		this.StartTime = StartTime;
		fireChangeEvent();
	}

 	public IfcTime getStartTime() {
		return StartTime;
	}

	public void setEndTime(IfcTime EndTime) {
		this.EndTime = EndTime;
		fireChangeEvent();
	}

 	public IfcTime getEndTime() {
		return EndTime;
	}

	/**
	 * Both attributes are required; the report records for each one whether it is set.
	 */
	AttributeCheckReport checkDemandedAttributes(){
		AttributeCheckReport checkReport = new AttributeCheckReport();
		checkReport.addDemandedAttribute("StartTime",StartTime!=null);
		checkReport.addDemandedAttribute("EndTime",EndTime!=null);
		return checkReport;
	}

	void setStepParameter(ArrayList<CloneableObject> list) {
	 	this.stepParameter = list;
	}

	ArrayList<CloneableObject> getStepParameter() {
	 	return stepParameter;
	}

	
	void setInverse(String attribute, Object attributeValue){
		
	}

	Object getInverse(String attribute){
		return null;
	}

	boolean hasInverse(String attribute){
		return false;
	}
	
	
	public void addObjectChangeListener(ObjectChangeListener theListener){
		if(listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(theListener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener theListener){
		if(listenerList == null) return;
		listenerList.remove(theListener);
		if(listenerList.size()==0) listenerList = null;
	}

	public void removeAllObjectChangeListeners(){
		listenerList = null;
	}
	
	protected void fireChangeEvent(){
		if(listenerList==null) return;
		// Iterates over a copy so a listener can add or remove listeners during notification
		// without a ConcurrentModificationException.
		for(ObjectChangeListener theListener : new ArrayList<ObjectChangeListener>(listenerList)) theListener.ifcModelObjectChange(this);
	}	
	
	/**
	 * Clones each attribute through the setters. The new object has no listeners, so nothing
	 * fires, and it keeps stepLineNumber at 0 rather than this object's number.
	 */
	public Object clone(){
		IfcTimePeriod theClone = new IfcTimePeriod();
		if(StartTime!=null) theClone.setStartTime((IfcTime) StartTime.clone());
		if(EndTime!=null) theClone.setEndTime((IfcTime) EndTime.clone());
		return theClone;
	}
	
	/**
	 * The copy refers to the same IfcTime objects as this one.
	 */
	public Object shallowCopy(){
		IfcTimePeriod theCopy = new IfcTimePeriod();
		if(StartTime!=null) theCopy.setStartTime(StartTime);
		if(EndTime!=null) theCopy.setEndTime(EndTime);
		return theCopy;
	}

	public String toString(){
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	public String getClassName() {
        return "IfcTimePeriod";
    }
}
