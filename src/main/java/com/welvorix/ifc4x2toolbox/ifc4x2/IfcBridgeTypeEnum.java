/*
 * Wraps one bridge type constant from IfcBridgeTypeEnum_internal so it can be held in the model
 * and written in STEP form. It can be set from the constant itself or from its exact name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public  class IfcBridgeTypeEnum extends ENUM implements TypeInterface, RootInterface { 
  public IfcBridgeTypeEnum_internal value;
	
  //Enumeration type of IfcBridgeTypeEnum 
  public  enum IfcBridgeTypeEnum_internal { ARCHED, CABLE_STAYED, CANTILEVER, CULVERT, FRAMEWORK, GIRDER, SUSPENSION, TRUSS, USERDEFINED, NOTDEFINED }

  // constructors
  public  IfcBridgeTypeEnum() {
  }
  public  IfcBridgeTypeEnum(IfcBridgeTypeEnum_internal value) {
    this.value = value;
  }
  //enum type from string
  public  IfcBridgeTypeEnum(String value) {
    setValue(value);
  }

  //enum value
  public IfcBridgeTypeEnum_internal getValue() {
    return value;
  }

  public void setValue(Object value) {
    this.value = (IfcBridgeTypeEnum_internal) value;
  }

  //enum type String value
  public void setValue(String value) {
    // The match is case-sensitive: "ARCHED" works, and any other spelling throws
    // IllegalArgumentException.
    this.value = IfcBridgeTypeEnum_internal.valueOf(value);
  }

  public Object clone() {
    com.welvorix.ifc4x2toolbox.ifc4x2.IfcBridgeTypeEnum ifcBridgeTypeEnum = new com.welvorix.ifc4x2toolbox.ifc4x2.IfcBridgeTypeEnum();
    ifcBridgeTypeEnum.setValue(this.value);
    return ifcBridgeTypeEnum;
  }

  public String getStepLine() {
    return null;
  }
	
  public String toString() {
    // Prints "null" when no value is set, instead of throwing.
    return value == null ? "null" : value.toString();
  }
  
  public String getClassName() 
  {
   return "IfcBridgeTypeEnum";
  }
	
  /**
   * value must be set beforehand. With TRUSS, true yields "IFCBRIDGETYPEENUM(.TRUSS.)" and false
   * yields ".TRUSS.".
   */
  public String getStepParameter(boolean isSelectType) {
    if (isSelectType == true)
     return new String("IFCBRIDGETYPEENUM(." + value.toString() + ".)");
    else
     return "." + value.toString() + ".";  
  }
	
}
