package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * An IFC entity with five explicit attributes and no inverse ones; InnerReference lets one
 * reference nest another, forming a chain.
 */
public class IfcReference extends InternalAccessClass implements ClassInterface, IfcAppliedValueSelect, IfcMetricValueSelect {
	
	/**
	 * Type names in attribute order; positions must match initialize(), the constructor and
	 * getNonInverseAttributeClasses().
	 */
	private static final String[] nonInverseAttributes = {
		"IfcIdentifier",
		"IfcIdentifier",
		"IfcLabel",
		"LIST<IfcInteger>",
		"IfcReference",
	};
	
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null until the first listener is added and reset to null when the last one is removed, so an
	 * object without listeners carries no set.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Stays 0 until setStepLineNumber is called; getStepParameter and toString print it as is.
	 */
	protected int stepLineNumber;
	protected IfcIdentifier TypeIdentifier;
	protected IfcIdentifier AttributeIdentifier;
	protected IfcLabel InstanceName;
	protected LIST<IfcInteger> ListPositions;
	protected IfcReference InnerReference;


	/**
	 * Leaves every attribute null; clone and shallowCopy start from this and fill it through the
	 * setters.
	 */
	public IfcReference(){
	}

	/**
	 * Constructor of this class.
	 */
	public IfcReference(IfcIdentifier TypeIdentifier, IfcIdentifier AttributeIdentifier, IfcLabel InstanceName, LIST<IfcInteger> ListPositions, IfcReference InnerReference){
		this.TypeIdentifier = TypeIdentifier;
		this.AttributeIdentifier = AttributeIdentifier;
		this.InstanceName = InstanceName;
		this.ListPositions = ListPositions;
		this.InnerReference = InnerReference;
		resolveInverses();
	}
	
	/**
	 * All non inverse attributes
	 * are set via this method to their values.
	 * Inverse attributes are resolved after setting all parameters.
	 */
	public void setParameters(IfcIdentifier TypeIdentifier, IfcIdentifier AttributeIdentifier, IfcLabel InstanceName, LIST<IfcInteger> ListPositions, IfcReference InnerReference) {
		this.TypeIdentifier = TypeIdentifier;
		this.AttributeIdentifier = AttributeIdentifier;
		this.InstanceName = InstanceName;
		this.ListPositions = ListPositions;
		this.InnerReference = InnerReference;
		resolveInverses();
	}
	
	/**
	 * Expects at least five entries in attribute order. A shorter list throws
	 * IndexOutOfBoundsException and a wrong type at a position throws ClassCastException.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		TypeIdentifier = (IfcIdentifier)parameters.get(0);
		AttributeIdentifier = (IfcIdentifier)parameters.get(1);
		InstanceName = (IfcLabel)parameters.get(2);
		// Unchecked cast: the element type of the list is not verified here.
		ListPositions = (com.welvorix.step.core.LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcInteger>)parameters.get(3);
		InnerReference = (IfcReference)parameters.get(4);
		resolveInverses();
	}
	
	/**
	 * Only drops the listeners; the attribute values are kept.
	 */
	void destruct() {
		listenerList = null;
	}
	
	
	/**
	 * No referenced object of this class has an inverse attribute to connect.
	 */
	private void resolveInverses() {
		
		
	}
	
	
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() {
		// For ListPositions only LIST.class is given, so the element type IfcInteger is not
		// carried by this array.
		return new Class<?>[]{
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
			com.welvorix.step.core.LIST.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcReference.class,
		};
	}

	
	
