/*
 * Holds a counted quantity and writes it as one STEP instance line. The quantity has a name, an
 * optional description and unit, a count value and an optional formula. Values are set in one of
 * three ways: through the constructor, through setParameters, or through initialize, which reads a
 * positional parameter list. Only the single-attribute setters notify registered change listeners.
 * getStepLine writes the five attributes in the order of nonInverseAttributes, and
 * getStepParameter gives the "#n" reference that other lines use to point here. clone and
 * shallowCopy build a new instance from the attributes only, so its line number, stored parameters
 * and listeners stay at their defaults.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcQuantityCount extends IfcPhysicalSimpleQuantity implements ClassInterface {
	
	/**
	 * Type names in STEP attribute order: Name, Description, Unit, CountValue, Formula. Entry i
	 * here must match entry i of getNonInverseAttributeClasses, initialize and getStepLine.
	 */
	private static final String [] nonInverseAttributes = {"IfcLabel", "IfcText", "IfcNamedUnit", "IfcCountMeasure", "IfcLabel"};
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created by the first addObjectChangeListener call and reset to null once it becomes empty,
	 * so null means no listeners are registered.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Stays 0 until setStepLineNumber is called; getStepLine, getStepParameter and toString all
	 * print it.
	 */
	protected int stepLineNumber;
	protected IfcCountMeasure CountValue;	//Attribute
	protected IfcLabel Formula;	//Attribute

	public IfcQuantityCount () {
	}

	/**
	 * Assigns the fields directly, so unlike setCountValue and setFormula it sends no change
	 * event.
	 */
	public IfcQuantityCount ( IfcLabel Name, IfcText Description, IfcNamedUnit Unit, IfcCountMeasure CountValue, IfcLabel Formula )
	{
		this.Name = Name;
		this.Description = Description;
		this.Unit = Unit;
		this.CountValue = CountValue;
		this.Formula = Formula;
		resolveInverses();
	}

	/**
	 * Overwrites all five attributes at once, nulls included, and does not notify listeners.
	 */
	public void setParameters( IfcLabel Name, IfcText Description, IfcNamedUnit Unit, IfcCountMeasure CountValue, IfcLabel Formula )
	{
		this.Name = Name;
		this.Description = Description;
		this.Unit = Unit;
		this.CountValue = CountValue;
		this.Formula = Formula;
		resolveInverses();
	}

	/**
	 * Reads the list by position, so it needs at least five entries in the order of
	 * nonInverseAttributes. A shorter list throws IndexOutOfBoundsException, and an entry of the
	 * wrong type throws ClassCastException.
	 */
	@Override
	void initialize( ArrayList<CloneableObject> parameters )
	{
		this.Name = (IfcLabel) parameters.get(0);
		this.Description = (IfcText) parameters.get(1);
		this.Unit = (IfcNamedUnit) parameters.get(2);
		this.CountValue = (IfcCountMeasure) parameters.get(3);
		this.Formula = (IfcLabel) parameters.get(4);
		resolveInverses();
	}

	@Override
	void destruct() {
		super.destruct();  
		listenerList = null; //This SuperClass/Interface may have a listenerList. So better empty it.
	}

    /**
     * Empty because this type keeps no inverse attributes, yet the constructor, setParameters and
     * initialize still call it after assigning fields.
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
		return new Class<?> [] { IfcLabel.class, IfcText.class, IfcNamedUnit.class, IfcCountMeasure.class, IfcLabel.class };
	}

	/**
	 * Builds a new empty set on every call, so each contains check in getStepLine is false and no
	 * attribute is written as *.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes () {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Example with stepLineNumber 12 and only Name and CountValue set: "#12= IFCQUANTITYCOUNT(" +
	 * Name's parameter + ",$,$," + CountValue's parameter + ",$);". A null attribute becomes $.
	 */
	public String getStepLine () {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat( "IFCQUANTITYCOUNT(");
		// The isSelectType flag passed to each attribute's own getStepParameter is whether that
		// attribute's declared class is an interface.
		if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
		else if (this.Name != null) stepString = stepString.concat( ((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",") ;
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
		else if (this.Description != null) stepString = stepString.concat( ((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",") ;
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Unit")) stepString = stepString.concat("*,");
		else if (this.Unit != null) stepString = stepString.concat( ((RootInterface) this.Unit).getStepParameter(IfcNamedUnit.class.isInterface()) + ",") ;
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("CountValue")) stepString = stepString.concat("*,");
		else if (this.CountValue != null) stepString = stepString.concat( ((RootInterface) this.CountValue).getStepParameter(IfcCountMeasure.class.isInterface()) + ",") ;
		else stepString = stepString.concat("$,");
		// The last attribute closes both the parameter list and the statement with ");" instead of
		// adding a comma.
		if (getRedefinedDerivedAttributeTypes().contains("Formula")) stepString = stepString.concat("*" + ");");
		else if (this.Formula != null) stepString = stepString.concat( ((RootInterface) this.Formula).getStepParameter(IfcLabel.class.isInterface()) + ");") ;
		else stepString = stepString.concat("$);");
		return stepString;
	}

	/**
	 * Other lines refer to this object only by its line number, so the flag is ignored; line
	 * number 12 gives "#12".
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
	   The CountValue attribute specifies a count quantity of an object.
	 */
	public void setCountValue( IfcCountMeasure CountValue ) {
		this.CountValue = CountValue;
		// Fires after the field is assigned, so listeners read the new value; with no listeners
		// registered it returns at once.
		fireChangeEvent();
	}

	public IfcCountMeasure getCountValue() {
		return CountValue;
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
	 * Only Name and CountValue are reported as required; Description, Unit and Formula may stay
	 * null.
	 */
	AttributeCheckReport checkDemandedAttributes () {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("Name", this.Name != null);
		report.addDemandedAttribute("CountValue", this.CountValue != null);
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
		// The set ignores a listener that is already present, so each listener is notified once
		// per change.
		if ( listenerList == null ) listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}

    /**
       Remove an Object from the Listener List.
     */
    public void removeObjectChangeListener(ObjectChangeListener listener ) {
        if ( listenerList == null ) return;
        listenerList.remove(listener);
        // Dropping the empty set keeps null as the single marker for no listeners, which
        // fireChangeEvent tests first.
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
		// The loop runs over a copy of the set, so a listener may add or remove listeners during
		// its callback without a ConcurrentModificationException.
		if ( listenerList == null ) return;
		// Order of notification is unspecified.
		for ( ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)		 )
			listener.ifcModelObjectChange(this);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	@Override
	public Object clone() {
		// The copy gets clones of each non-null attribute, but stepLineNumber stays 0 and it has
		// no stored step parameters or listeners.
		IfcQuantityCount ifcQuantityCount = new IfcQuantityCount();
		if (this.Name  != null) ifcQuantityCount.setName((IfcLabel) this.Name.clone() );
		if (this.Description  != null) ifcQuantityCount.setDescription((IfcText) this.Description.clone() );
		if (this.Unit  != null) ifcQuantityCount.setUnit((IfcNamedUnit) this.Unit.clone() );
		if (this.CountValue  != null) ifcQuantityCount.setCountValue((IfcCountMeasure) this.CountValue.clone() );
		if (this.Formula  != null) ifcQuantityCount.setFormula((IfcLabel) this.Formula.clone() );
		return ifcQuantityCount;
	}

	/**
	 * The copy shares the same attribute objects with this instance, so a change made inside one
	 * of them shows through both.
	 */
	@Override
	public Object shallowCopy() {
		IfcQuantityCount ifcQuantityCount = new IfcQuantityCount();
		if (this.Name  != null) ifcQuantityCount.setName(this.Name);
		if (this.Description  != null) ifcQuantityCount.setDescription(this.Description);
		if (this.Unit  != null) ifcQuantityCount.setUnit(this.Unit);
		if (this.CountValue  != null) ifcQuantityCount.setCountValue(this.CountValue);
		if (this.Formula  != null) ifcQuantityCount.setFormula(this.Formula);
		return ifcQuantityCount;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Uses the runtime class name, for example "#12 IfcQuantityCount".
		return "#"+getStepLineNumber()+ " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcQuantityCount";
	}

	/**
	 * No inverse attributes exist here: setInverse ignores its input, getInverse returns null and
	 * hasInverse returns false for any name.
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
