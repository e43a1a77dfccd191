/*
 * Wraps one of three composition constants for STEP output. An instance is built from a constant
 * or from its exact name, and is written as a dotted enumeration token, wrapped in the type name
 * when it is used in a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcElementCompositionEnum 
    extends ENUM
    implements TypeInterface, RootInterface {

    public enum IfcElementCompositionEnum_internal {
        COMPLEX,
        ELEMENT,
        PARTIAL
    }

    public IfcElementCompositionEnum_internal value;

    public IfcElementCompositionEnum() {
    }

    public IfcElementCompositionEnum(IfcElementCompositionEnum_internal value) {
        this.value = value;
    }

    public IfcElementCompositionEnum(String value) {
        setValue(value);
    }

    public IfcElementCompositionEnum_internal getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        this.value = (IfcElementCompositionEnum_internal)value;
    }

    public void setValue(String value) {
        // valueOf matches the constant name exactly, so a lowercase name or an unknown name throws
        // IllegalArgumentException.
        this.value = IfcElementCompositionEnum_internal.valueOf(value);
    }

    /**
     * The copy shares the same enum constant, which is immutable.
     */
    public Object clone() {
        IfcElementCompositionEnum ifcElementCompositionEnum = new IfcElementCompositionEnum();
        ifcElementCompositionEnum.setValue(value);
        return ifcElementCompositionEnum;
    }

    /**
     * A value type has no entity line of its own; it appears only inside another entity's line
     * through getStepParameter.
     */
    public String getStepLine() {
        return null;
    }

    public String toString() {
        return value == null ? "null" : value.toString();
    }

    public String getClassName() {
        return "IfcElementCompositionEnum";
    }

    /**
     * Example: COMPLEX gives '.COMPLEX.', or 'IFCELEMENTCOMPOSITIONENUM(.COMPLEX.)' when
     * isSelectType is true.
     */
    public String getStepParameter(boolean isSelectType) {
        if (isSelectType)
            return new String("IFCELEMENTCOMPOSITIONENUM(." + value.toString() + ".)");
        else
            return new String("." + value.toString() + ".");
    }
}
