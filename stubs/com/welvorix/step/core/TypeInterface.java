// Stand-in for the maker's STEP library, which no registry serves: a small working replacement
// holding only the members that the IFC4x2 classes and the StepEngine stand-in call.
package com.welvorix.step.core;

/** A value: a defined type, an enumeration or an aggregate. */
public interface TypeInterface extends RootInterface {
}
