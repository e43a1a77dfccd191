/*
 * Abstract base for a STEP entity that holds an optional name label and description text. Values
 * arrive through the constructor, setParameters, or initialize, which reads a parsed parameter
 * list with the name at index 0 and the description at index 1. getStepLine serializes them into a
 * STEP instance line keyed by stepLineNumber. setName and setDescription notify registered change
 * listeners, but the constructor, setParameters and initialize do not. The inverse-attribute hooks
 * do nothing here.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcResourceLevelRelationship extends InternalAccessClass implements ClassInterface{

	
	/**
	 * Type names in attribute order, matching the classes returned by
	 * getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes = 
			new String[]{"IfcLabel", "IfcText"};
	
	
	
	/**
	 * Raw parameter list stored by setStepParameter; this class keeps it without reading it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;

	/**
	 * Created lazily on the first add and reset to null when it empties, so null means no
	 * listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;



	protected int stepLineNumber;


	protected IfcLabel  Name;
	
	protected IfcText  Description;

	

	/**
	 * Empty default constructor for IfcResourceLevelRelationship.
	 */
	
	public IfcResourceLevelRelationship() {
		super();
	}


	public IfcResourceLevelRelationship(
	    IfcLabel  Name,
	    IfcText  Description) {
		
	 	super();
	 	this.Name=Name;
	 	this.Description=Description;

	 	
	 	resolveInverses();
	}


	public void setParameters(
	    IfcLabel  Name,
	    IfcText  Description) {
		
	 	this.Name=Name;
	 	this.Description=Description;

	 	
	 	resolveInverses();
	}


	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// The casts assume the parser supplied these types in this order; a wrong type throws
		// ClassCastException, and fewer than two entries throws IndexOutOfBoundsException.
		Name = (IfcLabel ) parameters.get(0);
		Description = (IfcText ) parameters.get(1);

		resolveInverses();
	}


	@Override
	void destruct() {
		listenerList = null;
	}


	@Override
	void setInverse(String attributeName, Object value) {
	}


	@Override
	Object getInverse(String attributeName) {
		return null;
	}


	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}


	@Override
	public abstract Object clone();

	
	public abstract Object shallowCopy();


	private void resolveInverses() {
		return;
	}


	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// A fresh array is built on each call, so a caller can modify it without affecting later
		// calls.
		Class<?>[] c = new Class<?>[2];
		
		c[0] = IfcLabel.class;
		c[1] = IfcText.class;

		return c;
	}


	/**
	 * The set is empty in this class, so getStepLine writes the '*' placeholder only if a subclass
	 * overrides this method to list attribute names.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = 
				new HashSet<String>(); 
		return redefinedDerivedAttributes;
	}


	@Override
	public String getStepLine() {
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCRESOURCELEVELRELATIONSHIP(");

	    if (this.getRedefinedDerivedAttributeTypes().
								contains("Name"))
			stepString = stepString.concat("*,");
		else if (this.Name != null)
		stepString = stepString.concat(((RootInterface)this.Name).
				getStepParameter(IfcLabel.class.isInterface())+",");
		else
		stepString = stepString.concat("$,");

	    if (this.getRedefinedDerivedAttributeTypes().
								contains("Description"))
			stepString = stepString.concat("*);");
		else if (this.Description != null)
		stepString = stepString.concat(((RootInterface)this.Description).
				getStepParameter(IfcText.class.isInterface())+");");
		else
		stepString = stepString.concat("$);");

		return stepString;
	}



	@Override
	public String getStepParameter(boolean isSelectType) {
		// References carry only the line number, such as "#5", so the number must be set before
		// other lines refer to this entity.
		return "#"+ stepLineNumber;
	}


	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	
	@Override
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}


	public void setName(IfcLabel Name) {
		this.Name=Name;

		fireChangeEvent();
	}
	public IfcLabel getName() {
		return this.Name;
	}
	public void setDescription(IfcText Description) {
		this.Description=Description;

		fireChangeEvent();
	}
	public IfcText getDescription() {
		return this.Description;
	}


	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();

		return report;
	}


	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}


	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}


	public void addObjectChangeListener(ObjectChangeListener listener) {
		// member variable has to be initialized
		if (this.listenerList == null)
			this.listenerList = new HashSet<ObjectChangeListener>(1,1);

		listenerList.add(listener);
	}
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (this.listenerList == null)
			return;

		listenerList.remove(listener);

		// The empty set is dropped so that fireChangeEvent returns early.
		if (listenerList.size() == 0)
			listenerList = null;
	}
	public void removeAllObjectChangeListeners() {
		this.listenerList = null;
	}
	protected void fireChangeEvent() {
		if (listenerList == null)
			return;

		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}

	@Override
	public String toString() {
		return "#"+ getStepLineNumber() +
				" " + this.getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcResourceLevelRelationship";
	}
	
	
}
