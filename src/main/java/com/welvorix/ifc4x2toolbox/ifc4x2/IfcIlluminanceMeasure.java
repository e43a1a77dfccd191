/*
 * Wraps a DOUBLE value as the IfcIlluminanceMeasure type, with a clone that returns this type and
 * STEP output that gains an IFCILLUMINANCEMEASURE(...) wrapper only when written into a
 * select-typed attribute.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

public class IfcIlluminanceMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue {

	public IfcIlluminanceMeasure() {
	}

	public IfcIlluminanceMeasure(IfcIlluminanceMeasure value) {
		super(value);
	}

	public IfcIlluminanceMeasure(double value) {
		super(value);
	}

	public IfcIlluminanceMeasure(Number value) {
		super(value);
	}

	public void setValue(Object value) {
		// Throws ClassCastException for any value that is not a DOUBLE.
		super.setValue((DOUBLE)value);
	}

	@Override
	public Object clone() {
		IfcIlluminanceMeasure ifcIlluminanceMeasure = new IfcIlluminanceMeasure();
		// The DOUBLE copy from super.clone() is stored into a fresh instance, so the result keeps
		// this subtype.
		ifcIlluminanceMeasure.setValue(super.clone());
		return ifcIlluminanceMeasure;
	}

	public String getClassName() {
		return "IfcIlluminanceMeasure";
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		if (isSelectType) {
			// If DOUBLE writes the number as d, the result is IFCILLUMINANCEMEASURE(d).
			return new String("IFCILLUMINANCEMEASURE("+ super.getStepParameter(false) + ")");
		}
		return super.getStepParameter(false);
	}
}
