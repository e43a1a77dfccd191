/*
 * A double-valued measure type that relies on DOUBLE for storage and number text and adds only its
 * IFC type name, written around the value when it fills a select slot.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcDoseEquivalentMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue {
    public IfcDoseEquivalentMeasure() {
        super();
    }

    public IfcDoseEquivalentMeasure(IfcDoseEquivalentMeasure value) {
        super(value);
    }

    public IfcDoseEquivalentMeasure(double value) {
        super(value);
    }

    public IfcDoseEquivalentMeasure(Number value) {
        super(value);
    }

    /**
     * Casts to DOUBLE, so any DOUBLE instance is accepted and anything else throws
     * ClassCastException.
     */
    public void setValue(Object value) {
        super.setValue((DOUBLE)value);
    }

    public Object clone() {
        // Clones all the attributes of the object
        IfcDoseEquivalentMeasure ifcDoseEquivalentMeasure = new IfcDoseEquivalentMeasure();
        // The copy from super.clone goes back through setValue, so it must be a DOUBLE or the cast
        // fails.
        ifcDoseEquivalentMeasure.setValue((Object)super.clone());
        return ifcDoseEquivalentMeasure;
    }

    public String getClassName() {
        return "IfcDoseEquivalentMeasure";
    }

    /**
     * With isSelectType true, the DOUBLE text X becomes "IFCDOSEEQUIVALENTMEASURE(X)"; otherwise X
     * is returned unchanged.
     */
    public String getStepParameter(boolean isSelectType) {
        if (isSelectType)
            return new String("IFCDOSEEQUIVALENTMEASURE(" + super.getStepParameter(false) + ")");
        return super.getStepParameter(false);
    }
}
