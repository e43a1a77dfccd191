// Stand-in for the maker's STEP library, which no registry serves: a small working replacement
// holding only the members that the IFC4x2 classes and the StepEngine stand-in call.
package com.welvorix.step.parser;

/** An entity class that the engine creates and fills through an InternalAccessInterface. */
public interface InternalAccessClassInterface {
}
