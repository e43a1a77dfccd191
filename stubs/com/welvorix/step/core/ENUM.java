// Stand-in for the maker's STEP library, which no registry serves: a small working replacement
// holding only the members that the IFC4x2 classes and the StepEngine stand-in call.
package com.welvorix.step.core;

/** Base of the enumerations; each subclass holds its own value and writes it as .NAME. */
public abstract class ENUM implements TypeInterface {
	protected ENUM() {
	}

	public abstract Object getValue();

	public abstract String getClassName();

	public abstract Object clone();
}
