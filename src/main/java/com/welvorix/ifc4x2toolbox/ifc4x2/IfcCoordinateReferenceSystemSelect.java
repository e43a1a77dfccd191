package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcCoordinateReferenceSystemSelect of IFC4x2: (IfcCoordinateReferenceSystem, IfcGeometricRepresentationContext)
 */
public interface IfcCoordinateReferenceSystemSelect extends CloneableObject {
	Object clone();
}
