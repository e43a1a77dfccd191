/*
 * Wraps one of five door-kind constants as an IFC enumeration value and renders it in STEP form:
 * ".DOOR." as a plain parameter, or "IFCDOORTYPEENUM(.DOOR.)" when the select-typed form is
 * requested.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcDoorTypeEnum extends ENUM implements TypeInterface, RootInterface {
    public enum IfcDoorTypeEnum_internal {
        DOOR, GATE, TRAPDOOR, USERDEFINED, NOTDEFINED
    }

    public IfcDoorTypeEnum_internal value;

    public IfcDoorTypeEnum() {
    }

    public IfcDoorTypeEnum(IfcDoorTypeEnum_internal value) {
        this.value = value;
    }

    public IfcDoorTypeEnum(String value) {
        setValue(value);
    }

    public IfcDoorTypeEnum_internal getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = (IfcDoorTypeEnum_internal)value;
    }

    /**
     * valueOf is case-sensitive and throws IllegalArgumentException for a name that is not one of
     * the five constants, such as "door".
     */
    public void setValue(String value) {
        this.value = IfcDoorTypeEnum_internal.valueOf(value);
    }

    /**
     * The copy holds the same constant, which is enough because enum constants are immutable
     * singletons.
     */
    public Object clone() {
        // Clones all the attributes of the object
        IfcDoorTypeEnum ifcDoorTypeEnum = new IfcDoorTypeEnum();
        ifcDoorTypeEnum.setValue(this.value);
        return ifcDoorTypeEnum;
    }

    public String getStepLine() {
        return null;
    }

    public String toString() {
        return value == null ? "null" : value.toString();
    }

    public String getClassName() {
        return "IfcDoorTypeEnum";
    }

    /**
     * value must be set here; a null value makes toString throw NullPointerException.
     */
    public String getStepParameter(boolean isSelectType) {
        if (isSelectType)
            return new String("IFCDOORTYPEENUM(." + value.toString() + ".)");
        return "." + value.toString() + ".";
    }
}
