package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcSegmentIndexSelect of IFC4x2: (IfcArcIndex, IfcLineIndex)
 */
public interface IfcSegmentIndexSelect extends CloneableObject {
	Object clone();
}
