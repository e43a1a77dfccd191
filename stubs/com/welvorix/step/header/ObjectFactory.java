// Stand-in for the maker's STEP library, which no registry serves: a small working replacement
// holding only the members that the IFC4x2 classes and the StepEngine stand-in call.
package com.welvorix.step.header;

import com.welvorix.step.parser.ObjectFactoryInterface;

/** Creates the ISO 10303-21 header entities by name. */
public class ObjectFactory implements ObjectFactoryInterface {
	public ObjectFactory() {
	}

	public Object createObject(String name) {
		switch (name.toUpperCase()) {
		case "FILE_DESCRIPTION":
			return new FILE_DESCRIPTION();
		case "FILE_NAME":
			return new FILE_NAME();
		case "FILE_SCHEMA":
			return new FILE_SCHEMA();
		default:
			return null;
		}
	}
}
