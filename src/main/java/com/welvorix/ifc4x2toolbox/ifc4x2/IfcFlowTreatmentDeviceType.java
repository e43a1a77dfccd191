/*
 * Holds the shared STEP behaviour of the abstract flow treatment device type, whose concrete
 * subclasses supply clone and shallowCopy. Nine inherited attributes are set by the full
 * constructor or by position in initialize, after which resolveInverses adds this type to the
 * DefinesType_Inverse set of each attached property set definition. getStepLine writes the
 * attributes in the order of nonInverseAttributes and getNonInverseAttributeClasses, using $ for
 * null, and getStepParameter gives the "#n" reference. Change listeners live in a set created on
 * first use and are notified by fireChangeEvent.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcFlowTreatmentDeviceType extends IfcDistributionFlowElementType implements ClassInterface
{
  /**
   * STEP types of the nine attributes in record order; the two collection entries name their
   * element type, which the class array below cannot hold.
   */
  private static final String [] nonInverseAttributes =
   {
		// 0
    	"IfcGloballyUniqueId",
        // 1
		"IfcOwnerHistory",
        // 2
		"IfcLabel",
        // 3
		"IfcText",
        // 4
		"IfcIdentifier",
        // 5
		"SET<IfcPropertySetDefinition>",
        // 6
		"LIST<IfcRepresentationMap>",
        // 7
		"IfcLabel",
        // 8
		"IfcLabel"	
    };
  
  // parameters parsed from step
  private ArrayList<CloneableObject> stepParameter = null;
  
  // change listerner to inform about content changes
  private HashSet<ObjectChangeListener> listenerList = null;
  
  //	this object's step line number
  protected int stepLineNumber;

  /**
   * Runs only as part of a concrete subclass constructor, since the class is abstract; it leaves
   * every attribute null and links no inverses.
   */
  public IfcFlowTreatmentDeviceType()
  {
  }
  /**
   * Assigns the nine attributes, then links each entry of HasPropertySets back to this type;
   * RepresentationMaps gets no back link here.
   */
  public IfcFlowTreatmentDeviceType(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcIdentifier ApplicableOccurrence,SET<IfcPropertySetDefinition> HasPropertySets,LIST<IfcRepresentationMap> RepresentationMaps,IfcLabel Tag,IfcLabel ElementType)
  {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ApplicableOccurrence = ApplicableOccurrence;
    this.HasPropertySets = HasPropertySets;
    this.RepresentationMaps = RepresentationMaps;
    this.Tag = Tag;
    this.ElementType = ElementType;
    resolveInverses();
  }
  
  /**
   * Fills attributes by position from a list of at least nine entries; entries 5 and 6 are cast to
   * SET and LIST without checking their element types, so a wrong element type surfaces only when
   * entries are used, as in resolveInverses.
   */
  void initialize(ArrayList<CloneableObject> parameters)
  {
    this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
    this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
    this.Name = (IfcLabel) parameters.get(2);
    this.Description = (IfcText) parameters.get(3);
    this.ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
    this.HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
    this.RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
    this.Tag = (IfcLabel) parameters.get(7);
    this.ElementType = (IfcLabel) parameters.get(8);
    resolveInverses();
  }

  /**
   * Superclass teardown first, then all listeners are dropped.
   */
  void destruct()
  {
    super.destruct();
    // delete change listeners
    listenerList = null;
  }
 
