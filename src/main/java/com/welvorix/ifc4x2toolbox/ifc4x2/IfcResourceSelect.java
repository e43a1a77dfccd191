package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcResourceSelect of IFC4x2: (IfcResource, IfcTypeResource)
 */
public interface IfcResourceSelect extends CloneableObject {
	Object clone();
}
