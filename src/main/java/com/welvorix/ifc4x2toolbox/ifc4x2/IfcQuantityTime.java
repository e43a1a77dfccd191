package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * IfcQuantityTime
 * <p>
 * A type of quantity which results from a measurement of elapsed time (temporal duration).
 * <p>
 * NOTE 1 Synonyms would be duration, period
 * <p>
 * NOTE 2 Typically you specify time in number of days, or months. You can also use the unit SECOND for this measure, 
 * in fact you have to use SECOND if there is no other appropriate named unit defined in the IfcUnit. In addition you 
 * can use IfcContextDependentUnit for this measure type.
 * <p>
 * <b>only attributes, derive</b>
 * <p>
 * TimeValue&emsp;:&emsp;IfcTimeMeasure<br>
 *     	Value as time measured. Formulas, if present, reference other quantities with the same name which, 
 *     	if a formula would reference itself, are part of quantities of an external quantity set that is in a 
 *     	reference relationship with the host IfcElementQuantity.
 * <p>
 * <b>only inverse</b>
 * <p>
 * none
 */
public class IfcQuantityTime extends IfcPhysicalSimpleQuantity implements ClassInterface {
	/**
	 * non inverse attribute types as strings
	 */
	private static final String[] nonInverseAttributes = { "IfcLabel", //Name
			"IfcText", //Description
			"IfcNamedUnit", //Unit
			"IfcTimeMeasure", //TimeValue
			"IfcLabel" }; //Formula
	/**
	 * STEP parameter
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * change listener
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * STEP line number
	 */
	protected int stepLineNumber;
	/**
	 * Value as time measured. Formulas, if present, reference other quantities with the same name which, 
     * if a formula would reference itself, are part of quantities of an external quantity set that is in 
     * a reference relationship with the host IfcElementQuantity.
	 */
	protected IfcTimeMeasure TimeValue;
	/**
	 * Algebraic expression as a string that defines the elementary calculation of this element value from 
	 * other quantities, including mathematical functions (as defined in EXPRESS) and round brackets. This 
	 * expression uses the parameter names of other quantities within the instance of IfcQuantitySet that is 
	 * valid for the product occurrence in which the property set is used, or within any other IfcElementQuantity 
	 * instance as referenced by IfcRelDefinesByProperties. It uses underscore as separator between parameter name 
	 * and level number, when counted from the referenced to the host IfcElementQuantity (see parameter name rule).
	 * NOTE: All parameter names that appear in the Formula must also participate in a HasAssociations relation.
	 */
	protected IfcLabel Formula;
	/**
	 * creates an IfcQuantityTime with undefined attributes
	 */
	public IfcQuantityTime() {}
	/**
	 * creates an IfcQuantityTime with its attributes
	 */
	public IfcQuantityTime(IfcLabel Name, IfcText Description, IfcNamedUnit Unit, IfcTimeMeasure TimeValue, IfcLabel Formula) {
		// Fields are assigned directly, so no change event is fired; a new instance has no
		// listeners anyway.
		this.Name = Name; 
		this.Description = Description; 
		this.Unit = Unit; 
		this.TimeValue = TimeValue; 
		this.Formula = Formula; 
		// resolveInverses is empty because this entity has no inverse attributes to link.
		resolveInverses();
	}
	/**
	 * set values of attributes
	 */
	public void setParameters(IfcLabel Name, IfcText Description, IfcNamedUnit Unit, IfcTimeMeasure TimeValue, IfcLabel Formula) {
		// Unlike setTimeValue and setFormula, this replaces all five attributes without notifying
		// registered listeners.
		this.Name = Name; 
		this.Description = Description; 
		this.Unit = Unit; 
		this.TimeValue = TimeValue; 
		this.Formula = Formula; 
		resolveInverses();
	}
	/**
	 * this method is called when an IfcQuantityTime is read from a STEP file.
	 * The attributes collected in parameters are put to this new IfcQuantityTime instance.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters)  {
		// Indices follow the order of nonInverseAttributes: 0 Name, 1 Description, 2 Unit, 3
		// TimeValue, 4 Formula. A list shorter than five throws IndexOutOfBoundsException, and an
		// entry of another type throws ClassCastException.
		Name = (IfcLabel)parameters.get(0);
		Description = (IfcText)parameters.get(1);
		Unit = (IfcNamedUnit)parameters.get(2);
		TimeValue = (IfcTimeMeasure)parameters.get(3);
		Formula = (IfcLabel)parameters.get(4);
		resolveInverses();
	}
	/**
	 * free memory
	 */
	@Override
	void destruct() {
		super.destruct();
		// Once the listeners are dropped, later setter calls fire no events.
		listenerList = null;
	}
	/**
	 * set all inverse attributes of attributes
	 */
	private void resolveInverses() {}
	/**
	 * returns the object type names of the non aggregate attributes
	 */
	@Override
	String[] getNonInverseAttributeTypes() {
		// This is the shared static array, so callers must not modify it. Its order is the
		// attribute order used by initialize and getStepLine.
		return nonInverseAttributes;
	}
	/**
	 * returns classes of entity attributes
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Must stay index-aligned with nonInverseAttributes.
		return new Class<?>[] {IfcLabel.class, IfcText.class, IfcNamedUnit.class, IfcTimeMeasure.class, IfcLabel.class};
	}
	/**
	 * returns a set of the name of the redefined attributes
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Always empty for this entity, so getStepLine never writes "*". A new set is built on
		// every call, five times per getStepLine.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	/**
	 * returns line of this object in STEP format
	 */
	@Override
	public String getStepLine() {
		// Each attribute is written in nonInverseAttributes order: "*" if redefined-derived, "$"
		// if null, otherwise its own STEP parameter. With line number 12 and all attributes null
		// the result is "#12= IFCQUANTITYTIME($,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCQUANTITYTIME(");
		if(getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if (Name != null)
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+ ",");
		else 
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if (Description != null)
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+ ",");
		else 
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Unit"))
			stepString = stepString.concat("*,");
		else if (Unit != null)
			stepString = stepString.concat(((RootInterface)Unit).getStepParameter(IfcNamedUnit.class.isInterface())+ ",");
		else 
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("TimeValue"))
			stepString = stepString.concat("*,");
		else if (TimeValue != null)
			stepString = stepString.concat(((RootInterface)TimeValue).getStepParameter(IfcTimeMeasure.class.isInterface())+ ",");
		else 
			stepString = stepString.concat("$,");
		// The last attribute closes the list with ");" instead of a trailing comma.
		if(getRedefinedDerivedAttributeTypes().contains("Formula"))
			stepString = stepString.concat("*);");
		else if (Formula != null)
			stepString = stepString.concat(((RootInterface)Formula).getStepParameter(IfcLabel.class.isInterface()) + ");");
		else 
			stepString = stepString.concat("$);");
		return stepString;
	}
	/**
	 * returns "#" followed by the STEP line number
	 */
	@Override
	public String getStepParameter(boolean isSelectType) {
		// Other lines refer to this object only by its line number, so isSelectType makes no
		// difference here.
		return "#" + stepLineNumber;
	}
	/**
	 * returns the line number of this object in an STEP/EXPRESS file
	 */
	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	/**
	 * sets the STEP line number of this object.
	 */
	@Override	
	void setStepLineNumber(int number) {
		// Until this is called the number stays 0, so getStepLine and toString produce "#0".
		stepLineNumber = number;	
	}
	/**
	 * sets TimeValue
	 * Value as time measured. Formulas, if present, reference other quantities with the same name which, 
     * if a formula would reference itself, are part of quantities of an external quantity set that is in 
     * a reference relationship with the host IfcElementQuantity.
	 */
	public void setTimeValue(IfcTimeMeasure TimeValue) {
		this.TimeValue = TimeValue;
		// Listeners are notified after the field is assigned, so they see the new value.
		fireChangeEvent();
	}
	/**
	 * returns TimeValue
	 */
	public IfcTimeMeasure getTimeValue() {
		return TimeValue;
	}
	/**
	 * sets Formula
	 * Algebraic expression as a string that defines the elementary calculation of this element value from 
	 * other quantities, including mathematical functions (as defined in EXPRESS) and round brackets. This 
	 * expression uses the parameter names of other quantities within the instance of IfcQuantitySet that is 
	 * valid for the product occurrence in which the property set is used, or within any other IfcElementQuantity 
	 * instance as referenced by IfcRelDefinesByProperties. It uses underscore as separator between parameter name 
	 * and level number, when counted from the referenced to the host IfcElementQuantity (see parameter name rule).
	 * NOTE: All parameter names that appear in the Formula must also participate in a HasAssociations relation.
	 */
	public void setFormula(IfcLabel Formula) {
		this.Formula = Formula;
		fireChangeEvent();
	}
	/**
	 * returns Formula
	 */
	public IfcLabel getFormula() {
		return Formula;
	}
	/**
	 *check demanded attributes 
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report =new AttributeCheckReport();
		// Only Name and TimeValue are required; Description, Unit and Formula may stay null.
		report.addDemandedAttribute("Name", Name != null);
		report.addDemandedAttribute("TimeValue", TimeValue != null);
		return report;
	}
	/**
	 * sets STEP parameter (for deferred loading)
	 */
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		// The list is kept by reference, not copied.
		stepParameter = parameter;
		
	}
	/**
	 * returns STEP parameter (for deferred loading)
	 */
	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}
	/**
	 * adds an ObjectChangeListener.
	 */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Lazy creation of listener list
		if (listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		// A HashSet ignores a listener that is already registered, so each listener is notified
		// once per event.
		listenerList.add(listener);
	}
	/**
	 * removes an ObjectChangeListener from this object.
	 */
	@Override
	public void removeObjectChangeListener(
			ObjectChangeListener listener) {

		if (listenerList == null)
			return;
		listenerList.remove(listener);
		// Setting the set back to null keeps the quick exit in fireChangeEvent once the last
		// listener is gone.
		if (listenerList.size() == 0)
			listenerList = null;
	}
	/**
	 * deletes all change listener from the listener list
	 */	
	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	/**
	 * fire an IfcObjectChangeEvent.
	 */
	@Override
	protected void fireChangeEvent() {
		// Quick return if no listeners
		if (listenerList == null)
			return;
		// Notification order is not defined.
		Iterator<ObjectChangeListener> it = new ArrayList<ObjectChangeListener>(listenerList).iterator(); 
		while(it.hasNext())
			((ObjectChangeListener)it.next()).ifcModelObjectChange(this);
	}
	/**
	 * return a deep copy of this object
	 */
	@Override
	public Object clone() {
		// The copy starts with line number 0, no listeners and no stored STEP parameters. Null
		// attributes stay null, and each present one, Unit included, is cloned.
		IfcQuantityTime ifcQuantityTime = new IfcQuantityTime();
		if(Name != null)
			ifcQuantityTime.setName((IfcLabel)Name.clone());
		if(Description != null)
			ifcQuantityTime.setDescription((IfcText)Description.clone());
		if(Unit != null)
			ifcQuantityTime.setUnit((IfcNamedUnit)Unit.clone());
		if(TimeValue != null)
			ifcQuantityTime.setTimeValue((IfcTimeMeasure)TimeValue.clone());
		if(Formula != null)
			ifcQuantityTime.setFormula((IfcLabel)Formula.clone());
		return ifcQuantityTime;
	}
	/**
	 * creates and returns a shallow copy of this object
	 */
	@Override
	public Object shallowCopy() {
		// The copy shares the attribute objects with this one, so changing one of them is visible
		// through both.
		IfcQuantityTime ifcQuantityTime = new IfcQuantityTime();
		if(Name != null)
			ifcQuantityTime.setName(Name);
		if(Description != null)
			ifcQuantityTime.setDescription(Description);
		if(Unit != null)
			ifcQuantityTime.setUnit(Unit);
		if(TimeValue != null)
			ifcQuantityTime.setTimeValue(TimeValue);
		if(Formula != null)
			ifcQuantityTime.setFormula(Formula);
		return ifcQuantityTime;
	}
	/**
	 * returns information about this object as String 
	 */
	@Override
	public String toString() {
		// getSimpleName reports the runtime class, while getClassName always returns its fixed
		// literal.
		return "#"+getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	/**
	 * returns the class name
	 */
	@Override
	public String getClassName() {
		return "IfcQuantityTime";
	}
	/**
	 * sets inverse attributes of non inverse attributes
	 */
	@Override
	void setInverse(String attributeName, Object value) {
	}
	/**
	 * returns the inverse attribute
	 */
	@Override
	Object getInverse(String attributeName) {
		// This entity has no inverse attributes: getInverse always returns null, hasInverse always
		// returns false, and setInverse ignores its input.
		return null;
	}
	/**
	 * says if the object has inverse
	 */
	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}
}
