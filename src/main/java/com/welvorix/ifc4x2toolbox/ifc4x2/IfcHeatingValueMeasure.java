/*
 * Typed double for heating value measures. Storage and number formatting come from DOUBLE; this
 * class only adds its own STEP type name when written as a select value.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcHeatingValueMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue{
	public IfcHeatingValueMeasure(){
	}

	public IfcHeatingValueMeasure(IfcHeatingValueMeasure value){
		super(value);
	}

	public IfcHeatingValueMeasure(double value){
		super(value);
	}

	public IfcHeatingValueMeasure(Number value){
		super(value);
	}

	public void setValue(Object value){
		// Any argument that is not a DOUBLE throws ClassCastException.
		super.setValue((DOUBLE)value);
	}

	@Override
	public Object clone(){
		// The DOUBLE produced by super.clone() is passed on as the copy's value.
		IfcHeatingValueMeasure clone = new IfcHeatingValueMeasure();

		// clone all attributes
		clone.setValue((Object) super.clone());
		return clone;
	}

	public String getClassName(){
		return "IfcHeatingValueMeasure";
	}

	@Override
	public String getStepParameter(boolean isSelectType){
		// Example: the select form wraps the bare DOUBLE text as "IFCHEATINGVALUEMEASURE(...)".
		if (isSelectType){
			return new String("IFCHEATINGVALUEMEASURE(" + super.getStepParameter(false) + ")");
		}
		else return super.getStepParameter(false);
	}
}
