package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcAppliedValueSelect of IFC4x2: (IfcMeasureWithUnit, IfcReference, IfcValue)
 */
public interface IfcAppliedValueSelect extends CloneableObject {
	Object clone();
}
