// Stand-in for the maker's STEP library, which no registry serves: a small working replacement
// holding only the members that the IFC4x2 classes and the StepEngine stand-in call.
package com.welvorix.step.header;

import com.welvorix.step.core.LIST;
import com.welvorix.step.core.STRING;

/** The ISO 10303-21 header entity FILE_SCHEMA: schema_identifiers, e.g. ('IFC4X2'). */
public class FILE_SCHEMA extends HeaderEntity {
	private static final String[] nonInverseAttributes = { "LIST<STRING>" };

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@SuppressWarnings("unchecked")
	public LIST<STRING> getSchemaIdentifiers() {
		return (LIST<STRING>) attributes.get(0);
	}
}
