// Stand-in for the maker's STEP library, which no registry serves: a small working replacement
// holding only the members that the IFC4x2 classes and the StepEngine stand-in call.
package com.welvorix.step.core;

/** A NUMBER value: an integral input is written as an integer, any other as a REAL. */
public class NUMBER implements TypeInterface {
	private Number value;

	public NUMBER() {
	}

	public NUMBER(int value) {
		this.value = value;
	}

	public NUMBER(double value) {
		this.value = value;
	}

	public NUMBER(Number value) {
		this.value = value;
	}

	public NUMBER(NUMBER value) {
		this.value = value.value;
	}

	public void setValue(NUMBER value) {
		this.value = value.value;
	}

	public Object clone() {
		return new NUMBER(this);
	}

	public String getStepParameter(boolean isSelectType) {
		if (value instanceof Double || value instanceof Float) return Double.toString(value.doubleValue());
		return value.toString();
	}
}
