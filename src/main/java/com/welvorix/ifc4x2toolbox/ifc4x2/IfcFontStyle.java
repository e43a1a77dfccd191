/*
 * Wraps a STRING value as a font style type whose STEP parameter is the plain string form or, when
 * typed, that form wrapped in IFCFONTSTYLE(...); clone builds a fresh instance holding the result
 * of STRING's clone.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.STRING;
import com.welvorix.step.core.TypeInterface;

public class IfcFontStyle extends STRING implements TypeInterface
{
  public IfcFontStyle(){}
  public IfcFontStyle(IfcFontStyle value){super(value);}
  public IfcFontStyle(String value){super(value);}
  public IfcFontStyle(String value, boolean decode){super(value, decode);}
  public void setValue(Object value)
  {
    // Accepts only STRING values; anything else throws ClassCastException.
    super.setValue( (STRING) value);
  }

  public Object clone()
  {
    IfcFontStyle ifcFontStyle = new IfcFontStyle();
    ifcFontStyle.setValue(super.clone());

    return ifcFontStyle;
  }
  public String getClassName()
  {
    return "IfcFontStyle";
  }
  public String getStepParameter(boolean typedParameter)
  {

    if (typedParameter)

  {
      return new String("IFCFONTSTYLE(" + super.getStepParameter(false) + ")");
  }
    else
    {
      return super.getStepParameter(false);
    }
  }
}
