package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.TypeInterface;

/**
 * Identifies the predefined types of an opening element from which the type required may be set.
 */
public class IfcOpeningElementTypeEnum extends com.welvorix.step.core.ENUM implements TypeInterface, com.welvorix.step.core.RootInterface {

    /** The real representation of the object. */
    public enum IfcOpeningElementTypeEnum_internal {

        /** opening that will be cut in a solid, for instance within a wall to accommodate a door or a window, or creating a terrace */
        OPENING, 
        /** recess that will penetrate into a solid in order to create special interfaces or connectors */
        RECESS, 
        USERDEFINED, 
        NOTDEFINED
    }

    /** The real representation of the object. */
    public IfcOpeningElementTypeEnum_internal value;

    /**
     * Default constructor.
     */
    public IfcOpeningElementTypeEnum() {
    }

    /**
     * Null is accepted. The default constructor also leaves value null until it is set.
     */
    public IfcOpeningElementTypeEnum(IfcOpeningElementTypeEnum_internal value) {
        this.value = value;
    }

    public IfcOpeningElementTypeEnum(String value) {
        setValue(value);
    }

    /** Returns the value of the enumeration. */
    public IfcOpeningElementTypeEnum_internal getValue() {
        return value;
    } 

    public void setValue(Object value) {
        // Throws ClassCastException unless given an IfcOpeningElementTypeEnum_internal constant;
        // null is accepted.
        this.value = (IfcOpeningElementTypeEnum_internal)value;
    }

    public void setValue(String value) {
        // The name must match a constant exactly, including case, e.g. "OPENING". Otherwise
        // valueOf throws IllegalArgumentException, and it throws NullPointerException on null.
        this.value = IfcOpeningElementTypeEnum_internal.valueOf(value);
    }

    public Object clone() {
        IfcOpeningElementTypeEnum copy = new IfcOpeningElementTypeEnum();
        // value has the static type of the inner enum, so this resolves to setValue(Object), not
        // the String overload.
        copy.setValue(value);
        return copy;
    }

    public String getStepLine() {
        // An enum value has no STEP line of its own; it is written only through getStepParameter.
        return null;
    }

    public String toString() {
        return (value == null ? "null" : value.toString());
    }

    public String getClassName() {
        return "IfcOpeningElementTypeEnum";
    }

    public String getStepParameter(boolean isSelectType) {
        // Requires value to be set, otherwise toString throws NullPointerException. RECESS becomes
        // "IFCOPENINGELEMENTTYPEENUM(.RECESS.)" as a select type and ".RECESS." otherwise.
        if (isSelectType) return new String("IFCOPENINGELEMENTTYPEENUM(." + value.toString() + ".)");
        else return new String("." + value.toString() + ".");
    }

}
