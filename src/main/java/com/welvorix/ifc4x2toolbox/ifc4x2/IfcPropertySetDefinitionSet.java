/*
 * Wraps a set of IfcPropertySetDefinition so it can stand as a type value and as a choice of
 * IfcPropertySetDefinitionSelect, adding a typed setValue, a clone that returns the same wrapper
 * type, and select-aware STEP output.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.SET;
import com.welvorix.step.core.TypeInterface;

/**
 * This class is the representation of the IfcPropertySetDefinitionSet type in an IFC4x2 model.
 */
public class IfcPropertySetDefinitionSet 
								extends SET<IfcPropertySetDefinition>
								implements TypeInterface, IfcPropertySetDefinitionSelect
{
	
	private static final long serialVersionUID = 100;
	
	
	public IfcPropertySetDefinitionSet()
	{
		super();		
	}	
		
	public IfcPropertySetDefinitionSet(IfcPropertySetDefinitionSet value)
	{
		super(value);
	}
	
	public void setValue(Object value)
	{
		super.setValue((SET<IfcPropertySetDefinition>)value);
	}
		
	@Override
	public Object clone() 
	{
		IfcPropertySetDefinitionSet ifcPropertySetDefinitionSet = new IfcPropertySetDefinitionSet();
		
		ifcPropertySetDefinitionSet.setValue((Object)super.clone());	
		
		return ifcPropertySetDefinitionSet;
	}

	public String getClassName() 
	{
		return "IfcPropertySetDefinitionSet";
	}
	
	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// As a select value, the set is written with the type keyword wrapped around it; otherwise
		// it is written as the bare set.
		if(isSelectType)
			return new String("IFCPROPERTYSETDEFINITIONSET("+super.getStepParameter(false)+")");
		else
			return super.getStepParameter(false);
	}
		
}
