/*
 * Holds a ratio as a DOUBLE and adds STEP output that wraps the number with its type name when it
 * is used in a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcRatioMeasure extends DOUBLE implements TypeInterface, IfcMeasureValue, IfcSizeSelect, IfcTimeOrRatioSelect {

	public IfcRatioMeasure() {
	}

	public IfcRatioMeasure(IfcRatioMeasure value) {
		super(value);
	}

	public IfcRatioMeasure(double value) {
		super(value);
	}
	
	public IfcRatioMeasure(Number value) {
		super(value);
	}

	public void setValue(Object value) {
		super.setValue((DOUBLE) value);
	}

	@Override
	public Object clone() {
		IfcRatioMeasure ifcRatioMeasure = new IfcRatioMeasure();
		// Copies the value through the DOUBLE produced by super.clone(), which setValue casts back
		// to DOUBLE.
		ifcRatioMeasure.setValue(super.clone());
		return ifcRatioMeasure;
	}

	public String getClassName() {
		return "IfcRatioMeasure";
	}
	
	@Override
	public String getStepParameter(boolean isSelectType) {
		// The number text always comes from DOUBLE's non-select form; in the select case it is
		// then wrapped as IFCRATIOMEASURE(...).
		if (isSelectType) {
			return new String("IFCRATIOMEASURE(" + super.getStepParameter(false) + ")");
		} else {
			return super.getStepParameter(false);
		}
	}
}
