package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class IfcMaterialProfileWithOffsets extends IfcMaterialProfile implements ClassInterface
{
/**
 * The order must match the parameter indices read in initialize and the classes in
 * getNonInverseAttributeClasses: positions 0 to 5 are the inherited attributes and 6 is
 * OffsetValues.
 */
private static final String[] nonInverseAttributes = {
													 "IfcLabel",
													 "IfcText",
													 "IfcMaterial",
													 "IfcProfileDef",
													 "IfcInteger",
													 "IfcLabel",
													 "LIST<IfcLengthMeasure>"
													 };
	
	private ArrayList<CloneableObject> stepParameter = null;
	
	private java.util.HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;
	protected LIST<IfcLengthMeasure> OffsetValues;
	public IfcMaterialProfileWithOffsets(){
		
	}
	public IfcMaterialProfileWithOffsets(
			final IfcLabel Name,
			final IfcText Description,
			final IfcMaterial Material,
			final IfcProfileDef Profile,
			final IfcInteger Priority,
			final IfcLabel Category,
			final LIST<IfcLengthMeasure> OffsetValues
			){

		// Fields are assigned directly, so no change event fires during construction.
		this.Name = Name;
		this.Description = Description;
		this.Material = Material;
		this.Profile = Profile;
		this.Priority = Priority;
		this.Category = Category;
		this.OffsetValues = OffsetValues;
		resolveInverses();

	}
	public void setParameters(
			final IfcLabel Name,
			final IfcText Description,
			final IfcMaterial Material,
			final IfcProfileDef Profile,
			final IfcInteger Priority,
			final IfcLabel Category,
			final LIST<IfcLengthMeasure> OffsetValues
			){
		this.Name = Name;
		this.Description = Description;
		this.Material = Material;
		this.Profile = Profile;
		this.Priority = Priority;
		this.Category = Category;
		this.OffsetValues = OffsetValues;
		resolveInverses();

	}

	/**
	 *Internal initialisation method to initialise the object after parsing.
	 */
	@SuppressWarnings("unchecked")
	void initialize(ArrayList<CloneableObject> parameters)
	{
		Name = (IfcLabel)parameters.get(0);
		Description = (IfcText)parameters.get(1);
		Material = (IfcMaterial)parameters.get(2);
		Profile = (IfcProfileDef)parameters.get(3);
		Priority = (IfcInteger)parameters.get(4);
		Category = (IfcLabel)parameters.get(5);
		// This cast is unchecked, so the element type of the parsed list is not verified here.
		// resolveInverses runs only after all seven fields are assigned.
		OffsetValues = (LIST<IfcLengthMeasure>)parameters.get(6);
		resolveInverses();
	}

   
    /**
     * Internal method that releases the object and its listeners.
     */
	void destruct()
	{
		super.destruct();
		
		listenerList = null;
	}

    /**
     * Internal method, called in the initialize method to add the object to the inverse set of referenced objects.
     */
	private void resolveInverses(){

		
		

		
	}

	/**
	 * Returns the shared static array, so callers must not modify it.
	 */
	String[] getNonInverseAttributeTypes(){
	
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses(){
	
		return new Class<?>[]{
							IfcLabel.class,
							IfcText.class,
							IfcMaterial.class,
							IfcProfileDef.class,
							IfcInteger.class,
							IfcLabel.class,
							LIST.class
							};
	}
    /**
    *   Returns a set containing the demanded derived attributes of the super classes of the current object that are redefined.
    */
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
	
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
    /**
     * Returns the step parameter representing the content of the object in the step data section.
     */
	public String getStepLine(){
	
		// The line is "#" + step number + "= " + entity name, then the seven attributes in
		// declared order, each written as "*" if redefined, its own step parameter if set, or "$"
		// if null. The last one closes with ");". For example, step number 12 with nothing set
		// gives "#12= IFCMATERIALPROFILEWITHOFFSETS($,$,$,$,$,$,$);".
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCMATERIALPROFILEWITHOFFSETS(");
		// The redefined set is empty in this class, so "*" is written only when a subclass
		// overrides getRedefinedDerivedAttributeTypes. The set is rebuilt for every attribute
		// check.
		if (getRedefinedDerivedAttributeTypes().contains("Name")){
			stepString = stepString.concat("*,");
		}
		else if (Name != null){
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Description")){
			stepString = stepString.concat("*,");
		}
		else if (Description != null){
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}
		else{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Material")){
			stepString = stepString.concat("*,");
		}
		else if (Material != null){
			stepString = stepString.concat(((RootInterface)Material).getStepParameter(IfcMaterial.class.isInterface()) + ",");
		}
		else{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Profile")){
			stepString = stepString.concat("*,");
		}
		else if (Profile != null){
			stepString = stepString.concat(((RootInterface)Profile).getStepParameter(IfcProfileDef.class.isInterface()) + ",");
		}
		else{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Priority")){
			stepString = stepString.concat("*,");
		}
		else if (Priority != null){
			stepString = stepString.concat(((RootInterface)Priority).getStepParameter(IfcInteger.class.isInterface()) + ",");
		}
		else{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Category")){
			stepString = stepString.concat("*,");
		}
		else if (Category != null){
			stepString = stepString.concat(((RootInterface)Category).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("OffsetValues")){
			stepString = stepString.concat("*);");
		}
		else if (OffsetValues != null){
			// The select-type flag comes from the element type IfcLengthMeasure, not from LIST.
			stepString = stepString.concat(((RootInterface)OffsetValues).getStepParameter(IfcLengthMeasure.class.isInterface()) + ");");
		}
		else{
			stepString = stepString.concat("$);");
		}

		return stepString;
	}

	public String getStepParameter(boolean isSelectType){
	
		return "#"+stepLineNumber;
	}
    /**
     * Returns the step line number.
     */
    public int getStepLineNumber(){
    
    	return stepLineNumber;
    }

    /**
     * Sets the step line number.
     */
    void setStepLineNumber(int number){
    	
    	stepLineNumber = number;
    }

	// OffsetValues Attribute
    public void setOffsetValues(LIST<IfcLengthMeasure> OffsetValues){
    
    	this.OffsetValues = OffsetValues;
    	fireChangeEvent();
    }
    
    public LIST<IfcLengthMeasure> getOffsetValues(){
    
    	if (OffsetValues != null)
    	{
    		// Returns a copy, so editing the returned list neither changes this object nor fires a
    		// change event; use the add and remove methods instead.
    		return new LIST<IfcLengthMeasure>(OffsetValues);
    	}
    	return null;
    }

    public void addOffsetValues(IfcLengthMeasure OffsetValues){
    
    	if (this.OffsetValues == null)
    	{
    		this.OffsetValues = new LIST<IfcLengthMeasure>();
    	}

    	this.OffsetValues.add(OffsetValues);
    	fireChangeEvent();
    }
    
    public void addAllOffsetValues(Collection<IfcLengthMeasure> OffsetValues){
    
    	if (this.OffsetValues == null)
    	{
    		this.OffsetValues = new LIST<IfcLengthMeasure>();
    	}

    	this.OffsetValues.addAll(OffsetValues);
    	fireChangeEvent();
    }
    
    /**
     * Clearing leaves an empty list rather than null, so the demanded check still passes. No event
     * fires when the list was never created.
     */
    public void clearOffsetValues(){
    
    	if (OffsetValues != null)
    	{
    		OffsetValues.clear();
    		fireChangeEvent();
    	}
    }

    public void removeOffsetValues(IfcLengthMeasure OffsetValues){
    
    	if (this.OffsetValues != null)
    	{
    		// The change event fires even when the value was not in the list.
    		this.OffsetValues.remove(OffsetValues);
    		fireChangeEvent();
    	}
    }

    public void removeAllOffsetValues(Collection<IfcLengthMeasure> OffsetValues){
    
    	if (this.OffsetValues != null)
    	{
        	this.OffsetValues.removeAll(OffsetValues);
        	fireChangeEvent();
    	}
    }
	/**
	*	Checks the demanded attributes for non null.
	*/
	AttributeCheckReport checkDemandedAttributes(){
	
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("Profile", Profile != null);
		// Only Profile and OffsetValues are demanded, and an empty list counts as present.
		report.addDemandedAttribute("OffsetValues", OffsetValues != null);
		return report;
	}

    /**
     * Sets the step parameter representation for this object.
     * This is typically used by the step file parser to set the cache for faster access.
     */
	void setStepParameter(ArrayList<CloneableObject> parameter){
	
		stepParameter = parameter;
	}


    /**
     * Returns the step parameter representation if this object has been created during reading a step file.
     * Objects added programatically will always return null.
     */
	ArrayList<CloneableObject> getStepParameter(){
	
		return stepParameter;
	}
    
    /**
     * Adds an object change listener to be notified when a step attribute has been changed.
     * This applies to change of any attribute.
     */
    public void addObjectChangeListener(ObjectChangeListener listener){
    
    	if (listenerList == null){
			
			// Capacity 1 with load factor 1 keeps the set minimal for the usual single listener.
			listenerList = new java.util.HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
    }
    
    /**
     * Removes an object change listener.
     */
    public void removeObjectChangeListener(ObjectChangeListener listener){
    	
    	if (listenerList == null){
    		return;
		}
		listenerList.remove(listener);
		
		// The set is dropped to null when it becomes empty, so fireChangeEvent returns early.
		if (listenerList.size() == 0){
			listenerList = null;;
		}
    }
    
    /**
     * Removes all object change listener.
     */
    public void removeAllObjectChangeListeners(){
    	listenerList = null;
    }
	
	/**
	 *Internal method that fires an ObjectChangeEvent when the object is changed.
	 */
	protected void fireChangeEvent(){
	
		if (listenerList == null){
			return;
		}
		for (ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList)){
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 *	Returns a deep copy of the object. The clone has to be casted into an IfcMaterialProfileWithOffsets object for further use.
	 */
	public Object clone(){
	
		// The copy gets no step number (it stays 0), no listeners and no cached step parameters.
		// Setter events fire on the copy, which has no listeners yet.
		final IfcMaterialProfileWithOffsets ifcMaterialProfileWithOffsets = new IfcMaterialProfileWithOffsets();
		 
		if (Name != null){
		
			ifcMaterialProfileWithOffsets.setName((IfcLabel)Name.clone());
		}
		if (Description != null){
		
			ifcMaterialProfileWithOffsets.setDescription((IfcText)Description.clone());
		}
		if (Material != null){
		
			ifcMaterialProfileWithOffsets.setMaterial((IfcMaterial)Material.clone());
		}
		if (Profile != null){
		
			ifcMaterialProfileWithOffsets.setProfile((IfcProfileDef)Profile.clone());
		}
		if (Priority != null){
		
			ifcMaterialProfileWithOffsets.setPriority((IfcInteger)Priority.clone());
		}
		if (Category != null){
		
			ifcMaterialProfileWithOffsets.setCategory((IfcLabel)Category.clone());
		}
		if (OffsetValues != null){
		
			ifcMaterialProfileWithOffsets.setOffsetValues((LIST<IfcLengthMeasure>)OffsetValues.clone());
		}



		return ifcMaterialProfileWithOffsets;
	}

	/**
	 *	Returns a shallow copy of the object. Changing attribute values of the copy will change the values of the original object. Notesthat this can lead to inconsistent data.  Like in a clone, inverse attributes is not copied. The copy has to be casted into an IfcMaterialProfileWithOffsets object for further use.
	 */
	public Object shallowCopy(){
	
		// The copy shares the same LIST instance, so adding to or removing from its offsets also
		// changes the original's list.
		final IfcMaterialProfileWithOffsets ifcMaterialProfileWithOffsets = new IfcMaterialProfileWithOffsets();
		 
		if (Name != null){
		
			ifcMaterialProfileWithOffsets.setName(Name);
		}
		if (Description != null){
		
			ifcMaterialProfileWithOffsets.setDescription(Description);
		}
		if (Material != null){
		
			ifcMaterialProfileWithOffsets.setMaterial(Material);
		}
		if (Profile != null){
		
			ifcMaterialProfileWithOffsets.setProfile(Profile);
		}
		if (Priority != null){
		
			ifcMaterialProfileWithOffsets.setPriority(Priority);
		}
		if (Category != null){
		
			ifcMaterialProfileWithOffsets.setCategory(Category);
		}
		if (OffsetValues != null){
		
			ifcMaterialProfileWithOffsets.setOffsetValues(OffsetValues);
		}
		return ifcMaterialProfileWithOffsets;
	}
	public String toString(){
	
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName(){
	
		return "IfcMaterialProfileWithOffsets";
	}
		
	/**
	 * This class declares no inverse attributes: setInverse ignores every name, getInverse returns
	 * null and hasInverse returns false.
	 */
	void setInverse(final String attributeName, final Object value){
		
	}
	
	Object getInverse(final String attributeName){
	
		
		
		return null;
	}
	
	boolean hasInverse(final String attributeName){
		
		
		
		return false;
	}

}
