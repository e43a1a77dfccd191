package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcHatchLineDistanceSelect of IFC4x2: (IfcPositiveLengthMeasure, IfcVector)
 */
public interface IfcHatchLineDistanceSelect extends CloneableObject {
	Object clone();
}
