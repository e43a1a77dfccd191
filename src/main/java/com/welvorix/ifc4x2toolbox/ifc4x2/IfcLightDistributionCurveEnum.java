/*
 * Wraps one of four fixed light-distribution-curve values and writes it in STEP enumeration
 * syntax. The value can be set from the nested enum constant or from its exact constant name as a
 * string. getStepLine returns null, so this type's text comes only through getStepParameter.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcLightDistributionCurveEnum extends ENUM implements TypeInterface, RootInterface
{

	public enum IfcLightDistributionCurveEnum_internal
	{
		TYPE_A, TYPE_B, TYPE_C, NOTDEFINED
	};

	public IfcLightDistributionCurveEnum_internal value;

	// CONSTRUCTOR
	public IfcLightDistributionCurveEnum()
	{
	}

	public IfcLightDistributionCurveEnum(IfcLightDistributionCurveEnum_internal value)
	{
		this.value = value;
	}

	public IfcLightDistributionCurveEnum(String value)
	{

		setValue(value);
	}

	public IfcLightDistributionCurveEnum_internal getValue()
	{
		return value;
	}

	public void setValue(Object value)
	{
		// Accepts only a constant of the nested enum; clone reaches this overload, because its
		// argument is typed as the enum and not as String.
		this.value = (IfcLightDistributionCurveEnum_internal) value;
	}

	public void setValue(String value)
	{
		// valueOf is case-sensitive: "TYPE_A" works, while "type_a" or an unknown name throws
		// IllegalArgumentException.
		this.value = IfcLightDistributionCurveEnum_internal.valueOf(value);
	}

	// CLONE METHOD
	public Object clone()
	{
		IfcLightDistributionCurveEnum fcLightDistributionCurveEnum = new IfcLightDistributionCurveEnum();
		fcLightDistributionCurveEnum.setValue(value);
		return fcLightDistributionCurveEnum;
	}

	// getStepLine Method
	public String getStepLine()
	{
		return null;
	}

	// toString Method
	public String toString()
	{
		// An unset value prints as the text "null".
		if(value == null)
			return "null";
		return value.toString();
	}

	// getClassName Method
	public String getClassName()
	{
		return "IfcLightDistributionCurveEnum";
	}

	// getStepParameter Method
	public String getStepParameter(boolean isSelectOrEnumType)
	{
		// TYPE_B gives "IFCLIGHTDISTRIBUTIONCURVEENUM(.TYPE_B.)" when the flag is true and
		// ".TYPE_B." when it is false.
		if(isSelectOrEnumType)
			return new String("IFCLIGHTDISTRIBUTIONCURVEENUM(." + value.toString() + ".)");
		return "." + value.toString() + ".";
	}

}
