package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * This type enumerates the types of logical operators to be applied. The LOGICALOR is used to represent a switching structure (two input entities, one output entity), where only one input entity is switched through. In such a case the output dynamically switches between either of the connected input entities. In cases of a pure logical structure (a number of input entities for logical operations) to indicate the absence of an input entity, the absence of the relationship should be used, and not the type NEVER.<br><br>
 */
public class IfcLogicalOperatorEnum extends ENUM implements TypeInterface, RootInterface {

    //Constructors
    public IfcLogicalOperatorEnum() {
        super();
    }

    public IfcLogicalOperatorEnum(IfcLogicalOperatorEnum_internal value) {
        super();
        // Stores the constant as given; a null leaves the value unset.
        this.value = value;
    }

    public IfcLogicalOperatorEnum(String value) {
        super();
        // Goes through Enum.valueOf, so the text must match a constant name exactly, e.g.
        // "LOGICALAND"; other spellings throw IllegalArgumentException and null throws
        // NullPointerException.
        setValue(value);
    }

    //internal type enum

    public enum IfcLogicalOperatorEnum_internal {LOGICALAND, LOGICALOR, LOGICALXOR, LOGICALNOTAND, LOGICALNOTOR}

    ;

    //internal value
    public IfcLogicalOperatorEnum_internal value;

    //Getters and Setters

    /**
     * Returns the value of the IfcLogicalOperatorEnum
     *
     * @return value
     */
    public IfcLogicalOperatorEnum_internal getValue() {
        return value;
    }

    /**
     * Sets the value of this TypeInterface to the value specified
     *
     * @param value the new value
     */
    public void setValue(Object value) {
        // Accepts only an IfcLogicalOperatorEnum_internal or null; any other type throws
        // ClassCastException.
        this.value = (IfcLogicalOperatorEnum_internal) value;
    }

    /**
     * Sets the value of this ENUM to the value specified by the String
     *
     * @param value the new value
     */
    public void setValue(String value) {
        this.value = IfcLogicalOperatorEnum.IfcLogicalOperatorEnum_internal.valueOf(value);
    }

    /**
     * Clones the object
     *
     * @return a clone of the object;
     */
    @Override
    public Object clone() {
        IfcLogicalOperatorEnum fcLogicalOperatorEnum = new IfcLogicalOperatorEnum();
        // The static type of value selects setValue(Object), not the String overload, so the
        // constant is copied as is, null included.
        fcLogicalOperatorEnum.setValue(value);
        return fcLogicalOperatorEnum;
    }

    /**
     * This type is written only as a parameter inside other lines, never as a line of its own.
     */
    public String getStepLine() {
        return null;
    }

    /**
     * Returns a simple, readable string representation of IfcLogicalOperatorEnum;
     *
     * @return java.lang.String
     */

    public String toString() {
        // Prints "null" for an unset value instead of throwing.
        return value == null ? "null" : value.toString();
    }

    /**
     * Returns the class name of the type
     *
     * @return java.lang.String
     */

    public String getClassName() {
        return "IfcLogicalOperatorEnum";
    }

    /**
     * Returns the step parameter value of this type
     *
     * @return java.lang.String
     */

    public String getStepParameter(boolean isSelectType) {
        // Written as a STEP enumeration between dots, e.g. .LOGICALOR., or
        // IFCLOGICALOPERATORENUM(.LOGICALOR.) inside a select; an unset value throws
        // NullPointerException here.
        if (isSelectType)
            return new String("IFCLOGICALOPERATORENUM(." + value.toString() + ".)");
        else
            return "." + value.toString() + ".";
    }

}
