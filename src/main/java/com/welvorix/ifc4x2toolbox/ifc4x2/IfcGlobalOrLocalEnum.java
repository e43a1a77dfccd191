/*
 * Wraps the two-valued global-or-local choice and writes it as a STEP enumeration, e.g.
 * .LOCAL_COORDS., or IFCGLOBALORLOCALENUM(.LOCAL_COORDS.) when it fills a select slot.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcGlobalOrLocalEnum
  extends ENUM
  implements TypeInterface, RootInterface

{

  public enum IfcGlobalOrLocalEnum_internal {
                                             GLOBAL_COORDS, LOCAL_COORDS
  }

  public IfcGlobalOrLocalEnum_internal value;

  public IfcGlobalOrLocalEnum()
  {
  }

  public IfcGlobalOrLocalEnum(IfcGlobalOrLocalEnum_internal value)
  {
    this.value = value;
  }

  /**
   * Resolves to setValue(String), not setValue(Object), since the argument is statically a String.
   */
  public IfcGlobalOrLocalEnum(String value)
  {
    this.setValue(value);
  }

  public IfcGlobalOrLocalEnum_internal getValue()
  {
    return this.value;
  }

  public void setValue(Object value)
  {
    this.value = (IfcGlobalOrLocalEnum_internal) value;
  }

  /**
   * valueOf needs the exact constant name, e.g. GLOBAL_COORDS; any other text throws
   * IllegalArgumentException.
   */
  public void setValue(String value)
  {
    this.value = IfcGlobalOrLocalEnum_internal.valueOf(value);
  }

  public Object clone()
  {
    IfcGlobalOrLocalEnum ifcGlobalOrLocalEnum = new IfcGlobalOrLocalEnum();
    ifcGlobalOrLocalEnum.setValue(this.value);
    return ifcGlobalOrLocalEnum;
  }

  /**
   * Enumeration values are written inline through getStepParameter and get no line of their own.
   */
  public String getStepLine()
  {
    return null;
  }

  public String toString()
  {
    return (this.value == null) ? "null" : this.value.toString();
  }

  public String getClassName()
  {
    return "IfcGlobalOrLocalEnum";
  }

  /**
   * A null value throws NullPointerException in either form.
   */
  public String getStepParameter(boolean isSelectType)
  {
    if (isSelectType)
    {
      return new String("IFCGLOBALORLOCALENUM(." + value.toString() + ".)");
    }
    return "." + this.value.toString() + ".";
  }
}
