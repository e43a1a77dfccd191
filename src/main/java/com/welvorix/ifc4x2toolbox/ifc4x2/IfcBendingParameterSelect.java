package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcBendingParameterSelect of IFC4x2: (IfcLengthMeasure, IfcPlaneAngleMeasure)
 */
public interface IfcBendingParameterSelect extends CloneableObject {
	Object clone();
}
