package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcDocumentSelect of IFC4x2: (IfcDocumentInformation, IfcDocumentReference)
 */
public interface IfcDocumentSelect extends CloneableObject {
	Object clone();
}
