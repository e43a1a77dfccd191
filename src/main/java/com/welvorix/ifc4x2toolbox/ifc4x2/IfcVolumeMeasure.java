package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * A real number physical quantity that is equal to the product of the numerical value of the volume measure, represented as a positive scaling factor, and the selected volume unit.
 */
public class IfcVolumeMeasure extends DOUBLE implements TypeInterface, IfcMeasureValue
{

  /**
   * Constructs a new object.
   */
  public IfcVolumeMeasure()
  {
    super();
  }

  /**
   * Constructs a new object.
   */
  public IfcVolumeMeasure(IfcVolumeMeasure value)
  {
    super(value);
  }

  /**
   * Constructs a new object.
   */
  public IfcVolumeMeasure(double value)
  {
    super(value);
  }

  /**
   * Constructs a new object.
   */
  public IfcVolumeMeasure(Number value)
  {
    super(value);
  }

  /**
   * Sets the new value for this object; the value must be a {@link com.welvorix.step.core.DOUBLE}.
   */
  public void setValue(Object value)
  {
    // Only a DOUBLE is accepted. A plain Double or Number throws ClassCastException, so use the
    // Number constructor for those.
    super.setValue((DOUBLE)value);
  }

  /**
   * Creates a detached deep copy of this object.
   */
  @Override public Object clone()
  {
    IfcVolumeMeasure ifcVolumeMeasure = new IfcVolumeMeasure();
    // super.clone() must yield a DOUBLE, because setValue casts the result to DOUBLE.
    ifcVolumeMeasure.setValue((Object)super.clone());
    return ifcVolumeMeasure;
  }

  public String getClassName()
  {
    return "IfcVolumeMeasure";
  }

  @Override public String getStepParameter(boolean isTypedParameter)
  {
    if (isTypedParameter)
    {
      // The typed form wraps the untyped number, as in IFCVOLUMEMEASURE(n). The untyped form is
      // the bare number.
      return new String("IFCVOLUMEMEASURE("+super.getStepParameter(false)+")");
    }
    else return super.getStepParameter(false);
  }

}
