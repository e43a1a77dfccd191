package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcShell of IFC4x2: (IfcClosedShell, IfcOpenShell)
 */
public interface IfcShell extends CloneableObject {
	Object clone();
}
