package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcSpecularHighlightSelect of IFC4x2: (IfcSpecularExponent, IfcSpecularRoughness)
 */
public interface IfcSpecularHighlightSelect extends CloneableObject {
	Object clone();
}
