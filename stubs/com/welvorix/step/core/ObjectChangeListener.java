// Stand-in for the maker's STEP library, which no registry serves: a small working replacement
// holding only the members that the IFC4x2 classes and the StepEngine stand-in call.
package com.welvorix.step.core;

/** Told by an entity after each of its setters has run. */
public interface ObjectChangeListener extends java.util.EventListener {
	void ifcModelObjectChange(ClassInterface source);
}
