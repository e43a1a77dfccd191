package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * IfcObjectDefinition: Abstract supertype of named objects. It holds the 
 * inverse links to the relationships <b>IfcRelAssigns</b>, <b>IfcRelNests</b>, 
 * <b>IfcRelDeclares</b>, <b>IfcRelAggregates</b> and <b>IfcRelAssociates</b>.
 */
@SuppressWarnings({"serial"})
public abstract class IfcObjectDefinition extends IfcRoot 
	implements ClassInterface, IfcDefinitionSelect
{
  
  // The order is GlobalId, OwnerHistory, Name, Description. It must match the indexes read in
  // initialize and the array in getNonInverseAttributeClasses.
  private static final String[] nonInverseAttributes = 
    {
      "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", 
      "IfcText"
    };
  

  private ArrayList<CloneableObject> stepParameter = null; 

  // This set stays null until the first listener is added, so objects without listeners hold no
  // set.
  private HashSet<ObjectChangeListener> listenerList = null; 
  protected int stepLineNumber; 
  
  
  // Inverse attributes: 
  
  /**
   * Inverse relationships of type <b>IfcRelAssigns</b>.
   */
	protected SET<IfcRelAssigns> HasAssignments_Inverse;
  /**
   * Inverse relationships of type <b>IfcRelNests</b>.
   */
  protected SET<IfcRelNests> Nests_Inverse;
  /**
   * Inverse relationships of type <b>IfcRelNests</b>.
   */
	protected SET<IfcRelNests> IsNestedBy_Inverse;
  /**
   * Inverse relationships of type <b>IfcRelDeclares</b>.
   */
  protected SET<IfcRelDeclares> HasContext_Inverse;
  /**
   * Inverse relationships of type <b>IfcRelAggregates</b>.
   */
	protected SET<IfcRelAggregates> IsDecomposedBy_Inverse;
  /**
   * Inverse relationships of type <b>IfcRelAggregates</b>.
   */
  protected SET<IfcRelAggregates> Decomposes_Inverse;
  /**
   * Inverse relationships of type <b>IfcRelAssociates</b>.
   */
  protected SET<IfcRelAssociates> HasAssociations_Inverse;
  
  
  /**
   * Constructor without parameters. 
   */
  public IfcObjectDefinition()
  {
    super();
  }
  
  /**
   * Constructor assigning the passed values. 
   * @param GlobalId The global id.
   * @param OwnerHistory Optional reference to owner history. 
   * @param Name A label. 
   * @param Description Optional description text. 
   */
  public IfcObjectDefinition(
    IfcGloballyUniqueId GlobalId, 
    IfcOwnerHistory OwnerHistory, 
    IfcLabel Name, 
    IfcText Description)
  {
    // The four attributes are inherited fields. They are assigned directly rather than through a
    // superclass constructor.
    super();
    
    // Initialize member variables
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    
    resolveInverses();
  } 
  
  // The list must hold at least four entries in attribute order. A shorter list throws
  // IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
  void initialize(ArrayList<CloneableObject> parameters)
	{
	  // Initialize member variables
	  GlobalId = (IfcGloballyUniqueId)parameters.get(0);
	  OwnerHistory = (IfcOwnerHistory)parameters.get(1);
	  Name = (IfcLabel)parameters.get(2);
	  Description = (IfcText)parameters.get(3);

	  resolveInverses();    
	}
  
  // The superclass releases its references first. This class then drops its listener set and all
  // seven inverse sets.
  void destruct()
	{ 
	  super.destruct();
	  
	  // Release references
	  
	  listenerList = null; 
	  
	  HasAssignments_Inverse = null; 
	  Nests_Inverse = null; 
	  IsNestedBy_Inverse = null; 
	  HasContext_Inverse = null; 
	  IsDecomposedBy_Inverse = null; 
	  Decomposes_Inverse = null; 
	  HasAssociations_Inverse = null;
	    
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
      IfcText.class 			
    }); 
  }
  
  // An empty set means none of the four attributes is written as '*'. A subclass adds names to its
  // own set to mark redefined derived attributes.
  @Override
  protected HashSet<String> getRedefinedDerivedAttributeTypes()
  {
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>(); 
     
    return(redefinedDerivedAttributes); 
  }
  
  // Each attribute is written as '*' if it is redefined as derived, as its STEP parameter if it is
  // set, or as '$' if it is null. For example, at line 3 with only GlobalId set, the result is
  // "#3= IFCOBJECTDEFINITION(<gid>,$,$,$);".
  public String getStepLine()
  {
    String stepString = new String("#" + stepLineNumber + "= "); 
    stepString = stepString.concat("IFCOBJECTDEFINITION("); 
    if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
    {
      stepString = stepString.concat("*,"); 
    }
    else if (GlobalId != null)
    {
      // The argument is true only if the declared type is an interface, so select values get their
      // type wrapper and entity values do not.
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
      // Description is the last attribute, so it closes the entity with ");".
      stepString = stepString.concat("*);"); 
    }
    else if (Description != null)
    {
      stepString = stepString.concat
        (((RootInterface)Description).getStepParameter(
          IfcText.class.isInterface()) + ");");
    }
    else 
    {
      stepString = stepString.concat("$);");
    }
    return(stepString); 
  }
  
  public String getStepParameter(boolean isSelectType)
  {
    // References to this object are written as "#" plus its line number, whatever select flag is
    // passed.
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
   * Inverse relationships of type <b>IfcRelAssigns</b>.
   * @return An aggregation instance or <b>null</b>. 
   */
	public SET<IfcRelAssigns> getHasAssignments_Inverse()
	{
		// A null result means no relationship has been recorded; callers must check for null
		// rather than expect an empty set.
		if (HasAssignments_Inverse != null)
		{
		  return(new SET<IfcRelAssigns>(HasAssignments_Inverse));
		}
		else
		{
      return(null);
		}
	}
  
  /**
   * Inverse relationships of type <b>IfcRelNests</b>.
   * @return An aggregation instance or <b>null</b>. 
   */
	public SET<IfcRelNests> getNests_Inverse()
	{
		if (Nests_Inverse != null)
		{
		  return(new SET<IfcRelNests>(Nests_Inverse));
		}
		else
		{
      return(null);
		}
	}
  
  /**
   * Inverse relationships of type <b>IfcRelNests</b>.
   * @return An aggregation instance or <b>null</b>. 
   */
	public SET<IfcRelNests> getIsNestedBy_Inverse()
	{
		if (IsNestedBy_Inverse != null)
		{
		  return(new SET<IfcRelNests>(IsNestedBy_Inverse));
		}
		else
		{
      return(null);
		}
	}
  
  /**
   * Inverse relationships of type <b>IfcRelDeclares</b>.
   * @return An aggregation instance or <b>null</b>. 
   */
	public SET<IfcRelDeclares> getHasContext_Inverse()
	{
		if (HasContext_Inverse != null)
		{
		  return(new SET<IfcRelDeclares>(HasContext_Inverse));
		}
		else
		{
      return(null);
		}
	}
  
  /**
   * Inverse relationships of type <b>IfcRelAggregates</b>.
   * @return An aggregation instance or <b>null</b>. 
   */
	public SET<IfcRelAggregates> getIsDecomposedBy_Inverse()
	{
		if (IsDecomposedBy_Inverse != null)
		{
		  return(new SET<IfcRelAggregates>(IsDecomposedBy_Inverse));
		}
		else
		{
      return(null);
		}
	}
  
  /**
   * Inverse relationships of type <b>IfcRelAggregates</b>.
   * @return An aggregation instance or <b>null</b>. 
   */
	public SET<IfcRelAggregates> getDecomposes_Inverse()
	{
		if (Decomposes_Inverse != null)
		{
		  return(new SET<IfcRelAggregates>(Decomposes_Inverse));
		}
		else
		{
      return(null);
		}
	}
  
  /**
   * Inverse relationships of type <b>IfcRelAssociates</b>.
   * @return An aggregation instance or <b>null</b>. 
   */
	public SET<IfcRelAssociates> getHasAssociations_Inverse()
	{
		if (HasAssociations_Inverse != null)
		{
		  return(new SET<IfcRelAssociates>(HasAssociations_Inverse));
		}
		else
		{
      return(null);
		}
	}
  
  AttributeCheckReport checkDemandedAttributes()
  {
    AttributeCheckReport report = new AttributeCheckReport();
    
    // GlobalId is the only demanded attribute at this level.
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
    // When the set becomes empty it is replaced by null, restoring the state before the first
    // listener was added.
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
    // getClass() gives the runtime class, so the printed name is that of the concrete subclass,
    // not IfcObjectDefinition.
    return("#" + getStepLineNumber() + " " + this.getClass().getSimpleName()); 
  }
  
  public String getClassName()
  {
    return("IfcObjectDefinition"); 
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
  

}// IfcObjectDefinition
