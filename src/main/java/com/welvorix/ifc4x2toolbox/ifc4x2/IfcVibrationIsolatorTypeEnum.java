/*
 * Wraps one of five isolator kinds in a mutable object that can be set from an enum constant or
 * its exact name, cloned, and written as a STEP enumeration value.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcVibrationIsolatorTypeEnum extends ENUM implements TypeInterface,RootInterface {
    /**
     * Internal enumeration class to map enum to java.
     */
    public static enum IfcVibrationIsolatorTypeEnum_internal {COMPRESSION, SPRING, BASE, USERDEFINED, NOTDEFINED};
    public IfcVibrationIsolatorTypeEnum_internal value;

    public IfcVibrationIsolatorTypeEnum () {
    }

    public IfcVibrationIsolatorTypeEnum (IfcVibrationIsolatorTypeEnum_internal value) {
        this.value = value;
    }

    public IfcVibrationIsolatorTypeEnum (String value) {
        setValue(value);
    }

    public IfcVibrationIsolatorTypeEnum_internal getValue () {
        return value;
    }

    public void setValue (Object value) {
        // A non-enum argument throws ClassCastException.
        this.value = (IfcVibrationIsolatorTypeEnum_internal) value;
    }

    public void setValue(String value) {
        // valueOf is case-sensitive: SPRING works, spring throws IllegalArgumentException, and
        // null throws NullPointerException.
        this.value = IfcVibrationIsolatorTypeEnum_internal.valueOf(value);
    }

    public Object clone() {
        IfcVibrationIsolatorTypeEnum ifcVibrationIsolatorTypeEnum = new IfcVibrationIsolatorTypeEnum();
        // The copy holds the same constant, since enum constants are singletons.
        ifcVibrationIsolatorTypeEnum.setValue(this.value);
        return ifcVibrationIsolatorTypeEnum;
    }

    public String getStepLine() {
        return null;
    }

    public String toString() {
        return value == null ? "null" : value.toString();
    }

    public String getClassName () {
        return "IfcVibrationIsolatorTypeEnum";
    }

    public String getStepParameter(boolean isSelectType) {
        // With value SPRING, true gives IFCVIBRATIONISOLATORTYPEENUM(.SPRING.) and false gives
        // .SPRING.; a null value throws NullPointerException.
        if(isSelectType) return new String("IFCVIBRATIONISOLATORTYPEENUM(." + value.toString() + ".)");
        else return new String("." + value.toString() + ".");        
    }

}
