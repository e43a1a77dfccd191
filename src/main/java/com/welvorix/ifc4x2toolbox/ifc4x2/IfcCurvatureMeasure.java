/*
 * Holds a curvature value as a STEP real number, adding only the type name and the select-form
 * wrapper around the parent's number text.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcCurvatureMeasure extends DOUBLE implements TypeInterface,IfcDerivedMeasureValue
{
	public IfcCurvatureMeasure(){}	

	public IfcCurvatureMeasure( IfcCurvatureMeasure value )
	{
		super( value );
	}

	public IfcCurvatureMeasure( double value )
	{
		super( value );
	}

	public IfcCurvatureMeasure( Number value )
	{
		super( value );
	}

	public void setValue( Object value )
	{
		// Throws ClassCastException unless value is a DOUBLE.
		super.setValue( (DOUBLE)value );
	}

	@Override
	public Object clone()
	{
		IfcCurvatureMeasure copy = new IfcCurvatureMeasure();
		// The result of super.clone() goes through setValue(Object), which casts it to DOUBLE.
		copy.setValue( (Object)super.clone() );
		return copy;
	}

	public String getClassName()
	{
		return "IfcCurvatureMeasure";
	}

	@Override
	public String getStepParameter( boolean isSelectType )
	{
		if(isSelectType == true)
		{
			return new String( "IFCCURVATUREMEASURE(" + super.getStepParameter( false ) + ")");
		}
		else
		{
			return super.getStepParameter( false );
		}
	}
}
