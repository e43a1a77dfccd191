/*
 * Wraps one of four solar device type constants, set directly or from the constant's exact name,
 * and writes it as a STEP enumeration such as ".SOLARPANEL." or wrapped in its type name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcSolarDeviceTypeEnum extends ENUM implements TypeInterface, RootInterface {

  public static enum IfcSolarDeviceTypeEnum_internal {
    SOLARCOLLECTOR,
SOLARPANEL,
USERDEFINED,
NOTDEFINED,

  }

  public IfcSolarDeviceTypeEnum_internal value;

  public IfcSolarDeviceTypeEnum() {
  }

  public IfcSolarDeviceTypeEnum(IfcSolarDeviceTypeEnum_internal value) {
    this.value = value;
  }

  public IfcSolarDeviceTypeEnum(String value) {
    setValue(value);
  }

  public IfcSolarDeviceTypeEnum_internal getValue() {
    return(value);
  }

  public void setValue(Object value) {
    // Anything other than an internal constant throws ClassCastException; null is accepted.
    this.value = (IfcSolarDeviceTypeEnum_internal)value;
  }

  public void setValue(String value) {
    // valueOf is case-sensitive, so "solarpanel" throws IllegalArgumentException and null throws
    // NullPointerException.
    this.value = IfcSolarDeviceTypeEnum_internal.valueOf(value);
  }

  public Object clone() {
    IfcSolarDeviceTypeEnum newObject = new IfcSolarDeviceTypeEnum();
    // Enum constants are singletons, so the copy holds the same constant.
    newObject.setValue(this.value);
    return( newObject );
  }

  public String getStepLine() {
    // An enumeration is written inside another entity's line and has no line of its own.
    return( null );
  }

  public String toString() {
    return(this.value == null ? "null" : this.value.toString());
  }

  public String getClassName() {
    return("IfcSolarDeviceTypeEnum");
  }

  /**
   * For SOLARPANEL the embedded form is "IFCSOLARDEVICETYPEENUM(.SOLARPANEL.)" and the bare one
   * ".SOLARPANEL."; a null value throws NullPointerException.
   */
  public String getStepParameter(boolean embedded) {
    // handle ENUM type
    if (embedded) {
      return(new String("IFCSOLARDEVICETYPEENUM(." + this.value.toString() + ".)"));
    } else {
      return("." + this.value.toString() + ".");
    }
  }
}
