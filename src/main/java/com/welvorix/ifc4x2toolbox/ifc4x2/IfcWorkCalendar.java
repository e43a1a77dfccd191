/*
 * Models a work calendar entity and writes it as one STEP record. It has nine attributes: six
 * inherited fields, two sets of work times and a type value. Attributes come in through the full
 * constructor, setParameters, or initialize with a positional list whose order matches
 * nonInverseAttributes and getNonInverseAttributeClasses, and getStepLine emits them in that same
 * order. Setters and the add, remove and clear methods for the two sets notify registered
 * ObjectChangeListener instances through fireChangeEvent. clone copies each attribute through its
 * own clone, while shallowCopy shares the attribute objects; neither carries over the line number,
 * listeners or stored step parameters.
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

public class IfcWorkCalendar extends IfcControl implements ClassInterface 
{

  /**
   * Type names of the nine non-inverse attributes in STEP parameter order; index i here, in
   * getNonInverseAttributeClasses and in initialize all refer to the same attribute.
   */
  private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcIdentifier", "SET<IfcWorkTime>", "SET<IfcWorkTime>", "IfcWorkCalendarTypeEnum"};
  /**
   * Raw parameter list kept by setStepParameter; getStepLine does not read it and builds its
   * output from the fields instead.
   */
  private ArrayList<CloneableObject> stepParameter = null;
  /**
   * Created on the first addObjectChangeListener and reset to null when emptied, so null means
   * there are no listeners.
   */
  private HashSet<ObjectChangeListener> listenerList = null;
  /**
   * Number written after '#' in getStepLine, getStepParameter and toString; it stays 0 until
   * setStepLineNumber is called.
   */
  protected int stepLineNumber;
  protected SET<IfcWorkTime> WorkingTimes;
  protected SET<IfcWorkTime> ExceptionTimes;
  protected IfcWorkCalendarTypeEnum PredefinedType;


  /**
   * Leaves every attribute null; clone and shallowCopy start from this and then fill attributes
   * through setters.
   */
  public IfcWorkCalendar()
  {
  }


  /**
   * Fields are assigned directly here rather than through the setters, so no change event fires.
   */
  public IfcWorkCalendar(IfcGloballyUniqueId GlobalId,
                                           IfcOwnerHistory OwnerHistory,
                                           IfcLabel Name,
                                           IfcText Description,
                                           IfcLabel ObjectType,
                                           IfcIdentifier Identification,
                                           SET<IfcWorkTime> WorkingTimes,
                                           SET<IfcWorkTime> ExceptionTimes,
                                           IfcWorkCalendarTypeEnum PredefinedType)
  {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.Identification = Identification;
    this.WorkingTimes = WorkingTimes;
    this.ExceptionTimes = ExceptionTimes;
    this.PredefinedType = PredefinedType;

    resolveInverses();
  }


  /**
   * Replaces all nine attributes at once by direct assignment, so no listener is notified.
   */
  public void setParameters(IfcGloballyUniqueId GlobalId,
                                      IfcOwnerHistory OwnerHistory,
                                      IfcLabel Name,
                                      IfcText Description,
                                      IfcLabel ObjectType,
                                      IfcIdentifier Identification,
                                      SET<IfcWorkTime> WorkingTimes,
                                      SET<IfcWorkTime> ExceptionTimes,
                                      IfcWorkCalendarTypeEnum PredefinedType)
  {
    this.GlobalId = GlobalId;
    this.OwnerHistory = OwnerHistory;
    this.Name = Name;
    this.Description = Description;
    this.ObjectType = ObjectType;
    this.Identification = Identification;
    this.WorkingTimes = WorkingTimes;
    this.ExceptionTimes = ExceptionTimes;
    this.PredefinedType = PredefinedType;

    resolveInverses();
  }


  /**
   * Expects at least nine entries in the order of nonInverseAttributes. A shorter list throws
   * IndexOutOfBoundsException and an entry of the wrong class throws ClassCastException. The SET
   * casts are unchecked, so element types are not verified here.
   */
  void initialize(ArrayList<CloneableObject> parameters)
  {
    this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
    this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
    this.Name = (IfcLabel) parameters.get(2);
    this.Description = (IfcText) parameters.get(3);
    this.ObjectType = (IfcLabel) parameters.get(4);
    this.Identification = (IfcIdentifier) parameters.get(5);
    this.WorkingTimes = (SET<IfcWorkTime>) parameters.get(6);
    this.ExceptionTimes = (SET<IfcWorkTime>) parameters.get(7);
    this.PredefinedType = (IfcWorkCalendarTypeEnum) parameters.get(8);
    resolveInverses();
  }


  /**
   * Drops the listeners after the superclass cleanup so that no later change reaches them.
   */
  void destruct()
  {
    super.destruct();
    this.listenerList = null;
  }


  private void resolveInverses()
  {
  }


  String[] getNonInverseAttributeTypes()
  {
    return IfcWorkCalendar.nonInverseAttributes;
  }


  /**
   * Same order as nonInverseAttributes; both set entries map to the raw SET class because generic
   * element types are erased at run time.
   */
  Class<?>[] getNonInverseAttributeClasses()
  {
    return new Class<?>[]{IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcIdentifier.class, SET.class, SET.class, IfcWorkCalendarTypeEnum.class};
  }


  /**
   * Returns a new empty set on each call, so in this class every '*' branch of getStepLine is
   * skipped; a subclass that overrides it can mark attributes as derived.
   */
  protected HashSet<String> getRedefinedDerivedAttributeTypes()
  {
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }


  /**
   * Builds "#n= IFCWORKCALENDAR(a1,...,a9);" with a comma after each slot except the last, which
   * closes with ");". Each slot is '*' if the attribute is named in
   * getRedefinedDerivedAttributeTypes, '$' if the attribute is null, and otherwise the attribute's
   * own step parameter. For example, with stepLineNumber 12 and every attribute null the result is
   * "#12= IFCWORKCALENDAR($,$,$,$,$,$,$,$,$);".
   */
  public String getStepLine()
  {
    String stepString = new String("#" + this.stepLineNumber + "= ");
    stepString = stepString.concat("IFCWORKCALENDAR(");

    if (getRedefinedDerivedAttributeTypes().contains("GlobalId"))
    {
      stepString = stepString.concat("*,");
    }
    else
    {
      if (GlobalId != null)
      {
        stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }
    }

    if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
    {
      stepString = stepString.concat("*,");
    }
    else
    {
      if (OwnerHistory != null)
      {
        stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }
    }

    if (getRedefinedDerivedAttributeTypes().contains("Name"))
    {
      stepString = stepString.concat("*,");
    }
    else
    {
      if (Name != null)
      {
        stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }
    }

    if (getRedefinedDerivedAttributeTypes().contains("Description"))
    {
      stepString = stepString.concat("*,");
    }
    else
    {
      if (Description != null)
      {
        stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }
    }

    if (getRedefinedDerivedAttributeTypes().contains("ObjectType"))
    {
      stepString = stepString.concat("*,");
    }
    else
    {
      if (ObjectType != null)
      {
        stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }
    }

    if (getRedefinedDerivedAttributeTypes().contains("Identification"))
    {
      stepString = stepString.concat("*,");
    }
    else
    {
      if (Identification != null)
      {
        stepString = stepString.concat(((RootInterface)Identification).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }
    }

    if (getRedefinedDerivedAttributeTypes().contains("WorkingTimes"))
    {
      stepString = stepString.concat("*,");
    }
    else
    {
      if (WorkingTimes != null)
      {
        stepString = stepString.concat(((RootInterface)WorkingTimes).getStepParameter(IfcWorkTime.class.isInterface()) + ",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }
    }

    if (getRedefinedDerivedAttributeTypes().contains("ExceptionTimes"))
    {
      stepString = stepString.concat("*,");
    }
    else
    {
      if (ExceptionTimes != null)
      {
        stepString = stepString.concat(((RootInterface)ExceptionTimes).getStepParameter(IfcWorkTime.class.isInterface()) + ",");
      }
      else
      {
        stepString = stepString.concat("$,");
      }
    }

    // Last attribute, so its slot ends the record with ");" instead of a comma.
    if (getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
    {
      stepString = stepString.concat("*);");
    }
    else
    {
      // IfcWorkCalendarTypeEnum is a class, so isInterface() yields false and the value is written
      // bare, for example ".FIRSTSHIFT." rather than the wrapped select form.
      if (PredefinedType != null)
      {
        stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcWorkCalendarTypeEnum.class.isInterface()) + ");");
      }
      else
      {
        stepString = stepString.concat("$);");
      }
    }

    return stepString;
  }


  /**
   * Reference form used when another record points at this entity: "#" plus the line number,
   * whatever isSelectType is.
   */
  public String getStepParameter(boolean isSelectType)
  {
    return ("#" + this.stepLineNumber);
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
   * Stores the reference as passed, so the caller and this calendar then hold the same set.
   */
  public void setWorkingTimes(SET<IfcWorkTime> WorkingTimes)
  {
    this.WorkingTimes = WorkingTimes;
    fireChangeEvent();
  }

  /**
   * Returns a new SET built from the stored one rather than the field itself, or null when no set
   * has been assigned.
   */
  public SET<IfcWorkTime> getWorkingTimes()
  {
    if (WorkingTimes != null)
    {
    	return new SET(WorkingTimes);
    }
    else
    {
    	return null;
    }
  }

  /**
   * Creates the set on first use, so adding to a calendar without working times works; an event
   * fires on every call, even if the set already held the element.
   */
  public void addWorkingTimes(IfcWorkTime WorkingTimes)
  {
    if (this.WorkingTimes == null)
    {
       this.WorkingTimes = new SET<IfcWorkTime>();
    }
    this.WorkingTimes.add(WorkingTimes);
    fireChangeEvent();
  }

  /**
   * Uses the same lazy creation; one event fires per call, even for an empty collection.
   */
  public void addAllWorkingTimes(Collection<IfcWorkTime> WorkingTimes)
  {
    if (this.WorkingTimes == null)
    {
       this.WorkingTimes = new SET<IfcWorkTime>();
    }
    this.WorkingTimes.addAll(WorkingTimes);
    fireChangeEvent();
  }

  /**
   * When no set exists nothing happens and no event fires. Otherwise the set is emptied but kept,
   * so a later getWorkingTimes returns an empty set rather than null.
   */
  public void clearWorkingTimes()
  {
    if (WorkingTimes != null)
    {
      WorkingTimes.clear();
      fireChangeEvent();
    }
  }

  /**
   * Fires an event whenever the set exists, even if the element was not in it.
   */
  public void removeWorkingTimes(IfcWorkTime WorkingTimes)
  {
    if (this.WorkingTimes != null)
    {
      this.WorkingTimes.remove(WorkingTimes);
      fireChangeEvent();
    }
  }

  /**
   * Does nothing if no set exists; otherwise fires one event per call regardless of how many
   * elements were removed.
   */
  public void removeAllWorkingTimes(Collection<IfcWorkTime> WorkingTimes)
  {
    if (this.WorkingTimes != null)
    {
      this.WorkingTimes.removeAll(WorkingTimes);
      fireChangeEvent();
    }
  }

  /**
   * The exception-time methods below mirror the working-time ones: set stores the reference, the
   * add methods create the set lazily, and clear and remove do nothing and fire no event when no
   * set exists.
   */
  public void setExceptionTimes(SET<IfcWorkTime> ExceptionTimes)
  {
    this.ExceptionTimes = ExceptionTimes;
    fireChangeEvent();
  }

  public SET<IfcWorkTime> getExceptionTimes()
  {
    if (ExceptionTimes != null)
    {
    	return new SET(ExceptionTimes);
    }
    else
    {
    	return null;
    }
  }

  public void addExceptionTimes(IfcWorkTime ExceptionTimes)
  {
    if (this.ExceptionTimes == null)
    {
       this.ExceptionTimes = new SET<IfcWorkTime>();
    }
    this.ExceptionTimes.add(ExceptionTimes);
    fireChangeEvent();
  }

  public void addAllExceptionTimes(Collection<IfcWorkTime> ExceptionTimes)
  {
    if (this.ExceptionTimes == null)
    {
       this.ExceptionTimes = new SET<IfcWorkTime>();
    }
    this.ExceptionTimes.addAll(ExceptionTimes);
    fireChangeEvent();
  }

  public void clearExceptionTimes()
  {
    if (ExceptionTimes != null)
    {
      ExceptionTimes.clear();
      fireChangeEvent();
    }
  }

  public void removeExceptionTimes(IfcWorkTime ExceptionTimes)
  {
    if (this.ExceptionTimes != null)
    {
      this.ExceptionTimes.remove(ExceptionTimes);
      fireChangeEvent();
    }
  }

  public void removeAllExceptionTimes(Collection<IfcWorkTime> ExceptionTimes)
  {
    if (this.ExceptionTimes != null)
    {
      this.ExceptionTimes.removeAll(ExceptionTimes);
      fireChangeEvent();
    }
  }

  public void setPredefinedType(IfcWorkCalendarTypeEnum PredefinedType)
  {
    this.PredefinedType = PredefinedType;
    fireChangeEvent();
  }

  public IfcWorkCalendarTypeEnum getPredefinedType()
  {
    return PredefinedType;
  }


  /**
   * Only GlobalId is checked as required; every other attribute may be null.
   */
  AttributeCheckReport checkDemandedAttributes()
  {
    AttributeCheckReport report = new AttributeCheckReport();
    report.addDemandedAttribute("GlobalId", GlobalId != null);
    return report;
  }


  /**
   * Only stored; getStepLine builds its output from the fields, not from this list.
   */
  void setStepParameter(ArrayList<CloneableObject> parameter)
  {
    stepParameter = parameter;
  }


  ArrayList<CloneableObject> getStepParameter()
  {
    return stepParameter;
  }


  /**
   * Listeners are held in a set, so adding the same listener twice still notifies it once; initial
   * capacity 1 with load factor 1 keeps the single-listener case small.
   */
  public void addObjectChangeListener(ObjectChangeListener listener)
  {
    if (listenerList == null)
    {
      listenerList = new HashSet<ObjectChangeListener>(1, 1);
    }
    listenerList.add(listener);
  }


  /**
   * Setting the field back to null when the last listener leaves lets fireChangeEvent return at
   * its first check.
   */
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


  /**
   * Iterates over a copy of the listener set, so a listener may add or remove listeners, including
   * itself, during notification without a ConcurrentModificationException.
   */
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
   * Copies each non-null attribute through its own clone. The new object has no listeners, so the
   * setter events fired here reach nobody; its stepLineNumber is 0 and its stepParameter null.
   */
  public Object clone()
  {
    IfcWorkCalendar ifcWorkCalendar = new IfcWorkCalendar();

    if (GlobalId != null)
    {
      ifcWorkCalendar.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
    }
    if (OwnerHistory != null)
    {
      ifcWorkCalendar.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
    }
    if (Name != null)
    {
      ifcWorkCalendar.setName((IfcLabel)Name.clone());
    }
    if (Description != null)
    {
      ifcWorkCalendar.setDescription((IfcText)Description.clone());
    }
    if (ObjectType != null)
    {
      ifcWorkCalendar.setObjectType((IfcLabel)ObjectType.clone());
    }
    if (Identification != null)
    {
      ifcWorkCalendar.setIdentification((IfcIdentifier)Identification.clone());
    }
    if (WorkingTimes != null)
    {
      ifcWorkCalendar.setWorkingTimes((SET<IfcWorkTime>)WorkingTimes.clone());
    }
    if (ExceptionTimes != null)
    {
      ifcWorkCalendar.setExceptionTimes((SET<IfcWorkTime>)ExceptionTimes.clone());
    }
    if (PredefinedType != null)
    {
      ifcWorkCalendar.setPredefinedType((IfcWorkCalendarTypeEnum)PredefinedType.clone());
    }
    return ifcWorkCalendar;
  }


  /**
   * Works like clone, but the copy shares the attribute objects, including both work-time sets, so
   * an add or remove made through one calendar is seen by the other.
   */
  public Object shallowCopy()
  {
    IfcWorkCalendar ifcWorkCalendar = new IfcWorkCalendar();

    if (GlobalId != null)
    {
      ifcWorkCalendar.setGlobalId(GlobalId);
    }
    if (OwnerHistory != null)
    {
      ifcWorkCalendar.setOwnerHistory(OwnerHistory);
    }
    if (Name != null)
    {
      ifcWorkCalendar.setName(Name);
    }
    if (Description != null)
    {
      ifcWorkCalendar.setDescription(Description);
    }
    if (ObjectType != null)
    {
      ifcWorkCalendar.setObjectType(ObjectType);
    }
    if (Identification != null)
    {
      ifcWorkCalendar.setIdentification(Identification);
    }
    if (WorkingTimes != null)
    {
      ifcWorkCalendar.setWorkingTimes(WorkingTimes);
    }
    if (ExceptionTimes != null)
    {
      ifcWorkCalendar.setExceptionTimes(ExceptionTimes);
    }
    if (PredefinedType != null)
    {
      ifcWorkCalendar.setPredefinedType(PredefinedType);
    }
    return ifcWorkCalendar;
  }


  /**
   * A line number of 12 gives "#12 IfcWorkCalendar"; for a subclass getSimpleName yields the
   * subclass name.
   */
  public String toString()
  {
    return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
  }


  public String getClassName()
  {
    return "IfcWorkCalendar";
  }


  /**
   * No inverse attributes exist here: setInverse ignores every call, and for any name getInverse
   * returns null and hasInverse returns false.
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
}
