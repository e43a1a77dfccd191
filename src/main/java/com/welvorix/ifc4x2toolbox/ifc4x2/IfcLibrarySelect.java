package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcLibrarySelect of IFC4x2: (IfcLibraryInformation, IfcLibraryReference)
 */
public interface IfcLibrarySelect extends CloneableObject {
	Object clone();
}
