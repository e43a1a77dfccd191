/*
 * Holds one of eight fixed template-type choices and writes it in STEP enumeration notation. The
 * choice can be set directly as a constant, from an object cast to the constant type, or from the
 * constant's exact name. getStepParameter surrounds that name with dots, adding the type name
 * around it when the value is embedded.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
   *
   * <p/>
   * ENUM data type
   **/
  public class IfcPropertySetTemplateTypeEnum extends ENUM implements TypeInterface, RootInterface {
      public static enum IfcPropertySetTemplateTypeEnum_internal {PSET_TYPEDRIVENONLY,PSET_TYPEDRIVENOVERRIDE,PSET_OCCURRENCEDRIVEN,PSET_PERFORMANCEDRIVEN,QTO_TYPEDRIVENONLY,QTO_TYPEDRIVENOVERRIDE,QTO_OCCURRENCEDRIVEN,NOTDEFINED};
      public IfcPropertySetTemplateTypeEnum_internal value;

    public IfcPropertySetTemplateTypeEnum() {
    }

    public IfcPropertySetTemplateTypeEnum(IfcPropertySetTemplateTypeEnum_internal value) {
      this.value = value;
    }
    /**
     * The string must match a constant name exactly: valueOf rejects any other text with an
     * IllegalArgumentException.
     */
    public IfcPropertySetTemplateTypeEnum(String value) {
      setValue(value);
    }

    @Override
    public IfcPropertySetTemplateTypeEnum_internal getValue() {
      return value;
    }
    public void setValue(Object value) {
      this.value = (IfcPropertySetTemplateTypeEnum_internal)value;
    }
    public void setValue(String value) {
      this.value = IfcPropertySetTemplateTypeEnum_internal.valueOf(value);
    }
    @Override
    public Object clone() {
      IfcPropertySetTemplateTypeEnum tmp = new IfcPropertySetTemplateTypeEnum();
      // value has the constant type rather than String, so this call goes to setValue(Object), and
      // the copy shares the same enum constant.
      tmp.setValue(value);
      return tmp;
    }
    public String getStepLine() {
      return null;
    }
    @Override
    public String toString() {
      return (value==null ? "null" : value.toString());
    }
    public String getClassName() {
      return "IfcPropertySetTemplateTypeEnum";
    }
    @Override
    public String getStepParameter(boolean embedded) {
      // value must be set first. For example, PSET_TYPEDRIVENONLY gives
      // "IFCPROPERTYSETTEMPLATETYPEENUM(.PSET_TYPEDRIVENONLY.)" when embedded and
      // ".PSET_TYPEDRIVENONLY." otherwise.
      String stepString;
      if (embedded) {
        stepString = new String("IFCPROPERTYSETTEMPLATETYPEENUM(.");
        stepString = stepString.concat(value.toString());
        stepString = stepString.concat(".)");
      } else {
        stepString = ".";
        stepString = stepString.concat(value.toString());
        stepString = stepString.concat(".");
      }
      return stepString;
    }
  }
