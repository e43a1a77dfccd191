/*
 * Holds one roof-type constant so it can be written as a STEP enumeration parameter. The value is
 * set from a constant, an Object or a name string, and getStepParameter renders it bare or, inside
 * a select type, wrapped in the type keyword.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Enumeration of the predefined roof types.
 */
public class IfcRoofTypeEnum extends ENUM implements TypeInterface, RootInterface
{
	public IfcRoofTypeEnum_internal value;
	public enum IfcRoofTypeEnum_internal {
	FLAT_ROOF,
	SHED_ROOF,
	GABLE_ROOF,
	HIP_ROOF,
	HIPPED_GABLE_ROOF,
	GAMBREL_ROOF,
	MANSARD_ROOF,
	BARREL_ROOF,
	RAINBOW_ROOF,
	BUTTERFLY_ROOF,
	PAVILION_ROOF,
	DOME_ROOF,
	FREEFORM,
	USERDEFINED,
	NOTDEFINED,
	}
	public IfcRoofTypeEnum()
	{
	}

	public IfcRoofTypeEnum(IfcRoofTypeEnum_internal value)
	{
		this.value = value;
	}

	public IfcRoofTypeEnum(String value)
	{
		setValue(value);
	}

	public IfcRoofTypeEnum_internal getValue() {
		return value;
	}

	public void setValue(Object value)
	{
		this.value = (IfcRoofTypeEnum_internal) value;
	}

	public void setValue(String value)
	{
		// valueOf needs the exact constant name, e.g. "FLAT_ROOF"; any other name throws
		// IllegalArgumentException.
		this.value =  IfcRoofTypeEnum_internal.valueOf(value);
	}

	public Object clone()
	{
		IfcRoofTypeEnum ifcRoofTypeEnum = new IfcRoofTypeEnum();
		ifcRoofTypeEnum.setValue(value);
		return ifcRoofTypeEnum;
	}

	public String getStepLine()
	{
		// Has no line of its own; an owning entity such as IfcRoofType writes it inline through
		// getStepParameter.
		return null;
	}

	public String toString()
	{
		return value == null ? "null" : value.toString();
	}

	public String getClassName()
	{
		return "IfcRoofTypeEnum";
	}

	/**
	 * Needs value set; for GABLE_ROOF this gives ".GABLE_ROOF." or, as a select,
	 * "IFCROOFTYPEENUM(.GABLE_ROOF.)".
	 */
	public String getStepParameter(boolean isSelectType)
	{
		if (isSelectType)
		{
			return new String("IFCROOFTYPEENUM(." + value.toString() + ".)");
		}
		else
		{
			return "." + value.toString() + ".";
		}
	}
}
