package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcCurveFontOrScaledCurveFontSelect of IFC4x2: (IfcCurveStyleFontAndScaling, IfcCurveStyleFontSelect)
 */
public interface IfcCurveFontOrScaledCurveFontSelect extends CloneableObject {
	Object clone();
}
