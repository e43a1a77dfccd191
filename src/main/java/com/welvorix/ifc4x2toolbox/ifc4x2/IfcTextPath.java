package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Constant representing the path direction of a text. <ul> <li>LEFT is from the right to the left side of the text
 * position.</li> <li>RIGHT is from the left to the right side of the text position.</li> <li>DOWN is from the top of
 * the text position downwards.</li> <li>UP is from the bottom of the text position upwards.</li> </ul>
 */
public class IfcTextPath extends ENUM implements TypeInterface, RootInterface {

    public IfcTextPath_internal value;

    public enum IfcTextPath_internal {
        LEFT, RIGHT, UP, DOWN
    }

    public IfcTextPath() {

    }

    public IfcTextPath(IfcTextPath_internal value) {
        this.value = value;
    }

    public IfcTextPath(String value) {
        this.setValue(value);
    }

    @Override
    public IfcTextPath_internal getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = (IfcTextPath_internal) value;
    }

    public void setValue(String value) {
        // The name must match a constant exactly, case included, e.g. "UP". Any other string
        // throws IllegalArgumentException, and null throws NullPointerException.
        this.value = IfcTextPath_internal.valueOf(value);
    }

    @Override
    public Object clone() {
        IfcTextPath ret = new IfcTextPath();
        // The copy shares the same enum constant, which cannot change.
        ret.setValue(this.value);
        return ret;
    }

    public String getStepLine() {
        return null;
    }

    @Override
    public String toString() {
        return (value == null) ? "null" : value.toString();
    }

    public String getClassName() {
        return "IfcTextPath";
    }

    @Override
    public String getStepParameter(boolean embedded) {
        // The embedded form wraps the value in its type name, e.g. IFCTEXTPATH(.UP.), while the
        // plain form is just .UP. as an attribute value.
        if (embedded)
            return new String("IFCTEXTPATH(." + value.toString() + ".)");
        else
            return "." + value.toString() + ".";
    }

}
