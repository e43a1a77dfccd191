// Stand-in for the maker's STEP library, which no registry serves: a small working replacement
// holding only the members that the IFC4x2 classes and the StepEngine stand-in call.
package com.welvorix.step.header;

/** The ISO 10303-21 header entity FILE_DESCRIPTION: description (the view definition), implementation_level (e.g. '2;1'). */
public class FILE_DESCRIPTION extends HeaderEntity {
	private static final String[] nonInverseAttributes = { "LIST<STRING>", "STRING" };

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
}
