package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcMaterialSelect of IFC4x2: (IfcMaterialDefinition, IfcMaterialList, IfcMaterialUsageDefinition)
 */
public interface IfcMaterialSelect extends CloneableObject {
	Object clone();
}
