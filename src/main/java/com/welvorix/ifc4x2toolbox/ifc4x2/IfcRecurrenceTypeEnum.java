/*
 * Wraps one recurrence type constant as a STEP enumeration value, which the recurrence pattern
 * writes inline as an attribute and not as a line of its own.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcRecurrenceTypeEnum extends ENUM implements TypeInterface, RootInterface
{

	public IfcRecurrenceTypeEnum_internal value;

	public IfcRecurrenceTypeEnum()
	{
	}

	public IfcRecurrenceTypeEnum(IfcRecurrenceTypeEnum_internal value)
	{
		this.value = value;
	}

	public IfcRecurrenceTypeEnum(String value)
	{
		setValue(value);
	}

	public IfcRecurrenceTypeEnum_internal getValue()
	{
		return value;
	}

	public void setValue(Object value)
	{
		this.value = (IfcRecurrenceTypeEnum_internal) value;
	}

	/**
	 * Enum.valueOf needs the exact constant name: an unknown name throws IllegalArgumentException,
	 * and null throws NullPointerException.
	 */
	public void setValue(String value)
	{
		this.value = IfcRecurrenceTypeEnum_internal.valueOf(value);
	}

	/**
	 * The nested enum constants are shared objects, so only the wrapper is new.
	 */
	public Object clone()
	{
		IfcRecurrenceTypeEnum ifcRecurrenceTypeEnum = new IfcRecurrenceTypeEnum();
		ifcRecurrenceTypeEnum.setValue(this.value);
		return ifcRecurrenceTypeEnum;
	}

	public String getStepLine()
	{
		return null;
	}

	public String toString()
	{
		return value == null ? "null" : value.toString();
	}

	public String getClassName()
	{
		return "IfcRecurrenceTypeEnum";
	}

	/**
	 * value must be set first. WEEKLY gives ".WEEKLY.", or "IFCRECURRENCETYPEENUM(.WEEKLY.)" when
	 * the flag is true.
	 */
	public String getStepParameter(boolean isSelectType)
	{
		if (isSelectType) return new String("IFCRECURRENCETYPEENUM(." + value.toString() + ".)");
		return "." + value.toString() + ".";
	}

	public enum IfcRecurrenceTypeEnum_internal
	{DAILY,
	WEEKLY,
	MONTHLY_BY_DAY_OF_MONTH,
	MONTHLY_BY_POSITION,
	BY_DAY_COUNT,
	BY_WEEKDAY_COUNT,
	YEARLY_BY_DAY_OF_MONTH,
	YEARLY_BY_POSITION}
}
