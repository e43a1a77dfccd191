package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * Volumetric flow rate is a measure of the volume of fluid transmitted per unit time.
 * 
 * EXAMPLE
 * By a pipe of 0.3 meter diameter flows 300 liter water per second. Measure + unit: 0.3 CUBIC_METERS PER_SECOND (represents 0.3 m^3/s).
 */
public class IfcVolumetricFlowRateMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue
{

  /**
   * Constructs a new object.
   */
  public IfcVolumetricFlowRateMeasure()
  {
    super();
  }

  /**
   * Constructs a new object.
   */
  public IfcVolumetricFlowRateMeasure(IfcVolumetricFlowRateMeasure value)
  {
    super(value);
  }

  /**
   * Constructs a new object.
   */
  public IfcVolumetricFlowRateMeasure(double value)
  {
    // The double is stored as given, with no unit conversion. For 300 litres per second in cubic
    // metres per second, pass 0.3.
    super(value);
  }

  /**
   * Constructs a new object.
   */
  public IfcVolumetricFlowRateMeasure(Number value)
  {
    super(value);
  }

  /**
   * Sets the new value for this object; the value must be a {@link com.welvorix.step.core.DOUBLE}.
   */
  public void setValue(Object value)
  {
    // Only a DOUBLE is accepted. A plain Double or Number throws ClassCastException.
    super.setValue((DOUBLE)value);
  }

  /**
   * Creates a detached deep copy of this object.
   */
  @Override public Object clone()
  {
    IfcVolumetricFlowRateMeasure ifcVolumetricFlowRateMeasure = new IfcVolumetricFlowRateMeasure();
    // super.clone() must yield a DOUBLE, because setValue casts the result to DOUBLE.
    ifcVolumetricFlowRateMeasure.setValue((Object)super.clone());
    return ifcVolumetricFlowRateMeasure;
  }

  public String getClassName()
  {
    return "IfcVolumetricFlowRateMeasure";
  }

  @Override public String getStepParameter(boolean isTypedParameter)
  {
    if (isTypedParameter)
    {
      // The typed form wraps the untyped number, as in IFCVOLUMETRICFLOWRATEMEASURE(n). The
      // untyped form is the bare number.
      return new String("IFCVOLUMETRICFLOWRATEMEASURE("+super.getStepParameter(false)+")");
    }
    else return super.getStepParameter(false);
  }

}
