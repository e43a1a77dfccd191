// Stand-in for the maker's STEP library, which no registry serves: a small working replacement
// holding only the members that the IFC4x2 classes and the StepEngine stand-in call.
package com.welvorix.step.core;

/** An INTEGER value, written plain. */
public class INTEGER implements TypeInterface {
	private int value;

	public INTEGER() {
	}

	public INTEGER(int value) {
		this.value = value;
	}

	public INTEGER(INTEGER value) {
		this.value = value.value;
	}

	public void setValue(INTEGER value) {
		this.value = value.value;
	}

	public Object clone() {
		return new INTEGER(this);
	}

	public String getStepParameter(boolean isSelectType) {
		return Integer.toString(value);
	}
}
