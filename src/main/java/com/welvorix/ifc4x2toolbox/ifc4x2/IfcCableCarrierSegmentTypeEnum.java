/*
 * Wraps one of six cable carrier segment kinds in the public value field so it can be copied and
 * written as a STEP enumeration parameter.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcCableCarrierSegmentTypeEnum extends ENUM implements TypeInterface, RootInterface {
    
    public static enum IfcCableCarrierSegmentTypeEnum_internal{
        CABLELADDERSEGMENT,
        CABLETRAYSEGMENT,
        CABLETRUNKINGSEGMENT,
        CONDUITSEGMENT,
        USERDEFINED,
        NOTDEFINED};
    public IfcCableCarrierSegmentTypeEnum_internal value;
    
    public IfcCableCarrierSegmentTypeEnum(){

    }
    
    public IfcCableCarrierSegmentTypeEnum(IfcCableCarrierSegmentTypeEnum_internal v){
        this.value = v;
    }

    /**
     * Uses valueOf, so the text must match a constant name exactly, such as "CONDUITSEGMENT"; any
     * other string throws IllegalArgumentException and null throws NullPointerException.
     */
    public IfcCableCarrierSegmentTypeEnum(String v){
        setValue(v);
    }

    @Override
    public IfcCableCarrierSegmentTypeEnum_internal getValue(){
        return this.value;
    }
    
    public void setValue(Object v){
        this.value= (IfcCableCarrierSegmentTypeEnum_internal) v;
    }
    
    public void setValue(String v){
        this.value = IfcCableCarrierSegmentTypeEnum_internal.valueOf(v);
    }
    
    @Override
    public Object clone() {
        IfcCableCarrierSegmentTypeEnum clone = new IfcCableCarrierSegmentTypeEnum();
        // this.value has the nested enum type, so the Object overload of setValue is chosen and
        // the constant is reused rather than parsed.
        clone.setValue(this.value);
        return clone;
    }

    public String getStepLine() {
        return null;
    }
    
    /**
     * Returns a string representation of the object.
     */
    @Override
    public String toString() {
        return ((value == null) ? "null" : this.value.toString());
    }
    
    public String getClassName() {
        return "IfcCableCarrierSegmentTypeEnum";
    }
    
    @Override
    public String getStepParameter(boolean isSelectType) {
        // Yields "IFCCABLECARRIERSEGMENTTYPEENUM(.CONDUITSEGMENT.)" when isSelectType is true,
        // else ".CONDUITSEGMENT."; value must be set first.
        if(isSelectType)
            return new String("IFCCABLECARRIERSEGMENTTYPEENUM(." + value.toString() + ".)");
        else
        return "." + value.toString() + ".";
    }
}
