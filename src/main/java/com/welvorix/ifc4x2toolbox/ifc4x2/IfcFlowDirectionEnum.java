/*
 * Holds one of four flow direction constants, set directly or by name, and writes it in STEP form
 * as ".SINK." or, when embedded, as "IFCFLOWDIRECTIONENUM(.SINK.)".
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcFlowDirectionEnum extends ENUM  implements TypeInterface, RootInterface
{
  public enum IfcFlowDirectionEnum_internal  { SOURCE, SINK, SOURCEANDSINK, NOTDEFINED };
  public IfcFlowDirectionEnum_internal value;


  public IfcFlowDirectionEnum()
  {
  }

  public IfcFlowDirectionEnum(IfcFlowDirectionEnum_internal value)
  {
    this.value = value;
  }

  public IfcFlowDirectionEnum(String value)
  {
    setValue(value);
  }

  public IfcFlowDirectionEnum_internal getValue()
  {
    return value;
  }

  public void setValue(Object value)
  {
    // A value that is not an IfcFlowDirectionEnum_internal fails with ClassCastException.
    this.value = (IfcFlowDirectionEnum_internal)value;
  }

  public void setValue(String value)
  {
    // valueOf matches constant names exactly and by case, throwing IllegalArgumentException for
    // unknown text and NullPointerException for null.
    this.value = IfcFlowDirectionEnum_internal.valueOf(value);
  }

  public Object clone()
  {
    IfcFlowDirectionEnum clone = new IfcFlowDirectionEnum();
    // The argument's static type is the inner enum, so the Object overload is chosen and both
    // objects share the same constant.
    clone.setValue(value);
    return clone;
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
    return "IfcFlowDirectionEnum";
  }

   public String getStepParameter(boolean embedded)
  {
    // A null value throws NullPointerException in either form.
    if (embedded)
      return new String("IFCFLOWDIRECTIONENUM(." + value.toString() + ".)");
    else
      return "." + value.toString() + ".";
  }
}
