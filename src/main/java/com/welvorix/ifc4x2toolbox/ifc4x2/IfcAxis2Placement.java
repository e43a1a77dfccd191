package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcAxis2Placement of IFC4x2: (IfcAxis2Placement2D, IfcAxis2Placement3D)
 */
public interface IfcAxis2Placement extends CloneableObject {
	Object clone();
}
