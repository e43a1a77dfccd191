/*
 * Wraps one of the seven electric motor type constants and writes it as a STEP enumeration. The
 * name is enclosed in dots, and the IFCELECTRICMOTORTYPEENUM wrapper is added when the value is
 * used in a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcElectricMotorTypeEnum extends ENUM implements TypeInterface, RootInterface {


	public enum IfcElectricMotorTypeEnum_internal {
	DC,
	INDUCTION,
	POLYPHASE,
	RELUCTANCESYNCHRONOUS,
	SYNCHRONOUS,
	USERDEFINED,
	NOTDEFINED;
	}

	public IfcElectricMotorTypeEnum_internal value;

	public IfcElectricMotorTypeEnum(){
	}

	public IfcElectricMotorTypeEnum(IfcElectricMotorTypeEnum_internal value){
		this.value = value;
	}

	public IfcElectricMotorTypeEnum(String value){
		setValue(value);
	}

	@Override
	public IfcElectricMotorTypeEnum_internal getValue() {
		return value;
	}

	/**
	 * Casts its argument, so only an IfcElectricMotorTypeEnum_internal or null is accepted; any
	 * other object throws ClassCastException.
	 */
	public void setValue(Object value) {
		this.value = (IfcElectricMotorTypeEnum_internal) value;
	}

	/**
	 * valueOf needs the exact upper-case name, such as "DC". Any other text throws
	 * IllegalArgumentException, and null throws NullPointerException.
	 */
	public void setValue(String value){
		this.value = IfcElectricMotorTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone(){
		IfcElectricMotorTypeEnum ifcElectricMotorTypeEnum = new IfcElectricMotorTypeEnum();
		ifcElectricMotorTypeEnum.setValue(this.value);
		return ifcElectricMotorTypeEnum;
	}

	/**
	 * An enumeration value has no line of its own and appears only inside its owner's line.
	 */
	public String getStepLine(){
		return null;
	}

	@Override
	public String toString() {
		return value==null?"null":value.toString();
	}

	public String getClassName() {
		return "IfcElectricMotorTypeEnum";
	}

	@Override
	public String getStepParameter(boolean isSelectType){
		if(isSelectType) return new String("IFCELECTRICMOTORTYPEENUM(." + value.toString() + ".)");
		return "." + value.toString() + ".";
	}
}
