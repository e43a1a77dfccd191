/*
 * Holds an area value as a DOUBLE and marks it as a measure value for selects, adding its type
 * name only when written as a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcAreaMeasure extends DOUBLE implements TypeInterface, IfcMeasureValue {

  public IfcAreaMeasure() {
  }

  public IfcAreaMeasure(IfcAreaMeasure value) {
    super(value);
  }

  public IfcAreaMeasure(double value) {
    super(value);
  }

  public IfcAreaMeasure(Number value) {
    super(value);
  }

  /**
   * Any argument that is not a DOUBLE throws ClassCastException.
   */
  public void setValue(Object value) {
    super.setValue((DOUBLE)value);
  }

  /**
   * Rebuilds the result as an IfcAreaMeasure so that the subtype survives cloning.
   */
  public Object clone() {
    IfcAreaMeasure ifcAreaMeasure = new IfcAreaMeasure();
    ifcAreaMeasure.setValue((Object)super.clone());
    return ifcAreaMeasure;
  }

  public String getClassName() {
    return "IfcAreaMeasure";
  }

  /**
   * Example: a plain form P becomes "IFCAREAMEASURE(P)" when isSelectType is true, and stays "P"
   * otherwise.
   */
  public String getStepParameter(boolean isSelectType) {
    if(isSelectType)
      return new String("IFCAREAMEASURE(" + super.getStepParameter(false) + ")");
    else
      return super.getStepParameter(false);
  }
}
