/*
 * Wraps a STRING value as a font variant type; getStepParameter gives the plain string form, or
 * when typed that form inside IFCFONTVARIANT(...), and clone fills a fresh instance with the
 * result of STRING's clone.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.STRING;
import com.welvorix.step.core.TypeInterface;

public class IfcFontVariant extends STRING implements TypeInterface
{
  public IfcFontVariant(){}
  public IfcFontVariant(IfcFontVariant value){super(value);}
  public IfcFontVariant(String value){super(value);}
  public IfcFontVariant(String value, boolean decode){super(value, decode);}
  public void setValue(Object value)
  {
    // Any value that is not a STRING throws ClassCastException.
    super.setValue( (STRING) value);
  }

  public Object clone()
  {
    IfcFontVariant ifcFontVariant = new IfcFontVariant();
    ifcFontVariant.setValue(super.clone());

    return ifcFontVariant;
  }
  public String getClassName()
  {
    return "IfcFontVariant";
  }
  public String getStepParameter(boolean typedParameter)
  {

    if (typedParameter)

  {
        return new String("IFCFONTVARIANT(" + super.getStepParameter(false) + ")");
  }
     else
   {
      return super.getStepParameter(false);
    }
  }
}
