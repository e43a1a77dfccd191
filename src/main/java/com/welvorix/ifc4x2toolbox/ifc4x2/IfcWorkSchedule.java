/*
 * Represents an IFC work schedule entity: thirteen attributes held by its superclasses plus its
 * own PredefinedType, filled by a constructor, by setParameters or by position from a parsed
 * parameter list, and written back as one STEP line. The attribute order must agree position for
 * position across nonInverseAttributes, getNonInverseAttributeClasses, initialize and getStepLine.
 * Change listeners are kept in a lazily created set, and setPredefinedType notifies them. clone
 * copies each attribute value deeply, while shallowCopy shares the same attribute instances.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcWorkSchedule extends IfcWorkControl implements ClassInterface
{
  /**
   * Type names of the fourteen non-inverse attributes in STEP order; IfcLabel appears three times
   * because Name, ObjectType and Purpose share it. Entry i corresponds to parameters.get(i) in
   * initialize and to the i-th class returned by getNonInverseAttributeClasses.
   */
  private static final String[] nonInverseAttributes =
  {
    "IfcGloballyUniqueId",
    "IfcOwnerHistory",
    "IfcLabel",
    "IfcText",
    "IfcLabel",
    "IfcIdentifier",
    "IfcDateTime",
    "SET<IfcPerson>",
    "IfcLabel",
    "IfcDuration",
    "IfcDuration",
    "IfcDateTime",
    "IfcDateTime",
    "IfcWorkScheduleTypeEnum",
  };
  
  /**
   * Raw parameter list handed in through setStepParameter and returned unchanged by
   * getStepParameter(); it stays null until set.
   */
  private ArrayList<CloneableObject> stepParameter = null;
  
  /**
   * Created on the first addObjectChangeListener and set back to null when the last listener
   * leaves, so null always means no listeners.
   */
  private HashSet<ObjectChangeListener> listenerList = null;
  
  /**
   * Written as "#n" both at the start of this object's own line and wherever another line refers
   * to it; it is 0 until setStepLineNumber is called.
   */
  protected int stepLineNumber;
  
  /**
   * The predefined type of the work schedule.
   * 
   * @see <code>IfcWorkScheduleTypeEnum</code>
   * 
   */
  protected IfcWorkScheduleTypeEnum PredefinedType; 

  
  /**
   * The default constructor sets the object's properties to <code>null</code>.
   * 
   */
  public IfcWorkSchedule()
  {
  }
  
  /**
   * This constructor sets the following properties to the specified values:
   * 
   * @param <code>GlobalId</code>
   * @param <code>OwnerHistory</code>
   * @param <code>Name</code>
   * @param <code>Description</code>
   * @param <code>ObjectType</code>
   * @param <code>Identification</code>
   * @param <code>CreationDate</code>
   * @param <code>Creators</code>
   * @param <code>Purpose</code>
   * @param <code>Duration</code>
   * @param <code>TotalFloat</code>
   * @param <code>StartTime</code>
   * @param <code>FinishTime</code>
   * @param <code>PredefinedType</code>
   * 
   */
  public IfcWorkSchedule(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcIdentifier Identification, IfcDateTime CreationDate, SET<IfcPerson> Creators, IfcLabel Purpose, IfcDuration Duration, IfcDuration TotalFloat, IfcDateTime StartTime, IfcDateTime FinishTime, IfcWorkScheduleTypeEnum PredefinedType)
  {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.Identification = Identification;
    this.CreationDate = CreationDate;
    this.Creators = Creators;
    this.Purpose = Purpose;
    this.Duration = Duration;
    this.TotalFloat = TotalFloat;
    this.StartTime = StartTime;
    this.FinishTime = FinishTime;
    this.PredefinedType = PredefinedType;
    
    this.resolveInverses();
  }
  
  /**
   * This method sets the object's properties to the specified values:
   * 
   * @param <code>GlobalId</code>
   * @param <code>OwnerHistory</code>
   * @param <code>Name</code>
   * @param <code>Description</code>
   * @param <code>ObjectType</code>
   * @param <code>Identification</code>
   * @param <code>CreationDate</code>
   * @param <code>Creators</code>
   * @param <code>Purpose</code>
   * @param <code>Duration</code>
   * @param <code>TotalFloat</code>
   * @param <code>StartTime</code>
   * @param <code>FinishTime</code>
   * @param <code>PredefinedType</code>
   * 
   */
  public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcIdentifier Identification, IfcDateTime CreationDate, SET<IfcPerson> Creators, IfcLabel Purpose, IfcDuration Duration, IfcDuration TotalFloat, IfcDateTime StartTime, IfcDateTime FinishTime, IfcWorkScheduleTypeEnum PredefinedType)
  {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.Identification = Identification;
    this.CreationDate = CreationDate;
    this.Creators = Creators;
    this.Purpose = Purpose;
    this.Duration = Duration;
    this.TotalFloat = TotalFloat;
    this.StartTime = StartTime;
    this.FinishTime = FinishTime;
    this.PredefinedType = PredefinedType;
    
    this.resolveInverses();
  }

  /**
   * Reads the list strictly by position, index 0 for GlobalId through index 13 for PredefinedType.
   * A list shorter than 14 entries makes get throw IndexOutOfBoundsException, and an element of
   * the wrong type makes its cast throw ClassCastException; null entries pass the casts and leave
   * that attribute null.
   */
  @Override
  void initialize(ArrayList<CloneableObject> parameters)
  {

    this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
    this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
    this.Name = (IfcLabel)parameters.get(2);
    this.Description = (IfcText)parameters.get(3);
    this.ObjectType = (IfcLabel)parameters.get(4);
    this.Identification = (IfcIdentifier)parameters.get(5);
    this.CreationDate = (IfcDateTime)parameters.get(6);
    // Only the raw SET type is checked at runtime, so elements that are not IfcPerson go
    // undetected until they are read.
    this.Creators = (SET<IfcPerson>)parameters.get(7);
    this.Purpose = (IfcLabel)parameters.get(8);
    this.Duration = (IfcDuration)parameters.get(9);
    this.TotalFloat = (IfcDuration)parameters.get(10);
    this.StartTime = (IfcDateTime)parameters.get(11);
    this.FinishTime = (IfcDateTime)parameters.get(12);
    this.PredefinedType = (IfcWorkScheduleTypeEnum)parameters.get(13);
    
    this.resolveInverses();
  }

  /**
   * Superclass teardown runs first, then this class's listener set is released.
   */
  @Override
  void destruct()
  {
    super.destruct();

    this.listenerList = null;
  }

  private void resolveInverses()
  {

  }

  @Override
  String[] getNonInverseAttributeTypes()
  {
    return nonInverseAttributes;
  }

  /**
   * Parallel to nonInverseAttributes. SET.class stands for SET<IfcPerson> because generic types
   * are erased at runtime. A new array is built on each call.
   */
  @Override
  Class<?>[] getNonInverseAttributeClasses()
  {
    return new Class<?>[] { IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcIdentifier.class,IfcDateTime.class,SET.class,IfcLabel.class,IfcDuration.class,IfcDuration.class,IfcDateTime.class,IfcDateTime.class,IfcWorkScheduleTypeEnum.class };
  }

  /**
   * Returns a new empty set, so in getStepLine none of the contains checks match and no attribute
   * is written as "*". The set is rebuilt for each of the fourteen checks.
   */
  @Override
  protected HashSet<String> getRedefinedDerivedAttributeTypes()
  {
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

    
    return redefinedDerivedAttributes;
  }

  /**
   * Builds "#n= IFCWORKSCHEDULE(a1,...,a14);". Each attribute becomes "*" if it is listed as
   * redefined-derived, "$" if it is null, and otherwise the output of its own getStepParameter.
   * For example, stepLineNumber 12 with every attribute null gives "#12=
   * IFCWORKSCHEDULE($,$,$,$,$,$,$,$,$,$,$,$,$,$);".
   */
  @Override
  public String getStepLine()
  {
    String stepString = new String("#" + this.stepLineNumber + "= ");
    stepString = stepString.concat("IFCWORKSCHEDULE(");

    if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
      stepString = stepString.concat("*,");
    } else {
      if(this.GlobalId != null) {
        // The isInterface() result tells the attribute whether to write itself in the type-wrapped
        // select form or as a bare value.
        stepString = stepString.concat(((RootInterface)this.GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+ ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
      stepString = stepString.concat("*,");
    } else {
      if(this.OwnerHistory != null) {
        stepString = stepString.concat(((RootInterface)this.OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+ ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("Name")) {
      stepString = stepString.concat("*,");
    } else {
      if(this.Name != null) {
        stepString = stepString.concat(((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface())+ ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("Description")) {
      stepString = stepString.concat("*,");
    } else {
      if(this.Description != null) {
        stepString = stepString.concat(((RootInterface)this.Description).getStepParameter(IfcText.class.isInterface())+ ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
      stepString = stepString.concat("*,");
    } else {
      if(this.ObjectType != null) {
        stepString = stepString.concat(((RootInterface)this.ObjectType).getStepParameter(IfcLabel.class.isInterface())+ ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("Identification")) {
      stepString = stepString.concat("*,");
    } else {
      if(this.Identification != null) {
        stepString = stepString.concat(((RootInterface)this.Identification).getStepParameter(IfcIdentifier.class.isInterface())+ ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("CreationDate")) {
      stepString = stepString.concat("*,");
    } else {
      if(this.CreationDate != null) {
        stepString = stepString.concat(((RootInterface)this.CreationDate).getStepParameter(IfcDateTime.class.isInterface())+ ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("Creators")) {
      stepString = stepString.concat("*,");
    } else {
      if(this.Creators != null) {
        // The flag is taken from the element type IfcPerson, not from SET.
        stepString = stepString.concat(((RootInterface)this.Creators).getStepParameter(IfcPerson.class.isInterface())+ ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("Purpose")) {
      stepString = stepString.concat("*,");
    } else {
      if(this.Purpose != null) {
        stepString = stepString.concat(((RootInterface)this.Purpose).getStepParameter(IfcLabel.class.isInterface())+ ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("Duration")) {
      stepString = stepString.concat("*,");
    } else {
      if(this.Duration != null) {
        stepString = stepString.concat(((RootInterface)this.Duration).getStepParameter(IfcDuration.class.isInterface())+ ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("TotalFloat")) {
      stepString = stepString.concat("*,");
    } else {
      if(this.TotalFloat != null) {
        stepString = stepString.concat(((RootInterface)this.TotalFloat).getStepParameter(IfcDuration.class.isInterface())+ ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("StartTime")) {
      stepString = stepString.concat("*,");
    } else {
      if(this.StartTime != null) {
        stepString = stepString.concat(((RootInterface)this.StartTime).getStepParameter(IfcDateTime.class.isInterface())+ ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }
    if(getRedefinedDerivedAttributeTypes().contains("FinishTime")) {
      stepString = stepString.concat("*,");
    } else {
      if(this.FinishTime != null) {
        stepString = stepString.concat(((RootInterface)this.FinishTime).getStepParameter(IfcDateTime.class.isInterface())+ ",");
      } else {
        stepString = stepString.concat("$,");
      }
    }
    // The last attribute closes the entity with ");" instead of a trailing comma, so adding an
    // attribute means moving this closing form to the new last branch.
    if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
      stepString = stepString.concat("*);");
    } else {
      if(this.PredefinedType != null) {
        // IfcWorkScheduleTypeEnum is a class, so the flag is false and the bare form is written,
        // for example ".PLANNED.".
        stepString = stepString.concat(((RootInterface)this.PredefinedType).getStepParameter(IfcWorkScheduleTypeEnum.class.isInterface())+ ");");
      } else {
        stepString = stepString.concat("$);");
      }
    }

    return stepString;
  }

  /**
   * Other lines refer to this entity only by its "#n" reference, so the flag plays no part here.
   */
  @Override
  public String getStepParameter(boolean isSelectType)
  {
    return "#"+this.stepLineNumber;
  }


  @Override
  public int getStepLineNumber()
  {
    return this.stepLineNumber;
  }

  @Override
  void setStepLineNumber(int number)
  {
    this.stepLineNumber = number;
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
  
  /**
   * The value is assigned before listeners are notified, so each listener reads the new
   * PredefinedType.
   */
  public void setPredefinedType(IfcWorkScheduleTypeEnum PredefinedType)
  {
    this.PredefinedType = PredefinedType;
    this.fireChangeEvent();
  }

  public IfcWorkScheduleTypeEnum getPredefinedType()
  {
    return this.PredefinedType;
  }

  
  /**
   * Only GlobalId, CreationDate and StartTime are recorded as demanded, each passing if it is
   * non-null; the other eleven attributes are not checked here.
   */
  @Override
  AttributeCheckReport checkDemandedAttributes()
  {
    AttributeCheckReport report = new AttributeCheckReport();
    
    report.addDemandedAttribute("GlobalId", this.GlobalId != null);
    report.addDemandedAttribute("CreationDate", this.CreationDate != null);
    report.addDemandedAttribute("StartTime", this.StartTime != null);
    
    return report;
  }

  /**
   * only for internal use
   * 
   */
  @Override
  void setStepParameter(ArrayList<CloneableObject> parameter)
  {
    this.stepParameter = parameter;
  }

  /**
   * only for internal use
   * 
   */
  @Override
  ArrayList<CloneableObject> getStepParameter()
  {
    return this.stepParameter;
  }

  @Override
  public void addObjectChangeListener(ObjectChangeListener listener)
  {
    if(this.listenerList == null) {
      // Initial capacity 1 and load factor 1 keep the common single-listener set small. Adding the
      // same listener twice leaves one entry.
      this.listenerList = new HashSet<ObjectChangeListener>(1,1);
    }
    this.listenerList.add(listener);
  }

  @Override
  public void removeObjectChangeListener(ObjectChangeListener listener)
  {
    // Nothing to remove when no set exists.
    if(this.listenerList == null) {
      return;
    }
    this.listenerList.remove(listener);
    
    // Dropping the emptied set restores the null-means-none state that fireChangeEvent tests.
    if(this.listenerList.size() == 0) {
      this.listenerList = null;
    }
  }

  @Override
  public void removeAllObjectChangeListeners()
  {
    this.listenerList = null;
  }

  @Override
  protected void fireChangeEvent()
  {
    if(listenerList == null) {
      return;
    }
    
    // Iterating over a copy lets a listener add or remove listeners during notification without a
    // ConcurrentModificationException from the live set.
    for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
      listener.ifcModelObjectChange(this);
    }
  }
  
  /**
   * Builds a fresh object and, through the setters, gives it a clone of each non-null attribute.
   * The step line number, stored parameter list and listeners are not copied, so the clone starts
   * at line number 0 with no listeners.
   */
  @Override
  public Object clone()
  {
    IfcWorkSchedule ifcWorkSchedule = new IfcWorkSchedule();
    
    if(this.GlobalId != null) {
      ifcWorkSchedule.setGlobalId((IfcGloballyUniqueId)this.GlobalId.clone());
    }
    if(this.OwnerHistory != null) {
      ifcWorkSchedule.setOwnerHistory((IfcOwnerHistory)this.OwnerHistory.clone());
    }
    if(this.Name != null) {
      ifcWorkSchedule.setName((IfcLabel)this.Name.clone());
    }
    if(this.Description != null) {
      ifcWorkSchedule.setDescription((IfcText)this.Description.clone());
    }
    if(this.ObjectType != null) {
      ifcWorkSchedule.setObjectType((IfcLabel)this.ObjectType.clone());
    }
    if(this.Identification != null) {
      ifcWorkSchedule.setIdentification((IfcIdentifier)this.Identification.clone());
    }
    if(this.CreationDate != null) {
      ifcWorkSchedule.setCreationDate((IfcDateTime)this.CreationDate.clone());
    }
    if(this.Creators != null) {
      // The cast is unchecked; only the raw SET type is checked at runtime.
      ifcWorkSchedule.setCreators((SET<IfcPerson>)this.Creators.clone());
    }
    if(this.Purpose != null) {
      ifcWorkSchedule.setPurpose((IfcLabel)this.Purpose.clone());
    }
    if(this.Duration != null) {
      ifcWorkSchedule.setDuration((IfcDuration)this.Duration.clone());
    }
    if(this.TotalFloat != null) {
      ifcWorkSchedule.setTotalFloat((IfcDuration)this.TotalFloat.clone());
    }
    if(this.StartTime != null) {
      ifcWorkSchedule.setStartTime((IfcDateTime)this.StartTime.clone());
    }
    if(this.FinishTime != null) {
      ifcWorkSchedule.setFinishTime((IfcDateTime)this.FinishTime.clone());
    }
    if(this.PredefinedType != null) {
      ifcWorkSchedule.setPredefinedType((IfcWorkScheduleTypeEnum)this.PredefinedType.clone());
    }
    
    return ifcWorkSchedule;
  }
  
  /**
   * Same field-by-field copy as clone, but the new object holds the same attribute instances, so
   * changing an attribute object through one copy is visible through the other.
   */
  @Override
  public Object shallowCopy()
  {
    IfcWorkSchedule ifcWorkSchedule = new IfcWorkSchedule();
    
    if(this.GlobalId != null) {
      ifcWorkSchedule.setGlobalId(this.GlobalId);
    }
    if(this.OwnerHistory != null) {
      ifcWorkSchedule.setOwnerHistory(this.OwnerHistory);
    }
    if(this.Name != null) {
      ifcWorkSchedule.setName(this.Name);
    }
    if(this.Description != null) {
      ifcWorkSchedule.setDescription(this.Description);
    }
    if(this.ObjectType != null) {
      ifcWorkSchedule.setObjectType(this.ObjectType);
    }
    if(this.Identification != null) {
      ifcWorkSchedule.setIdentification(this.Identification);
    }
    if(this.CreationDate != null) {
      ifcWorkSchedule.setCreationDate(this.CreationDate);
    }
    if(this.Creators != null) {
      ifcWorkSchedule.setCreators(this.Creators);
    }
    if(this.Purpose != null) {
      ifcWorkSchedule.setPurpose(this.Purpose);
    }
    if(this.Duration != null) {
      ifcWorkSchedule.setDuration(this.Duration);
    }
    if(this.TotalFloat != null) {
      ifcWorkSchedule.setTotalFloat(this.TotalFloat);
    }
    if(this.StartTime != null) {
      ifcWorkSchedule.setStartTime(this.StartTime);
    }
    if(this.FinishTime != null) {
      ifcWorkSchedule.setFinishTime(this.FinishTime);
    }
    if(this.PredefinedType != null) {
      ifcWorkSchedule.setPredefinedType(this.PredefinedType);
    }
    
    return ifcWorkSchedule;
  }
  

  /**
   * This method returns the name of the object and its STEP file line number.
   * 
   */
  @Override
  public String toString() {
    // For example "#12 IfcWorkSchedule"; getSimpleName reports the runtime class, so a subclass
    // shows its own name.
    return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
  }
  
  /**
   * This method returns the name of the represented IFC class.
   * 
   */
  @Override
  public String getClassName() {
    // Returns a constant, so unlike toString it does not follow the runtime class of a subclass.
    return "IfcWorkSchedule";
  }
}
