/*
 * Holds the thirteen STEP attributes of an IFC work control entity, six inherited and seven
 * declared here, and writes them out as one IFCWORKCONTROL data line. Values arrive through the
 * full constructor, setParameters, or initialize, which reads a parsed attribute list by position,
 * and none of these notify listeners. The single-attribute setters and the Creators add, remove
 * and clear methods instead fire a change event to every registered ObjectChangeListener. The line
 * number from setStepLineNumber is used by getStepLine, by the "#n" reference form and by
 * toString, and all of them show 0 until it is set. The entity has no inverse attributes, so the
 * inverse hooks are no-ops.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * Abstract, so only subclasses are instantiated; they supply clone and shallowCopy and inherit the
 * attribute handling and STEP writing below.
 */
public abstract class IfcWorkControl extends IfcControl implements ClassInterface
{
  /**
   * Type names of the 13 STEP attributes in file order; the field order in both constructors, the
   * indices in initialize, getNonInverseAttributeClasses and getStepLine must all follow this
   * order.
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
  };
  
  /**
   * The raw parsed attribute list, kept exactly as handed to setStepParameter; null until then.
   */
  private ArrayList<CloneableObject> stepParameter = null;
  
  /**
   * Stays null while no listener is registered, so fireChangeEvent can return at once.
   */
  private HashSet<ObjectChangeListener> listenerList = null;
  
  /**
   * The entity number written as "#n"; an int, so it is 0 until setStepLineNumber runs.
   */
  protected int stepLineNumber;

  /**
   * The date on which the work control was created.
   * 
   */
  protected IfcDateTime CreationDate;

  /**
   * The persons who actually created the work control.
   * 
   */
  protected SET<IfcPerson> Creators;

  /**
   * A description of the purpose of the work control.
   * 
   */
  protected IfcLabel Purpose;

  /**
   * The total duration of the entire work control.
   * 
   */
  protected IfcDuration Duration;

  /**
   * The total time float of the entire work control.
   * 
   */
  protected IfcDuration TotalFloat;

  /**
   * The start time of the work control.
   * 
   */
  protected IfcDateTime StartTime;

  /**
   * The finish time of the work control.
   * 
   */
  protected IfcDateTime FinishTime;

  
  /**
   * The default constructor sets the object's properties to <code>null</code>.
   * 
   */
  public IfcWorkControl()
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
   * 
   */
  public IfcWorkControl(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcIdentifier Identification, IfcDateTime CreationDate, SET<IfcPerson> Creators, IfcLabel Purpose, IfcDuration Duration, IfcDuration TotalFloat, IfcDateTime StartTime, IfcDateTime FinishTime)
  {
    // The first six fields are inherited from supertypes and are set directly, so no change event
    // fires here, unlike with the setters.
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
    
    // resolveInverses is empty in this class, so this call changes nothing.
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
   * 
   */
  public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcIdentifier Identification, IfcDateTime CreationDate, SET<IfcPerson> Creators, IfcLabel Purpose, IfcDuration Duration, IfcDuration TotalFloat, IfcDateTime StartTime, IfcDateTime FinishTime)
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
    