// resolve inverse changes for the object objects
  private void resolveInverses()
  {

	// A null HasPropertySets skips linking; otherwise each definition gets its DefinesType_Inverse
	// set created if missing and this type added, so the definition can reach the types using it.
	if(this.HasPropertySets != null){
	    for(IfcPropertySetDefinition hasPropertySetsEntry : this.HasPropertySets) {
			        if (hasPropertySetsEntry.DefinesType_Inverse == null)
			        {
			        	hasPropertySetsEntry.DefinesType_Inverse = new SET<IfcTypeObject>();
			        }
			        hasPropertySetsEntry.DefinesType_Inverse.add(this);
			      }
			    }

   }

  String [] getNonInverseAttributeTypes()
  {
    return nonInverseAttributes;
  }

  Class<?> [] getNonInverseAttributeClasses()
  {
    // Collection attributes appear only as SET.class and LIST.class because generic element types
    // are erased at runtime.
    return new Class<?> [] {
    	
	      // 0
    	IfcGloballyUniqueId.class,
	      // 1
    	IfcOwnerHistory.class,
	      // 2
    	IfcLabel.class,
	      // 3
    	IfcText.class,
	      // 4
    	IfcIdentifier.class,
	      // 5
    	SET.class,
	      // 6
    	LIST.class,
	      // 7
    	IfcLabel.class,
	      // 8
    	IfcLabel.class
    	
    };
  }
  
  // helper methods
  protected HashSet<String> getRedefinedDerivedAttributeTypes(){
	// Empty here, so the * branch in getStepLine applies only to names a subclass returns from an
	// override.
	HashSet<String> redefinedDerivedAttributes = new HashSet<String>();	  
    return redefinedDerivedAttributes;
  }

  // output
  public String getStepLine()
  {

    // Example: stepLineNumber 7 with all attributes null gives "#7=
    // IFCFLOWTREATMENTDEVICETYPE($,$,$,$,$,$,$,$,$);", and a concrete subclass prints the same
    // keyword unless it overrides this method.
    String stepString = new String("#" + stepLineNumber + "= ");

    // append class name in upper case
    stepString = stepString.concat("IFCFLOWTREATMENTDEVICETYPE" + "(");
    
	if(getRedefinedDerivedAttributeTypes().contains("GlobalId")){
		// is a redeclared attribute
		stepString = stepString.concat("*,");
	} else if(this.GlobalId != null){
				
		stepString = stepString.concat(((RootInterface) this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		
	} else {
		// GlobalId is not set
		stepString = stepString.concat("$,");
	}

    
	if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")){
		// is a redeclared attribute
		stepString = stepString.concat("*,");
	} else if(this.OwnerHistory != null){
				
		stepString = stepString.concat(((RootInterface) this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		
	} else {
		// OwnerHistory is not set
		stepString = stepString.concat("$,");
	}

    
	if(getRedefinedDerivedAttributeTypes().contains("Name")){
		// is a redeclared attribute
		stepString = stepString.concat("*,");
	} else if(this.Name != null){
				
		stepString = stepString.concat(((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		
	} else {
		// Name is not set
		stepString = stepString.concat("$,");
	}

    
	if(getRedefinedDerivedAttributeTypes().contains("Description")){
		// is a redeclared attribute
		stepString = stepString.concat("*,");
	} else if(this.Description != null){
				
		stepString = stepString.concat(((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",");
		
	} else {
		// Description is not set
		stepString = stepString.concat("$,");
	}

    
	if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")){
		// is a redeclared attribute
		stepString = stepString.concat("*,");
	} else if(this.ApplicableOccurrence != null){
				
		stepString = stepString.concat(((RootInterface) this.ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		
	} else {
		// ApplicableOccurrence is not set
		stepString = stepString.concat("$,");
	}

    
	if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets")){
		// is a redeclared attribute
		stepString = stepString.concat("*,");
	} else if(this.HasPropertySets != null){
		
		// The collection writes itself as a single parameter; the flag passed comes from the
		// element type, not from SET itself.
		stepString = stepString.concat(((RootInterface) this.HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
			
	} else {
		// HasPropertySets is not set
		stepString = stepString.concat("$,");
	}

    
	if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")){
		// is a redeclared attribute
		stepString = stepString.concat("*,");
	} else if(this.RepresentationMaps != null){
		
		stepString = stepString.concat(((RootInterface) this.RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
			
	} else {
		// RepresentationMaps is not set
		stepString = stepString.concat("$,");
	}

    
	if(getRedefinedDerivedAttributeTypes().contains("Tag")){
		// is a redeclared attribute
		stepString = stepString.concat("*,");
	} else if(this.Tag != null){
				
		stepString = stepString.concat(((RootInterface) this.Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		
	} else {
		// Tag is not set
		stepString = stepString.concat("$,");
	}

    
	if(getRedefinedDerivedAttributeTypes().contains("ElementType")){
		// is a redeclared attribute
		stepString = stepString.concat("*);");
	} else if(this.ElementType != null){
				
		// The final attribute ends the record with ");".
		stepString = stepString.concat(((RootInterface) this.ElementType).getStepParameter(IfcLabel.class.isInterface()) + ");");
		
	} else {
		// ElementType is not set
		stepString = stepString.concat("$);");
	}


    return stepString;
  }
  

  public String getStepParameter(boolean typedParameter)
  {
    // Returns only the "#n" reference, whatever the flag.
    return "#" + stepLineNumber;
  }
  
  public int getStepLineNumber()
  {
	return stepLineNumber;
  }
  
  void setStepLineNumber(int number)
  {
	stepLineNumber = number;
  }

  AttributeCheckReport checkDemandedAttributes(){
	    AttributeCheckReport acr = new AttributeCheckReport();

    	// Attribute GlobalId
	acr.addDemandedAttribute("GlobalId", this.GlobalId != null);
    	
	// Only GlobalId is checked as demanded; the other eight attributes may be null.
	return acr;
  }

  void setStepParameter(ArrayList<CloneableObject> parameter)
  {
	this.stepParameter = parameter;
  }
  
  ArrayList<CloneableObject> getStepParameter()
  {
	return stepParameter;
  }

  public void addObjectChangeListener(ObjectChangeListener listener)
  {
    // Created on the first add with capacity one; a duplicate listener is kept once.
    if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1,1);
    listenerList.add(listener);
  }

  public void removeObjectChangeListener(ObjectChangeListener listener)
  {
    if (listenerList == null) return;
    listenerList.remove(listener);
    // Keeps null meaning no listeners, which fireChangeEvent relies on to return early.
    if (listenerList.size() == 0) listenerList = null;
  }
  
  public void removeAllObjectChangeListeners()
  {
	  listenerList = null;
  }

  protected void fireChangeEvent()
  {
    if (listenerList == null) return;
    // A copy is iterated so listeners may change the set during their callback.
    for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList))
    {
      listener.ifcModelObjectChange(this);
    }
  }

  /**
   * Abstract, so each concrete subclass decides how its attributes are copied.
   */
  public abstract Object clone();

  public abstract Object shallowCopy();

  public String toString()
  {
    // Uses the runtime class, so a concrete subclass prints its own name, while getClassName still
    // returns the abstract type's name.
    return "#"  + getStepLineNumber() + " " + this.getClass().getSimpleName();
  }
  
  public String getClassName()
  {
    return "IfcFlowTreatmentDeviceType";
  }
  
  /**
   * No inverse attribute is handled by name: the setter ignores values, the getter returns null
   * and hasInverse returns false.
   */
  void setInverse (String attributeName,Object value){
  }
  
  Object getInverse (String attributeName){  
    return null;
  }
  
  boolean hasInverse (String attributeName){
    return false;  
  }
}
