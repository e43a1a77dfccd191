// Stand-in for the maker's STEP library, which no registry serves: a small working replacement
// holding only the members that the IFC4x2 classes and the StepEngine stand-in call.
package com.welvorix.step.parser;

import com.welvorix.step.core.CloneableObject;

import java.util.ArrayList;

/** The engine's access to the package-private members of a schema's entity classes. */
public interface InternalAccessInterface {
	/** Fills a newly created instance from its parameters, converted to the attribute types, in STEP order. */
	void initialize(InternalAccessClassInterface internalAccessClass, ArrayList<CloneableObject> parameters);

	/** The type names of the non-inverse attributes in STEP order, e.g. "IfcLabel", "SET<IfcFace>", "INTEGER". */
	String[] getNonInverseAttributeTypes(InternalAccessClassInterface internalAccessClass);

	/** The classes of the non-inverse attributes in STEP order: LIST.class or SET.class for aggregates, the interface for selects. */
	Class<?>[] getNonInverseAttributeClasses(InternalAccessClassInterface internalAccessClass);

	void setStepParameter(InternalAccessClassInterface internalAccessClass, ArrayList<CloneableObject> parameter);

	void setStepLineNumber(InternalAccessClassInterface internalAccessClass, int number);

	void destruct(InternalAccessClassInterface internalAccessClass);
}
