package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcColourOrFactor of IFC4x2: (IfcColourRgb, IfcNormalisedRatioMeasure)
 */
public interface IfcColourOrFactor extends CloneableObject {
	Object clone();
}
