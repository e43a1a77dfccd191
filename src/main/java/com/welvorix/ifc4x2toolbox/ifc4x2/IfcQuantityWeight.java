package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * IFC quantity entity for a mass value. Name, Description and Unit are inherited; WeightValue is
 * required and Formula is optional.
 */
public class IfcQuantityWeight extends IfcPhysicalSimpleQuantity implements ClassInterface {

    
    /**
     * The order must match the casts in initialize, getNonInverseAttributeClasses and the
     * attribute order in getStepLine. IfcLabel appears twice: index 0 is Name and index 4 is
     * Formula.
     */
    private static final String[] nonInverseAttributes = {"IfcLabel", "IfcText", "IfcNamedUnit", "IfcMassMeasure", "IfcLabel"};
    private ArrayList<CloneableObject> stepParameter = null;
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
	 * The step line number of the entity in the step file.
	 */
    protected int stepLineNumber;

    
    /**
    * Contains a reference of type IfcMassMeasure.
    */
    protected IfcMassMeasure  WeightValue;
    
    /**
    * Contains a reference of type IfcLabel.
    */
    protected IfcLabel  Formula;
    

   /**
    * Default constructor.
    */
    public IfcQuantityWeight(){
    
    }

    /**
    * Convenience constructor to set all entity parameter.
    */
    public IfcQuantityWeight(IfcLabel Name, IfcText Description, IfcNamedUnit Unit, IfcMassMeasure WeightValue, IfcLabel Formula){
    

      this.Name = Name;
      this.Description = Description;
      this.Unit = Unit;
      this.WeightValue = WeightValue;
      this.Formula = Formula;
      

      // resolveInverses has an empty body here, so this call registers no back-references.
      resolveInverses();
    }

    /**
    * Convenience method to set all entity parameter.
    */
    public void setParameters(IfcLabel Name, IfcText Description, IfcNamedUnit Unit, IfcMassMeasure WeightValue, IfcLabel Formula){
    

      this.Name = Name;
      this.Description = Description;
      this.Unit = Unit;
      this.WeightValue = WeightValue;
      this.Formula = Formula;
      

      resolveInverses();
    }

    /**
     * Sets all parameters at once.
     */
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
    

      // The indices follow STEP attribute order. A list with fewer than five entries throws
      // IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
      // Unlike the setters, this fires no change event.
      this.Name = (IfcLabel)parameters.get(0);
      this.Description = (IfcText)parameters.get(1);
      this.Unit = (IfcNamedUnit)parameters.get(2);
      this.WeightValue = (IfcMassMeasure)parameters.get(3);
      this.Formula = (IfcLabel)parameters.get(4);
      

