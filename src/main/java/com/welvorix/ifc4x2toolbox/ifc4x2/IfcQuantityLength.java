/*
 * Holds a length quantity and writes it as one STEP instance line. The quantity has a name, an
 * optional description and unit, a length value and an optional formula. Values are set in one of
 * three ways: through the constructor, through setParameters, or through initialize from a
 * positional parameter list. setLengthValue and setFormula then report each later change to
 * registered listeners. getStepLine prints the five attributes in the order of
 * nonInverseAttributes, and getStepParameter returns the "#n" reference used by other lines. clone
 * and shallowCopy rebuild only the attributes, leaving line number, stored parameters and
 * listeners at their defaults.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcQuantityLength extends IfcPhysicalSimpleQuantity implements ClassInterface {
	
	/**
	 * Attribute types in STEP order: Name, Description, Unit, LengthValue, Formula.
	 * getNonInverseAttributeClasses, initialize and getStepLine rely on this same order.
	 */
	private static final String [] nonInverseAttributes = {"IfcLabel", "IfcText", "IfcNamedUnit", "IfcLengthMeasure", "IfcLabel"};
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null until a listener is added, and set back to null when the last one is removed.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Defaults to 0; getStepLine, getStepParameter and toString print whatever value
	 * setStepLineNumber last stored.
	 */
	protected int stepLineNumber;
	protected IfcLengthMeasure LengthValue;	//Attribute
	protected IfcLabel Formula;	//Attribute

	public IfcQuantityLength () {
	}

	/**
	 * Fields are assigned without calling the setters, so constructing an instance notifies no
	 * one.
	 */
	public IfcQuantityLength ( IfcLabel Name, IfcText Description, IfcNamedUnit Unit, IfcLengthMeasure LengthValue, IfcLabel Formula )
	{
		this.Name = Name;
		this.Description = Description;
		this.Unit = Unit;
		this.LengthValue = LengthValue;
		this.Formula = Formula;
		resolveInverses();
	}

	/**
	 * Replaces all five attributes, null values included, with no change event.
	 */
	public void setParameters( IfcLabel Name, IfcText Description, IfcNamedUnit Unit, IfcLengthMeasure LengthValue, IfcLabel Formula )
	{
		this.Name = Name;
		this.Description = Description;
		this.Unit = Unit;
		this.LengthValue = LengthValue;
		this.Formula = Formula;
		resolveInverses();
	}

	/**
	 * Casts entries 0 to 4 in attribute order. Fewer than five entries throws
	 * IndexOutOfBoundsException, and an entry of another type throws ClassCastException.
	 */
	@Override
	void initialize( ArrayList<CloneableObject> parameters )
	{
		this.Name = (IfcLabel) parameters.get(0);
		this.Description = (IfcText) parameters.get(1);
		this.Unit = (IfcNamedUnit) parameters.get(2);
		this.LengthValue = (IfcLengthMeasure) parameters.get(3);
		this.Formula = (IfcLabel) parameters.get(4);
		resolveInverses();
	}

	@Override
	void destruct() {
		super.destruct();  
		listenerList = null; //This SuperClass/Interface may have a listenerList. So better empty it.
	}

    /**
     * Has no body because no inverse attributes are kept, but it is still called after each bulk
     * assignment.
     */
    private void resolveInverses()
    {
	}

    @Override
	String [] getNonInverseAttributeTypes () {
		return nonInverseAttributes;
	}

	@Override
	Class<?> [] getNonInverseAttributeClasses () {
		return new Class<?> [] { IfcLabel.class, IfcText.class, IfcNamedUnit.class, IfcLengthMeasure.class, IfcLabel.class };
	}

	/**
	 * A fresh empty set each call means getStepLine never takes its * branch and always writes
	 * either the value or $.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes () {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Example with stepLineNumber 5 and only Name and LengthValue set: "#5= IFCQUANTITYLENGTH(" +
	 * Name's parameter + ",$,$," + LengthValue's parameter + ",$);".
	 */
	public String getStepLine () {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat( "IFCQUANTITYLENGTH(");
		// Each non-null attribute writes its own parameter, given whether its declared class is an
		// interface as the select flag; a null attribute writes $.
		if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
		else if (this.Name != null) stepString = stepString.concat( ((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",") ;
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
		else if (this.Description != null) stepString = stepString.concat( ((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",") ;
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Unit")) stepString = stepString.concat("*,");
		else if (this.Unit != null) stepString = stepString.concat( ((RootInterface) this.Unit).getStepParameter(IfcNamedUnit.class.isInterface()) + ",") ;
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("LengthValue")) stepString = stepString.concat("*,");
		else if (this.LengthValue != null) stepString = stepString.concat( ((RootInterface) this.LengthValue).getStepParameter(IfcLengthMeasure.class.isInterface()) + ",") ;
		else stepString = stepString.concat("$,");
		// Formula is the last attribute, so it ends the line with ");" rather than a comma.
		if (getRedefinedDerivedAttributeTypes().contains("Formula")) stepString = stepString.concat("*" + ");");
		else if (this.Formula != null) stepString = stepString.concat( ((RootInterface) this.Formula).getStepParameter(IfcLabel.class.isInterface()) + ");") ;
		else stepString = stepString.concat("$);");
		return stepString;
	}

	/**
	 * Returns only the reference to this line, such as "#5"; the flag has no effect.
	 */
	public String getStepParameter( boolean isSelectType) {
		return "#" + this.stepLineNumber;
	}

	public int getStepLineNumber () {
		return stepLineNumber;
	}

    @Override
	void setStepLineNumber ( int number ) {
		stepLineNumber = number;
	}

	// *********************************
	// Attributs from Entity
	// *********************************

	/**
	   The LengthValue attribute specifies a length measurement of the object.
	 */
	public void setLengthValue( IfcLengthMeasure LengthValue ) {
		this.LengthValue = LengthValue;
		// Called after the assignment so listeners see the updated value; without listeners
		// nothing happens.
		fireChangeEvent();
	}

	public IfcLengthMeasure getLengthValue() {
		return LengthValue;
	}

	/**
	   The attribute Formula specifies the formula used to compute the physical quantity.
	 */
	public void setFormula( IfcLabel Formula ) {
		this.Formula = Formula;
		fireChangeEvent();
	}

	public IfcLabel getFormula() {
		return Formula;
	}



	/**
	 * Name and LengthValue are the only attributes reported as required.
	 */
	AttributeCheckReport checkDemandedAttributes () {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("Name", this.Name != null);
		report.addDemandedAttribute("LengthValue", this.LengthValue != null);
		return report;
	}

	// *************************************
	// All ObjectChangeListener Methods
	// *************************************
	@Override
	void setStepParameter ( ArrayList<CloneableObject> parameter ) {
		stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/**
	   Add a Listener to this object.
	   It is called on any modification of this object.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener ) {
		// Adding the same listener twice leaves a single entry, so it receives one call per
		// change.
		if ( listenerList == null ) listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}

    /**
       Remove an Object from the Listener List.
     */
    public void removeObjectChangeListener(ObjectChangeListener listener ) {
        if ( listenerList == null ) return;
        listenerList.remove(listener);
        // Returning to null when empty keeps the fast null check in fireChangeEvent valid.
        if ( listenerList.size() == 0 ) listenerList = null; // Free the Memory
    }

    /**
       Remove all Listeners.
     */
    public void removeAllObjectChangeListeners() {
        listenerList = null;  // Free the Memory
    }


	/**
	   This method calls the ifcModelObjectChange() Method of all registered ObjectChangeListeners.
	   It should be called, when changes are made to attributes of Objects
	 */
	protected void fireChangeEvent() {
		if ( listenerList == null ) return;
		// Notification order follows the copied set and is unspecified. Copying first lets a
		// callback change the listener set without a ConcurrentModificationException.
		for ( ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)		 )
			listener.ifcModelObjectChange(this);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	@Override
	public Object clone() {
		// Each non-null attribute is cloned into the new object, but its line number stays 0 and
		// it has no listeners or stored step parameters.
		IfcQuantityLength ifcQuantityLength = new IfcQuantityLength();
		if (this.Name  != null) ifcQuantityLength.setName((IfcLabel) this.Name.clone() );
		if (this.Description  != null) ifcQuantityLength.setDescription((IfcText) this.Description.clone() );
		if (this.Unit  != null) ifcQuantityLength.setUnit((IfcNamedUnit) this.Unit.clone() );
		if (this.LengthValue  != null) ifcQuantityLength.setLengthValue((IfcLengthMeasure) this.LengthValue.clone() );
		if (this.Formula  != null) ifcQuantityLength.setFormula((IfcLabel) this.Formula.clone() );
		return ifcQuantityLength;
	}

	@Override
	public Object shallowCopy() {
		// The new instance points to the very same attribute objects, so a change made inside one
		// affects both.
		IfcQuantityLength ifcQuantityLength = new IfcQuantityLength();
		if (this.Name  != null) ifcQuantityLength.setName(this.Name);
		if (this.Description  != null) ifcQuantityLength.setDescription(this.Description);
		if (this.Unit  != null) ifcQuantityLength.setUnit(this.Unit);
		if (this.LengthValue  != null) ifcQuantityLength.setLengthValue(this.LengthValue);
		if (this.Formula  != null) ifcQuantityLength.setFormula(this.Formula);
		return ifcQuantityLength;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints the line number and runtime class name, for example "#5 IfcQuantityLength".
		return "#"+getStepLineNumber()+ " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcQuantityLength";
	}

	/**
	 * No inverse attributes: setInverse discards its input, getInverse gives null and hasInverse
	 * gives false for every name.
	 */
	@Override
	void setInverse(String attributeName, Object value) {
		// do nothing
	}

	@Override
	Object getInverse(String attributeName) {
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}
}
