/*
 * Wraps one of four constants as an enumeration value for STEP records. The value is set from an
 * internal constant, from an Object cast to it, or from its exact name. getStepParameter writes it
 * as ".NAME." or, in typed form, wrapped in the type name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

public class IfcConstructionProductResourceTypeEnum extends com.welvorix.step.core.ENUM implements com.welvorix.step.core.TypeInterface, com.welvorix.step.core.RootInterface
{

	/**
	 * Constant names are written verbatim between dots, so renaming one changes the file output.
	 */
	public enum IfcConstructionProductResourceTypeEnum_internal
	{

		ASSEMBLY,
		FORMWORK,
		USERDEFINED,
		NOTDEFINED,

	};

	public IfcConstructionProductResourceTypeEnum_internal value;


	public IfcConstructionProductResourceTypeEnum()
	{
	}

	public IfcConstructionProductResourceTypeEnum(IfcConstructionProductResourceTypeEnum_internal value)
	{
		this.value = value;
	}

	public IfcConstructionProductResourceTypeEnum(String value)
	{
		this.setValue(value);
	}

	@Override
	public IfcConstructionProductResourceTypeEnum_internal getValue()
	{
		return value;
	}

	public void setValue(Object value)
	{
		// Throws ClassCastException for anything other than an internal constant.
		this.value = (IfcConstructionProductResourceTypeEnum_internal) value;
	}

	public void setValue(String value)
	{
		// valueOf is case sensitive: "formwork" throws IllegalArgumentException, and null throws
		// NullPointerException.
		this.value = IfcConstructionProductResourceTypeEnum_internal.valueOf(value);
	}

	@Override
	public Object clone()
	{
		IfcConstructionProductResourceTypeEnum enumtype = new IfcConstructionProductResourceTypeEnum();
		// Overload resolution picks setValue(Object) here, and the copy shares the same enum
		// constant.
		enumtype.setValue(value);

		return enumtype;
	}

	public String getStepLine() { return null;  }

	@Override
	public String toString() { if (value == null) return new String("null"); else return new String(value.toString()); }

	public String getClassName() { return "IfcConstructionProductResourceTypeEnum"; }

	@Override
	public String getStepParameter(boolean select) 
	{ 
		// Requires value to be set, since a null value throws NullPointerException; for example,
		// FORMWORK gives ".FORMWORK." or, when select is true,
		// "IFCCONSTRUCTIONPRODUCTRESOURCETYPEENUM(.FORMWORK.)".
		if (select == true)
			return new String("IFCCONSTRUCTIONPRODUCTRESOURCETYPEENUM(." + value.toString() + ".)");
		else
			return new String("." + value.toString() + ".");
	}

}
