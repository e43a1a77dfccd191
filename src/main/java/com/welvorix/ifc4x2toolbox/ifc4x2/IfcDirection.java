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
 * Entity with one attribute, DirectionRatios. It can also stand wherever an
 * IfcGridPlacementDirectionSelect or IfcVectorOrDirection is expected. The derived Dim is not
 * stored and not written.
 */
public class IfcDirection extends IfcGeometricRepresentationItem implements ClassInterface, IfcGridPlacementDirectionSelect, IfcVectorOrDirection {

	/*
	 * internal
	 */
	private static final String[] nonInverseAttributes = 
		{"LIST<IfcReal>"};
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	
	/*
	 * step line number
	 */
	protected int stepLineNumber;
	
	/*
	 * attributes
	 */
	protected LIST<IfcReal> DirectionRatios; // mandatory

	/*
	 * constructors
	 */
	public IfcDirection() {}
	
	public IfcDirection(LIST<IfcReal> DirectionRatios) {
		this.DirectionRatios = DirectionRatios;
		// IfcDirection has no inverses to resolve, so this call has no effect.
		resolveInverses();		
	}

	public void setParameters(LIST<IfcReal> DirectionRatios) {
		this.DirectionRatios = DirectionRatios;
		resolveInverses();		
	}

	/*
	 * initialize
	 */
	@SuppressWarnings("unchecked")
	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// DirectionRatios is the only parameter, at index 0. A wrong type throws
		// ClassCastException.
		this.DirectionRatios = (LIST<IfcReal>) parameters.get(0);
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
	 * @see com.welvorix.ifc4x2toolbox.ifc4x2.IfcGeometricRepresentationItem#getNonInverseAttributeTypes()
	 */
	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/*
	 * get attribute classes
	 * (non-Javadoc)
	 * @see com.welvorix.ifc4x2toolbox.ifc4x2.IfcGeometricRepresentationItem#getNonInverseAttributeClasses()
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
		// A null DirectionRatios is written as "$", so line 3 gives "#3= IFCDIRECTION($);".
		String stepString = new String("#" + stepLineNumber + "= ");
			stepString = stepString.concat("IFCDIRECTION("); 
			
			if (this.getRedefinedDerivedAttributeTypes().contains("DirectionRatios"))
			{
				stepString = stepString.concat("*);"); 
			}
			else
			{
				if (DirectionRatios != null)
					stepString = stepString.concat(((RootInterface) DirectionRatios).getStepParameter(IfcReal.class.isInterface()) + ");"); 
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
	 * set/get/add/addAll/clear/remove/removeAll DirectionRatios
	 * mandatory DirectionRatios
	 */
	public void setDirectionRatios(LIST<IfcReal> DirectionRatios)
	{
		this.DirectionRatios = DirectionRatios;
		fireChangeEvent();
	}
	/**
	 * Returns a new LIST object built from the field, not the field itself. Changes should go
	 * through the add, remove and clear methods so listeners are notified.
	 */
	public LIST<IfcReal> getDirectionRatios() { return (this.DirectionRatios != null) ? new LIST<IfcReal>(this.DirectionRatios) : null; }  
	public void addDirectionRatios(IfcReal DirectionRatios) 
	{
		// The list is created on first add, so a direction built with null DirectionRatios can
		// still be filled.
		if(this.DirectionRatios == null) this.DirectionRatios = new LIST<IfcReal>();
		this.DirectionRatios.add(DirectionRatios);
		fireChangeEvent();
	}
	public void addAllDirectionRatios(Collection<IfcReal> DirectionRatios)
	{
		if(this.DirectionRatios == null) this.DirectionRatios = new LIST<IfcReal>();
		this.DirectionRatios.addAll(DirectionRatios);
		fireChangeEvent();
	}
	public void clearDirectionRatios()
	{
		// With a null list nothing happens and no event fires. Clearing an empty list still fires
		// an event.
		if(this.DirectionRatios != null) 
		{
			this.DirectionRatios.clear();
			fireChangeEvent();
		}
	}
	public void removeDirectionRatios(IfcReal DirectionRatios) 
	{
		if(this.DirectionRatios != null) 
		{
			// The event fires even when the element was not in the list.
			this.DirectionRatios.remove(DirectionRatios);
			fireChangeEvent();
		}
	}
	public void removeAllDirectionRatios(Collection<IfcReal> DirectionRatios)
	{
		if(this.DirectionRatios != null) 
		{
			this.DirectionRatios.removeAll(DirectionRatios);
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
		
		// DirectionRatios (IfcDirection) -> local, mandatory, 
			report.addDemandedAttribute("DirectionRatios", this.DirectionRatios != null);
		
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
		IfcDirection ifcDirection = new IfcDirection();
		
		// Copy all data
			// DirectionRatios
			if(this.DirectionRatios != null)
				ifcDirection.setDirectionRatios((LIST<IfcReal>) this.DirectionRatios.clone());
		
		// Return the new object
		return ifcDirection;
	}

	/**
	 * Both directions share the same LIST, so adding or removing ratios on one changes the other
	 * without notifying the other's listeners.
	 */
	@Override
	public Object shallowCopy() 
	{
		// Construct the new object
		IfcDirection ifcDirection = new IfcDirection();
		
		// Copy all data
			// DirectionRatios
			if(this.DirectionRatios != null)
				ifcDirection.setDirectionRatios(this.DirectionRatios);
		
		// Return the new object
		return ifcDirection;
	}

	/*
	 * toString
	 * (non-Javadoc)
	 * @see com.welvorix.step.core.CloneableObject#toString()
	 */
	@Override
	public String toString() {
		// Prints, for example, "#3 IfcDirection".
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/*
	 * getClassName
	 * (non-Javadoc)
	 * @see com.welvorix.step.core.ClassInterface#getClassName()
	 */
	public String getClassName() { return "IfcDirection"; }

}
