/*
 * Wraps one of seven transformer kinds as a STEP enumeration value. It can be built from the Java
 * constant or from the constant's exact name. getStepParameter writes the value as ".NAME.", or as
 * "IFCTRANSFORMERTYPEENUM(.NAME.)" when it sits inside a select. getStepLine returns null, since
 * the value is written inside its owner's line.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcTransformerTypeEnum
	extends ENUM
	implements TypeInterface, RootInterface
{
	public enum IfcTransformerTypeEnum_internal
	{
		CURRENT, FREQUENCY, INVERTER, RECTIFIER, VOLTAGE, USERDEFINED, NOTDEFINED
	}
	public IfcTransformerTypeEnum_internal value;

	public IfcTransformerTypeEnum()
	{
	}

	public IfcTransformerTypeEnum(IfcTransformerTypeEnum_internal value)
	{
		this.value = value;
	}

	public IfcTransformerTypeEnum(String value)
	{
		setValue(value);
	}

	public IfcTransformerTypeEnum_internal getValue()
	{
		return value;
	}

	/**
	 * A non-enum argument throws ClassCastException. clone reaches this overload, because an enum
	 * constant is not a String.
	 */
	public void setValue(Object value)
	{
		this.value = (IfcTransformerTypeEnum_internal) value;
	}

	public void setValue(String value)
	{
		// valueOf is case-sensitive: "voltage" or an unknown name throws IllegalArgumentException,
		// and null throws NullPointerException.
		this.value = IfcTransformerTypeEnum_internal.valueOf(value);
	}

	public Object clone()
	{
		IfcTransformerTypeEnum ifcTransformerTypeEnum = new IfcTransformerTypeEnum();
		ifcTransformerTypeEnum.setValue(value);
		return ifcTransformerTypeEnum;
	}

	public String getStepLine()
	{
		return null;
	}

	public String toString()
	{
		return (value == null) ? "null" : value.toString();
	}

	public String getClassName()
	{
		return "IfcTransformerTypeEnum";
	}

	/**
	 * The value must be set, because it is read through toString(); for example, VOLTAGE gives
	 * ".VOLTAGE.".
	 */
	public String getStepParameter(boolean isSelectType)
	{
		if (isSelectType)
			return new String("IFCTRANSFORMERTYPEENUM(." + value.toString() + ".)");
		else
			return "." + value.toString() + ".";
	}
}
