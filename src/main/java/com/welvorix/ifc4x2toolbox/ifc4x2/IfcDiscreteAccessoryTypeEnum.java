package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Wraps the Java enum below so that a predefined type can be written as a STEP enumeration value.
 */
public class IfcDiscreteAccessoryTypeEnum extends ENUM implements TypeInterface, RootInterface
{
	// E N U M - C O N S T A N T S
	public enum IfcDiscreteAccessoryTypeEnum_internal	{
		/**
		*Plate for the anchoring intended to distribute the loads acted to the element to anchor.
		*/
		ANCHORPLATE,
		/**
		*Steel plate element connecting two structural members. A bracket is generally attached by welding or bolts.
		* NOTE  In North American practice, a bracket serves the same function is usually referred as a gusset plate, while it is called a bracket plate in British practice.
		*/
		BRACKET,
		/**
		*Shoe like device to support the other beam.
		*/
		SHOE,
		/**
		*Metal Expansion joints (also called modular joints or open armored joints) work on the interdigitating steel finger principle.
		*/
		EXPANSION_JOINT_DEVICE,
		/**
		*User-defined discrete accessory type.
		*/
		USERDEFINED,
		/**
		*If there is no predefined type for discrete accessory.
		*/
		NOTDEFINED
	}

	public IfcDiscreteAccessoryTypeEnum_internal value;

	// C O N S T R U C T O R S
	public IfcDiscreteAccessoryTypeEnum()
	{
		super();
	}

	public IfcDiscreteAccessoryTypeEnum(IfcDiscreteAccessoryTypeEnum_internal value)
	{
		this.value = value;
	}

	public IfcDiscreteAccessoryTypeEnum(String value)
	{
		setValue(value);
	}

	public IfcDiscreteAccessoryTypeEnum_internal getValue()
	{
		return value;
	}

	public void setValue(Object value)
	{
		// Anything other than a IfcDiscreteAccessoryTypeEnum_internal constant, or null, throws
		// ClassCastException.
		this.value = (IfcDiscreteAccessoryTypeEnum_internal) value;
	}

	public void setValue(String value)
	{
		// Enum.valueOf needs the exact, case-sensitive constant name. An unknown name throws
		// IllegalArgumentException, and null throws NullPointerException.
		this.value = IfcDiscreteAccessoryTypeEnum_internal.valueOf(value);
	}

	public Object clone()
	{
		IfcDiscreteAccessoryTypeEnum copy = new IfcDiscreteAccessoryTypeEnum();
		copy.setValue(this.value);

		return copy;
	}

	public String getStepLine()
	{
		// An enumeration value has no STEP line of its own.
		return null;
	}

	public String toString()
	{
		return (value==null)?"null":value.toString();
	}

	public String getClassName()
	{
		return "IfcDiscreteAccessoryTypeEnum";
	}

	public String getStepParameter(boolean isSelectType)
	{
		// As a select value it is wrapped in its type name, e.g.
		// "IFCDISCRETEACCESSORYTYPEENUM(.SHOE.)". Otherwise it is written as ".SHOE.".
		if(isSelectType) return new String("IFCDISCRETEACCESSORYTYPEENUM(."+(value.toString())+".)");
		else return ("."+(value.toString())+".");
	}
}
