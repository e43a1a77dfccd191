package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcGeometricSetSelect of IFC4x2: (IfcCurve, IfcPoint, IfcSurface)
 */
public interface IfcGeometricSetSelect extends CloneableObject {
	Object clone();
}
