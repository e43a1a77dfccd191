/*
 * Wraps one value of the ten-member spatial zone type enumeration as a STEP type. The value is
 * read from its constant name and written as '.NAME.', or embedded as
 * 'IFCSPATIALZONETYPEENUM(.NAME.)'.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
* IfcSpatialZoneTypeEnum
* <p>TYPE IfcSpatialZoneTypeEnum = ENUMERATION OF	
* (CONSTRUCTION	
* ,FIRESAFETY	
* ,LIGHTING	
* ,OCCUPANCY	
* ,SECURITY	
* ,THERMAL	
* ,TRANSPORT	
* ,VENTILATION	
* ,USERDEFINED	
* ,NOTDEFINED);</p>
*/
public class IfcSpatialZoneTypeEnum extends ENUM implements TypeInterface, RootInterface {
    /**
     * Null until set; toString then prints 'null', but getStepParameter calls value.toString() and
     * needs it non-null.
     */
    public IfcSpatialZoneTypeEnum_internal value;
    
    public enum IfcSpatialZoneTypeEnum_internal {CONSTRUCTION,FIRESAFETY,LIGHTING,OCCUPANCY,SECURITY,THERMAL,TRANSPORT,VENTILATION,USERDEFINED,NOTDEFINED};
    
    public IfcSpatialZoneTypeEnum() {
    }
    
    public IfcSpatialZoneTypeEnum(IfcSpatialZoneTypeEnum_internal value) {
        this.value = value;
    }
    
    public IfcSpatialZoneTypeEnum(String value) {
        setValue(value);
    }
    
    public IfcSpatialZoneTypeEnum_internal getValue() { 
        return value;
    }
    
    /**
     * Casts any argument to the internal enum and throws ClassCastException for other types; clone
     * reaches this overload because its argument is not a String.
     */
    public void setValue(Object value) {
        this.value = (IfcSpatialZoneTypeEnum_internal)value;
    }
    
    public void setValue(String value) {
        // Matches the exact constant name, case included, such as 'THERMAL'; other text throws
        // IllegalArgumentException and null throws NullPointerException.
        this.value = IfcSpatialZoneTypeEnum_internal.valueOf(value);
    }
    
    public Object clone() {
        IfcSpatialZoneTypeEnum newValue = new IfcSpatialZoneTypeEnum();
        newValue.setValue(value);
        return newValue;
    }
    
    /**
     * A bare type value has no line of its own, so null is returned.
     */
    public String getStepLine() {
        return null;
    }
    
    public String toString() {
        if(value == null) return "null";
        return value.toString();
    }
    
    public String getClassName() {
        return "IfcSpatialZoneTypeEnum";
    }
    
    public String getStepParameter(boolean embedded) {
        if(embedded) 
            return new String("IFCSPATIALZONETYPEENUM(." + value.toString() + ".)");
        else 
            return "." + value.toString() + ".";
    }

}
