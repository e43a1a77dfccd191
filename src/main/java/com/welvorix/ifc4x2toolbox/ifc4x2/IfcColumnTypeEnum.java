/*
 * Wraps one of seven column type constants and writes it as a STEP enumeration, either ".VALUE."
 * or, inside a select, as "IFCCOLUMNTYPEENUM(.VALUE.)". The value comes from the nested Java enum
 * or from the exact name of one of its constants.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcColumnTypeEnum extends ENUM implements TypeInterface, RootInterface
{
  public enum IfcColumnTypeEnum_internal
  {
    COLUMN,
    PILASTER,
    PIERSTEM,
    PIERSTEM_SEGMENT,
    STANDCOLUMN,
    USERDEFINED,
    NOTDEFINED
  }

  public IfcColumnTypeEnum_internal value;

  public IfcColumnTypeEnum()
  {}

  public IfcColumnTypeEnum(IfcColumnTypeEnum_internal value)
  {
    this.value = value;
  }

  public IfcColumnTypeEnum(String value)
  {
    setValue(value);
  }

  @Override
  public IfcColumnTypeEnum_internal getValue()
  {
    return this.value;
  }

  public void setValue(Object value)
  {
    this.value = (IfcColumnTypeEnum_internal) value;
  }

  public void setValue(String value)
  {
    // valueOf needs the exact upper-case name, such as "PILASTER"; any other string throws
    // IllegalArgumentException and null throws NullPointerException.
    this.value = IfcColumnTypeEnum_internal.valueOf(value);
  }

  @Override
  public Object clone()
  {
    IfcColumnTypeEnum ifcColumnTypeEnum = new IfcColumnTypeEnum();
    // The field's type is not String, so setValue(Object) is chosen, and the copy shares the same
    // enum constant.
    ifcColumnTypeEnum.setValue(value);
    return ifcColumnTypeEnum;
  }

  public String getStepLine() 
  {
    return null;
  }

  @Override
  public String toString()
  {
    return (value == null? "null":this.value.toString());
  }

  public String getClassName()
  {
    return "IfcColumnTypeEnum";
  }

  @Override
  public String getStepParameter(boolean isSelectType)
  {
    // With value PIERSTEM this gives "IFCCOLUMNTYPEENUM(.PIERSTEM.)" or ".PIERSTEM."; a null value
    // throws NullPointerException in either branch.
    if (isSelectType)
      return new String("IFCCOLUMNTYPEENUM(." + value.toString() + ".)");
    else
      return "." + value.toString() + ".";
 
  }
}
