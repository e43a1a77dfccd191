package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcCurveOnSurface of IFC4x2: (IfcCompositeCurveOnSurface, IfcPcurve, IfcSurfaceCurve)
 */
public interface IfcCurveOnSurface extends CloneableObject {
	Object clone();
}
