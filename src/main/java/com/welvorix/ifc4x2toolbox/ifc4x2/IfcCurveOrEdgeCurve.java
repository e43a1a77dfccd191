package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcCurveOrEdgeCurve of IFC4x2: (IfcBoundedCurve, IfcEdgeCurve)
 */
public interface IfcCurveOrEdgeCurve extends CloneableObject {
	Object clone();
}
