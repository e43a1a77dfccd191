/*
 * Holds one pipe segment kind from a fixed set and writes it as a STEP enumeration token. The
 * token is bare when used as a plain attribute, or wrapped in the type name when it fills a
 * select. The single value is set by a constructor or a setter.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcPipeSegmentTypeEnum extends com.welvorix.step.core.ENUM implements TypeInterface, RootInterface 
{
   public IfcPipeSegmentTypeEnum_internal value;

   public enum IfcPipeSegmentTypeEnum_internal
   {
      CULVERT,
      FLEXIBLESEGMENT,
      RIGIDSEGMENT,
      GUTTER,
      SPOOL,
      USERDEFINED,
      NOTDEFINED
   }

   public IfcPipeSegmentTypeEnum() {}

   public IfcPipeSegmentTypeEnum(IfcPipeSegmentTypeEnum_internal value) {
      this.value = value;
   }

   public IfcPipeSegmentTypeEnum(String value) {
      this.setValue(value);
   }

   @Override
   public IfcPipeSegmentTypeEnum_internal getValue() {
      return this.value;
   }

   public void setValue(Object value) {
      this.value = (IfcPipeSegmentTypeEnum_internal)value;
   }

   public void setValue(String value) {
      // valueOf needs the exact, case-sensitive constant name, for example "SPOOL".
      this.value = IfcPipeSegmentTypeEnum_internal.valueOf(value);
   }

   @Override
   public Object clone() { 
      IfcPipeSegmentTypeEnum c = new IfcPipeSegmentTypeEnum();
      // The argument's static type is the inner enum, so the Object overload is the one called.
      c.setValue(this.value);
      return c;
   }

   public String getStepLine() { return null; }

   @Override
   public String toString() {
      return this.value == null ? "null" : this.value.toString();
   }

   public String getClassName() {
      return "IfcPipeSegmentTypeEnum";
   }

   @Override
   public String getStepParameter(boolean isSelectType) {
      // Expects value to be set; RIGIDSEGMENT gives IFCPIPESEGMENTTYPEENUM(.RIGIDSEGMENT.) here
      // and .RIGIDSEGMENT. below.
      if (isSelectType) {
         return new String("IFCPIPESEGMENTTYPEENUM(." + this.value.toString() + ".)" );
      } else {
         return "." + this.value.toString() + ".";
      }
   }
}
