/*
 * Wraps one of five inventory categories as a STEP enumeration value, which can be set from an
 * enum constant, from an object that is cast, or from a name string parsed with valueOf.
 * getStepParameter renders the value as a dotted token, optionally wrapped in the
 * IFCINVENTORYTYPEENUM keyword, while toString gives the bare name or "null".
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcInventoryTypeEnum extends ENUM implements TypeInterface, RootInterface {

    public enum IfcInventoryTypeEnum_internal {
        ASSETINVENTORY,
        SPACEINVENTORY,
        FURNITUREINVENTORY,
        USERDEFINED,
        NOTDEFINED
    }

    public IfcInventoryTypeEnum_internal value;

    public IfcInventoryTypeEnum_internal getValue() {
        return value;
    }

    public void setValue( Object value ) {
        // Any object that is not one of the inner constants throws ClassCastException, and null is
        // accepted and clears the value.
        this.value = (IfcInventoryTypeEnum_internal) value;
    }

    public void setValue( String value ) {
        // The match is exact and case-sensitive, so "assetinventory" throws
        // IllegalArgumentException.
        this.value = IfcInventoryTypeEnum_internal.valueOf( value );
    }

    public String getClassName() {
        return "IfcInventoryTypeEnum";
    }

    public IfcInventoryTypeEnum() {
    }

    public IfcInventoryTypeEnum(IfcInventoryTypeEnum_internal parameterValue) {
        this.value = parameterValue;
    }

    public IfcInventoryTypeEnum(String nameValue) {
        setValue( nameValue );
    }

    public Object clone() {
        IfcInventoryTypeEnum newEnumI = new IfcInventoryTypeEnum();
        // Because value is typed as the inner enum, this call resolves to the Object overload, not
        // the String one.
        newEnumI.setValue( this.value );
        return newEnumI;
    }

    public String getStepLine() {
        return null;
    }

    public String toString() {
        if (value == null) {
            return "null";
        } else {
            return value.toString();
        }
    }

    public String getStepParameter(boolean writeKeyword) {
        if (writeKeyword) {
            // For example, SPACEINVENTORY yields IFCINVENTORYTYPEENUM(.SPACEINVENTORY.), and both
            // branches need a value to be set.
            return (new String("IFCINVENTORYTYPEENUM(." + this.value.toString() + ".)"));
        } else {
            return ("." + this.value.toString() + ".");
        }
    }


}
