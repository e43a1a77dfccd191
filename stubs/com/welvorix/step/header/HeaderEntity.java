// Stand-in for the maker's STEP library, which no registry serves: a small working replacement
// holding only the members that the IFC4x2 classes and the StepEngine stand-in call.
package com.welvorix.step.header;

import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.STRING;
import com.welvorix.step.parser.InternalAccessClassInterface;

import java.util.ArrayList;

/** Base of the ISO 10303-21 header entities: keeps the attribute values in STEP order and writes them as NAME(a1,...);. */
public abstract class HeaderEntity implements InternalAccessClassInterface {
	protected ArrayList<CloneableObject> attributes = new ArrayList<CloneableObject>();

	/** The attribute types in STEP order: "STRING" or "LIST<STRING>". */
	abstract String[] getNonInverseAttributeTypes();

	Class<?>[] getNonInverseAttributeClasses() {
		String[] types = getNonInverseAttributeTypes();
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++) classes[i] = types[i].startsWith("LIST<") ? LIST.class : STRING.class;
		return classes;
	}

	void initialize(ArrayList<CloneableObject> parameters) {
		attributes = new ArrayList<CloneableObject>(parameters);
	}

	void destruct() {
		attributes = null;
	}

	public String getStepLine() {
		StringBuilder out = new StringBuilder(getClass().getSimpleName()).append('(');
		for (int i = 0; i < attributes.size(); i++) {
			if (i > 0) out.append(',');
			out.append(attributes.get(i) == null ? "$" : ((RootInterface) attributes.get(i)).getStepParameter(false));
		}
		return out.append(");").toString();
	}
}
