package com.welvorix.ifc4x2toolbox.ifc4x2;

/**
 * The select IfcMeasureValue of IFC4x2: 23 members (21 *Measure types, IfcComplexNumber, IfcParameterValue); every one is in the tree and implements it
 */
public interface IfcMeasureValue extends IfcValue {
	Object clone();
}
