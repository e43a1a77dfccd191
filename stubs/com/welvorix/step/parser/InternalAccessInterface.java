// Stand-in for the maker's STEP library, which no registry serves: a small working replacement
// holding only the members that the IFC4x2 classes and the StepEngine stand-in call.
package com.welvorix.step.parser;

/** The engine's access to the package-private members of a schema's entity classes. */
public interface InternalAccessInterface {
	void setStepLineNumber(InternalAccessClassInterface internalAccessClass, int number);

	void destruct(InternalAccessClassInterface internalAccessClass);
}
