package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcMetricValueSelect of IFC4x2: (IfcAppliedValue, IfcMeasureWithUnit, IfcReference, IfcTable, IfcTimeSeries, IfcValue)
 */
public interface IfcMetricValueSelect extends CloneableObject {
	Object clone();
}
