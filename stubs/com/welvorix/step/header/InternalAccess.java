// Stand-in for the maker's STEP library, which no registry serves: a small working replacement
// holding only the members that the IFC4x2 classes and the StepEngine stand-in call.
package com.welvorix.step.header;

import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.parser.InternalAccessClassInterface;
import com.welvorix.step.parser.InternalAccessInterface;

import java.util.ArrayList;

/** The engine's access to the header entities. */
public class InternalAccess implements InternalAccessInterface {
	public InternalAccess() {
	}

	public void initialize(InternalAccessClassInterface internalAccessClass, ArrayList<CloneableObject> parameters) {
		((HeaderEntity) internalAccessClass).initialize(parameters);
	}

	public String[] getNonInverseAttributeTypes(InternalAccessClassInterface internalAccessClass) {
		return ((HeaderEntity) internalAccessClass).getNonInverseAttributeTypes();
	}

	public Class<?>[] getNonInverseAttributeClasses(InternalAccessClassInterface internalAccessClass) {
		return ((HeaderEntity) internalAccessClass).getNonInverseAttributeClasses();
	}

	public void setStepParameter(InternalAccessClassInterface internalAccessClass, ArrayList<CloneableObject> parameter) {
		// The header keeps its values through initialize.
	}

	public void setStepLineNumber(InternalAccessClassInterface internalAccessClass, int number) {
		// Header entities have no instance number.
	}

	public void destruct(InternalAccessClassInterface internalAccessClass) {
		((HeaderEntity) internalAccessClass).destruct();
	}
}
