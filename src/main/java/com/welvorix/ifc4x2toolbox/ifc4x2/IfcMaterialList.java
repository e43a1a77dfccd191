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
 * A material select holding one attribute, Materials, at position 0.
 */
public  class IfcMaterialList extends InternalAccessClass implements ClassInterface,IfcMaterialSelect 
{
	/***
	 * string representation of all legal IFC type of attributes defined in the 
	 * parent class(es) (including recursively all non-inverse attributes).
	 */
	private static final String[] nonInverseAttributes = new String[] {
"LIST<IfcMaterial>"                                      //0   
, };
	

  /***********************
   * private attributes
  ***********************/
	private ArrayList<CloneableObject> stepParameter = null;
  /**
   * Lazily created and reset to null when empty, so null means "no listeners".
   */
  private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	//begin of IfcMaterialList attributes
	protected LIST<IfcMaterial> Materials;
	//end of attributes
                                                     
	/***********************
   * public constructors
  ***********************/
 
	/**
	 * empty constructor
	 */
  public IfcMaterialList () 
  {}

	/**
   * constructor with all attributes
  */
  public IfcMaterialList (
 	LIST<IfcMaterial> Materials                              //0
	)
 	{
   	//current class attributes
		this.Materials = Materials;                                //0 
   	//initialize
  	resolveInverses();
   }

	/**
	 * setParameters
	 * sets all attributes once
	 */
	public void setParameters            (
 		LIST<IfcMaterial> Materials                              //0
   	)
   	{
   	//current class attributes
		this.Materials = Materials;                                //0 
	 	//initialize
  	resolveInverses();
  	}

	/**
	 * The cast checks only the raw LIST type, not that the elements are IfcMaterial.
	 */
	@SuppressWarnings("unchecked")
  void initialize(ArrayList<CloneableObject> parameters)
  {
		//current class attributes
		Materials	     =(LIST<IfcMaterial>)parameters.get(0);
		//initialize
  	resolveInverses();
    }

  void destruct()
	{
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
  	return nonInverseAttributes;
  }

	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[] 
		{                                                   //Position 
		   LIST.class	                                             //0 
		};
	}
 	/**
 	 * Always empty, so Materials is never written as "*".
 	 */
 	protected HashSet<String> getRedefinedDerivedAttributeTypes()
  {
  	HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }
  
	public String getStepLine() 
  {
    // With stepLineNumber 5 and Materials unset, the result is "#5= IFCMATERIALLIST($);".
    String stepString = new String("#"+stepLineNumber+"= ");
    stepString=stepString.concat("IFCMATERIALLIST(");
 		if( getRedefinedDerivedAttributeTypes().contains("Materials") ) 
    { 
    	// Materials is the only attribute, so it closes the record with ");".
    	stepString=stepString.concat("*);"); // derived redefined
    }
    else
    { 
      if( Materials != null)
      {
        stepString = stepString.concat(((RootInterface)Materials).getStepParameter(IfcMaterial.class.isInterface())+");");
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
		return "#"+stepLineNumber;
	}
	
	public int getStepLineNumber()
  { return stepLineNumber; }

	void setStepLineNumber(int number)
  { stepLineNumber = number; }

 
	/**
	 * set entire list of the attribute Materials
	 */
  public void setMaterials(LIST<IfcMaterial> Materials)
  {
		this.Materials = Materials;
		fireChangeEvent();
  }
 
	/**
	 * returns a copy of the entire list of the attribute Materials
	 */
  public LIST<IfcMaterial> getMaterials()
  {
		// Returns a new LIST on each call; an unset attribute stays null.
		if (Materials != null) return new LIST<IfcMaterial>(Materials);
    return null;
	}
 
  /**
	 * adds a value to the list of the attribute Materials
	 */
  public void addMaterials(IfcMaterial Materials)
  {
   	// The first add creates the list, which makes the attribute set.
   	if (this.Materials == null) this.Materials = new LIST<IfcMaterial>();
		this.Materials.add(Materials);
		fireChangeEvent();
	}

	/**
	 * adds a set of values to the list of the attribute Materials
	 */
  public void addAllMaterials(Collection<IfcMaterial> Materials)
  {
		if (this.Materials == null) this.Materials = new LIST<IfcMaterial>();
		this.Materials.addAll(Materials);
		fireChangeEvent();
	}

  /**
	 * clears the attribute Materials
	 */
  public void clearMaterials()
  {
		// Leaves an empty list, not null, so the demanded-attribute check still passes.
		if (Materials != null) {
			Materials.clear();
			fireChangeEvent();
		}
	}

  /**
	 * delete a value in the list of the attribute Materials
	 */
  public void removeMaterials(IfcMaterial Materials)
  {
		// No event fires while the list is null; otherwise the event fires even if nothing was
		// removed.
		if (this.Materials != null) {
			this.Materials.remove(Materials);
			fireChangeEvent();
		}
	}

  /**
	 * deletes a set of values in the list of the attribute Materials
	 */
  public void removeAllMaterials(Collection<IfcMaterial> Materials)
  {
		if (this.Materials != null) {
			this.Materials.removeAll(Materials);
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
    AttributeCheckReport missingAttributes = new AttributeCheckReport();
		// An empty list counts as present; only null is reported as missing.
		missingAttributes.addDemandedAttribute("Materials", Materials != null );
    return missingAttributes;
  }


	void setStepParameter(ArrayList<CloneableObject> parameter){
		stepParameter = parameter;
	}
  
	 ArrayList<CloneableObject> getStepParameter()
  {
		return stepParameter;
  }

  public void addObjectChangeListener(ObjectChangeListener listener) 
  { 
    if (listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1,1);
    listenerList.add(listener);
  }
 
 	public void removeObjectChangeListener(ObjectChangeListener listener) 
  {
    if (listenerList == null) return;
    listenerList.remove(listener);
    // Dropping back to null lets fireChangeEvent return early.
    if (listenerList.size() == 0) listenerList = null;
  }
  
  public void removeAllObjectChangeListeners()
  {
  	listenerList = null;
  }

  protected void fireChangeEvent()  
  {
    if (listenerList == null) return;
    for (ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList))
    {
    	listener.ifcModelObjectChange(this);
    }
  }


 	public Object clone()
  {
    // The copy gets no listeners and keeps line number 0.
    IfcMaterialList ifcMaterialList =new IfcMaterialList();
    //current class attributes
		if (Materials != null) ifcMaterialList.setMaterials((LIST<IfcMaterial>)Materials.clone());                                                                                                                                                              //0 
	  return ifcMaterialList;
  }

 	public Object shallowCopy()
  {
    // The same Materials list is shared, so add or remove calls on either object affect both.
    IfcMaterialList ifcMaterialList =new IfcMaterialList();
    //current class attributes
		if (Materials != null) ifcMaterialList.setMaterials(Materials);                          //0
	  return ifcMaterialList;
  }

 
  /**
   * toString
   * @return a string representation of this object
   */
  public String toString() 
  { return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName(); }

  public   String getClassName()
  { return "IfcMaterialList"; }

	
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
    return null;
  }

	boolean hasInverse(String attributeName)
  {
    return false;
  }
}
