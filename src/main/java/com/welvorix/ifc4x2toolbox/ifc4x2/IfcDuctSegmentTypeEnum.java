/*
 * Wraps one of four duct segment type constants and prints it as a STEP enumeration value, either
 * in bare ".X." form or wrapped with the type name for select contexts.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;

@SuppressWarnings("serial")
public class IfcDuctSegmentTypeEnum extends ENUM implements com.welvorix.step.core.TypeInterface, com.welvorix.step.core.RootInterface {
  public static enum IfcDuctSegmentTypeEnum_internal {
    RIGIDSEGMENT,
    FLEXIBLESEGMENT,
    USERDEFINED,
    NOTDEFINED
  }

  public IfcDuctSegmentTypeEnum_internal value;

  public IfcDuctSegmentTypeEnum() {
  }

  public IfcDuctSegmentTypeEnum(final IfcDuctSegmentTypeEnum_internal value) {
    this.value = value;
  }

  /**
   * Name lookup uses valueOf, which is case-sensitive and throws IllegalArgumentException for an
   * unknown name.
   */
  public IfcDuctSegmentTypeEnum(final String value) {
    this.setValue(value);
  }

  public IfcDuctSegmentTypeEnum_internal getValue() {
    return value;
  }

  public void setValue(final Object value) {
    // clone reaches this overload because the internal enum type does not match the String
    // version; any other type throws ClassCastException.
    this.value = (IfcDuctSegmentTypeEnum_internal) value;
  }

  public void setValue(final String value) {
    this.value = IfcDuctSegmentTypeEnum_internal.valueOf(value);
  }

  public Object clone() {
    final IfcDuctSegmentTypeEnum ifcDuctSegmentTypeEnum = new IfcDuctSegmentTypeEnum();
    ifcDuctSegmentTypeEnum.setValue(this.value);
    return ifcDuctSegmentTypeEnum;
  }

  public String getStepLine() {
    return null;
  }
  
  public String toString() {
    // An unset value prints as the text "null" instead of throwing.
    return this.value == null ? "null" : this.value.toString();
  }

  public String getClassName() {
    return "IfcDuctSegmentTypeEnum";
  }

  /**
   * Example: FLEXIBLESEGMENT prints as ".FLEXIBLESEGMENT.", or with isSelectType as
   * "IFCDUCTSEGMENTTYPEENUM(.FLEXIBLESEGMENT.)".
   */
  public String getStepParameter(final boolean isSelectType) {
    if (isSelectType) {
      return new String("IFCDUCTSEGMENTTYPEENUM(." + value.toString() + ".)");
    }
    return "." + value.toString() + ".";
  }
}
