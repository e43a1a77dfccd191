package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;

/**
 * The select IfcSurfaceOrFaceSurface of IFC4x2: (IfcFaceBasedSurfaceModel, IfcFaceSurface, IfcSurface)
 */
public interface IfcSurfaceOrFaceSurface extends CloneableObject {
	Object clone();
}
