/*
 * Wraps the nested enumeration of tripping unit kinds in an ENUM object so it can serve as an
 * attribute value and be written into exchange files, either plainly or wrapped in its type name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcProtectiveDeviceTrippingUnitTypeEnum extends ENUM implements TypeInterface, RootInterface {
    public enum IfcProtectiveDeviceTrippingUnitTypeEnum_internal{
        ELECTRONIC,ELECTROMAGNETIC,RESIDUALCURRENT,THERMAL,USERDEFINED,NOTDEFINED;
    }

    public IfcProtectiveDeviceTrippingUnitTypeEnum.IfcProtectiveDeviceTrippingUnitTypeEnum_internal value;

    public IfcProtectiveDeviceTrippingUnitTypeEnum(){}

    public IfcProtectiveDeviceTrippingUnitTypeEnum(IfcProtectiveDeviceTrippingUnitTypeEnum_internal value){
        this.value = value;
    }

    public IfcProtectiveDeviceTrippingUnitTypeEnum(String value){
        setValue(value);
    }

    public IfcProtectiveDeviceTrippingUnitTypeEnum.IfcProtectiveDeviceTrippingUnitTypeEnum_internal getValue(){
        return this.value;
    }

    /**
     * The cast throws ClassCastException for anything other than a nested enum constant.
     */
    public void setValue(Object value){
        this.value = (IfcProtectiveDeviceTrippingUnitTypeEnum.IfcProtectiveDeviceTrippingUnitTypeEnum_internal)value;
    }

    /**
     * valueOf is case-sensitive and throws IllegalArgumentException for unknown names: "THERMAL"
     * works, "thermal" fails.
     */
    public void setValue(String value){
        this.value = IfcProtectiveDeviceTrippingUnitTypeEnum.IfcProtectiveDeviceTrippingUnitTypeEnum_internal.valueOf(value);
    }

    public Object clone(){
        IfcProtectiveDeviceTrippingUnitTypeEnum ifcProtectiveDeviceTrippingUnitTypeEnum = new IfcProtectiveDeviceTrippingUnitTypeEnum();
        ifcProtectiveDeviceTrippingUnitTypeEnum.setValue(this.value);

        return ifcProtectiveDeviceTrippingUnitTypeEnum;
    }

    /**
     * Null because the value is written inline in its owner's line, never as a line of its own.
     */
    public String getStepLine() {
        return null;
    }

    public String toString(){
        return this.value == null ? "null" : this.value.toString();
    }

    public String getClassName() {
        return "IfcProtectiveDeviceTrippingUnitTypeEnum";
    }

    /**
     * Needs value set; THERMAL gives ".THERMAL." or, as a select type,
     * "IFCPROTECTIVEDEVICETRIPPINGUNITTYPEENUM(.THERMAL.)".
     */
    public String getStepParameter(boolean isSelectType) {
        if(isSelectType)
            return new String("IFCPROTECTIVEDEVICETRIPPINGUNITTYPEENUM(." + this.value.toString() + ".)");
        else
            return "." + this.value.toString() + ".";
    }
}
