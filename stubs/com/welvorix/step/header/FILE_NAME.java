// Stand-in for the maker's STEP library, which no registry serves: a small working replacement
// holding only the members that the IFC4x2 classes and the StepEngine stand-in call.
package com.welvorix.step.header;

/**
 * The ISO 10303-21 header entity FILE_NAME: name, time_stamp, author, organization, preprocessor_version,
 * originating_system, authorization.
 */
public class FILE_NAME extends HeaderEntity {
	private static final String[] nonInverseAttributes = { "STRING", "STRING", "LIST<STRING>", "LIST<STRING>", "STRING", "STRING", "STRING" };

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
}
