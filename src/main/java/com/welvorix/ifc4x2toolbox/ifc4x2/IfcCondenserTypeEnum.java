/*
 * A condenser type value wrapped as a STEP enumeration, written as ".NAME." or, when used as a
 * select, "IFCCONDENSERTYPEENUM(.NAME.)".
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcCondenserTypeEnum extends ENUM implements TypeInterface, RootInterface
{

	public IfcCondenserTypeEnum_internal value;

	public enum IfcCondenserTypeEnum_internal
	{
		AIRCOOLED,
		EVAPORATIVECOOLED,
		WATERCOOLED,
		WATERCOOLEDBRAZEDPLATE,
		WATERCOOLEDSHELLCOIL,
		WATERCOOLEDSHELLTUBE,
		WATERCOOLEDTUBEINTUBE,
		USERDEFINED,
		NOTDEFINED
	};

	public IfcCondenserTypeEnum()
	{
	}

	public IfcCondenserTypeEnum(IfcCondenserTypeEnum_internal value)
	{
		this.value = value;
	}

	public IfcCondenserTypeEnum(String value)
	{
		setValue(value);
	}

	public IfcCondenserTypeEnum_internal getValue()
	{
		return(value);
	}

	public void setValue(Object value)
	{
		this.value = (IfcCondenserTypeEnum_internal) value;
	}

	public void setValue(String value)
	{
		// valueOf needs the exact constant name, such as "WATERCOOLED"; any other string throws
		// IllegalArgumentException.
		this.value = IfcCondenserTypeEnum_internal.valueOf(value);
	}

	public Object clone()
	{
		IfcCondenserTypeEnum ifcCondenserTypeEnum = new IfcCondenserTypeEnum();
		// this.value has the internal enum type, so the Object overload is chosen and the same
		// constant is shared by the copy.
		ifcCondenserTypeEnum.setValue(this.value);
		return(ifcCondenserTypeEnum);
	}
	
	public String getStepLine()
	{
		return(null);
	}
	
	public String toString()
	{
		return(value == null ? "null" : value.toString());
	}

	public String getClassName()
	{
		return("IfcCondenserTypeEnum");
	}

	/**
	 * value must be set first, since a null value fails at toString.
	 */
	public String getStepParameter(boolean isSelectType)
	{
		if(isSelectType)
			return(new String ("IFCCONDENSERTYPEENUM(." + value.toString() + ".)" ));
		else
			return("." + value.toString() + ".");
	}

}
