/*
 * Wraps a double as the specific heat capacity measure type. DOUBLE handles storage and value
 * text, and this class adds only the type name for embedded output.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
* IfcSpecificHeatCapacityMeasure
* <p>TYPE IfcSpecificHeatCapacityMeasure = NUMBER;
* 	
* ENDTYPE;</p>
*/
public class IfcSpecificHeatCapacityMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue {
    
    public IfcSpecificHeatCapacityMeasure() {
    }
    
    public IfcSpecificHeatCapacityMeasure(IfcSpecificHeatCapacityMeasure value) {
        super(value);
    }
    
    public IfcSpecificHeatCapacityMeasure(double value) {
        super(value);
    }
    
    public IfcSpecificHeatCapacityMeasure(Number value) {
        super(value);
    }
    
    public void setValue(Object value) {
        // Accepts only DOUBLE instances, these subclasses included; anything else throws
        // ClassCastException.
        super.setValue((DOUBLE)value);
    }
    
    public Object clone() {
        IfcSpecificHeatCapacityMeasure newValue = new IfcSpecificHeatCapacityMeasure();
        // The super.clone() result goes through setValue, so it must be a DOUBLE; the returned
        // object keeps this class rather than plain DOUBLE.
        newValue.setValue((Object)super.clone());
        return newValue;
    }
    
    public String getClassName() {
        return "IfcSpecificHeatCapacityMeasure";
    }
    
    /**
     * The embedded form wraps the plain number as 'IFCSPECIFICHEATCAPACITYMEASURE(x)', where x is
     * DOUBLE's unembedded text.
     */
    public String getStepParameter(boolean embedded) {
        if(embedded) 
            return new String("IFCSPECIFICHEATCAPACITYMEASURE(" + super.getStepParameter(false) + ")");
        else 
            return super.getStepParameter(false);
    }

}
