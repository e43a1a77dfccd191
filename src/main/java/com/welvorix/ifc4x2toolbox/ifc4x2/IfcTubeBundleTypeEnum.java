/*
 * Wraps one of three tube bundle kinds, FINNED, USERDEFINED or NOTDEFINED, as a STEP enumeration
 * value set from the constant or its exact name, and writes it either as a bare ".NAME." token or
 * wrapped in IFCTUBEBUNDLETYPEENUM(...) when it is used inside a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

@SuppressWarnings("all")
public class IfcTubeBundleTypeEnum extends ENUM  implements TypeInterface, RootInterface {
  public enum IfcTubeBundleTypeEnum_internal {FINNED, USERDEFINED, NOTDEFINED};
  public IfcTubeBundleTypeEnum_internal value;
  
  
  public IfcTubeBundleTypeEnum() {
    
  }
  
  public IfcTubeBundleTypeEnum(IfcTubeBundleTypeEnum_internal value) {
    this.value = value;
  }
  
  public IfcTubeBundleTypeEnum(String value) {
    setValue(value);
  }
  
  public IfcTubeBundleTypeEnum_internal getValue(){
    return this.value;
  }
  
  public void setValue(Object value){
    this.value = (IfcTubeBundleTypeEnum_internal)value;
  }
  
  public void setValue(String value){
    // valueOf is case-sensitive, so "finned" throws IllegalArgumentException, and null throws
    // NullPointerException.
    this.value = IfcTubeBundleTypeEnum_internal.valueOf(value);
  }
  
  /**
   * The copy shares the same enum constant, which cannot change.
   */
  public Object clone(){
    IfcTubeBundleTypeEnum fcTubeBundleTypeEnum = new IfcTubeBundleTypeEnum();
    fcTubeBundleTypeEnum.setValue(this.value);
    return fcTubeBundleTypeEnum;
  }
  
  public String getStepLine() {
    return null;
  }
  
  public String toString(){
    return this.value == null ? "null" : this.value.toString();
  }
  
  public String getClassName() {
    return "IfcTubeBundleTypeEnum";
  }
  
  /**
   * value must be set first; calling this after the no-argument constructor dereferences null and
   * throws NullPointerException.
   */
  public String getStepParameter(boolean isSelectType) {
    if(isSelectType) {
      return new String("IFCTUBEBUNDLETYPEENUM(."+ this.value.toString() + ".)");
    }else{
      return "." + this.value.toString() + ".";
    }
  }
  
}
