/*
 * Models a boundary face condition entity with a name and three stiffness-by-area values, and
 * writes it as one STEP line. Values come in through the constructor, setParameters, or initialize
 * with a positional list, and getStepLine writes them back in that same order: Name, then X, Y, Z.
 * The three stiffness setters notify the registered ObjectChangeListeners. clone deep-copies each
 * value, while shallowCopy shares them. The step line number is assigned from outside and serves
 * both as this entity's id and as the reference other lines use.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Modifiable Version
 * 
 */
public class IfcBoundaryFaceCondition extends IfcBoundaryCondition implements ClassInterface {
	/**
	 * Declared type names of the four non-inverse attributes, in STEP order;
	 * getNonInverseAttributeClasses must keep the same order and length.
	 */
	private static final String[] nonInverseAttributes = {
			"IfcLabel",
			"IfcModulusOfSubgradeReactionSelect",
			"IfcModulusOfSubgradeReactionSelect",
			"IfcModulusOfSubgradeReactionSelect",
	};
	
	/**
	 * Set by setStepParameter and handed back by getStepParameter; nothing else in this class
	 * reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Stays null until a listener is added, and goes back to null once the last one is removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/**
	 * Stays 0 until setStepLineNumber runs; it is written as "#n" by getStepLine, getStepParameter
	 * and toString.
	 */
	protected int stepLineNumber;
	protected IfcModulusOfSubgradeReactionSelect TranslationalStiffnessByAreaX ;
	protected IfcModulusOfSubgradeReactionSelect TranslationalStiffnessByAreaY ;
	protected IfcModulusOfSubgradeReactionSelect TranslationalStiffnessByAreaZ ;

	public IfcBoundaryFaceCondition() {
		super();
	}

	/**
	 * Name is a field declared outside this class; the fields are assigned directly, so no change
	 * event fires.
	 */
	public IfcBoundaryFaceCondition(
			IfcLabel Name,
			IfcModulusOfSubgradeReactionSelect TranslationalStiffnessByAreaX,
			IfcModulusOfSubgradeReactionSelect TranslationalStiffnessByAreaY,
			IfcModulusOfSubgradeReactionSelect TranslationalStiffnessByAreaZ
		   ) {		
		this.Name = Name;
		this.TranslationalStiffnessByAreaX = TranslationalStiffnessByAreaX;
		this.TranslationalStiffnessByAreaY = TranslationalStiffnessByAreaY;
		this.TranslationalStiffnessByAreaZ = TranslationalStiffnessByAreaZ;
		resolveInverses();
	}

