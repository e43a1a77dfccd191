/*
 * Holds one evaporator type value for STEP output. The value is set from the inner enum or from a
 * String matched exactly to a constant name, and is written as ".NAME.", or as
 * IFCEVAPORATORTYPEENUM(.NAME.) when used in a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcEvaporatorTypeEnum extends ENUM implements TypeInterface, RootInterface
{

   /**
    * Null after the no-argument constructor; getStepParameter then throws NullPointerException,
    * while toString returns "null".
    */
   public IfcEvaporatorTypeEnum_internal value;

   public enum IfcEvaporatorTypeEnum_internal
   {
      DIRECTEXPANSION, DIRECTEXPANSIONSHELLANDTUBE, DIRECTEXPANSIONTUBEINTUBE, DIRECTEXPANSIONBRAZEDPLATE, FLOODEDSHELLANDTUBE, SHELLANDCOIL, USERDEFINED, NOTDEFINED
   }

   public IfcEvaporatorTypeEnum()
   {
   }

   public IfcEvaporatorTypeEnum(IfcEvaporatorTypeEnum_internal value)
   {
      this.value = value;
   }

   public IfcEvaporatorTypeEnum(String value)
   {
      setValue(value);
   }

   public IfcEvaporatorTypeEnum_internal getValue()
   {
      return value;
   }

   /**
    * A value that is not an IfcEvaporatorTypeEnum_internal throws ClassCastException; clone passes
    * its typed field, which selects this overload.
    */
   public void setValue(Object value)
   {
      this.value = (IfcEvaporatorTypeEnum_internal)value;
   }

   public void setValue(String value)
   {
      // Matching is case-sensitive: an unknown name throws IllegalArgumentException and null
      // throws NullPointerException.
      this.value = IfcEvaporatorTypeEnum_internal.valueOf(value);
   }

   public Object clone()
   {
      IfcEvaporatorTypeEnum fcEvaporatorTypeEnum = new IfcEvaporatorTypeEnum();
      fcEvaporatorTypeEnum.setValue(value);
      return fcEvaporatorTypeEnum;
   }

   public String getStepLine()
   {
      // Enum values have no instance line of their own and appear only inline through
      // getStepParameter.
      return null;
   }

   public String toString()
   {
      return value == null ? "null" : value.toString();
   }

   public String getClassName()
   {
      return "IfcEvaporatorTypeEnum";
   }

   public String getStepParameter(boolean isSelectType)
   {
      // For SHELLANDCOIL, true gives "IFCEVAPORATORTYPEENUM(.SHELLANDCOIL.)" and false gives
      // ".SHELLANDCOIL.".
      if (isSelectType) {
         return new String("IFCEVAPORATORTYPEENUM(." + value.toString() + ".)");
      }
      else {
         return "." + value.toString() + ".";
      }
   }
}
