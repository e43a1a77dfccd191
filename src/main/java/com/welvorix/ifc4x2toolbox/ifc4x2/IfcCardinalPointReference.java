/*
 * An IFC integer type for cardinal point references that adds its own class name and STEP select
 * wrapper to the inherited INTEGER behaviour.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.INTEGER;
import com.welvorix.step.core.TypeInterface;

public class IfcCardinalPointReference extends INTEGER implements TypeInterface {

	public IfcCardinalPointReference() {}
	
	public IfcCardinalPointReference(IfcCardinalPointReference value) {
		super(value);		
	}

	public IfcCardinalPointReference(int value) {
		super(value);		
	}
	
	/*
	 * setValue
	 */
	public void setValue(Object value) {
		super.setValue((INTEGER) value);
	}
	
	/*
	 * clone 
	 * (non-Javadoc)
	 * @see com.welvorix.step.core.INTEGER#clone()
	 */
	@Override
	public Object clone() 
	{
		IfcCardinalPointReference ifcCardinalPointReference = new IfcCardinalPointReference();		
		// Casting to Object selects the Object overload, which casts INTEGER's clone result back
		// to INTEGER and stores it in the new instance.
		ifcCardinalPointReference.setValue((Object)super.clone());
		return ifcCardinalPointReference;
	}

	/*
	 * getClassName
	 */
	public String getClassName() { return "IfcCardinalPointReference"; }

	/*
	 * getStepParameter
	 * (non-Javadoc)
	 * @see com.welvorix.step.core.TypeInterface#getStepParameter()
	 */
	@Override
	public String getStepParameter(boolean isSelectType) {
		// As a select type the inherited integer text is wrapped as
		// IFCCARDINALPOINTREFERENCE(...); otherwise it is written unchanged.
		if(isSelectType)
			return new String("IFCCARDINALPOINTREFERENCE(" + super.getStepParameter(false) + ")");
		else
			return super.getStepParameter(false);
	}

}
