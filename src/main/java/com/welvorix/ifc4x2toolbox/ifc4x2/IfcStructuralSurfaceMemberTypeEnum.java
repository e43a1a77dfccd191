/*
 * Wraps one of five structural surface member type constants, set either directly or by its name,
 * and renders it as STEP enumeration text.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcStructuralSurfaceMemberTypeEnum extends ENUM implements TypeInterface, RootInterface {

    public enum IfcStructuralSurfaceMemberTypeEnum_internal { BENDING_ELEMENT, MEMBRANE_ELEMENT, SHELL, USERDEFINED, NOTDEFINED }

    public IfcStructuralSurfaceMemberTypeEnum_internal value;

    public IfcStructuralSurfaceMemberTypeEnum() {
    }

    public IfcStructuralSurfaceMemberTypeEnum(IfcStructuralSurfaceMemberTypeEnum_internal value) {
        this.value = value;
    }

    public IfcStructuralSurfaceMemberTypeEnum(String value) {
        setValue(value);
    }

    public IfcStructuralSurfaceMemberTypeEnum_internal getValue() {
        return this.value;
    }

    public void setValue( Object value ) {
        // Any object that is not the internal enum throws ClassCastException.
        this.value = (IfcStructuralSurfaceMemberTypeEnum_internal) value;
    }

    public void setValue( String value ) {
        // valueOf needs the exact constant name: an unknown or differently cased name throws
        // IllegalArgumentException, and null throws NullPointerException.
        this.value = IfcStructuralSurfaceMemberTypeEnum_internal.valueOf( value );
    }

    public Object clone() {
        IfcStructuralSurfaceMemberTypeEnum fcStructuralSurfaceMemberTypeEnum = new IfcStructuralSurfaceMemberTypeEnum();
        // this.value has the internal enum type, so the Object overload is chosen and no name
        // parsing takes place.
        fcStructuralSurfaceMemberTypeEnum.setValue( this.value );
        return fcStructuralSurfaceMemberTypeEnum;
    }

    public String getStepLine() {
        // data types are not output in step files (only SELECT types because they have an extra wrapper)
        return null;
    }

    @Override
    public String toString () {
        // Prints "null" when no value has been set.
        return this.value == null?"null":this.value.toString();
    }

    public String getClassName () {
        return "IfcStructuralSurfaceMemberTypeEnum";
    }

    @Override
    public String getStepParameter( boolean isSelectType ) {
        if( isSelectType == true ) {
            return new String( "IFCSTRUCTURALSURFACEMEMBERTYPEENUM(." + value.toString() + ".)" );
        } else {
            return "." + value.toString() + ".";
        }
    }

}
