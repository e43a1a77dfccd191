/*
 * Models a pipe fitting type entity: ten attributes, nine of them fields inherited from the
 * superclass plus PredefinedType declared here. The attributes can be filled by the full
 * constructor, by setParameters, or by initialize from a positional parameter list, and each path
 * ends in resolveInverses. That call adds this object to the DefinesType_Inverse set of every
 * property set it holds. getStepLine writes the attributes in a fixed order as one STEP line, and
 * getStepParameter gives the "#n" reference other entities use. clone copies attribute values,
 * shallowCopy shares them.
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

public class IfcPipeFittingType extends IfcFlowFittingType  implements ClassInterface
{

  /**
   * Names of the STEP attribute types, in parameter order; index i matches
   * getNonInverseAttributeClasses and the parameters.get(i) casts in initialize.
   */
  private static final String[] nonInverseAttributes = 
  {
        "IfcGloballyUniqueId", 
        "IfcOwnerHistory", 
        "IfcLabel", 
        "IfcText", 
        "IfcIdentifier", 
        "SET<IfcPropertySetDefinition>", 
        "LIST<IfcRepresentationMap>", 
        "IfcLabel", 
        "IfcLabel", 
        "IfcPipeFittingTypeEnum"
  };
  /**
   * Raw parameter list kept by setStepParameter and handed back unchanged by getStepParameter();
   * null until set.
   */
  private ArrayList<CloneableObject> stepParameter = null;
  /**
   * Created on the first addObjectChangeListener and reset to null when the last listener goes, so
   * null means no listeners.
   */
  private HashSet<ObjectChangeListener> listenerList = null;
  /**
   * The n written as "#n" by getStepLine, getStepParameter and toString; stays 0 until
   * setStepLineNumber is called.
   */
  protected int stepLineNumber;
  

  /**
   * Leaves every attribute null; clone and shallowCopy start from this and fill attributes through
   * setters.
   */
  public IfcPipeFittingType(){};

  public IfcPipeFittingType(
      IfcGloballyUniqueId GlobalId,
      IfcOwnerHistory OwnerHistory,
      IfcLabel Name,
      IfcText Description,
      IfcIdentifier ApplicableOccurrence,
      SET<IfcPropertySetDefinition> HasPropertySets,
      LIST<IfcRepresentationMap> RepresentationMaps,
      IfcLabel Tag,
      IfcLabel ElementType,
      IfcPipeFittingTypeEnum PredefinedType
  )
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
    this.PredefinedType = PredefinedType;

    // Links this type back into each given property set; with a null set nothing happens.
    resolveInverses();
  }
  
  public void setParameters(
      IfcGloballyUniqueId GlobalId,
      IfcOwnerHistory OwnerHistory,
      IfcLabel Name,
      IfcText Description,
      IfcIdentifier ApplicableOccurrence,
      SET<IfcPropertySetDefinition> HasPropertySets,
      LIST<IfcRepresentationMap> RepresentationMaps,
      IfcLabel Tag,
      IfcLabel ElementType,
      IfcPipeFittingTypeEnum PredefinedType
  )
  {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ApplicableOccurrence = ApplicableOccurrence;
    // Receives the set about to be replaced; once HasPropertySets is overwritten below, the old
    // set is no longer reachable from here.
    synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
    this.HasPropertySets = HasPropertySets;
    this.RepresentationMaps = RepresentationMaps;
    this.Tag = Tag;
    this.ElementType = ElementType;
    this.PredefinedType = PredefinedType;

    resolveInverses();
  }

  @Override
  void initialize(ArrayList<CloneableObject> parameters)
  {
    // Casts by position, so the list needs at least ten entries in nonInverseAttributes order; a
    // short list throws IndexOutOfBoundsException, a wrong type ClassCastException, and null
    // entries stay null.
    GlobalId = (IfcGloballyUniqueId) parameters.get(0);
    OwnerHistory = (IfcOwnerHistory) parameters.get(1);
    Name = (IfcLabel) parameters.get(2);
    Description = (IfcText) parameters.get(3);
    ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
    // Unchecked cast: only the SET class is checked at runtime, not its element type.
    HasPropertySets = (SET<IfcPropertySetDefinition>) parameters.get(5);
    RepresentationMaps = (LIST<IfcRepresentationMap>) parameters.get(6);
    Tag = (IfcLabel) parameters.get(7);
    ElementType = (IfcLabel) parameters.get(8);
    PredefinedType = ((IfcPipeFittingTypeEnum) parameters.get(9));

    resolveInverses();
  }
  
  @Override
  void destruct()
  {
    super.destruct();
    listenerList = null;
  }

  private void resolveInverses()
  {
    // A null set leaves every property set untouched.
    if (HasPropertySets != null)
    {
      for (IfcPropertySetDefinition propertySet : HasPropertySets)
      {
        // The inverse set is created lazily, so the first type to reference a property set
        // allocates it.
        if (propertySet.DefinesType_Inverse == null)
        {
          propertySet.DefinesType_Inverse = new SET<IfcTypeObject>();
        }
        
        propertySet.DefinesType_Inverse.add(this);
      }
    }
  }
  
  @Override
  String[] getNonInverseAttributeTypes()
  {
    return nonInverseAttributes;
  }
  
  @Override
  Class<?>[] getNonInverseAttributeClasses() {
    // Runtime classes parallel to nonInverseAttributes; SET and LIST appear as raw classes because
    // their element types are erased.
    return new Class<?>[] {
            IfcGloballyUniqueId.class,
            IfcOwnerHistory.class,
            IfcLabel.class,
            IfcText.class,
            IfcIdentifier.class,
            SET.class,
            LIST.class,
            IfcLabel.class,
            IfcLabel.class,
            IfcPipeFittingTypeEnum.class
    };
  }

  @Override
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    // A new empty set on every call, so each contains check in getStepLine is false and no
    // attribute is written as "*".
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

  @Override
  public String getStepLine()
  {
    // With stepLineNumber 12 this starts the line as "#12= ".
    String stepString = new String("#" + stepLineNumber + "= ");

    stepString = stepString.concat("IFCPIPEFITTINGTYPE(");

    if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
    {
      stepString = stepString.concat("*,");
    }
    else
    {
      if(GlobalId!=null)
      {
        stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
      }
      else
      {
        // "$" marks an unset attribute; the comma keeps later attributes in their positions.
        stepString = stepString.concat("$,");
      }
    }

    if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
    {
      stepString = stepString.concat("*,");
    }
    else
    {
      if(OwnerHistory!=null)
      {
        stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }
    }

    if(getRedefinedDerivedAttributeTypes().contains("Name"))
    {
      stepString = stepString.concat("*,");
    }
    else
    {
      if(Name!=null)
      {
        stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }
    }

    if(getRedefinedDerivedAttributeTypes().contains("Description"))
    {
      stepString = stepString.concat("*,");
    }
    else
    {
      if(Description!=null)
      {
        stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }
    }

    if(getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence"))
    {
      stepString = stepString.concat("*,");
    }
    else
    {
      if(ApplicableOccurrence!=null)
      {
        stepString = stepString.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }
    }

    if(getRedefinedDerivedAttributeTypes().contains("HasPropertySets"))
    {
      stepString = stepString.concat("*,");
    }
    else
    {
      if(HasPropertySets!=null)
      {
        // The flag passed comes from the element type IfcPropertySetDefinition, not from SET.
        stepString = stepString.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }
    }

    if(getRedefinedDerivedAttributeTypes().contains("RepresentationMaps"))
    {
      stepString = stepString.concat("*,");
    }
    else
    {
      if(RepresentationMaps!=null)
      {
        stepString = stepString.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }
    }

    if(getRedefinedDerivedAttributeTypes().contains("Tag"))
    {
      stepString = stepString.concat("*,");
    }
    else
    {
      if(Tag!=null)
      {
        stepString = stepString.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }
    }

    if(getRedefinedDerivedAttributeTypes().contains("ElementType"))
    {
      stepString = stepString.concat("*,");
    }
    else
    {
      if(ElementType!=null)
      {
        stepString = stepString.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }
    }

    if(getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
    {
      // The last attribute closes the line with ");" instead of a comma.
      stepString = stepString.concat("*);");
    }
    else
    {
      if(PredefinedType!=null)
      {
        // IfcPipeFittingTypeEnum is a class, so isInterface() is false and the bare form is
        // written. With only PredefinedType BEND set and line number 12, the result is "#12=
        // IFCPIPEFITTINGTYPE($,$,$,$,$,$,$,$,$,.BEND.);".
        stepString = stepString.concat(((RootInterface) PredefinedType).getStepParameter(IfcPipeFittingTypeEnum.class.isInterface()) + ");");
      }
      else
      {
        stepString = stepString.concat("$);");
      }
    }

    return stepString;
  }

  @Override
  public String getStepParameter(boolean isSelectType)
  {
    // Other entities refer to this one only by line number; isSelectType is not used.
    return "#"+ stepLineNumber;
  }

  @Override
  public int getStepLineNumber()
  {
    return stepLineNumber;
  }

  @Override
  void setStepLineNumber(int number)
  {
    stepLineNumber = number;
  }

  /**
   *  The predefined types of pipe fittings.
   *  
   *  @see com.welvorix.ifc4x2toolbox.ifc4x2.IfcPipeFittingTypeEnum
   */
  protected IfcPipeFittingTypeEnum PredefinedType;
  
  /**
   *  The predefined types of pipe fittings.
   *  
   *  @see com.welvorix.ifc4x2toolbox.ifc4x2.IfcPipeFittingTypeEnum
   */
  public void setPredefinedType(IfcPipeFittingTypeEnum PredefinedType)
  {
    this.PredefinedType = PredefinedType;
    
    // Listeners run after the new value is stored, so they read the updated PredefinedType.
    fireChangeEvent();
  }
  
  /**
   *  The predefined types of pipe fittings.
   *  
   *  @see com.welvorix.ifc4x2toolbox.ifc4x2.IfcPipeFittingTypeEnum
   */
  public IfcPipeFittingTypeEnum getPredefinedType()
  {
    return PredefinedType;
  }

  @Override
  AttributeCheckReport checkDemandedAttributes()
  {
    AttributeCheckReport report = new AttributeCheckReport();
    // Only GlobalId and PredefinedType are required; the report treats the other eight attributes
    // as optional.
    report.addDemandedAttribute("GlobalId", GlobalId!=null);
    report.addDemandedAttribute("PredefinedType", PredefinedType!=null);
    
    return report;
  }
  
  @Override
  void setStepParameter(ArrayList<CloneableObject> parameter)
  {
    stepParameter = parameter;
  }
  
  @Override
  ArrayList<CloneableObject> getStepParameter()
  {
    return stepParameter;
  }
  
  @Override
  public void addObjectChangeListener(ObjectChangeListener listener)
  {
    if(listenerList==null)
    {
      // Initial capacity 1 with load factor 1 sizes the set for a single listener; it grows when a
      // second is added.
      listenerList = new HashSet<ObjectChangeListener>(1,1);
    }
    listenerList.add(listener);
  }
  
  @Override
  public void removeObjectChangeListener(ObjectChangeListener listener)
  {
    if(listenerList==null)
    {
      return;
    }
    listenerList.remove(listener);
    // Resetting to null restores the "no listeners" state that fireChangeEvent and
    // addObjectChangeListener check.
    if(listenerList.size()==0)
    {
      listenerList = null;
    }
  }
  
  @Override
  public void removeAllObjectChangeListeners()
  {
    listenerList = null;
  }
  
  @Override
  protected void fireChangeEvent()
  {
    if(listenerList==null)
    {
      return;
    }
    
    // Iterating a copy lets a listener add or remove listeners during notification without a
    // ConcurrentModificationException on listenerList.
    for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
    {
      listener.ifcModelObjectChange(this);
    }
  }

  @Override
  public Object clone()
  {
    // Each non-null attribute is cloned and passed through its setter. The copy starts with
    // stepLineNumber 0 and no listeners, and stepParameter is not carried over.
    IfcPipeFittingType ifcPipeFittingType = new IfcPipeFittingType();
    
    if(GlobalId!=null)
    {
      ifcPipeFittingType.setGlobalId((IfcGloballyUniqueId) (GlobalId.clone()));
    }
    if(OwnerHistory!=null)
    {
      ifcPipeFittingType.setOwnerHistory((IfcOwnerHistory) (OwnerHistory.clone()));
    }
    if(Name!=null)
    {
      ifcPipeFittingType.setName((IfcLabel) (Name.clone()));
    }
    if(Description!=null)
    {
      ifcPipeFittingType.setDescription((IfcText) (Description.clone()));
    }
    if(ApplicableOccurrence!=null)
    {
      ifcPipeFittingType.setApplicableOccurrence((IfcIdentifier) (ApplicableOccurrence.clone()));
    }
    if(HasPropertySets!=null)
    {
      ifcPipeFittingType.setHasPropertySets((SET<IfcPropertySetDefinition>) (HasPropertySets.clone()));
    }
    if(RepresentationMaps!=null)
    {
      ifcPipeFittingType.setRepresentationMaps((LIST<IfcRepresentationMap>) (RepresentationMaps.clone()));
    }
    if(Tag!=null)
    {
      ifcPipeFittingType.setTag((IfcLabel) (Tag.clone()));
    }
    if(ElementType!=null)
    {
      ifcPipeFittingType.setElementType((IfcLabel) (ElementType.clone()));
    }
    if(PredefinedType!=null)
    {
      ifcPipeFittingType.setPredefinedType((IfcPipeFittingTypeEnum) (PredefinedType.clone()));
    }
    
    return ifcPipeFittingType;
  }

  @Override
  public Object shallowCopy()
  {
    // The new object shares the same attribute instances, so a change made inside one, such as a
    // value altered in the shared HasPropertySets, shows in both.
    IfcPipeFittingType ifcPipeFittingType = new IfcPipeFittingType();
    
    if(GlobalId!=null)
    {
      ifcPipeFittingType.setGlobalId(GlobalId);
    }
    if(OwnerHistory!=null)
    {
      ifcPipeFittingType.setOwnerHistory(OwnerHistory);
    }
    if(Name!=null)
    {
      ifcPipeFittingType.setName(Name);
    }
    if(Description!=null)
    {
      ifcPipeFittingType.setDescription(Description);
    }
    if(ApplicableOccurrence!=null)
    {
      ifcPipeFittingType.setApplicableOccurrence(ApplicableOccurrence);
    }
    if(HasPropertySets!=null)
    {
      ifcPipeFittingType.setHasPropertySets(HasPropertySets);
    }
    if(RepresentationMaps!=null)
    {
      ifcPipeFittingType.setRepresentationMaps(RepresentationMaps);
    }
    if(Tag!=null)
    {
      ifcPipeFittingType.setTag(Tag);
    }
    if(ElementType!=null)
    {
      ifcPipeFittingType.setElementType(ElementType);
    }
    if(PredefinedType!=null)
    {
      ifcPipeFittingType.setPredefinedType(PredefinedType);
    }
    
    return ifcPipeFittingType;
  }
  
  @Override
  public String toString()
  {
    // With line number 12 this gives "#12 IfcPipeFittingType"; getSimpleName uses the runtime
    // class, so a subclass prints its own name.
    return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
  }

  public String getClassName()
  {
  	return "IfcPipeFittingType";
  }

  @Override
  void setInverse(String attributeName, Object value)
  {
  }

  @Override
  Object getInverse(String attributeName)
  {
    return null;
  }

  @Override
  boolean hasInverse(String attributeName)
  {
    return false;
  }
}
