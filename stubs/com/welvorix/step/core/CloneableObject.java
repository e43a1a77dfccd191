// Stand-in for the maker's STEP library, which no registry serves: a small working replacement
// holding only the members that the IFC4x2 classes and the StepEngine stand-in call.
package com.welvorix.step.core;

/** Every attribute value and every entity: a copy can be made of it. */
public interface CloneableObject {
	Object clone();
}
