/*
 * Wraps one covering type constant and converts it to and from its STEP text: a bare ".NAME." as a
 * parameter, or "IFCCOVERINGTYPEENUM(.NAME.)" when used as a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcCoveringTypeEnum extends ENUM
        implements TypeInterface, RootInterface
{
    public enum IfcCoveringTypeEnum_internal
    {
        CEILING,
        FLOORING,
        CLADDING,
        ROOFING,
        MOLDING,
        SKIRTINGBOARD,
        INSULATION,
        MEMBRANE,
        SLEEVING,
        WRAPPING,
        COPING,
        USERDEFINED,
        NOTDEFINED
    }

    public IfcCoveringTypeEnum() {}

    public IfcCoveringTypeEnum(IfcCoveringTypeEnum_internal value)
    {
        this.value = value;
    }

    public IfcCoveringTypeEnum(String value)
    {
        this.setValue(value);
    }

    
    public IfcCoveringTypeEnum_internal getValue()
    {
        return value;
    }

    public void setValue(Object value)
    {
        this.value = (IfcCoveringTypeEnum_internal)value;
    }

    
    public void setValue(String value)
    {
        // valueOf needs the exact constant name, so "ROOFING" works, while "roofing" throws
        // IllegalArgumentException.
        this.value = IfcCoveringTypeEnum_internal.valueOf(value);
    }

    

    public Object clone()
    {
        IfcCoveringTypeEnum fcCoveringTypeEnum = new IfcCoveringTypeEnum();
        // value is typed as the inner enum, so the setValue(Object) overload runs and the copy
        // holds the same constant.
        fcCoveringTypeEnum.setValue(value);
        return fcCoveringTypeEnum;
    }

    
    /**
     * Returns null because an enumeration value is written only inside an entity's line.
     */
    public String getStepLine()
    {
        return null;
    }

    

    public String toString()
    {
        return value == null ? "null" : value.toString();
    }

    public String getClassName()
    {
        return "IfcCoveringTypeEnum";
    }

    

    /**
     * With value ROOFING, passing true gives "IFCCOVERINGTYPEENUM(.ROOFING.)" and passing false
     * gives ".ROOFING.". value must be non-null.
     */
    public String getStepParameter(boolean isSelectType)
    {
        if (isSelectType)
            return new String("IFCCOVERINGTYPEENUM(." + value.toString() + ".)");
        return  "." + value.toString() + ".";
    }

    public IfcCoveringTypeEnum_internal value;
}
