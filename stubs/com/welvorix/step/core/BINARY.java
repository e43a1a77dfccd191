// Stand-in for the maker's STEP library, which no registry serves: a small working replacement
// holding only the members that the IFC4x2 classes and the StepEngine stand-in call.
package com.welvorix.step.core;

/** A BINARY value, kept and written in its ISO 10303-21 form: a digit for the unused bits, then hex digits, in double quotes. */
public class BINARY implements TypeInterface {
	private String value;

	public BINARY() {
	}

	public BINARY(Integer value) {
		this.value = "0" + Integer.toHexString(value).toUpperCase();
	}

	/** @param value the ISO 10303-21 form, with or without its double quotes */
	public BINARY(String value) {
		this.value = value.replace("\"", "");
	}

	public BINARY(BINARY value) {
		this.value = value.value;
	}

	public void setValue(BINARY value) {
		this.value = value.value;
	}

	public Object clone() {
		return new BINARY(this);
	}

	public String getStepParameter(boolean isSelectType) {
		return "\"" + value + "\"";
	}
}