	/**
	 * Empty, so getStepLine never writes "*" for this class; a new set is built on each call.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String> ();
		return redefinedDerivedAttributes;
	}
	
	
	/**
	 * Writes one STEP data line, with "$" for a null attribute. Example: line number 5 with all
	 * attributes null gives "#5= IFCREFERENCE($,$,$,$,$);".
	 */
	public String getStepLine(){
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCREFERENCE(");
		
		// TypeIdentifier is of type IfcIdentifier. Getting Step parameter of this object:
		if(getRedefinedDerivedAttributeTypes().contains("TypeIdentifier")){
			stepString = stepString.concat("*,");
		}else if(TypeIdentifier != null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)TypeIdentifier).getStepParameter(IfcIdentifier.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		
		// AttributeIdentifier is of type IfcIdentifier. Getting Step parameter of this object:
		if(getRedefinedDerivedAttributeTypes().contains("AttributeIdentifier")){
			stepString = stepString.concat("*,");
		}else if(AttributeIdentifier != null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)AttributeIdentifier).getStepParameter(IfcIdentifier.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		
		// InstanceName is of type IfcLabel. Getting Step parameter of this object:
		if(getRedefinedDerivedAttributeTypes().contains("InstanceName")){
			stepString = stepString.concat("*,");
		}else if(InstanceName != null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)InstanceName).getStepParameter(IfcLabel.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		
		// ListPositions is of type LIST<IfcInteger>. Getting Step parameter of this object:
		if(getRedefinedDerivedAttributeTypes().contains("ListPositions")){
			stepString = stepString.concat("*,");
		}else if(ListPositions != null){
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)ListPositions).getStepParameter(IfcInteger.class.isInterface())+",");
		}else{
			stepString = stepString.concat("$,");
		}
		
		// InnerReference is of type IfcReference. Getting Step parameter of this object:
		if(getRedefinedDerivedAttributeTypes().contains("InnerReference")){
			// The last attribute closes the parameter list with ");" instead of a comma.
			stepString = stepString.concat("*);");
		}else if(InnerReference != null){
			// The inner reference is written only as its "#n" reference, so it needs its own line
			// in the file.
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)InnerReference).getStepParameter(IfcReference.class.isInterface())+");");
		}else{
			stepString = stepString.concat("$);");
		}

		return stepString;
	}
	
	
	/**
	 * Always the "#n" reference to this instance; isSelectType is ignored.
	 */
	public String getStepParameter(boolean isSelectType){
		return "#"+stepLineNumber;
	}
	
	
	public int getStepLineNumber(){
		return stepLineNumber;
	}
	
	
	void setStepLineNumber(int number){
		stepLineNumber = number;
	}
	
	
	public void setTypeIdentifier(IfcIdentifier TypeIdentifier){
		this.TypeIdentifier = TypeIdentifier;
		fireChangeEvent();
	}
	
	
	public IfcIdentifier getTypeIdentifier(){
		return TypeIdentifier;
	}
	
	
	public void setAttributeIdentifier(IfcIdentifier AttributeIdentifier){
		this.AttributeIdentifier = AttributeIdentifier;
		fireChangeEvent();
	}
	
	
	public IfcIdentifier getAttributeIdentifier(){
		return AttributeIdentifier;
	}
	
	
	public void setInstanceName(IfcLabel InstanceName){
		this.InstanceName = InstanceName;
		fireChangeEvent();
	}
	
	
	public IfcLabel getInstanceName(){
		return InstanceName;
	}
	
	
	public void setListPositions(LIST<IfcInteger> ListPositions){
		this.ListPositions = ListPositions;
		fireChangeEvent();
	}
	
	
	public LIST<IfcInteger> getListPositions(){
		if(ListPositions != null) {
			// Callers get a new LIST rather than the field; change the stored list through the
			// add, remove and clear methods so listeners are notified.
			return new LIST<IfcInteger>(ListPositions);
		}
		return null;
	}
	
	
	/**
	 * Add one element to the existing list.
	 */
	public void addListPositions(IfcInteger ListPositions){
		// Creates the list on first use, so adding works when no list was set.
		if(this.ListPositions == null) this.ListPositions = new LIST<IfcInteger>();
		this.ListPositions.add(ListPositions);
		fireChangeEvent();
	}
	
	
	/**
	 * Add the elements of the argument ListPositions to the existing list.
	 */
	public void addAllListPositions(Collection<IfcInteger> ListPositions){
		if(this.ListPositions == null) this.ListPositions = new LIST<IfcInteger>();
		this.ListPositions.addAll(ListPositions);
		fireChangeEvent();
	}
	
	
	/**
	 * Clear ListPositions.
	 */
	public void clearListPositions(){
		// With no list there is nothing to clear and no event is fired.
		if(ListPositions != null) {
			ListPositions.clear();
			fireChangeEvent();
		}
	}
	
	
	/**
	 * Remove the specified element of ListPositions from the existing list.
	 */
	public void removeListPositions(IfcInteger ListPositions){
		if(this.ListPositions != null) {
			// The event below fires even if the element was not in the list.
			this.ListPositions.remove(ListPositions);
			fireChangeEvent();
		}
	}
	
	
	/**
	 * Remove the elements of the argument ListPositions from the existing list.
	 */
	public void removeAllListPositions(Collection<IfcInteger> ListPositions){
		if(this.ListPositions != null) {
			this.ListPositions.removeAll(ListPositions);
			fireChangeEvent();
		}
	}
	
	
	public void setInnerReference(IfcReference InnerReference){
		this.InnerReference = InnerReference;
		fireChangeEvent();
	}
	
	
	public IfcReference getInnerReference(){
		return InnerReference;
	}
	
	
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		return report;
	}
	
	
	void setStepParameter(ArrayList<CloneableObject> parameter){
		stepParameter = parameter;
	}
	
	
	ArrayList<CloneableObject> getStepParameter(){
		return stepParameter;
	}
	
	
	/**
	 * Adds a listener to the class.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Initial capacity 1 with load factor 1 keeps the set minimal for a single listener.
		if(listenerList == null) listenerList = new HashSet<ObjectChangeListener> (1,1);
		listenerList.add(listener);
	}
	
		
	/**
	 * Removes the specified listener from this class.
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) return;
		listenerList.remove(listener);
		if(listenerList.size() == 0) listenerList = null;
	}

	
	/**
	 * Removes all listeners from this class.
	 */
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	
	/**
	 * Signals to all object change listeners that this object has been changed.
	 */
	protected void fireChangeEvent() {
		// HashSet iteration order is not defined, so listeners must not rely on being called in a
		// given order.
		if(listenerList == null) return;
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}
	
	
	/**
	 * Get an independent copy of this object.
	 * The returned object is an IfcReference
	 * @return The deep copy of this object.
	 */
	public Object clone(){
		// The copy gets no listeners, step line number 0 and no step parameters, so the setters
		// below notify nobody.
		IfcReference ifcReference = new IfcReference();
		if(TypeIdentifier != null)
			ifcReference.setTypeIdentifier((IfcIdentifier)TypeIdentifier.clone());
		if(AttributeIdentifier != null)
			ifcReference.setAttributeIdentifier((IfcIdentifier)AttributeIdentifier.clone());
		if(InstanceName != null)
			ifcReference.setInstanceName((IfcLabel)InstanceName.clone());
		if(ListPositions != null)
			ifcReference.setListPositions((LIST<IfcInteger>)ListPositions.clone());
		// Cloning recurses down the whole InnerReference chain.
		if(InnerReference != null)
			ifcReference.setInnerReference((IfcReference)InnerReference.clone());
		return ifcReference;
	}



	/**
	 * Get a shallow copy of this object.
	 * The returned object is an IfcReference
	 * @return The shallow copy of this object.
	 */
	public Object shallowCopy(){
		IfcReference ifcReference = new IfcReference();
		if(TypeIdentifier != null)
			ifcReference.setTypeIdentifier(TypeIdentifier);
		if(AttributeIdentifier != null)
			ifcReference.setAttributeIdentifier(AttributeIdentifier);
		if(InstanceName != null)
			ifcReference.setInstanceName(InstanceName);
		// The copy shares the same LIST instance, so adding to or removing from it through either
		// object changes both.
		if(ListPositions != null)
			ifcReference.setListPositions(ListPositions);
		if(InnerReference != null)
			ifcReference.setInnerReference(InnerReference);
		return ifcReference;
	}
	
	
	public String toString(){
		// IFC number, object name
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	
	public String getClassName() {
		return "IfcReference";
	}
	
	
	/**
	 * This class has no inverse attributes, so nothing is set.
	 * @param attributeName is the name of the inverse Attribute.
	 * @param value  is the value of the inverse attribute.
	 */
	void setInverse(String attributeName, Object value) {
	}
	
	
	/**
	 * This class has no inverse attributes, so null is returned.
	 * @param attributeName is the name of the inverse Attribute.
	 * @return the inverse Attribute with the name attributeName.
	 */
	Object getInverse(String attributeName) {
		return null;
	}
	
	
	/**
	 * Checks if this class has the specified inverse attribute.
	 * @param attributeName is the name of the inverse Attribute.
	 * @return TRUE if the inverse attribute exists and FALSE if not.
	 */
	boolean hasInverse(String attributeName) {
		return false;
	}
	


	
}
