/*
 * Holds a force value as a DOUBLE and writes it as a STEP parameter, wrapped as
 * 'IFCFORCEMEASURE(...)' when it stands in a select type and bare otherwise.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcForceMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue {
  
  public IfcForceMeasure() {
    super();
  }


  public IfcForceMeasure(IfcForceMeasure value) {
    super(value);
  }


  public IfcForceMeasure(double value) {
    super(value);
  }


  public IfcForceMeasure(Number value) {
    super(value);
  }
  
  
  /**
   * Any argument that is not a DOUBLE throws ClassCastException.
   */
  public void setValue(Object value) {
    super.setValue((DOUBLE) value);
  }
  
  
  public Object clone() {
    IfcForceMeasure copy = new IfcForceMeasure();
    // The superclass clone is passed on through setValue, which requires it to be a DOUBLE.
    copy.setValue((Object) super.clone());
    return copy;
  }


  public String getClassName() {
    return "IfcForceMeasure";
  }


  public String getStepParameter(boolean isSelectType) {
    if (isSelectType)
        return new String("IFCFORCEMEASURE(" + super.getStepParameter(false) + ")");
    return super.getStepParameter(false);
  }

}
