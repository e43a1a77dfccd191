/*
 * Wraps a single value of the two-constant enumeration (USERDEFINED, NOTDEFINED). The value can be
 * set from the constant itself, from an Object cast to the constant type, or from its exact name.
 * getStepParameter writes it as ".NAME.", or wraps it in the type name when it is used as a select
 * value.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Schema Definition:
 * 
 * TYPE IfcAlignmentTypeEnum : ENUMERATION OF
 *   (USERDEFINED
 *   ,NOTDEFINED);
 * END_TYPE;
 */

public class IfcAlignmentTypeEnum extends ENUM implements TypeInterface, RootInterface
{
	// **************************************************
	// nested value enum
	// **************************************************
	public enum IfcAlignmentTypeEnum_internal
	{
		USERDEFINED,
		NOTDEFINED
	}

	// **************************************************
	// value attribute
	// **************************************************
	public IfcAlignmentTypeEnum_internal value;

	// **************************************************
	// constructors
	// **************************************************
	public IfcAlignmentTypeEnum()
	{
		super();
	}

	public IfcAlignmentTypeEnum(IfcAlignmentTypeEnum_internal value)
	{
		super();
		this.value = value;
	}

	public IfcAlignmentTypeEnum(String value)
	{
		super();
		setValue(value);
	}

	// **************************************************
	// getter / setter
	// **************************************************
	public IfcAlignmentTypeEnum.IfcAlignmentTypeEnum_internal getValue()
	{
    	return value;
	}

    public void setValue(Object value)
    {
    	// A value that is not a constant of the nested enum throws ClassCastException.
    	this.value = (IfcAlignmentTypeEnum.IfcAlignmentTypeEnum_internal)value;
    }

	public void setValue(String value)
	{
    	// Matches the exact, case-sensitive constant name: "notdefined" throws
    	// IllegalArgumentException and null throws NullPointerException.
    	this.value = IfcAlignmentTypeEnum.IfcAlignmentTypeEnum_internal.valueOf(value);
	}

    // **************************************************
    // additional methods
    // **************************************************
	@Override
    public Object clone()
	{
		IfcAlignmentTypeEnum copy = new IfcAlignmentTypeEnum();
		// Goes through setValue(Object) with the same constant, so the copy holds the identical
		// enum instance.
		copy.setValue(this.value);
		return copy;
    }

	public String getStepLine()
    {
		// A type value has no instance line of its own, so this returns null.
		return null;
    }

	@Override
	public String toString()
	{
		if(value == null)
		{
			return "null";
		}
		else
		{
			return value.toString();
		}
	}

	public String getClassName()
	{
		return "IfcAlignmentTypeEnum";
	}

    @Override
	public String getStepParameter(boolean isSelectType)
    {
		if(isSelectType)
		{
			// USERDEFINED with the flag set gives "IFCALIGNMENTTYPEENUM(.USERDEFINED.)"; without
			// the flag it gives ".USERDEFINED.". A null value throws NullPointerException on both
			// paths.
			return new String("IFCALIGNMENTTYPEENUM(." + value.toString() + ".)");
		}
		return "." + value.toString() + ".";
    }

}
