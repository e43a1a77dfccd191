package com.welvorix.ifc4x2toolbox.ifc4x2;

/**
 * The select IfcCurveStyleFontSelect of IFC4x2: (IfcCurveStyleFont, IfcPreDefinedCurveFont)
 */
public interface IfcCurveStyleFontSelect extends IfcCurveFontOrScaledCurveFontSelect {
	Object clone();
}
