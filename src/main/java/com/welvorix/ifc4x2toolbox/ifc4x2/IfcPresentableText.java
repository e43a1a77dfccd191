/*
 * Wraps a STRING value as its own IFC type so it can carry its type name when it fills a select
 * attribute, while storage and encoding stay in STRING.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.STRING;
import com.welvorix.step.core.TypeInterface;

public class IfcPresentableText extends STRING implements TypeInterface
	{

	public IfcPresentableText()
		{
		super();
		}
	public IfcPresentableText(IfcPresentableText value)
		{
		super((STRING) value);
		}
	public IfcPresentableText(String value)
		{
		super(value);
		}
	public IfcPresentableText(String value, boolean isDecoded)
		{
		super(value, isDecoded);
		}

	public void setValue(Object value)
		{
		// Any argument that is not a STRING throws ClassCastException.
		super.setValue((STRING) value);
		}

	public Object clone()
		{
		IfcPresentableText fcPresentableText = new IfcPresentableText();
		fcPresentableText.setValue((Object) super.clone());
		return fcPresentableText;
		}

	public String getClassName()
		{
		return "IfcPresentableText";
		}

	public String getStepParameter(boolean isSelectType)
		{
		// Select positions wrap the plain encoded string as IFCPRESENTABLETEXT(...); otherwise the
		// plain form is returned unchanged.
		if (isSelectType)
			{
			return new String(
					"IFCPRESENTABLETEXT(" +  super.getStepParameter(false) + ")");
			}
		else
			{
			return  super.getStepParameter(false);
			}
		}
	}
