/*
 * Abstract base that holds the STEP handling for four attributes: global id, owner history, name
 * and description. It supplies initialize, getStepLine, the "#n" reference, the required-attribute
 * check and the change-listener list. Each concrete subclass must implement clone and shallowCopy.
 * getStepLine here writes the keyword IFCQUANTITYSET with just these four attributes, in the order
 * of nonInverseAttributes.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcQuantitySet extends IfcPropertySetDefinition implements ClassInterface {
	
	/**
	 * STEP order GlobalId, OwnerHistory, Name, Description; getNonInverseAttributeClasses,
	 * initialize and getStepLine follow the same positions.
	 */
	private static final String [] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText"};
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Defaults to 0 until setStepLineNumber assigns it; it is used in the step line, the reference
	 * and toString.
	 */
	protected int stepLineNumber;

	public IfcQuantitySet () {
	}

	/**
	 * Assigns the four fields directly and sends no change event.
	 */
	public IfcQuantitySet ( IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description )
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		resolveInverses();
	}

	/**
	 * Needs at least four entries in attribute order; a shorter list throws
	 * IndexOutOfBoundsException and a mistyped entry throws ClassCastException.
	 */
	@Override
	void initialize( ArrayList<CloneableObject> parameters )
	{
		this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		resolveInverses();
	}

	@Override
	void destruct() {
		super.destruct();  
		listenerList = null; //This SuperClass/Interface may have a listenerList. So better empty it.
	}

    /**
     * Empty because no inverse attributes are kept here.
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
		return new Class<?> [] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class };
	}

	/**
	 * Returns a new empty set, so getStepLine writes each attribute's value or $, never *.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes () {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Example with stepLineNumber 7 and only GlobalId set: "#7= IFCQUANTITYSET(" + GlobalId's
	 * parameter + ",$,$,$);". Each attribute passes whether its declared class is an interface as
	 * the select flag.
	 */
	public String getStepLine () {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat( "IFCQUANTITYSET(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString = stepString.concat("*,");
		else if (this.GlobalId != null) stepString = stepString.concat( ((RootInterface) this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",") ;
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString = stepString.concat("*,");
		else if (this.OwnerHistory != null) stepString = stepString.concat( ((RootInterface) this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",") ;
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
		else if (this.Name != null) stepString = stepString.concat( ((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",") ;
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*" + ");");
		else if (this.Description != null) stepString = stepString.concat( ((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ");") ;
		else stepString = stepString.concat("$);");
		return stepString;
	}

	/**
	 * References to this object use only its line number, so the flag is ignored and 7 gives "#7".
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

	/**
	 * GlobalId is the only attribute reported as required.
	 */
	AttributeCheckReport checkDemandedAttributes () {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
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
		// The set is created on first use, and a duplicate listener is stored once.
		if ( listenerList == null ) listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}

    /**
       Remove an Object from the Listener List.
     */
    public void removeObjectChangeListener(ObjectChangeListener listener ) {
        if ( listenerList == null ) return;
        listenerList.remove(listener);
        // An empty set is replaced by null, which fireChangeEvent treats as no listeners.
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
		// A copy is iterated so callbacks can add or remove listeners without a
		// ConcurrentModificationException; notification order is unspecified.
		for ( ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)		 )
			listener.ifcModelObjectChange(this);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	@Override
	public abstract Object clone();

	/**
	 * Both copy methods are abstract, so every concrete subclass must provide its own clone and
	 * shallowCopy.
	 */
	@Override
	public abstract Object shallowCopy();

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// getSimpleName names the concrete subclass, so this can differ from getClassName, which
		// here returns "IfcQuantitySet".
		return "#"+getStepLineNumber()+ " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcQuantitySet";
	}

	/**
	 * No inverse attributes: setInverse ignores its input, getInverse returns null and hasInverse
	 * returns false.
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
