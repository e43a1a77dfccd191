/*
 * Wraps an IFC interceptor type enumeration constant as a STEP value. It parses the constant from
 * its name and writes it back either as a bare .NAME. token or wrapped in the type name for select
 * use.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

public class IfcInterceptorTypeEnum extends com.welvorix.step.core.ENUM implements com.welvorix.step.core.TypeInterface, com.welvorix.step.core.RootInterface {
  public static enum IfcInterceptorTypeEnum_internal {
    CYCLONIC,
    GREASE,
    OIL,
    PETROL,
    USERDEFINED,
    NOTDEFINED;
  }
  public IfcInterceptorTypeEnum_internal value; public IfcInterceptorTypeEnum() {}
  public IfcInterceptorTypeEnum(IfcInterceptorTypeEnum_internal value) {
    this.value = value;
    }
  public IfcInterceptorTypeEnum(String value) {
    this.setValue(value);
    }
  public IfcInterceptorTypeEnum_internal getValue() {
    return this.value;
    }
  public void setValue(Object value) {
    this.value = (IfcInterceptorTypeEnum_internal) value;
    }
  public void setValue(String value) {
    // Parses by exact, case-sensitive constant name. An unknown name throws
    // IllegalArgumentException.
    this.value = IfcInterceptorTypeEnum_internal.valueOf(value);
    }
  public Object clone() {
    IfcInterceptorTypeEnum ifcInterceptorTypeEnum = new IfcInterceptorTypeEnum();
    // The argument is the enum type rather than String, so this resolves to the Object overload
    // and copies the constant directly.
    ifcInterceptorTypeEnum.setValue(this.value);
    return ifcInterceptorTypeEnum;
    }
  public String getStepLine() {
    return null;
    }
  public String toString() {
    return this.value == null  ? "null" : this.value.toString();
    }

  public String getClassName() {
    return "IfcInterceptorTypeEnum";
    }
  /**
   * value must be set, or toString throws NullPointerException. GREASE gives .GREASE. when not a
   * select, or IFCINTERCEPTORTYPEENUM(.GREASE.) when it is.
   */
  @Override
  public String getStepParameter(boolean isSelectType) {
    if (isSelectType)
      return new String("IFCINTERCEPTORTYPEENUM(." + this.value.toString() + ".)" );
    else
      return new String("." + this.value.toString() + ".");
    }

}
