/*
 * Holds one of four arithmetic operators, set from a constant or from its exact name, and writes
 * it in STEP enumeration form with dots.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcArithmeticOperatorEnum extends ENUM implements TypeInterface, RootInterface {

  public enum IfcArithmeticOperatorEnum_internal {

    ADD,
    DIVIDE,
    MULTIPLY,
    SUBTRACT
  }

  /**
   * Null until set; toString and getStepParameter depend on it.
   */
  public IfcArithmeticOperatorEnum_internal value;

  public IfcArithmeticOperatorEnum() {
  }

  public IfcArithmeticOperatorEnum(IfcArithmeticOperatorEnum_internal value) {
    this.value = value;
  }

  /**
   * valueOf matches names exactly, so "add" or an unknown name throws IllegalArgumentException and
   * null throws NullPointerException.
   */
  public IfcArithmeticOperatorEnum(String value) {
    setValue(value);
  }

  public IfcArithmeticOperatorEnum_internal getValue() {
    return value;
  }

  public void setValue(Object value) {
    this.value = (IfcArithmeticOperatorEnum_internal)value;
  }

  public void setValue(String value) {
    this.value = IfcArithmeticOperatorEnum_internal.valueOf(value);
  }

  public Object clone() {
    IfcArithmeticOperatorEnum ifcArithmeticOperatorEnum = new IfcArithmeticOperatorEnum();
    // The argument is of the inner enum type, so this resolves to setValue(Object) and copies the
    // constant with no name lookup.
    ifcArithmeticOperatorEnum.setValue(value);
    return ifcArithmeticOperatorEnum;
  }

  /**
   * Returns null because this value is written inside another entity's line, not on its own line.
   */
  public String getStepLine() {
    return null;
  }

  public String toString() {
    return value == null ? "null" : value.toString();
  }

  public String getClassName() {
    return "IfcArithmeticOperatorEnum";
  }

  /**
   * Requires a non-null value; for example ADD gives ".ADD." or, as a select,
   * "IFCARITHMETICOPERATORENUM(.ADD.)".
   */
  public String getStepParameter(boolean isSelectType) {
    if(isSelectType)
      return new String("IFCARITHMETICOPERATORENUM(." + value.toString() + ".)");
    else
      return "." + value.toString() + ".";
  }
}
