/*
 * Wraps a double as a solid angle measure and writes it in STEP either bare or wrapped in its type
 * name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcSolidAngleMeasure extends DOUBLE implements TypeInterface, IfcMeasureValue {

  public IfcSolidAngleMeasure() {
  }

  public IfcSolidAngleMeasure(IfcSolidAngleMeasure value) {
    super(value);
  }

  public IfcSolidAngleMeasure(double value) {
    super(value);
  }

  public IfcSolidAngleMeasure(Number value) {
    super(value);
  }

  public void setValue(Object value) {
    // Anything other than a DOUBLE throws ClassCastException.
    super.setValue((DOUBLE)value);
  }

  public Object clone() {
    IfcSolidAngleMeasure newObject = new IfcSolidAngleMeasure();
    // The superclass copy is a DOUBLE, which setValue(Object) accepts.
    newObject.setValue((Object)super.clone());
    return( newObject );
  }

  public String getClassName() {
    return("IfcSolidAngleMeasure");
  }

  public String getStepParameter(boolean embedded) {
    if (embedded) {
      // The bare DOUBLE text is wrapped, giving IFCSOLIDANGLEMEASURE(...) when the measure sits
      // where its type must be named.
      return(new String("IFCSOLIDANGLEMEASURE(" + super.getStepParameter(false) + ")"));
    } else {
      return(super.getStepParameter(false));
    }
  }
}
