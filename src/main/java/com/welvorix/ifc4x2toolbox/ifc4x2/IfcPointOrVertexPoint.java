package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcPointOrVertexPoint of IFC4x2: (IfcPoint, IfcVertexPoint)
 */
public interface IfcPointOrVertexPoint extends CloneableObject {
	Object clone();
}
