package com.welvorix.ifc4x2toolbox.ifc4x2;

/**
 * The select IfcSimpleValue of IFC4x2: (IfcBinary, IfcBoolean, IfcDate, IfcDateTime, IfcDuration, IfcIdentifier, IfcInteger, IfcLabel, IfcLogical, IfcPositiveInteger, IfcReal, IfcText, IfcTime, IfcTimeStamp)
 */
public interface IfcSimpleValue extends IfcValue {
	Object clone();
}
