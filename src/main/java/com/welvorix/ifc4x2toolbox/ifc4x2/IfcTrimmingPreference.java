/*
 * Wraps one of three trimming-preference constants as a STEP enumeration value, set from the
 * constant or its exact name, and writes it as a dot-delimited STEP token, optionally wrapped in
 * the type name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcTrimmingPreference extends ENUM implements TypeInterface, RootInterface {
    public enum IfcTrimmingPreference_internal
    {
        CARTESIAN,
        PARAMETER,
        UNSPECIFIED,
    }

    public IfcTrimmingPreference_internal value;

    public IfcTrimmingPreference(){}

    public IfcTrimmingPreference(IfcTrimmingPreference_internal value)
    {
        this.value = value;
    }

    public IfcTrimmingPreference(String value)
    {
        this.setValue(value);
    }

    @Override
    public IfcTrimmingPreference_internal getValue()
    {
        return this.value;
    }

    public void setValue(Object value)
    {
        // Null passes through, but any object other than an IfcTrimmingPreference_internal throws
        // ClassCastException.
        this.value = (IfcTrimmingPreference_internal) value;
    }

    public void setValue(String value)
    {
        // valueOf is case-sensitive: "PARAMETER" works, "parameter" throws
        // IllegalArgumentException.
        this.value = IfcTrimmingPreference_internal.valueOf(value);
    }

    @Override
    public Object clone() {
        IfcTrimmingPreference copy = new IfcTrimmingPreference();
        // The enum argument selects the Object overload, and the copy shares the same constant.
        copy.setValue(this.value);
        return copy;
    }

    public String getStepLine() {
        return null;
    }

    @Override
    public String toString() {
        return this.value == null ? "null" : this.value.toString();
    }

    public String getClassName()
    {
        return "IfcTrimmingPreference";
    }

    @Override
    public String getStepParameter(boolean writeTypeName)
    {
        // With PARAMETER, true yields "IFCTRIMMINGPREFERENCE(.PARAMETER.)" and false yields
        // ".PARAMETER."; a null value throws NullPointerException.
        if (writeTypeName) {
            return new String("IFCTRIMMINGPREFERENCE" + "(." + this.value.toString() + ".)");
        } else {
            return "." + this.value.toString() + ".";
        }
    }
}
