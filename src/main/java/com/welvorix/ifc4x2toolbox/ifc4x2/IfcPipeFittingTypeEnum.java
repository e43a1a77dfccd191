/*
 * Holds one of nine pipe fitting kinds in the public field value, set from an internal constant,
 * its name, or an untyped object. getStepParameter writes the value as ".NAME." or, for a select
 * type, wrapped as "IFCPIPEFITTINGTYPEENUM(.NAME.)".
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcPipeFittingTypeEnum extends ENUM implements TypeInterface, RootInterface
{

  public enum IfcPipeFittingTypeEnum_internal 
  {
        BEND, 
        CONNECTOR, 
        ENTRY, 
        EXIT, 
        JUNCTION, 
        OBSTRUCTION, 
        TRANSITION, 
        USERDEFINED, 
        NOTDEFINED
  }
  
  public IfcPipeFittingTypeEnum(){}
  
  public IfcPipeFittingTypeEnum(IfcPipeFittingTypeEnum_internal value)
  {
    this.value = value;
  }
  
  public IfcPipeFittingTypeEnum(String value)
  {
    // Goes through valueOf, so the string must match a constant's name exactly, case included.
    setValue(value);
  }
  
  public IfcPipeFittingTypeEnum_internal getValue()
  {
    return value;
  }
  
  public IfcPipeFittingTypeEnum_internal value;
  
  public void setValue(Object value)
  {
    // Throws ClassCastException for anything other than an IfcPipeFittingTypeEnum_internal; null
    // stays null.
    this.value = (IfcPipeFittingTypeEnum_internal) value;
  }
  
  public void setValue(String value)
  {
    // valueOf throws IllegalArgumentException for an unknown name, e.g. "bend", and
    // NullPointerException for null.
    this.value = IfcPipeFittingTypeEnum_internal.valueOf(value);
  }
  
  @Override
  public Object clone()
  {
    IfcPipeFittingTypeEnum copy = new IfcPipeFittingTypeEnum();
    // value is not a String, so this resolves to setValue(Object); enum constants are shared, not
    // copied.
    copy.setValue(value);
    return copy;
  }
  
  public String getStepLine()
  {
    return null;
  }
  
  public String toString()
  {
    return value==null?"null":value.toString();
  }
  
  public String getClassName()
  {
  	return "IfcPipeFittingTypeEnum";
  }
  

  public String getStepParameter(boolean isSelectType)
  {
    if(isSelectType)
    {
      // A null value throws NullPointerException here; BEND gives
      // "IFCPIPEFITTINGTYPEENUM(.BEND.)", or ".BEND." below.
      return new String("IFCPIPEFITTINGTYPEENUM(." + value.toString() + ".)");
    }
    else
    {
      return "." + value.toString() + ".";
    }
  }


}
