package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Abstract root of the constraints. Concrete subclasses (IfcMetric, IfcObjective) supply clone
 * and shallowCopy and repeat the seven attributes below at the start of their own lists.
 */
public abstract class IfcConstraint
	extends InternalAccessClass
	implements ClassInterface, IfcResourceObjectSelect
{
  /**
   * Attribute type names in STEP order: Name, Description, ConstraintGrade, ConstraintSource,
   * CreatingActor, CreationTime and UserDefinedGrade. The constructor, initialize,
   * getNonInverseAttributeClasses and getStepLine must keep this same order.
   */
  private static final String[] nonInverseAttributes = new String[] {"IfcLabel","IfcText","IfcConstraintEnum","IfcLabel","IfcActorSelect","IfcDateTime","IfcLabel"};
  private ArrayList<CloneableObject> stepParameter = null;
  private HashSet<ObjectChangeListener> listenerList = null;
  protected int stepLineNumber;
  
  protected IfcLabel Name;
  protected IfcText Description;
  protected IfcConstraintEnum ConstraintGrade;
  protected IfcLabel ConstraintSource;
  protected IfcActorSelect CreatingActor;
  protected IfcDateTime CreationTime;
  protected IfcLabel UserDefinedGrade;
  
  /**
   * Inverse: the external reference relationships listing this constraint in
   * RelatedResourceObjects. Filled by IfcExternalReferenceRelationship.
   */
  protected SET<IfcExternalReferenceRelationship> HasExternalReferences_Inverse;
  
  public IfcConstraint()
  {
    
  }
  
  /**
   * Sets all seven attributes without firing change events, so listeners see nothing until a
   * setter is used.
   */
  public IfcConstraint(IfcLabel Name, IfcText Description, IfcConstraintEnum ConstraintGrade, IfcLabel ConstraintSource, IfcActorSelect CreatingActor, IfcDateTime CreationTime, IfcLabel UserDefinedGrade)
  {
    this.Name = Name;
    this.Description = Description;
    this.ConstraintGrade = ConstraintGrade;
    this.ConstraintSource = ConstraintSource;
    this.CreatingActor = CreatingActor;
    this.CreationTime = CreationTime;
    this.UserDefinedGrade = UserDefinedGrade;
    
    resolveInverses();
  }
 
  public void setParameters(IfcLabel Name, IfcText Description, IfcConstraintEnum ConstraintGrade, IfcLabel ConstraintSource, IfcActorSelect CreatingActor, IfcDateTime CreationTime, IfcLabel UserDefinedGrade)
  {
    this.Name = Name;
    this.Description = Description;
    this.ConstraintGrade = ConstraintGrade;
    this.ConstraintSource = ConstraintSource;
    this.CreatingActor = CreatingActor;
    this.CreationTime = CreationTime;
    this.UserDefinedGrade = UserDefinedGrade;
    
    resolveInverses();
  }
  
  /**
   * Positional fill from parsed STEP parameters. The list must hold at least seven entries in
   * nonInverseAttributes order. A shorter list throws IndexOutOfBoundsException, and a wrongly
   * typed entry throws ClassCastException.
   */
  @Override
  void initialize(ArrayList<CloneableObject> parameters)
  {
    Name = (IfcLabel) parameters.get(0);
    Description = (IfcText) parameters.get(1);
    ConstraintGrade = (IfcConstraintEnum) parameters.get(2);
    ConstraintSource = (IfcLabel) parameters.get(3);
    CreatingActor = (IfcActorSelect) parameters.get(4);
    CreationTime = (IfcDateTime) parameters.get(5);
    UserDefinedGrade = (IfcLabel) parameters.get(6);
    
    resolveInverses();
  }
    
  @Override
  void destruct()
  {
    // Listeners and the inverse set are dropped so a destructed object notifies no one and holds
    // no relationship.
    listenerList = null;
    HasExternalReferences_Inverse = null;
  }

  /**
   * No attribute of IfcConstraint refers to an entity with an inverse, so there is nothing to
   * link back.
   */
  private void resolveInverses()
  {
    
  }
  
  @Override
  String[] getNonInverseAttributeTypes()
  {
    return nonInverseAttributes;
  }
  
  @Override
  Class<?>[] getNonInverseAttributeClasses()
  {
    return new Class[] {IfcLabel.class,IfcText.class,IfcConstraintEnum.class,IfcLabel.class,IfcActorSelect.class,IfcDateTime.class,IfcLabel.class};
  }

  /**
   * Empty set: no attribute of IfcConstraint is redefined as derived, so getStepLine never writes
   * "*" here.
   */
  protected HashSet<String> getRedefinedDerivedAttributeTypes()
  {
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    
    return redefinedDerivedAttributes;
  }
  
  /**
   * Writes one STEP data line in nonInverseAttributes order. A null attribute becomes "$", and the
   * last attribute closes the line with ");". With stepLineNumber 7 and every attribute null, the
   * result is "#7= IFCCONSTRAINT($,$,$,$,$,$,$);".
   */
  @Override
  public String getStepLine()
  {
    String stepString = new String("#" + stepLineNumber + "= ");
    
    stepString = stepString.concat("IFCCONSTRAINT" + "(");
    
    if(getRedefinedDerivedAttributeTypes().contains("Name"))
    {
      stepString = stepString.concat("*,");                  
    }
    else if(Name != null)
    {
      stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
    }
    else
    {
      stepString = stepString.concat("$,");   
    }
    
    if(getRedefinedDerivedAttributeTypes().contains("Description"))
    {
      stepString = stepString.concat("*,");                  
    }
    else if(Description != null)
    {
      stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
    }
    else
    {
      stepString = stepString.concat("$,");   
    }
    
    if(getRedefinedDerivedAttributeTypes().contains("ConstraintGrade"))
    {
      stepString = stepString.concat("*,");                  
    }
    else if(ConstraintGrade != null)
    {
      stepString = stepString.concat(((RootInterface) ConstraintGrade).getStepParameter(IfcConstraintEnum.class.isInterface()) + ",");
    }
    else
    {
      stepString = stepString.concat("$,");   
    }
    
    if(getRedefinedDerivedAttributeTypes().contains("ConstraintSource"))
    {
      stepString = stepString.concat("*,");                  
    }
    else if(ConstraintSource != null)
    {
      stepString = stepString.concat(((RootInterface) ConstraintSource).getStepParameter(IfcLabel.class.isInterface()) + ",");
    }
    else
    {
      stepString = stepString.concat("$,");   
    }
    
    if(getRedefinedDerivedAttributeTypes().contains("CreatingActor"))
    {
      stepString = stepString.concat("*,");                  
    }
    else if(CreatingActor != null)
    {
      // IfcActorSelect is an interface, so the flag is true and a select value may wrap itself in
      // its type name.
      stepString = stepString.concat(((RootInterface) CreatingActor).getStepParameter(IfcActorSelect.class.isInterface()) + ",");
    }
    else
    {
      stepString = stepString.concat("$,");   
    }
    
    if(getRedefinedDerivedAttributeTypes().contains("CreationTime"))
    {
      stepString = stepString.concat("*,");                  
    }
    else if(CreationTime != null)
    {
      stepString = stepString.concat(((RootInterface) CreationTime).getStepParameter(IfcDateTime.class.isInterface()) + ",");
    }
    else
    {
      stepString = stepString.concat("$,");   
    }
    
    if(getRedefinedDerivedAttributeTypes().contains("UserDefinedGrade"))
    {
      stepString = stepString.concat("*);");                  
    }
    else if(UserDefinedGrade != null)
    {
      stepString = stepString.concat(((RootInterface) UserDefinedGrade).getStepParameter(IfcLabel.class.isInterface()) + ");");
    }
    else
    {
      stepString = stepString.concat("$);");   
    }
    
    return stepString;
  }
  
  /**
   * Other entities refer to this one by its line reference only, e.g. "#7", whatever isSelectType
   * is.
   */
  public String getStepParameter(boolean isSelectType)
  {
    return new String("#" + stepLineNumber);
  }
  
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
   * Attribute setters fire a change event after the field is assigned, so listeners read the new
   * value.
   */
  public void setName(IfcLabel Name)
  {
    this.Name = Name;
    
    fireChangeEvent();
  }
  
  public IfcLabel getName()
  {
    return Name;
  }
  
  public void setDescription(IfcText Description)
  {
    this.Description = Description;
    
    fireChangeEvent();
  }
  
  public IfcText getDescription()
  {
    return Description;
  }
  
  public void setConstraintGrade(IfcConstraintEnum ConstraintGrade)
  {
    this.ConstraintGrade = ConstraintGrade;
    
    fireChangeEvent();
  }
  
  public IfcConstraintEnum getConstraintGrade()
  {
    return ConstraintGrade;
  }
  
  public void setConstraintSource(IfcLabel ConstraintSource)
  {
    this.ConstraintSource = ConstraintSource;
    
    fireChangeEvent();
  }
  
  public IfcLabel getConstraintSource()
  {
    return ConstraintSource;
  }
  
  public void setCreatingActor(IfcActorSelect CreatingActor)
  {
    this.CreatingActor = CreatingActor;
    
    fireChangeEvent();
  }
  
  public IfcActorSelect getCreatingActor()
  {
    return CreatingActor;
  }
  
  public void setCreationTime(IfcDateTime CreationTime)
  {
    this.CreationTime = CreationTime;
    
    fireChangeEvent();
  }
  
  public IfcDateTime getCreationTime()
  {
    return CreationTime;
  }
  
  public void setUserDefinedGrade(IfcLabel UserDefinedGrade)
  {
    this.UserDefinedGrade = UserDefinedGrade;
    
    fireChangeEvent();
  }
  
  public IfcLabel getUserDefinedGrade()
  {
    return UserDefinedGrade;
  }
  
  /**
   * Returns a copy of the inverse set, or null while no external reference relationship lists
   * this constraint.
   */
  public SET<IfcExternalReferenceRelationship> getHasExternalReferences_Inverse()
  {
    if(HasExternalReferences_Inverse != null)
      return new SET<IfcExternalReferenceRelationship>(HasExternalReferences_Inverse);
    
    return null;
  }
  
  /**
   * Only Name and ConstraintGrade are demanded; every other attribute may stay null.
   */
  @Override
  AttributeCheckReport checkDemandedAttributes()
  {
    AttributeCheckReport report = new AttributeCheckReport();
    
    report.addDemandedAttribute("Name", Name != null);
    report.addDemandedAttribute("ConstraintGrade", ConstraintGrade != null);
    
    return report;
  }
  
  /**
   * The inverse set is written directly by IfcExternalReferenceRelationship, so these three
   * methods do nothing and always report none.
   */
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
  
  public void addObjectChangeListener(ObjectChangeListener listener)
  {
    // The set is created lazily with capacity 1, because most objects have at most one listener. A
    // listener added twice is kept once.
    if(listenerList == null)
      listenerList = new HashSet<ObjectChangeListener>(1,1);
    
    listenerList.add(listener);
  }
  
  public void removeObjectChangeListener(ObjectChangeListener listener)
  {
    if(listenerList == null)
      return;
    
    listenerList.remove(listener);
    
    // Drops the empty set so fireChangeEvent and memory use fall back to the no-listener case.
    if(listenerList.size() == 0)
      listenerList = null;
  }
  
  public void removeAllObjectChangeListeners()
  {
    listenerList = null;
  }
  
  protected void fireChangeEvent()
  {
    if(listenerList == null)
      return;
    
    for(ObjectChangeListener l : new ArrayList<ObjectChangeListener>(listenerList))
      l.ifcModelObjectChange(this);
  }
  
  /**
   * Every concrete subclass must implement both copy methods.
   */
  @Override
  public abstract Object clone();
  
  public abstract Object shallowCopy();
  
  @Override
  public String toString()
  {
    return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
  }
  
  public String getClassName()
  {
    return "IfcConstraint";
  }
}
