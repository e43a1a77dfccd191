package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcProductRepresentationSelect of IFC4x2: (IfcProductDefinitionShape, IfcRepresentationMap)
 */
public interface IfcProductRepresentationSelect extends CloneableObject {
	Object clone();
}
