package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.STRING;
import com.welvorix.step.core.TypeInterface;

/****************************************************************
 * Implementation of type IfcTextTransformation
 ****************************************************************/
public class IfcTextTransformation extends STRING implements TypeInterface {

	/**
	 * A default constructor.
	 */
	public IfcTextTransformation()
	{
		super();
	}

	/**
	 * Copy constructor with another object of same type.
	 *
	 */
	public IfcTextTransformation(IfcTextTransformation value)
	{
		super(value);
	}

	/**
	 * Constructor with a value in form of a String.
	 *
	 */
	public IfcTextTransformation(String value)
	{
		super(value);
	}

	/**
	 * Constructor with a value in form of a String.
	 *
	 */
	public IfcTextTransformation(String value,boolean isDecoded)
	{
		super(value, isDecoded);
	}

	/**
	 * This method can be used to set the value. 
	 * 
	 */
	public void setValue(Object value)
	{
		// Any value that is not a STRING throws ClassCastException here.
		super.setValue((STRING)value);
	}
	
	/**
	 * Clone method for a IfcTextTransformation.
	 * 
	 */
	@Override
	public Object clone()
	{
		IfcTextTransformation ifcTextTransformation=new IfcTextTransformation();
		// The STRING clone is passed through setValue, so it takes the same cast as external
		// callers.
		ifcTextTransformation.setValue((Object)super.clone());
		return ifcTextTransformation;
	}

	public String getClassName()
	{
		return "IfcTextTransformation";
	}
	
	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// When written as a select value, the string is wrapped in its type name, as
		// IFCTEXTTRANSFORMATION(value). Otherwise only the bare value is written.
		if(isSelectType)
			return new String("IFCTEXTTRANSFORMATION("+super.getStepParameter(false)+")");
		else
			return super.getStepParameter(false);
	}
}
