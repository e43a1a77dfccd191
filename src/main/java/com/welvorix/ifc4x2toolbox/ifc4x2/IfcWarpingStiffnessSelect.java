package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcWarpingStiffnessSelect of IFC4x2: (IfcBoolean, IfcWarpingMomentMeasure)
 */
public interface IfcWarpingStiffnessSelect extends CloneableObject {
	Object clone();
}
