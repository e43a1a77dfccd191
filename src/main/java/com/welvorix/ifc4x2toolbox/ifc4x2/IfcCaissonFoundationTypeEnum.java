/*
 * Wraps one caisson-foundation type value and writes it in STEP enumeration form, between dots and
 * optionally prefixed with the type name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcCaissonFoundationTypeEnum extends ENUM implements TypeInterface, RootInterface {

	public enum IfcCaissonFoundationTypeEnum_internal {
			WELL,
			CAISSON,
			USERDEFINED,
			NOTDEFINED
	}
	public IfcCaissonFoundationTypeEnum_internal value;
	
	public IfcCaissonFoundationTypeEnum() {}
	
	public IfcCaissonFoundationTypeEnum(IfcCaissonFoundationTypeEnum_internal value) {
		this.value = value;
	}

	/**
	 * Overload resolution picks setValue(String) here, so the text must match a constant name
	 * exactly, case included; any other text throws IllegalArgumentException.
	 */
	public IfcCaissonFoundationTypeEnum(String value) {
		setValue(value);
	}

	public IfcCaissonFoundationTypeEnum_internal getValue() { return value; }
	/**
	 * Anything other than an IfcCaissonFoundationTypeEnum_internal throws ClassCastException;
	 * clone reaches this overload because it passes the internal enum.
	 */
	public void setValue(Object value) { this.value = (IfcCaissonFoundationTypeEnum_internal) value; }
	public void setValue(String value) 
	{ 
		this.value = IfcCaissonFoundationTypeEnum_internal.valueOf(value); 
	}
	
	/*
	 * clone
	 * (non-Javadoc)
	 * @see com.welvorix.step.core.CloneableObject#clone()
	 */
	@Override
	public Object clone() 
	{
		IfcCaissonFoundationTypeEnum ifcCaissonFoundationTypeEnum = new IfcCaissonFoundationTypeEnum();
		ifcCaissonFoundationTypeEnum.setValue(value);
		return ifcCaissonFoundationTypeEnum;
	}

	/*
	 * getStepLine (not available)
	 */
	public String getStepLine() { return null; }

	/*
	 * toString
	 * (non-Javadoc)
	 * @see com.welvorix.step.core.CloneableObject#toString()
	 */
	@Override
	public String toString() 
	{
		return (value == null) ? "null" : value.toString();
	}
	
	/*
	 * getClassName
	 */
	public String getClassName() { return "IfcCaissonFoundationTypeEnum"; }

	/*
	 * getStepParameter
	 * (non-Javadoc)
	 * @see com.welvorix.step.core.TypeInterface#getStepParameter()
	 */
	@Override
	public String getStepParameter(boolean isSelectType) {
		// Requires a non-null value: CAISSON gives .CAISSON., or
		// IFCCAISSONFOUNDATIONTYPEENUM(.CAISSON.) when written as a select type.
		if(isSelectType)
			return new String("IFCCAISSONFOUNDATIONTYPEENUM(" + "." + value.toString() + ".)");
		else
			return "." + value.toString() + ".";
	}
}
