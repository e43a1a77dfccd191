/*
 * Holds where an assembly is put together (site, factory or not defined) and writes it in STEP
 * enumeration form with dots.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcAssemblyPlaceEnum extends ENUM implements TypeInterface, RootInterface {

  public enum IfcAssemblyPlaceEnum_internal {

    SITE,
    FACTORY,
    NOTDEFINED
  }

  /**
   * Null until set; getStepParameter then throws NullPointerException.
   */
  public IfcAssemblyPlaceEnum_internal value;

  public IfcAssemblyPlaceEnum() {
  }

  public IfcAssemblyPlaceEnum(IfcAssemblyPlaceEnum_internal value) {
    this.value = value;
  }

  /**
   * Exact, case-sensitive name lookup; an unknown name throws IllegalArgumentException.
   */
  public IfcAssemblyPlaceEnum(String value) {
    setValue(value);
  }

  public IfcAssemblyPlaceEnum_internal getValue() {
    return value;
  }

  public void setValue(Object value) {
    this.value = (IfcAssemblyPlaceEnum_internal)value;
  }

  public void setValue(String value) {
    this.value = IfcAssemblyPlaceEnum_internal.valueOf(value);
  }

  public Object clone() {
    IfcAssemblyPlaceEnum ifcAssemblyPlaceEnum = new IfcAssemblyPlaceEnum();
    // Overload resolution picks setValue(Object), so the constant is copied directly.
    ifcAssemblyPlaceEnum.setValue(value);
    return ifcAssemblyPlaceEnum;
  }

  /**
   * Returns null because an enumeration never forms its own STEP line.
   */
  public String getStepLine() {
    return null;
  }

  public String toString() {
    return value == null ? "null" : value.toString();
  }

  public String getClassName() {
    return "IfcAssemblyPlaceEnum";
  }

  /**
   * For example FACTORY gives ".FACTORY." or, as a select, "IFCASSEMBLYPLACEENUM(.FACTORY.)".
   */
  public String getStepParameter(boolean isSelectType) {
    if(isSelectType)
      return new String("IFCASSEMBLYPLACEENUM(." + value.toString() + ".)");
    else
      return "." + value.toString() + ".";
  }
}
