/*
 * Holds one member kind from a fixed list and writes it as a STEP enumeration value. The value can
 * be given as a constant or as its exact name, and getStepParameter formats it either plainly or
 * wrapped in the type name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * USERDEFINED: The member type is user defined.<br>
 * NOTDEFINED: The member type is not defined.
 *
 */
public class IfcMemberTypeEnum extends ENUM implements TypeInterface, RootInterface {

    /**
     * Null until set; getStepParameter then throws NullPointerException, while toString returns
     * "null".
     */
    public IfcMemberTypeEnum_internal value;

    public enum IfcMemberTypeEnum_internal {
        BRACE,
        CHORD,
        COLLAR,
        MEMBER,
        MULLION,
        PLATE,
        POST,
        PURLIN,
        RAFTER,
        STRINGER,
        STRUT,
        STUD,
		STIFFENING_RIB,
		ARCH_SEGMENT,
		SUSPENSION_CABLE,
		SUSPENDER,
		STAY_CABLE,
        USERDEFINED,
        NOTDEFINED
    };

    public IfcMemberTypeEnum() {
    }

    public IfcMemberTypeEnum(IfcMemberTypeEnum_internal value) {
        this.value = value;
    }

    public IfcMemberTypeEnum(String value) {
        setValue(value);
    }

    public IfcMemberTypeEnum_internal getValue() {
        return value;
    }

    /**
     * Casts without checking, so an argument that is not an IfcMemberTypeEnum_internal throws
     * ClassCastException; clone resolves to this overload.
     */
    public void setValue(Object value) {
        this.value = (IfcMemberTypeEnum_internal) value;
    }

    public void setValue(String value) {
        // valueOf needs the exact, case-sensitive constant name: "POST" works, while ".POST." or
        // "post" throws IllegalArgumentException.
        this.value = IfcMemberTypeEnum_internal.valueOf(value);
    }

    public Object clone() {
        IfcMemberTypeEnum fcMemberTypeEnum = new IfcMemberTypeEnum();
        fcMemberTypeEnum.setValue(value);
        return fcMemberTypeEnum;
    }

    public String getStepLine() {
        return null;
    }

    public String toString() {
        return (value == null)?"null":value.toString();
    }

    public String getClassName() {
        return "IfcMemberTypeEnum";
    }

    public String getStepParameter(boolean isSelectType) {
        // For POST, true gives "IFCMEMBERTYPEENUM(.POST.)" and false gives ".POST.".
        if(isSelectType) {
            return new String("IFCMEMBERTYPEENUM(." + value.toString() + ".)");
        } else {
            return "." + value.toString() + ".";
        }
    }

}
