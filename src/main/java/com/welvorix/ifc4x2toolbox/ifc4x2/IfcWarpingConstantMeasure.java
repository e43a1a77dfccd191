/*
 * Holds a warping constant as a double value; number formatting comes from DOUBLE, and
 * getStepParameter wraps it in IFCWARPINGCONSTANTMEASURE(...) only when used as a select value.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcWarpingConstantMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue {

	public IfcWarpingConstantMeasure() 
	{
		super();
	}
	
	public IfcWarpingConstantMeasure(IfcWarpingConstantMeasure value) 
	{
		super(value);
	}
	
	public IfcWarpingConstantMeasure(double value)
	{
		super(value);
	}
	
	public IfcWarpingConstantMeasure(Number value) 
	{
		super(value);
	}
	
	public void setValue(Object value) 
	{
		// Any value other than a DOUBLE throws ClassCastException.
		super.setValue((DOUBLE) value);
	}
	
	public Object clone() 
	{
		IfcWarpingConstantMeasure ifcWarpingConstantMeasure = new IfcWarpingConstantMeasure();
		// The cloned DOUBLE goes through setValue(Object), which casts it back to DOUBLE.
		ifcWarpingConstantMeasure.setValue((Object) super.clone());
		return ifcWarpingConstantMeasure;
	}
	
	public String getClassName() 
	{
		return "IfcWarpingConstantMeasure";
	}
	
	public String getStepParameter(boolean isSelectType)
	{
		if(isSelectType) {
			return new String("IFCWARPINGCONSTANTMEASURE(" + super.getStepParameter(false) + ")");
		} else {
			return super.getStepParameter(false);
		}
	}
}
