package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcUnit of IFC4x2: (IfcDerivedUnit, IfcMonetaryUnit, IfcNamedUnit)
 */
public interface IfcUnit extends CloneableObject {
	Object clone();
}
