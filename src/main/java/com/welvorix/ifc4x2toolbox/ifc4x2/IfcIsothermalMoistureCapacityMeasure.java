/*
 * Wraps a double as a typed measure value, with the DOUBLE base class holding the number and every
 * constructor delegating to it. getStepParameter adds the type name only when the value is written
 * in a select position. For example, if the base writes 0.25, select use gives
 * IFCISOTHERMALMOISTURECAPACITYMEASURE(0.25).
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

public class IfcIsothermalMoistureCapacityMeasure extends com.welvorix.step.core.DOUBLE implements com.welvorix.step.core.TypeInterface,
com.welvorix.ifc4x2toolbox.ifc4x2.IfcDerivedMeasureValue 
{
/******************************constructors**************************************/
	public IfcIsothermalMoistureCapacityMeasure() 
	{
		super() ;
	}

	public IfcIsothermalMoistureCapacityMeasure(IfcIsothermalMoistureCapacityMeasure value) 
	{
		super(value) ;
	}
	
	public IfcIsothermalMoistureCapacityMeasure(double value)
	{
		super(value) ;
	}
	
	public IfcIsothermalMoistureCapacityMeasure(Number value) 
	{
		super(value) ;
	}
	
	public void setValue(Object value)
	{
		// The cast means any argument that is not a DOUBLE throws ClassCastException.
		super.setValue((com.welvorix.step.core.DOUBLE)value) ;
	}

/******************************methods**************************************/
    public Object clone() 
    {
    	IfcIsothermalMoistureCapacityMeasure ifcIsothermalMoistureCapacityMeasure = new IfcIsothermalMoistureCapacityMeasure() ;
    	// Passes the base-class clone through setValue, which requires that clone to be a DOUBLE.
    	ifcIsothermalMoistureCapacityMeasure.setValue((Object)super.clone()) ;
    	return ifcIsothermalMoistureCapacityMeasure ;
    }
    
	public String getClassName()
	{
		return "IfcIsothermalMoistureCapacityMeasure" ;
	}
    
	public String getStepParameter(boolean isSelectType)
	{
		// The base text is always requested with false, so the type name is never added twice.
		if(isSelectType)
			return new String("IFCISOTHERMALMOISTURECAPACITYMEASURE(" + super.getStepParameter(false) + ")") ;
		else
			return super.getStepParameter(false) ;
	}
}
