/*
 * An IFC faceted boundary-representation solid whose single attribute, Outer, is a closed shell
 * field inherited from the parent class. It is built either directly or from a parsed parameter
 * list through initialize. It writes itself as a STEP line using its assigned step line number,
 * and tells registered listeners about changes. Inverse attributes are not kept: the inverse hooks
 * do nothing and return null or false.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcFacetedBrep extends IfcManifoldSolidBrep implements ClassInterface{
	/**
	 * Lists the type of each non-inverse attribute in order, matching the classes returned by
	 * getNonInverseAttributeClasses.
	 */
	private final static String nonInverseAttributes[] = {"IfcClosedShell"};
	
	private ArrayList<CloneableObject> stepParameter = null;
	
	private HashSet<ObjectChangeListener> listenerList = null;
	
	protected int stepLineNumber;
	
	public IfcFacetedBrep(){
	}
	
	public IfcFacetedBrep(IfcClosedShell Outer) {
		this.Outer = Outer;
		resolveInverses();
	}
	
	void initialize(ArrayList<CloneableObject> parameters){
		// Parameter 0 must be an IfcClosedShell; any other type throws ClassCastException, and an
		// empty list throws IndexOutOfBoundsException.
		this.Outer = (IfcClosedShell) parameters.get(0);	
		
		resolveInverses();
	}
	
	void destruct(){
		super.destruct();
		
		
		this.listenerList = null;
	}
	
	private void resolveInverses() {
	}

	String[] getNonInverseAttributeTypes(){
		return IfcFacetedBrep.nonInverseAttributes;
	}
	Class<?>[] getNonInverseAttributeClasses(){
		Class<?>classArray[] = {IfcClosedShell.class};
		return classArray;
	}
	
	/**
	 * The set is empty, so getStepLine never writes "*" for Outer.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		
		return redefinedDerivedAttributes;
	}

	/**
	 * For example, with stepLineNumber 12, and an Outer whose parameter is "#7", this gives "#12=
	 * IFCFACETEDBREP(#7);". With no Outer it gives "#12= IFCFACETEDBREP($);".
	 */
	public String getStepLine(){
		
		String stepString;
		
		stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCFACETEDBREP(");
		
		if (getRedefinedDerivedAttributeTypes().contains("Outer")) {
			stepString = stepString.concat("*);");
		} else if (Outer != null) {
			// IfcClosedShell.class.isInterface() tells the shell whether it is being written as a
			// select type.
			stepString = stepString.concat(((RootInterface)Outer).getStepParameter(IfcClosedShell.class.isInterface())+");");
		} else {
			stepString = stepString.concat("$);");
		}
		
		
		return stepString;
	}
		
	public String getStepParameter(boolean isSelectType) {
		return "#"+stepLineNumber;
	}
	
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}
	
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		
		
		// Records Outer as demanded, passing whether it is set.
		report.addDemandedAttribute("Outer", Outer != null);
		
		return report;
	}
	
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter() {
    	return this.stepParameter;
	}
	

	
	public void addObjectChangeListener(ObjectChangeListener listener){
		if(this.listenerList==null){
			// The set is created only on the first add and is dropped again once it is emptied, so
			// a null set means no listeners.
			this.listenerList= new HashSet<ObjectChangeListener>(1, 1f);
		}
		this.listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener){
		if(this.listenerList==null){
			return;
		}
		this.listenerList.remove(listener);
		if(this.listenerList.size()==0){
			this.listenerList=null;
		}
	}
	
	public void removeAllObjectChangeListeners(){
		this.listenerList=null;
	}
	
	protected void fireChangeEvent(){
		if(listenerList==null){
			return;
		}
		// Iterates over a copy so a listener may add or remove listeners during its callback
		// without a ConcurrentModificationException.
		for (ObjectChangeListener l : new ArrayList<ObjectChangeListener>(this.listenerList)) {
			l.ifcModelObjectChange(this);
        }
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
	public Object clone() {
		// clone deep-copies Outer through its own clone, while shallowCopy shares the same shell
		// object. Neither copies stepLineNumber, stepParameter or listeners.
		IfcFacetedBrep ifcFacetedBrep = new IfcFacetedBrep();
		
		if(this.Outer != null)
			ifcFacetedBrep.setOuter((IfcClosedShell)Outer.clone());
		
	
		return ifcFacetedBrep;
	}

	@Override
	public Object shallowCopy() {
		IfcFacetedBrep ifcFacetedBrep = new IfcFacetedBrep();
		
		if(this.Outer != null)
			ifcFacetedBrep.setOuter(this.Outer);
		
		
		return ifcFacetedBrep;
	}
	
	
	public String toString(){
		// For example, this gives "#12 IfcFacetedBrep". getSimpleName reports the runtime subclass
		// name.
		return "#"+this.getStepLineNumber()+" " + getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcFacetedBrep";
	}
}
