package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * IfcGridTypeEnum<br>
 * Defines how the grid layout of grid axes is arranged.
 */
public class IfcGridTypeEnum extends ENUM implements TypeInterface, RootInterface {
   /**
    * Constant names are written verbatim between dots in STEP output and must match the text
    * accepted by setValue(String).
    */
   public enum IfcGridTypeEnum_internal {RECTANGULAR,RADIAL,TRIANGULAR,IRREGULAR,USERDEFINED,NOTDEFINED};
   /**
    * Value
    */
   public IfcGridTypeEnum_internal value;

   /**
    * Default constructor
    */
   public IfcGridTypeEnum() {
   }

   /**
    * Constructor preset with attribute values.
    *
    * @param value Internal type value
    */
   public IfcGridTypeEnum(IfcGridTypeEnum_internal value) {
      this.value = value;
   }

   /**
    * Constructor preset with attribute values.
    */
  public IfcGridTypeEnum(String t) {
     setValue(t);
  }

   /**
    * Get Internal type value
    *
    * @return Object
    */
   public IfcGridTypeEnum_internal getValue() {
      return value;
   }

   /**
    * Set Internal type value
    *
    * @param value Object
    */
   public void setValue(Object value) {
      // Accepts null; any object other than an IfcGridTypeEnum_internal throws ClassCastException.
      this.value = (IfcGridTypeEnum_internal)value;
   }

  /**
   * Set value of this type.
   *
   * @param value A string with the enum value e.g. "RADIAL"
   */
  public void setValue(String value) {
    // Case-sensitive; an unknown name throws IllegalArgumentException and null throws
    // NullPointerException.
    this.value = IfcGridTypeEnum_internal.valueOf(value);
  }

   /**
    * Create a deep clone.
    */
   public Object clone() {
      IfcGridTypeEnum newObject = new IfcGridTypeEnum();
      // Enum constants are shared singletons, so reusing the value gives a full copy.
      newObject.setValue(this.value);
      return newObject;
   }

   // a function for RootInterface

   public String getStepLine() {
      return null;
   }

   public String toString() {
      return (value == null) ? "null" : value.toString();
   }
  /**
   * Get the class name of this instance.
   *
   * @return The class name.
   */
  public String getClassName() {
    return "IfcGridTypeEnum";
  }

  /**
   * Get step parameter of attribute.
   *
   * @param writingDefinedTypeAttribut True if a defined type attribute should be written as defined type attribute.
   * @return The step parameter as a String for a attribute in a single line of a STEP file object.
   */
  public String getStepParameter(boolean writingDefinedTypeAttribut) {
   // Example: RADIAL gives ".RADIAL." or, with the flag, "IFCGRIDTYPEENUM(.RADIAL.)". A null value
   // throws NullPointerException here, unlike toString.
   if (writingDefinedTypeAttribut)
      return new String ("IFCGRIDTYPEENUM(." + value.toString() + ".)");
   else
      return "." + value.toString() + ".";
   }
  }
