/*
 * Typed double for heat flux density values. Storage and number formatting come from DOUBLE; this
 * class only adds its own STEP type name when written as a select value.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcHeatFluxDensityMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue{
	public IfcHeatFluxDensityMeasure(){
	}

	public IfcHeatFluxDensityMeasure(IfcHeatFluxDensityMeasure value){
		super(value);
	}

	public IfcHeatFluxDensityMeasure(double value){
		super(value);
	}

	public IfcHeatFluxDensityMeasure(Number value){
		super(value);
	}

	public void setValue(Object value){
		// Any argument that is not a DOUBLE throws ClassCastException.
		super.setValue((DOUBLE)value);
	}

	@Override
	public Object clone(){
		// The DOUBLE produced by super.clone() is passed on as the copy's value.
		IfcHeatFluxDensityMeasure clone = new IfcHeatFluxDensityMeasure();

		// clone all attributes
		clone.setValue((Object) super.clone());
		return clone;
	}

	public String getClassName(){
		return "IfcHeatFluxDensityMeasure";
	}

	@Override
	public String getStepParameter(boolean isSelectType){
		// Example: the select form wraps the bare DOUBLE text as "IFCHEATFLUXDENSITYMEASURE(...)".
		if (isSelectType){
			return new String("IFCHEATFLUXDENSITYMEASURE(" + super.getStepParameter(false) + ")");
		}
		else return super.getStepParameter(false);
	}
}
