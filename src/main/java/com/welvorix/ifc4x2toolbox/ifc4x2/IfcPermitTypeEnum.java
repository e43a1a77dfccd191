package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * <TABLE  >
 * <THEAD ><TROW ><TH >Enumeration items</TH ><TH >Description</TH ></TROW ></THEAD >
 * <TROW ><TCOL >ACCESS</TCOL ><TCOL >Permit is associated with a permission to accss an entry within an asset<!-- P --></TCOL ></TROW >
 * <TROW ><TCOL >BUILDING</TCOL ><TCOL >Permit is associated with a permission to build within an asset<!-- P --></TCOL ></TROW >
 * <TROW ><TCOL >WORK</TCOL ><TCOL >Permit is associated with a permission to work within an asset.<!-- P --></TCOL ></TROW >
 * <TROW ><TCOL >USERDEFINED</TCOL ><TCOL >Permit is of a user defined type, the actual type is specified in the associated ObjectType attribute.<!-- P --></TCOL ></TROW >
 * <TROW ><TCOL >NOTDEFINED</TCOL ><TCOL >Permit has not been defined.<!-- P --></TCOL ></TROW >
 * </TABLE >
 */

@SuppressWarnings({"serial","unused"})
public class IfcPermitTypeEnum extends ENUM implements TypeInterface, RootInterface
{
  // setValue(String) looks constants up with valueOf, so each name must match the token written
  // between the dots in STEP.
  public static enum IfcPermitTypeEnum_internal {ACCESS, BUILDING, WORK, USERDEFINED, NOTDEFINED};

  public IfcPermitTypeEnum_internal value;

  /*
   * parameterless constructor
   */
  public IfcPermitTypeEnum()
  {
  }

  /*
   * constructor with a Enum-Type parameter
   */
  public IfcPermitTypeEnum(IfcPermitTypeEnum_internal value)
  {
    this.value = value;
  }

  /*
   * constructor with a String-parameter
   */
  public IfcPermitTypeEnum(String value)
  {
    setValue(value);
  }

  public IfcPermitTypeEnum_internal getValue()
  {
    return value;
  }

  public void setValue(Object value)
  {
    // A null value is accepted. Any object other than an IfcPermitTypeEnum_internal throws
    // ClassCastException.
    this.value = (IfcPermitTypeEnum_internal) value;
  }

  public void setValue(String value)
  {
    // valueOf is case-sensitive. An unknown name throws IllegalArgumentException and null throws
    // NullPointerException.
    this.value = IfcPermitTypeEnum_internal.valueOf(value);
  }

  /**
   * clone this
   */
  public Object clone()
  {
    IfcPermitTypeEnum fcPermitTypeEnum = new IfcPermitTypeEnum();
    // The argument's static type is the internal enum, so the Object overload is chosen. The
    // constant is shared by reference rather than looked up again by name.
    fcPermitTypeEnum.setValue(value);
    return fcPermitTypeEnum;
  }

  /**
   * Return a (STEP-Physical File) string as text representation of this entity
   * null, because this datatype have no own line in file
   */
  public String getStepLine()
  {
    return null;
  }

  /**
   * Return a string as text representation of the value-part of this entity
   */
  public String toString()
  {
    return this.value == null ? "null" : this.value.toString();
  }

  /**
   * Return the class name of this entity
   * This will always the name of the class an not its ancestor.
   */
  public String getClassName()
  {
    return "IfcPermitTypeEnum";
  }

  /**
   * return the STEP-string of this instance
   */
  public String getStepParameter(boolean isSelectType)
  {
    // WORK gives ".WORK.", or "IFCPERMITTYPEENUM(.WORK.)" when written inside a select. A null
    // value throws NullPointerException here.
    if (isSelectType)
      return new String("IFCPERMITTYPEENUM(." + this.value.toString() + ".)");
    else
      return "." + this.value.toString() + ".";
  }
}
