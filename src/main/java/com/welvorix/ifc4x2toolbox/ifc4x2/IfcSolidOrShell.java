package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcSolidOrShell of IFC4x2: (IfcClosedShell, IfcSolidModel)
 */
public interface IfcSolidOrShell extends CloneableObject {
	Object clone();
}
