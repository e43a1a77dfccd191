/*
 * Adapts the core BOOLEAN value to the IFC type IfcBoolean, which can stand in each of the seven
 * select types it implements. getStepParameter writes the plain value, or wraps it as
 * IFCBOOLEAN(...) when the select flag is true.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.BOOLEAN;
import com.welvorix.step.core.TypeInterface;

public class IfcBoolean extends BOOLEAN implements TypeInterface
	, IfcModulusOfRotationalSubgradeReactionSelect, IfcModulusOfSubgradeReactionSelect, IfcModulusOfTranslationalSubgradeReactionSelect, IfcRotationalStiffnessSelect, IfcSimpleValue, IfcTranslationalStiffnessSelect, IfcWarpingStiffnessSelect {
	public  IfcBoolean(){}

	public  IfcBoolean(IfcBoolean value) {
		super(value);
	}

	public  IfcBoolean(boolean value) {
		super(value);
	}

	public void setValue(Object value) {
		super.setValue((BOOLEAN)value);
	}

	public Object clone() {
		IfcBoolean c = new IfcBoolean();
		// The result of the superclass clone goes through setValue, which casts it to BOOLEAN.
		c.setValue((Object)super.clone());
		return c;
	}
	
	public String getClassName() { return "IfcBoolean";}

	public String getStepParameter(boolean isSelectType) {
		if (isSelectType)
			return new String("IFCBOOLEAN(" + super.getStepParameter(false) + ")");
		else
			return super.getStepParameter(false);
	}
}
