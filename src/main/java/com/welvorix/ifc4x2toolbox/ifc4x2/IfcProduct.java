package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * IfcProduct: An object that relates to a geometric or spatial context. It adds the 
 * <b>ObjectPlacement</b> and <b>Representation</b> attributes to the attributes of 
 * <b>IfcObject</b>.
 */
@SuppressWarnings({"serial"})
public abstract class IfcProduct extends IfcObject 
	implements ClassInterface
{
  
  // The order is GlobalId, OwnerHistory, Name, Description, ObjectType, ObjectPlacement,
  // Representation. It must match the indexes read in initialize and the array in
  // getNonInverseAttributeClasses.
  private static final String[] nonInverseAttributes = 
    {
      "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", 
      "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation"
    };
  

  private ArrayList<CloneableObject> stepParameter = null; 

  // This set is private and separate from the one in IfcObject. The listener methods below
  // override the inherited ones, so listeners on an IfcProduct are kept only here.
  private HashSet<ObjectChangeListener> listenerList = null; 
  // This field hides the stepLineNumber of IfcObject. The accessors in this class read and write
  // only this one.
  protected int stepLineNumber; 
  
  // Attributes: 
  
  protected IfcObjectPlacement ObjectPlacement; 
  protected IfcProductRepresentation Representation; 
  
  // Inverse attributes: 
  
  /**
   * Inverse relationships of type <b>IfcRelPositions</b>.
   */
  protected SET<IfcRelPositions> PositionedRelativeTo_Inverse;
    
  /**
   * Constructor without parameters. 
   */
  public IfcProduct()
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
   * @param ObjectPlacement Optional placement of the product. 
   * @param Representation Optional representation of the product. 
   */
  public IfcProduct(
    IfcGloballyUniqueId GlobalId, 
    IfcOwnerHistory OwnerHistory, 
    IfcLabel Name, 
    IfcText Description, 
    IfcLabel ObjectType, 
    IfcObjectPlacement ObjectPlacement, 
    IfcProductRepresentation Representation)
  {
    super();
    
    // Initialize member variables
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.ObjectPlacement = ObjectPlacement;
    this.Representation = Representation;
    
    resolveInverses();
  } 
    
  // Unlike setObjectPlacement and setRepresentation, this method assigns all seven attributes
  // without notifying listeners and without removing this product from a former placement or
  // shape.
  public void setParameters(
	IfcGloballyUniqueId GlobalId, 
	IfcOwnerHistory OwnerHistory, 
	IfcLabel Name, 
	IfcText Description, 
	IfcLabel ObjectType, 
	IfcObjectPlacement ObjectPlacement, 
	IfcProductRepresentation Representation) 
  {	
	    
	// Initialize member variables
	this.GlobalId = GlobalId;
	this.OwnerHistory = OwnerHistory;
	this.Name = Name;
	this.Description = Description;
	this.ObjectType = ObjectType;
	this.ObjectPlacement = ObjectPlacement;
	this.Representation = Representation;
	
	resolveInverses();
	  
  }
  
  // The list must hold at least seven entries in attribute order. A shorter list throws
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
	  ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
	  Representation = (IfcProductRepresentation)parameters.get(6);

	  resolveInverses();    
	}
  
  // The superclass clears its own listener set and inverse sets first. This class then drops its
  // own listener set and its inverse set.
  void destruct()
	{ 
	  super.destruct();
	  
	  // Release references
	  
	  listenerList = null; 
	  
	  PositionedRelativeTo_Inverse = null; 
	    
	}

  // Registers this product in PlacesObject_Inverse of its placement and, when the representation
  // is an IfcProductDefinitionShape, in ShapeOfProduct_Inverse of that shape. Each set is created
  // on first use.
  private void resolveInverses()
  {
    if (ObjectPlacement != null)
    {
      if (ObjectPlacement.PlacesObject_Inverse == null)
      {
        ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
      }
      ObjectPlacement.PlacesObject_Inverse.add(this);
    }
    if (Representation != null && Representation instanceof IfcProductDefinitionShape)
    {
      if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null)
      {
        ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
      }
      ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
    }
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
      IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class 		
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
  // is "#7= IFCPRODUCT(<gid>,$,$,$,$,$,$);".
  public String getStepLine()
  {
    String stepString = new String("#" + stepLineNumber + "= "); 
    stepString = stepString.concat("IFCPRODUCT("); 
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
      stepString = stepString.concat("*,"); 
    }
    else if (ObjectType != null)
    {
      stepString = stepString.concat
        (((RootInterface)ObjectType).getStepParameter(
          IfcLabel.class.isInterface()) + ","); 
    }
    else
    {
      stepString = stepString.concat("$,"); 
    }
    if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
    {
      stepString = stepString.concat("*,"); 
    }
    else if (ObjectPlacement != null)
    {
      stepString = stepString.concat
        (((RootInterface)ObjectPlacement).getStepParameter(
          IfcObjectPlacement.class.isInterface()) + ","); 
    }
    else
    {
      stepString = stepString.concat("$,"); 
    }
    if (getRedefinedDerivedAttributeTypes().contains("Representation"))
    {
      // The last attribute closes the entity with ");" instead of a comma.
      stepString = stepString.concat("*);"); 
    }
    else if (Representation != null)
    {
      stepString = stepString.concat
        (((RootInterface)Representation).getStepParameter(
          IfcProductRepresentation.class.isInterface()) + ");");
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
   * Inverse relationships of type <b>IfcRelPositions</b>.
   * @return An aggregation instance or <b>null</b>. 
   */
	public SET<IfcRelPositions> getPositionedRelativeTo_Inverse()
	{
		// A null result means no relationship has been recorded; it is not an empty set.
		if (PositionedRelativeTo_Inverse != null)
		{
		  return(new SET<IfcRelPositions>(PositionedRelativeTo_Inverse));
		}
		else
		{
      return(null);
		}
	}
  
  /**
   * Sets the placement, moves this product from the old placement's PlacesObject_Inverse to the
   * new one's and notifies the registered listeners.
   * @param ObjectPlacement Optional placement of the product. 
   */
  public void setObjectPlacement(IfcObjectPlacement ObjectPlacement)
  {
    // The old placement is released before the field is overwritten, because the removal needs
    // the previous value.
    if (this.ObjectPlacement != null && this.ObjectPlacement.PlacesObject_Inverse != null)
    {
      this.ObjectPlacement.PlacesObject_Inverse.remove(this);
    }
    this.ObjectPlacement = ObjectPlacement; 
    if (this.ObjectPlacement != null)
    {
      if (this.ObjectPlacement.PlacesObject_Inverse == null)
      {
        this.ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
      }
      this.ObjectPlacement.PlacesObject_Inverse.add(this);
    }
    fireChangeEvent(); 
  }
  
  public IfcObjectPlacement getObjectPlacement()
  {
    return(ObjectPlacement); 
  }
  
  /**
   * Sets the representation and notifies the registered listeners. When the old or the new value
   * is an IfcProductDefinitionShape, this product is moved from the old shape's
   * ShapeOfProduct_Inverse to the new one's.
   * @param Representation Optional representation of the product. 
   */
  public void setRepresentation(IfcProductRepresentation Representation)
  {
    if (this.Representation instanceof IfcProductDefinitionShape 
        && ((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse != null)
    {
      ((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse.remove(this);
    }
    this.Representation = Representation; 
    if (this.Representation instanceof IfcProductDefinitionShape)
    {
      if (((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse == null)
      {
        ((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
      }
      ((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse.add(this);
    }
    fireChangeEvent(); 
  }
  
  public IfcProductRepresentation getRepresentation()
  {
    return(Representation); 
  }
  
  AttributeCheckReport checkDemandedAttributes()
  {
    AttributeCheckReport report = new AttributeCheckReport();
    
    // GlobalId is the only demanded attribute; the other six may be null.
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
    return("#" + getStepLineNumber() + " " + this.getClass().getSimpleName()); 
  }
  
  public String getClassName()
  {
    return("IfcProduct"); 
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
  

}// IfcProduct
