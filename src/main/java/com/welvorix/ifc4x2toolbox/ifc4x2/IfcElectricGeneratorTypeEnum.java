/*
 * Wraps a Java enum of five generator kinds in the library's ENUM type. The value can be set from
 * a constant, from its exact name, or from an Object that is cast to the constant type.
 * getStepParameter writes the value either bare, as ".NAME.", or wrapped in the type name when it
 * is used as a select type.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

//IfcElectricGeneratorTypeEnum = ENUMERATION OF
//  (CHP
//  ,ENGINEGENERATOR
//  ,STANDALONE
//  ,USERDEFINED
//  ,NOTDEFINED)
public class IfcElectricGeneratorTypeEnum extends ENUM implements TypeInterface, RootInterface {
    /**
     * Constant names must match STEP text exactly, because setValue(String) resolves them with
     * valueOf.
     */
    public enum IfcElectricGeneratorTypeEnum_internal {CHP, ENGINEGENERATOR, STANDALONE, USERDEFINED, NOTDEFINED}
    ;

    public IfcElectricGeneratorTypeEnum_internal value;

    public IfcElectricGeneratorTypeEnum() {
    }

    public IfcElectricGeneratorTypeEnum(IfcElectricGeneratorTypeEnum_internal value) {
        this.value = value;
    }

    public IfcElectricGeneratorTypeEnum(String value) {
        this.setValue(value);
    }

    public IfcElectricGeneratorTypeEnum_internal getValue() {
        return value;
    }

    public void setValue(Object value) {
        // Throws ClassCastException for anything that is not one of the internal constants. clone
        // reaches this overload because its argument is not a String.
        this.value = (IfcElectricGeneratorTypeEnum_internal) value;
    }

    public void setValue(String value) {
        // The lookup is case-sensitive: "CHP" resolves, while "chp" or an unknown name throws
        // IllegalArgumentException.
        this.value = IfcElectricGeneratorTypeEnum_internal.valueOf(value);
    }

    @Override
    public Object clone() {
        IfcElectricGeneratorTypeEnum ifcElectricGeneratorTypeEnum = new IfcElectricGeneratorTypeEnum();
        ifcElectricGeneratorTypeEnum.setValue(this.value);
        return ifcElectricGeneratorTypeEnum;
    }

    public String getStepLine() {
        return null;
    }

    public String toString() {
        return value == null ? "null" : value.toString();
    }

    public String getClassName() {
        return "IfcElectricGeneratorTypeEnum";
    }

    @Override
    public String getStepParameter(boolean isSelectType) {
        // With value CHP, a select-type call returns "IFCELECTRICGENERATORTYPEENUM(.CHP.)" and any
        // other call returns ".CHP.".
        if (isSelectType) {
            return new String("IFCELECTRICGENERATORTYPEENUM(." + value.toString() + ".)");
        } else {
            return "." + value.toString() + ".";
        }
    }

}
