/*
 * Wraps one value of the connection type enumeration (at path, at start, at end, not defined) and
 * writes it as a STEP enumeration literal. The value can be set from the inner enum constant or
 * from its exact name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcConnectionTypeEnum extends ENUM implements TypeInterface, RootInterface
{
  public IfcConnectionTypeEnum_internal value;
  
  public static enum IfcConnectionTypeEnum_internal
  {
    ATPATH, ATSTART, ATEND, NOTDEFINED
  }
  
    
  public IfcConnectionTypeEnum()
  {
  }
  
  
  public IfcConnectionTypeEnum(IfcConnectionTypeEnum_internal value)
  {
    this.value = value;
  }
  
  
    
  public IfcConnectionTypeEnum(String value)
  {
    setValue(value);
  }
  
  
  public IfcConnectionTypeEnum_internal getValue()
  {
    return value;
  }
  
  
  public void setValue(Object value)
  {
    this.value = (IfcConnectionTypeEnum_internal) value;
  }
  
  
  public void setValue(String value)
  {
    // Uses Enum.valueOf, which is case sensitive and throws IllegalArgumentException for an
    // unknown name and NullPointerException for null.
    this.value = IfcConnectionTypeEnum_internal.valueOf(value);
  }
  
  
  public Object clone()
  {
    IfcConnectionTypeEnum fcConnectionTypeEnum = new IfcConnectionTypeEnum();
    fcConnectionTypeEnum.setValue(value);
    return fcConnectionTypeEnum;
  }
  

  public String getStepLine()
  {
    // An enumeration value has no numbered line of its own, so this returns null.
    return null;
  }


  public String toString()
  {
    if(value == null) return "null";
    else return value.toString();
  }
  

  public String getClassName()
  {
    return "IfcConnectionTypeEnum";
  }


  public String getStepParameter(boolean isSelectType)
  {
    // For ATSTART this gives "IFCCONNECTIONTYPEENUM(.ATSTART.)" in a select context and
    // ".ATSTART." otherwise; a null value throws NullPointerException.
    if (isSelectType) return new String("IFCCONNECTIONTYPEENUM(." + value.toString() + ".)");
    else return ("." + value.toString() + ".");
  }
}
