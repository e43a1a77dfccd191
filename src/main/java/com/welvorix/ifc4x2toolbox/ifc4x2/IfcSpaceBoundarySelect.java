package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcSpaceBoundarySelect of IFC4x2: (IfcExternalSpatialElement, IfcSpace)
 */
public interface IfcSpaceBoundarySelect extends CloneableObject {
	Object clone();
}
