// Stand-in for the maker's STEP library, which no registry serves: a small working replacement
// holding only the members that the IFC4x2 classes and the StepEngine stand-in call.
package com.welvorix.step.core;

/** Anything that can be written as an ISO 10303-21 parameter. */
public interface RootInterface extends CloneableObject {
	/** @param isSelectType true in a select position, where a defined type writes itself typed, as IFCLABEL('x') */
	String getStepParameter(boolean isSelectType);
}
