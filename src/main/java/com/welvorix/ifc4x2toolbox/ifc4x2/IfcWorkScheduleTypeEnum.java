/*
 * Holds one of five work schedule kinds as a STEP enumeration, set from the Java enum constant or
 * from its exact name, and writes it as ".NAME." or, when used as a select value, wrapped as
 * "IFCWORKSCHEDULETYPEENUM(.NAME.)".
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * IfcWorkSchedule types: ACTUAL, BASELINE, PLANNED, USERDEFINED and NOTDEFINED.
 * 
 * @see <code>IfcWorkSchedule</code>
 * 
 */
public class IfcWorkScheduleTypeEnum extends ENUM implements TypeInterface, RootInterface
{
  public enum IfcWorkScheduleTypeEnum_internal { ACTUAL, BASELINE, PLANNED, USERDEFINED, NOTDEFINED }

  public IfcWorkScheduleTypeEnum_internal value;
  
  
  public IfcWorkScheduleTypeEnum()
  {
    
  }
  
  public IfcWorkScheduleTypeEnum(IfcWorkScheduleTypeEnum_internal value)
  {
    this.value = value;
  }
  
  public IfcWorkScheduleTypeEnum(String value)
  {
    this.setValue(value);
  }

  @Override
  public IfcWorkScheduleTypeEnum_internal getValue()
  {
    return this.value;
  }

  public void setValue(Object value)
  {
    // Throws ClassCastException for anything that is not an IfcWorkScheduleTypeEnum_internal. A
    // caller whose static type is String reaches the String overload instead.
    this.value = (IfcWorkScheduleTypeEnum_internal)value;
  }
  
  public void setValue(String value)
  {
    // valueOf is case-sensitive: "PLANNED" is accepted, "planned" throws IllegalArgumentException
    // and null throws NullPointerException.
    this.value = IfcWorkScheduleTypeEnum_internal.valueOf(value);
  }
  
  @Override
  public Object clone()
  {
    IfcWorkScheduleTypeEnum ifcWorkScheduleTypeEnum = new IfcWorkScheduleTypeEnum();
    
    ifcWorkScheduleTypeEnum.setValue(this.value);
    
    return ifcWorkScheduleTypeEnum;
  }
  
  public String getStepLine() {
    return null;
  }
  
  @Override
  public String toString() {
    return (this.value == null) ? "null" : this.value.toString();
  }

  /**
   * This method returns the name of the represented IFC class.
   * 
   */
  public String getClassName() {
    return "IfcWorkScheduleTypeEnum";
  }

  @Override
  public String getStepParameter(boolean isSelectType)
  {
    // Requires value to be set; for example BASELINE gives ".BASELINE.", or
    // "IFCWORKSCHEDULETYPEENUM(.BASELINE.)" when isSelectType is true.
    if(isSelectType) {
      return new String("IFCWORKSCHEDULETYPEENUM(."+this.value.toString()+".)");
    }
    
    return "."+this.value.toString()+".";
  }
}
