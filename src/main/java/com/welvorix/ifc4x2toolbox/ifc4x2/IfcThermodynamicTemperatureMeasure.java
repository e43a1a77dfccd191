/*
 * A double-backed measure type that implements IfcMeasureValue rather than the derived-measure
 * interface, so it fits where a basic measure value is expected; storage and cloning stay in the
 * DOUBLE base.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcThermodynamicTemperatureMeasure extends DOUBLE implements TypeInterface,IfcMeasureValue {

	public IfcThermodynamicTemperatureMeasure() {
		super();
	}

	public IfcThermodynamicTemperatureMeasure(IfcThermodynamicTemperatureMeasure source) {
		super(source);
	}
	
	public IfcThermodynamicTemperatureMeasure(double source) {
		super(source);
	}
	
	public IfcThermodynamicTemperatureMeasure(Number source) {
		super(source);
	}

	public void setValue(Object source) {
		super.setValue((DOUBLE) source);
	}

	/**
	 * Creates a new instance and fills it from the base clone, so clone() returns this subclass
	 * and not a bare DOUBLE.
	 */
	public java.lang.Object clone() {
		IfcThermodynamicTemperatureMeasure theClone = new IfcThermodynamicTemperatureMeasure();
		theClone.setValue(super.clone());
		return theClone;
	}

	
	public String getClassName() {
		return "IfcThermodynamicTemperatureMeasure";
	}

	public String getStepParameter(boolean writeSelectType) {
		if(writeSelectType) return new String("IFCTHERMODYNAMICTEMPERATUREMEASURE(" + super.getStepParameter(false) + ")");
		else return super.getStepParameter(false);
	}
}
