/*
 * Holds an area density value as a DOUBLE and marks it as a derived measure value for selects,
 * adding its type name only when written as a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcAreaDensityMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue {

  public IfcAreaDensityMeasure() {
  }

  public IfcAreaDensityMeasure(IfcAreaDensityMeasure value) {
    super(value);
  }

  public IfcAreaDensityMeasure(double value) {
    super(value);
  }

  public IfcAreaDensityMeasure(Number value) {
    super(value);
  }

  /**
   * Casts to DOUBLE, so passing anything else throws ClassCastException.
   */
  public void setValue(Object value) {
    super.setValue((DOUBLE)value);
  }

  /**
   * Copies the value into a new IfcAreaDensityMeasure so that the clone keeps this subtype.
   */
  public Object clone() {
    IfcAreaDensityMeasure ifcAreaDensityMeasure = new IfcAreaDensityMeasure();
    ifcAreaDensityMeasure.setValue((Object)super.clone());
    return ifcAreaDensityMeasure;
  }

  public String getClassName() {
    return "IfcAreaDensityMeasure";
  }

  /**
   * Example: if the plain form is P, a select write gives "IFCAREADENSITYMEASURE(P)" and a direct
   * write gives "P".
   */
  public String getStepParameter(boolean isSelectType) {
    if(isSelectType)
      return new String("IFCAREADENSITYMEASURE(" + super.getStepParameter(false) + ")");
    else
      return super.getStepParameter(false);
  }
}
