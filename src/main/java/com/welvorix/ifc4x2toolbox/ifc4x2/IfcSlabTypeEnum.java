/*
 * Wraps one slab type constant out of ten. The value can be set from the constant directly, from a
 * name through valueOf, or left null by the no-argument constructor. getStepParameter writes the
 * value as ".NAME." or, for select use, as "IFCSLABTYPEENUM(.NAME.)".
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcSlabTypeEnum extends ENUM implements TypeInterface, RootInterface
{
	public enum IfcSlabTypeEnum_internal
	{
		FLOOR,
		ROOF,
		LANDING,
		BASESLAB,
		APPROACH_SLAB,
		PAVING,
		WEARING,
		SIDEWALK,
		USERDEFINED,
		NOTDEFINED
	}

	public IfcSlabTypeEnum_internal value;

	public IfcSlabTypeEnum()
	{
		super();
	}

	public IfcSlabTypeEnum(IfcSlabTypeEnum_internal value)
	{
		super();
		this.value = value;
	}

	public IfcSlabTypeEnum(String value)
	{
		super();
		this.setValue(value);
	}

	@Override
	public IfcSlabTypeEnum_internal getValue()
	{
		return this.value;
	}

	public void setValue(Object value)
	{
		// A null value is accepted; any other non-constant argument throws ClassCastException.
		this.value = (IfcSlabTypeEnum_internal)value;
	}

	public void setValue(String value)
	{
		// Matching is exact and case-sensitive: "FLOOR" works, while "floor" throws
		// IllegalArgumentException.
		this.value = IfcSlabTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone()
	{
		// The copy shares the same constant, which cannot change.
		IfcSlabTypeEnum fcSlabTypeEnum = new IfcSlabTypeEnum();
		fcSlabTypeEnum.setValue(this.value);
		return fcSlabTypeEnum;
	}

	public String getStepLine()
	{
		return null;
	}

	@Override
	public String toString()
	{
		return this.value == null ? "null" : this.value.toString();
	}

	public String getClassName()
	{
		return "IfcSlabTypeEnum";
	}
	
	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// Example with FLOOR: true gives "IFCSLABTYPEENUM(.FLOOR.)" and false gives ".FLOOR.".
		if(isSelectType)
		{
			return new String("IFCSLABTYPEENUM(." + this.value.toString() + ".)");
		}
		else
		{
			return "." + this.value.toString() + ".";
		}
	}

}