    // Listeners are not told about these thirteen assignments, because fireChangeEvent is never
    // called here.
    this.resolveInverses();
  }

  @Override
  void initialize(ArrayList<CloneableObject> parameters)
  {

    // Reads the parsed STEP attributes by position 0 to 12; a shorter list throws
    // IndexOutOfBoundsException and a wrong type throws ClassCastException, while null entries
    // pass through as unset attributes.
    this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
    this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
    this.Name = (IfcLabel)parameters.get(2);
    this.Description = (IfcText)parameters.get(3);
    this.ObjectType = (IfcLabel)parameters.get(4);
    this.Identification = (IfcIdentifier)parameters.get(5);
    this.CreationDate = (IfcDateTime)parameters.get(6);
    // The cast to SET<IfcPerson> is unchecked because of erasure, so a SET holding other element
    // types passes here and fails only when an element is later used as an IfcPerson.
    this.Creators = (SET<IfcPerson>)parameters.get(7);
    this.Purpose = (IfcLabel)parameters.get(8);
    this.Duration = (IfcDuration)parameters.get(9);
    this.TotalFloat = (IfcDuration)parameters.get(10);
    this.StartTime = (IfcDateTime)parameters.get(11);
    this.FinishTime = (IfcDateTime)parameters.get(12);
    
    // As in the constructor, this call has no effect, because there are no inverses to link.
    this.resolveInverses();
  }

  @Override
  void destruct()
  {
    // Lets the supertype release its state first, then drops the listeners so no further events
    // reach them.
    super.destruct();

    this.listenerList = null;
  }

  /**
   * None of these attributes has an inverse, so there is nothing to link here.
   */
  private void resolveInverses()
  {

  }

  @Override
  String[] getNonInverseAttributeTypes()
  {
    // Returns the shared static array itself, not a copy, so every instance hands out the same
    // array object.
    return nonInverseAttributes;
  }

  @Override
  Class<?>[] getNonInverseAttributeClasses()
  {
    // Index 7 is the raw SET.class, because the IfcPerson element type is not kept at run time;
    // all other entries pair one to one with nonInverseAttributes.
    return new Class<?>[] { IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcIdentifier.class,IfcDateTime.class,SET.class,IfcLabel.class,IfcDuration.class,IfcDuration.class,IfcDateTime.class,IfcDateTime.class };
  }

  @Override
  protected HashSet<String> getRedefinedDerivedAttributeTypes()
  {
    // Stays empty in this class, so each "*" branch in getStepLine is skipped unless a subclass
    // overrides this method and adds an attribute name.
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

    
    return redefinedDerivedAttributes;
  }

  @Override
  public String getStepLine()
  {
    // Builds one STEP data line, with "$" for each null attribute, for example "#12=
    // IFCWORKCONTROL('...',#5,$,$,$,$,'...',$,$,$,$,'...',$);".
    String stepString = new String("#" + this.stepLineNumber + "= ");
    stepString = stepString.concat("IFCWORKCONTROL(");

    // Each attribute is written as "*" when redefined as derived, as its own parameter text when
    // set, or as "$" when null, and every attribute except the last is followed by a comma.
    if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
      stepString = stepString.concat("*,");
    } else {
      if(this.GlobalId != null) {
        // The flag is true only when the declared type is an interface, so a select value is
        // wrapped with its type name, as in the enum classes, and any other value is written bare.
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
        // The flag passed here comes from the IfcPerson element type, not from SET.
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
      // The last attribute closes the entity with ")" and the line with ";" instead of a comma.
      stepString = stepString.concat("*);");
    } else {
      if(this.FinishTime != null) {
        stepString = stepString.concat(((RootInterface)this.FinishTime).getStepParameter(IfcDateTime.class.isInterface())+ ");");
      } else {
        stepString = stepString.concat("$);");
      }
    }

    return stepString;
  }

  @Override
  public String getStepParameter(boolean isSelectType)
  {
    // The reference form used when another entity points at this one, for example "#12"; the flag
    // is ignored because an entity is always referenced by number.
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

  /**
   * Accepts any name and stores nothing, since this entity declares no inverse attributes.
   */
  @Override
  void setInverse(String attributeName, Object value)
  {    
  }

  
  @Override
  Object getInverse(String attributeName)
  {
    // Returns null for every name, for the same reason.
    return null;
  }
  
  @Override
  boolean hasInverse(String attributeName)
  {    
    // Reports false for every attribute name.
    return false;
  }
  
  public void setCreationDate(IfcDateTime CreationDate)
  {
    this.CreationDate = CreationDate;
    // Fires after the assignment, so listeners already see the new value; the remaining
    // single-attribute setters below work the same way.
    this.fireChangeEvent();
  }

  public IfcDateTime getCreationDate()
  {
    return this.CreationDate;
  }

  public void setCreators(SET<IfcPerson> Creators)
  {
    this.Creators = Creators;
    this.fireChangeEvent();
  }

  public SET<IfcPerson> getCreators()
  {
    // A new SET built from the field, or null when unset.
    if(this.Creators != null) {
      return new SET<IfcPerson>(this.Creators);
    }
    return null;
  }

  public void addCreators(IfcPerson Creators)
  {
    // Created lazily so the first add works on an empty attribute.
    if(this.Creators == null) {
      // The SET is created here on the first add; if no person is ever added, the attribute stays
      // null and is written as "$".
      this.Creators = new SET<IfcPerson>();
    }
    this.Creators.add(Creators);
    this.fireChangeEvent();
  }

  public void addAllCreators(Collection<IfcPerson> Creators)
  {
    if(this.Creators == null) {
      this.Creators = new SET<IfcPerson>();
    }
    // Passing a null collection to addAll would throw, and in that case no change event is sent.
    this.Creators.addAll(Creators);
    this.fireChangeEvent();
  }

  public void clearCreators()
  {
    if(this.Creators != null) {
      this.Creators.clear();
      // The event fires even when the set was already empty; when the attribute is null nothing
      // happens and no event is sent.
      this.fireChangeEvent();
    }
  }

  public void removeCreators(IfcPerson Creators)
  {
    if(this.Creators != null) {
      // The result of remove is ignored, so listeners are told of a change even when the person
      // was not in the set.
      this.Creators.remove(Creators);
      this.fireChangeEvent();
    }
  }

  public void removeAllCreators(Collection<IfcPerson> Creators)
  {
    if(this.Creators != null) {
      // Like removeCreators, this fires an event whether or not any element was actually removed.
      this.Creators.removeAll(Creators);
      this.fireChangeEvent();
    }
  }

  public void setPurpose(IfcLabel Purpose)
  {
    this.Purpose = Purpose;
    this.fireChangeEvent();
  }

  public IfcLabel getPurpose()
  {
    return this.Purpose;
  }

  public void setDuration(IfcDuration Duration)
  {
    this.Duration = Duration;
    this.fireChangeEvent();
  }

  public IfcDuration getDuration()
  {
    return this.Duration;
  }

  public void setTotalFloat(IfcDuration TotalFloat)
  {
    this.TotalFloat = TotalFloat;
    this.fireChangeEvent();
  }

  public IfcDuration getTotalFloat()
  {
    return this.TotalFloat;
  }

  public void setStartTime(IfcDateTime StartTime)
  {
    this.StartTime = StartTime;
    this.fireChangeEvent();
  }

  public IfcDateTime getStartTime()
  {
    return this.StartTime;
  }

  public void setFinishTime(IfcDateTime FinishTime)
  {
    this.FinishTime = FinishTime;
    this.fireChangeEvent();
  }

  public IfcDateTime getFinishTime()
  {
    return this.FinishTime;
  }

  
  @Override
  AttributeCheckReport checkDemandedAttributes()
  {
    // Only GlobalId, CreationDate and StartTime are checked as required; every other attribute may
    // be null without being reported.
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
    // Stores the caller's list by reference, so later changes to that list show up here.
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
      // Capacity 1 with load factor 1 keeps the set small for the usual case of a single listener.
      this.listenerList = new HashSet<ObjectChangeListener>(1,1);
    }
    this.listenerList.add(listener);
  }

  @Override
  public void removeObjectChangeListener(ObjectChangeListener listener)
  {
    if(this.listenerList == null) {
      return;
    }
    // Once the last listener is removed the set is dropped, returning to the same null state as an
    // object that never had listeners.
    this.listenerList.remove(listener);
    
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
    
    // Iterates over a copy so that a listener can add or remove listeners during its callback
    // without a ConcurrentModificationException on the live set.
    for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
      listener.ifcModelObjectChange(this);
    }
  }
  
  /**
   * Concrete subclasses implement the copies, since this abstract type cannot be instantiated.
   */
  @Override
  public abstract Object clone();
  
  /**
   * Left to concrete subclasses, since an abstract type cannot build an instance of itself.
   */
  @Override
  public abstract Object shallowCopy();
  

  /**
   * This method returns the name of the object and its STEP file line number.
   * 
   */
  @Override
  public String toString() {
    // For example "#12 IfcWorkSchedule" for a subclass instance; the runtime class name is used.
    return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
  }
  
  /**
   * This method returns the name of the represented IFC class.
   * 
   */
  @Override
  public String getClassName() {
    // A fixed string, unlike toString, so a subclass that does not override this method still
    // reports IfcWorkControl.
    return "IfcWorkControl";
  }
}
