package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcTimeOrRatioSelect of IFC4x2: (IfcDuration, IfcRatioMeasure)
 */
public interface IfcTimeOrRatioSelect extends CloneableObject {
	Object clone();
}
