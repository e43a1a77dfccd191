package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * The type enumeration defines the standard predefined types for furniture elements, and in addition the entries for
 * completeness.
 */
public class IfcFurnitureTypeEnum extends ENUM implements TypeInterface, RootInterface {

  /**
   * Constant names must match the STEP tokens exactly, because setValue(String) resolves them with
   * valueOf.
   */
  public static enum IfcFurnitureTypeEnum_internal {

    /**
     * The furniture is for seating on which a person sits.
     */
    CHAIR,

    /**
     * The furniture is used for placing objects on for daily use.
     */
    TABLE,

    /**
     * The furniture is a desk.
     */
    DESK,

    /**
     * The enumerator represents a bed.
     */
    BED,

    /**
     * The enumerator represents a drawer or cabinet of furniture, to arrange files.
     */
    FILECABINET,

    /**
     * The enumerator represents a shelf.
     */
    SHELF,

    /**
     * The enumerator represents a sofa for seating on which several persons can sit.
     */
    SOFA,

    /**
     * User defined furniture type.
     */
    USERDEFINED,

    /**
     * The enumerator flags that no further information on furniture type is provided.
     */
    NOTDEFINED
  }

  /**
   * Stays null after the no-arg constructor, and getStepParameter then throws
   * NullPointerException.
   */
  public IfcFurnitureTypeEnum_internal value;

  public IfcFurnitureTypeEnum() {
  }

  public IfcFurnitureTypeEnum(IfcFurnitureTypeEnum_internal value) {
    this.value = value;
  }

  public IfcFurnitureTypeEnum(String value) {
    setValue(value);
  }

  public IfcFurnitureTypeEnum_internal getValue() {
    return value;
  }

  public void setValue(Object value) {
    // Accepts null; any object that is not an IfcFurnitureTypeEnum_internal throws
    // ClassCastException.
    this.value = (IfcFurnitureTypeEnum_internal) value;
  }

  public void setValue(String value) {
    // valueOf is case-sensitive: an unknown name throws IllegalArgumentException and null throws
    // NullPointerException.
    this.value = IfcFurnitureTypeEnum_internal.valueOf(value);
  }

  public Object clone() {
    IfcFurnitureTypeEnum fcFurnitureTypeEnum = new IfcFurnitureTypeEnum();
    fcFurnitureTypeEnum.setValue(value);
    return fcFurnitureTypeEnum;
  }

  /**
   * An enumeration value has no line of its own, only a parameter inside its owner's line.
   */
  public String getStepLine() {
    return null;
  }

  public String toString() {
    return value == null ? "null" : value.toString();
  }

  public String getClassName() {
    return "IfcFurnitureTypeEnum";
  }

  @Override
  public String getStepParameter(boolean isSelectType) {
    // CHAIR gives ".CHAIR." normally, or "IFCFURNITURETYPEENUM(.CHAIR.)" when written inside a
    // select type.
    if (isSelectType)
      return new String("IFCFURNITURETYPEENUM(." + value.toString() + ".)");
    else
      return "." + value.toString() + ".";
  }
}
