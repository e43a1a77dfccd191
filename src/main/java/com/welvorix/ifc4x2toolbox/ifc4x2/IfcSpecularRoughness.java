/*
 * Wraps a double as a specular roughness, the other specular highlight select choice here. The
 * documented rule limits it to 0 through 1.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
* IfcSpecularRoughness
* <p>TYPE IfcSpecularRoughness = NUMBER;
* 	
* ENDTYPE;</p>
* <pre>  WHERE
*  WR1 : {0 &lt;= SELF\IfcSpecularRoughness &lt;= 1}
* </pre>
*/
public class IfcSpecularRoughness extends DOUBLE implements TypeInterface, IfcSpecularHighlightSelect {
    
    /**
     * No constructor or setter in this class checks the 0 to 1 range, so any double passes through
     * unchanged to the STEP text.
     */
    public IfcSpecularRoughness() {
    }
    
    public IfcSpecularRoughness(IfcSpecularRoughness value) {
        super(value);
    }
    
    public IfcSpecularRoughness(double value) {
        super(value);
    }
    
    public IfcSpecularRoughness(Number value) {
        super(value);
    }
    
    public void setValue(Object value) {
        // Accepts only DOUBLE instances; any other argument throws ClassCastException.
        super.setValue((DOUBLE)value);
    }
    
    public Object clone() {
        IfcSpecularRoughness newValue = new IfcSpecularRoughness();
        // The super.clone() result is set as the value of a new object of this class, so the copy
        // stays a roughness.
        newValue.setValue((Object)super.clone());
        return newValue;
    }
    
    public String getClassName() {
        return "IfcSpecularRoughness";
    }
    
    /**
     * The embedded form gives 'IFCSPECULARROUGHNESS(x)' with x as DOUBLE's plain text; otherwise
     * the bare number is returned.
     */
    public String getStepParameter(boolean embedded) {
        if(embedded) 
            return new String("IFCSPECULARROUGHNESS(" + super.getStepParameter(false) + ")");
        else 
            return super.getStepParameter(false);
    }

}
