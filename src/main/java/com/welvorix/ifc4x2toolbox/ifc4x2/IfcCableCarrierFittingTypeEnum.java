package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * formal ID: ::IfcCableCarrierFittingTypeEnum
 *
 * Identifies the predefined types of a cable carrier fitting from which the type required may be set.
<ul style="list-style:none"><li>* Permitted predefined values:<ul><li>BEND - Bend</li><li>CROSS - Cross junction</li><li>REDUCER - Size transformer</li><li>TEE - Tee junction</li><li>USERDEFINED - User defined element type, with the predefined type provided by the user in the pset 'Pset_CableCarrierFittingCommon'</li><li>NOTDEFINED - Not assigned</li></ul></li></ul>

 */
public class IfcCableCarrierFittingTypeEnum extends ENUM
  implements TypeInterface, RootInterface
{
  /**
   * Instantiates a new ifc cable carrier fitting type enum.
   */
  public IfcCableCarrierFittingTypeEnum()
  {
  }

  /**
   * List of the permitted possibilities from which value can be chosen.
   */
  public static enum IfcCableCarrierFittingTypeEnum_internal {BEND, CROSS, REDUCER, TEE, USERDEFINED, NOTDEFINED};
  /**
   * Store the current value.
   */
  public IfcCableCarrierFittingTypeEnum_internal value;

  /**
   * Instantiates a new ifc cable carrier fitting type enum with its value.
   */
  public IfcCableCarrierFittingTypeEnum(IfcCableCarrierFittingTypeEnum_internal value)
  {
    this.value = value;
  }

  /**
   * Instantiates a new ifc cable carrier fitting type enum with its value,
   * given as a string.
   */
  public IfcCableCarrierFittingTypeEnum(String value)
  {
    setValue(value);
  }

  /**
   * Returns the current value.
   *
   * @return the value
   */
  public IfcCableCarrierFittingTypeEnum_internal getValue()
  {
    return(this.value);
  }

  /**
   * Changes the value from the current setting to the new one given as an object.
   *
   * @param value the new type
   */
  public void setValue(Object value)
  {
    // Anything other than an IfcCableCarrierFittingTypeEnum_internal constant or null throws
    // ClassCastException.
    this.value = (IfcCableCarrierFittingTypeEnum_internal)value;
  }

  /**
   * Changes the value from the current setting to the new one given as a string.
   *
   * @param newValue the new value
   */
  public void setValue(String newValue)
  {
    // valueOf needs the exact constant name, so "BEND" works and "bend" does not. An unknown name
    // throws IllegalArgumentException, and null throws NullPointerException.
    this.value = IfcCableCarrierFittingTypeEnum_internal.valueOf(newValue);
  }

  @Override
  public Object clone()
  {
    IfcCableCarrierFittingTypeEnum ifcCableCarrierFittingTypeEnum = new IfcCableCarrierFittingTypeEnum();
    // The constant is shared rather than copied. Java enum constants are singletons, so this is an
    // independent copy in effect.
    ifcCableCarrierFittingTypeEnum.setValue(this.value);

    return(ifcCableCarrierFittingTypeEnum);
  }

  /*
   * (non-Javadoc)
   * @see com.welvorix.step.core.RootInterface#getStepLine()
   */
  public String getStepLine()
  {
    // No standalone STEP line exists for this value, so null is returned.
    return(null);
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    // An unset value prints as "null".
    if (value == null) {
      return("null");
    } else {
      return(value.toString());
    }
  }

  /*
   * (non-Javadoc)
   * @see com.welvorix.step.core.RootInterface#getClassName()
   */
  public String getClassName()
  {
    return("IfcCableCarrierFittingTypeEnum");
  }

  /*
   * (non-Javadoc)
   * @see com.welvorix.step.core.RootInterface#getStepParameter(boolean)
   */
  public String getStepParameter(boolean isSelectType)
  {
    if (isSelectType) {
      // In select form the value is wrapped in its type name, for example
      // "IFCCABLECARRIERFITTINGTYPEENUM(.TEE.)". Otherwise only ".TEE." is written.
      return(new String("IFCCABLECARRIERFITTINGTYPEENUM(." + value.toString() + ".)"));
    }

    return("." + value.toString() + ".");
  }
}
