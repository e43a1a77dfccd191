/*
 * Wraps one of twenty door-operation constants as an IFC enumeration value and renders it in STEP
 * form, such as ".SLIDING_TO_LEFT." plainly, or "IFCDOORTYPEOPERATIONENUM(.SLIDING_TO_LEFT.)" when
 * the select-typed form is requested.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcDoorTypeOperationEnum extends ENUM implements TypeInterface, RootInterface {
    public enum IfcDoorTypeOperationEnum_internal {
        SINGLE_SWING_LEFT, SINGLE_SWING_RIGHT, DOUBLE_DOOR_SINGLE_SWING, DOUBLE_DOOR_SINGLE_SWING_OPPOSITE_LEFT, DOUBLE_DOOR_SINGLE_SWING_OPPOSITE_RIGHT, DOUBLE_SWING_LEFT, DOUBLE_SWING_RIGHT, DOUBLE_DOOR_DOUBLE_SWING, SLIDING_TO_LEFT, SLIDING_TO_RIGHT, DOUBLE_DOOR_SLIDING, FOLDING_TO_LEFT, FOLDING_TO_RIGHT, DOUBLE_DOOR_FOLDING, REVOLVING, ROLLINGUP, SWING_FIXED_LEFT, SWING_FIXED_RIGHT, USERDEFINED, NOTDEFINED
    }

    public IfcDoorTypeOperationEnum_internal value;

    public IfcDoorTypeOperationEnum() {
    }

    public IfcDoorTypeOperationEnum(IfcDoorTypeOperationEnum_internal value) {
        this.value = value;
    }

    public IfcDoorTypeOperationEnum(String value) {
        setValue(value);
    }

    public IfcDoorTypeOperationEnum_internal getValue() {
        return value;
    }

    /**
     * Any object other than a constant of the nested enum throws ClassCastException; null is
     * accepted, and toString then shows "null".
     */
    public void setValue(Object value) {
        this.value = (IfcDoorTypeOperationEnum_internal)value;
    }

    /**
     * valueOf needs the exact constant name, underscores and upper case included, or it throws
     * IllegalArgumentException.
     */
    public void setValue(String value) {
        this.value = IfcDoorTypeOperationEnum_internal.valueOf(value);
    }

    /**
     * The copy holds the same constant, which is immutable.
     */
    public Object clone() {
        // Clones all the attributes of the object
        IfcDoorTypeOperationEnum ifcDoorTypeOperationEnum = new IfcDoorTypeOperationEnum();
        ifcDoorTypeOperationEnum.setValue(this.value);
        return ifcDoorTypeOperationEnum;
    }

    public String getStepLine() {
        return null;
    }

    public String toString() {
        return value == null ? "null" : value.toString();
    }

    public String getClassName() {
        return "IfcDoorTypeOperationEnum";
    }

    /**
     * Requires a non-null value, or toString throws NullPointerException.
     */
    public String getStepParameter(boolean isSelectType) {
        if (isSelectType)
            return new String("IFCDOORTYPEOPERATIONENUM(." + value.toString() + ".)");
        return "." + value.toString() + ".";
    }
}
