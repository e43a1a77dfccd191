package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Predefined types of partitioning used for a window.
 */
public class IfcWindowTypePartitioningEnum extends ENUM implements TypeInterface, RootInterface {

    /**
     * The specific enum value.
     */
    public IfcWindowTypePartitioningEnum_internal value;

    /* Internal enum for this enum */
    public static enum IfcWindowTypePartitioningEnum_internal {
        /**
         * setValue(String) looks these up by exact name, and they are written out between dots, so
         * each must match its STEP token, including the underscores.
         */
        SINGLE_PANEL, DOUBLE_PANEL_VERTICAL, DOUBLE_PANEL_HORIZONTAL, TRIPLE_PANEL_VERTICAL, TRIPLE_PANEL_BOTTOM,
        TRIPLE_PANEL_TOP, TRIPLE_PANEL_LEFT, TRIPLE_PANEL_RIGHT, TRIPLE_PANEL_HORIZONTAL, USERDEFINED, NOTDEFINED
    }

    /* Constructors */
    public IfcWindowTypePartitioningEnum() {
    }

    public IfcWindowTypePartitioningEnum(IfcWindowTypePartitioningEnum_internal enumType) {
        this.value = enumType;
    }

    public IfcWindowTypePartitioningEnum(String enumType) {
        // valueOf is case-sensitive. An unknown name throws IllegalArgumentException, and a null
        // name throws NullPointerException.
        setValue(enumType);
    }

    /**
     * Returns the enumeration value.
     */
    @Override
    public IfcWindowTypePartitioningEnum_internal getValue() {
        return this.value;
    }

    /**
     * Sets the enumeration value.
     */
    public void setValue(Object value) {
        // A null value is accepted. Any type other than IfcWindowTypePartitioningEnum_internal
        // throws ClassCastException.
        this.value = (IfcWindowTypePartitioningEnum_internal) value;
    }

    /**
     * Sets the enumeration value from its name.
     */
    public void setValue(String value) {
        this.value = IfcWindowTypePartitioningEnum_internal.valueOf(value);
    }

    /**
     * Creates a new enum with the same value and returns it.
     */
    @Override
    public Object clone() {
        IfcWindowTypePartitioningEnum ifcWindowTypePartitioningEnum = new IfcWindowTypePartitioningEnum();
        // The value is not a String, so this resolves to setValue(Object). The constant is shared
        // with the original.
        ifcWindowTypePartitioningEnum.setValue(value);
        return ifcWindowTypePartitioningEnum;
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
     * Returns the name of this class, IfcWindowTypePartitioningEnum.
     */
    public String getClassName() {
        return "IfcWindowTypePartitioningEnum";
    }

    /**
     * Returns the value as a STEP parameter, wrapped in the type name when used as a
     * select type.
     */
    @Override
    public String getStepParameter(boolean isSelectType) {
        // A null value throws NullPointerException here, unlike toString. SINGLE_PANEL gives
        // ".SINGLE_PANEL." or "IFCWINDOWTYPEPARTITIONINGENUM(.SINGLE_PANEL.)".
        if (isSelectType)
            return new String("IFCWINDOWTYPEPARTITIONINGENUM(." + value.toString() + ".)");
        else
            return "." + value.toString() + ".";
    }

}
