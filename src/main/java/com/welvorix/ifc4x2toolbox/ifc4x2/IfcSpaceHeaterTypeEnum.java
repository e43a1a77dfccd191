/*
 * Holds one space heater predefined type as a constant of the nested Java enum and writes it in
 * STEP enumeration form. It can be built from the constant itself or from its exact name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcSpaceHeaterTypeEnum extends ENUM implements TypeInterface, RootInterface
{
    public enum IfcSpaceHeaterTypeEnum_internal
    {
        CONVECTOR,
    RADIATOR,
    USERDEFINED,
    NOTDEFINED,
        ;
    }

    public IfcSpaceHeaterTypeEnum_internal value;

    public IfcSpaceHeaterTypeEnum()
    {
        super();
    }

    public IfcSpaceHeaterTypeEnum(IfcSpaceHeaterTypeEnum_internal value)
    {
        this.value = value;
    }
        
    public IfcSpaceHeaterTypeEnum(String value)
    {
        this.setValue(value);
    }
        
    @Override
    public IfcSpaceHeaterTypeEnum_internal getValue()
    {
        return this.value;
    }
                
    public void setValue(Object value)
    {
        this.value = (IfcSpaceHeaterTypeEnum_internal) value;
    }
    
    public void setValue(String value)
    {
        // valueOf requires the exact constant name, such as "RADIATOR"; any other text throws
        // IllegalArgumentException and null throws NullPointerException.
        this.value = IfcSpaceHeaterTypeEnum_internal.valueOf(value);
    }
    
    
    public Object clone()
    {
        IfcSpaceHeaterTypeEnum fcSpaceHeaterTypeEnum = new IfcSpaceHeaterTypeEnum();
        // value is the enum constant, not a String, so this calls setValue(Object), which stores
        // the same constant.
        fcSpaceHeaterTypeEnum.setValue(value);
        return fcSpaceHeaterTypeEnum;
    }

    /**
     * An enumeration value is written inside its owner's line and has no line of its own, so this
     * returns null.
     */
    public String getStepLine()
    {
        return null;
    }
    
    @Override
    public String toString()
    {
        return this.value == null ? "null" : this.value.toString();
    }
    
     public String getClassName() {
        return "IfcSpaceHeaterTypeEnum";
    }

     /**
      * Gives ".RADIATOR." for RADIATOR, or "IFCSPACEHEATERTYPEENUM(.RADIATOR.)" when the value
      * fills a select type. It throws NullPointerException if no value is set.
      */
     public String getStepParameter(boolean isSelectType)
     {
            if(isSelectType)
            {
                return new String("IFCSPACEHEATERTYPEENUM(." + this.value.toString() + ".)");
            }
            else
            {
                return "." + this.value.toString() + ".";
            }
     }

}
