package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcPresentationStyleSelect of IFC4x2: (IfcCurveStyle, IfcFillAreaStyle, IfcNullStyle, IfcSurfaceStyle, IfcTextStyle)
 */
public interface IfcPresentationStyleSelect extends CloneableObject {
	Object clone();
}
