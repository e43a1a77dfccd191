/*
 * Represents an IFC material layer that adds an offset direction and a list of offset lengths to
 * the seven inherited layer attributes, and writes the whole entity as one STEP line. Values
 * arrive through the full constructor, setParameters or initialize, which takes a positional
 * parameter list; each of these ends by calling resolveInverses, which does nothing here. The
 * string table, the class table, initialize and getStepLine all address the nine attributes by the
 * same positions 0 to 8, so they must stay aligned when anything changes. The offset mutators
 * notify registered ObjectChangeListeners through fireChangeEvent, whose listener set is created
 * lazily and dropped when it becomes empty. clone copies attribute values through their own clone
 * methods, while shallowCopy shares them.
 */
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
 * The inherited fields Material through Priority are read and written directly in this class, and
 * together with the two offset fields they form the nine positional attributes.
 */
public  class IfcMaterialLayerWithOffsets extends IfcMaterialLayer implements ClassInterface 
{
	/***
	 * string representation of all legal IFC type of attributes defined in the 
	 * parent class(es) (including recursively all non-inverse attributes).
	 */
	private static final String[] nonInverseAttributes = new String[] {
"IfcMaterial",                                           //0   
"IfcNonNegativeLengthMeasure",                           //1   
"IfcLogical",                                            //2   
"IfcLabel",                                              //3   
"IfcText",                                               //4   
"IfcLabel",                                              //5   
"IfcInteger",                                            //6   
"IfcLayerSetDirectionEnum",                              //7   
"LIST<IfcLengthMeasure>"                                 //8   
, };
	

  /***********************
   * private attributes
  ***********************/
	private ArrayList<CloneableObject> stepParameter = null;
  /**
   * Stays null until the first listener is added and goes back to null when the last one is
   * removed, so every reader must test for null first, as fireChangeEvent does.
   */
  private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * The entity number written as "#n" in STEP output; it is 0 until setStepLineNumber assigns
	 * it, so an unnumbered object serializes and is referenced as "#0".
	 */
	protected int stepLineNumber;
	//begin of IfcMaterialLayerWithOffsets attributes
	protected IfcLayerSetDirectionEnum OffsetDirection;
	/**
	 * The setters, the constructors and shallowCopy store the caller's list reference itself, so
	 * later edits through that reference change this attribute without firing a change event.
	 */
	protected LIST<IfcLengthMeasure> OffsetValues;
	//end of attributes
                                                     
	/***********************
   * public constructors
  ***********************/
 
	/**
	 * empty constructor
	 */
  public IfcMaterialLayerWithOffsets () 
  {}

	/**
   * constructor with all attributes
  */
  public IfcMaterialLayerWithOffsets (
 	IfcMaterial Material,                                   //0
 	IfcNonNegativeLengthMeasure LayerThickness,             //1
 	IfcLogical IsVentilated,                                //2
 	IfcLabel Name,                                          //3
 	IfcText Description,                                    //4
 	IfcLabel Category,                                      //5
 	IfcInteger Priority,                                    //6
 	IfcLayerSetDirectionEnum OffsetDirection,               //7
 	LIST<IfcLengthMeasure> OffsetValues                     //8
	)
 	{
  	//super class attributes
		this.Material = Material;                                  //0
 	  // Fields are assigned directly rather than through setters, so constructing an object fires
 	  // no change event.
 	  this.LayerThickness = LayerThickness;                      //1
	  this.IsVentilated = IsVentilated;                          //2
	  this.Name = Name;                                          //3
	  this.Description = Description;                            //4
	  this.Category = Category;                                  //5
	  this.Priority = Priority;                                  //6
   	//current class attributes
		this.OffsetDirection = OffsetDirection;                    //7 
		// A null list leaves the attribute unset, which checkDemandedAttributes then reports as
		// missing and getStepLine writes as "$".
		this.OffsetValues = OffsetValues;                          //8 
   	//initialize
  	resolveInverses();
   }

