/*
 * A double-backed measure type that can stand wherever a derived measure value is expected. It
 * hands storage and cloning to the DOUBLE base and adds its own type name and STEP keyword.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcThermalExpansionCoefficientMeasure extends DOUBLE implements TypeInterface,IfcDerivedMeasureValue {

	public IfcThermalExpansionCoefficientMeasure() {
		super();
	}

	public IfcThermalExpansionCoefficientMeasure(IfcThermalExpansionCoefficientMeasure source) {
		super(source);
	}
	
	public IfcThermalExpansionCoefficientMeasure(double source) {
		super(source);
	}
	
	public IfcThermalExpansionCoefficientMeasure(Number source) {
		super(source);
	}

	/**
	 * The argument is cast to DOUBLE, so any other non-null type, such as a java.lang.Double,
	 * throws ClassCastException.
	 */
	public void setValue(Object source) {
		super.setValue((DOUBLE) source);
	}

	public java.lang.Object clone() {
		IfcThermalExpansionCoefficientMeasure theClone = new IfcThermalExpansionCoefficientMeasure();
		theClone.setValue(super.clone());
		return theClone;
	}

	
	public String getClassName() {
		return "IfcThermalExpansionCoefficientMeasure";
	}

	public String getStepParameter(boolean writeSelectType) {
		if(writeSelectType) return new String("IFCTHERMALEXPANSIONCOEFFICIENTMEASURE(" + super.getStepParameter(false) + ")");
		else return super.getStepParameter(false);
	}
}
