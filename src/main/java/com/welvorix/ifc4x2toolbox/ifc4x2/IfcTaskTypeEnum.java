/*
 * Holds one of fourteen task-type constants. The value can be set from the inner enum, from an
 * Object by cast, or from a constant name, and getStepParameter writes it as ".NAME.", or wrapped
 * in IFCTASKTYPEENUM(...) when embedded.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Identifies predefined types of a task from which the required type of the task object can be set. IfcTaskTypeEnum = ATTENDANCE | CONSTRUCTION | DEMOLITION | DISMANTLE | DISPOSAL | INSTALLATION | LOGISTIC | MAINTENANCE | MOVE | OPERATION | REMOVAL | RENOVATION | USERDEFINED | NOTDEFINED .
 */
public class IfcTaskTypeEnum extends ENUM implements TypeInterface, RootInterface {

    public enum IfcTaskTypeEnum_internal {
        ATTENDANCE,
        CONSTRUCTION,
        DEMOLITION,
        DISMANTLE,
        DISPOSAL,
        INSTALLATION,
        LOGISTIC,
        MAINTENANCE,
        MOVE,
        OPERATION,
        REMOVAL,
        RENOVATION,
        USERDEFINED,
        NOTDEFINED
    }

    public IfcTaskTypeEnum_internal value;

    public IfcTaskTypeEnum() {
    }

    public IfcTaskTypeEnum(IfcTaskTypeEnum_internal value) {
        this.value = value;
    }

    public IfcTaskTypeEnum(String value) {
        setValue(value);
    }

    public IfcTaskTypeEnum_internal getValue() {
        return value;
    }

    /**
     * Throws ClassCastException for anything but an IfcTaskTypeEnum_internal; null is accepted.
     */
    public void setValue(Object value) {
        this.value = (IfcTaskTypeEnum_internal)value;
    }

    /**
     * valueOf is case-sensitive: an unknown name throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public void setValue(String value) {
        this.value = IfcTaskTypeEnum_internal.valueOf(value);
    }

    public Object clone() {
        IfcTaskTypeEnum ifcTaskTypeEnum = new IfcTaskTypeEnum();
        // The argument's static type selects the Object overload, and the enum constant itself is
        // shared with the copy.
        ifcTaskTypeEnum.setValue(this.value);
        return ifcTaskTypeEnum;
    }    

    public String getStepLine() {
        return null;
    }

    public String toString() {
        return value == null ? "null" : value.toString();
    }    

    public String getClassName() {
        return "IfcTaskTypeEnum";
    }

    /**
     * A null value throws NullPointerException. Example: CONSTRUCTION embedded gives
     * "IFCTASKTYPEENUM(.CONSTRUCTION.)", otherwise ".CONSTRUCTION.".
     */
    public String getStepParameter(boolean embedded) {
        if(embedded)
            return new String("IFCTASKTYPEENUM(." + value.toString() + ".)");
        else
            return "." + value.toString() + ".";
    }
}
