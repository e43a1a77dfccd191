/*
 * Holds one STEP entity whose single attribute, the face set CfsFaces, is inherited from the
 * parent class, and writes it as one STEP line of the form "#n= IFCCLOSEDSHELL(...);". initialize
 * fills the attribute from parsed parameters, and setStepLineNumber sets the number that both
 * getStepLine and getStepParameter print. Listeners registered here are called by fireChangeEvent.
 * The inverse-attribute hooks do nothing for this type.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

public class IfcClosedShell extends com.welvorix.ifc4x2toolbox.ifc4x2.IfcConnectedFaceSet implements com.welvorix.step.core.ClassInterface,com.welvorix.ifc4x2toolbox.ifc4x2.IfcShell,com.welvorix.ifc4x2toolbox.ifc4x2.IfcSolidOrShell {
	/**
	 * Attribute type names in parameter order, index-aligned with the classes returned by
	 * getNonInverseAttributeClasses.
	 */
	private static final java.lang.String[] nonInverseAttributes=new java.lang.String[] {"SET<IfcFace>"};
	/**
	 * Raw parameter list kept by setStepParameter; stays null until that is called.
	 */
	private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter=null;
	/**
	 * Created on the first listener and reset to null once empty, so null means no listeners.
	 */
	private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList=null;
	protected int stepLineNumber;
	
	public IfcClosedShell() {
	}
	
	public IfcClosedShell(com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcFace> CfsFaces) {
		this.CfsFaces = CfsFaces;
		resolveInverses();
	}
	
	void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
		// Unchecked cast: index 0 must hold a SET or a ClassCastException is thrown, and element
		// types are not checked here.
		CfsFaces = (com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcFace>)parameters.get(0);
		resolveInverses();
	}
	
	void destruct() {
		super.destruct();
		listenerList=null;
	}
	
	private void resolveInverses() {
	}
	
	java.lang.String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	java.lang.Class<?>[] getNonInverseAttributeClasses() {
		return new java.lang.Class[] {com.welvorix.step.core.SET.class};
	}
	
	protected java.util.HashSet<java.lang.String> getRedefinedDerivedAttributeTypes() {
		// Always empty here, so getStepLine writes "*" only if a subclass overrides this method to
		// name CfsFaces.
		java.util.HashSet<java.lang.String> redefinedDerivedAttributes=new java.util.HashSet<java.lang.String>();
		return redefinedDerivedAttributes;
	}
	
	public java.lang.String getStepLine() {
		// With number 12 and a null face set, the result is "#12= IFCCLOSEDSHELL($);".
		java.lang.String stepString = new java.lang.String("#" + this.stepLineNumber + "= ");
		stepString=stepString.concat("IFCCLOSEDSHELL(");
		if ( this.getRedefinedDerivedAttributeTypes().contains("CfsFaces") ) {
			stepString=stepString.concat("*);");
		} else if ( CfsFaces != null ) {
			// Tells the set whether IfcFace is an interface, which controls how its elements are
			// written.
			stepString=stepString.concat(((com.welvorix.step.core.RootInterface)CfsFaces).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcFace.class.isInterface()) + ");");
		} else {
			stepString=stepString.concat("$);");
		} // end else
		return stepString;
	}
	
	public java.lang.String getStepParameter(boolean isSelectType) {
		// Other lines refer to this entity only by its number, for example "#12", whatever the
		// flag.
		return "#" + stepLineNumber;
	}
	
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}
	
	com.welvorix.ifc4x2toolbox.ifc4x2.AttributeCheckReport checkDemandedAttributes() {
		com.welvorix.ifc4x2toolbox.ifc4x2.AttributeCheckReport report = new com.welvorix.ifc4x2toolbox.ifc4x2.AttributeCheckReport();
		report.addDemandedAttribute("CfsFaces", (CfsFaces != null));
		return report;
	}
	
	void setStepParameter(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
		stepParameter = parameter;
	}
	
	java.util.ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
		return stepParameter;
	}
	
	public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
		if (listenerList == null) { 
			// Capacity 1 with load factor 1, since most objects have few listeners.
			listenerList=new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1f);
		}
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
		if (listenerList == null) return;
		listenerList.remove(listener);
		// Drops the empty set so the null check in fireChangeEvent stays a cheap exit.
		if ( listenerList.size() == 0 ) listenerList = null;
	}
	
	public void removeAllObjectChangeListeners() {
		listenerList=null;
	}
	
	protected void fireChangeEvent() {
		if (listenerList == null) return;
		// Iterates over a copy so a listener can add or remove listeners during notification
		// without a ConcurrentModificationException.
		java.util.Iterator<com.welvorix.step.core.ObjectChangeListener> it=new java.util.ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList).iterator();
		while (it.hasNext()) {
			((com.welvorix.step.core.ObjectChangeListener) it.next()).ifcModelObjectChange(this);
		}
	}
	
	public java.lang.Object clone() {
		// Only the face set is copied, via its own clone; the line number, listeners and stored
		// parameters are not.
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcClosedShell ifcClosedShell = new com.welvorix.ifc4x2toolbox.ifc4x2.IfcClosedShell();
		if (CfsFaces != null) {
			ifcClosedShell.setCfsFaces((com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcFace>) CfsFaces.clone());
		}
		return ifcClosedShell;
	}
	
	public java.lang.Object shallowCopy() {
		com.welvorix.ifc4x2toolbox.ifc4x2.IfcClosedShell ifcClosedShell = new com.welvorix.ifc4x2toolbox.ifc4x2.IfcClosedShell();
		if (CfsFaces != null) {
			// Shares the same set object, so changes to it show in both shells.
			ifcClosedShell.setCfsFaces(CfsFaces);
		}
		return ifcClosedShell;
	}
	
	public String toString() {
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	public java.lang.String getClassName() {
		return "IfcClosedShell";
	}
	
	/**
	 * No inverse attributes exist, so setting is ignored, getInverse returns null and hasInverse
	 * returns false.
	 */
	void setInverse(java.lang.String attributeName,java.lang.Object value) {
	}
	
	java.lang.Object getInverse(java.lang.String attributeName) {
		return null;
	}
	
	boolean hasInverse(java.lang.String attributeName) {
		return false;
	}
	
}
