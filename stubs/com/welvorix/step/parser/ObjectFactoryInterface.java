// Stand-in for the maker's STEP library, which no registry serves: a small working replacement
// holding only the members that the IFC4x2 classes and the StepEngine stand-in call.
package com.welvorix.step.parser;

/** Creates the classes of one schema by the name a STEP file gives them. */
public interface ObjectFactoryInterface {
	/** @return a new instance of the class named so in a STEP file (e.g. IFCWALL, IFCLABEL), or null for a name the schema lacks */
	Object createObject(String name);
}
