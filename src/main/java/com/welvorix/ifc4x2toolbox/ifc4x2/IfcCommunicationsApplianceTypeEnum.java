/*
 * Wraps a Java enum of communications appliance kinds in a STEP ENUM object so it can be stored as
 * an attribute value. It writes itself as ".NAME.", or as
 * "IFCCOMMUNICATIONSAPPLIANCETYPEENUM(.NAME.)" when the attribute is a select type. The value can
 * be set from a constant or from its exact name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

@SuppressWarnings("serial")
public class IfcCommunicationsApplianceTypeEnum extends ENUM implements TypeInterface, RootInterface {
	public static enum IfcCommunicationsApplianceTypeEnum_internal {
        ANTENNA, COMPUTER, FAX, GATEWAY, MODEM, NETWORKAPPLIANCE, NETWORKBRIDGE, NETWORKHUB, PRINTER, REPEATER, ROUTER, SCANNER, USERDEFINED, NOTDEFINED  }

    public IfcCommunicationsApplianceTypeEnum_internal value;

    //Default constructor
    public IfcCommunicationsApplianceTypeEnum() { }

    //parameterized constructor
    public IfcCommunicationsApplianceTypeEnum(IfcCommunicationsApplianceTypeEnum_internal value) {
        this.value = value;
    }

    public IfcCommunicationsApplianceTypeEnum(String value) {
        setValue(value);
    }

    @Override
    public IfcCommunicationsApplianceTypeEnum_internal getValue() {
        return value;
    }

    /**
    * Sets the ENUM value of this object to the
    * IfcCommunicationsApplianceTypeEnum_internal value passed as parameter.
    */
    public void setValue(Object value) {
        // An argument that is not one of the constants raises ClassCastException; null is accepted
        // and leaves the value unset.
        this.value = (IfcCommunicationsApplianceTypeEnum_internal) value;
    }

    public void setValue(String value) {
    	// valueOf is case-sensitive: "PRINTER" gives PRINTER, while "printer" or an unknown name
    	// throws IllegalArgumentException, and null throws NullPointerException.
    	this.value = IfcCommunicationsApplianceTypeEnum_internal.valueOf(value);
    }

    @Override
    public Object clone() {
    	// Calls the Object overload of setValue because value is not a String. Enum constants are
    	// singletons, so sharing the constant gives a full copy.
    	IfcCommunicationsApplianceTypeEnum ifcCommunicationsApplianceTypeEnum = new IfcCommunicationsApplianceTypeEnum();
        ifcCommunicationsApplianceTypeEnum.setValue(value);
        return ifcCommunicationsApplianceTypeEnum;
    }

    /**
     * The enum is written only inline as a parameter, never as a line of its own, so this returns
     * null.
     */
    public String getStepLine() {
        return null;
    }

    @Override
    public String toString() {
        return value == null ? "null" : value.toString();
    }

    public String getClassName() {
        return "IfcCommunicationsApplianceTypeEnum";
    }

    @Override
    public String getStepParameter(boolean isSelectType) {
        // value must be set, because a null value throws NullPointerException here. Example:
        // COMPUTER gives ".COMPUTER.", or "IFCCOMMUNICATIONSAPPLIANCETYPEENUM(.COMPUTER.)" for a
        // select.
        if (isSelectType) return new String("IFCCOMMUNICATIONSAPPLIANCETYPEENUM(." + value.toString() + ".)");
        else return "." + value.toString() + ".";
    }
}
