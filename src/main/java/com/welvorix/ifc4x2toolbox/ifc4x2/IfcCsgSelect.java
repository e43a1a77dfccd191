package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcCsgSelect of IFC4x2: (IfcBooleanResult, IfcCsgPrimitive3D)
 */
public interface IfcCsgSelect extends CloneableObject {
	Object clone();
}
