/*
 * Stores an electric current as a REAL on top of DOUBLE, tagged as a plain measure value rather
 * than a derived one. Its constructors, clone and STEP output reuse DOUBLE, and STEP output only
 * adds a wrapper carrying the type name when the value is written inside a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * IfcElectricCurrentMeasure = REAL
 * @see com.welvorix.step.core.DOUBLE
 */
public class IfcElectricCurrentMeasure extends DOUBLE implements TypeInterface, IfcMeasureValue {

	public IfcElectricCurrentMeasure() {
	}

	public IfcElectricCurrentMeasure(IfcElectricCurrentMeasure value) {
		super(value);
	}

	public IfcElectricCurrentMeasure(double value) {
		super(value);
	}

	public IfcElectricCurrentMeasure(Number value) {
		super(value);
	}

	/**
	 * Throws ClassCastException unless value is a DOUBLE; clone passes the inherited clone result
	 * through here.
	 */
	public void setValue(Object value) {
		super.setValue((DOUBLE) value);
	}

	@Override
	public Object clone() {
		IfcElectricCurrentMeasure ifcElectricCurrentMeasure = new IfcElectricCurrentMeasure();
		ifcElectricCurrentMeasure.setValue((Object) super.clone());
		return ifcElectricCurrentMeasure;
	}

	public String getClassName() {
		return "IfcElectricCurrentMeasure";
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		String stepString = new String();
		// In a select the DOUBLE form is wrapped as IFCELECTRICCURRENTMEASURE(...); otherwise it
		// is returned unchanged.
		if (isSelectType) {
			stepString = stepString.concat(new String("IFCELECTRICCURRENTMEASURE(" + super.getStepParameter(false) + ")"));
		} else {
			stepString = super.getStepParameter(false);
		}
		return stepString;
	}
}
