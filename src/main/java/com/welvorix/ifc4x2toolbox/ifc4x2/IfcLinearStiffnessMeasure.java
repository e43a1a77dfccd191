/*
 * Wraps a double as an IFC linear stiffness measure, usable as a derived measure value and as a
 * translational stiffness select. getStepParameter writes the bare number, or wraps it as
 * IFCLINEARSTIFFNESSMEASURE(...) when the value fills a select-typed slot.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcLinearStiffnessMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue, IfcTranslationalStiffnessSelect {
	public IfcLinearStiffnessMeasure() {
		
	}
	
	public IfcLinearStiffnessMeasure(IfcLinearStiffnessMeasure value) {
		super(value);
	}
	
	public IfcLinearStiffnessMeasure(double value) {
		super(value);
	}
	
	public IfcLinearStiffnessMeasure(Number value) {
		super(value);
	}	
	
	public void setValue(Object value) {
		// Any argument that is not a DOUBLE throws ClassCastException.
		super.setValue((DOUBLE) value);
	}	
	
	public Object clone() {
		IfcLinearStiffnessMeasure ifcLinearStiffnessMeasure = new IfcLinearStiffnessMeasure();
		// Loads a fresh instance with the DOUBLE produced by super.clone, so the result keeps this
		// subclass type.
		ifcLinearStiffnessMeasure.setValue((Object) super.clone());
		return ifcLinearStiffnessMeasure;
	}
	
	public String getClassName() {
		return "IfcLinearStiffnessMeasure";
	}
	
	public String getStepParameter(boolean isSelectType) {
		String stepString;
		if (isSelectType)
			stepString = new String("IFCLINEARSTIFFNESSMEASURE(" + super.getStepParameter(false) + ")");
		else
			stepString = super.getStepParameter(false);
		return stepString;
	}
}
