/*
 * Wraps a double as a sound power measure and writes it in STEP either bare or wrapped in its type
 * name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcSoundPowerMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue {

  public IfcSoundPowerMeasure() {
  }

  public IfcSoundPowerMeasure(IfcSoundPowerMeasure value) {
    super(value);
  }

  public IfcSoundPowerMeasure(double value) {
    super(value);
  }

  public IfcSoundPowerMeasure(Number value) {
    super(value);
  }

  public void setValue(Object value) {
    // Anything other than a DOUBLE throws ClassCastException.
    super.setValue((DOUBLE)value);
  }

  public Object clone() {
    IfcSoundPowerMeasure newObject = new IfcSoundPowerMeasure();
    // The superclass copy is a DOUBLE, which setValue(Object) accepts.
    newObject.setValue((Object)super.clone());
    return( newObject );
  }

  public String getClassName() {
    return("IfcSoundPowerMeasure");
  }

  public String getStepParameter(boolean embedded) {
    if (embedded) {
      // The bare DOUBLE text is wrapped, giving IFCSOUNDPOWERMEASURE(...) when the measure sits
      // where its type must be named.
      return(new String("IFCSOUNDPOWERMEASURE(" + super.getStepParameter(false) + ")"));
    } else {
      return(super.getStepParameter(false));
    }
  }
}
