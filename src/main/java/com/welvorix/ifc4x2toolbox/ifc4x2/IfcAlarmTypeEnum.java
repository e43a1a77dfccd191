/*
 * Wraps one of eight alarm kinds as a STEP enumeration value, used for IfcAlarmType's
 * PredefinedType. The value is given directly or parsed from its exact constant name, and
 * getStepParameter writes it between dots, adding the type-name wrapper when asked for select
 * form.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcAlarmTypeEnum
	extends ENUM
	implements TypeInterface, RootInterface
{
	public static enum IfcAlarmTypeEnum_internal
	{
		BELL,
		BREAKGLASSBUTTON,
		LIGHT,
		MANUALPULLBOX,
		SIREN,
		WHISTLE,
		USERDEFINED,
		NOTDEFINED;
	}
	public IfcAlarmTypeEnum_internal value;
	
	
	public IfcAlarmTypeEnum()
	{
	}
	
	public IfcAlarmTypeEnum(IfcAlarmTypeEnum_internal value)
	{
		this.value = value;
	}
	
	public IfcAlarmTypeEnum(String value)
	{
		this.setValue(value);
	}
	
	public IfcAlarmTypeEnum_internal getValue()
	{
		return this.value;
	}
	
	public void setValue(Object value)
	{
		this.value = (IfcAlarmTypeEnum_internal)value;
	}
	
	public void setValue(String value)
	{
		// valueOf is case-sensitive, so "bell" throws IllegalArgumentException and null throws
		// NullPointerException.
		this.value = IfcAlarmTypeEnum_internal.valueOf(value);
	}
	
	public Object clone()
	{
		IfcAlarmTypeEnum fcAlarmTypeEnum = new IfcAlarmTypeEnum();
		// value has the nested enum type, so this call resolves to setValue(Object) and copies the
		// constant without a name lookup.
		fcAlarmTypeEnum.setValue(value);
		return fcAlarmTypeEnum;
	}
	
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
		return "IfcAlarmTypeEnum";
	}
	
	public String getStepParameter(boolean isSelectType)
	{
		// A null value throws NullPointerException in both branches.
		if(isSelectType)
		{
			return new String("IFCALARMTYPEENUM(." + value.toString() + ".)");
		}
		else
		{
			return new String("." + value.toString() + ".");
		}
	}
}
