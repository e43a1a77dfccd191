package com.welvorix.ifc4x2toolbox.ifc4x2;

/**
 * The select IfcValue of IFC4x2: (IfcDerivedMeasureValue, IfcMeasureValue, IfcSimpleValue)
 */
public interface IfcValue extends IfcAppliedValueSelect, IfcMetricValueSelect {
	Object clone();
}
