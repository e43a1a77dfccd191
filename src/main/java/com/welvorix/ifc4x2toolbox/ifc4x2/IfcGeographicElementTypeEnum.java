/*
 * Holds one of four fixed enumeration constants and writes it as a STEP enumeration token, either
 * bare such as ".TERRAIN." or wrapped in the type name when the caller asks for the select form.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcGeographicElementTypeEnum
extends ENUM
implements TypeInterface, RootInterface
{
  public enum IfcGeographicElementTypeEnum_internal {
    TERRAIN,
    SOIL_BORING_POINT,
    USERDEFINED,
    NOTDEFINED
  };

  public IfcGeographicElementTypeEnum_internal value;

  public IfcGeographicElementTypeEnum()
  {
  };

  public IfcGeographicElementTypeEnum(IfcGeographicElementTypeEnum_internal value)
  {
    this.value = value;
  };

  public IfcGeographicElementTypeEnum(String value)
  {
    setValue(value);
  };

  public IfcGeographicElementTypeEnum_internal getValue()
  {
    return this.value;
   }

  public void setValue(Object value)
  {
    // Any object other than an IfcGeographicElementTypeEnum_internal throws ClassCastException.
    this.value = (IfcGeographicElementTypeEnum_internal)value;
   }

  public void setValue(String value)
  {
    // valueOf is case-sensitive and throws IllegalArgumentException for an unknown name and
    // NullPointerException for null.
    this.value = IfcGeographicElementTypeEnum_internal.valueOf(value);
   }


  public Object clone()
  {
    IfcGeographicElementTypeEnum ifcGeographicElementTypeEnum = new IfcGeographicElementTypeEnum();
    ifcGeographicElementTypeEnum.setValue(this.value);
    return ifcGeographicElementTypeEnum;
  }

  public String getStepLine()
  {
    return null;
  }

  public String toString()
  {
    return (this.value==null?"null":this.value.toString());
  }

  public String getClassName()
  {
    return "IfcGeographicElementTypeEnum";
  }

  /**
   * With true the result is, for example, "IFCGEOGRAPHICELEMENTTYPEENUM(.SOIL_BORING_POINT.)"; a
   * null value throws NullPointerException in either form.
   */
  public String getStepParameter(boolean isSelectType)
  {
    if (isSelectType)
      return new String("IFCGEOGRAPHICELEMENTTYPEENUM(." + this.value.toString() + ".)");
    return "." + this.value.toString()+".";
  }

}
