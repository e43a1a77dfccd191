// Stand-in for the maker's STEP library, which no registry serves: a small working replacement
// holding only the members that the IFC4x2 classes and the StepEngine stand-in call.
package com.welvorix.step.core;

/** A LOGICAL value: TRUE, FALSE or UNKNOWN (null), written .T., .F. or .U. */
public class LOGICAL implements TypeInterface {
	private Boolean value;

	public LOGICAL() {
	}

	public LOGICAL(Boolean value) {
		this.value = value;
	}

	/** @param value T, F or U, or TRUE, FALSE or UNKNOWN, with or without the dots */
	public LOGICAL(String value) {
		String name = value.replace(".", "").toUpperCase();
		if (name.equals("T") || name.equals("TRUE")) this.value = Boolean.TRUE;
		else if (name.equals("F") || name.equals("FALSE")) this.value = Boolean.FALSE;
	}

	public LOGICAL(LOGICAL value) {
		this.value = value.value;
	}

	public void setValue(LOGICAL value) {
		this.value = value.value;
	}

	public Object clone() {
		return new LOGICAL(this);
	}

	public String getStepParameter(boolean isSelectType) {
		return value == null ? ".U." : value ? ".T." : ".F.";
	}
}
