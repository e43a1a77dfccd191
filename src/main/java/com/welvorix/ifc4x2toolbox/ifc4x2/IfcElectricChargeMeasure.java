/*
 * Stores an electric charge as a REAL on top of DOUBLE and tags it as a derived measure value. Its
 * constructors, clone and STEP output reuse DOUBLE, and STEP output only adds a wrapper carrying
 * the type name when the value is written inside a select.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * IfcElectricChargeMeasure = REAL
 * @see com.welvorix.step.core.DOUBLE
 */
public class IfcElectricChargeMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue {

	public IfcElectricChargeMeasure() {
	}

	public IfcElectricChargeMeasure(IfcElectricChargeMeasure value) {
		super(value);
	}

	public IfcElectricChargeMeasure(double value) {
		super(value);
	}

	public IfcElectricChargeMeasure(Number value) {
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
		IfcElectricChargeMeasure ifcElectricChargeMeasure = new IfcElectricChargeMeasure();
		ifcElectricChargeMeasure.setValue((Object) super.clone());
		return ifcElectricChargeMeasure;
	}

	public String getClassName() {
		return "IfcElectricChargeMeasure";
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		String stepString = new String();
		// In a select the DOUBLE form is wrapped as IFCELECTRICCHARGEMEASURE(...); otherwise it is
		// returned unchanged.
		if (isSelectType) {
			stepString = stepString.concat(new String("IFCELECTRICCHARGEMEASURE(" + super.getStepParameter(false) + ")"));
		} else {
			stepString = super.getStepParameter(false);
		}
		return stepString;
	}
}
