package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * <h2>IfcActionRequestTypeEnum</h2>
 *
 * <p>
 *
 * <h3>Synopsis</h3>
 *
 * <p>
 *
 * <pre>
 * E.g. ENUMERATION OF          (EMAIL,
 *                               FAX,
 *                               PHONE,
 *                               POST,
 *                               VERBAL,
 *                               USERDEFINED,
 *                               NOTDEFINED);
 * </pre>
 *
 **/

public class IfcActionRequestTypeEnum extends ENUM implements TypeInterface, RootInterface
{

	/* attributes */
	public IfcActionRequestTypeEnum_internal value;

	/**
	 * Constant names are the exact STEP spellings; setValue(String) and getStepParameter depend on
	 * them, so renaming breaks reading and writing.
	 */
	public enum IfcActionRequestTypeEnum_internal
	{
		EMAIL,
		FAX,
		PHONE,
		POST,
		VERBAL,
		USERDEFINED,
		NOTDEFINED
	}

	/**
	 * Default constructor that can be used for creating an empty entity
	 */
	public IfcActionRequestTypeEnum()
	{
		super();
	}

	public IfcActionRequestTypeEnum(IfcActionRequestTypeEnum_internal value)
	{
		super();
		this.value = value;
	}

	/**
	 * Creates a new object of the dedicated type with the given value
	 *
	 * @param value
	 */
	public IfcActionRequestTypeEnum(java.lang.String value)
	{
		super();
		this.setValue(value);
	}

	/**
	 * @return the value
	 */
	public IfcActionRequestTypeEnum_internal getValue()
	{
		return this.value;
	}

	/**
	 * @param value
	 *            the value to set
	 */
	public void setValue(Object value)
	{
		// Anything other than an IfcActionRequestTypeEnum_internal or null throws
		// ClassCastException.
		this.value = (IfcActionRequestTypeEnum_internal) value;
	}

	public void setValue(java.lang.String value)
	{
		// The match is exact and case-sensitive; an unknown name throws IllegalArgumentException
		// and null throws NullPointerException.
		this.value = IfcActionRequestTypeEnum_internal.valueOf(value);
	}

	/** {@inheritDoc} */
	@Override
	public Object clone()
	{
		IfcActionRequestTypeEnum ifcActionRequestTypeEnum = new IfcActionRequestTypeEnum();

		// Enum constants are shared, so copying the reference is enough.
		ifcActionRequestTypeEnum.setValue(this.value);

		return ifcActionRequestTypeEnum;
	}

	public String getStepLine()
	{
		// Has no STEP line of its own; it is written inline through getStepParameter.
		return null;
	}

	/** {@inheritDoc} */
	public String toString()
	{
		return (this.value == null) ? "null" : value.toString();
	}

	/** {@inheritDoc} */
	public java.lang.String getClassName()
	{
		return "IfcActionRequestTypeEnum";
	}

	/** {@inheritDoc} */
	public java.lang.String getStepParameter(boolean isSelectType)
	{
		// Throws NullPointerException if no value is set. Writes .EMAIL., or
		// IFCACTIONREQUESTTYPEENUM(.EMAIL.) inside a select.
		if (isSelectType)
			return new String("IFCACTIONREQUESTTYPEENUM(." + this.value.toString() + ".)");
		else
			return "." + this.value.toString() + ".";
	}

}
