// Stand-in for the maker's STEP library, which no registry serves: a small working replacement
// holding only the members that the IFC4x2 classes and the StepEngine stand-in call.
package com.welvorix.step.core;

/** An entity instance: written as one line of the DATA section. */
public interface ClassInterface extends RootInterface {
	String getStepLine();

	int getStepLineNumber();
}
