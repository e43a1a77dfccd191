/*
 * Holds a warping moment as a double value, usable as a warping stiffness select; formatting comes
 * from DOUBLE, wrapped in IFCWARPINGMOMENTMEASURE(...) only as a select value.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcWarpingMomentMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue, IfcWarpingStiffnessSelect {
	
	public IfcWarpingMomentMeasure() 
	{
		super();
	}
	
	public IfcWarpingMomentMeasure(IfcWarpingMomentMeasure value) 
	{
		super(value);
	}
	
	public IfcWarpingMomentMeasure(double value) 
	{
		super(value);
	}
	
	public IfcWarpingMomentMeasure(Number value) 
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
		IfcWarpingMomentMeasure ifcWarpingMomentMeasure = new IfcWarpingMomentMeasure();
		// The cloned DOUBLE goes through setValue(Object), which casts it back to DOUBLE.
		ifcWarpingMomentMeasure.setValue((Object) super.clone());
		return ifcWarpingMomentMeasure;
	}
	
	public String getClassName() 
	{
		return "IfcWarpingMomentMeasure";
	}
	
	public String getStepParameter(boolean isSelectType)
	{
		if(isSelectType) {
			// The inner value is always formatted with false so the type name is not written
			// twice.
			return new String("IFCWARPINGMOMENTMEASURE(" + super.getStepParameter(false) + ")");
		} else {
			return super.getStepParameter(false);
		}
	}

}
