/*
 * Holds an electric capacitance as a REAL by inheriting DOUBLE's value handling, and marks it as a
 * derived measure value for places that accept one. Construction, cloning and STEP output all
 * delegate to DOUBLE; the only addition is the type-name wrapper used when the value stands in a
 * select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * IfcElectricCapacitanceMeasure = REAL
 * @see com.welvorix.step.core.DOUBLE
 */
public class IfcElectricCapacitanceMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue {

	public IfcElectricCapacitanceMeasure() {
	}

	public IfcElectricCapacitanceMeasure(IfcElectricCapacitanceMeasure value) {
		super(value);
	}

	public IfcElectricCapacitanceMeasure(double value) {
		super(value);
	}

	public IfcElectricCapacitanceMeasure(Number value) {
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
		IfcElectricCapacitanceMeasure ifcElectricCapacitanceMeasure = new IfcElectricCapacitanceMeasure();
		ifcElectricCapacitanceMeasure.setValue((Object) super.clone());
		return ifcElectricCapacitanceMeasure;
	}

	public String getClassName() {
		return "IfcElectricCapacitanceMeasure";
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		String stepString = new String();
		// Outside a select the plain DOUBLE form is returned; inside one the same form is wrapped
		// as IFCELECTRICCAPACITANCEMEASURE(...).
		if (isSelectType) {
			stepString = stepString.concat(new String("IFCELECTRICCAPACITANCEMEASURE(" + super.getStepParameter(false) + ")"));
		} else {
			stepString = super.getStepParameter(false);
		}
		return stepString;
	}
}
