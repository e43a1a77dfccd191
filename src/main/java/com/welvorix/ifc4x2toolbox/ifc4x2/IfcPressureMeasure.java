/*
 * Holds a real-valued pressure measure that can be written as a STEP parameter, with the DOUBLE
 * base class doing storage and formatting.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/*
 * DEFINED TYPE IfcPressureMeasure = REAL; END_TYPE;
 */
public class IfcPressureMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue {
	public IfcPressureMeasure() {
	}

	public IfcPressureMeasure(IfcPressureMeasure pressureMeasure) {
		super(pressureMeasure);
	}

	public IfcPressureMeasure(double value) {
		super(value);
	}

	public IfcPressureMeasure(Number value) {
		super(value);
	}

	public void setValue(Object value) {
		// A value that is not a DOUBLE fails this cast with a ClassCastException.
		super.setValue((DOUBLE)value);
	}

	public Object clone() {
		IfcPressureMeasure ifcpressuremeasure = new IfcPressureMeasure();
		// The base clone result goes through setValue, so it must be a DOUBLE.
		ifcpressuremeasure.setValue(super.clone());
		return ifcpressuremeasure;
	}

	public String getClassName() {
		return "IfcPressureMeasure";
	}

	public String getStepParameter(boolean isSelectType) {
		// In a select context the bare value is wrapped as IFCPRESSUREMEASURE(value) to name its
		// type; otherwise only the bare value is written.
		if (isSelectType)
			return new String("IFCPRESSUREMEASURE(" + super.getStepParameter(false) + ")");
		else
			return super.getStepParameter(false);
	}
}
