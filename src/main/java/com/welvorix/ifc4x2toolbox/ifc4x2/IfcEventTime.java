/*
 * Holds an event time record made of seven attributes, three inherited from the scheduling-time
 * superclass and four dates declared here, and converts it to and from the STEP exchange form.
 * Parsed parameters enter through initialize in a fixed positional order that matches the type and
 * class arrays, and getStepLine writes them back in that same order. The number set by
 * setStepLineNumber supplies the "#n" that both the record line and references to it start with.
 * The four date setters notify registered listeners through fireChangeEvent, while the
 * constructors, setParameters and initialize assign fields directly. clone and shallowCopy fill a
 * new instance through the setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcEventTime extends IfcSchedulingTime implements ClassInterface {

  /**
   * Attribute type names in positional order: the first three belong to the superclass attributes
   * and the last four to the dates declared here. This array, getNonInverseAttributeClasses,
   * initialize and getStepLine must stay aligned when an attribute is added or reordered.
   */
  private static final String[] nonInverseAttributes = {
      "IfcLabel",
      "IfcDataOriginEnum",
      "IfcLabel",
      "IfcDateTime",
      "IfcDateTime",
      "IfcDateTime",

      "IfcDateTime",
  };
  /**
   * temporary cache for step parameter.
   */
  private ArrayList<CloneableObject> stepParameter = null;
  /**
   * the object keep a list of ObjectChangeListener in this list.
   */
  private HashSet<ObjectChangeListener> listenerList = null;
  /**
   * the official step line number.<br>
   * set during input.
   */
  protected int stepLineNumber;
 
  /**
   * The four dates are optional: a null date is written as "$" by getStepLine and is skipped by
   * clone and shallowCopy.
   */
  protected IfcDateTime ActualDate;
  protected IfcDateTime EarlyDate;
  protected IfcDateTime LateDate;
  protected IfcDateTime ScheduleDate;

  /**
   * Default Constructor
   */
  public IfcEventTime() {
  }

  /**
   * Constructor
   */
  public IfcEventTime( 
      IfcLabel Name,
      IfcDataOriginEnum DataOrigin,
      IfcLabel UserDefinedDataOrigin,
      IfcDateTime ActualDate,
      IfcDateTime EarlyDate,
      IfcDateTime LateDate,
      IfcDateTime ScheduleDate) {
    this.Name = Name;
    this.DataOrigin = DataOrigin;
    this.UserDefinedDataOrigin = UserDefinedDataOrigin;
    this.ActualDate = ActualDate;
    this.EarlyDate = EarlyDate;
    this.LateDate = LateDate;
    this.ScheduleDate = ScheduleDate;

    // Fields are assigned directly, so no change event is sent; a new instance has no listeners
    // registered in any case.
    resolveInverses();
  }
  
  /**
   * set attributes of this class
   */
  public void setParameters( 
      IfcLabel Name,
      IfcDataOriginEnum DataOrigin,
      IfcLabel UserDefinedDataOrigin,
      IfcDateTime ActualDate,
      IfcDateTime EarlyDate,
      IfcDateTime LateDate,
      IfcDateTime ScheduleDate) {
    this.Name = Name;
    this.DataOrigin = DataOrigin;
    this.UserDefinedDataOrigin = UserDefinedDataOrigin;
    this.ActualDate = ActualDate;
    this.EarlyDate = EarlyDate;
    this.LateDate = LateDate;
    this.ScheduleDate = ScheduleDate;

    // Unlike the single-attribute setters, this assigns directly, so listeners already registered
    // on this instance get no change event.
    resolveInverses();
  }

  /**
   * initialize this instance.
   * @param parameters
   */
  @Override
  void initialize(final ArrayList<CloneableObject> parameters) {
    // Reads the list strictly by position in the order of nonInverseAttributes, so it must hold at
    // least seven entries. A shorter list throws IndexOutOfBoundsException and an entry of the
    // wrong type throws ClassCastException, while a null entry simply leaves that attribute null.
    int index=0;
    Name = (IfcLabel)parameters.get(index++);
    DataOrigin = (IfcDataOriginEnum)parameters.get(index++);
    UserDefinedDataOrigin = (IfcLabel)parameters.get(index++);
    ActualDate = (IfcDateTime)parameters.get(index++);
    EarlyDate = (IfcDateTime)parameters.get(index++);
    LateDate = (IfcDateTime)parameters.get(index++);
    ScheduleDate = (IfcDateTime)parameters.get(index++);

    resolveInverses();
  }

  /**
   * destruct this instance.
   * @see com.welvorix.step.core.ClassInterface#destruct()
   */
  @Override
  void destruct(){
    super.destruct();
    // Cleared after the superclass cleanup, so later setter calls on this instance notify nobody.
    listenerList = null;
  }

  /**
   * resolve inverse attributes; this class has none.
   */
  private void resolveInverses() {
  }

  /* (non-Javadoc)
   * @see com.welvorix.step.core.ClassInterface#getNonInverseAttributeTypes()
   */
  @Override
  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
  }

    /* (non-Javadoc)
   * @see com.welvorix.step.core.ClassInterface#getNonInverseAttributeClasses()
   */
  @Override
  Class<?>[] getNonInverseAttributeClasses() {
    // A new array is built on each call, in the same order as nonInverseAttributes.
    return new Class<?>[] { IfcLabel.class,
        IfcDataOriginEnum.class,
        IfcLabel.class,
        IfcDateTime.class,
        IfcDateTime.class,
        IfcDateTime.class,
        IfcDateTime.class,};
  }

  /**
   * @return a set of attribute names that are redefined as DERIVE.
   */
  @Override
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    // The set is always empty, so getStepLine never writes "*" for this class; it is rebuilt on
    // each of the seven checks in getStepLine.
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }
  /* (non-Javadoc)
   * @see com.welvorix.step.core.ClassInterface#getStepLine()
   */
  @Override
  public String getStepLine() {
    // Each attribute becomes "*" if redefined as derived, its own parameter text if set, or "$" if
    // null. The flag passed to getStepParameter is whether the declared attribute type is an
    // interface. With stepLineNumber 12 and only ActualDate set, the result is "#12=
    // IFCEVENTTIME($,$,$,<date>,$,$,$);".
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString.concat("IFCEVENTTIME(");

    if(this.getRedefinedDerivedAttributeTypes().contains("Name")) {//DERIVED IfcSchedulingTime.Name : OPTIONAL IfcLabel ;
      stepString = stepString.concat("*,");
    } else if(Name != null) {
      stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
     }
    if(this.getRedefinedDerivedAttributeTypes().contains("DataOrigin")) {//DERIVED IfcSchedulingTime.DataOrigin : OPTIONAL IfcDataOriginEnum ;
      stepString = stepString.concat("*,");
    } else if(DataOrigin != null) {
      stepString = stepString.concat(((RootInterface)DataOrigin).getStepParameter(IfcDataOriginEnum.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
     }
    if(this.getRedefinedDerivedAttributeTypes().contains("UserDefinedDataOrigin")) {//DERIVED IfcSchedulingTime.UserDefinedDataOrigin : OPTIONAL IfcLabel ;
      stepString = stepString.concat("*,");
    } else if(UserDefinedDataOrigin != null) {
      stepString = stepString.concat(((RootInterface)UserDefinedDataOrigin).getStepParameter(IfcLabel.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
     }
    if(this.getRedefinedDerivedAttributeTypes().contains("ActualDate")) {//DERIVED IfcEventTime.ActualDate : OPTIONAL IfcDateTime ;
      stepString = stepString.concat("*,");
    } else if(ActualDate != null) {
      stepString = stepString.concat(((RootInterface)ActualDate).getStepParameter(IfcDateTime.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
     }
    if(this.getRedefinedDerivedAttributeTypes().contains("EarlyDate")) {//DERIVED IfcEventTime.EarlyDate : OPTIONAL IfcDateTime ;
      stepString = stepString.concat("*,");
    } else if(EarlyDate != null) {
      stepString = stepString.concat(((RootInterface)EarlyDate).getStepParameter(IfcDateTime.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
     }
    if(this.getRedefinedDerivedAttributeTypes().contains("LateDate")) {//DERIVED IfcEventTime.LateDate : OPTIONAL IfcDateTime ;
      stepString = stepString.concat("*,");
    } else if(LateDate != null) {
      stepString = stepString.concat(((RootInterface)LateDate).getStepParameter(IfcDateTime.class.isInterface()) + ",");
    } else {
      stepString = stepString.concat("$,");
     }
    if(this.getRedefinedDerivedAttributeTypes().contains("ScheduleDate")) {//DERIVED IfcEventTime.ScheduleDate : OPTIONAL IfcDateTime ;
      // The last attribute closes the record with ");" instead of a comma.
      stepString = stepString.concat("*);");
    } else if(ScheduleDate != null) {
      stepString = stepString.concat(((RootInterface)ScheduleDate).getStepParameter(IfcDateTime.class.isInterface()) + ");");
    } else {
      stepString = stepString.concat("$);");
     }
    return stepString;
  }
  /* (non-Javadoc)
   * @see com.welvorix.step.core.RootInterface#getStepParameter(boolean)
   */
  @Override
  public String getStepParameter(boolean isSelectType) {
    // Other records refer to this one only by its line number, for example "#12"; isSelectType is
    // ignored here.
    return("#" + stepLineNumber);
  }
  /* (non-Javadoc)
   * @see com.welvorix.step.core.ClassInterface#getStepLineNumber()
   */
  @Override
  public int getStepLineNumber() {
    return stepLineNumber;
  }
  /* (non-Javadoc)
   * @see com.welvorix.step.core.ClassInterface#setStepLineNumber(int)
   */
  @Override
  void setStepLineNumber(final int number) {
    stepLineNumber = number;
  }
  public void setActualDate(IfcDateTime ActualDate) {
    this.ActualDate = ActualDate;
    // The field is assigned before listeners run, so each listener sees the new value.
    fireChangeEvent();
  }
  public IfcDateTime getActualDate() {
    return ActualDate;
  }

  public void setEarlyDate(IfcDateTime EarlyDate) {
    this.EarlyDate = EarlyDate;
    fireChangeEvent();
  }
  public IfcDateTime getEarlyDate() {
    return EarlyDate;
  }

  public void setLateDate(IfcDateTime LateDate) {
    this.LateDate = LateDate;
    fireChangeEvent();
  }
  public IfcDateTime getLateDate() {
    return LateDate;
  }

  public void setScheduleDate(IfcDateTime ScheduleDate) {
    this.ScheduleDate = ScheduleDate;
    fireChangeEvent();
  }
  public IfcDateTime getScheduleDate() {
    return ScheduleDate;
  }

  /* (non-Javadoc)
   * @see com.welvorix.step.core.ClassInterface#checkDemandedAttributes()
   */
  @Override
  AttributeCheckReport checkDemandedAttributes() {
    // Returns an empty report without inspecting any field.
    AttributeCheckReport report = new AttributeCheckReport();

    return report;
  }

  /**
   * set temporary step parameter for instance resolving.
   *
   * @param parameter
   *          the parameter to set
   */
  @Override
  void setStepParameter( ArrayList<CloneableObject> parameter) {
    // Stored by reference and kept until replaced; it holds the raw parsed parameters for instance
    // resolving.
    this.stepParameter = parameter;
  }

  /**
   * get temporary step parameter for instance resolving.
   *
   * @return the stepParameter
   */
  @Override
  ArrayList<CloneableObject> getStepParameter() {
    return stepParameter;
  }
  /**
   * set an inverse reference.
   *
   * @param attributeName
   *          reference attribute name
   * @param value
   *          new value
   */
  /* (non-Javadoc)
  * @see com.welvorix.step.core.ClassInterface#setInverse(java.lang.String,
  * java.lang.Object)
  */
  @Override
  void setInverse(String attributeName, Object value) {
  } 

  /**
   * get an inverse reference.
   *
   * @param attributeName
   *          reference attribute name
   * @return the inverse value.
   */
  /* (non-Javadoc)
   * @see com.welvorix.step.core.ClassInterface#getInverse(java.lang.String)
   */
  @Override
  Object getInverse(String attributeName) {
    // This class has no inverse attributes, so every name yields null, and hasInverse returns
    // false for every name.
    return null;
  }
  /* (non-Javadoc)
   * @see com.welvorix.step.core.ClassInterface#hasInverse(java.lang.String)
   */
  @Override
  boolean hasInverse(String attributeName) {
    return false;
  }
  @Override
  public void addObjectChangeListener(final ObjectChangeListener listener) {
    if (listenerList == null)
      listenerList = new HashSet<ObjectChangeListener>(1, 1);
    listenerList.add(listener);
  }
  @Override
  public void removeObjectChangeListener(final ObjectChangeListener listener) {
    if (listenerList == null)  return;
    listenerList.remove(listener);
    // Dropped back to null when emptied, so fireChangeEvent returns at once.
    if (listenerList.size() == 0)
      listenerList = null;
  }
  @Override
  public void removeAllObjectChangeListeners() {
    listenerList = null;
  }
  @Override
  protected void fireChangeEvent() {
    if (listenerList == null)  return;
    // Order of notification is not defined.
    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
      listener.ifcModelObjectChange(this);
    }
  }
  @Override
  public Object clone() {
    // Each non-null attribute is cloned into the new instance. The step line number and listeners
    // are not copied, so the clone starts at line number 0 with no listeners, and its setter
    // events reach no one.
    IfcEventTime ifcEventTime = new IfcEventTime();
    if (this.Name != null) {
      ifcEventTime.setName((IfcLabel)this.Name.clone());
    }
    if (this.DataOrigin != null) {
      ifcEventTime.setDataOrigin((IfcDataOriginEnum)this.DataOrigin.clone());
    }
    if (this.UserDefinedDataOrigin != null) {
      ifcEventTime.setUserDefinedDataOrigin((IfcLabel)this.UserDefinedDataOrigin.clone());
    }
    if (this.ActualDate != null) {
      ifcEventTime.setActualDate((IfcDateTime)this.ActualDate.clone());
    }
    if (this.EarlyDate != null) {
      ifcEventTime.setEarlyDate((IfcDateTime)this.EarlyDate.clone());
    }
    if (this.LateDate != null) {
      ifcEventTime.setLateDate((IfcDateTime)this.LateDate.clone());
    }
    if (this.ScheduleDate != null) {
      ifcEventTime.setScheduleDate((IfcDateTime)this.ScheduleDate.clone());
    }
    return ifcEventTime;
  }
  @Override
  public Object shallowCopy() {
    // The new instance shares the same attribute objects, so a change made inside a shared
    // attribute shows in both.
    IfcEventTime ifcEventTime = new IfcEventTime();
    if (this.Name != null) {
      ifcEventTime.setName(this.Name);
    }
    if (this.DataOrigin != null) {
      ifcEventTime.setDataOrigin(this.DataOrigin);
    }
    if (this.UserDefinedDataOrigin != null) {
      ifcEventTime.setUserDefinedDataOrigin(this.UserDefinedDataOrigin);
    }
    if (this.ActualDate != null) {
      ifcEventTime.setActualDate(this.ActualDate);
    }
    if (this.EarlyDate != null) {
      ifcEventTime.setEarlyDate(this.EarlyDate);
    }
    if (this.LateDate != null) {
      ifcEventTime.setLateDate(this.LateDate);
    }
    if (this.ScheduleDate != null) {
      ifcEventTime.setScheduleDate(this.ScheduleDate);
    }
    return ifcEventTime;
  }
  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // For example "#12 IfcEventTime"; getSimpleName reports a subclass's own name, while
    // getClassName always returns the fixed string.
    return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
  }

  /* (non-Javadoc)
  * @see com.welvorix.step.core.ClassInterface#getClassName()
  */
@Override
public String getClassName() {
   return "IfcEventTime";
}

}
