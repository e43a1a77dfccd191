/*
 * Wraps one value of the event trigger type enumeration so it can serve as an attribute of other
 * records and be written in STEP form. A value is set from an enum constant or from its exact
 * constant name, and getStepParameter writes it between dots or wrapped in the type name when used
 * inside a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcEventTriggerTypeEnum extends ENUM implements TypeInterface, RootInterface {

  public IfcEventTriggerTypeEnum_internal value;
  public enum IfcEventTriggerTypeEnum_internal {EVENTRULE,EVENTMESSAGE,EVENTTIME,EVENTCOMPLEX,USERDEFINED,NOTDEFINED}
  /**
   * Default Constructor
   */
  public IfcEventTriggerTypeEnum() {
  }
  /**
   * Constructor
   */
  public IfcEventTriggerTypeEnum(IfcEventTriggerTypeEnum_internal value) {
    this.value = value;
  }
  /**
   * Constructor
   */
  public IfcEventTriggerTypeEnum(final String value) {
    // valueOf matches the constant name exactly and case-sensitively; an unknown name throws
    // IllegalArgumentException.
    setValue(value);
  }
  /* (non-Javadoc)
   * @see com.welvorix.step.core.ENUM#getValue()
   */
  @Override
  public IfcEventTriggerTypeEnum_internal getValue() {
      return value;
  }
  /* (non-Javadoc)
   * @see com.welvorix.step.core.ENUM#setValue(java.lang.Object)
   */
  public void setValue(Object value) {
      // A non-null object that is not one of the internal constants throws ClassCastException.
      this.value = (IfcEventTriggerTypeEnum_internal)value;
  }
  /* (non-Javadoc)
   * @see com.welvorix.step.core.ENUM#setValue(java.lang.String)
   */
  public void setValue(String value) {
    this.value = IfcEventTriggerTypeEnum_internal.valueOf(value);
  }
  @Override
  public Object clone() {
    IfcEventTriggerTypeEnum ifcEventTriggerTypeEnum = new IfcEventTriggerTypeEnum();
    // The internal constants are singletons, so sharing the value gives an independent copy of
    // this wrapper.
    ifcEventTriggerTypeEnum.setValue(this.value);
    return ifcEventTriggerTypeEnum;
  }
  /* (non-Javadoc)
   * @see com.welvorix.step.core.RootInterface#getStepLine()
   */
  public String getStepLine() {
    // Returns null because this value has no record line of its own; it appears only inside other
    // records' parameters.
    return null;
  }
  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    return (value == null) ? "null" : value.toString();
  }
  /* (non-Javadoc)
   * @see com.welvorix.step.core.ENUM#getClassName()
   */
  public String getClassName() {
    return "IfcEventTriggerTypeEnum";
  }
  /* (non-Javadoc)
   * @see com.welvorix.step.core.RootInterface#getStepParameter(boolean)
     */
  @Override
  public String getStepParameter(boolean isSelectType) {
    if (isSelectType) {
      // For EVENTTIME this yields "IFCEVENTTRIGGERTYPEENUM(.EVENTTIME.)", and otherwise
      // ".EVENTTIME.".
      return new String("IFCEVENTTRIGGERTYPEENUM(." + value.toString() + ".)");
    }
    return "." + value.toString() + ".";
  }
}
