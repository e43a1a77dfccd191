package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Predefined types of a window.
 */
public class IfcWindowTypeEnum extends ENUM implements TypeInterface, RootInterface {

    /**
     * The specific enum value.
     */
    public IfcWindowTypeEnum_internal value;

    /* Internal enum for this enum */
    public static enum IfcWindowTypeEnum_internal {
        /**
         * These names are matched by valueOf in setValue(String) and written out between dots, so
         * each one must equal its STEP token exactly.
         */
        WINDOW, SKYLIGHT, LIGHTDOME, USERDEFINED, NOTDEFINED
    }

    /* Constructors */
    public IfcWindowTypeEnum() {
    }

    public IfcWindowTypeEnum(IfcWindowTypeEnum_internal enumType) {
        this.value = enumType;
    }

    public IfcWindowTypeEnum(String enumType) {
        // valueOf is case-sensitive. An unknown name throws IllegalArgumentException, and a null
        // name throws NullPointerException.
        setValue(enumType);
    }

    /**
     * Returns the enumeration value.
     */
    @Override
    public IfcWindowTypeEnum_internal getValue() {
        return this.value;
    }

    /**
     * Sets the enumeration value.
     */
    public void setValue(Object value) {
        // A null value is accepted. Any type other than IfcWindowTypeEnum_internal throws
        // ClassCastException.
        this.value = (IfcWindowTypeEnum_internal) value;
    }

    /**
     * Sets the enumeration value from its name.
     */
    public void setValue(String value) {
        this.value = IfcWindowTypeEnum_internal.valueOf(value);
    }

    /**
     * Creates a new enum with the same value and returns it.
     */
    @Override
    public Object clone() {
        IfcWindowTypeEnum ifcWindowTypeEnum = new IfcWindowTypeEnum();
        // The value is not a String, so this resolves to setValue(Object). The enum constant is
        // shared, which is sound because constants are singletons.
        ifcWindowTypeEnum.setValue(value);
        return ifcWindowTypeEnum;
    }

    /**
     * Returns null for enums.
     */
    public String getStepLine() {
        return null;
    }

    /**
     * Returns a string representation of the enum
     */
    @Override
    public String toString() {
        return (value == null ? "null" : value.toString());
    }

    /**
     * Returns the name of this class, IfcWindowTypeEnum.
     */
    public String getClassName() {
        return "IfcWindowTypeEnum";
    }

    /**
     * Returns the value as a STEP parameter, wrapped in the type name when used as a
     * select type.
     */
    @Override
    public String getStepParameter(boolean isSelectType) {
        // A null value throws NullPointerException here, unlike toString. SKYLIGHT gives
        // ".SKYLIGHT." or "IFCWINDOWTYPEENUM(.SKYLIGHT.)".
        if (isSelectType)
            return new String("IFCWINDOWTYPEENUM(." + value.toString() + ".)");
        else
            return "." + value.toString() + ".";
    }

}
