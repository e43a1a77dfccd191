/*
 * IfcMetric is an IFC constraint metric with eleven positional attributes. The first seven come
 * from IfcConstraint and the last four, Benchmark, ValueSource, DataValue and ReferencePath, are
 * declared here. Values arrive through the constructor, setParameters, or initialize from a parsed
 * parameter list, always in that positional order. getStepLine writes them back in the same order
 * as one STEP line. The four setters declared here notify listeners in a set that is created
 * lazily. clone deep-copies the attribute values, while shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcMetric
	extends IfcConstraint
	implements ClassInterface
{
  /**
   * Type names in positional order, matching the indexes read by initialize and the order written
   * by getStepLine; IfcLabel appears at positions 0, 3, 6 and 8. getNonInverseAttributeTypes
   * returns this array itself, so callers share it.
   */
  private static final String[] nonInverseAttributes = new String[] {"IfcLabel","IfcText","IfcConstraintEnum","IfcLabel","IfcActorSelect","IfcDateTime","IfcLabel","IfcBenchmarkEnum","IfcLabel","IfcMetricValueSelect","IfcReference"};
  /**
   * Raw parameter list stored by setStepParameter and handed back as the same reference by
   * getStepParameter().
   */
  private ArrayList<CloneableObject> stepParameter = null;
  /**
   * Stays null while no listener is registered; the listener methods and fireChangeEvent treat
   * null as the empty set.
   */
  private HashSet<ObjectChangeListener> listenerList = null;
  /**
   * Entity id written as "#n" by getStepLine, getStepParameter and toString; it is 0 until
   * setStepLineNumber is called.
   */
  protected int stepLineNumber;
  
  protected IfcBenchmarkEnum Benchmark;
  protected IfcLabel ValueSource;
  protected IfcMetricValueSelect DataValue;
  protected IfcReference ReferencePath;
  
  public IfcMetric()
  {
    
  }
  
  public IfcMetric(IfcLabel Name, IfcText Description, IfcConstraintEnum ConstraintGrade, IfcLabel ConstraintSource, IfcActorSelect CreatingActor, IfcDateTime CreationTime, IfcLabel UserDefinedGrade, IfcBenchmarkEnum Benchmark, IfcLabel ValueSource, IfcMetricValueSelect DataValue, IfcReference ReferencePath)
  {
    this.Name = Name;
    this.Description = Description;
    this.ConstraintGrade = ConstraintGrade;
    this.ConstraintSource = ConstraintSource;
    this.CreatingActor = CreatingActor;
    this.CreationTime = CreationTime;
    this.UserDefinedGrade = UserDefinedGrade;
    this.Benchmark = Benchmark;
    this.ValueSource = ValueSource;
    this.DataValue = DataValue;
    this.ReferencePath = ReferencePath;
    
    resolveInverses();
  }
 
  /**
   * Assigns the fields directly instead of using the setters, so no change event fires even if
   * listeners are registered.
   */
  public void setParameters(IfcLabel Name, IfcText Description, IfcConstraintEnum ConstraintGrade, IfcLabel ConstraintSource, IfcActorSelect CreatingActor, IfcDateTime CreationTime, IfcLabel UserDefinedGrade, IfcBenchmarkEnum Benchmark, IfcLabel ValueSource, IfcMetricValueSelect DataValue, IfcReference ReferencePath)
  {
    this.Name = Name;
    this.Description = Description;
    this.ConstraintGrade = ConstraintGrade;
    this.ConstraintSource = ConstraintSource;
    this.CreatingActor = CreatingActor;
    this.CreationTime = CreationTime;
    this.UserDefinedGrade = UserDefinedGrade;
    this.Benchmark = Benchmark;
    this.ValueSource = ValueSource;
    this.DataValue = DataValue;
    this.ReferencePath = ReferencePath;
    
    resolveInverses();
  }
  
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
    Benchmark = (IfcBenchmarkEnum) parameters.get(7);
    ValueSource = (IfcLabel) parameters.get(8);
    DataValue = (IfcMetricValueSelect) parameters.get(9);
    ReferencePath = (IfcReference) parameters.get(10);
    
    resolveInverses();
  }
    
  @Override
  void destruct()
  {
    // The superclass teardown runs first, and then the listener set is dropped.
    super.destruct();   
    
    listenerList = null;
  }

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
    // Builds a new array on each call, in the same order as nonInverseAttributes.
    return new Class[] {IfcLabel.class,IfcText.class,IfcConstraintEnum.class,IfcLabel.class,IfcActorSelect.class,IfcDateTime.class,IfcLabel.class,IfcBenchmarkEnum.class,IfcLabel.class,IfcMetricValueSelect.class,IfcReference.class};
  }

  @Override
  protected HashSet<String> getRedefinedDerivedAttributeTypes()
  {
    // The set is empty, so unless a subclass overrides this method, none of the "*" branches in
    // getStepLine is taken.
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    
    return redefinedDerivedAttributes;
  }
  
  @Override
  public String getStepLine()
  {
    // Example: with stepLineNumber 12 and only Name, ConstraintGrade and Benchmark set, the result
    // is "#12= IFCMETRIC(n,$,g,$,$,$,$,b,$,$,$);", where n, g and b are those values' own step
    // parameters.
    String stepString = new String("#" + stepLineNumber + "= ");
    
    stepString = stepString.concat("IFCMETRIC" + "(");
    
    // Each attribute follows the same three-way rule: "*" if it is redefined as derived, its step
    // parameter if set, and "$" if null. A comma follows each attribute except the last.
    if(getRedefinedDerivedAttributeTypes().contains("Name"))
    {
      stepString = stepString.concat("*,");                  
    }
    else if(Name != null)
    {
      // The value must implement RootInterface or the cast throws. The flag is whether the
      // declared type is an interface, which tells a value to wrap itself in its type name when it
      // sits in a select-typed slot.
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
      stepString = stepString.concat("*,");                  
    }
    else if(UserDefinedGrade != null)
    {
      stepString = stepString.concat(((RootInterface) UserDefinedGrade).getStepParameter(IfcLabel.class.isInterface()) + ",");
    }
    else
    {
      stepString = stepString.concat("$,");   
    }
    
    if(getRedefinedDerivedAttributeTypes().contains("Benchmark"))
    {
      stepString = stepString.concat("*,");                  
    }
    else if(Benchmark != null)
    {
      stepString = stepString.concat(((RootInterface) Benchmark).getStepParameter(IfcBenchmarkEnum.class.isInterface()) + ",");
    }
    else
    {
      stepString = stepString.concat("$,");   
    }
    
    if(getRedefinedDerivedAttributeTypes().contains("ValueSource"))
    {
      stepString = stepString.concat("*,");                  
    }
    else if(ValueSource != null)
    {
      stepString = stepString.concat(((RootInterface) ValueSource).getStepParameter(IfcLabel.class.isInterface()) + ",");
    }
    else
    {
      stepString = stepString.concat("$,");   
    }
    
    if(getRedefinedDerivedAttributeTypes().contains("DataValue"))
    {
      stepString = stepString.concat("*,");                  
    }
    else if(DataValue != null)
    {
      stepString = stepString.concat(((RootInterface) DataValue).getStepParameter(IfcMetricValueSelect.class.isInterface()) + ",");
    }
    else
    {
      stepString = stepString.concat("$,");   
    }
    
    // The last attribute closes the line with ");" instead of a comma.
    if(getRedefinedDerivedAttributeTypes().contains("ReferencePath"))
    {
      stepString = stepString.concat("*);");                  
    }
    else if(ReferencePath != null)
    {
      stepString = stepString.concat(((RootInterface) ReferencePath).getStepParameter(IfcReference.class.isInterface()) + ");");
    }
    else
    {
      stepString = stepString.concat("$);");   
    }  

    return stepString;
  }
  
  /**
   * Other entities refer to this one only by "#n", so isSelectType is ignored here.
   */
  public String getStepParameter(boolean isSelectType)
  {
    return new String("#" + stepLineNumber);
  }
  
  public int getStepLineNumber()
  {
    return stepLineNumber;
  }
  
  void setStepLineNumber(int number)
  {
    stepLineNumber = number;
  }
  
  /**
   * This setter and the next three assign first and then notify listeners; null is allowed and is
   * serialized as "$".
   */
  public void setBenchmark(IfcBenchmarkEnum Benchmark)
  {
    this.Benchmark = Benchmark;
    
    fireChangeEvent();
  }
  
  public IfcBenchmarkEnum getBenchmark()
  {
    return Benchmark;
  }
  
  public void setValueSource(IfcLabel ValueSource)
  {
    this.ValueSource = ValueSource;
    
    fireChangeEvent();
  }
  
  public IfcLabel getValueSource()
  {
    return ValueSource;
  }
  
  public void setDataValue(IfcMetricValueSelect DataValue)
  {
    this.DataValue = DataValue;
    
    fireChangeEvent();
  }
  
  public IfcMetricValueSelect getDataValue()
  {
    return DataValue;
  }
  
  public void setReferencePath(IfcReference ReferencePath)
  {
    this.ReferencePath = ReferencePath;
    
    fireChangeEvent();
  }
  
  public IfcReference getReferencePath()
  {
    return ReferencePath;
  }
  
  @Override
  AttributeCheckReport checkDemandedAttributes()
  {
    AttributeCheckReport report = new AttributeCheckReport();
    
    // Only Name, ConstraintGrade and Benchmark are reported as demanded; the other eight
    // attributes may stay null.
    report.addDemandedAttribute("Name", Name != null);
    report.addDemandedAttribute("ConstraintGrade", ConstraintGrade != null);
    report.addDemandedAttribute("Benchmark", Benchmark != null);
    
    return report;
  }
  
  /**
   * The type has no inverse attributes, so setInverse ignores its input, getInverse returns null
   * and hasInverse returns false for any name.
   */
  void setInverse(String attributeName, Object value) 
  {
    
  }
  
  Object getInverse(String attributeName)
  {
    return null;
  }
  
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
  
  @Override
  public void addObjectChangeListener(ObjectChangeListener listener)
  {
    // Initial capacity 1 with load factor 1 keeps the set small for the usual single listener;
    // adding the same listener twice keeps only one entry.
    if(listenerList == null)
      listenerList = new HashSet<ObjectChangeListener>(1,1);
    
    listenerList.add(listener);
  }
  
  @Override
  public void removeObjectChangeListener(ObjectChangeListener listener)
  {
    if(listenerList == null)
      return;
    
    listenerList.remove(listener);
    
    // An emptied set is dropped, so fireChangeEvent returns early and the other listener methods
    // see null again.
    if(listenerList.size() == 0)
      listenerList = null;
  }
  
  @Override
  public void removeAllObjectChangeListeners()
  {
    listenerList = null;
  }
  
  @Override
  protected void fireChangeEvent()
  {
    if(listenerList == null)
      return;
    
    // Iterates over a copy so that a listener can add or remove listeners during notification
    // without a ConcurrentModificationException.
    for(ObjectChangeListener l : new ArrayList<ObjectChangeListener>(listenerList))
      l.ifcModelObjectChange(this);
  }
  
  @Override
  public Object clone()
  {
    // The copy starts with stepLineNumber 0, no listeners and no stored stepParameter. Only
    // non-null attributes are cloned and set, so nulls stay null in the copy.
    IfcMetric ifcMetric = new IfcMetric();
    
    if(Name != null)
      ifcMetric.setName((IfcLabel) Name.clone());
    
    if(Description != null)
      ifcMetric.setDescription((IfcText) Description.clone());
    
    if(ConstraintGrade != null)
      ifcMetric.setConstraintGrade((IfcConstraintEnum) ConstraintGrade.clone());
    
    if(ConstraintSource != null)
      ifcMetric.setConstraintSource((IfcLabel) ConstraintSource.clone());
    
    if(CreatingActor != null)
      ifcMetric.setCreatingActor((IfcActorSelect) CreatingActor.clone());
    
    if(CreationTime != null)
      ifcMetric.setCreationTime((IfcDateTime) CreationTime.clone());
    
    if(UserDefinedGrade != null)
      ifcMetric.setUserDefinedGrade((IfcLabel) UserDefinedGrade.clone());
    
    if(Benchmark != null)
      ifcMetric.setBenchmark((IfcBenchmarkEnum) Benchmark.clone());
    
    if(ValueSource != null)
      ifcMetric.setValueSource((IfcLabel) ValueSource.clone());
    
    if(DataValue != null)
      ifcMetric.setDataValue((IfcMetricValueSelect) DataValue.clone());
    
    if(ReferencePath != null)
      ifcMetric.setReferencePath((IfcReference) ReferencePath.clone());
    
    return ifcMetric;
  }
  
  @Override
  public Object shallowCopy()
  {
    // The copy receives the same attribute objects, so changing a mutable value through one object
    // shows through the other.
    IfcMetric ifcMetric = new IfcMetric();
    
    if(Name != null)
      ifcMetric.setName(Name);
    
    if(Description != null)
      ifcMetric.setDescription(Description);
    
    if(ConstraintGrade != null)
      ifcMetric.setConstraintGrade(ConstraintGrade);
    
    if(ConstraintSource != null)
      ifcMetric.setConstraintSource(ConstraintSource);
    
    if(CreatingActor != null)
      ifcMetric.setCreatingActor(CreatingActor);
    
    if(CreationTime != null)
      ifcMetric.setCreationTime(CreationTime);
    
    if(UserDefinedGrade != null)
      ifcMetric.setUserDefinedGrade(UserDefinedGrade);
    
    if(Benchmark != null)
      ifcMetric.setBenchmark(Benchmark);
    
    if(ValueSource != null)
      ifcMetric.setValueSource(ValueSource);
    
    if(DataValue != null)
      ifcMetric.setDataValue(DataValue);
    
    if(ReferencePath != null)
      ifcMetric.setReferencePath(ReferencePath);
    
    return ifcMetric;
  }
  
  @Override
  public String toString()
  {
    // Example: "#12 IfcMetric". getSimpleName uses the runtime class, so a subclass shows its own
    // name.
    return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
  }
  
  @Override
  public String getClassName()
  {
    return "IfcMetric";
  }
}
