package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcProcessSelect of IFC4x2: (IfcProcess, IfcTypeProcess)
 */
public interface IfcProcessSelect extends CloneableObject {
	Object clone();
}
