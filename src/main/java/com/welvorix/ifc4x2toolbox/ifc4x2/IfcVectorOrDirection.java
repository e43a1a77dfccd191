package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcVectorOrDirection of IFC4x2: (IfcDirection, IfcVector)
 */
public interface IfcVectorOrDirection extends CloneableObject {
	Object clone();
}
