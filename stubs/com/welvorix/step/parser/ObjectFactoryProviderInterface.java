// Stand-in for the maker's STEP library, which no registry serves: a small working replacement
// holding only the members that the IFC4x2 classes and the StepEngine stand-in call.
package com.welvorix.step.parser;

/** Hands out, per schema name as FILE_SCHEMA gives it, the object factory and the InternalAccess of that schema. */
public interface ObjectFactoryProviderInterface {
	ObjectFactoryInterface getObjectFactory(String scheme);

	InternalAccessInterface getInternalAccess(String scheme);

	/** The factory of the ISO 10303-21 header entities (FILE_DESCRIPTION, FILE_NAME, FILE_SCHEMA). */
	ObjectFactoryInterface getHeaderObjectFactory();

	InternalAccessInterface getHeaderInternalAccess();
}
