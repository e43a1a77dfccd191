/*
 * Wraps one IFC boolean operator value, UNION, INTERSECTION or DIFFERENCE, as a STEP enumeration
 * that can be built from the enum constant or from its name, copied, and written as a STEP
 * parameter.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcBooleanOperator extends ENUM implements TypeInterface, RootInterface {

    public static enum IfcBooleanOperator_internal {UNION, INTERSECTION, DIFFERENCE};
    public IfcBooleanOperator_internal value;

    public IfcBooleanOperator() {

    }

    public IfcBooleanOperator(IfcBooleanOperator_internal value) {
        this.value = value;
    }

    /**
     * The name must match a constant exactly, so "UNION" works while "union" makes valueOf throw
     * IllegalArgumentException.
     */
    public IfcBooleanOperator(String value) {
        setValue(value);
    }

    @Override
    public IfcBooleanOperator_internal getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = (IfcBooleanOperator_internal) value;
    }

    public void setValue(String value) {
        this.value = IfcBooleanOperator_internal.valueOf(value);
    }

    @Override
    public Object clone() {
        IfcBooleanOperator ifcBooleanOperator = new IfcBooleanOperator();
        // value has the enum's static type, so this call resolves to setValue(Object), not to the
        // String overload.
        ifcBooleanOperator.setValue(value);
        return ifcBooleanOperator;
    }

    public String getStepLine() {
        return null;
    }

    @Override
    public String toString() {
        return (value == null) ? "null" : value.toString();
    }

    public String getClassName() {
        return "IfcBooleanOperator";
    }

    @Override
    public String getStepParameter(boolean isSelectType) {
        if(isSelectType) return new String("IFCBOOLEANOPERATOR(." + value.toString() + ".)");
        else return "." + value.toString() + ".";
    }

}
