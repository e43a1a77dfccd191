package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcGridPlacementDirectionSelect of IFC4x2: (IfcDirection, IfcVirtualGridIntersection)
 */
public interface IfcGridPlacementDirectionSelect extends CloneableObject {
	Object clone();
}
