/*
 * A double-backed measure type for derived measure values; all value handling sits in the DOUBLE
 * base, and this class adds only its type name and STEP keyword.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcThermalResistanceMeasure extends DOUBLE implements TypeInterface,IfcDerivedMeasureValue {

	public IfcThermalResistanceMeasure() {
		super();
	}

	public IfcThermalResistanceMeasure(IfcThermalResistanceMeasure source) {
		super(source);
	}
	
	public IfcThermalResistanceMeasure(double source) {
		super(source);
	}
	
	public IfcThermalResistanceMeasure(Number source) {
		super(source);
	}

	public void setValue(Object source) {
		super.setValue((DOUBLE) source);
	}

	/**
	 * Loads a fresh instance from the base clone so the copy keeps this subclass type; the base
	 * clone must be a DOUBLE for setValue's cast to succeed.
	 */
	public java.lang.Object clone() {
		IfcThermalResistanceMeasure theClone = new IfcThermalResistanceMeasure();
		theClone.setValue(super.clone());
		return theClone;
	}

	
	public String getClassName() {
		return "IfcThermalResistanceMeasure";
	}

	public String getStepParameter(boolean writeSelectType) {
		if(writeSelectType) return new String("IFCTHERMALRESISTANCEMEASURE(" + super.getStepParameter(false) + ")");
		else return super.getStepParameter(false);
	}
}
