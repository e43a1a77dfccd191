/*
 * A label subtype that writes itself as IFCBOXALIGNMENT(label) when used as a select value and as
 * the plain label otherwise.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.TypeInterface;

public class IfcBoxAlignment extends IfcLabel implements TypeInterface
{

	public IfcBoxAlignment()
        {
        super();
        }

	public IfcBoxAlignment(IfcBoxAlignment value)
	{
		super(value);
	}

	public IfcBoxAlignment(String value)
        {
        super(value);
        }

	public IfcBoxAlignment(String value, boolean isDecoded)
        {
        super(value, isDecoded);
        }


	public void setValue(Object value)
        {
        // An argument that is not an IfcLabel throws ClassCastException.
        super.setValue((IfcLabel)value);
        }

	public Object clone()
	{
		IfcBoxAlignment fcBoxAlignment = new IfcBoxAlignment();
		// The label part is cloned and then wrapped in a new instance.
		fcBoxAlignment.setValue(super.clone());
		return fcBoxAlignment;
	}

	public String getClassName()
	{
		return "IfcBoxAlignment";
	}

	public String getStepParameter(boolean isSelectType)
	{
		// With the flag set, the output is the type name wrapped around the plain label text.
		if(isSelectType)
			return new String("IFCBOXALIGNMENT" + "(" + super.getStepParameter(false) + ")");
		else
			return super.getStepParameter(false);
	}

}
