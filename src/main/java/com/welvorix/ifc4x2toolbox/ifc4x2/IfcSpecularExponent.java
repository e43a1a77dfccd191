/*
 * Wraps a double as a specular exponent, one of the specular highlight select choices; DOUBLE
 * supplies storage and number text.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
* IfcSpecularExponent
* <p>TYPE IfcSpecularExponent = NUMBER;
* 	
* ENDTYPE;</p>
*/
public class IfcSpecularExponent extends DOUBLE implements TypeInterface, IfcSpecularHighlightSelect {
    
    public IfcSpecularExponent() {
    }
    
    public IfcSpecularExponent(IfcSpecularExponent value) {
        super(value);
    }
    
    public IfcSpecularExponent(double value) {
        super(value);
    }
    
    public IfcSpecularExponent(Number value) {
        super(value);
    }
    
    public void setValue(Object value) {
        // Accepts only DOUBLE instances; any other argument throws ClassCastException.
        super.setValue((DOUBLE)value);
    }
    
    public Object clone() {
        IfcSpecularExponent newValue = new IfcSpecularExponent();
        // The super.clone() result is set as the value of a new object of this class, so the copy
        // keeps its type.
        newValue.setValue((Object)super.clone());
        return newValue;
    }
    
    public String getClassName() {
        return "IfcSpecularExponent";
    }
    
    /**
     * The embedded form gives 'IFCSPECULAREXPONENT(x)' with x as DOUBLE's plain text; otherwise
     * the bare number is returned.
     */
    public String getStepParameter(boolean embedded) {
        if(embedded) 
            return new String("IFCSPECULAREXPONENT(" + super.getStepParameter(false) + ")");
        else 
            return super.getStepParameter(false);
    }

}
