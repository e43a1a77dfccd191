/*
 * Wraps one of fifteen humidifier type constants so it can be read from and written to STEP text.
 * The value is set from a constant, from its name through valueOf, or through setValue, and
 * getStepParameter writes the name between dots.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcHumidifierTypeEnum extends ENUM implements TypeInterface, RootInterface {
   
    public enum IfcHumidifierTypeEnum_internal {
        STEAMINJECTION,
        ADIABATICAIRWASHER,
        ADIABATICPAN,
        ADIABATICWETTEDELEMENT,
        ADIABATICATOMIZING,
        ADIABATICULTRASONIC,
        ADIABATICRIGIDMEDIA,
        ADIABATICCOMPRESSEDAIRNOZZLE,
        ASSISTEDELECTRIC,
        ASSISTEDNATURALGAS,
        ASSISTEDPROPANE,
        ASSISTEDBUTANE,
        ASSISTEDSTEAM,
        USERDEFINED,
        NOTDEFINED
 
  }
   
 

   public IfcHumidifierTypeEnum_internal value;
  public IfcHumidifierTypeEnum(){}
  
  public IfcHumidifierTypeEnum(IfcHumidifierTypeEnum_internal value){
    this.value = value;
  }
      /**
       * A name that is not one of the constants throws IllegalArgumentException, and null throws
       * NullPointerException.
       */
      public IfcHumidifierTypeEnum(String value){
    this.setValue(value);
  }

    public IfcHumidifierTypeEnum_internal getValue(){
    return value;
  }
  
  public void setValue(Object value){
    // Any object other than an IfcHumidifierTypeEnum_internal or null throws ClassCastException.
    this.value = (IfcHumidifierTypeEnum_internal)value;
  }
      public void setValue(String temp){
    this.value = IfcHumidifierTypeEnum_internal.valueOf(temp);
  }


public Object clone(){
  IfcHumidifierTypeEnum clonedObj = new IfcHumidifierTypeEnum();
  // this.value has the inner enum type, so this resolves to setValue(Object) and copies the
  // constant itself.
  clonedObj.setValue(this.value);
  return clonedObj;
 }
 public String getStepLine(){
    // Returns null, so this value has no STEP line of its own.
    return null;
  }
public String toString() {
    return value==null ? "null" : value.toString();
  }
public String getClassName() {
	return "IfcHumidifierTypeEnum";
}

  public String getStepParameter(boolean beingWritten) {
        // value must be non-null. With ADIABATICPAN, true gives
        // "IFCHUMIDIFIERTYPEENUM(.ADIABATICPAN.)" and false gives ".ADIABATICPAN.".
        if (beingWritten)
        return new String("IFCHUMIDIFIERTYPEENUM("+"."+value.toString()+"."+")");
      else
        return "."+value.toString()+".";
        }
  
 
  
  

}
