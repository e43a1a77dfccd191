package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcLayeredItem of IFC4x2: (IfcRepresentation, IfcRepresentationItem)
 */
public interface IfcLayeredItem extends CloneableObject {
	Object clone();
}
