/*
 * Wraps a double as the IFC mass flow rate measure, a derived measure value, and adds select-aware
 * STEP output on top of the DOUBLE base.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * Class IfcMassFlowRateMeasure built from EXPRESS definition
 *
 * Type IfcMassFlowRateMeasure, a DOUBLE based IfcDerivedMeasureValue
 *
 */

public class IfcMassFlowRateMeasure extends DOUBLE
  	implements TypeInterface, IfcDerivedMeasureValue
{

	public IfcMassFlowRateMeasure()
	{
	}

	public IfcMassFlowRateMeasure( IfcMassFlowRateMeasure value )
	{
		super( value );
	}

	public IfcMassFlowRateMeasure( double value )
	{
		super( value );
	}

	public IfcMassFlowRateMeasure( Number value )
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
		IfcMassFlowRateMeasure ifcMassFlowRateMeasure = new IfcMassFlowRateMeasure();

		// clone attribute super
		ifcMassFlowRateMeasure.setValue( (Object) super.clone() );

		return ifcMassFlowRateMeasure;
	}

	public String getClassName()
	{
		return "IfcMassFlowRateMeasure";
	}

	public String getStepParameter( boolean isSelectType )
	{
		// Inside a select the type name is kept: a value the base writes as 0.5 becomes
		// IFCMASSFLOWRATEMEASURE(0.5); otherwise it stays 0.5.
		if( isSelectType )
		{
			return new String( "IFCMASSFLOWRATEMEASURE(" + super.getStepParameter( false ) + ")" );
		}
		else
		{
			return super.getStepParameter( false );
		}
	}
}
