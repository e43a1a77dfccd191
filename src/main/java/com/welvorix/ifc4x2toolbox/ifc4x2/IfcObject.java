package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * IfcObject: A collective term for those classes that make up the specific 
 * classes for products and processes. It provides an <b>ObjectType</b> attribute 
 * in addition to the attributes of <b>IfcObjectDefinition</b>.
 */
@SuppressWarnings({"serial"})
public abstract class IfcObject extends IfcObjectDefinition 
	implements ClassInterface
{
  
  // The order is GlobalId, OwnerHistory, Name, Description, ObjectType. It must match the indexes
  // read in initialize and the array in getNonInverseAttributeClasses. IfcLabel appears twice
  // because Name and ObjectType share that type.
  private static final String[] nonInverseAttributes = 
    {
      "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", 
      "IfcText", "IfcLabel"
    };
  

  private ArrayList<CloneableObject> stepParameter = null; 

  // This set is private and separate from the one in IfcObjectDefinition. The listener methods
  // below override the inherited ones, so listeners on an IfcObject are kept only here. The set
  // stays null until the first listener is added.
  private HashSet<ObjectChangeListener> listenerList = null; 
  // This field hides the stepLineNumber of IfcObjectDefinition. The accessors in this class read
  // and write only this one.
  protected int stepLineNumber; 
  
  // Attributes: 
  
  protected IfcLabel ObjectType; 
  
  // Inverse attributes: 
  
  /**
   * Inverse relationships of type <b>IfcRelDefinesByObject</b>.
   */
	protected SET<IfcRelDefinesByObject> IsDeclaredBy_Inverse;
  /**
   * Inverse relationships of type <b>IfcRelDefinesByObject</b>.
   */
  protected SET<IfcRelDefinesByObject> Declares_Inverse;
  /**
   * Inverse relationships of type <b>IfcRelDefinesByType</b>.
   */
  protected SET<IfcRelDefinesByType> IsTypedBy_Inverse;
  /**
   * Inverse relationships of type <b>IfcRelDefinesByProperties</b>.
   */
  protected SET<IfcRelDefinesByProperties> IsDefinedBy_Inverse;
    
  /**
   * Constructor without parameters. 
   */
  public IfcObject()
  {
    super();
  }
  
  /**
   * Constructor assigning the passed values. 
   * @param GlobalId The global id.
   * @param OwnerHistory Optional reference to owner history. 
   * @param Name A label. 
   * @param Description Optional description text. 
   * @param ObjectType A label. 
   */
  public IfcObject(
    IfcGloballyUniqueId GlobalId, 
    IfcOwnerHistory OwnerHistory, 
    IfcLabel Name, 
    IfcText Description, 
    IfcLabel ObjectType)
  {
    // GlobalId, OwnerHistory, Name and Description are inherited fields. They are assigned here
    // instead of being passed to a superclass constructor.
    super();
    
    // Initialize member variables
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    
    resolveInverses();
  } 
    
  // Unlike setObjectType, this method assigns all five attributes without notifying listeners.
  public void setParameters(
	IfcGloballyUniqueId GlobalId, 
	IfcOwnerHistory OwnerHistory, 
	IfcLabel Name, 
	IfcText Description, 
	IfcLabel ObjectType) 
  {	
	    
	// Initialize member variables
	this.GlobalId = GlobalId;
	this.OwnerHistory = OwnerHistory;
	this.Name = Name;
	this.Description = Description;
	this.ObjectType = ObjectType;
	
	resolveInverses();
	  
  }
  
  // The list must hold at least five entries in attribute order. A shorter list throws
  // IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException. Null
  // entries are kept and later written as '$'.
  void initialize(ArrayList<CloneableObject> parameters)
	{
	  // Initialize member variables
	  GlobalId = (IfcGloballyUniqueId)parameters.get(0);
	  OwnerHistory = (IfcOwnerHistory)parameters.get(1);
	  Name = (IfcLabel)parameters.get(2);
	  Description = (IfcText)parameters.get(3);
	  ObjectType = (IfcLabel)parameters.get(4);

	  resolveInverses();    
	}
  
  // The superclass clears its own listener set and inverse sets first. This class then drops its
  // own listener set and its four inverse sets.
  void destruct()
	{ 
	  super.destruct();
	  
	  // Release references
	  
	  listenerList = null; 
	  
	  IsDeclaredBy_Inverse = null; 
	  Declares_Inverse = null; 
	  IsTypedBy_Inverse = null; 
	  IsDefinedBy_Inverse = null; 
	    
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
      IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, 
      IfcText.class, IfcLabel.class 		
    }); 
  }

  // An empty set means no attribute of this class is written as the derived marker '*'.
  protected HashSet<String> getRedefinedDerivedAttributeTypes()
  {
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>(); 
         
    return(redefinedDerivedAttributes); 
  } 
  
  // Each attribute is written as '*' if it is redefined as derived, as its own STEP parameter if
  // it is set, or as '$' if it is null. For example, at line 7 with only GlobalId set, the result
  // is "#7= IFCOBJECT(<gid>,$,$,$,$);".
  public String getStepLine()
  {
    String stepString = new String("#" + stepLineNumber + "= "); 
    stepString = stepString.concat("IFCOBJECT("); 
    if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
    {
      stepString = stepString.concat("*,"); 
    }
    else if (GlobalId != null)
    {
      // isInterface() is true only when the declared attribute type is an interface, meaning a
      // select type. Only in that case is the value wrapped with its type name.
      stepString = stepString.concat
        (((RootInterface)GlobalId).getStepParameter(
          IfcGloballyUniqueId.class.isInterface()) + ","); 
    }
    else
    {
      stepString = stepString.concat("$,"); 
    }
    if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
    {
      stepString = stepString.concat("*,"); 
    }
    else if (OwnerHistory != null)
    {
      stepString = stepString.concat
        (((RootInterface)OwnerHistory).getStepParameter(
          IfcOwnerHistory.class.isInterface()) + ","); 
    }
    else
    {
      stepString = stepString.concat("$,"); 
    }
    if (getRedefinedDerivedAttributeTypes().contains("Name"))
    {
      stepString = stepString.concat("*,"); 
    }
    else if (Name != null)
    {
      stepString = stepString.concat
        (((RootInterface)Name).getStepParameter(
          IfcLabel.class.isInterface()) + ","); 
    }
    else
    {
      stepString = stepString.concat("$,"); 
    }
    if (getRedefinedDerivedAttributeTypes().contains("Description"))
    {
      stepString = stepString.concat("*,"); 
    }
    else if (Description != null)
    {
      stepString = stepString.concat
        (((RootInterface)Description).getStepParameter(
          IfcText.class.isInterface()) + ","); 
    }
    else
    {
      stepString = stepString.concat("$,"); 
    }
    if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
    {
      // The last attribute closes the entity with ");" instead of a comma.
      stepString = stepString.concat("*);"); 
    }
    else if (ObjectType != null)
    {
      stepString = stepString.concat
        (((RootInterface)ObjectType).getStepParameter(
          IfcLabel.class.isInterface()) + ");");
    }
    else 
    {
      stepString = stepString.concat("$);");
    }
    return(stepString); 
  }
  
  public String getStepParameter(boolean isSelectType)
  {
    // Other entities refer to this object by its line number, for example "#7".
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
   * Inverse relationships of type <b>IfcRelDefinesByObject</b>.
   * @return An aggregation instance or <b>null</b>. 
   */
	public SET<IfcRelDefinesByObject> getIsDeclaredBy_Inverse()
	{
		// A null result means no relationship has been recorded; it is not an empty set.
		if (IsDeclaredBy_Inverse != null)
		{
		  return(new SET<IfcRelDefinesByObject>(IsDeclaredBy_Inverse));
		}
		else
		{
      return(null);
		}
	}
	
  /**
   * Inverse relationships of type <b>IfcRelDefinesByObject</b>.
   * @return An aggregation instance or <b>null</b>. 
   */
	public SET<IfcRelDefinesByObject> getDeclares_Inverse()
	{
		if (Declares_Inverse != null)
		{
		  return(new SET<IfcRelDefinesByObject>(Declares_Inverse));
		}
		else
		{
      return(null);
		}
	}
  
  /**
   * Inverse relationships of type <b>IfcRelDefinesByType</b>.
   * @return An aggregation instance or <b>null</b>. 
   */
	public SET<IfcRelDefinesByType> getIsTypedBy_Inverse()
	{
		if (IsTypedBy_Inverse != null)
		{
		  return(new SET<IfcRelDefinesByType>(IsTypedBy_Inverse));
		}
		else
		{
      return(null);
		}
	}
  
  /**
   * Inverse relationships of type <b>IfcRelDefinesByProperties</b>.
   * @return An aggregation instance or <b>null</b>. 
   */
	public SET<IfcRelDefinesByProperties> getIsDefinedBy_Inverse()
	{
		if (IsDefinedBy_Inverse != null)
		{
		  return(new SET<IfcRelDefinesByProperties>(IsDefinedBy_Inverse));
		}
		else
		{
      return(null);
		}
	}
  
  /**
   * Sets the object type and notifies the registered listeners.
   * @param ObjectType A label. 
   */
  public void setObjectType(IfcLabel ObjectType)
  {
    this.ObjectType = ObjectType; 
    // The event fires after the assignment, so listeners see the new value.
    fireChangeEvent(); 
  }
  
  public IfcLabel getObjectType()
  {
    return(ObjectType); 
  }
  
  AttributeCheckReport checkDemandedAttributes()
  {
    AttributeCheckReport report = new AttributeCheckReport();
    
    // GlobalId is the only demanded attribute; the other four may be null.
    report.addDemandedAttribute("GlobalId", GlobalId != null);
       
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
    // When the last listener is removed, the set is dropped back to null so fireChangeEvent
    // returns early.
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
    // getClass() gives the runtime class, so a subclass instance at line 12 prints "#12 " followed
    // by the subclass's simple name.
    return("#" + getStepLineNumber() + " " + this.getClass().getSimpleName()); 
  }
  
  public String getClassName()
  {
    return("IfcObject"); 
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
  

}// IfcObject
