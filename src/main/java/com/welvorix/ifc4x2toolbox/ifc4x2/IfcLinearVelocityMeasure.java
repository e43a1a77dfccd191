/*
 * Wraps a double as an IFC linear velocity measure for derived-measure slots. getStepParameter
 * writes the plain number, or IFCLINEARVELOCITYMEASURE(number) when the slot is a select type.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcLinearVelocityMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue{
	public IfcLinearVelocityMeasure() {
		
	}
	
	public IfcLinearVelocityMeasure(IfcLinearVelocityMeasure value) {
		super(value);
	}
	
	public IfcLinearVelocityMeasure(double value) {
		super(value);
	}
	
	public IfcLinearVelocityMeasure(Number value) {
		super(value);
	}	
	
	public void setValue(Object value) {
		// The cast throws ClassCastException for anything that is not a DOUBLE.
		super.setValue((DOUBLE) value);
	}	
	
	public Object clone() {
		IfcLinearVelocityMeasure ifcLinearVelocityMeasure = new IfcLinearVelocityMeasure();
		// super.clone copies the number and the fresh instance keeps the subclass type.
		ifcLinearVelocityMeasure.setValue((Object) super.clone());
		return ifcLinearVelocityMeasure;
	}
	
	public String getClassName() {
		return "IfcLinearVelocityMeasure";
	}
	
	public String getStepParameter(boolean isSelectType) {
		String stepString;
		if (isSelectType)
			stepString = new String("IFCLINEARVELOCITYMEASURE(" + super.getStepParameter(false) + ")");
		else
			stepString = super.getStepParameter(false);
		return stepString;
	}
}