      resolveInverses();
    }

    /**
     * Use this method to break possible circular references to prevent memory leaks.
     */
    @Override
    void destruct() {
      super.destruct();

      

      // Dropping the listener set means listeners are no longer reachable from this instance.
      // Later setter calls then notify nobody.
      this.listenerList = null;
    }

    /**
     * Adds this instance to attributes inverse to.
     */
    private void resolveInverses() {
      
    }

   /**
    * Returns an array of all not inverse attributes types as String.
    */
    @Override
    String[] getNonInverseAttributeTypes() {
      return nonInverseAttributes;
    }

   /**
    * Returns an array of type Class representing all not inverse attributes types.
    */
    @Override
    Class<?>[] getNonInverseAttributeClasses() {
      return new Class<?>[] {IfcLabel.class, IfcText.class, IfcNamedUnit.class, IfcMassMeasure.class, IfcLabel.class};
    }

    /**
     * Returns a HashSet with the type names of all attributes in the supertype that are redefined.
     * For IfcQuantityWeight this is IfcPhysicalSimpleQuantity.
     *
     * @return a HashSet containing String types.
     */
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {

	  // put all redefined attributes into a HashSet for easy lookup
	  HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
	  
	  // The set is always empty, so getStepLine never writes "*" for any attribute.
	  return redefinedDerivedAttributes;
    }

    /**
     * Returns a String corresponding to one step file line.
     */
    @Override
    public String getStepLine() {

      // Null attributes are written as "$". For example, line number 12 with every attribute null
      // gives "#12= IFCQUANTITYWEIGHT($,$,$,$,$);".
      String stepString = new String("#"+stepLineNumber+"= ");

      stepString = stepString.concat("IFCQUANTITYWEIGHT(");


      // attribute 0

      if(getRedefinedDerivedAttributeTypes().contains("Name")) // redefined attributes are marked with *
	    stepString = stepString.concat("*,");
	  else if(Name != null)
	    stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
	  else
	    stepString = stepString.concat("$,");

      // attribute 1

      if(getRedefinedDerivedAttributeTypes().contains("Description")) // redefined attributes are marked with *
	    stepString = stepString.concat("*,");
	  else if(Description != null)
	    stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
	  else
	    stepString = stepString.concat("$,");

      // attribute 2

      if(getRedefinedDerivedAttributeTypes().contains("Unit")) // redefined attributes are marked with *
	    stepString = stepString.concat("*,");
	  else if(Unit != null)
	    stepString = stepString.concat(((RootInterface)Unit).getStepParameter(IfcNamedUnit.class.isInterface())+",");
	  else
	    stepString = stepString.concat("$,");

      // attribute 3

      if(getRedefinedDerivedAttributeTypes().contains("WeightValue")) // redefined attributes are marked with *
	    stepString = stepString.concat("*,");
	  else if(WeightValue != null)
	    stepString = stepString.concat(((RootInterface)WeightValue).getStepParameter(IfcMassMeasure.class.isInterface())+",");
	  else
	    stepString = stepString.concat("$,");

      // attribute 4

      if(getRedefinedDerivedAttributeTypes().contains("Formula")) // redefined attributes are marked with *
	    stepString = stepString.concat("*);");
	  else if(Formula != null)
	    stepString = stepString.concat(((RootInterface)Formula).getStepParameter(IfcLabel.class.isInterface())+");");
	  else
	    stepString = stepString.concat("$);");

      // Only the last attribute ends with ");" instead of ",", so the line is closed exactly once.
      return stepString;
    }

    /**
     * Returns a String corresponding to step syntax.
     */
    @Override
    public String getStepParameter(boolean isSelectType) {

      // Other lines refer to this entity as "#n" whatever isSelectType is, because an entity
      // reference is never wrapped in a type name.
      return "#"+stepLineNumber;
    }

    /**
     * Returns the step file line number of the corresponding entity instance.
     */
    @Override
    public int getStepLineNumber() {

      return stepLineNumber;
    }

    /**
     * Sets the new step line number.
     */
    @Override
    void setStepLineNumber(int number) {

      stepLineNumber = number;
    
    }

    /**
     * Sets the value of WeightValue.
     */
    public void setWeightValue(IfcMassMeasure WeightValue){
    	
      this.WeightValue = WeightValue;

      // Only the individual setters notify listeners. The constructor, setParameters and
      // initialize assign fields without firing.
      fireChangeEvent();
    }

    /**
     * Returns the value of WeightValue.
     */
    public IfcMassMeasure getWeightValue(){
      return WeightValue;
    }

    /**
     * Sets the value of Formula. Is optional.
     */
    public void setFormula(IfcLabel Formula){
    	
      this.Formula = Formula;

      // Null is accepted because Formula is optional, and getStepLine then writes "$".
      fireChangeEvent();
    }

    /**
     * Returns the value of Formula.
     */
    public IfcLabel getFormula(){
      return Formula;
    }

    /**
    * Checks for demanded but missing attributes.
    */
    @Override
    AttributeCheckReport checkDemandedAttributes() {
      
	AttributeCheckReport report = new AttributeCheckReport();

	// Only Name and WeightValue are reported. Description, Unit and Formula may be null without
	// appearing in the report.
	report.addDemandedAttribute("Name", this.Name != null);

	report.addDemandedAttribute("WeightValue", this.WeightValue != null);

	return report;
    }

    /**
     * Not implemented here.
     */
    @Override
    void setInverse(String attributeName, Object value) {
    	
    }

    /**
     * Not implemented here.
     */
    @Override
    Object getInverse(String attributeName) {
    	
    	// This entity has no inverse attributes, so every lookup returns null.
    	return null;
    }

    /**
     * Not implemented here.
     */
    @Override
    boolean hasInverse(String attributeName) {

      return false;
    }

    /**
     * Sets the step parameter list.
     */
    @Override
    void setStepParameter(ArrayList<CloneableObject> parameter) {
      
      this.stepParameter = parameter;
    }

    /**
     * Returns the step parameter list.
     */
    @Override
    ArrayList<CloneableObject> getStepParameter() {

      return this.stepParameter;
    }

    /**
     * Adds a new ObjectChangeListener for this instance.
     */
    @Override
    public void addObjectChangeListener(ObjectChangeListener listener) {

      if(listenerList == null) {
	    // An initial capacity of 1 with load factor 1.0 keeps the set minimal while it holds a
	    // single listener.
	    listenerList = new HashSet<ObjectChangeListener>(1,1.0f);
	  }

      listenerList.add(listener);
    }

    /**
     * Removes an ObjectChangeListener for this instance.
     */
    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {

      if(listenerList == null) {
	    return;
	  }

      listenerList.remove(listener);

      // An empty set is replaced by null so fireChangeEvent can return early.
      // addObjectChangeListener recreates the set on demand.
      if(listenerList.size() == 0) {
	    listenerList = null;
	  }
    }

    /**
     * Removes all ObjectChangeListeners for this instance.
     *
     */
    @Override
    public void removeAllObjectChangeListeners() {

      listenerList = null;
    }

    /**
     * Fires a change event if the state of this instance has changed.
     */
    @Override
    protected void fireChangeEvent() {

      if(listenerList == null) {
	    return;
	  }

      // Listeners are called in no defined order.
      for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)){

	    listener.ifcModelObjectChange(this);
	  }
    }

    /**
     * Returns a deep copy of this class.
     */
    @Override
    public Object clone(){
			
      // The copy starts from the default constructor, so its step line number is 0 and its step
      // parameter list is null. The copy has no listeners, so setter events from the copy reach
      // nobody.
      IfcQuantityWeight ifcQuantityWeight = new IfcQuantityWeight();

		if(Name != null) {
			
	    ifcQuantityWeight.setName((IfcLabel)Name.clone());
		}

		if(Description != null) {
			
	    ifcQuantityWeight.setDescription((IfcText)Description.clone());
		}

		if(Unit != null) {
			
	    ifcQuantityWeight.setUnit((IfcNamedUnit)Unit.clone());
		}

		if(WeightValue != null) {
			
	    ifcQuantityWeight.setWeightValue((IfcMassMeasure)WeightValue.clone());
		}

		if(Formula != null) {
			
	    ifcQuantityWeight.setFormula((IfcLabel)Formula.clone());
		}


      return ifcQuantityWeight;
    }

    /**
     * Returns a shallow copy of this class.
     */
    @Override
    public Object shallowCopy(){
			
      // The copy shares every attribute object with this instance, so changing one of them changes
      // both.
      IfcQuantityWeight ifcQuantityWeight = new IfcQuantityWeight();

		if(Name != null) {
	    ifcQuantityWeight.setName(Name);
		}

		if(Description != null) {
	    ifcQuantityWeight.setDescription(Description);
		}

		if(Unit != null) {
	    ifcQuantityWeight.setUnit(Unit);
		}

		if(WeightValue != null) {
	    ifcQuantityWeight.setWeightValue(WeightValue);
		}

		if(Formula != null) {
	    ifcQuantityWeight.setFormula(Formula);
		}


      return ifcQuantityWeight;
    }

    
    /**
     * Returns a string with line number and EXPRESS entity name of this instance.
     */
    @Override
    public String toString() {
			
      // The simple Java class name is used. For this class it equals the EXPRESS name returned by
      // getClassName.
      return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
    }
  
    /**
     * Returns the EXPRESS entity name of this instance.
     *
     * @return the EXPRESS name.
     */
    @Override
    public String getClassName() {
  
      return "IfcQuantityWeight";
    }
  
}
