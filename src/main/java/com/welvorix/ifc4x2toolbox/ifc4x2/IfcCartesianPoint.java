package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * Entity with one attribute, Coordinates. It can also stand wherever an IfcTrimmingSelect is
 * expected.
 */
public class IfcCartesianPoint extends IfcPoint implements ClassInterface, IfcTrimmingSelect {

	/*
	 * internal
	 */
	private static final String[] nonInverseAttributes = 
		{"LIST<IfcLengthMeasure>"};
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/*
	 * step line number
	 */
	protected int stepLineNumber;
	
	/*
	 * attributes
	 */
	protected LIST<IfcLengthMeasure> Coordinates; // mandatory

	/*
	 * constructors
	 */
	public IfcCartesianPoint() {}
	
	public IfcCartesianPoint(LIST<IfcLengthMeasure> Coordinates) {
		this.Coordinates = Coordinates;
		// IfcCartesianPoint has no inverses to resolve, so this call has no effect.
		resolveInverses();		
	}

	public void setParameters(LIST<IfcLengthMeasure> Coordinates) {
		this.Coordinates = Coordinates;
		resolveInverses();		
	}

	/*
	 * initialize
	 */
	@SuppressWarnings("unchecked")
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Coordinates is the only parameter, at index 0. A wrong type throws ClassCastException.
		this.Coordinates = (LIST<IfcLengthMeasure>) parameters.get(0);
		resolveInverses();
	}

	@Override
	void destruct() 
	{
		super.destruct();
		listenerList = null;
	}
	
	/*
	 * inverses (none to resolve)
	 */
	private void resolveInverses()
	{
	}

	/*
	 * get attribute names
	 * (non-Javadoc)
	 * @see com.welvorix.ifc4x2toolbox.ifc4x2.IfcPoint#getNonInverseAttributeTypes()
	 */
	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/*
	 * get attribute classes
	 * (non-Javadoc)
	 * @see com.welvorix.ifc4x2toolbox.ifc4x2.IfcPoint#getNonInverseAttributeClasses()
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] {LIST.class};
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Create the return set
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		// Create the redefined derived attributes (none )
		
		// Return the redefined derived attributes
		return redefinedDerivedAttributes;
	}

	/*
	 * getStepLine
	 * (non-Javadoc)
	 * @see com.welvorix.step.core.CloneableObject#getStepLine()
	 */
	@Override
	public String getStepLine() 
	{	
		// A null Coordinates is written as "$", so line 3 gives "#3= IFCCARTESIANPOINT($);".
		String stepString = new String("#" + stepLineNumber + "= ");
			stepString = stepString.concat("IFCCARTESIANPOINT("); 
			
			if (this.getRedefinedDerivedAttributeTypes().contains("Coordinates"))
			{
				stepString = stepString.concat("*);"); 
			}
			else
			{
				if (Coordinates != null)
					stepString = stepString.concat(((RootInterface) Coordinates).getStepParameter(IfcLengthMeasure.class.isInterface()) + ");"); 
				else
					stepString = stepString.concat("$);"); 
			}

		return stepString;
	}

	/*
	 * getStepParameter
	 * (non-Javadoc)
	 * @see com.welvorix.step.core.CloneableObject#getStepParameter()
	 */
	@Override
	public String getStepParameter(boolean isSelectType)
	{
		return new String("#" + stepLineNumber);
	}
	
	// getStepLineNumber
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}
	
	// setStepLineNumber
	void setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}
	
	/*
	 * set/get/add/addAll/clear/remove/removeAll Coordinates
	 * mandatory Coordinates
	 */
	public void setCoordinates(LIST<IfcLengthMeasure> Coordinates)
	{
		this.Coordinates = Coordinates;
		fireChangeEvent();
	}
	/**
	 * Returns a new LIST object built from the field, not the field itself. Changes should go
	 * through the add, remove and clear methods so listeners are notified.
	 */
	public LIST<IfcLengthMeasure> getCoordinates() { return (this.Coordinates != null) ? new LIST<IfcLengthMeasure>(this.Coordinates) : null; }  
	public void addCoordinates(IfcLengthMeasure Coordinates) 
	{
		// The list is created on first add, so a point built with null Coordinates can still be
		// filled.
		if(this.Coordinates == null) this.Coordinates = new LIST<IfcLengthMeasure>();
		this.Coordinates.add(Coordinates);
		fireChangeEvent();
	}
	public void addAllCoordinates(Collection<IfcLengthMeasure> Coordinates)
	{
		if(this.Coordinates == null) this.Coordinates = new LIST<IfcLengthMeasure>();
		this.Coordinates.addAll(Coordinates);
		fireChangeEvent();
	}
	public void clearCoordinates()
	{
		// With a null list nothing happens and no event fires. Clearing an empty list still fires
		// an event.
		if(this.Coordinates != null) 
		{
			this.Coordinates.clear();
			fireChangeEvent();
		}
	}
	public void removeCoordinates(IfcLengthMeasure Coordinates) 
	{
		if(this.Coordinates != null) 
		{
			// The event fires even when the element was not in the list.
			this.Coordinates.remove(Coordinates);
			fireChangeEvent();
		}
	}
	public void removeAllCoordinates(Collection<IfcLengthMeasure> Coordinates)
	{
		if(this.Coordinates != null) 
		{
			this.Coordinates.removeAll(Coordinates);
			fireChangeEvent();
		}
	}
	
	/*
	 * AttributeCheckReport checkDemandedAttributes() 
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes()
	{
		// Create the return object
		AttributeCheckReport report = new AttributeCheckReport();
		
		// Go through all attributes marked as demanded
		// if they are not marked as derived (in this case they don't have to be set)
		
		// Coordinates (IfcCartesianPoint) -> local, mandatory, 
			report.addDemandedAttribute("Coordinates", this.Coordinates != null);
		
		// Return the report
		return report;

	}	
	
	/*
	 * get/set/remove/has Inverse 
	 * (non-Javadoc)
	 * @see com.welvorix.step.core.ClassInterface#getInverse(java.lang.String)
	 */
	@Override
	void setInverse(String attributeName, Object value) {}

	@Override
	Object getInverse(String attributeName) { return null; }

	@Override
	boolean hasInverse(String attributeName) { return false; }

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/*
	 * object change listener
	 * (non-Javadoc)
	 * @see com.welvorix.step.core.ClassInterface#addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener)
	 */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) 
	{
		// Check if lister list is null - create new list
	    if(this.listenerList == null) {
	      // Initial capacity 1 with load factor 1.0 fits the usual case of a single listener.
	      this.listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
	    }
	    
	    // Add listener
		this.listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		// Check if lister list is null
	    if(this.listenerList == null) {
	      return;
	    }
	    
	    // Remove listener
	    this.listenerList.remove(listener);
	    
	    // Check if lister list is empty
	    if(this.listenerList.size() == 0) {
	      // Resetting to null keeps the rule that null means no listeners.
	      listenerList = null;
	    }
	}
	
	@Override 
	public void removeAllObjectChangeListeners() 
	{
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent() {
		// Check if lister list is null
	    if(this.listenerList == null) {
	      return;
	    }
	    
	    // Inform all listener
	    for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) 
	      listener.ifcModelObjectChange(this);
	}

	/*
	 * clone/shallow copy
	 * (non-Javadoc)
	 * @see com.welvorix.step.core.CloneableObject#clone()
	 */
	@Override
	public Object clone() 
	{
		// Construct the new object
		IfcCartesianPoint ifcCartesianPoint = new IfcCartesianPoint();
		
		// Copy all data
			// Coordinates
			if(this.Coordinates != null)
				ifcCartesianPoint.setCoordinates((LIST<IfcLengthMeasure>) this.Coordinates.clone());
		
		// Return the new object
		return ifcCartesianPoint;
	}

	/**
	 * Both points share the same LIST, so adding or removing coordinates on one changes the other
	 * without notifying the other's listeners.
	 */
	@Override
	public Object shallowCopy() 
	{
		// Construct the new object
		IfcCartesianPoint ifcCartesianPoint = new IfcCartesianPoint();
		
		// Copy all data
			// Coordinates
			if(this.Coordinates != null)
				ifcCartesianPoint.setCoordinates(this.Coordinates);
		
		// Return the new object
		return ifcCartesianPoint;
	}

	/*
	 * toString
	 * (non-Javadoc)
	 * @see com.welvorix.step.core.CloneableObject#toString()
	 */
	@Override
	public String toString() {
		// Prints, for example, "#3 IfcCartesianPoint"; subclasses show their own class name.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/*
	 * getClassName
	 * (non-Javadoc)
	 * @see com.welvorix.step.core.ClassInterface#getClassName()
	 */
	public String getClassName() { return "IfcCartesianPoint"; }

}
