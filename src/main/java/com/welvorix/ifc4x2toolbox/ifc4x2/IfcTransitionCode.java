/*
 * Wraps one of four transition kinds as a STEP enumeration value, built from the Java constant or
 * its exact name. getStepParameter writes ".NAME.", or "IFCTRANSITIONCODE(.NAME.)" inside a
 * select. getStepLine returns null.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcTransitionCode
	extends ENUM
	implements TypeInterface, RootInterface
{
	public enum IfcTransitionCode_internal
	{
		DISCONTINUOUS, CONTINUOUS, CONTSAMEGRADIENT, CONTSAMEGRADIENTSAMECURVATURE
	}
	public IfcTransitionCode_internal value;

	public IfcTransitionCode()
	{
	}

	public IfcTransitionCode(IfcTransitionCode_internal value)
	{
		this.value = value;
	}

	public IfcTransitionCode(String value)
	{
		setValue(value);
	}

	public IfcTransitionCode_internal getValue()
	{
		return value;
	}

	/**
	 * A non-enum argument throws ClassCastException; clone uses this overload.
	 */
	public void setValue(Object value)
	{
		this.value = (IfcTransitionCode_internal) value;
	}

	public void setValue(String value)
	{
		// The name must match a constant exactly, for example "CONTINUOUS"; any other string
		// throws IllegalArgumentException.
		this.value = IfcTransitionCode_internal.valueOf(value);
	}

	public Object clone()
	{
		IfcTransitionCode ifcTransitionCode = new IfcTransitionCode();
		ifcTransitionCode.setValue(value);
		return ifcTransitionCode;
	}

	public String getStepLine()
	{
		return null;
	}

	public String toString()
	{
		return (value == null) ? "null" : value.toString();
	}

	public String getClassName()
	{
		return "IfcTransitionCode";
	}

	/**
	 * The value must be set before this is called, because it is read through toString().
	 */
	public String getStepParameter(boolean isSelectType)
	{
		if (isSelectType)
			return new String("IFCTRANSITIONCODE(." + value.toString() + ".)");
		else
			return "." + value.toString() + ".";
	}
}
