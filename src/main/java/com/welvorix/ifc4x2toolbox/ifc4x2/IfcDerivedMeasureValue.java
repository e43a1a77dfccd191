package com.welvorix.ifc4x2toolbox.ifc4x2;

/**
 * The select IfcDerivedMeasureValue of IFC4x2: 71 members (all *Measure types); not implementing: IfcSectionalAreaIntegralMeasure
 */
public interface IfcDerivedMeasureValue extends IfcValue {
	Object clone();
}
