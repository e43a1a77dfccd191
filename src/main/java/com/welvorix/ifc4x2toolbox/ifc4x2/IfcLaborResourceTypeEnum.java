/*
 * Wraps one labor resource type constant for STEP output, written as ".NAME." or, as a select
 * value, inside IFCLABORRESOURCETYPEENUM(...). The constant can be set directly, by Object cast,
 * or by its exact name. The no-argument constructor leaves it null, which toString prints as
 * "null".
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

@SuppressWarnings("javadoc")
public class IfcLaborResourceTypeEnum extends ENUM implements TypeInterface, RootInterface {

  static public enum IfcLaborResourceTypeEnum_internal {
    ADMINISTRATION,
    CARPENTRY,
    CLEANING,
    CONCRETE,
    DRYWALL,
    ELECTRIC,
    FINISHING,
    FLOORING,
    GENERAL,
    HVAC,
    LANDSCAPING,
    MASONRY,
    PAINTING,
    PAVING,
    PLUMBING,
    ROOFING,
    SITEGRADING,
    STEELWORK,
    SURVEYING,
    USERDEFINED,
    NOTDEFINED;
  }

  @SuppressWarnings("hiding")
  public IfcLaborResourceTypeEnum_internal value;

  /**
   * Constructor
   */
  public IfcLaborResourceTypeEnum() {
    ;
  }

  /**
   * Constructor
   * 
   * @param value IfcLaborResourceTypeEnum_internal
   */
  public IfcLaborResourceTypeEnum(IfcLaborResourceTypeEnum_internal value) {
    this.value = value;
  }

  /**
   * Constructor
   */
  public IfcLaborResourceTypeEnum(String value) {
    setValue(value);
  }

  @Override
  public IfcLaborResourceTypeEnum_internal getValue() {
    return value;
  }

  public void setValue(Object value) {
    // An argument typed as Object goes here and must be an IfcLaborResourceTypeEnum_internal or
    // null, else a ClassCastException; String-typed arguments bind to the overload below.
    this.value = (IfcLaborResourceTypeEnum_internal)value;
  }

  /**
   * Setter for field 'value' by a String
   * 
   * @param value String
   */
  public void setValue(String value) {
    // valueOf needs the exact, case-sensitive constant name such as "HVAC"; other text throws
    // IllegalArgumentException and null throws NullPointerException.
    this.value = IfcLaborResourceTypeEnum_internal.valueOf(value);
  }

  /**
   * Additional method to clone an object
   */
  @Override
  public Object clone() {
    IfcLaborResourceTypeEnum copy = new IfcLaborResourceTypeEnum();
    // value is statically typed as the inner enum, so this binds to the Object overload, and the
    // copy shares the same enum constant.
    copy.setValue(value);
    return copy;
  }

  public String getStepLine() {
    return null;
  }

  @Override
  public String toString() {
    return value == null ? "null" : value.toString();
  }

  public String getClassName() {
    return "IfcLaborResourceTypeEnum";
  }

  @Override
  public String getStepParameter(boolean isSelectType) {
    // Example: PLUMBING gives ".PLUMBING." normally and "IFCLABORRESOURCETYPEENUM(.PLUMBING.)"
    // when isSelectType is true.
    if (isSelectType)
      return new String("IFCLABORRESOURCETYPEENUM(." + value.toString() + ".)");
    else
      return "." + value.toString() + ".";
  }
}
