/*
 * Wraps one of eleven light emission source kinds and writes it as a STEP enumeration token. The
 * value is set from the inner enum, by constant name through valueOf, or from an Object that is
 * cast. getStepParameter prints ".NAME." or, in a select context, the wrapped form
 * "IFCLIGHTEMISSIONSOURCEENUM(.NAME.)".
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcLightEmissionSourceEnum extends ENUM implements TypeInterface, RootInterface
{
    public enum IfcLightEmissionSourceEnum_internal
    {
        COMPACTFLUORESCENT,
        FLUORESCENT,
        HIGHPRESSUREMERCURY,
        HIGHPRESSURESODIUM,
        LIGHTEMITTINGDIODE,
        LOWPRESSURESODIUM,
        LOWVOLTAGEHALOGEN,
        MAINVOLTAGEHALOGEN,
        METALHALIDE,
        TUNGSTENFILAMENT,
        NOTDEFINED
    }

    public IfcLightEmissionSourceEnum_internal value;


    public IfcLightEmissionSourceEnum()
    {
    }


    public IfcLightEmissionSourceEnum(IfcLightEmissionSourceEnum_internal value)
    {
        this.value = value;
    }


    public IfcLightEmissionSourceEnum(String value)
    {
        setValue(value);
    }


    public IfcLightEmissionSourceEnum_internal getValue()
    {
        return value;
    }


    public void setValue(Object value)
    {
        // The argument must be an IfcLightEmissionSourceEnum_internal or null; anything else
        // throws ClassCastException.
        this.value = (IfcLightEmissionSourceEnum_internal)value;
    }


    public void setValue(String value)
    {
        // The name must match a constant exactly, including case; otherwise valueOf throws
        // IllegalArgumentException.
        this.value = IfcLightEmissionSourceEnum_internal.valueOf(value);
    }


    public Object clone()
    {
        IfcLightEmissionSourceEnum lightEmissionSourceEnum = new IfcLightEmissionSourceEnum();
        // Because value has the inner enum type, this call resolves to setValue(Object), and the
        // clone shares the same enum constant.
        lightEmissionSourceEnum.setValue(value);
        return lightEmissionSourceEnum;
    }


    public String getStepLine()
    {
        // The enumeration has no line of its own; it is written inline through getStepParameter.
        return null;
    }


    public String toString()
    {
        return value == null ? "null" : value.toString();
    }


	public String getClassName()
	{
		return "IfcLightEmissionSourceEnum";
	}


    public String getStepParameter(boolean isSelectType)
    {
        if (isSelectType)
        {
            // For FLUORESCENT this gives "IFCLIGHTEMISSIONSOURCEENUM(.FLUORESCENT.)", versus
            // ".FLUORESCENT." below. The value must be set before either form is requested.
            return new String("IFCLIGHTEMISSIONSOURCEENUM(." + value.toString() + ".)");
        }

	    return "." + value.toString() + ".";
    }

}
