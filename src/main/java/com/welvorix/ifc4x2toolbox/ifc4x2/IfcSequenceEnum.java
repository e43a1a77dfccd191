/*
 * Wraps one IfcSequenceEnum_internal constant, set directly or by its exact name, and writes it as
 * a STEP enumeration value.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcSequenceEnum extends ENUM implements TypeInterface, RootInterface {

  public IfcSequenceEnum() {

  }

  public IfcSequenceEnum(IfcSequenceEnum_internal value) {
    this.value = value;
  }

  public IfcSequenceEnum(String value) {
    setValue(value);
  }

  public enum IfcSequenceEnum_internal {

    START_START,

    START_FINISH,

    FINISH_START,

    FINISH_FINISH,

    USERDEFINED,

    NOTDEFINED
  }

  public IfcSequenceEnum_internal value;

  public IfcSequenceEnum_internal getValue() {
    return value;
  }

  /**
   * The direct cast means any non-null argument of another type throws ClassCastException, while
   * null clears the value.
   */
  public void setValue(Object value) {
    this.value = (IfcSequenceEnum_internal) value;
  }

  public void setValue(String value) {
    this.value = IfcSequenceEnum_internal.valueOf(value);
  }

  public Object clone() {
    IfcSequenceEnum ifcSequenceEnum = new IfcSequenceEnum();
    ifcSequenceEnum.setValue(value);
    return ifcSequenceEnum;
  }

  public String getStepLine() {
    return null;
  }

  /**
   * An unset value prints the text null instead of throwing.
   */
  public String toString() {
    return (value == null) ? "null" : value.toString();
  }

  public String getClassName() {
    return "IfcSequenceEnum";
  }

  /**
   * FINISH_START gives .FINISH_START. alone, or IFCSEQUENCEENUM(.FINISH_START.) when isSelectType
   * is true; a null value throws NullPointerException.
   */
  public String getStepParameter(boolean isSelectType) {

    if (isSelectType)
      return new String("IFCSEQUENCEENUM(." + value.toString() + ".)");
    return "." + value.toString() + ".";

  }

}
