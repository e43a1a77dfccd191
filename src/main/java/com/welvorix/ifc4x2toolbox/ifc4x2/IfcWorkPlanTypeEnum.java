/*
 * Holds one of five work plan states and renders it as a STEP enumeration value, bare or wrapped
 * in the type name. The value is null after the no-argument constructor.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcWorkPlanTypeEnum extends ENUM implements TypeInterface, RootInterface 
{

  public enum IfcWorkPlanTypeEnum_internal
  {
    ACTUAL,
    BASELINE,
    PLANNED,
    USERDEFINED,
    NOTDEFINED
  }


  public IfcWorkPlanTypeEnum_internal value;


  public IfcWorkPlanTypeEnum()
  {
  }


  public IfcWorkPlanTypeEnum(IfcWorkPlanTypeEnum_internal value)
  {
    this.value = value;
  }


  public IfcWorkPlanTypeEnum(String value)
  {
    setValue(value);
  }


  public IfcWorkPlanTypeEnum_internal getValue()
  {
    return value;
  }


  public void setValue(Object value)
  {
    this.value = (IfcWorkPlanTypeEnum_internal)value;
  }


  /**
   * valueOf matches names exactly and with case, so "planned" or an unknown name throws
   * IllegalArgumentException, and a null name throws NullPointerException.
   */
  public void setValue( String value)
  {
    this.value = IfcWorkPlanTypeEnum_internal.valueOf(value);
  }


  /**
   * Resolves to setValue(Object) because value is the internal enum type, so no name lookup
   * happens.
   */
  public Object clone()
  {
    IfcWorkPlanTypeEnum ifcWorkPlanTypeEnum = new IfcWorkPlanTypeEnum();
    ifcWorkPlanTypeEnum.setValue(value);
    return ifcWorkPlanTypeEnum;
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
    return "IfcWorkPlanTypeEnum";
  }
  

  /**
   * For BASELINE, true gives "IFCWORKPLANTYPEENUM(.BASELINE.)" and false gives ".BASELINE."; a
   * null value throws NullPointerException.
   */
  public String getStepParameter(boolean isSelectType)
  {
    if (isSelectType)
    {
      return new String("IFCWORKPLANTYPEENUM(." + value.toString() + ".)");
    }
    else
    {
      return ("." + value.toString() + ".");
    }
  }
}
