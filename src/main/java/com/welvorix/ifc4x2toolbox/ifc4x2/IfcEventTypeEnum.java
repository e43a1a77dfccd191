/*
 * Wraps one of the five IfcEventTypeEnum values and writes it as a STEP enumeration token: either
 * the bare '.VALUE.' form or one wrapped in the type name when used as a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

/**
 * IfcEventTypeEnum with the values STARTEVENT, ENDEVENT, INTERMEDIATEEVENT, USERDEFINED and NOTDEFINED.
 */
public class IfcEventTypeEnum extends com.welvorix.step.core.ENUM implements com.welvorix.step.core.TypeInterface, com.welvorix.step.core.RootInterface {
    public static enum IfcEventTypeEnum_internal {
        STARTEVENT,
        ENDEVENT,
        INTERMEDIATEEVENT,
        USERDEFINED,
        NOTDEFINED
    }

    public IfcEventTypeEnum_internal value;

    public IfcEventTypeEnum() {
        super();
    }

    public IfcEventTypeEnum(IfcEventTypeEnum_internal value) {
        super();
        this.value = value;
    }

    /**
     * Uses Enum.valueOf, which is case-sensitive and throws IllegalArgumentException for an
     * unknown name such as "startevent".
     */
    public IfcEventTypeEnum(String value) {
        super();
        setValue(value);
    }

    @Override
    public IfcEventTypeEnum_internal getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = (IfcEventTypeEnum_internal) value;
    }

    public void setValue(String value) {
        this.value = IfcEventTypeEnum_internal.valueOf(value);
    }

    @Override
    public Object clone() {
        IfcEventTypeEnum ifcEventTypeEnum = new IfcEventTypeEnum();
        // Passes the internal constant, which resolves to setValue(Object); enum constants are
        // singletons, so sharing them is harmless.
        ifcEventTypeEnum.setValue(value);
        return ifcEventTypeEnum;
    }

    public String getStepLine() {
        return null;
    }

    @Override
    public String toString() {
        return value == null ? "null" : value.toString();
    }

    public String getClassName() {
        return "IfcEventTypeEnum";
    }

    /**
     * Throws NullPointerException when no value is set. With STARTEVENT it returns
     * "IFCEVENTTYPEENUM(.STARTEVENT.)" when isSelectType is true and ".STARTEVENT." when it is
     * false.
     */
    @Override
    public String getStepParameter(boolean isSelectType) {
        if (isSelectType)
            return new String("IFCEVENTTYPEENUM(." + value.toString() + ".)");
        else
            return "." + value.toString() + ".";
    }
}
