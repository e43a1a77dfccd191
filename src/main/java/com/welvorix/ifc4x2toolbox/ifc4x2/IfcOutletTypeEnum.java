package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * <h3>ENUMERATION IfcOutletTypeEnum</h3>
 * <p>
 * The predefined types of an outlet.
 *
 */
public class IfcOutletTypeEnum extends ENUM implements TypeInterface, RootInterface {
    /**
     * Constant names are the exact tokens written between the dots in STEP output. Renaming one
     * changes the file format.
     */
    public enum IfcOutletTypeEnum_internal {
        /**
         * Outlet for audio and video signals.
         */
        AUDIOVISUALOUTLET,
    
        /**
         * Any data communication outlet, which covers both telephone and network data connections.
         */
        COMMUNICATIONSOUTLET,
    
        /**
         * Outlet for delivery of electrical (can be a common wall outlet), gas or water to a
         * facility. It consists of the box in the wall which may contain a receptacle, switch,
         * or connection for remote controlled switch.
         */
        POWEROUTLET,
    
        /**
         * Outlet for data communication signals.
         */
        DATAOUTLET,
    
        /**
         * Outlet for voice communication signals.
         */
        TELEPHONEOUTLET,
    
        /**
         * User defined outlet with user defined partitioning of the subtypes into property sets.
         */
        USERDEFINED,
    
        /**
         * Outlet type not specified.
         */
        NOTDEFINED
    }

    public IfcOutletTypeEnum_internal value;

    public IfcOutletTypeEnum() {}

    public IfcOutletTypeEnum(IfcOutletTypeEnum_internal value) {
        this.value = value;
    }

    public IfcOutletTypeEnum(String value) {
        this.setValue(value);
    }

    public IfcOutletTypeEnum_internal getValue() {
        return value;
    }
    
    /**
     * A non-null argument of any other type throws ClassCastException. A null argument clears the
     * value.
     */
    public void setValue(Object value) {
        this.value = (IfcOutletTypeEnum_internal) value;
    }
    
    /**
     * Enum valueOf is exact and case-sensitive. An unknown name throws IllegalArgumentException
     * and null throws NullPointerException.
     */
    public void setValue(String value) {
        this.value = IfcOutletTypeEnum_internal.valueOf(value);
    }
    
    /**
     * The constant itself is shared with the copy, since enum constants are single instances.
     */
    public Object clone() {
        IfcOutletTypeEnum ifcOutletTypeEnum = new IfcOutletTypeEnum();
        ifcOutletTypeEnum.setValue(this.value);
        return ifcOutletTypeEnum;
    }
    
    /**
     * Returns null because this value is never written as its own line, only as a parameter of an
     * entity.
     */
    public String getStepLine() {
        return null;
    }
    
    public String toString() {
        return (value == null ? "null" : value.toString());
    }
    
    public String getClassName() {
        return "IfcOutletTypeEnum";
    }
    
    /**
     * Requires value to be set. For example, POWEROUTLET gives "IFCOUTLETTYPEENUM(.POWEROUTLET.)"
     * in select form and ".POWEROUTLET." otherwise.
     */
    public String getStepParameter(boolean isSelectType) {
        if (isSelectType) {
            return new String("IFCOUTLETTYPEENUM(." + this.value.toString() + ".)");
        }
        else {
            return "." + this.value.toString() + ".";
        }
    }
}
