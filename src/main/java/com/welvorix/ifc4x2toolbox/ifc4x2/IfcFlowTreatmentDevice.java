/*
 * Represents one flow treatment device entity as a STEP record. Its eight inherited attributes are
 * filled either by the full constructor or by initialize from a parsed parameter list, and both
 * paths then call resolveInverses so the referenced placement and shape record this object in
 * their inverse sets. getStepLine turns the attributes back into a "#n=
 * IFCFLOWTREATMENTDEVICE(...);" line, while getStepParameter gives the "#n" reference other
 * records use to point here. The names array, the class array and the index order in initialize
 * all describe the same attributes and must stay in the same order. Registered listeners are
 * notified through fireChangeEvent, and clone and shallowCopy build new instances through the
 * setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcFlowTreatmentDevice extends IfcDistributionFlowElement implements ClassInterface
{
  /**
   * Declared STEP type of each attribute in record order; index i here matches parameters.get(i)
   * in initialize and entry i of getNonInverseAttributeClasses.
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
		"IfcLabel",
        // 5
		"IfcObjectPlacement",
        // 6
		"IfcProductRepresentation",
        // 7
		"IfcIdentifier"	
    };
  
  // parameters parsed from step
  private ArrayList<CloneableObject> stepParameter = null;
  
  // change listerner to inform about content changes
  private HashSet<ObjectChangeListener> listenerList = null;
  
  //	this object's step line number
  protected int stepLineNumber;

  /**
   * Leaves every attribute null and links no inverses; clone and shallowCopy start from this and
   * fill attributes through the setters afterwards.
   */
  public IfcFlowTreatmentDevice()
  {
  }
  /**
   * Assigns all eight attributes directly and then links inverses; any argument may be null, which
   * getStepLine later writes as $.
   */
  public IfcFlowTreatmentDevice(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation,IfcIdentifier Tag)
  {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.ObjectPlacement = ObjectPlacement;
    this.Representation = Representation;
    this.Tag = Tag;
    resolveInverses();
  }
  
  /**
   * Fills attributes by position, so the list needs at least eight entries and each entry must fit
   * its cast; otherwise an IndexOutOfBoundsException or ClassCastException is thrown before
   * resolveInverses runs.
   */
  void initialize(ArrayList<CloneableObject> parameters)
  {
    this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
    this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
    this.Name = (IfcLabel) parameters.get(2);
    this.Description = (IfcText) parameters.get(3);
    this.ObjectType = (IfcLabel) parameters.get(4);
    this.ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
    this.Representation = (IfcProductRepresentation) parameters.get(6);
    this.Tag = (IfcIdentifier) parameters.get(7);
    resolveInverses();
  }

  /**
   * Lets the superclass tear down first, then drops every listener so fireChangeEvent returns
   * without notifying anyone afterwards.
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
      // Adds this product to the placement's PlacesObject_Inverse set, creating the set on first
      // use, so the placement can reach the products it places.
      if (this.ObjectPlacement != null)
      {

	        if (this.ObjectPlacement.PlacesObject_Inverse == null)
	        {
	          this.ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
	        }      
	        this.ObjectPlacement.PlacesObject_Inverse.add(this);
      }
    
      if (this.Representation != null)
      {
    	// Only a product definition shape carries ShapeOfProduct_Inverse; any other representation
    	// type gets no back link.
    	if(this.Representation instanceof IfcProductDefinitionShape) {
 	        if (((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse == null)
	        {
	          ((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
	        }      
	        ((IfcProductDefinitionShape) this.Representation).ShapeOfProduct_Inverse.add(this);
    	}
      }
   }

  String [] getNonInverseAttributeTypes()
  {
    return nonInverseAttributes;
  }

  /**
   * Builds a new array on each call, mirroring nonInverseAttributes index by index with Java
   * classes in place of STEP type names.
   */
  Class<?> [] getNonInverseAttributeClasses()
  {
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
    	IfcLabel.class,
	      // 5
    	IfcObjectPlacement.class,
	      // 6
    	IfcProductRepresentation.class,
	      // 7
    	IfcIdentifier.class
    	
    };
  }
  
  // helper methods
  protected HashSet<String> getRedefinedDerivedAttributeTypes(){
	// Names of attributes this entity redeclares as derived; the set built here is empty, so
	// getStepLine writes * for an attribute only if a subclass overrides this to return its name.
	HashSet<String> redefinedDerivedAttributes = new HashSet<String>();	  
    return redefinedDerivedAttributes;
  }

  // output
  public String getStepLine()
  {

    // Each record starts with its own reference; for example stepLineNumber 12 with all attributes
    // null gives "#12= IFCFLOWTREATMENTDEVICE($,$,$,$,$,$,$,$);".
    String stepString = new String("#" + stepLineNumber + "= ");

    // append class name in upper case
    stepString = stepString.concat("IFCFLOWTREATMENTDEVICE" + "(");
    
	// Each attribute is written as * when redeclared, as the value's own step parameter when set,
	// or as $ when null, then a comma; the order of these blocks must match nonInverseAttributes.
	if(getRedefinedDerivedAttributeTypes().contains("GlobalId")){
		// is a redeclared attribute
		stepString = stepString.concat("*,");
	} else if(this.GlobalId != null){
				
		// isInterface() is true only when the declared attribute type is a Java interface, and
		// that flag asks the value for its typed form, the way the font types below wrap their
		// text in the type name.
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

    
	if(getRedefinedDerivedAttributeTypes().contains("ObjectType")){
		// is a redeclared attribute
		stepString = stepString.concat("*,");
	} else if(this.ObjectType != null){
				
		stepString = stepString.concat(((RootInterface) this.ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		
	} else {
		// ObjectType is not set
		stepString = stepString.concat("$,");
	}

    
	if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")){
		// is a redeclared attribute
		stepString = stepString.concat("*,");
	} else if(this.ObjectPlacement != null){
				
		stepString = stepString.concat(((RootInterface) this.ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		
	} else {
		// ObjectPlacement is not set
		stepString = stepString.concat("$,");
	}

    
	if(getRedefinedDerivedAttributeTypes().contains("Representation")){
		// is a redeclared attribute
		stepString = stepString.concat("*,");
	} else if(this.Representation != null){
				
		stepString = stepString.concat(((RootInterface) this.Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		
	} else {
		// Representation is not set
		stepString = stepString.concat("$,");
	}

    
	if(getRedefinedDerivedAttributeTypes().contains("Tag")){
		// is a redeclared attribute
		stepString = stepString.concat("*);");
	} else if(this.Tag != null){
				
		// The last attribute closes the record with ");" instead of a trailing comma.
		stepString = stepString.concat(((RootInterface) this.Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ");");
		
	} else {
		// Tag is not set
		stepString = stepString.concat("$);");
	}


    return stepString;
  }
  

  /**
   * Other records point to this object by its line number alone, so the typed flag has no effect
   * here.
   */
  public String getStepParameter(boolean typedParameter)
  {
    return "#" + stepLineNumber;
  }
  
  public int getStepLineNumber()
  {
	return stepLineNumber;
  }
  
  /**
   * The number set here is what getStepLine, getStepParameter and toString print; until it is set
   * they all show 0, the int default.
   */
  void setStepLineNumber(int number)
  {
	stepLineNumber = number;
  }

  /**
   * Only GlobalId is reported as demanded, with a flag telling whether it is non-null.
   */
  AttributeCheckReport checkDemandedAttributes(){
	    AttributeCheckReport acr = new AttributeCheckReport();

    	// Attribute GlobalId
	acr.addDemandedAttribute("GlobalId", this.GlobalId != null);
    	
	return acr;
  }

  /**
   * Stores the parsed list as given, apart from the attribute fields, and getStepParameter() hands
   * back the same list.
   */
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
    // The set is created on the first add with capacity one and load factor one; being a HashSet,
    // it keeps a listener added twice only once.
    if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1,1);
    listenerList.add(listener);
  }

  public void removeObjectChangeListener(ObjectChangeListener listener)
  {
    if (listenerList == null) return;
    listenerList.remove(listener);
    // Dropping the set once empty keeps the rule that a null listenerList means no listeners.
    if (listenerList.size() == 0) listenerList = null;
  }
  
  public void removeAllObjectChangeListeners()
  {
	  listenerList = null;
  }

  protected void fireChangeEvent()
  {
    if (listenerList == null) return;
    // Iterates over a copy so a listener may add or remove listeners during its callback without a
    // ConcurrentModificationException.
    for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList))
    {
      listener.ifcModelObjectChange(this);
    }
  }

  /**
   * Deep copy: each non-null attribute is cloned and passed to its setter; stepLineNumber, the
   * parsed parameters and the listeners are not carried over, so the copy's stepLineNumber stays 0
   * and it has no listeners.
   */
  public Object clone()
  {
    IfcFlowTreatmentDevice ifcFlowTreatmentDevice = new IfcFlowTreatmentDevice();
    
    if (this.GlobalId != null){
        ifcFlowTreatmentDevice.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
    }
    
    if (this.OwnerHistory != null){
        ifcFlowTreatmentDevice.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
    }
    
    if (this.Name != null){
        ifcFlowTreatmentDevice.setName((IfcLabel) this.Name.clone());
    }
    
    if (this.Description != null){
        ifcFlowTreatmentDevice.setDescription((IfcText) this.Description.clone());
    }
    
    if (this.ObjectType != null){
        ifcFlowTreatmentDevice.setObjectType((IfcLabel) this.ObjectType.clone());
    }
    
    if (this.ObjectPlacement != null){
        ifcFlowTreatmentDevice.setObjectPlacement((IfcObjectPlacement) this.ObjectPlacement.clone());
    }
    
    if (this.Representation != null){
        ifcFlowTreatmentDevice.setRepresentation((IfcProductRepresentation) this.Representation.clone());
    }
    
    if (this.Tag != null){
        ifcFlowTreatmentDevice.setTag((IfcIdentifier) this.Tag.clone());
    }

    return ifcFlowTreatmentDevice;
  }

  /**
   * The new instance receives the very same attribute objects, so a change made to one of them is
   * seen through both products.
   */
  public Object shallowCopy()
  {
      IfcFlowTreatmentDevice ifcFlowTreatmentDevice = new IfcFlowTreatmentDevice();
      
      if (this.GlobalId != null){
          ifcFlowTreatmentDevice.setGlobalId((IfcGloballyUniqueId) this.GlobalId);
      }
      
      if (this.OwnerHistory != null){
          ifcFlowTreatmentDevice.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory);
      }
      
      if (this.Name != null){
          ifcFlowTreatmentDevice.setName((IfcLabel) this.Name);
      }
      
      if (this.Description != null){
          ifcFlowTreatmentDevice.setDescription((IfcText) this.Description);
      }
      
      if (this.ObjectType != null){
          ifcFlowTreatmentDevice.setObjectType((IfcLabel) this.ObjectType);
      }
      
      if (this.ObjectPlacement != null){
          ifcFlowTreatmentDevice.setObjectPlacement((IfcObjectPlacement) this.ObjectPlacement);
      }
      
      if (this.Representation != null){
          ifcFlowTreatmentDevice.setRepresentation((IfcProductRepresentation) this.Representation);
      }
      
      if (this.Tag != null){
          ifcFlowTreatmentDevice.setTag((IfcIdentifier) this.Tag);
      }

      return ifcFlowTreatmentDevice;
  }
  
  public String toString()
  {
    // Uses the runtime class, so for stepLineNumber 12 this prints "#12 IfcFlowTreatmentDevice",
    // and a subclass prints its own name.
    return "#"  + getStepLineNumber() + " " + this.getClass().getSimpleName();
  }
  
  public String getClassName()
  {
    return "IfcFlowTreatmentDevice";
  }
  
  /**
   * This entity handles no inverse attribute by name: setInverse ignores the value, getInverse
   * returns null and hasInverse returns false.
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
