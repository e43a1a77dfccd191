// Stand-in for the maker's STEP library, which no registry serves: a small working replacement
// holding only the members that the IFC4x2 classes and the StepEngine stand-in call.
package com.welvorix.step.core;

import java.util.ArrayList;

/** A LIST or ARRAY: ordered, duplicates kept. */
public class LIST<T> extends ArrayList<T> implements TypeInterface {
	private static final long serialVersionUID = 1L;

	public LIST() {
	}

	public LIST(LIST<T> value) {
		super(value);
	}

	public void setValue(LIST<T> value) {
		if (value == this) return;
		clear();
		addAll(value);
	}

	/** Writes (e1,e2,...), each element by its own getStepParameter(isSelectType), nested lists inside; an empty list as (). */
	public String getStepParameter(boolean isSelectType) {
		return SET.writeAggregate(this, isSelectType);
	}
}
