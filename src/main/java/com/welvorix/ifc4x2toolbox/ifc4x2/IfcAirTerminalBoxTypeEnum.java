/*
 * Holds one of five air terminal box kinds for STEP output, set from a constant or a constant
 * name, or left null by the no-argument constructor. It writes no line of its own; an owning
 * entity places the getStepParameter text inside its line.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcAirTerminalBoxTypeEnum extends ENUM implements TypeInterface, RootInterface {
    public IfcAirTerminalBoxTypeEnum_internal value;

    public enum IfcAirTerminalBoxTypeEnum_internal { CONSTANTFLOW, VARIABLEFLOWPRESSUREDEPENDANT, VARIABLEFLOWPRESSUREINDEPENDANT, USERDEFINED, NOTDEFINED };

    public IfcAirTerminalBoxTypeEnum() {
    }
    
    public IfcAirTerminalBoxTypeEnum(IfcAirTerminalBoxTypeEnum_internal value) {
        this.value = value;
    }

    public IfcAirTerminalBoxTypeEnum(String value) {
        setValue(value);
    }
    
    @Override
    public  IfcAirTerminalBoxTypeEnum_internal getValue() {
        return value;
    }

    public void setValue(Object value) {
        // Also chosen by clone, since its argument's static type is the inner enum. Any other
        // object type throws ClassCastException.
        this.value = (IfcAirTerminalBoxTypeEnum_internal) value;
    }

    public void setValue(String value) {
        // Needs the exact constant name, such as "CONSTANTFLOW"; any other string throws
        // IllegalArgumentException.
        this.value = IfcAirTerminalBoxTypeEnum_internal.valueOf(value);
    }
    
    @Override
    public Object clone() {
        IfcAirTerminalBoxTypeEnum clone = new IfcAirTerminalBoxTypeEnum();
        clone.setValue(this.value);
        return clone;
    }
    
    public String getStepLine() {
        return null;
    }
    
    @Override
    public String toString() {
        return value == null ? "null" : value.toString();
    }
    
    public String getClassName() {
        return "IfcAirTerminalBoxTypeEnum";
    }
    
    @Override
    public String getStepParameter(boolean isSelectType) {
        // CONSTANTFLOW gives ".CONSTANTFLOW." normally and
        // "IFCAIRTERMINALBOXTYPEENUM(.CONSTANTFLOW.)" when isSelectType is true.
        if (isSelectType)
            return new String("IFCAIRTERMINALBOXTYPEENUM(." + value.toString() + ".)");
        else
            return "." + value.toString() + ".";
    }

    
}
