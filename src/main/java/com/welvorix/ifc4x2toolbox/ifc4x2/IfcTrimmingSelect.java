package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcTrimmingSelect of IFC4x2: (IfcCartesianPoint, IfcParameterValue)
 */
public interface IfcTrimmingSelect extends CloneableObject {
	Object clone();
}
