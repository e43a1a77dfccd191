/*
 * A mass-per-length value stored as a double, which can be written as a STEP parameter and is
 * accepted wherever an IfcDerivedMeasureValue is expected.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcMassPerLengthMeasure extends DOUBLE  implements TypeInterface, IfcDerivedMeasureValue {

    public IfcMassPerLengthMeasure(){}

    public IfcMassPerLengthMeasure(IfcMassPerLengthMeasure value){
        super(value);
    }

    public IfcMassPerLengthMeasure(double value){
        super(value);
    }

    public IfcMassPerLengthMeasure(Number value){
        super(value);
    }

    public void setValue(Object value){
        super.setValue((DOUBLE)value);
    }

    /**
     * Clones the base value, then stores it in a fresh instance, so the copy keeps this subclass
     * type rather than a plain DOUBLE.
     */
    public Object clone(){
        IfcMassPerLengthMeasure ifcMassPerLengthMeasure = new IfcMassPerLengthMeasure();
        ifcMassPerLengthMeasure.setValue(super.clone());
        return ifcMassPerLengthMeasure;
    }

    public String getClassName(){
        return "IfcMassPerLengthMeasure";
    }

    /**
     * Inside a select, base text X is written as IFCMASSPERLENGTHMEASURE(X); elsewhere it is
     * written unwrapped.
     */
    public String getStepParameter(boolean isSelectType){
        if(isSelectType) return new String("IFCMASSPERLENGTHMEASURE(" + super.getStepParameter(false) + ")");
        return super.getStepParameter(false);
    }
}
