package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * The type IfcVoidingFeatureTypeEnum is an enumeration data type defining values for the predefined type of voiding feature.
 * 
 * EXPRESS specification:
 * 
 *   TYPE IfcVoidingFeatureTypeEnum = ENUMERATION OF
 *     (CUTOUT
 *     ,NOTCH
 *     ,HOLE
 *     ,MITER
 *     ,CHAMFER
 *     ,EDGE
 *     ,USERDEFINED
 *     ,NOTDEFINED);
 *   END_TYPE;
 */
public class IfcVoidingFeatureTypeEnum extends ENUM implements TypeInterface, RootInterface
{
  /**
   * Constant names must match the STEP tokens exactly. setValue(String) parses them with valueOf,
   * and getStepParameter writes them back with toString.
   */
  public enum IfcVoidingFeatureTypeEnum_internal
  {
    CUTOUT,NOTCH,HOLE,MITER,CHAMFER,EDGE,USERDEFINED,NOTDEFINED
  }

  /**
   * Null until it is set. getStepParameter throws NullPointerException while it is null.
   */
  public IfcVoidingFeatureTypeEnum_internal value;

  /**
   * Constructs a new object with default values.
   */
  public IfcVoidingFeatureTypeEnum()
  {
    super();
  }

  /**
   * Constructs a new object.
   */
  public IfcVoidingFeatureTypeEnum(IfcVoidingFeatureTypeEnum_internal value)
  {
    super();
    this.value = value;
  }

  /**
   * Constructs a new object.
   */
  public IfcVoidingFeatureTypeEnum(String value)
  {
    super();
    setValue(value);
  }

  /**
   * Returns the value of this enumeration.
   */
  public IfcVoidingFeatureTypeEnum_internal getValue()
  {
    return value;
  }

  /**
   * Sets the value for this enumeration.
   */
  public void setValue(Object value)
  {
    // A value that is not an IfcVoidingFeatureTypeEnum_internal throws ClassCastException. Null is
    // accepted.
    this.value = (IfcVoidingFeatureTypeEnum_internal)value;
  }

  /**
   * Sets the value for this enumeration.
   */
  public void setValue(String value)
  {
    // valueOf is case-sensitive. "hole" or an unknown name throws IllegalArgumentException, and
    // null throws NullPointerException.
    this.value = IfcVoidingFeatureTypeEnum_internal.valueOf(value);
  }

  /**
   * Creates a detached deep copy of this object.
   */
  @Override public Object clone()
  {
    IfcVoidingFeatureTypeEnum ifcVoidingFeatureTypeEnum = new IfcVoidingFeatureTypeEnum();
    // Enum constants are shared singletons, so copying the reference gives a full copy.
    ifcVoidingFeatureTypeEnum.setValue(this.value);
    return ifcVoidingFeatureTypeEnum;
  }

  /**
   * Returns null; an enumeration value has no STEP line of its own.
   */
  public String getStepLine()
  {
    return null;
  }

  /**
   * Returns a string representation of this object by just calling toString() of field 'value'.
   * The value string is not checked against the underlying enumeration specification.
   * @return this enumeration field as a string.
   */
  @Override public String toString()
  {
    return (value == null) ? "null" : value.toString();
  }

  public String getClassName()
  {
    return "IfcVoidingFeatureTypeEnum";
  }

  /**
   * HOLE gives ".HOLE." untyped and "IFCVOIDINGFEATURETYPEENUM(.HOLE.)" typed.
   */
  @Override public String getStepParameter(boolean isTypedParameter)
  {
    if (isTypedParameter)
    {
      return new String("IFCVOIDINGFEATURETYPEENUM(."+value.toString()+".)");
    }
    else return "."+value.toString()+".";
  }

}
