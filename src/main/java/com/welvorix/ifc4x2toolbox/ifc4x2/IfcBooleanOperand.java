package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcBooleanOperand of IFC4x2: (IfcBooleanResult, IfcCsgPrimitive3D, IfcHalfSpaceSolid, IfcSolidModel, IfcTessellatedFaceSet)
 */
public interface IfcBooleanOperand extends CloneableObject {
	Object clone();
}
