/*
 * Wraps one of the four cooled beam type values for STEP use. It parses a value from its name and
 * writes it as '.NAME.', or as 'IFCCOOLEDBEAMTYPEENUM(.NAME.)' when the attribute is a select
 * type.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcCooledBeamTypeEnum extends ENUM implements TypeInterface, RootInterface
{
  public enum IfcCooledBeamTypeEnum_internal {
    ACTIVE, PASSIVE, USERDEFINED, NOTDEFINED
  }

  //attributes
  public IfcCooledBeamTypeEnum_internal value;

  //constructors
  public IfcCooledBeamTypeEnum() {
  }

  public IfcCooledBeamTypeEnum(IfcCooledBeamTypeEnum_internal value) {
    this.value = value;
  }

  public IfcCooledBeamTypeEnum(String value) {
    setValue(value);
  }

  public IfcCooledBeamTypeEnum_internal getValue() {
    return value;
  }

  public void setValue(Object value) {
    this.value = (IfcCooledBeamTypeEnum_internal) value;
  }

  public void setValue(String value) {
    // valueOf is case-sensitive and throws IllegalArgumentException for any name other than
    // ACTIVE, PASSIVE, USERDEFINED or NOTDEFINED.
    this.value = IfcCooledBeamTypeEnum_internal.valueOf(value);
  }

  public Object clone() {
    IfcCooledBeamTypeEnum enum2 = new IfcCooledBeamTypeEnum();
    // value's static type is the inner enum, so setValue(Object) is chosen rather than the String
    // overload.
    enum2.setValue(value);
    return enum2;
  }

  public String getStepLine()
  {
    // Has no record of its own; the value is written inside an entity's record through
    // getStepParameter.
    return null;
  }

  public String toString()
  {
    return (value == null) ? "null" : value.toString();
  }
  
  public String getClassName()
  {
    return "IfcCooledBeamTypeEnum";
  }

  public String getStepParameter(boolean isSelectType) {
    if(isSelectType)
      return new String("IFCCOOLEDBEAMTYPEENUM(." + value.toString() + ".)");
    return "." + value.toString() + ".";
  }

}
