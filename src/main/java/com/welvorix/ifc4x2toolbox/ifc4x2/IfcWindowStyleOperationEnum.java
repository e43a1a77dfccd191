/*
 * Wraps one window operation constant for the STEP layer; it can be set from the constant or its
 * exact name and is written inline by getStepParameter, not as a numbered line.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcWindowStyleOperationEnum extends ENUM  implements TypeInterface, RootInterface
{
  public IfcWindowStyleOperationEnum_internal value;

 public enum IfcWindowStyleOperationEnum_internal
 {
   SINGLE_PANEL, DOUBLE_PANEL_VERTICAL, DOUBLE_PANEL_HORIZONTAL, TRIPLE_PANEL_VERTICAL, TRIPLE_PANEL_BOTTOM, TRIPLE_PANEL_TOP, TRIPLE_PANEL_LEFT, TRIPLE_PANEL_RIGHT, TRIPLE_PANEL_HORIZONTAL, USERDEFINED, NOTDEFINED
 }

  public IfcWindowStyleOperationEnum()
  {
  }

  public IfcWindowStyleOperationEnum( IfcWindowStyleOperationEnum_internal value )
  {
    this.value = value;
  }

  public IfcWindowStyleOperationEnum( String value )
  {
    setValue( value );
  }

  public IfcWindowStyleOperationEnum_internal getValue()
  {
    return value;
  }

  public void setValue( Object value )
  {
    // The cast is unchecked, so any object that is not an internal constant throws
    // ClassCastException; clone reaches this overload.
    this.value = (IfcWindowStyleOperationEnum_internal) value;
  }

  public void setValue( String value )
  {
    // valueOf needs the exact, case-sensitive constant name such as TRIPLE_PANEL_TOP; other text
    // throws IllegalArgumentException and null throws NullPointerException.
    this.value = IfcWindowStyleOperationEnum_internal.valueOf( value );
  }

  public Object clone()
  {
    IfcWindowStyleOperationEnum fcWindowStyleOperationEnum = new IfcWindowStyleOperationEnum();
    fcWindowStyleOperationEnum.setValue( value );

    return fcWindowStyleOperationEnum;
  }

  public String getStepLine()
  {
    return null;
  }

  public String toString()
  {
    return value == null ? "null" : value.toString();
  }

  public String getClassName()
  {
    return "IfcWindowStyleOperationEnum";
  }

 public String getStepParameter( boolean isSelectType )
 {
   // With the flag true, SINGLE_PANEL becomes IFCWINDOWSTYLEOPERATIONENUM(.SINGLE_PANEL.),
   // otherwise .SINGLE_PANEL.; value must be set, or toString throws NullPointerException.
   if( isSelectType )
     return new String( "IFCWINDOWSTYLEOPERATIONENUM(." + value.toString() + ".)" );
   else
     return "." + value.toString() + ".";
 }

}
