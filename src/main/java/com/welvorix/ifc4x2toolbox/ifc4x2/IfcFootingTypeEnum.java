/*
 * Wraps one IfcFootingTypeEnum_internal constant as a STEP enumeration value and writes it as a
 * dotted token such as '.PILE_CAP.', or, inside a select type, as
 * 'IFCFOOTINGTYPEENUM(.PILE_CAP.)'.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

public class IfcFootingTypeEnum extends com.welvorix.step.core.ENUM implements com.welvorix.step.core.TypeInterface, com.welvorix.step.core.RootInterface {
  
  public enum IfcFootingTypeEnum_internal { CAISSON_FOUNDATION, FOOTING_BEAM, PAD_FOOTING, PILE_CAP, STRIP_FOOTING, USERDEFINED, NOTDEFINED }
  
  public IfcFootingTypeEnum_internal value;
  
  
  public IfcFootingTypeEnum() {
    super();
  }

  
  public IfcFootingTypeEnum(IfcFootingTypeEnum_internal value) {
    this.value = value;
  }
  
  
  public IfcFootingTypeEnum(String value) {
    setValue(value);
  }
  
  
  public IfcFootingTypeEnum_internal getValue() {
    return value;
  }
  
  
  public void setValue(Object value) {
    this.value = (IfcFootingTypeEnum_internal) value;
  }
  
  
  public void setValue(String value) {
    // valueOf needs the exact constant name: an unknown name throws IllegalArgumentException and
    // null throws NullPointerException.
    this.value = IfcFootingTypeEnum_internal.valueOf(value);
  }
  
  
  public Object clone() {
    IfcFootingTypeEnum copy = new IfcFootingTypeEnum();
    // value has the nested enum type, so this resolves to setValue(Object), not the String
    // overload.
    copy.setValue(value);
    return copy;
  }


  public String getStepLine() {
    return null;
  }
  
  
  /**
   * An unset value prints as the text 'null' instead of failing.
   */
  public String toString() {
    return (value == null ? "null" : value.toString());
  }
  
  
  public String getClassName() {
    return "IfcFootingTypeEnum";
  }


  /**
   * Throws NullPointerException when value was never set.
   */
  public String getStepParameter(boolean isSelectType) {
    if (isSelectType)
        return new String("IFCFOOTINGTYPEENUM(." + value.toString() + ".)");
    return "." + value.toString() + ".";
  }

}
