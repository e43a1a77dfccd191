// Stand-in for the maker's STEP library, which no registry serves: a small working replacement
// holding only the members that the IFC4x2 classes and the StepEngine stand-in call.
package com.welvorix.step.core;

/** A BOOLEAN value, written .T. or .F. */
public class BOOLEAN implements TypeInterface {
	private boolean value;

	public BOOLEAN() {
	}

	public BOOLEAN(boolean value) {
		this.value = value;
	}

	public BOOLEAN(BOOLEAN value) {
		this.value = value.value;
	}

	public void setValue(BOOLEAN value) {
		this.value = value.value;
	}

	public Object clone() {
		return new BOOLEAN(this);
	}

	public String getStepParameter(boolean isSelectType) {
		return value ? ".T." : ".F.";
	}
}
