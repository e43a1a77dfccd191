// Stand-in for the maker's STEP library, which no registry serves: a small working replacement
// holding only the members that the IFC4x2 classes and the StepEngine stand-in call.
package com.welvorix.step.core;

import java.util.Collection;
import java.util.LinkedHashSet;

/** A SET: each element at most once, kept in the order it was added, so a model is written in the order it was read. */
public class SET<T> extends LinkedHashSet<T> implements TypeInterface {
	private static final long serialVersionUID = 1L;

	public SET() {
	}

	public SET(SET<T> value) {
		super(value);
	}

	public void setValue(SET<T> value) {
		if (value == this) return;
		clear();
		addAll(value);
	}

	/** Writes (e1,e2,...), each element by its own getStepParameter(isSelectType); an empty set as (). */
	public String getStepParameter(boolean isSelectType) {
		return writeAggregate(this, isSelectType);
	}

	static String writeAggregate(Collection<?> elements, boolean isSelectType) {
		StringBuilder out = new StringBuilder("(");
		for (Object element : elements) {
			if (out.length() > 1) out.append(',');
			out.append(((RootInterface) element).getStepParameter(isSelectType));
		}
		return out.append(')').toString();
	}
}
