/*
 * Wraps a double measure, with value storage and formatting delegated to the DOUBLE base. Cloning
 * passes the base clone through setValue, which casts it to DOUBLE. getStepParameter uses the
 * base's unembedded text and, when embedded, wraps it in the type name.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcAngularVelocityMeasure
extends DOUBLE
implements TypeInterface,IfcDerivedMeasureValue 
{

	
    public IfcAngularVelocityMeasure() 
    {
    	
    }
    
    public IfcAngularVelocityMeasure(IfcAngularVelocityMeasure value) 
    {
    	super(value);
    }
    
    public IfcAngularVelocityMeasure(double value) 
    {
    	super(value);
    }
    
    public IfcAngularVelocityMeasure(Number value)
    {
    	super(value);
    }


	public void setValue(Object value) 
    {
    	// Only DOUBLE instances are accepted; any other argument throws ClassCastException.
    	super.setValue((DOUBLE) value);
	}
    
    
    public Object clone() 
    {
    	IfcAngularVelocityMeasure cp = new IfcAngularVelocityMeasure();
		// Relies on the base clone being a DOUBLE.
		cp.setValue((Object) super.clone());
		return cp;
	}
    
	public String getClassName() {
		return "IfcAngularVelocityMeasure";
	}

	@Override
	public String getStepParameter(boolean embedded) 
	{
		if (embedded) {
			// A base text p becomes IFCANGULARVELOCITYMEASURE(p).
			return new String("IFCANGULARVELOCITYMEASURE(" + super.getStepParameter(false) + ")");
		} else {
			return super.getStepParameter(false);
		}
	}
}
