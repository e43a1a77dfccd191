package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcPropertySetDefinitionSelect of IFC4x2: (IfcPropertySetDefinition, IfcPropertySetDefinitionSet)
 */
public interface IfcPropertySetDefinitionSelect extends CloneableObject {
	Object clone();
}