	/**
	 * setParameters
	 * sets all attributes once
	 */
	public void setParameters            (
 		IfcMaterial Material,                                   //0
 		IfcNonNegativeLengthMeasure LayerThickness,             //1
 		IfcLogical IsVentilated,                                //2
 		IfcLabel Name,                                          //3
 		IfcText Description,                                    //4
 		IfcLabel Category,                                      //5
 		IfcInteger Priority,                                    //6
 		IfcLayerSetDirectionEnum OffsetDirection,               //7
 		LIST<IfcLengthMeasure> OffsetValues                     //8
   	)
   	{
  	//super class attributes
		this.Material = Material;                                  //0
 	  // Performs the same positional assignments as the full constructor on an existing object,
 	  // overwriting every attribute, including with null, without notifying listeners.
 	  this.LayerThickness = LayerThickness;                      //1
	  this.IsVentilated = IsVentilated;                          //2
	  this.Name = Name;                                          //3
	  this.Description = Description;                            //4
	  this.Category = Category;                                  //5
	  this.Priority = Priority;                                  //6
   	//current class attributes
		this.OffsetDirection = OffsetDirection;                    //7 
		this.OffsetValues = OffsetValues;                          //8 
	 	//initialize
  	resolveInverses();
  	}

	/**
	 * Element i of the list must be an instance of the class at position i in
	 * getNonInverseAttributeClasses; a list shorter than nine throws IndexOutOfBoundsException,
	 * and a mismatched element throws ClassCastException.
	 */
	@SuppressWarnings("unchecked")
  void initialize(ArrayList<CloneableObject> parameters)
  {
  	//super class attributes 
    Material         =(IfcMaterial)parameters.get(0);          
    LayerThickness   =(IfcNonNegativeLengthMeasure)parameters.get(1); 
    IsVentilated     =(IfcLogical)parameters.get(2);             
    Name             =(IfcLabel)parameters.get(3);             
    Description      =(IfcText)parameters.get(4);              
    Category         =(IfcLabel)parameters.get(5);              
    Priority         =(IfcInteger)parameters.get(6);            
		//current class attributes
		OffsetDirection	 =(IfcLayerSetDirectionEnum)parameters.get(7);
		// The cast to LIST<IfcLengthMeasure> cannot be checked at run time because of erasure,
		// hence the suppressed warning; wrongly typed elements would surface only when they are
		// used.
		OffsetValues	   =(LIST<IfcLengthMeasure>)parameters.get(8);
		//initialize
  	resolveInverses();
    }

  void destruct()
	{
		// Runs the superclass cleanup first, then drops this object's listeners so no further
		// change events reach them.
		super.destruct();
  	listenerList = null;
	}
	
	/**
	 * resolveInverses: 
	 * connects all inverse relationships
	 */
	private void resolveInverses()
	{
	}	
	 
	/***
   * getNonInverseAttributeTypes
   * @return string representation of all 
   * attributes in the class, which are not INVERSE 
   */
	String[] getNonInverseAttributeTypes()
  {
  	// Returns the shared static array itself, so a caller writing into it would change it for
  	// every instance.
  	return nonInverseAttributes;
  }

	Class<?>[] getNonInverseAttributeClasses()
	{
		// Builds a fresh array on each call; position 8 holds the raw LIST class because a Class
		// object cannot carry the element type, which appears only in the string table.
		return new Class<?>[] 
		{                                                   //Position 
			 IfcMaterial.class,                                        //0 
			 IfcNonNegativeLengthMeasure.class,                        //1 
			 IfcLogical.class,                                         //2 
			 IfcLabel.class,                                           //3 
			 IfcText.class,                                            //4 
			 IfcLabel.class,                                           //5 
			 IfcInteger.class,                                         //6 
			 IfcLayerSetDirectionEnum.class,                           //7 
			 LIST.class		                                             //8 
		};
	}

