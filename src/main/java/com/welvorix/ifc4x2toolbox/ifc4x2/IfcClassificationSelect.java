package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcClassificationSelect of IFC4x2: (IfcClassification, IfcClassificationReference)
 */
public interface IfcClassificationSelect extends CloneableObject {
	Object clone();
}
