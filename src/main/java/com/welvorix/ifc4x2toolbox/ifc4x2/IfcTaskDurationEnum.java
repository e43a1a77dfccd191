/*
 * Holds one of three task-duration kinds in a mutable wrapper that can be built from a constant or
 * its exact name, copied, and written as a STEP enumeration token, with or without the type name
 * around it.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcTaskDurationEnum extends ENUM implements TypeInterface, RootInterface {

    public enum IfcTaskDurationEnum_internal {
        ELAPSEDTIME,
        WORKTIME,
        NOTDEFINED

    }

    public IfcTaskDurationEnum_internal value;

    public IfcTaskDurationEnum() {
    }

    public IfcTaskDurationEnum(IfcTaskDurationEnum_internal value) {
        this.value = value;
    }

    public IfcTaskDurationEnum(String value) {
        setValue(value);
    }

    @Override
    public IfcTaskDurationEnum_internal getValue() {
        return value;
    }

    public void setValue(Object value) {
        // The cast accepts only an IfcTaskDurationEnum_internal constant or null; any other object
        // throws ClassCastException.
        this.value = (IfcTaskDurationEnum_internal) value;
    }

    public void setValue(String value) {
        // valueOf matches the constant name exactly and case-sensitively, so "worktime" throws
        // IllegalArgumentException.
        this.value = IfcTaskDurationEnum_internal.valueOf(value);
    }

    @Override
    public Object clone() {
        IfcTaskDurationEnum enumClone = new IfcTaskDurationEnum();
        // Only the Object overload applies to an enum argument, so the copy shares the same
        // constant.
        enumClone.setValue(this.value);
        return enumClone;
    }

    public String getStepLine() {
        return null;
    }

    @Override
    public String toString() {
        return value == null ? "null" : value.toString();
    }

    public String getClassName() {
        return "IfcTaskDurationEnum";
    }

    @Override
    public String getStepParameter(boolean writeType) {
        // Requires a set value; WORKTIME gives "IFCTASKDURATIONENUM(.WORKTIME.)" when writeType is
        // true, else ".WORKTIME.".
        if (writeType)
            return (new String("IFCTASKDURATIONENUM(." + this.value.toString() + ".)"));
        else
            return (new String("." + this.value.toString() + "."));
    }

}
