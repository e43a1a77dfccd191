package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Abstract point with no STEP attributes at this level. The attribute arrays are empty, and
 * copying is left to subclasses.
 */
public abstract class IfcPoint extends IfcGeometricRepresentationItem implements ClassInterface, IfcGeometricSetSelect, IfcPointOrVertexPoint {
	private static final String[] nonInverseAttributes = {
	};
	
	private ArrayList<CloneableObject> stepParameter = null; // STEP attributes of this class
	private HashSet<ObjectChangeListener> listenerList = null; // ChangeListeners of this class
	
	protected int stepLineNumber; // The line in a STEP file from where this class was initialized from
	
	
	// Empty Constructor
	public IfcPoint()
	{
		// resolveInverses has no body, so this call adds no back-references.
		resolveInverses();
	}
	
	// Initializes an instance of this class based on an ArrayList that contains objects.
	// The attribute order in the ArrayList must conform the STEP file definition
	@Override void initialize(ArrayList<CloneableObject> parameters) {
		// The parameters are not read, because this level has no attributes to take from them.
		resolveInverses();
	}
	
	@Override void destruct() {
		super.destruct();
		listenerList = null;
	}
	
	// Adds a backreference to this object so that it becomes possible to explore the entire model from just one entity
	private void resolveInverses() {
		
	}
	
	@Override String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	@Override Class<?>[] getNonInverseAttributeClasses() {
		return new Class[]{
		};
	}
	
	// Returns the Attribute Types from this class that are derived from some SuperType and
	// that are redefined in this class and can already be filled in an instance of this class.
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		return redefinedDerivedAttributes;
	}
	
	// Returns a STEP line, for example:
	// #1= IFCMATERIALPROPERTIES(#2,#3,#4);
	public String getStepLine() {
		// With stepLineNumber 3 the prefix is "#3= ".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCPOINT" + "(");
		
		return stepString;
	}
	
	// Returns the parameter string of this object.
	// This is either the ID (for classes) or the STEP expression (for other);
	// the object is a Select Type variable. For example:
	// "#1" for a class or "'test_label'" for a label
	public String getStepParameter(boolean isSelectType) {
		// An entity is always referenced by its line label.
		return "#" + stepLineNumber;
	}
	
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}
	
	
	// Checks if required OPTIONAL or derived attributes of this object are assigned.
	// This method does only check the redefines and derives attributes of this object -
	// it ignores attributes of super type objects!
	AttributeCheckReport checkDemandedAttributes() {
		// Nothing is demanded at this level, so the report stays empty.
		AttributeCheckReport report = new AttributeCheckReport();
		
		
		return report;
	}
	
	// Saves STEP attributes in an ArrayList.
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}
	
	// Retrieves STEP attributes stored in an ArrayList.
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}
	
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Created on first add with capacity 1 and load factor 1; null means no listeners.
		if(listenerList == null) {listenerList = new HashSet<ObjectChangeListener>(1,1);}
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) {return;}
		listenerList.remove(listener);
		if(listenerList.size() == 0) {listenerList = null;}
	}
	
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	protected void fireChangeEvent() {
		if(listenerList == null) {return;}
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}
	
	// Creates a deep copy of this object. This means all objects that are pointed to from this object or from its
	// subobjects, ... are also cloned.
	public abstract Object clone();
	
	// Creates a shallow copy of this object.
	public abstract Object shallowCopy();
	
	public String toString()
	{
		// Shows the concrete subclass name, since getSimpleName uses the runtime class.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	// Returns the name of this class
	public String getClassName()
	{
		// Returns "IfcPoint" for any subclass instance that does not override this method.
		return "IfcPoint";
	}
	
	// Sets the inverse attribute value of attributeName to value
	void setInverse(String attributeName, Object value)
	{
		
	}
	
	// Returns the inverse attribute values that are associated with attributeName
	// The returned object can be a Collection (for 1..n relations) or an atomic value (for 1..1 relations)
	Object getInverse(String attributeName)
	{
		// No inverse attribute is handled here, so every name yields null.
		return null;
	}
	
	// Returns true if and only if the object has a value assigned to the attribute 'attributeName'
	boolean hasInverse(String attributeName)
	{
		return false;
	}
}
