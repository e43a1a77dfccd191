/*
 * A mass value stored as a double, which can be written as a STEP parameter and is accepted
 * wherever an IfcMeasureValue is expected.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcMassMeasure extends DOUBLE  implements TypeInterface, IfcMeasureValue {

    public IfcMassMeasure(){}

    public IfcMassMeasure(IfcMassMeasure value){
        super(value);
    }

    public IfcMassMeasure(double value){
        super(value);
    }

    public IfcMassMeasure(Number value){
        super(value);
    }

    public void setValue(Object value){
        // The cast throws ClassCastException unless the value is a DOUBLE, such as the result of
        // clone below.
        super.setValue((DOUBLE)value);
    }

    public Object clone(){
        IfcMassMeasure ifcMassMeasure = new IfcMassMeasure();
        ifcMassMeasure.setValue(super.clone());
        return ifcMassMeasure;
    }

    public String getClassName(){
        return "IfcMassMeasure";
    }

    /**
     * When isSelectType is true, the base text is wrapped, so X is written as IFCMASSMEASURE(X)
     * and the reader can tell which type was chosen.
     */
    public String getStepParameter(boolean isSelectType){
        if(isSelectType) return new String("IFCMASSMEASURE(" + super.getStepParameter(false) + ")");
        return super.getStepParameter(false);
    }
}
