/*
 * Wraps one of two constants, USERDEFINED or NOTDEFINED, and writes it as a STEP enumeration
 * literal, either bare or wrapped in the type name when it is used inside a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcCostItemTypeEnum extends ENUM implements TypeInterface,RootInterface
{
	/**
	 * Null after the no-argument constructor until a value is set.
	 */
	public IfcCostItemTypeEnum_internal value;

	public enum IfcCostItemTypeEnum_internal {USERDEFINED,NOTDEFINED};

	public IfcCostItemTypeEnum(){};

	public IfcCostItemTypeEnum(IfcCostItemTypeEnum_internal value)
	{
		this.value = value;
	}

	public IfcCostItemTypeEnum(String value)
	{
		setValue(value);
	}

	public IfcCostItemTypeEnum_internal getValue()
	{
		return this.value;
	}

	public void setValue(Object value)
	{
		// Any object that is not one of the two constants throws ClassCastException.
		this.value = (IfcCostItemTypeEnum_internal)value;
	}

	public void setValue(String value)
	{
		// valueOf is case-sensitive, so "notdefined" throws IllegalArgumentException.
		this.value = IfcCostItemTypeEnum_internal.valueOf(value);
	}

	public Object clone()
	{
		IfcCostItemTypeEnum fcCostItemTypeEnum = new IfcCostItemTypeEnum();
		// Because the field's static type is the inner enum, this call resolves to
		// setValue(Object), not setValue(String).
		fcCostItemTypeEnum.setValue(this.value);
		return fcCostItemTypeEnum;
	}

	public String getStepLine()
	{
		return null;
	}

	public String toString()
	{
		if(value == null)return "null";
		return value.toString();
	}

	public String getClassName()
	{
		return "IfcCostItemTypeEnum";
	}

	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// NOTDEFINED gives "IFCCOSTITEMTYPEENUM(.NOTDEFINED.)" in a select and ".NOTDEFINED."
		// otherwise; a value must be set first.
		if(isSelectType)
		{
			return new String("IFCCOSTITEMTYPEENUM(."+value.toString()+".)");
		}
		return "."+value.toString()+".";
	}
}
