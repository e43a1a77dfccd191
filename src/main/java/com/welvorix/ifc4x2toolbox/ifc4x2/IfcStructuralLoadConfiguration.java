package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

/*
 * Represents the ifc4x2 class IfcStructuralLoadConfiguration.
 */
public class IfcStructuralLoadConfiguration extends IfcStructuralLoad implements ClassInterface {

	/* Attribute string types in the correct order for super attributes first. */
	private static final String[] nonInverseAttributes = new String[]{"IfcLabel", "LIST<IfcStructuralLoadOrResult>", "LIST<LIST<IfcLengthMeasure>>"};
	/* Ordered list of attributes as required by the STEP file format. */
	private java.util.ArrayList<CloneableObject> stepParameter = null;
	/* Set of listeners for listening to changes in this object. */
	private java.util.HashSet<ObjectChangeListener> listenerList = null;
	/* Stores the step file line number for this object. */
	protected int stepLineNumber;
	/* Object attributes, as defined in the ifc4x2 model */
	protected LIST<IfcStructuralLoadOrResult> Values;
	protected LIST<LIST<IfcLengthMeasure>> Locations;

	/** Empty constructor for a new IfcStructuralLoadConfiguration object. */
	public IfcStructuralLoadConfiguration(){
	}
	
	
	/** Constructor with all attributes as defined in the ifc4x2 model. */
	public IfcStructuralLoadConfiguration(IfcLabel Name, LIST<IfcStructuralLoadOrResult> Values, LIST<LIST<IfcLengthMeasure>> Locations){
		// The constructor and setParameters assign fields directly and fire no change event,
		// unlike the setters.
		this.Name = Name;
		this.Values = Values;
		this.Locations = Locations;
		resolveInverses();
	}

	/** Set all attributes as defined in the ifc4x2 model. */
	public void setParameters(IfcLabel Name, LIST<IfcStructuralLoadOrResult> Values, LIST<LIST<IfcLengthMeasure>> Locations){
		this.Name = Name;
		this.Values = Values;
		this.Locations = Locations;
		resolveInverses();
	}

	/** Initialize by the step file parser. */
	@Override
	void initialize(java.util.ArrayList<CloneableObject> parameters){
		// Positions must match nonInverseAttributes: 0 is Name, 1 is Values, 2 is Locations. The
		// casts do not check list element types, so a wrong element type fails only when an
		// element is read.
		Name = (IfcLabel)parameters.get(0);
		Values = (LIST<IfcStructuralLoadOrResult>)parameters.get(1);
		Locations = (LIST<LIST<IfcLengthMeasure>>)parameters.get(2);
		resolveInverses();
	}

	/** Invoked upon object deletion for cleanup of this object and all referenced objects. */
	@Override
	void destruct(){
		super.destruct();
		listenerList = null;
	}

	/* Resolves inverse relationships to other objects; this class has none to resolve. */
	private void resolveInverses(){
	}

	/* Gets the type names of the non-inverse attributes. */
	@Override
	String[] getNonInverseAttributeTypes(){
		return this.nonInverseAttributes;
	}

	/* Gets the classes of the non-inverse attributes. */
	@Override
	Class<?>[] getNonInverseAttributeClasses(){
		// Both list attributes map to LIST.class; their element types appear only in
		// nonInverseAttributes.
		return new Class<?>[]{IfcLabel.class, LIST.class, LIST.class};
	}

	/* Returns all attributes which are derived or redefines at this class level. */
	@Override
	protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes(){
		java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();
		
		return redefinedDerivedAttributes;
	}

