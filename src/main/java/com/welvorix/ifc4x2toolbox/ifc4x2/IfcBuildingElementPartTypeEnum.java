/*
 * Wraps one of five building element part type literals as a STEP enumeration value. The value can
 * be built from a constant or from its name. When it is written to STEP, it appears inline as
 * ".NAME." or, in select form, wrapped with the type name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * ENUMERATION defining the predefined types of building element parts.
 */
public class IfcBuildingElementPartTypeEnum extends ENUM implements TypeInterface, RootInterface {

    /**
     * These constant names are the exact text accepted by setValue(String) and written between the
     * dots in STEP output.
     */
    public enum IfcBuildingElementPartTypeEnum_internal {
        INSULATION,
        PRECASTPANEL,
        APRON,
        USERDEFINED,
        NOTDEFINED;
    }

    public IfcBuildingElementPartTypeEnum_internal value;

    /**
     * Default constructor
     */
    public IfcBuildingElementPartTypeEnum() {
    }

    /**
     * Constructs a IfcBuildingElementPartTypeEnum object and sets the
     * parameter with the provided data.
     */
    public IfcBuildingElementPartTypeEnum(IfcBuildingElementPartTypeEnum_internal value) {
        this.value = value;
    }

    /**
     * Constructs a IfcBuildingElementPartTypeEnum object and sets the
     * parameter with the provided data.
     */
    public IfcBuildingElementPartTypeEnum(String value) {
        setValue(value);
    }

    @Override
    public IfcBuildingElementPartTypeEnum_internal getValue() {
        return value;
    }

    public void setValue(Object value) {
        // A non-null argument that is not one of these constants throws ClassCastException; clone
        // also lands here, since an enum constant argument matches only this overload.
        this.value = (IfcBuildingElementPartTypeEnum_internal) value;
    }

    public void setValue(String value) {
        // valueOf needs the exact upper-case name: "APRON" works, while "apron" throws
        // IllegalArgumentException and null throws NullPointerException.
        this.value = IfcBuildingElementPartTypeEnum_internal.valueOf(value);
    }

    @Override
    public Object clone() {
        IfcBuildingElementPartTypeEnum ifcBuildingElementPartTypeEnum = new IfcBuildingElementPartTypeEnum();
        ifcBuildingElementPartTypeEnum.setValue(this.value);
        return ifcBuildingElementPartTypeEnum;
    }

    public String getStepLine() {
        // An enumeration value has no entity line of its own; it is written only inline through
        // getStepParameter.
        return null;
    }

    @Override
    public String toString() {
        return this.value == null ? "null" : this.value.toString();
    }

    public String getClassName() {
        return "IfcBuildingElementPartTypeEnum";
    }

    @Override
    public String getStepParameter(boolean isSelectType) {
        if (isSelectType) {
            // Example: PRECASTPANEL gives "IFCBUILDINGELEMENTPARTTYPEENUM(.PRECASTPANEL.)" in
            // select form and ".PRECASTPANEL." otherwise; a null value throws NullPointerException
            // in either case.
            return new String("IFCBUILDINGELEMENTPARTTYPEENUM(." + this.value.toString() + ".)");
        }
        return "." + this.value.toString() + ".";
    }
}
