/*
 * Wraps a double as the IFC mass density measure, a derived measure value, and adds select-aware
 * STEP output on top of the DOUBLE base.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * Class IfcMassDensityMeasure built from EXPRESS definition
 *
 * Type IfcMassDensityMeasure, a DOUBLE based IfcDerivedMeasureValue
 *
 */

public class IfcMassDensityMeasure extends DOUBLE
  	implements TypeInterface, IfcDerivedMeasureValue
{

	public IfcMassDensityMeasure()
	{
	}

	public IfcMassDensityMeasure( IfcMassDensityMeasure value )
	{
		super( value );
	}

	public IfcMassDensityMeasure( double value )
	{
		super( value );
	}

	public IfcMassDensityMeasure( Number value )
	{
		super( value );
	}

	public void setValue( Object value )
	{
		// Accepts only DOUBLE instances; any other object throws ClassCastException.
		super.setValue( (DOUBLE) value );
	}

	public Object clone()
	{
		// The copy takes its value from DOUBLE's own clone, passed back through setValue.
		IfcMassDensityMeasure ifcMassDensityMeasure = new IfcMassDensityMeasure();

		// clone attribute super
		ifcMassDensityMeasure.setValue( (Object) super.clone() );

		return ifcMassDensityMeasure;
	}

	public String getClassName()
	{
		return "IfcMassDensityMeasure";
	}

	public String getStepParameter( boolean isSelectType )
	{
		// Inside a select the type name is kept: a value the base writes as 2.5 becomes
		// IFCMASSDENSITYMEASURE(2.5); otherwise it stays 2.5.
		if( isSelectType )
		{
			return new String( "IFCMASSDENSITYMEASURE(" + super.getStepParameter( false ) + ")" );
		}
		else
		{
			return super.getStepParameter( false );
		}
	}
}