	/* Returns this object as step-string. */
	@Override
	public String getStepLine(){
		// Writes one STEP data line with the attributes in nonInverseAttributes order. An
		// attribute this class lists as redefined or derived is written as "*", a null one as "$",
		// and any other as its own parameter text. With every attribute null and stepLineNumber 12
		// the result is "#12= IFCSTRUCTURALLOADCONFIGURATION($,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
	
		stepString = stepString.concat("IFCSTRUCTURALLOADCONFIGURATION(");
		
		if(getRedefinedDerivedAttributeTypes().contains("Name")) 
			stepString = stepString.concat("*,");
		else if(Name != null)
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
			
		if(getRedefinedDerivedAttributeTypes().contains("Values")) 
			stepString = stepString.concat("*,");
		else if(Values != null)
			stepString = stepString.concat(((RootInterface)Values).getStepParameter(IfcStructuralLoadOrResult.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
			
		// Locations is the last attribute, so it closes the record with ");" instead of a comma.
		// An attribute added after it must take over the closing text.
		if(getRedefinedDerivedAttributeTypes().contains("Locations")) 
			stepString = stepString.concat("*);");
		else if(Locations != null)
			stepString = stepString.concat(((RootInterface)Locations).getStepParameter(LIST.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");
			
		return stepString;
	}

	/* Gets the step parameter of this object */
	@Override
	public String getStepParameter(boolean isSelectType){
		// A reference to this object is always "#" plus its line number, e.g. "#12", whatever
		// isSelectType says.
		return "#" + stepLineNumber;
	}

	/* Gets the step line number of this object. */
	@Override
	public int getStepLineNumber(){
		return stepLineNumber;
	}

	/* Sets the step line number of this object. */
	@Override
	void setStepLineNumber(int number){
		stepLineNumber = number;
	}

	/* Setter for attribute Values. */
	public void setValues(LIST<IfcStructuralLoadOrResult> Values){
		this.Values = Values;
		fireChangeEvent();
	}

	/* Getter for attribute Values. */
	public LIST<IfcStructuralLoadOrResult> getValues(){
		// Returns a new LIST built from Values rather than the field itself, so adding or removing
		// through the result changes nothing here and notifies no listener. Null stays null.
		if(Values != null)
			return new LIST<IfcStructuralLoadOrResult>(Values);
		return null;
	}

	/* Add some value to Values. */
	public void addValues(IfcStructuralLoadOrResult Values){
		// The list is created on first add, so adding to an unset attribute works. A null argument
		// is stored as an element.
		if(this.Values == null) this.Values = new LIST<IfcStructuralLoadOrResult>();
		this.Values.add(Values);
		fireChangeEvent();
	}

	/* Add a list of values to Values. */
	public void addAllValues(java.util.Collection<IfcStructuralLoadOrResult> Values){
		if(this.Values == null) this.Values = new LIST<IfcStructuralLoadOrResult>();
		this.Values.addAll(Values);
		fireChangeEvent();
	}

	/* Remove all values from Values */
	public void clearValues(){
		if(Values != null) {
			Values.clear();
			fireChangeEvent();
		}
	}

	/* Remove some value from Values. */
	public void removeValues(IfcStructuralLoadOrResult Values){
		// Nothing happens and no event fires while Values is null. Otherwise the event fires even
		// when the element was not present.
		if(this.Values != null) {
			this.Values.remove(Values);
			fireChangeEvent();
		}
	}

	/* Remove a list of values from Values. */
	public void removeAllValues(java.util.Collection<IfcStructuralLoadOrResult> Values){
		if(this.Values != null) {
			this.Values.removeAll(Values);
			fireChangeEvent();
		}
	}

	/* Setter for attribute Locations. */
	public void setLocations(LIST<LIST<IfcLengthMeasure>> Locations){
		this.Locations = Locations;
		fireChangeEvent();
	}

	/* Getter for attribute Locations. */
	public LIST<LIST<IfcLengthMeasure>> getLocations(){
		if(Locations != null)
			return new LIST<LIST<IfcLengthMeasure>>(Locations);
		return null;
	}

	/* Add some value to Locations. */
	public void addLocations(LIST<IfcLengthMeasure> Locations){
		if(this.Locations == null) this.Locations = new LIST<LIST<IfcLengthMeasure>>();
		this.Locations.add(Locations);
		fireChangeEvent();
	}

	/* Add a list of values to Locations. */
	public void addAllLocations(java.util.Collection<LIST<IfcLengthMeasure>> Locations){
		if(this.Locations == null) this.Locations = new LIST<LIST<IfcLengthMeasure>>();
		this.Locations.addAll(Locations);
		fireChangeEvent();
	}

	/* Remove all values from Locations */
	public void clearLocations(){
		if(Locations != null) {
			Locations.clear();
			fireChangeEvent();
		}
	}

	/* Remove some value from Locations. */
	public void removeLocations(LIST<IfcLengthMeasure> Locations){
		if(this.Locations != null) {
			this.Locations.remove(Locations);
			fireChangeEvent();
		}
	}

	/* Remove a list of values from Locations. */
	public void removeAllLocations(java.util.Collection<LIST<IfcLengthMeasure>> Locations){
		if(this.Locations != null) {
			this.Locations.removeAll(Locations);
			fireChangeEvent();
		}
	}

	/* Check if all demanded attributes are set. */
	@Override
	AttributeCheckReport checkDemandedAttributes(){
		AttributeCheckReport report = new AttributeCheckReport();
		// Only Values is demanded; Name and Locations may stay null.
		report.addDemandedAttribute("Values", Values != null);
		
		
		return report;
	}
	
	/* Setter for the step parameter (only for internal use) */
	@Override
	void setStepParameter(java.util.ArrayList<CloneableObject> parameter){
		stepParameter = parameter;
	}
	
	/* Getter for the step parameter (only for internal use) */
	@Override
	java.util.ArrayList<CloneableObject> getStepParameter(){
		return stepParameter;
	}

	/* Add an object change listener for listening to changes in this object. */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener){
		// Capacity 1 with load factor 1.0 keeps the set small for a single listener. Adding the
		// same listener twice has no effect.
		if(this.listenerList == null)	
			this.listenerList = new java.util.HashSet<ObjectChangeListener>(1, (float)1.0); 
		this.listenerList.add(listener);
	}

	/* Remove an object change listener. */
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener){
		if(this.listenerList == null)	
			return;
		this.listenerList.remove(listener);
		// An empty set is dropped, so fireChangeEvent returns at its null check.
		if(this.listenerList.size() == 0)
			this.listenerList = null;
	}

	/**	Removes all object change listeners. */
	@Override
	public void removeAllObjectChangeListeners(){
		this.listenerList = null;
	}

	/* Notify all listeners of a change in this object. */
	@Override
	protected void fireChangeEvent(){
		if(this.listenerList == null)
			return;
		
		for(ObjectChangeListener listener : new java.util.ArrayList<ObjectChangeListener>(this.listenerList)){
			listener.ifcModelObjectChange(this);
		}
	}

	/* Get a deep copy of this object, including copies of all attribute objects. */
	@Override
	public Object clone(){
		// The setters on the copy notify nobody because it has no listeners yet. stepLineNumber is
		// not copied and stays 0.
		IfcStructuralLoadConfiguration ifcStructuralLoadConfiguration = new IfcStructuralLoadConfiguration();
		
		if(this.Name != null)
			ifcStructuralLoadConfiguration.setName((IfcLabel)this.Name.clone());
		if(this.Values != null)
			ifcStructuralLoadConfiguration.setValues((LIST<IfcStructuralLoadOrResult>)this.Values.clone());
		if(this.Locations != null)
			ifcStructuralLoadConfiguration.setLocations((LIST<LIST<IfcLengthMeasure>>)this.Locations.clone());
		return ifcStructuralLoadConfiguration;
	}

	/* Get a shallow copy of this object; the attribute objects are shared with the copy. */
	@Override
	public Object shallowCopy(){
		// The Values and Locations lists are shared, so addValues on either object changes both.
		IfcStructuralLoadConfiguration ifcStructuralLoadConfiguration = new IfcStructuralLoadConfiguration();
		
		if(this.Name != null)
			ifcStructuralLoadConfiguration.setName(this.Name);
		if(this.Values != null)
			ifcStructuralLoadConfiguration.setValues(this.Values);
		if(this.Locations != null)
			ifcStructuralLoadConfiguration.setLocations(this.Locations);
		return ifcStructuralLoadConfiguration;
	}

	/* Returns a description text of this object. */
	@Override
	public String toString(){
		// E.g. "#12 IfcStructuralLoadConfiguration".
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	/* Returns the class name of this object. */
	@Override
	public String getClassName(){
		return "IfcStructuralLoadConfiguration";
	}

	@Override
	void setInverse(String attributeName, Object value){
	}

	@Override
	Object getInverse(String attributeName){
		return null;
	}

	@Override
	boolean hasInverse(String attributeName){
		return false;
	}

}
