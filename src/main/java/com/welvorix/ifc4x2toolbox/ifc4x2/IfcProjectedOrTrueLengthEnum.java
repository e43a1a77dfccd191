/*
 * Wraps one of two enumeration constants so it can stand as a typed attribute value in STEP data.
 * It can be built empty, from a constant, or from the constant's exact name. getStepParameter
 * renders the held constant between dots, optionally inside the type keyword, and clone copies the
 * held constant into a fresh wrapper.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

@SuppressWarnings("all")
public class IfcProjectedOrTrueLengthEnum extends com.welvorix.step.core.ENUM implements com.welvorix.step.core.TypeInterface, com.welvorix.step.core.RootInterface {

    public enum IfcProjectedOrTrueLengthEnum_internal {
        PROJECTED_LENGTH,
        TRUE_LENGTH,
    }
    /**
     * Stays null after the no-argument constructor until a setter runs; toString then prints
     * "null", but getStepParameter would throw.
     */
    public IfcProjectedOrTrueLengthEnum_internal value;

    public IfcProjectedOrTrueLengthEnum() {
    }

    public IfcProjectedOrTrueLengthEnum(IfcProjectedOrTrueLengthEnum_internal value) {
        this.value = value;
    }

    public IfcProjectedOrTrueLengthEnum(String value) {
        this.setValue(value);
    }

    public IfcProjectedOrTrueLengthEnum_internal getValue() {
        return this.value;
    }

    /**
     * Casts without a check, so any argument other than an IfcProjectedOrTrueLengthEnum_internal
     * or null throws ClassCastException; clone reaches this overload because the constant is not a
     * String.
     */
    public void setValue(Object value) {
        this.value = (IfcProjectedOrTrueLengthEnum_internal) value;
    }

    public void setValue(String value) {
        // Enum.valueOf needs the exact constant name: "TRUE_LENGTH" works, "true_length" or an
        // unknown name throws IllegalArgumentException, and null throws NullPointerException.
        this.value = com.welvorix.ifc4x2toolbox.ifc4x2.IfcProjectedOrTrueLengthEnum.IfcProjectedOrTrueLengthEnum_internal.valueOf(value);
    }

    public Object clone() {
        IfcProjectedOrTrueLengthEnum cloneObject = new IfcProjectedOrTrueLengthEnum();
        cloneObject.setValue(this.value);
        return cloneObject;
    }

    /**
     * Always returns null; the text form of this value comes from getStepParameter instead.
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
        return "IfcProjectedOrTrueLengthEnum";
    }

    /**
     * With PROJECTED_LENGTH, typed output is IFCPROJECTEDORTRUELENGTHENUM(.PROJECTED_LENGTH.) and
     * untyped output is .PROJECTED_LENGTH.; value is dereferenced without a null check here, so an
     * unset wrapper throws NullPointerException.
     */
    public String getStepParameter(boolean typedParameter) {
        if (typedParameter) {
            return new String("IFCPROJECTEDORTRUELENGTHENUM(." + this.value.toString() + ".)");
        } else {
            return "." + this.value.toString() + ".";
        }
    }

}
