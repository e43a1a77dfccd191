package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcStyleAssignmentSelect of IFC4x2: (IfcPresentationStyle, IfcPresentationStyleAssignment)
 */
public interface IfcStyleAssignmentSelect extends CloneableObject {
	Object clone();
}
