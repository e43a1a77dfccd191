package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcClassificationReferenceSelect of IFC4x2: (IfcClassification, IfcClassificationReference)
 */
public interface IfcClassificationReferenceSelect extends CloneableObject {
	Object clone();
}
