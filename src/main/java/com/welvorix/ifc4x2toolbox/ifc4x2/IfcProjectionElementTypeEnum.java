/*
 * Wraps one of four type constants so it can serve as an attribute value and be written as a STEP
 * enumeration; IfcProjectionElement stores one as PredefinedType and writes it through
 * getStepParameter. It can be built empty, from a constant, or from the constant's exact name.
 * clone copies the held constant into a new wrapper.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

@SuppressWarnings("all")
public class IfcProjectionElementTypeEnum extends com.welvorix.step.core.ENUM implements com.welvorix.step.core.TypeInterface, com.welvorix.step.core.RootInterface {

    public enum IfcProjectionElementTypeEnum_internal {
        BLISTER,
        DEVIATOR,
        USERDEFINED,
        NOTDEFINED,
    }
    /**
     * Null until a constructor argument or setter supplies a constant; toString then prints
     * "null".
     */
    public IfcProjectionElementTypeEnum_internal value;

    public IfcProjectionElementTypeEnum() {
    }

    public IfcProjectionElementTypeEnum(IfcProjectionElementTypeEnum_internal value) {
        this.value = value;
    }

    public IfcProjectionElementTypeEnum(String value) {
        this.setValue(value);
    }

    public IfcProjectionElementTypeEnum_internal getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        // Unchecked cast: anything other than an IfcProjectionElementTypeEnum_internal or null
        // throws ClassCastException; clone uses this overload.
        this.value = (IfcProjectionElementTypeEnum_internal) value;
    }

    public void setValue(String value) {
        // The name is case-sensitive: "DEVIATOR" works, while "Deviator" or an unknown name throws
        // IllegalArgumentException and null throws NullPointerException.
        this.value = com.welvorix.ifc4x2toolbox.ifc4x2.IfcProjectionElementTypeEnum.IfcProjectionElementTypeEnum_internal.valueOf(value);
    }

    public Object clone() {
        IfcProjectionElementTypeEnum cloneObject = new IfcProjectionElementTypeEnum();
        cloneObject.setValue(this.value);
        return cloneObject;
    }

    /**
     * Always returns null; this value is written only through getStepParameter.
     */
    public String getStepLine() {
        return null;
    }

    public String toString() {
        if (this.value == null) {
            return "null";
        } else {
            return this.value.toString();
        }
    }

    public String getClassName() {
        return "IfcProjectionElementTypeEnum";
    }

    /**
     * With DEVIATOR, typed output is IFCPROJECTIONELEMENTTYPEENUM(.DEVIATOR.) and untyped output
     * is .DEVIATOR.; IfcProjectionElement passes false because this type is a class, and an unset
     * value throws NullPointerException.
     */
    public String getStepParameter(boolean typedParameter) {
        if (typedParameter) {
            return new String("IFCPROJECTIONELEMENTTYPEENUM(." + this.value.toString() + ".)");
        } else {
            return "." + this.value.toString() + ".";
        }
    }

}
