/*
 * Double-valued measure type that relies on DOUBLE for storage and number formatting.
 * getStepParameter returns DOUBLE's plain text, or wraps it in IFCELECTRICVOLTAGEMEASURE(...) when
 * the value stands in a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

@SuppressWarnings("all")
public class IfcElectricVoltageMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue {
    public IfcElectricVoltageMeasure() {

    }

    public IfcElectricVoltageMeasure(IfcElectricVoltageMeasure value) {
        super(value);
    }

    public IfcElectricVoltageMeasure(double value) {
        super(value);
    }

    public IfcElectricVoltageMeasure(Number value) {
        super(value);
    }

    public void setValue(Object value) {
        // Values that aren't DOUBLE instances throw ClassCastException here.
        super.setValue((DOUBLE) value);
    }

    @Override
    public Object clone() {
        IfcElectricVoltageMeasure ifcElectricVoltageMeasure = new IfcElectricVoltageMeasure();
        // super.clone() copies the DOUBLE part, and setValue loads it into a new object of this
        // class, so the result is an IfcElectricVoltageMeasure.
        ifcElectricVoltageMeasure.setValue((Object) super.clone());
        return ifcElectricVoltageMeasure;
    }

    public String getClassName() {
        return "IfcElectricVoltageMeasure";
    }

    public String getStepParameter(boolean isSelectType) {
        if (isSelectType)
            return new String("IFCELECTRICVOLTAGEMEASURE("
                    + super.getStepParameter(false)
                    + ")");
        else
            return super.getStepParameter(false);
    }
}
