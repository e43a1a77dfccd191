/*
 * Wraps one of five railing kinds as a STEP enumeration value. The value can be set from the inner
 * enum constant, from an Object cast to it, or from a constant name through valueOf.
 * getStepParameter writes it either bare as ".NAME." or wrapped as "IFCRAILINGTYPEENUM(.NAME.)".
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * TYPE ENUM Ifc Railing Type Enum
 */
public class IfcRailingTypeEnum extends ENUM implements TypeInterface,
        RootInterface {
    // Object attributes
    public IfcRailingTypeEnum_internal value;

    public enum IfcRailingTypeEnum_internal {
        HANDRAIL, GUARDRAIL, BALUSTRADE, USERDEFINED, NOTDEFINED
    }

    public IfcRailingTypeEnum() {
    }

    public IfcRailingTypeEnum(IfcRailingTypeEnum_internal value) {
        this.value = value;
    }

    public IfcRailingTypeEnum(String value) {
        setValue(value);
    }

    public IfcRailingTypeEnum_internal getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        // Any object that is not an IfcRailingTypeEnum_internal, including a String typed as
        // Object, throws ClassCastException.
        this.value = (IfcRailingTypeEnum_internal) value;
    }

    public void setValue(String value) {
        // valueOf needs the exact constant name: "HANDRAIL" works, "handrail" throws
        // IllegalArgumentException, and null throws NullPointerException.
        this.value = IfcRailingTypeEnum_internal.valueOf(value);
    }

    public Object clone() {
        IfcRailingTypeEnum ifcRailingTypeEnum = new IfcRailingTypeEnum();
        // The value has the inner enum's type, so the Object overload runs; the constant is
        // shared, not copied.
        ifcRailingTypeEnum.setValue(value);
        return ifcRailingTypeEnum;
    }

    public String getStepLine() {
        // Produces no line of its own; the value only appears as a parameter inside another
        // entity's line.
        return null;
    }

    public String toString() {
        return value == null ? "null" : value.toString();
    }

    public String getClassName() {
        return "IfcRailingTypeEnum";
    }

    public String getStepParameter(boolean embedded) {
        // A null value throws NullPointerException here; only toString guards against null.
        if (embedded) {
            return new String("IFCRAILINGTYPEENUM(." + this.value.toString()
                    + ".)");
        } else {
            return "." + this.value.toString() + ".";
        }
    }
}
