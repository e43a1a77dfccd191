// Stand-in for the maker's STEP library, which no registry serves: a small working replacement
// holding only the members that the IFC4x2 classes and the StepEngine stand-in call.
package com.welvorix.step.core;

/** A REAL value, written with a decimal point (ISO 10303-21). */
public class DOUBLE implements TypeInterface {
	private double value;

	public DOUBLE() {
	}

	public DOUBLE(double value) {
		this.value = value;
	}

	public DOUBLE(Number value) {
		this.value = value.doubleValue();
	}

	public DOUBLE(DOUBLE value) {
		this.value = value.value;
	}

	public void setValue(DOUBLE value) {
		this.value = value.value;
	}

	public Object clone() {
		return new DOUBLE(this);
	}

	public String getStepParameter(boolean isSelectType) {
		return Double.toString(value);
	}
}
