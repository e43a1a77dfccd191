/*
 * Wraps one of the curtain wall type constants, USERDEFINED or NOTDEFINED, as a STEP enumeration
 * value. The value can be set from a constant, an untyped object or its name, and is written as
 * ".NAME." or, in select form, wrapped in the type name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcCurtainWallTypeEnum extends ENUM implements TypeInterface,RootInterface
{
	public static enum IfcCurtainWallTypeEnum_internal
	{
		USERDEFINED, 
		NOTDEFINED 	};

	public IfcCurtainWallTypeEnum_internal value;

	public IfcCurtainWallTypeEnum(){}

	public IfcCurtainWallTypeEnum( IfcCurtainWallTypeEnum_internal value )
	{
		this.value = value;
	}

	public IfcCurtainWallTypeEnum( String value )
	{
		this.setValue( value );
	}

	@Override
	public IfcCurtainWallTypeEnum_internal getValue()
	{
		return this.value;
	}
	
	public void setValue( Object value )
	{
		// The cast throws ClassCastException for anything that is not a constant; null passes
		// through and leaves the value unset.
		this.value = (IfcCurtainWallTypeEnum_internal)value;
	}

	public void setValue( String value )
	{
		// valueOf is case-sensitive: "NOTDEFINED" works, "notdefined" throws
		// IllegalArgumentException, and null throws NullPointerException.
		this.value = IfcCurtainWallTypeEnum_internal.valueOf( value );
	}

	@Override
	public Object clone()
	{
		IfcCurtainWallTypeEnum copy = new IfcCurtainWallTypeEnum();
		// Enum constants are singletons, so sharing the reference still gives a copy whose value
		// can be changed on its own.
		copy.setValue( this.value );
		return copy;
	}

	public String getStepLine()
	{
		return null;
	}

	@Override
	public String toString()
	{
		return value == null ? "null" : value.toString();
	}

	public String getClassName()
	{
		return "IfcCurtainWallTypeEnum";
	}

	@Override
	public String getStepParameter( boolean isSelectType )
	{
		// Requires value to be set. NOTDEFINED gives ".NOTDEFINED.", or
		// "IFCCURTAINWALLTYPEENUM(.NOTDEFINED.)" as a select.
		if(isSelectType == true)
		{
			return new String( "IFCCURTAINWALLTYPEENUM(." + value.toString() + ".)");
		}
		else
		{
			return "." + value.toString() + ".";
		}
	}
}
