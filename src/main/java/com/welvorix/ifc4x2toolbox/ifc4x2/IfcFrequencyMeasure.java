/*
 * Holds a frequency value as a DOUBLE and writes it as a STEP parameter, wrapped as
 * 'IFCFREQUENCYMEASURE(...)' when it stands in a select type and bare otherwise.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcFrequencyMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue {
  
  public IfcFrequencyMeasure() {
    super();
  }


  public IfcFrequencyMeasure(IfcFrequencyMeasure value) {
    super(value);
  }


  public IfcFrequencyMeasure(double value) {
    super(value);
  }


  public IfcFrequencyMeasure(Number value) {
    super(value);
  }
  
  
  /**
   * Any argument that is not a DOUBLE throws ClassCastException.
   */
  public void setValue(Object value) {
    super.setValue((DOUBLE) value);
  }
  
  
  public Object clone() {
    IfcFrequencyMeasure copy = new IfcFrequencyMeasure();
    // The superclass clone is passed on through setValue, which requires it to be a DOUBLE.
    copy.setValue((Object) super.clone());
    return copy;
  }


  public String getClassName() {
    return "IfcFrequencyMeasure";
  }


  public String getStepParameter(boolean isSelectType) {
    if (isSelectType)
        return new String("IFCFREQUENCYMEASURE(" + super.getStepParameter(false) + ")");
    return super.getStepParameter(false);
  }

}
