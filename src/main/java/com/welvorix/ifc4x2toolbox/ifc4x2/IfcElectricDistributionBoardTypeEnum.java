/*
 * Holds one of six enumeration constants for a distribution board type and writes it as a STEP
 * enumeration value. Names are turned into constants with Enum.valueOf, which is case-sensitive
 * and throws IllegalArgumentException for an unknown name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

@SuppressWarnings(value={"all"})
public class IfcElectricDistributionBoardTypeEnum extends ENUM implements TypeInterface, RootInterface
{
	public enum IfcElectricDistributionBoardTypeEnum_internal
	{
		CONSUMERUNIT , DISTRIBUTIONBOARD , MOTORCONTROLCENTRE , SWITCHBOARD , USERDEFINED , NOTDEFINED
	}
	public IfcElectricDistributionBoardTypeEnum_internal value;

	public IfcElectricDistributionBoardTypeEnum()
	{

	}

	public IfcElectricDistributionBoardTypeEnum(IfcElectricDistributionBoardTypeEnum_internal value)
	{
		this.value = value;
	}

	public IfcElectricDistributionBoardTypeEnum(String value)
	{
		this.setValue(value);
	}

	public IfcElectricDistributionBoardTypeEnum_internal getValue()
	{
		return value;
	}

	public void setValue(Object value)
	{
		// This throws ClassCastException if value is not a constant of the internal enum.
		this.value = (IfcElectricDistributionBoardTypeEnum_internal) value;
	}

	public void setValue(String value)
	{
		this.value = IfcElectricDistributionBoardTypeEnum_internal.valueOf(value);
	}

	public Object clone()
	{
		IfcElectricDistributionBoardTypeEnum clonedObject = new IfcElectricDistributionBoardTypeEnum();
		clonedObject.setValue(this.value);
		return clonedObject;
	}

	// An enumeration value is written inline by getStepParameter and has no STEP line of its own.
	public String getStepLine()
	{
		return null;
	}

	public String toString()
	{
		return this.value == null ? "null" : this.value.toString();
	}

	public String getClassName()
	{
		return "IfcElectricDistributionBoardTypeEnum";
	}

	// If value is null, this throws NullPointerException. For SWITCHBOARD it gives
	// ".SWITCHBOARD.", or "IFCELECTRICDISTRIBUTIONBOARDTYPEENUM(.SWITCHBOARD.)" when isSelectType
	// is true.
	public String getStepParameter(boolean isSelectType)
	{
		if (isSelectType)
		{
			return new String("IFCELECTRICDISTRIBUTIONBOARDTYPEENUM(." + this.value.toString() + ".)");
		}
		else
		{
			return "." + this.value.toString() + ".";
		}
	}
}
