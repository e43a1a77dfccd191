package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * IfcObjectPlacement: Abstract supertype specifying the placement of a product, 
 * optionally relative to another object placement.
 */
@SuppressWarnings({"serial"})
public abstract class IfcObjectPlacement extends InternalAccessClass 
	implements ClassInterface
{
  
  // There is a single attribute, PlacementRelTo, so the type array and the class array each hold
  // exactly one entry.
  private static final String[] nonInverseAttributes = 
    {
      "IfcObjectPlacement"
    };
  

  private ArrayList<CloneableObject> stepParameter = null; 

  // This set stays null until the first listener is added, and it returns to null when the last
  // one is removed.
  private HashSet<ObjectChangeListener> listenerList = null; 
  protected int stepLineNumber; 
  
  // Attributes: 
  
  protected IfcObjectPlacement PlacementRelTo; 
  
  // Inverse attributes: 
  
  /**
   * The products that are placed by this object placement.
   */
  protected SET<IfcProduct> PlacesObject_Inverse;
    
  /**
   * Constructor without parameters. 
   */
  public IfcObjectPlacement()
  {
    super();
  }
  
  /**
   * Constructor assigning the passed values. 
   * @param PlacementRelTo Optional reference to relative object placement. 
   */
  public IfcObjectPlacement(
    IfcObjectPlacement PlacementRelTo)
  {
    super();
    
    // Initialize member variables
    this.PlacementRelTo = PlacementRelTo;
    
    resolveInverses();
  } 
    
  public void setParameters(
	IfcObjectPlacement PlacementRelTo) 
  {	
    
      // Initialize member variables
      this.PlacementRelTo = PlacementRelTo;
      
      resolveInverses();
	  
  }
  
  // Entry 0 must be an IfcObjectPlacement or null. A null entry leaves the placement without a
  // reference and is written as '$'.
  void initialize(ArrayList<CloneableObject> parameters)
	{
	  // Initialize member variables
	  PlacementRelTo = (IfcObjectPlacement)parameters.get(0);

	  resolveInverses();    
	}
  
  // Only this class's listener set and its inverse set are released; no superclass destruct is
  // called here.
  void destruct()
	{ 
	  // Release references
	  
	  listenerList = null; 
	  
	  PlacesObject_Inverse = null;
	    
	}

  private void resolveInverses()
  {
  }
  
  String[] getNonInverseAttributeTypes()
  {
    return(nonInverseAttributes); 
  }
  
  Class<?>[] getNonInverseAttributeClasses()
  {
    return(new Class<?>[]  
    {
      IfcObjectPlacement.class 			
    }); 
  }
  
  protected HashSet<String> getRedefinedDerivedAttributeTypes()
  {
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>(); 
     
    return(redefinedDerivedAttributes); 
  }
  
  // A set reference is written as its line number. For example, at line 5 relative to the
  // placement at line 4, the result is "#5= IFCOBJECTPLACEMENT(#4);". With no reference, it is
  // "#5= IFCOBJECTPLACEMENT($);".
  public String getStepLine()
  {
    String stepString = new String("#" + stepLineNumber + "= "); 
    stepString = stepString.concat("IFCOBJECTPLACEMENT("); 
    // The attribute is written as '*' only if a subclass lists PlacementRelTo as redefined
    // derived.
    if (getRedefinedDerivedAttributeTypes().contains("PlacementRelTo"))
    {
      stepString = stepString.concat("*);"); 
    }
    else if (PlacementRelTo != null)
    {
      stepString = stepString.concat
        (((RootInterface)PlacementRelTo).getStepParameter(
          IfcObjectPlacement.class.isInterface()) + ");");
    }
    else 
    {
      stepString = stepString.concat("$);");
    }
    return(stepString); 
  }
  
  public String getStepParameter(boolean isSelectType)
  {
    return("#" + stepLineNumber); 
  }
  
  public int getStepLineNumber()
  {
    return(stepLineNumber); 
  }
  
  void setStepLineNumber(int number)
  {
    stepLineNumber = number; 
  }
  
  /**
   * The products that are placed by this object placement.
   * @return An aggregation instance or <b>null</b>. 
   */
	public SET<IfcProduct> getPlacesObject_Inverse()
	{
		// A null result means no product has been recorded for this placement.
		if (PlacesObject_Inverse != null)
		{
		  return(new SET<IfcProduct>(PlacesObject_Inverse));
		}
		else
		{
      return(null);
		}
	}
  
  /**
   * Sets the placement this placement is relative to and notifies the registered listeners.
   * @param PlacementRelTo Optional reference to relative object placement. 
   */
  public void setPlacementRelTo(IfcObjectPlacement PlacementRelTo)
  {
    this.PlacementRelTo = PlacementRelTo; 
    // The event fires after the assignment. setParameters assigns the same field without notifying
    // listeners.
    fireChangeEvent(); 
  }
  
  public IfcObjectPlacement getPlacementRelTo()
  {
    return(PlacementRelTo); 
  }
  
  AttributeCheckReport checkDemandedAttributes()
  {
    // PlacementRelTo is optional, so the report demands no attribute.
    AttributeCheckReport report = new AttributeCheckReport();
       
    return(report); 
  }
  
  void setStepParameter(ArrayList<CloneableObject> parameter)
  {
    this.stepParameter = parameter;
  }
  
  ArrayList<CloneableObject> getStepParameter()
  {
    return(stepParameter); 
  }
  
  public void addObjectChangeListener(ObjectChangeListener listener)
  {
    if (listenerList == null)
    {
      // Minimal initial capacity
      listenerList = new HashSet<ObjectChangeListener>(1, 1);  
    }
    listenerList.add(listener); 
  }
  
  public void removeObjectChangeListener(ObjectChangeListener listener)
  {
    if (listenerList == null)
    {
      return; 
    }
    listenerList.remove(listener); 
    if (listenerList.size() == 0)
    {
      listenerList = null; 
    }
  }

  public void removeAllObjectChangeListeners()
  {
    listenerList = null;
  }
  
  protected void fireChangeEvent()
  {
    if (listenerList == null)
    {
      return;
    }
    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
    {
      listener.ifcModelObjectChange(this); 
    }
  }
  
  /**
   * Returns a clone of this object. 
   * The implementation needs to be done in sub classes. 
   * @return A cloned copy of this object. 
   */
  public abstract Object clone(); 
  
  
  /**
   * Returns a shallow copy of this object. The implementation needs to be done in sub classes. 
   */
  public abstract Object shallowCopy();
  
  /**
   * Returns the step line number preceded by a '#' character, 
   * followed by the simple class name.
   * @return Textual description of this object.  
   */
  public String toString()
  {
    return("#" + getStepLineNumber() + " " + this.getClass().getSimpleName()); 
  }
  
  public String getClassName()
  {
    return("IfcObjectPlacement"); 
  }
  
  void setInverse(String attributeName, Object inverseObject)
  {
    
  }
  
  Object getInverse(String attributeName)
  {
    return(null); 
  }
  
  boolean hasInverse(String attributeName)
  {
    return(false); 
  }
  

}// IfcObjectPlacement
