/*
 * Wraps one of seven predefined kinds as a STEP enumeration value. The value can come from the
 * inner enum, from an Object by cast, or from a constant name through valueOf. It is written as
 * ".NAME.", or wrapped in the type name for a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcFireSuppressionTerminalTypeEnum extends ENUM implements TypeInterface, RootInterface {
    public IfcFireSuppressionTerminalTypeEnum_internal value;

    public enum IfcFireSuppressionTerminalTypeEnum_internal {
        BREECHINGINLET,
        FIREHYDRANT,
        HOSEREEL,
        SPRINKLER,
        SPRINKLERDEFLECTOR,
        USERDEFINED,
        NOTDEFINED
    }

    public IfcFireSuppressionTerminalTypeEnum() {
    }

    public IfcFireSuppressionTerminalTypeEnum(IfcFireSuppressionTerminalTypeEnum_internal value) {
        this.value = value;
    }

    /**
     * The name must match a constant exactly, such as "HOSEREEL". Any other string throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public IfcFireSuppressionTerminalTypeEnum(String value) {
        this.setValue(value);
    }

    @Override
    public IfcFireSuppressionTerminalTypeEnum_internal getValue() {
        return value;
    }

    /**
     * Anything other than an inner enum constant or null fails with ClassCastException.
     */
    public void setValue(Object value) {
        this.value = (IfcFireSuppressionTerminalTypeEnum_internal) value;
    }

    public void setValue(String value) {
        this.value = IfcFireSuppressionTerminalTypeEnum_internal.valueOf(value);
    }

    @Override
    public Object clone() {
        // Enum constants are singletons, so copying the reference is enough.
        IfcFireSuppressionTerminalTypeEnum copy = new IfcFireSuppressionTerminalTypeEnum();
        copy.setValue(this.value);
        return copy;
    }

    /**
     * Enumeration values have no line of their own; the owning entity writes them inline through
     * getStepParameter.
     */
    public String getStepLine() {
        return null;
    }

    @Override
    public String toString() {
        return value == null ? "null" : value.toString();
    }

    public String getClassName() {
        return "IfcFireSuppressionTerminalTypeEnum";
    }

    @Override
    public String getStepParameter(boolean isSelectType) {
        // SPRINKLER yields "IFCFIRESUPPRESSIONTERMINALTYPEENUM(.SPRINKLER.)" here, or
        // ".SPRINKLER." below. A null value throws NullPointerException in both branches.
        if (isSelectType)
            return new String("IFCFIRESUPPRESSIONTERMINALTYPEENUM(." + this.value.toString() + ".)");
        return "." + this.value.toString() + ".";
    }
}
