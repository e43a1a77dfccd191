/*
 * Gives a double-backed number its own measure type, usable where a derived measure value is
 * expected and writable to STEP output. Construction, assignment and cloning go through the DOUBLE
 * base; only the type name and STEP keyword are specific here.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcThermalConductivityMeasure extends DOUBLE implements TypeInterface,IfcDerivedMeasureValue {

	public IfcThermalConductivityMeasure() {
		super();
	}

	public IfcThermalConductivityMeasure(IfcThermalConductivityMeasure source) {
		super(source);
	}
	
	public IfcThermalConductivityMeasure(double source) {
		super(source);
	}
	
	public IfcThermalConductivityMeasure(Number source) {
		super(source);
	}

	public void setValue(Object source) {
		super.setValue((DOUBLE) source);
	}

	public java.lang.Object clone() {
		IfcThermalConductivityMeasure theClone = new IfcThermalConductivityMeasure();
		theClone.setValue(super.clone());
		return theClone;
	}

	
	public String getClassName() {
		return "IfcThermalConductivityMeasure";
	}

	public String getStepParameter(boolean writeSelectType) {
		// With writeSelectType true, the base's plain form is wrapped, so a plain 0.04 becomes
		// IFCTHERMALCONDUCTIVITYMEASURE(0.04).
		if(writeSelectType) return new String("IFCTHERMALCONDUCTIVITYMEASURE(" + super.getStepParameter(false) + ")");
		else return super.getStepParameter(false);
	}
}
