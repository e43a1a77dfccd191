package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Model component corresponding to EXPRESS type IfcPileConstructionEnum.
 */
public class IfcPileConstructionEnum extends ENUM implements TypeInterface, RootInterface {
    public IfcPileConstructionEnum_internal value;

    /**
     * Constant names are written as-is between dots in STEP, and setValue(String) looks them up
     * case-sensitively.
     */
    public enum IfcPileConstructionEnum_internal {
        CAST_IN_PLACE,
        COMPOSITE,
        PRECAST_CONCRETE,
        PREFAB_STEEL,
        USERDEFINED,
        NOTDEFINED
    }

    public IfcPileConstructionEnum() {}

    public IfcPileConstructionEnum(IfcPileConstructionEnum_internal value) {
        this.value = value;
    }

    /**
     * An unknown name throws IllegalArgumentException and null throws NullPointerException.
     */
    public IfcPileConstructionEnum(String value) {
        setValue(value);
    }

    /**
     * Returns the value of type IfcPileConstructionEnum.
     */
    public IfcPileConstructionEnum_internal getValue() {
        return value;
    }

    /**
     * Sets the value of type IfcPileConstructionEnum.
     */
    public void setValue(Object value) {
        // A value that is not an IfcPileConstructionEnum_internal throws ClassCastException; null
        // is accepted.
        this.value = (IfcPileConstructionEnum_internal)value;
    }

    /**
     * Sets the value of the string type IfcPileConstructionEnum.
     */
    public void setValue(String value) {
        this.value = IfcPileConstructionEnum_internal.valueOf(value);
    }

    /**
     * Creates a clone of the model object.
     * @return a clone of the model object.
     */
    public Object clone() {
        IfcPileConstructionEnum ifcPileConstructionEnum = new IfcPileConstructionEnum();
        // Enum constants are singletons, so sharing one gives an independent copy.
        ifcPileConstructionEnum.setValue(this.value);
        return ifcPileConstructionEnum;
    }

    /**
     * Returns the step format of a STEP-line for this object.
     */
    public String getStepLine() {
        // Never written as its own line, only inline through getStepParameter.
        return null;
    }

    /**
     * Returns the user-friendly prompt for this object.
     */
    public String toString() {
        return (this.value == null) ? "null" : this.value.toString();
    }

    /**
     * @return name of the corresponding Ifc4x2 type.
     */
    public String getClassName() {
        return "IfcPileConstructionEnum";
    }

    /**
     * Returns the step format of the object as a parameter or select type.
     */
    public String getStepParameter(boolean isSelectType) {
        // COMPOSITE gives ".COMPOSITE.", or "IFCPILECONSTRUCTIONENUM(.COMPOSITE.)" as a select. A
        // null value throws NullPointerException.
        if (isSelectType)
            return new String("IFCPILECONSTRUCTIONENUM(." + value.toString() + ".)");
        else
            return "." + value.toString() + ".";
    }
}
