package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class IfcAnnotationFillArea
extends IfcGeometricRepresentationItem 
implements ClassInterface
{

	/**
	 * The SET entry carries its element type only in this string; the matching class entry is the
	 * raw SET.class.
	 */
	private static final String[] nonInverseAttributes = new String[] {
			"IfcCurve", "SET<IfcCurve>"};

	/*
	 * StepParameter as ArrayList which contains all rough data and objects of
	 * all non-inverse parameters (i.e. IfcGloballyUniqueId, IfcLabel, IfcRelContains-...,
	 * EXPRESS SET, ...).  This list is used to instantiate the object from STEP-file
	 * with least effort.
	 */
	private ArrayList<CloneableObject> stepParameter = null;

	/*
	 * The object can store those models that want to be informed about changes of the object
	 */
	private HashSet<ObjectChangeListener> listenerList = null;


	protected int stepLineNumber;


	/*
	 * Non-Inverse Attributes
	 */

	//Demanded
	protected IfcCurve OuterBoundary;

	//Optional
	protected SET<IfcCurve> InnerBoundaries;


	public IfcAnnotationFillArea() 
	{
		super();

	}

	public IfcAnnotationFillArea(IfcCurve OuterBoundary, SET<IfcCurve> InnerBoundaries)
	{
		super();
		this.OuterBoundary = OuterBoundary;
		this.InnerBoundaries = InnerBoundaries;
		// resolveInverses is empty in this class, so the curves get no back-links.
		resolveInverses();
	}

	public void setParameters(IfcCurve OuterBoundary, SET<IfcCurve> InnerBoundaries) 
	{
		this.OuterBoundary = OuterBoundary;
		this.InnerBoundaries = InnerBoundaries;
		// Unlike the single setters, this fires no change event.
		resolveInverses();
	}


	/**
	 * Sets the step line attributes in the object. The ArrayList
	 * parameter must have the correct ordering as defined in the ifc schema.
	 * @param stepLineParameter list with all non-inverse attributes (including Inverse attributes of non-inverses)
	 */
	@Override
	void initialize(ArrayList<CloneableObject> stepLineParameter) 
	{
		this.OuterBoundary = (IfcCurve) stepLineParameter.get(0);//ENTITY
		// Unchecked raw cast; the set elements are not verified to be IfcCurve.
		this.InnerBoundaries = (SET) stepLineParameter.get(1);//SET (optional) AGGREGATE
		resolveInverses();
	}
	
	/**
	 * Sets all references to null and removes the reference of all listeners 
	 * to the object.
	 */
	@Override
	void destruct()
	{
		super.destruct();
		this.listenerList = null;
		
	}

	/**
	 * Sets the inverse attributes for all non-inverse attributes.
	 */
	private void resolveInverses() {
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() 
	{
		return new Class[] {IfcCurve.class, SET.class};
	}
	
	/*
	 * This method must be overwritten in order to collect the attributes which are redefined 
	 * in this entity, but were derived in higher level entities.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() 
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<>();
		return redefinedDerivedAttributes;
	}
	
	/**
	 * Returns the value of the object as a STEP file line.
	 */
	@Override
	public String getStepLine() 
	{
		String stepString = new String("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCANNOTATIONFILLAREA(");

		if (getRedefinedDerivedAttributeTypes().contains("OuterBoundary")) {
			stepString = stepString.concat("*,");
		} else {
			if (OuterBoundary!=null){
				stepString = stepString.concat(((RootInterface) OuterBoundary).getStepParameter(IfcCurve.class.isInterface()) + ",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("InnerBoundaries")) {
			stepString = stepString.concat("*);");
		} else {
			if (InnerBoundaries!=null){
				// An InnerBoundaries set emptied by clearInnerBoundaries is not null, so it is
				// written by SET rather than as "$".
				stepString = stepString.concat(((RootInterface) InnerBoundaries).getStepParameter(IfcCurve.class.isInterface()) + ");");
			} else {
				stepString = stepString.concat("$);");
			}
		}

		return stepString;
	}

	
	/**
	 * Returns the step parameter of the object as a STEP file string.
	 *
	 * @param embedded Sets whether the string should be embedded (i.e. 
	 * 	complete instantiation in the same parameter) or instantiated as  
	 * 	an extra entity with a reference (#<number>) to this object.
	 */
	@Override
	public String getStepParameter(boolean embedded) {
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}

	@Override
	void setStepLineNumber(int num) {
		this.stepLineNumber = num;
	}

	/**
	 * Sets the value of the attribute OuterBoundary.
	 */
	public void setOuterBoundary(IfcCurve value)
	{
		this.OuterBoundary = value;
		// Setters notify listeners; the constructor, setParameters and initialize do not.
		fireChangeEvent();
	}

	/**
	 * Returns the value of the attribute OuterBoundary.
	 */
	public IfcCurve getOuterBoundary()
	{
		return this.OuterBoundary;
	}
	
	/**
	 * Sets the value of the attribute InnerBoundaries.
	 */
	public void setInnerBoundaries(SET<IfcCurve> value)
	{
		this.InnerBoundaries = value;
		fireChangeEvent();
	}

	/**
	 * Returns a copy of the attribute InnerBoundaries or null if not yet set.
	 */
	public SET<IfcCurve> getInnerBoundaries()
	{
		if (this.InnerBoundaries!=null) {
			// Returns null rather than an empty set when InnerBoundaries was never set.
			return new SET<IfcCurve>(InnerBoundaries);
		} else {
			return null;
		}
	}

	/**
	 * Adds the input value to the InnerBoundaries.
	 */
	public void addInnerBoundaries(IfcCurve value)
	{
		if (this.InnerBoundaries==null) {
			// Created lazily, so the first add turns a null attribute into a one-element set.
			this.InnerBoundaries = new SET<IfcCurve>();
		}
		this.InnerBoundaries.add((IfcCurve) value);
		fireChangeEvent();
	}

	/**
	 * Adds all input values to the InnerBoundaries.
	 */
	public void addAllInnerBoundaries(Collection<IfcCurve> value)
	{
		if (this.InnerBoundaries==null) {
			this.InnerBoundaries = new SET<IfcCurve>();
		}
		// A null collection throws NullPointerException; listeners are notified even when nothing
		// new was added.
		this.InnerBoundaries.addAll(value);
		fireChangeEvent();
	}

	/**
	 * Deletes all inputs from the InnerBoundaries.
	 */
	public void clearInnerBoundaries()
	{
		if (this.InnerBoundaries!=null) {
			// The set is emptied but kept, so the attribute no longer reads as null afterwards.
			this.InnerBoundaries.clear();
			fireChangeEvent();
		}
	}
	
	/**
	 * Removes the input value from the InnerBoundaries.
	 */
	public void removeInnerBoundaries(IfcCurve value)
	{
		if (this.InnerBoundaries!=null) {
			this.InnerBoundaries.remove(value);
			// Listeners are notified even if the value was not in the set.
			fireChangeEvent();
		}
	}

	/**
	 * Removes all input values from the InnerBoundaries.
	 */
	public void removeAllInnerBoundaries(Collection<IfcCurve> value)
	{
		if (this.InnerBoundaries!=null) {
			this.InnerBoundaries.removeAll(value);
			fireChangeEvent();
		}
	}
	/**
	 * Check all direct attributes that are demanded, i.e. attributes without
	 * OPTIONAL or DERIVED keyword.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();

		// InnerBoundaries is optional, so only OuterBoundary is checked.
		report.addDemandedAttribute("OuterBoundary", (this.OuterBoundary!=null));

		return report;
	}

	/**
	 * This method should only be used when building the model from STEP
	 * 
	 * @param stepParameter An ArrayList referencing all objects and values that
	 * are parameters of this entity (directly or inherited)
	 */
	void setStepParameter(ArrayList<CloneableObject> stepParameter) {
		this.stepParameter = stepParameter;		
	}

	/**
	 * Returns a list of references to all attributes objects (object and values).
	 * The list might be null in case the instance is not created from a file (i.e.
	 * it was created from in-code instantiation).
	 * @return Reference to the array-list
	 */
	@SuppressWarnings("rawtypes")
	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}

	
	/**
	 * Adding an ObjectChangeListener 
	 */
	@Override
	public void addObjectChangeListener(ObjectChangeListener toAdd) 
	{
		if (listenerList==null) {
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		listenerList.add(toAdd);

	}

	/**
	 * Remove an already registered ObjectChangeListener
	 */
	@Override
	public void removeObjectChangeListener(ObjectChangeListener toRemove) 
	{
		if (listenerList==null) {
			return;
		} else {
			listenerList.remove(toRemove);
			if (listenerList.size()==0) {
				listenerList = null;
			}
		}
	}

	/**
	 * Removes all registered ObjectChangeListener
	 */
	@Override
	public void removeAllObjectChangeListeners() 
	{
		listenerList = null;		
	}
	
	/**
	 * Fire ChangeEvent to all registered ObjectChangeListener
	 */
	@Override
	protected void fireChangeEvent() 
	{
		if (listenerList==null) {
			return;
		} else {
			for (ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList)) {
				listener.ifcModelObjectChange(this);
			}
		}
	}
	
	/**
	 * Deep clone of this object.
	 */
	@Override
	public Object clone() 
    {
    	IfcAnnotationFillArea cp = new IfcAnnotationFillArea();

    	if (this.OuterBoundary!=null) cp.setOuterBoundary((IfcCurve) this.OuterBoundary.clone());
    	// The set is copied with its own clone(); the raw cast relies on that returning a SET.
    	if (this.InnerBoundaries!=null) cp.setInnerBoundaries((SET) this.InnerBoundaries.clone());

		return cp;
	}
    
    /**
	 * Shallow-copy of this object. All attributes are kept.
	 */
	@Override
	public Object shallowCopy() 
    {
    	IfcAnnotationFillArea cp = new IfcAnnotationFillArea();

    	if (this.OuterBoundary!=null) cp.setOuterBoundary(this.OuterBoundary);
    	// Both objects hold the same SET instance, so add or remove calls on one show in the
    	// other.
    	if (this.InnerBoundaries!=null) cp.setInnerBoundaries(this.InnerBoundaries);

		return cp;
	}

	/**
	 * Writes the entity-name and entity-id of this object as a String.
	 * @return A String with the entity-identifier and name. The format is 
	 *	"#<stepfile-id> <entity-name>"
	 */
	@Override
	public String toString() {
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/** This method returns the IfcName of this class. The name corresponds exactly to
	 * the name of the class as found in the IFC EXPRESS schema.
	 * @return The name of the class.
	 */
	@Override
	public String getClassName() {
		return "IfcAnnotationFillArea";
	}

	/****************************** INVERSE GETTERS AND SETTERS **********************************/

	@Override
	void setInverse(String attribute, Object o) {
			
	}
	
	@Override
	Object getInverse(String attribute) 
	{
		return null;
	}

	@Override
	boolean hasInverse(String attribute)
	{
		return false;
	}
    
}
