package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcDefinitionSelect of IFC4x2: (IfcObjectDefinition, IfcPropertyDefinition)
 */
public interface IfcDefinitionSelect extends CloneableObject {
	Object clone();
}