  /**
   * The set is empty here, so getStepLine takes the value branch for every attribute; a subclass
   * can override this to have named attributes written as "*". A new set is built on each of the
   * nine calls getStepLine makes.
   */
  protected HashSet<String> getRedefinedDerivedAttributeTypes()
  {
  	HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  public String getStepLine() 
  {
    // For example, with stepLineNumber 12 and every attribute null, the result is "#12=
    // IFCMATERIALLAYERWITHOFFSETS($,$,$,$,$,$,$,$,$);", with eight "$," entries and a closing
    // "$);".
    String stepString = new String("#"+stepLineNumber+"= ");
    stepString=stepString.concat("IFCMATERIALLAYERWITHOFFSETS(");
 		if( getRedefinedDerivedAttributeTypes().contains("Material") ) 
    { 
    	stepString=stepString.concat("*,"); // derived redefined
    }
    else
    { 
      if( Material != null)
      {
        // Each value is cast to RootInterface and writes its own STEP parameter; the flag passed
        // is whether the declared attribute type is an interface, so a value typed by an interface
        // can write itself differently.
        stepString = stepString.concat(((RootInterface)Material).getStepParameter(IfcMaterial.class.isInterface())+",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }
    }
 		if( getRedefinedDerivedAttributeTypes().contains("LayerThickness") ) 
    { 
    	stepString=stepString.concat("*,"); // derived redefined
    }
    else
    { 
      if( LayerThickness != null)
      {
        stepString = stepString.concat(((RootInterface)LayerThickness).getStepParameter(IfcNonNegativeLengthMeasure.class.isInterface())+",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }
    }
 		if( getRedefinedDerivedAttributeTypes().contains("IsVentilated") ) 
    { 
    	stepString=stepString.concat("*,"); // derived redefined
    }
    else
    { 
      if( IsVentilated != null)
      {
        stepString = stepString.concat(((RootInterface)IsVentilated).getStepParameter(IfcLogical.class.isInterface())+",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }
    }
 		if( getRedefinedDerivedAttributeTypes().contains("Name") ) 
    { 
    	stepString=stepString.concat("*,"); // derived redefined
    }
    else
    { 
      if( Name != null)
      {
        stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }
    }
 		if( getRedefinedDerivedAttributeTypes().contains("Description") ) 
    { 
    	stepString=stepString.concat("*,"); // derived redefined
    }
    else
    { 
      if( Description != null)
      {
        stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }
    }
 		if( getRedefinedDerivedAttributeTypes().contains("Category") ) 
    { 
    	stepString=stepString.concat("*,"); // derived redefined
    }
    else
    { 
      if( Category != null)
      {
        stepString = stepString.concat(((RootInterface)Category).getStepParameter(IfcLabel.class.isInterface())+",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }
    }
 		if( getRedefinedDerivedAttributeTypes().contains("Priority") ) 
    { 
    	stepString=stepString.concat("*,"); // derived redefined
    }
    else
    { 
      if( Priority != null)
      {
        stepString = stepString.concat(((RootInterface)Priority).getStepParameter(IfcInteger.class.isInterface())+",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }
    }
 		if( getRedefinedDerivedAttributeTypes().contains("OffsetDirection") ) 
    { 
    	stepString=stepString.concat("*,"); // derived redefined
    }
    else
    { 
      if( OffsetDirection != null)
      {
        stepString = stepString.concat(((RootInterface)OffsetDirection).getStepParameter(IfcLayerSetDirectionEnum.class.isInterface())+",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }
    }
 		if( getRedefinedDerivedAttributeTypes().contains("OffsetValues") ) 
    { 
    	// The last attribute closes the parameter list with ");" instead of a trailing comma, in
    	// all three branches.
    	stepString=stepString.concat("*);"); // derived redefined
    }
    else
    { 
      if( OffsetValues != null)
      {
        // The list writes its own elements; the flag is taken from the element type
        // IfcLengthMeasure, not from LIST.
        stepString = stepString.concat(((RootInterface)OffsetValues).getStepParameter(IfcLengthMeasure.class.isInterface())+");");
      }
      else
      {
        stepString = stepString.concat("$);");
      }
    }
     return stepString;
  }

  public String getStepParameter(boolean isSelectType)
  {
	// Used when another entity refers to this one: only the "#n" reference is written, never the
	// attribute values, and the flag is ignored.
	return "#"+stepLineNumber;
  }
	
  public int getStepLineNumber()
  { return stepLineNumber; }

  /**
   * Only stores the number; nothing here checks that it is unique within a model.
   */
  void setStepLineNumber(int number)
  { stepLineNumber = number; }

 
	/**
	 * set attribute OffsetDirection
	 */
  public void setOffsetDirection(IfcLayerSetDirectionEnum OffsetDirection)
  {
		this.OffsetDirection = OffsetDirection;
		// Listeners are notified after the field changes, so a listener calling getOffsetDirection
		// sees the new value.
		fireChangeEvent();
  }
 
	/**
	 * returns attribute OffsetDirection
	 */
  public IfcLayerSetDirectionEnum getOffsetDirection()
  {
   return OffsetDirection;
  }

	/**
	 * set entire list of the attribute OffsetValues
	 */
  public void setOffsetValues(LIST<IfcLengthMeasure> OffsetValues)
  {
		// A null argument unsets the attribute, and listeners are still notified.
		this.OffsetValues = OffsetValues;
		fireChangeEvent();
  }
 
	/**
	 * returns a copy of the entire list of the attribute OffsetValues
	 */
  public LIST<IfcLengthMeasure> getOffsetValues()
  {
		// An unset attribute yields null rather than an empty list, so callers must test for null
		// before iterating.
		if (OffsetValues != null) return new LIST<IfcLengthMeasure>(OffsetValues);
    return null;
	}
 
  /**
	 * adds a value to the list of the attribute OffsetValues
	 */
  public void addOffsetValues(IfcLengthMeasure OffsetValues)
  {
   	// Creates the list on first use, so adding to an unset attribute makes it present, and
   	// checkDemandedAttributes then reports it as set.
   	if (this.OffsetValues == null) this.OffsetValues = new LIST<IfcLengthMeasure>();
		this.OffsetValues.add(OffsetValues);
		fireChangeEvent();
	}

	/**
	 * adds a set of values to the list of the attribute OffsetValues
	 */
  public void addAllOffsetValues(Collection<IfcLengthMeasure> OffsetValues)
  {
		// An empty collection still creates the list and fires an event, turning a missing
		// attribute into a present, empty one.
		if (this.OffsetValues == null) this.OffsetValues = new LIST<IfcLengthMeasure>();
		this.OffsetValues.addAll(OffsetValues);
		fireChangeEvent();
	}

  /**
	 * clears the attribute OffsetValues
	 */
  public void clearOffsetValues()
  {
		// Empties the list but keeps it non-null, so the attribute still counts as present and is
		// not written as "$".
		if (OffsetValues != null) {
			OffsetValues.clear();
			fireChangeEvent();
		}
	}

  /**
	 * delete a value in the list of the attribute OffsetValues
	 */
  public void removeOffsetValues(IfcLengthMeasure OffsetValues)
  {
		// Fires an event whenever the list exists, even if the value was not in it and nothing
		// changed.
		if (this.OffsetValues != null) {
			this.OffsetValues.remove(OffsetValues);
			fireChangeEvent();
		}
	}

  /**
	 * deletes a set of values in the list of the attribute OffsetValues
	 */
  public void removeAllOffsetValues(Collection<IfcLengthMeasure> OffsetValues)
  {
		if (this.OffsetValues != null) {
			this.OffsetValues.removeAll(OffsetValues);
			fireChangeEvent();
		}
	}


	/**
	 * checkDemandedAttributes checks if all demanded attributes 
	 * (derived and inherited) are set.
	 * @return a report on the demanded attributes and whether they are set
	 */
  AttributeCheckReport checkDemandedAttributes()
  {
    // Only LayerThickness and the two offset attributes are checked; the other six may stay null,
    // and an empty OffsetValues list passes because only null is tested.
    AttributeCheckReport missingAttributes = new AttributeCheckReport();
		missingAttributes.addDemandedAttribute("LayerThickness", LayerThickness != null );
		missingAttributes.addDemandedAttribute("OffsetDirection", OffsetDirection != null );
		missingAttributes.addDemandedAttribute("OffsetValues", OffsetValues != null );
    return missingAttributes;
  }


	/**
	 * Only stores the raw parameter list; initialize is what turns parameters into attribute
	 * values.
	 */
	void setStepParameter(ArrayList<CloneableObject> parameter)
  {
		stepParameter = parameter;
	}
  
	ArrayList<CloneableObject> getStepParameter()
  {
		return stepParameter;
  }

  public void addObjectChangeListener(ObjectChangeListener listener) 
  { 
    // Sized for a single listener and grows as more are added; adding the same listener twice
    // keeps one entry.
    if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1,1);
    listenerList.add(listener);
  }
 
 	public void removeObjectChangeListener(ObjectChangeListener listener) 
  {
    if (listenerList == null) return;
    listenerList.remove(listener);
    // Dropping the empty set lets fireChangeEvent return early and frees the set.
    if (listenerList.size() == 0) listenerList = null;
  }
  
  public void removeAllObjectChangeListeners()
  {
  	listenerList = null;
  }

  protected void fireChangeEvent()  
  {
    // Otherwise the loop walks a snapshot copy, so a listener may add or remove listeners during
    // its callback without a ConcurrentModificationException.
    if (listenerList == null) return;
    // Order is unspecified.
    for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList))
    {
    	listener.ifcModelObjectChange(this);
    }
  }


 	public Object clone()
  {
    // The copy starts with stepLineNumber 0 and no listeners, so the change events its setters
    // fire go nowhere; only attribute values carry over.
    IfcMaterialLayerWithOffsets ifcMaterialLayerWithOffsets =new IfcMaterialLayerWithOffsets();
    //super class attributes
    if (Material != null) ifcMaterialLayerWithOffsets.setMaterial((IfcMaterial)Material.clone());               //0
    if (LayerThickness != null) ifcMaterialLayerWithOffsets.setLayerThickness((IfcNonNegativeLengthMeasure)LayerThickness.clone()); //1
    if (IsVentilated != null) ifcMaterialLayerWithOffsets.setIsVentilated((IfcLogical)IsVentilated.clone());    //2
    if (Name != null) ifcMaterialLayerWithOffsets.setName((IfcLabel)Name.clone());                    //3
    if (Description != null) ifcMaterialLayerWithOffsets.setDescription((IfcText)Description.clone());      //4
    if (Category != null) ifcMaterialLayerWithOffsets.setCategory((IfcLabel)Category.clone());           //5
    if (Priority != null) ifcMaterialLayerWithOffsets.setPriority((IfcInteger)Priority.clone());         //6
    //current class attributes
		if (OffsetDirection != null) ifcMaterialLayerWithOffsets.setOffsetDirection((IfcLayerSetDirectionEnum)OffsetDirection.clone());                                                                                                                                           //7 
		// The list is copied through its own clone method; the cast back to the generic type is
		// unchecked.
		if (OffsetValues != null) ifcMaterialLayerWithOffsets.setOffsetValues((LIST<IfcLengthMeasure>)OffsetValues.clone());                                                                                                                                                //8 
	  return ifcMaterialLayerWithOffsets;
  }

 	public Object shallowCopy()
  {
    // Takes the same route as clone, but the copy shares every attribute object, including the
    // OffsetValues list, so addOffsetValues on one object also changes the other without notifying
    // its listeners.
    IfcMaterialLayerWithOffsets ifcMaterialLayerWithOffsets =new IfcMaterialLayerWithOffsets();
    //super class attributes
    if (Material != null) ifcMaterialLayerWithOffsets.setMaterial(Material);                                 //0
    if (LayerThickness != null) ifcMaterialLayerWithOffsets.setLayerThickness(LayerThickness);               //1 
    if (IsVentilated != null) ifcMaterialLayerWithOffsets.setIsVentilated(IsVentilated);                     //2
    if (Name != null) ifcMaterialLayerWithOffsets.setName(Name);                                             //3
    if (Description != null) ifcMaterialLayerWithOffsets.setDescription(Description);                         //4
    if (Category != null) ifcMaterialLayerWithOffsets.setCategory(Category);                                 //5
    if (Priority != null) ifcMaterialLayerWithOffsets.setPriority(Priority);                                 //6
    //current class attributes
		if (OffsetDirection != null) ifcMaterialLayerWithOffsets.setOffsetDirection(OffsetDirection);            //7
		if (OffsetValues != null) ifcMaterialLayerWithOffsets.setOffsetValues(OffsetValues);                     //8
	  return ifcMaterialLayerWithOffsets;
  }

 
  /**
   * toString
   * @return a string representation of this object
   */
  public String toString() 
  { return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName(); }

  /**
   * Returns the fixed entity name regardless of subclass, unlike toString, which uses the runtime
   * class's simple name.
   */
  public String getClassName()
  { return "IfcMaterialLayerWithOffsets"; }

	
	/**
   * setInverse
   * set a singular inverse reference
   * @param attributeName the name of the attribute (without preceding IFC)
   * @param value the value to be set
   */
  void setInverse(String attributeName, Object value)
  {
		
  }
	
	/**
	 * getInverse
	 * access  a singular INVERSE reference
	 */
  Object getInverse(String attributeName)
  {
    // This entity declares no inverse attributes, so every lookup yields null and setInverse
    // ignores its input.
    return null;
  }

	boolean hasInverse(String attributeName)
  {
    // Returns false for any name, matching the empty setInverse and getInverse.
    return false;
  }
}
