/*
 * Holds one internal-or-external enumeration constant as a STEP value. It parses it from a name
 * and writes it as a .NAME. token, wrapped in IFCINTERNALOREXTERNALENUM(...) when used as a
 * select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

public class IfcInternalOrExternalEnum extends com.welvorix.step.core.ENUM implements com.welvorix.step.core.TypeInterface, com.welvorix.step.core.RootInterface {
  public static enum IfcInternalOrExternalEnum_internal {
    INTERNAL,
    EXTERNAL,
    EXTERNAL_EARTH,
    EXTERNAL_WATER,
    EXTERNAL_FIRE,
    NOTDEFINED;
  }
  public IfcInternalOrExternalEnum_internal value; public IfcInternalOrExternalEnum() {}
  public IfcInternalOrExternalEnum(IfcInternalOrExternalEnum_internal value) {
    this.value = value;
    }
  public IfcInternalOrExternalEnum(String value) {
    this.setValue(value);
    }
  public IfcInternalOrExternalEnum_internal getValue() {
    return this.value;
    }
  public void setValue(Object value) {
    // Accepts only an IfcInternalOrExternalEnum_internal constant; any other object throws
    // ClassCastException.
    this.value = (IfcInternalOrExternalEnum_internal) value;
    }
  public void setValue(String value) {
    // The name must match a constant exactly. For example, EXTERNAL_FIRE parses, while
    // external_fire throws IllegalArgumentException.
    this.value = IfcInternalOrExternalEnum_internal.valueOf(value);
    }
  public Object clone() {
    IfcInternalOrExternalEnum ifcInternalOrExternalEnum = new IfcInternalOrExternalEnum();
    ifcInternalOrExternalEnum.setValue(this.value);
    return ifcInternalOrExternalEnum;
    }
  public String getStepLine() {
    return null;
    }
  public String toString() {
    // An unset value prints as the text null rather than throwing.
    return this.value == null  ? "null" : this.value.toString();
    }

  public String getClassName() {
    return "IfcInternalOrExternalEnum";
    }
  /**
   * Fails with NullPointerException when value is unset. EXTERNAL gives .EXTERNAL. plain, or
   * IFCINTERNALOREXTERNALENUM(.EXTERNAL.) for a select.
   */
  @Override
  public String getStepParameter(boolean isSelectType) {
    if (isSelectType)
      return new String("IFCINTERNALOREXTERNALENUM(." + this.value.toString() + ".)" );
    else
      return new String("." + this.value.toString() + ".");
    }

}
