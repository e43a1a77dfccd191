package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcStructuralActivityAssignmentSelect of IFC4x2: (IfcElement, IfcStructuralItem)
 */
public interface IfcStructuralActivityAssignmentSelect extends CloneableObject {
	Object clone();
}
