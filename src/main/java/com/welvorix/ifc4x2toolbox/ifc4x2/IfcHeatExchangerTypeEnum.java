/*
 * Wraps one of four heat exchanger kinds as a STEP enumeration value. It can be set from the
 * nested enum constant or from its name, and it is written as ".NAME." or, as a select value,
 * wrapped in its type name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcHeatExchangerTypeEnum extends ENUM implements TypeInterface, RootInterface{
	public enum IfcHeatExchangerTypeEnum_internal{
		PLATE,
		SHELLANDTUBE,
		USERDEFINED,
		NOTDEFINED,
	}

	public IfcHeatExchangerTypeEnum_internal value;

	public IfcHeatExchangerTypeEnum(){
	}

	public IfcHeatExchangerTypeEnum(IfcHeatExchangerTypeEnum_internal value){
		this.value = value;
	}

	public IfcHeatExchangerTypeEnum(String value){
		setValue(value);
	}

	@Override
	public IfcHeatExchangerTypeEnum_internal getValue(){
		return value;
	}

	/**
	 * Any non-constant throws ClassCastException; a String typed as Object lands here rather than
	 * in the String overload.
	 */
	public void setValue(Object value){
		this.value = (IfcHeatExchangerTypeEnum_internal)value;
	}

	public void setValue(String value){
		// valueOf needs the exact upper-case name; "plate" throws IllegalArgumentException.
		this.value = IfcHeatExchangerTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone(){
		IfcHeatExchangerTypeEnum clone = new IfcHeatExchangerTypeEnum();

		// clone all attributes
		clone.setValue(value);
		return clone;
	}

	/**
	 * An enum value is only written inside an entity line, never as its own line.
	 */
	public String getStepLine(){
		return null;
	}

	@Override
	public String toString(){
		return (value == null)? "null":value.toString();
	}

	public String getClassName(){
		return "IfcHeatExchangerTypeEnum";
	}

	@Override
	public String getStepParameter(boolean isSelectType){
		// A null value throws NullPointerException. Example: PLATE gives ".PLATE." or
		// "IFCHEATEXCHANGERTYPEENUM(.PLATE.)".
		if (isSelectType){
			return new String("IFCHEATEXCHANGERTYPEENUM(." + value.toString() + ".)");
		}
		else return ("." + value.toString() + ".");
	}
}
