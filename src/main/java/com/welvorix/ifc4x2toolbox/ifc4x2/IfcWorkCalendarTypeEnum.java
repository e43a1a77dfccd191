/*
 * Wraps one of five calendar shift constants and writes it as a STEP enumeration value, either
 * bare or wrapped in the type name. After the no-argument constructor value is null, and
 * getStepParameter then throws NullPointerException.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcWorkCalendarTypeEnum extends ENUM implements TypeInterface, RootInterface 
{

  public enum IfcWorkCalendarTypeEnum_internal
  {
    FIRSTSHIFT,
    SECONDSHIFT,
    THIRDSHIFT,
    USERDEFINED,
    NOTDEFINED
  }


  public IfcWorkCalendarTypeEnum_internal value;


  public IfcWorkCalendarTypeEnum()
  {
  }


  public IfcWorkCalendarTypeEnum(IfcWorkCalendarTypeEnum_internal value)
  {
    this.value = value;
  }


  /**
   * Goes through setValue(String), so a name that matches no constant exactly, case included,
   * throws IllegalArgumentException.
   */
  public IfcWorkCalendarTypeEnum(String value)
  {
    setValue(value);
  }


  public IfcWorkCalendarTypeEnum_internal getValue()
  {
    return value;
  }


  public void setValue(Object value)
  {
    this.value = (IfcWorkCalendarTypeEnum_internal)value;
  }


  public void setValue( String value)
  {
    this.value = IfcWorkCalendarTypeEnum_internal.valueOf(value);
  }


  /**
   * Because value has the internal enum type, this call resolves to setValue(Object), and the copy
   * shares the same constant.
   */
  public Object clone()
  {
    IfcWorkCalendarTypeEnum ifcWorkCalendarTypeEnum = new IfcWorkCalendarTypeEnum();
    ifcWorkCalendarTypeEnum.setValue(value);
    return ifcWorkCalendarTypeEnum;
  }


  public String getStepLine()
  {
    return null;
  }
  

  public String toString()
  {
    return (value == null ? "null" : value.toString());
  }
  

  public String getClassName()
  {
    return "IfcWorkCalendarTypeEnum";
  }
  

  /**
   * For FIRSTSHIFT, true gives "IFCWORKCALENDARTYPEENUM(.FIRSTSHIFT.)" and false gives
   * ".FIRSTSHIFT.".
   */
  public String getStepParameter(boolean isSelectType)
  {
    if (isSelectType)
    {
      return new String("IFCWORKCALENDARTYPEENUM(." + value.toString() + ".)");
    }
    else
    {
      return ("." + value.toString() + ".");
    }
  }
}
