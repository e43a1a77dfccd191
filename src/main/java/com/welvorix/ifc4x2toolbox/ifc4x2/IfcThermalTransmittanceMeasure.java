/*
 * A double-backed measure type usable as a derived measure value, with its value handled by the
 * DOUBLE base and its own STEP keyword for output.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcThermalTransmittanceMeasure extends DOUBLE implements TypeInterface,IfcDerivedMeasureValue {

	public IfcThermalTransmittanceMeasure() {
		super();
	}

	public IfcThermalTransmittanceMeasure(IfcThermalTransmittanceMeasure source) {
		super(source);
	}
	
	public IfcThermalTransmittanceMeasure(double source) {
		super(source);
	}
	
	public IfcThermalTransmittanceMeasure(Number source) {
		super(source);
	}

	public void setValue(Object source) {
		super.setValue((DOUBLE) source);
	}

	public java.lang.Object clone() {
		IfcThermalTransmittanceMeasure theClone = new IfcThermalTransmittanceMeasure();
		theClone.setValue(super.clone());
		return theClone;
	}

	
	public String getClassName() {
		return "IfcThermalTransmittanceMeasure";
	}

	/**
	 * Passing true gives the typed form, so a plain 1.5 becomes
	 * IFCTHERMALTRANSMITTANCEMEASURE(1.5); false returns the base's plain form unchanged.
	 */
	public String getStepParameter(boolean writeSelectType) {
		if(writeSelectType) return new String("IFCTHERMALTRANSMITTANCEMEASURE(" + super.getStepParameter(false) + ")");
		else return super.getStepParameter(false);
	}
}
