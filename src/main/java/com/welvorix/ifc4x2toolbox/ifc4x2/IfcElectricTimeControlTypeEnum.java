/*
 * Wraps one constant of the inner enum as a STEP value. The String constructor and
 * setValue(String) parse the exact constant name. getStepParameter writes the constant between
 * dots, wrapped in the type name when it is used in a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

@SuppressWarnings("all")
public class IfcElectricTimeControlTypeEnum extends ENUM implements TypeInterface, RootInterface {
    public enum IfcElectricTimeControlTypeEnum_internal {
        TIMECLOCK,
        TIMEDELAY,
        RELAY,
        USERDEFINED,
        NOTDEFINED
    }
    public IfcElectricTimeControlTypeEnum_internal value;

    public IfcElectricTimeControlTypeEnum() {

    }

    public IfcElectricTimeControlTypeEnum(IfcElectricTimeControlTypeEnum_internal value) {
        this.value = value;
    }

    public IfcElectricTimeControlTypeEnum(String value) {
        this.setValue(value);
    }

    public IfcElectricTimeControlTypeEnum_internal getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        // Anything that isn't an IfcElectricTimeControlTypeEnum_internal throws
        // ClassCastException.
        this.value = (IfcElectricTimeControlTypeEnum_internal) value;
    }

    public void setValue(String value) {
        // valueOf needs the exact, case-sensitive constant name: "relay" or an unknown name throws
        // IllegalArgumentException, and null throws NullPointerException.
        this.value = IfcElectricTimeControlTypeEnum_internal.valueOf(value);
    }

    @Override
    public Object clone() {
        IfcElectricTimeControlTypeEnum ifcElectricTimeControlTypeEnum = new IfcElectricTimeControlTypeEnum();
        // this.value has the inner enum type, so this resolves to setValue(Object), not the String
        // parser.
        ifcElectricTimeControlTypeEnum.setValue(this.value);
        return ifcElectricTimeControlTypeEnum;
    }

    /**
     * An enum value has no entity line of its own, so there is nothing to return.
     */
    public String getStepLine() {
        return null;
    }

    public String toString() {
        return this.value == null ? "null" : this.value.toString();
    }

    public String getClassName() {
        return "IfcElectricTimeControlTypeEnum";
    }

    /**
     * A null value throws NullPointerException. For RELAY this yields ".RELAY.", or
     * "IFCELECTRICTIMECONTROLTYPEENUM(.RELAY.)" when isSelectType is true.
     */
    public String getStepParameter(boolean isSelectType) {
        if (isSelectType)
            return new String("IFCELECTRICTIMECONTROLTYPEENUM(." + this.value.toString() + ".)");
        else
            return "." + this.value.toString() + ".";
    }
}
