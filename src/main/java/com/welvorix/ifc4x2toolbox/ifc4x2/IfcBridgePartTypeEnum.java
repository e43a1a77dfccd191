/*
 * Wraps one bridge part type constant from IfcBridgePartTypeEnum_internal so it can be stored as
 * an attribute and written into a STEP line. The value can be set from the constant itself or from
 * its exact name, and getStepParameter renders it between dots.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public  class IfcBridgePartTypeEnum extends ENUM implements TypeInterface, RootInterface { 
  public IfcBridgePartTypeEnum_internal value;
	
  //Enumeration type of IfcBridgePartTypeEnum 
  public  enum IfcBridgePartTypeEnum_internal { ABUTMENT, DECK, DECK_SEGMENT, FOUNDATION, PIER, PIER_SEGMENT, PYLON, SUBSTRUCTURE, SUPERSTRUCTURE, SURFACESTRUCTURE, USERDEFINED, NOTDEFINED }

  // constructors
  public  IfcBridgePartTypeEnum() {
  }
  public  IfcBridgePartTypeEnum(IfcBridgePartTypeEnum_internal value) {
    this.value = value;
  }
  //enum type from string
  public  IfcBridgePartTypeEnum(String value) {
    setValue(value);
  }

  //enum value
  public IfcBridgePartTypeEnum_internal getValue() {
    return value;
  }

  public void setValue(Object value) {
    this.value = (IfcBridgePartTypeEnum_internal) value;
  }

  //enum type String value
  public void setValue(String value) {
    // valueOf needs the exact, case-sensitive constant name. "DECK" works, while "deck" or an
    // unknown name throws IllegalArgumentException.
    this.value = IfcBridgePartTypeEnum_internal.valueOf(value);
  }

  public Object clone() {
    com.welvorix.ifc4x2toolbox.ifc4x2.IfcBridgePartTypeEnum ifcBridgePartTypeEnum = new com.welvorix.ifc4x2toolbox.ifc4x2.IfcBridgePartTypeEnum();
    // Copying the constant reference is enough, because enum constants are immutable.
    ifcBridgePartTypeEnum.setValue(this.value);
    return ifcBridgePartTypeEnum;
  }

  public String getStepLine() {
    return null;
  }
	
  public String toString() {
    return value == null ? "null" : value.toString();
  }
  
  public String getClassName() 
  {
   return "IfcBridgePartTypeEnum";
  }
	
  /**
   * value must be set first. With DECK, true gives "IFCBRIDGEPARTTYPEENUM(.DECK.)" for a
   * select-typed attribute, and false gives ".DECK.".
   */
  public String getStepParameter(boolean isSelectType) {
    if (isSelectType == true)
     return new String("IFCBRIDGEPARTTYPEENUM(." + value.toString() + ".)");
    else
     return "." + value.toString() + ".";  
  }
	
}
