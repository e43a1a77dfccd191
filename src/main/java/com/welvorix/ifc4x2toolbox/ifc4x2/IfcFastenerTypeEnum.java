/*
 * Wraps one of five fastener kinds as a STEP enumeration value that is written inline inside other
 * lines; getStepLine returns null.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * IfcFastenerTypeEnum enumeration type from EXPRESS.
 */
public class IfcFastenerTypeEnum extends ENUM implements TypeInterface, RootInterface 
{
    public enum IfcFastenerTypeEnum_internal {

        GLUE,
        MORTAR,
        WELD,
        USERDEFINED,
        NOTDEFINED
    };
    
    public IfcFastenerTypeEnum_internal value;

    public IfcFastenerTypeEnum() {
        super();
    }
    
    public IfcFastenerTypeEnum(IfcFastenerTypeEnum_internal value) {
        this.value = value;
    }
    
    /**
     * valueOf needs the exact constant name, e.g. "WELD". Other text throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public IfcFastenerTypeEnum(String value) {
        setValue(value);
    }

    public IfcFastenerTypeEnum_internal getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = (IfcFastenerTypeEnum_internal)value;
    }

    public void setValue(String value) {
        this.value = IfcFastenerTypeEnum_internal.valueOf(value);
    }
    
    public Object clone() {
        IfcFastenerTypeEnum fcFastenerTypeEnum = new IfcFastenerTypeEnum();
        // The internal constant is not a String, so the Object overload of setValue is chosen; the
        // copy shares the same enum constant.
        fcFastenerTypeEnum.setValue(this.value);
        return fcFastenerTypeEnum;
    }

    public String getStepLine() {
        return null;
    }

    public String toString() {
        return (value == null) ? "null" : value.toString();
    }
    
    /**
     * Returns the name of the underlying EXPRESS type.
     *
     * @return the logical type name.
     */
    public String getClassName() {
        return "IfcFastenerTypeEnum";
    }

    /**
     * Example: WELD gives 'IFCFASTENERTYPEENUM(.WELD.)' as a select value and '.WELD.' otherwise.
     * A null value throws NullPointerException.
     */
    public String getStepParameter(boolean isSelectType) {
        if (isSelectType) {
            return new String("IFCFASTENERTYPEENUM(." + value.toString() + ".)");
        }
        else {
            return "." + value.toString() + ".";
        }
    }
}