	/**
	 * Works like the four-argument constructor on an existing object; it skips the setters, so
	 * listeners are not notified.
	 */
	public void setParameters(
			IfcLabel Name,
			IfcModulusOfSubgradeReactionSelect TranslationalStiffnessByAreaX,
			IfcModulusOfSubgradeReactionSelect TranslationalStiffnessByAreaY,
			IfcModulusOfSubgradeReactionSelect TranslationalStiffnessByAreaZ
		   ) {
		this.Name = Name;
		this.TranslationalStiffnessByAreaX = TranslationalStiffnessByAreaX;
		this.TranslationalStiffnessByAreaY = TranslationalStiffnessByAreaY;
		this.TranslationalStiffnessByAreaZ = TranslationalStiffnessByAreaZ;
		resolveInverses();
	}
	
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		Name = (IfcLabel) parameters.get(0);
		TranslationalStiffnessByAreaX = (IfcModulusOfSubgradeReactionSelect) parameters.get(1);
		TranslationalStiffnessByAreaY = (IfcModulusOfSubgradeReactionSelect) parameters.get(2);
		TranslationalStiffnessByAreaZ = (IfcModulusOfSubgradeReactionSelect) parameters.get(3);
		resolveInverses();		
	}
		
	@Override
	void destruct() {
		super.destruct();
		// Drops every listener after the superclass cleanup, so later setter calls notify no one.
		this.listenerList = null;
	}
	
	private void resolveInverses() {
		
	}
	
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] {
		IfcLabel.class,
		IfcModulusOfSubgradeReactionSelect.class,
		IfcModulusOfSubgradeReactionSelect.class,
		IfcModulusOfSubgradeReactionSelect.class,
		};
	}

	/**
	 * Builds a new empty set on each call, so none of the "*" branches in getStepLine is taken
	 * unless a subclass overrides this.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes; 
	}

	public String getStepLine() {
		
		// Example: with stepLineNumber 12, Name null and X, Y, Z set, the result is "#12=
		// IFCBOUNDARYFACECONDITION($,x,y,z);", where x, y and z are each value's own
		// getStepParameter text.
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCBOUNDARYFACECONDITION(");
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.Name != null) {
				// The flag passed is true only when the declared attribute type is a Java
				// interface; the value decides how to print itself from it.
				stepString = stepString.concat(((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("TranslationalStiffnessByAreaX")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.TranslationalStiffnessByAreaX != null) {
				stepString = stepString.concat(((RootInterface) this.TranslationalStiffnessByAreaX).getStepParameter(IfcModulusOfSubgradeReactionSelect.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("TranslationalStiffnessByAreaY")) {
			stepString = stepString.concat("*,");
		} else {
			if (this.TranslationalStiffnessByAreaY != null) {
				stepString = stepString.concat(((RootInterface) this.TranslationalStiffnessByAreaY).getStepParameter(IfcModulusOfSubgradeReactionSelect.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		// The last attribute closes the list with ");" instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("TranslationalStiffnessByAreaZ")) {
			stepString = stepString.concat("*);");
		} else {
			if (this.TranslationalStiffnessByAreaZ != null) {
				stepString = stepString.concat(((RootInterface) this.TranslationalStiffnessByAreaZ).getStepParameter(IfcModulusOfSubgradeReactionSelect.class.isInterface()) + ");");
			} else {
				stepString = stepString.concat("$);");
			}
		}
		
		return stepString;
	}

	/**
	 * Any entity that refers to this one writes it as "#n"; the flag is ignored.
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#" +stepLineNumber;
	}
	
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}

	void setStepLineNumber(int stepLineNumber) {
		this.stepLineNumber = stepLineNumber;
	}

	/**
	 * The field is assigned before the event fires, so listeners read the new value; the Y and Z
	 * setters follow the same order.
	 */
	public void setTranslationalStiffnessByAreaX(IfcModulusOfSubgradeReactionSelect TranslationalStiffnessByAreaX){ 
		this.TranslationalStiffnessByAreaX =  TranslationalStiffnessByAreaX;
		fireChangeEvent();
	}
	public IfcModulusOfSubgradeReactionSelect getTranslationalStiffnessByAreaX(){
		return this.TranslationalStiffnessByAreaX;
	}
			
	public void setTranslationalStiffnessByAreaY(IfcModulusOfSubgradeReactionSelect TranslationalStiffnessByAreaY){ 
		this.TranslationalStiffnessByAreaY =  TranslationalStiffnessByAreaY;
		fireChangeEvent();
	}
	public IfcModulusOfSubgradeReactionSelect getTranslationalStiffnessByAreaY(){
		return this.TranslationalStiffnessByAreaY;
	}
			
	public void setTranslationalStiffnessByAreaZ(IfcModulusOfSubgradeReactionSelect TranslationalStiffnessByAreaZ){ 
		this.TranslationalStiffnessByAreaZ =  TranslationalStiffnessByAreaZ;
		fireChangeEvent();
	}
	public IfcModulusOfSubgradeReactionSelect getTranslationalStiffnessByAreaZ(){
		return this.TranslationalStiffnessByAreaZ;
	}

	AttributeCheckReport checkDemandedAttributes() {
		// The report is returned empty because none of the attributes is checked here as required.
		AttributeCheckReport report = new AttributeCheckReport();
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;		
	}

	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;	
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) {
			// Initial capacity 1 and load factor 1 keep the set small, since few listeners are
			// expected per object.
			this.listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		this.listenerList.add(listener);		
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null) {
			return;
		} else {
			this.listenerList.remove(listener);
			// Resetting to null when the set empties lets fireChangeEvent return at once.
			if (this.listenerList.size() == 0) {
				this.listenerList = null;
			}
		}
	}

	public void removeAllObjectChangeListeners() {
		this.listenerList = null;
	}

	protected void fireChangeEvent() {
		if (this.listenerList == null) {
			return;
		} else {
			// Loops over a copy, so a listener that adds or removes listeners while being notified
			// does not cause a ConcurrentModificationException.
			for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) { 
				listener.ifcModelObjectChange(this); 
			}
		}
	}

	public Object clone(){
	    // The new object has no listeners and step line number 0, so the setters below notify no
	    // one; null fields stay null.
	    IfcBoundaryFaceCondition ifcBoundaryFaceCondition = new IfcBoundaryFaceCondition();
		if (Name != null) {
			ifcBoundaryFaceCondition.setName((IfcLabel) Name.clone());
		}
		if (TranslationalStiffnessByAreaX != null) {
			ifcBoundaryFaceCondition.setTranslationalStiffnessByAreaX((IfcModulusOfSubgradeReactionSelect) TranslationalStiffnessByAreaX.clone());
		}
		if (TranslationalStiffnessByAreaY != null) {
			ifcBoundaryFaceCondition.setTranslationalStiffnessByAreaY((IfcModulusOfSubgradeReactionSelect) TranslationalStiffnessByAreaY.clone());
		}
		if (TranslationalStiffnessByAreaZ != null) {
			ifcBoundaryFaceCondition.setTranslationalStiffnessByAreaZ((IfcModulusOfSubgradeReactionSelect) TranslationalStiffnessByAreaZ.clone());
		}
		return ifcBoundaryFaceCondition;
	}

	public Object shallowCopy(){
	    // Unlike clone, the copy shares the same attribute objects, so changing one inside changes
	    // both.
	    IfcBoundaryFaceCondition ifcBoundaryFaceCondition = new IfcBoundaryFaceCondition();
		if (Name != null) {
			ifcBoundaryFaceCondition.setName(Name);
		}
		if (TranslationalStiffnessByAreaX != null) {
			ifcBoundaryFaceCondition.setTranslationalStiffnessByAreaX(TranslationalStiffnessByAreaX);
		}
		if (TranslationalStiffnessByAreaY != null) {
			ifcBoundaryFaceCondition.setTranslationalStiffnessByAreaY(TranslationalStiffnessByAreaY);
		}
		if (TranslationalStiffnessByAreaZ != null) {
			ifcBoundaryFaceCondition.setTranslationalStiffnessByAreaZ(TranslationalStiffnessByAreaZ);
		}
		return ifcBoundaryFaceCondition;
	}

	public String toString() {
		// Example: "#12 IfcBoundaryFaceCondition"; getSimpleName reports the runtime class, so a
		// subclass shows its own name, unlike getClassName.
		return "#" + this.getStepLineNumber() +" " + this.getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcBoundaryFaceCondition";
	}

	/**
	 * This entity has no inverse attributes: setInverse ignores its input, getInverse returns
	 * null, and hasInverse returns false for any name.
	 */
	void setInverse(String attributeName, Object inverseObject){}

	Object getInverse(String attributeName){
		return null;
	}

	boolean hasInverse(String attributeName){
		return false;
	}
	}
