/*
 * Wraps a STRING value as a font weight type; clone fills a fresh instance with the result of
 * STRING's clone, and getStepParameter returns the plain form or a typed one.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.STRING;
import com.welvorix.step.core.TypeInterface;

public class IfcFontWeight extends STRING implements TypeInterface
{
  public IfcFontWeight(){}
  public IfcFontWeight(IfcFontWeight value){super(value);}
  public IfcFontWeight(String value){super(value);}
  public IfcFontWeight(String value, boolean decode){super(value, decode);}
  public void setValue(Object value)
  {
    super.setValue( (STRING) value);
  }

  public Object clone()
  {
    IfcFontWeight ifcFontWeight = new IfcFontWeight();
    ifcFontWeight.setValue(super.clone());

    return ifcFontWeight;
  }
  public String getClassName()
  {
    return "IfcFontWeight";
  }
  public String getStepParameter(boolean typedParameter)
  {

    if (typedParameter)

  {
      // If the plain form is P, the typed form is IFCFONTWEIGHT(P).
      return new String("IFCFONTWEIGHT(" + super.getStepParameter(false) + ")");
  }
    else
    {
      return super.getStepParameter(false);
    }
  }
}
